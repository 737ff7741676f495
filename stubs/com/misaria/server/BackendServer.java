package com.misaria.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/*
 * Stand-in for the app's own backend (SessionManager.getDomain(), which can't be had): an HTTPS
 * server on 127.0.0.1:443 for the host names the app uses. It keeps its state in memory (Store)
 * and answers each endpoint from the request and that state. Paths and field names come from the
 * settings file that the Remote Config stand-in serves.
 *
 * Demo accounts, seeded at start (Store):
 *   retailer    user id 9876543210, password demo@123, main wallet 10000.00, DMR wallet 2500.00
 *   OTP login   user id 9876543211, password demo@123, login OTP 123456
 * The app PIN is chosen in the app at the first start and stays on the phone.
 *
 * The JVM finds it with -Djdk.net.hosts.file=stubs/hosts and trusts it with
 * -Djavax.net.ssl.trustStore=target/zentrix-trust.p12 -Djavax.net.ssl.trustStorePassword=zentrix
 * (build/keystore.sh makes both key stores).
 */
public final class BackendServer {

    /** One area of endpoints: registers its handlers (BackendServer.on) and seeds its state. */
    public interface Area {
        void register(BackendServer server) throws Exception;
    }

    /** Answers one endpoint; the reply body is the returned object's text (JSON). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Every area, registered in this order. */
    static final Area[] AREAS = {
            new SessionArea(),
            new OperatorArea(),
            new HomeArea(),
            new ProfileArea(),
            new RechargeArea(),
            new AepsArea(),
            new ReportsArea(),
            new WalletArea(),
            new IPayArea(),
            new ClareArea(),
            new DmrProvidersArea(),
            new SPaisaArea(),
            new EkoArea(),
            new RblArea(),
    };

    public static final String KEYSTORE_PROPERTY = "zentrix.keystore";
    public static final String DEFAULT_KEYSTORE = "target/zentrix-server.p12";
    public static final int PORT = 443;
    public static final String HOST = "portal.example";
    static final char[] KEYSTORE_PASSWORD = "zentrix".toCharArray();

    private static BackendServer running;

    public final Settings settings;
    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpsServer server;
    private ExecutorService executor;

    private BackendServer(Settings settings) {
        this.settings = settings;
    }

    /** Starts the server with fresh state, or returns the one already running. */
    public static synchronized BackendServer start() throws Exception {
        if (running == null) {
            BackendServer backend = new BackendServer(Settings.load());
            for (Area area : AREAS) {
                area.register(backend);
            }
            backend.listen();
            running = backend;
        }
        return running;
    }

    /** Stops the running server, if any; its state is dropped. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** Routes a path (as the app builds it) to a handler. */
    public void on(String path, Handler handler) {
        if (routes.put(Settings.path(path), handler) != null) {
            throw new IllegalStateException("Two areas answer " + path);
        }
    }

    /**
     * For an endpoint that several areas answer (the recharge call, by operator): the handler
     * that wrap makes of the one registered before, which it may hand the other requests.
     */
    public void share(String path, UnaryOperator<Handler> wrap) {
        routes.put(Settings.path(path), wrap.apply(routes.get(Settings.path(path))));
    }

    private void listen() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty(KEYSTORE_PROPERTY, DEFAULT_KEYSTORE))) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        // The address that the hosts file (stubs/hosts) gives the app's host names.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // One thread: requests are answered one after another, so the state needs no locking.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    private void exchange(HttpExchange ex) {
        int code = 200;
        String reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Handler handler = routes.get(Settings.path(ex.getRequestURI().getPath()));
            if (handler == null) {
                code = 404;
                reply = "Not Found";
            } else {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? fields(body) : new HashMap<>();
                Req req = new Req(this, ex.getRequestHeaders(), fields(ex.getRequestURI().getRawQuery()), form, body);
                reply = String.valueOf(handler.handle(req));
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = String.valueOf(e);
        }
        try {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type",
                    (code == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** Decodes "a=1&b=2" (form body or query string). */
    static Map<String, String> fields(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
