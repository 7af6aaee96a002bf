/*
 * Stands in for the city portal's web API server (http://www.portal.example/api/app/), which can't
 * be had here. It serves every endpoint the app calls, under /api/app/, computed from the request
 * and the data in portal.json (beside this class): paging, filters, users with SMS codes (logged,
 * not sent; lastCode gives them to tests), a cookie session, collections, praises, letters with a
 * captcha and a query code, and avatars. /pic/<name>.png serves plain placeholder pictures.
 *
 * In a test or the launcher: PortalServer s = PortalServer.start(0); then point the system property
 * api.base.url at s.baseUrl(). For a person: java cn.gov.ak.server.PortalServer [port] (default 8080).
 */
package cn.gov.ak.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class PortalServer implements HttpHandler {
    private static final String API = "/api/app/";
    private static final Pattern SID = Pattern.compile("(?:^|;\\s*)sid=(\\w+)");

    static class Named { int id; String name; }
    static class Group { String name; int[] nodes; }
    static class Leader { int id; String name, post, unit, charge, time; }
    static class Letter { int id, type; String name, code, title, time, status, text; boolean open; }
    static class User { int id; String phone, pwd, name, face = ""; }
    static class Article { int id, node, cat, sp, leader, hits; boolean pic; String title, time, orig, text, no, made, open; }
    static class Collect { int id, user, item; String time; }
    static class Session { int user; String captcha; }
    static class Data {
        List<Named> tabs, nodes, catalogs, specials, letterTypes;
        Map<String, Integer> home;
        List<Group> services;
        List<Leader> leaders;
        String[] certs;
        List<Letter> letters;
        List<User> users;
        List<Article> articles;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Data data;
    private final HttpServer http;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<Integer, Integer> praises = new HashMap<>();
    private final List<Collect> collects = new ArrayList<>();
    private final Map<String, byte[]> faces = new HashMap<>();
    private int collectIds;
    /** http://host:port of the request being served, so pictures point back at this server. */
    private String host;

    private PortalServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(PortalServer.class.getResourceAsStream("portal.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, Data.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for api.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** The last SMS code made for this phone, or null. */
    public synchronized String lastCode(String phone) {
        String[] code = codes.get(phone);
        return code == null ? null : code[1];
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Portal API at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port());
            if (path.startsWith("/pic/")) {
                send(ex, 200, "image/png", png(0x808080 | path.hashCode() & 0x7f7f7f));
            } else if (faces.containsKey(path)) {
                send(ex, 200, "image/*", faces.get(path));
            } else if (path.startsWith(API)) {
                byte[] body = read(ex.getRequestBody());
                Map<String, String> q = params(ex.getRequestURI().getRawQuery());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                    q.putAll(params(new String(body, StandardCharsets.UTF_8)));
                Object reply = call(path.substring(API.length()), q, session(ex), type, body);
                if (reply == null)
                    send(ex, 404, "text/plain", "no such endpoint or page".getBytes(StandardCharsets.UTF_8));
                else if (reply instanceof String)
                    send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
                else
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object call(String name, Map<String, String> q, Session s, String type, byte[] body) {
        User me = find(data.users, u -> u.id == s.user);
        int id = num(q, name.endsWith("aspx") || name.startsWith("GetLeaderAnd") ? "id" : "generalId", 0);
        Article a = find(data.articles, x -> x.id == id);
        Leader l = find(data.leaders, x -> x.id == id);
        String phone = str(q, "phoneTel");
        User owner = find(data.users, u -> u.phone.equals(phone));
        switch (name) {
            case "GetIndexPage": {
                Map<String, Object> o = m("Area1", area("栏目", map(data.tabs.stream(), t -> m("NodeId", t.id, "NodeName", t.name, "Url", ""))));
                for (Map.Entry<String, Integer> e : data.home.entrySet()) {
                    int node = e.getValue();
                    Stream<Article> items = data.articles.stream().filter(x -> x.node == node);
                    if (e.getKey().equals("Area2")) {
                        Article h = items.findFirst().get();
                        o.put("Area2", area("头条", m("GeneralId", h.id, "Title", h.title, "Content", text(h), "ApiUrl", url(h))));
                    } else if (e.getKey().equals("Area3") || e.getKey().equals("Area5")) {
                        o.put(e.getKey(), area(nodeName(node), map(items.filter(x -> x.pic).limit(4),
                                x -> m("GeneralId", x.id, "SiteUrl", url(x), "DefaultPicurl", pic("a" + x.id), "Title", x.title))));
                    } else {
                        o.put(e.getKey(), list(nodeName(node), map(items.limit(5), this::item)));
                    }
                }
                return ok(o);
            }
            case "GetLeaderList":
                return ok(m("AreaMsg", map(data.leaders.stream(), x -> m("GeneralId", x.id, "Title", x.name, "UpdateTime", x.time,
                        "NodeName", x.unit, "Item", data.articles.stream().filter(y -> y.leader == x.id).findFirst().map(this::item).orElse(item(x))))));
            case "GetLeaderAndItemList":
                if (l == null)
                    return r(404, "未找到该领导", null);
                return ok(m("Area1", m("AreaMsg", m("GeneralId", l.id, "Title", l.name, "UpdateTime", l.time, "DefaultPicurl", pic("l" + l.id),
                                "Charge", l.charge, "Leaderpost", l.post, "NodeName", l.unit)),
                        "Area2", list(nodeName(880), map(data.articles.stream().filter(x -> x.leader == id && x.node == 880), this::item)),
                        "Area3", list(nodeName(881), map(data.articles.stream().filter(x -> x.leader == id && x.node == 881), this::item))));
            case "PublicIndex":
                return ok(m("Area1", area("信息公开", map(data.catalogs.stream(), c -> m("CategoryId", c.id, "CategoryName", c.name, "Url", ""))),
                        "Area2", list("最新公开", map(data.articles.stream().filter(x -> x.cat > 0).limit(5), this::item))));
            case "GetPublicContentList":
            case "GetContentList": {
                boolean byCatalog = name.equals("GetPublicContentList");
                int key = num(q, byCatalog ? "catalogId" : "nodeId", 0);
                Named column = find(byCatalog ? data.catalogs : data.nodes, c -> c.id == key);
                return ok(m("Area1", area("栏目", column == null ? new ArrayList<>() : Arrays.asList(m("NodeId", column.id, "NodeName", column.name, "Url", ""))),
                        "Area2", list(column == null ? "" : column.name, page(q, data.articles.stream().filter(x -> (byCatalog ? x.cat : x.node) == key), this::item))));
            }
            case "GetServicePage":
                return ok(map(data.services.stream(), g -> m("ParentText", g.name, "DefaultPicurl", pic("s" + g.nodes[0]), "isShow", false,
                        "ServiceInfo", map(Arrays.stream(g.nodes).boxed(), n -> m("Url", "", "NodeId", n, "NodeName", nodeName(n))))));
            case "SpecialIndex":
                return ok(map(data.specials.stream(), x -> m("Url", "", "SpecialId", x.id, "SpecialName", x.name)));
            case "GetSpecialList":
                return ok(page(q, data.articles.stream().filter(x -> x.sp == num(q, "specialid", 0)), this::item));
            case "GetSearchContentList":
                return ok(page(q, data.articles.stream().filter(x -> x.title.contains(str(q, "keyword"))), this::item));
            case "GetSearchPublicList":
                return ok(page(q, data.articles.stream().filter(x -> x.cat > 0 && x.title.contains(str(q, "title")) && text(x).contains(str(q, "content"))
                        && x.no.contains(str(q, "number")) && x.open.startsWith(str(q, "publicType")) && x.made.startsWith(str(q, "creatTime"))), this::item));
            case "GetCorrelativeItemList":
                if (a == null && l == null)
                    return r(404, "内容不存在", null);
                if (a != null)
                    a.hits++;
                Stream<Article> related = data.articles.stream().filter(a == null ? x -> x.leader == id
                        : x -> x.id != id && (a.leader > 0 ? x.leader == a.leader : a.cat > 0 ? x.cat == a.cat : x.node == a.node));
                return ok(m("Area1", m("AreaText", "", "AreaMsg", m("isCollection", find(collects, c -> c.user == s.user && c.item == id) != null,
                                "PraiseCount", praises.getOrDefault(id, 0))),
                        "Area2", list("相关信息", map(related.limit(5), this::item))));
            case "PointOfPraise":
                if (a == null && l == null)
                    return r(404, "内容不存在", false);
                praises.merge(id, 1, Integer::sum);
                return r(200, "点赞成功", true);
            case "CollectionContent": {
                if (me == null)
                    return r(401, "请先登录", false);
                if (a == null && l == null)
                    return r(404, "内容不存在", false);
                if (find(collects, c -> c.user == me.id && c.item == id) != null)
                    return r(200, "已收藏", true);
                Collect x = new Collect();
                x.id = ++collectIds;
                x.user = me.id;
                x.item = id;
                x.time = now();
                collects.add(0, x);
                return r(200, "收藏成功", true);
            }
            case "DeleteCollection":
                if (me == null)
                    return r(401, "请先登录", false);
                boolean removed = collects.removeIf(x -> x.user == me.id && x.item == id);
                return r(200, removed ? "已取消收藏" : "未收藏该内容", removed);
            case "CollectionList":
                if (me == null)
                    return r(401, "请先登录", new ArrayList<>());
                return ok(page(q, collects.stream().filter(x -> x.user == me.id), x -> {
                    Article y = find(data.articles, z -> z.id == x.item);
                    Map<String, Object> item = y != null ? item(y) : item(find(data.leaders, z -> z.id == x.item));
                    item.putAll(m("UserId", x.user, "CollectionId", x.id, "CollectionTime", x.time));
                    return item;
                }));
            case "GetLetterList":
                return ok(page(q, data.letters.stream().filter(x -> x.open), this::letter));
            case "WriterPostBack":
                s.captcha = String.format("%04d", random.nextInt(10000));
                return ok(m("Area1", area("证件类型", map(IntStream.range(0, data.certs.length).boxed(),
                                i -> m("Text", data.certs[i], "Value", "" + (i + 1), "Selected", i == 0))),
                        "Area2", area("问题类型", map(data.letterTypes.stream(), t -> m("Text", t.name, "Value", "" + t.id, "Selected", false))),
                        "Area3", area("验证码", s.captcha)));
            case "Writer": {
                if (s.captcha == null || !s.captcha.equals(q.get("code")))
                    return r(400, "验证码错误", false);
                for (String k : new String[]{"name", "certificateName", "identityNumber", "phone", "address", "title", "content"})
                    if (str(q, k).trim().isEmpty())
                        return r(400, "请填写完整信息", false);
                if (find(data.letterTypes, t -> ("" + t.id).equals(q.get("letterTypeId"))) == null)
                    return r(400, "请选择问题类型", false);
                Letter x = new Letter();
                x.id = data.letters.stream().mapToInt(y -> y.id).max().orElse(0) + 1;
                x.code = String.format("%08d", random.nextInt(100000000));
                x.name = q.get("name");
                x.title = q.get("title");
                x.text = q.get("content");
                x.type = num(q, "letterTypeId", 0);
                x.open = "true".equals(q.get("isOpen"));
                x.time = now();
                x.status = "待受理";
                data.letters.add(0, x);
                s.captcha = null;
                return r(200, x.code, true);
            }
            case "QueryLetters": {
                Letter x = find(data.letters, y -> y.name.equals(str(q, "name")) && y.code.equals(str(q, "number")));
                return x == null ? r(404, "未找到对应信件，请核对姓名和查询码", null) : r(200, "查询成功", letter(x));
            }
            case "GetValidateCode": {
                String kind = str(q, "type");
                if (!phone.matches("1\\d{10}"))
                    return r(400, "手机号格式错误", false);
                if (kind.equals("register") && owner != null)
                    return r(400, "该手机号已注册", false);
                if (kind.equals("getpwd") && owner == null)
                    return r(400, "该手机号未注册", false);
                if (!kind.equals("register") && !kind.equals("getpwd"))
                    return r(400, "参数错误", false);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, new String[]{kind, code});
                System.out.println("[PortalServer] SMS to " + phone + " (" + kind + "): " + code);
                return r(200, "验证码已发送", true);
            }
            case "UserRegister":
            case "GetPassword": {
                boolean register = name.equals("UserRegister");
                String[] code = codes.get(phone);
                String pwd = str(q, register ? "pwd" : "newpwd");
                if (code == null || !code[0].equals(register ? "register" : "getpwd") || !code[1].equals(q.get("code")))
                    return r(400, "验证码错误", false);
                if (register == (owner != null))
                    return r(400, register ? "该手机号已注册" : "该手机号未注册", false);
                if (pwd.length() < 6)
                    return r(400, "密码不能少于6位", false);
                codes.remove(phone);
                if (!register) {
                    owner.pwd = pwd;
                    return r(200, "密码已重置", true);
                }
                User u = new User();
                u.id = data.users.stream().mapToInt(x -> x.id).max().orElse(1000) + 1;
                u.phone = phone;
                u.pwd = pwd;
                u.name = "用户" + phone.substring(phone.length() - 4);
                data.users.add(u);
                return r(200, "注册成功", true);
            }
            case "UserLoginPwd":
                if (owner == null || !owner.pwd.equals(q.get("pwd")))
                    return r(401, "手机号或密码错误", null);
                s.user = owner.id;
                return r(200, "登录成功", user(owner));
            case "CheckLogin":
                return me == null ? r(401, "未登录", null) : r(200, "已登录", user(me));
            case "OutLogin":
                s.user = 0;
                return r(200, "已退出", true);
            case "ModifyUserPic": {
                if (me == null)
                    return r(401, "请先登录", false);
                byte[] image = filePart(type, body);
                if (image == null)
                    return r(400, "未收到图片", false);
                String path = "/face/" + me.id + "-" + (faces.size() + 1);
                faces.put(path, image);
                me.face = host + path;
                return r(200, "修改成功", true);
            }
            case "contenthtml.aspx":
                return a == null ? null : html(a.title, a.time + "<p>" + text(a));
            case "leaderhtml.aspx":
                return l == null ? null : html(l.name, l.unit + " " + l.post + "<p>" + l.charge);
            case "letterhtml.aspx": {
                Letter x = find(data.letters, y -> y.id == id);
                return x == null ? null : html(x.title, x.time + " " + x.status + "<p>" + x.text);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> item(Article x) {
        Map<String, Object> item = m("GeneralId", x.id, "Title", x.title, "UpdateTime", x.time, "DefaultPicurl", x.pic ? pic("a" + x.id) : "",
                "Hits", x.hits, "Original", x.orig == null ? "" : x.orig, "ApiUrl", url(x));
        if (x.cat > 0)
            item.putAll(m("ArticleNumber", x.no, "CreatTime", x.made + " 00:00:00"));
        return item;
    }

    private Map<String, Object> item(Leader x) {
        return m("GeneralId", x.id, "Title", x.name, "UpdateTime", x.time, "DefaultPicurl", pic("l" + x.id),
                "Hits", 0, "Original", "", "ApiUrl", host + API + "leaderhtml.aspx?id=" + x.id);
    }

    private Map<String, Object> letter(Letter x) {
        return m("LetterId", x.id, "Title", x.title, "InputTime", x.time, "StatusText", x.status, "ApiUrl", host + API + "letterhtml.aspx?id=" + x.id);
    }

    private Map<String, Object> user(User u) {
        return m("AreaText", "用户信息", "AreaMsg", m("UserId", u.id, "UserName", u.name, "UserPassword", "", "Email", "",
                "Mobile", u.phone, "QQ", "", "UserFace", u.face, "WeChatID", ""));
    }

    private String url(Article x) {
        return host + API + "contenthtml.aspx?id=" + x.id;
    }

    private String pic(String name) {
        return host + "/pic/" + name + ".png";
    }

    private String nodeName(int node) {
        Named n = find(data.nodes, x -> x.id == node);
        return n == null ? "" : n.name;
    }

    private static String text(Article x) {
        return x.text != null ? x.text : x.title;
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static Map<String, Object> r(int status, String msg, Object obj) {
        return m("Status", status, "Msg", msg, "Obj", obj);
    }

    private static Map<String, Object> ok(Object obj) {
        return r(200, "成功", obj);
    }

    private static Map<String, Object> area(String text, Object msg) {
        return m("AreaText", text, "AreaMsg", msg);
    }

    private static Map<String, Object> list(String text, List<?> items) {
        return area(text, items);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T> List<Map<String, Object>> map(Stream<T> items, java.util.function.Function<T, Map<String, Object>> f) {
        return items.map(f).collect(Collectors.toList());
    }

    /** Page pageNum (from 1) of pageSize items (20 unless given). */
    private static <T> List<Map<String, Object>> page(Map<String, String> q, Stream<T> items, java.util.function.Function<T, Map<String, Object>> f) {
        int size = Math.max(1, num(q, "pageSize", 20));
        return map(items.skip((long) (Math.max(1, num(q, "pageNum", 1)) - 1) * size).limit(size), f);
    }

    private static <T> T find(List<T> items, Predicate<T> p) {
        return items.stream().filter(p).findFirst().orElse(null);
    }

    private static String str(Map<String, String> q, String key) {
        return q.containsKey(key) ? q.get(key) : "";
    }

    private static int num(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(str(q, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0)
                    q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return q;
    }

    /** The session named by the sid cookie; a client without a known one gets a new session. */
    private Session session(HttpExchange ex) {
        Matcher sid = SID.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        if (sid.find() && sessions.containsKey(sid.group(1)))
            return sessions.get(sid.group(1));
        String id = UUID.randomUUID().toString().replace("-", "");
        ex.getResponseHeaders().add("Set-Cookie", "sid=" + id + "; Path=/; HttpOnly");
        Session s = new Session();
        sessions.put(id, s);
        return s;
    }

    /** The bytes of the first file part of a multipart body, or null. */
    private static byte[] filePart(String type, byte[] body) {
        if (type == null || !type.contains("boundary="))
            return null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int part = s.indexOf("filename=");
        int start = part < 0 ? -1 : s.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : s.indexOf("\r\n--" + boundary, start);
        return end < 0 || end == start + 4 ? null : Arrays.copyOfRange(body, start + 4, end);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A 160x100 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        int w = 160, h = 100;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++)
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(d, "IDAT", pixels.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
