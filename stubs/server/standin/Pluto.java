// Stand-in for the Pluto TV channel list (https://api.pluto.tv/v2/channels) that PlutoActivity
// reads: the stored list pluto/channels.json, an array of the API's channel objects (name,
// summary, category, logo.path, stitched.urls[].url); any other path, or no stored list, is a 404.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class Pluto implements HttpHandler {
    private final Path channels;

    Pluto(Path data) {
        this.channels = data.resolve("pluto/channels.json");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        boolean list = exchange.getRequestURI().getPath().equals("/v2/channels") && Files.isRegularFile(channels);
        StandIn.send(exchange, list ? Files.readAllBytes(channels) : null, "application/json; charset=utf-8");
    }
}
