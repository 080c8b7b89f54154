/*
 * Stand-in for the app's backend, which can't be had here: the staff member's own shop (info, opening, editing),
 * his service station (his shop's station code) and the shop's page that shared links and the preview open.
 */
package com.pelranor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.str;

/**
 * Seed shop.json: "shops", each owned by a staff member's user name (partnerCode), with stationCode, name, phone,
 * photo, status ("ENABLE" or "DISABLE") and shareNum. A staff member without a shop gets no resultData.
 */
final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register() {
        APP.put("station/stationInfo.do", r -> {
            JsonObject shop = r.state.find("shops", "partnerCode", r.s("partnerCode"));
            return shop == null ? null : info(r.state, shop);
        });
        APP.put("distribution/station/get.do", r -> {
            JsonObject user = r.state.find("users", "id", r.s("personId"));
            JsonObject shop = user == null ? null : r.state.find("shops", "partnerCode", str(user, "userName"));
            if (shop == null) {
                throw new Failure("该配送员没有服务站");
            }
            JsonObject station = new JsonObject();
            station.addProperty("code", str(shop, "stationCode"));
            return station;
        });
        APP.put("station/openStaion.do", r -> {
            String owner = r.s("partnerCode");
            String name = r.s("stationName");
            if (owner.isEmpty() || r.state.find("users", "userName", owner) == null) {
                throw new Failure("配送员不存在");
            }
            if (r.state.find("shops", "partnerCode", owner) != null) {
                throw new Failure("您已开通过店铺");
            }
            if (name.isEmpty()) {
                throw new Failure("请输入店铺名称");
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("stationCode", "ST" + (9001 + r.state.list("shops").size()));
            shop.addProperty("partnerCode", owner);
            shop.addProperty("name", name);
            shop.addProperty("phone", r.s("phone"));
            shop.addProperty("photo", r.s("photo").isEmpty() ? r.state.url("shop.png") : r.s("photo"));
            shop.addProperty("status", "ENABLE");
            shop.addProperty("shareNum", 0);
            r.state.list("shops").add(shop);
            return info(r.state, shop);
        });
        APP.put("station/editStaion.do", r -> {
            JsonObject shop = shop(r.state, r.s("stationCode"));
            if (shop == null) {
                throw new Failure("店铺不存在");
            }
            if (!r.s("phone").isEmpty() && !r.s("phone").matches("1\\d{10}")) {
                throw new Failure("手机号码格式不正确");
            }
            for (String[] f : new String[][]{{"stationName", "name"}, {"photo", "photo"}, {"phone", "phone"}}) {
                if (!r.s(f[0]).isEmpty()) {
                    shop.addProperty(f[1], r.s(f[0]));
                }
            }
            return info(r.state, shop);
        });
    }

    static JsonObject shop(State state, String stationCode) {
        return stationCode.isEmpty() ? null : state.find("shops", "stationCode", stationCode);
    }

    private static JsonObject info(State state, JsonObject shop) {
        JsonObject o = StandInServer.copy(shop);
        o.addProperty("stationShareUrl", state.base + "station");
        o.addProperty("commodityShareUrl", state.base + "station");
        return o;
    }

    /** The shop's page (GET station/?sc=code): its name and the goods it sells. */
    static String page(State state, String stationCode) {
        JsonObject shop = shop(state, stationCode == null ? "" : stationCode);
        if (shop == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(str(shop, "name")).append("</title></head><body><h1>").append(str(shop, "name")).append("</h1><ul>");
        for (JsonElement e : state.list("shopGoods")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "stationCode").equals(stationCode)) {
                JsonObject goods = GoodsEndpoints.commodity(state, str(row, "commodityCode"));
                html.append("<li>").append(str(goods, "title")).append(" ").append(str(GoodsEndpoints.sku(goods, str(row, "skuCode")), "attr"))
                        .append(" ¥").append(str(row, "salePrice")).append("</li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }
}
