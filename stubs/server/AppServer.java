/*
 * Stand-in for the app's two servers, which cannot be had here: the URL-config API that
 * MyApiService calls (https, its fixed host pointed at 127.0.0.1 by a hosts file) and the
 * speed-test server whose addresses that API hands out. One process, loopback only:
 *
 *   java stubs/server/AppServer.java <server.p12> <password> [apiPort=443] [speedPort=8089]
 *
 * API (HTTPS, apiPort): GET .../camera/url answers a BaseData<UrlData> whose URLs point at the
 * speed server below. Speed server (HTTP, speedPort): GET /download?ckSize=N sends N megabytes,
 * POST /upload reads and discards the body, GET /ping answers empty.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AppServer {
    private static final int MB = 1024 * 1024;

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        int apiPort = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        int speedPort = args.length > 3 ? Integer.parseInt(args[3]) : 8089;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        HttpServer speed = HttpServer.create(new InetSocketAddress(loopback, speedPort), 16);
        speed.createContext("/download", AppServer::download);
        speed.createContext("/upload", AppServer::upload);
        speed.createContext("/ping", exchange -> answer(exchange, 200, new byte[0]));
        speed.setExecutor(Executors.newCachedThreadPool());
        speed.start();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer api = HttpsServer.create(new InetSocketAddress(loopback, apiPort), 16);
        api.setHttpsConfigurator(new HttpsConfigurator(tls));
        String base = "http://127.0.0.1:" + speedPort + "/";
        api.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().endsWith("/camera/url")) {
                answer(exchange, 404, new byte[0]);
                return;
            }
            String json = "{\"code\":200,\"data\":{"
                    + "\"downUrl\":\"" + base + "\",\"downPath\":\"download\","
                    + "\"uploadUrl\":\"" + base + "\",\"uploadPath\":\"upload\","
                    + "\"pingUrl\":\"" + base + "\",\"pingPath\":\"ping\","
                    + "\"size\":" + 100 * MB + "}}";
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            answer(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
        });
        api.setExecutor(Executors.newCachedThreadPool());
        api.start();
        System.out.println("AppServer: API https://127.0.0.1:" + apiPort + ", speed " + base);
    }

    private static void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = 4L * MB;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("ckSize=")) size = Long.parseLong(pair.substring(7)) * MB;
            }
        }
        byte[] piece = new byte[64 * 1024];
        new Random().nextBytes(piece);
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= piece.length) {
                out.write(piece, 0, (int) Math.min(left, piece.length));
            }
        }
    }

    private static void upload(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[64 * 1024];
            while (in.read(buffer) >= 0) {
                // the bytes are only counted by the sender
            }
        }
        answer(exchange, 200, new byte[0]);
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
