// Stand-in for the sports API that the sports screens call by name: www.sofascore.com (events,
// tournaments, match tables), api.sofascore.app (team and player images) and img.sofascore.com
// (tournament images), all under /api/v1/. It answers from the files written under sports/:
// - events.json: the stored events, an array of the API's event objects, each with its "sport"
//   slug and "date" (yyyy-MM-dd). From them it counts the events per sport (live: status type
//   "inprogress"; total: all), lists a sport's events of a date, and gives one event by id.
// - any other path (a tournament's seasons, standings or media; an event's statistics, lineups,
//   incidents, odds or streaks) is the table <path>.json, and an image is the file <path>;
//   a path with no file is a 404.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Sports implements HttpHandler {
    private static final Pattern COUNT = Pattern.compile("sport/-?\\d+/event-count");
    private static final Pattern DAY = Pattern.compile("sport/([a-z-]+)/(?:scheduled-events|main-events)/([\\d-]+)(?:/extended)?");
    private static final Pattern EVENT = Pattern.compile("event/(\\d+)");

    private final Path data;

    Sports(Path data) {
        this.data = data.resolve("sports");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v1/", "");
        Matcher day = DAY.matcher(path);
        Matcher event = EVENT.matcher(path);
        JsonElement answer;
        if (COUNT.matcher(path).matches()) {
            answer = counts();
        } else if (day.matches()) {
            answer = day(day.group(1), day.group(2));
        } else if (event.matches()) {
            answer = event(event.group(1));
        } else {
            Path table = file(path + ".json");
            if (table == null) {
                Path image = file(path);
                StandIn.send(exchange, image == null ? null : Files.readAllBytes(image), "image/png");
                return;
            }
            answer = JsonParser.parseString(Files.readString(table));
        }
        StandIn.send(exchange, answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    /** A sport's events of a date. */
    private JsonObject day(String sport, String date) throws IOException {
        JsonArray events = new JsonArray();
        for (JsonElement e : events()) {
            JsonObject stored = e.getAsJsonObject();
            if (sport.equals(text(stored, "sport")) && date.equals(text(stored, "date"))) events.add(stored);
        }
        JsonObject answer = new JsonObject();
        answer.add("events", events);
        return answer;
    }

    /** The stored event with this id, or null. */
    private JsonObject event(String id) throws IOException {
        for (JsonElement e : events()) {
            if (id.equals(text(e.getAsJsonObject(), "id"))) {
                JsonObject answer = new JsonObject();
                answer.add("event", e);
                return answer;
            }
        }
        return null;
    }

    private JsonObject counts() throws IOException {
        JsonObject counts = new JsonObject();
        for (JsonElement e : events()) {
            JsonObject stored = e.getAsJsonObject();
            String sport = text(stored, "sport");
            if (!counts.has(sport)) {
                JsonObject count = new JsonObject();
                count.addProperty("live", 0);
                count.addProperty("total", 0);
                counts.add(sport, count);
            }
            JsonObject count = counts.getAsJsonObject(sport);
            count.addProperty("total", count.get("total").getAsInt() + 1);
            if ("inprogress".equals(text(stored.getAsJsonObject("status"), "type"))) {
                count.addProperty("live", count.get("live").getAsInt() + 1);
            }
        }
        return counts;
    }

    private JsonArray events() throws IOException {
        Path file = file("events.json");
        return file == null ? new JsonArray() : JsonParser.parseString(Files.readString(file)).getAsJsonArray();
    }

    /** The data file at name under sports/, or null. */
    private Path file(String name) {
        return StandIn.file(data, name);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
