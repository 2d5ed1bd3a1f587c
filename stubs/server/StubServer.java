// Stand-in for the app's server and for the Aliyun OSS bucket, on the JDK's HTTP server. It keeps its
// data in memory, seeded from stubs/data. Run alone from the project root: java stubs/server/StubServer.java PORT
// Requests for a *.aliyuncs.com host (they come through the HTTP proxy setting) are object storage.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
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
    public int requests;
    public final List<Map<String, String>> actives = new ArrayList<>();
    public final List<Map<String, String>> applications = new ArrayList<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public double balance;
    private HttpServer server;

    public StubServer(Path data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve("seed.properties"))) {
            seed.load(reader);
        }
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

    /** A field of a seeded record, null where there is no such record. */
    private String field(String record, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(seed.getProperty(record, ""));
        return m.find() ? m.group(1) : null;
    }

    /** The seeded records whose name starts with prefix and, where given, whose field matches. */
    private String records(String prefix, String field, String value) {
        List<String> list = new ArrayList<>();
        for (String name : new TreeSet<>(seed.stringPropertyNames())) {
            if (name.startsWith(prefix) && (field == null || value.equals(field(name, field)))) list.add(seed.getProperty(name));
        }
        return "[" + String.join(",", list) + "]";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (host != null && host.contains(".aliyuncs.com")) {
            if (exchange.getRequestMethod().equals("PUT")) objects.put(path.substring(1), body);
            byte[] object = objects.get(path.substring(1));
            send(exchange, object == null ? 404 : 200, exchange.getRequestMethod().equals("PUT") || object == null ? new byte[0] : object);
            return;
        }
        requests++;
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(body, UTF_8)));
        String json;
        synchronized (this) {
            json = route(exchange.getRequestMethod() + " " + path, params);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, json.getBytes(UTF_8));
    }

    private String route(String route, Map<String, String> p) {
        switch (route) {
            case "GET /goods/detail": {
                String goods = seed.getProperty("goods." + p.get("id"));
                if (goods == null) return answer(404, "商品不存在", null);
                return answer(200, "ok", "{\"goods\":" + goods + ",\"goodsModel\":" + records("spec.", "goods_id", p.get("id")) + "}");
            }
            case "POST /cart/add": {
                String spec = "spec." + p.get("model_id");
                int count = number(p.get("number"));
                if (field(spec, "id") == null || !String.valueOf(p.get("shop_id")).equals(field("goods." + field(spec, "goods_id"), "shop_id"))) {
                    return answer(400, "商品规格不存在", null);
                }
                if (count <= 0) return answer(400, "数量有误", null);
                if (cart.getOrDefault(spec, 0) + count > number(field(spec, "stock"))) return answer(400, "库存不足", null);
                cart.merge(spec, count, Integer::sum);
                return answer(200, "已加入购物车", null);
            }
            case "POST /active/publish":
                if (number(p.get("number")) <= 0) return answer(400, "活动人数有误", null);
                return store(p, actives, "发布成功", "activity_name", "activity_time", "end_time", "address", "details",
                        "shop_id", "cover_img", "banner", "latitude", "longitude");
            case "GET /wallet":
                return answer(200, "ok", "{\"balance\":" + balance + ",\"service_charge\":" + field("wallet", "service_charge")
                        + ",\"accounts\":" + records("account.", null, null) + "}");
            case "POST /wallet/withdraw": {
                double money = p.getOrDefault("money", "").matches("\\d+(\\.\\d*)?") ? Double.parseDouble(p.get("money")) : 0;
                if (field("account." + p.get("account_id"), "id") == null) return answer(400, "提现账户不存在", null);
                if (money <= 0) return answer(400, "提现金额有误", null);
                if (money > balance) return answer(400, "余额不足", null);
                balance -= money;
                return answer(200, "提现申请已提交", null);
            }
            case "POST /shop/apply":
                return store(p, applications, "提交成功", "area", "address", "shop_type", "shop_name", "name", "id_card", "id_card_front",
                        "id_card_back", "business_license", "shop_photo", "shop_inner_photo", "shop_license", "latitude", "longitude");
            default:
                return answer(404, "接口不存在", null);
        }
    }

    private String store(Map<String, String> p, List<Map<String, String>> into, String msg, String... required) {
        for (String name : required) {
            if (p.getOrDefault(name, "").isBlank()) return answer(400, "缺少 " + name, null);
        }
        into.add(p);
        return answer(200, msg, null);
    }

    private static int number(String value) {
        return value != null && value.matches("-?\\d{1,9}") ? Integer.parseInt(value) : -1;
    }

    private static String answer(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + q(msg) + ",\"data\":" + data + "}";
    }

    private static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
