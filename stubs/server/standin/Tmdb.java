// Stand-in for the movie-database API (api.themoviedb.org, version 3) and its image host
// (image.tmdb.org). It accepts any API key and answers from the data folder's tmdb/: movies in
// movie/<id>.json, series in tv/<id>.json (searched by name), seasons in tv/<id>/season/<n>.json
// and images in images/<file>.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

final class Tmdb implements HttpHandler {
    private final Path data;

    Tmdb(Path data) {
        this.data = data.resolve("tmdb");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/t/p/")) {
            // /t/p/<size>/<file>: every size is the same stored image.
            send(exchange, "images/" + path.substring(path.indexOf('/', "/t/p/".length()) + 1), "image/png");
        } else if (path.equals("/3/search/tv")) {
            String query = "";
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                if (pair.startsWith("query=")) query = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
            JsonArray results = new JsonArray();
            Path tv = data.resolve("tv");
            if (Files.isDirectory(tv)) {
                try (DirectoryStream<Path> series = Files.newDirectoryStream(tv, "*.json")) {
                    for (Path file : series) {
                        JsonObject show = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        if (show.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                            results.add(show);
                        }
                    }
                }
            }
            // Only results is set, while the real search also gives page, total_pages and
            // total_results; a series matches here when its name contains the query, ignoring
            // case.
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            StandIn.send(exchange, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (path.startsWith("/3/")) {
            // movie/<id> and tv/<id>/season/<n>
            send(exchange, path.substring(3) + ".json", "application/json");
        } else {
            StandIn.send(exchange, null, null);
        }
    }

    private void send(HttpExchange exchange, String file, String type) throws IOException {
        Path path = StandIn.file(data, file);
        StandIn.send(exchange, path == null ? null : Files.readAllBytes(path), type);
    }
}
