/*
 * Stand-in for the company's REST backend (Api.APP_DOMAIN cannot be reached from here). A small HTTP
 * server on 127.0.0.1 that answers each request path from a JSON file in a data folder:
 * /pms-uac/oauth/token -> <data>/pms-uac/oauth/token.json; where no file exists it answers
 * {"code":200,"msg":"success","data":null}. The data folder is the system property backend.data
 * (default stubs/backend/data). Every request is kept in memory (requests()) and appended to a log
 * file (system property backend.log, default target/backend-requests.log).
 *
 * The token path checks the credentials: the stand-in's user is phone 13800138000, password
 * gj123456 (USER_PHONE / USER_PASSWORD); a re-login for another tenant (the organisation switch)
 * sends the user's phone with its current token instead of the password. Anything else gets HTTP 200 with a body code that is not
 * 200 and the server's message, which the login screen shows (AbstractHandleSubscriber.onFailure).
 *
 * The shipped data answers unpaid: the user's package holds no purchased function.
 *
 * Run standalone: java -cp <classes>:<gson> backend.Backend [port]  (prints its URL)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend implements AutoCloseable {

    /** The stand-in's user: log in with this phone and password. */
    public static final String USER_PHONE = "13800138000";
    public static final String USER_PASSWORD = "gj123456";

    public static final String TOKEN_PATH = "/pms-uac/oauth/token";
    public static final String NO_DATA = "{\"code\":200,\"msg\":\"success\",\"data\":null}";
    public static final String WRONG_LOGIN_MSG = "手机号或密码错误";
    static final String WRONG_LOGIN = "{\"code\":400,\"msg\":\"" + WRONG_LOGIN_MSG + "\",\"data\":null}";

    /** One request as the stand-in got it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The form fields of a url-encoded body (or of the query when there is no body). */
        public Map<String, String> form() {
            return parseForm(body.isEmpty() ? query : body);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path data;
    private final Path log;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    private Backend(int port, Path data, Path log) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0: a free one) with the data folder and log file from the settings. */
    public static Backend start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        Path log = Paths.get(System.getProperty("backend.log", "target/backend-requests.log"));
        return new Backend(port, data, log);
    }

    /** The base URL, ending in "/" as Retrofit wants it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests to one path (with its leading "/"). */
    public List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        for (Request r : requests) {
            if (r.path.equals(path)) list.add(r);
        }
        return list;
    }

    public void clearRequests() {
        requests.clear();
    }

    /** Answers this path with the given JSON instead of the data folder (for tests); null removes it. */
    public void answer(String path, String json) {
        if (json == null) answers.remove(path);
        else answers.put(path, json);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Request request = new Request(exchange.getRequestMethod(), path, query == null ? "" : query, body);
        requests.add(request);
        writeLog(request);

        byte[] answer = answerFor(request).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String answerFor(Request request) throws IOException {
        if (TOKEN_PATH.equals(request.path)) {
            Map<String, String> form = request.form();
            boolean session = form.get("token") != null && !form.get("token").isEmpty(); // tenant switch
            if (!USER_PHONE.equals(form.get("username")) || !(session || USER_PASSWORD.equals(form.get("password")))) {
                return WRONG_LOGIN;
            }
        }
        String fixed = answers.get(request.path);
        if (fixed != null) return fixed;
        Path file = data.resolve(request.path.replaceFirst("^/+", "") + ".json").normalize();
        if (file.startsWith(data) && Files.isRegularFile(file)) {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        return NO_DATA;
    }

    private synchronized void writeLog(Request request) {
        try {
            if (log.toAbsolutePath().getParent() != null) Files.createDirectories(log.toAbsolutePath().getParent());
            Files.write(log, (GSON.toJson(request) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("backend stand-in: cannot write " + log + ": " + e);
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Runs the stand-in until the process ends: backend.Backend [port]. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + backend.url() + " (data " + backend.data + ", log " + backend.log
                + "; user " + USER_PHONE + " / " + USER_PASSWORD + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::close));
        try {
            new java.util.concurrent.CountDownLatch(1).await();
        } catch (InterruptedException e) {
            backend.close();
        }
    }
}
