// Stand-in for the app's remote server: an in-memory HTTP server (JDK HttpServer) on 127.0.0.1 and a
// free port, with the calls the app makes. JSON envelope {code, msg, data}, code 0 = ok; the caller's
// token comes in the "token" header. Only a test's own call (markPaid, setVipExpire) changes VIP.
package com.ralrobex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServer {
    private static final long DAY = 24L * 3600 * 1000;
    private static final int[] PACKAGE_DAYS = {0, 31, 93, 366};

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<Integer, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final List<Banner> banners = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        routes();
        banners.add(new Banner("测试页面", 1, baseUrl() + "page/test", null));
        banners.add(new Banner("开通会员", 2, "goPayPage", null));
    }

    public static AppServer start() {
        try {
            AppServer server = new AppServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    public void setVipExpire(String openid, long millis) {
        account(openid).vipexpire = millis;
    }

    public void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (order.paid) return;
        order.paid = true;
        Account a = account(order.openid);
        a.vipexpire = Math.max(a.vipexpire, System.currentTimeMillis()) + PACKAGE_DAYS[order.proid] * DAY;
    }

    public List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    private Account account(String openid) {
        Account a = accounts.get(openid);
        if (a == null) {
            a = new Account(ids.incrementAndGet(), openid);
            accounts.put(openid, a);
        }
        return a;
    }

    private void routes() {
        routes.put("api/user/login", req -> {
            String openid = req.str("openid");
            if (openid == null || openid.isEmpty()) throw new ApiError("openid missing");
            Account a = account(openid);
            a.nickname = req.str("nickname");
            a.faceurl = req.str("faceurl");
            String token = UUID.randomUUID().toString();
            tokens.put(token, openid);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.add("uinfo", gson.toJsonTree(a));
            return data;
        });
        routes.put("api/user/info", Req::user);
        routes.put("api/order/create", req -> {
            Account a = req.user();
            int proid = req.num("proid");
            int paytype = req.num("paytype");
            if (proid <= 0 || proid >= PACKAGE_DAYS.length) throw new ApiError("套餐不存在");
            Order order = new Order("O" + ids.incrementAndGet(), a.openid, proid);
            orders.put(order.orderid, order);
            JsonObject data = new JsonObject();
            data.addProperty("orderid", order.orderid);
            data.addProperty("orderstr", "orderid=" + order.orderid + "&proid=" + proid + "&paytype=" + paytype
                    + "&days=" + PACKAGE_DAYS[proid]);
            return data;
        });
        routes.put("api/file/upload", req -> {
            if (req.file == null) throw new ApiError("file missing");
            String name = "f" + ids.incrementAndGet() + req.file.extension();
            files.put(name, req.file);
            JsonObject data = new JsonObject();
            data.addProperty("fileurl", baseUrl() + "files/" + name);
            return data;
        });
        routes.put("api/code/create", req -> {
            int qid = req.num("qid");
            Code code;
            if (qid == 0) {
                code = new Code(ids.incrementAndGet());
                codes.put(code.qid, code);
            } else {
                code = req.code();
            }
            code.qtype = req.num("qtype");
            code.title = req.str("title");
            code.content = req.str("content");
            JsonElement items = req.params.get("datainfo");
            code.datainfo = items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
            return codeJson(code);
        });
        routes.put("api/code/info", req -> codeJson(req.code()));
        routes.put("api/code/delete", req -> {
            codes.remove(req.code().qid);
            return null;
        });
        routes.put("api/code/password", req -> {
            Code code = req.code();
            code.password = req.str("password");
            return codeJson(code);
        });
        routes.put("api/code/validity", req -> {
            Code code = req.code();
            code.validity = req.lng("validity");
            return codeJson(code);
        });
        routes.put("api/conf", req -> {
            JsonObject data = new JsonObject();
            data.add("banners", gson.toJsonTree(banners));
            return data;
        });
    }

    private JsonObject codeJson(Code code) {
        JsonObject o = gson.toJsonTree(code).getAsJsonObject();
        o.addProperty("weburl", baseUrl() + "page/" + code.qid);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.equals("page/test")) {
                send(ex, 200, "text/html; charset=utf-8", Pages.test().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("page/")) {
                Code code = codes.get(parseInt(path.substring(5)));
                String html = Pages.code(code, query(ex).get("pwd"));
                send(ex, code == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("files/")) {
                StoredFile f = files.get(path.substring(6));
                if (f == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, f.contentType, f.bytes);
            } else {
                Route route = routes.get(path);
                JsonObject env = new JsonObject();
                if (route == null) {
                    env.addProperty("code", 404);
                    env.addProperty("msg", "no such call: " + path);
                } else {
                    try {
                        env.add("data", gson.toJsonTree(route.handle(new Req(ex))));
                        env.addProperty("code", 0);
                        env.addProperty("msg", "ok");
                    } catch (ApiError e) {
                        env.addProperty("code", e.code);
                        env.addProperty("msg", e.getMessage());
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) map.put(URLDecoder.decode(pair, "UTF-8"), "");
                else map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private interface Route {
        Object handle(Req req) throws ApiError;
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(String msg) {
            this(1, msg);
        }

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private class Req {
        final JsonObject params = new JsonObject();
        final String token;
        StoredFile file;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            for (Map.Entry<String, String> e : query(ex).entrySet()) params.addProperty(e.getKey(), e.getValue());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            if (body.length == 0) return;
            if (type.contains("json")) {
                JsonElement json = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                for (Map.Entry<String, String> e : form(new String(body, StandardCharsets.UTF_8)).entrySet()) params.addProperty(e.getKey(), e.getValue());
            } else if (type.contains("multipart/form-data")) {
                for (Multipart.Part p : Multipart.parse(body, type)) {
                    if (p.filename != null) file = new StoredFile(p.filename, p.contentType, p.bytes);
                    else params.addProperty(p.name, new String(p.bytes, StandardCharsets.UTF_8));
                }
            }
        }

        String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String name) {
            return (int) lng(name);
        }

        long lng(String name) {
            String s = str(name);
            if (s == null || s.isEmpty()) return 0;
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Account user() throws ApiError {
            String openid = token == null ? null : tokens.get(token);
            if (openid == null) throw new ApiError(401, "请先登录");
            return accounts.get(openid);
        }

        Code code() throws ApiError {
            Code code = codes.get(num("qid"));
            if (code == null) throw new ApiError("二维码不存在");
            return code;
        }
    }

    private static class Account {
        final int uid;
        final String openid;
        String nickname;
        String faceurl;
        long vipexpire;

        Account(int uid, String openid) {
            this.uid = uid;
            this.openid = openid;
        }
    }

    private static class Order {
        final String orderid;
        final String openid;
        final int proid;
        boolean paid;

        Order(String orderid, String openid, int proid) {
            this.orderid = orderid;
            this.openid = openid;
            this.proid = proid;
        }
    }

    static class Code {
        final int qid;
        int qtype;
        String title;
        String content;
        JsonArray datainfo = new JsonArray();
        String password;
        long validity;

        Code(int qid) {
            this.qid = qid;
        }
    }

    private static class StoredFile {
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.bytes = bytes;
        }

        String extension() {
            int dot = name.lastIndexOf('.');
            return dot < 0 ? "" : name.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
        }
    }

    private static class Banner {
        final String title;
        final int gotype;
        final String gourl;
        final String imgurl;

        Banner(String title, int gotype, String gourl, String imgurl) {
            this.title = title;
            this.gotype = gotype;
            this.gourl = gourl;
            this.imgurl = imgurl;
        }
    }
}
