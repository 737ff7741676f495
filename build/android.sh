#!/usr/bin/env bash
# The Android part of the Maven build (pom.xml runs it in generate-sources):
# unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), runs Debian's aapt over the app's and the AARs' resources to write R.java
# for com.misaria and each library package and the packed resources (target/app.ap_), and
# writes Robolectric's test_config.properties so that tests inflate the real layouts.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

# aapt 1 reads none of these aapt 2 forms in AAR resources: <id name="x"/> in values, macros,
# a fraction in <dimen>, a format on a declared android: attribute, an @id/ that no file declares with @+id/, and what is
# newer than its framework-res (API 29): android:lStar and the -v30 and later folders.
fix_res() {
    python3 - "$1" <<'PY'
import pathlib, re, shutil, sys
for d in pathlib.Path(sys.argv[1]).iterdir():
    if re.search(r"-v(3\d|[4-9]\d)$", d.name):
        shutil.rmtree(d)
files = list(pathlib.Path(sys.argv[1]).rglob("*.xml"))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', f.read_text()):
        macros[name] = value
for f in files:
    s = f.read_text()
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"></item>', s)
    t = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', "", t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', "", t)
    t = re.sub(r'\s*<(attr|item) name="android:lStar"[^>]*?(/>|>[^<]*</item>)', "", t)
    if f.parent.name.startswith("layout"):
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        f.write_text(t)
PY
}

res=()
pkgs=(com.lordafen.aepssdk com.welsaro.android.sdk.ekyc im.crisp.client)
for f in $t/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $t/classes
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        fix_res "$d/res"
        res+=(-S "$d/res")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --output-text-symbols $t -F $t/app.ap_

# Each library's R holds the symbols of its R.txt, with the ids of the app's R.txt.
python3 - $t <<'PY'
import pathlib, re, sys
t = pathlib.Path(sys.argv[1])
ids = {}
for line in (t / "R.txt").read_text().splitlines():
    kind, typ, name, value = line.split(" ", 3)
    ids[(typ, name)] = (kind, value)
for aar in sorted((t / "aar").iterdir()):
    rtxt = aar / "R.txt"
    if not rtxt.is_file() or not rtxt.read_text().strip():
        continue
    pkg = re.search(r'package="([^"]+)"', (aar / "AndroidManifest.xml").read_text()).group(1)
    types = {}
    for line in rtxt.read_text().splitlines():
        typ, name = line.split(" ", 3)[1:3]
        # An android: attribute dropped above (lStar) reads its app: twin in the styleable.
        key = (typ, name) if (typ, name) in ids else (typ, name.replace("_android_", "_"))
        if key in ids:
            types.setdefault(typ, {})[name] = ids[key]
    out = t / "generated-sources" / "r" / pkg.replace(".", "/") / "R.java"
    out.parent.mkdir(parents=True, exist_ok=True)
    body = []
    for typ, names in sorted(types.items()):
        body.append("    public static final class %s {" % typ)
        for name, (kind, value) in sorted(names.items()):
            value = value.replace("{", "{ ").replace("}", " }") if kind == "int[]" else value
            body.append("        public static final %s %s = %s;" % (kind, name, value))
        body.append("    }")
    out.write_text("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))
PY

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/app.ap_
android_custom_package=com.misaria
EOF
