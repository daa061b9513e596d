// State of the API stand-in: accounts and catalogue (loaded from the data file), tokens, wallet, purchases, cards, coupons, PrabhuPay and the SMS outbox; tests set it up through the methods below.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStubState {

    /** One customer account, as stored in the data file. Fields are public so tests can adjust them. */
    public static class Account {
        @SerializedName("user_id") public String userId;
        @SerializedName("name") public String name;
        @SerializedName("email") public String email;
        @SerializedName("password") public String password;
        @SerializedName("user_group") public String userGroup = "1";
        @SerializedName("user_balance") public String userBalance = "0";
        @SerializedName("telephone") public String telephone = "";
        @SerializedName("is_trial") public String isTrial = "0";
        @SerializedName("premium") public boolean premium;
        @SerializedName("subscribed") public boolean subscribed;
        @SerializedName("customer_id") public int customerId;
        @SerializedName("popup_message") public PopupMessage popupMessage;
        /** "ncell", "smartcell", "ntc" or null: the operator whose SIM signs this account in and pays its packages. */
        @SerializedName("sim") public String sim;
        @SerializedName("user_message") public UserMessage userMessage;
        /** Package id (channel, movie or premium package; "channel:<id>" for a single channel) -> the purchase. */
        public final transient Map<String, Purchase> purchases = new LinkedHashMap<>();
        /** Ids of the single movies this account bought. */
        public final transient Set<String> ownedMovies = new LinkedHashSet<>();
        /** Coupon codes this account has used up. */
        public final transient Set<String> usedCoupons = new HashSet<>();
        /** Package id and time span -> coupon code validated for them (coupon/package), taken by the next purchase of that package and time span. */
        final transient Map<String, String> pendingCoupons = new HashMap<>();
    }

    public static class PopupMessage {
        @SerializedName("title") public String title;
        @SerializedName("body") public String body;
        @SerializedName("image") public String image;
        @SerializedName("type") public String type;
    }

    public static class UserMessage {
        @SerializedName("title") public String title;
        @SerializedName("message") public String message;
    }

    /** One bought package or channel. */
    public static class Purchase {
        public LocalDateTime expiry;
        public String timeSpan;
        public boolean subscribed;

        public String expiryDate() { return expiry.format(DATE); }

        public boolean expired() { return !expiry.isAfter(LocalDateTime.now()); }
    }

    // ---- catalogue (data file) ----

    static class PackagePrice {
        @SerializedName("type") String type;
        @SerializedName("duration") int duration;
        @SerializedName("price") String price;
        @SerializedName("saved_amount") String savedAmount;
    }

    static class Named {
        @SerializedName("name") String name;
    }

    static class PackageMovie {
        @SerializedName("movie_name") String movieName;
        @SerializedName("movie_price") double moviePrice;
    }

    static class ChannelPackage {
        @SerializedName("package_id") int id;
        @SerializedName("package_name") String name;
        @SerializedName("package_description") String description;
        @SerializedName("package_price") List<PackagePrice> prices = new ArrayList<>();
        @SerializedName("channels") List<Named> channels = new ArrayList<>();
    }

    static class MoviePackage {
        @SerializedName("package_id") String id;
        @SerializedName("package_name") String name;
        @SerializedName("package_description") String description;
        @SerializedName("package_price") List<PackagePrice> prices = new ArrayList<>();
        @SerializedName("movies") List<PackageMovie> movies = new ArrayList<>();
    }

    static class Movie {
        @SerializedName("movie_id") String id;
        @SerializedName("movie_name") String name;
        @SerializedName("movie_price") double price;
    }

    static class Channel {
        @SerializedName("channel_id") int id;
        @SerializedName("name") String name;
        @SerializedName("channel_price") List<PackagePrice> prices = new ArrayList<>();
    }

    static class PremiumPackage {
        @SerializedName("package_id") String id;
        @SerializedName("package_name") String name;
        @SerializedName("package_price") List<PackagePrice> prices = new ArrayList<>();
    }

    /** A pending PrabhuPay or NTC payment, waiting for its code. */
    static class Transaction {
        String kind, phone, code, packageId, timeSpan;
        Account account;
        double amount;
    }

    /** Layout of the data file. */
    static class DataFile {
        @SerializedName("accounts") List<Account> accounts = new ArrayList<>();
        @SerializedName("channel_packages") List<ChannelPackage> channelPackages = new ArrayList<>();
        @SerializedName("movie_packages") List<MoviePackage> moviePackages = new ArrayList<>();
        @SerializedName("movies") List<Movie> movies = new ArrayList<>();
        @SerializedName("channels") List<Channel> channels = new ArrayList<>();
        @SerializedName("premium_packages") List<PremiumPackage> premiumPackages = new ArrayList<>();
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    DataFile catalogue = new DataFile();
    private final Map<String, Double> cards = new HashMap<>();
    private final Map<String, Double> coupons = new HashMap<>();
    private double prabhuPayBalance;
    /** Phone -> the last code the SMS stand-in sent to it. */
    private final Map<String, String> outbox = new HashMap<>();
    /** "sim phone" -> unused sign-in/purchase code sent by otp/ncell or otp/smartcell. */
    private final Map<String, String> simCodes = new HashMap<>();
    private final Map<String, Transaction> transactions = new HashMap<>();

    public static ApiStubState load(Path dataFile) throws IOException {
        ApiStubState state = new ApiStubState();
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            DataFile data = GSON.fromJson(in, DataFile.class);
            if (data != null) {
                if (data.accounts != null) state.accounts.addAll(data.accounts);
                state.catalogue = data;
            }
        }
        return state;
    }

    // ---- test set-up and inspection ----

    /** Adds an account with the next free user_id and defaults (group "1", balance "0", customer_id 0, no popup, no SIM). */
    public synchronized Account addAccount(String email, String password, String name) {
        int max = 0;
        for (Account a : accounts) {
            try { max = Math.max(max, Integer.parseInt(a.userId)); } catch (NumberFormatException ignored) { }
        }
        Account a = new Account();
        a.userId = String.valueOf(max + 1);
        a.email = email;
        a.password = password;
        a.name = name;
        accounts.add(a);
        return a;
    }

    /** The live account with that email, or null. */
    public synchronized Account account(String email) {
        for (Account a : accounts) {
            if (a.email != null && a.email.equals(email)) return a;
        }
        return null;
    }

    /** Every token issued to that account stops working. */
    public synchronized void revokeTokens(String email) {
        for (Iterator<Account> it = tokens.values().iterator(); it.hasNext(); ) {
            Account a = it.next();
            if (a.email != null && a.email.equals(email)) it.remove();
        }
    }

    /** A recharge card with that PIN, worth that amount, usable once. */
    public synchronized void addCard(String pin, double amount) { cards.put(pin, amount); }

    /** A coupon worth a flat amount off one package price, usable once per account. */
    public synchronized void addCoupon(String code, double amount) { coupons.put(code, amount); }

    /** Puts money on the PrabhuPay account that pays top-ups and direct package purchases. */
    public synchronized void fundPrabhuPay(double amount) { prabhuPayBalance += amount; }

    public synchronized double prabhuPayBalance() { return prabhuPayBalance; }

    /** The last code the SMS stand-in sent to that phone, or null if none. */
    public synchronized String sentCode(String phone) { return outbox.get(phone); }

    // ---- used by the routes ----

    /** Account with that email, password and customer id, or null. */
    synchronized Account findLogin(String email, String password, int customerId) {
        Account a = account(email);
        if (a == null || a.password == null || !a.password.equals(password) || a.customerId != customerId) return null;
        return a;
    }

    /** The account whose telephone is that phone and whose SIM is that operator's, or null. */
    synchronized Account accountBySim(String phone, String sim) {
        for (Account a : accounts) {
            if (phone != null && phone.equals(a.telephone) && sim.equals(a.sim)) return a;
        }
        return null;
    }

    /** Issues a new random bearer token (32 hex chars) for the account. */
    synchronized String issueToken(Account a) {
        String token = randomHex(16);
        tokens.put(token, a);
        return token;
    }

    /** Account the token belongs to, or null when unknown or revoked. */
    synchronized Account accountForToken(String token) {
        return tokens.get(token);
    }

    synchronized void revokeToken(String token) { tokens.remove(token); }

    /** The SMS stand-in: a random code of that many digits, printed on the console and kept in the outbox. */
    synchronized String sendCode(String phone, int digits) {
        String code = String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
        System.out.println("[SMS to " + phone + "] code " + code);
        outbox.put(phone, code);
        return code;
    }

    /** Sends a 6-digit operator code; it replaces any unused one for that phone. */
    synchronized void sendSimCode(String sim, String phone) {
        simCodes.put(sim + " " + phone, sendCode(phone, 6));
    }

    /** True (and the code is used up) when code is the unused operator code last sent to that phone. */
    synchronized boolean useSimCode(String sim, String phone, String code) {
        String key = sim + " " + phone;
        if (code == null || !code.equals(simCodes.get(key))) return false;
        simCodes.remove(key);
        return true;
    }

    /** Takes a recharge card: its amount, or null when unknown or already used. */
    synchronized Double takeCard(String pin) { return cards.remove(pin); }

    synchronized Double coupon(String code) { return coupons.get(code); }

    /** Stores a pending payment under a new transaction id, which it returns. */
    synchronized String addTransaction(Transaction t) {
        String id = randomHex(8);
        transactions.put(id, t);
        return id;
    }

    synchronized Transaction transaction(String id) { return id == null ? null : transactions.get(id); }

    synchronized void removeTransaction(String id) { transactions.remove(id); }

    /** Takes the amount from the PrabhuPay account; false (nothing taken) when it is short. */
    synchronized boolean payFromPrabhuPay(double amount) {
        if (prabhuPayBalance < amount) return false;
        prabhuPayBalance -= amount;
        return true;
    }

    static double balance(Account a) {
        try { return Double.parseDouble(a.userBalance); } catch (RuntimeException e) { return 0; }
    }

    /** Money as the API writes it: a string like "150.0". */
    static String money(double amount) { return String.valueOf(Math.round(amount * 100) / 100.0); }

    /** Takes the amount from the wallet; false (nothing taken) when it is short. */
    synchronized boolean charge(Account a, double amount) {
        if (balance(a) < amount) return false;
        a.userBalance = money(balance(a) - amount);
        return true;
    }

    synchronized void credit(Account a, double amount) { a.userBalance = money(balance(a) + amount); }

    /** The unit of a price entry's type ("day", "week", "month", any case, plural allowed), or null. */
    static ChronoUnit unit(String type) {
        String t = type == null ? "" : type.trim().toLowerCase();
        if (t.endsWith("s")) t = t.substring(0, t.length() - 1);
        switch (t) {
            case "day": return ChronoUnit.DAYS;
            case "week": return ChronoUnit.WEEKS;
            case "month": return ChronoUnit.MONTHS;
            default: return null;
        }
    }

    /** Records (or renews) a purchase expiring now + duration x the entry's unit. */
    synchronized Purchase recordPurchase(Account a, String key, PackagePrice price, boolean subscribed) {
        Purchase p = new Purchase();
        p.expiry = LocalDateTime.now().withNano(0).plus(price.duration, unit(price.type));
        p.timeSpan = price.type;
        p.subscribed = subscribed;
        a.purchases.put(key, p);
        return p;
    }

    /** The user JSON the app's User entity reads (never the password). */
    synchronized JsonObject userJson(Account a, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.userId);
        o.addProperty("name", a.name);
        o.addProperty("email", a.email);
        o.addProperty("token", token);
        o.addProperty("user_group", a.userGroup);
        o.addProperty("user_balance", money(balance(a)));
        o.addProperty("telephone", a.telephone);
        o.addProperty("is_trial", a.isTrial);
        o.addProperty("premium", a.premium);
        o.addProperty("subscribed", a.subscribed);
        if (a.popupMessage != null) o.add("popup_message", GSON.toJsonTree(a.popupMessage));
        if (a.userMessage != null) o.add("user_message", GSON.toJsonTree(a.userMessage));
        return o;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
