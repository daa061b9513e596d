// Stand-in for the app's API back end: plain JDK com.sun.net.httpserver.HttpServer + Gson 2.8.6, nothing else.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiStubServer {

    /** The app's four adapter base paths; versioned ones first so "/api/" does not swallow them. */
    private static final String[] PREFIXES = {"/api/v1/", "/api/v4/", "/api/v5/", "/api/"};
    private static final Gson GSON = new Gson();

    /** One incoming call: path without prefix, query and form fields, and the Authorization header. */
    static class Request {
        final String method, path, authorization;
        final Map<String, String> query, form;

        Request(String method, String path, String authorization, Map<String, String> query, Map<String, String> form) {
            this.method = method; this.path = path; this.authorization = authorization; this.query = query; this.form = form;
        }
    }

    /** One answer: status code and JSON body. */
    static class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) { this.status = status; this.body = body; }

        static Reply ok(JsonElement body) { return new Reply(200, body); }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return new Reply(status, o);
        }
    }

    interface Route {
        Reply handle(Request req) throws Exception;
    }

    private final HttpServer server;
    private final ApiStubState state;
    /** The route table: "METHOD path" (path without the adapter prefix) -> handler. */
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private ApiStubServer(HttpServer server, ApiStubState state) {
        this.server = server;
        this.state = state;
        routes.put("POST login", this::login);
        routes.put("POST login/isp", this::loginIsp);
        routes.put("GET validateLogin", this::validateLogin);
    }

    public static ApiStubServer start(int port, Path dataFile) throws IOException {
        ApiStubState state = ApiStubState.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiStubServer stub = new ApiStubServer(http, state);
        http.createContext("/", stub::serve);
        http.start();
        return stub;
    }

    public int port() { return server.getAddress().getPort(); }

    public ApiStubState state() { return state; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ApiStubServer <port> <data-file.json>");
            System.exit(2);
        }
        ApiStubServer stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("API stub listening on http://127.0.0.1:" + stub.port() + "/api/ (also /api/v1/, /api/v4/, /api/v5/)");
    }

    // ---- routes ----

    private Reply login(Request req) {
        String email = req.form.get("email"), password = req.form.get("password");
        if (isBlank(email) || isBlank(password)) return Reply.error(422, "The email and password fields are required.");
        ApiStubState.Account a = state.findLogin(email, password, 0);
        if (a == null) return Reply.error(401, "Invalid email or password.");
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    private Reply loginIsp(Request req) {
        String email = req.form.get("email"), password = req.form.get("password");
        if (isBlank(email) || isBlank(password)) return Reply.error(422, "The email and password fields are required.");
        int customerId;
        try {
            customerId = Integer.parseInt(req.form.getOrDefault("customer_id", "").trim());
        } catch (NumberFormatException e) {
            customerId = 0;
        }
        ApiStubState.Account a = customerId == 0 ? null : state.findLogin(email, password, customerId);
        if (a == null) return Reply.error(401, "Invalid customer id, email or password.");
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    private Reply validateLogin(Request req) {
        String token = bearerToken(req);
        ApiStubState.Account a = token == null ? null : state.accountForToken(token);
        if (a == null) return Reply.error(401, "Unauthenticated.");
        return Reply.ok(state.userJson(a, token));
    }

    // ---- plumbing ----

    private static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    /** The token from "Authorization: Bearer <token>", or null for any other shape. */
    private static String bearerToken(Request req) {
        String h = req.authorization;
        if (h == null || !h.startsWith("Bearer ") || h.length() == "Bearer ".length()) return null;
        return h.substring("Bearer ".length());
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Exception e) {
            reply = Reply.error(500, e.getMessage() != null ? e.getMessage() : e.getClass().getName());
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath(), rest = null;
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) { rest = path.substring(prefix.length()); break; }
        }
        Route r = rest == null ? null : routes.get(ex.getRequestMethod() + " " + rest);
        if (r == null) return Reply.error(404, "Not found.");
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Request req = new Request(ex.getRequestMethod(), rest, ex.getRequestHeaders().getFirst("Authorization"),
                parseForm(ex.getRequestURI().getRawQuery()), form);
        return r.handle(req);
    }

    /** Parses "a=1&b=2" (form-urlencoded, UTF-8); the first value of a repeated name wins. */
    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }
}
