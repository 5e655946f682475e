// Stand-in for the app's backend server: the shop catalogue area (mall home template, headlines,
// categories, search and batches, product page, follows, browsing history, product coupons, cart quantities).
package backend;

import static backend.BackendServer.ok;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class ShopApi {

    /** Text fields the product page reads with toString(), so they must never be null. */
    private static final String[] LEAFLET = {"bases", "appearance", "untowardEffect", "taboo", "warnings", "drugInteractions"};

    private final BackendServer server;
    private final List<JsonObject> goods = new ArrayList<>();             // seed "goods", each with its batches
    private final Map<String, JsonObject> goodBySku = new HashMap<>();    // drugSkuId -> good
    private final Map<String, JsonObject> batchById = new HashMap<>();    // commodityId -> batch
    private final Map<String, JsonObject> goodOf = new HashMap<>();       // commodityId -> good
    private final Map<Account, Map<String, Integer>> carts = new HashMap<>();   // commodityId -> count
    private final Map<Account, Map<String, String>> follows = new HashMap<>();  // commodityId -> followed at
    private final Map<Account, Map<String, Integer>> claims = new HashMap<>();  // couponId -> times claimed
    private final Map<Account, Set<String>> bought = new HashMap<>();           // drugSkuIds bought before
    private final Map<Account, Map<String, String>> browsed = new HashMap<>();  // commodityId -> last viewed at, oldest first

    private ShopApi(BackendServer server) {
        this.server = server;
        for (JsonElement e : server.seed("goods").getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            goods.add(g);
            goodBySku.put(s(g, "drugSkuId"), g);
            for (JsonObject b : batches(g)) {
                batchById.put(s(b, "commodityId"), b);
                goodOf.put(s(b, "commodityId"), g);
            }
        }
    }

    static ShopApi register(BackendServer server) {
        ShopApi api = new ShopApi(server);
        server.route("appCms/getCurTemplate", api::template);
        server.route("headline/list", api::headlines);
        server.route("commodity/getOneTypeCode", api::topTypes);
        server.route("commodity/getTwoTypeCode", api::subTypes);
        server.route("commodity/getAssociate", api::associate);
        server.route("commodity/search", api::search);
        server.route("commodity/searchPrice", api::searchPrice);
        server.route("commodity/getInfo", api::info);
        server.route("commodity/otherCommodity", api::otherBatches);
        server.route("commodity/concern", api::concern);
        server.route("commodity/delConcern", api::delConcern);
        server.route("commodity/commodityConcernList", api::concernList);
        server.route("commodity/browse", api::browsed);
        server.route("coupon/getCommodityAllCoupon", api::productCoupons);
        server.route("coupon/receive", api::receive);
        server.route("shoppingTrolley/count", api::cartCount);
        server.route("shoppingTrolley/add", p -> api.setCount(p, true));
        server.route("shoppingTrolley/updateCommodityNumber", p -> api.setCount(p, false));
        server.route("shoppingTrolley/del", api::delete);
        return api;
    }

    // ---- home, headlines, categories ----

    /** HomeBean: top-level template; each floor's seeded drugSkuIds become its goods with the price range. */
    private Map<String, Object> template(Map<String, String> p) {
        Account a = viewer(p);
        JsonObject t = server.seed("homeTemplate").getAsJsonObject().deepCopy();
        for (JsonElement e : t.getAsJsonArray("settingDataList")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray data = new JsonArray();
            JsonElement skus = item.remove("goods");
            for (JsonElement sku : skus == null ? new JsonArray() : skus.getAsJsonArray()) {
                JsonObject g = goodBySku.get(sku.getAsString());
                JsonObject lead = g == null ? null : lead(g);
                if (lead != null) {
                    JsonObject d = copy(g, "drugName", "drugCommonName", "specifications", "manufacturer", "supplierName");
                    d.addProperty("commodityId", s(lead, "commodityId"));
                    d.addProperty("drugImg", g.getAsJsonArray("imgs").get(0).getAsString());
                    d.addProperty("minMaxPrice", priceRange(a, g));
                    data.add(d);
                }
            }
            item.add("data", data);
        }
        Map<String, Object> r = ok("成功");
        r.put("template", t);
        return r;
    }

    /** YaoTouTiaoBean: newest first, paged under a top-level "page". */
    private Map<String, Object> headlines(Map<String, String> p) {
        List<JsonObject> all = objects(server.seed("headlines").getAsJsonArray());
        sort(all, "desc", h -> h.get("createTime"));
        Map<String, Object> r = ok("成功");
        r.put("page", page(all, p, 20));
        return r;
    }

    private Map<String, Object> topTypes(Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject c : objects(server.seed("categories").getAsJsonArray())) {
            data.add(copy(c, "name", "typeCode"));
        }
        return data(data);
    }

    private Map<String, Object> subTypes(Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject c : objects(server.seed("categories").getAsJsonArray())) {
            if (s(c, "typeCode").equals(p.get("typeCode"))) {
                data = c.getAsJsonArray("children");
            }
        }
        return data(data);
    }

    // ---- search ----

    /** SearchResultBean: names of goods matching a partial keyword (or the pinyin initials). */
    private Map<String, Object> associate(Map<String, String> p) {
        String kw = lower(p.get("value"));
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject g : goods) {
            if (!kw.isEmpty() && matches(g, kw) && lead(g) != null) {
                if (lower(s(g, "drugName")).contains(kw)) {
                    names.add(s(g, "drugName"));
                }
                names.add(s(g, "drugCommonName"));
            }
        }
        JsonArray data = new JsonArray();
        names.stream().limit(10).forEach(data::add);
        return data(data);
    }

    /**
     * SearchDetailsBean: one row a good (its lead batch). Keyword, category (a code matches itself
     * and its sub-codes) and coupon narrow the goods the drawer's options are drawn from; then the
     * drawer (manufacturer, supplier via commodityCode, specification) and the toggles apply.
     */
    private Map<String, Object> search(Map<String, String> p) {
        Account a = viewer(p);
        String kw = lower(p.get("value"));
        String type = p.getOrDefault("typeCode", "");
        JsonObject coupon = empty(p.get("couponId")) ? null : coupon(p.get("couponId"));
        Set<String> makers = split(p.get("manufacturer"));
        Set<String> suppliers = split(p.get("commodityCode"));
        String spec = p.getOrDefault("specifications", "");
        Set<String> boughtBefore = "1".equals(p.get("isHistoryBuy"))
                ? (a == null ? Collections.<String>emptySet() : bought(a)) : null;

        Set<String> topCodes = new HashSet<>();
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject g : goods) {
            if (lead(g) == null || !matches(g, kw)) {
                continue;
            }
            topCodes.add(s(g, "typeCode").substring(0, 2));
            if (s(g, "typeCode").startsWith(type) && (coupon == null || appliesTo(coupon, g))) {
                base.add(g);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : base) {
            if ((makers.isEmpty() || makers.contains(s(g, "manufacturer")))
                    && (suppliers.isEmpty() || suppliers.contains(s(g, "supplierName")))
                    && (spec.isEmpty() || spec.equals(s(g, "specifications")))
                    && (!"1".equals(p.get("isActivity")) || i(g, "activityType") != 0)
                    && (boughtBefore == null || boughtBefore.contains(s(g, "drugSkuId")))) {
                hits.add(g);
            }
        }
        String sort = p.getOrDefault("sort", "");
        if (sort.equals("price")) {
            sort(hits, p.get("order"), g -> lead(g).get("price"));
        } else if (sort.equals("salesVolume")) {
            sort(hits, p.get("order"), g -> g.get("salesVolume"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : hits) {
            rows.add(row(a, lead(g)));
        }
        JsonObject data = page(rows, p, 20);
        data.add("manufacturer", distinct(base, "manufacturer"));
        data.add("supplierName", distinct(base, "supplierName"));
        data.add("specifications", distinct(base, "specifications"));
        JsonArray types = new JsonArray();
        for (JsonObject c : objects(server.seed("categories").getAsJsonArray())) {
            if (topCodes.contains(s(c, "typeCode"))) {
                types.add(copy(c, "name", "typeCode"));
            }
        }
        data.add("oneTypeCode", types);
        return data(data);
    }

    /** SearchDetailsChildBean: the batches (expiry dates) of one SKU, optionally of one supplier. */
    private Map<String, Object> searchPrice(Map<String, String> p) {
        Account a = viewer(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (s(g, "drugSkuId").equals(p.get("drugSkuId"))
                    && (empty(p.get("supplierId")) || s(g, "supplierId").equals(p.get("supplierId")))) {
                for (JsonObject b : batches(g)) {
                    if (!b.has("off")) {
                        list.add(b);
                    }
                }
            }
        }
        String sort = p.getOrDefault("sort", "");
        if (sort.equals("price") || sort.equals("dateExpiration")) {
            sort(list, p.get("order"), b -> b.get(sort));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : list) {
            JsonObject r = row(a, b);
            String price = r.get("lsj").getAsString();
            r.addProperty("unitPrice", price);
            r.addProperty("chainPrice", price);
            r.addProperty("commercialPrice", price);
            r.addProperty("number", cartCount(a, s(b, "commodityId")));
            r.addProperty("repertory", i(b, "repertory"));
            r.addProperty("salesVolume", i(goodOf(b), "salesVolume"));
            r.addProperty("largePackage", i(goodOf(b), "largePackage"));
            rows.add(r);
        }
        return data(page(rows, p, 10));
    }

    // ---- product page ----

    /** DrugDetailsBean: the batch with its good, leaflet, images, coupons, follow flag and cart count. */
    private Map<String, Object> info(Map<String, String> p) {
        Account a = viewer(p);
        JsonObject b = batch(p.get("commodityId"));
        JsonObject g = goodOf(b);
        JsonObject d = row(a, b);
        for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("info").entrySet()) {
            d.add(e.getKey(), e.getValue());
        }
        for (String k : LEAFLET) {
            if (!d.has(k)) {
                d.addProperty(k, "详见说明书");
            }
        }
        int stock = i(b, "repertory");
        d.addProperty("repertory", stock);
        d.addProperty("repertoryStr", stock >= 100 ? "库存充足" : stock > 0 ? "仅剩" + stock + s(g, "packageUnit") : "暂无库存");
        d.addProperty("largePackage", i(g, "largePackage"));
        d.addProperty("drugSkuCode", s(g, "drugSkuId"));
        d.addProperty("discountAmount", d.get("lsj").getAsString());
        d.addProperty("shopCarCommodityNum", cartCount(a, s(b, "commodityId")));
        d.addProperty("isConcern", a != null && follows(a).containsKey(s(b, "commodityId")) ? "1" : "0");
        d.add("imgArr", g.get("imgs"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : couponsFor(g)) {
            coupons.add(c);
        }
        d.add("couponList", coupons);
        if (a != null) {  // the logged-in user's browsing history
            Map<String, String> seen = browsed.computeIfAbsent(a, k -> new LinkedHashMap<>());
            seen.remove(s(b, "commodityId"));
            seen.put(s(b, "commodityId"), LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return data(d);
    }

    /** OtherDrugBean: every batch on sale of the same good. */
    private Map<String, Object> otherBatches(Map<String, String> p) {
        Account a = viewer(p);
        JsonArray data = new JsonArray();
        for (JsonObject b : batches(goodOf(batch(p.get("commodityId"))))) {
            if (!b.has("off")) {
                JsonObject o = copy(b, "commodityId", "dateExpiration", "repertory");
                o.addProperty("price", price(a, b));
                data.add(o);
            }
        }
        return data(data);
    }

    // ---- follows ----

    private Map<String, Object> concern(Map<String, String> p) {
        Account a = server.user(p);
        String id = s(batch(p.get("commodityId")), "commodityId");
        if (follows(a).containsKey(id)) {
            throw new Fail(500, "已关注该商品");
        }
        follows(a).put(id, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return ok("关注成功");
    }

    /** One id (product page) or several "id1,id2," (followed goods). */
    private Map<String, Object> delConcern(Map<String, String> p) {
        Account a = server.user(p);
        int removed = 0;
        for (String id : split(p.get("commodityId"))) {
            removed += follows(a).remove(id) == null ? 0 : 1;
        }
        if (removed == 0) {
            throw new Fail(500, "未关注该商品");
        }
        return ok("已取消关注");
    }

    /** FollowGoodsBean: the followed batches, newest first. */
    private Map<String, Object> concernList(Map<String, String> p) {
        Account a = server.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> f : follows(a).entrySet()) {
            JsonObject r = row(a, batchById.get(f.getKey()));
            r.addProperty("concernId", a.field("userId") + "-" + f.getKey());
            r.addProperty("customerId", a.field("customerId"));
            r.addProperty("createTime", f.getValue());
            rows.add(0, r);
        }
        return data(page(rows, p, 20));
    }

    /** BrowseBean: the goods the user viewed (commodity/getInfo), the latest first, paged. */
    private Map<String, Object> browsed(Map<String, String> p) {
        Account a = server.user(p);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> v : browsed.getOrDefault(a, new HashMap<>()).entrySet()) {
            JsonObject r = row(a, batchById.get(v.getKey()));
            r.addProperty("customerId", a.field("customerId"));
            r.addProperty("createTime", v.getValue());
            rows.add(0, r);
        }
        return data(page(rows, p, 20));
    }

    // ---- coupons ----

    /** DrugCouponBean: the product's coupons still to claim (getList) and those claimed (showList). */
    private Map<String, Object> productCoupons(Map<String, String> p) {
        Account a = viewer(p);
        JsonArray getList = new JsonArray();
        JsonArray showList = new JsonArray();
        for (JsonObject c : couponsFor(goodOf(batch(p.get("commodityId"))))) {
            int n = a == null ? 0 : claims(a).getOrDefault(s(c, "couponId"), 0);
            c.addProperty("getNum", String.valueOf(n));
            if (n < i(c, "maxGetNum")) {
                getList.add(c);
            }
            if (n > 0) {
                JsonObject mine = c.deepCopy();
                mine.addProperty("couponStatus", "1");
                mine.addProperty("couponStoreId", a.field("userId") + "-" + s(c, "couponId"));
                showList.add(mine);
            }
        }
        JsonObject data = new JsonObject();
        data.add("getList", getList);
        data.add("showList", showList);
        return data(data);
    }

    /** Claims a coupon for the user, at most maxGetNum times. */
    private Map<String, Object> receive(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject c = coupon(p.get("couponId"));
        int n = claims(a).getOrDefault(s(c, "couponId"), 0);
        if (n >= i(c, "maxGetNum") || expired(c)) {
            throw new Fail(500, expired(c) ? "优惠券已过期" : "您已领取过该优惠券");
        }
        claims(a).put(s(c, "couponId"), n + 1);
        return ok("领取成功");
    }

    // ---- cart quantities ----

    /** ShoppingCarCountBean: the cart lines that can be bought now, as text; "0" when logged out. */
    private Map<String, Object> cartCount(Map<String, String> p) {
        int n = 0;
        if (!empty(p.get("loginToken"))) {
            for (String id : cart(server.user(p)).keySet()) {
                n += state(batchById.get(id)).equals("0") ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("validCommodityCount", String.valueOf(n));
        return data(data);
    }

    /** AddShoppingBean: "add" adds commodityNumber to the line, "update" sets it (0 or less removes); data = new count. */
    private Map<String, Object> setCount(Map<String, String> p, boolean add) {
        Account a = server.user(p);
        JsonObject b = batch(p.get("commodityId"));
        String id = s(b, "commodityId");
        int n;
        try {
            n = Integer.parseInt(p.get("commodityNumber").trim());
        } catch (RuntimeException e) {
            throw new Fail(500, "商品数量有误");
        }
        if (add && n <= 0) {
            throw new Fail(500, "商品数量有误");
        }
        int count = add ? cart(a).getOrDefault(id, 0) + n : n;
        if (count <= 0) {
            cart(a).remove(id);
            count = 0;
        } else {
            String status = status(a, b);
            if (!status.equals("0")) {
                throw new Fail(500, status.equals("1") ? "资质未审核通过，暂无采购权限"
                        : status.equals("2") ? "该商品已售罄" : "该商品已下架");
            }
            if (count > i(b, "repertory")) {
                throw new Fail(500, "库存不足，最多可购买" + i(b, "repertory") + s(goodOf(b), "packageUnit"));
            }
            cart(a).put(id, count);
        }
        Map<String, Object> r = ok(add ? "加入购物车成功" : "修改成功");
        r.put("data", count);
        return r;
    }

    /** Removes cart lines: "id1,id2," of shoppingTrolleyIds, which are the lines' commodityIds. */
    private Map<String, Object> delete(Map<String, String> p) {
        Account a = server.user(p);
        for (String id : split(p.get("mallShoppingCommodity"))) {
            cart(a).remove(id);
        }
        return ok("删除成功");
    }

    // ---- state shared with the other areas (cart, orders, coupon centre) ----

    /** The user's cart: commodityId (also the line's shoppingTrolleyId) -> count, in the order added. */
    Map<String, Integer> cart(Account a) {
        return carts.computeIfAbsent(a, k -> new LinkedHashMap<>());
    }

    /** The user's coupon claims: couponId -> times claimed. */
    Map<String, Integer> claims(Account a) {
        return claims.computeIfAbsent(a, k -> new HashMap<>());
    }

    /** The drugSkuIds the user bought before (seed "boughtBefore" by userId); orders add to it. */
    Set<String> bought(Account a) {
        return bought.computeIfAbsent(a, k -> {
            Set<String> skus = new HashSet<>();
            JsonElement seeded = server.seed("boughtBefore").getAsJsonObject().get(a.field("userId"));
            if (seeded != null) {
                seeded.getAsJsonArray().forEach(e -> skus.add(e.getAsString()));
            }
            return skus;
        });
    }

    /** The batch (commodity) with this id; an unknown id answers 500. */
    JsonObject batch(String commodityId) {
        JsonObject b = batchById.get(commodityId);
        if (b == null) {
            throw new Fail(500, "商品不存在");
        }
        return b;
    }

    JsonObject goodOf(JsonObject batch) {
        return goodOf.get(s(batch, "commodityId"));
    }

    /**
     * A goods row as the search, category and follow lists read it: the good's plain fields, the
     * batch's, the price (lsj/price) only for an audited user, status and the user's cart count.
     */
    JsonObject row(Account a, JsonObject b) {
        JsonObject g = goodOf(b);
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                r.add(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        r.remove("off");
        String price = price(a, b);
        r.addProperty("lsj", price);
        r.addProperty("price", price);
        r.addProperty("drugImg", String.join(";", strings(g.getAsJsonArray("imgs"))));
        r.addProperty("largePackage", s(g, "largePackage"));
        r.addProperty("salesVolume", s(g, "salesVolume"));
        r.addProperty("repertory", s(b, "repertory"));
        r.addProperty("commodityStatus", status(a, b));
        r.addProperty("commodityShoppingNumber", cartCount(a, s(b, "commodityId")));
        return r;
    }

    // ---- helpers (the package-private ones are shared with OrderApi) ----

    /** The user of the request's loginToken; null when no token is sent (an unknown one answers 401). */
    private Account viewer(Map<String, String> p) {
        return empty(p.get("loginToken")) ? null : server.user(p);
    }

    static boolean audited(Account a) {
        return a != null && "1".equals(a.field("auditStatus"));
    }

    /** Batch state: "3" off the shelf, "2" sold out, "0" on sale. */
    static String state(JsonObject b) {
        return b.has("off") ? "3" : i(b, "repertory") <= 0 ? "2" : "0";
    }

    /** commodityStatus for the user: "1" (no purchase right) unless logged in and audited. */
    private static String status(Account a, JsonObject b) {
        return audited(a) ? state(b) : "1";
    }

    private static String price(Account a, JsonObject b) {
        return audited(a) ? money(b.get("price").getAsDouble()) : "";
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private String priceRange(Account a, JsonObject g) {
        if (!audited(a)) {
            return "";
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject b : batches(g)) {
            if (state(b).equals("0")) {
                min = Math.min(min, b.get("price").getAsDouble());
                max = Math.max(max, b.get("price").getAsDouble());
            }
        }
        return max == 0 ? "" : "￥" + money(min) + (max > min ? "-" + money(max) : "");
    }

    private int cartCount(Account a, String commodityId) {
        return a == null ? 0 : cart(a).getOrDefault(commodityId, 0);
    }

    private Map<String, String> follows(Account a) {
        return follows.computeIfAbsent(a, k -> new LinkedHashMap<>());
    }

    /** The batch a good is listed by: the first on sale, else the first on the shelf; null if none. */
    private static JsonObject lead(JsonObject g) {
        JsonObject shelf = null;
        for (JsonObject b : batches(g)) {
            if (state(b).equals("0")) {
                return b;
            }
            shelf = shelf != null || b.has("off") ? shelf : b;
        }
        return shelf;
    }

    private static List<JsonObject> batches(JsonObject g) {
        return objects(g.getAsJsonArray("batches"));
    }

    private static boolean matches(JsonObject g, String kw) {
        for (String k : new String[]{"drugName", "drugCommonName", "manufacturer", "nameZjm"}) {
            if (lower(s(g, k)).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    JsonObject coupon(String couponId) {
        for (JsonObject c : objects(server.seed("coupons").getAsJsonArray())) {
            if (s(c, "couponId").equals(couponId)) {
                return c;
            }
        }
        throw new Fail(500, "优惠券不存在");
    }

    /** A coupon with no drugSkuIds applies to every good. */
    static boolean appliesTo(JsonObject coupon, JsonObject g) {
        JsonArray skus = coupon.getAsJsonArray("drugSkuIds");
        return skus.size() == 0 || skus.contains(g.get("drugSkuId"));
    }

    /** A coupon whose end date (yyyy.MM.dd) has passed. */
    static boolean expired(JsonObject coupon) {
        String end = s(coupon, "validateEndDateStr").replace('.', '-');
        return !end.isEmpty() && LocalDate.now().isAfter(LocalDate.parse(end));
    }

    /** Copies of the coupons open to claim that apply to the good, without the seed's drugSkuIds. */
    private List<JsonObject> couponsFor(JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(server.seed("coupons").getAsJsonArray())) {
            if (appliesTo(c, g) && !expired(c)) {
                JsonObject o = c.deepCopy();
                o.remove("drugSkuIds");
                list.add(o);
            }
        }
        return list;
    }

    /** {total, rows} for the request's page (from 1) and limit. */
    static JsonObject page(List<JsonObject> all, Map<String, String> p, int defaultLimit) {
        int limit = Math.max(1, number(p.get("limit"), defaultLimit));
        int from = Math.max(0, (number(p.get("page"), 1) - 1) * limit);
        JsonArray rows = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + limit); k++) {
            rows.add(all.get(k));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    /** Sorts by a field, numbers as numbers; order "desc" (any case) reverses. */
    private static <T> void sort(List<T> list, String order, Function<T, JsonElement> key) {
        Comparator<T> c = (x, y) -> {
            JsonPrimitive u = key.apply(x).getAsJsonPrimitive();
            JsonPrimitive v = key.apply(y).getAsJsonPrimitive();
            return u.isNumber() ? Double.compare(u.getAsDouble(), v.getAsDouble()) : u.getAsString().compareTo(v.getAsString());
        };
        list.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
    }

    private static JsonArray distinct(List<JsonObject> list, String key) {
        JsonArray out = new JsonArray();
        list.stream().map(o -> s(o, key)).distinct().forEach(out::add);
        return out;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.get(k));
        }
        return o;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    /** The non-empty parts of "a,b," (the app's list form). */
    static Set<String> split(String list) {
        Set<String> parts = new LinkedHashSet<>();
        for (String part : (list == null ? "" : list).split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int i(JsonObject o, String key) {
        return number(s(o, key), 0);
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase();
    }

    static Map<String, Object> data(Object data) {
        Map<String, Object> r = ok("成功");
        r.put("data", data);
        return r;
    }
}
