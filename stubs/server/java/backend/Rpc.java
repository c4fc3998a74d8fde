// Stand-in for the council's backend: the JSON-RPC methods the app calls, working on an in-memory copy of data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Rpc {

    static final String DENIED = "Hozzáférés megtagadva";
    /** Methods whose result is a boolean: their errors also carry "result": false. */
    private static final Set<String> BOOLEAN_RESULT = new HashSet<>(Arrays.asList("stat", "isEulaAccepted",
            "forgottenPassword", "changePassword", "updateUserData", "deleteUser", "regEmailMessage", "regPush",
            "deleteNotification", "sendProblem", "connectProblem", "submitQuestionAnswers"));

    private final JsonObject db;
    private final Map<String, byte[]> uploads;
    private final Map<String, Long> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray stats = new JsonArray();
    private long nextUserId;
    private int nextProblemId;

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    Rpc(JsonObject db, Map<String, byte[]> uploads) {
        this.db = db;
        this.uploads = uploads;
        for (JsonElement u : db.getAsJsonArray("users")) {
            nextUserId = Math.max(nextUserId, u.getAsJsonObject().get("id").getAsLong() + 1);
        }
        for (Map.Entry<String, JsonElement> c : db.getAsJsonObject("content").entrySet()) {
            for (JsonElement p : c.getValue().getAsJsonObject().getAsJsonArray("problems")) {
                nextProblemId = Math.max(nextProblemId, p.getAsJsonObject().get("problemId").getAsInt() + 1);
            }
        }
    }

    synchronized JsonArray stats() {
        return stats.deepCopy();
    }

    /** One JSON-RPC answer; internal fields ("_...") and "{base}" are handled by the caller. */
    synchronized JsonObject handle(JsonObject body, String token, int sgid) {
        JsonObject out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        // A request without id still gets an answer with "id": null; JSON-RPC 2.0 treats such a
        // request as a notification and sends no response.
        out.add("id", body.get("id"));
        // The request's "jsonrpc" member is never checked, whereas JSON-RPC 2.0 answers a request
        // without "2.0" there with -32600 Invalid Request.
        String method = str(body, "method");
        JsonElement params = body.get("params");
        // Positional (array) params, which JSON-RPC 2.0 allows, become an empty object, so every
        // named lookup then finds nothing.
        JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
        try {
            out.add("result", call(method == null ? "" : method, p, user(token), sgid));
        } catch (Fail f) {
            if (BOOLEAN_RESULT.contains(method)) {
                // Both result and error are then sent, which JSON-RPC 2.0 does not allow: a
                // response there carries exactly one of them.
                out.addProperty("result", false);
            }
            JsonObject error = new JsonObject();
            // Every failure uses code 1, so JSON-RPC 2.0's own codes, such as -32601 for an
            // unknown method or -32602 for bad params, never appear.
            error.addProperty("code", 1);
            error.addProperty("message", f.getMessage());
            out.add("error", error);
        }
        return out;
    }

    private JsonElement call(String method, JsonObject p, JsonObject user, int sgid) {
        switch (method) {
            case "getSelfGovernmentData":
                return council(sgid);
            case "getSelfGovernments":
                return governments(p);
            case "search":
                return db.get("districts");
            case "stat":
                stats.add(p);
                return yes();
            case "registration":
                return registration(p);
            case "login":
                return login(p);
            case "fbRegistration":
                return fbRegistration(p);
            case "isEulaAccepted": {
                JsonObject u = userByEmail(str(p, "email"));
                return new JsonPrimitive(u != null && u.has("eula") && u.get("eula").getAsBoolean());
            }
            case "forgottenPassword":
                return forgottenPassword(p);
            case "changePassword":
                return changePassword(p, need(user));
            case "updateUserData":
                need(user);
                for (String key : new String[]{"name", "birthdate", "birthplace", "gender", "street", "city"}) {
                    if (str(p, key) != null) {
                        user.addProperty(key, str(p, key));
                    }
                }
                return yes();
            case "deleteUser":
                db.getAsJsonArray("users").remove(need(user));
                tokens.values().removeIf(id -> id == user.get("id").getAsLong());
                return yes();
            case "regEmailMessage": {
                boolean on = !need(user).get("email_message").getAsBoolean();
                user.addProperty("email_message", on);
                return new JsonPrimitive(on);
            }
            case "regPush":
                need(user).addProperty("pushtoken", str(p, "pushtoken"));
                user.addProperty("deviceId", str(p, "deviceId"));
                return yes();
            case "getNotifications":
                return notifications(user, sgid);
            case "deleteNotification":
                return deleteNotification(p, need(user), sgid);
            case "getAllNews":
                return page(list(sgid, "news"), p);
            case "getAllPublication":
                return page(list(sgid, "publications"), p);
            case "getAllEvent":
                return events(user, sgid, false);
            case "getMyEvents":
                return events(need(user), sgid, true);
            case "setEventStatus":
                return setEventStatus(p, need(user), sgid);
            case "getInfoSite":
                return list(sgid, "informations");
            case "getProblems":
                return problems(user, sgid);
            case "getProblemCategories":
                return list(sgid, "problemCategories");
            case "sendProblem":
                return sendProblem(p, need(user), sgid);
            case "connectProblem":
                return connectProblem(p, need(user), sgid);
            case "getQuestionnaires":
                return questionnaires(user, sgid);
            case "getQuestions":
                return questions(p, user, sgid);
            case "submitQuestionAnswers":
                return submitAnswers(p, need(user), sgid);
            case "getCityCards":
                return cityCards(sgid);
            default:
                throw new Fail("Ismeretlen metódus: " + method);
        }
    }

    // ---- councils ----

    private JsonObject council(int sgid) {
        for (JsonElement c : db.getAsJsonArray("councils")) {
            if (c.getAsJsonObject().get("id").getAsInt() == sgid) {
                return c.getAsJsonObject();
            }
        }
        throw new Fail("Ismeretlen önkormányzat: " + sgid);
    }

    JsonObject councilByOsmId(String osmId) {
        for (JsonElement c : db.getAsJsonArray("councils")) {
            if (c.getAsJsonObject().get("openstreetmapId").getAsString().equals(osmId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The card type ids of a council, or null for an unknown council. */
    synchronized List<Integer> cardTypeIds(int sgid) {
        try {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement t : council(sgid).getAsJsonArray("citycardTypes")) {
                ids.add(t.getAsJsonObject().get("id").getAsInt());
            }
            return ids;
        } catch (Fail f) {
            return null;
        }
    }

    private JsonObject governments(JsonObject p) {
        Double lat = num(p, "lat") != null ? num(p, "lat") : num(p, "latitude");
        Double lng = num(p, "lng") != null ? num(p, "lng") : num(p, "longitude");
        if (lat == null || lng == null) {
            throw new Fail("Hiányzó koordináták.");
        }
        JsonObject closest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : db.getAsJsonArray("councils")) {
            JsonObject c = e.getAsJsonObject();
            if (inside(c.getAsJsonArray("_polygon"), lng, lat)) {
                closest = c;
                break;
            }
            double dLat = c.get("problem_map_center_lat").getAsDouble() - lat;
            double dLng = (c.get("problem_map_center_lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                closest = c;
            }
        }
        JsonObject result = new JsonObject();
        JsonArray other = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("councils")) {
            if (e == closest) {
                result.add("closest", councilRef(e.getAsJsonObject()));
            } else {
                other.add(councilRef(e.getAsJsonObject()));
            }
        }
        result.add("other", other);
        return result;
    }

    private static JsonObject councilRef(JsonObject c) {
        JsonObject ref = new JsonObject();
        ref.add("id", c.get("id"));
        ref.add("name", c.get("name"));
        return ref;
    }

    /** Ray casting over a ring of [lng,lat] points. */
    private static boolean inside(JsonArray ring, double x, double y) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).getAsJsonArray().get(0).getAsDouble();
            double yi = ring.get(i).getAsJsonArray().get(1).getAsDouble();
            double xj = ring.get(j).getAsJsonArray().get(0).getAsDouble();
            double yj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    // ---- users ----

    private JsonObject user(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) {
            return null;
        }
        for (JsonElement u : db.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsLong() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject need(JsonObject user) {
        if (user == null) {
            throw new Fail(DENIED);
        }
        return user;
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement u : db.getAsJsonArray("users")) {
            if (email != null && u.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject registration(JsonObject p) {
        String email = str(p, "email");
        String password = str(p, "password");
        if (email == null || !email.contains("@")) {
            throw new Fail("Hibás e-mail cím.");
        }
        if (password == null || password.isEmpty()) {
            throw new Fail("Hiányzó jelszó.");
        }
        if (userByEmail(email) != null) {
            throw new Fail("Ezzel az e-mail címmel már regisztráltak.");
        }
        JsonObject u = newUser(email, str(p, "name"));
        setPassword(u, password);
        for (String key : new String[]{"birthdate", "birthplace", "city", "gender"}) {
            u.addProperty(key, str(p, key));
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    private JsonObject newUser(String email, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUserId++);
        u.addProperty("name", name == null || name.isEmpty() ? email.substring(0, email.indexOf('@')) : name);
        u.addProperty("email", email.trim());
        u.addProperty("eula", true);
        u.addProperty("email_message", false);
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject login(JsonObject p) {
        JsonObject u = userByEmail(str(p, "email"));
        if (u == null || !passwordOk(u, str(p, "password"))) {
            throw new Fail("Hibás e-mail cím vagy jelszó.");
        }
        return session(u);
    }

    private JsonObject fbRegistration(JsonObject p) {
        String email = str(p, "email");
        if (email == null || !email.contains("@")) {
            throw new Fail("Hiányzó e-mail cím.");
        }
        JsonObject u = userByEmail(email);
        if (u == null) {
            u = newUser(email, null);
        }
        u.addProperty("oauthProvider", "fb");
        u.addProperty("oauthId", str(p, "accessToken"));
        return session(u);
    }

    private JsonObject session(JsonObject u) {
        String token = hex(bytes(24));
        tokens.put(token, u.get("id").getAsLong());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("name", u.get("name"));
        data.add("email", u.get("email"));
        data.add("email_message", u.get("email_message"));
        data.add("id", u.get("id"));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private JsonPrimitive forgottenPassword(JsonObject p) {
        JsonObject u = userByEmail(str(p, "email"));
        if (u == null) {
            throw new Fail("Ismeretlen e-mail cím.");
        }
        String reset = hex(bytes(8));
        u.addProperty("resetToken", reset);
        System.out.println("[backend] password reset for " + u.get("email").getAsString() + ": " + reset);
        return yes();
    }

    private JsonPrimitive changePassword(JsonObject p, JsonObject u) {
        if (!passwordOk(u, str(p, "password"))) {
            throw new Fail("Hibás a jelenlegi jelszó.");
        }
        String newPassword = str(p, "newPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Fail("Az új jelszó nem lehet üres.");
        }
        setPassword(u, newPassword);
        return yes();
    }

    private void setPassword(JsonObject u, String password) {
        String salt = hex(bytes(8));
        u.addProperty("salt", salt);
        u.addProperty("passwordHash", sha256(salt + password));
    }

    private static boolean passwordOk(JsonObject u, String password) {
        return password != null && u.has("passwordHash")
                && u.get("passwordHash").getAsString().equals(sha256(u.get("salt").getAsString() + password));
    }

    // ---- per council content ----

    private JsonArray list(int sgid, String key) {
        JsonElement content = db.getAsJsonObject("content").get(String.valueOf(sgid));
        if (content == null) {
            throw new Fail("Ismeretlen önkormányzat: " + sgid);
        }
        JsonObject c = content.getAsJsonObject();
        if (!c.has(key)) {
            c.add(key, new JsonArray());
        }
        return c.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray list, String idKey, long id) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(idKey);
            if (v != null && v.getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> sorted(JsonArray list, final String key, final boolean descending) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list) {
            items.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> byKey = (x, y) -> x.get(key).getAsJsonPrimitive().isNumber()
                ? Double.compare(x.get(key).getAsDouble(), y.get(key).getAsDouble())
                : x.get(key).getAsString().compareTo(y.get(key).getAsString());
        items.sort(descending ? byKey.reversed() : byKey);
        return items;
    }

    private static JsonArray page(JsonArray list, JsonObject p) {
        List<JsonObject> items = sorted(list, "created", true);
        long offset = Math.max(0, lng(p, "offset", 0));
        long count = Math.max(0, lng(p, "count", 10));
        JsonArray out = new JsonArray();
        for (long i = offset; i < items.size() && i < offset + count; i++) {
            out.add(items.get((int) i));
        }
        return out;
    }

    private JsonArray notifications(JsonObject user, int sgid) {
        JsonArray out = new JsonArray();
        for (JsonObject n : sorted(list(sgid, "notifications"), "sent", true)) {
            if (visible(n, user)) {
                out.add(n);
            }
        }
        return out;
    }

    private static boolean visible(JsonObject n, JsonObject user) {
        if (n.has("_userId") && (user == null || n.get("_userId").getAsLong() != user.get("id").getAsLong())) {
            return false;
        }
        return user == null || !user.has("deleted") || !user.getAsJsonArray("deleted").contains(n.get("id"));
    }

    private JsonPrimitive deleteNotification(JsonObject p, JsonObject user, int sgid) {
        JsonObject n = find(list(sgid, "notifications"), "id", lng(p, "notificationId", -1));
        if (n == null || !visible(n, user)) {
            throw new Fail("Ismeretlen üzenet.");
        }
        if (!user.has("deleted")) {
            user.add("deleted", new JsonArray());
        }
        user.getAsJsonArray("deleted").add(n.get("id"));
        return yes();
    }

    private JsonArray events(JsonObject user, int sgid, boolean acceptedOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject e : sorted(list(sgid, "events"), "date_from", false)) {
            JsonObject mine = user == null || !e.has("_users") ? null
                    : e.getAsJsonObject("_users").getAsJsonObject(user.get("id").getAsString());
            if (acceptedOnly && (mine == null || !"ACCEPT".equals(str(mine, "status")))) {
                continue;
            }
            JsonObject copy = e.deepCopy();
            if (mine != null) {
                copy.add("status", mine.get("status"));
                copy.add("reminder", mine.get("reminder"));
            }
            out.add(copy);
        }
        return out;
    }

    private JsonArray setEventStatus(JsonObject p, JsonObject user, int sgid) {
        JsonObject e = find(list(sgid, "events"), "id", lng(p, "event_id", -1));
        String status = str(p, "status");
        if (e == null) {
            throw new Fail("Ismeretlen esemény.");
        }
        if (!"ACCEPT".equals(status) && !"REJECT".equals(status)) {
            throw new Fail("Ismeretlen állapot: " + status);
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("status", status);
        mine.addProperty("reminder", lng(p, "reminder", 0));
        if (!e.has("_users")) {
            e.add("_users", new JsonObject());
        }
        e.getAsJsonObject("_users").add(user.get("id").getAsString(), mine);
        return events(user, sgid, true);
    }

    private JsonArray cityCards(int sgid) {
        JsonArray types = council(sgid).getAsJsonArray("citycardTypes");
        JsonArray out = new JsonArray();
        for (JsonElement e : list(sgid, "cityCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            JsonObject type = find(types, "id", card.get("_type").getAsLong());
            if (type != null) {
                type = type.deepCopy();
                type.addProperty("sgid", sgid);
                card.add("citycardType", type);
            }
            out.add(card);
        }
        return out;
    }

    // ---- problems ----

    private static int sendType(JsonObject problem, JsonObject user) {
        if (user == null) {
            return 0;
        }
        if (problem.get("userId").getAsLong() == user.get("id").getAsLong()) {
            return 1;
        }
        return problem.has("_joined") && problem.getAsJsonArray("_joined").contains(user.get("id")) ? 2 : 0;
    }

    private JsonObject problems(JsonObject user, int sgid) {
        JsonArray userAll = new JsonArray();
        JsonArray solved = new JsonArray();
        JsonArray notSolved = new JsonArray();
        for (JsonObject p : sorted(list(sgid, "problems"), "sendDate", true)) {
            JsonObject copy = p.deepCopy();
            int type = sendType(p, user);
            copy.addProperty("sendType", type);
            if (type != 0) {
                userAll.add(copy);
            }
            (p.get("solved").getAsBoolean() ? solved : notSolved).add(copy);
        }
        JsonObject result = new JsonObject();
        result.add("userAll", userAll);
        result.add("solved", solved);
        result.add("notSolved", notSolved);
        return result;
    }

    private JsonPrimitive sendProblem(JsonObject p, JsonObject user, int sgid) {
        Double lat = num(p, "lat");
        Double lng = num(p, "lng");
        String image = str(p, "image");
        if (lat == null || lng == null) {
            throw new Fail("Hiányzó helyszín.");
        }
        if (image == null || image.isEmpty()) {
            throw new Fail("Hiányzó kép.");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail("Hibás kép.");
        }
        int id = nextProblemId++;
        String file = "upload" + id + (bytes.length > 1 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? ".png" : ".jpg");
        uploads.put(file, bytes);
        JsonArray categories = list(sgid, "problemCategories");
        JsonObject category = find(categories, "id", lng(p, "categoryId", 0));
        for (JsonElement c : categories) {
            if (category == null && c.getAsJsonObject().get("name").getAsString().equals(str(p, "title"))) {
                category = c.getAsJsonObject();
            }
        }
        Date now = new Date();
        JsonObject log = new JsonObject();
        log.addProperty("date", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(now));
        log.addProperty("status", "Beküldve");
        log.addProperty("description", "A bejelentés beérkezett.");
        JsonObject problem = new JsonObject();
        problem.addProperty("problemId", id);
        problem.addProperty("lat", lat);
        problem.addProperty("lng", lng);
        for (String key : new String[]{"address", "street", "city", "description"}) {
            problem.addProperty(key, str(p, key));
        }
        problem.addProperty("title", category != null ? category.get("name").getAsString() : str(p, "title"));
        problem.addProperty("categoryId", category != null ? category.get("id").getAsInt() : 0);
        problem.addProperty("image", "{base}files/" + file);
        problem.addProperty("thumbnail", "{base}files/" + file);
        problem.addProperty("sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        problem.addProperty("solved", false);
        problem.add("userId", user.get("id"));
        problem.add("userName", user.get("name"));
        problem.addProperty("connectedUserCount", 1);
        JsonArray logs = new JsonArray();
        logs.add(log);
        problem.add("statusLog", logs);
        problem.add("_joined", new JsonArray());
        list(sgid, "problems").add(problem);
        return yes();
    }

    private JsonPrimitive connectProblem(JsonObject p, JsonObject user, int sgid) {
        JsonObject problem = find(list(sgid, "problems"), "problemId", lng(p, "problemId", -1));
        if (problem == null) {
            throw new Fail("Ismeretlen bejelentés.");
        }
        if (problem.get("solved").getAsBoolean()) {
            throw new Fail("A probléma már megoldódott.");
        }
        int type = sendType(problem, user);
        if (type != 0) {
            throw new Fail(type == 1 ? "Saját bejelentéshez nem lehet csatlakozni." : "Már csatlakozott.");
        }
        if (!problem.has("_joined")) {
            problem.add("_joined", new JsonArray());
        }
        problem.getAsJsonArray("_joined").add(user.get("id"));
        problem.addProperty("connectedUserCount", problem.get("connectedUserCount").getAsInt() + 1);
        return yes();
    }

    // ---- questionnaires ----

    private static JsonObject submission(JsonObject questionnaire, JsonObject user) {
        if (user != null && questionnaire.has("_submissions")) {
            for (JsonElement s : questionnaire.getAsJsonArray("_submissions")) {
                if (s.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonArray questionnaires(JsonObject user, int sgid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(sgid, "questionnaires")) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.addProperty("result", submission(e.getAsJsonObject(), user) != null);
            out.add(copy);
        }
        return out;
    }

    private JsonArray questions(JsonObject p, JsonObject user, int sgid) {
        JsonObject questionnaire = find(list(sgid, "questionnaires"), "id", lng(p, "questionnaireId", -1));
        if (questionnaire == null) {
            throw new Fail("Ismeretlen kérdőív.");
        }
        boolean resultMode = p.has("result") && p.get("result").getAsBoolean();
        JsonObject mine = submission(questionnaire, user);
        JsonArray submissions = questionnaire.has("_submissions") ? questionnaire.getAsJsonArray("_submissions")
                : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement q : questionnaire.getAsJsonArray("_questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            int id = question.get("id").getAsInt();
            List<JsonObject> given = new ArrayList<>();
            for (JsonElement s : submissions) {
                JsonObject a = answerTo(s.getAsJsonObject(), id);
                if (a != null) {
                    given.add(a);
                }
            }
            JsonObject own = mine == null ? null : answerTo(mine, id);
            if (!question.has("answers")) {
                question.add("answers", new JsonArray());
            }
            for (JsonElement a : question.getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                int picked = 0;
                for (JsonObject g : given) {
                    picked += selected(g, answer.get("id").getAsInt()) ? 1 : 0;
                }
                float percent = given.isEmpty() ? 0 : Math.round(1000f * picked / given.size()) / 10f;
                answer.addProperty("result", resultMode ? percent : 0);
                answer.addProperty("isSelected", resultMode && own != null && selected(own, answer.get("id").getAsInt()));
            }
            if (resultMode && question.get("answerType").getAsInt() == 4 && !given.isEmpty()) {
                double sum = 0;
                for (JsonObject g : given) {
                    sum += Double.parseDouble(str(g, "value"));
                }
                question.addProperty("slideValue", Math.round(sum / given.size()));
            }
            if (resultMode && question.get("answerType").getAsInt() == 7 && own != null) {
                question.addProperty("textValue", str(own, "value"));
            }
            out.add(question);
        }
        return out;
    }

    private static JsonObject answerTo(JsonObject submission, int questionId) {
        for (JsonElement a : submission.getAsJsonArray("answers")) {
            if (a.getAsJsonObject().get("questionId").getAsInt() == questionId) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean selected(JsonObject answer, int answerId) {
        if (answer.has("answerValues")) {
            for (JsonElement v : answer.getAsJsonArray("answerValues")) {
                JsonObject value = v.getAsJsonObject();
                if (value.get("answerId").getAsInt() == answerId
                        && (!value.has("value") || value.get("value").getAsBoolean())) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonPrimitive submitAnswers(JsonObject p, JsonObject user, int sgid) {
        JsonObject questionnaire = find(list(sgid, "questionnaires"), "id", lng(p, "questionnaireId", -1));
        if (questionnaire == null) {
            throw new Fail("Ismeretlen kérdőív.");
        }
        if (submission(questionnaire, user) != null) {
            throw new Fail("Ezt a kérdőívet már kitöltötte.");
        }
        if (!p.has("answers") || !p.get("answers").isJsonArray()) {
            throw new Fail("Hiányzó válaszok.");
        }
        JsonObject s = new JsonObject();
        s.add("userId", user.get("id"));
        s.add("answers", p.get("answers"));
        if (!questionnaire.has("_submissions")) {
            questionnaire.add("_submissions", new JsonArray());
        }
        questionnaire.getAsJsonArray("_submissions").add(s);
        return yes();
    }

    // ---- helpers ----

    private static JsonPrimitive yes() {
        return new JsonPrimitive(true);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Double num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long lng(JsonObject o, String key, long def) {
        Double d = num(o, key);
        return d == null ? def : d.longValue();
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
