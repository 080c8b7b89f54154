/*
 * Makes a blocking HTTP GET and parses the JSON reply with Gson into the caller's type. One shared
 * instance and one Gson are reused across calls. The call runs on the calling thread, so callers
 * must keep it off Android's main thread. Any status other than 200 becomes an IOException.
 */
package com.pelranor.o2odelivery.api.httpengine;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP client of the old api stack: GETs the url and parses the reply with Gson.
 */
public class HttpUtil {

    /**
     * Used both as the connect timeout and as the read timeout, in milliseconds.
     */
    private static final int TIMEOUT = 15000;

    private static final HttpUtil instance = new HttpUtil();

    private final Gson gson = new Gson();

    public static HttpUtil getInstance() {
        return instance;
    }

    private HttpUtil() {
    }

    /**
     * Runs on the calling thread; throws on any connection, HTTP or parse error.
     */
    public Object sendHttpRequest(String url, Type type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // getResponseCode sends the request and waits for the status.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // The message carries only the url path, without the query string.
                throw new IOException("HTTP " + code + " for " + connection.getURL().getPath());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8; an empty body makes Gson return null, which the caller
            // must cast and check.
            return gson.fromJson(out.toString("UTF-8"), type);
        } finally {
            // disconnect runs in finally, so the connection is released on errors too.
            connection.disconnect();
        }
    }
}
