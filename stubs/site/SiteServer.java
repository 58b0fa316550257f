/*
 * Stand-in for the shop's site, which can't be had here: a small HTTP server on loopback (JDK only)
 * that serves, from a data folder its user gives,
 *   GET /api/banners              the banner list, banners.json, as it is;
 *   GET /api/page_info?link=...   the type of the site's page at that link, from pages.properties
 *                                 (a page's path = its type), or 404 "not found";
 *   GET /static/<file>            the files of static/ (banner and slide images).
 * Start: java stubs/site/SiteServer.java <data folder> [port, default 8380]
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class SiteServer {

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/banners", exchange -> send(exchange, 200, Files.readAllBytes(data.resolve("banners.json"))));
        server.createContext("/api/page_info", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String link = query == null || !query.startsWith("link=") ? "" : URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
            Properties pages = new Properties();
            try (Reader reader = Files.newBufferedReader(data.resolve("pages.properties"))) {
                pages.load(reader);
            }
            String type = pages.getProperty(URI.create(link).getPath());
            if (type == null)
                send(exchange, 404, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            else
                send(exchange, 200, ("{\"type\":\"" + type + "\"}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/static/", exchange -> {
            Path file = data.resolve("static").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file))
                send(exchange, 200, Files.readAllBytes(file));
            else
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8380;
        start(Paths.get(args[0]), port);
        System.out.println("site stand-in on http://localhost:" + port + "/ serving " + args[0]);
    }
}
