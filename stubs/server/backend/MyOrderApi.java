// Stand-in for the app's backend server: the user's orders after checkout. Shop orders (OrderApi's,
// with the seed's "shopOrders") listed by status tab, source and keyword, received, bought again,
// paid offline with a transfer receipt, tracked and refunded; course orders (seed "courseOrders", and
// those CourseApi makes for online subjects, classes and membership) listed, shown, cancelled, paid
// and invoiced; an order's invoice served as a one-page PDF.
package backend;

import static backend.BackendServer.ok;
import static backend.OrderApi.amount;
import static backend.OrderApi.money;
import static backend.ShopApi.data;
import static backend.ShopApi.empty;
import static backend.ShopApi.i;
import static backend.ShopApi.number;
import static backend.ShopApi.objects;
import static backend.ShopApi.page;
import static backend.ShopApi.s;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MyOrderApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Shop order status 1-12 as the list labels it. */
    private static final String[] SHOP_STATUS = {"", "验证中", "待付款", "已付款", "开单中", "拣货中", "待配送", "已出库",
            "配送完成", "已完成", "已取消", "已取消", "已取消"};
    /** Course order status: "0" unpaid, "2" paid, "3" cancelled; course type: "1" face-to-face, "2" online, "3" VIP. */
    private static final Map<String, String> COURSE_STATUS = Map.of("0", "待支付", "2", "已支付", "3", "已取消");
    private static final Map<String, String> COURSE_TYPE = Map.of("1", "面授课程", "2", "网授课程", "3", "VIP会员续费");

    private final BackendServer server;
    private final ShopApi shop;
    private final OrderApi orders;
    private final Map<Account, List<JsonObject>> courses = new HashMap<>();  // oldest first
    private final Map<String, Account> receipts = new HashMap<>();          // uploaded ottId -> uploader
    private final Map<String, JsonObject> invoiceFiles = new HashMap<>();   // download key -> order

    private MyOrderApi(BackendServer server, ShopApi shop, OrderApi orders) {
        this.server = server;
        this.shop = shop;
        this.orders = orders;
        for (Account a : server.accounts()) {
            JsonElement seeded = server.seed("shopOrders").getAsJsonObject().get(a.field("userId"));
            if (seeded != null) {
                objects(seeded.getAsJsonArray()).forEach(e -> orders.orders(a).add(shopOrder(a, e)));
            }
            seeded = server.seed("courseOrders").getAsJsonObject().get(a.field("userId"));
            if (seeded != null) {
                objects(seeded.getAsJsonArray()).forEach(e -> courses(a).add(courseOrder(a, e)));
            }
        }
    }

    static MyOrderApi register(BackendServer server, ShopApi shop, OrderApi orders) {
        MyOrderApi api = new MyOrderApi(server, shop, orders);
        server.route("order/list", api::list);
        server.route("order/confirm", api::confirm);
        server.route("order/again", api::again);
        server.route("order/uploadTelegraphicTransferFile", api::uploadReceipt);
        server.route("order/saveOrderOtt", api::saveReceipt);
        server.route("mallIntegral/getPackageInfo", api::tracking);
        server.route("order/orderRefundDetail", api::refund);
        server.route("order/getMyOrderList", api::courseList);
        server.route("order/getMyOrderDetail", api::detail);
        server.route("order/cancelOrder", api::cancel);
        server.route("orderPay/appPayByOrderInfo", api::pay);
        server.route("order/saveInvoiceInformation", api::applyInvoice);
        server.route("order/getInvoiceUrl", api::invoiceUrl);
        server.file("/files/invoice.pdf", api::invoicePdf);
        return api;
    }

    // ---- shop orders ----

    /**
     * OrderListBean: the user's shop orders, newest first, of a status tab (orderStatusTab "0" all,
     * 1 待付款, 2 待处理, 3 待出库, 4 配送中, 5 已完成, 6 已取消, 7 退货退款), of a source
     * (orderSourceType "1" self-placed, "2" placed for the customer, "" both) and matching queryText
     * in a drug name, maker, supplier or the order code.
     */
    private Map<String, Object> list(Map<String, String> p) {
        int tab = number(p.getOrDefault("orderStatusTab", ""), 0);
        String source = p.getOrDefault("orderSourceType", "").trim();
        String keyword = p.getOrDefault("queryText", "").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders.orders(server.user(p))) {
            boolean inTab = tab == 0 || tab == tab(o) || tab == 7 && !s(o, "isAllBack").isEmpty();
            if (inTab && (source.isEmpty() || source.equals(source(o))) && matches(o, keyword)) {
                rows.add(0, shopRow(o));
            }
        }
        return data(page(rows, p, 20));
    }

    private static int tab(JsonObject o) {
        int st = o.get("status").getAsInt();
        return "2".equals(s(o, "isAllBack")) ? 7 : st == 2 ? 1 : st == 1 || st == 3 || st == 4 ? 2 : st <= 6 ? 3 : st <= 8 ? 4 : st == 9 ? 5 : 6;
    }

    private static String source(JsonObject o) {
        return s(o, "orderSourceType").isEmpty() ? "1" : s(o, "orderSourceType");
    }

    private static boolean matches(JsonObject o, String keyword) {
        boolean hit = keyword.isEmpty() || s(o, "orderCode").toLowerCase().contains(keyword);
        for (JsonObject l : objects(o.getAsJsonArray("list"))) {
            for (String k : new String[]{"drugName", "drugCommonName", "manufacturer", "supplierName"}) {
                hit |= s(l, k).toLowerCase().contains(keyword);
            }
        }
        return hit;
    }

    private static JsonObject shopRow(JsonObject o) {
        int status = o.get("status").getAsInt();
        List<String> images = new ArrayList<>();
        objects(o.getAsJsonArray("list")).forEach(l -> images.add(s(l, "drugImg").split(";")[0]));
        JsonObject r = new JsonObject();
        r.addProperty("orderId", s(o, "orderId"));
        r.addProperty("orderSourceType", Integer.parseInt(source(o)));
        r.addProperty("orderTime", s(o, "orderTime"));
        r.addProperty("orderImages", String.join(",", images));
        for (String k : new String[]{"payPrice", "commodityKindNumber", "commodityNumber", "isAllBack", "ottId", "ottStatus", "failMsg"}) {
            r.addProperty(k, s(o, k));
        }
        r.addProperty("orderStatus", status);
        r.addProperty("orderStatusVal", "2".equals(s(o, "isAllBack")) ? "整单退货" : SHOP_STATUS[status]);
        r.addProperty("payEndTime", status == 2 ? Math.max(0, o.get("payDeadline").getAsLong() - System.currentTimeMillis()) : 0);
        r.addProperty("payType", o.get("payType").getAsInt());
        r.addProperty("deliveryStatus", i(o, "deliveryStatus"));
        return r;
    }

    /** A delivered order (7 shipped, 8 delivered) is received: 9 finished. */
    private Map<String, Object> confirm(Map<String, String> p) {
        JsonObject o = orders.order(server.user(p), p.get("orderId"));
        if (o.get("status").getAsInt() != 7 && o.get("status").getAsInt() != 8) {
            throw new Fail(500, "订单当前状态不能确认收货");
        }
        o.addProperty("status", 9);
        o.addProperty("receiveTime", LocalDateTime.now().format(TIME));
        return ok("确认收货成功");
    }

    /** The order's lines go back into the cart, added to what is there. */
    private Map<String, Object> again(Map<String, String> p) {
        Account a = server.user(p);
        for (JsonObject l : objects(orders.order(a, p.get("orderId")).getAsJsonArray("list"))) {
            shop.cart(a).merge(s(l, "commodityId"), i(l, "commodityNumber"), Integer::sum);
        }
        return ok("已加入购物车");
    }

    /** BaseDataBean: a transfer receipt picture (fileBase64, PNG or JPEG) is kept; data = its ottId. */
    private Map<String, Object> uploadReceipt(Map<String, String> p) {
        Account a = server.user(p);
        byte[] image;
        try {
            image = Base64.getDecoder().decode(p.getOrDefault("fileBase64", "").trim());
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        boolean png = image.length > 8 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        boolean jpeg = image.length > 3 && image[0] == (byte) 0xFF && image[1] == (byte) 0xD8;
        if (!png && !jpeg) {
            throw new Fail(500, "请上传凭证图片");
        }
        String id = "OTT" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        receipts.put(id, a);
        Map<String, Object> r = ok("上传成功");
        r.put("data", id);
        return r;
    }

    /** The uploaded receipt (ottId) is attached to an unpaid offline order, replacing any earlier one; review state "0". */
    private Map<String, Object> saveReceipt(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject o = orders.order(a, p.get("orderId"));
        if (receipts.get(p.get("ottId")) != a) {
            throw new Fail(500, "凭证不存在，请重新上传");
        }
        if (o.get("status").getAsInt() != 2 || o.get("payType").getAsInt() == 1) {
            throw new Fail(500, "该订单无需上传电汇凭证");
        }
        o.addProperty("ottId", p.get("ottId"));
        o.addProperty("ottStatus", "0");
        o.addProperty("failMsg", "");
        return ok("保存成功");
    }

    /** WuliuBean: expInfo, the tracking steps of a shipped shop order (integralLogId = its id) as JSON text, newest first. */
    private Map<String, Object> tracking(Map<String, String> p) {
        JsonObject o = orders.order(server.user(p), p.get("integralLogId"));
        if (!o.has("tracking")) {
            throw new Fail(500, "暂无物流信息");
        }
        Map<String, Object> r = ok("成功");
        r.put("expInfo", o.getAsJsonArray("tracking").toString());
        return r;
    }

    /** TuiKuanBean: the refund of an order (reason, amount) and its returned lines. */
    private Map<String, Object> refund(Map<String, String> p) {
        JsonObject o = orders.order(server.user(p), p.get("orderId"));
        if (!o.has("refund")) {
            throw new Fail(500, "该订单没有退款");
        }
        JsonObject back = o.getAsJsonObject("refund").getAsJsonObject("lines");
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject l : objects(o.getAsJsonArray("list"))) {
            if (back.has(s(l, "commodityId"))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"commodityId", "commodityNumber", "dateExpiration", "drugCommonName", "drugName",
                        "largePackage", "manufacturer", "mediumPackage", "specifications", "supplierName"}) {
                    c.addProperty(k, s(l, k));
                }
                BigDecimal price = amount(l, "price");
                BigDecimal sum = price.multiply(back.get(s(l, "commodityId")).getAsBigDecimal());
                c.addProperty("drugImg", s(l, "drugImg").split(";")[0]);
                c.addProperty("actualPrice", money(price));
                c.addProperty("backNumber", back.get(s(l, "commodityId")).getAsString());
                c.addProperty("backPrice", money(sum));
                lines.add(c);
                total = total.add(sum);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderId", s(o, "orderId"));
        d.addProperty("backRemark", s(o.getAsJsonObject("refund"), "backRemark"));
        d.addProperty("additionalRemarks", "");
        d.addProperty("backPrice", money(total));
        d.add("commodity", lines);
        return data(d);
    }

    // ---- course orders (and details and cancelling for either kind, as the details screen shows both) ----

    /** MyorderBean: the user's course orders, newest first, of a course type (orderCourseType, "" all), a page of limit 10. */
    private Map<String, Object> courseList(Map<String, String> p) {
        String type = p.getOrDefault("orderCourseType", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(server.user(p))) {
            if (type.isEmpty() || type.equals(s(c, "orderCourseType"))) {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"orderId", "orderCourseType", "orderCourseStr", "teachingInstitutionName", "totalPeriod",
                        "memberExpirationTime", "amount", "status", "invoiceId", "infoClientName", "infoClientTaxCode"}) {
                    if (c.has(k)) {
                        r.addProperty(k, s(c, k));
                    }
                }
                r.addProperty("subjectCount", String.valueOf(c.getAsJsonArray("subjectList").size()));
                r.addProperty("statusStr", COURSE_STATUS.get(s(c, "status")));
                rows.add(0, r);
            }
        }
        return data(page(rows, p, 10));
    }

    /**
     * MyOrderDetailBean: a course order with its subjects and the student; a shop order with its
     * buyer and pay type, its status told as the screen's course statuses ("0" unpaid, "2" paid, "3" cancelled).
     */
    private Map<String, Object> detail(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject c = course(a, p.get("orderId"));
        JsonObject d = new JsonObject();
        if (c == null) {
            JsonObject o = orders.order(a, p.get("orderId"));
            int st = o.get("status").getAsInt();
            d.addProperty("status", st == 2 ? "0" : st >= 10 ? "3" : st == 1 ? "1" : "2");
            d.addProperty("amount", s(o, "payPrice"));
            d.addProperty("subject", "药品采购订单");
            d.addProperty("subjectCount", s(o, "commodityKindNumber"));
            d.addProperty("exportName", s(o, "linkName"));
            d.addProperty("payTypeStr", s(o, "payTypeName"));
            d.add("list", new JsonArray());
            return data(d);
        }
        for (String k : new String[]{"status", "amount", "subject", "totalPeriod", "teachingInstitutionName", "classDesc", "exportName", "payTime", "payTypeStr"}) {
            if (c.has(k)) {
                d.addProperty(k, s(c, k));
            }
        }
        d.addProperty("subjectCount", String.valueOf(c.getAsJsonArray("subjectList").size()));
        String id = s(c, "exportIdCard");
        d.addProperty("idCardShow", id.length() > 10 ? id.substring(0, 6) + "********" + id.substring(id.length() - 4) : id);
        JsonArray list = new JsonArray();
        for (JsonObject subject : objects(c.getAsJsonArray("subjectList"))) {
            JsonObject l = new JsonObject();
            l.addProperty("subjectName", s(subject, "subjectName"));
            l.addProperty("courseName", s(subject, "courseName"));
            l.addProperty("subjectPrice", money(amount(subject, "subjectPrice")));
            l.addProperty("subjectPeriod", s(subject, "subjectPeriod"));
            list.add(l);
        }
        d.add("list", list);
        return data(d);
    }

    /** An unpaid order is cancelled: a course order becomes "3", a shop order 10 (stock and balance back). */
    private Map<String, Object> cancel(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject c = course(a, p.get("orderId"));
        JsonObject o = c == null ? orders.order(a, p.get("orderId")) : null;
        if (c != null ? !unpaid(c) : o.get("status").getAsInt() != 2) {
            throw new Fail(500, "订单当前状态不能取消");
        }
        if (c != null) {
            c.addProperty("status", "3");
        } else {
            orders.cancel(a, o, 10, "用户取消订单");
        }
        return ok("订单已取消");
    }

    /** AlipayBean for a course order (kept on it as an unpaid attempt); a shop order goes to OrderApi. */
    private Map<String, Object> pay(Map<String, String> p) {
        JsonObject c = course(server.user(p), p.get("orderId"));
        if (c == null) {
            return orders.payInfo(p);
        }
        if (!unpaid(c)) {
            throw new Fail(500, "3".equals(s(c, "status")) ? "订单已取消" : "订单无需支付");
        }
        return orders.payRequest(c, p.get("payType"), s(c, "outTradeNo"), s(c, "amount"), s(c, "subject"));
    }

    /** A paid course order gets one invoice: personal (invoiceType "1", name and ID number) or company ("2", name and tax number). */
    private Map<String, Object> applyInvoice(Map<String, String> p) {
        JsonObject c = course(server.user(p), p.get("orderId"));
        String type = p.getOrDefault("invoiceType", "");
        if (c == null || !"2".equals(s(c, "status"))) {
            throw new Fail(500, "订单未支付，不能申请发票");
        }
        if (c.has("invoiceId")) {
            throw new Fail(500, "该订单已申请发票");
        }
        if (!type.equals("1") && !type.equals("2") || empty(p.get("infoClientName")) || empty(p.get("infoClientTaxCode"))) {
            throw new Fail(500, "请完整填写发票抬头");
        }
        c.addProperty("invoiceId", "FP" + s(c, "orderId"));
        c.addProperty("invoiceType", type);
        c.addProperty("infoClientName", p.get("infoClientName").trim());
        c.addProperty("infoClientTaxCode", p.get("infoClientTaxCode").trim());
        c.addProperty("invoiceTime", LocalDateTime.now().format(TIME));
        return ok("发票申请已提交");
    }

    /** BaseDataBean: the download URL of the order's invoice (a course order's applied one, a paid shop order's). */
    private Map<String, Object> invoiceUrl(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject c = course(a, p.get("orderId"));
        JsonObject o = c != null ? c : orders.order(a, p.get("orderId"));
        int st = c != null ? 0 : o.get("status").getAsInt();
        if (c != null ? !c.has("invoiceId") : !o.has("invoice") || !o.get("invoice").isJsonObject() || st < 3 || st > 9) {
            throw new Fail(500, "该订单暂无发票");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        invoiceFiles.put(key, o);
        Map<String, Object> r = ok("成功");
        r.put("data", server.baseUrl() + "/files/invoice.pdf?key=" + key);
        return r;
    }

    /** The invoice of a download key as a one-page PDF (ASCII text in Helvetica); null (404) for an unknown key. */
    private byte[] invoicePdf(Map<String, String> p) {
        JsonObject o = invoiceFiles.get(p.get("key"));
        if (o == null) {
            return null;
        }
        boolean course = o.has("outTradeNo");
        JsonObject shopInvoice = course ? null : o.getAsJsonObject("invoice");
        return pdf("Electronic invoice No. FP" + s(o, "orderId"),
                "Order: " + s(o, course ? "outTradeNo" : "orderCode"),
                "Buyer tax number: " + (course ? s(o, "infoClientTaxCode") : s(shopInvoice, "dutyNumber")),
                "Amount: CNY " + s(o, course ? "amount" : "totalPrice"),
                "Issued: " + LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    /** The user's unpaid membership order (course type "3"), made once, at the seed's price for its months. */
    String membershipOrder(Account a) {
        for (JsonObject c : courses(a)) {
            if ("3".equals(s(c, "orderCourseType")) && unpaid(c)) {
                return s(c, "orderId");
            }
        }
        JsonObject settings = server.seed("trainingSettings").getAsJsonObject();
        JsonObject c = newCourseOrder(a, "3", "年度VIP会员", new JsonArray());
        c.addProperty("amount", s(settings, "memberPrice"));
        c.addProperty("memberExpirationTime", LocalDate.now().plusMonths(i(settings, "memberCycle")).toString());
        return s(c, "orderId");
    }

    /**
     * A new unpaid course order of the user, kept with the others (so listed, shown, cancelled, paid
     * and invoiced as they are): course type "1" face-to-face, "2" online, "3" membership; its
     * amount and periods from its subjects. The kept order, for the caller to add its own fields to.
     */
    JsonObject newCourseOrder(Account a, String type, String subject, JsonArray subjectList) {
        JsonObject c = new JsonObject();
        c.addProperty("orderId", "K" + (900001 + server.accounts().stream().mapToInt(x -> courses(x).size()).sum()));
        c.addProperty("orderCourseType", type);
        c.addProperty("createTime", LocalDateTime.now().format(TIME));
        c.add("subjectList", subjectList);
        c.addProperty("subject", subject);
        c.addProperty("status", "0");
        courses(a).add(courseOrder(a, c));
        return courses(a).get(courses(a).size() - 1);
    }

    // ---- state and helpers ----

    /** The user's course orders, oldest first (newCourseOrder adds to it). */
    List<JsonObject> courses(Account a) {
        return courses.computeIfAbsent(a, k -> new ArrayList<>());
    }

    /** The course order with this id, whoever placed it, or null. */
    JsonObject course(String orderId) {
        for (Account a : server.accounts()) {
            JsonObject c = course(a, orderId);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private JsonObject course(Account a, String orderId) {
        for (JsonObject c : courses(a)) {
            if (s(c, "orderId").equals(orderId)) {
                return c;
            }
        }
        return null;
    }

    private static boolean unpaid(JsonObject course) {
        return "0".equals(s(course, "status")) || "9".equals(s(course, "status"));
    }

    /**
     * A seeded shop order as OrderApi keeps those from checkout: orderId, orderTime, status,
     * payType, orderSourceType and the extras (ottId, tracking, refund...) as seeded, its lines
     * ({commodityId: count}) priced now, carriage under the free-postage amount.
     */
    private JsonObject shopOrder(Account a, JsonObject seeded) {
        JsonObject config = server.seed("checkout").getAsJsonObject();
        JsonObject o = seeded.deepCopy();
        JsonArray list = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        int pieces = 0;
        for (Map.Entry<String, JsonElement> e : seeded.getAsJsonObject("lines").entrySet()) {
            JsonObject line = orders.line(a, e.getKey(), e.getValue().getAsInt());
            list.add(line);
            goods = goods.add(amount(line, "totalPrice"));
            pieces += e.getValue().getAsInt();
        }
        BigDecimal carriage = goods.compareTo(amount(config, "exemptionPostagePrice")) >= 0 ? BigDecimal.ZERO : amount(config, "carriagePrice");
        o.remove("lines");
        o.add("list", list);
        o.addProperty("orderCode", "YS" + s(o, "orderTime").replaceAll("\\D", "") + s(o, "orderId").substring(3));
        o.addProperty("customerId", a.field("customerId"));
        for (JsonObject t : objects(config.getAsJsonArray("payTypes"))) {
            if (s(t, "type").equals(s(o, "payType"))) {
                o.addProperty("payTypeName", s(t, "nameStr"));
            }
        }
        o.addProperty("payDeadline", System.currentTimeMillis() + config.get("payMinutes").getAsLong() * 60000);
        for (String k : new String[]{"companyName", "linkName", "phone", "address"}) {
            o.addProperty(k, a.field(k));
        }
        o.addProperty("commodityKindNumber", list.size());
        o.addProperty("commodityNumber", pieces);
        o.addProperty("commodityPrice", money(goods));
        o.addProperty("couponAmount", "0.00");
        o.addProperty("carriagePrice", money(carriage));
        o.addProperty("totalPrice", money(goods.add(carriage)));
        o.addProperty("balancePay", "0.00");
        o.addProperty("payPrice", money(goods.add(carriage)));
        o.add("payments", new JsonArray());
        return o;
    }

    /** A seeded course order: its kind's label, the student (the account's name and ID), total periods and amount from its subjects. */
    private JsonObject courseOrder(Account a, JsonObject seeded) {
        JsonObject c = seeded.deepCopy();
        BigDecimal periods = BigDecimal.ZERO;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject subject : objects(c.getAsJsonArray("subjectList"))) {
            periods = periods.add(amount(subject, "subjectPeriod"));
            sum = sum.add(amount(subject, "subjectPrice"));
        }
        c.addProperty("orderCourseStr", COURSE_TYPE.get(s(c, "orderCourseType")));
        c.addProperty("totalPeriod", new BigDecimal(periods.stripTrailingZeros().toPlainString()));
        c.addProperty("amount", c.has("amount") ? s(c, "amount") : money(sum));
        c.addProperty("outTradeNo", "KC" + s(c, "orderId"));
        c.addProperty("exportName", a.field("linkName"));
        c.addProperty("exportIdCard", a.field("idCard"));
        c.add("payments", new JsonArray());
        return c;
    }

    /** A one-page PDF with the lines of text, top down. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 18 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
