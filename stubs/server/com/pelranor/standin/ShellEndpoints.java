/*
 * Stand-in for the app's backend, which can't be had here: login, version, passwords, SMS codes, and the
 * old stack's login, order counts and sales report.
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import static com.pelranor.standin.StandInServer.APP;
import static com.pelranor.standin.StandInServer.ERP;
import static com.pelranor.standin.StandInServer.copy;
import static com.pelranor.standin.StandInServer.num;
import static com.pelranor.standin.StandInServer.str;

/** Passwords arrive and are stored as the app's digest (utils.SecurityUtil.encryptPassword: MD5, lowercase hex). */
final class ShellEndpoints {

    private static final Random RANDOM = new Random();

    private ShellEndpoints() {
    }

    static void register() {
        APP.put("distribution/login.do", r -> login(r.state, r.s("userName"), r.s("password")));
        ERP.put("706_pLogin", r -> login(r.state, r.s("userName"), r.s("password")));
        APP.put("distribution/getUpdateInfo.do", r -> copy(r.state.obj("version")));
        APP.put("distribution/modifyPassword.do", r -> {
            JsonObject user = r.state.find("users", "userName", r.s("userName"));
            if (user == null || !str(user, "password").equals(r.s("oldPwd"))) {
                throw new StandInServer.Failure("原密码错误");
            }
            user.addProperty("password", r.s("newPwd"));
            return null;
        });
        APP.put("distribution/retrievePassword.do", r -> {
            JsonObject user = r.state.find("users", "phone", r.s("phone"));
            JsonObject codes = r.state.obj("smsCodes");
            if (user == null) {
                throw new StandInServer.Failure("该手机号未注册");
            }
            if (r.s("vcode").isEmpty() || !r.s("vcode").equals(str(codes, r.s("phone")))) {
                throw new StandInServer.Failure("验证码错误");
            }
            codes.remove(r.s("phone"));
            user.addProperty("password", r.s("newPwd"));
            return null;
        });
        APP.put("member/sendCode.do", r -> {
            if (!r.s("phone").matches("1\\d{10}")) {
                throw new StandInServer.Failure("手机号码格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.state.obj("smsCodes").addProperty(r.s("phone"), code);
            JsonObject o = new JsonObject();
            o.addProperty("vcode", code);
            return o;
        });
        ERP.put("706_pFindOrderCount", r -> counts(r.state, r.s("id")));
        APP.put("distribution/unDistCount.do", r -> counts(r.state, r.s("id")));
        ERP.put("706_findSalesReport", r -> salesReport(r.state, r.s("pid")));
    }

    /** The staff member's order counts per list (see OrderEndpoints) and the transfer bills waiting for pickup. */
    private static JsonObject counts(State state, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("now", OrderEndpoints.select(state, id, 0, "", "", "", "").size());
        o.addProperty("old", OrderEndpoints.select(state, id, 1, "", "", "", "").size());
        o.addProperty("sended", OrderEndpoints.select(state, id, 2, "", "", "", "").size());
        o.addProperty("backed", OrderEndpoints.select(state, id, 3, "", "", "", "").size());
        int waiting = 0;
        for (JsonElement e : state.list("transferOrders")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "personId").equals(id) && num(t, "status", 0) == TransferEndpoints.WAITING) {
                waiting++;
            }
        }
        o.addProperty("getgoods", waiting);
        return o;
    }

    private static JsonObject login(State state, String userName, String password) {
        JsonObject user = state.find("users", "userName", userName);
        if (user == null) {
            throw new StandInServer.Failure("工号不存在");
        }
        if (!str(user, "password").equals(password)) {
            throw new StandInServer.Failure("密码错误");
        }
        JsonObject o = copy(user);
        o.remove("password");
        return o;
    }

    /** Per month (newest first) of the staff member's delivered and refunded orders: total, refunded and real sales. */
    private static JsonArray salesReport(State state, String pid) {
        Map<String, double[]> months = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            int status = num(o, "status", 0);
            if (!str(o, "partnerId").equals(pid) || status < 2) {
                continue;
            }
            String month = str(o, "time").substring(0, 7);
            double[] sums = months.computeIfAbsent(month, k -> new double[2]);
            double price = Double.parseDouble(str(o, "totalPrice"));
            sums[0] += price;
            if (status == 4) {
                sums[1] += price;
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> m : months.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("title", m.getKey().substring(0, 4) + "年" + Integer.parseInt(m.getKey().substring(5)) + "月");
            s.addProperty("totalSales", String.format("%.2f", m.getValue()[0]));
            s.addProperty("backSales", String.format("%.2f", m.getValue()[1]));
            s.addProperty("realSales", String.format("%.2f", m.getValue()[0] - m.getValue()[1]));
            list.add(s);
        }
        return list;
    }
}
