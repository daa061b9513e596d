// State of the API stand-in: accounts (loaded from the data file) and bearer tokens; tests set it up through the methods below.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
    }

    public static class PopupMessage {
        @SerializedName("title") public String title;
        @SerializedName("body") public String body;
        @SerializedName("image") public String image;
        @SerializedName("type") public String type;
    }

    /** Layout of the data file: {"accounts": [ ... ]}. */
    static class DataFile {
        @SerializedName("accounts") List<Account> accounts = new ArrayList<>();
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();

    public static ApiStubState load(Path dataFile) throws IOException {
        ApiStubState state = new ApiStubState();
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            DataFile data = GSON.fromJson(in, DataFile.class);
            if (data != null && data.accounts != null) state.accounts.addAll(data.accounts);
        }
        return state;
    }

    // ---- test set-up and inspection ----

    /** Adds an account with the next free user_id and defaults (group "1", balance "0", customer_id 0, no popup). */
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

    // ---- used by the routes ----

    /** Account with that email, password and customer id, or null. */
    synchronized Account findLogin(String email, String password, int customerId) {
        Account a = account(email);
        if (a == null || a.password == null || !a.password.equals(password) || a.customerId != customerId) return null;
        return a;
    }

    /** Issues a new random bearer token (32 hex chars) for the account. */
    synchronized String issueToken(Account a) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        String token = sb.toString();
        tokens.put(token, a);
        return token;
    }

    /** Account the token belongs to, or null when unknown or revoked. */
    synchronized Account accountForToken(String token) {
        return tokens.get(token);
    }

    /** The user JSON the app's User entity reads (never the password). */
    synchronized JsonObject userJson(Account a, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.userId);
        o.addProperty("name", a.name);
        o.addProperty("email", a.email);
        o.addProperty("token", token);
        o.addProperty("user_group", a.userGroup);
        o.addProperty("user_balance", a.userBalance);
        o.addProperty("telephone", a.telephone);
        o.addProperty("is_trial", a.isTrial);
        o.addProperty("premium", a.premium);
        o.addProperty("subscribed", a.subscribed);
        if (a.popupMessage != null) o.add("popup_message", GSON.toJsonTree(a.popupMessage));
        return o;
    }
}
