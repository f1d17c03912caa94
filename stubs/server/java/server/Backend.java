package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.oem.basemodule.base.BaseResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * stubs/server: stands in for the app's backend, a server that commands the cloud phones (which
 * can't be had, so it is not rebuilt). One small program on the JDK's HttpServer and Gson: it
 * listens on 127.0.0.1 at the port of the setting "backend.port" (0 = a free port), keeps its state
 * in memory ({@link State}, seeded at start) and answers each path ApiService names with the
 * envelope {code, msg, data}; code {@link BaseResponse#SUCCESS} is success, any other code comes
 * with a message (a thrown {@link Fail}).
 * <p>
 * Routes live in one file per area (UserRoutes, DeviceRoutes, ...), each with a static
 * register(); {@link #registerAll()} is the one list that calls them.
 * Run alone: java server.Backend (classes from the test class path).
 */
public class Backend {
    /** The handler of one path: returns the envelope's data, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer with a code other than success: the envelope carries msg and code. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    /** The one list of areas: each area adds its line here and keeps its paths in its own file. */
    static void registerAll() {
        UserRoutes.register();
        DeviceRoutes.register();
        ConfigRoutes.register();
        GrantRoutes.register();
        GroupRoutes.register();
        AdRoutes.register();
        HomeRoutes.register();
        ReplaceRoutes.register();
        LoginRoutes.register();
        OrderRoutes.register();
        RankRoutes.register();
        CloneRoutes.register();
    }

    /** Adds a path ("/user/info"); any HTTP method reaches it. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with freshly seeded state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        State.seed();
        if (ROUTES.isEmpty()) {
            registerAll();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL the app takes as AppConfig.BASEURL. */
    public static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("backend.port", 8088));
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void serve(HttpExchange ex) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Handler handler = ROUTES.get(ex.getRequestURI().getPath());
            if (handler == null) {
                throw new Fail(404, "No such path: " + ex.getRequestURI().getPath());
            }
            Object data;
            synchronized (State.class) {
                data = handler.handle(new Req(ex));
            }
            envelope.put("code", BaseResponse.SUCCESS);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("msg", f.getMessage());
            envelope.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: its JSON body, query values and token. */
    public static class Req {
        public final HttpExchange exchange;
        public final Map<String, String> query = new LinkedHashMap<>();
        private final String body;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    // A repeated name (a list) is kept comma-joined.
                    query.merge(key, value, (a, b) -> a + "," + b);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        /** A query value, or null. */
        public String query(String name) {
            return query.get(name);
        }

        /** The raw body text. */
        public String text() {
            return body;
        }

        /** The body as JSON (JsonNull when empty). */
        public JsonElement json() {
            if (json == null) {
                json = body.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new JsonParser().parse(body);
            }
            return json;
        }

        /** The body's object, or an empty one. */
        public JsonObject body() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** A body field as a string, or null. */
        public String str(String key) {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field parsed to a type, e.g. long[].class; null when absent. */
        public <T> T field(String key, Class<T> type) {
            return GSON.fromJson(body().get(key), type);
        }

        /** The token header the app sends once login stored one, or null. */
        public String token() {
            return exchange.getRequestHeaders().getFirst(State.TOKEN_HEADER);
        }

        /** The signed-in user of the token, else a {@link Fail} with code 401. */
        public Map<String, Object> user() {
            Map<String, Object> user = State.tokens.get(token());
            if (user == null) {
                throw new Fail(401, "Please log in");
            }
            return user;
        }
    }
}
