// Stand-in for the app's backend server: the account area (login/*), customer-service phone,
// password and SMS-code login, SMS codes.
package backend;

import static backend.BackendServer.ok;

import backend.BackendServer.Fail;

import java.util.Map;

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

    /** The LoginUserBean reply: a fresh token and the account's customer fields. */
    private Map<String, Object> loggedIn(Account a) {
        Map<String, Object> r = ok("登录成功");
        r.put("token", server.newToken(a));
        r.put("customer", a.customer());
        return r;
    }
}
