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
 * the IM account check at hostUrl + "im/login", generated images under hostUrl + "uploads/", the
 * update file the version answer names and the web pages hostUrl + "arction.html?id=N" and
 * "register.html?invitationcode=CODE".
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
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        String path;

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    /** Thrown by accountOf when the request carries no session; dispatch answers it with NOT_LOGGED_IN. */
    static class NotLoggedIn extends RuntimeException {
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
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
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
    private JsonArray evaluations;
    private JsonArray structureOptions;
    private JsonObject pages;
    private JsonObject posting;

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
        addAccountRoutes();
        addManageRoutes();
        addAuditRoutes();
        addPostRoutes();
        addWalletRoutes();
        addPushRoutes();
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

    /** Puts the state back to the seed, as at start, so each test begins from the same state. */
    public synchronized void reset() {
        codes.clear();
        lastSms.clear();
        sessions.clear();
        uploads.clear();
        pushAliases.clear();
        try {
            loadSeed();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
            evaluations = seed.getAsJsonArray("evaluations");
            structureOptions = seed.getAsJsonArray("structure_options");
            pages = seed.getAsJsonObject("pages");
            manage = seed.getAsJsonObject("manage");
            loadAuditSeed(seed);
            posting = seed.getAsJsonObject("posting");
            for (Map.Entry<String, JsonElement> alias : seed.getAsJsonObject("push_aliases").entrySet()) {
                java.util.List<String> devices = new java.util.ArrayList<>();
                alias.getValue().getAsJsonArray().forEach(device -> devices.add(device.getAsString()));
                pushAliases.put(alias.getKey(), devices);
            }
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
            // type "user" registers a person (type 2), as people invited with the code do; this app sends "com"
            account = register(phone, inviter, "user".equals(request.get("type")) ? "2" : "1");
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
        JsonObject account = accountOf(request);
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
        // The chat partners named in "accounts" (comma separated) that are the user's friends.
        java.util.List<String> wanted = java.util.Arrays.asList(request.get("accounts").split(","));
        for (JsonObject friend : friendsOf(str(user, "id"))) {
            if (wanted.contains(str(friend, "account"))) {
                JsonObject partner = new JsonObject();
                partner.addProperty("user_id", str(friend, "id"));
                for (String name : new String[]{"account", "username", "nickname", "realname", "avatar_image"}) {
                    partner.addProperty(name, str(friend, name));
                }
                list.add(partner);
            }
        }
        return ok(list, "");
    }

    private JsonObject userInfo(Request request) {
        JsonObject account = accountOf(request);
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
        JsonObject account = accountOf(request);
        String userId = userIdOf(account);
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

    // ---- posting orders: work types, years, staff, agents, addresses, publishing, settling in ----

    private void addPostRoutes() {
        // the one work-type catalogue: posting, a customer's work types and the applicants' filter read it
        routes.put(API + "order/identitylist", request -> postList(request, "worktypes"));
        routes.put(API + "order/workyearlist", request -> postList(request, "workyears"));
        routes.put(API + "enterpriseuser/getEnterpriseUserList", request -> postList(request, "departments"));
        routes.put(API + "order/getaddress", this::addressHistory);
        routes.put(API + "comcompany/list", this::agentCompanies);
        routes.put(API + "order/add", this::addOrder);
        routes.put(API + "order/company_settled", this::settleCompany);
        routes.put(API + "order/reasonlist", this::refuseReasons);
        routes.put(API + "order/order_refuse", this::refuseOrder);
        routes.put(API + "order/determine", this::determineOrder);
        routes.put(API + "order/save", this::saveOrder);
    }

    /** A fixed catalogue from the seed ("posting" section) as a page {list}. */
    private JsonObject postList(Request request, String name) {
        accountOf(request);
        JsonArray list = posting.getAsJsonArray(name).deepCopy();
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", String.valueOf(list.size()));
        return ok(page, "");
    }

    /** The distinct addresses of the user's own orders, newest first. */
    private JsonObject addressHistory(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<JsonObject> own = ordersOf(userIdOf(account));
        own.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createtime")), Long.parseLong(str(a, "createtime"))));
        java.util.Set<String> seen = new java.util.HashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject order : own) {
            String address = str(order, "address");
            if (!address.isEmpty() && seen.add(address)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", str(order, "title"));
                item.addProperty("address", address);
                list.add(item);
            }
        }
        return ok(list, "");
    }

    /** The service companies an order can be handed to: every other company account. */
    private JsonObject agentCompanies(Request request) {
        JsonObject account = accountOf(request);
        String userId = userIdOf(account);
        JsonArray list = new JsonArray();
        for (JsonElement element : accounts) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("userinfo");
            if (!str(user, "id").equals(userId) && str(user, "type").equals("1")) {
                JsonObject item = new JsonObject();
                item.addProperty("company_id", str(user, "id"));
                JsonObject owner = new JsonObject();
                owner.addProperty("username", str(user, "nickname"));
                item.add("user", owner);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return ok(data, "");
    }

    /**
     * Publishes an order from the JSON body: title, address, total_money and identitys (a JSON
     * string {"identitys":[...]}); answers with the new order id.
     */
    private JsonObject addOrder(Request request) {
        JsonObject account = accountOf(request);
        if (request.get("title").isEmpty() || request.get("address").isEmpty()) {
            return fail(FAILED, "请填写订单名称和用工地点");
        }
        JsonArray identitys;
        try {
            JsonElement parsed = JsonParser.parseString(request.get("identitys"));
            identitys = parsed.isJsonObject() && parsed.getAsJsonObject().has("identitys")
                    ? parsed.getAsJsonObject().getAsJsonArray("identitys") : new JsonArray();
        } catch (RuntimeException e) {
            return fail(FAILED, "工种信息不正确");
        }
        if (identitys.size() == 0) {
            return fail(FAILED, "请先添加工种");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        String orderId = String.valueOf(3000 + orders.size() + 1);
        while (findOrder(orderId) != null) {
            orderId = String.valueOf(Integer.parseInt(orderId) + 1);
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("order_sn", "ZZL" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + orderId);
        order.addProperty("user_id", str(user, "id"));
        order.addProperty("username", str(user, "username"));
        order.addProperty("company_name", str(user, "nickname"));
        order.addProperty("agent_id", "");
        order.addProperty("title", request.get("title"));
        order.addProperty("address", request.get("address"));
        order.addProperty("createtime", now);
        order.addProperty("status", 0);
        order.addProperty("order_type", "2".equals(request.get("order_type")) ? 2 : 1);
        order.addProperty("is_read", 0);
        order.addProperty("is_pay", "0");
        order.addProperty("is_invoice", "0");
        order.addProperty("pay_type", "");
        order.addProperty("keyword", "");
        // An order a service company posts for another company (order_type 2, company_id that
        // company) waits for that company to confirm or return it (status 5).
        JsonObject client = "2".equals(request.get("order_type")) ? findAccountBy("id", request.get("company_id")) : null;
        if (client != null && client != account) {
            order.addProperty("company_id", str(client.getAsJsonObject("userinfo"), "id"));
            order.addProperty("status", 5);
        }
        double total = 0;
        try {
            total = Double.parseDouble(request.get("total_money"));
        } catch (NumberFormatException ignored) {
            // an unreadable total counts as 0
        }
        order.addProperty("money", String.format(java.util.Locale.ROOT, "%.2f", total));
        order.add("work_list", postWorks(orderId, str(user, "id"), identitys, request.get("user_ids"), now));
        orders.add(order);
        return ok(new com.google.gson.JsonPrimitive(orderId), "发布成功");
    }

    /** The work types of an order from the app's identitys list. */
    private JsonArray postWorks(String orderId, String userId, JsonArray identitys, String userIds, String now) {
        JsonArray works = new JsonArray();
        int n = 0;
        for (JsonElement element : identitys) {
            JsonObject identity = element.getAsJsonObject();
            JsonObject work = new JsonObject();
            work.addProperty("id", orderId + "0" + (++n));
            work.addProperty("order_id", orderId);
            work.addProperty("user_id", userId);
            work.addProperty("work_type_text", workTypeTitle(str(identity, "work_type_child")));
            for (String name : new String[]{"nums", "hou_money", "sin_money", "work_year", "work_date", "work_time", "rest_date", "work_detail", "user_type", "work_type", "work_type_child"}) {
                work.addProperty(name, str(identity, name));
            }
            work.addProperty("join_nums", "0");
            work.addProperty("bill_money", str(identity, "sin_money"));
            work.addProperty("user_ids", userIds);
            work.addProperty("createtime", now);
            work.addProperty("updatetime", now);
            works.add(work);
        }
        return works;
    }

    private JsonObject findOrder(String id) {
        for (JsonElement element : orders) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String workTypeTitle(String childId) {
        for (JsonElement type : posting.getAsJsonArray("worktypes")) {
            for (JsonElement child : type.getAsJsonObject().getAsJsonArray("next_list")) {
                if (str(child.getAsJsonObject(), "id").equals(childId)) {
                    return str(child.getAsJsonObject(), "title");
                }
            }
        }
        return "";
    }

    /** An application to settle in as a service company; the code must be the last one sent to the phone. */
    private JsonObject settleCompany(Request request) {
        accountOf(request);
        String phone = request.get("mobile");
        if (request.get("company_name").isEmpty() || request.get("contact_name").isEmpty() || phone.isEmpty()) {
            return fail(FAILED, "请填写完整信息");
        }
        String sent = lastSms.get(phone);
        if (sent == null || !sent.equals(request.get("code"))) {
            return fail(FAILED, "验证码错误");
        }
        lastSms.remove(phone);
        return ok(null, "提交成功，请等待审核");
    }

    /** The reasons a company may give for returning an order posted for it. */
    private JsonObject refuseReasons(Request request) {
        accountOf(request);
        JsonObject data = new JsonObject();
        data.add("list", posting.getAsJsonArray("refuse_reasons").deepCopy());
        return ok(data, "");
    }

    /**
     * An order posted for another company that waits for the user: as that company (field
     * company_id) to confirm or return it (status 5), or as its poster (user_id) to amend it once
     * returned (status 6).
     */
    private JsonObject clientOrder(Request request, String orderId, String field, String status) {
        JsonObject account = sessionOf(request);
        JsonObject order = account == null ? null : findOrder(orderId);
        if (order == null || !str(order, field).equals(userIdOf(account))
                || !str(order, "status").equals(status)) {
            return null;
        }
        return order;
    }

    /** Returns the order to its poster (status 6) with one of the reasons. */
    private JsonObject refuseOrder(Request request) {
        accountOf(request);
        JsonObject order = clientOrder(request, request.get("order_id"), "company_id", "5");
        if (order == null) {
            return fail(FAILED, "该订单不能退回");
        }
        String reason = null;
        for (JsonElement element : posting.getAsJsonArray("refuse_reasons")) {
            if (str(element.getAsJsonObject(), "id").equals(request.get("reason"))) {
                reason = str(element.getAsJsonObject(), "title");
            }
        }
        if (reason == null) {
            return fail(FAILED, "请选择退回原因");
        }
        if (reason.equals("其他") && request.get("reason_txt").isEmpty()) {
            return fail(FAILED, "请填写退回原因");
        }
        order.addProperty("status", 6);
        order.addProperty("reason", reason);
        order.addProperty("reason_txt", request.get("reason_txt"));
        return ok(null, "退回成功");
    }

    /** The company accepts the order posted for it: it is published (status 1). */
    private JsonObject determineOrder(Request request) {
        accountOf(request);
        JsonObject order = clientOrder(request, request.get("order_id"), "company_id", "5");
        if (order == null) {
            return fail(FAILED, "该订单不能确认");
        }
        order.addProperty("status", 1);
        return ok(null, "确认成功");
    }

    /** The poster's changes to a returned order (work types, total, subsidies); it waits for the company again (status 5). */
    private JsonObject saveOrder(Request request) {
        accountOf(request);
        JsonObject order = clientOrder(request, request.get("order_id"), "user_id", "6");
        if (order == null) {
            return fail(FAILED, "该订单不能修改");
        }
        JsonArray identitys;
        try {
            JsonElement parsed = JsonParser.parseString(request.get("identitys"));
            identitys = parsed.isJsonObject() && parsed.getAsJsonObject().has("identitys")
                    ? parsed.getAsJsonObject().getAsJsonArray("identitys") : new JsonArray();
        } catch (RuntimeException e) {
            return fail(FAILED, "工种信息不正确");
        }
        if (identitys.size() == 0) {
            return fail(FAILED, "请先添加工种");
        }
        double total;
        try {
            total = Double.parseDouble(request.get("total_money"));
        } catch (NumberFormatException e) {
            return fail(FAILED, "订单金额不正确");
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        order.add("work_list", postWorks(str(order, "id"), str(order, "user_id"), identitys, request.get("user_ids"), now));
        order.addProperty("money", String.format(java.util.Locale.ROOT, "%.2f", total));
        for (String name : new String[]{"subsidy", "meal_money", "live_money", "tra_money", "oth_money"}) {
            order.addProperty(name, request.get(name));
        }
        order.addProperty("status", 5);
        return ok(new com.google.gson.JsonPrimitive(str(order, "id")), "保存成功");
    }

    private JsonObject sessionOf(Request request) {
        return sessions.get(request.token == null ? "" : request.token);
    }

    /** The session's account; without one the request is answered "please log in" (see dispatch). */
    private JsonObject accountOf(Request request) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            throw new NotLoggedIn();
        }
        return account;
    }

    private static String userIdOf(JsonObject account) {
        return str(account.getAsJsonObject("userinfo"), "id");
    }

    /** The workers within 20 km of the coordinate ("lng,lat"), nearest first, for the map markers. */
    private JsonObject homeInfo(Request request) {
        accountOf(request);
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
        JsonObject account = accountOf(request);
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
        JsonObject account = accountOf(request);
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
            if (str(order, "user_id").equals(userId) || str(order, "agent_id").equals(userId) || str(order, "company_id").equals(userId)) {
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
        JsonObject account = accountOf(request);
        String listType = request.get("list_type");
        String status = request.get("status");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        int unread = 0;
        for (JsonObject order : ordersOf(userIdOf(account))) {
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
        JsonObject data = pageOf(request, matching, item -> item);
        data.addProperty("no_read_count", "3".equals(listType) ? unread : 0);
        return ok(data, "");
    }

    /**
     * The request's page ("page" from 1, "limit" items a page, 10 by default) of the items, each made by
     * the given function, as {list, total, count, page, limit}.
     */
    private static JsonObject pageOf(Request request, java.util.List<JsonObject> items, java.util.function.UnaryOperator<JsonObject> item) {
        int page = Math.max(1, parseInt(request.get("page"), 1));
        int limit = Math.max(1, parseInt(request.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            list.add(item.apply(items.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", String.valueOf(items.size()));
        data.addProperty("count", items.size());
        data.addProperty("page", page);
        data.addProperty("limit", limit);
        return data;
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private JsonObject userHome(Request request) {
        JsonObject account = accountOf(request);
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
        JsonObject account = accountOf(request);
        String userId = userIdOf(account);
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
        JsonObject account = accountOf(request);
        JsonArray list = new JsonArray();
        friendsOf(userIdOf(account)).forEach(list::add);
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
        JsonObject account = accountOf(request);
        String keyword = request.get("search");
        JsonArray list = new JsonArray();
        for (JsonObject friend : friendsOf(userIdOf(account))) {
            if (str(friend, "realname").contains(keyword) || str(friend, "username").contains(keyword) || str(friend, "phone").contains(keyword)) {
                list.add(friend);
            }
        }
        return ok(list, "");
    }

    // ---- monthly attendance, customers, audits, order messages, friend delete ----

    private JsonArray workRecords;
    private JsonArray customers;
    private JsonArray applies;
    private JsonArray orderMessages;

    /** Attendance dates in seed.json are written "{ym}-dd" and fall in the current month. */
    private void loadAuditSeed(JsonObject seed) {
        String ym = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        workRecords = JsonParser.parseString(seed.getAsJsonArray("work_records").toString().replace("{ym}", ym)).getAsJsonArray();
        customers = seed.getAsJsonArray("customers");
        applies = seed.getAsJsonArray("applies");
        orderMessages = seed.getAsJsonArray("order_messages");
    }

    private void addAuditRoutes() {
        routes.put(API + "workdetails/month_trajectory_company", this::monthOrders);
        routes.put(API + "workrecords/com_month_worktype", this::monthWorkTypes);
        routes.put(API + "workrecords/com_month_worktype_statistics", this::monthWorkTypeWorkers);
        routes.put(API + "workrecords/excel_month_records", request -> attendanceExport(request, "month-" + request.get("ym")));
        routes.put(API + "workrecords/excel_month_worktype_records", request -> attendanceExport(request, "order-" + request.get("order_id")));
        routes.put(API + "enterpriseuser/getClient", this::customerName);
        routes.put(API + "enterpriseuser/getFrameInfo", this::customerDetail);
        routes.put(API + "enterpriseuser/add", this::customerAdd);
        routes.put(API + "enterpriseuser/frame_edit", this::customerEdit);
        routes.put(API + "apply/index", this::applyList);
        routes.put(API + "messagecheck/toexamine", request -> applyExamine(request, request.get("id")));
        routes.put(API + "messagecheck/setexamine", request -> applyExamine(request, request.get("ids")));
        routes.put(API + "apply/applydetele", this::applyDelete);
        routes.put(API + "messagecheck/getWorkHoursConfirmDetails", this::applyWorkHours);
        routes.put(API + "mymessage/order_message", this::orderMessageList);
        routes.put(API + "mymessage/read_order_message", this::orderMessageRead);
        routes.put(API + "mymessage/del_order_message", this::orderMessageDelete);
        routes.put(API + "myfriend/delete", this::friendDelete);
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static String hours(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    private static double num(JsonObject object, String name) {
        String text = str(object, name);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private JsonObject orderById(String orderId) {
        for (JsonElement element : orders) {
            if (str(element.getAsJsonObject(), "id").equals(orderId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The attendance records of the company's orders, optionally of one month ("yyyy-MM"), order and work type. */
    private java.util.List<JsonObject> recordsOf(String userId, String ym, String orderId, String workTypeId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : workRecords) {
            JsonObject record = element.getAsJsonObject();
            JsonObject order = orderById(str(record, "order_id"));
            if (order == null || !(str(order, "user_id").equals(userId) || str(order, "agent_id").equals(userId))) {
                continue;
            }
            if ((ym.isEmpty() || str(record, "date").startsWith(ym)) && (orderId.isEmpty() || str(record, "order_id").equals(orderId))
                    && (workTypeId.isEmpty() || str(record, "worktype_id").equals(workTypeId))) {
                list.add(record);
            }
        }
        list.sort(java.util.Comparator.comparing(record -> str(record, "date")));
        return list;
    }

    /** "first至last" of the records' dates, and the number of distinct days. */
    private static String[] dateSpan(java.util.List<JsonObject> records) {
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        records.forEach(record -> days.add(str(record, "date")));
        return new String[]{days.isEmpty() ? "" : days.first() + "至" + days.last(), String.valueOf(days.size())};
    }

    /** The month's attendance per order, with the month's totals. */
    private JsonObject monthOrders(Request request) {
        JsonObject account = accountOf(request);
        String ym = request.get("ym");
        java.util.Map<String, java.util.List<JsonObject>> byOrder = new java.util.LinkedHashMap<>();
        for (JsonObject record : recordsOf(userIdOf(account), ym, "", "")) {
            byOrder.computeIfAbsent(str(record, "order_id"), id -> new java.util.ArrayList<>()).add(record);
        }
        double allHours = 0, allMoney = 0, allExpectHours = 0, allExpectMoney = 0;
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, java.util.List<JsonObject>> entry : byOrder.entrySet()) {
            JsonObject order = orderById(entry.getKey());
            double workHours = 0, expectHours = 0, workMoney = 0, expectMoney = 0;
            for (JsonObject record : entry.getValue()) {
                workHours += num(record, "hours");
                expectHours += num(record, "expect_hours");
                workMoney += num(record, "money");
                expectMoney += num(record, "money") * num(record, "expect_hours") / Math.max(1, num(record, "hours"));
            }
            String[] span = dateSpan(entry.getValue());
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.getKey());
            item.addProperty("order_id", entry.getKey());
            item.addProperty("order_sn", str(order, "order_sn"));
            item.addProperty("title", str(order, "title"));
            item.addProperty("order_type", str(order, "order_type"));
            item.addProperty("work_money", money(workMoney));
            item.addProperty("work_date", span[0]);
            item.addProperty("day_num", span[1]);
            item.addProperty("expect_hours", hours(expectHours));
            item.addProperty("work_hours", hours(workHours));
            list.add(item);
            allHours += workHours;
            allMoney += workMoney;
            allExpectHours += expectHours;
            allExpectMoney += expectMoney;
        }
        JsonObject details = new JsonObject();
        String[] parts = ym.split("-");
        details.addProperty("year", parts[0]);
        details.addProperty("month", parts.length > 1 ? parts[1] : "");
        details.addProperty("work_count", String.valueOf(list.size()));
        details.addProperty("total_actual_hours", hours(allHours));
        details.addProperty("total_actual_money", money(allMoney));
        details.addProperty("total_expect_hours", hours(allExpectHours));
        details.addProperty("total_expect_money", money(allExpectMoney));
        details.add("order_list", list);
        return ok(details, "");
    }

    /** One row per work type of the order: "client" prices at what the client is billed, "company" at the wages paid. */
    private JsonObject workTypeRow(JsonObject order, JsonObject work, java.util.List<JsonObject> records, String priceField) {
        double actual = 0, expect = 0, total = 0;
        java.util.Set<String> people = new java.util.HashSet<>();
        for (JsonObject record : records) {
            actual += num(record, "hours");
            expect += num(record, "expect_hours");
            total += num(record, priceField);
            people.add(str(record, "user_id"));
        }
        String[] span = dateSpan(records);
        JsonObject row = new JsonObject();
        row.addProperty("id", str(work, "id"));
        row.addProperty("order_id", str(order, "id"));
        row.addProperty("work_type_text", str(work, "work_type_text"));
        row.addProperty("nums", String.valueOf(people.size()));
        row.addProperty("join_nums", str(work, "join_nums"));
        row.addProperty("sin_money", str(work, "sin_money"));
        row.addProperty("hou_money", str(work, "hou_money"));
        row.addProperty("total_money", money(total));
        row.addProperty("work_date", span[0]);
        row.addProperty("work_day", span[1]);
        row.addProperty("work_time", str(work, "work_time"));
        row.addProperty("estimatehour", hours(expect));
        row.addProperty("actualhour", hours(actual));
        return row;
    }

    private JsonObject monthWorkTypes(Request request) {
        JsonObject account = accountOf(request);
        JsonObject order = orderById(request.get("order_id"));
        if (order == null) {
            return fail(FAILED, "订单不存在");
        }
        String userId = userIdOf(account);
        JsonArray client = new JsonArray();
        JsonArray company = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("work_list")) {
            JsonObject work = element.getAsJsonObject();
            java.util.List<JsonObject> records = recordsOf(userId, request.get("ym"), str(order, "id"), str(work, "id"));
            if (!records.isEmpty()) {
                client.add(workTypeRow(order, work, records, "bill"));
                company.add(workTypeRow(order, work, records, "money"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("client", client);
        data.add("company", company);
        return ok(data, "");
    }

    /** The work type's month summary and one row per worker. */
    private JsonObject monthWorkTypeWorkers(Request request) {
        JsonObject account = accountOf(request);
        JsonObject order = orderById(request.get("order_id"));
        JsonObject work = null;
        for (JsonElement element : order == null ? new JsonArray() : order.getAsJsonArray("work_list")) {
            if (str(element.getAsJsonObject(), "id").equals(request.get("worktype_id"))) {
                work = element.getAsJsonObject();
            }
        }
        if (work == null) {
            return fail(FAILED, "工种不存在");
        }
        java.util.List<JsonObject> records = recordsOf(userIdOf(account), request.get("ym"), str(order, "id"), str(work, "id"));
        JsonObject summary = workTypeRow(order, work, records, "money");
        summary.addProperty("work_date_start", records.isEmpty() ? "" : str(records.get(0), "date"));
        summary.addProperty("work_date_end", records.isEmpty() ? "" : str(records.get(records.size() - 1), "date"));
        java.util.Map<String, java.util.List<JsonObject>> byWorker = new java.util.LinkedHashMap<>();
        records.forEach(record -> byWorker.computeIfAbsent(str(record, "user_id"), id -> new java.util.ArrayList<>()).add(record));
        JsonArray users = new JsonArray();
        for (java.util.List<JsonObject> own : byWorker.values()) {
            JsonObject first = own.get(0);
            double workHours = 0, workMoney = 0, bill = 0;
            for (JsonObject record : own) {
                workHours += num(record, "hours");
                workMoney += num(record, "money");
                bill += num(record, "bill");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", str(first, "user_id"));
            user.addProperty("user_id", str(first, "user_id"));
            user.addProperty("realname", str(first, "realname"));
            user.addProperty("nickname", str(first, "realname"));
            user.addProperty("username", str(first, "realname"));
            user.addProperty("avatar_image", hostUrl + "uploads/avatar/" + str(first, "user_id") + ".png");
            user.addProperty("order_id", str(order, "id"));
            user.addProperty("worktype_id", str(work, "id"));
            user.addProperty("work_day", dateSpan(own)[1] + "天");
            user.addProperty("work_hours", hours(workHours) + "小时");
            user.addProperty("h_money", str(work, "hou_money"));
            user.addProperty("work_money", money(workMoney));
            user.addProperty("com_work_money", money(workMoney) + "元");
            user.addProperty("bill_money", money(bill) + "元");
            user.addProperty("starttime", str(first, "date"));
            users.add(user);
        }
        JsonObject data = new JsonObject();
        data.add("data", summary);
        data.add("user_list", users);
        return ok(data, "");
    }

    /** The link under which the attendance sheet of the month or order can be downloaded. */
    private JsonObject attendanceExport(Request request, String name) {
        JsonObject account = accountOf(request);
        String userId = userIdOf(account);
        boolean byOrder = name.startsWith("order-");
        if (recordsOf(userId, byOrder ? "" : request.get("ym"), byOrder ? request.get("order_id") : "", "").isEmpty()) {
            return fail(FAILED, "暂无考勤数据");
        }
        JsonObject code = new JsonObject();
        code.addProperty("excel_image", hostUrl + "uploads/excel/" + userId + "-" + name + ".xlsx");
        return ok(code, "导出成功");
    }

    private java.util.List<JsonObject> customersOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : customers) {
            if (str(element.getAsJsonObject(), "owner_id").equals(userId)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The name of the customer (or else the registered account) with the phone. */
    private JsonObject customerName(Request request) {
        JsonObject account = accountOf(request);
        String phone = request.get("phone");
        for (JsonObject customer : customersOf(userIdOf(account))) {
            if (str(customer, "phone").equals(phone)) {
                return ok(customer.get("title"), "");
            }
        }
        JsonObject known = findAccountBy("phone", phone);
        if (known != null) {
            return ok(known.getAsJsonObject("userinfo").get("nickname"), "");
        }
        return fail(FAILED, "未找到该客户");
    }

    private JsonObject customerById(Request request, String id) {
        for (JsonObject customer : customersOf(str(sessionOf(request).getAsJsonObject("userinfo"), "id"))) {
            if (str(customer, "id").equals(id)) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject customerDetail(Request request) {
        accountOf(request);
        JsonObject customer = customerById(request, request.get("id"));
        if (customer == null) {
            return fail(FAILED, "客户不存在");
        }
        JsonObject detail = customer.deepCopy();
        detail.remove("owner_id");
        return ok(detail, "");
    }

    /** Checks and copies phone, title, is_status and data_info (a JSON array) into the customer. */
    private String fillCustomer(Request request, JsonObject customer, String selfId) {
        String phone = request.get("phone");
        if (phone.length() != 11) {
            return "手机号格式不正确";
        }
        if (request.get("title").isEmpty()) {
            return "请输入客户名称";
        }
        for (JsonObject other : customersOf(str(sessionOf(request).getAsJsonObject("userinfo"), "id"))) {
            if (str(other, "phone").equals(phone) && !str(other, "id").equals(selfId)) {
                return "该客户已存在";
            }
        }
        customer.addProperty("phone", phone);
        customer.addProperty("title", request.get("title"));
        customer.addProperty("is_status", "0".equals(request.get("is_status")) ? "0" : "1");
        String info = request.get("data_info");
        customer.add("data_info", info.isEmpty() ? new JsonArray() : JsonParser.parseString(info).getAsJsonArray());
        return null;
    }

    private JsonObject customerAdd(Request request) {
        JsonObject account = accountOf(request);
        int id = 8000;
        for (JsonElement element : customers) {
            id = Math.max(id, Integer.parseInt(str(element.getAsJsonObject(), "id")));
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("id", String.valueOf(id + 1));
        customer.addProperty("owner_id", userIdOf(account));
        String error = fillCustomer(request, customer, "");
        if (error != null) {
            return fail(FAILED, error);
        }
        JsonObject known = findAccountBy("phone", request.get("phone"));
        customer.addProperty("user_id", known == null ? "" : str(known.getAsJsonObject("userinfo"), "id"));
        customers.add(customer);
        JsonObject added = new JsonObject();
        added.addProperty("id", str(customer, "id"));
        return ok(added, "添加成功");
    }

    private JsonObject customerEdit(Request request) {
        accountOf(request);
        JsonObject customer = customerById(request, request.get("id"));
        if (customer == null) {
            return fail(FAILED, "客户不存在");
        }
        JsonObject edited = customer.deepCopy();
        String error = fillCustomer(request, edited, str(customer, "id"));
        if (error != null) {
            return fail(FAILED, error);
        }
        for (Map.Entry<String, JsonElement> field : edited.entrySet()) {
            customer.add(field.getKey(), field.getValue());
        }
        return ok(null, "修改成功");
    }

    /** The types of request each audit tab shows; "all", "pass" and "refuse" go by status instead. */
    private static final Map<String, java.util.List<Integer>> AUDIT_TABS = new HashMap<>();

    static {
        AUDIT_TABS.put("workhours", java.util.Arrays.asList(4, 5, 10));
        AUDIT_TABS.put("order", java.util.Arrays.asList(6, 7));
        AUDIT_TABS.put("coop", java.util.Arrays.asList(8, 9));
        AUDIT_TABS.put("leave", java.util.Collections.singletonList(2));
        AUDIT_TABS.put("cancel", java.util.Collections.singletonList(3));
    }

    private java.util.List<JsonObject> appliesOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : applies) {
            if (str(element.getAsJsonObject(), "owner_id").equals(userId)) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> str(b, "createtime").compareTo(str(a, "createtime")));
        return list;
    }

    private static boolean inTab(JsonObject apply, String tab) {
        String status = str(apply, "status");
        switch (tab) {
            case "pass":
                return status.equals("2");
            case "refuse":
                return status.equals("3");
            case "all":
                return status.equals("1");
            default:
                return status.equals("1") && AUDIT_TABS.containsKey(tab) && AUDIT_TABS.get(tab).contains(apply.get("type").getAsInt());
        }
    }

    /** One page of the tab's requests, with the number of undecided requests of every tab. */
    private JsonObject applyList(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<JsonObject> all = appliesOf(userIdOf(account));
        String tab = request.get("type").isEmpty() ? "all" : request.get("type");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonObject apply : all) {
            if (inTab(apply, tab)) {
                matching.add(apply);
            }
        }
        JsonObject data = pageOf(request, matching, found -> {
            JsonObject item = found.deepCopy();
            item.remove("owner_id");
            String status = str(item, "status");
            item.addProperty("title_text", status.equals("2") ? "已通过" : status.equals("3") ? "已拒绝" : "待审核");
            item.addProperty("avatar_image", hostUrl + "uploads/avatar/" + str(item, "user_id") + ".png");
            return item;
        });
        String[][] counts = {{"all_not_count", "all"}, {"workhours_count", "workhours"}, {"order_count", "order"},
                {"coop_count", "coop"}, {"leave_count", "leave"}, {"cancel_count", "cancel"}};
        for (String[] count : counts) {
            int n = 0;
            for (JsonObject apply : all) {
                if (inTab(apply, count[1])) {
                    n++;
                }
            }
            data.addProperty(count[0], n);
        }
        return ok(data, "");
    }

    /** Passes (status 2) or refuses (3) the undecided requests whose ids are listed, comma separated. */
    private JsonObject applyExamine(Request request, String ids) {
        JsonObject account = accountOf(request);
        String status = request.get("status");
        if (!status.equals("2") && !status.equals("3")) {
            return fail(FAILED, "审核状态不正确");
        }
        java.util.List<String> wanted = java.util.Arrays.asList(ids.split(","));
        int changed = 0;
        for (JsonObject apply : appliesOf(userIdOf(account))) {
            if (wanted.contains(str(apply, "id")) && str(apply, "status").equals("1")) {
                apply.addProperty("status", status);
                if (!request.get("remedy_time").isEmpty()) {
                    apply.addProperty("remedy_time", request.get("remedy_time"));
                }
                changed++;
            }
        }
        return changed == 0 ? fail(FAILED, "请先选择条目") : ok(null, "操作成功");
    }

    private JsonObject applyDelete(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<String> wanted = java.util.Arrays.asList(request.get("id").split(","));
        int removed = 0;
        for (JsonObject apply : appliesOf(userIdOf(account))) {
            if (wanted.contains(str(apply, "id"))) {
                applies.remove(apply);
                removed++;
            }
        }
        return removed == 0 ? fail(FAILED, "请先选择条目") : ok(null, "删除成功");
    }

    /** The hours a worker reported for a day (a type 5 request), with the day's time slots. */
    private JsonObject applyWorkHours(Request request) {
        JsonObject account = accountOf(request);
        for (JsonObject apply : appliesOf(userIdOf(account))) {
            if (str(apply, "id").equals(request.get("id"))) {
                JsonArray slots = apply.has("slots") ? apply.getAsJsonArray("slots") : new JsonArray();
                JsonArray rows = new JsonArray();
                for (JsonElement slot : slots) {
                    JsonObject row = slot.getAsJsonObject().deepCopy();
                    row.addProperty("date", str(apply, "apply_worktime"));
                    row.addProperty("realname", str(apply, "realname"));
                    rows.add(row);
                }
                JsonObject report = new JsonObject();
                report.addProperty("id", str(apply, "id"));
                report.addProperty("realname", str(apply, "realname"));
                report.addProperty("date", str(apply, "apply_worktime"));
                report.addProperty("time", rows.size() == 0 ? "" : str(rows.get(0).getAsJsonObject(), "time"));
                report.addProperty("work_hours", str(apply, "work_hours"));
                report.addProperty("total_work_hours", str(apply, "work_hours"));
                report.add("list", rows);
                return ok(report, "");
            }
        }
        return fail(FAILED, "记录不存在");
    }

    private java.util.List<JsonObject> orderMessagesOf(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : orderMessages) {
            if (str(element.getAsJsonObject(), "owner_id").equals(userId)) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Long.compare(b.get("updatetime").getAsLong(), a.get("updatetime").getAsLong()));
        return list;
    }

    private JsonObject orderMessageList(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<JsonObject> all = orderMessagesOf(userIdOf(account));
        int unread = 0;
        for (JsonObject message : all) {
            if (message.get("is_read").getAsInt() != 2) {
                unread++;
            }
        }
        JsonObject data = pageOf(request, all, message -> {
            JsonObject item = message.deepCopy();
            item.remove("owner_id");
            JsonObject order = orderById(str(message, "order_id"));
            JsonObject brief = new JsonObject();
            brief.addProperty("order_sn", order == null ? "" : str(order, "order_sn"));
            brief.addProperty("company_name", order == null ? "" : str(order, "company_name"));
            item.add("order", brief);
            return item;
        });
        data.addProperty("no_read_count", unread);
        return ok(data, "");
    }

    /** Marks the listed messages read (is_read 2); "all" marks every message. */
    private JsonObject orderMessageRead(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<String> wanted = java.util.Arrays.asList(request.get("ids").split(","));
        for (JsonObject message : orderMessagesOf(userIdOf(account))) {
            if (wanted.contains("all") || wanted.contains(str(message, "id"))) {
                message.addProperty("is_read", 2);
            }
        }
        return ok(null, "");
    }

    private JsonObject orderMessageDelete(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<String> wanted = java.util.Arrays.asList(request.get("ids").split(","));
        int removed = 0;
        for (JsonObject message : orderMessagesOf(userIdOf(account))) {
            if (wanted.contains(str(message, "id"))) {
                orderMessages.remove(message);
                removed++;
            }
        }
        return removed == 0 ? fail(FAILED, "消息不存在") : ok(null, "删除成功");
    }

    private JsonObject friendDelete(Request request) {
        JsonObject account = accountOf(request);
        String userId = userIdOf(account);
        for (JsonElement element : friends) {
            JsonObject friend = element.getAsJsonObject();
            if (str(friend, "owner_id").equals(userId) && str(friend, "id").equals(request.get("id"))) {
                friends.remove(friend);
                return ok(null, "删除成功");
            }
        }
        return fail(FAILED, "好友不存在");
    }

    // ---- company & account: certification, profile, staff structure, settings, invites ----

    private void addAccountRoutes() {
        routes.put(API + "auths/enterpriseinfo", this::enterpriseInfo);
        routes.put(API + "auths/enterprisesave", this::enterpriseSave);
        routes.put(API + "user/edituser", this::editUser);
        routes.put(API + "user/changemobile", this::changeMobile);
        routes.put(API + "user/resetpwd", this::resetPassword);
        routes.put(API + "user/setpaypassword", this::setPayPassword);
        routes.put(API + "user/cancelaccount", this::cancelAccount);
        routes.put(API + "system/addfeedback", this::addFeedback);
        routes.put(API + "my/evaluatelist", this::evaluateList);
        routes.put(API + "enterpriseuser/index", this::structure);
        routes.put(API + "enterpriseuser/details", this::staffDetails);
        routes.put(API + "enterprise/adduser", this::addStaff);
        routes.put(API + "enterpriseuser/edituser", this::editStaff);
        routes.put(API + "enterpriseuser/setbind", request -> setStaffField(request, "user_id", "status", "2", "已邀请绑定"));
        routes.put(API + "enterpriseuser/unbind", request -> setStaffField(request, "user_id", "status", "1", "已解除绑定"));
        routes.put(API + "enterpriseuser/setleave_unused", request -> setStaffField(request, "id", "is_leave_unused", request.get("type"), "设置成功"));
        routes.put(API + "systemidentity/getlist", this::structureOptions);
        routes.put(API + "systemdepartment/add", request -> addStructureOption(request, "department"));
        routes.put(API + "userposition/add", request -> addStructureOption(request, "position"));
        routes.put(API + "index/getinvitation", this::invitation);
        routes.put(API + "index/award", this::inviteAward);
        routes.put(API + "index/ranking", this::inviteRanking);
        routes.put(API + "my/invitationlist", this::invitationList);
        routes.put(API + "auths/upload", this::upload);
        routes.put(API + "common/upload", this::upload);
    }

    /** Keeps the uploaded file's bytes in memory; url + path serves them back. */
    private JsonObject upload(Request request) {
        accountOf(request);
        byte[] file = request.files.get("file");
        if (file == null || file.length == 0) {
            return fail(FAILED, "请选择文件");
        }
        String name = request.get("file");
        String path = "uploads/file/" + UUID.randomUUID().toString().replace("-", "")
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        uploads.put(path, file);
        JsonObject info = new JsonObject();
        info.addProperty("url", hostUrl);
        info.addProperty("path", path);
        return ok(info, "上传成功");
    }

    /** Whether an account logs in with the phone (for tests). */
    public synchronized boolean hasAccount(String phone) {
        return findAccount(phone) != null;
    }

    /** The feedback the account with the phone sent, as JSON (for tests). */
    public synchronized String feedback(String phone) {
        JsonObject account = findAccount(phone);
        return account == null ? "[]" : gson.toJson(arrayOf(account, "feedback"));
    }

    private static JsonArray arrayOf(JsonObject object, String name) {
        if (!object.has(name)) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }

    /** The code sent to the phone for the event, used up when it matches. */
    private boolean takeCode(String phone, String event, String code) {
        SmsCode sent = codes.get(phone + "|" + event);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() > sent.expiresAt) {
            return false;
        }
        codes.remove(phone + "|" + event);
        return true;
    }

    private JsonObject enterpriseInfo(Request request) {
        JsonObject account = accountOf(request);
        JsonObject info = account.has("auth") ? account.getAsJsonObject("auth").deepCopy() : new JsonObject();
        String status = "1".equals(str(account.getAsJsonObject("userinfo"), "is_auth")) ? "2" : info.has("status") ? str(info, "status") : "0";
        info.addProperty("status", status);
        info.addProperty("status_text", "2".equals(status) ? "已认证" : "1".equals(status) ? "审核中" : "未认证");
        if (info.has("entimage")) {
            info.addProperty("entimage_url", hostUrl + str(info, "entimage"));
        }
        return ok(info, "");
    }

    private JsonObject enterpriseSave(Request request) {
        JsonObject account = accountOf(request);
        JsonObject auth = new JsonObject();
        for (String name : new String[]{"title", "address", "entcode", "entname", "entphone", "entimage", "phone", "nickname"}) {
            if (request.get(name).isEmpty()) {
                return fail(FAILED, "请完善企业信息");
            }
            auth.addProperty(name, request.get(name));
        }
        auth.addProperty("name", request.get("nickname"));
        String userId = userIdOf(account);
        auth.addProperty("id", userId);
        auth.addProperty("user_id", userId);
        auth.addProperty("status", "1");
        account.add("auth", auth);
        return ok(null, "提交成功");
    }

    private JsonObject editUser(Request request) {
        JsonObject account = accountOf(request);
        JsonObject user = account.getAsJsonObject("userinfo");
        if (!request.get("avatar_image").isEmpty()) {
            user.addProperty("avatar_image", request.get("avatar_image").replace(hostUrl, ""));
        }
        for (String name : new String[]{"nickname", "username"}) {
            if (!request.get(name).isEmpty()) {
                user.addProperty(name, request.get(name));
            }
        }
        return ok(null, "保存成功");
    }

    private JsonObject changeMobile(Request request) {
        JsonObject account = accountOf(request);
        String phone = request.get("phone");
        if (phone.length() != 11) {
            return fail(FAILED, "手机号格式不正确");
        }
        if (findAccount(phone) != null) {
            return fail(FAILED, "该手机号已注册");
        }
        // the app sends the code to the number the account has now, proving it still holds it
        if (!takeCode(str(account.getAsJsonObject("userinfo"), "phone"), "changemobile", request.get("code"))) {
            return fail(FAILED, "验证码错误");
        }
        account.getAsJsonObject("userinfo").addProperty("phone", phone);
        return ok(null, "修改成功");
    }

    private JsonObject resetPassword(Request request) {
        JsonObject account = findAccount(request.get("phone"));
        if (account == null) {
            return fail(FAILED, "账号不存在");
        }
        String password = request.get("newpassword");
        if (!password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$")) {
            return fail(FAILED, "密码格式输入有误");
        }
        if (!takeCode(request.get("phone"), "resetpwd", request.get("code"))) {
            return fail(FAILED, "验证码错误");
        }
        account.addProperty("password", password);
        return ok(null, "修改成功");
    }

    private JsonObject setPayPassword(Request request) {
        JsonObject account = accountOf(request);
        String password = request.get("paypassword");
        if (!password.matches("\\d{6}")) {
            return fail(FAILED, "请设置6位数字支付密码");
        }
        if (!password.equals(request.get("confirm_paypassword"))) {
            return fail(FAILED, "两次输入密码不一致");
        }
        JsonObject user = account.getAsJsonObject("userinfo");
        if (!takeCode(str(user, "phone"), "paypwd", request.get("code"))) {
            return fail(FAILED, "验证码错误");
        }
        user.addProperty("paypassword", password);
        return ok(null, "设置成功");
    }

    private JsonObject cancelAccount(Request request) {
        JsonObject account = accountOf(request);
        if (request.get("reason").isEmpty()) {
            return fail(FAILED, "请选择注销原因");
        }
        accounts.remove(account);
        sessions.values().removeIf(session -> session == account);
        return ok(null, "注销成功");
    }

    private JsonObject addFeedback(Request request) {
        JsonObject account = accountOf(request);
        if (request.get("content").isEmpty()) {
            return fail(FAILED, "请输入内容");
        }
        JsonArray list = arrayOf(account, "feedback");
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(list.size() + 1));
        item.addProperty("come_user_id", userIdOf(account));
        for (String name : new String[]{"title", "content", "images", "phone"}) {
            item.addProperty(name, request.get(name));
        }
        item.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        list.add(item);
        return ok(item, "提交成功");
    }

    /** The reviews workers gave the company, newest first, with its average score. */
    private JsonObject evaluateList(Request request) {
        JsonObject account = accountOf(request);
        JsonObject user = account.getAsJsonObject("userinfo");
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        double sum = 0;
        for (JsonElement element : evaluations) {
            JsonObject item = element.getAsJsonObject();
            if (str(item, "spear_id").equals(str(user, "id"))) {
                mine.add(item);
                sum += Double.parseDouble(str(item, "score"));
            }
        }
        mine.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createtime")), Long.parseLong(str(a, "createtime"))));
        int page = Math.max(1, parseInt(request.get("page"), 1));
        int limit = Math.max(1, parseInt(request.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            JsonObject item = mine.get(i).deepCopy();
            item.addProperty("avatar_image", hostUrl + str(item, "avatar_image"));
            item.addProperty("createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(str(item, "createtime")) * 1000)));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("avatar_image", hostUrl + str(user, "avatar_image"));
        data.addProperty("username", str(user, "nickname"));
        data.addProperty("score", mine.isEmpty() ? str(user, "score") : String.format(java.util.Locale.ROOT, "%.1f", sum / mine.size()));
        data.addProperty("count", String.valueOf(mine.size()));
        data.addProperty("total", String.valueOf(mine.size()));
        data.addProperty("page", String.valueOf(page));
        data.addProperty("limit", String.valueOf(limit));
        data.add("list", list);
        return ok(data, "");
    }

    /** The departments and positions a company picks from: the shared ones plus its own. */
    private JsonArray optionsOf(JsonObject account, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement element : structureOptions) {
            if (str(element.getAsJsonObject(), "kind").equals(kind)) {
                list.add(element);
            }
        }
        for (JsonElement element : arrayOf(account, "structure_options")) {
            if (str(element.getAsJsonObject(), "kind").equals(kind)) {
                list.add(element);
            }
        }
        return list;
    }

    private String optionName(JsonObject account, String kind, String id) {
        for (JsonElement element : optionsOf(account, kind)) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return str(element.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private JsonObject structureOptions(Request request) {
        JsonObject account = accountOf(request);
        JsonObject data = new JsonObject();
        JsonArray departments = new JsonArray();
        for (JsonElement element : optionsOf(account, "department")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("title", str(item, "name"));
            departments.add(item);
        }
        data.add("department_list", departments);
        data.add("position_list", optionsOf(account, "position"));
        data.add("group_list", new JsonArray());
        return ok(data, "");
    }

    private JsonObject addStructureOption(Request request, String kind) {
        JsonObject account = accountOf(request);
        String name = request.get("name");
        if (name.isEmpty()) {
            return fail(FAILED, "请输入名称");
        }
        for (JsonElement element : optionsOf(account, kind)) {
            if (str(element.getAsJsonObject(), "name").equals(name)) {
                return fail(FAILED, "名称已存在");
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", kind.charAt(0) + UUID.randomUUID().toString().substring(0, 8));
        item.addProperty("kind", kind);
        item.addProperty("user_id", userIdOf(account));
        item.addProperty("name", name);
        item.addProperty("title", name);
        item.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        arrayOf(account, "structure_options").add(item);
        return ok(item, "添加成功");
    }

    /** The company's staff grouped by department, each member marked as staff (group type 1), then its customers (group type 2). */
    private JsonObject structure(Request request) {
        JsonObject account = accountOf(request);
        JsonArray groups = new JsonArray();
        for (JsonElement department : optionsOf(account, "department")) {
            JsonArray members = new JsonArray();
            for (JsonElement element : arrayOf(account, "staff")) {
                JsonObject staff = element.getAsJsonObject();
                if (str(staff, "department").equals(str(department.getAsJsonObject(), "id"))) {
                    JsonObject item = staff.deepCopy();
                    item.addProperty("username", str(staff, "name"));
                    item.addProperty("position_name", str(staff, "position_text"));
                    members.add(item);
                }
            }
            groups.add(structureGroup(str(department.getAsJsonObject(), "id"), str(department.getAsJsonObject(), "name"), "1", members));
        }
        JsonArray clients = new JsonArray();
        for (JsonObject customer : customersOf(userIdOf(account))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(customer, "id"));
            item.addProperty("username", str(customer, "title"));
            item.addProperty("phone", str(customer, "phone"));
            item.addProperty("position_name", "");
            item.addProperty("department_text", "");
            clients.add(item);
        }
        groups.add(structureGroup("customer", "客户", "2", clients));
        JsonObject data = new JsonObject();
        data.addProperty("username", str(account.getAsJsonObject("userinfo"), "nickname"));
        data.add("list", groups);
        return ok(data, "");
    }

    private static JsonObject structureGroup(String id, String name, String type, JsonArray members) {
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("group_type", type);
        group.addProperty("user_count", String.valueOf(members.size()));
        group.add("user_list", members);
        return group;
    }

    private JsonObject findStaff(JsonObject account, String field, String value) {
        for (JsonElement element : arrayOf(account, "staff")) {
            if (!value.isEmpty() && str(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray groupsOf(String groupIds) {
        String[] names = {"财务管理", "订单管理", "员工管理"};
        JsonArray groups = new JsonArray();
        for (String id : groupIds.split(",")) {
            int index = parseInt(id.trim(), 0);
            if (index >= 1 && index <= names.length) {
                JsonObject group = new JsonObject();
                group.addProperty("id", String.valueOf(index));
                group.addProperty("name", names[index - 1]);
                groups.add(group);
            }
        }
        return groups;
    }

    private JsonObject staffDetails(Request request) {
        JsonObject account = accountOf(request);
        JsonObject staff = findStaff(account, "user_id", request.get("user_id"));
        if (staff == null) {
            return fail(FAILED, "员工不存在");
        }
        JsonObject details = staff.deepCopy();
        details.add("group", groupsOf(str(staff, "group_id")));
        return ok(details, "");
    }

    private JsonObject addStaff(Request request) {
        JsonObject account = accountOf(request);
        String phone = request.get("phone");
        if (phone.length() != 11) {
            return fail(FAILED, "手机号格式不正确");
        }
        if (findStaff(account, "phone", phone) != null) {
            return fail(FAILED, "该员工已添加");
        }
        String departmentText = optionName(account, "department", request.get("department_id"));
        String positionText = optionName(account, "position", request.get("position"));
        if (request.get("nickname").isEmpty() || departmentText.isEmpty() || positionText.isEmpty()) {
            return fail(FAILED, "请完善员工信息");
        }
        JsonArray staffList = arrayOf(account, "staff");
        String id = String.valueOf(5000 + staffList.size() + 1);
        JsonObject staff = new JsonObject();
        staff.addProperty("id", id);
        staff.addProperty("user_id", "u" + id);
        staff.addProperty("com_user_id", userIdOf(account));
        staff.addProperty("name", request.get("nickname"));
        staff.addProperty("phone", phone);
        staff.addProperty("type", request.get("type"));
        staff.addProperty("department", request.get("department_id"));
        staff.addProperty("department_text", departmentText);
        staff.addProperty("position", request.get("position"));
        staff.addProperty("position_text", positionText);
        staff.addProperty("group_id", request.get("group_id"));
        for (String name : new String[]{"base_salary", "post_salary", "total_salary"}) {
            staff.addProperty(name, request.get(name));
        }
        staff.addProperty("status", "1");
        staff.addProperty("is_bindcom", "0");
        staff.addProperty("is_leave_unused", "0");
        staffList.add(staff);
        return ok(null, "添加成功");
    }

    private JsonObject editStaff(Request request) {
        JsonObject account = accountOf(request);
        JsonObject staff = findStaff(account, "id", request.get("id"));
        if (staff == null) {
            return fail(FAILED, "员工不存在");
        }
        if (request.get("total_salary").isEmpty()) {
            return fail(FAILED, "请设置工资");
        }
        for (String name : new String[]{"group_id", "base_salary", "post_salary", "total_salary"}) {
            staff.addProperty(name, request.get(name));
        }
        return ok(null, "修改成功");
    }

    private JsonObject setStaffField(Request request, String key, String field, String value, String msg) {
        JsonObject account = accountOf(request);
        JsonObject staff = findStaff(account, key, request.get(key));
        if (staff == null) {
            return fail(FAILED, "员工不存在");
        }
        staff.addProperty(field, value);
        if ("status".equals(field)) {
            staff.addProperty("is_bindcom", "2".equals(value) ? "1" : "0");
        }
        return ok(null, msg);
    }

    /** The companies registered with this account's invitation code. */
    private java.util.List<JsonObject> invitedBy(String userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : accounts) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("userinfo");
            if (str(user, "parent_id").equals(userId)) {
                list.add(user);
            }
        }
        return list;
    }

    private JsonObject invitation(Request request) {
        JsonObject account = accountOf(request);
        JsonObject user = account.getAsJsonObject("userinfo");
        JsonObject data = new JsonObject();
        data.addProperty("id", str(user, "id"));
        data.addProperty("invitation", str(user, "invitationcode"));
        data.addProperty("phone", str(user, "phone"));
        return ok(data, "");
    }

    private JsonObject inviteAward(Request request) {
        JsonObject account = accountOf(request);
        JsonObject data = new JsonObject();
        int invited = invitedBy(userIdOf(account)).size();
        data.addProperty("recommend_num", String.valueOf(invited));
        data.addProperty("award_num", String.valueOf(invited));
        return ok(data, "");
    }

    /** Every inviter, most invited companies first. */
    private JsonObject inviteRanking(Request request) {
        accountOf(request);
        java.util.List<JsonObject> ranking = new java.util.ArrayList<>();
        for (JsonElement element : accounts) {
            JsonObject user = element.getAsJsonObject().getAsJsonObject("userinfo");
            int invited = invitedBy(str(user, "id")).size();
            if (invited > 0) {
                JsonObject item = new JsonObject();
                String phone = str(user, "phone");
                item.addProperty("id", str(user, "id"));
                item.addProperty("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                item.addProperty("avatar_image", hostUrl + str(user, "avatar_image"));
                item.addProperty("recommend_num", String.valueOf(invited));
                ranking.add(item);
            }
        }
        ranking.sort((a, b) -> Integer.parseInt(str(b, "recommend_num")) - Integer.parseInt(str(a, "recommend_num")));
        JsonArray list = new JsonArray();
        ranking.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data, "");
    }

    /** type 1: invited people (type 2 accounts), type 2: invited companies (type 1 accounts). */
    private JsonObject invitationList(Request request) {
        JsonObject account = accountOf(request);
        String wanted = "1".equals(request.get("type")) ? "2" : "1";
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonObject user : invitedBy(userIdOf(account))) {
            if (str(user, "type").equals(wanted)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(user, "id"));
                item.addProperty("user_id", str(user, "id"));
                item.addProperty("phone", str(user, "phone"));
                item.addProperty("nickname", str(user, "nickname"));
                item.addProperty("realname", str(user, "nickname"));
                item.addProperty("avatar_image", hostUrl + str(user, "avatar_image"));
                item.addProperty("type", str(user, "type"));
                item.addProperty("createtime", str(user, "createtime"));
                item.addProperty("createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(str(user, "createtime")) * 1000)));
                item.addProperty("commission", "0.00");
                matching.add(item);
            }
        }
        return ok(pageOf(request, matching, item -> item), "");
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

    /** A new account (type 1 company, 2 person) for a phone that logs in by code for the first time. */
    private JsonObject register(String phone, String inviter, String type) {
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
        user.addProperty("type", type);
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

    // ---- order management: details, work-type manager, applicants, resume, evaluation, contract stop, attendance ----

    private JsonObject manage;

    private void addManageRoutes() {
        routes.putIfAbsent(API + "order/details", this::manageOrderDetails);
        routes.putIfAbsent(API + "order/cancelorder", this::manageCancelOrder);
        routes.putIfAbsent(API + "order/order_sendmessage", this::manageSendOrderMessage);
        routes.putIfAbsent(API + "order/order_worktype_detail", this::manageWorktypeDetail);
        routes.putIfAbsent(API + "order/order_delay", this::manageDelayWorktype);
        routes.putIfAbsent(API + "order/order_addpeople", request -> manageChangeApplies(request, "2", "添加成功"));
        routes.putIfAbsent(API + "order/confrimapply", request -> manageChangeApplies(request, "2", "已授单成功"));
        routes.putIfAbsent(API + "order/order_no_apply", request -> manageChangeApplies(request, "3", "已拒绝"));
        routes.putIfAbsent(API + "order/order_worktype_apply", request -> manageApplyPage(request, "1"));
        routes.putIfAbsent(API + "order/order_worktype_adopt_apply", request -> manageApplyPage(request, "2"));
        routes.putIfAbsent(API + "index/applyresume", this::manageApplyResume);
        routes.putIfAbsent(API + "index/addfriend", this::manageAddFriend);
        routes.putIfAbsent(API + "user/evaluate", this::manageEvaluateInfo);
        routes.putIfAbsent(API + "user/addevaluate", this::manageAddEvaluate);
        routes.putIfAbsent(API + "order/order_reduce_detail", this::manageReduceDetail);
        routes.putIfAbsent(API + "order/order_worktype_reduce", this::manageReduceWorktype);
        routes.putIfAbsent(API + "work/checklist", this::manageCheckList);
        routes.putIfAbsent(API + "workdetails/calendar_company", this::manageCompanyCalendar);
        routes.putIfAbsent(API + "workdetails/day_trajectory", this::manageDayTrajectory);
        routes.putIfAbsent(API + "workdetails/index", this::manageDayTrajectory);
        routes.putIfAbsent(API + "index/applylist", this::manageApplyList);
        routes.putIfAbsent(API + "order/getHistoricalRecords", this::manageHistoricalRecords);
        routes.putIfAbsent(API + "common/upload", this::manageUploadImage);
    }

    /** The text of the last message sent to that user, or null (for tests). */
    public String lastMessage(String userId) {
        String last = null;
        for (JsonElement element : messages) {
            if (str(element.getAsJsonObject(), "user_id").equals(userId)) {
                last = str(element.getAsJsonObject(), "content");
            }
        }
        return last;
    }

    /** A field of the order with that id as stored, or null (for tests). */
    public String orderField(String orderId, String name) {
        for (JsonElement element : orders) {
            if (str(element.getAsJsonObject(), "id").equals(orderId)) {
                return str(element.getAsJsonObject(), name);
            }
        }
        return null;
    }

    /** A field of the customer with that phone as stored, or null (for tests). */
    public String customerField(String phone, String name) {
        for (JsonElement element : customers) {
            if (str(element.getAsJsonObject(), "phone").equals(phone)) {
                JsonElement value = element.getAsJsonObject().get(name);
                return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    /** A field of the order's work type as stored, or null (for tests). */
    public String workTypeField(String orderId, String worktypeId, String name) {
        for (JsonElement element : orders) {
            if (str(element.getAsJsonObject(), "id").equals(orderId)) {
                JsonObject work = manageWorktypeOf(element.getAsJsonObject(), worktypeId);
                return work == null ? null : str(work, name);
            }
        }
        return null;
    }

    /** A field of the application with that id as stored, or null (for tests). */
    public String applyField(String applyId, String name) {
        JsonObject apply = manageFindApply(applyId);
        return apply == null ? null : str(apply, name);
    }

    /** The session user's own order with that id (placed or taken on as agent), or null. */
    private JsonObject manageOwnOrder(Request request, String orderId) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return null;
        }
        for (JsonObject order : ordersOf(userIdOf(account))) {
            if (str(order, "id").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject manageWorktypeOf(JsonObject order, String worktypeId) {
        for (JsonElement element : order.getAsJsonArray("work_list")) {
            JsonObject work = element.getAsJsonObject();
            // Some screens send the work type's own id, the add-day screen its work_type.
            if (str(work, "id").equals(worktypeId) || str(work, "work_type").equals(worktypeId)) {
                return work;
            }
        }
        return null;
    }

    /** "2025-01-06至2025-01-20" as {start, end} days, or null. */
    private static java.time.LocalDate[] managePeriod(JsonObject order, JsonObject work) {
        String end = work != null && work.has("end_date") ? str(work, "end_date") : null;
        String[] parts = str(order, "time").split("至");
        if (parts.length != 2) {
            return null;
        }
        java.time.LocalDate start = java.time.LocalDate.parse(parts[0].trim());
        return new java.time.LocalDate[]{start, java.time.LocalDate.parse(end != null ? end : parts[1].trim())};
    }

    private static String manageDotted(java.time.LocalDate day) {
        return day.toString().replace('-', '.');
    }

    private JsonObject manageWorker(String userId) {
        for (JsonElement element : manage.getAsJsonArray("profiles")) {
            if (str(element.getAsJsonObject(), "user_id").equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private java.util.List<JsonObject> manageAppliesOf(String orderId, String worktypeId, String status) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : manage.getAsJsonArray("applies")) {
            JsonObject apply = element.getAsJsonObject();
            if (str(apply, "order_id").equals(orderId) && (worktypeId == null || str(apply, "worktype_id").equals(worktypeId))
                    && (status == null || str(apply, "status").equals(status))) {
                list.add(apply);
            }
        }
        return list;
    }

    private JsonObject manageFindApply(String id) {
        for (JsonElement element : manage.getAsJsonArray("applies")) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** An application row as the applicant lists show it (WorkApplyAdoptItem / ApplyOrderItem). */
    private JsonObject manageApplyItem(JsonObject apply) {
        JsonObject profile = manageWorker(str(apply, "user_id"));
        JsonObject order = null;
        for (JsonElement element : orders) {
            if (str(element.getAsJsonObject(), "id").equals(str(apply, "order_id"))) {
                order = element.getAsJsonObject();
            }
        }
        JsonObject work = order == null ? null : manageWorktypeOf(order, str(apply, "worktype_id"));
        JsonObject item = new JsonObject();
        for (String name : new String[]{"id", "order_id", "worktype_id", "user_id", "status"}) {
            item.addProperty(name, str(apply, name));
        }
        for (String name : new String[]{"realname", "nickname", "username", "phone", "account", "identity_text"}) {
            item.addProperty(name, str(profile, name));
        }
        item.addProperty("avatar_image", hostUrl + str(profile, "avatar_image"));
        item.addProperty("health_code", hostUrl + "uploads/health/" + str(apply, "user_id") + ".png");
        item.addProperty("title", order == null ? "" : str(order, "title"));
        item.addProperty("work_type_text", work == null ? "" : str(work, "work_type_text"));
        item.addProperty("createtime", walletDay(str(apply, "createtime"), "yyyy-MM-dd HH:mm"));
        item.addProperty("createtime_text", walletDay(str(apply, "createtime"), "yyyy-MM-dd"));
        int all = 0;
        java.util.Set<String> companies = new java.util.HashSet<>();
        for (JsonElement element : manage.getAsJsonArray("applies")) {
            JsonObject other = element.getAsJsonObject();
            if (str(other, "user_id").equals(str(apply, "user_id")) && !str(other, "status").equals("1") && !str(other, "status").equals("3")) {
                all++;
                companies.add(str(other, "order_id"));
            }
        }
        item.addProperty("all", String.valueOf(all));
        item.addProperty("all_serve", String.valueOf(companies.size()));
        JsonObject msg = new JsonObject();
        msg.addProperty("all", String.valueOf(all));
        msg.addProperty("serve", String.valueOf(companies.size()));
        item.add("apply_msg", msg);
        return item;
    }

    private static int manageCountOf(JsonObject work, String name) {
        return parseInt(str(work, name), 0);
    }

    private JsonObject manageOrderDetails(Request request) {
        accountOf(request);
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return fail(FAILED, "暂无订单信息");
        }
        JsonObject details = order.deepCopy();
        details.remove("work_list");
        details.addProperty("status", str(order, "status"));
        details.addProperty("all_money", str(order, "money"));
        details.addProperty("total_money", Double.parseDouble(str(order, "money")));
        JsonArray works = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("work_list")) {
            JsonObject work = element.getAsJsonObject().deepCopy();
            java.time.LocalDate[] days = managePeriod(order, element.getAsJsonObject());
            if (days != null) {
                work.addProperty("work_date", manageDotted(days[0]) + "-" + manageDotted(days[1]));
                work.addProperty("work_day", java.time.temporal.ChronoUnit.DAYS.between(days[0], days[1]) + 1);
            }
            works.add(work);
        }
        details.add("order_worktype", works);
        manageContact(details, "", findAccountBy("id", str(order, "user_id")));
        manageContact(details, "company_", findAccountBy("id", str(order, "company_id")));
        walletOrderDetails(request, order, details);
        return ok(details, "");
    }

    /** The phone and IM account of a party to the order: "" its poster, "company_" the company it is for. */
    private static void manageContact(JsonObject details, String prefix, JsonObject party) {
        if (party != null) {
            details.addProperty(prefix + "phone", str(party.getAsJsonObject("userinfo"), "phone"));
            details.addProperty(prefix + "account", str(party.getAsJsonObject("hxinfo"), "account"));
        }
    }

    private JsonObject manageCancelOrder(Request request) {
        accountOf(request);
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return fail(FAILED, "暂无订单信息");
        }
        String status = str(order, "status");
        if (status.equals("2") || status.equals("3")) {
            return fail(FAILED, "该订单不能取消");
        }
        order.addProperty("status", 3);
        return ok(null, "取消成功");
    }

    /** The message goes to every worker taken on for the order. */
    private JsonObject manageSendOrderMessage(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "暂无订单信息");
        }
        if (request.get("message").isEmpty()) {
            return fail(FAILED, "请输入内容");
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        for (JsonObject apply : manageAppliesOf(str(order, "id"), null, "2")) {
            JsonObject message = new JsonObject();
            message.addProperty("user_id", str(apply, "user_id"));
            message.addProperty("type", "order");
            message.addProperty("content", "“" + str(order, "title") + "”：" + request.get("message"));
            message.addProperty("is_read", "0");
            message.addProperty("createtime", now);
            messages.add(message);
        }
        return ok(null, "发送成功");
    }

    private JsonObject manageWorktypeDetail(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "无工种信息");
        }
        JsonObject work = manageWorktypeOf(order, request.get("worktype_id"));
        if (work == null) {
            return fail(FAILED, "无工种信息");
        }
        JsonObject manager = work.deepCopy();
        manager.addProperty("title", str(order, "title"));
        manager.addProperty("address", str(order, "address"));
        manager.addProperty("status", str(order, "status"));
        java.time.LocalDate[] days = managePeriod(order, work);
        if (days != null) {
            manager.addProperty("work_date", manageDotted(days[0]) + "-" + manageDotted(days[1]));
            manager.addProperty("work_day", java.time.temporal.ChronoUnit.DAYS.between(days[0], days[1]) + 1);
        }
        JsonArray applying = new JsonArray();
        for (JsonObject apply : manageAppliesOf(str(order, "id"), str(work, "id"), "1")) {
            applying.add(manageApplyItem(apply));
        }
        JsonArray adopted = new JsonArray();
        for (JsonObject apply : manageAppliesOf(str(order, "id"), str(work, "id"), "2")) {
            adopted.add(manageApplyItem(apply));
        }
        manager.add("applylist", applying);
        manager.add("applyadoptlist", adopted);
        manager.addProperty("applycount", String.valueOf(applying.size()));
        manager.addProperty("applyadoptcount", String.valueOf(adopted.size()));
        return ok(manager, "");
    }

    /** enddate is in epoch seconds and must lie after the current end; the order then awaits payment. */
    private JsonObject manageDelayWorktype(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "暂无订单信息");
        }
        JsonObject work = manageWorktypeOf(order, request.get("worktype_id"));
        long seconds = parseInt(request.get("enddate"), -1);
        if (work == null || seconds <= 0) {
            return fail(FAILED, "参数错误");
        }
        java.time.LocalDate end = java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate[] days = managePeriod(order, work);
        if (days != null && !end.isAfter(days[1])) {
            return fail(FAILED, "结束时间须晚于" + days[1]);
        }
        long extra = days == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(days[1], end);
        work.addProperty("end_date", end.toString());
        double money = Double.parseDouble(str(order, "money"))
                + extra * manageCountOf(work, "nums") * Double.parseDouble(str(work, "sin_money"));
        order.addProperty("money", String.format(java.util.Locale.ROOT, "%.2f", money));
        order.addProperty("status", 4);
        return ok(null, "延期成功，请支付");
    }

    /** apply_ids: the comma list of pending applications to move to the new status. */
    private JsonObject manageChangeApplies(Request request, String status, String done) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "暂无订单信息");
        }
        JsonObject work = manageWorktypeOf(order, request.get("worktype_id"));
        java.util.List<JsonObject> picked = new java.util.ArrayList<>();
        for (String id : request.get("apply_ids").split(",")) {
            JsonObject apply = manageFindApply(id.trim());
            if (apply == null || work == null || !str(apply, "order_id").equals(str(order, "id"))
                    || !str(apply, "worktype_id").equals(str(work, "id")) || !str(apply, "status").equals("1")) {
                return fail(FAILED, "请选中条目");
            }
            picked.add(apply);
        }
        if (status.equals("2") && manageCountOf(work, "join_nums") + picked.size() > manageCountOf(work, "nums")) {
            return fail(FAILED, "人数已满");
        }
        for (JsonObject apply : picked) {
            apply.addProperty("status", status);
        }
        if (status.equals("2")) {
            work.addProperty("join_nums", String.valueOf(manageCountOf(work, "join_nums") + picked.size()));
        }
        return ok(null, done);
    }

    private JsonObject manageApplyPage(Request request, String status) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "暂无订单信息");
        }
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject apply : manageAppliesOf(str(order, "id"), request.get("worktype_id"), status)) {
            items.add(manageApplyItem(apply));
        }
        return ok(pageOf(request, items, item -> item), "");
    }

    /** id: an application to one of the user's orders. */
    private JsonObject manageApplyResume(Request request) {
        JsonObject apply = manageFindApply(request.get("id"));
        JsonObject order = apply == null ? null : manageOwnOrder(request, str(apply, "order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "数据有误");
        }
        JsonObject profile = manageWorker(str(apply, "user_id"));
        JsonObject resume = manageApplyItem(apply);
        for (String name : new String[]{"sex", "age", "work", "education", "address", "identity", "score"}) {
            resume.addProperty(name, str(profile, name));
        }
        resume.addProperty("order_status", str(order, "status"));
        resume.addProperty("is_evaluate", apply.has("evaluated") ? "1" : "0");
        resume.add("project", profile.has("project") ? profile.get("project") : new JsonArray());
        JsonArray work = new JsonArray();
        for (JsonElement element : manage.getAsJsonArray("applies")) {
            JsonObject other = element.getAsJsonObject();
            if (str(other, "user_id").equals(str(apply, "user_id")) && str(other, "status").equals("2")) {
                JsonObject item = manageApplyItem(other);
                JsonObject row = new JsonObject();
                row.addProperty("title", str(item, "title"));
                row.addProperty("work_type_text", str(item, "work_type_text"));
                row.addProperty("username", str(item, "realname"));
                row.addProperty("work_date", str(item, "createtime_text"));
                work.add(row);
            }
        }
        resume.add("work_list", work);
        return ok(resume, "");
    }

    private JsonObject manageAddFriend(Request request) {
        JsonObject account = accountOf(request);
        String owner = userIdOf(account);
        JsonObject profile = manageWorker(request.get("user_id"));
        if (profile.size() == 0) {
            return fail(FAILED, "用户不存在");
        }
        for (JsonElement element : friends) {
            JsonObject friend = element.getAsJsonObject();
            if (str(friend, "owner_id").equals(owner) && str(friend, "id").equals(request.get("user_id"))) {
                return fail(FAILED, "已经是好友了");
            }
        }
        JsonObject friend = new JsonObject();
        friend.addProperty("owner_id", owner);
        friend.addProperty("id", request.get("user_id"));
        for (String name : new String[]{"account", "username", "realname", "nickname", "phone", "avatar_image", "identity", "identity_text"}) {
            friend.addProperty(name, str(profile, name));
        }
        friends.add(friend);
        return ok(null, "添加成功");
    }

    private JsonObject manageEvaluateInfo(Request request) {
        accountOf(request);
        JsonObject profile = manageWorker(request.get("user_id"));
        if (profile.size() == 0) {
            return fail(FAILED, "数据有误");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", str(profile, "user_id"));
        info.addProperty("nickname", str(profile, "nickname"));
        info.addProperty("username", str(profile, "username"));
        info.addProperty("identity", str(profile, "identity"));
        info.addProperty("avatar_image", hostUrl + str(profile, "avatar_image"));
        info.add("evaluate_list", manage.get("evaluate_tags"));
        return ok(info, "");
    }

    /** One evaluation per worker and order, for a worker taken on for that order. */
    private JsonObject manageAddEvaluate(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "数据有误");
        }
        int score = parseInt(request.get("score"), 0);
        if (score < 1 || score > 5) {
            return fail(FAILED, "请设置评分");
        }
        if (request.get("content").isEmpty()) {
            return fail(FAILED, "请设置文字描述");
        }
        JsonObject apply = null;
        for (JsonObject candidate : manageAppliesOf(str(order, "id"), null, "2")) {
            if (str(candidate, "user_id").equals(request.get("user_id"))) {
                apply = candidate;
            }
        }
        if (apply == null) {
            return fail(FAILED, "该人员未参与此订单");
        }
        if (apply.has("evaluated")) {
            return fail(FAILED, "已评价");
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(manage.getAsJsonArray("evaluations").size() + 1));
        result.addProperty("user_id", request.get("user_id"));
        result.addProperty("score", String.valueOf(score));
        result.addProperty("content", request.get("content"));
        result.addProperty("evaluate", request.get("evaluate"));
        result.addProperty("evaluate_images", request.get("evaluate_images"));
        result.addProperty("is_friend", request.get("is_friend"));
        result.addProperty("order_id", str(order, "id"));
        result.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
        manage.getAsJsonArray("evaluations").add(result);
        apply.addProperty("evaluated", result.get("id").getAsString());
        return ok(result, "评价成功");
    }

    private JsonObject manageReduceDetail(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "数据有误");
        }
        JsonObject profile = manageWorker(request.get("user_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("order_id", str(order, "id"));
        detail.addProperty("worktype_id", request.get("worktype_id"));
        detail.addProperty("user_id", request.get("user_id"));
        detail.addProperty("title", str(order, "title"));
        detail.addProperty("createtime", str(order, "time"));
        detail.addProperty("username", str(profile, "realname"));
        detail.addProperty("avatar_image", hostUrl + str(profile, "avatar_image"));
        detail.add("reasons_list", manage.get("reduce_reasons"));
        return ok(detail, "");
    }

    private JsonObject manageReduceWorktype(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "数据有误");
        }
        if (request.get("reason").isEmpty()) {
            return fail(FAILED, "请选择理由");
        }
        JsonObject work = manageWorktypeOf(order, request.get("worktype_id"));
        for (JsonObject apply : manageAppliesOf(str(order, "id"), work == null ? "" : str(work, "id"), "2")) {
            if (str(apply, "user_id").equals(request.get("user_id"))) {
                apply.addProperty("status", "4");
                apply.addProperty("reason", request.get("reason"));
                apply.addProperty("remarks", request.get("remarks"));
                work.addProperty("join_nums", String.valueOf(Math.max(0, manageCountOf(work, "join_nums") - 1)));
                return ok(null, "已终止合同");
            }
        }
        return fail(FAILED, "该人员未在此工种");
    }

    private java.util.List<JsonObject> manageCheckinsOf(String applyId, String prefix) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : manage.getAsJsonArray("checkins")) {
            JsonObject day = element.getAsJsonObject();
            if (str(day, "work_id").equals(applyId) && str(day, "date").startsWith(prefix)) {
                list.add(day);
            }
        }
        return list;
    }

    /** Every worker taken on for the order with their attendance totals. */
    private JsonObject manageCheckList(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return sessionOf(request) == null ? fail(NOT_LOGGED_IN, "请先登录") : fail(FAILED, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonObject apply : manageAppliesOf(str(order, "id"), null, null)) {
            if (!str(apply, "status").equals("2") && !str(apply, "status").equals("4")) {
                continue;
            }
            JsonObject item = manageApplyItem(apply);
            java.util.List<JsonObject> days = manageCheckinsOf(str(apply, "id"), "");
            double hours = 0;
            for (JsonObject day : days) {
                hours += Double.parseDouble(str(day, "work_hours"));
            }
            JsonObject work = manageWorktypeOf(order, str(apply, "worktype_id"));
            double hourly = work == null ? 0 : Double.parseDouble(str(work, "hou_money")) / 8;
            JsonObject row = new JsonObject();
            for (String name : new String[]{"id", "order_id", "worktype_id", "user_id", "realname", "nickname", "username", "avatar_image"}) {
                row.addProperty(name, str(item, name));
            }
            java.time.LocalDate[] period = managePeriod(order, work);
            row.addProperty("starttime", days.isEmpty() ? (period == null ? "" : period[0].toString()) : str(days.get(0), "date"));
            row.addProperty("work_day", String.valueOf(days.size()));
            row.addProperty("work_hours", String.format(java.util.Locale.ROOT, "%.1f", hours));
            row.addProperty("bill_money", String.format(java.util.Locale.ROOT, "%.2f", hours * hourly));
            row.addProperty("com_work_money", String.format(java.util.Locale.ROOT, "%.2f", hours * hourly));
            list.add(row);
        }
        return ok(list, "");
    }

    /** ym (yyyy-MM), id: one entry per day of the month, active 2 (worked, hours shown) on the days with attendance, else 1 (rest). */
    private JsonObject manageCompanyCalendar(Request request) {
        accountOf(request);
        java.time.YearMonth month;
        try {
            month = java.time.YearMonth.parse(request.get("ym"));
        } catch (RuntimeException e) {
            return fail(FAILED, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String date = month.atDay(d).toString();
            java.util.List<JsonObject> days = manageCheckinsOf(request.get("id"), date);
            JsonObject item = new JsonObject();
            item.addProperty("date", date);
            item.addProperty("title", days.isEmpty() ? "" : "正常");
            item.addProperty("hours", days.isEmpty() ? "" : str(days.get(0), "work_hours"));
            item.addProperty("icon", "");
            item.addProperty("active", days.isEmpty() ? 1 : 2);
            list.add(item);
        }
        return ok(list, "");
    }

    /** ymd + work_id (day track) or date + id (photos): the attendance records of that day. */
    private JsonObject manageDayTrajectory(Request request) {
        accountOf(request);
        String date = request.get("ymd").isEmpty() ? request.get("date") : request.get("ymd");
        String workId = request.get("work_id").isEmpty() ? request.get("id") : request.get("work_id");
        if (date.isEmpty() || workId.isEmpty()) {
            return fail(FAILED, "参数错误");
        }
        JsonArray details = new JsonArray();
        for (JsonObject day : manageCheckinsOf(workId, date)) {
            JsonObject row = day.deepCopy();
            row.addProperty("id", str(day, "work_id"));
            row.addProperty("d_images", hostUrl + "uploads/checkin/" + workId + "-" + date + "-d.png");
            row.addProperty("u_images", hostUrl + "uploads/checkin/" + workId + "-" + date + "-u.png");
            details.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", date);
        data.addProperty("year", date.length() >= 4 ? date.substring(0, 4) : "");
        data.addProperty("month", date.length() >= 7 ? date.substring(5, 7) : "");
        data.add("details", details);
        return ok(data, "");
    }

    /** Applications to the user's orders; title filters by order name, identity_pid by work type. */
    private JsonObject manageApplyList(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject order : ordersOf(userIdOf(account))) {
            if (!request.get("title").isEmpty() && !str(order, "title").equals(request.get("title"))) {
                continue;
            }
            for (JsonObject apply : manageAppliesOf(str(order, "id"), null, request.get("status").isEmpty() ? null : request.get("status"))) {
                if (!request.get("identity_pid").isEmpty() && !str(manageWorker(str(apply, "user_id")), "identity_pid").equals(request.get("identity_pid"))) {
                    continue;
                }
                items.add(manageApplyItem(apply));
            }
        }
        return ok(pageOf(request, items, item -> item), "");
    }

    private JsonObject manageHistoricalRecords(Request request) {
        JsonObject account = accountOf(request);
        java.util.Set<String> titles = new java.util.LinkedHashSet<>();
        for (JsonObject order : ordersOf(userIdOf(account))) {
            titles.add(str(order, "title"));
        }
        JsonArray list = new JsonArray();
        for (String title : titles) {
            JsonObject item = new JsonObject();
            item.addProperty("title", title);
            list.add(item);
        }
        return ok(list, "");
    }

    /** The file itself is not kept: the answer names a generated image under uploads/. */
    private JsonObject manageUploadImage(Request request) {
        accountOf(request);
        String path = "uploads/image/" + UUID.randomUUID().toString().replace("-", "") + ".png";
        JsonObject info = new JsonObject();
        info.addProperty("path", path);
        info.addProperty("url", hostUrl + path);
        return ok(info, "上传成功");
    }

    // ---- wallet and payments: pay an order, recharge, bank cards, withdraw, bills, coupons, invoices ----
    // Payment channels (Alipay, UnionPay, WeChat) are outside this server: a recharge only opens a
    // pending request, so no money arrives unless a real channel would confirm it.

    private static final String[] WALLET_TRANSFER_ACCOUNT = {"示例人力资源平台有限公司", "6222020000000000001", "示例银行高新区支行"};

    private void addWalletRoutes() {
        routes.put(API + "wallet/index", this::walletIndex);
        routes.put(API + "user/verify_paypwd", this::walletVerifyPayPassword);
        routes.put(API + "wallet/checkmoney", request -> walletOf(request, account -> ok(walletValue(account, "money"), "")));
        routes.put(API + "wallet/recharge", this::walletRecharge);
        routes.put(API + "wallet/getTransfer", request -> walletOf(request, account -> walletTransferAccount()));
        routes.put(API + "wallet/accountTransferSave", this::walletTransferSave);
        routes.put(API + "wallet/amountinfo", this::walletAmountInfo);
        routes.put(API + "wallet/amount", this::walletAmountApply);
        routes.put(API + "wallet/withdraw", this::walletWithdraw);
        routes.put(API + "my/banklist", this::walletBankList);
        routes.put(API + "my/bankdel", this::walletBankDelete);
        routes.put(API + "userbank/add", this::walletBankAdd);
        routes.put(API + "wallet/expenditure", this::walletExpenditure);
        routes.put(API + "wallet/order_expenditure", this::walletOrderExpenditure);
        routes.put(API + "wallet/order_expenditure_details", this::walletOrderExpenditureDetails);
        routes.put(API + "wallet/bills", this::walletBills);
        routes.put(API + "wallet/repayment_bills", this::walletRepay);
        routes.put(API + "wallet/offline_bills", this::walletOfflineRepay);
        routes.put(API + "user/getmycouponlist", this::walletCoupons);
        routes.put(API + "order/topay", this::walletPayOrder);
        routes.put(API + "myinvoice/index", this::walletInvoiceOrders);
        routes.put(API + "myinvoice/add", this::walletInvoiceAdd);
        routes.put(API + "enterprise/invoice", request -> walletOf(request, account -> ok(walletArray(account, "invoice_info").size() > 0 ? walletArray(account, "invoice_info").get(0) : new JsonObject(), "")));
        routes.put(API + "enterprise/editinvoice", this::walletInvoiceEdit);
    }

    /** A wallet figure ("money", ...) or a kept list ("bankcards", "recharges", ...) of the account with that phone, as stored, or null (for tests). */
    public synchronized String walletField(String phone, String name) {
        JsonObject account = findAccount(phone);
        if (account == null) {
            return null;
        }
        return account.has(name) ? account.get(name).toString() : walletState(account).has(name) ? str(walletState(account), name) : null;
    }

    private JsonObject walletOf(Request request, java.util.function.Function<JsonObject, JsonObject> answer) {
        return answer.apply(accountOf(request));
    }

    private static JsonObject walletState(JsonObject account) {
        if (!account.has("wallet")) {
            account.add("wallet", new JsonObject());
        }
        return account.getAsJsonObject("wallet");
    }

    private static double walletAmount(JsonObject account, String name) {
        JsonObject wallet = walletState(account);
        return wallet.has(name) ? Double.parseDouble(str(wallet, name)) : 0;
    }

    private static JsonElement walletValue(JsonObject account, String name) {
        return new com.google.gson.JsonPrimitive(walletMoney(walletAmount(account, name)));
    }

    private static void walletSet(JsonObject account, String name, double value) {
        walletState(account).addProperty(name, walletMoney(value));
    }

    private static String walletMoney(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** An array kept on the account (bank cards, records, bills, coupons, ...), made on first use. */
    private static JsonArray walletArray(JsonObject account, String name) {
        if (!account.has(name)) {
            account.add(name, new JsonArray());
        }
        return account.getAsJsonArray(name);
    }

    private static double walletNumber(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String walletNow() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String walletDay(String seconds, String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(Long.parseLong(seconds) * 1000));
    }

    private JsonObject walletIndex(Request request) {
        JsonObject account = accountOf(request);
        String today = walletDay(walletNow(), "yyyyMMdd");
        double todayIn = 0;
        double todayOut = 0;
        double allOut = 0;
        for (JsonElement element : walletArray(account, "records")) {
            JsonObject record = element.getAsJsonObject();
            double money = Double.parseDouble(str(record, "money"));
            boolean isToday = today.equals(walletDay(str(record, "createtime"), "yyyyMMdd"));
            if ("in".equals(str(record, "direction"))) {
                todayIn += isToday ? money : 0;
            } else {
                allOut += money;
                todayOut += isToday ? money : 0;
            }
        }
        int coupons = 0;
        for (JsonElement element : walletArray(account, "coupons")) {
            if (str(element.getAsJsonObject(), "status").equals("1")) {
                coupons++;
            }
        }
        String userId = userIdOf(account);
        int invited = 0;
        for (JsonElement element : accounts) {
            if (str(element.getAsJsonObject().getAsJsonObject("userinfo"), "parent_id").equals(userId)) {
                invited++;
            }
        }
        JsonObject wallet = new JsonObject();
        for (String name : new String[]{"money", "w_money", "commission", "integral", "k_money"}) {
            wallet.add(name, walletValue(account, name));
        }
        wallet.addProperty("y_money", walletMoney(todayIn));
        wallet.addProperty("yes_dce_money", walletMoney(todayOut));
        wallet.addProperty("all_dce_money", walletMoney(allOut));
        wallet.addProperty("invitation_count", String.valueOf(invited));
        wallet.addProperty("commission_count", String.valueOf(coupons));
        return ok(wallet, "");
    }

    /** The pay password check; an account that never set one is told to set it first. */
    private String walletPasswordError(JsonObject account, String password) {
        String saved = str(account.getAsJsonObject("userinfo"), "paypassword");
        if (saved.isEmpty()) {
            return "请先设置支付密码";
        }
        return saved.equals(password) ? null : "支付密码错误";
    }

    private JsonObject walletVerifyPayPassword(Request request) {
        JsonObject account = accountOf(request);
        String error = walletPasswordError(account, request.get("paypassword"));
        return error == null ? ok(null, "验证成功") : fail(FAILED, error);
    }

    /**
     * Opens a pending recharge and answers what the channel's SDK needs to start paying. The
     * wallet is credited only when the channel confirms the payment, which never happens here.
     */
    private JsonObject walletRecharge(Request request) {
        JsonObject account = accountOf(request);
        String type = request.get("type");
        double money = walletNumber(request.get("money"));
        if (money <= 0) {
            return fail(FAILED, "请输入正确的充值金额");
        }
        if (!type.equals("bank") && !type.equals("alipay") && !type.equals("wechat")) {
            return fail(FAILED, "请选择充值方式");
        }
        String tradeNo = "RC" + System.currentTimeMillis() + random.nextInt(10);
        JsonObject pending = new JsonObject();
        pending.addProperty("trade_no", tradeNo);
        pending.addProperty("type", type);
        pending.addProperty("money", walletMoney(money));
        pending.addProperty("status", "0");
        pending.addProperty("createtime", walletNow());
        walletArray(account, "recharges").add(pending);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", tradeNo);
        if (type.equals("bank")) {
            pay.addProperty("tn", tradeNo);
        } else if (type.equals("alipay")) {
            pay.addProperty("order_info", "out_trade_no=" + tradeNo + "&total_amount=" + walletMoney(money));
        } else {
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerid", "0000000000");
            pay.addProperty("prepayid", tradeNo);
            pay.addProperty("Package", "Sign=WXPay");
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", walletNow());
            pay.addProperty("sign", "");
        }
        return ok(pay, "");
    }

    private JsonObject walletTransferAccount() {
        JsonObject info = new JsonObject();
        info.addProperty("id", "1");
        info.addProperty("account_name", WALLET_TRANSFER_ACCOUNT[0]);
        info.addProperty("account", WALLET_TRANSFER_ACCOUNT[1]);
        info.addProperty("account_bank", WALLET_TRANSFER_ACCOUNT[2]);
        return ok(info, "");
    }

    /** Keeps an offline-transfer voucher for the platform to check; the wallet is not credited yet. */
    private JsonObject walletTransferSave(Request request) {
        JsonObject account = accountOf(request);
        for (String name : new String[]{"account_name", "account", "account_bank", "image"}) {
            if (request.get(name).isEmpty()) {
                return fail(FAILED, "请完整填写转账信息");
            }
        }
        JsonObject voucher = new JsonObject();
        for (String name : new String[]{"account_name", "account", "account_bank", "image"}) {
            voucher.addProperty(name, request.get(name));
        }
        voucher.addProperty("status", "0");
        voucher.addProperty("createtime", walletNow());
        walletArray(account, "transfers").add(voucher);
        return ok(null, "提交成功");
    }

    private JsonObject walletAmountInfo(Request request) {
        JsonObject account = accountOf(request);
        JsonObject info = new JsonObject();
        info.add("w_money", walletValue(account, "k_money"));
        info.add("c_money", walletValue(account, "money"));
        info.addProperty("s_money", walletMoney(walletAmount(account, "k_money_used")));
        return ok(info, "");
    }

    /** Files a credit-limit application; the platform decides it later. */
    private JsonObject walletAmountApply(Request request) {
        JsonObject account = accountOf(request);
        double money = walletNumber(request.get("money"));
        if (money <= 0) {
            return fail(FAILED, "请输入期望额度！");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("money", walletMoney(money));
        apply.addProperty("status", "0");
        apply.addProperty("createtime", walletNow());
        walletArray(account, "amount_applies").add(apply);
        JsonObject answer = new JsonObject();
        answer.addProperty("money", walletMoney(money));
        answer.addProperty("status", "0");
        return ok(answer, "提交成功");
    }

    /** Withdraws from the withdrawable balance to one of the account's cards. */
    private JsonObject walletWithdraw(Request request) {
        JsonObject account = accountOf(request);
        double money = walletNumber(request.get("money"));
        if (money <= 0) {
            return fail(FAILED, "请输入正确的金额");
        }
        JsonObject card = null;
        for (JsonElement element : walletArray(account, "bankcards")) {
            if (str(element.getAsJsonObject(), "bank_card").equals(request.get("account"))) {
                card = element.getAsJsonObject();
            }
        }
        if (card == null) {
            return fail(FAILED, "请选择银行卡");
        }
        if (money > walletAmount(account, "w_money") || money > walletAmount(account, "money")) {
            return fail(FAILED, "可提现金额不足");
        }
        walletSet(account, "w_money", walletAmount(account, "w_money") - money);
        walletSet(account, "money", walletAmount(account, "money") - money);
        JsonObject record = walletRecord("提现到" + str(card, "bank_name"), money, "", "out");
        walletArray(account, "records").add(record);
        return ok(record, "提现申请已提交");
    }

    private JsonObject walletRecord(String title, double money, String orderId, String direction) {
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(System.nanoTime()));
        record.addProperty("title", title);
        record.addProperty("money", walletMoney(money));
        record.addProperty("order_id", orderId);
        record.addProperty("direction", direction);
        record.addProperty("createtime", walletNow());
        return record;
    }

    private JsonObject walletBankList(Request request) {
        JsonObject account = accountOf(request);
        JsonArray list = new JsonArray();
        for (JsonElement element : walletArray(account, "bankcards")) {
            JsonObject card = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "bank_name", "bank_code", "logo_image", "bank_card"}) {
                item.addProperty(name, str(card, name));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return ok(data, "");
    }

    private JsonObject walletBankDelete(Request request) {
        JsonObject account = accountOf(request);
        java.util.List<String> ids = java.util.Arrays.asList(request.get("bankids").split(","));
        JsonArray cards = walletArray(account, "bankcards");
        int before = cards.size();
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (ids.contains(str(cards.get(i).getAsJsonObject(), "id"))) {
                cards.remove(i);
            }
        }
        return before == cards.size() ? fail(FAILED, "请选择要删除的银行卡") : ok(new com.google.gson.JsonPrimitive(request.get("bankids")), "删除成功");
    }

    private JsonObject walletBankAdd(Request request) {
        JsonObject account = accountOf(request);
        String[][] fields = {{"username", "请输入你的姓名"}, {"bank_name", "请输入银行名称"}, {"bank_branch", "请输入银行支行"},
                {"bank_card", "请输入储蓄卡号"}, {"bank_phone", "请输入预留手机号"}, {"identity", "请输入身份证号"},
                {"bank_type", "请输入银行卡类型"}, {"bank_effective", "请输入银行卡有效期"}};
        for (String[] field : fields) {
            if (request.get(field[0]).isEmpty()) {
                return fail(FAILED, field[1]);
            }
        }
        if (!request.get("bank_card").matches("\\d{12,19}")) {
            return fail(FAILED, "银行卡号格式不正确");
        }
        if (!request.get("bank_phone").matches("1\\d{10}")) {
            return fail(FAILED, "手机号格式不正确");
        }
        for (JsonElement element : walletArray(account, "bankcards")) {
            if (str(element.getAsJsonObject(), "bank_card").equals(request.get("bank_card"))) {
                return fail(FAILED, "该银行卡已绑定");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(5000 + walletArray(account, "bankcards").size() + random.nextInt(1000) * 100));
        card.addProperty("user_id", userIdOf(account));
        for (String[] field : fields) {
            card.addProperty(field[0], request.get(field[0]));
        }
        card.addProperty("bank_code", "");
        card.addProperty("logo_image", hostUrl + "uploads/bank/" + Math.abs(request.get("bank_name").hashCode()) + ".png");
        card.addProperty("createtime", walletNow());
        card.addProperty("updatetime", walletNow());
        walletArray(account, "bankcards").add(card);
        return ok(card, "绑卡成功");
    }

    /** The account's paid orders, newest first (or sorted by amount), optionally of one day. */
    private JsonObject walletExpenditure(Request request) {
        JsonObject account = accountOf(request);
        String day = request.get("searchtime");
        String today = walletDay(walletNow(), "yyyy-MM-dd");
        double todayTotal = 0;
        double allTotal = 0;
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonObject order : ordersOf(userIdOf(account))) {
            if (!str(order, "is_pay").equals("1") || str(order, "status").equals("0")) {
                continue;
            }
            double money = Double.parseDouble(str(order, "money"));
            String orderDay = walletDay(str(order, "createtime"), "yyyy-MM-dd");
            allTotal += money;
            todayTotal += orderDay.equals(today) ? money : 0;
            if (day.isEmpty() || day.equals(orderDay)) {
                matching.add(order);
            }
        }
        java.util.Comparator<JsonObject> byMoney = java.util.Comparator.comparingDouble(order -> Double.parseDouble(str(order, "money")));
        matching.sort("asc".equals(request.get("sort")) ? byMoney : byMoney.reversed());
        int page = Math.max(1, parseInt(request.get("page"), 1));
        int limit = Math.max(1, parseInt(request.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            JsonObject order = matching.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", str(order, "id"));
            item.addProperty("order_id", str(order, "id"));
            item.addProperty("title", str(order, "title"));
            item.addProperty("money", str(order, "money"));
            item.addProperty("createtime", str(order, "createtime"));
            item.addProperty("createtime_text", walletDay(str(order, "createtime"), "yyyy-MM-dd HH:mm"));
            JsonObject summary = new JsonObject();
            summary.addProperty("title", str(order, "title"));
            summary.addProperty("total_money", str(order, "money"));
            summary.addProperty("address", str(order, "address"));
            item.add("order", summary);
            JsonArray works = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("work_list")) {
                JsonObject work = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("icon", str(work, "icon"));
                row.addProperty("work_type_text", str(work, "work_type_text"));
                row.addProperty("hou_money", str(work, "hou_money"));
                works.add(row);
            }
            item.add("work_list", works);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("yes_com", walletMoney(todayTotal));
        data.addProperty("all_com", walletMoney(allTotal));
        data.addProperty("count", String.valueOf(matching.size()));
        data.addProperty("total", String.valueOf(matching.size()));
        data.addProperty("page", String.valueOf(page));
        data.addProperty("limit", String.valueOf(limit));
        data.add("list", list);
        return ok(data, "");
    }

    /** One paid order's cost per work day: each joined worker's day rate on each day worked so far. */
    private java.util.List<JsonObject> walletOrderDays(JsonObject order) {
        java.util.List<JsonObject> days = new java.util.ArrayList<>();
        if (!str(order, "is_pay").equals("1")) {
            return days;
        }
        for (JsonElement element : order.getAsJsonArray("work_list")) {
            JsonObject work = element.getAsJsonObject();
            int workers = parseInt(str(work, "join_nums"), 0);
            int count = parseInt(str(work, "work_date").replace("d", ""), 0);
            double rate = walletNumber(str(work, "sin_money"));
            long start = Long.parseLong(str(order, "createtime"));
            for (int d = 0; d < count && workers > 0 && rate > 0; d++) {
                long seconds = start + d * 86400L;
                if (seconds * 1000 > System.currentTimeMillis()) {
                    break;
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", str(work, "work_type_text"));
                row.addProperty("ymd", walletDay(String.valueOf(seconds), "yyyy-MM-dd"));
                row.addProperty("money", rate * workers);
                row.addProperty("salary", rate * workers);
                row.addProperty("hou_money", str(work, "hou_money"));
                row.addProperty("hours", 8 * workers);
                row.addProperty("createtime", seconds);
                days.add(row);
            }
        }
        return days;
    }

    private JsonObject walletOrderExpenditure(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        accountOf(request);
        if (order == null) {
            return fail(FAILED, "暂无订单信息");
        }
        java.util.Map<String, JsonObject> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject row : walletOrderDays(order)) {
            JsonObject day = byDay.get(str(row, "ymd"));
            if (day == null) {
                day = row.deepCopy();
                day.addProperty("title", str(order, "title"));
                byDay.put(str(row, "ymd"), day);
            } else {
                day.addProperty("money", day.get("money").getAsDouble() + row.get("money").getAsDouble());
                day.addProperty("hours", day.get("hours").getAsInt() + row.get("hours").getAsInt());
            }
        }
        JsonArray list = new JsonArray();
        byDay.values().forEach(list::add);
        return ok(list, "");
    }

    private JsonObject walletOrderExpenditureDetails(Request request) {
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        accountOf(request);
        if (order == null) {
            return fail(FAILED, "暂无订单信息");
        }
        JsonArray list = new JsonArray();
        double spent = 0;
        for (JsonObject row : walletOrderDays(order)) {
            if (request.get("ymd").isEmpty() || request.get("ymd").equals(str(row, "ymd"))) {
                list.add(row);
                spent += row.get("money").getAsDouble();
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("title", str(order, "title"));
        summary.addProperty("order_sn", str(order, "order_sn"));
        summary.addProperty("createtime", str(order, "createtime"));
        summary.addProperty("salary", walletMoney(spent));
        JsonObject data = new JsonObject();
        data.add("order", summary);
        data.add("list", list);
        return ok(data, "");
    }

    /** type 1: due this month, 2: due next month, 3: overdue; bills paid by the platform for the account. */
    private JsonObject walletBills(Request request) {
        JsonObject account = accountOf(request);
        String type = request.get("type");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        double total = 0;
        for (JsonElement element : walletArray(account, "bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (str(bill, "type").equals(type) && str(bill, "status").equals("0")) {
                matching.add(bill);
                total += Double.parseDouble(str(bill, "money")) + walletNumber(str(bill, "overdue_money").isEmpty() ? "0" : str(bill, "overdue_money"));
            }
        }
        int page = Math.max(1, parseInt(request.get("page"), 1));
        int limit = Math.max(1, parseInt(request.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            JsonObject item = matching.get(i).deepCopy();
            item.addProperty("createtime", walletDay(str(item, "createtime"), "yyyy-MM-dd"));
            list.add(item);
        }
        JsonObject details = new JsonObject();
        details.addProperty("count", String.valueOf(matching.size()));
        details.addProperty("total", String.valueOf(matching.size()));
        details.addProperty("page", String.valueOf(page));
        details.addProperty("limit", String.valueOf(limit));
        details.add("list", list);
        JsonObject bill = new JsonObject();
        bill.addProperty("money", walletMoney(total));
        bill.addProperty("msg", "1".equals(type) ? "本月待还(元)" : "2".equals(type) ? "下月待还(元)" : "逾期待还(元)");
        bill.addProperty("status_text", matching.isEmpty() ? "暂无待还账单" : "3".equals(type) ? "已逾期，请尽快还款" : "待还款");
        bill.addProperty("remarks", "");
        bill.add("details_list", details);
        return ok(bill, "");
    }

    /** After the pay password, repays every open bill of the type asked for (1 this month, 2 next, 3 overdue) from the wallet balance, all or nothing. */
    private JsonObject walletRepay(Request request) {
        JsonObject account = accountOf(request);
        String error = walletPasswordError(account, request.get("paypassword"));
        if (error != null) {
            return fail(FAILED, error);
        }
        java.util.List<JsonObject> due = new java.util.ArrayList<>();
        double total = 0;
        for (JsonElement element : walletArray(account, "bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (str(bill, "type").equals(request.get("type")) && str(bill, "status").equals("0")) {
                due.add(bill);
                total += Double.parseDouble(str(bill, "money"));
            }
        }
        if (due.isEmpty()) {
            return fail(FAILED, "暂无待还账单");
        }
        if (total > walletAmount(account, "money")) {
            return fail(FAILED, "余额不足");
        }
        walletSet(account, "money", walletAmount(account, "money") - total);
        walletSet(account, "k_money", walletAmount(account, "k_money") + total);
        for (JsonObject bill : due) {
            bill.addProperty("status", "1");
            bill.addProperty("returntime", walletNow());
        }
        walletArray(account, "records").add(walletRecord("月账单还款", total, "", "out"));
        return ok(new com.google.gson.JsonPrimitive(walletMoney(total)), "还款成功");
    }

    /** Keeps the offline repayment proof for the platform to check; the bills stay open until then. */
    private JsonObject walletOfflineRepay(Request request) {
        JsonObject account = accountOf(request);
        if (request.get("images").isEmpty()) {
            return fail(FAILED, "请先上传图片");
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("images", request.get("images"));
        proof.addProperty("status", "0");
        proof.addProperty("createtime", walletNow());
        walletArray(account, "repay_proofs").add(proof);
        return ok(null, "提交成功");
    }

    /** status 1 unused (not yet expired), 2 used, 3 expired. */
    private JsonObject walletCoupons(Request request) {
        JsonObject account = accountOf(request);
        long now = System.currentTimeMillis() / 1000;
        String status = request.get("status");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonElement element : walletArray(account, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            boolean used = str(coupon, "status").equals("2");
            boolean expired = !used && Long.parseLong(str(coupon, "expirytime")) < now;
            String state = used ? "2" : expired ? "3" : "1";
            if (state.equals(status)) {
                JsonObject item = coupon.deepCopy();
                item.addProperty("status", Integer.parseInt(state));
                matching.add(item);
            }
        }
        return ok(pageOf(request, matching, item -> item), "");
    }

    /** The pay modes' wallet figures and the amount still due, added to an order's details. */
    private void walletOrderDetails(Request request, JsonObject order, JsonObject details) {
        JsonObject account = sessionOf(request);
        if (account == null) {
            return;
        }
        double due = str(order, "is_pay").equals("1") ? 0 : Double.parseDouble(str(order, "money"));
        details.addProperty("now_pay_money", due);
        details.addProperty("pay_money", str(order, "is_pay").equals("1") ? Double.parseDouble(str(order, "money")) : 0);
        JsonObject own = new JsonObject();
        own.addProperty("money", walletMoney(walletAmount(account, "money")));
        own.addProperty("total_money", walletMoney(due));
        details.add("wallet_1", own);
        JsonObject platform = new JsonObject();
        platform.addProperty("k_money", walletMoney(walletAmount(account, "k_money")));
        platform.addProperty("t_money", walletMoney(due));
        platform.addProperty("total_money", walletMoney(due));
        platform.addProperty("date", walletDay(String.valueOf(System.currentTimeMillis() / 1000 + 30 * 86400L), "yyyy-MM-dd"));
        platform.addProperty("stages", "1");
        details.add("wallet_3", platform);
        int coupons = 0;
        for (JsonElement element : walletArray(account, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (str(coupon, "status").equals("1") && Long.parseLong(str(coupon, "expirytime")) >= System.currentTimeMillis() / 1000) {
                coupons++;
            }
        }
        details.addProperty("user_coupon_count", coupons);
    }

    /**
     * pay_type 1: from the wallet balance; 2: a friend pays (answers the pay code, the order stays
     * unpaid); 3: the platform pays against the credit limit and a bill falls due next month.
     */
    private JsonObject walletPayOrder(Request request) {
        JsonObject account = accountOf(request);
        JsonObject order = manageOwnOrder(request, request.get("order_id"));
        if (order == null) {
            return fail(FAILED, "暂无订单信息");
        }
        if (str(order, "is_pay").equals("1")) {
            return fail(FAILED, "订单已支付");
        }
        String payType = request.get("pay_type");
        if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) {
            return fail(FAILED, "请选择支付方式");
        }
        String error = walletPasswordError(account, request.get("paypassword"));
        if (error != null) {
            return fail(FAILED, error);
        }
        if (payType.equals("2")) {
            return ok(new com.google.gson.JsonPrimitive(str(order, "id")), "请朋友扫码代付");
        }
        java.util.List<JsonObject> coupons = new java.util.ArrayList<>();
        double discount = 0;
        if (!request.get("coupon_ids").isEmpty()) {
            for (JsonElement picked : JsonParser.parseString(request.get("coupon_ids")).getAsJsonArray()) {
                String id = str(picked.getAsJsonObject(), "id");
                for (JsonElement element : walletArray(account, "coupons")) {
                    JsonObject coupon = element.getAsJsonObject();
                    if (str(coupon, "id").equals(id) && str(coupon, "status").equals("1")
                            && Long.parseLong(str(coupon, "expirytime")) >= System.currentTimeMillis() / 1000) {
                        coupons.add(coupon);
                        discount += Double.parseDouble(str(coupon, "face_value"));
                    }
                }
            }
        }
        double amount = Math.max(0, Double.parseDouble(str(order, "money")) - discount);
        String balance = payType.equals("1") ? "money" : "k_money";
        if (amount > walletAmount(account, balance)) {
            return fail(FAILED, payType.equals("1") ? "余额不足" : "额度不足");
        }
        walletSet(account, balance, walletAmount(account, balance) - amount);
        for (JsonObject coupon : coupons) {
            coupon.addProperty("status", "2");
            coupon.addProperty("order_id", str(order, "id"));
        }
        if (payType.equals("3")) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", String.valueOf(System.nanoTime()));
            bill.addProperty("order_id", str(order, "id"));
            bill.addProperty("title", str(order, "title"));
            bill.addProperty("address", str(order, "address"));
            bill.addProperty("money", walletMoney(amount));
            bill.addProperty("overdue_money", "0.00");
            bill.addProperty("type", "2");
            bill.addProperty("status", "0");
            bill.addProperty("createtime", walletNow());
            walletArray(account, "bills").add(bill);
        }
        order.addProperty("is_pay", "1");
        order.addProperty("pay_type", payType);
        if (str(order, "status").equals("0")) {
            order.addProperty("status", 1);
        }
        walletArray(account, "records").add(walletRecord(str(order, "title"), amount, str(order, "id"), "out"));
        return ok(new com.google.gson.JsonPrimitive(walletMoney(amount)), "支付成功");
    }

    /** type 1: paid orders not yet invoiced; 2: invoiced ones. */
    private JsonObject walletInvoiceOrders(Request request) {
        JsonObject account = accountOf(request);
        String wanted = "2".equals(request.get("type")) ? "1" : "0";
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        for (JsonObject order : ordersOf(userIdOf(account))) {
            if (str(order, "is_pay").equals("1") && !str(order, "status").equals("0") && str(order, "is_invoice").equals(wanted)) {
                matching.add(order);
            }
        }
        return ok(pageOf(request, matching, order -> {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "user_id", "order_sn", "title", "address", "createtime"}) {
                item.addProperty(name, str(order, name));
            }
            item.addProperty("total_money", str(order, "money"));
            item.add("worktype_list", order.getAsJsonArray("work_list").deepCopy());
            return item;
        }), "");
    }

    private JsonObject walletInvoiceAdd(Request request) {
        JsonObject account = accountOf(request);
        if (request.get("order_id").isEmpty()) {
            return fail(FAILED, "请选中订单");
        }
        if (request.get("name").isEmpty() || request.get("address").isEmpty()) {
            return fail(FAILED, "请填写联系人和地址");
        }
        if (!request.get("phone").matches("1\\d{10}")) {
            return fail(FAILED, "手机号格式不正确");
        }
        java.util.List<JsonObject> picked = new java.util.ArrayList<>();
        for (String id : request.get("order_id").split(",")) {
            JsonObject order = manageOwnOrder(request, id.trim());
            if (order == null || !str(order, "is_pay").equals("1") || !str(order, "is_invoice").equals("0")) {
                return fail(FAILED, "订单不可开票");
            }
            picked.add(order);
        }
        String invoiceId = String.valueOf(7000 + walletArray(account, "invoices").size() + 1);
        JsonArray rows = new JsonArray();
        for (JsonObject order : picked) {
            order.addProperty("is_invoice", "1");
            JsonObject row = new JsonObject();
            row.addProperty("order_id", str(order, "id"));
            row.addProperty("money", str(order, "money"));
            rows.add(row);
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("in_id", invoiceId);
        invoice.add("list", rows);
        JsonObject kept = invoice.deepCopy();
        for (String name : new String[]{"type", "name", "phone", "address"}) {
            kept.addProperty(name, request.get(name));
        }
        kept.addProperty("createtime", walletNow());
        walletArray(account, "invoices").add(kept);
        return ok(invoice, "申请成功");
    }

    private JsonObject walletInvoiceEdit(Request request) {
        JsonObject account = accountOf(request);
        String[][] fields = {{"company", "请输入公司名称"}, {"title", "请输入发票抬头"}, {"duty", "请输入税号"}, {"address", "请输入地址"},
                {"mobile", "请输入电话"}, {"bank_name", "请输入开户银行"}, {"bank_card", "请输入银行账号"}};
        for (String[] field : fields) {
            if (request.get(field[0]).isEmpty()) {
                return fail(FAILED, field[1]);
            }
        }
        JsonArray kept = walletArray(account, "invoice_info");
        JsonObject info = kept.size() > 0 ? kept.get(0).getAsJsonObject() : new JsonObject();
        if (kept.size() == 0) {
            info.addProperty("id", userIdOf(account));
            info.addProperty("user_id", userIdOf(account));
            info.addProperty("createtime", walletNow());
            kept.add(info);
        }
        for (String[] field : fields) {
            info.addProperty(field[0], request.get(field[0]));
        }
        info.addProperty("updatetime", walletNow());
        return ok(info, "保存成功");
    }

    // ---- the push provider's device service: aliases naming devices, at hostUrl + "v3/aliases/" ----

    static final String ALIASES = "v3/aliases/";
    private final Map<String, java.util.List<String>> pushAliases = new ConcurrentHashMap<>();

    private void addPushRoutes() {
        routes.put(ALIASES, this::deleteAlias);
    }

    /** The devices the alias names at the push provider; empty when it names none. */
    public java.util.List<String> pushAliasDevices(String alias) {
        java.util.List<String> devices = pushAliases.get(alias);
        return devices == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(devices);
    }

    /** DELETE v3/aliases/{alias}: the alias no longer names any device. */
    private JsonObject deleteAlias(Request request) {
        // Here any HTTP method on any path below v3/aliases/ removes the alias, without checking
        // credentials, and answers an empty object. The push provider's device service deletes
        // only on DELETE and requires its authorization header; a GET there lists the alias's
        // devices instead.
        pushAliases.remove(request.path.substring(ALIASES.length()));
        return new JsonObject();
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
            if (uploads.containsKey(path)) {
                send(exchange, 200, "application/octet-stream", uploads.get(path));
                return;
            }
            if (path.startsWith("uploads/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            // the update file the version answer names: a placeholder, not an installable app
            if ((hostUrl + path).equals(str(version, "app_url"))) {
                send(exchange, 200, "application/vnd.android.package-archive", ("placeholder of " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            // the web pages WebActivity opens by id, e.g. arction.html?id=3
            JsonObject page = path.equals("arction.html") ? pages.getAsJsonObject(String.valueOf(exchange.getRequestURI().getQuery()).replace("id=", "")) : null;
            // the invitation page the app shares, register.html?invitationcode=CODE
            if (path.equals("register.html")) {
                page = new JsonObject();
                page.addProperty("title", "注册");
                page.addProperty("text", "邀请码：" + String.valueOf(exchange.getRequestURI().getQuery()).replace("invitationcode=", ""));
            }
            if (page != null) {
                String title = str(page, "title");
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + str(page, "text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path.startsWith(ALIASES) ? ALIASES : path);
            if (handler == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        gson.toJson(fail("404", "not found: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                try {
                    answer = handler.handle(parse(exchange));
                } catch (NotLoggedIn e) {
                    answer = fail(NOT_LOGGED_IN, "请先登录");
                }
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
        request.path = exchange.getRequestURI().getPath().substring(1);
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, request);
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

    /** The text parts of a multipart/form-data body into the params; each file part's bytes into files, its file name into the params. */
    private static void parseMultipart(byte[] body, String type, Request request) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            byte[] content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                request.files.put(name.group(1), content);
                request.params.put(name.group(1), file.group(1));
            } else {
                request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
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
