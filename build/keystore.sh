#!/usr/bin/env bash
# Makes, with keytool, the backend stand-in's key (target/zentrix-server.p12) with a certificate
# for the host names in stubs/hosts, and a trust store holding that certificate
# (target/zentrix-trust.p12) for -Djavax.net.ssl.trustStore (password zentrix). Both are kept while
# stubs/hosts is older.
set -euo pipefail
cd "$(dirname "$0")/.."
key=target/zentrix-server.p12
trust=target/zentrix-trust.p12
pass=zentrix
[ -f "$key" ] && [ -f "$trust" ] && [ "$trust" -nt stubs/hosts ] && exit 0
mkdir -p target
rm -f "$key" "$trust" target/zentrix-server.crt
san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/hosts)
keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=portal.example, O=Zentrix backend stand-in" -ext "san=$san" \
    -storetype PKCS12 -keystore "$key" -storepass "$pass" -keypass "$pass"
keytool -exportcert -noprompt -alias server -keystore "$key" -storepass "$pass" -rfc -file target/zentrix-server.crt
keytool -importcert -noprompt -alias server -file target/zentrix-server.crt \
    -storetype PKCS12 -keystore "$trust" -storepass "$pass"
