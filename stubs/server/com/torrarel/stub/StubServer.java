/*
 * Stands in for the Torrarel backend (not to be had here): one HTTP server on localhost:8737 with
 * the auth REST API (AuthHandler), GraphQL at /graphql (GraphqlHandler) and the seed images at
 * /images/<name>.png, all over the in-memory Store. Data files are read from stubs/server/data
 * relative to the working directory (the project root).
 * Tests: StubServer.start() (idempotent) then .store(); `mvn -B -q test-compile exec:java` runs main.
 */
package com.torrarel.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int PORT = 8737;
    public static final String BASE_URL = "http://localhost:" + PORT;
    static final Path DATA = Path.of("stubs", "server", "data");
    private static final Gson GSON = new Gson();
    private static StubServer instance;

    private final Store store;
    private final AuthHandler auth;
    private final HttpServer http;

    private StubServer() throws Exception {
        store = new Store(DATA.resolve("seed.json"));
        auth = new AuthHandler(store);
        GraphqlHandler graphql = new GraphqlHandler(store, auth);
        http = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        http.createContext("/auth/", auth);
        http.createContext("/refresh", auth);
        http.createContext("/graphql", graphql);
        http.createContext("/images/", StubServer::image);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server once per class loader and returns it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                // a second Robolectric sandbox loads its own copy of this class and finds the port taken
                throw new IllegalStateException("stub server could not start on port " + PORT + " (taken?)", e);
            }
        }
        return instance;
    }

    public Store store() { return store; }

    /** A JWT for this user, as a sign-in would hand out (for tests that start signed in). */
    public String jwt(Store.User user) { return auth.issue(user.id); }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Torrarel stub server listening on " + BASE_URL + " (port " + PORT + ")");
        Thread.currentThread().join();
    }

    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        Path file = DATA.resolve("images").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        byte[] body = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static String imageUrl(String name, Object width, Object height) {
        String url = BASE_URL + "/images/" + name + ".png";
        return width == null ? url : url + "?width=" + width + "&height=" + height;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json", toJson(body));
    }

    /** JSON text of maps, collections, strings, numbers, booleans and null. */
    static String toJson(Object o) {
        StringBuilder out = new StringBuilder();
        write(out, o);
        return out.toString();
    }

    private static void write(StringBuilder out, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            out.append(o);
        } else if (o instanceof Map<?, ?> m) {
            out.append('{');
            m.forEach((k, v) -> {
                if (out.charAt(out.length() - 1) != '{') out.append(',');
                write(out, String.valueOf(k));
                out.append(':');
                write(out, v);
            });
            out.append('}');
        } else if (o instanceof Collection<?> c) {
            out.append('[');
            for (Object v : c) {
                if (out.charAt(out.length() - 1) != '[') out.append(',');
                write(out, v);
            }
            out.append(']');
        } else {
            out.append('"');
            for (char ch : o.toString().toCharArray()) {
                if (ch == '"' || ch == '\\') out.append('\\').append(ch);
                else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
                else out.append(ch);
            }
            out.append('"');
        }
    }

    /** A JSON object as maps and lists; whole numbers become Long, others Double. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> parseJson(String text) {
        Object o = GSON.fromJson(text, Object.class);
        if (!(o instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
        return (Map<String, Object>) whole(o);
    }

    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) m).forEach((k, v) -> out.put(k, whole(v)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(whole(v));
            return out;
        }
        return o;
    }

    static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }
}
