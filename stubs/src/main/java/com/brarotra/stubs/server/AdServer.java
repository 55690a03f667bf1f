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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AdServer {

    private final HttpServer server;
    private final Map<String, Object> inventory;
    /**
     * Pairs of request path and what came with it, guarded by the list itself.
     */
    private final List<String[]> received = new ArrayList<String[]>();

    private AdServer(HttpServer server, Map<String, Object> inventory) {
        this.server = server;
        this.inventory = inventory;
    }

    @SuppressWarnings("unchecked")
    public static AdServer start() throws IOException {
        Path path = Paths.get(System.getProperty("brarotra.inventory", "stubs/inventory.json"));
        Map<String, Object> inventory = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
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

    @SuppressWarnings("unchecked")
    private void answerAd(HttpExchange exchange, String body) throws IOException {
        String type;
        String zone;
        try {
            Map<String, Object> request = (Map<String, Object>) Json.parse(body);
            type = (String) request.get("type");
            Object zoneId = ((Map<String, Object>) request.get("ad")).get("zone_id");
            if (type == null || zoneId == null) {
                throw new IllegalArgumentException("no type or ad.zone_id");
            }
            zone = String.valueOf(zoneId);
        } catch (IllegalArgumentException | ClassCastException | NullPointerException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> zoneAds = (Map<String, Object>) ((Map<String, Object>) inventory.get("zones")).get(zone);
        Map<String, Object> entry = zoneAds == null ? null : (Map<String, Object>) zoneAds.get(type);
        if (entry == null) {
            send(exchange, 204, null, null);
            return;
        }
        String rid = UUID.randomUUID().toString();
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("rid", rid);
        if (entry.containsKey("mediation")) {
            answer.put("mediation", Collections.singletonMap("list", fill(entry.get("mediation"), rid, zone)));
        }
        Map<String, Object> ad = (Map<String, Object>) fill(entry.get("ad"), rid, zone);
        if (ad != null && type.equals("native")) {
            // The native ad's own fields go in "native"; "browser" stays at the top.
            if (ad.containsKey("browser")) {
                answer.put("browser", ad.remove("browser"));
            }
            answer.put("native", ad);
        } else if (ad != null) {
            answer.putAll(ad);
        }
        send(exchange, 200, "application/json", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A copy of the inventory's value with {url}, {rid} and {zone} put in its strings.
     */
    private Object fill(Object value, String rid, String zone) {
        if (value instanceof String) {
            return ((String) value).replace("{url}", url()).replace("{rid}", rid).replace("{zone}", zone);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put((String) entry.getKey(), fill(entry.getValue(), rid, zone));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<Object>();
            for (Object item : (List<?>) value) {
                copy.add(fill(item, rid, zone));
            }
            return copy;
        }
        return value;
    }

    private boolean isFailing(String uri) {
        Object failing = inventory.get("failing_beacons");
        if (failing instanceof List) {
            for (Object name : (List<?>) failing) {
                if (uri.contains(String.valueOf(name))) {
                    return true;
                }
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
