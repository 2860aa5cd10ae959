/*
 * Replacement for the match API server behind manage-all-news-cricket-api.php, which can't be
 * had. It runs on its own (not part of the app) and listens on this machine:
 *   java stubs/server/CricketApiServer.java <json file> [port, 8080 by default]
 * GET /manage-all-news-cricket-api.php answers with the file; any other path gives 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CricketApiServer {
    public static void main(String[] args) throws IOException {
        final byte[] json = Files.readAllBytes(Paths.get(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                boolean found = exchange.getRequestMethod().equals("GET")
                        && exchange.getRequestURI().getPath().equals("/manage-all-news-cricket-api.php");
                byte[] body = found ? json : "Not found".getBytes();
                exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + port + "/");
    }
}
