// Stand-in for the council's backend: HTTP routes (JSON-RPC, polygons, YouTube, store listing, files, images zip).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Pattern RPC_PATH = Pattern.compile("/mobile-ws(/v2\\.[01])?/?");
    private static final Pattern ZIP_PATH = Pattern.compile("/zip/(-?\\d+)/images\\.zip");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final JsonObject db;
    private final Rpc rpc;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        String path = System.getProperty("backend.data", "stubs/server/data.json");
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        rpc = new Rpc(db, uploads);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server on the port (0 = a free one) with a fresh copy of the data. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The params of every "stat" call received so far (a copy). */
    public JsonArray stats() {
        return rpc.stats();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + backend.baseUrl());
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        Matcher zip = ZIP_PATH.matcher(path);
        if (RPC_PATH.matcher(path).matches() && "POST".equals(ex.getRequestMethod())) {
            rpc(ex, query);
            return;
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path);
        if (path.equals("/polygons/get_geojson.py")) {
            JsonObject council = rpc.councilByOsmId(query.get("id"));
            if (council == null) {
                send(ex, 404, "application/json", "{\"error\":\"unknown id\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            // Only the id parameter is read, matched against each council's openstreetmapId; the
            // OpenStreetMap polygons service builds its geometry from the relation and can return
            // several polygons with holes, while this answer always wraps the data's one stored
            // ring.
            JsonArray polygon = new JsonArray();
            polygon.add(council.get("_polygon"));
            JsonArray multi = new JsonArray();
            multi.add(polygon);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "MultiPolygon");
            geometry.add("coordinates", multi);
            JsonArray geometries = new JsonArray();
            geometries.add(geometry);
            JsonObject root = new JsonObject();
            root.addProperty("type", "GeometryCollection");
            root.add("geometries", geometries);
            json(ex, root);
        } else if (path.equals("/youtube/v3/search") || path.equals("/youtube/v3/playlistItems")) {
            json(ex, youtube(query, path.endsWith("search")));
        } else if (path.equals("/store/details")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Önkormányzatom</title></head><body>"
                    + "<h1>Önkormányzatom</h1><div itemprop=\"softwareVersion\">" + db.get("storeVersion").getAsString()
                    + "</div></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/files/") && path.indexOf('/', 7) < 0) {
            file(ex, path.substring(7));
        } else if (zip.matches() && rpc.cardTypeIds(Integer.parseInt(zip.group(1))) != null) {
            int sgid = Integer.parseInt(zip.group(1));
            send(ex, 200, "application/zip", Assets.imagesZip(sgid, rpc.cardTypeIds(sgid)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void rpc(HttpExchange ex, Map<String, String> query) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject body;
        try {
            body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String method = Rpc.str(body, "method");
        String token = header(ex, "token", query);
        String sgidText = header(ex, "sgid", query);
        int sgid;
        try {
            sgid = Integer.parseInt(sgidText == null ? "0" : sgidText.trim());
        } catch (NumberFormatException e) {
            sgid = 0;
        }
        System.out.println("[backend] rpc " + method + " sgid=" + sgid + " token=" + (token == null || token.isEmpty() ? "-" : "yes"));
        checkHash(method, body, header(ex, "hash", query));
        json(ex, rpc.handle(body, token, sgid));
    }

    /** Recomputes the app's hash (SHA-256 of id + params JSON) and logs a mismatch; it never rejects. */
    private static void checkHash(String method, JsonObject body, String hash) {
        JsonElement params = body.get("params");
        String text = "{}";
        if (params != null && !params.isJsonNull()) {
            params = params.deepCopy();
            if ("sendProblem".equals(method) && params.isJsonObject()) {
                params.getAsJsonObject().addProperty("image", "");
            }
            text = new Gson().toJson(params);
        }
        String id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsString() : "";
        if (hash == null || !hash.equalsIgnoreCase(Rpc.sha256(id + text))) {
            System.out.println("[backend] hash mismatch for " + method + ": got " + hash);
        }
    }

    private JsonObject youtube(Map<String, String> query, boolean search) {
        JsonObject channels = db.getAsJsonObject("youtube").getAsJsonObject("channels");
        // playlistItems ignores playlistId, which the YouTube Data API needs, and always serves
        // the first channel in the data; neither route checks the API key or reads part, order or
        // type.
        String channelId = search ? query.get("channelId") : channels.keySet().iterator().next();
        JsonArray videos = channelId != null && channels.has(channelId) ? channels.getAsJsonArray(channelId)
                : new JsonArray();
        int offset = 0;
        int max = 5;
        try {
            String token = query.get("pageToken");
            // Page tokens are "p" plus the start offset, so with 5 per page the second page is p5
            // and the third p10; YouTube's tokens are opaque strings.
            offset = token != null && token.startsWith("p") ? Integer.parseInt(token.substring(1)) : 0;
            // maxResults is clamped to 1..50 and defaults to 5; YouTube accepts 0 to 50, so a
            // request for 0 here still gets up to one item.
            max = query.containsKey("maxResults") ? Math.max(1, Math.min(50, Integer.parseInt(query.get("maxResults")))) : 5;
        } catch (NumberFormatException ignored) {
            // a bad token or size starts from the defaults
        }
        JsonArray items = new JsonArray();
        for (int i = offset; i < videos.size() && i < offset + max; i++) {
            JsonObject video = videos.get(i).getAsJsonObject();
            String videoId = video.get("videoId").getAsString();
            JsonObject snippet = new JsonObject();
            snippet.add("publishedAt", video.get("publishedAt"));
            snippet.addProperty("channelId", channelId);
            snippet.add("title", video.get("title"));
            snippet.addProperty("description", video.get("title").getAsString() + ".");
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("medium", thumbnail(videoId, 320, 180));
            thumbnails.add("high", thumbnail(videoId, 480, 360));
            snippet.add("thumbnails", thumbnails);
            snippet.add("channelTitle", db.getAsJsonObject("youtube").get("channelTitle"));
            JsonObject item = new JsonObject();
            item.addProperty("etag", "e" + videoId);
            if (search) {
                snippet.add("liveBroadcastContent", video.get("live"));
                JsonObject id = new JsonObject();
                id.addProperty("kind", "youtube#video");
                id.addProperty("videoId", videoId);
                item.addProperty("kind", "youtube#searchResult");
                item.add("id", id);
            } else {
                JsonObject resource = new JsonObject();
                resource.addProperty("kind", "youtube#video");
                resource.addProperty("videoId", videoId);
                snippet.add("resourceId", resource);
                item.addProperty("kind", "youtube#playlistItem");
                item.addProperty("id", "pl-" + videoId);
            }
            item.add("snippet", snippet);
            items.add(item);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", videos.size());
        pageInfo.addProperty("resultsPerPage", max);
        JsonObject out = new JsonObject();
        out.addProperty("kind", search ? "youtube#searchListResponse" : "youtube#playlistItemListResponse");
        out.addProperty("etag", "page" + offset);
        if (offset + max < videos.size()) {
            out.addProperty("nextPageToken", "p" + (offset + max));
        }
        out.addProperty("regionCode", "HU");
        out.add("pageInfo", pageInfo);
        out.add("items", items);
        return out;
    }

    private static JsonObject thumbnail(String videoId, int width, int height) {
        JsonObject t = new JsonObject();
        // Thumbnails point at this server's /files route, which serves a generated PNG for any
        // .png name, instead of YouTube's image host.
        t.addProperty("url", "{base}files/yt_" + videoId + "_" + width + ".png");
        t.addProperty("width", width);
        t.addProperty("height", height);
        return t;
    }

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] upload = uploads.get(name);
        if (upload != null) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", upload);
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", Assets.png(name, 480, 320));
        } else if (name.endsWith(".pdf")) {
            send(ex, 200, "application/pdf", Assets.pdf("Onkormanyzati kiadvany - " + name));
        } else if (name.equals("info.html")) {
            send(ex, 200, "text/html; charset=utf-8", Assets.infoHtml());
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Sends JSON without internal ("_...") members and with "{base}" replaced by this server's base URL. */
    private void json(HttpExchange ex, JsonElement element) throws IOException {
        String text = gson.toJson(clean(element)).replace("{base}", baseUrl());
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement clean(JsonElement e) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) {
                    out.add(m.getKey(), clean(m.getValue()));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(clean(item));
            }
            return out;
        }
        return e;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String header(HttpExchange ex, String name, Map<String, String> query) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value != null ? value : query.get(name);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
