/*
 * Stand-in for the internet provider's REST API server, the app's whole backend, which cannot be
 * had here. It answers the endpoints of the app's Retrofit interfaces (package API) from a JSON
 * data file, checks the api_key query parameter, keeps the orders and contact requests posted to
 * it, and serves the placeholder images next to the data file plus small pay, portal and media
 * pages. "{base}" in the data is answered as this server's own http://127.0.0.1:<port>/.
 *
 * Start: java -cp <gson jar>:<classes> apiserver.ApiServer <port> <data file>
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** GET endpoint under /api/ -> key of its answer in the data file. */
    private static final Map<String, String> LISTS = new HashMap<>();
    static {
        LISTS.put("CompanySettings", "companySettings");
        LISTS.put("offer", "offers");
        LISTS.put("newsfeed", "newsFeed");
        LISTS.put("promotion", "promotions");
        LISTS.put("packagegroup", "packageGroups");
        LISTS.put("zone", "zones");
        LISTS.put("product", "products");
        LISTS.put("mediagroup", "mediaGroups");
        LISTS.put("support", "support");
        LISTS.put("achivement", "achievements");
        LISTS.put("feedback", "feedback");
    }

    /** POST endpoints under /api/; each answers 1 when it stored the body, 0 otherwise. */
    private static final List<String> POSTS =
            Arrays.asList("addofferorder", "addpackageorder", "addproductorder", "contactRequest");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Path imagesDir;
    private final Map<String, List<JsonObject>> posted = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private ApiServer(int port, Path dataFile) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class);
        imagesDir = dataFile.toAbsolutePath().getParent().resolve("images");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(int port, Path dataFile) {
        try {
            return new ApiServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The bodies stored so far for one POST endpoint, e.g. "addofferorder", oldest first. */
    public List<JsonObject> posted(String endpoint) {
        return new ArrayList<>(posted.getOrDefault(endpoint, Collections.<JsonObject>emptyList()));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: ApiServer <port> <data file>");
            System.exit(2);
        }
        ApiServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("API server stand-in at " + server.base());
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring("/api/".length()));
            } else if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
            } else {
                page(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        if (!data.get("apiKey").getAsString().equals(queryParam(ex, "api_key"))) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        boolean isPost = "POST".equals(ex.getRequestMethod());
        if (POSTS.contains(name)) {
            if (!isPost) {
                send(ex, 405, "text/plain", "POST only");
                return;
            }
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                JsonElement parsed = gson.fromJson(new String(readAll(in), StandardCharsets.UTF_8), JsonElement.class);
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (JsonParseException e) {
                body = null;
            }
            if (body == null) {
                send(ex, 400, "text/plain", "Expected a JSON object");
                return;
            }
            boolean known = names(name, body);
            if (known) {
                posted.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(body);
            }
            send(ex, 200, "application/json", known ? "1" : "0");
            return;
        }
        if (isPost) {
            send(ex, 405, "text/plain", "GET only");
            return;
        }
        JsonElement answer = null;
        if (LISTS.containsKey(name)) {
            answer = data.get(LISTS.get(name));
        } else if (name.startsWith("package/")) {
            answer = data.getAsJsonObject("packages").get(name.substring("package/".length()));
            if (answer == null) answer = new JsonArray();
        } else if (name.startsWith("mediaitems/")) {
            answer = new JsonArray();
            for (JsonElement group : data.getAsJsonArray("mediaGroups")) {
                JsonObject g = group.getAsJsonObject();
                if (g.get("MediaGroupHeaderId").getAsString().equals(name.substring("mediaitems/".length()))) {
                    answer = g.get("apiVmMediaItems");
                }
            }
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "No such endpoint");
        } else {
            send(ex, 200, "application/json", gson.toJson(answer).replace("{base}", base()));
        }
    }

    /** Whether an order names an offer, package or product that the data holds; true for others. */
    private boolean names(String endpoint, JsonObject body) {
        switch (endpoint) {
            case "addofferorder":
                return holds(data.getAsJsonArray("offers"), "OfferId", body.get("offerId"));
            case "addpackageorder":
                for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("packages").entrySet()) {
                    if (holds(group.getValue().getAsJsonArray(), "PackageHeaderId", body.get("packageMasterHeaderId"))) {
                        return true;
                    }
                }
                return false;
            case "addproductorder":
                return holds(data.getAsJsonObject("products").getAsJsonArray("ProductItem"),
                        "ProductItemHeaderId", body.get("productHeaderId"));
            default:
                return true;
        }
    }

    private static boolean holds(JsonArray items, String idField, JsonElement id) {
        if (id == null || !id.isJsonPrimitive()) return false;
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(idField).getAsString().equals(id.getAsString())) return true;
        }
        return false;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        Path file = imagesDir.resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "No such image");
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    /** Small HTML pages for the site, payment, portal and media links. */
    private void page(HttpExchange ex, String path) throws IOException {
        String title;
        if (path.equals("/")) {
            title = data.getAsJsonObject("companySettings").get("CompanyName").getAsString();
        } else if (path.equals("/pay")) {
            title = "Pay your bill";
        } else if (path.equals("/portal")) {
            title = "Client portal";
        } else if (path.matches("/media/\\d+")) {
            title = "Media item " + path.substring("/media/".length());
        } else {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>A page of the provider's server stand-in.</p></body></html>");
    }

    private static String queryParam(HttpExchange ex, String key) {
        String query = ex.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(key)) return decode(pair.substring(eq + 1));
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
