// Stand-in for the app's API server, which can't be had here: a plain HTTP server on loopback (a free port) that answers the app's endpoints from an in-memory data set.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Point the app at it with UrlConfig.devHost = UrlConfig.h5Host = server.baseUrl() and
 * UrlService.switchEnv("dev"). The text "{{baseUrl}}" in the data is answered as the base URL,
 * so image links of the data point back here: GET static/img/NAME.png?c=RRGGBB&w=W&h=H answers a
 * solid PNG (GIF for NAME.gif) of that colour and size, as GET oss/NAME (other than oss/upload/) answers for
 * the app's OSS images.
 */
public final class BackendServer {

    private static final String BASE_URL_MARK = "{{baseUrl}}";
    /**
     * GET static/page/NAME (and the app's H5 pages, GET FE/...) answers the "html" of the object
     * named NAME (FE/...) in the "pages" collection.
     */
    private static final String PAGE_PATH = "/static/page/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendStore store;
    private final Routes routes;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(BackendStore store, Routes routes) throws IOException {
        this.store = store;
        this.routes = routes;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /**
     * A running server on 127.0.0.1 and a free port, with the seed data and the start-path routes.
     */
    public static BackendServer start() {
        Routes routes = Routes.startPath();
        CircleRoutes.addTo(routes);
        CommodityRoutes.addTo(routes);
        InfraRoutes.addTo(routes);
        OtmRoutes.addTo(routes);
        UserRoutes.addTo(routes);
        return start(BackendStore.seeded(), routes);
    }

    public static BackendServer start(BackendStore store, Routes routes) {
        try {
            BackendServer server = new BackendServer(store, routes);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the backend stand-in on loopback", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public BackendStore store() {
        return store;
    }

    public Routes routes() {
        return routes;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod().toUpperCase();
            String path = uri.getPath();
            if ("GET".equals(method) && (path.startsWith("/static/img/") || path.startsWith("/oss/") && !path.startsWith("/oss/upload/"))) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(uri.getRawQuery(), query);
                String format = path.endsWith(".gif") ? "gif" : "png";
                send(exchange, 200, "image/" + format, image(query, format));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/static/apk/")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk(path.substring("/static/apk/".length())));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/oss/upload/")) {
                object(exchange, path.substring("/oss/upload/".length()));
                return;
            }
            if ("GET".equals(method) && path.startsWith(PAGE_PATH)) {
                page(exchange, path.substring(PAGE_PATH.length()));
                return;
            }
            // the app's H5 pages, also as //FE/... (read as an authority by URI)
            String h5Page = uri.toString().replaceAll("^/+|/*(\\?.*)?$", "");
            if ("GET".equals(method) && h5Page.startsWith("FE/")) {
                page(exchange, h5Page);
                return;
            }
            Routes.Handler handler = routes.find(method, path);
            if (handler == null) {
                reply(exchange, 404, Routes.failure("40400000", "接口不存在: " + method + " " + path));
                return;
            }
            reply(exchange, 200, handler.answer(request(exchange, method, path), store));
        } catch (RuntimeException e) {
            reply(exchange, 500, Routes.failure("50000000", "服务器错误: " + e));
        } finally {
            exchange.close();
        }
    }

    private Routes.Request request(HttpExchange exchange, String method, String path) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("multipart/form-data")) {
            filePart(raw, type, body);
        } else if (text.startsWith("{")) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        } else if (!text.isEmpty()) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            for (Map.Entry<String, String> field : form.entrySet()) {
                body.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> member : body.entrySet()) {
            if (member.getValue().isJsonPrimitive()) {
                params.putIfAbsent(member.getKey(), member.getValue().getAsString());
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (!header.getValue().isEmpty()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
        }
        return new Routes.Request(method, path, params, body, headers);
    }

    /** Keeps the first value of a repeated name. */
    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(name, value);
        }
    }

    /**
     * The file part of a multipart/form-data body, as "fileName" and "fileData" (base64).
     */
    private static void filePart(byte[] raw, String type, JsonObject body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (headEnd < 0 || !name.find() || name.start() > headEnd || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] data = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            body.addProperty("fileName", new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            body.addProperty("fileData", Base64.getEncoder().encodeToString(data));
            return;
        }
    }

    /** GET oss/upload/ID.EXT answers the bytes of the uploaded object ID ("ossObjects"). */
    private void object(HttpExchange exchange, String name) throws IOException {
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        for (JsonObject object : store.list("ossObjects")) {
            if (BackendStore.matches(object.get("id"), id) && object.has("fileData")) {
                send(exchange, 200, "application/octet-stream", Base64.getDecoder().decode(object.get("fileData").getAsString()));
                return;
            }
        }
        reply(exchange, 404, Routes.failure("40400001", "数据不存在"));
    }

    /** An APK-like file: a zip whose manifest entry names the package and the file. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.tordenix.ppym\" file=\"" + name + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private void page(HttpExchange exchange, String name) throws IOException {
        for (JsonObject page : store.list("pages")) {
            if (BackendStore.matches(page.get("name"), name) && page.has("html")) {
                String html = page.get("html").getAsString().replace(BASE_URL_MARK, baseUrl());
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/html; charset=utf-8", "<html><title>404</title></html>".getBytes(StandardCharsets.UTF_8));
    }

    private void reply(HttpExchange exchange, int code, JsonObject envelope) throws IOException {
        String json = gson.toJson(envelope).replace(BASE_URL_MARK, baseUrl());
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] image(Map<String, String> query, String format) throws IOException {
        int width = clamp(query.get("w"), 100);
        int height = clamp(query.get("h"), 100);
        Color color;
        try {
            color = new Color(Integer.parseInt(query.getOrDefault("c", "CCCCCC"), 16));
        } catch (NumberFormatException e) {
            color = Color.LIGHT_GRAY;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = color.getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static int clamp(String value, int fallback) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Starts the server and prints its base URL; it runs until the process ends. */
    public static void main(String[] args) {
        System.setProperty("java.awt.headless", "true");
        BackendServer server = start();
        System.out.println(server.baseUrl());
        System.out.flush();
    }
}
