package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Small working stand-in for the app's backend: the API the app calls under hostUrl + "api/v1/",
 * the IM account check at hostUrl + "im/login", and generated images under hostUrl + "uploads/".
 * State lives in memory and is seeded from seed.json.
 */
public class ApiServer {
    static final String API = "api/v1/";
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final String SUCCESS = "1";
    static final String FAILED = "0";
    static final String NOT_LOGGED_IN = "401";

    interface Handler {
        JsonObject handle(Request request);
    }

    /** One request: its form, query and JSON fields in one map, and the api key it carried. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        String token;

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    static class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, SmsCode> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String hostUrl;
    private JsonArray accounts;
    private JsonArray startup;
    private JsonArray banners;
    private JsonObject version;
    private JsonArray orders;
    private JsonArray workers;
    private JsonArray messages;
    private JsonArray friends;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        hostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        loadSeed();
        routes.put(API + "sms/send", this::sendSms);
        routes.put(API + "user/mobilelogin", this::mobileLogin);
        routes.put(API + "user/login", this::passwordLogin);
        routes.put(API + "startup/index", this::startupImages);
        routes.put(API + "index/getbanner", this::homeBanners);
        routes.put(API + "index/getuserhxinfo", this::imAccount);
        routes.put(API + "user/userinfo", this::userInfo);
        routes.put(API + "common/version", this::latestVersion);
        routes.put(API + "index/getCompanyList", this::companyList);
        routes.put("im/login", this::imLogin);
        addTabRoutes();
        server.createContext("/", this::dispatch);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer apiServer = new ApiServer(port);
            apiServer.server.start();
            return apiServer;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend on port " + port, e);
        }
    }

    public String hostUrl() {
        return hostUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code "sent" to the phone, or null if none was. */
    public String lastSms(String phone) {
        return lastSms.get(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(apiServer.hostUrl());
        Thread.currentThread().join();
    }

    // ---- seed data ----

    private void loadSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found next to " + ApiServer.class.getName());
            }
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{host}", hostUrl);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            accounts = seed.getAsJsonArray("accounts");
            startup = seed.getAsJsonArray("startup");
            banners = seed.getAsJsonArray("banners");
            version = seed.getAsJsonObject("version");
            orders = seed.getAsJsonArray("orders");
            workers = seed.getAsJsonArray("workers");
            messages = seed.getAsJsonArray("messages");
            friends = seed.getAsJsonArray("friends");
        }
    }

    // ---- endpoints ----

    private JsonObject sendSms(Request request) {
        String phone = request.get("phone");
        String event = request.get("event");
        if (phone.length() != 11) {
            return fail(FAILED, "手机号格式不正确");
        }
        int length = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(phone + "|" + event, new SmsCode(code.toString(), System.currentTimeMillis() + CODE_TTL_MS));
        lastSms.put(phone, code.toString());
        System.out.println("SMS to " + phone + " (" + event + "): your verification code is " + code);
        return ok(null, "发送成功");
    }

    private JsonObject mobileLogin(Request request) {
        String phone = request.get("phone");
        SmsCode sent = codes.get(phone + "|mobilelogin");
        if (sent == null || !sent.code.equals(request.get("code"))) {
            return fail(FAILED, "验证码错误");
        }
        if (System.currentTimeMillis() > sent.expiresAt) {
            codes.remove(phone + "|mobilelogin");
            return fail(FAILED, "验证码已过期");
        }
        JsonObject account = findAccount(phone);
        if (account == null) {
            String inviter = "0";
            String invitationCode = request.get("invitationcode");
            if (!invitationCode.isEmpty()) {
                JsonObject parent = findAccountBy("invitationcode", invitationCode);
                if (parent == null) {
                    return fail(FAILED, "邀请码不存在");
                }
                inviter = str(parent.getAsJsonObject("userinfo"), "id");
            }
            account = register(phone, inviter);
        }
        codes.remove(phone + "|mobilelogin");
        return ok(loginInfo(account), "登录成功");
    }

    private JsonObject passwordLogin(Request request) {
        JsonObject account = findAccount(request.get("phone"));
        if (account == null || !request.get("password").equals(str(account, "password"))) {
            return fail(FAILED, "用户名或密码错误");
        }
        return ok(loginInfo(account), "登录成功");
    }

    private JsonObject startupImages(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement image : startup) {
            if (str(image.getAsJsonObject(), "type").equals(request.get("type"))) {
                list.add(image);
            }
        }
        return ok(list, "");
    }

    private JsonObject homeBanners(Request request) {
        String type = request.get("type").isEmpty() ? "1" : request.get("type");
        JsonArray list = new JsonArray();
        for (JsonElement element : banners) {
            JsonObject banner = element.getAsJsonObject();
            if (str(banner, "type").equals(type)) {
                JsonObject item = new JsonObject();
                item.addProperty("banner_image", str(banner, "banner_image"));
                item.addProperty("url", str(banner, "url"));
                list.add(item);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", String.valueOf(list.size()));
        page.addProperty("count", list.size());
        page.addProperty("page", 1);
        page.addProperty("limit", list.size());
        return ok(page, "");
    }

    private JsonObject imAccount(Request request) {
        JsonObject account = sessions.get(request.token == null ? "" : request.token);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        JsonObject item = new JsonObject();
        item.addProperty("user_id", str(user, "id"));
        item.addProperty("account", str(account.getAsJsonObject("hxinfo"), "account"));
        item.addProperty("username", str(user, "username"));
        item.addProperty("nickname", str(user, "nickname"));
        item.addProperty("realname", str(user, "nickname"));
        item.addProperty("avatar_image", hostUrl + str(user, "avatar_image"));
        JsonArray list = new JsonArray();
        list.add(item);
        return ok(list, "");
    }

    private JsonObject userInfo(Request request) {
        JsonObject account = sessions.get(request.token == null ? "" : request.token);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        JsonObject info = new JsonObject();
        for (String name : new String[]{"id", "nickname", "phone", "username", "avatar_image"}) {
            info.addProperty(name, str(user, name));
        }
        info.addProperty("avatar_image_url", hostUrl + str(user, "avatar_image"));
        return ok(info, "");
    }

    private JsonObject latestVersion(Request request) {
        return ok(version, "");
    }

    /**
     * The companies the user can post orders for: its own company first, then the companies that
     * registered with its invitation code.
     */
    private JsonObject companyList(Request request) {
        JsonObject account = sessions.get(request.token == null ? "" : request.token);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String userId = str(account.getAsJsonObject("userinfo"), "id");
        JsonArray list = new JsonArray();
        list.add(company(account.getAsJsonObject("userinfo")));
        for (JsonElement element : accounts) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("userinfo");
            if (str(user, "parent_id").equals(userId)) {
                list.add(company(user));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return ok(page, "");
    }

    private static JsonObject company(JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(str(user, "id")));
        item.addProperty("title", str(user, "nickname"));
        return item;
    }

    private JsonObject imLogin(Request request) {
        for (JsonElement element : accounts) {
            JsonObject hx = element.getAsJsonObject().getAsJsonObject("hxinfo");
            if (str(hx, "account").equals(request.get("username")) && str(hx, "pass").equals(request.get("password"))) {
                return ok(null, "");
            }
        }
        return fail(FAILED, "IM账号或密码错误");
    }

    // ---- the main screen's tabs: home map, order lists, messages, mine ----

    private void addTabRoutes() {
        routes.put(API + "index/index", this::homeInfo);
        routes.put(API + "index/homecompany", this::homeCompany);
        routes.put(API + "auths/getauthmessage", this::authInfo);
        routes.put(API + "order/orderlist", this::orderList);
        routes.put(API + "user/index", this::userHome);
        routes.put(API + "mymessage/index", request -> messageTag(request, "audit", "审核消息"));
        routes.put(API + "mymessage/order_new_message", request -> messageTag(request, "order", "订单消息"));
        routes.put(API + "order/friendlist", this::friendList);
        routes.put(API + "myfriend/search", this::friendSearch);
    }

    private JsonObject sessionOf(Request request) {
        return sessions.get(request.token == null ? "" : request.token);
    }

    /** The workers within 20 km of the coordinate ("lng,lat"), nearest first, for the map markers. */
    private JsonObject homeInfo(Request request) {
        if (sessionOf(request) == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String[] lngLat = request.get("coordinate").split(",");
        if (lngLat.length != 2) {
            return fail(FAILED, "定位坐标不正确");
        }
        double[] here = new double[2];
        try {
            here[0] = Double.parseDouble(lngLat[1].trim());
            here[1] = Double.parseDouble(lngLat[0].trim());
        } catch (NumberFormatException e) {
            return fail(FAILED, "定位坐标不正确");
        }
        java.util.List<JsonObject> near = new java.util.ArrayList<>();
        for (JsonElement element : workers) {
            JsonObject worker = element.getAsJsonObject();
            if (distanceKm(here, worker) <= 20) {
                near.add(worker);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(worker -> distanceKm(here, worker)));
        JsonArray list = new JsonArray();
        for (JsonObject worker : near) {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", str(worker, "user_id"));
            item.addProperty("ralename", str(worker, "realname"));
            item.addProperty("juli", String.format(java.util.Locale.ROOT, "%.1fkm", distanceKm(here, worker)));
            item.add("lat", worker.get("lat"));
            item.add("lng", worker.get("lng"));
            list.add(item);
        }
        JsonObject home = new JsonObject();
        home.add("tem_list", list);
        home.addProperty("count", String.valueOf(list.size()));
        return ok(home, "");
    }

    /** here is {lat, lng}. */
    private static double distanceKm(double[] here, JsonObject worker) {
        double lat1 = here[0];
        double lng1 = here[1];
        double lat2 = worker.get("lat").getAsDouble();
        double lng2 = worker.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The company's name and address and the totals of its paid orders. */
    private JsonObject homeCompany(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        JsonObject company = account.has("company") ? account.getAsJsonObject("company") : new JsonObject();
        int all = 0;
        int today = 0;
        int workersHired = 0;
        double money = 0;
        String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        for (JsonObject order : ordersOf(str(user, "id"))) {
            if (str(order, "status").equals("0")) {
                continue;
            }
            all++;
            money += Double.parseDouble(str(order, "money"));
            if (day.equals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(Long.parseLong(str(order, "createtime")) * 1000)))) {
                today++;
            }
            for (JsonElement work : order.getAsJsonArray("work_list")) {
                workersHired += Integer.parseInt(str(work.getAsJsonObject(), "join_nums"));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("pois_address", company.has("pois_address") ? str(company, "pois_address") : str(user, "nickname"));
        info.addProperty("formatted_address", str(company, "formatted_address"));
        info.addProperty("order_all", String.valueOf(all));
        info.addProperty("order_money", String.format(java.util.Locale.ROOT, "%.2f", money));
        info.addProperty("today_order_find", String.valueOf(today));
        info.addProperty("count", String.valueOf(workersHired));
        return ok(info, "");
    }

    private JsonObject authInfo(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String isAuth = str(account.getAsJsonObject("userinfo"), "is_auth");
        JsonObject info = new JsonObject();
        info.addProperty("is_auth", isAuth);
        info.addProperty("auth_message", "1".equals(isAuth) ? "已认证" : "未认证");
        return ok(info, "");
    }

    /** The orders the company placed or takes on as agent, newest first. */
    private java.util.List<JsonObject> ordersOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "user_id").equals(userId) || str(order, "agent_id").equals(userId)) {
                list.add(order);
            }
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createtime")), Long.parseLong(str(a, "createtime"))));
        return list;
    }

    /**
     * list_type 1: every published order; 2: the orders of one status (1 recruiting, 2 done,
     * 3 cancelled, 4 awaiting payment); 3: the unpaid orders not yet published (status 0), with
     * the count of those not yet read.
     */
    private JsonObject orderList(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String listType = request.get("list_type");
        String status = request.get("status");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        int unread = 0;
        for (JsonObject order : ordersOf(str(account.getAsJsonObject("userinfo"), "id"))) {
            String orderStatus = str(order, "status");
            boolean keep = "1".equals(listType) ? !orderStatus.equals("0")
                    : "2".equals(listType) ? orderStatus.equals(status)
                    : "3".equals(listType) && orderStatus.equals("0");
            if (keep) {
                matching.add(order);
                if (str(order, "is_read").equals("0")) {
                    unread++;
                }
            }
        }
        int page = Math.max(1, parseInt(request.get("page"), 1));
        int limit = Math.max(1, parseInt(request.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            list.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", String.valueOf(matching.size()));
        data.addProperty("count", matching.size());
        data.addProperty("page", page);
        data.addProperty("limit", limit);
        data.addProperty("no_read_count", "3".equals(listType) ? unread : 0);
        return ok(data, "");
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private JsonObject userHome(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        JsonObject wallet = account.has("wallet") ? account.getAsJsonObject("wallet") : new JsonObject();
        JsonObject home = new JsonObject();
        for (String name : new String[]{"id", "nickname", "phone", "username", "avatar_image", "score"}) {
            home.addProperty(name, str(user, name));
        }
        for (String name : new String[]{"money", "w_money", "commission", "integral"}) {
            home.addProperty(name, wallet.has(name) ? str(wallet, name) : "0.00");
        }
        home.addProperty("avatar_image_url", hostUrl + str(user, "avatar_image"));
        return ok(home, "");
    }

    /** The header row of one kind of message: how many are unread and the newest text. */
    private JsonObject messageTag(Request request, String type, String title) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String userId = str(account.getAsJsonObject("userinfo"), "id");
        int unread = 0;
        JsonObject newest = null;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (str(message, "user_id").equals(userId) && str(message, "type").equals(type)) {
                if (str(message, "is_read").equals("0")) {
                    unread++;
                }
                if (newest == null || Long.parseLong(str(message, "createtime")) > Long.parseLong(str(newest, "createtime"))) {
                    newest = message;
                }
            }
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("title", title);
        tag.addProperty("count", unread);
        tag.addProperty("msg", newest == null ? "暂无消息" : str(newest, "content"));
        return ok(tag, "");
    }

    private java.util.List<JsonObject> friendsOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : friends) {
            JsonObject friend = element.getAsJsonObject();
            if (str(friend, "owner_id").equals(userId)) {
                JsonObject item = friend.deepCopy();
                item.remove("owner_id");
                item.addProperty("avatar_image", hostUrl + str(friend, "avatar_image"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject friendList(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        JsonArray list = new JsonArray();
        friendsOf(str(account.getAsJsonObject("userinfo"), "id")).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", String.valueOf(list.size()));
        page.addProperty("count", list.size());
        page.addProperty("page", 1);
        page.addProperty("limit", list.size());
        return ok(page, "");
    }

    /** The friends whose real name, user name or phone contains the keyword. */
    private JsonObject friendSearch(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        String keyword = request.get("search");
        JsonArray list = new JsonArray();
        for (JsonObject friend : friendsOf(str(account.getAsJsonObject("userinfo"), "id"))) {
            if (str(friend, "realname").contains(keyword) || str(friend, "username").contains(keyword) || str(friend, "phone").contains(keyword)) {
                list.add(friend);
            }
        }
        return ok(list, "");
    }

    // ---- state helpers ----

    /** The account whose phone or user name is the given login name. */
    private JsonObject findAccount(String login) {
        JsonObject account = findAccountBy("phone", login);
        return account != null ? account : findAccountBy("username", login);
    }

    private JsonObject findAccountBy(String field, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonElement element : accounts) {
            if (value.equals(str(element.getAsJsonObject().getAsJsonObject("userinfo"), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new company account for a phone that logs in by code for the first time. */
    private JsonObject register(String phone, String inviter) {
        int id = 1000;
        for (JsonElement element : accounts) {
            id = Math.max(id, Integer.parseInt(str(element.getAsJsonObject().getAsJsonObject("userinfo"), "id")));
        }
        String userId = String.valueOf(id + 1);
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("user_id", userId);
        user.addProperty("phone", phone);
        user.addProperty("username", phone);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("avatar_image", "uploads/avatar/" + userId + ".png");
        user.addProperty("type", "1");
        user.addProperty("group_id", "2");
        user.addProperty("parent_id", inviter);
        user.addProperty("invitationcode", "QY" + userId);
        for (String flag : new String[]{"is_auth", "is_cancel", "is_leave", "is_order", "is_punch", "is_receiving", "is_supplement"}) {
            user.addProperty(flag, "0");
        }
        user.addProperty("score", "5.0");
        user.addProperty("stage", "1");
        user.addProperty("paypassword", "");
        user.addProperty("createtime", now);
        JsonObject hx = new JsonObject();
        hx.addProperty("id", userId);
        hx.addProperty("user_id", userId);
        hx.addProperty("account", "com" + userId);
        hx.addProperty("pass", UUID.randomUUID().toString().substring(0, 12));
        hx.addProperty("uuid", UUID.randomUUID().toString());
        hx.addProperty("createtime", now);
        hx.addProperty("updatetime", now);
        JsonObject account = new JsonObject();
        account.add("userinfo", user);
        account.add("hxinfo", hx);
        account.add("ruleinfo", new JsonArray());
        accounts.add(account);
        return account;
    }

    /** Opens a session with a fresh api key and returns the LoginInfo the app caches. */
    private JsonObject loginInfo(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = account.getAsJsonObject("userinfo").deepCopy();
        user.addProperty("avatar_image", hostUrl + str(user, "avatar_image"));
        user.addProperty("token", token);
        user.addProperty("expires_in", "2592000");
        user.addProperty("expiretime", String.valueOf(now + 2592000));
        sessions.put(token, account);
        JsonObject info = new JsonObject();
        info.add("userinfo", user);
        info.add("hxinfo", account.get("hxinfo"));
        info.add("ruleinfo", account.get("ruleinfo"));
        return info;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // ---- envelopes ----

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject bean = envelope(SUCCESS, msg);
        if (data != null) {
            bean.add("data", data);
        }
        return bean;
    }

    private static JsonObject fail(String code, String msg) {
        return envelope(code, msg);
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        bean.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        return bean;
    }

    // ---- HTTP ----

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("uploads/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        gson.toJson(fail("404", "not found: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = handler.handle(parse(exchange));
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    JsonElement value = field.getValue();
                    request.params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        request.token = token != null && !token.isEmpty() ? token : request.params.get("token");
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** A plain PNG whose colour comes from its path, so each image url shows a picture. */
    private static byte[] image(String path) throws IOException {
        BufferedImage picture = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
        graphics.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
