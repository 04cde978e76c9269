// Stand-in for the ads settings server (the maker's): serves one settings JSON file from this machine on loopback.
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/** java stubs/server/SettingsServer.java FILE [PORT]: answers every GET with FILE, read anew each time. */
public class SettingsServer {
    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[0]);
        Files.readAllBytes(file); // fails at once on a missing file
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Serving " + file + " at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
