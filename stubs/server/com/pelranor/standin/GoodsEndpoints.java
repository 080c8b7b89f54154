/*
 * Stand-in for the app's backend, which can't be had here: the platform's categories and goods, and the goods a
 * shop sells (publish, price edit, off shelf, share count).
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.num;
import static com.pelranor.standin.StandInServer.page;
import static com.pelranor.standin.StandInServer.str;

/**
 * Seed goods.json: "categories" (flat, three levels, parentId "" at the top), "platformGoods" (commodityCode, title,
 * level-3 categoryId, imageUrl, sales, skus with skuCode, attr, barcode, tradePrice, price) and "shopGoods" (one row
 * per SKU a shop sells: stationCode, commodityCode, skuCode, salePrice). A shop's goods classes are "全部" (categoryId
 * "") and the top categories it sells goods in. A shop's goods list shows one row per commodity; with no categoryId
 * at all it lists the platform goods the shop doesn't sell yet (quick publish).
 */
final class GoodsEndpoints {

    private GoodsEndpoints() {
    }

    static void register() {
        APP.put("station/commodityCategory.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(r.state, "")) {
                boolean sells = false;
                for (JsonElement s : r.state.list("shopGoods")) {
                    JsonObject row = s.getAsJsonObject();
                    sells |= str(row, "stationCode").equals(r.s("stationCode"))
                            && under(r.state, str(commodity(r.state, str(row, "commodityCode")), "categoryId"), str(c, "categoryId"));
                }
                if (sells) {
                    if (out.size() == 0) {
                        out.add(goodsClass("", "全部"));
                    }
                    out.add(goodsClass(str(c, "categoryId"), str(c, "name")));
                }
            }
            return page(out, 1, out.size());
        });
        APP.put("station/findCommoditys.do", r -> {
            String station = r.s("stationCode");
            String category = r.s("categoryId");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.state.list("platformGoods")) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject sold = null;
                for (JsonElement s : r.state.list("shopGoods")) {
                    JsonObject row = s.getAsJsonObject();
                    if (sold == null && str(row, "stationCode").equals(station) && str(row, "commodityCode").equals(str(goods, "commodityCode"))) {
                        sold = row;
                    }
                }
                boolean wanted = !r.p.has("categoryId") ? sold == null
                        : sold != null && (category.isEmpty() || under(r.state, str(goods, "categoryId"), category));
                if (wanted) {
                    JsonObject sku = sold == null ? goods.getAsJsonArray("skus").get(0).getAsJsonObject() : sku(goods, str(sold, "skuCode"));
                    out.add(row(goods, sku, sold == null ? str(sku, "price") : str(sold, "salePrice")));
                }
            }
            return page(out, r.i("page", 1), r.i("pageSize", 10));
        });
        APP.put("station/findCommoditySkus.do", r -> {
            JsonArray out = new JsonArray();
            JsonArray asked = r.p.has("commodityList") ? r.p.getAsJsonArray("commodityList") : new JsonArray();
            for (JsonElement a : asked) {
                JsonObject goods = commodity(r.state, str(a.getAsJsonObject(), "commodityCode"));
                for (JsonElement s : goods.getAsJsonArray("skus")) {
                    JsonObject sku = s.getAsJsonObject();
                    JsonObject sold = sold(r.state, r.s("stationCode"), str(sku, "skuCode"));
                    out.add(row(goods, sku, sold == null ? str(sku, "price") : str(sold, "salePrice")));
                }
            }
            return page(out, 1, out.size());
        });
        APP.put("station/editCommoditySku.do", r -> {
            String station = r.s("stationCode");
            if (ShopEndpoints.shop(r.state, station) == null) {
                throw new Failure("店铺不存在");
            }
            JsonArray skus = r.p.has("skuList") ? r.p.getAsJsonArray("skuList") : new JsonArray();
            for (JsonElement s : skus) {
                JsonObject item = s.getAsJsonObject();
                String price = str(item, "salePrice");
                if (!price.matches("\\d+(\\.\\d+)?") || Double.parseDouble(price) <= 0) {
                    throw new Failure("零售价必须大于0");
                }
                sku(commodity(r.state, str(item, "commodityCode")), str(item, "skuCode"));
            }
            for (JsonElement s : skus) {
                JsonObject item = s.getAsJsonObject();
                JsonObject sold = sold(r.state, station, str(item, "skuCode"));
                if (sold == null) {
                    sold = new JsonObject();
                    sold.addProperty("stationCode", station);
                    sold.addProperty("commodityCode", str(item, "commodityCode"));
                    sold.addProperty("skuCode", str(item, "skuCode"));
                    r.state.list("shopGoods").add(sold);
                }
                sold.addProperty("salePrice", str(item, "salePrice"));
            }
            return new JsonObject();
        });
        APP.put("station/undock.do", r -> {
            JsonArray rows = r.state.list("shopGoods");
            int before = rows.size();
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (str(row, "stationCode").equals(r.s("stationCode")) && str(row, "commodityCode").equals(r.s("commodityCode"))) {
                    rows.remove(i);
                }
            }
            if (rows.size() == before) {
                throw new Failure("该商品不在店铺中");
            }
            return new JsonObject();
        });
        APP.put("category/commendCategory.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(r.state, r.s("categoryId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", str(c, "categoryId"));
                o.addProperty("categoryName", str(c, "name"));
                JsonArray items = new JsonArray();
                if (!r.s("categoryId").isEmpty()) {
                    for (JsonObject leaf : children(r.state, str(c, "categoryId"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", str(leaf, "categoryId"));
                        item.addProperty("categoryId", str(leaf, "categoryId"));
                        item.addProperty("aliasName", str(leaf, "name"));
                        item.addProperty("imgPath", str(leaf, "imgPath"));
                        items.add(item);
                    }
                }
                o.add("items", items);
                out.add(o);
            }
            return page(out, 1, out.size());
        });
        APP.put("commodity/searchCommodityToPartner.do", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : r.state.list("platformGoods")) {
                if (under(r.state, str(e.getAsJsonObject(), "categoryId"), r.s("cid"))) {
                    JsonObject goods = e.getAsJsonObject();
                    double low = Double.MAX_VALUE;
                    double high = 0;
                    for (JsonElement s : goods.getAsJsonArray("skus")) {
                        double price = Double.parseDouble(str(s.getAsJsonObject(), "price"));
                        low = Math.min(low, price);
                        high = Math.max(high, price);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("code", str(goods, "commodityCode"));
                    o.addProperty("title1", str(goods, "title"));
                    o.addProperty("lowPrice", String.format("%.2f", low));
                    o.addProperty("price", String.format("%.2f", high));
                    o.addProperty("imgPath", str(goods, "imageUrl"));
                    o.addProperty("sales", num(goods, "sales", 0));
                    found.add(o);
                }
            }
            Comparator<JsonObject> order = "price".equals(r.s("sort"))
                    ? Comparator.comparingDouble(o -> Double.parseDouble(str(o, "lowPrice")))
                    : Comparator.comparingInt(o -> num(o, "sales", 0));
            found.sort(r.i("desc", 1) == 1 ? order.reversed() : order);
            JsonArray out = new JsonArray();
            for (JsonObject o : found) {
                out.add(o);
            }
            return page(out, r.i("page", 1), r.i("pageSize", 10));
        });
        APP.put("servcieStation/udpateShareNum.do", r -> {
            JsonObject shop = ShopEndpoints.shop(r.state, r.s("stationCode"));
            if (shop == null) {
                throw new Failure("店铺不存在");
            }
            shop.addProperty("shareNum", num(shop, "shareNum", 0) + 1);
            return StandInServer.text(String.valueOf(num(shop, "shareNum", 0)));
        });
    }

    private static JsonObject goodsClass(String categoryId, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", categoryId);
        o.addProperty("name", name);
        return o;
    }

    static JsonObject commodity(State state, String code) {
        JsonObject goods = state.find("platformGoods", "commodityCode", code);
        if (goods == null) {
            throw new Failure("商品不存在");
        }
        return goods;
    }

    static JsonObject sku(JsonObject goods, String skuCode) {
        for (JsonElement s : goods.getAsJsonArray("skus")) {
            if (str(s.getAsJsonObject(), "skuCode").equals(skuCode)) {
                return s.getAsJsonObject();
            }
        }
        throw new Failure("商品规格不存在");
    }

    private static JsonObject sold(State state, String station, String skuCode) {
        for (JsonElement s : state.list("shopGoods")) {
            JsonObject row = s.getAsJsonObject();
            if (str(row, "stationCode").equals(station) && str(row, "skuCode").equals(skuCode)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject row(JsonObject goods, JsonObject sku, String salePrice) {
        JsonObject o = new JsonObject();
        o.addProperty("commodityCode", str(goods, "commodityCode"));
        o.addProperty("skuCode", str(sku, "skuCode"));
        o.addProperty("title", str(goods, "title") + " " + str(sku, "attr"));
        o.addProperty("imageUrl", str(goods, "imageUrl"));
        o.addProperty("salePrice", salePrice);
        o.addProperty("tradePrice", str(sku, "tradePrice"));
        return o;
    }

    private static List<JsonObject> children(State state, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("categories")) {
            if (str(e.getAsJsonObject(), "parentId").equals(parentId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Whether the category is the given one or lies below it. */
    private static boolean under(State state, String categoryId, String ancestor) {
        for (String id = categoryId; !id.isEmpty(); ) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject c = state.find("categories", "categoryId", id);
            id = c == null ? "" : str(c, "parentId");
        }
        return false;
    }
}
