/*
 * Stand-in for the app's backend, which can't be had here: the data the stand-in server holds in memory.
 */
package com.pelranor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's data: one JSON object whose top-level members (users, orders, ...) come from the seed files
 * standin/&lt;area&gt;.json, plus the files uploaded since the last reset. In the seed, ${server} stands for the
 * server's address and ${today} / ${today-N} for dates relative to today (yyyy-MM-dd).
 */
public final class State {

    private static final String[] AREAS = {"shell", "orders", "transfer", "checkout", "aftersale", "goods", "shop"};
    private static final Pattern TODAY = Pattern.compile("\\$\\{today(-(\\d+))?}");

    public final JsonObject root = new JsonObject();
    /** Uploaded files by name, served under files/. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final String base;

    private State(String base) {
        this.base = base;
    }

    static State load(String base) {
        State s = new State(base);
        for (String area : AREAS) {
            String text = resource("standin/" + area + ".json");
            if (text == null) {
                continue;
            }
            text = text.replace("${server}", base);
            Matcher m = TODAY.matcher(text);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(out, day(m.group(2) == null ? 0 : -Integer.parseInt(m.group(2))));
            }
            m.appendTail(out);
            for (Entry<String, JsonElement> e : new JsonParser().parse(out.toString()).getAsJsonObject().entrySet()) {
                s.root.add(e.getKey(), e.getValue());
            }
        }
        return s;
    }

    /** A top-level list, created empty when the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A top-level object, created empty when the seed has none. */
    public JsonObject obj(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The first item of a list whose member key has the given text, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (StandInServer.str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The address under which the server hands out a file. */
    public String url(String file) {
        return base + "files/" + file;
    }

    /** An uploaded file, or one of the seed's files (standin/files/). */
    byte[] file(String name) {
        byte[] b = uploads.get(name);
        if (b != null || name.contains("..")) {
            return b;
        }
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("standin/files/" + name)) {
            return in == null ? null : StandInServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** yyyy-MM-dd of today plus the given days. */
    public static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** yyyy-MM-dd HH:mm:ss of now. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String resource(String name) {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new String(StandInServer.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
