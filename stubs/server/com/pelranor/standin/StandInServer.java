/*
 * Stand-in for the app's backend (the "app-client-web" service and the older "erp/api"), which can't be had here.
 * A small HTTP server on this machine that keeps real state in memory, loaded from the seed files in
 * stubs/server-data/standin/, and computes every answer from that state and the request.
 */
package com.pelranor.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Speaks both protocols of the app: POST {@code app-client-web/<path>} with the request JSON in {@code params}
 * (form body or query), answered with {@code {"resultStatus":100,"resultMsg":..,"resultData":..}}, and GET
 * {@code erp/api?apiNumber=<code>&params=<json>}, answered with {@code {"resultType":1,"resultMsg":..,"resultData":..}}.
 * Files it hands out (images, uploads, the update package) are served under {@code files/}, the shop page that
 * shared links open under {@code station/?sc=<stationCode>}.
 * Endpoints live in one class per area, each registering itself in {@link #APP} (by path) or {@link #ERP} (by code).
 */
public final class StandInServer {

    /** The system property both network stacks of the app read their address from. */
    public static final String PROPERTY = "o2odelivery.server";

    /** One endpoint: returns the resultData of a success, or throws {@link Failure} with the message to show. */
    public interface Endpoint {
        JsonElement handle(Req r);
    }

    /** A refusal: answered with a failure status and this message. */
    public static final class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    /** A request: its params JSON, and the raw body for uploads. */
    public static final class Req {
        public final JsonObject p;
        public final byte[] body;
        public final String contentType;
        public final State state;
        /** Members an endpoint adds beside resultData (the photo upload's reply carries its addresses there). */
        public final JsonObject envelope = new JsonObject();

        Req(JsonObject p, byte[] body, String contentType, State state) {
            this.p = p;
            this.body = body;
            this.contentType = contentType;
            this.state = state;
        }

        /** A text param, "" when absent or null. */
        public String s(String key) {
            return str(p, key);
        }

        public int i(String key, int def) {
            return num(p, key, def);
        }
    }

    static final Map<String, Endpoint> APP = new HashMap<>();
    static final Map<String, Endpoint> ERP = new HashMap<>();

    static {
        ShellEndpoints.register();
        OrderEndpoints.register();
        TransferEndpoints.register();
        CheckoutEndpoints.register();
        AfterSaleEndpoints.register();
        GoodsEndpoints.register();
        ShopEndpoints.register();
    }

    private static StandInServer running;

    private final HttpServer http;
    private final String base;
    private volatile State state;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + QueryFront.start(port, http.getAddress().getPort()) + "/";
        state = State.load(base);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server once per JVM on a free loopback port (or returns the running one) and sets the property. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(PROPERTY, running.base);
        return running;
    }

    /** Reloads the seed, dropping every change and upload. */
    public static synchronized void reset() {
        StandInServer s = start();
        s.state = State.load(s.base);
    }

    /** The data the server now holds. */
    public static State state() {
        return start().state;
    }

    public String baseUrl() {
        return base;
    }

    /** Runs the stand-in alone: {@code main [port]}; prints its address and serves until killed. */
    public static void main(String[] args) throws IOException {
        running = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + running.base + "  (app: -D" + PROPERTY + "=" + running.base + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] file = state.file(path.substring("/files/".length()));
                reply(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/station")) {
                String page;
                synchronized (state) {
                    page = ShopEndpoints.page(state, q.get("sc"));
                }
                byte[] html = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
                reply(ex, page == null ? 404 : 200, html, "text/html;charset=utf-8");
                return;
            }
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            boolean erp = path.equals("/erp/api");
            Endpoint e = erp ? ERP.get(q.get("apiNumber"))
                    : path.startsWith("/app-client-web/") ? APP.get(path.substring("/app-client-web/".length())) : null;
            if (e == null) {
                reply(ex, 404, ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            String params = q.get("params");
            JsonObject p = params == null || params.trim().isEmpty() ? new JsonObject()
                    : new JsonParser().parse(params).getAsJsonObject();
            JsonObject answer = new JsonObject();
            String status = erp ? "resultType" : "resultStatus";
            State s = state;
            try {
                JsonElement data;
                Req req = new Req(p, body, type, s);
                synchronized (s) {
                    data = e.handle(req);
                }
                for (Map.Entry<String, JsonElement> m : req.envelope.entrySet()) {
                    answer.add(m.getKey(), m.getValue());
                }
                answer.addProperty(status, erp ? 1 : 100);
                answer.addProperty("resultMsg", "成功");
                if (data != null) {
                    answer.add("resultData", data);
                }
            } catch (Failure f) {
                answer.addProperty(status, erp ? 0 : 101);
                answer.addProperty("resultMsg", f.getMessage());
            }
            reply(ex, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    // ---- helpers shared by the endpoint classes ----

    /** Text of a member, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return def;
        }
        return (int) Double.parseDouble(e.getAsString());
    }

    /** A deep copy, so answers never share objects with the state. */
    @SuppressWarnings("unchecked")
    public static <T extends JsonElement> T copy(T e) {
        return (T) new JsonParser().parse(e.toString());
    }

    /** One page (page numbers start at 1) of the given items, as {recordCount, items}. */
    public static JsonObject page(JsonArray all, int page, int pageSize) {
        return page(all, (Math.max(page, 1) - 1) * pageSize, pageSize, all.size());
    }

    /** {recordCount, items} of pageSize items from offset on. */
    public static JsonObject page(JsonArray all, int offset, int pageSize, int recordCount) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && items.size() < pageSize; i++) {
            items.add(copy(all.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("recordCount", recordCount);
        o.add("items", items);
        return o;
    }

    /** Whether the date of the time (yyyy-MM-dd...) lies within the range; either end (yyyy-M-d) may be empty. */
    public static boolean inRange(String time, String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            long t = f.parse(time.length() >= 10 ? time.substring(0, 10) : time).getTime();
            return (from.isEmpty() || t >= f.parse(from).getTime()) && (to.isEmpty() || t <= f.parse(to).getTime());
        } catch (ParseException e) {
            return from.isEmpty() && to.isEmpty();
        }
    }

    public static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
