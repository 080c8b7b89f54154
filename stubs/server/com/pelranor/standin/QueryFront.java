/*
 * Stand-in for the app's backend, which can't be had here: the front door of the stand-in. The app's Retrofit stack
 * sends most requests as ?params=<raw JSON>, and OkHttp leaves '{' and '}' unescaped there; the JDK's HttpServer
 * refuses such a request line with "400 Bad request URI". This relay takes each request of a connection, escapes
 * those characters in its request line and hands it to the HttpServer; replies go back unchanged, and a connection
 * that the HttpServer closes is closed towards the client too.
 */
package com.pelranor.standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class QueryFront {

    private QueryFront() {
    }

    /** Listens on a loopback port (0: any free one) in front of the HttpServer at backendPort; returns the port. */
    static int start(int port, int backendPort) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket client = server.accept();
                daemon(() -> relay(client, backendPort));
            }
        });
        return server.getLocalPort();
    }

    private static void relay(Socket client, int backendPort) throws IOException {
        try (Socket c = client; Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
            Thread replies = daemon(() -> {
                pipe(backend.getInputStream(), c.getOutputStream());
                c.close(); // the HttpServer closed the connection (e.g. idle): so does the front, or the client would reuse it
            });
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = backend.getOutputStream();
            for (String line; (line = readLine(in)) != null; ) {
                int length = 0;
                StringBuilder head = new StringBuilder(escape(line)).append("\r\n");
                while ((line = readLine(in)) != null && !line.isEmpty()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                    head.append(line).append("\r\n");
                }
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                byte[] body = new byte[length];
                for (int n = 0; n < length; ) {
                    int r = in.read(body, n, length - n);
                    if (r < 0) {
                        break;
                    }
                    n += r;
                }
                out.write(body);
                out.flush();
            }
            backend.shutdownOutput();
            try {
                replies.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String escape(String requestLine) {
        StringBuilder sb = new StringBuilder();
        for (char ch : requestLine.toCharArray()) {
            if ("{}|\\^`[]".indexOf(ch) >= 0) {
                sb.append('%').append(String.format("%02X", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            line.write(b);
        }
        if (b < 0 && line.size() == 0) {
            return null;
        }
        String s = new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static void pipe(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            out.flush();
        }
    }

    private interface Job {
        void run() throws IOException;
    }

    private static Thread daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (IOException ignored) {
                // the connection closed
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }
}
