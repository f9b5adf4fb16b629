/*
 * Stand-in of the app's server, for this machine: a small HTTP server over an in-memory store
 * seeded from a JSON file. Replies use the envelope the app's converter reads
 * ({"success":…,"error":…,"data":…}); routes other than the open ones need a valid access token
 * ("Authorization: Bearer <token>") and answer 401 without one. Files under the seed's files
 * directory are served at /files/<name>, with "Range: bytes=N-" answered by 206.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** A route's work: returns the reply's data, or throws Refused for a success=false reply. */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** Thrown by a handler to answer success=false with this message. */
    public static final class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+", "").split("/");
            this.open = open;
            this.handler = handler;
        }

        /** Path parameters when the path fits, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path seedFile;
    private volatile Store store;
    private volatile Tokens tokens;
    private final Path filesDir;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(Path seedFile, int port) throws IOException {
        this.seedFile = seedFile;
        reset();
        // The files directory is taken relative to the seed file.
        JsonObject settings = store.settings();
        Path seedDir = seedFile.toAbsolutePath().getParent();
        filesDir = seedDir.resolve(settings.has("filesDir") ? settings.get("filesDir").getAsString() : "files").normalize();

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);

        HomeApi.register(this);
        CustomerApi.register(this);
        ProjectApi.register(this);
        ContractApi.register(this);
        StatisticsApi.register(this);
        EmployeeApi.register(this);
        WxApi.register(this);
        MessageApi.register(this);
        SignApi.register(this);
        ImApi.register(this);
    }

    /**
     * Loads the store afresh from the seed file and the files its "include" array names beside it
     * (their arrays of one kind are joined; their settings are added), and ends every session.
     */
    public synchronized void reset() throws IOException {
        JsonObject seed = readJson(seedFile);
        if (seed.has("include")) {
            for (JsonElement name : seed.remove("include").getAsJsonArray()) {
                JsonObject part = readJson(seedFile.resolveSibling(name.getAsString()));
                if (part.has("asOf")) {
                    part = shifted(part, ChronoUnit.DAYS.between(LocalDate.parse(part.get("asOf").getAsString()), LocalDate.now())).getAsJsonObject();
                }
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (e.getValue().isJsonArray() && seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else if (e.getKey().equals("settings") && seed.has("settings")) {
                        e.getValue().getAsJsonObject().entrySet().forEach(s -> seed.getAsJsonObject("settings").add(s.getKey(), s.getValue()));
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        store = new Store(seed);
        JsonObject settings = store.settings();
        tokens = new Tokens(settings.has("accessTokenSeconds") ? settings.get("accessTokenSeconds").getAsLong() : 7200,
                settings.has("refreshTokenSeconds") ? settings.get("refreshTokenSeconds").getAsLong() : 30 * 24 * 3600);
    }

    /**
     * An area file with "asOf" (a day) holds rows dated as seen on that day: each of its dates
     * ("yyyy-MM-dd…") moves by the days from then to today, so that "the last 7 days" or "this
     * month" find them whenever the store is loaded.
     */
    private static JsonElement shifted(JsonElement value, long days) {
        if (value.isJsonArray()) {
            JsonArray array = new JsonArray();
            value.getAsJsonArray().forEach(e -> array.add(shifted(e, days)));
            return array;
        }
        if (value.isJsonObject()) {
            JsonObject object = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(e -> object.add(e.getKey(), shifted(e.getValue(), days)));
            return object;
        }
        String text = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : "";
        if (!text.matches("\\d{4}-\\d{2}-\\d{2}.*")) return value;
        return new JsonPrimitive(LocalDate.parse(text.substring(0, 10)).plusDays(days) + text.substring(10));
    }

    private static JsonObject readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts a server seeded from seedFile on port (0 picks a free one). */
    public static StandInServer start(Path seedFile, int port) throws IOException {
        StandInServer server = new StandInServer(seedFile, port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is given, with a trailing slash. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Absolute URL of a served file. */
    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    public Store store() {
        return store;
    }

    /** Makes every access token issued so far expired (their refresh tokens stay valid). */
    public void expireAccessTokens() {
        tokens.expireAccess();
    }

    Tokens tokens() {
        return tokens;
    }

    Path filesDir() {
        return filesDir;
    }

    /** Adds a route that needs a valid access token; pattern segments "{name}" are path parameters. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** Adds a route that needs no token (login, refresh). */
    public void openRoute(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            // The web pages of the app's other hosts (NetConst.web): files under files/web/, a
            // folder's page being its index.html; a page that several hosts serve alike (the
            // terms) is kept once, under files/web/ without the host.
            if (path.startsWith("/web/") && exchange.getRequestMethod().equals("GET")) {
                String name = path.substring(1) + (path.endsWith("/") ? "index.html" : "");
                if (!Files.exists(filesDir.resolve(name))) name = "web/" + name.substring(name.indexOf('/', "web/".length()) + 1);
                serveFile(exchange, name);
                return;
            }
            String[] segments = path.replaceAll("^/+", "").split("/");
            Route found = null;
            Map<String, String> params = null;
            int fewestParams = Integer.MAX_VALUE;
            // A literal segment wins over a parameter: the route with the fewest parameters is taken.
            for (Route route : routes) {
                Map<String, String> p = route.method.equals(exchange.getRequestMethod()) ? route.match(segments) : null;
                if (p != null && p.size() < fewestParams) {
                    found = route;
                    params = p;
                    fewestParams = p.size();
                }
            }
            if (found == null) {
                reply(exchange, 404, envelope(false, "Not found: " + path, null));
                return;
            }
            String userId = tokens.userOf(bearer(exchange));
            if (!found.open && userId == null) {
                reply(exchange, 401, envelope(false, "登录过期，请重新登录", null));
                return;
            }
            Call call = new Call(this, exchange, params, readBody(exchange), userId);
            Object data;
            try {
                data = found.handler.handle(call);
            } catch (Refused refused) {
                reply(exchange, 200, envelope(false, refused.getMessage(), null));
                return;
            }
            reply(exchange, 200, envelope(true, null, GSON.toJsonTree(data)));
        } catch (RuntimeException | IOException e) {
            reply(exchange, 500, envelope(false, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /** The token of an "Authorization: <type> <token>" header, or null. */
    static String bearer(HttpExchange exchange) {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        if (value == null) return null;
        int space = value.indexOf(' ');
        return space < 0 ? value : value.substring(space + 1).trim();
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return readParts(bytes, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        JsonElement parsed = JsonParser.parseString(text);
        if (parsed.isJsonObject()) return parsed.getAsJsonObject();
        // A list or value body is kept under "body".
        JsonObject wrapper = new JsonObject();
        wrapper.add("body", parsed);
        return wrapper;
    }

    /**
     * A multipart form: each file part is stored under the files directory's "uploads" folder and
     * its name there ("uploads/…", relative to the files URL) added to an array under the part's
     * field name; other parts are kept as strings.
     */
    private JsonObject readParts(byte[] bytes, String boundary) throws IOException {
        JsonObject body = new JsonObject();
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : all.split(Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String original = file.group(1);
                String stored = "uploads/" + UUID.randomUUID().toString().replace("-", "")
                        + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
                Files.createDirectories(filesDir.resolve("uploads"));
                Files.write(filesDir.resolve(stored), content.getBytes(StandardCharsets.ISO_8859_1));
                if (!body.has(name.group(1))) body.add(name.group(1), new JsonArray());
                body.getAsJsonArray(name.group(1)).add(stored);
            } else {
                body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return body;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject envelope(boolean success, String error, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        if (error != null) body.addProperty("error", error);
        if (data != null && !data.isJsonNull()) body.add("data", data);
        return body;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends a file whole, or from byte N on with 206 for "Range: bytes=N-". */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            reply(exchange, 404, envelope(false, "Not found: " + name, null));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.matches("bytes=\\d+-");
        if (partial) {
            from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            if (from >= bytes.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        String type = name.startsWith("web/") ? "text/html; charset=UTF-8" : Files.probeContentType(file);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(partial ? 206 : 200, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, bytes.length - from);
        }
    }

    /** Command line: java standin.server.StandInServer [seed.json] [port]. */
    public static void main(String[] args) throws IOException {
        Path seed = Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StandInServer server = start(seed, port);
        System.out.println("Server stand-in at " + server.baseUrl() + " (seed " + seed + ")");
    }
}
