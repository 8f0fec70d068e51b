/*
 * Stand-in for the vendor's servers (plain JDK, com.sun.net.httpserver, in-memory state): one port
 * serves the call-back server (…/icallApi.php), the app API (AppApi, the paths it serves) with its
 * images (/img/…, from data/img) and the shop (ShopApi: its API and pages). It also answers as a
 * plain HTTP proxy, so an app whose JVM sets http.proxyHost/http.proxyPort to it reaches it under the
 * hosts that the code names.
 * Run: java standin.StandInServer [port] [its sign key]
 */
package standin;

import com.garvotor.app.customer.BuildConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class StandInServer {

    public final CallbackApi callback;
    public final AppApi app;
    public final ShopApi shop = new ShopApi();
    private final HttpServer server;

    private StandInServer(int port, String itsSignKey) throws IOException {
        Path data = Path.of(System.getProperty("standin.data", "stubs/server/data"));
        callback = new CallbackApi(itsSignKey, data.resolve("its-cards.txt"));
        app = new AppApi(data.resolve("app-seed.txt"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                String path = ex.getRequestURI().getPath();
                if (path.endsWith("/icallApi.php")) {
                    callback.handle(ex);
                } else if (app.serves(path)) {
                    app.handle(ex);
                } else if (path.startsWith("/img/") && Files.isRegularFile(data.resolve(path.substring(1)))) {
                    Http.reply(ex, 200, "image/png", Files.readAllBytes(data.resolve(path.substring(1))));
                } else if (shop.serves(path)) {
                    shop.handle(ex);
                } else {
                    Http.reply(ex, 404, "text/plain", "not found: " + path);
                }
            } catch (RuntimeException e) {
                Http.reply(ex, 400, "text/plain", String.valueOf(e));
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    /** Starts the servers on the port (0 for a free one). */
    public static StandInServer start(int port, String itsSignKey) throws IOException {
        return new StandInServer(port, itsSignKey);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : BuildConfig.ITS_SIGNKEY);
        System.out.println("stand-in servers on 127.0.0.1:" + s.port());
    }
}
