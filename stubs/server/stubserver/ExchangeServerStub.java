// Stand-in for the exchange agent's server, the push-register server and the app's store page
// (outside servers that can't be had here). A small HTTP server on 127.0.0.1 that works from
// stubs/server/exchange-data.json: it signs users in, checks the session and token of every other
// form, computes account statements, serves lookup lists, stores push tokens and renders the latest
// version. It points the app's address settings (Java system properties) at itself.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbeto.EXC.Api.Signer;
import com.selbeto.EXC.App.legacy.Aes256;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ExchangeServerStub {
    private static ExchangeServerStub running;

    /** The data file as loaded; tests may change it, as an operator would edit the server's data. */
    public final JsonObject data;
    /** Push tokens by phone number. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>(); // id -> {token, user name}
    private final HttpServer server;

    private ExchangeServerStub() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/exchange-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ExchangerService/Window_OperationsAndroid", this::windowOperations);
        server.createContext("/ExchangerService/GetDataList/", this::dataList);
        server.createContext("/api/Register/UpdateRid", this::registerToken);
        server.createContext("/store/apps/details", this::storePage);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("exchange.server.url", base);
        System.setProperty("exchange.alternate.url", base);
        System.setProperty("push.register.url", base + "/api/Register/UpdateRid");
        System.setProperty("store.page.url", base + "/store/apps/details?id=");
    }

    /** Starts the server once per process and returns it. */
    public static synchronized ExchangeServerStub start() throws IOException {
        if (running == null) {
            running = new ExchangeServerStub();
        }
        return running;
    }

    private void windowOperations(HttpExchange exchange) throws IOException {
        JsonObject op = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String form = op.get("FormName").getAsString();
        if (form.equals("Login")) {
            reply(exchange, 200, login(row(op)));
            return;
        }
        String[] session = op.get("SessionID").isJsonNull() ? null : sessions.get(op.get("SessionID").getAsString());
        JsonElement token = op.get("AccessToken");
        if (session == null) {
            reply(exchange, 200, "Invalid Session");
        } else if (token == null || token.isJsonNull() || token.getAsString().isEmpty()) {
            reply(exchange, 200, "Access Token Is Nothing");
        } else if (!token.getAsString().equals(session[0])) {
            reply(exchange, 200, "Invalid Token");
        } else {
            JsonObject user = user(session[1]);
            if (!user.get("Licensed").getAsBoolean()) {
                reply(exchange, 200, "PC Is Not Licenced");
            } else if (form.equals("Branches")) {
                reply(exchange, 200, encoded(data.getAsJsonArray("branches")));
            } else if (form.equals("AccountSheet")) {
                reply(exchange, 200, encoded(statement(user.getAsJsonArray("Movements"))));
            } else if (form.equals("TransferRequests")) {
                reply(exchange, 200, encoded(user.getAsJsonArray("TransferRequests")));
            } else {
                reply(exchange, 404, "Unknown Form");
            }
        }
    }

    /** The first object of TheRowJson, decrypted first when the client sent it encrypted. */
    private JsonObject row(JsonObject op) {
        String rows = op.get("TheRowJson").getAsString();
        String inner = rows.substring(1, rows.length() - 1);
        return JsonParser.parseString(inner.startsWith("{") ? inner : decrypt(inner)).getAsJsonObject();
    }

    private static String decrypt(String text) {
        try {
            byte[] all = Base64.getDecoder().decode(text);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(Aes256.KEY_PHRASE.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad encrypted row", e);
        }
    }

    private String login(JsonObject row) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Port", "6668");
        reply.addProperty("IsV3Point1", true);
        reply.addProperty("IsVersionEncrypted", data.get("encryptRows").getAsBoolean());
        JsonObject user = user(row.get("UserName").getAsString());
        String error = null;
        if (user == null || !user.get("Password").getAsString().equals(row.get("Password").getAsString())) {
            error = "اسم المستخدم أو كلمة المرور غير صحيحة";
        } else if (user.get("BranchID").getAsInt() != row.get("BranchID").getAsInt()) {
            error = "المستخدم لا يتبع هذا الفرع";
        }
        if (error != null) {
            reply.addProperty("ErrorDescription", error);
            reply.add("AccessToken", null);
            reply.add("ID", null);
            return reply.toString();
        }
        String sessionId = UUID.randomUUID().toString();
        String token = UUID.randomUUID().toString();
        sessions.put(sessionId, new String[]{token, user.get("UserName").getAsString()});
        reply.add("ErrorDescription", null);
        reply.addProperty("AccessToken", token);
        reply.addProperty("ID", sessionId);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("_ID", user.get("UserID").getAsString());
        reply.add("User", userInfo);
        JsonObject client = new JsonObject();
        client.addProperty("_FullName", user.get("FullName").getAsString());
        client.addProperty("UserName", user.get("UserName").getAsString());
        client.addProperty("AccountName", user.get("AccountName").getAsString());
        client.addProperty("AccountNumber", user.get("AccountNumber").getAsString());
        client.addProperty("AccountID", user.get("AccountID").getAsString());
        JsonObject branch = branch(user.get("BranchID").getAsInt());
        client.addProperty("BranchTargetName", branch.get("Name").getAsString());
        reply.add("LoginClient", client);
        JsonObject branchInfo = new JsonObject();
        branchInfo.addProperty("_ID", branch.get("ID").getAsInt());
        branchInfo.addProperty("_Name", branch.get("Name").getAsString());
        reply.add("Branch", branchInfo);
        return reply.toString();
    }

    /** Movements in date order with the running balance (credit less debit) and its state. */
    static JsonArray statement(JsonArray movements) {
        JsonArray rows = new JsonArray();
        double balance = 0;
        for (JsonElement element : movements) {
            JsonObject movement = element.getAsJsonObject();
            balance += movement.get("Dain").getAsDouble() - movement.get("Madeen").getAsDouble();
            JsonObject row = movement.deepCopy();
            row.addProperty("Balance", Math.abs(balance));
            row.addProperty("BalanceState", balance >= 0 ? "دائن" : "مدين");
            rows.add(row);
        }
        return rows;
    }

    private void dataList(HttpExchange exchange) throws IOException {
        // /ExchangerService/GetDataList/{type}/{device id}/{phone number}
        String type = exchange.getRequestURI().getPath().split("/")[3];
        JsonArray rows = new JsonArray();
        if (type.equals("12")) {
            for (JsonElement branch : data.getAsJsonArray("branches")) {
                JsonObject row = new JsonObject();
                row.add("ID", branch.getAsJsonObject().get("ID"));
                row.add("Name", branch.getAsJsonObject().get("Name"));
                rows.add(row);
            }
        } else if (data.getAsJsonObject("lookups").has(type)) {
            rows = data.getAsJsonObject("lookups").getAsJsonArray(type);
        }
        JsonObject reply = new JsonObject();
        reply.add("DataList", rows);
        reply(exchange, 200, reply.toString());
    }

    private void registerToken(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String number = body.get("mobileNumber").getAsString();
        if (!Signer.Companion.sign(number).equals(body.get("securityKey").getAsString())) {
            reply(exchange, 403, "Invalid Security Key");
            return;
        }
        pushTokens.put(number, body.get("rid").getAsString());
        reply(exchange, 200, "true");
    }

    private void storePage(HttpExchange exchange) throws IOException {
        String[] labels = {"Updated", "Size", "Installs", "Requires Android", "Content Rating",
                "Permissions", "Offered By", "Current Version"};
        String[] values = {"", "", "", "", "", "", URLDecoder.decode(exchange.getRequestURI().getQuery(), "UTF-8"),
                data.get("latestVersion").getAsString()};
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < labels.length; i++) {
            html.append("<div class=\"hAyfc\"><div>").append(labels[i]).append("</div><span class=\"htlgb\">")
                    .append(values[i]).append("</span></div>");
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        reply(exchange, 200, html.append("</body></html>").toString());
    }

    private JsonObject user(String name) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserName").getAsString().equals(name)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject branch(int id) {
        for (JsonElement branch : data.getAsJsonArray("branches")) {
            if (branch.getAsJsonObject().get("ID").getAsInt() == id) {
                return branch.getAsJsonObject();
            }
        }
        throw new IllegalStateException("No branch " + id);
    }

    /** Data replies are JSON text sent as one JSON string, as the app's screens expect. */
    private static String encoded(JsonElement json) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(json.toString());
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
