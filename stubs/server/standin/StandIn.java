// Stand-in server for the app's outside world, started by the tests and by the start command in
// their own JVM. It answers only from the files that they write under its data folder:
// - the app's backend, asked by libminenia over plain HTTP (Backend);
// - the stream addresses that the P2P engine stand-ins hand to the players (/tvbus/..., /tvcar/...),
//   the video files that stored menus and channel lists link to (/media/<file>) and the backend's
//   downloads (/download/...);
// - the Globoplay playback service that the backend's config points to (Globoplay, /globoplay/);
// - the public HTTPS APIs that the code calls by fixed host names, on port 443 with the
//   certificate that the build makes for those names (target/standin.p12), at the backend's host.
//   The JVM reaches them through -Djdk.net.hosts.file (stubs/hosts, the pom's standin.hosts) and
//   trusts them through javax.net.ssl.trustStore.
// Its plain HTTP address is the setting MINENIA_BACKEND (host:port, default 127.0.0.1:8089).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {
    private static HttpServer http;

    private StandIn() {
    }

    /** Starts the server once, answering from the files under data. */
    public static synchronized void start(Path data) throws IOException {
        if (http != null) return;
        String address = System.getenv("MINENIA_BACKEND");
        if (address == null || address.isEmpty()) address = "127.0.0.1:8089";
        int colon = address.lastIndexOf(':');
        String host = address.substring(0, colon);
        try {
            http = HttpServer.create(new InetSocketAddress(host,
                    Integer.parseInt(address.substring(colon + 1))), 0);
        } catch (BindException alreadyUp) {
            return; // started by another class loader of this JVM, on the same data
        }
        http.createContext("/", new Backend(data));
        for (String folder : new String[] {"tvbus", "tvcar", "media", "download"}) {
            http.createContext("/" + folder + "/", files(data.resolve(folder)));
        }
        http.createContext("/globoplay/", new Globoplay(data));
        http.start();

        Map<String, HttpHandler> hosts = new HashMap<>();
        Tmdb tmdb = new Tmdb(data);
        hosts.put("api.themoviedb.org", tmdb);
        hosts.put("image.tmdb.org", tmdb);
        hosts.put("api.mercadopago.com", new MercadoPago(data));
        hosts.put("api.pluto.tv", new Pluto(data));
        Sports sports = new Sports(data);
        for (String name : new String[] {"www.sofascore.com", "api.sofascore.app", "img.sofascore.com"}) hosts.put(name, sports);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(host, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", exchange -> {
            HttpHandler handler = hosts.get(exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", ""));
            if (handler != null) handler.handle(exchange);
            else send(exchange, null, null);
        });
        https.start();
    }

    /**
     * The files of a data folder: the streams at the addresses that the P2P engine stand-ins give
     * for a channel (tvbus/, tvcar/), the videos that stored lists link to (media/) and the
     * backend's downloads, such as an update (download/).
     */
    private static HttpHandler files(Path folder) {
        return exchange -> {
            String name = URLDecoder.decode(exchange.getRequestURI().getRawPath()
                    .substring(exchange.getHttpContext().getPath().length()), StandardCharsets.UTF_8)
                    .replaceFirst("^[a-z]+://", "");
            Path file = file(folder, name);
            send(exchange, file == null ? null : Files.readAllBytes(file), "application/octet-stream");
        };
    }

    private static SSLContext tls() throws IOException {
        String file = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        try (InputStream in = new FileInputStream(file)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The data file name under folder, or null when there is none (or name leaves folder). */
    static Path file(Path folder, String name) {
        Path file = folder.resolve(name).normalize();
        return file.startsWith(folder) && Files.isRegularFile(file) ? file : null;
    }

    /** Sends body with status 200, or a 404 when body is null. */
    static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        } else {
            reply(exchange, 200, body, type);
        }
    }

    static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
