/*
 * Stand-in for the Lulo backend (its server can't be had): the in-memory state and the GraphQL
 * operations the app sends, answered from that state in the JSON shape the app's parsers read.
 * Served over HTTP by LuloBackendStub; socket.io pushes go through SocketIo.
 */
package co.prirara.lulo.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Coins a minute of a real call costs the caller (the app checks the same figure). */
    static final int COINS_PER_MINUTE = 120;
    static final int FREE_COINS = 100;
    static final String VIP_SKU = "vip_club";
    static final String[] COIN_SKUS = {"coins_150", "coins_300", "coins_650", "coins_1050", "coins_2550",
            "coins_7050", "coins_11000", "coins_30000"};
    private static final double[] COIN_PRICES = {1.99, 3.99, 7.99, 11.99, 24.99, 59.99, 89.99, 199.99};
    private static final String[] COIN_TYPES = {"default", "default", "standart", "standart", "premium",
            "premium", "uniq", "uniq"};

    /** Raised by an operation to answer with a GraphQL error instead of data. */
    static final class GraphQlError extends Exception {
        final String key;
        final int httpCode;

        GraphQlError(String key, String message, int httpCode) {
            super(message);
            this.key = key;
            this.httpCode = httpCode;
        }

        GraphQlError(String key, String message) {
            this(key, message, 200);
        }
    }

    public static final class City {
        public final String id, name, countryName;

        City(String id, String name, String countryName) {
            this.id = id;
            this.name = name;
            this.countryName = countryName;
        }
    }

    public static final class Photo {
        public final String id, smallUrl, bigUrl;
        public boolean main;

        Photo(String id, String smallUrl, String bigUrl) {
            this.id = id;
            this.smallUrl = smallUrl;
            this.bigUrl = bigUrl;
        }
    }

    public static final class User {
        public final String id;
        public final long createdAt;
        public String email, password, firstName, birthdate, sex, lookingFor, ownWords = "";
        public City city;
        public boolean isVip, isModel, isAdmin, isAgent, isPaid, freeCoinsUsed, busy, organic, emailNotifications;
        public int coins, callMinutes, earnedByCalls, earnedByGifts, earnedByTips;
        public long lastSeen;
        public final Set<Long> hoursSeen = new HashSet<>();
        public final List<Photo> photos = new ArrayList<>();
        public final List<String> stories = new ArrayList<>();
        public final Map<String, Integer> gifts = new LinkedHashMap<>();
        public final Map<String, String> installations = new LinkedHashMap<>();
        public final List<JsonObject> payments = new ArrayList<>();

        User(String id, long createdAt) {
            this.id = id;
            this.createdAt = createdAt;
        }
    }

    public static final class Message {
        public final String id, senderId, recipientId, type, text, giftId;
        public final int dt;
        public boolean viewed;

        Message(String id, String senderId, String recipientId, String type, String text, String giftId, int dt) {
            this.id = id;
            this.senderId = senderId;
            this.recipientId = recipientId;
            this.type = type;
            this.text = text;
            this.giftId = giftId;
            this.dt = dt;
        }
    }

    public static final class Call {
        public final String id, callerId, recipientId;
        public final int dt;
        public boolean answered, ended;
        public int coinsCaller, coinsRecipient, startDt, endDt, duration;

        Call(String id, String callerId, String recipientId, int dt) {
            this.id = id;
            this.callerId = callerId;
            this.recipientId = recipientId;
            this.dt = dt;
        }
    }

    public static final class Gift {
        public final String id, message, type, imgUrl;
        public final int coins;

        Gift(String id, String message, String type, int coins, String imgUrl) {
            this.id = id;
            this.message = message;
            this.type = type;
            this.coins = coins;
            this.imgUrl = imgUrl;
        }
    }

    private final String baseUrl;
    private final SocketIo socketIo;
    private final Random random = new Random();
    private int nextId = 1;

    public final Map<String, City> cities = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Gift> gifts = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Call> calls = new LinkedHashMap<>();
    public final Set<String> purchaseTokens = new HashSet<>();
    public final List<JsonObject> events = new ArrayList<>();
    /** Socket credentials handed out by getWebSockets: connection id to the user and its hash. */
    public final Map<String, String[]> socketCredentials = new HashMap<>();

    Backend(String baseUrl, SocketIo socketIo) {
        this.baseUrl = baseUrl;
        this.socketIo = socketIo;
        cities.put("1", new City("1", "New York", "United States"));
        cities.put("2", new City("2", "Bogota", "Colombia"));
        cities.put("3", new City("3", "Madrid", "Spain"));
        String[][] catalogue = {{"Rose", "sendToFemale", "50"}, {"Teddy bear", "sendToFemale", "150"},
                {"Diamond ring", "sendToFemale", "1000"}, {"Beer", "sendToMale", "50"},
                {"Watch", "sendToMale", "300"}, {"Sports car", "sendToMale", "1500"}};
        for (String[] g : catalogue) {
            String id = newId("g");
            gifts.put(id, new Gift(id, g[0], g[1], Integer.parseInt(g[2]), baseUrl + "files/gift-" + id + ".png"));
        }
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- requests -------------------------------------------------------------------------------

    /** One `POST graphql`: returns the HTTP code and the JSON body. */
    public synchronized Object[] handle(String accessToken, String body) {
        String operationName = null;
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            operationName = str(request, "operationName");
            JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            JsonObject input = variables.has("input") && variables.get("input").isJsonObject()
                    ? variables.getAsJsonObject("input") : new JsonObject();
            User viewer = accessToken == null ? null : userByToken(accessToken);
            if (viewer == null && !isAnonymous(operationName)) {
                throw new GraphQlError("unauthorized", "The access token is missing or invalid", 401);
            }
            if (viewer != null) seen(viewer);
            JsonObject data = operation(operationName, viewer, variables, input);
            return new Object[]{200, GSON.toJson(obj("data", data))};
        } catch (GraphQlError e) {
            JsonObject error = obj("message", e.getMessage(), "key", e.key, "extensions", obj("key", e.key));
            JsonElement data = JsonNull.INSTANCE;
            String root = rootField(operationName);
            if (e.httpCode == 200 && root != null) data = obj(root, null);
            return new Object[]{e.httpCode, GSON.toJson(obj("errors", arr(error), "data", data))};
        } catch (RuntimeException e) {
            JsonObject error = obj("message", "Bad request: " + e, "key", "badRequest");
            return new Object[]{400, GSON.toJson(obj("errors", arr(error), "data", null))};
        }
    }

    private static boolean isAnonymous(String operationName) {
        return "getAppConfig".equals(operationName) || "userRegistration".equals(operationName)
                || "generateAccessToken".equals(operationName) || "logEvent".equals(operationName);
    }

    private static String rootField(String operationName) {
        if (operationName == null) return null;
        switch (operationName) {
            case "markAsRead": return "markChatsAsViewed";
            case "sendTips": return "sendTip";
            case "addMinuteToCall": return "AddMinuteToCall";
            case "endCall": return "EndCall";
            case "spendCoins": return "SpendCoins";
            case "addFreeCoins": return "AddFreeCoins";
            case "logEvent": return "LogEvent";
            case "getUserProfileById": return "node";
            default: return operationName.startsWith("get") ? "viewer" : operationName;
        }
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private void seen(User user) {
        user.lastSeen = System.currentTimeMillis();
        user.hoursSeen.add(user.lastSeen / 3_600_000L);
    }

    private JsonObject operation(String name, User viewer, JsonObject variables, JsonObject input) throws GraphQlError {
        if (name == null) throw new GraphQlError("operationName", "operationName is missing");
        switch (name) {
            case "getAppConfig": return getAppConfig();
            case "userRegistration": return userRegistration(input);
            case "generateAccessToken": return generateAccessToken(input);
            case "getMyProfile": return obj("viewer", viewerJson(viewer, "profile", myProfile(viewer)));
            case "updateProfile": return updateProfile(viewer, input);
            case "addInstallation":
                viewer.installations.put(required(input, "installationId"), str(input, "deviceToken"));
                return obj("addInstallation", payload("AddInstallationMutation"));
            case "removeInstallation": {
                JsonObject result = payload("RemoveInstallationMutation");
                if (viewer.installations.remove(required(input, "installationId")) == null) {
                    errors(result).add(mutationError("installationId", "No such installation"));
                }
                return obj("removeInstallation", result);
            }
            case "getUserProfiles": return getUserProfiles(viewer, variables);
            case "getUserProfileById": {
                String id = str(variables, "input");
                User user = id == null ? null : users.get(id);
                return obj("node", user == null ? null : userCard(user, viewer));
            }
            case "getChats": return obj("viewer", viewerJson(viewer, "chatUsers", chatUsers(viewer)));
            case "markAsRead": return markAsRead(viewer, input);
            case "addChatMessage": return addChatMessage(viewer, input);
            case "getCalls": return getCalls(viewer);
            case "getCallById": return getCallById(viewer, variables);
            case "generateVideoToken": return generateVideoToken(viewer, input);
            case "addMinuteToCall": return addMinuteToCall(viewer, input);
            case "endCall": return endCall(viewer, input, variables);
            case "spendCoins": return spendCoins(viewer, input);
            case "addFreeCoins": return addFreeCoins(viewer);
            case "sendGift": return sendGift(viewer, input);
            case "sendTips": return sendTip(viewer, input);
            case "buyCoins": return buy(viewer, input, "buyCoins", "BuyCoinsMutation");
            case "buyVip": return buy(viewer, input, "buyVip", "BuyVipMutation");
            case "getPayments": return getPayments(viewer);
            case "getStatistics": return getStatistics(viewer, variables);
            case "makePhotoMain": return makePhotoMain(viewer, input);
            case "removePhoto": return removePhoto(viewer, input);
            case "getWebSockets": return getWebSockets(viewer, variables);
            case "logEvent": {
                events.add(obj("userId", viewer == null ? null : viewer.id, "type", str(input, "type"),
                        "fields", input.has("fields") ? input.get("fields") : new JsonArray(), "dt", now()));
                return obj("LogEvent", payload("LogEventMutation"));
            }
            default: throw new GraphQlError("operationName", "Unknown operation " + name);
        }
    }

    // ---- config, registration, sign-in, profile ------------------------------------------------

    private JsonObject getAppConfig() {
        JsonArray giftList = new JsonArray();
        for (Gift g : gifts.values()) {
            giftList.add(obj("__typename", "Gift", "id", g.id, "message", g.message, "type", g.type,
                    "coins", g.coins, "imgUrl", g.imgUrl));
        }
        JsonArray purchases = new JsonArray();
        for (int i = 0; i < COIN_SKUS.length; i++) {
            purchases.add(obj("__typename", "Purchase", "inAppId", COIN_SKUS[i], "price", COIN_PRICES[i],
                    "type", COIN_TYPES[i]));
        }
        purchases.add(obj("__typename", "Purchase", "inAppId", VIP_SKU, "price", 9.99, "type", "premium"));
        JsonObject appConfig = obj("__typename", "AppConfig", "gifts", giftList, "supportEmail", "support@lulo.test",
                "termsLink", baseUrl + "terms", "privacyLink", baseUrl + "privacy", "inAppPurchases", purchases);
        // The stand-in answers every caller from the first city, as if 127.0.0.1 were located there.
        City ipCity = cities.values().iterator().next();
        return obj("viewer", obj("__typename", "Viewer", "appConfig", appConfig,
                "ipCity", obj("__typename", "City", "id", ipCity.id)));
    }

    private JsonObject userRegistration(JsonObject input) throws GraphQlError {
        String email = required(input, "email").trim();
        if (userByEmail(email) != null) throw new GraphQlError("email", "This email is already registered");
        String sex = sexOf(required(input, "sex"));
        String birthdate = str(input, "birthdate");
        if (birthdate == null && input.has("age") && !input.get("age").isJsonNull()) {
            birthdate = LocalDate.now(ZoneOffset.UTC).minusYears(input.get("age").getAsInt()).toString();
        }
        if (birthdate == null || fullYears(birthdate) < 0) throw new GraphQlError("birthdate", "A valid birthdate is needed");
        String cityId = str(input, "cityId");
        User user = addUser(str(input, "firstName"), sex, birthdate, cityId == null ? null : cities.get(cityId));
        user.email = email;
        user.lookingFor = input.has("lookingFor") && !input.get("lookingFor").isJsonNull()
                ? sexOf(str(input, "lookingFor")) : user.lookingFor;
        user.organic = bool(input, "isOrganic");
        user.emailNotifications = bool(input, "emailNotifications");
        seen(user);
        String token = issueToken(user);
        return obj("userRegistration", obj("__typename", "UserRegistrationMutation", "profileCreated", true,
                "viewer", viewerJson(user, "accessToken", token, "profile", myProfile(user))));
    }

    User addUser(String firstName, String sex, String birthdate, City city) {
        User user = new User(newId("u"), System.currentTimeMillis());
        user.firstName = firstName == null ? "" : firstName;
        user.sex = sex;
        user.lookingFor = "male".equals(sex) ? "female" : "male";
        user.birthdate = birthdate;
        user.city = city == null ? cities.values().iterator().next() : city;
        users.put(user.id, user);
        return user;
    }

    String issueToken(User user) {
        String token = newToken();
        tokens.put(token, user.id);
        return token;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private JsonObject generateAccessToken(JsonObject input) throws GraphQlError {
        String authType = str(input, "authType");
        if (authType != null && !"e".equals(authType)) throw new GraphQlError("authType", "Only email sign-in is served");
        User user = userByEmail(required(input, "email").trim());
        String password = str(input, "password");
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new GraphQlError("credentials", "Wrong email or password");
        }
        seen(user);
        return obj("generateAccessToken", obj("__typename", "GenerateAccessTokenMutation",
                "viewer", viewerJson(user, "accessToken", issueToken(user), "profile", myProfile(user))));
    }

    private JsonObject updateProfile(User viewer, JsonObject input) {
        JsonObject result = payload("UpdateProfileMutation");
        JsonArray errors = errors(result);
        String birthdate = str(input, "birthdate");
        if (birthdate != null && fullYears(birthdate) < 0) errors.add(mutationError("birthdate", "Not a valid date"));
        String sex = str(input, "sex"), lookingFor = str(input, "lookingFor");
        if (sex != null && sexOf(sex) == null) errors.add(mutationError("sex", "Not a valid sex"));
        if (lookingFor != null && sexOf(lookingFor) == null) errors.add(mutationError("lookingFor", "Not a valid sex"));
        String firstName = str(input, "firstName");
        if (firstName != null && firstName.trim().isEmpty()) errors.add(mutationError("firstName", "The name is empty"));
        if (errors.size() == 0) {
            if (firstName != null) viewer.firstName = firstName.trim();
            if (birthdate != null) viewer.birthdate = birthdate;
            if (sex != null) viewer.sex = sexOf(sex);
            if (lookingFor != null) viewer.lookingFor = sexOf(lookingFor);
            if (input.has("ownWords")) viewer.ownWords = str(input, "ownWords") == null ? "" : str(input, "ownWords");
            String cityId = str(input, "cityId");
            if (cityId != null && cities.containsKey(cityId)) viewer.city = cities.get(cityId);
        }
        result.add("viewer", viewerJson(viewer, "profile", myProfile(viewer)));
        return obj("updateProfile", result);
    }

    // ---- people ---------------------------------------------------------------------------------

    private JsonObject getUserProfiles(User viewer, JsonObject variables) throws GraphQlError {
        String type = required(variables, "type");
        String gender = str(variables, "gender");
        Set<String> exclude = new HashSet<>();
        exclude.add(viewer.id);
        if (variables.has("excludeIds") && variables.get("excludeIds").isJsonArray()) {
            for (JsonElement e : variables.getAsJsonArray("excludeIds")) if (!e.isJsonNull()) exclude.add(e.getAsString());
        }
        List<User> people = new ArrayList<>();
        for (User u : users.values()) {
            if (exclude.contains(u.id)) continue;
            if (gender != null && !"both".equals(gender) && !gender.equals(u.sex)) continue;
            people.add(u);
        }
        switch (type) {
            case "all":
                people.sort(Comparator.comparing((User u) -> !"MGraphOnlineStatusEnumOnline".equals(online(u))));
                break;
            case "new":
                long weekAgo = System.currentTimeMillis() - 7L * 24 * 3_600_000L;
                people.removeIf(u -> u.createdAt < weekAgo);
                people.sort(Comparator.comparingLong((User u) -> u.createdAt).reversed());
                break;
            case "popular":
                people.sort(Comparator.comparingInt((User u) -> popularity(u)).reversed());
                break;
            case "random-for-paid":
            case "random-for-model":
                boolean models = type.equals("random-for-paid");
                people.removeIf(u -> u.busy || u.isModel != models || (!models && !u.isPaid));
                Collections.shuffle(people, random);
                break;
            default:
                throw new GraphQlError("type", "Unknown list type " + type);
        }
        JsonArray edges = new JsonArray();
        for (User u : people.subList(0, Math.min(500, people.size()))) {
            edges.add(obj("__typename", "PeopleConnectionEdge", "node", userCard(u, viewer)));
        }
        JsonObject connection = obj("__typename", "PeopleConnection",
                "pageInfo", obj("__typename", "PageInfo", "hasNextPage", people.size() > 500, "hasPreviousPage", false),
                "edges", edges);
        return obj("viewer", viewerJson(viewer, "people", connection));
    }

    private int popularity(User u) {
        int received = 0;
        for (int count : u.gifts.values()) received += count;
        return received * 10 + u.callMinutes;
    }

    // ---- chats ----------------------------------------------------------------------------------

    private List<Message> conversation(String a, String b) {
        List<Message> result = new ArrayList<>();
        for (Message m : messages) {
            if ((m.senderId.equals(a) && m.recipientId.equals(b)) || (m.senderId.equals(b) && m.recipientId.equals(a))) {
                result.add(m);
            }
        }
        return result;
    }

    private JsonObject chatUsers(User viewer) {
        Map<String, Integer> lastDt = new LinkedHashMap<>();
        for (Message m : messages) {
            if (m.senderId.equals(viewer.id)) lastDt.put(m.recipientId, m.dt);
            else if (m.recipientId.equals(viewer.id)) lastDt.put(m.senderId, m.dt);
        }
        List<String> ids = new ArrayList<>(lastDt.keySet());
        Collections.reverse(ids);
        JsonArray edges = new JsonArray();
        for (String id : ids.subList(0, Math.min(500, ids.size()))) {
            edges.add(obj("__typename", "ChatUsersConnectionEdge", "node", userCard(users.get(id), viewer)));
        }
        return obj("__typename", "ChatUsersConnectionType", "edges", edges);
    }

    private JsonObject markAsRead(User viewer, JsonObject input) {
        Set<String> from = new HashSet<>();
        if (input.has("userIds") && input.get("userIds").isJsonArray()) {
            for (JsonElement e : input.getAsJsonArray("userIds")) if (!e.isJsonNull()) from.add(e.getAsString());
        }
        for (Message m : messages) {
            if (m.recipientId.equals(viewer.id) && from.contains(m.senderId)) m.viewed = true;
        }
        return obj("markChatsAsViewed", obj("__typename", "MarkChatsAsViewedMutation",
                "viewer", viewerJson(viewer, "chatUsers", chatUsers(viewer))));
    }

    private JsonObject addChatMessage(User viewer, JsonObject input) throws GraphQlError {
        JsonObject result = payload("AddChatMessageMutation");
        User recipient = users.get(required(input, "userId"));
        String text = str(input, "message");
        if (recipient == null || recipient == viewer) {
            errors(result).add(mutationError("userId", "No such user"));
        } else if (text == null || text.trim().isEmpty()) {
            errors(result).add(mutationError("message", "The message is empty"));
        }
        Message message = null;
        if (errors(result).size() == 0) {
            String type = str(input, "type") == null ? "default" : str(input, "type");
            message = addMessage(viewer, recipient, type, text, null);
            socketIo.push(recipient.id, "4", chatEvent(4, viewer, message, viewer.firstName + ": " + text));
        }
        result.add("message", message == null ? null : messageJson(message));
        return obj("addChatMessage", result);
    }

    private Message addMessage(User sender, User recipient, String type, String text, String giftId) {
        Message message = new Message(newId("m"), sender.id, recipient.id, type, text, giftId, now());
        messages.add(message);
        return message;
    }

    private JsonObject chatEvent(int e, User sender, Message message, String alert) {
        return obj("e", e, "event", e, "alert", alert, "title", sender.firstName, "collocutorGlobalId", sender.id,
                "fromGlobalId", sender.id, "messageId", message.id, "messageText", message.text,
                "giftGlobalId", message.giftId == null ? "" : message.giftId, "dt", message.dt);
    }

    // ---- calls ----------------------------------------------------------------------------------

    private JsonObject getCalls(User viewer) {
        List<Call> mine = new ArrayList<>();
        for (Call c : calls.values()) {
            if (c.callerId.equals(viewer.id) || c.recipientId.equals(viewer.id)) mine.add(c);
        }
        Collections.reverse(mine);
        JsonArray edges = new JsonArray();
        for (Call c : mine.subList(0, Math.min(500, mine.size()))) {
            edges.add(obj("__typename", "CallsConnectionEdge", "node", callJson(c, viewer)));
        }
        return obj("viewer", viewerJson(viewer, "calls", obj("__typename", "CallsConnection", "edges", edges)));
    }

    private JsonObject getCallById(User viewer, JsonObject variables) throws GraphQlError {
        String id = str(variables, "callId");
        if (id == null) id = str(variables, "id");
        if (id == null) id = str(variables, "input");
        return obj("viewer", viewerJson(viewer, "call", callJson(viewersCall(viewer, id), viewer)));
    }

    private Call viewersCall(User viewer, String callId) throws GraphQlError {
        Call call = callId == null ? null : calls.get(callId);
        if (call == null || !(call.callerId.equals(viewer.id) || call.recipientId.equals(viewer.id))) {
            throw new GraphQlError("callId", "No such call");
        }
        return call;
    }

    private JsonObject generateVideoToken(User viewer, JsonObject input) throws GraphQlError {
        User recipient = users.get(required(input, "recipientId"));
        if (recipient == null || recipient == viewer) throw new GraphQlError("recipientId", "No such user");
        if (recipient.busy) throw new GraphQlError("busy", recipient.firstName + " is in another call");
        Call call = new Call(newId("c"), viewer.id, recipient.id, now());
        calls.put(call.id, call);
        viewer.busy = true;
        recipient.busy = true;
        socketIo.push(recipient.id, "69", obj("e", 69, "event", 69, "alert", viewer.firstName + " is calling you",
                "senderIdString", viewer.id, "recipientIdString", recipient.id, "collocutorGlobalId", viewer.id,
                "token", videoToken(call, recipient), "callId", call.id, "dt", call.dt));
        return obj("generateVideoToken", obj("__typename", "GenerateVideoTokenMutation",
                "token", videoToken(call, viewer), "callId", call.id));
    }

    /** The room grant for one side of a call (the video service itself is a stand-in too). */
    private static String videoToken(Call call, User user) {
        return "video-grant." + call.id + "." + user.id;
    }

    private JsonObject addMinuteToCall(User viewer, JsonObject input) throws GraphQlError {
        JsonObject result = payload("AddMinuteToCallMutation");
        String callId = str(input, "callId");
        if (callId != null) {
            Call call = viewersCall(viewer, callId);
            User caller = users.get(call.callerId), recipient = users.get(call.recipientId);
            if (call.ended) {
                errors(result).add(mutationError("callEnded", "The call has ended"));
            } else if (caller.coins < COINS_PER_MINUTE) {
                errors(result).add(mutationError("notEnoughCoins", "Not enough coins for another minute"));
            } else {
                if (!call.answered) {
                    call.answered = true;
                    call.startDt = now();
                }
                chargeMinute(caller, recipient, COINS_PER_MINUTE);
                call.coinsCaller += COINS_PER_MINUTE;
                call.coinsRecipient += COINS_PER_MINUTE;
                call.duration += 60;
            }
        } else {
            // A call without a room (a recorded or random one): the viewer pays the given cost.
            Integer cost = input.has("cost") && !input.get("cost").isJsonNull() ? input.get("cost").getAsInt() : null;
            if (cost == null || cost <= 0) throw new GraphQlError("cost", "A cost is needed without a callId");
            String other = viewer.id.equals(str(input, "callerId")) ? str(input, "recipientId") : str(input, "callerId");
            if (viewer.coins < cost) {
                errors(result).add(mutationError("notEnoughCoins", "Not enough coins for another minute"));
            } else {
                chargeMinute(viewer, other == null ? null : users.get(other), cost);
            }
        }
        result.add("viewer", viewerJson(viewer, "profile", myProfile(viewer)));
        return obj("AddMinuteToCall", result);
    }

    private void chargeMinute(User payer, User earner, int cost) {
        payer.coins -= cost;
        payer.callMinutes++;
        if (earner != null && earner != payer) {
            earner.coins += cost;
            earner.earnedByCalls += cost;
            earner.callMinutes++;
        }
    }

    private JsonObject endCall(User viewer, JsonObject input, JsonObject variables) throws GraphQlError {
        String callId = str(input, "callId") != null ? str(input, "callId") : str(variables, "callId");
        Call call = viewersCall(viewer, callId);
        JsonObject result = payload("EndCall");
        if (!call.ended) {
            call.ended = true;
            call.endDt = now();
            if (call.answered) call.duration = Math.max(call.duration, call.endDt - call.startDt);
            User caller = users.get(call.callerId), recipient = users.get(call.recipientId);
            caller.busy = false;
            recipient.busy = false;
            User other = caller == viewer ? recipient : caller;
            socketIo.push(other.id, "100", obj("e", 100, "event", 100, "callId", call.id,
                    "alert", viewer.firstName + " ended the call", "senderIdString", viewer.id));
            if (caller.coins < COINS_PER_MINUTE && !caller.freeCoinsUsed) {
                socketIo.push(caller.id, "70", obj("e", 70, "event", 70,
                        "alert", "Your coins ran out: " + FREE_COINS + " free coins are waiting for you"));
            }
        }
        result.add("viewer", viewerJson(viewer, "call", callJson(call, viewer), "profile", myProfile(viewer)));
        return obj("EndCall", result);
    }

    private JsonObject callJson(Call c, User viewer) {
        return obj("__typename", "Call", "id", c.id, "answered", c.answered,
                "caller", userCard(users.get(c.callerId), viewer), "recipient", userCard(users.get(c.recipientId), viewer),
                "coinsCaller", c.coinsCaller, "coinsRecipient", c.coinsRecipient, "startDt", c.startDt,
                "endDt", c.endDt, "duration", c.duration, "dt", c.dt);
    }

    // ---- coins, gifts, tips, payments, statistics -----------------------------------------------

    private JsonObject spendCoins(User viewer, JsonObject input) throws GraphQlError {
        int coins = requiredInt(input, "coins");
        JsonObject result = payload("SpendCoinsMutation");
        if (coins <= 0) errors(result).add(mutationError("coins", "The amount must be positive"));
        else if (viewer.coins < coins) errors(result).add(mutationError("notEnoughCoins", "Not enough coins"));
        else viewer.coins -= coins;
        result.add("viewer", viewerJson(viewer, "profile", myProfile(viewer)));
        return obj("SpendCoins", result);
    }

    private JsonObject addFreeCoins(User viewer) throws GraphQlError {
        if (viewer.freeCoinsUsed) throw new GraphQlError("freeCoinsUsed", "The free coins were already taken");
        viewer.freeCoinsUsed = true;
        viewer.coins += FREE_COINS;
        return obj("AddFreeCoins", obj("__typename", "AddFreeCoinsMutation",
                "viewer", viewerJson(viewer, "profile", coinsProfile(viewer))));
    }

    private JsonObject sendGift(User viewer, JsonObject input) throws GraphQlError {
        User recipient = users.get(required(input, "userId"));
        Gift gift = gifts.get(required(input, "giftId"));
        if (recipient == null || recipient == viewer) throw new GraphQlError("userId", "No such user");
        if (gift == null) throw new GraphQlError("giftId", "No such gift");
        if (viewer.coins < gift.coins) throw new GraphQlError("notEnoughCoins", "Not enough coins for this gift");
        viewer.coins -= gift.coins;
        recipient.coins += gift.coins;
        recipient.earnedByGifts += gift.coins;
        recipient.gifts.merge(gift.id, 1, Integer::sum);
        Message message = addMessage(viewer, recipient, "gift", gift.message, gift.id);
        socketIo.push(recipient.id, "15", chatEvent(15, viewer, message, viewer.firstName + " sent you a gift: " + gift.message));
        return obj("sendGift", obj("__typename", "SendGiftMutation", "gift", messageJson(message),
                "viewer", viewerJson(viewer, "profile", coinsProfile(viewer))));
    }

    private JsonObject sendTip(User viewer, JsonObject input) throws GraphQlError {
        User recipient = users.get(required(input, "userId"));
        int coins = requiredInt(input, "coins");
        if (recipient == null || recipient == viewer) throw new GraphQlError("userId", "No such user");
        if (coins <= 0) throw new GraphQlError("coins", "The amount must be positive");
        if (viewer.coins < coins) throw new GraphQlError("notEnoughCoins", "Not enough coins for this tip");
        viewer.coins -= coins;
        recipient.coins += coins;
        recipient.earnedByTips += coins;
        String text = viewer.firstName + " sent you a tip of " + coins + " coins";
        Message message = addMessage(viewer, recipient, "default", text, null);
        socketIo.push(recipient.id, "4", chatEvent(4, viewer, message, text));
        return obj("sendTip", obj("__typename", "SendTipMutation",
                "viewer", viewerJson(viewer, "profile", coinsProfile(viewer)), "message", messageJson(message)));
    }

    /** buyCoins and buyVip: the store's purchase token is taken once; the store itself is not asked. */
    private JsonObject buy(User viewer, JsonObject input, String root, String typename) throws GraphQlError {
        String productId = required(input, "productId");
        String purchaseToken = required(input, "purchaseToken");
        int coins = 0;
        double price;
        if ("buyVip".equals(root)) {
            if (!VIP_SKU.equals(productId)) throw new GraphQlError("productId", "Unknown subscription " + productId);
            price = 9.99;
        } else {
            int i = List.of(COIN_SKUS).indexOf(productId);
            if (i < 0) throw new GraphQlError("productId", "Unknown product " + productId);
            coins = Integer.parseInt(productId.substring("coins_".length()));
            price = COIN_PRICES[i];
        }
        if (!purchaseTokens.add(purchaseToken)) throw new GraphQlError("purchaseToken", "This purchase was already used");
        if ("buyVip".equals(root)) viewer.isVip = true;
        viewer.isPaid = true;
        viewer.coins += coins;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        viewer.payments.add(obj("__typename", "Payments", "id", newId("pay"), "userId", viewer.id,
                "transactionId", str(input, "orderId") == null ? purchaseToken : str(input, "orderId"),
                "paymentMethod", "google_play", "amount", String.format(java.util.Locale.US, "%.2f", price),
                "dt", now(), "status", "completed", "weekDesc", productId,
                "weekPeriod", monday + " - " + monday.plusDays(6)));
        return obj(root, obj("__typename", typename, "amountReceived", (double) coins,
                "viewer", viewerJson(viewer, "profile", myProfile(viewer))));
    }

    private JsonObject getPayments(User viewer) {
        JsonArray edges = new JsonArray();
        for (JsonObject p : viewer.payments) edges.add(obj("__typename", "PaymentsConnectionEdge", "node", p));
        JsonObject profile = obj("__typename", "Profile", "payments", obj("__typename", "PaymentsConnection", "edges", edges));
        return obj("viewer", viewerJson(viewer, "profile", profile));
    }

    private JsonObject getStatistics(User viewer, JsonObject variables) {
        List<String> ids = new ArrayList<>();
        if (variables.has("ids") && variables.get("ids").isJsonArray()) {
            for (JsonElement e : variables.getAsJsonArray("ids")) if (!e.isJsonNull()) ids.add(e.getAsString());
        }
        if (ids.isEmpty()) ids.add(viewer.id);
        int outgoing = 0, incoming = 0, byCalls = 0, byGifts = 0, byTips = 0;
        for (String id : ids) {
            User u = users.get(id);
            if (u == null) continue;
            for (Call c : calls.values()) {
                if (c.callerId.equals(id)) outgoing += c.duration;
                if (c.recipientId.equals(id)) incoming += c.duration;
            }
            byCalls += u.earnedByCalls;
            byGifts += u.earnedByGifts;
            byTips += u.earnedByTips;
        }
        return obj("viewer", viewerJson(viewer, "statistic", obj("__typename", "Statistic",
                "callsTotalTimeOfCalls", outgoing + incoming, "callsTotalTimeOfOutgoingCalls", outgoing,
                "callsTotalTimeOfIncomingCalls", incoming, "coinsTotalAmount", byCalls + byGifts + byTips,
                "coinsEarnedByCalls", byCalls, "coinsEarnedByGifts", byGifts, "coinsEarnedByTips", byTips)));
    }

    // ---- photos, stories ------------------------------------------------------------------------

    Photo addPhoto(User user, String smallUrl, String bigUrl) {
        Photo photo = new Photo(newId("p"), smallUrl, bigUrl);
        photo.main = mainPhoto(user) == null;
        user.photos.add(photo);
        return photo;
    }

    private static Photo mainPhoto(User user) {
        for (Photo p : user.photos) if (p.main) return p;
        return null;
    }

    private Photo viewersPhoto(User viewer, String photoId) {
        for (Photo p : viewer.photos) if (p.id.equals(photoId)) return p;
        return null;
    }

    private JsonObject makePhotoMain(User viewer, JsonObject input) throws GraphQlError {
        JsonObject result = payload("MakePhotoMainMutation");
        Photo photo = viewersPhoto(viewer, required(input, "photoId"));
        if (photo == null) {
            errors(result).add(mutationError("photoId", "No such photo"));
        } else {
            for (Photo p : viewer.photos) p.main = p == photo;
        }
        return obj("makePhotoMain", result);
    }

    private JsonObject removePhoto(User viewer, JsonObject input) throws GraphQlError {
        JsonObject result = payload("RemovePhotoMutation");
        Photo photo = viewersPhoto(viewer, required(input, "photoId"));
        if (photo == null) {
            errors(result).add(mutationError("photoId", "No such photo"));
        } else {
            viewer.photos.remove(photo);
            if (photo.main && !viewer.photos.isEmpty()) viewer.photos.get(0).main = true;
        }
        result.add("viewer", viewerJson(viewer, "profile", myProfile(viewer)));
        return obj("removePhoto", result);
    }

    // ---- socket credentials ---------------------------------------------------------------------

    private JsonObject getWebSockets(User viewer, JsonObject variables) throws GraphQlError {
        String connectionId = required(variables, "connectionId");
        String luloSocketId = "lulo-" + viewer.id;
        String hash = newToken();
        socketCredentials.put(connectionId, new String[]{viewer.id, luloSocketId, hash});
        return obj("viewer", viewerJson(viewer, "webSockets",
                obj("__typename", "WebSockets", "luloSocketId", luloSocketId, "token", hash)));
    }

    /** The socket's `authorization` event: the user the credentials were handed to, or null. */
    synchronized String authorizeSocket(String connectionId, String luloSocketId, String hash) {
        String[] issued = socketCredentials.get(connectionId);
        if (issued == null || !issued[1].equals(luloSocketId) || !issued[2].equals(hash)) return null;
        socketCredentials.remove(connectionId);
        return issued[0];
    }

    // ---- JSON shapes ----------------------------------------------------------------------------

    private JsonObject viewerJson(User viewer, Object... fields) {
        JsonObject json = obj(fields);
        json.addProperty("__typename", "Viewer");
        return json;
    }

    private JsonObject payload(String typename) {
        return obj("__typename", typename, "errors", new JsonArray());
    }

    private static JsonArray errors(JsonObject payload) {
        return payload.getAsJsonArray("errors");
    }

    private static JsonObject mutationError(String key, String message) {
        return obj("__typename", "MutationError", "key", key, "message", message);
    }

    private String online(User u) {
        if (socketIo.isConnected(u.id)) return "MGraphOnlineStatusEnumOnline";
        long idle = System.currentTimeMillis() - u.lastSeen;
        if (u.lastSeen > 0 && idle < 5 * 60_000L) return "MGraphOnlineStatusEnumOnline";
        if (u.lastSeen > 0 && idle < 24 * 3_600_000L) return "MGraphOnlineStatusEnumRecently";
        return "MGraphOnlineStatusEnumOffline";
    }

    private JsonArray giftCounts(User u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : u.gifts.entrySet()) {
            list.add(obj("__typename", "GiftCount", "id", e.getKey(), "count", e.getValue()));
        }
        return list;
    }

    private JsonObject photosJson(User u) {
        JsonArray edges = new JsonArray();
        for (Photo p : u.photos) {
            edges.add(obj("__typename", "PhotoConnectionEdge", "node", obj("__typename", "Photo", "id", p.id,
                    "main", p.main, "preview", obj("__typename", "PhotoPreview", "url", p.smallUrl),
                    "big", obj("__typename", "PhotoPreview", "url", p.bigUrl))));
        }
        return obj("__typename", "PhotoConnection", "edges", edges);
    }

    /** MYPROFILE and its variants (a superset: parsers skip what their selection lacks). */
    JsonObject myProfile(User u) {
        long weekAgoHour = System.currentTimeMillis() / 3_600_000L - 7 * 24;
        Set<Long> days = new HashSet<>();
        int hours = 0;
        for (long h : u.hoursSeen) {
            if (h > weekAgoHour) {
                hours++;
                days.add(h / 24);
            }
        }
        return obj("__typename", "ViewerProfile", "id", u.id, "firstName", u.firstName, "birthdate", u.birthdate,
                "fullYears", fullYears(u.birthdate), "sex", u.sex, "ownWords", u.ownWords, "lookingFor", u.lookingFor,
                "isVip", u.isVip, "isModel", u.isModel, "isAdmin", u.isAdmin, "isAgent", u.isAgent, "coins", u.coins,
                "busy", u.busy, "city", obj("__typename", "City", "id", u.city.id, "countryName", u.city.countryName),
                "gifts", giftCounts(u), "photos", photosJson(u), "stories", strings(u.stories),
                "freeCoinsUsed", u.freeCoinsUsed, "isPaid", u.isPaid, "hoursOnlinePerWeek", hours,
                "daysOnlinePerWeek", days.size(), "callMinutes", u.callMinutes);
    }

    private static JsonObject coinsProfile(User u) {
        return obj("__typename", "ViewerProfile", "id", u.id, "coins", u.coins, "freeCoinsUsed", u.freeCoinsUsed);
    }

    /** USERCARD: another user as the viewer sees them, with their conversation. */
    JsonObject userCard(User u, User viewer) {
        JsonArray edges = new JsonArray();
        int unread = 0;
        List<Message> talk = conversation(viewer.id, u.id);
        for (Message m : talk.subList(Math.max(0, talk.size() - 500), talk.size())) {
            if (m.senderId.equals(u.id) && !m.viewed) unread++;
            edges.add(obj("__typename", "ChatMessageConnectionEdge", "node", messageJson(m)));
        }
        JsonObject related = obj("__typename", "UserProfileViewerRelated", "messages",
                obj("__typename", "ChatMessageConnection", "unreadCount", unread, "edges", edges));
        return obj("__typename", "UserProfile", "online", online(u), "id", u.id, "firstName", u.firstName,
                "fullYears", fullYears(u.birthdate), "sex", u.sex, "ownWords", u.ownWords, "busy", u.busy,
                "city", obj("__typename", "City", "countryName", u.city.countryName), "gifts", giftCounts(u),
                "photos", photosJson(u), "stories", strings(u.stories), "viewerRelated", related,
                "incomingCallsVideos", strings(u.stories));
    }

    private static JsonObject messageJson(Message m) {
        return obj("__typename", "ChatMessage", "id", m.id, "senderId", m.senderId, "type", m.type, "text", m.text,
                "giftId", m.giftId, "giphyId", null, "photo", null, "dt", m.dt, "viewed", m.viewed);
    }

    // ---- helpers --------------------------------------------------------------------------------

    static int fullYears(String birthdate) {
        try {
            return Period.between(LocalDate.parse(birthdate), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (DateTimeParseException | NullPointerException e) {
            return -1;
        }
    }

    private static String sexOf(String value) {
        return "male".equals(value) || "female".equals(value) ? value : null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String required(JsonObject o, String key) throws GraphQlError {
        String value = str(o, key);
        if (value == null || value.isEmpty()) throw new GraphQlError(key, key + " is required");
        return value;
    }

    private static int requiredInt(JsonObject o, String key) throws GraphQlError {
        try {
            return Integer.parseInt(required(o, key));
        } catch (NumberFormatException e) {
            throw new GraphQlError(key, key + " must be a number");
        }
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) array.add(v);
        return array;
    }

    static JsonArray arr(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement e : elements) array.add(e);
        return array;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... keyValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            JsonElement e;
            if (v == null) e = JsonNull.INSTANCE;
            else if (v instanceof JsonElement) e = (JsonElement) v;
            else if (v instanceof Number) e = new JsonPrimitive((Number) v);
            else if (v instanceof Boolean) e = new JsonPrimitive((Boolean) v);
            else e = new JsonPrimitive(v.toString());
            json.add((String) keyValues[i], e);
        }
        return json;
    }
}
