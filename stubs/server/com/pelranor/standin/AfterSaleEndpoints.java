/*
 * Stand-in for the app's backend, which can't be had here: after-sale requests (orders open to them, reasons, saving).
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.copy;
import static com.pelranor.standin.StandInServer.num;
import static com.pelranor.standin.StandInServer.page;
import static com.pelranor.standin.StandInServer.str;

/**
 * Delivered orders are open to after-sale requests: those of the member uid (a staff member's memberId; all when
 * uid is absent), searched by od_title_bar_like in the order number or a goods title. Each goods comes with
 * maxEditNum = its count less what saved requests ("afterSales") already claimed, and its price from the seed's
 * skuPrices. Reasons come from the seed (aftersale.json): the service types, each with its reasons.
 */
final class AfterSaleEndpoints {

    private AfterSaleEndpoints() {
    }

    static void register() {
        APP.put("distribution/getOrder.do", r -> {
            JsonObject user = r.state.find("users", "memberId", r.s("uid"));
            String key = r.s("od_title_bar_like");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.state.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (num(o, "status", 0) != 2 || !r.s("uid").isEmpty() && (user == null || !str(o, "partnerId").equals(str(user, "id")))) {
                    continue;
                }
                boolean hit = key.isEmpty() || str(o, "orderNo").contains(key);
                JsonObject copy = copy(o);
                for (JsonElement g : copy.getAsJsonArray("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    hit |= str(goods, "title").contains(key);
                    goods.addProperty("title1", str(goods, "title"));
                    goods.addProperty("skuAttr", str(goods, "standard"));
                    goods.addProperty("skuId", str(goods, "skuCode"));
                    goods.addProperty("discountPrice", str(r.state.obj("skuPrices"), str(goods, "skuCode")));
                    goods.addProperty("maxEditNum", num(goods, "num", 0) - claimed(r.state, str(o, "id"), str(goods, "skuCode")));
                }
                if (hit) {
                    out.add(copy);
                }
            }
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        APP.put("distribution/afterSaleReasonList.do", r -> copy(r.state.list("afterSaleReasons")));
        APP.put("distribution/aftersale/save.do", r -> {
            JsonArray goods = r.p.has("goods") ? r.p.getAsJsonArray("goods") : new JsonArray();
            if (r.s("reason").isEmpty() || r.s("serviceType").isEmpty()) {
                throw new Failure("请选择售后类型和原因");
            }
            if (goods.size() == 0) {
                throw new Failure("请选择售后商品");
            }
            for (JsonElement g : goods) {
                JsonObject item = g.getAsJsonObject();
                JsonObject order = OrderEndpoints.order(r.state, str(item, "orderId"));
                int count = num(item, "maxEditNum", 0);
                int left = 0;
                for (JsonElement og : order.getAsJsonArray("goods")) {
                    if (str(og.getAsJsonObject(), "skuCode").equals(str(item, "skuId"))) {
                        left = num(og.getAsJsonObject(), "num", 0) - claimed(r.state, str(order, "id"), str(item, "skuId"));
                    }
                }
                if (count <= 0 || count > left) {
                    throw new Failure("售后数量超出可申请数量");
                }
            }
            JsonObject saved = copy(r.p);
            String id = "AS" + (r.state.list("afterSales").size() + 1001);
            saved.addProperty("id", id);
            saved.addProperty("createTime", State.now());
            r.state.list("afterSales").add(saved);
            return StandInServer.text("售后申请已提交，服务单号" + id);
        });
    }

    /** The count of an order's SKU that saved requests claimed (their goods' maxEditNum is the count asked for). */
    private static int claimed(State state, String orderId, String skuCode) {
        int n = 0;
        for (JsonElement e : state.list("afterSales")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject item = g.getAsJsonObject();
                if (str(item, "orderId").equals(orderId) && str(item, "skuId").equals(skuCode)) {
                    n += num(item, "maxEditNum", 0);
                }
            }
        }
        return n;
    }
}
