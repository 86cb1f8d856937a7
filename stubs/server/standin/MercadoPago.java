// Stand-in for the Mercado Pago payments API (https://api.mercadopago.com), which RecargaActivity
// asks for a PIX payment (POST /v1/payments) and then polls (GET /v1/payments/search). Payments
// live in mercadopago/payments.json. It takes only the access token that the backend hands the app
// (backend/getPaymentDados.json, "qrcode": "publicKey;accessToken"). A billing stand-in: every
// payment it makes stays pending; only a test, by writing payments.json, approves one.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

final class MercadoPago implements HttpHandler {
    private final Path data;

    MercadoPago(Path data) {
        this.data = data;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, error("invalid access token"));
        } else if (exchange.getRequestMethod().equals("POST") && path.equals("/v1/payments")) {
            create(exchange);
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("/v1/payments/search")) {
            search(exchange);
        } else {
            StandIn.send(exchange, null, null);
        }
    }

    private boolean authorized(String header) throws IOException {
        Path file = data.resolve("backend/getPaymentDados.json");
        if (header == null || !Files.isRegularFile(file)) return false;
        JsonElement qrcode = JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("qrcode");
        String[] credentials = qrcode == null ? new String[0] : qrcode.getAsString().split(";");
        return credentials.length == 2 && header.equals("Bearer " + credentials[1]);
    }

    private void create(HttpExchange exchange) throws IOException {
        JsonObject sent = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement amount = sent.get("transaction_amount");
        JsonObject payer = sent.getAsJsonObject("payer");
        if (amount == null || amount.getAsDouble() <= 0 || payer == null || !payer.has("email")) {
            reply(exchange, 400, error("transaction_amount and payer.email are required"));
            return;
        }
        JsonArray payments = payments();
        String reference = sent.has("external_reference") ? sent.get("external_reference").getAsString() : "";
        JsonObject payment = new JsonObject();
        // Ids count up from 1 with the number of stored payments, unlike the real API, which gives
        // each payment a large id of its own.
        payment.addProperty("id", payments.size() + 1);
        payment.addProperty("status", "pending");
        payment.addProperty("status_detail", "pending_waiting_transfer");
        for (String key : new String[] {"transaction_amount", "description", "payment_method_id", "external_reference", "payer"}) {
            if (sent.has(key)) payment.add(key, sent.get(key));
        }
        // The code that the payer copies into a bank app: the amount and the reference it pays.
        JsonObject transaction = new JsonObject();
        // The qr_code here is a short readable string of the amount and reference, unlike the real
        // API, which returns a PIX copy-and-paste code in the EMV (BR Code) format that bank apps
        // read.
        transaction.addProperty("qr_code", String.format(Locale.ROOT, "PIX;valor=%.2f;ref=%s", amount.getAsDouble(), reference));
        JsonObject interaction = new JsonObject();
        interaction.add("transaction_data", transaction);
        payment.add("point_of_interaction", interaction);
        payments.add(payment);
        Files.createDirectories(data.resolve("mercadopago"));
        Files.writeString(data.resolve("mercadopago/payments.json"), payments.toString());
        reply(exchange, 201, payment);
    }

    private void search(HttpExchange exchange) throws IOException {
        String reference = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("external_reference=")) {
                reference = URLDecoder.decode(pair.substring("external_reference=".length()), StandardCharsets.UTF_8);
            }
        }
        JsonArray results = new JsonArray();
        for (JsonElement payment : payments()) {
            JsonElement ref = payment.getAsJsonObject().get("external_reference");
            if (reference == null || (ref != null && ref.getAsString().equals(reference))) results.add(payment);
        }
        // Every match is returned at once and paging holds only total, while the real search
        // returns one page at a time and reports limit and offset beside total.
        JsonObject paging = new JsonObject();
        paging.addProperty("total", results.size());
        JsonObject answer = new JsonObject();
        answer.add("paging", paging);
        answer.add("results", results);
        reply(exchange, 200, answer);
    }

    private JsonArray payments() throws IOException {
        Path file = data.resolve("mercadopago/payments.json");
        return Files.isRegularFile(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonArray() : new JsonArray();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        StandIn.reply(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
