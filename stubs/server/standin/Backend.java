// Stand-in for the app's backend, the server that libminenia asks: POST /<native method> with the
// method's arguments as a form body. Accounts live in accounts.json, the service settings that a
// sign-in hands out in service.json, and every other answer in backend/<method>.json or, for a call
// with an argument, backend/<method>/<argument, URL-encoded>.json. fetchPlano records the plan
// bought on the account ("plano"). Nothing marks an account paid: only a test, by writing
// accounts.json, does that or lets one expire.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

final class Backend implements HttpHandler {
    /** A test account lasts this long from its creation. */
    static final long TRIAL_MS = 24 * 60 * 60 * 1000L;
    /** Another device seen on the account within this time holds its session. */
    static final long SESSION_MS = 90 * 1000L;

    private final Path data;
    private final SecureRandom random = new SecureRandom();

    Backend(Path data) {
        this.data = data;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object answer;
        if (method.equals("auth")) {
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            answer = auth(sent.get("username").getAsString(), sent.get("password").getAsString());
        } else {
            answer = call(method, form(body));
        }
        StandIn.send(exchange, answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    /** The answer: a JSON value, or the data file's text as it is. */
    private Object call(String method, Map<String, String> args) throws IOException {
        switch (method) {
            case "createTeste": return createTeste(args.get("androidId"));
            case "getlogin": return getlogin(args.get("username"), args.get("password"));
            case "login": return login(args.get("username"), args.get("password"));
            case "heartbeat": return heartbeat(args.get("user"), args.get("deviceId"));
            case "fetchSession": return fetchSession(args.get("username"), args.get("androidId"));
            case "getHora": return object("timestamp", System.currentTimeMillis() / 1000);
            case "fetchPlano": return fetchPlano(args.get("username"), args.get("planoComprado"));
            default:
                String file = args.isEmpty() ? method + ".json"
                        : method + "/" + URLEncoder.encode(args.values().iterator().next(), StandardCharsets.UTF_8) + ".json";
                Path path = StandIn.file(data.resolve("backend"), file);
                return path == null ? null : Files.readString(path);
        }
    }

    private JsonElement createTeste(String androidId) throws IOException {
        JsonObject accounts = accounts();
        for (String name : accounts.keySet()) {
            JsonObject account = accounts.getAsJsonObject(name);
            if (androidId.equals(text(account, "device_id"))) return credentials(name, account);
        }
        String name = "teste" + androidId + "@local";
        long now = System.currentTimeMillis();
        JsonObject account = new JsonObject();
        account.addProperty("password", String.format("%06d", random.nextInt(1000000)));
        account.addProperty("device_id", androidId);
        account.addProperty("user_id", String.valueOf(accounts.size() + 1));
        account.addProperty("peer_id", hex());
        account.addProperty("session_key", hex());
        account.addProperty("user_status", 1);
        account.addProperty("reg_time", iso(now));
        account.addProperty("start_time", iso(now));
        account.addProperty("end_time", iso(now + TRIAL_MS));
        account.addProperty("paid", false);
        account.add("paid_until", JsonNull.INSTANCE);
        accounts.add(name, account);
        save(accounts);
        return credentials(name, account);
    }

    /**
     * SplashActivity's sign-in: it refuses only an unknown account or a wrong password, and answers
     * an expired one like any other, unpaid; the screens' sign-in at auth_url_sdk turns it away.
     */
    private JsonElement getlogin(String name, String password) throws IOException {
        JsonObject account = accounts().getAsJsonObject(name);
        JsonObject refused = wrongCredentials(account, password);
        if (refused != null) return refused;
        JsonObject keys = new JsonObject();
        for (String key : new String[] {"user_id", "peer_id", "session_key"}) keys.add(key, account.get(key));
        JsonObject user = new JsonObject();
        user.addProperty("user_name", name);
        for (String key : new String[] {"user_status", "reg_time", "start_time", "end_time", "paid", "paid_until"}) {
            user.add(key, account.get(key));
        }
        if (expired(account)) user.addProperty("paid", false);
        JsonObject answer = new JsonObject();
        answer.add("keys", keys);
        answer.add("user", user);
        answer.add("service", read(Path.of("service.json")));
        return answer;
    }

    /** details/PlayerActivity's sign-in: code 0, or -10 wrong password, -11 no account, -12 expired. */
    private JsonElement login(String name, String password) throws IOException {
        JsonObject refused = refusal(accounts().getAsJsonObject(name), password);
        return refused != null ? refused : code(0, "ok");
    }

    /** The sign-in check at the service's auth_url_sdk. */
    private JsonElement auth(String name, String password) throws IOException {
        JsonObject refused = refusal(accounts().getAsJsonObject(name), password);
        return object("result", refused == null ? "ok" : refused.get("result").getAsString());
    }

    private JsonElement heartbeat(String name, String device) throws IOException {
        String refused = session(name, device);
        JsonObject answer = object("status", refused == null ? "ok" : "error");
        if (refused != null) answer.addProperty("error", refused);
        return answer;
    }

    private JsonElement fetchSession(String name, String device) throws IOException {
        String refused = session(name, device);
        JsonObject answer = object("status", refused == null ? "ok" : "fail");
        if (refused != null) answer.addProperty("reason", refused);
        return answer;
    }

    /** Records the plan bought for the account; it leaves paid and end_time as they are. */
    private JsonElement fetchPlano(String name, String plano) throws IOException {
        JsonObject accounts = accounts();
        JsonObject account = accounts.getAsJsonObject(name);
        if (account == null) return code(-11, "Conta inexistente");
        account.addProperty("plano", plano);
        save(accounts);
        return object("status", "ok");
    }

    /** Takes the account's session for device; the reason it can't, or null. */
    private String session(String name, String device) throws IOException {
        JsonObject accounts = accounts();
        JsonObject account = accounts.getAsJsonObject(name);
        if (account == null) return "no_account";
        if (expired(account)) return "expired";
        long now = System.currentTimeMillis();
        String holder = text(account, "session_device");
        if (holder != null && !holder.equals(device) && now - account.get("session_seen").getAsLong() < SESSION_MS) {
            return "multiple_connections";
        }
        account.addProperty("session_device", device);
        account.addProperty("session_seen", now);
        save(accounts);
        return null;
    }

    private JsonObject refusal(JsonObject account, String password) {
        JsonObject refused = wrongCredentials(account, password);
        if (refused == null && expired(account)) return code(-12, "Conta expirada");
        return refused;
    }

    private static JsonObject wrongCredentials(JsonObject account, String password) {
        if (account == null) return code(-11, "Conta inexistente");
        if (!account.get("password").getAsString().equals(password)) return code(-10, "Senha incorreta");
        return null;
    }

    private static boolean expired(JsonObject account) {
        try {
            return isoFormat().parse(account.get("end_time").getAsString()).getTime() < System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return true;
        }
    }

    private JsonObject accounts() throws IOException {
        JsonElement accounts = read(Path.of("accounts.json"));
        return accounts == null ? new JsonObject() : accounts.getAsJsonObject();
    }

    private void save(JsonObject accounts) throws IOException {
        Files.writeString(data.resolve("accounts.json"), accounts.toString());
    }

    private JsonElement read(Path file) throws IOException {
        Path path = StandIn.file(data, file.toString());
        return path == null ? null : JsonParser.parseString(Files.readString(path));
    }

    private static JsonObject credentials(String name, JsonObject account) {
        JsonObject answer = object("email", name);
        answer.add("password", account.get("password"));
        return answer;
    }

    private static JsonObject code(int code, String result) {
        JsonObject answer = object("code", code);
        answer.addProperty("result", result);
        return answer;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof Number) object.addProperty(key, (Number) value);
        else object.addProperty(key, (String) value);
        return object;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String hex() {
        return Long.toHexString(random.nextLong());
    }

    private static String iso(long millis) {
        return isoFormat().format(new Date(millis));
    }

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> args = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) args.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return args;
    }
}
