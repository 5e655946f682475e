// Stand-in for the app's backend server: my coupons by state and the coupon centre (on ShopApi's
// claims and OrderApi's uses), the points balance and log, the gift catalogue and exchange, and the
// delivery addresses (regions from the seed's "areas", which AccountApi serves as area/list).
package backend;

import static backend.BackendServer.ok;
import static backend.ShopApi.data;
import static backend.ShopApi.empty;
import static backend.ShopApi.i;
import static backend.ShopApi.number;
import static backend.ShopApi.objects;
import static backend.ShopApi.s;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MallApi {

    private final BackendServer server;
    private final ShopApi shop;
    private final OrderApi orders;
    private final Map<String, Integer> stock = new HashMap<>();                // exchangeId -> gifts left
    private final Map<Account, List<JsonObject>> logs = new HashMap<>();       // points log, newest first
    private final Map<Account, List<JsonObject>> addresses = new HashMap<>();
    private int serial = 100;

    private MallApi(BackendServer server, ShopApi shop, OrderApi orders) {
        this.server = server;
        this.shop = shop;
        this.orders = orders;
        for (JsonObject g : objects(server.seed("gifts").getAsJsonArray())) {
            stock.put(s(g, "exchangeId"), i(g, "quantity"));
        }
        // Coupons the seed says a user already holds (claimed, and used in orders before).
        for (Account a : server.accounts()) {
            JsonElement held = server.seed("couponsHeld").getAsJsonObject().get(a.field("userId"));
            if (held != null) {
                held.getAsJsonObject().getAsJsonObject("claimed").entrySet().forEach(e -> shop.claims(a).put(e.getKey(), e.getValue().getAsInt()));
                held.getAsJsonObject().getAsJsonObject("used").entrySet().forEach(e -> orders.used(a).put(e.getKey(), e.getValue().getAsInt()));
            }
        }
    }

    static void register(BackendServer server, ShopApi shop, OrderApi orders) {
        MallApi api = new MallApi(server, shop, orders);
        server.route("coupon/myReceive", api::myCoupons);
        server.route("coupon/receiveList", api::couponCentre);
        server.route("mallCustomer/getInfo", p -> data(server.user(p).customer()));
        server.route("mallIntegral/integralLogList", api::pointsLog);
        server.route("mallIntegral/exchangeList", api::gifts);
        server.route("mallIntegral/exchange", api::exchange);
        server.route("mallIntegral/addressList", api::addressList);
        server.route("mallIntegral/addAddress", p -> api.saveAddress(p, true));
        server.route("mallIntegral/upAddress", p -> api.saveAddress(p, false));
        server.route("mallIntegral/delAddress", api::delAddress);
    }

    // ---- coupons ----

    /** CouponBean: the user's coupons in a state, "1" to use, "4" used, "3" expired (claimed, unused, past the end date). */
    private Map<String, Object> myCoupons(Map<String, String> p) {
        Account a = server.user(p);
        String state = p.getOrDefault("couponStatus", "");
        JsonArray data = new JsonArray();
        for (JsonObject c : objects(server.seed("coupons").getAsJsonArray())) {
            String id = s(c, "couponId");
            int used = orders.used(a).getOrDefault(id, 0);
            int left = shop.claims(a).getOrDefault(id, 0) - used;
            boolean expired = ShopApi.expired(c);
            int n = state.equals("4") ? used : state.equals("1") && !expired || state.equals("3") && expired ? left : 0;
            if (n > 0) {
                JsonObject mine = c.deepCopy();
                mine.remove("drugSkuIds");
                mine.addProperty("couponStoreId", a.field("userId") + "-" + id);
                mine.addProperty("couponStatus", state);
                mine.addProperty("obtainSource", "1");
                mine.addProperty("getNum", String.valueOf(n));
                data.add(mine);
            }
        }
        return data(data);
    }

    /** CollarRollBean: the coupons open to claim (not expired) in a platform and a brand group, with the user's claims. */
    private Map<String, Object> couponCentre(Map<String, String> p) {
        Account a = server.user(p);
        JsonArray data = new JsonArray();
        for (String type : new String[]{"0", "1"}) {
            JsonArray list = new JsonArray();
            for (JsonObject c : objects(server.seed("coupons").getAsJsonArray())) {
                if (s(c, "couponType").equals(type) && !ShopApi.expired(c)) {
                    JsonObject o = c.deepCopy();
                    o.remove("drugSkuIds");
                    o.addProperty("getNum", shop.claims(a).getOrDefault(s(c, "couponId"), 0));
                    list.add(o);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("couponType", type.equals("0") ? "平台券" : "品牌券");
            group.add("list", list);
            data.add(group);
        }
        return data(data);
    }

    // ---- points and gifts ----

    /** ScoreMallBean: the points log, newest first; integralType "1" earned (types 1, 3, 4), "2" spent (type 2). */
    private Map<String, Object> pointsLog(Map<String, String> p) {
        String type = p.getOrDefault("integralType", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : log(server.user(p))) {
            if (type.isEmpty() || type.equals(s(row, "type").equals("2") ? "2" : "1")) {
                rows.add(row);
            }
        }
        return data(rows(rows));
    }

    /** ConvertGoodsBean: the gifts whose points lie within [startIntegral, endIntegral] (an empty bound is open), with the quantity left. */
    private Map<String, Object> gifts(Map<String, String> p) {
        int from = number(p.get("startIntegral"), 0);
        int to = number(p.get("endIntegral"), Integer.MAX_VALUE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : objects(server.seed("gifts").getAsJsonArray())) {
            if (i(g, "integral") >= from && i(g, "integral") <= to) {
                JsonObject o = g.deepCopy();
                o.addProperty("quantity", String.valueOf(stock.get(s(g, "exchangeId"))));
                rows.add(o);
            }
        }
        return data(rows(rows));
    }

    /** Takes points x quantity from the user's points for a gift sent to one of the user's addresses, and logs the parcel. */
    private Map<String, Object> exchange(Map<String, String> p) {
        Account a = server.user(p);
        JsonObject gift = null;
        for (JsonObject g : objects(server.seed("gifts").getAsJsonArray())) {
            gift = s(g, "exchangeId").equals(p.get("exchangeId")) ? g : gift;
        }
        if (gift == null) {
            throw new Fail(500, "礼品不存在");
        }
        String id = s(gift, "exchangeId");
        int n = number(p.get("quantity"), 0);
        if (n <= 0 || n > stock.get(id)) {
            throw new Fail(500, n <= 0 ? "兑换数量有误" : "礼品库存不足");
        }
        JsonObject to = address(a, p.get("addressId"));
        int cost = i(gift, "integral") * n;
        int points = number(a.field("integral"), 0);
        if (cost > points) {
            throw new Fail(500, "积分不足");
        }
        a.customer().addProperty("integral", String.valueOf(points - cost));
        stock.put(id, stock.get(id) - n);
        JsonObject parcel = new JsonObject();
        parcel.addProperty("consignee", s(to, "consignee"));
        parcel.addProperty("consigneePhone", s(to, "consigneePhone"));
        StringBuilder where = new StringBuilder();
        region(s(to, "address")).forEach(r -> where.append(s(r, "name")));
        parcel.addProperty("address", where + s(to, "detailAddress"));
        JsonObject row = new JsonObject();
        row.addProperty("integralLogId", "L" + (++serial));
        row.addProperty("type", "2");
        row.addProperty("integral", String.valueOf(cost));
        row.addProperty("source", "兑换" + s(gift, "exchangeName") + "x" + n);
        row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        row.addProperty("addressInfoJson", parcel.toString());
        row.addProperty("packageName", "");
        row.addProperty("packageNumber", "");  // not shipped yet
        log(a).add(0, row);
        return ok("兑换成功");
    }

    // ---- addresses ----

    /** AddressListBean: the user's addresses, each with the names of its regions from the province down. */
    private Map<String, Object> addressList(Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject d : addresses(server.user(p))) {
            JsonObject o = d.deepCopy();
            JsonArray names = new JsonArray();
            for (JsonObject r : region(s(d, "address"))) {
                JsonObject name = new JsonObject();
                name.add("name", r.get("name"));
                names.add(name);
            }
            o.add("addressArray", names);
            data.add(o);
        }
        return data(data);
    }

    /** Adds an address, or changes the user's address deliveryId; isDefault "1" makes it the only default. */
    private Map<String, Object> saveAddress(Map<String, String> p, boolean add) {
        Account a = server.user(p);
        JsonObject d = add ? new JsonObject() : address(a, p.get("deliveryId"));
        if (empty(p.get("consignee")) || empty(p.get("consigneePhone"))) {
            throw new Fail(500, empty(p.get("consignee")) ? "请填写收货人" : "请填写手机号");
        }
        region(p.get("address"));
        if (add) {
            d.addProperty("deliveryId", "A" + (++serial));
            addresses(a).add(d);
        }
        for (String k : new String[]{"consignee", "consigneePhone", "address", "detailAddress"}) {
            d.addProperty(k, p.getOrDefault(k, "").trim());
        }
        if ("1".equals(p.get("isDefault"))) {
            addresses(a).forEach(o -> o.addProperty("isDefault", "2"));
        }
        d.addProperty("isDefault", "1".equals(p.get("isDefault")) ? "1" : "2");
        return ok(add ? "添加成功" : "修改成功");
    }

    private Map<String, Object> delAddress(Map<String, String> p) {
        Account a = server.user(p);
        addresses(a).remove(address(a, p.get("deliveryId")));
        return ok("删除成功");
    }

    private JsonObject address(Account a, String deliveryId) {
        for (JsonObject d : addresses(a)) {
            if (s(d, "deliveryId").equals(deliveryId)) {
                return d;
            }
        }
        throw new Fail(500, "收货地址不存在");
    }

    /** Province, city and district of a district's area code; anything else answers 500. */
    private List<JsonObject> region(String areaCode) {
        List<JsonObject> path = AccountApi.areaPath(server.seed("areas").getAsJsonArray(), areaCode);
        if (path == null || path.size() != 3) {
            throw new Fail(500, "请选择所在地区");
        }
        return path;
    }

    // ---- state ----

    private List<JsonObject> log(Account a) {
        return logs.computeIfAbsent(a, k -> seeded("integralLog", k));
    }

    private List<JsonObject> addresses(Account a) {
        return addresses.computeIfAbsent(a, k -> seeded("addresses", k));
    }

    /** A copy of the seed's list for the user under the key (by userId); empty when there is none. */
    private List<JsonObject> seeded(String key, Account a) {
        JsonElement list = server.seed(key).getAsJsonObject().get(a.field("userId"));
        return list == null ? new ArrayList<>() : objects(list.deepCopy().getAsJsonArray());
    }

    private static JsonObject rows(List<JsonObject> list) {
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        JsonObject page = new JsonObject();
        page.addProperty("total", list.size());
        page.add("rows", rows);
        return page;
    }
}
