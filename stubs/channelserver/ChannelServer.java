// Stand-in for the maker's channel server, on 127.0.0.1: any POST gets the channel list of channels.json, a GET
// gets the logo in logos/ whose name (logo_name + ".png") ends its path. start() also points the JVM's HTTP
// proxy at it, so that the app's requests, whatever their hidden address, reach this machine only.
package channelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class ChannelServer {

    static final Path DATA = Paths.get("stubs", "channelserver");

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ChannelServer::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve("channels.json");
        if (!exchange.getRequestMethod().equals("POST")) {
            String path = exchange.getRequestURI().getPath();
            try (Stream<Path> logos = Files.list(DATA.resolve("logos"))) {
                file = logos.filter(logo -> path.endsWith(logo.getFileName().toString())).findFirst().orElse(null);
            }
        }
        exchange.getRequestBody().readAllBytes();
        if (file != null) {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
