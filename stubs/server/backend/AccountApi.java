// Stand-in for the app's backend server: the account area (login/*), customer-service phone,
// password and SMS-code login, SMS codes, registration (with ID-card reading by Debian's tesseract),
// password reset and change, email and phone change, the region tree.
package backend;

import static backend.BackendServer.ok;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountApi {

    private final BackendServer server;

    private AccountApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        AccountApi api = new AccountApi(server);
        server.route("login/queryKefu", api::queryKefu);
        server.route("login/login", api::login);
        server.route("login/sendSmsCode", api::sendSmsCode);
        server.route("login/smsCodeLogin", api::smsCodeLogin);
        server.route("login/register", api::register);
        server.route("login/getIdCardByOcr", api::idCardByOcr);
        server.route("login/registerTwo", api::registerTwo);
        server.route("login/forgetChangePwd", api::forgetChangePwd);
        server.route("login/changePwd", api::changePwd);
        server.route("infomation/updateEmail", api::updateEmail);
        server.route("mallCustomer/smsChangeOldPhone", api::smsChangeOldPhone);
        server.route("mallCustomer/checkOldPhoneSmsCode", api::checkOldPhoneSmsCode);
        server.route("infomation/sendSmsUpdatePhone", api::sendSmsUpdatePhone);
        server.route("infomation/updatePhone", api::updatePhone);
        server.route("area/list", api::areaList);
    }

    private Map<String, Object> queryKefu(Map<String, String> p) {
        Map<String, Object> r = ok("成功");
        r.put("value", server.seed("kefuPhone").getAsString());
        return r;
    }

    private Map<String, Object> login(Map<String, String> p) {
        Account a = server.account(p.get("userName"));
        if (a == null || !a.password().equals(p.get("password"))) {
            throw new Fail(500, "用户名或密码错误");
        }
        return loggedIn(a);
    }

    /** smsType "1" register (phone must be new), "2" forgot password and "3" login (phone must be known). */
    private Map<String, Object> sendSmsCode(Map<String, String> p) {
        String phone = p.get("phone");
        String type = p.get("smsType");
        if (phone == null || phone.isEmpty()) {
            throw new Fail(500, "手机号不能为空");
        }
        boolean known = server.account(phone) != null;
        if ("1".equals(type)) {
            if (known) {
                throw new Fail(500, "该手机号已注册");
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            if (!known) {
                throw new Fail(500, "该手机号未注册");
            }
        } else {
            throw new Fail(500, "短信类型错误");
        }
        server.sendSms(phone);
        return ok("发送成功");
    }

    private Map<String, Object> smsCodeLogin(Map<String, String> p) {
        if (!p.containsKey("smsCode") && p.containsKey("smsType")) {
            return sendSmsCode(p);  // CodeLoginActivity's resend button posts sendMeassageCode(...) here
        }
        Account a = server.account(p.get("userName"));
        if (a == null) {
            throw new Fail(500, "该手机号未注册");
        }
        if (!server.useSmsCode(a.phone(), p.get("smsCode"))) {
            throw new Fail(500, "验证码错误");
        }
        return loggedIn(a);
    }

    /** An individual (pharmacist): phone as user name, the SMS code for it, the ID number and the name read from it. */
    private Map<String, Object> register(Map<String, String> p) {
        String idCard = required(p, "idCard", "请输入身份证号码");
        Account a = newAccount(p.get("userName"), p.get("smsCode"), p.get("password"));
        a.customer.addProperty("idCard", idCard);
        a.customer.addProperty("linkName", p.getOrDefault("name", ""));
        a.customer.addProperty("invitationCode", p.getOrDefault("invitationCode", ""));
        a.customer.addProperty("customerTypeName", "个人");
        return loggedIn(a, "注册成功");
    }

    /** An institution: its unit, contact and district; the reply's data is the new login id. */
    private Map<String, Object> registerTwo(Map<String, String> p) {
        JsonObject c = new JsonObject();
        c.addProperty("companyName", required(p, "companyName", "请输入单位名称"));
        c.addProperty("companyAddress", required(p, "companyAddress", "请输入单位地址"));
        c.addProperty("address", p.get("companyAddress"));
        c.addProperty("linkName", required(p, "linkName", "请输入联系人"));
        putArea(server, c, p.get("area"));
        c.addProperty("invitationCode", p.getOrDefault("invitationCode", ""));
        Account a = newAccount(p.get("phone"), p.get("smsCode"), p.get("password"));
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            a.customer.add(e.getKey(), e.getValue());
        }
        Map<String, Object> r = ok("注册成功");
        r.put("data", a.loginName());
        return r;
    }

    /** A new account for an unknown phone whose register code (smsType 1) is right. */
    private Account newAccount(String phone, String smsCode, String password) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(500, "请输入正确号码");
        }
        if (server.account(phone) != null) {
            throw new Fail(500, "该手机号已注册");
        }
        if (password == null || password.length() < 6) {
            throw new Fail(500, "密码不能少于6位数");
        }
        if (!server.useSmsCode(phone, smsCode)) {
            throw new Fail(500, "验证码错误");
        }
        return server.addAccount(phone, password);
    }

    /** Puts the district (area), its path of ids (areaArr) and names (areaToString) on the customer. */
    static void putArea(BackendServer server, JsonObject c, String area) {
        List<JsonObject> path = areaPath(server.seed("areas").getAsJsonArray(), area);
        if (path == null || path.size() != 3) {
            throw new Fail(500, "请选择所属区域");
        }
        JsonArray ids = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject level : path) {
            ids.add(level.get("areaId"));
            names.append(names.length() > 0 ? " " : "").append(level.get("name").getAsString());
        }
        c.addProperty("area", area);
        c.add("areaArr", ids);
        c.addProperty("areaToString", names.toString());
    }

    /** The regions from the top of the tree down to the one with this id, or null when there is none. */
    static List<JsonObject> areaPath(JsonArray level, String areaId) {
        for (JsonElement e : level == null ? new JsonArray() : level) {
            JsonObject area = e.getAsJsonObject();
            List<JsonObject> path = area.get("areaId").getAsString().equals(areaId) ? new ArrayList<JsonObject>()
                    : areaPath(area.getAsJsonArray("children"), areaId);
            if (path != null) {
                path.add(0, area);
                return path;
            }
        }
        return null;
    }

    private Map<String, Object> areaList(Map<String, String> p) {
        Map<String, Object> r = ok("成功");
        r.put("data", server.seed("areas"));
        return r;
    }

    /**
     * Reads the ID card picture (base64, as AppUtils.fileToBase64 sends it) with tesseract: the first
     * 18-character ID number (17 digits and a digit or X) in its text, and the name on a line "NAME ..."/"姓名 ...".
     */
    private Map<String, Object> idCardByOcr(Map<String, String> p) {
        String text = ocr(Base64.getMimeDecoder().decode(required(p, "fileBase64", "请上传身份证照片")));
        String idCard = null;
        String name = "";
        for (String line : text.split("\\R")) {
            Matcher id = ID_NUMBER.matcher(line.replaceAll("\\s", ""));
            if (idCard == null && id.find()) {
                idCard = id.group().toUpperCase();
            }
            Matcher n = NAME.matcher(line.trim());
            if (name.isEmpty() && n.matches()) {
                name = n.group(1).trim();
            }
        }
        if (idCard == null) {
            throw new Fail(500, "未识别到身份证号码");
        }
        JsonObject data = new JsonObject();
        data.addProperty("idCard", idCard);
        data.addProperty("name", name);
        Map<String, Object> r = ok("识别成功");
        r.put("data", data);
        return r;
    }

    private static final Pattern ID_NUMBER = Pattern.compile("(?<!\\d)\\d{17}[\\dXx](?!\\d)");
    private static final Pattern NAME = Pattern.compile("(?:NAME|Name|姓名)[:：]?\\s+(.+)");

    /** The picture's text as Debian's tesseract reads it. */
    private static String ocr(byte[] picture) {
        File file = null;
        try {
            file = File.createTempFile("idcard", ".png");
            Files.write(file.toPath(), picture);
            ProcessBuilder command = new ProcessBuilder("tesseract", file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            command.environment().put("OMP_THREAD_LIMIT", "1");  // one thread: many times faster on a small picture
            Process process = command.start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            return text;
        } catch (IOException e) {
            throw new Fail(500, "身份证识别失败: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new Fail(500, "身份证识别失败");
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    /** Forgotten password: the code sent for it (smsType 2) sets a new one and ends the account's sessions. */
    private Map<String, Object> forgetChangePwd(Map<String, String> p) {
        Account a = server.account(p.get("userName"));
        if (a == null) {
            throw new Fail(500, "该手机号未注册");
        }
        if (!server.useSmsCode(a.phone(), p.get("smsCode"))) {
            throw new Fail(500, "验证码错误");
        }
        return newPassword(a, p.get("password"), "密码重置成功");
    }

    private Map<String, Object> changePwd(Map<String, String> p) {
        Account a = server.user(p);
        if (a != server.account(p.get("userName"))) {
            throw new Fail(500, "账号与当前登录账号不符");
        }
        if (!a.password().equals(p.get("oldPassword"))) {
            throw new Fail(500, "原密码错误");
        }
        return newPassword(a, p.get("newPassword"), "密码修改成功");
    }

    private Map<String, Object> newPassword(Account a, String password, String msg) {
        if (password == null || password.length() < 6) {
            throw new Fail(500, "密码不能少于6位数");
        }
        a.password = password;
        server.endSessions(a);
        return ok(msg);
    }

    private Map<String, Object> updateEmail(Map<String, String> p) {
        Account a = server.user(p);
        String email = required(p, "newEmail", "请输入邮箱").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(500, "请输入正确邮箱");
        }
        a.customer.addProperty("email", email);
        return ok("邮箱修改成功");
    }

    /** A code to the logged-in account's own phone, before changing it. */
    private Map<String, Object> smsChangeOldPhone(Map<String, String> p) {
        String phone = ownPhone(p, "phone");
        server.sendSms(phone);
        return ok("发送成功");
    }

    private Map<String, Object> checkOldPhoneSmsCode(Map<String, String> p) {
        if (!server.useSmsCode(ownPhone(p, "oldPhone"), p.get("smsCode"))) {
            throw new Fail(500, "验证码错误");
        }
        return ok("验证成功");
    }

    private String ownPhone(Map<String, String> p, String key) {
        Account a = server.user(p);
        if (!a.phone().equals(p.get(key))) {
            throw new Fail(500, "手机号与当前账号不符");
        }
        return a.phone();
    }

    /** A code to the new phone, once the account's password is given. */
    private Map<String, Object> sendSmsUpdatePhone(Map<String, String> p) {
        server.sendSms(newPhone(p));
        return ok("发送成功");
    }

    /** The new phone with its code replaces the old one; the account logs in again with it. */
    private Map<String, Object> updatePhone(Map<String, String> p) {
        Account a = server.user(p);
        String phone = newPhone(p);
        if (!server.useSmsCode(phone, p.get("code"))) {
            throw new Fail(500, "验证码错误");
        }
        a.customer.addProperty("phone", phone);
        server.endSessions(a);
        return ok("手机号修改成功");
    }

    private String newPhone(Map<String, String> p) {
        Account a = server.user(p);
        if (!a.password().equals(p.get("password"))) {
            throw new Fail(500, "密码错误");
        }
        String phone = p.get("newPhone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(500, "请输入正确手机号");
        }
        if (server.account(phone) != null) {
            throw new Fail(500, "该手机号已注册");
        }
        return phone;
    }

    private static String required(Map<String, String> p, String key, String msg) {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(500, msg);
        }
        return value;
    }

    /** The LoginUserBean reply: a fresh token and the account's customer fields. */
    private Map<String, Object> loggedIn(Account a) {
        return loggedIn(a, "登录成功");
    }

    private Map<String, Object> loggedIn(Account a, String msg) {
        Map<String, Object> r = ok(msg);
        r.put("token", server.newToken(a));
        r.put("customer", a.customer());
        return r;
    }
}
