/*
 * Part of the stand-in of the app's server, for this machine: the "home" routes (sign-in, tokens,
 * the user, app version and ad, device binding, logout, password, file upload, the daily motto). Users are the seed's "users"
 * rows; their "password" is kept plain and compared as the lower-case hex MD5 the app sends, and a
 * changed password is kept as "passwordMd5".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class HomeApi {

    static final String USERS = "users";
    static final String BINDINGS = "bindings";
    static final String BOUND = "Binding";
    static final String UNBOUND = "Unbinding";
    static final String PROFILES = "profiles";

    static void register(StandInServer server) {
        server.openRoute("POST", "/home/login", HomeApi::login);
        server.openRoute("POST", "/home/login/onekey", HomeApi::loginOneKey);
        server.openRoute("GET", "/home/token/refresh", HomeApi::refreshToken);
        // Asked at launch before anyone has signed in, so no token is needed.
        server.openRoute("GET", "/home/app/version", HomeApi::releaseVersion);
        server.openRoute("GET", "/home/app/ad", HomeApi::ad);
        server.route("GET", "/home/user", call -> userView(call.server(), call.user()));
        server.route("GET", "/home/binding/list/{status}", HomeApi::bindings);
        server.route("POST", "/home/binding", HomeApi::bind);
        server.route("PUT", "/home/unbinding", HomeApi::unbind);
        server.route("PUT", "/home/logout", HomeApi::logout);
        server.route("PUT", "/home/user/password", HomeApi::modifyPassword);
        server.route("GET", "/home/witticism", HomeApi::witticism);
        // The files arrive as a multipart form, each stored by the server; the reply lists their names.
        server.route("POST", "/home/upload", call -> call.body().has("file") ? call.body().get("file") : new JsonArray());
        server.route("GET", "/home/user/info", HomeApi::profile);
        server.route("PUT", "/home/user/info", HomeApi::updateProfile);
    }

    /** The motto of the day: the seeded mottos in turn, one a day. */
    private static Object witticism(Call call) {
        List<JsonObject> mottos = call.store().all("mottos");
        if (mottos.isEmpty()) return "";
        return Rows.str(mottos.get(LocalDate.now().getDayOfYear() % mottos.size()), "content");
    }

    private static Object login(Call call) {
        String account = call.param("account");
        String password = call.param("password");
        List<JsonObject> found = call.store().find(USERS, u -> u.has("account") && u.get("account").getAsString().equals(account));
        if (found.isEmpty() || password == null || !passwordMd5(found.get(0)).equalsIgnoreCase(password)) {
            throw new StandInServer.Refused("账号或密码错误");
        }
        return call.server().tokens().issue(found.get(0).get("id").getAsString());
    }

    /** The token comes from the JVerification stand-in: "JV-" followed by the phone number. */
    private static Object loginOneKey(Call call) {
        String token = call.param("loginToken");
        if (token == null || !token.startsWith("JV-")) {
            throw new StandInServer.Refused("一键登录认证失败");
        }
        String phone = token.substring(3);
        List<JsonObject> found = call.store().find(USERS, u -> u.has("phone") && u.get("phone").getAsString().equals(phone));
        if (found.isEmpty()) {
            throw new StandInServer.Refused("该手机号未注册");
        }
        return call.server().tokens().issue(found.get(0).get("id").getAsString());
    }

    /** The "id" parameter is the app's local row id and is not needed. */
    private static Object refreshToken(Call call) {
        JsonObject token = call.server().tokens().refresh(call.param("refreshToken"));
        if (token == null) {
            throw new StandInServer.Refused("登录过期，请重新登录");
        }
        return token;
    }

    private static JsonObject userView(StandInServer server, JsonObject user) {
        user.remove("account");
        user.remove("password");
        user.remove("passwordMd5");
        user.addProperty("fileBaseUrl", server.fileUrl(""));
        return user;
    }

    /** The newest version (highest versionId); its package's URL, MD5 and size come from the served file. */
    private static Object releaseVersion(Call call) throws IOException {
        JsonObject newest = call.store().all("versions").stream()
                .max(Comparator.comparingInt(v -> v.get("versionId").getAsInt()))
                .orElse(null);
        if (newest == null) return new JsonObject();
        String file = newest.remove("file").getAsString();
        byte[] bytes = Files.readAllBytes(call.server().filesDir().resolve(file));
        newest.addProperty("packageUrl", call.server().fileUrl(file));
        newest.addProperty("md5", md5(bytes));
        newest.addProperty("size", bytes.length);
        return newest;
    }

    /** The last seeded ad; none gives an empty url, which withdraws the ad. */
    private static Object ad(Call call) {
        List<JsonObject> ads = call.store().all("ads");
        JsonObject ad = new JsonObject();
        JsonObject last = ads.isEmpty() ? null : ads.get(ads.size() - 1);
        ad.addProperty("url", last == null ? "" : call.server().fileUrl(last.get("file").getAsString()));
        ad.addProperty("showSeconds", last == null ? 0 : last.get("showSeconds").getAsInt());
        return ad;
    }

    private static List<JsonObject> boundDevices(Call call, String status) {
        return call.store().find(BINDINGS, b -> call.userId().equals(b.get("userId").getAsString())
                && status.equals(b.get("bindingStatus").getAsString()));
    }

    private static Object bindings(Call call) {
        List<JsonObject> rows = boundDevices(call, call.param("status"));
        rows.forEach(b -> b.remove("userId"));
        return rows;
    }

    /** One bound device per account: binding another one is refused until the first is unbound. */
    private static Object bind(Call call) {
        String deviceId = call.param("deviceId");
        List<JsonObject> bound = boundDevices(call, BOUND);
        if (bound.stream().anyMatch(b -> b.get("deviceId").getAsString().equals(deviceId))) return true;
        if (!bound.isEmpty()) throw new StandInServer.Refused("该账号已绑定其他设备");
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.userId());
        row.addProperty("deviceId", deviceId);
        row.addProperty("deviceName", call.param("deviceName"));
        row.addProperty("osVersion", call.param("osVersion"));
        row.addProperty("bindingStatus", BOUND);
        row.addProperty("createTime", now());
        row.addProperty("updateTime", now());
        call.store().insert(BINDINGS, row);
        return true;
    }

    private static Object unbind(Call call) {
        String id = call.param("id");
        if (boundDevices(call, BOUND).stream().noneMatch(b -> b.get("id").getAsString().equals(id))) {
            throw new StandInServer.Refused("未找到该绑定设备");
        }
        JsonObject change = new JsonObject();
        change.addProperty("bindingStatus", UNBOUND);
        change.addProperty("updateTime", now());
        call.store().update(BINDINGS, id, change);
        return true;
    }

    /** Ends the session of the token sent; the "id" parameter is the app's local row id. */
    private static Object logout(Call call) {
        call.server().tokens().revoke(call.accessToken());
        return true;
    }

    /** Both passwords arrive as the app sends them, MD5'd. */
    private static Object modifyPassword(Call call) {
        String oldPassword = call.param("oldPassword");
        String newPassword = call.param("newPassword");
        if (oldPassword == null || !passwordMd5(call.user()).equalsIgnoreCase(oldPassword)) {
            throw new StandInServer.Refused("原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new StandInServer.Refused("新密码不能为空");
        }
        JsonObject change = new JsonObject();
        change.addProperty("passwordMd5", newPassword.toLowerCase());
        call.store().update(USERS, call.userId(), change);
        return true;
    }

    /** The user's name and avatar, with the years of service and introduction of the "profiles" row of that id. */
    private static Object profile(Call call) {
        JsonObject user = call.user();
        JsonObject profile = call.store().get(PROFILES, call.userId());
        JsonObject view = new JsonObject();
        view.add("avatar", user.get("headPortrait"));
        view.add("name", user.get("name"));
        if (profile != null) {
            view.add("yearOfService", profile.get("yearOfService"));
            view.add("remark", profile.get("remark"));
        }
        return view;
    }

    private static Object updateProfile(Call call) {
        String years = call.param("yearOfService");
        if (years == null || !years.matches("\\d{1,2}")) throw new StandInServer.Refused("从业年限应为0到99的整数");
        JsonObject change = new JsonObject();
        change.addProperty("yearOfService", years);
        change.addProperty("remark", call.param("remark"));
        if (call.store().update(PROFILES, call.userId(), change) == null) {
            change.addProperty("id", call.userId());
            call.store().insert(PROFILES, change);
        }
        return true;
    }

    private static String passwordMd5(JsonObject user) {
        if (user.has("passwordMd5")) return user.get("passwordMd5").getAsString();
        return user.has("password") ? md5(user.get("password").getAsString().getBytes(StandardCharsets.UTF_8)) : "";
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
