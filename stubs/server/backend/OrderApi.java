// Stand-in for the app's backend server: the cart list and delivery limit, checkout (order caches
// priced with the claimed coupons), orders made from the cart and their status, invoices, the pay
// request (no payment is ever completed here) and the balance log. The cart itself is ShopApi's.
package backend;

import static backend.BackendServer.ok;
import static backend.ShopApi.audited;
import static backend.ShopApi.data;
import static backend.ShopApi.empty;
import static backend.ShopApi.number;
import static backend.ShopApi.objects;
import static backend.ShopApi.page;
import static backend.ShopApi.s;
import static backend.ShopApi.split;
import static backend.ShopApi.state;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OrderApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] INVOICE_FIELDS = {"address", "dutyNumber", "depositBank", "bankAccount", "invoiceInfo"};

    /** A checkout between order/affirm and order/create: the lines (commodityId -> count) and the chosen couponStoreIds. */
    private static final class Cache {
        final Account a;
        final Map<String, Integer> lines;
        List<String> coupons;

        Cache(Account a, Map<String, Integer> lines) {
            this.a = a;
            this.lines = lines;
        }
    }

    private final BackendServer server;
    private final ShopApi shop;
    private final JsonObject config;                                         // seed "checkout"
    private final Map<String, Cache> caches = new HashMap<>();               // orderCacheId -> checkout
    private final Map<Account, List<JsonObject>> orders = new HashMap<>();   // oldest first
    private final Map<Account, List<JsonObject>> balanceLog = new HashMap<>();
    private final Map<Account, JsonObject> invoices = new HashMap<>();       // {invoiceType, ordinaryInvoice, specialInvoice}
    private final Map<Account, Map<String, Integer>> used = new HashMap<>(); // couponId -> times used in orders
    private int serial;

    private OrderApi(BackendServer server, ShopApi shop) {
        this.server = server;
        this.shop = shop;
        this.config = server.seed("checkout").getAsJsonObject();
        for (Account a : server.accounts()) {
            JsonElement cart = server.seed("carts").getAsJsonObject().get(a.field("userId"));
            if (cart != null) {
                cart.getAsJsonObject().entrySet().forEach(e -> shop.cart(a).put(e.getKey(), e.getValue().getAsInt()));
            }
        }
    }

    static OrderApi register(BackendServer server, ShopApi shop) {
        OrderApi api = new OrderApi(server, shop);
        server.route("shoppingTrolley/list", api::cartList);
        server.route("shoppingTrolley/getDeliveryLimit", api::deliveryLimit);
        server.route("order/affirm", api::affirm);
        server.route("order/upCoupon", api::upCoupon);
        server.route("order/create", api::create);
        server.route("order/statusInfo", api::statusInfo);
        server.route("customerInvoice/getInvoiceInfo", api::invoiceInfo);
        server.route("customerInvoice/updateInvoiceInfo", api::saveInvoice);
        server.route("orderPay/appPayByOrderInfo", api::payInfo);
        server.route("mallCustomer/balanceList", api::balanceList);
        return api;
    }

    // ---- cart ----

    /** ShoppingBean: lines on sale and in stock, and the others (sold out "2", off the shelf "3"). */
    private Map<String, Object> cartList(Map<String, String> p) {
        Account a = server.user(p);
        JsonArray valid = new JsonArray();
        JsonArray invalid = new JsonArray();
        shop.cart(a).forEach((id, n) -> (state(shop.batch(id)).equals("0") ? valid : invalid).add(line(a, id, n)));
        JsonObject data = new JsonObject();
        data.add("shoppingTrolleyList", valid);
        data.add("invalidShoppingTrolleyList", invalid);
        return data(data);
    }

    /** PeiZhiBean: the minimum order and the free-postage amount. */
    private Map<String, Object> deliveryLimit(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add("orderThresholdPrice", config.get("orderThresholdPrice"));
        data.add("exemptionPostagePrice", config.get("exemptionPostagePrice"));
        return data(data);
    }

    // ---- checkout ----

    /** OrderFinishBean: an order cache from the checked lines ("id1,id2,"), priced with the best usable coupon. */
    private Map<String, Object> affirm(Map<String, String> p) {
        Account a = server.user(p);
        if (!audited(a)) {
            throw new Fail(500, "资质未审核通过，暂无采购权限");
        }
        Map<String, Integer> lines = new LinkedHashMap<>();
        for (String id : split(p.get("shoppingCommodity"))) {
            Integer n = shop.cart(a).get(id);
            if (n == null) {
                throw new Fail(500, "购物车商品已变更，请刷新");
            }
            lines.put(id, n);
        }
        if (lines.isEmpty()) {
            throw new Fail(500, "请选择商品");
        }
        Cache c = new Cache(a, lines);
        JsonObject data = quote(c);
        BigDecimal missing = amount(config, "orderThresholdPrice").subtract(amount(data, "commodityPrice"));
        if (missing.signum() > 0) {
            throw new Fail(500, "还差" + money(missing) + "元起送");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        caches.put(id, c);
        data.addProperty("orderCacheId", id);
        return data(data);
    }

    /** OrderFinishBean: the cache priced again with the coupons chosen (either id may be empty). */
    private Map<String, Object> upCoupon(Map<String, String> p) {
        Cache c = cache(p);
        c.coupons = chosen(p);
        JsonObject data = quote(c);
        data.addProperty("orderCacheId", p.get("orderCacheId"));
        return data(data);
    }

    /**
     * BaseDataBean: the order id. The cache's lines leave the cart; ciId "" is no invoice;
     * balancePrice (at most the balance and the total, online payment only) is taken off the price.
     */
    private Map<String, Object> create(Map<String, String> p) {
        Account a = server.user(p);
        Cache c = cache(p);
        if (!shop.cart(a).keySet().containsAll(c.lines.keySet())) {
            throw new Fail(500, "购物车商品已变更，请重新下单");
        }
        c.coupons = chosen(p);
        JsonObject q = quote(c);
        JsonObject payType = null;
        for (JsonObject t : objects(config.getAsJsonArray("payTypes"))) {
            payType = s(t, "type").equals(p.get("payType")) ? t : payType;
        }
        if (payType == null) {
            throw new Fail(500, "请选择支付方式");
        }
        JsonObject invoice = null;
        if (!empty(p.get("ciId"))) {
            for (String kind : new String[]{"ordinaryInvoice", "specialInvoice"}) {
                JsonObject i = invoices(a).getAsJsonObject(kind);
                invoice = s(i, "ciId").equals(p.get("ciId").trim()) ? i.deepCopy() : invoice;
            }
            if (invoice == null) {
                throw new Fail(500, "发票信息不存在");
            }
        }
        BigDecimal total = amount(q, "totalPrice");
        BigDecimal balanceUse = BigDecimal.ZERO;
        if (!empty(p.get("balancePrice"))) {
            balanceUse = amount(p.get("balancePrice"));
            if (balanceUse.signum() < 0 || balanceUse.compareTo(balance(a)) > 0) {
                throw new Fail(500, "余额不足");
            }
            if (balanceUse.signum() > 0 && !s(payType, "type").equals("1")) {
                throw new Fail(500, "线下支付不可使用余额抵扣");
            }
            balanceUse = balanceUse.min(total);
        }
        BigDecimal pay = total.subtract(balanceUse);
        LocalDateTime now = LocalDateTime.now();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(100000 + ++serial));
        o.addProperty("orderCode", "YS" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + serial);
        o.addProperty("customerId", a.field("customerId"));
        o.addProperty("status", pay.signum() > 0 ? 2 : 3);
        o.addProperty("payType", Integer.parseInt(s(payType, "type")));
        o.addProperty("payTypeName", s(payType, "nameStr"));
        o.addProperty("orderTime", now.format(TIME));
        o.addProperty("payDeadline", System.currentTimeMillis() + config.get("payMinutes").getAsLong() * 60000);
        for (String k : new String[]{"companyName", "linkName", "phone", "address", "commodityKindNumber", "commodityNumber",
                "commodityPrice", "couponAmount", "carriagePrice", "totalPrice"}) {
            o.add(k, q.get(k));
        }
        o.addProperty("balancePay", money(balanceUse));
        o.addProperty("payPrice", money(pay));
        o.addProperty("remark", p.getOrDefault("remark", ""));
        o.add("invoice", invoice);
        JsonArray coupons = new JsonArray();
        c.coupons.forEach(coupons::add);
        o.add("coupons", coupons);
        o.add("list", q.get("list"));
        o.add("payments", new JsonArray());
        for (Map.Entry<String, Integer> e : c.lines.entrySet()) {
            JsonObject b = shop.batch(e.getKey());
            b.addProperty("repertory", b.get("repertory").getAsInt() - e.getValue());
            shop.cart(a).remove(e.getKey());
            shop.bought(a).add(s(shop.goodOf(b), "drugSkuId"));
        }
        for (String storeId : c.coupons) {
            used(a).merge(storeId.substring(storeId.indexOf('-') + 1), 1, Integer::sum);
        }
        if (balanceUse.signum() > 0) {
            log(a, 2, balanceUse.negate(), "订单抵扣", o);
        }
        caches.remove(p.get("orderCacheId"));
        orders.computeIfAbsent(a, k -> new ArrayList<>()).add(o);
        Map<String, Object> r = ok("下单成功");
        r.put("data", s(o, "orderId"));
        return r;
    }

    /** CommitOrderBean: 2 awaiting payment (with the ms left to pay), 3 paid, 12 cancelled. */
    private Map<String, Object> statusInfo(Map<String, String> p) {
        JsonObject o = order(server.user(p), p.get("orderId"));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"status", "payType", "payPrice", "orderCode"}) {
            data.add(k, o.get(k));
        }
        data.addProperty("payEndTime", o.get("status").getAsInt() == 2 ? o.get("payDeadline").getAsLong() - System.currentTimeMillis() : 0);
        data.addProperty("failMsg", s(o, "failMsg"));
        return data(data);
    }

    /**
     * AlipayBean: the order string for Alipay's PayTask ("1") or a WeChat prepay id and sub-merchant
     * ("2"). Each request is kept on the order as an unpaid attempt; nothing here marks it paid.
     */
    Map<String, Object> payInfo(Map<String, String> p) {
        JsonObject o = order(server.user(p), p.get("orderId"));
        if (o.get("status").getAsInt() != 2) {
            throw new Fail(500, o.get("status").getAsInt() >= 10 ? "订单已取消" : "订单无需支付");
        }
        if (o.get("payType").getAsInt() != 1) {
            throw new Fail(500, "该订单为" + s(o, "payTypeName") + "，无需在线支付");
        }
        return payRequest(o, p.get("payType"), s(o, "orderCode"), s(o, "payPrice"), "药品采购订单");
    }

    /** The pay request of channel "1" (Alipay) or "2" (WeChat) for an order, kept on it as an unpaid attempt. */
    Map<String, Object> payRequest(JsonObject o, String channel, String tradeBase, String amount, String subject) {
        JsonArray payments = o.getAsJsonArray("payments");
        String tradeNo = tradeBase + "-" + (payments.size() + 1);
        String prepayId;
        if ("1".equals(channel)) {
            // The order string carries no sign or sign_type parameter. Alipay's app payment only
            // accepts an order string signed with the merchant's key, so this string cannot take
            // PayTask through to a real payment.
            prepayId = "app_id=" + s(config, "alipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject + "\"}";
        } else if ("2".equals(channel)) {
            prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        } else {
            throw new Fail(500, "不支持的支付方式");
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("channel", "1".equals(channel) ? "alipay" : "wechat");
        attempt.addProperty("tradeNo", tradeNo);
        attempt.addProperty("prepayId", prepayId);
        attempt.addProperty("amount", amount);
        attempt.addProperty("createTime", LocalDateTime.now().format(TIME));
        attempt.addProperty("paid", false);
        payments.add(attempt);
        Map<String, Object> r = ok("成功");
        r.put("prepayId", prepayId);
        r.put("subMchId", "2".equals(channel) ? s(config, "wechatSubMchId") : "");
        return r;
    }

    // ---- invoices ----

    /** FapiaoBean: the user's ordinary and special invoice details. */
    private Map<String, Object> invoiceInfo(Map<String, String> p) {
        JsonObject data = invoices(server.user(p)).deepCopy();
        data.remove("invoiceType");
        return data(data);
    }

    /** SaveFapiaoBean: saves invoiceType "1" (ordinary) or "2" (special) under its ciId; it becomes the preset at checkout. */
    private Map<String, Object> saveInvoice(Map<String, String> p) {
        JsonObject all = invoices(server.user(p));
        String type = p.get("invoiceType");
        JsonObject invoice = all.getAsJsonObject("1".equals(type) ? "ordinaryInvoice" : "2".equals(type) ? "specialInvoice" : "none");
        if (invoice == null || !s(invoice, "ciId").equals(p.get("ciId"))) {
            throw new Fail(500, "发票信息不存在");
        }
        for (String k : INVOICE_FIELDS) {
            if (p.containsKey(k)) {
                invoice.addProperty(k, p.get(k));
            }
        }
        if (!empty(p.get("fileRedisId"))) {
            invoice.addProperty("invoiceInfo", "http://img.example/invoice/" + p.get("fileRedisId") + ".jpg");
        }
        all.addProperty("invoiceType", type);
        JsonArray data = new JsonArray();
        JsonObject saved = new JsonObject();
        saved.add("ciId", invoice.get("ciId"));
        data.add(saved);
        Map<String, Object> r = ok("保存成功");
        r.put("data", data);
        return r;
    }

    // ---- balance ----

    /**
     * YueBean: the balance, and the log newest first with its income and spending, within
     * startTime..endTime (yyyy-MM-dd) or the last dayNum days (today is day 1), else all of it.
     */
    private Map<String, Object> balanceList(Map<String, String> p) {
        Account a = server.user(p);
        LocalDateTime from = LocalDateTime.MIN;
        LocalDateTime to = LocalDateTime.MAX;
        try {
            if (!empty(p.get("startTime")) && !empty(p.get("endTime"))) {
                from = LocalDate.parse(p.get("startTime").trim()).atStartOfDay();
                to = LocalDate.parse(p.get("endTime").trim()).plusDays(1).atStartOfDay();
            } else if (number(p.getOrDefault("dayNum", ""), 0) > 0) {
                from = LocalDate.now().minusDays(number(p.get("dayNum"), 0) - 1).atStartOfDay();
            }
        } catch (RuntimeException e) {
            throw new Fail(500, "日期格式有误");
        }
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal spent = BigDecimal.ZERO;
        for (JsonObject row : log(a)) {
            LocalDateTime t = LocalDateTime.parse(s(row, "createTime"), TIME);
            if (!t.isBefore(from) && t.isBefore(to)) {
                rows.add(0, row);
                BigDecimal v = amount(row, "price");
                income = v.signum() > 0 ? income.add(v) : income;
                spent = v.signum() < 0 ? spent.subtract(v) : spent;
            }
        }
        Map<String, Object> r = data(page(rows, p, 20));
        r.put("balance", money(balance(a)));
        r.put("income", money(income));
        r.put("pay", money(spent));
        return r;
    }

    // ---- state shared with later areas (order lists and details) ----

    /** The user's orders, oldest first: orderId, orderCode, status, payType, lines, amounts, invoice, remark, times, payments. */
    List<JsonObject> orders(Account a) {
        expire(a);
        return orders.computeIfAbsent(a, k -> new ArrayList<>());
    }

    /** The order with this id, whoever placed it, or null. */
    JsonObject order(String orderId) {
        for (Account a : server.accounts()) {
            for (JsonObject o : orders(a)) {
                if (s(o, "orderId").equals(orderId)) {
                    return o;
                }
            }
        }
        return null;
    }

    BigDecimal balance(Account a) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : log(a)) {
            sum = sum.add(amount(row, "price"));
        }
        return sum;
    }

    // ---- helpers ----

    /** The request's order cache; it must be the user's. */
    private Cache cache(Map<String, String> p) {
        Cache c = caches.get(p.get("orderCacheId"));
        if (c == null || c.a != server.user(p)) {
            throw new Fail(500, "订单已失效，请重新下单");
        }
        return c;
    }

    private static List<String> chosen(Map<String, String> p) {
        List<String> ids = new ArrayList<>(Arrays.asList(p.getOrDefault("couponStoreId", ""), p.getOrDefault("newCouponId", "")));
        ids.removeIf(ShopApi::empty);
        return ids;
    }

    /**
     * The checkout's figures: lines, goods total, the claimed unused coupons split into usable
     * (best first) and not usable (with the reason), the chosen ones' discount (the best usable one
     * when none was chosen yet), carriage under the free-postage amount, total, balance and the
     * buyer's details.
     */
    private JsonObject quote(Cache c) {
        Account a = c.a;
        JsonArray list = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        int pieces = 0;
        for (Map.Entry<String, Integer> e : c.lines.entrySet()) {
            JsonObject b = shop.batch(e.getKey());
            if (!state(b).equals("0") || e.getValue() > b.get("repertory").getAsInt()) {
                throw new Fail(500, s(shop.goodOf(b), "drugName") + "库存不足或已下架，请重新选择");
            }
            list.add(line(a, e.getKey(), e.getValue()));
            goods = goods.add(price(b).multiply(BigDecimal.valueOf(e.getValue())));
            pieces += e.getValue();
        }
        List<JsonObject> valid = new ArrayList<>();
        JsonArray notValid = new JsonArray();
        for (Map.Entry<String, Integer> claim : shop.claims(a).entrySet()) {
            if (claim.getValue() <= used(a).getOrDefault(claim.getKey(), 0)) {
                continue;
            }
            JsonObject coupon = shop.coupon(claim.getKey()).deepCopy();
            BigDecimal base = BigDecimal.ZERO;
            for (Map.Entry<String, Integer> e : c.lines.entrySet()) {
                JsonObject b = shop.batch(e.getKey());
                base = ShopApi.appliesTo(coupon, shop.goodOf(b)) ? base.add(price(b).multiply(BigDecimal.valueOf(e.getValue()))) : base;
            }
            BigDecimal need = empty(s(coupon, "useNeedAmount")) ? BigDecimal.ZERO : amount(coupon, "useNeedAmount");
            String why = ShopApi.expired(coupon) ? "优惠券已过期"
                    : base.signum() == 0 ? "订单中没有可用此券的商品"
                    : base.compareTo(need) < 0 ? "适用商品还差" + money(need.subtract(base)) + "元可用" : null;
            coupon.remove("drugSkuIds");
            coupon.addProperty("couponStoreId", a.field("userId") + "-" + claim.getKey());
            coupon.addProperty("couponStatus", "1");
            coupon.addProperty("getNum", String.valueOf(claim.getValue() - used(a).getOrDefault(claim.getKey(), 0)));
            coupon.addProperty("couponAmount", why == null ? money(discount(coupon, base)) : "0.00");
            coupon.addProperty("notUseMemo", why == null ? "" : why);
            if (why == null) {
                valid.add(coupon);
            } else {
                notValid.add(coupon);
            }
        }
        valid.sort((x, y) -> amount(y, "couponAmount").compareTo(amount(x, "couponAmount")));
        if (c.coupons == null) {
            c.coupons = new ArrayList<>();
            valid.stream().limit(1).forEach(v -> c.coupons.add(s(v, "couponStoreId")));
        }
        BigDecimal off = BigDecimal.ZERO;
        for (String storeId : c.coupons) {
            JsonObject v = valid.stream().filter(x -> s(x, "couponStoreId").equals(storeId)).findFirst()
                    .orElseThrow(() -> new Fail(500, "所选优惠券不可用"));
            off = off.add(amount(v, "couponAmount"));
        }
        off = off.min(goods);
        BigDecimal after = goods.subtract(off);
        BigDecimal carriage = after.compareTo(amount(config, "exemptionPostagePrice")) >= 0 ? BigDecimal.ZERO : amount(config, "carriagePrice");
        BigDecimal total = after.add(carriage);
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("commodityKindNumber", c.lines.size());
        d.addProperty("commodityNumber", pieces);
        d.addProperty("commodityPrice", money(goods));
        d.addProperty("couponAmount", money(off));
        d.addProperty("couponAfterAmount", money(after));
        d.addProperty("carriagePrice", money(carriage));
        d.addProperty("totalPrice", money(total));
        d.addProperty("payPrice", money(total));
        d.addProperty("balance", money(balance(a)));
        d.addProperty("maxBalance", money(balance(a).max(BigDecimal.ZERO).min(total)));
        JsonArray validList = new JsonArray();
        valid.forEach(validList::add);
        d.add("validCouponList", validList);
        d.add("notValidCouponList", notValid);
        d.add("newCouponList", new JsonArray());
        d.add("payTypeList", config.get("payTypes"));
        d.addProperty("orderThresholdPrice", s(config, "orderThresholdPrice"));
        JsonObject inv = invoices(a);
        d.add("invoiceType", inv.get("invoiceType"));
        d.add("invoice1", inv.get("ordinaryInvoice"));
        d.add("invoice2", inv.get("specialInvoice"));
        for (String k : new String[]{"companyName", "linkName", "phone", "address"}) {
            d.addProperty(k, a.field(k));
        }
        return d;
    }

    /** Fixed amount (discountType "1", useRule yuan) or rate (useRule in tenths, e.g. 9.5) up to useMaxAmount. */
    private static BigDecimal discount(JsonObject coupon, BigDecimal base) {
        if (s(coupon, "discountType").equals("1")) {
            return amount(coupon, "useRule").min(base);
        }
        BigDecimal off = base.multiply(BigDecimal.TEN.subtract(amount(coupon, "useRule"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        return empty(s(coupon, "useMaxAmount")) ? off : off.min(amount(coupon, "useMaxAmount"));
    }

    /** A cart or order line: the goods row, the batch's own price (the cart shows it to every buyer), the count and the batch state. */
    JsonObject line(Account a, String id, int count) {
        JsonObject b = shop.batch(id);
        JsonObject r = shop.row(a, b);
        r.addProperty("shoppingTrolleyId", id);
        r.addProperty("customerId", a.field("customerId"));
        r.addProperty("price", money(price(b)));
        r.addProperty("commodityNumber", count);
        r.addProperty("commodityStatus", Integer.parseInt(state(b)));
        r.addProperty("totalPrice", money(price(b).multiply(BigDecimal.valueOf(count))));
        return r;
    }

    JsonObject order(Account a, String orderId) {
        for (JsonObject o : orders(a)) {
            if (s(o, "orderId").equals(orderId)) {
                return o;
            }
        }
        throw new Fail(500, "订单不存在");
    }

    /** Orders left unpaid past their deadline are cancelled: the stock and the balance used go back. */
    private void expire(Account a) {
        for (JsonObject o : orders.getOrDefault(a, new ArrayList<>())) {
            if (o.get("status").getAsInt() == 2 && System.currentTimeMillis() > o.get("payDeadline").getAsLong()) {
                cancel(a, o, 12, "超时未支付，订单已取消");
            }
        }
    }

    /** Cancels an order (status 10-12): the stock and the balance used go back. */
    void cancel(Account a, JsonObject o, int status, String reason) {
        o.addProperty("status", status);
        o.addProperty("failMsg", reason);
        for (JsonObject l : objects(o.getAsJsonArray("list"))) {
            JsonObject b = shop.batch(s(l, "commodityId"));
            b.addProperty("repertory", b.get("repertory").getAsInt() + l.get("commodityNumber").getAsInt());
        }
        if (amount(o, "balancePay").signum() > 0) {
            log(a, 1, amount(o, "balancePay"), "订单取消退回余额", o);
        }
    }

    private List<JsonObject> log(Account a) {
        return balanceLog.computeIfAbsent(a, k -> {
            JsonElement seeded = server.seed("balanceLog").getAsJsonObject().get(a.field("userId"));
            List<JsonObject> rows = new ArrayList<>();
            if (seeded != null) {
                objects(seeded.getAsJsonArray()).forEach(row -> rows.add(row.deepCopy()));
            }
            return rows;
        });
    }

    /** Adds a balance log row: 1 refund, 2 order deduction, 3/4 bookkeeping. */
    private void log(Account a, int kind, BigDecimal amount, String remark, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("incomeExpenses", kind);
        row.addProperty("price", (amount.signum() > 0 ? "+" : "") + money(amount));
        row.addProperty("remark", remark);
        row.addProperty("orderCode", s(order, "orderCode"));
        row.addProperty("orderId", s(order, "orderId"));
        row.addProperty("createTime", LocalDateTime.now().format(TIME));
        log(a).add(row);
    }

    /** The user's invoices: the seed's details over blank ones (ciIds userId+"1" and userId+"2", the company's name). */
    private JsonObject invoices(Account a) {
        return invoices.computeIfAbsent(a, k -> {
            JsonElement seeded = server.seed("invoices").getAsJsonObject().get(a.field("userId"));
            JsonObject all = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
            String[] kinds = {"ordinaryInvoice", "specialInvoice"};
            for (int n = 0; n < kinds.length; n++) {
                JsonObject i = new JsonObject();
                i.addProperty("ciId", a.field("userId") + (n + 1));
                i.addProperty("company", a.field("companyName"));
                for (String f : INVOICE_FIELDS) {
                    i.addProperty(f, "");
                }
                if (all.has(kinds[n])) {
                    all.getAsJsonObject(kinds[n]).entrySet().forEach(e -> i.add(e.getKey(), e.getValue()));
                }
                all.add(kinds[n], i);
            }
            if (!all.has("invoiceType")) {
                all.addProperty("invoiceType", "");
            }
            return all;
        });
    }

    /** The user's coupon uses in orders: couponId -> times used (MallApi lists them as used coupons). */
    Map<String, Integer> used(Account a) {
        return used.computeIfAbsent(a, k -> new HashMap<>());
    }

    private static BigDecimal price(JsonObject batch) {
        return amount(batch, "price");
    }

    static BigDecimal amount(JsonObject o, String key) {
        return amount(s(o, key));
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(500, "金额有误: " + text);
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
