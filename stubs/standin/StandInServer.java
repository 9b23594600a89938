// Stand-in for the app's backend (which cannot be had): a small HTTP server on 127.0.0.1 with in-memory state.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's API paths (under "api/mobile/") with the envelope {code, msg, data}: code "200" for success and
 * "500" with a message for a refused call. Each area of the API is a class that registers its paths in its constructor and
 * keeps its own state; {@link #reset()} starts all areas afresh. The app reaches it through BrokerApplication.getBaseUrl(),
 * which reads the system property "broker.baseUrl" that {@link #start()} sets.
 */
public final class StandInServer {

    public static final String OK = "200";
    public static final String ERROR = "500";

    /** One request as the handlers see it: the path below the API prefix, and query, form and multipart text fields. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** Thrown by a handler to refuse a call: answered as code "500" with the message. */
    public static final class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    public interface Handler {
        /** Returns the "data" of the answer (null for none). */
        Object handle(Req req);
    }

    /** Answers a raw path (pages, downloads, the old mall's hosts) with bytes of its own. */
    public interface RawHandler {
        Raw handle(Req req);
    }

    public static final class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static StandInServer instance;

    public static synchronized StandInServer start() {
        if (instance == null) {
            instance = new StandInServer();
        }
        System.setProperty("broker.baseUrl", instance.baseUrl());
        return instance;
    }

    public static final String API_PREFIX = "/api/mobile/";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, RawHandler> raw = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Integer> answered = new ConcurrentHashMap<>();

    private StandInServer() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        reset();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Forgets all state and the request log: every area starts afresh. */
    public synchronized void reset() {
        handlers.clear();
        raw.clear();
        areas.clear();
        log.clear();
        answered.clear();
        Areas.createAll(this);
    }

    /** The area object of the given class, to seed what only another party creates (a test's or the run's own input). */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** The requests answered so far, as "METHOD /path", oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** How many answers to this path (as requested, e.g. "/api/mobile/user/login") have been sent in full. */
    public int answered(String path) {
        Integer n = answered.get(path);
        return n == null ? 0 : n;
    }

    /** The answer counts of every path so far. */
    public Map<String, Integer> answeredCounts() {
        return new java.util.HashMap<>(answered);
    }

    void addArea(Object area) {
        areas.put(area.getClass(), area);
    }

    /** Registers an API path (relative to "api/mobile/", e.g. "user/login"). */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for an API path, or null (for an area that answers some of the calls on a path itself). */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    /** Registers an absolute path (e.g. "/mobile/protocol.html") answered with raw bytes. */
    public void onRaw(String path, RawHandler handler) {
        raw.put(path, handler);
    }

    public String json(Object o) {
        return gson.toJson(o);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        log.add(ex.getRequestMethod() + " " + path);
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = parse(ex, path);
            RawHandler rh = raw.get(path);
            if (rh != null) {
                Raw r = rh.handle(req);
                out = r.body;
                type = r.contentType;
            } else if (path.startsWith(API_PREFIX) && handlers.containsKey(path.substring(API_PREFIX.length()))) {
                Object data;
                Map<String, Object> env = new LinkedHashMap<>();
                try {
                    data = handlers.get(path.substring(API_PREFIX.length())).handle(req);
                    env.put("code", OK);
                    env.put("msg", "");
                    env.put("data", data);
                } catch (Refused e) {
                    env.put("code", ERROR);
                    env.put("msg", e.getMessage());
                    env.put("data", null);
                }
                out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            }
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered.merge(path, 1, Integer::sum);
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        String rel = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path;
        Req req = new Req(ex.getRequestMethod(), rel);
        decodeForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) {
            return req;
        }
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (ct.startsWith("multipart/")) {
            int b = ct.indexOf("boundary=");
            if (b >= 0) {
                Multipart.parse(body, ct.substring(b + 9).replace("\"", ""), req.params, req.files);
            }
        } else if (ct.startsWith("application/json")) {
            req.params.put("", new String(body, StandardCharsets.UTF_8));
        }
        return req;
    }

    static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    /** A JSON object built from key/value pairs, in order. */
    public static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
