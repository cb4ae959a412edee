/*
 * Stand-in for the SDK's own server, on the test and example class path only: an HTTP server on
 * the loopback address of the "serverUrl" resource that checks and answers what RequestController
 * posts: init (a channel ChannelEnum knows), login (the OPPO stand-in's token for the uid; answers
 * the game's uid and a new token) and order (a product and a price above 0; answers a new order id).
 */
package com.vallaria.stub;

import com.sun.net.httpserver.HttpServer;
import com.vallaria.channel.OppoSdk;
import com.vallaria.mcsdk.ChannelEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkServer {
    
    private static final AtomicInteger ORDERS = new AtomicInteger();
    
    public static HttpServer start(String address) throws IOException {
        URL url = new URL(address);
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            JSONObject answer;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = answer(exchange.getRequestURI().getPath(), new JSONObject(body));
            } catch (JSONException e) {
                answer = refuse(400, e.toString());
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return server;
    }
    
    private static JSONObject answer(String path, JSONObject request) throws JSONException {
        String channelId = request.optString("channelId");
        if (ChannelEnum.getChannelClassName(channelId).isEmpty()) {
            return refuse(1, "unknown channel " + channelId);
        }
        switch (path) {
            case "/init":
                return ok(new JSONObject().put("channelId", channelId));
            case "/login":
                String uid = request.optString("uid");
                if (uid.isEmpty() || !OppoSdk.token(uid).equals(request.optString("token"))) {
                    return refuse(2, "channel login check failed for " + uid);
                }
                return ok(new JSONObject().put("uid", "mc" + channelId + "_" + uid).put("token", UUID.randomUUID().toString()));
            case "/order":
                if (request.optString("productId").isEmpty() || request.optInt("price") <= 0) {
                    return refuse(3, "bad product or price: " + request.optString("productId") + " " + request.optInt("price"));
                }
                return ok(new JSONObject().put("orderId", "MC" + channelId + "-" + System.currentTimeMillis() + "-" + ORDERS.incrementAndGet()));
            default:
                return refuse(404, "no such request " + path);
        }
    }
    
    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data);
    }
    
    private static JSONObject refuse(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
