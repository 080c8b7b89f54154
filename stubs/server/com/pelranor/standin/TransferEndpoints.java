/*
 * Stand-in for the app's backend, which can't be had here: transfer (pickup) bills, messages and photo uploads.
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.Failure;
import static com.pelranor.standin.StandInServer.copy;
import static com.pelranor.standin.StandInServer.num;
import static com.pelranor.standin.StandInServer.page;
import static com.pelranor.standin.StandInServer.str;

/**
 * A transfer bill (seed transfer.json, "transferOrders") belongs to the staff member personId; status 0 waits for
 * pickup, 1 is picked up; isError 1 once a pickup reported a shortage. Its goodsItems carry the counts sent (num)
 * and, once picked up, received (paidIn).
 * Messages ("messages") belong to a member (uid = the staff member's memberId), newest first.
 */
final class TransferEndpoints {

    static final int WAITING = 0;
    static final int PICKED_UP = 1;

    private TransferEndpoints() {
    }

    static void register() {
        APP.put("distribution/distList.do", r -> {
            int status = r.i("status", -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : r.state.list("transferOrders")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "personId").equals(r.s("personId"))
                        && (status != WAITING && status != PICKED_UP || num(t, "status", 0) == status)
                        && (r.s("billNo").isEmpty() || str(t, "billNo").contains(r.s("billNo")))
                        && StandInServer.inRange(str(t, "outTime"), r.s("startOutboundDate"), r.s("endOutboundDate"))) {
                    out.add(t);
                }
            }
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        APP.put("distribution/getDistDetail.do", r -> copy(bill(r.state, r.s("billNo"))));
        APP.put("distribution/confirmReceipt.do", r -> {
            JsonObject t = bill(r.state, r.s("billNo"));
            if (!str(t, "personId").equals(r.s("personId")) || num(t, "status", 0) != WAITING) {
                throw new Failure("该调货单不能确认取货");
            }
            String keyValue = r.s("keyValue");
            JsonArray counts = keyValue.isEmpty() ? new JsonArray() : new JsonParser().parse(keyValue).getAsJsonArray();
            for (JsonElement c : counts) {
                JsonObject got = c.getAsJsonObject();
                for (JsonElement g : t.getAsJsonArray("goodsItems")) {
                    if (str(g.getAsJsonObject(), "id").equals(str(got, "id"))) {
                        g.getAsJsonObject().addProperty("paidIn", num(got, "num", 0));
                    }
                }
            }
            t.addProperty("status", PICKED_UP);
            t.addProperty("isError", r.i("isError", 0));
            for (JsonElement e : r.state.list("orders")) {
                if (str(e.getAsJsonObject(), "beLongDistNo").equals(str(t, "billNo"))) {
                    e.getAsJsonObject().addProperty("isReceived", 1);
                }
            }
            return null;
        });
        APP.put("distribution/getUserMsg.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.state.list("messages")) {
                if (str(e.getAsJsonObject(), "uid").equals(r.s("uid"))) {
                    out.add(e);
                }
            }
            return page(out, r.i("page", 1), r.i("pageSize", 20));
        });
        APP.put("station/photo.do", r -> {
            JsonArray urls = new JsonArray();
            for (Object[] part : parts(r.body, r.contentType)) {
                String name = "upload/" + (r.state.uploads.size() + 1) + "-" + part[0];
                r.state.uploads.put(name, (byte[]) part[1]);
                urls.add(StandInServer.text(r.state.url(name)));
            }
            if (urls.size() == 0) {
                throw new Failure("没有收到图片");
            }
            // The app reads this reply as the envelope itself (UpLoadPhotoToServiceResponse), so the
            // addresses go beside resultData, which stays absent.
            r.envelope.add("urls", urls);
            return null;
        });
    }

    static JsonObject bill(State state, String billNo) {
        JsonObject t = state.find("transferOrders", "billNo", billNo);
        if (t == null) {
            throw new Failure("调货单不存在");
        }
        return t;
    }

    /** The file parts of a multipart body: {file name, content} each. */
    private static Iterable<Object[]> parts(byte[] body, String contentType) {
        java.util.List<Object[]> out = new java.util.ArrayList<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        byte[] sep = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, Math.max(headEnd - start, 0), StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (headEnd > 0 && headEnd < next && fn >= 0) {
                String file = head.substring(fn + 10, head.indexOf('"', fn + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                out.add(new Object[]{file, Arrays.copyOfRange(body, headEnd + 4, next - 2)});
            }
            at = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
