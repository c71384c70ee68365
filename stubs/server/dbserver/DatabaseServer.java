// Stand-in for the Firebase Realtime Database server: serves one JSON file at /.json over HTTP on 127.0.0.1.
// Run: java stubs/server/dbserver/DatabaseServer.java <port> <json file>
package dbserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DatabaseServer {
    public static HttpServer start(int port, Path json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // Other paths get null with status 404 here, while Firebase's REST API answers a path
            // without data with null and 200.
            boolean root = exchange.getRequestURI().getPath().equals("/.json");
            byte[] body = root ? Files.readAllBytes(json) : "null".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(root ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Database at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
