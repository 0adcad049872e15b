/*
 * A plain stand-in for RevenueCat's service (billing is not rebuilt here). It runs on 127.0.0.1
 * and answers the REST calls that the RevenueCat SDK makes for a customer: customer info, log-in
 * (identify), offerings and attributes; the SDK is pointed at it through its proxy URL. Every
 * customer is unpaid (no entitlements, no active subscription) unless a test's own call adds to
 * activeEntitlements. There are no offerings to buy.
 */
package com.fenritra.drugs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts one HttpServer per process on a free loopback port and routes by path alone, so neither
 * the HTTP method nor the API key the SDK sends is ever checked, whereas RevenueCat's service
 * rejects requests that lack a valid key.
 */
public class BillingServer {
    private static final String SINCE = "2026-01-01T00:00:00Z", UNTIL = "2099-12-31T00:00:00Z";
    private static BillingServer shared;

    /** The entitlements every customer holds (until 2099); empty, so unpaid, unless a test adds one. */
    public final List<String> activeEntitlements = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * The process's stand-in (started once), unpaid again, with RevenueCat's proxy URL set to it.
     * The SDK reads the proxy URL when it is configured, so this runs before the app starts.
     */
    public static BillingServer startForApp() throws IOException {
        if (shared == null) {
            shared = new BillingServer();
            shared.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            shared.server.createContext("/", shared::handle);
            shared.server.start();
        }
        shared.activeEntitlements.clear();
        Purchases.setProxyURL(new URL("http://127.0.0.1:" + shared.server.getAddress().getPort()));
        return shared;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/v1/subscribers/identify")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                respond(exchange, 200, customer(new Gson().fromJson(body, JsonObject.class).get("new_app_user_id").getAsString()));
            } else if (path.matches("/v1/subscribers/[^/]+")) {
                respond(exchange, 200, customer(path.substring("/v1/subscribers/".length())));
            } else if (path.matches("/v1/subscribers/[^/]+/offerings")) {
                // Always empty, with a null current offering, unlike RevenueCat, which returns the
                // offerings set up for the project.
                JsonObject offerings = new JsonObject();
                offerings.add("current_offering_id", null);
                offerings.add("offerings", new JsonArray());
                respond(exchange, 200, offerings);
            } else if (path.matches("/v1/subscribers/[^/]+/attributes")) {
                respond(exchange, 200, new JsonObject());
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("code", 7259);
                error.addProperty("message", "Not found: " + path);
                respond(exchange, 404, error);
            }
        } finally {
            exchange.close();
        }
    }

    /** The customer as RevenueCat's subscribers endpoint describes one, with activeEntitlements. */
    private JsonObject customer(String appUserId) {
        JsonObject entitlements = new JsonObject(), subscriptions = new JsonObject();
        // Every customer gets the same grants from this one shared list, whatever the app user ID,
        // whereas RevenueCat keeps entitlements per customer; each entitlement name also serves as
        // its product identifier.
        for (String entitlement : activeEntitlements) {
            JsonObject grant = new JsonObject();
            grant.addProperty("product_identifier", entitlement);
            grant.addProperty("purchase_date", SINCE);
            grant.addProperty("expires_date", UNTIL);
            entitlements.add(entitlement, grant);
            JsonObject subscription = grant.deepCopy();
            subscription.addProperty("original_purchase_date", SINCE);
            subscription.addProperty("period_type", "normal");
            subscription.addProperty("store", "play_store");
            subscription.addProperty("is_sandbox", true);
            subscriptions.add(entitlement, subscription);
        }
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("original_app_user_id", appUserId);
        subscriber.addProperty("first_seen", SINCE);
        subscriber.add("management_url", null);
        subscriber.add("entitlements", entitlements);
        subscriber.add("subscriptions", subscriptions);
        subscriber.add("non_subscriptions", new JsonObject());
        subscriber.add("other_purchases", new JsonObject());
        JsonObject body = new JsonObject();
        body.addProperty("request_date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        body.add("subscriber", subscriber);
        return body;
    }

    private static void respond(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
