// Stand-in for the app's download server: serves stubs/server/data over HTTP on localhost.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /db/NAME gives data/db/NAME and GET /images/PATH (%2F decoded) gives data/images/PATH; a
 * missing file, or any request while refusing, gives 404. The port is the System property
 * "server.port" (the build's setting, 8765 by default). The running server is kept in the System
 * properties, so every Robolectric sandbox of one JVM shares it.
 */
public final class StubServer {
    private static final String KEY = "server.stub";
    private static final String REFUSE = "server.stub.refuse";

    public static int port() {
        return Integer.parseInt(System.getProperty("server.port", "8765"));
    }

    /** Starts serving unless this JVM already does. */
    public static void start() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(KEY) != null) {
                return;
            }
            File root = new File(System.getProperty("server.data", "stubs/server/data"));
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port()), 0);
            server.createContext("/", exchange -> serve(exchange, root));
            server.start();
            System.getProperties().put(KEY, server);
        }
    }

    /** While on, every request is answered 404. */
    public static void refuse(boolean on) {
        System.setProperty(REFUSE, String.valueOf(on));
    }

    private static void serve(HttpExchange exchange, File root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(root, path.startsWith("/db/") || path.startsWith("/images/") ? path.substring(1) : "-");
        if (Boolean.getBoolean(REFUSE) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
