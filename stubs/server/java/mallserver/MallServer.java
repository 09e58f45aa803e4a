// Stand-in for the mall server (the app's backend is not available): a small in-memory HTTP server (JDK HttpServer +
// Gson) that answers the /farming/... API of TempAction from state seeded from stubs/server/seed.json, and serves
// images, the web pages the app opens and the update file. Every answer is computed from its state.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MallServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final Pattern IMAGE = Pattern.compile("[\\w./-]+\\.(jpg|jpeg|png|gif)");
    private static final String EMPTY_CART = "您的购物车什么也没有！";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new Gson();
    private final Random rnd = new SecureRandom();
    private long nextId = 20000;
    private long touch = 0;

    private JsonObject config;
    private final Map<String, JsonObject> members = new LinkedHashMap<>(), types = new LinkedHashMap<>(),
            stores = new LinkedHashMap<>(), goods = new LinkedHashMap<>();
    private final List<JsonObject> ads = new ArrayList<>(), igoods = new ArrayList<>(), banks = new ArrayList<>(),
            faqs = new ArrayList<>(), addresses = new ArrayList<>(), cart = new ArrayList<>(), orders = new ArrayList<>(),
            comments = new ArrayList<>(), collGoods = new ArrayList<>(), collStores = new ArrayList<>(),
            messages = new ArrayList<>(), flows = new ArrayList<>(), recharges = new ArrayList<>(),
            cards = new ArrayList<>(), withdraws = new ArrayList<>(), refunds = new ArrayList<>(),
            feedbacks = new ArrayList<>(), exchanges = new ArrayList<>();
    private final Map<String, String> areaNames = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();   // phone|purpose -> {code, expiry millis}
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> lastQueries = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Set<String> seedImages = new HashSet<>();
    private final Map<String, byte[]> pngCache = new HashMap<>();

    private static class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    private record Part(String name, String filename, String type, byte[] data) { }

    private MallServer(int port) throws IOException {
        load(JsonParser.parseString(Files.readString(seedPath())).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mallserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
    }

    /** Starts the server on 127.0.0.1 ({@code port} 0 = any free port). */
    public static MallServer start(int port) {
        try {
            MallServer s = new MallServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("mall server stand-in could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone (register or forgotten password), or null. For tests. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The address's query string of the last request to this endpoint (name without ".do"), or null. For tests. */
    public synchronized String lastQuery(String endpoint) {
        return lastQueries.get(endpoint);
    }

    /** Changes the version the update check serves (seed: config.version). For tests. */
    public synchronized void setVersion(String versionCode, String versionName) {
        JsonObject v = config.getAsJsonObject("version");
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
    }

    public static void main(String[] args) {
        MallServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8087);
        System.out.println("Mall server stand-in: http://127.0.0.1:" + s.port());
    }

    // ------------------------------------------------------------------------------------------------ HTTP

    private static Path seedPath() {
        String p = System.getProperty("mallserver.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.exists(f)) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dmallserver.seed=<file>)");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.endsWith("?")) path = path.substring(0, path.length() - 1);
        String name = path.substring(path.lastIndexOf('/') + 1);
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + port();
        if (name.endsWith(".do")) {
            Map<String, String> q = new LinkedHashMap<>();
            List<Part> parts = new ArrayList<>();
            parseParams(ex.getRequestURI().getRawQuery(), q, false);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, q, parts);
            else if (body.length > 0) parseParams(new String(body, StandardCharsets.UTF_8), q, true);
            String out;
            boolean html;
            synchronized (this) {
                Object res;
                lastQueries.put(name.substring(0, name.length() - 3), ex.getRequestURI().getRawQuery());
                try {
                    res = dispatch(name.substring(0, name.length() - 3), q, parts, host);
                } catch (Fail f) {
                    res = fail(f.getMessage());
                } catch (RuntimeException e) {
                    res = fail("服务器错误: " + e);
                }
                html = res instanceof String;
                out = html ? (String) res : gson.toJson((JsonElement) res);
            }
            send(ex, 200, html ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8",
                    out.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else {
            byte[] data = null;
            String type = "image/png";
            synchronized (this) {
                String k = findKey(files.keySet(), path);
                if (k != null) {
                    data = files.get(k);
                    type = fileTypes.get(k);
                } else if ((k = findKey(seedImages, path)) != null) {
                    data = pngCache.computeIfAbsent(k, MallServer::png);
                }
            }
            if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, type, data);
        }
    }

    private static String findKey(Collection<String> keys, String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        String byName = null;
        for (String k : keys) {
            if (path.equals(k) || path.endsWith("/" + k)) return k;
            if (byName == null && k.substring(k.lastIndexOf('/') + 1).equals(last)) byName = k;
        }
        return byName;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static void parseParams(String s, Map<String, String> into, boolean plusIsSpace) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            if (!plusIsSpace) {
                k = k.replace("+", "%2B");
                v = v.replace("+", "%2B");
            }
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static void multipart(byte[] body, String ct, Map<String, String> q, List<Part> parts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hEnd = indexOf(body, sep, start);
            if (next < 0 || hEnd < 0 || hEnd > next) break;
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, next - 2));
            String name = group(headers, "(?i)[;\\s]name=\"([^\"]*)\""), file = group(headers, "(?i)filename=\"([^\"]*)\"");
            if (file != null) parts.add(new Part(name, file, group(headers, "(?i)content-type:\\s*([^\\r\\n;]+)"), data));
            else if (name != null) q.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------------------------------------ routing

    private Object dispatch(String n, Map<String, String> q, List<Part> parts, String host) {
        return switch (n) {
            // account
            case "userLogin" -> login(q);
            case "updateMember" -> updateMember(q);
            case "updateUserPassword" -> updatePassword(q);
            case "registerCode" -> sendCode(q, "register");
            case "forgetPwdCode" -> sendCode(q, "forget");
            case "resetPassword" -> resetPassword(q);
            case "appUserRegister" -> register(q);
            case "exitLogin" -> exitLogin(q);
            case "queryMemberInfoById" -> ok("查询成功", memberView(auth(q)));
            case "todayLoginAddScore" -> dailyScore(q);
            case "uploadUEImg" -> upload(parts, host);
            // catalogue
            case "queryAdvertismentById" -> ok("查询成功", arr(ads.stream().filter(a -> s(a, "pos").equals(p(q, "Id")))));
            case "queryMallGoodsType" -> goodsTypes(p(q, "mgtyIsCityorfarm"));
            case "queryAppMallGoodsInfo" -> ok("查询成功", page(onSale(g -> s(g, "mgtyId").equals(p(q, "mgtyId")))
                    .stream().map(this::goodsRow).collect(Collectors.toList()), q));
            case "queryCountOne" -> ok("查询成功", page(sorted(onSale(g -> (!has(p(q, "mgooLocationType"))
                    || s(g, "mgooLocationType").equals(p(q, "mgooLocationType"))) && nameLike(g, p(q, "mgooName"))),
                    Comparator.comparingInt((JsonObject g) -> num(g, "mgooSaleNum")).reversed()), q));
            case "hotMallStore" -> hotStores(q);
            case "newGoodsTuijian" -> ok("查询成功", page(sorted(onSale(g -> nameLike(g, p(q, "mgooName"))),
                    Comparator.comparing((JsonObject g) -> s(g, "mgooCreationDate")).reversed()), q));
            case "onIndexPageLikeQuery" -> ok("查询成功", page(onSale(g -> nameLike(g, p(q, "mgooName"))
                    || contains(s(g, "mgooSubTitle"), p(q, "mgooName")) || contains(s(g, "storeName"), p(q, "mgooName"))), q));
            case "queryMallGoods" -> goodsDetail(q);
            case "queryAppMallGoodsComment" -> goodsComments(q);
            case "queryStoreById" -> storeDetail(q);
            case "queryInStoreGoods" -> ok("查询成功", all(onSale(g -> s(g, "mgooStorId").equals(p(q, "mstoId")))));
            // collections
            case "collectGoods" -> collectGoods(q);
            case "deleteCollectGoodsInPage" -> uncollectGoods(q);
            case "deleteCollectGoods" -> deleteCollectGoods(q);
            case "queryMyCollectGoodList" -> myCollectGoods(q);
            case "collectStore" -> collectStore(q);
            case "cancelCollectStore" -> cancelCollectStore(q);
            case "queryMyCollectStoreList" -> myCollectStores(q);
            // cart
            case "addCartByMgooId" -> addCart(q);
            case "saveAddCartNum" -> changeCartNum(q);
            case "deleteCartGoods" -> deleteCart(q);
            case "queryCartList" -> cartList(q);
            case "queryUserCartCount" -> cartCount(q);
            // addresses
            case "queryMallShippingAddress" -> ok("查询成功", arr(myAddresses(auth(q)).stream()));
            case "queryMallShippingAddressById" -> ok("查询成功", address(auth(q), p(q, "msadId")));
            case "queryDefaultMallShippingAddress" -> defaultAddress(q);
            case "addMallShippingAddress" -> addAddress(q);
            case "updateMallShippingAddress" -> updateAddress(q);
            case "setDefaultMallShippingAddress" -> setDefaultAddress(q);
            case "deleteMallShippingAddress" -> deleteAddress(q);
            // orders
            case "androidToConfirmStoreGoodsList" -> confirmList(q);
            case "saveConfirmOrder" -> submitCartOrder(q);
            case "saveMallOrder" -> buyNow(q, false);
            case "subscribeOrderCreate" -> buyNow(q, true);
            case "queryMyOrderList" -> orderList(q, "0");
            case "queryMyAdvanceOrderList" -> orderList(q, "1");
            case "queryMyOrderDetail" -> ok("查询成功", order(auth(q), p(q, "mordId"), null));
            case "queryMyAdvanceOrderDetail" -> ok("查询成功", order(auth(q), p(q, "mordId"), "1"));
            case "updateOrderState" -> cancelOrder(q);
            case "confirmOrder" -> confirmOrder(q);
            case "applyRefund" -> applyRefund(q);
            case "saveMallGoodsComment" -> saveComment(q);
            case "AdcanceOrderApplySend" -> applySend(q);
            // payment, wallet, banks
            case "queryMemberMuseEpurseInfoById" -> wallet(q);
            case "payByMemberEpurse" -> payByWallet(q);
            case "getAlipayInfo" -> payInfo(q, "alipay", host);
            case "getWxpayInfo" -> payInfo(q, "wxpay", host);
            case "payOrder" -> payOrder(q);
            case "saveMemberEpurseOrder" -> rechargeOrder(q);
            case "queryMemberEpurseFlowList" -> flowList(q);
            case "querySysBankList" -> ok("查询成功", arr(banks.stream()));
            case "saveMemberBank" -> addCard(q);
            case "queryMemberBankList" -> cardList(q);
            case "deleteMemberBank" -> deleteCard(q);
            case "applyMemberEpurseWithdraw" -> withdraw(q);
            // points
            case "queryMemberUserIntegration" -> points(q);
            case "queryMallIntegrationGoods" -> ok("查询成功", all(igoods));
            case "exchangeMallIntegrationGoods" -> exchange(q);
            // messages, misc
            case "queryUnreadMallMessage" -> unread(q);
            case "queryMallMessageCenter" -> messageList(q);
            case "contactInformation" -> ok("查询成功", new JsonPrimitive(str(config, "phone")));
            case "queryVerConfiguration" -> version(host);
            case "faqList" -> ok("查询成功", arr(faqs.stream()));
            case "userFeedbackinfo" -> feedback(q);
            // web pages
            case "queryAppMallGoodsServiceRange" -> goodsPage(p(q, "goodsId"));
            case "showTraceSources" -> tracePage(p(q, "goodId"));
            case "queryProject" -> aboutPage();
            case "integrationRule" -> rulePage();
            case "queryMallMessageDetail" -> messagePage(q);
            default -> throw new Fail("接口不存在: " + n);
        };
    }

    // ------------------------------------------------------------------------------------------------ helpers

    private static JsonObject ok(String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 1);
        o.addProperty("msg", msg);
        o.addProperty("type", 1);
        if (result != null) o.add("result", result);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 0);
        o.addProperty("msg", msg);
        o.addProperty("type", 0);
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String str(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? "" : v;
    }

    private static int num(JsonObject o, String k) {
        return toInt(s(o, k), 0);
    }

    private static int toInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String p(Map<String, String> q, String k) {
        return q.get(k);
    }

    private static boolean has(String v) {
        return v != null && !v.trim().isEmpty() && !v.equals("null");
    }

    private static boolean contains(String v, String part) {
        return v != null && has(part) && v.toLowerCase().contains(part.trim().toLowerCase());
    }

    private static boolean nameLike(JsonObject g, String name) {
        return !has(name) || contains(s(g, "mgooName"), name);
    }

    private static BigDecimal dec(String v) {
        return has(v) ? new BigDecimal(v.trim()) : BigDecimal.ZERO;
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String ago(int days, int hours) {
        return LocalDateTime.now().minusDays(days).minusHours(hours).format(TIME);
    }

    private String nid() {
        return String.valueOf(++nextId);
    }

    private String newNo() {
        while (true) {
            String no = LocalDateTime.now().format(NO) + String.format("%06d", rnd.nextInt(1000000));
            if (recharge(no) == null && orders.stream().noneMatch(o -> no.equals(s(o, "mordNo")) || no.equals(s(o, "mordOutTradeNo")))) return no;
        }
    }

    private static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static JsonArray arr(java.util.stream.Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, Comparator<JsonObject> c) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(c);
        return r;
    }

    /** Newest first: by the given time field, then by id. */
    private static List<JsonObject> newest(List<JsonObject> l, String timeKey, String idKey) {
        return sorted(l, Comparator.comparing((JsonObject o) -> str(o, timeKey))
                .thenComparingLong(o -> Long.parseLong(str(o, idKey))).reversed());
    }

    private static JsonObject all(List<JsonObject> rows) {
        JsonObject r = new JsonObject();
        r.addProperty("total", rows.size());
        r.add("rows", arr(rows.stream()));
        return r;
    }

    private static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int pg = Math.max(1, toInt(p(q, "page"), 1)), size = toInt(p(q, "pageSize"), 10);
        if (size < 1) size = 10;
        JsonObject r = new JsonObject();
        r.addProperty("total", rows.size());
        r.add("rows", arr(rows.stream().skip((long) (pg - 1) * size).limit(size)));
        return r;
    }

    private static JsonArray split(String csv) {
        JsonArray a = new JsonArray();
        if (csv != null) for (String x : csv.split(",")) if (has(x) && !x.trim().equals("(null)")) a.add(x.trim());
        return a;
    }

    private static String join(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsString()));
        return String.join(",", l);
    }

    private static JsonElement lenient(String json) {
        if (!has(json)) return null;
        try {
            JsonReader r = new JsonReader(new StringReader(json));
            r.setLenient(true);
            return JsonParser.parseReader(r);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------------------------------------ seed

    private static List<JsonObject> table(JsonObject seed, String key) {
        JsonObject t = seed.getAsJsonObject(key);
        JsonArray cols = t.getAsJsonArray("cols");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : t.getAsJsonArray("rows")) {
            JsonObject o = new JsonObject();
            JsonArray r = row.getAsJsonArray();
            for (int i = 0; i < cols.size(); i++) if (!r.get(i).isJsonNull()) o.addProperty(cols.get(i).getAsString(), r.get(i).getAsString());
            out.add(o);
        }
        return out;
    }

    private void load(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        seed.getAsJsonObject("areas").entrySet().forEach(e -> areaNames.put(e.getKey(), e.getValue().getAsString()));
        for (JsonObject t : table(seed, "types")) {
            t.addProperty("mgtyTypeImg", "typeimg/" + s(t, "mgtyId") + ".png");
            types.put(s(t, "mgtyId"), t);
        }
        for (JsonObject st : table(seed, "stores")) {
            String id = s(st, "mstoId");
            st.addProperty("mstoImage", "storeimg/" + id + ".jpg");
            st.addProperty("mstoImages", "storeimg/" + id + "a.jpg,storeimg/" + id + "b.jpg,storeimg/" + id + "c.jpg");
            st.addProperty("mstoFreight", "0.00");
            st.addProperty("mstoEpurse", "0.00");
            st.addProperty("mstoBeginDate", "2024-01-01");
            st.addProperty("mstoInvalidateDate", "2099-12-31");
            st.addProperty("mstoIsInvalidate", "0");
            stores.put(id, st);
        }
        for (JsonObject g : table(seed, "goods")) {
            String id = s(g, "mgooId");
            boolean farm = "2".equals(s(types.get(s(g, "mgtyId")), "mgtyIsCityorfarm"));
            g.addProperty("mgooLocationType", farm ? "2" : "1");
            if (farm) g.addProperty("mgooServiceCharge", "5");
            g.addProperty("mgooImage", "goodsimg/" + id + ".jpg");
            g.addProperty("gallery", "goodsimg/" + id + "a.jpg,goodsimg/" + id + "b.jpg");
            g.addProperty("mgooSpecifyLabel", "规格:");
            g.addProperty("mgooSalePrice", s(g, "mgooPrice"));
            g.addProperty("mgooStatus", "1");
            g.addProperty("mgooIsSpecial", "0");
            g.addProperty("mgooRecommend", "1");
            g.addProperty("mgooService", "");
            g.addProperty("mgooTsQrcode", "");
            g.addProperty("storeName", s(stores.get(s(g, "mgooStorId")), "mstoName"));
            g.addProperty("mgooCreationDate", ago(num(g, "days"), toInt(id, 0) % 24));
            g.remove("days");
            goods.put(id, g);
        }
        ads.addAll(table(seed, "ads"));
        for (JsonObject i : table(seed, "igoods")) {
            i.addProperty("migoImage", "integimg/" + s(i, "migoId") + ".jpg");
            i.addProperty("migoIsExchangeOver", num(i, "migoStock") > 0 ? "0" : "1");
            igoods.add(i);
        }
        JsonArray bs = seed.getAsJsonArray("banks");
        for (int i = 0; i < bs.size(); i++) {
            JsonObject b = new JsonObject();
            b.addProperty("sbanId", String.valueOf(i + 1));
            b.addProperty("sbanName", bs.get(i).getAsString());
            banks.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("faqs")) {
            JsonObject f = new JsonObject();
            f.addProperty("faqId", String.valueOf(faqs.size() + 1));
            f.addProperty("faqTitle", e.getAsJsonArray().get(0).getAsString());
            f.addProperty("faqContent", e.getAsJsonArray().get(1).getAsString());
            faqs.add(f);
        }
        for (JsonElement e : seed.getAsJsonArray("members")) loadMember(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonArray c = e.getAsJsonArray();
            addComment(c.get(0).getAsString(), c.get(1).getAsString(), null, null, c.get(2).getAsString(),
                    c.get(3).getAsString(), ago(c.get(4).getAsInt(), 2));
        }
        // every image key in the seeded state gets a generated placeholder picture
        List<JsonElement> todo = new ArrayList<>();
        for (Collection<JsonObject> c : List.of(types.values(), stores.values(), goods.values(), members.values(), ads, igoods, comments)) todo.addAll(c);
        while (!todo.isEmpty()) {
            JsonElement e = todo.remove(todo.size() - 1);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> todo.add(en.getValue()));
            else if (e.isJsonArray()) e.getAsJsonArray().forEach(todo::add);
            else if (e.isJsonPrimitive()) for (String x : e.getAsString().split(",")) if (IMAGE.matcher(x).matches()) seedImages.add(x);
        }
    }

    private void loadMember(JsonObject m) {
        JsonObject seed = m.deepCopy();
        for (String k : List.of("addresses", "cart", "cards", "messages", "flows", "collectGoods", "collectStores", "orders")) m.remove(k);
        String[][] defaults = {{"musePhone", s(m, "museUserName")}, {"museNickName", mask(s(m, "museUserName"))},
                {"museSex", "0"}, {"museBirthday", ""}, {"museEmail", ""}, {"museTrueName", ""}, {"museUserType", "0"},
                {"museEpurse", "0.00"}, {"museSore", "0"}, {"museTotalScore", "0"}, {"provinceId", "-1"},
                {"cityId", "-1"}, {"areaId", "-1"}, {"createTime", ago(30, 0)}};
        for (String[] d : defaults) if (!m.has(d[0])) m.addProperty(d[0], d[1]);
        m.addProperty("museAddress", s(m, "provinceId") + "-" + s(m, "cityId") + "-" + s(m, "areaId"));
        members.put(s(m, "museId"), m);
        String mid = s(m, "museId");
        if (seed.has("addresses")) for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonArray a = e.getAsJsonArray();
            String[] k = {"msadReceiverName", "msadMobileNo", "msadProvinceId", "msadProvinceName", "msadCityId",
                    "msadCityName", "msadAreaId", "msadAreaName", "msadAddr", "msadIsDefault"};
            Map<String, String> q = new HashMap<>();
            for (int i = 0; i < k.length; i++) q.put(k[i], a.get(i).getAsString());
            JsonObject ad = newAddress(m, q);
            ad.addProperty("msadIsDefault", q.get("msadIsDefault"));
        }
        if (seed.has("cart")) for (JsonElement e : seed.getAsJsonArray("cart"))
            cartAdd(m, goods.get(e.getAsJsonArray().get(0).getAsString()), e.getAsJsonArray().get(1).getAsInt());
        if (seed.has("cards")) for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonArray c = e.getAsJsonArray();
            newCard(mid, c.get(0).getAsString(), c.get(1).getAsString(), c.get(2).getAsString(), c.get(3).getAsString());
        }
        if (seed.has("messages")) for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonArray c = e.getAsJsonArray();
            JsonObject x = addMessage(mid, c.get(0).getAsString());
            x.addProperty("mmIsReaded", c.get(1).getAsString());
            x.addProperty("mmesCreateTime", ago(c.get(2).getAsInt(), 1));
        }
        if (seed.has("flows")) for (JsonElement e : seed.getAsJsonArray("flows")) {
            JsonArray c = e.getAsJsonArray();
            addFlow(mid, c.get(0).getAsString(), new BigDecimal(c.get(1).getAsString()), c.get(2).getAsString())
                    .addProperty("meflCreateTime", ago(c.get(3).getAsInt(), 3));
        }
        if (seed.has("collectGoods")) for (JsonElement e : seed.getAsJsonArray("collectGoods")) collect(collGoods, mid, "mcgoId", "mcgoGoodsId", e.getAsString());
        if (seed.has("collectStores")) for (JsonElement e : seed.getAsJsonArray("collectStores")) collect(collStores, mid, "mcstId", "mstoId", e.getAsString());
        if (seed.has("orders")) for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonArray c = e.getAsJsonArray();
            List<Object[]> lines = new ArrayList<>();
            for (JsonElement l : c.get(2).getAsJsonArray())
                lines.add(new Object[]{goods.get(l.getAsJsonArray().get(0).getAsString()), l.getAsJsonArray().get(1).getAsInt()});
            JsonObject g0 = (JsonObject) lines.get(0)[0];
            String status = c.get(0).getAsString();
            int days = c.get(4).getAsInt();
            JsonObject o = newOrder(m, stores.get(s(g0, "mgooStorId")), lines, defaultAddr(m),
                    c.get(3).isJsonNull() ? null : c.get(3).getAsString(), "1".equals(c.get(1).getAsString()), newNo());
            o.addProperty("mordStatus", status);
            o.addProperty("mordCreateTime", ago(days, 5));
            if (!status.equals("1")) {
                o.addProperty("mordPayTime", ago(days, 4));
                o.addProperty("mordPaymentId", "3");
            }
            if (status.equals("3") || status.equals("4") || status.equals("8")) o.addProperty("mordSendTime", ago(days, 0));
            if (c.size() > 5) for (JsonElement sdi : c.get(5).getAsJsonArray())
                shipment(o, sdi.getAsJsonArray().get(1).getAsInt(), ago(sdi.getAsJsonArray().get(0).getAsInt(), 0));
            if (status.equals("8")) addRefund(o, "1", str(o, "mordPrice"), "买多了", "");
        }
    }

    // ------------------------------------------------------------------------------------------------ account

    private JsonObject memberByPhone(String phone) {
        for (JsonObject m : members.values()) if (s(m, "museUserName").equals(phone)) return m;
        return null;
    }

    private JsonObject auth(Map<String, String> q) {
        JsonObject m = has(p(q, "museId")) ? members.get(p(q, "museId")) : null;
        if (m == null) throw new Fail("用户不存在");
        if (!s(m, "musePwd").equals(p(q, "musePwd"))) throw new Fail("密码错误");
        String tag = s(m, "museOnlineTag");
        if (tag == null || !tag.equals(p(q, "museOnlineTag"))) throw new Fail("登录已失效，请重新登录");
        return m;
    }

    private JsonObject memberView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("musePwd");
        v.remove("lastScoreDate");
        v.addProperty("birthday", str(m, "museBirthday"));
        for (String k : List.of("province", "city", "area")) {
            String id = str(m, k + "Id");
            v.addProperty(k + "Name", areaNames.getOrDefault(id, ""));
        }
        return v;
    }

    private JsonObject login(Map<String, String> q) {
        JsonObject m = memberByPhone(p(q, "museUserName"));
        if (m == null) throw new Fail("该用户不存在");
        if (!s(m, "musePwd").equals(p(q, "musePwd"))) throw new Fail("密码错误");
        m.addProperty("museOnlineTag", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        m.addProperty("lastLoginTime", now());
        return ok("登录成功", memberView(m));
    }

    private JsonObject exitLogin(Map<String, String> q) {
        JsonObject m = has(p(q, "museId")) ? members.get(p(q, "museId")) : null;
        if (m != null) m.remove("museOnlineTag");
        return ok("退出成功", null);
    }

    private JsonObject sendCode(Map<String, String> q, String purpose) {
        String phone = p(q, "phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        boolean known = memberByPhone(phone) != null;
        if (purpose.equals("register") && known) throw new Fail("该手机号已注册");
        if (purpose.equals("forget") && !known) throw new Fail("该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1000000));
        smsCodes.put(phone + "|" + purpose, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
        lastSms.put(phone, code);
        // The code is only kept in memory and printed to standard output; no text message reaches
        // the phone, unlike the real backend's register and password-reset flow, which delivers it
        // by SMS.
        System.out.println("[短信] " + phone + " 验证码 " + code + " (" + purpose + ")");
        return ok("验证码已发送", null);
    }

    private void checkCode(String phone, String purpose, String code) {
        String[] c = smsCodes.get(phone + "|" + purpose);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) throw new Fail("验证码错误");
    }

    private JsonObject register(Map<String, String> q) {
        String phone = p(q, "userName"), pwd = p(q, "password"), again = p(q, "userType");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        if (memberByPhone(phone) != null) throw new Fail("该手机号已注册");
        checkCode(phone, "register", p(q, "code"));
        if (!has(pwd)) throw new Fail("请输入密码");
        if (has(again) && !again.equals(pwd)) throw new Fail("两次密码输入不一致");
        smsCodes.remove(phone + "|register");
        JsonObject m = new JsonObject();
        m.addProperty("museId", nid());
        m.addProperty("museUserName", phone);
        m.addProperty("musePwd", pwd);
        loadMember(m);
        members.get(s(m, "museId")).addProperty("createTime", now());
        addMessage(s(m, "museId"), "欢迎注册，祝您购物愉快！");
        return ok("注册成功", null);
    }

    private JsonObject resetPassword(Map<String, String> q) {
        String phone = p(q, "userName"), pwd = p(q, "musePwd"), again = p(q, "newPwd");
        JsonObject m = memberByPhone(phone);
        if (m == null) throw new Fail("该手机号未注册");
        checkCode(phone, "forget", p(q, "code"));
        if (!has(pwd)) throw new Fail("请输入新密码");
        if (has(again) && !again.equals(pwd)) throw new Fail("两次密码输入不一致");
        smsCodes.remove(phone + "|forget");
        m.addProperty("musePwd", pwd);
        m.remove("museOnlineTag");
        return ok("密码重置成功，请使用新密码登录", null);
    }

    private JsonObject updatePassword(Map<String, String> q) {
        JsonObject m = auth(q);
        if (!s(m, "musePwd").equals(p(q, "exPwd"))) throw new Fail("原密码错误");
        if (!has(p(q, "newPwd"))) throw new Fail("请输入新密码");
        m.addProperty("musePwd", p(q, "newPwd"));
        m.remove("museOnlineTag");
        return ok("修改成功", null);
    }

    private JsonObject updateMember(Map<String, String> q) {
        JsonObject m = auth(q);
        for (String k : List.of("museSex", "museEmail", "museImage", "museNickName", "museTrueName", "museBirthday")) {
            String v = p(q, k);
            if (has(v) && !(k.equals("museBirthday") && !v.matches("\\d{4}-\\d{1,2}-\\d{1,2}"))) m.addProperty(k, v.trim());
        }
        String[] ids = p(q, "museAddress") == null ? new String[0] : p(q, "museAddress").split("-");
        String[] keys = {"provinceId", "cityId", "areaId"};
        for (int i = 0; i < Math.min(3, ids.length); i++) if (has(ids[i]) && !ids[i].equals("-1")) m.addProperty(keys[i], ids[i]);
        m.addProperty("museAddress", s(m, "provinceId") + "-" + s(m, "cityId") + "-" + s(m, "areaId"));
        return ok("修改成功", null);
    }

    private JsonObject dailyScore(Map<String, String> q) {
        JsonObject m = auth(q);
        String today = LocalDate.now().toString();
        if (today.equals(s(m, "lastScoreDate"))) throw new Fail("今日已获得登录积分");
        int n = config.get("dailyScore").getAsInt();
        addPoints(m, n);
        m.addProperty("lastScoreDate", today);
        return ok("每日登录积分+" + n, null);
    }

    private void addPoints(JsonObject m, int n) {
        m.addProperty("museSore", String.valueOf(num(m, "museSore") + n));
        if (n > 0) m.addProperty("museTotalScore", String.valueOf(num(m, "museTotalScore") + n));
    }

    private JsonObject upload(List<Part> parts, String host) {
        Part pt = parts.stream().filter(x -> x.data().length > 0).findFirst().orElse(null);
        if (pt == null) {
            JsonObject o = fail("上传失败");
            o.addProperty("state", "FAIL");
            return o;
        }
        String fn = pt.filename() == null ? "" : pt.filename();
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".png";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".png";
        String key = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + ext;
        files.put(key, pt.data());
        fileTypes.put(key, has(pt.type()) ? pt.type().trim() : "image/png");
        JsonObject o = ok("上传成功", null);
        o.addProperty("state", "SUCCESS");
        o.addProperty("title", key);
        o.addProperty("url", "http://" + host + "/farming/" + key);
        o.addProperty("original", fn);
        o.addProperty("type_ext", ext);
        o.addProperty("size", String.valueOf(pt.data().length));
        return o;
    }

    // ------------------------------------------------------------------------------------------------ catalogue

    private List<JsonObject> onSale(Predicate<JsonObject> f) {
        return goods.values().stream().filter(g -> "1".equals(s(g, "mgooStatus")) && f.test(g)).collect(Collectors.toList());
    }

    private JsonObject goodsRow(JsonObject g) {
        JsonObject r = g.deepCopy();
        r.addProperty("goodsId", s(g, "mgooId"));
        r.addProperty("goodsName", s(g, "mgooName"));
        r.addProperty("goodsImg", s(g, "mgooImage"));
        r.addProperty("goodsPrice", s(g, "mgooPrice"));
        return r;
    }

    private JsonObject goodsTypes(String kind) {
        List<JsonObject> r = new ArrayList<>();
        if ("1".equals(kind) || "2".equals(kind)) {
            for (JsonObject t : types.values()) if (kind.equals(s(t, "mgtyIsCityorfarm"))) r.add(t);
        } else {
            for (String k : List.of("2", "1"))
                for (JsonObject t : types.values()) if (k.equals(s(t, "mgtyIsCityorfarm")) && "1".equals(s(t, "home"))) r.add(t);
        }
        return ok("查询成功", arr(r.stream()));
    }

    private JsonObject hotStores(Map<String, String> q) {
        Map<String, Integer> sales = new HashMap<>();
        for (JsonObject g : goods.values()) sales.merge(s(g, "mgooStorId"), num(g, "mgooSaleNum"), Integer::sum);
        List<JsonObject> l = stores.values().stream().filter(st -> "0".equals(s(st, "mstoIsInvalidate"))
                && (!has(p(q, "mstoName")) || contains(s(st, "mstoName"), p(q, "mstoName")))).collect(Collectors.toList());
        return ok("查询成功", page(sorted(l, Comparator.comparing((JsonObject st) -> str(st, "mstoIsRecommedn"))
                .thenComparingInt(st -> sales.getOrDefault(s(st, "mstoId"), 0)).reversed()), q));
    }

    private JsonObject goodsById(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject goodsDetail(Map<String, String> q) {
        JsonObject g = goodsById(p(q, "goodsId")).deepCopy();
        String mid = p(q, "museId");
        g.addProperty("isCollectGoods", has(mid) && findColl(collGoods, mid, "mcgoGoodsId", s(g, "mgooId")) != null ? 1 : 0);
        JsonObject img = new JsonObject();
        img.addProperty("id", s(g, "mgooId"));
        img.addProperty("mgimGoodsId", s(g, "mgooId"));
        img.addProperty("mgimGoodsUrl", has(s(g, "gallery")) ? s(g, "gallery") : s(g, "mgooImage"));
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        g.add("listGoodsImage", imgs);
        return ok("查询成功", g);
    }

    private JsonObject addComment(String goodsId, String memberId, String orderId, String modeId, String content, String images, String date) {
        JsonObject c = new JsonObject();
        c.addProperty("mgcoId", nid());
        c.addProperty("mgcoGoodsId", goodsId);
        c.addProperty("mgcoMemberId", memberId);
        c.addProperty("mgcoOrderId", orderId);
        c.addProperty("mgcoModeId", modeId);
        c.addProperty("mgcoContent", has(content) ? content : "默认好评");
        c.addProperty("mgcoImage", join(split(images)));
        c.addProperty("mgcoDate", date);
        comments.add(c);
        return c;
    }

    private JsonObject goodsComments(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(comments, "mgcoDate", "mgcoId")) {
            if (!s(c, "mgcoGoodsId").equals(p(q, "goodsId"))) continue;
            JsonObject r = c.deepCopy(), m = members.get(s(c, "mgcoMemberId"));
            if (m != null) {
                if (s(m, "museImage") != null) r.addProperty("memeberIcon", s(m, "museImage"));
                r.addProperty("memberName", has(s(m, "museNickName")) ? s(m, "museNickName") : mask(s(m, "museUserName")));
                r.addProperty("museUserType", s(m, "museUserType"));
            }
            rows.add(r);
        }
        JsonObject res = page(rows, q);
        res.addProperty("total", String.valueOf(rows.size()));
        return ok("查询成功", res);
    }

    private JsonObject storeDetail(Map<String, String> q) {
        JsonObject st = p(q, "mstoId") == null ? null : stores.get(p(q, "mstoId"));
        if (st == null) throw new Fail("店铺不存在");
        JsonObject r = st.deepCopy();
        String mid = p(q, "museId");
        r.addProperty("isCollectStore", has(mid) && findColl(collStores, mid, "mstoId", s(st, "mstoId")) != null ? 1 : 0);
        return ok("查询成功", r);
    }

    // ------------------------------------------------------------------------------------------------ collections

    private static JsonObject findColl(List<JsonObject> list, String mid, String key, String id) {
        for (JsonObject c : list) if (s(c, "museId").equals(mid) && s(c, key).equals(id)) return c;
        return null;
    }

    private void collect(List<JsonObject> list, String mid, String idKey, String key, String id) {
        if (findColl(list, mid, key, id) != null) return;
        JsonObject c = new JsonObject();
        c.addProperty(idKey, nid());
        c.addProperty("museId", mid);
        c.addProperty(key, id);
        c.addProperty("createTime", now());
        list.add(c);
    }

    private JsonObject collectGoods(Map<String, String> q) {
        JsonObject m = auth(q), g = goodsById(p(q, "mcgoGoodsId"));
        collect(collGoods, s(m, "museId"), "mcgoId", "mcgoGoodsId", s(g, "mgooId"));
        return ok("收藏成功", null);
    }

    private JsonObject uncollectGoods(Map<String, String> q) {
        JsonObject m = auth(q);
        collGoods.remove(findColl(collGoods, s(m, "museId"), "mcgoGoodsId", p(q, "mgooId")));
        return ok("取消收藏成功", null);
    }

    private JsonObject deleteCollectGoods(Map<String, String> q) {
        JsonObject m = auth(q);
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(p(q, "mcgoId")).split(",")));
        collGoods.removeIf(c -> s(c, "museId").equals(s(m, "museId")) && ids.contains(s(c, "mcgoId")));
        return ok("删除成功", null);
    }

    private JsonObject myCollectGoods(Map<String, String> q) {
        JsonObject m = auth(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(collGoods, "createTime", "mcgoId")) {
            JsonObject g = goods.get(s(c, "mcgoGoodsId"));
            if (!s(c, "museId").equals(s(m, "museId")) || g == null) continue;
            JsonObject r = new JsonObject();
            r.addProperty("mcgoId", s(c, "mcgoId"));
            r.addProperty("mcgoGoodsId", s(g, "mgooId"));
            r.addProperty("mcgoCreateTime", s(c, "createTime"));
            r.add("mallGoods", g);
            rows.add(r);
        }
        return ok("查询成功", page(rows, q));
    }

    private JsonObject collectStore(Map<String, String> q) {
        JsonObject m = auth(q);
        if (p(q, "mstoId") == null || !stores.containsKey(p(q, "mstoId"))) throw new Fail("店铺不存在");
        collect(collStores, s(m, "museId"), "mcstId", "mstoId", p(q, "mstoId"));
        return ok("收藏成功", null);
    }

    private JsonObject cancelCollectStore(Map<String, String> q) {
        JsonObject m = auth(q);
        collStores.remove(findColl(collStores, s(m, "museId"), "mstoId", p(q, "mstoId")));
        return ok("取消收藏成功", null);
    }

    private JsonObject myCollectStores(Map<String, String> q) {
        JsonObject m = auth(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(collStores, "createTime", "mcstId")) {
            JsonObject st = stores.get(s(c, "mstoId"));
            if (!s(c, "museId").equals(s(m, "museId")) || st == null) continue;
            JsonObject r = new JsonObject();
            r.addProperty("mcstId", s(c, "mcstId"));
            r.addProperty("mstoId", s(st, "mstoId"));
            r.add("mallStore", st);
            rows.add(r);
        }
        return ok("查询成功", page(rows, q));
    }

    // ------------------------------------------------------------------------------------------------ cart

    private List<JsonObject> myCart(JsonObject m) {
        return sorted(cart.stream().filter(c -> s(c, "museId").equals(s(m, "museId")) && goods.containsKey(s(c, "mgooId")))
                .collect(Collectors.toList()), Comparator.comparingLong((JsonObject c) -> c.get("touch").getAsLong()).reversed());
    }

    private JsonObject cartLine(JsonObject m, String goodsId) {
        for (JsonObject c : cart) if (s(c, "museId").equals(s(m, "museId")) && s(c, "mgooId").equals(goodsId)) return c;
        return null;
    }

    private void cartAdd(JsonObject m, JsonObject g, int n) {
        JsonObject c = cartLine(m, s(g, "mgooId"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("mcdeId", nid());
            c.addProperty("museId", s(m, "museId"));
            c.addProperty("mgooId", s(g, "mgooId"));
            c.addProperty("mcdeCount", "0");
            c.addProperty("mcdeInPrice", s(g, "mgooPrice"));
            cart.add(c);
        }
        int total = num(c, "mcdeCount") + n;
        if (total > num(g, "mgooStockCount")) throw new Fail("库存不足");
        c.addProperty("mcdeCount", String.valueOf(total));
        c.addProperty("touch", ++touch);
    }

    private JsonObject addCart(Map<String, String> q) {
        JsonObject m = auth(q), g = goods.get(String.valueOf(p(q, "mgooId")));
        if (g == null || !"1".equals(s(g, "mgooStatus"))) throw new Fail("商品已下架");
        if (!"0".equals(s(g, "mgooIsCanSchedule"))) throw new Fail("预定商品不可加入购物车");
        int n = has(p(q, "mgooCount")) ? toInt(p(q, "mgooCount"), 0) : 1;
        if (n < 1) throw new Fail("购买数量有误");
        cartAdd(m, g, n);
        return ok("添加成功", null);
    }

    private JsonObject changeCartNum(Map<String, String> q) {
        JsonObject m = auth(q), c = cartLine(m, p(q, "mgooId"));
        if (c == null) throw new Fail("购物车中没有该商品");
        int n = num(c, "mcdeCount") + ("1".equals(p(q, "flag")) ? 1 : -1);
        c.addProperty("mcdeCount", String.valueOf(Math.max(1, n)));
        return ok("修改成功", null);
    }

    private JsonObject deleteCart(Map<String, String> q) {
        JsonObject m = auth(q);
        Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(p(q, "mgooId")).split(",")));
        cart.removeIf(c -> s(c, "museId").equals(s(m, "museId")) && ids.contains(s(c, "mgooId")));
        return ok("删除成功", null);
    }

    private JsonObject cartList(Map<String, String> q) {
        JsonObject m = auth(q);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : myCart(m)) {
            JsonObject g = goods.get(s(c, "mgooId"));
            JsonObject grp = groups.computeIfAbsent(s(g, "mgooStorId"), id -> {
                JsonObject st = stores.get(id), r = new JsonObject();
                for (String k : List.of("mstoId", "mstoName", "mstoImage", "mstoFreight", "mstoIsRecommedn")) r.addProperty(k, s(st, k));
                r.add("mallCartDetail", new JsonArray());
                return r;
            });
            JsonObject d = new JsonObject();
            for (String k : List.of("mcdeId", "mcdeCount", "mcdeInPrice")) d.addProperty(k, s(c, k));
            d.add("mallGoods", g);
            grp.getAsJsonArray("mallCartDetail").add(d);
        }
        return ok("查询成功", page(new ArrayList<>(groups.values()), q));
    }

    private JsonObject cartCount(Map<String, String> q) {
        int n = myCart(auth(q)).size();
        if (n == 0) return ok(EMPTY_CART, null);
        JsonObject r = new JsonObject();
        r.addProperty("carSize", String.valueOf(n));
        return ok("查询成功", r);
    }

    // ------------------------------------------------------------------------------------------------ addresses

    private List<JsonObject> myAddresses(JsonObject m) {
        return sorted(addresses.stream().filter(a -> s(a, "msadMemberId").equals(s(m, "museId"))).collect(Collectors.toList()),
                Comparator.comparing((JsonObject a) -> s(a, "msadIsDefault")).thenComparingLong(a -> Long.parseLong(s(a, "msadId"))).reversed());
    }

    private JsonObject ownedAddress(JsonObject m, String id) {
        for (JsonObject a : myAddresses(m)) if (s(a, "msadId").equals(id)) return a;
        return null;
    }

    private JsonObject address(JsonObject m, String id) {
        JsonObject a = ownedAddress(m, id);
        if (a == null) throw new Fail("地址不存在");
        return a;
    }

    private JsonObject defaultAddr(JsonObject m) {
        List<JsonObject> l = myAddresses(m);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject defaultAddress(Map<String, String> q) {
        JsonObject a = defaultAddr(auth(q));
        return ok("查询成功", a == null ? new JsonObject() : a);
    }

    private static final String[] ADDR_KEYS = {"msadReceiverName", "msadMobileNo", "msadProvinceId", "msadProvinceName",
            "msadCityId", "msadCityName", "msadAreaId", "msadAreaName", "msadAddr", "msadLng", "msadLat"};

    private void fillAddress(JsonObject a, Map<String, String> q) {
        for (String k : ADDR_KEYS) if (q.get(k) != null) a.addProperty(k, q.get(k).trim());
        for (String k : List.of("Province", "City", "Area"))
            if (has(s(a, "msad" + k + "Id")) && has(s(a, "msad" + k + "Name"))) areaNames.put(s(a, "msad" + k + "Id"), s(a, "msad" + k + "Name"));
        a.addProperty("msadAddrName", str(a, "msadProvinceName") + str(a, "msadCityName") + str(a, "msadAreaName") + str(a, "msadAddr"));
    }

    private JsonObject newAddress(JsonObject m, Map<String, String> q) {
        JsonObject a = new JsonObject();
        a.addProperty("msadId", nid());
        a.addProperty("msadMemberId", s(m, "museId"));
        a.addProperty("msadIsDefault", defaultAddr(m) == null ? "1" : "0");
        a.addProperty("msadIsDelete", "0");
        fillAddress(a, q);
        a.addProperty("createTime", now());
        addresses.add(a);
        return a;
    }

    private void checkAddress(Map<String, String> q) {
        if (!has(q.get("msadReceiverName"))) throw new Fail("请输入收货人姓名");
        if (!has(q.get("msadMobileNo"))) throw new Fail("请输入联系电话");
        if (!has(q.get("msadAddr"))) throw new Fail("请输入详细地址");
    }

    private JsonObject addAddress(Map<String, String> q) {
        JsonObject m = auth(q);
        checkAddress(q);
        return ok("添加成功", newAddress(m, q));
    }

    private void makeDefault(JsonObject m, JsonObject a) {
        for (JsonObject x : myAddresses(m)) x.addProperty("msadIsDefault", x == a ? "1" : "0");
    }

    private JsonObject updateAddress(Map<String, String> q) {
        JsonObject m = auth(q), a = address(m, p(q, "msadId"));
        fillAddress(a, q);
        if ("1".equals(p(q, "msadIsDefault"))) makeDefault(m, a);
        else if ("0".equals(p(q, "msadIsDefault"))) a.addProperty("msadIsDefault", "0");
        return ok("修改成功", null);
    }

    private JsonObject setDefaultAddress(Map<String, String> q) {
        JsonObject m = auth(q);
        makeDefault(m, address(m, p(q, "msadId")));
        return ok("设置成功", null);
    }

    private JsonObject deleteAddress(Map<String, String> q) {
        JsonObject m = auth(q);
        for (String id : String.valueOf(p(q, "ids")).split(",")) addresses.remove(ownedAddress(m, id.trim()));
        List<JsonObject> left = myAddresses(m);
        if (!left.isEmpty() && left.stream().noneMatch(a -> "1".equals(s(a, "msadIsDefault")))) {
            makeDefault(m, left.stream().max(Comparator.comparingLong(a -> Long.parseLong(s(a, "msadId")))).get());
        }
        return ok("删除成功", null);
    }

    // ------------------------------------------------------------------------------------------------ orders

    private static String lineTotal(JsonObject g, int n) {
        BigDecimal svc = dec(s(g, "mgooServiceCharge"));
        return money(dec(s(g, "mgooPrice")).multiply(BigDecimal.valueOf(100).add(svc)).multiply(BigDecimal.valueOf(n))
                .divide(BigDecimal.valueOf(100)));
    }

    private JsonObject newOrder(JsonObject m, JsonObject store, List<Object[]> lines, JsonObject addr, String remark,
                                boolean advance, String batch) {
        JsonObject o = new JsonObject();
        String id = nid();
        o.addProperty("mordId", id);
        o.addProperty("mordNo", newNo());
        o.addProperty("mordStatus", "1");
        o.addProperty("mordIsSchedule", advance ? "1" : "0");
        o.addProperty("mordStoreId", s(store, "mstoId"));
        o.addProperty("mstoName", s(store, "mstoName"));
        o.addProperty("mordMemberId", s(m, "museId"));
        o.addProperty("mordAddressId", s(addr, "msadId"));
        o.addProperty("msadReceiverName", s(addr, "msadReceiverName"));
        o.addProperty("msadMobileNo", s(addr, "msadMobileNo"));
        o.addProperty("msadAddr", s(addr, "msadAddrName"));
        if (has(remark)) o.addProperty("mordRemark", remark);
        o.addProperty("mordSource", "1");
        o.addProperty("mordCreateTime", now());
        o.addProperty("mordOutTradeNo", batch);
        String freight = has(s(store, "mstoFreight")) ? s(store, "mstoFreight") : "0.00";
        o.addProperty("mordFreight", freight);
        o.addProperty("mstoFreight", freight);
        JsonArray det = new JsonArray();
        BigDecimal sum = dec(freight);
        int count = 0;
        for (Object[] l : lines) {
            JsonObject g = (JsonObject) l[0];
            int n = (Integer) l[1];
            JsonObject d = new JsonObject();
            d.addProperty("modeId", nid());
            d.addProperty("modeOrderId", id);
            d.addProperty("modeGoodsId", s(g, "mgooId"));
            d.addProperty("modeNum", String.valueOf(n));
            d.addProperty("modePrice", lineTotal(g, n));
            d.add("mallGoods", g.deepCopy());
            det.add(d);
            sum = sum.add(dec(lineTotal(g, n)));
            count += n;
            g.addProperty("mgooStockCount", String.valueOf(Math.max(0, num(g, "mgooStockCount") - n)));
        }
        o.addProperty("mordPrice", money(sum));
        o.addProperty("sendTimes", "0");
        o.addProperty("surplusCount", String.valueOf(advance ? count : 0));
        o.add("ordersSendInfo", new JsonArray());
        o.add("mallOrderDetail", det);
        orders.add(o);
        return o;
    }

    private static JsonArray storesOf(String json) {
        JsonElement e = lenient(json);
        for (int i = 0; i < 4 && e != null && e.isJsonObject(); i++) {
            JsonObject o = e.getAsJsonObject();
            e = o.has("store") ? o.get("store") : o.has("stores") ? o.get("stores") : o.get("result");
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The goods the client listed for one store entry of a GoodsBeen JSON (only existing goods of that store). */
    private List<JsonObject> entryGoods(JsonObject entry, JsonObject store) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement ge = entry.get("goods");
        if (ge != null && ge.isJsonArray()) for (JsonElement x : ge.getAsJsonArray()) {
            String id = x.isJsonObject() ? s(x.getAsJsonObject(), "mgooId") : x.isJsonPrimitive() ? x.getAsString() : null;
            JsonObject g = id == null ? null : goods.get(id);
            if (g != null && s(g, "mgooStorId").equals(s(store, "mstoId"))) l.add(g);
        }
        return l;
    }

    private JsonObject confirmList(Map<String, String> q) {
        JsonObject m = auth(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : storesOf(p(q, "jsonStr"))) {
            if (!e.isJsonObject()) continue;
            JsonObject st = stores.get(String.valueOf(s(e.getAsJsonObject(), "mstoId")));
            if (st == null) continue;
            JsonObject r = st.deepCopy();
            JsonArray ga = new JsonArray();
            for (JsonObject g : entryGoods(e.getAsJsonObject(), st)) {
                JsonObject c = cartLine(m, s(g, "mgooId")), gc = g.deepCopy();
                gc.addProperty("mcdeCount", c == null ? "1" : s(c, "mcdeCount"));
                ga.add(gc);
            }
            r.add("goods", ga);
            rows.add(r);
        }
        return ok("查询成功", page(rows, q));
    }

    private static void checkStock(JsonObject g, int n) {
        if (n > num(g, "mgooStockCount")) throw new Fail("库存不足");
    }

    private JsonObject submitCartOrder(Map<String, String> q) {
        JsonObject m = auth(q), addr = ownedAddress(m, p(q, "addressId"));
        if (addr == null) throw new Fail("请选择收货地址");
        List<Object[]> plan = new ArrayList<>();  // store, lines, remark
        for (JsonElement e : storesOf(p(q, "jsonStr"))) {
            if (!e.isJsonObject()) continue;
            JsonObject en = e.getAsJsonObject(), st = stores.get(String.valueOf(s(en, "mstoId")));
            if (st == null) continue;
            List<Object[]> lines = new ArrayList<>();
            for (JsonObject g : entryGoods(en, st)) {
                JsonObject c = cartLine(m, s(g, "mgooId"));
                int n = c == null ? 1 : num(c, "mcdeCount");
                checkStock(g, n);
                lines.add(new Object[]{g, n});
            }
            if (!lines.isEmpty()) plan.add(new Object[]{st, lines, has(s(en, "remark")) ? s(en, "remark") : s(en, "mark")});
        }
        if (plan.isEmpty()) throw new Fail("请选择商品");
        String batch = newNo();
        BigDecimal total = BigDecimal.ZERO;
        List<String> ids = new ArrayList<>();
        JsonObject last = null;
        for (Object[] pl : plan) {
            @SuppressWarnings("unchecked") List<Object[]> lines = (List<Object[]>) pl[1];
            last = newOrder(m, (JsonObject) pl[0], lines, addr, (String) pl[2], false, batch);
            total = total.add(dec(s(last, "mordPrice")));
            ids.add(s(last, "mordId"));
            for (Object[] l : lines) cart.remove(cartLine(m, s((JsonObject) l[0], "mgooId")));
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderNo", plan.size() == 1 ? s(last, "mordNo") : batch);
        r.addProperty("orderPrice", money(total));
        r.addProperty("mordIds", String.join(",", ids));
        return ok("下单成功", r);
    }

    private JsonObject buyNow(Map<String, String> q, boolean advance) {
        JsonObject m = auth(q), addr = ownedAddress(m, p(q, advance ? "addressId" : "mordAddressId"));
        if (addr == null) throw new Fail("请选择收货地址");
        JsonObject g = goods.get(String.valueOf(p(q, "mgooId")));
        if (g == null || !"1".equals(s(g, "mgooStatus"))) throw new Fail("商品已下架");
        int n = toInt(p(q, "modeNum"), 0);
        if (n < 1) throw new Fail("购买数量有误");
        checkStock(g, n);
        List<Object[]> lines = new ArrayList<>();
        lines.add(new Object[]{g, n});
        JsonObject o = newOrder(m, stores.get(s(g, "mgooStorId")), lines, addr, p(q, "mordRemark"), advance, newNo());
        return ok("下单成功", o);
    }

    private List<JsonObject> findOrders(Predicate<JsonObject> f) {
        return orders.stream().filter(f).collect(Collectors.toList());
    }

    private JsonObject order(JsonObject m, String id, String schedule) {
        for (JsonObject o : orders)
            if (s(o, "mordId").equals(id) && s(o, "mordMemberId").equals(s(m, "museId"))
                    && (schedule == null || schedule.equals(s(o, "mordIsSchedule")))) return o;
        throw new Fail("订单不存在");
    }

    private JsonObject orderList(Map<String, String> q, String schedule) {
        JsonObject m = auth(q);
        String st = p(q, "mordStatus");
        List<JsonObject> l = findOrders(o -> s(o, "mordMemberId").equals(s(m, "museId")) && schedule.equals(s(o, "mordIsSchedule"))
                && (!has(st) || st.equals(s(o, "mordStatus")) || ("8".equals(st) && "7".equals(s(o, "mordStatus")))));
        return ok("查询成功", page(newest(l, "mordCreateTime", "mordId"), q));
    }

    private JsonObject cancelOrder(Map<String, String> q) {
        JsonObject m = auth(q), o = order(m, p(q, "orderId"), null);
        if (!"1".equals(s(o, "mordStatus"))) throw new Fail("当前订单状态不可取消");
        o.addProperty("mordStatus", "6");
        o.addProperty("cancelTime", now());
        for (JsonElement e : o.getAsJsonArray("mallOrderDetail")) {
            JsonObject g = goods.get(s(e.getAsJsonObject(), "modeGoodsId"));
            if (g != null) g.addProperty("mgooStockCount", String.valueOf(num(g, "mgooStockCount") + num(e.getAsJsonObject(), "modeNum")));
        }
        return ok("订单已取消", null);
    }

    private JsonObject confirmOrder(Map<String, String> q) {
        JsonObject m = auth(q), o = order(m, p(q, "orderId"), "0");
        if (!"3".equals(s(o, "mordStatus"))) throw new Fail("订单状态不正确");
        o.addProperty("mordStatus", "4");
        o.addProperty("receiveTime", now());
        addMessage(s(m, "museId"), "订单" + s(o, "mordNo") + "已确认收货，欢迎评价。");
        return ok("确认收货成功", null);
    }

    private void addRefund(JsonObject o, String reason, String amount, String remarks, String pictures) {
        JsonObject r = new JsonObject();
        r.addProperty("id", nid());
        r.addProperty("orderId", s(o, "mordId"));
        r.addProperty("reason", reason);
        r.addProperty("requestedAmount", amount);
        r.addProperty("amount", s(o, "mordPrice"));
        r.addProperty("remarks", remarks);
        r.addProperty("pictures", join(split(pictures)));
        r.addProperty("status", "1");
        r.addProperty("createTime", now());
        refunds.add(r);
    }

    private JsonObject applyRefund(Map<String, String> q) {
        JsonObject m = auth(q), o = order(m, p(q, "orderId"), "0");
        if (!"2".equals(s(o, "mordStatus")) && !"3".equals(s(o, "mordStatus"))) throw new Fail("当前订单不可申请退款");
        addRefund(o, p(q, "moreApplyRefundReason"), p(q, "moreRefundAmount"), p(q, "moreRemarks"), p(q, "morePictureDocument"));
        o.addProperty("mordStatus", "8");
        addMessage(s(m, "museId"), "订单" + s(o, "mordNo") + "的退款申请已提交，请等待审核。");
        return ok("申请已提交，请等待审核", null);
    }

    private JsonObject saveComment(Map<String, String> q) {
        JsonObject m = auth(q), o = order(m, p(q, "orderId"), null);
        boolean advance = "1".equals(s(o, "mordIsSchedule"));
        if (!(advance ? "3" : "4").equals(s(o, "mordStatus"))) throw new Fail("该订单不可评价");
        JsonElement e = lenient(p(q, "jsonStr"));
        while (e != null && e.isJsonObject() && e.getAsJsonObject().has("result")) e = e.getAsJsonObject().get("result");
        JsonArray items = new JsonArray();
        if (e != null && e.isJsonArray()) items = e.getAsJsonArray();
        else if (e != null && e.isJsonObject()) items.add(e);
        JsonArray lines = o.getAsJsonArray("mallOrderDetail");
        if (items.isEmpty()) for (JsonElement l : lines) items.add(new JsonObject());
        for (JsonElement it : items) {
            if (!it.isJsonObject()) continue;
            JsonObject c = it.getAsJsonObject(), line = lines.get(0).getAsJsonObject();
            for (JsonElement l : lines) {
                JsonObject lo = l.getAsJsonObject();
                if (s(lo, "modeId").equals(s(c, "modeId")) || (s(c, "modeId") == null && s(lo, "modeGoodsId").equals(s(c, "goodsId")))) line = lo;
            }
            String goodsId = has(s(c, "goodsId")) ? s(c, "goodsId") : s(line, "modeGoodsId");
            addComment(goodsId, s(m, "museId"), s(o, "mordId"), s(line, "modeId"), s(c, "mgcoContent"), s(c, "mgcoImage"), now());
        }
        o.addProperty("mordStatus", "5");
        return ok("评价成功", null);
    }

    private void shipment(JsonObject o, int n, String time) {
        JsonObject sdi = new JsonObject();
        sdi.addProperty("sendTime", time);
        sdi.addProperty("sendCount", String.valueOf(n));
        o.getAsJsonArray("ordersSendInfo").add(sdi);
        o.addProperty("surplusCount", String.valueOf(num(o, "surplusCount") - n));
        o.addProperty("sendTimes", String.valueOf(num(o, "sendTimes") + 1));
        o.addProperty("mordSendTime", time);
    }

    private JsonObject applySend(Map<String, String> q) {
        JsonObject m = auth(q), o = order(m, p(q, "orderId"), "1");
        if (!"2".equals(s(o, "mordStatus"))) throw new Fail("订单状态不正确");
        int n = toInt(p(q, "applyCount"), 0), left = num(o, "surplusCount");
        if (n < 1 || n > left) throw new Fail("发货数量有误，剩余可发货数量为" + left);
        shipment(o, n, now());
        if (num(o, "surplusCount") == 0) o.addProperty("mordStatus", "3");
        addMessage(s(m, "museId"), "您的预定商品已发货 " + n + " 件（订单" + s(o, "mordNo") + "）。");
        return ok("申请发货成功", null);
    }

    // ------------------------------------------------------------------------------------------------ payment, wallet

    private JsonObject wallet(Map<String, String> q) {
        JsonObject m = auth(q), r = new JsonObject();
        r.addProperty("museId", s(m, "museId"));
        r.addProperty("museEpurse", s(m, "museEpurse"));
        return ok("查询成功", r);
    }

    private JsonObject recharge(String no) {
        for (JsonObject r : recharges) if (s(r, "meorNo").equals(no)) return r;
        return null;
    }

    /** Orders of this member that an order number stands for: one order (mordNo) or a cart batch (mordOutTradeNo). */
    private List<JsonObject> payable(JsonObject m, String no) {
        List<JsonObject> l = findOrders(o -> s(o, "mordMemberId").equals(s(m, "museId")) && s(o, "mordNo").equals(no));
        return l.isEmpty() ? findOrders(o -> s(o, "mordMemberId").equals(s(m, "museId")) && s(o, "mordOutTradeNo").equals(no)) : l;
    }

    private void markPaid(JsonObject m, List<JsonObject> l, String payment, String time) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : l) {
            o.addProperty("mordStatus", "2");
            o.addProperty("mordPayTime", time);
            o.addProperty("mordPaymentId", payment);
            total = total.add(dec(s(o, "mordPrice")));
            for (JsonElement e : o.getAsJsonArray("mallOrderDetail")) {
                JsonObject g = goods.get(s(e.getAsJsonObject(), "modeGoodsId"));
                if (g != null) g.addProperty("mgooSaleNum", String.valueOf(num(g, "mgooSaleNum") + num(e.getAsJsonObject(), "modeNum")));
            }
            addMessage(s(m, "museId"), "订单" + s(o, "mordNo") + "支付成功，金额" + s(o, "mordPrice") + "元。");
        }
        addPoints(m, total.intValue());
    }

    private BigDecimal balance(JsonObject m) {
        return dec(s(m, "museEpurse"));
    }

    private JsonObject payByWallet(Map<String, String> q) {
        JsonObject m = auth(q);
        String no = p(q, "orderNo");
        if (recharge(no) != null) throw new Fail("充值订单不能使用余额支付");
        List<JsonObject> l = payable(m, no);
        l.removeIf(o -> !"1".equals(s(o, "mordStatus")));
        if (l.isEmpty()) throw new Fail("订单不存在或已支付");
        BigDecimal total = l.stream().map(o -> dec(s(o, "mordPrice"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (balance(m).compareTo(total) < 0) throw new Fail("余额不足");
        m.addProperty("museEpurse", money(balance(m).subtract(total)));
        addFlow(s(m, "museId"), "2", total, "购物消费-订单号" + no);
        markPaid(m, l, "3", now());
        return ok("支付成功", null);
    }

    private JsonObject payInfo(Map<String, String> q, String kind, String host) {
        auth(q);
        JsonObject r = config.getAsJsonObject(kind).deepCopy();
        r.addProperty("optyNotifyUrl", "http://" + host + "/farming/app/public/mall/" + kind + "Notify.do");
        return ok("查询成功", r);
    }

    private JsonObject payOrder(Map<String, String> q) {
        JsonObject m = auth(q);
        String no = has(p(q, "outTradeNo")) ? p(q, "outTradeNo") : p(q, "tradeNo");
        String payment = has(p(q, "payment")) ? p(q, "payment") : "1", time = has(p(q, "payTime")) ? p(q, "payTime") : now();
        JsonObject r = recharge(no);
        if (r != null && s(r, "meorMemberId").equals(s(m, "museId"))) {
            if ("1".equals(s(r, "meorStatus"))) {
                r.addProperty("meorStatus", "2");
                r.addProperty("meorPayTime", time);
                r.addProperty("meorPaymentType", payment);
                BigDecimal a = dec(s(r, "meorAmount"));
                m.addProperty("museEpurse", money(balance(m).add(a)));
                addFlow(s(m, "museId"), "1", a, "账户充值");
                addMessage(s(m, "museId"), "充值成功，金额" + money(a) + "元。");
            }
            return ok("支付成功", null);
        }
        List<JsonObject> l = payable(m, no);
        if (l.isEmpty()) throw new Fail("订单不存在");
        l.removeIf(o -> !"1".equals(s(o, "mordStatus")));
        if (!l.isEmpty()) markPaid(m, l, payment, time);
        return ok("支付成功", null);
    }

    private JsonObject rechargeOrder(Map<String, String> q) {
        JsonObject m = auth(q);
        BigDecimal a;
        try {
            a = new BigDecimal(String.valueOf(p(q, "museAmount")).trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的充值金额");
        }
        if (a.signum() <= 0 || a.compareTo(BigDecimal.valueOf(50000)) > 0 || a.scale() > 2) throw new Fail("请输入正确的充值金额");
        JsonObject r = new JsonObject();
        String no = newNo();
        r.addProperty("meorId", nid());
        r.addProperty("meorNo", no);
        r.addProperty("meorAmount", money(a));
        r.addProperty("meorLableAmount", money(a));
        r.addProperty("meorMemberId", s(m, "museId"));
        r.addProperty("meorStatus", "1");
        r.addProperty("meorCreateTime", now());
        r.addProperty("meorOutTradeNo", no);
        r.addProperty("meorEpurseId", s(m, "museId"));
        recharges.add(r);
        return ok("下单成功", r);
    }

    private JsonObject addFlow(String mid, String dir, BigDecimal amount, String remark) {
        JsonObject f = new JsonObject();
        f.addProperty("meflId", nid());
        f.addProperty("museId", mid);
        f.addProperty("meflDirection", dir);
        f.addProperty("meflAmount", money(amount));
        f.addProperty("meflRemark", remark);
        f.addProperty("meflCreateTime", now());
        flows.add(f);
        return f;
    }

    private JsonObject flowList(Map<String, String> q) {
        JsonObject m = auth(q);
        String dir = p(q, "meflDirection");
        return ok("查询成功", page(newest(flows.stream().filter(f -> s(f, "museId").equals(s(m, "museId"))
                && (!has(dir) || dir.equals(s(f, "meflDirection")))).collect(Collectors.toList()), "meflCreateTime", "meflId"), q));
    }

    private JsonObject newCard(String mid, String holder, String front, String back, String bankId) {
        JsonObject c = new JsonObject();
        c.addProperty("mbanId", nid());
        c.addProperty("museId", mid);
        c.addProperty("mbanName", holder);
        c.addProperty("mbanCardFront", front);
        c.addProperty("mbanCardBack", back);
        c.addProperty("mbanBankId", bankId);
        cards.add(c);
        return c;
    }

    private JsonObject addCard(Map<String, String> q) {
        JsonObject m = auth(q);
        if (banks.stream().noneMatch(b -> s(b, "sbanId").equals(p(q, "mbanBankId")))) throw new Fail("请选择银行");
        if (!has(p(q, "mbanName"))) throw new Fail("请输入持卡人姓名");
        String front = String.valueOf(p(q, "mbanCardFront")).trim(), back = String.valueOf(p(q, "mbanCardBack")).trim();
        if (!(front + back).matches("\\d{12,23}")) throw new Fail("请输入正确的银行卡号");
        newCard(s(m, "museId"), p(q, "mbanName").trim(), front, back, p(q, "mbanBankId"));
        return ok("添加成功", null);
    }

    private JsonObject ownedCard(JsonObject m, String id) {
        for (JsonObject c : cards) if (s(c, "mbanId").equals(id) && s(c, "museId").equals(s(m, "museId"))) return c;
        return null;
    }

    private JsonObject cardList(Map<String, String> q) {
        JsonObject m = auth(q);
        JsonArray a = new JsonArray();
        for (JsonObject c : cards) {
            if (!s(c, "museId").equals(s(m, "museId"))) continue;
            JsonObject r = c.deepCopy();
            banks.stream().filter(b -> s(b, "sbanId").equals(s(c, "mbanBankId"))).findFirst()
                    .ifPresent(b -> r.addProperty("sbanName", s(b, "sbanName")));
            a.add(r);
        }
        return ok("查询成功", a);
    }

    private JsonObject deleteCard(Map<String, String> q) {
        JsonObject m = auth(q), c = ownedCard(m, p(q, "mbanId"));
        if (c == null) throw new Fail("银行卡不存在");
        cards.remove(c);
        return ok("删除成功", null);
    }

    private JsonObject withdraw(Map<String, String> q) {
        JsonObject m = auth(q);
        if (ownedCard(m, p(q, "mewiBankId")) == null) throw new Fail("请选择银行卡");
        BigDecimal a;
        try {
            a = new BigDecimal(String.valueOf(p(q, "mewiAmount")).trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的提现金额");
        }
        if (a.signum() <= 0 || a.scale() > 2) throw new Fail("请输入正确的提现金额");
        if (a.compareTo(balance(m)) > 0) throw new Fail("余额不足");
        m.addProperty("museEpurse", money(balance(m).subtract(a)));
        JsonObject w = new JsonObject();
        w.addProperty("mewiId", nid());
        w.addProperty("museId", s(m, "museId"));
        w.addProperty("mewiBankId", p(q, "mewiBankId"));
        w.addProperty("mewiAmount", money(a));
        w.addProperty("mewiPhone", p(q, "mewiPhone"));
        w.addProperty("mewiStatus", "1");
        w.addProperty("createTime", now());
        withdraws.add(w);
        addFlow(s(m, "museId"), "2", a, "提现申请");
        addMessage(s(m, "museId"), "您的提现申请（" + money(a) + "元）已提交，将在1-3个工作日内到账。");
        return ok("提现申请已提交", null);
    }

    // ------------------------------------------------------------------------------------------------ points

    private JsonObject points(Map<String, String> q) {
        JsonObject m = auth(q), r = new JsonObject();
        for (String k : List.of("museId", "museSore", "museTotalScore")) r.addProperty(k, s(m, k));
        return ok("查询成功", r);
    }

    private JsonObject exchange(Map<String, String> q) {
        JsonObject m = auth(q);
        JsonObject i = igoods.stream().filter(x -> s(x, "migoId").equals(p(q, "migoId"))).findFirst().orElse(null);
        if (i == null) throw new Fail("商品不存在");
        if (num(i, "migoStock") <= 0) throw new Fail("该商品已兑换完");
        int need = num(i, "migoNeedIntegration");
        if (num(m, "museSore") < need) throw new Fail("积分不足");
        addPoints(m, -need);
        i.addProperty("migoStock", String.valueOf(num(i, "migoStock") - 1));
        if (num(i, "migoStock") == 0) i.addProperty("migoIsExchangeOver", "1");
        JsonObject x = new JsonObject();
        x.addProperty("id", nid());
        x.addProperty("museId", s(m, "museId"));
        x.addProperty("migoId", s(i, "migoId"));
        x.addProperty("points", String.valueOf(need));
        x.addProperty("createTime", now());
        exchanges.add(x);
        addMessage(s(m, "museId"), "您已成功兑换" + s(i, "migoName") + "，我们将尽快为您发货。");
        return ok("兑换成功", null);
    }

    // ------------------------------------------------------------------------------------------------ messages, misc

    private JsonObject addMessage(String mid, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("mmesId", nid());
        msg.addProperty("museId", mid);
        msg.addProperty("mmesTitle", "系统消息");
        msg.addProperty("mmesContent", content);
        msg.addProperty("mmesCreateTime", now());
        msg.addProperty("mmIsReaded", "2");
        msg.addProperty("mmTypeTwo", "1");
        messages.add(msg);
        return msg;
    }

    private List<JsonObject> myMessages(JsonObject m) {
        return newest(messages.stream().filter(x -> s(x, "museId").equals(s(m, "museId"))).collect(Collectors.toList()),
                "mmesCreateTime", "mmesId");
    }

    private JsonObject unread(Map<String, String> q) {
        JsonObject r = new JsonObject();
        r.addProperty("count", String.valueOf(myMessages(auth(q)).stream().filter(x -> "2".equals(s(x, "mmIsReaded"))).count()));
        return ok("查询成功", r);
    }

    private JsonObject messageList(Map<String, String> q) {
        return ok("查询成功", page(myMessages(auth(q)), q));
    }

    private JsonObject version(String host) {
        JsonObject r = config.getAsJsonObject("version").deepCopy();
        r.addProperty("path", URLEncoder.encode("http://" + host + "/farming/apk/app.apk", StandardCharsets.UTF_8));
        return ok("查询成功", r);
    }

    private JsonObject feedback(Map<String, String> q) {
        if (!has(p(q, "content"))) throw new Fail("请输入反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("id", nid());
        for (String k : List.of("content", "number", "phone", "devicetype")) f.addProperty(k, p(q, k));
        f.addProperty("createTime", now());
        feedbacks.add(f);
        return ok("感谢您的反馈！", null);
    }

    // ------------------------------------------------------------------------------------------------ web pages, files

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,"
                + "initial-scale=1\"><title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}"
                + "img{width:100%;margin:4px 0}td{padding:4px 8px}p{line-height:1.6}</style></head><body><h3>" + esc(title)
                + "</h3>" + body + "</body></html>";
    }

    private static String rows(String[][] kv) {
        StringBuilder b = new StringBuilder("<table>");
        for (String[] r : kv) b.append("<tr><td>").append(esc(r[0])).append("</td><td>").append(esc(r[1])).append("</td></tr>");
        return b.append("</table>").toString();
    }

    private String goodsPage(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) return html("商品不存在", "");
        StringBuilder b = new StringBuilder("<p>" + esc(s(g, "mgooSubTitle")) + "</p>");
        for (JsonElement k : split(s(g, "gallery"))) b.append("<img src=\"/farming/").append(esc(k.getAsString())).append("\">");
        b.append(rows(new String[][]{{"规格", s(g, "mgooSpecify")}, {"价格", s(g, "mgooPrice") + "元"}, {"店铺", s(g, "storeName")},
                {"储存方式", s(g, "mgooStorageMeans")}, {"销量", s(g, "mgooSaleNum")}, {"库存", s(g, "mgooStockCount")}}));
        return html(s(g, "mgooName"), b.toString());
    }

    private String tracePage(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) return html("商品不存在", "");
        JsonObject st = stores.get(s(g, "mgooStorId"));
        String date = str(g, "mgooCreationDate");
        return html(s(g, "mgooName") + " 追溯来源", rows(new String[][]{{"追溯编号", "TS" + s(g, "mgooId") + date.replaceAll("\\D", "")},
                {"产地", s(st, "mstoName")}, {"产地地址", s(st, "mstoAddress")}, {"上架日期", date},
                {"储存方式", s(g, "mgooStorageMeans")}, {"服务费", has(s(g, "mgooServiceCharge")) ? s(g, "mgooServiceCharge") + "%" : "无"},
                {"质检结果", "合格"}}));
    }

    private String aboutPage() {
        return html("关于我们", "<p>本商城连接农场与城市，现有店铺 " + stores.size() + " 家、在售商品 " + onSale(g -> true).size()
                + " 种，产地直供，新鲜到家。</p><p>客服电话：" + esc(str(config, "phone")) + "</p>");
    }

    private String rulePage() {
        StringBuilder b = new StringBuilder("<p>1. 每日首次登录获得 " + config.get("dailyScore").getAsInt() + " 积分。</p>"
                + "<p>2. 订单支付成功后，每消费1元获得1积分。</p><p>3. 积分可兑换以下礼品：</p>");
        String[][] kv = igoods.stream().map(i -> new String[]{s(i, "migoName"), s(i, "migoNeedIntegration") + "积分"
                + ("1".equals(s(i, "migoIsExchangeOver")) ? "（已兑完）" : "")}).toArray(String[][]::new);
        return html("积分规则", b + rows(kv));
    }

    private String messagePage(Map<String, String> q) {
        JsonObject m;
        try {
            m = auth(q);
        } catch (Fail f) {
            return html("消息详情", "<p>" + esc(f.getMessage()) + "</p>");
        }
        for (JsonObject x : myMessages(m))
            if (s(x, "mmesId").equals(p(q, "mmesId"))) {
                x.addProperty("mmIsReaded", "1");
                return html(s(x, "mmesTitle"), "<p>" + esc(s(x, "mmesCreateTime")) + "</p><p>" + esc(s(x, "mmesContent")) + "</p>");
            }
        return html("消息详情", "<p>消息不存在</p>");
    }

    private byte[] apk() {
        String v;
        synchronized (this) {
            v = str(config.getAsJsonObject("version"), "versionName");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The answer is a ZIP holding a single text entry, not an installable Android package like
        // the real update download, so installing it on a device fails.
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("update.txt"));
            z.write(("update " + v + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A plain 240x240 placeholder picture (striped, colour taken from the key), encoded as PNG. */
    private static byte[] png(String key) {
        int w = 240, h = 240, c = key.hashCode();
        int[] rgb = {90 + (c & 0x7f), 90 + ((c >> 8) & 0x7f), 90 + ((c >> 16) & 0x7f)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int k = x < 8 || y < 8 || x >= w - 8 || y >= h - 8 ? 60 : ((x + y) / 24) % 2 == 0 ? 0 : 30;
                for (int v : rgb) raw.write(Math.min(255, v + k));
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
