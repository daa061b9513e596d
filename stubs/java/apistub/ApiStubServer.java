// Stand-in for the app's API back end: plain JDK com.sun.net.httpserver.HttpServer + Gson 2.8.6, nothing else.
package apistub;

import apistub.ApiStubState.Account;
import apistub.ApiStubState.ChannelPackage;
import apistub.ApiStubState.PackagePrice;
import apistub.ApiStubState.Purchase;
import apistub.ApiStubState.Transaction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apistub.ApiStubState.money;

/**
 * Serves JSON over HTTP on 127.0.0.1. start loads ApiStubState from the data file, binds a JDK
 * HttpServer and sends every request to serve. serve strips the first matching base path (the
 * versioned ones are tried before the bare one), looks up "METHOD rest" in the route table and
 * answers 404 when nothing matches. route reads the body once: it parses form-urlencoded fields
 * and the query string, and for JSON content types it parses a top-level object, answering 400 if
 * that is malformed. It then runs the handler while holding the lock on the shared state, so
 * handlers' changes to wallets, tokens, codes and purchases never interleave. Handlers and helpers
 * end a call early by throwing Refusal, whose Reply is sent as it is, while any other exception
 * becomes a 500 carrying its message. Each Reply is written as UTF-8 JSON with its extra headers,
 * and error replies also copy their text into a message header.
 */
public class ApiStubServer {

    /** The app's four adapter base paths; versioned ones first so "/api/" does not swallow them. */
    private static final String[] PREFIXES = {"/api/v1/", "/api/v4/", "/api/v5/", "/api/"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One incoming call: path without prefix, query and form fields, the JSON body, and the Authorization header. */
    static class Request {
        final String method, path, authorization;
        final Map<String, String> query, form;
        final JsonObject json;

        Request(String method, String path, String authorization, Map<String, String> query, Map<String, String> form, JsonObject json) {
            this.method = method; this.path = path; this.authorization = authorization; this.query = query; this.form = form;
            this.json = json;
        }
    }

    /** One answer: status code, JSON body and extra headers. */
    static class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) { this.status = status; this.body = body; }

        static Reply ok(JsonElement body) { return new Reply(200, body); }

        /** {"error": message}; the text also goes in a "message" header, where the PrabhuPay screens read it. */
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return new Reply(status, o).header("message", message);
        }

        /** {"message": text}, the shape of the single-purchase refusals (203) and the recharge card's 404; also as header. */
        static Reply message(int status, String text) {
            return new Reply(status, obj("message", text)).header("message", text);
        }

        Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    /** Thrown by the helpers to end a route with that reply. */
    static class Refusal extends Exception {
        final Reply reply;

        Refusal(Reply reply) { super(null, null, false, false); this.reply = reply; }
    }

    interface Route {
        Reply handle(Request req) throws Exception;
    }

    private final HttpServer server;
    private final ApiStubState state;
    /** The route table: "METHOD path" (path without the adapter prefix) -> handler. */
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private ApiStubServer(HttpServer server, ApiStubState state) {
        this.server = server;
        this.state = state;
        routes.put("POST login", this::login);
        routes.put("POST login/isp", this::loginIsp);
        routes.put("GET validateLogin", this::validateLogin);
        routes.put("POST logout", this::logout);
        routes.put("GET user_balance", this::userBalance);
        routes.put("POST user/changePassword", this::changePassword);
        routes.put("GET packages", this::packages);
        routes.put("GET packages/movies", req -> moviePackages(account(req)));
        routes.put("POST coupon/package", this::couponPackage);
        routes.put("POST purchase/channel/package", this::buyChannelPackage);
        routes.put("POST purchase/movie/package", this::buyMoviePackage);
        routes.put("POST purchase/premium/package", this::buyPremiumPackage);
        routes.put("POST purchase/movie", this::buyMovie);
        routes.put("GET purchase/channel", this::buyChannel);
        routes.put("GET scratch-card", this::scratchCard);
        routes.put("POST prabhu-pay/otp", this::prabhuTopUpOtp);
        routes.put("POST prabhu-pay/payment", this::prabhuTopUp);
        routes.put("POST prabhu/direct_purchase/pack_channel/otp", this::prabhuPackageOtp);
        routes.put("POST prabhu/direct_purchase/pack_channel/payment", this::prabhuPackagePayment);
        routes.put("POST otp/ncell", req -> simOtp(req, "ncell", "This is not an Ncell number."));
        routes.put("POST otp/smartcell", req -> simOtp(req, "smartcell", "This is not a SmartCell number."));
        routes.put("POST otp/ncell/verify", req -> simVerify(req, "ncell", "phone"));
        routes.put("POST otp/smartcell/verify", req -> simVerify(req, "smartcell", "phone_number"));
        routes.put("GET packages/ncell", req -> simPackages(req, "ncell"));
        routes.put("GET packages/smartcell", req -> simPackages(req, "smartcell"));
        routes.put("POST purchase/channel/package/ncell", req -> simPurchase(req, "ncell", "time_span"));
        routes.put("POST purchase/channel/package/smartcell", req -> simPurchase(req, "smartcell", "timeSpan"));
        routes.put("POST otp/ntc/package", this::ntcOtp);
        routes.put("POST purchase/channel/package/ntc", this::ntcPurchase);
        routes.put("POST unsubscribe/packages/ncell", req -> unsubscribe(req, "ncell"));
        routes.put("POST unsubscribe/packages/smartcell", req -> unsubscribe(req, "smartcell"));
        routes.put("POST ncell/profile", this::ncellProfile);
    }

    public static ApiStubServer start(int port, Path dataFile) throws IOException {
        ApiStubState state = ApiStubState.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiStubServer stub = new ApiStubServer(http, state);
        http.createContext("/", stub::serve);
        http.start();
        return stub;
    }

    public int port() { return server.getAddress().getPort(); }

    public ApiStubState state() { return state; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ApiStubServer <port> <data-file.json>");
            System.exit(2);
        }
        ApiStubServer stub = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("API stub listening on http://127.0.0.1:" + stub.port() + "/api/ (also /api/v1/, /api/v4/, /api/v5/)");
    }

    // ---- routes: sign-in and session ----

    private Reply login(Request req) {
        String email = req.form.get("email"), password = req.form.get("password");
        if (isBlank(email) || isBlank(password)) return Reply.error(422, "The email and password fields are required.");
        Account a = state.findLogin(email, password, 0);
        if (a == null) return Reply.error(401, "Invalid email or password.");
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    private Reply loginIsp(Request req) {
        String email = req.form.get("email"), password = req.form.get("password");
        if (isBlank(email) || isBlank(password)) return Reply.error(422, "The email and password fields are required.");
        int customerId;
        try {
            customerId = Integer.parseInt(req.form.getOrDefault("customer_id", "").trim());
        } catch (NumberFormatException e) {
            customerId = 0;
        }
        Account a = customerId == 0 ? null : state.findLogin(email, password, customerId);
        if (a == null) return Reply.error(401, "Invalid customer id, email or password.");
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    /** Also the auto sign-in (query "param"): the same answer. */
    private Reply validateLogin(Request req) throws Refusal {
        return Reply.ok(state.userJson(account(req), bearerToken(req)));
    }

    private Reply logout(Request req) throws Refusal {
        account(req);
        state.revokeToken(bearerToken(req));
        return Reply.ok(obj("message", "Logged out."));
    }

    private Reply userBalance(Request req) throws Refusal {
        return Reply.ok(obj("user_balance", money(ApiStubState.balance(account(req)))));
    }

    private Reply changePassword(Request req) throws Refusal {
        Account a = account(req);
        String old = req.form.get("old_password"), password = req.form.get("password");
        if (old == null || !old.equals(a.password)) throw refuse(422, "The old password is incorrect.");
        if (isBlank(password) || !password.equals(req.form.get("password_confirmation"))) {
            throw refuse(422, "The password confirmation does not match.");
        }
        a.password = password;
        return Reply.ok(obj("message", "Password changed."));
    }

    private Reply ncellProfile(Request req) throws Refusal {
        String name = required(req.form, "full_name"), email = required(req.form, "email");
        Account a = state.accountBySim(required(req.form, "phone"), "ncell");
        if (a == null) throw refuse(401, "Unknown Ncell number.");
        Account other = state.account(email);
        if (other != null && other != a) throw refuse(409, "This email is already taken.");
        a.name = name;
        a.email = email;
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    // ---- routes: catalogue ----

    private Reply packages(Request req) throws Refusal {
        Account a = account(req);
        if ("false".equalsIgnoreCase(req.query.get("is_channel"))) return moviePackages(a);
        JsonArray list = new JsonArray();
        for (ChannelPackage p : state.catalogue.channelPackages) {
            JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
            Purchase bought = a.purchases.get(String.valueOf(p.id));
            purchaseFields(o, bought, "purchase_type", "expiry");
            o.addProperty("is_subscribed", bought != null && bought.subscribed);
            list.add(o);
        }
        return Reply.ok(obj("channel_package", list));
    }

    private Reply moviePackages(Account a) {
        JsonArray list = new JsonArray();
        for (ApiStubState.MoviePackage p : state.catalogue.moviePackages) {
            JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
            purchaseFields(o, a.purchases.get(p.id), "purchase_type", "expiry");
            list.add(o);
        }
        return Reply.ok(obj("movie_package", list));
    }

    /** The channel catalogue as the SIM screens read it (purchased_type, expiry_flag, save_amount), for that operator's accounts. */
    private Reply simPackages(Request req, String sim) throws Refusal {
        Account a = account(req);
        if (!sim.equals(a.sim)) throw refuse(404, "No " + sim + " packages for this account.");
        JsonArray list = new JsonArray();
        for (ChannelPackage p : state.catalogue.channelPackages) {
            JsonObject o = new JsonObject();
            o.addProperty("package_id", p.id);
            o.addProperty("package_name", p.name);
            o.addProperty("package_description", p.description);
            purchaseFields(o, a.purchases.get(String.valueOf(p.id)), "purchased_type", "expiry_flag");
            o.remove("expiry_date");
            o.remove("time_span");
            JsonArray prices = new JsonArray();
            // Ncell lists the one-time day, week and month prices (entries 0 to 2) and SmartCell
            // also the renewal ones after them (3 to 5), as the SIM buy dialogs read the lists.
            for (PackagePrice pp : sim.equals("ncell") ? p.prices.subList(0, Math.min(3, p.prices.size())) : p.prices) {
                JsonObject e = new JsonObject();
                e.addProperty("type", pp.type);
                e.addProperty("duration", pp.duration);
                e.addProperty("price", pp.price);
                e.addProperty("save_amount", pp.savedAmount);
                prices.add(e);
            }
            o.add("package_price", prices);
            list.add(o);
        }
        return Reply.ok(obj("channel_packages", list));
    }

    // ---- routes: wallet purchases ----

    private Reply couponPackage(Request req) throws Refusal {
        Account a = account(req);
        String code = required(req.form, "code"), packageId = required(req.form, "packageId").trim();
        Double amount = state.coupon(code);
        if (amount == null) throw refuse(404, "Invalid coupon code.");
        if (a.usedCoupons.contains(code)) throw refuse(422, "Coupon already used.");
        List<PackagePrice> prices = packagePrices(packageId);
        String timeSpan = req.form.get("time_span");
        if (ApiStubState.unit(timeSpan) == null) throw refuse(422, "Unknown time span.");
        PackagePrice first = null;
        for (PackagePrice pp : prices) {
            if (ApiStubState.unit(timeSpan) == ApiStubState.unit(pp.type)) { first = pp; break; }
        }
        if (first == null) throw refuse(422, "This package has no " + timeSpan + " price.");
        double price = number(first.price);
        a.pendingCoupons.put(couponKey(packageId, first), code);
        JsonObject o = obj("saved_amount", money(Math.min(amount, price)));
        o.addProperty("price_after_discount", money(Math.max(0, price - amount)));
        o.addProperty("message", "Coupon applied.");
        return Reply.ok(o);
    }

    private Reply buyChannelPackage(Request req) throws Refusal {
        Account a = account(req);
        ChannelPackage p = channelPackage(required(req.form, "channelPackageId"));
        PackagePrice price = price(p.prices, req.form.get("time_span"), req.form.get("duration"));
        return Reply.ok(buyPackage(a, String.valueOf(p.id), price, req.form.get("coupon")));
    }

    private Reply buyMoviePackage(Request req) throws Refusal {
        Account a = account(req);
        String id = required(req.form, "moviePackageId").trim();
        ApiStubState.MoviePackage p = null;
        for (ApiStubState.MoviePackage m : state.catalogue.moviePackages) if (m.id.equals(id)) p = m;
        if (p == null) throw refuse(404, "Package not found.");
        PackagePrice price = price(p.prices, req.form.get("time_span"), req.form.get("duration"));
        return Reply.ok(obj("movie_package_purchase_data", buyPackage(a, p.id, price, null)));
    }

    /** A checked coupon is kept for the package and the time span it was checked for. */
    private static String couponKey(String packageId, PackagePrice price) {
        return packageId + " " + ApiStubState.unit(price.type);
    }

    /** Wallet purchase of a package at that price, less the coupon given or the one validated for that package and time span. */
    private JsonObject buyPackage(Account a, String packageId, PackagePrice price, String givenCoupon) throws Refusal {
        String code = isBlank(givenCoupon) ? a.pendingCoupons.get(couponKey(packageId, price)) : givenCoupon.trim();
        double off = 0;
        if (code != null) {
            Double amount = state.coupon(code);
            if (amount == null) throw refuse(404, "Invalid coupon code.");
            if (a.usedCoupons.contains(code)) throw refuse(422, "Coupon already used.");
            off = amount;
        }
        if (!state.charge(a, Math.max(0, number(price.price) - off))) throw refuse(402, "Insufficient balance.");
        if (code != null) a.usedCoupons.add(code);
        a.pendingCoupons.remove(couponKey(packageId, price));
        Purchase bought = state.recordPurchase(a, packageId, price, false);
        JsonObject o = purchaseData("Package purchased.", bought);
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return o;
    }

    private Reply buyPremiumPackage(Request req) throws Refusal {
        Account a = account(req);
        String userId = req.form.get("userId");
        if (!isBlank(userId) && !userId.trim().equals(a.userId)) throw refuse(403, "This user id is not the signed-in user.");
        String id = required(req.form, "packageId").trim();
        ApiStubState.PremiumPackage p = null;
        for (ApiStubState.PremiumPackage m : state.catalogue.premiumPackages) if (m.id.equals(id)) p = m;
        if (p == null || p.prices.isEmpty()) throw refuse(404, "Package not found.");
        PackagePrice price = p.prices.get(0);
        if (!state.charge(a, number(price.price))) throw refuse(402, "Insufficient balance.");
        state.recordPurchase(a, p.id, price, false);
        a.premium = true;
        JsonObject o = obj("message", p.name + " purchased.");
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return Reply.ok(o);
    }

    private Reply buyMovie(Request req) throws Refusal {
        Account a = account(req);
        String id = required(req.query, "movieId").trim();
        ApiStubState.Movie movie = null;
        for (ApiStubState.Movie m : state.catalogue.movies) if (m.id.equals(id)) movie = m;
        if (movie == null) throw refuse(404, "Movie not found.");
        if (a.ownedMovies.contains(id)) return Reply.message(203, "You already own this movie.");
        if (!state.charge(a, movie.price)) return Reply.message(203, "Insufficient balance.");
        a.ownedMovies.add(id);
        JsonObject o = obj("message", movie.name + " purchased.");
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return Reply.ok(o);
    }

    private Reply buyChannel(Request req) throws Refusal {
        Account a = account(req);
        String id = required(req.query, "channelId").trim();
        ApiStubState.Channel channel = null;
        for (ApiStubState.Channel c : state.catalogue.channels) if (String.valueOf(c.id).equals(id)) channel = c;
        if (channel == null) throw refuse(404, "Channel not found.");
        PackagePrice price = price(channel.prices, req.query.get("timeSpan"), req.query.get("duration"));
        Purchase owned = a.purchases.get("channel:" + id);
        if (owned != null && !owned.expired()) return Reply.message(203, "You already have this channel.");
        if (!state.charge(a, number(price.price))) return Reply.message(203, "Insufficient balance.");
        state.recordPurchase(a, "channel:" + id, price, false);
        JsonObject o = obj("message", channel.name + " purchased.");
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return Reply.ok(o);
    }

    private Reply scratchCard(Request req) throws Refusal {
        Account a = account(req);
        String pin = req.query.get("scratchCard");
        Double amount = isBlank(pin) ? null : state.takeCard(pin.trim());
        if (amount == null) return Reply.message(404, "Invalid or already used card.");
        state.credit(a, amount);
        JsonObject o = obj("message", "NRs " + money(amount) + " added to your wallet.");
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return Reply.ok(o);
    }

    // ---- routes: PrabhuPay (errors read from the "message" header) ----

    private Reply prabhuTopUpOtp(Request req) throws Refusal {
        Account a = account(req);
        String phone = required(req.query, "cellPhone").trim();
        double amount = number(req.query.get("amount"));
        if (amount < 50) throw refuse(422, "The minimum top-up is NRs 50.");
        Transaction t = transaction("topup", a, phone);
        t.amount = amount;
        return Reply.ok(otpData(phone, state.addTransaction(t)));
    }

    private Reply prabhuTopUp(Request req) throws Refusal {
        Account a = account(req);
        String id = req.query.get("transactionId");
        Transaction t = pending(id, "topup", a, req.query.get("cellPhone"), req.query.get("otp"));
        if (!state.payFromPrabhuPay(t.amount)) throw refuse(402, "Insufficient PrabhuPay balance.");
        state.removeTransaction(id);
        state.credit(a, t.amount);
        return Reply.ok(obj("balance", money(ApiStubState.balance(a))))
                .header("message", "Top-up of NRs " + money(t.amount) + " successful.");
    }

    private Reply prabhuPackageOtp(Request req) throws Refusal {
        Account a = account(req);
        String phone = required(req.query, "cellPhone").trim();
        ChannelPackage p = channelPackage(required(req.query, "channelPackageId"));
        PackagePrice price = price(p.prices, req.query.get("timeSpan"), req.query.get("duration"));
        Transaction t = transaction("package", a, phone);
        t.packageId = String.valueOf(p.id);
        t.timeSpan = price.type + " " + price.duration;
        t.amount = number(price.price);
        return Reply.ok(otpData(phone, state.addTransaction(t)));
    }

    private Reply prabhuPackagePayment(Request req) throws Refusal {
        Account a = account(req);
        String id = req.query.get("transactionId");
        Transaction t = pending(id, "package", a, req.query.get("cellPhone"), req.query.get("otp"));
        ChannelPackage p = channelPackage(required(req.query, "channelPackageId"));
        PackagePrice price = price(p.prices, req.query.get("timeSpan"), req.query.get("duration"));
        if (!t.packageId.equals(String.valueOf(p.id)) || !t.timeSpan.equals(price.type + " " + price.duration)) {
            throw refuse(422, "This code was sent for another package.");
        }
        if (!state.payFromPrabhuPay(t.amount)) throw refuse(402, "Insufficient PrabhuPay balance.");
        state.removeTransaction(id);
        JsonObject o = purchaseData("Package purchased.", state.recordPurchase(a, t.packageId, price, false));
        o.addProperty("user_balance", money(ApiStubState.balance(a)));
        return Reply.ok(o).header("message", "Package purchased.");
    }

    // ---- routes: SIM sign-in and SIM-billed packages (Ncell, SmartCell, NTC) ----

    private Reply simOtp(Request req, String sim, String notThatSim) throws Refusal {
        String phone = required(jsonFields(req), "phone").trim();
        if (state.accountBySim(phone, sim) == null) throw refuse(404, notThatSim);
        state.sendSimCode(sim, phone);
        return Reply.ok(obj("success", "Code sent."));
    }

    private Reply simVerify(Request req, String sim, String phoneField) throws Refusal {
        Map<String, String> body = jsonFields(req);
        String phone = required(body, phoneField).trim();
        Account a = state.accountBySim(phone, sim);
        if (a == null || !state.useSimCode(sim, phone, body.get("code"))) throw refuse(422, "Invalid code.");
        return Reply.ok(state.userJson(a, state.issueToken(a)));
    }

    private Reply simPurchase(Request req, String sim, String timeSpanField) throws Refusal {
        Account a = account(req);
        ChannelPackage p = channelPackage(required(req.form, "channelPackageId"));
        PackagePrice price = price(p.prices, req.form.get(timeSpanField), req.form.get("duration"));
        if (!state.useSimCode(sim, req.form.get("phone"), req.form.get("code"))) throw refuse(422, "Invalid code.");
        return Reply.ok(simBought(a, p, price, req.form.get("is_subscribed")));
    }

    private Reply ntcOtp(Request req) throws Refusal {
        String phone = required(req.form, "phone").trim();
        Account a = state.accountBySim(phone, "ntc");
        if (a == null) throw refuse(404, "This is not an NTC number.");
        ChannelPackage p = channelPackage(required(req.form, "channelPackageId"));
        Transaction t = new Transaction();
        t.kind = "ntc";
        t.account = a;
        t.phone = phone;
        t.packageId = String.valueOf(p.id);
        t.code = state.sendCode(phone, 6);
        return Reply.ok(obj("transaction_id", state.addTransaction(t)));
    }

    private Reply ntcPurchase(Request req) throws Refusal {
        Account a = account(req);
        ChannelPackage p = channelPackage(required(req.form, "channelPackageId"));
        PackagePrice price = price(p.prices, req.form.get("timeSpan"), req.form.get("duration"));
        String id = req.form.get("transactionId");
        Transaction t = state.transaction(id);
        if (t == null || !"ntc".equals(t.kind) || !t.phone.equals(req.form.get("phone")) || !t.code.equals(req.form.get("code"))
                || !t.packageId.equals(String.valueOf(p.id))) {
            throw refuse(422, "Invalid code.");
        }
        state.removeTransaction(id);
        return Reply.ok(simBought(a, p, price, req.form.get("is_subscribed")));
    }

    /** Records a package the SIM pays for (the wallet is not touched). */
    private JsonObject simBought(Account a, ChannelPackage p, PackagePrice price, String isSubscribed) {
        boolean subscribe = "1".equals(isSubscribed);
        Purchase bought = state.recordPurchase(a, String.valueOf(p.id), price, subscribe);
        if (subscribe) a.subscribed = true;
        JsonObject o = obj("success", "Package purchased.");
        o.addProperty("expiry_date", bought.expiryDate());
        o.addProperty("purchase_type", "bought");
        return o;
    }

    private Reply unsubscribe(Request req, String sim) throws Refusal {
        Account a = account(req);
        // Only the signed-in account's own SIM, with a code sent to it, can end its subscription.
        if (!sim.equals(a.sim) || !a.telephone.equals(req.form.get("phone"))
                || !state.useSimCode(sim, req.form.get("phone"), req.form.get("code"))) throw refuse(422, "Invalid code.");
        a.subscribed = false;
        for (Purchase p : a.purchases.values()) p.subscribed = false;
        return Reply.ok(obj("success", "Unsubscribed."));
    }

    // ---- helpers ----

    private static Refusal refuse(int status, String message) { return new Refusal(Reply.error(status, message)); }

    private static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    private static JsonObject obj(String name, Object value) {
        JsonObject o = new JsonObject();
        o.add(name, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    /** The token from "Authorization: Bearer <token>", or null for any other shape. */
    private static String bearerToken(Request req) {
        String h = req.authorization;
        if (h == null || !h.startsWith("Bearer ") || h.length() == "Bearer ".length()) return null;
        return h.substring("Bearer ".length());
    }

    /** The account of the request's bearer token; 401 without one. */
    private Account account(Request req) throws Refusal {
        String token = bearerToken(req);
        Account a = token == null ? null : state.accountForToken(token);
        if (a == null) throw refuse(401, "Unauthenticated.");
        return a;
    }

    /** A field that must be present and not blank (422 otherwise). */
    private static String required(Map<String, String> fields, String name) throws Refusal {
        String v = fields.get(name);
        if (isBlank(v)) throw refuse(422, "The " + name + " field is required.");
        return v;
    }

    private static double number(String s) throws Refusal {
        if (isBlank(s)) throw refuse(422, "A number is required.");
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            throw refuse(422, "'" + s + "' is not a number.");
        }
    }

    /** The JSON body's top-level values as strings. */
    private static Map<String, String> jsonFields(Request req) {
        Map<String, String> m = new HashMap<>();
        if (req.json != null) {
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return m;
    }

    private ChannelPackage channelPackage(String id) throws Refusal {
        for (ChannelPackage p : state.catalogue.channelPackages) if (String.valueOf(p.id).equals(id.trim())) return p;
        throw refuse(404, "Package not found.");
    }

    /** Prices of a channel or movie package by id. */
    private List<PackagePrice> packagePrices(String id) throws Refusal {
        for (ApiStubState.MoviePackage p : state.catalogue.moviePackages) if (p.id.equals(id)) return p.prices;
        return channelPackage(id).prices;
    }

    /** The price entry of that type and duration; 422 for an unknown type or an entry the package lacks. */
    private static PackagePrice price(List<PackagePrice> prices, String type, String duration) throws Refusal {
        if (ApiStubState.unit(type) == null) throw refuse(422, "Unknown time span '" + type + "'.");
        if (isBlank(duration)) throw refuse(422, "The duration field is required.");
        int d = (int) number(duration);
        for (PackagePrice p : prices) {
            if (p.duration == d && ApiStubState.unit(p.type) == ApiStubState.unit(type)) return p;
        }
        throw refuse(422, "No " + d + " " + type + " price for this item.");
    }

    /** purchase type and expiry (and, when bought, expiry_date and time_span) as the package lists show them. */
    private static void purchaseFields(JsonObject o, Purchase p, String typeName, String expiryName) {
        o.addProperty(typeName, p == null ? "default" : "bought");
        o.addProperty(expiryName, p == null || p.expired());
        if (p != null) {
            o.addProperty("expiry_date", p.expiryDate());
            o.addProperty("time_span", p.timeSpan);
        }
    }

    private static JsonObject purchaseData(String success, Purchase p) {
        JsonObject o = obj("success", success);
        o.addProperty("expiry_flag", false);
        o.addProperty("expiry_date", p.expiryDate());
        o.addProperty("purchase_type", "bought");
        o.addProperty("time_span", p.timeSpan);
        return o;
    }

    private Transaction transaction(String kind, Account a, String phone) {
        Transaction t = new Transaction();
        t.kind = kind;
        t.account = a;
        t.phone = phone;
        t.code = state.sendCode(phone, 4);
        return t;
    }

    /** The pending PrabhuPay transaction this request's code opens; 422 "Invalid code." otherwise. */
    private Transaction pending(String id, String kind, Account a, String phone, String code) throws Refusal {
        Transaction t = state.transaction(id);
        if (t == null || !kind.equals(t.kind) || t.account != a || !t.phone.equals(phone) || !t.code.equals(code)) {
            throw refuse(422, "Invalid code.");
        }
        return t;
    }

    private static JsonObject otpData(String phone, String transactionId) {
        JsonObject o = obj("cell_phone", phone);
        o.addProperty("transaction_id", transactionId);
        return o;
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Refusal r) {
            reply = r.reply;
        } catch (Exception e) {
            reply = Reply.error(500, e.getMessage() != null ? e.getMessage() : e.getClass().getName());
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath(), rest = null;
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) { rest = path.substring(prefix.length()); break; }
        }
        Route r = rest == null ? null : routes.get(ex.getRequestMethod() + " " + rest);
        if (r == null) return Reply.error(404, "Not found.");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        Map<String, String> form = type.startsWith("application/x-www-form-urlencoded") ? parseForm(body) : new HashMap<>();
        JsonObject json = null;
        if (type.contains("json") && !body.trim().isEmpty()) {
            try {
                json = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.error(400, "Malformed JSON body.");
            }
        }
        Request req = new Request(ex.getRequestMethod(), rest, ex.getRequestHeaders().getFirst("Authorization"),
                parseForm(ex.getRequestURI().getRawQuery()), form, json);
        synchronized (state) {
            return r.handle(req);
        }
    }

    /** Parses "a=1&b=2" (form-urlencoded, UTF-8); the first value of a repeated name wins. */
    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }
}
