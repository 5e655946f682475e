// Stand-in for the app's backend server: the pharmacist profile in three parts (base, practice, certificate
// pictures) and its review (sending the pictures puts it under review), the membership offer and card,
// uploaded pictures (served back under /files/upload/), the unit's qualifications (unit types, the
// certificates each needs, the user's certificates and submitting them for audit), the company profile,
// and confirming or cancelling a login on the web page by its QR code.
package backend;

import static backend.BackendServer.ok;
import static backend.ShopApi.data;
import static backend.ShopApi.i;
import static backend.ShopApi.objects;
import static backend.ShopApi.s;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class ProfileApi {

    private static final String[] BASE = {"idCard", "name", "zyCertificateNumber", "xyCertificateNumber", "zyRsbManagerNumber",
            "xyRsbManagerNumber", "email", "phone", "sex"};
    private static final String[] OPERATION = {"practiceArea", "city", "practiceType", "practiceCope", "practiceUnit", "jobPosition",
            "unitPhone", "zyRsbManagerNumber", "xyRsbManagerNumber", "registCertificateDate", "registCertificateNumber",
            "certificationDept", "registeredType", "enterpriseType", "certificateValidityTime"};
    private static final String[] PICTURES = {"idCardPositiveUrl", "idCardNegativeUrl", "zyCertificatePositiveUrl",
            "zyCertificateNegativeUrl", "xyCertificatePositiveUrl", "xyCertificateNegativeUrl", "unitLegitimateUrl",
            "healthCertificateUrl", "selfExemptionUrl", "practiceRegistrationUrl"};

    private final BackendServer server;
    private final CourseApi courses;
    private final JsonObject settings;
    /** reviewState ("0" not sent, "1" under review, "2" failed with reviewFailMsg, "3" passed), base, operation, authenticate, certificates. */
    private final Map<Account, JsonObject> profiles = new HashMap<>();
    private final Map<String, String> uploads = new HashMap<>();  // file id -> the picture's URL
    private final Map<String, String> qrCodes = new HashMap<>();  // loginQrCodeID -> "waiting", "cancelled" or the confirming customerId

    private ProfileApi(BackendServer server, CourseApi courses) {
        this.server = server;
        this.courses = courses;
        settings = server.seed("trainingSettings").getAsJsonObject();
        for (Account a : server.accounts()) {
            JsonElement seeded = server.seed("profiles").getAsJsonObject().get(a.phone());
            if (seeded != null) {
                profiles.put(a, seeded.getAsJsonObject().deepCopy());
                for (JsonObject c : objects(certificates(a))) {  // seeded terms count from today
                    c.addProperty("validityStart", c.has("startDays") ? CourseApi.day(i(c, "startDays")).toString() : "");
                    c.addProperty("validityEnd", c.has("endDays") ? CourseApi.day(i(c, "endDays")).toString() : "");
                }
            }
        }
    }

    static ProfileApi register(BackendServer server, CourseApi courses) {
        ProfileApi api = new ProfileApi(server, courses);
        server.route("infomation/getAuditInfo", api::auditInfo);
        server.route("infomation/baseInfo", api::baseInfo);
        server.route("infomation/saveBaseInfo", p -> api.save(p, "base", BASE));
        server.route("infomation/operationInfo", p -> data(api.part(server.user(p), "operation")));
        server.route("infomation/saveOperationInfo", p -> api.save(p, "operation", OPERATION));
        server.route("infomation/authenticateInfo", p -> data(api.part(server.user(p), "authenticate")));
        server.route("infomation/saveAuthenticateInfo", api::saveAuthenticate);
        server.route("infomation/upload", p -> api.upload(p, true));
        server.route("file/uploadToRedis", p -> api.upload(p, false));
        server.route("infomation/getMemberInfo", api::memberInfo);
        server.route("infomation/getMemberInformation", p -> {
            server.user(p);
            JsonObject d = new JsonObject();
            d.addProperty("price", s(api.settings, "memberPrice"));
            d.addProperty("cycle", s(api.settings, "memberCycle"));
            return data(d);
        });
        server.route("mallCustomer/getCertificate", api::certificates);
        server.route("mallCustomer/getCertificateList", api::certificateList);
        server.route("mallCustomer/getCustomerType", p -> {
            server.user(p);
            return data(server.seed("customerTypes"));
        });
        server.route("mallCustomer/upCertificate", api::upCertificate);
        server.route("mallCustomer/submitAudit", api::submitAudit);
        server.route("mallCustomer/upInfoBasic", api::upInfoBasic);
        server.route("mallCustomer/qrCodeConfirmLogin", api::confirmQr);
        server.route("mallCustomer/qrCodeCancelLogin", api::cancelQr);
        return api;
    }

    // ---- pharmacist profile and review ----

    /** AuditInfoBean: the review state, the member flag, the profile's name and the login name. */
    private Map<String, Object> auditInfo(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject d = new JsonObject();
        d.addProperty("memberFlag", courses.memberFlag(a));
        d.addProperty("showMemberPayFlag", s(settings, "showMemberPayFlag"));
        d.addProperty("reviewState", s(profile(a), "reviewState"));
        d.addProperty("reviewFailMsg", s(profile(a), "reviewFailMsg"));
        d.addProperty("name", s(part(a, "base"), "name"));
        d.addProperty("userName", a.loginName());
        return data(d);
    }

    /**
     * InfoBaseBean: the saved base part, else the name, ID number and phone of the account, and the
     * account's email (the one email, which saveBaseInfo and updateEmail write); the ID is locked once passed.
     */
    private Map<String, Object> baseInfo(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject d = part(a, "base").deepCopy();
        String[][] registered = {{"name", a.field("linkName")}, {"idCard", a.field("idCard")}, {"phone", a.phone()}, {"email", a.field("email")}};
        for (String[] kv : registered) {
            if (s(d, kv[0]).isEmpty() && kv[1] != null) {
                d.addProperty(kv[0], kv[1]);
            }
        }
        d.addProperty("isUpdateIdCard", "3".equals(s(profile(a), "reviewState")) ? "1" : "0");
        return data(d);
    }

    /** Keeps the request's values of the part's keys; they are what the part reads back (the email is the account's). */
    private Map<String, Object> save(Map<String, String> p, String part, String[] keys) {
        Account a = server.user(p);
        JsonObject o = part(a, part);
        for (String k : keys) {
            if (p.containsKey(k)) {
                (k.equals("email") ? a.customer() : o).addProperty(k, p.get(k));
            }
        }
        return ok("保存成功");
    }

    /** The certificate pictures complete the profile: it goes under review ("1"). */
    private Map<String, Object> saveAuthenticate(Map<String, String> p) {
        Account a = server.user(p);
        if (ShopApi.empty(p.get("idCardPositiveUrl")) || ShopApi.empty(p.get("idCardNegativeUrl"))) {
            throw new Fail(500, "请上传身份证正反面");
        }
        save(p, "authenticate", PICTURES);
        profile(a).addProperty("reviewState", "1");
        profile(a).remove("reviewFailMsg");
        return ok("提交成功，请等待审核");
    }

    /** A picture (base64) kept and served at its URL; data is the URL (infomation/upload) or the file id. */
    private Map<String, Object> upload(Map<String, String> p, boolean url) {
        server.user(p);
        String base64 = p.get("fileBase64");
        if (ShopApi.empty(base64)) {
            throw new Fail(500, "请选择图片");
        }
        byte[] picture = Base64.getMimeDecoder().decode(base64);
        String id = UUID.randomUUID().toString().replace("-", "");
        String path = "/files/upload/" + id + (picture.length > 1 && picture[1] == 'P' ? ".png" : ".jpg");
        server.file(path, q -> picture);
        uploads.put(id, server.baseUrl() + path);
        Map<String, Object> r = ok("上传成功");
        r.put("data", url ? uploads.get(id) : id);
        return r;
    }

    /** MemberInfo (under "memberInfo"): a member's name and card number. */
    private Map<String, Object> memberInfo(Map<String, String> p) {
        Account a = server.user(p);
        if (!"1".equals(courses.memberFlag(a))) {
            throw new Fail(500, "您还不是会员");
        }
        JsonObject m = new JsonObject();
        m.addProperty("name", s(part(a, "base"), "name").isEmpty() ? a.field("linkName") : s(part(a, "base"), "name"));
        String card = s(profile(a), "memberCardNumber");
        m.addProperty("memberCardNumber", card.isEmpty() ? "VIP" + a.field("userId") : card);
        m.addProperty("memberState", "1");
        Map<String, Object> r = ok("成功");
        r.put("memberInfo", m);
        return r;
    }

    // ---- qualifications of the unit ----

    /** QualificationBean: the user's certificates; validity 0 long-term, 1 with a term. */
    private Map<String, Object> certificates(Map<String, String> p) {
        Account a = server.user(p);
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(certificates(a))) {
            JsonObject row = row(c, s(c, "certificateTypeId"));
            row.addProperty("validity", "2".equals(s(c, "validityType")) ? 0 : 1);
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("certificatesList", list);
        return data(d);
    }

    /** CertificateBean: the certificates the unit type needs, each with the user's; validity 1 with a term, 2 without. */
    private Map<String, Object> certificateList(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject type = byId("customerTypes", "customerTypeId", p.get("customerTypeId"));
        JsonArray list = new JsonArray();
        for (JsonElement id : type == null ? new JsonArray() : type.getAsJsonArray("certificates")) {
            JsonObject c = certificate(a, id.getAsString());
            JsonObject row = row(c == null ? new JsonObject() : c, id.getAsString());
            row.addProperty("validity", i(byId("certificateTypes", "certificateTypeId", id.getAsString()), "validity"));
            list.add(row);
        }
        return data(list);
    }

    private JsonObject row(JsonObject c, String typeId) {
        JsonObject r = new JsonObject();
        r.addProperty("certificateTypeId", Integer.parseInt(typeId));
        r.addProperty("certificateName", s(byId("certificateTypes", "certificateTypeId", typeId), "certificateName"));
        for (String k : new String[]{"img", "certificateCode", "validityStart", "validityEnd"}) {
            r.addProperty(k, s(c, k));
        }
        r.addProperty("validityType", c.has("validityType") ? i(c, "validityType") : 1);
        long left;
        try {
            left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(c, "validityEnd")));
        } catch (RuntimeException e) {
            left = 0;
        }
        r.addProperty("laveDay", left);
        return r;
    }

    /** Keeps one certificate (a new picture by its file id, else the kept one) and the unit type it was sent for; uploaded (4). */
    private Map<String, Object> upCertificate(Map<String, String> p) {
        Account a = server.user(p);
        String typeId = p.getOrDefault("certificateTypeId", "");
        if (byId("certificateTypes", "certificateTypeId", typeId) == null) {
            throw new Fail(500, "证件类型不存在");
        }
        JsonObject c = certificate(a, typeId);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("certificateTypeId", typeId);
            certificates(a).add(c);
        }
        String file = p.getOrDefault("fileId", "");
        if (!file.isEmpty() && !uploads.containsKey(file) || file.isEmpty() && s(c, "img").isEmpty()) {
            throw new Fail(500, "请上传图片");
        }
        c.addProperty("img", file.isEmpty() ? s(c, "img") : uploads.get(file));
        for (String k : new String[]{"certificateCode", "validityType", "validityStart", "validityEnd"}) {
            c.addProperty(k, p.getOrDefault(k, ""));
        }
        JsonObject type = byId("customerTypes", "customerTypeId", p.get("customerTypeId"));
        if (type != null) {
            a.customer().add("customerTypeId", type.get("customerTypeId"));
            a.customer().add("customerTypeName", type.get("customerTypeName"));
        }
        a.customer().addProperty("auditStatus", 4);
        return ok("保存成功");
    }

    /** The unit's qualifications go to audit (3). */
    private Map<String, Object> submitAudit(Map<String, String> p) {
        Account a = server.user(p);
        if (byId("customerTypes", "customerTypeId", a.field("customerTypeId")) == null) {
            throw new Fail(500, "请选择单位类型");
        }
        a.customer().addProperty("auditStatus", 3);
        a.customer().addProperty("remark", "");
        return ok("提交成功");
    }

    /** The company profile: unit, addresses, contact, landline and district (with its path). */
    private Map<String, Object> upInfoBasic(Map<String, String> p) {
        Account a = server.user(p);
        if (!p.getOrDefault("area", "").equals(a.field("area"))) {
            AccountApi.putArea(server, a.customer(), p.getOrDefault("area", ""));
        }
        for (String k : new String[]{"companyName", "companyAddress", "address", "companyLandline", "linkName"}) {
            if (p.containsKey(k)) {
                a.customer().addProperty(k, p.get(k));
            }
        }
        return ok("修改成功");
    }

    // ---- login by QR code ----

    /** A new login QR code as the web page shows it, waiting for the app. */
    String newQrCode() {
        String id = UUID.randomUUID().toString().replace("-", "");
        qrCodes.put(id, "waiting");
        return id;
    }

    String qrCode(String id) {
        return qrCodes.get(id);
    }

    private Map<String, Object> confirmQr(Map<String, String> p) {
        Account a = server.user(p);
        String id = waiting(p);
        if (!a.field("customerId").equals(p.get("customerId"))) {
            throw new Fail(500, "账号与当前登录账号不符");
        }
        qrCodes.put(id, a.field("customerId"));
        return ok("登录成功");
    }

    private Map<String, Object> cancelQr(Map<String, String> p) {
        server.user(p);
        qrCodes.put(waiting(p), "cancelled");
        return ok("已取消");
    }

    private String waiting(Map<String, String> p) {
        String id = p.get("loginQrCodeID");
        if (!"waiting".equals(qrCodes.get(id))) {
            throw new Fail(500, "二维码已失效");
        }
        return id;
    }

    // ---- state ----

    private JsonObject profile(Account a) {
        return profiles.computeIfAbsent(a, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("reviewState", "0");
            return o;
        });
    }

    /** A part of the profile (made empty when missing). */
    private JsonObject part(Account a, String name) {
        if (!profile(a).has(name)) {
            profile(a).add(name, new JsonObject());
        }
        return profile(a).getAsJsonObject(name);
    }

    private JsonArray certificates(Account a) {
        if (!profile(a).has("certificates")) {
            profile(a).add("certificates", new JsonArray());
        }
        return profile(a).getAsJsonArray("certificates");
    }

    private JsonObject certificate(Account a, String typeId) {
        return objects(certificates(a)).stream().filter(c -> s(c, "certificateTypeId").equals(typeId)).findFirst().orElse(null);
    }

    /** The seed list's entry whose key has this value, or null. */
    private JsonObject byId(String list, String key, String value) {
        return objects(server.seed(list).getAsJsonArray()).stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
    }
}
