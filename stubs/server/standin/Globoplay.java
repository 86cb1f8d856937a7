// Stand-in for the Globoplay playback service, the "url" of the config that the backend hands out
// (backend/fetchConfig.json, an object or an array of {token, url}), which PremiereActivity and
// GloboPlayActivity ask for a video's stream: POST <url> with {"video_id", ...} and the header
// Authorization = the config's token. It takes only the tokens of that config (401 otherwise) and
// answers {"sources":[{"url"}]} with the address where the server serves the video's stream, the
// file media/<video_id> (/media/<video_id>); a video with no file is a 404.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Globoplay implements HttpHandler {
    private final Path data;
    private final Path videos;

    Globoplay(Path data) {
        this.data = data;
        this.videos = data.resolve("media");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/globoplay/playback")) {
            playback(exchange);
        } else {
            StandIn.send(exchange, null, null);
        }
    }

    private void playback(HttpExchange exchange) throws IOException {
        JsonElement sent = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        String id = sent.getAsJsonObject().has("video_id") ? sent.getAsJsonObject().get("video_id").getAsString() : "";
        if (StandIn.file(videos, id) == null) {
            reply(exchange, 404, "{\"error\":\"video not found\"}");
            return;
        }
        JsonObject source = new JsonObject();
        source.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + id);
        JsonArray sources = new JsonArray();
        sources.add(source);
        JsonObject answer = new JsonObject();
        answer.add("sources", sources);
        reply(exchange, 200, answer.toString());
    }

    private boolean authorized(String token) throws IOException {
        Path file = data.resolve("backend/fetchConfig.json");
        if (token == null || !Files.isRegularFile(file)) return false;
        JsonElement config = JsonParser.parseString(Files.readString(file));
        JsonArray configs = config.isJsonArray() ? config.getAsJsonArray() : new JsonArray();
        if (config.isJsonObject()) configs.add(config);
        for (JsonElement one : configs) {
            if (token.equals(one.getAsJsonObject().get("token").getAsString())) return true;
        }
        return false;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        StandIn.reply(exchange, status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
