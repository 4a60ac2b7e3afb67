// Stand-in for the app's config server, which is not reachable here: a small HTTP server on this
// machine's loopback that serves the files of its data folder. GET /config?package=<name> answers
// with data/config/<name>.json; any other path answers with the file at that path under data/.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigServer {

    /** The port of the config_base_url resource. */
    public static final int PORT = 8765;

    private final HttpServer server;
    private final File dataDir;

    private ConfigServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static ConfigServer start(int port, File dataDir) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer configServer = new ConfigServer(httpServer, dataDir.getCanonicalFile());
        httpServer.createContext("/", configServer::handle);
        httpServer.start();
        return configServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("/config") && query != null && query.startsWith("package=")) {
            path = "/config/" + URLDecoder.decode(query.substring(8), StandardCharsets.UTF_8) + ".json";
        }
        File file = new File(dataDir, path).getCanonicalFile();
        if (!file.toPath().startsWith(dataDir.toPath()) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
