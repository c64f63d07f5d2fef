/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server on 127.0.0.1 at the
 * port of EntityHeader.UrlM (set by the system properties UrlM and UrlS), serving the UrlM path and
 * the UrlS path apart. It answers the questions that the request classes send in GBK JSON, from the
 * accounts and app versions in stubs/backend.json; a question its path doesn't serve gets HTTP 404.
 * The tests start and stop it.
 */
package com.app.jingyingba.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jingyingba.entity.EntityHeader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendStub {
    private final HttpServer server;
    private final JSONObject versions;
    /** Accounts whose login is still valid, by login token. */
    private final Map<String, JSONObject> loggedIn = new HashMap<>();
    /** The form fields of the last request received, as the server read them. */
    public volatile Map<String, String> lastParams;

    public BackendStub() throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs", "backend.json")), StandardCharsets.UTF_8));
        versions = data.getJSONObject("versions");
        for (Object account : data.getJSONArray("accounts")) {
            loggedIn.put(((JSONObject) account).getString("token"), (JSONObject) account);
        }
        URI main = URI.create(EntityHeader.UrlM);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", main.getPort()), 0);
        server.createContext(main.getPath(), exchange -> serve(exchange, false));
        server.createContext(URI.create(EntityHeader.UrlS).getPath(), exchange -> serve(exchange, true));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange, boolean sub) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        lastParams = params;
        JSONObject reply = sub ? answerSub(params) : answerMain(params);
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = reply.toJSONString().getBytes("GBK");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=GBK");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answerSub(Map<String, String> params) {
        return EntityHeader.App_Logout_As_Sub.equals(params.get("question")) ? logout(params) : null;
    }

    private synchronized JSONObject answerMain(Map<String, String> params) {
        String question = params.get("question");
        if (EntityHeader.Version.equals(question)) {
            String current = versions.getString(params.get("type"));
            return current != null && current.equals(params.get("version"))
                    ? reply(EntityHeader.VERSION_EQUAL, EntityHeader.VERSION_EQUAL_INFO)
                    : reply(EntityHeader.VERSION_NEW, EntityHeader.VERSION_NEW_INFO);
        }
        if (EntityHeader.Logout.equals(question)) {
            return logout(params);
        }
        boolean userInfo = EntityHeader.UserInfo.equals(question);
        if (!userInfo && !EntityHeader.App_Personal_HomePage.equals(question)) {
            return null;
        }
        JSONObject account = account(params);
        if (account == null) {
            return reply(EntityHeader.REPEAT, EntityHeader.REPEAT_INFO);
        }
        JSONObject record = new JSONObject();
        record.put("name", account.getString("name"));
        if (userInfo) {
            record.put("role", params.get("role"));
            record.put("institutions_id", params.get("institutions_id"));
        } else {
            record.put("roles", account.get("roles"));
        }
        return reply(EntityHeader.OK, record);
    }

    /** Ends the login named by token and cime. */
    private synchronized JSONObject logout(Map<String, String> params) {
        if (account(params) == null) {
            return reply(EntityHeader.REPEAT, EntityHeader.REPEAT_INFO);
        }
        loggedIn.remove(params.get("token"));
        return reply(EntityHeader.OK, "已退出登录");
    }

    /** The account still logged in under the request's token and cime, or null. */
    private JSONObject account(Map<String, String> params) {
        JSONObject account = loggedIn.get(params.get("token"));
        return account != null && account.getString("cime").equals(params.get("cime")) ? account : null;
    }

    private static JSONObject reply(Object status, Object info) {
        JSONObject reply = new JSONObject();
        reply.put("status", status);
        reply.put("info", info);
        return reply;
    }
}
