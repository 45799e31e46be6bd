/*
 * Stand-in for the app's server, which can't be had here: a small working replacement written from
 * the calls in com.veltero.zzb.baseclass.ApiService. One account with a password and its
 * addresses, goods for sale, hot search terms and the subject's free and hot courses come from
 * data.json beside this file; the orders it creates live in memory. Picture paths go out as full
 * URLs of its own img/ folder. It computes totals and postage, keeps confirmations, signs pay info (RSA with a key
 * pair made at start for Alipay, MD5 with the merchant key for WeChat) and changes the password.
 * Every answer is {"code", "msg", "data"}: code 200 for success, another code with a message
 * that says what is wrong.
 *
 * Start it alone: mvn -q compile exec:java -Dexec.mainClass=server.AppServer [-Dexec.args=PORT]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class AppServer {
    public static final int DEFAULT_PORT = 18080;
    public static final int SUCCESS = 200;

    /** What data.json holds. */
    static class Data {
        String password;
        List<Map<String, String>> addresses;
        List<Map<String, String>> goods;
        List<String> hotSearch;
        /** {"free": [...], "hots": [...]}, as the app's SubjectData holds them. */
        JsonObject subject;
        Map<String, String> alipay;
        Map<String, String> wxpay;
    }

    static class Order {
        String id;
        String orderid;
        Map<String, String> goods;
        int quantity;
        BigDecimal total;
        BigDecimal postage;
        BigDecimal money;
        String remark = "";
        Map<String, String> address;
        boolean confirmed;
    }

    /** A refused request: its code and message go back to the app. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object answer(Map<String, String> params) throws ApiError, GeneralSecurityException;
    }

    private static final BigDecimal ZERO = new BigDecimal("0.00");

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final KeyPair keyPair;
    private final String baseUrl;
    private final HttpServer http;
    private int lastOrderId;

    public AppServer(int port, Reader dataJson) throws IOException, GeneralSecurityException {
        data = gson.fromJson(dataJson, Data.class);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        baseUrl = "http://127.0.0.1:" + port + "/";
        routes.put("/paper/order/submit", this::submitOrder);
        routes.put("/paper/order/info", this::orderInfo);
        routes.put("/paper/order/confirm", this::confirmOrder);
        routes.put("/pay/alipay", this::aliPayInfo);
        routes.put("/pay/wxpay", this::wxPayInfo);
        routes.put("/user/password", this::resetPassword);
        routes.put("/address/list", params -> data.addresses);
        routes.put("/search/hot", params -> data.hotSearch);
        routes.put("/subject/data", params -> withPictureUrls(data.subject));
        routes.put("/commodity/list", params -> withPictureUrls(gson.toJsonTree(data.goods)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** The data file that ships beside this class. */
    public static Reader bundledData() {
        return new InputStreamReader(AppServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new AppServer(port, bundledData()).start();
        System.out.println("AppServer listening on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The key that checks the Alipay signs. */
    public PublicKey getAlipayPublicKey() {
        return keyPair.getPublic();
    }

    private Object submitOrder(Map<String, String> params) throws ApiError {
        Map<String, String> goods = find(data.goods, params.get("id"));
        if (goods == null) {
            throw new ApiError(404, "商品不存在");
        }
        int quantity;
        try {
            quantity = Integer.parseInt(params.get("num"));
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        if (quantity < 1) {
            throw new ApiError(400, "购买数量不能小于1");
        }
        Order order = new Order();
        order.id = String.valueOf(++lastOrderId);
        order.orderid = "ZZB" + System.currentTimeMillis() + order.id;
        order.goods = goods;
        order.quantity = quantity;
        order.total = new BigDecimal(goods.get("price")).multiply(BigDecimal.valueOf(quantity)).setScale(2);
        // Free shipping once the total reaches the goods' threshold.
        boolean freeShipping = order.total.compareTo(new BigDecimal(goods.get("shipping"))) >= 0;
        order.postage = freeShipping ? ZERO : new BigDecimal(goods.get("postage")).setScale(2);
        // money = total - decrease - coupon + postage, and this server gives no decrease or coupon.
        order.money = order.total.add(order.postage);
        for (Map<String, String> address : data.addresses) {
            if ("1".equals(address.get("default"))) {
                order.address = address;
            }
        }
        orders.put(order.id, order);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", order.id);
        return answer;
    }

    private Object orderInfo(Map<String, String> params) throws ApiError {
        Order order = findOrder(params);
        Map<String, Object> commodity = new LinkedHashMap<>();
        commodity.put("title", order.goods.get("title"));
        commodity.put("pic", baseUrl + order.goods.get("img"));
        commodity.put("specification", order.goods.get("specification"));
        commodity.put("price", order.goods.get("price"));
        commodity.put("quantity", String.valueOf(order.quantity));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", order.id);
        info.put("orderid", order.orderid);
        info.put("commodity_id", order.goods.get("id"));
        info.put("status", order.confirmed ? "1" : "0");
        info.put("total", order.total.toPlainString());
        info.put("decrease", ZERO.toPlainString());
        info.put("coupon", ZERO.toPlainString());
        info.put("postage", order.postage.toPlainString());
        info.put("money", order.money.toPlainString());
        info.put("remark", order.remark);
        info.put("address", order.address);
        info.put("commodity", commodity);
        return info;
    }

    private Object confirmOrder(Map<String, String> params) throws ApiError {
        Order order = findOrder(params);
        String addressId = params.get("address_id");
        if (addressId == null || addressId.isEmpty()) {
            throw new ApiError(400, "请选择收货地址");
        }
        Map<String, String> address = find(data.addresses, addressId);
        if (address == null) {
            throw new ApiError(404, "收货地址不存在");
        }
        order.address = address;
        order.remark = params.containsKey("remark") ? params.get("remark") : "";
        order.confirmed = true;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", order.id);
        answer.put("status", "1");
        return answer;
    }

    private Object aliPayInfo(Map<String, String> params) throws ApiError, GeneralSecurityException {
        Order order = findConfirmedOrder(params);
        Map<String, String> info = new LinkedHashMap<>();
        info.put("partner", data.alipay.get("partner"));
        info.put("seller_id", data.alipay.get("seller_id"));
        info.put("out_trade_no", order.orderid);
        info.put("subject", order.goods.get("title"));
        info.put("body", order.goods.get("specification"));
        info.put("total_fee", order.money.toPlainString());
        info.put("notify_url", baseUrl + "notify/alipay");
        // The app signs nothing: it quotes these fields in this order, adds the fixed ones and
        // appends this sign, so the sign covers exactly that string.
        StringBuilder orderString = new StringBuilder();
        for (Map.Entry<String, String> field : info.entrySet()) {
            orderString.append(orderString.length() == 0 ? "" : "&")
                    .append(field.getKey()).append("=\"").append(field.getValue()).append('"');
        }
        orderString.append("&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"");
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(orderString.toString().getBytes(StandardCharsets.UTF_8));
        info.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
        return info;
    }

    private Object wxPayInfo(Map<String, String> params) throws ApiError, GeneralSecurityException {
        Order order = findConfirmedOrder(params);
        Map<String, String> signed = new TreeMap<>();
        signed.put("appid", data.wxpay.get("appid"));
        signed.put("partnerid", data.wxpay.get("partnerid"));
        signed.put("prepayid", "wx" + order.orderid);
        signed.put("package", "Sign=WXPay");
        signed.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        signed.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat's way: the fields sorted by name, then the merchant key, MD5 in upper case.
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : signed.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(data.wxpay.get("key"));
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appid", signed.get("appid"));
        info.put("partnerid", signed.get("partnerid"));
        info.put("prepayid", signed.get("prepayid"));
        info.put("packagevalue", signed.get("package"));
        info.put("noncestr", signed.get("noncestr"));
        info.put("timestamp", Long.parseLong(signed.get("timestamp")));
        info.put("sign", sign.toString());
        return info;
    }

    private Object resetPassword(Map<String, String> params) throws ApiError {
        if (!data.password.equals(params.get("old_password"))) {
            throw new ApiError(401, "原密码错误");
        }
        String newPassword = params.get("new_password");
        if (newPassword == null || newPassword.isEmpty()) {
            throw new ApiError(400, "新密码不能为空");
        }
        if (!newPassword.equals(params.get("sure_password"))) {
            throw new ApiError(400, "两次输入的新密码不一致");
        }
        data.password = newPassword;
        return null;
    }

    /** A copy in which every picture path (img, pic_url) is a full URL of this server. */
    private JsonElement withPictureUrls(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withPictureUrls(item));
            }
            return copy;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
            boolean picture = field.getKey().equals("img") || field.getKey().equals("pic_url");
            copy.add(field.getKey(), picture ? new JsonPrimitive(baseUrl + field.getValue().getAsString()) : withPictureUrls(field.getValue()));
        }
        return copy;
    }

    private Order findOrder(Map<String, String> params) throws ApiError {
        Order order = orders.get(params.get("order_id"));
        if (order == null) {
            throw new ApiError(404, "订单不存在");
        }
        return order;
    }

    private Order findConfirmedOrder(Map<String, String> params) throws ApiError {
        Order order = findOrder(params);
        if (!order.confirmed) {
            throw new ApiError(409, "订单尚未确认");
        }
        return order;
    }

    private static Map<String, String> find(List<Map<String, String>> items, String id) {
        for (Map<String, String> item : items) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            try (InputStream picture = AppServer.class.getResourceAsStream(path.substring(1))) {
                send(exchange, picture == null ? 404 : 200, "image/png", picture == null ? new byte[0] : picture.readAllBytes());
            }
            return;
        }
        Route route = routes.get(path);
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        if (route == null) {
            status = 404;
            body.put("code", 404);
            body.put("msg", "接口不存在");
        } else {
            try {
                Object answer = route.answer(params(exchange));
                body.put("code", SUCCESS);
                body.put("msg", "成功");
                body.put("data", answer);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("msg", e.getMessage());
            } catch (GeneralSecurityException e) {
                status = 500;
                body.put("code", 500);
                body.put("msg", "签名失败");
            }
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The query's parameters and, for a POST, the form's. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(form);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : new String[]{query, form.toString(StandardCharsets.UTF_8)}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
