/*
 * Stand-in for the app's backend, which can't be had here: the service station's checkout (goods search and the
 * staff member's collection records).
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.page;
import static com.pelranor.standin.StandInServer.str;

/**
 * Goods are searched among the SKUs the shop stationCode sells (shopGoods joined with platformGoods) by title or
 * barcode. Collection records ("checkoutRecords", seed checkout.json) belong to a staff member (partnerId); tab "0"
 * is open, "1" reversed. today/total sum the receivable of the staff member's records that are not reversed, today's
 * and all; records are listed newest first.
 */
final class CheckoutEndpoints {

    private CheckoutEndpoints() {
    }

    static void register() {
        APP.put("distribution/searchCommodity.do", r -> {
            JsonArray out = new JsonArray();
            String key = r.s("keyword");
            for (JsonElement e : r.state.list("shopGoods")) {
                JsonObject row = e.getAsJsonObject();
                if (!str(row, "stationCode").equals(r.s("stationCode"))) {
                    continue;
                }
                JsonObject goods = GoodsEndpoints.commodity(r.state, str(row, "commodityCode"));
                JsonObject sku = GoodsEndpoints.sku(goods, str(row, "skuCode"));
                if (key.isEmpty() || str(goods, "title").contains(key) || str(sku, "barcode").equals(key)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("smallImage", str(goods, "imageUrl"));
                    item.addProperty("favourablePrice", str(row, "salePrice"));
                    item.addProperty("barcode", str(sku, "barcode"));
                    item.addProperty("commodityAttributeValues", str(sku, "attr"));
                    JsonObject commodity = new JsonObject();
                    commodity.addProperty("title", str(goods, "title"));
                    item.add("commodity", commodity);
                    out.add(item);
                }
            }
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        APP.put("distribution/saveCollectionRecord.do", r -> {
            if (r.s("partnerId").isEmpty() || r.s("receivable").isEmpty()) {
                throw new Failure("收款信息不完整");
            }
            if (Double.parseDouble(r.s("actualFines").isEmpty() ? "0" : r.s("actualFines")) < Double.parseDouble(r.s("receivable"))) {
                throw new Failure("实收金额不能小于应收金额");
            }
            JsonObject rec = StandInServer.copy(r.p);
            JsonArray records = r.state.list("checkoutRecords");
            rec.addProperty("id", "r" + (records.size() + 1));
            rec.addProperty("runningCode", "SK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (records.size() + 1));
            rec.addProperty("tab", r.s("tab").isEmpty() ? "0" : r.s("tab"));
            rec.addProperty("createDate", State.now());
            records.add(rec);
            return null;
        });
        APP.put("distribution/findCollectionRecord.do", r -> {
            JsonArray mine = new JsonArray();
            double today = 0;
            double total = 0;
            JsonArray records = r.state.list("checkoutRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject rec = records.get(i).getAsJsonObject();
                if (!str(rec, "partnerId").equals(r.s("partnerId"))
                        || !r.s("servicesNo").isEmpty() && !str(rec, "servicesNo").equals(r.s("servicesNo"))) {
                    continue;
                }
                // a reversed record was handed back: it is no longer taken in
                double money = "1".equals(str(rec, "tab")) ? 0 : Double.parseDouble(str(rec, "receivable"));
                total += money;
                if (str(rec, "createDate").startsWith(State.day(0))) {
                    today += money;
                }
                if (!r.p.has("tab") || str(rec, "tab").equals(r.s("tab"))) {
                    mine.add(rec);
                }
            }
            JsonObject page = page(mine, r.i("page", 1), r.i("pageSize", 20));
            page.addProperty("today", String.format("%.2f", today));
            page.addProperty("total", String.format("%.2f", total));
            return page;
        });
        APP.put("distribution/updateCollectionRecord.do", r -> {
            JsonObject rec = r.state.find("checkoutRecords", "id", r.s("id"));
            if (rec == null || !str(rec, "partnerId").equals(r.s("partnerId"))) {
                throw new Failure("收款记录不存在");
            }
            if (str(rec, "tab").equals(r.s("tab"))) {
                throw new Failure("该记录已处理");
            }
            rec.addProperty("tab", r.s("tab"));
            return null;
        });
    }
}
