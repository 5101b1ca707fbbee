/*
 * Stand-in for the app's video server, which can't be had: the JDK's own HTTP server on
 * localhost:8085. It takes the path that VideoRequest posts to /video, keeps and prints it,
 * and answers JSON whose "success" is true for a non-empty path.
 */
package videoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoServer {
    public static final int PORT = 8085;

    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public VideoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/video", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = "";
        for (String field : body.split("&")) {
            if (field.startsWith("path=")) {
                path = URLDecoder.decode(field.substring("path=".length()), StandardCharsets.UTF_8);
            }
        }
        paths.add(path);
        System.out.println("Video path: " + path);

        byte[] answer = ("{\"success\":" + !path.isEmpty() + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new VideoServer();
        System.out.println("Video server stand-in on http://localhost:" + PORT + "/video");
    }
}
