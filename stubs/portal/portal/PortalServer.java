/*
 * Stand-in for the province portal's web services, whose URLs es.valrotro.global.params holds and
 * which cannot be reached from here. Not part of the app: a small HTTP server on 127.0.0.1 that
 * answers config, journalArticles, journalArticle, calendarBookings, calendarBooking and
 * assetVocabulary from a sample data file (portal.json beside this file), and serves a plain PNG
 * under every document and image path. Its config points every screen's URL at this server.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class PortalServer {
    public static final String WEB_SERVICES = "/o/asac-web-services/ws/";
    public static final String CONFIG_PATH = WEB_SERVICES + "config?groupId=1856038";

    private final HttpServer server;
    private final JSONObject data;
    private final byte[] plain_png;

    /** Serves the sample data of stubs/portal/portal.json. */
    public static PortalServer start() throws IOException, JSONException {
        return start(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/portal/portal.json")), StandardCharsets.UTF_8)));
    }

    public static PortalServer start(JSONObject data) throws IOException {
        return new PortalServer(data);
    }

    private PortalServer(JSONObject data) throws IOException {
        this.data = data;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x80CBC4));
        graphics.fillRect(0, 0, 64, 48);
        ImageIO.write(image, "png", png);
        plain_png = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Object answer = path.startsWith(WEB_SERVICES) ? answer(path.substring(WEB_SERVICES.length()), query(exchange.getRequestURI().getRawQuery())) : null;
            if (answer != null) {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/documents/")) {
                send(exchange, 200, "image/png", plain_png);
            } else if (path.equals("/portal-municipal")) {
                send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>Portal municipal</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String service, Map<String, String> query) throws JSONException {
        switch (service) {
            case "config":
                return new JSONArray(data.getJSONArray("config").toString().replace("{base}", url("")));
            case "journalArticles":
                List<JSONObject> articles = filter(data.getJSONArray("journalArticles"), "structureKey", query.get("ddmStructureKeys"), "categoryIds", query.get("assetCategoryIds"));
                sort(articles, query.get("order"), "true".equals(query.get("orderReverse")));
                return new JSONArray(page(articles, query.get("cur"), query.get("delta")));
            case "journalArticle":
                return byId(data.getJSONArray("journalArticles"), "articleId", query.get("articleId"));
            case "calendarBookings":
                return new JSONArray(filter(data.getJSONArray("calendarBookings"), "calendarId", query.get("calendarIds"), "categoryIds", query.get("categoryIds")));
            case "calendarBooking":
                return byId(data.getJSONArray("calendarBookings"), "calendarBookingId", query.get("calendarBookingId"));
            case "assetVocabulary":
                return new JSONArray(filter(data.getJSONArray("assetVocabulary"), "vocabularyId", query.get("vocabularyId"), null, null));
            default:
                return null;
        }
    }

    /**
     * Keeps the items whose first field shares a value with the first comma list and whose second
     * field shares one with the second. An empty or missing list keeps every item.
     */
    private static List<JSONObject> filter(JSONArray items, String field, String wanted, String other_field, String other_wanted) throws JSONException {
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (matches(item.opt(field), wanted) && matches(item.opt(other_field), other_wanted)) {
                kept.add(item);
            }
        }
        return kept;
    }

    private static boolean matches(Object value, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        List<String> wanted_values = Arrays.asList(wanted.split(","));
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (wanted_values.contains(((JSONArray) value).optString(i))) {
                    return true;
                }
            }
            return false;
        }
        return value != null && wanted_values.contains(value.toString());
    }

    /** Sorts by the field the order names ("publishDate_sortable", "localized_title_es_ES_sortable"). */
    private static void sort(List<JSONObject> items, String order, boolean reverse) {
        if (order == null || order.isEmpty()) {
            return;
        }
        final String field = order.startsWith("localized_title") ? "title" : order.replace("_sortable", "");
        items.sort(Comparator.comparing(item -> item.optString(field)));
        if (reverse) {
            Collections.reverse(items);
        }
    }

    /** Page cur (from 0) of delta items; without a delta, every item. */
    private static List<JSONObject> page(List<JSONObject> items, String cur, String delta) {
        if (delta == null || delta.isEmpty()) {
            return items;
        }
        int size = Integer.parseInt(delta);
        int from = Math.min(items.size(), Integer.parseInt(cur) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static JSONObject byId(JSONArray items, String field, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(field).equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw_query) {
        Map<String, String> query = new HashMap<>();
        if (raw_query != null) {
            for (String pair : raw_query.split("&")) {
                String[] key_value = pair.split("=", 2);
                query.put(URLDecoder.decode(key_value[0], StandardCharsets.UTF_8), key_value.length > 1 ? URLDecoder.decode(key_value[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
