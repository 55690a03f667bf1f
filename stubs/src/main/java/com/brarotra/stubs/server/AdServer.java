// The small replacement of the ad server for tests and the example, not the real ad server. It
// runs in-process on the JDK's HTTP server at 127.0.0.1 on a free port and answers from the
// inventory file stubs/inventory.json (or the file named by the system property
// brarotra.inventory), which maps zones to native, interstitial and video ads with their
// mediation lists. In the inventory's strings {url}, {rid} and {zone} stand for this server's
// address, the answer's fresh request id and the asked zone.
//   POST /req             the ad for the body's "type" and ad.zone_id; 204 when the zone has none
//                         of that type, 400 for a body that is not such JSON
//   GET  /img/NAME        stubs/img/NAME;  GET /files/NAME  stubs/files/NAME; 404 when missing
//   GET  /beacon...       200, or 500 when the address holds a name in "failing_beacons"
//   GET  /click...        200 with a small page;  POST /stat  200;  GET /generate_204  204
// Everything it receives is kept, in order, for received(path).
// It reads and writes JSON with Android's org.json, so it runs where the SDK does: under Robolectric.
package com.brarotra.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdServer {

    private final HttpServer server;
    private final JSONObject inventory;
    /**
     * Pairs of request path and what came with it, guarded by the list itself.
     */
    private final List<String[]> received = new ArrayList<String[]>();

    private AdServer(HttpServer server, JSONObject inventory) {
        this.server = server;
        this.inventory = inventory;
    }

    public static AdServer start() throws IOException {
        Path path = Paths.get(System.getProperty("brarotra.inventory", "stubs/inventory.json"));
        JSONObject inventory;
        try {
            inventory = new JSONObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("inventory " + path + ": " + e.getMessage(), e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        AdServer adServer = new AdServer(server, inventory);
        server.createContext("/", adServer::handle);
        server.start();
        return adServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * What came on the path or below it (received("/beacon") holds /beacon/show?...), in order:
     * the body of a POST, the request URI with its query for anything else.
     */
    public List<String> received(String path) {
        List<String> out = new ArrayList<String>();
        synchronized (received) {
            for (String[] request : received) {
                if (request[0].equals(path) || request[0].startsWith(path.endsWith("/") ? path : path + "/")) {
                    out.add(request[1]);
                }
            }
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String uri = exchange.getRequestURI().toString();
            boolean post = "POST".equals(exchange.getRequestMethod());
            String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
            synchronized (received) {
                received.add(new String[]{path, post ? body : uri});
            }
            if (post && path.equals("/req")) {
                answerAd(exchange, body);
            } else if (post && path.equals("/stat")) {
                send(exchange, 200, null, null);
            } else if (post) {
                send(exchange, 404, null, null);
            } else if (path.equals("/generate_204")) {
                send(exchange, 204, null, null);
            } else if (path.startsWith("/img/")) {
                sendFile(exchange, Paths.get("stubs", "img", path.substring("/img/".length())), "image/png");
            } else if (path.startsWith("/files/")) {
                sendFile(exchange, Paths.get("stubs", "files", path.substring("/files/".length())), "application/octet-stream");
            } else if (path.equals("/beacon") || path.startsWith("/beacon/")) {
                send(exchange, isFailing(uri) ? 500 : 200, null, null);
            } else if (path.equals("/click") || path.startsWith("/click/")) {
                String page = "<html><body><p>Click received: " + path + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, null, null);
            }
        } catch (RuntimeException e) {
            // A fault in the inventory answers 500 instead of a dropped connection.
            e.printStackTrace();
            send(exchange, 500, null, null);
        } finally {
            exchange.close();
        }
    }

    private void answerAd(HttpExchange exchange, String body) throws IOException {
        String type;
        String zone;
        try {
            JSONObject request = new JSONObject(body);
            type = request.getString("type");
            zone = String.valueOf(request.getJSONObject("ad").get("zone_id"));
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            JSONObject zoneAds = inventory.getJSONObject("zones").optJSONObject(zone);
            JSONObject entry = zoneAds == null ? null : zoneAds.optJSONObject(type);
            if (entry == null) {
                send(exchange, 204, null, null);
                return;
            }
            String rid = UUID.randomUUID().toString();
            entry = new JSONObject(entry.toString().replace("{url}", url()).replace("{rid}", rid).replace("{zone}", zone));
            JSONObject answer = new JSONObject().put("rid", rid);
            if (entry.has("mediation")) {
                answer.put("mediation", new JSONObject().put("list", entry.getJSONArray("mediation")));
            }
            JSONObject ad = entry.optJSONObject("ad");
            if (ad != null && type.equals("native")) {
                // The native ad's own fields go in "native"; "browser" and "click" stay at the top.
                answer.put("browser", ad.remove("browser"));
                answer.put("click", ad.remove("click"));
                answer.put("native", ad);
            } else if (ad != null) {
                for (Iterator<String> keys = ad.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    answer.put(key, ad.get(key));
                }
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException("inventory: " + e.getMessage(), e);
        }
    }

    private boolean isFailing(String uri) {
        JSONArray failing = inventory.optJSONArray("failing_beacons");
        for (int i = 0; failing != null && i < failing.length(); i++) {
            if (uri.contains(failing.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static void sendFile(HttpExchange exchange, Path file, String contentType) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, contentType, Files.readAllBytes(file));
        } else {
            send(exchange, 404, null, null);
        }
    }

    /**
     * A null body sends no body at all, as 204 needs.
     */
    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
