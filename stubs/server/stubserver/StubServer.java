/*
 * Stand-in for the car-finance app's back-end (the real server can't be had). A small HTTP server on the
 * JDK's com.sun.net.httpserver and Gson that speaks the app's contract: every answer is the envelope
 * {code, msg, data} with code "200" on success; a token is issued at login and checked on every other call
 * ("40001" when it is not valid). It keeps what the app sends in memory and answers reads from that; its
 * reference data (users, versions, dictionaries) is the plain JSON file beside it (data.json).
 *
 * Start: java stubserver.StubServer (port from -Dserver.port, default 8080; data file from -Dserver.data),
 * bound to 127.0.0.1. Tests start it in-process on a free port with StubServer.start(0).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One endpoint: answers a call with an envelope (see ok/fail) or a bare object. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** What the app sent: the fields (JSON object, form or query), the JSON body, and the user of the token. */
    public static class Call {
        public final Map<String, Object> params = new LinkedHashMap<>();
        public Object body;
        public String token;
        public Map<String, Object> user;

        public String str(String key) {
            Object value = params.get(key);
            return value == null ? "" : String.valueOf(value);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Map<String, Endpoint> openEndpoints = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** Reference data, read from data.json. */
    final Map<String, Object> data;
    /** token -> user */
    final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    /** The applications it holds, each a map of what the app sent plus its state. */
    final List<Map<String, Object>> applications = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        new SessionApi(this).register();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, System.getProperty("server.data", "stubs/server/data.json"));
        server.http.start();
        server.log("stand-in server on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(System.getProperty("server.port", "8080")));
    }

    public void stop() {
        http.stop(0);
    }

    /** The URL the app's server-path setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The reference data it answers from (a test may change it by its own call). */
    public Map<String, Object> data() {
        return data;
    }

    /** The applications it holds (a test may add one by its own call). */
    public List<Map<String, Object>> applications() {
        return applications;
    }

    /** Everything the server has written to its log (SMS codes among it). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint that needs no token (before login). */
    void onOpen(String path, Endpoint endpoint) {
        openEndpoints.put(path, endpoint);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", "200");
        envelope.put("msg", "成功");
        envelope.put("data", data);
        return envelope;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", "500");
        envelope.put("msg", msg);
        return envelope;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Call call = parse(exchange);
            Endpoint open = find(openEndpoints, path);
            Endpoint endpoint = open != null ? open : find(endpoints, path);
            if (endpoint == null) {
                send(exchange, 404, fail("no such endpoint: " + path));
                return;
            }
            call.user = call.token == null ? null : tokens.get(call.token);
            if (open == null && call.user == null) {
                Map<String, Object> refused = new LinkedHashMap<>();
                refused.put("code", "40001");
                refused.put("msg", "登录已失效，请重新登录");
                answer = refused;
            } else {
                answer = endpoint.handle(call);
            }
            log(path + " " + GSON.toJson(call.params) + " -> " + GSON.toJson(answer));
        } catch (Exception e) {
            answer = fail(e.toString());
            log("error " + e);
        }
        send(exchange, 200, answer);
    }

    /** Endpoints are matched on the end of the path, so any prefix of the base URL works. */
    private static Endpoint find(Map<String, Endpoint> map, String path) {
        for (Map.Entry<String, Endpoint> entry : map.entrySet()) {
            if (path.equals(entry.getKey()) || path.endsWith("/" + entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Call parse(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.token = exchange.getRequestHeaders().getFirst("JWT-TOKEN");
        putForm(call.params, exchange.getRequestURI().getRawQuery());
        if (call.token == null) {
            Object token = call.params.get("JWT-TOKEN");
            call.token = token == null ? null : token.toString();
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            call.body = GSON.fromJson(text, Object.class);
            if (call.body instanceof Map) {
                call.params.putAll((Map<String, Object>) call.body);
            }
        } else {
            putForm(call.params, text);
        }
        return call;
    }

    private static void putForm(Map<String, Object> params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
