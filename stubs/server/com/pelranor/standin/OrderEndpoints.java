/*
 * Stand-in for the app's backend, which can't be had here: delivery orders (lists, detail, confirm, not mine, trace).
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.copy;
import static com.pelranor.standin.StandInServer.num;
import static com.pelranor.standin.StandInServer.page;
import static com.pelranor.standin.StandInServer.str;

/**
 * An order (seed orders.json) belongs to the staff member partnerId. Its status: 1 to deliver, 2 delivered,
 * 3 refunding, 4 refunded; isReceived 1 once the goods reached the staff member. The list types the app asks for:
 * 0 to deliver and received, 1 to deliver and not yet received, 2 delivered (date range on finishTime), 3 refunding,
 * 6 refunded, 4 the orders of the pickup bill billNo (beLongDistNo), any other all of the staff member's orders.
 * key matches order number, contact, phone or address. Pages start at 1; waterline shifts the offset by the rows
 * the app removed since its first page. A staff member the server doesn't know gets no list.
 */
final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register() {
        APP.put("distribution/orderList.do", r -> {
            if (r.state.find("users", "id", r.s("id")) == null) {
                throw new Failure("用户不存在");
            }
            JsonArray all = select(r.state, r.s("id"), r.i("type", -1), r.s("billNo"), r.s("key"),
                    r.s("deliveryStartDate"), r.s("deliveryEndDate"));
            int size = r.i("pageSize", 20);
            JsonObject page = page(all, (Math.max(r.i("page", 1), 1) - 1) * size + r.i("waterline", 0), size, all.size());
            for (JsonElement e : page.getAsJsonArray("items")) {
                withTimeLeft(e.getAsJsonObject());
            }
            return page;
        });
        APP.put("distribution/findOrderInfo.do", r -> withTimeLeft(copy(order(r.state, r.s("oId")))));
        APP.put("distribution/confirmOrder.do", r -> {
            JsonObject o = order(r.state, r.s("oId"));
            if (!str(o, "partnerId").equals(r.s("id")) || num(o, "status", 0) != 1) {
                throw new Failure("该订单不能确认配送");
            }
            o.addProperty("status", 2);
            o.addProperty("finishTime", State.now());
            o.addProperty("logisticsStatus", "已送达");
            trace(o, "配送员已确认送达");
            return null;
        });
        APP.put("distribution/allocationError.do", r -> {
            JsonObject o = order(r.state, r.s("oid"));
            if (num(o, "status", 0) != 1 || str(o, "partnerId").isEmpty()) {
                throw new Failure("该订单不能退回");
            }
            o.addProperty("partnerId", "");
            trace(o, "配送员反馈不在其配送范围，等待重新分配");
            return null;
        });
        APP.put("orderRecord/getOrderLineRecodeList.do", r -> {
            JsonObject o = order(r.state, r.s("orderId"));
            JsonObject t = new JsonObject();
            t.addProperty("orderNo", str(o, "orderNo"));
            t.add("items", copy(o.has("trace") ? o.getAsJsonArray("trace") : new JsonArray()));
            return t;
        });
    }

    static JsonObject order(State state, String id) {
        JsonObject o = state.find("orders", "id", id);
        if (o == null) {
            throw new Failure("订单不存在");
        }
        return o;
    }

    /** The staff member's orders of one list type, filtered as described above. */
    static JsonArray select(State state, String partnerId, int type, String billNo, String key, String from, String to) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            int status = num(o, "status", 0);
            boolean ok;
            switch (type) {
                case 0:
                case 1:
                    ok = status == 1 && num(o, "isReceived", 0) == (type == 0 ? 1 : 0);
                    break;
                case 2:
                    ok = status == 2 && StandInServer.inRange(str(o, "finishTime"), from, to);
                    break;
                case 3:
                    ok = status == 3;
                    break;
                case 6:
                    ok = status == 4;
                    break;
                case 4:
                    ok = !billNo.isEmpty();
                    break;
                default:
                    ok = true;
            }
            ok &= str(o, "partnerId").equals(partnerId) && (billNo.isEmpty() || str(o, "beLongDistNo").equals(billNo));
            if (ok && !key.isEmpty()) {
                ok = (str(o, "orderNo") + "|" + str(o, "contact") + "|" + str(o, "phone") + "|" + str(o, "address")).contains(key);
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    /** Sets rightSecond: the seconds left until the order's sendTime (yyyy-MM-dd HH:mm), never below 0. */
    private static JsonObject withTimeLeft(JsonObject o) {
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(o, "sendTime")).getTime() - System.currentTimeMillis();
            o.addProperty("rightSecond", Math.max(0, left / 1000));
        } catch (ParseException e) {
            o.addProperty("rightSecond", 0);
        }
        return o;
    }

    /** Puts a step on top of the order's trace (newest first). */
    private static void trace(JsonObject o, String desc) {
        if (!o.has("trace")) {
            o.add("trace", new JsonArray());
        }
        JsonArray old = o.getAsJsonArray("trace");
        JsonArray trace = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("desc", desc);
        step.addProperty("time", State.now());
        trace.add(step);
        trace.addAll(old);
        o.add("trace", trace);
    }
}
