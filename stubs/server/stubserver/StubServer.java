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
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One endpoint: answers a call with an envelope (see ok/fail) or a bare object. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** What the app sent: the fields (JSON object, form or query), the JSON body, and the user of the token. */
    public static class Call {
        public final Map<String, Object> params = new LinkedHashMap<>();
        /** Files sent as multipart parts. */
        public final List<Upload> uploads = new ArrayList<>();
        public Object body;
        public String token;
        public Map<String, Object> user;

        public String str(String key) {
            Object value = params.get(key);
            return value == null ? "" : String.valueOf(value);
        }
    }

    /** One file part of a multipart request. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A file answered as it is (a download; without a file name, a page shown inline), not as JSON. */
    public static class Binary {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        Binary(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    /** A file the app uploaded: the fields it came with, plus its content. */
    public static class StoredFile {
        public final Map<String, Object> info = new LinkedHashMap<>();
        public byte[] bytes;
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
    /** The files it holds, by their id (aid). */
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);

    private StubServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        new SessionApi(this).register();
        new PreApprovalApi(this).register();
        new PostLoanApi(this).register();
        new TrackingApi(this).register();
        new ContractApi(this).register();
        new CompleteApi(this).register();
        new FaceApi(this).register();
        new CarProductApi(this).register();
        new ApplicationApi(this).register();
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

    /** The files it holds, by their id (a test may add one by its own call). */
    public Map<String, StoredFile> files() {
        return files;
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

    /** A new number with the given prefix, unique in this server's run. */
    String nextNumber(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    /** The application with this number (asqbh / applyNo), or null. */
    public Map<String, Object> application(String applyNo) {
        synchronized (applications) {
            for (Map<String, Object> application : applications) {
                if (applyNo != null && applyNo.equals(application.get("applyNo"))) {
                    return application;
                }
            }
        }
        return null;
    }

    /** Creates and holds a new application of the given customer type ("1" personal, "2" company). */
    Map<String, Object> newApplication(String type, Map<String, Object> user) {
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("applyNo", nextNumber("SQ"));
        application.put("type", type);
        application.put("creator", user == null ? "" : user.get("userName"));
        application.put("draft", true);
        applications.add(application);
        return application;
    }

    /** Stores an uploaded file under a new id with the fields it came with. */
    StoredFile store(Upload upload, Map<String, Object> fields) {
        StoredFile file = new StoredFile();
        file.info.putAll(fields);
        file.info.put("aid", nextNumber("F"));
        file.info.put("fileName", upload.name);
        file.info.put("contentType", upload.contentType);
        file.bytes = upload.bytes;
        files.put(String.valueOf(file.info.get("aid")), file);
        return file;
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
            if (answer instanceof Binary) {
                Binary file = (Binary) answer;
                log(path + " " + GSON.toJson(call.params) + " -> " + file.fileName + " (" + file.bytes.length + " bytes)");
                exchange.getResponseHeaders().set("Content-Type", file.contentType);
                if (file.fileName != null) {
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.fileName + "\"");
                }
                exchange.sendResponseHeaders(200, file.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file.bytes);
                }
                return;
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
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(call, raw, type.substring(type.indexOf("boundary=") + 9));
            return call;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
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

    /** Splits a multipart body on its boundary into fields and file parts. */
    private static void parseMultipart(Call call, byte[] raw, String boundary) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher contentType = Pattern.compile("Content-Type: *([^\r\n]+)", Pattern.CASE_INSENSITIVE).matcher(head);
            if (fileName.find()) {
                call.uploads.add(new Upload(new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        contentType.find() ? contentType.group(1).trim() : "application/octet-stream",
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name.find()) {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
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
