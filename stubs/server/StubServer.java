// Stand-in for the app's server and its Aliyun OSS bucket, in memory, seeded from stubs/data.
// Alone, from the project root: java stubs/server/StubServer.java PORT. A request for a
// *.aliyuncs.com host (it comes through the HTTP proxy setting) is object storage.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private final Properties seed = new Properties();
    private final Map<String, Integer> cart = new HashMap<>();
    public final List<Map<String, String>> actives = new ArrayList<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public double balance;
    public int requests;
    private HttpServer server;

    public StubServer(Path data) throws IOException {
        seed.load(Files.newBufferedReader(data.resolve("seed.properties")));
        balance = Double.parseDouble(field("wallet", "balance"));
        objects.put("pet.png", Files.readAllBytes(data.resolve("pet.png")));
    }

    public static void main(String[] args) throws IOException {
        new StubServer(Path.of("stubs/data")).start(Integer.parseInt(args[0]));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A field of a seeded record, or null. */
    private String field(String record, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(seed.getProperty(record, ""));
        return m.find() ? m.group(1) : null;
    }

    /** The seeded records named prefix*, where a field is named, those holding value in it. */
    private String records(String prefix, String field, String value) {
        List<String> list = new ArrayList<>();
        for (String name : new TreeSet<>(seed.stringPropertyNames())) {
            if (name.startsWith(prefix) && (field == null || value.equals(field(name, field)))) list.add(seed.getProperty(name));
        }
        return "[" + String.join(",", list) + "]";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host"), key = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        // The bucket part of the host is ignored, so all buckets share one key space, unlike OSS.
        if (host != null && host.contains(".aliyuncs.com")) {
            boolean put = exchange.getRequestMethod().equals("PUT");
            if (put) objects.put(key, body);
            // Any method other than PUT reads the object, and a miss gets a 404 with no body,
            // where OSS answers with an XML error document.
            send(exchange, objects.containsKey(key) ? 200 : 404, put ? null : objects.get(key));
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + new String(body, UTF_8)).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
        }
        synchronized (this) {
            requests++;
            body = route(exchange.getRequestMethod() + " " + key, params).getBytes(UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, body);
    }

    private String route(String route, Map<String, String> p) {
        switch (route) {
            case "GET goods/detail":
                String goods = seed.getProperty("goods." + p.get("id"));
                if (goods == null) return answer(404, "商品不存在", null);
                return answer(200, "ok", "{\"goods\":" + goods + ",\"goodsModel\":" + records("spec.", "goods_id", p.get("id")) + "}");
            case "POST cart/add":
                String spec = "spec." + p.get("model_id");
                int count = number(p.get("number"));
                if (count <= 0 || !String.valueOf(p.get("shop_id")).equals(field("goods." + field(spec, "goods_id"), "shop_id"))) {
                    return fail("商品或数量有误");
                }
                if (cart.getOrDefault(spec, 0) + count > number(field(spec, "stock"))) return fail("库存不足");
                cart.merge(spec, count, Integer::sum);
                return answer(200, "已加入购物车", null);
            case "POST active/publish":
                if (number(p.get("number")) <= 0) return fail("活动人数有误");
                for (String name : new String[]{"activity_name", "activity_time", "end_time", "address", "details", "shop_id",
                        "cover_img", "banner", "latitude", "longitude"}) {
                    if (p.getOrDefault(name, "").isBlank()) return fail("缺少 " + name);
                }
                actives.add(p);
                return answer(200, "发布成功", null);
            case "GET wallet":
                return answer(200, "ok", "{\"balance\":" + balance + ",\"service_charge\":" + field("wallet", "service_charge")
                        + ",\"accounts\":" + records("account.", null, null) + "}");
            case "POST wallet/withdraw":
                double money = p.getOrDefault("money", "").matches("\\d+(\\.\\d*)?") ? Double.parseDouble(p.get("money")) : 0;
                if (field("account." + p.get("account_id"), "id") == null) return fail("提现账户不存在");
                if (money <= 0) return fail("提现金额有误");
                if (money > balance) return fail("余额不足");
                balance -= money;
                return answer(200, "提现申请已提交", null);
            default:
                return answer(404, "接口不存在", null);
        }
    }

    private static int number(String value) {
        return value != null && value.matches("-?\\d{1,9}") ? Integer.parseInt(value) : -1;
    }

    private static String fail(String msg) {
        return answer(400, msg, null);
    }

    private static String answer(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}";
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
        exchange.close();
    }
}
