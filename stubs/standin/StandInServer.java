// Stand-in for the app's back end (app.ashx on app/api alpha/beta hosts), which can't be had.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer implements AutoCloseable {
    private final JsonArray users;
    private final JsonArray jobs;
    private final JsonArray banners;
    private final List<int[]> orders = new ArrayList<>();
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public StandInServer(String dataFile, String keyStorePath, char[] password, int httpPort, int httpsPort)
            throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        users = data.getAsJsonArray("users");
        jobs = data.getAsJsonArray("jobs");
        banners = data.getAsJsonArray("banners");
        // SunJSSE pinned: under Robolectric, Conscrypt may be the first provider.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(KeyStore.getInstance(new File(keyStorePath), password), password);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
        }
    }

    public StandInServer start() {
        http.start();
        https.start();
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"/app.ashx".equals(ex.getRequestURI().getPath())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String query = "&" + ex.getRequestURI().getQuery();
        int at = query.indexOf("&action=");
        String action = at < 0 ? "" : query.substring(at + 8).split("&")[0];
        byte[] out = answer(action, body).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String action, String body) {
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            switch (action + ":" + num(req, "ChannelId", 0)) {
                case "GetCommonListByJson:1":
                    return list(jobs, req);
                case "GetCommonListByJson:6":
                    return list(ordered(num(req.getAsJsonObject("SearchParams"), "UserId", 0)), req);
                case "GetCommonListByJson:103":
                    return list(banners, req);
                case "UpdateOrderByJson:4":
                    int jobId = num(req, "JobId", 0);
                    if (find(jobs, "Id", new JsonPrimitive(jobId)) == null) {
                        return reply(0, "职位不存在");
                    }
                    orders.add(new int[] {num(req, "Id", 0), jobId});
                    return reply(1, "报名成功");
                case "UpdateOrderByJson22:22":
                    JsonObject user = find(users, "user_name", req.get("user_name"));
                    if (user == null) {
                        return reply(0, "用户不存在");
                    }
                    JsonObject r = reply(1, "登录成功");
                    r.add("UserId", user.get("Id"));
                    return r;
                default:
                    return reply(0, "不支持的请求");
            }
        } catch (RuntimeException e) {
            return reply(0, "请求格式错误");
        }
    }

    private JsonArray ordered(int userId) {
        JsonArray out = new JsonArray();
        for (int[] o : orders) {
            if (o[0] == userId) {
                JsonObject job = find(jobs, "Id", new JsonPrimitive(o[1])).deepCopy();
                job.addProperty("JobId", o[1]);
                out.add(job);
            }
        }
        return out;
    }

    private static JsonObject list(JsonArray items, JsonObject req) {
        int page = Math.max(1, num(req, "Page", 1));
        int limit = num(req, "Limit", 0);
        long size = limit < 1 ? Math.max(1, items.size()) : limit;
        JsonArray data = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            data.add(items.get((int) i));
        }
        JsonObject r = reply(1, "获取成功");
        r.add("data", data);
        return r;
    }

    private static JsonObject find(JsonArray items, String key, JsonElement value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int num(JsonObject o, String key, int dflt) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    public static void main(String[] args) throws Exception {
        String dataFile = args.length > 0 ? args[0] : "stubs/standin/data.json";
        String certDir = args.length > 1 ? args[1] : "target/certs";
        StandInServer s = new StandInServer(dataFile, certDir + "/standin-server.p12", "changeit".toCharArray(),
                80, 443).start();
        System.out.println("stand-in listening on http://127.0.0.1:80 and https://127.0.0.1:443");
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        Thread.currentThread().join();
    }
}
