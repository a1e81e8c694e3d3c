/*
 * Stands in for every server the app calls. stubs/hosts maps their names to 127.0.0.1, where this
 * answers on port 443 with the certificate of the key store build/prepare.sh makes:
 * - the backend API at Config.BASE_URL (https://backend.example): connect, login, register and social
 *   log-in-or-create, logout, password reset, profile update, home progress, questions, interactions;
 * - the content host (https://content.example/SATApp/...): configuration.json, banners.json,
 *   config.json (Config.CONFIG_URL) and images;
 * - the image bucket at Config.IMAGE_BASE_URL (https://s3.images.example) and backend image paths;
 * - the log host (https://api.example): log.json and data-to-spreadsheet;
 * - Google Forms (https://docs.google.com/forms/d/e/<form id>/formResponse);
 * - Facebook profile pictures (https://graph.facebook.com/<id>/picture).
 * Its data (question bank, content documents, seed accounts, form fields, progress skeleton) is in
 * stubs/server-data. Images are plain solid-colour PNGs made here.
 *
 * It is a small HTTP/1.1 responder over an SSLServerSocket, one request per connection, because the
 * app shows a refusal only from the reason phrase of the status line, which the JDK's HttpsServer
 * can't set. All state sits in one JVM-wide map (system property "stubserver.state") holding JDK
 * types only, so copies of this class in other class loaders (one per Robolectric sandbox) share the
 * accounts and records; the first one binds the port. Recorded entries are also appended to
 * server-records.log beside the key store.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {

    /** The session cookie's name; the app sends "Cookie: SESSsatprep=<sessid>". */
    public static final String SESSION_NAME = "SESSsatprep";
    /**
     * Content type of every JSON answer, refusals from fail() included.
     */
    private static final String JSON = "application/json; charset=utf-8";
    /**
     * Indexed by subtopic minus 101, so 101 is Reading, 102 Writing and 103 Math; gives a
     * question's Topic and its verbal child in home().
     */
    private static final String[] SECTIONS = {"Reading", "Writing", "Math"};
    /**
     * Image requests on these hosts are answered only for names collected into images at start-up;
     * profile pictures are matched separately in route().
     */
    private static final List<String> IMAGE_HOSTS = Arrays.asList("backend.example", "s3.images.example", "content.example");
    /**
     * Captures the numeric uid of a profile update, which profile() compares with the caller's
     * session.
     */
    private static final Pattern USER = Pattern.compile("/api/v1/user/(\\d+)\\.json");
    private static final Pattern FORM = Pattern.compile("/forms/d/e/([\\w-]+)/formResponse");
    /**
     * Finds image names that close a JSON string: a slash, a name ending in .png or .jpg, an
     * optional backslash, then a quote, so the text /img/logo.png\" yields logo.png.
     */
    private static final Pattern IMAGE = Pattern.compile("/([\\w.-]+\\.(?:png|jpg))\\\\?\"");
    /**
     * Source of the 128-bit session ids made in openSession.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * One instance per class loader; each sandbox's copy of this class has its own, and all of
     * them share state.
     */
    private static ReplacementServer instance;

    /**
     * The JVM-wide map kept in the system properties; its values are JDK collections and an
     * AtomicInteger only, so copies of this class in other loaders can cast and share them.
     */
    private Map<String, Object> state;
    private Path data, recordFile;
    /**
     * Question bank keyed by id; a TreeMap, so questions() and passage() walk it in ascending id
     * order.
     */
    private final Map<Integer, JsonObject> bank = new TreeMap<>();
    private JsonObject passages, forms;
    private final Set<String> images = new HashSet<>();
    /**
     * PNG bytes per name, filled on first request by png().
     */
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    /**
     * Starts the server once per JVM and returns this class loader's handle on it. The key store is
     * the system property stubserver.keystore, else javax.net.ssl.trustStore (the build's
     * server.jks in tests), else target/server.jks; its password stubserver.storepass (changeit).
     * The data directory is stubserver.data, else stubs/server-data.
     */
    public static synchronized ReplacementServer start() {
        // Synchronized per loader; across loaders the shared state decides which instance seeds
        // the data and binds the port.
        if (instance == null) instance = new ReplacementServer();
        return instance;
    }

    /** Runs the server until the process is stopped; the optional argument is the key store path. */
    public static void main(String[] args) throws Exception {
        // Set before start() so the constructor's key store lookup sees it.
        if (args.length > 0) System.setProperty("stubserver.keystore", args[0]);
        start();
        System.out.println("Replacement server listening on 127.0.0.1:443 (names in stubs/hosts)");
        // Joining the current thread never returns; the server's own threads are daemons and would
        // not keep the process alive.
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    private ReplacementServer() {
        try {
            String keyStore = System.getProperty("stubserver.keystore", System.getProperty("javax.net.ssl.trustStore", "target/server.jks"));
            data = Paths.get(System.getProperty("stubserver.data", "stubs/server-data"));
            // Resolved from the absolute key store path, so the log sits beside the key store
            // whatever the working directory.
            recordFile = Paths.get(keyStore).toAbsolutePath().resolveSibling("server-records.log");
            JsonObject b = read("bank.json").getAsJsonObject();
            passages = b.getAsJsonObject("passages");
            // Each question is kept as parsed, keyed by its integer id; passages stay one object
            // keyed by passage id.
            for (JsonElement q : b.getAsJsonArray("questions")) bank.put(q.getAsJsonObject().get("id").getAsInt(), q.getAsJsonObject());
            forms = read("forms.json").getAsJsonObject();
            // The four documents are scanned as one text; a name found anywhere in them becomes
            // servable on every image host.
            Matcher m = IMAGE.matcher(text("bank.json") + text("configuration.json") + text("banners.json") + text("config.json"));
            while (m.find()) images.add(m.group(1));
            // Properties is a Hashtable whose computeIfAbsent is synchronized, so first starts in
            // different loaders get one map; that map is also the lock used here, in register()
            // and in interaction().
            state = (Map<String, Object>) System.getProperties().computeIfAbsent("stubserver.state", k -> new ConcurrentHashMap<String, Object>());
            synchronized (state) {
                // State already seeded by another instance, which holds the port; this one keeps
                // only its own copy of the bank, forms and image names.
                if (state.containsKey("accounts")) return;
                // A freshly seeded state starts a fresh records log, so entries of an earlier run
                // don't mix in.
                Files.deleteIfExists(recordFile);
                // Synchronized lists let concurrent handlers append; readers snapshot them under
                // their lock in copy().
                for (String k : new String[]{"logRows", "spreadsheetRows", "formEntries", "interactions", "resetRequests", "requests"}) {
                    state.put(k, Collections.synchronizedList(new ArrayList<Object>()));
                }
                state.put("accounts", new ConcurrentHashMap<String, Map<String, String>>());
                state.put("sessions", new ConcurrentHashMap<String, String>());
                state.put("faults", new ConcurrentHashMap<String, Integer>());
                state.put("served", new ConcurrentHashMap<String, Set<String>>());
                // newAccount uses incrementAndGet, so the first account created at run time gets
                // uid 101.
                state.put("nextUid", new AtomicInteger(100));
                for (JsonElement e : read("accounts.json").getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    // Seed accounts keep the uid from the file; a seed with an empty password gets
                    // no password key and so can never log in by password.
                    Map<String, String> acc = newAccount(str(a, "uid"), str(a, "mail"), str(a, "first_name"), str(a, "last_name"), str(a, "password"), str(a, "type"));
                    // newAccount already stored this same map under the address, so these puts
                    // (overriding its default country) reach the stored account.
                    acc.put("country", str(a, "country"));
                    if (a.has("profile")) acc.put("profile", a.get("profile").toString());
                }
                try {
                    listen(keyStore);
                } catch (Exception e) {
                    // Removing "accounts" makes the next start() seed again and retry binding
                    // instead of returning early.
                    state.clear();
                    throw e;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("replacement server did not start: " + e, e);
        }
    }

    private void listen(String keyStore) throws Exception {
        // The same password opens the store and the key inside it.
        char[] pw = System.getProperty("stubserver.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, pw);
        }
        // Naming the JDK provider keeps Conscrypt from being chosen even when it leads the
        // provider list.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS classes fail to initialise while Robolectric's Conscrypt provider leads the
        // JVM's provider list (it rejects some of the JDK's curves), so they are initialised here with
        // that provider set aside for a moment.
        Provider conscrypt = Security.getProvider("Conscrypt");
        // Provider positions count from 1, hence index plus one to put Conscrypt back where it
        // was; unused when it is not installed.
        int position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
        if (conscrypt != null) Security.removeProvider("Conscrypt");
        try {
            // Creating an engine forces the JDK's TLS classes to initialise now, while Conscrypt
            // is out of the list.
            ctx.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, position);
        }
        SSLServerSocket server = null;
        // Another process may still hold the port for a while (stubserver.bindWait seconds, 60).
        for (int wait = Integer.getInteger("stubserver.bindWait", 60); server == null; wait--) {
            server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket();
            // Has to precede bind; lets the port be taken again while a socket closed earlier
            // still lingers on it.
            server.setReuseAddress(true);
            try {
                server.bind(new InetSocketAddress("127.0.0.1", 443), 64);
            } catch (BindException e) {
                // A socket that failed to bind is closed; each attempt makes a new one.
                server.close();
                server = null;
                if (wait <= 0) throw e;
                Thread.sleep(1000);
            }
        }
        final SSLServerSocket listening = server;
        // Cached pool, one thread per open connection; daemon threads so the server never keeps
        // the JVM running.
        final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        // The accept loop occupies one pool thread for good; each accepted connection is served on
        // another.
        pool.execute(() -> {
            while (true) {
                try {
                    final Socket c = listening.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException e) {
                    // a failed accept ends only that connection
                }
            }
        });
    }

    // ---- HTTP ----

    private static final class Req {
        final String method, host, path, body;
        final Map<String, String> headers, query;

        Req(String method, String host, String target, Map<String, String> headers, String body) {
            // Only the first '?' splits: "/a?x=1&y" gives path /a and query {x=1, y=""}.
            int q = target.indexOf('?');
            this.method = method;
            this.host = host;
            this.path = q < 0 ? target : target.substring(0, q);
            this.query = decodeForm(q < 0 ? "" : target.substring(q + 1));
            this.headers = headers;
            this.body = body;
        }

        /**
         * Throws on a body that is not a JSON object; serve() answers such failures with 400.
         */
        JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static final class Resp {
        final int code;
        final String reason, type;
        final byte[] body;

        Resp(int code, String reason, String type, byte[] body) {
            this.code = code;
            this.reason = reason;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * Serves exactly one request, then the socket closes; every answer says Connection: close.
     */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            // The 60-second read timeout frees the thread of a client that stops sending.
            s.setSoTimeout(60000);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            String[] line = readLine(in).split(" ");
            Map<String, String> h = new HashMap<>();
            for (String l = readLine(in); !l.isEmpty(); l = readLine(in)) {
                int i = l.indexOf(':');
                // Header names are lowercased so later lookups work whatever case the client used;
                // a repeated header keeps its last value and lines without a colon are dropped.
                if (i > 0) h.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).trim());
            }
            // The body is exactly Content-Length bytes; with no such header it is empty.
            byte[] body = new byte[Integer.parseInt(h.getOrDefault("content-length", "0"))];
            in.readFully(body);
            String target = line.length > 1 ? line[1] : "/";
            // The port is cut from Host, so "host:443" routes the same as "host".
            Req r = new Req(line[0], h.getOrDefault("host", "").replaceFirst(":\\d+$", ""), target, h, new String(body, StandardCharsets.UTF_8));
            // Logged before faults and routing, so unanswered requests appear in requests() too,
            // query string included.
            list("requests").add(r.method + " " + r.host + " " + target);
            // Fault keys are method, host and path without the query, as set through fault().
            Integer fault = faults().get(r.method + " " + r.host + r.path);
            // Code 0: returning closes the socket through try-with-resources with nothing written.
            if (fault != null && fault == 0) return;
            Resp resp;
            try {
                // Any other fault code is answered with that code and the reason "Server Error"
                // instead of routing.
                resp = fault != null ? fail(fault, "Server Error") : route(r);
            } catch (RuntimeException e) {
                System.err.println("stubserver: " + r.method + " " + r.host + r.path + ": " + e);
                resp = fail(400, "Bad Request");
            }
            OutputStream out = s.getOutputStream();
            // CR and LF in the reason become spaces so the status line stays one line even when it
            // quotes an e-mail address; the head is encoded ISO-8859-1.
            out.write(("HTTP/1.1 " + resp.code + " " + resp.reason.replaceAll("[\\r\\n]", " ") + "\r\nContent-Type: " + resp.type
                    + "\r\nContent-Length: " + resp.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(resp.body);
            out.flush();
        } catch (Exception e) {
            // a broken connection ends only itself
        }
    }

    /**
     * Reads bytes up to LF, dropping CR; at end of stream it returns what it has, so a connection
     * closed early gives "" and ends the header loop.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') b.write(c);
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private Resp route(Req r) throws IOException {
        // Exact routes key on method, host and path; the query plays no part.
        switch (r.method + " " + r.host + r.path) {
            case "POST backend.example/api/v1/system/connect.json": return connect(r);
            case "POST backend.example/api/v1/user/login.json": return login(r);
            case "POST backend.example/api/v1/entraynuser.json": return register(r);
            case "POST backend.example/api/v1/user/logout.json": return logout(r);
            case "POST backend.example/api/v1/user/request_password_reset.json": return resetPassword(r);
            case "GET backend.example/api/v1/home/M.json": return home(r);
            case "GET backend.example/api/v1/question/1339.json": return questions(r);
            case "POST backend.example/api/v1/interaction.json": return interaction(r);
            case "GET content.example/SATApp/live/configuration.json":
            case "GET content.example/SATApp/live/banners.json":
            case "GET content.example/SATApp/live/config.json":
                // Answered with the file of the same name from the data directory, unchanged.
                return new Resp(200, "OK", JSON, Files.readAllBytes(data.resolve(r.path.substring(r.path.lastIndexOf('/') + 1))));
            case "POST api.example/api/v1/log.json": return logRow(r);
            case "POST api.example/api/v1/system/data-to-spreadsheet": return spreadsheetRow(r);
            default:
        }
        Matcher m;
        if (r.method.equals("PUT") && r.host.equals("backend.example") && (m = USER.matcher(r.path)).matches()) return profile(r, m.group(1));
        if (r.method.equals("POST") && r.host.equals("docs.google.com") && (m = FORM.matcher(r.path)).matches()) return form(r, m.group(1));
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        // Any single-segment id gets a picture, keyed by the whole path so each id keeps its own
        // colour.
        if (r.method.equals("GET") && r.host.equals("graph.facebook.com") && r.path.matches("/\\w+/picture")) return png(r.path);
        // Other images only when the last path segment was collected at start-up; everything else
        // is 404.
        if (r.method.equals("GET") && IMAGE_HOSTS.contains(r.host) && images.contains(name)) return png(name);
        return fail(404, "Not Found");
    }

    // ---- backend API ----

    private Resp connect(Req r) {
        String sid = session(r);
        // Without a valid session the user is uid "0" with the anonymous role, and sessid is left
        // out because obj() drops nulls.
        JsonObject roles = sid == null ? obj("1", "anonymous user") : obj("2", "authenticated user");
        return json(obj("sessid", sid, "session_name", SESSION_NAME, "user", obj("uid", sid == null ? "0" : sessionMap().get(sid), "roles", roles)));
    }

    private Resp login(Req r) {
        JsonObject b = r.json();
        // The username is trimmed and lowercased to match the account key; accounts with no stored
        // password have a null there, so they always get 401.
        Map<String, String> a = accounts().get(lower(str(b, "username")));
        if (a == null || !hash(str(b, "password")).equals(a.get("password"))) return fail(401, "Wrong username or password.");
        // Every log-in opens a new session; earlier sessions of the account stay valid.
        return json(user(a, openSession(a)));
    }

    /** RegisterRequest (type "form") creates an account without a session; a social type logs in or creates. */
    private Resp register(Req r) {
        JsonObject b = r.json();
        String type = str(b, "type"), mail = str(b, "email").trim();
        boolean form = type.equals("form");
        if (!form && !type.equals("facebook") && !type.equals("google")) return fail(400, "Unknown sign-up type.");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "The e-mail address is not valid.");
        if (form && (str(b, "password").isEmpty() || str(b, "first_name").isEmpty())) return fail(400, "A name and a password are required.");
        // Holding the state's lock makes lookup and creation one step, so two concurrent sign-ups
        // of one address cannot both create an account.
        synchronized (state) {
            Map<String, String> a = accounts().get(lower(mail));
            if (form) {
                if (a != null) return fail(409, "The e-mail address " + mail + " is already registered.");
                // A form sign-up gets no session: user() with a null id omits sessid and
                // session_name.
                return json(user(newAccount(null, mail, str(b, "first_name"), str(b, "last_name"), str(b, "password"), type), null));
            }
            // A social sign-up uses whatever account holds the address, of any type, or creates
            // one without a password, then opens a session.
            if (a == null) a = newAccount(null, mail, str(b, "first_name"), str(b, "last_name"), "", type);
            return json(user(a, openSession(a)));
        }
    }

    private Resp logout(Req r) {
        String sid = session(r);
        if (sid == null) return fail(406, "User is not logged in.");
        // Ends only this session; other sessions of the account stay open.
        sessionMap().remove(sid);
        return new Resp(200, "OK", JSON, "[true]".getBytes(StandardCharsets.UTF_8));
    }

    private Resp resetPassword(Req r) {
        String mail = str(r.json(), "email").trim();
        // Looked up trimmed and lowercased; the trimmed address as sent is what gets recorded.
        if (!accounts().containsKey(lower(mail))) return fail(404, "Sorry, " + mail + " is not recognized as a user name or an e-mail address.");
        record("resetRequests", mail);
        return new Resp(200, "OK", JSON, "[true]".getBytes(StandardCharsets.UTF_8));
    }

    /** Stores the user_profile keys sent (SAT, common) under the account's profile. */
    private Resp profile(Req r, String uid) {
        String sid = session(r);
        // The session's uid must equal the uid in the path.
        if (sid == null || !uid.equals(sessionMap().get(sid))) return fail(403, "Access denied for user " + (sid == null ? "anonymous" : sessionMap().get(sid)));
        JsonElement sent = r.json().get("user_profile");
        if (sent == null || !sent.isJsonObject()) return fail(400, "user_profile is required.");
        Map<String, String> a = byUid(uid);
        JsonObject p = JsonParser.parseString(a.getOrDefault("profile", "{}")).getAsJsonObject();
        // Shallow merge: each sent top-level key replaces its stored value whole, and keys not
        // sent are kept.
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        a.put("profile", p.toString());
        return json(obj("uid", uid));
    }

    /** The progress document (home.json's skeleton) with the targets and every stored interaction folded in. */
    private Resp home(Req r) throws IOException {
        String uid = uid(r);
        // The session's uid must equal the user_id parameter.
        if (uid == null || !uid.equals(r.query.get("user_id"))) return fail(403, "Access denied for user " + (uid == null ? "anonymous" : uid));
        if (!"SAT".equals(r.query.get("exam"))) return fail(400, "Unknown exam.");
        // The skeleton is reread on every call, so folding never piles up across requests.
        JsonObject h = read("home.json").getAsJsonObject();
        h.addProperty("user_id", uid);
        JsonObject card = h.getAsJsonArray("cardsView").get(0).getAsJsonObject(), d = card.getAsJsonObject("data");
        JsonObject sat = d.getAsJsonObject("prepardnessLevelData").getAsJsonObject("SAT");
        JsonObject verbal = child(sat, "VERBAL"), math = child(sat, "Math");
        // Read from profile SAT.exam_profiles[0].target_score; when absent the skeleton's targets
        // stay as they are.
        JsonElement target = at(JsonParser.parseString(byUid(uid).getOrDefault("profile", "{}")), "SAT", "exam_profiles", 0, "target_score");
        if (target != null) {
            int total = 0;
            // Each pair maps a target key to the child it sets:
            // {"ReadingAndWriting":"650","Math":"700"} gives VERBAL 650, Math 700 and SAT 1350.
            for (String[] k : new String[][]{{"ReadingAndWriting", "VERBAL"}, {"Math", "Math"}}) {
                String v = str(target.getAsJsonObject(), k[0]);
                // A non-numeric target counts as 0 yet is still echoed in targetScore.
                int n = v.matches("\\d+") ? Integer.parseInt(v) : 0;
                d.getAsJsonArray("targetScore").add(obj("topic_name", k[0], "target_score", v));
                child(sat, k[1]).addProperty("targetScore", n);
                total += n;
            }
            sat.addProperty("targetScore", total);
        }
        int answered = 0;
        // Walks a snapshot of every stored row in arrival order, keeping the caller's rows.
        for (String text : interactions()) {
            JsonObject i = JsonParser.parseString(text).getAsJsonObject();
            JsonElement type = i.get("interaction_type"), values = at(i, "params", "interaction_values");
            if (!uid.equals(str(i, "user_id")) || type == null || values == null) continue;
            // Values are [level, verbal, math]; a later row overrides an earlier one, and
            // [3,600,650] gives a predicted SAT score of 1250.
            if (type.getAsString().equals("sat_pspl") && values.isJsonArray() && values.getAsJsonArray().size() > 2) {
                JsonArray v = values.getAsJsonArray();
                sat.addProperty("preparednessLevel", v.get(0).getAsInt());
                verbal.addProperty("predictedScore", v.get(1).getAsInt());
                math.addProperty("predictedScore", v.get(2).getAsInt());
                sat.addProperty("predictedScore", v.get(1).getAsInt() + v.get(2).getAsInt());
                continue;
            }
            JsonElement id = i.get("entity_id"), t = i.get("timestamp"), du = at(i, "params", "duration");
            // Only navigation_next rows with an id, timestamp and duration count as answers; ids
            // missing from the bank are skipped.
            if (!type.getAsString().equals("navigation_next") || id == null || t == null || du == null) continue;
            JsonObject q = bank.get(id.getAsInt());
            if (q == null) continue;
            // An answer scores 1 only when its values text equals the question's sol.
            int sub = q.get("sub").getAsInt(), score = values.getAsString().equals(str(q, "sol")) ? 1 : 0;
            // Subtopic 103 answers go under Math by question category; 101 and 102 go under VERBAL
            // as Reading or Writing.
            JsonObject phase = sub == 103 ? math : verbal, topic = child(phase, sub == 103 ? str(q, "cat") : SECTIONS[sub - 101]);
            // ss is 2 for a right answer and 3 for a wrong one; dv is the bank difficulty plus
            // one.
            topic.getAsJsonArray("Childrens").add(obj("id", q.get("id").getAsInt(), "score", score, "ss", score == 1 ? 2 : 3,
                    "dv", q.get("diff").getAsInt() + 1, "du", du.getAsInt(), "t", t.getAsString()));
            topic.getAsJsonArray("orderedTimestamps").add(t.getAsString());
            // A right answer to a subtopic-101 question adds 1 to correctNo and totalNo of
            // Reading, of VERBAL and of SAT.
            for (JsonObject n : new JsonObject[]{topic, phase, sat}) {
                n.addProperty("correctNo", n.get("correctNo").getAsInt() + score);
                n.addProperty("totalNo", n.get("totalNo").getAsInt() + 1);
            }
            answered++;
        }
        // "new" until at least one answer was counted.
        card.addProperty("userState", answered == 0 ? "new" : "active");
        for (JsonObject n : new JsonObject[]{child(verbal, "Reading"), child(verbal, "Writing"), math}) {
            d.getAsJsonArray("items").add(obj("title", n.get("title").getAsString(), "correct", n.get("correctNo").getAsInt(), "total", n.get("totalNo").getAsInt()));
        }
        return json(h);
    }

    /** Up to question_count questions of the subtopic not yet served to the user; a passage comes whole. */
    private Resp questions(Req r) {
        String uid = uid(r);
        if (uid == null) return fail(403, "Access denied for user anonymous");
        // Missing parameters default to subtopic 0 (refused below) and 10 questions; non-numeric
        // ones throw and become 400.
        int sub = Integer.parseInt(r.query.getOrDefault("subtopic", "0")), count = Integer.parseInt(r.query.getOrDefault("question_count", "10"));
        if (sub < 101 || sub > 103) return fail(400, "Unknown subtopic.");
        // The per-user set lives as long as the JVM, so no question is served to a user twice.
        Set<String> served = served().computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        JsonArray out = new JsonArray();
        // Locking the user's set keeps concurrent requests from handing out the same question.
        synchronized (served) {
            for (JsonObject q : bank.values()) {
                if (q.get("sub").getAsInt() != sub || served.contains(q.get("id").getAsString())) continue;
                // A passage question pulls in every bank question of that passage.
                List<JsonObject> group = str(q, "pid").isEmpty() ? Collections.singletonList(q) : passage(str(q, "pid"));
                // Stops when the next group would exceed count, unless nothing is taken yet: with
                // count 3 and two singles taken, a 4-question passage ends the list, but as the
                // first group it comes whole.
                if (out.size() > 0 && out.size() + group.size() > count) break;
                for (JsonObject g : group) {
                    out.add(expand(g));
                    // Marking the whole group served makes the loop skip that passage's later
                    // members.
                    served.add(g.get("id").getAsString());
                }
            }
        }
        return json(out);
    }

    private List<JsonObject> passage(String pid) {
        List<JsonObject> group = new ArrayList<>();
        for (JsonObject q : bank.values()) if (pid.equals(str(q, "pid"))) group.add(q);
        return group;
    }

    /** A bank entry in the record shape the app parses (notes/models.md: question records). */
    private JsonObject expand(JsonObject q) {
        String pid = str(q, "pid");
        int sub = q.get("sub").getAsInt();
        JsonArray answers = new JsonArray(), st = q.getAsJsonArray("stats");
        // Each answer string becomes {"value":a,"safe_value":a}, the inner element of und().
        for (JsonElement a : q.getAsJsonArray("a")) answers.add(und(a.getAsString()).getAsJsonArray("und").get(0));
        // rcType is 1 and the resource id is the passage id for passage questions; for single ones
        // rcType is 0 and the resource id is the question id.
        JsonObject o = obj("type", str(q, "type"), "rcType", pid.isEmpty() ? 0 : 1, "entrayn_glu_id", q.get("id").getAsInt(),
                "entrayn_resource_id", pid.isEmpty() ? str(q, "id") : pid, "Topic", SECTIONS[sub - 101], "subTopic", String.valueOf(sub),
                "questionCategory", str(q, "cat"), "field_entrayn_question", und(str(q, "q")), "field_entrayn_answer", obj("und", answers),
                "field_entrayn_solution", und(str(q, "sol")), "field_entrayn_question_difficult", und(str(q, "diff")),
                "field_entrayn_question_time", und(str(q, "time")), "field_mcq_soln", und(str(q, "expl")),
                "Statistics", obj("correct_count_learner", st.get(0).getAsInt(), "total_count_learner", st.get(1).getAsInt(),
                        "total_time_learner", st.get(2).getAsInt()), "title", "");
        // Passage questions replace the empty title and gain the passage text, its id and its
        // question count.
        if (!pid.isEmpty()) {
            JsonObject p = passages.getAsJsonObject(pid);
            o.addProperty("title", str(p, "title"));
            o.addProperty("rcPassage", str(p, "text"));
            o.addProperty("rcPassageId", pid);
            o.addProperty("bundleSize", passage(pid).size());
        }
        return o;
    }

    /** Stores every interaction row of {"data":[...]} once. */
    private Resp interaction(Req r) {
        JsonArray rows = r.json().getAsJsonArray("data");
        if (rows == null) return fail(400, "data is required.");
        for (JsonElement e : rows) {
            String text = e.getAsJsonObject().toString();
            synchronized (state) {
                // Checked and added under the state's lock, so a row with identical JSON text is
                // stored once even from concurrent posts.
                if (!interactions().contains(text)) record("interactions", text);
            }
        }
        return new Resp(200, "OK", JSON, "[true]".getBytes(StandardCharsets.UTF_8));
    }

    // ---- log host and forms ----

    private Resp logRow(Req r) {
        // The body must be a JSON array; anything else throws and becomes 400.
        JsonArray rows = JsonParser.parseString(r.body).getAsJsonArray();
        for (JsonElement e : rows) {
            // All rows are checked before any is recorded, so one row without ev_type rejects the
            // whole batch.
            if (!e.isJsonObject() || !e.getAsJsonObject().has("ev_type")) return fail(400, "ev_type is required.");
        }
        for (JsonElement e : rows) record("logRows", e.toString());
        return new Resp(200, "OK", JSON, "[true]".getBytes(StandardCharsets.UTF_8));
    }

    private Resp spreadsheetRow(Req r) {
        record("spreadsheetRows", r.json().toString());
        return json(obj("status", "success"));
    }

    private Resp form(Req r, String id) {
        if (!forms.has(id)) return fail(404, "Not Found");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("form", id);
        Map<String, String> fields = decodeForm(r.body);
        for (String k : fields.keySet()) {
            // Every field name must be listed for this form in forms.json; otherwise nothing is
            // recorded.
            if (!forms.getAsJsonArray(id).contains(new com.google.gson.JsonPrimitive(k))) return fail(400, "Bad Request");
        }
        entry.putAll(fields);
        // A LinkedHashMap, so "form" comes first, then the fields in body order.
        record("formEntries", entry);
        return new Resp(200, "OK", "text/html; charset=utf-8", "<html><body>Your response has been recorded.</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private Resp png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b == null) {
            BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[160 * 120];
            // Each channel keeps bit 0x40 and takes its other bits from the name's hash, so it
            // lies between 0x40 and 0xFF and a name always gets the same colour.
            Arrays.fill(px, 0x404040 | name.hashCode() & 0xBFBFBF);
            img.setRGB(0, 0, 160, 120, px, 0, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            // Concurrent first requests may both render; both produce the same bytes.
            pngs.put(name, b = out.toByteArray());
        }
        return new Resp(200, "OK", "image/png", b);
    }

    // ---- accounts and sessions ----

    private Map<String, String> newAccount(String uid, String mail, String first, String last, String password, String type) {
        Map<String, String> a = new ConcurrentHashMap<>();
        // A seed passes its own uid; any other account takes the next counter value.
        a.put("uid", uid != null ? uid : String.valueOf(((AtomicInteger) state.get("nextUid")).incrementAndGet()));
        a.put("mail", mail);
        a.put("first_name", first);
        a.put("last_name", last);
        a.put("type", type);
        a.put("country", "us");
        a.put("created", now());
        // Stored only as the SHA-256 hex of a non-empty password; without one the account has no
        // password key.
        if (!password.isEmpty()) a.put("password", hash(password));
        // Keyed by the trimmed, lowercased address, replacing any account already under it.
        accounts().put(lower(mail), a);
        return a;
    }

    private String openSession(Map<String, String> a) {
        // 128 random bits in hex, up to 32 digits, since BigInteger drops leading zeros.
        String sid = new java.math.BigInteger(128, RANDOM).toString(16);
        sessionMap().put(sid, a.get("uid"));
        return sid;
    }

    /** The valid session id in the request's Cookie header, or null. */
    private String session(Req r) {
        for (String c : r.headers.getOrDefault("cookie", "").split(";")) {
            String[] kv = c.trim().split("=", 2);
            // The cookie name must match exactly, and only ids still in the session map count.
            if (kv.length == 2 && kv[0].equals(SESSION_NAME) && sessionMap().containsKey(kv[1])) return kv[1];
        }
        return null;
    }

    private String uid(Req r) {
        String sid = session(r);
        return sid == null ? null : sessionMap().get(sid);
    }

    private Map<String, String> byUid(String uid) {
        // Linear scan; an unknown uid gives an empty map, so callers' getOrDefault("profile",
        // "{}") still works.
        for (Map<String, String> a : accounts().values()) if (a.get("uid").equals(uid)) return a;
        return new HashMap<>();
    }

    /** The log-in / register body: strings only, no false and no empty list anywhere (the app rewrites both). */
    private JsonObject user(Map<String, String> a, String sid) {
        JsonObject geo = obj("country_code", a.get("country"));
        // The name is trimmed, so an empty last name gives "Ann" rather than "Ann "; login is the
        // current Unix time in seconds as a number.
        JsonObject u = obj("uid", a.get("uid"), "name", (a.get("first_name") + " " + a.get("last_name")).trim(), "mail", a.get("mail"),
                "created", a.get("created"), "access", now(), "login", Integer.parseInt(now()), "status", "1", "timezone", "UTC",
                "language", "en", "init", a.get("mail"), "roles", obj("2", "authenticated user"),
                "field_firstname", und(a.get("first_name")), "field_lastname", und(a.get("last_name")),
                "data", obj("geoip_location", geo, "geoip_location_original", geo),
                "user_profile", obj("data", prune(JsonParser.parseString(a.getOrDefault("profile", "{}")))));
        // With a null session id, obj() leaves out both sessid and session_name.
        return obj("sessid", sid, "session_name", sid == null ? null : SESSION_NAME, "user", u);
    }

    /**
     * Drops object members whose value is an empty array, at any depth: {"a":[],"b":{"c":[]}}
     * becomes {"b":{}}; empty arrays inside arrays stay.
     */
    private static JsonElement prune(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!(m.getValue().isJsonArray() && m.getValue().getAsJsonArray().size() == 0)) o.add(m.getKey(), prune(m.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(prune(x));
            return a;
        }
        return e;
    }

    // ---- records and state ----

    private void record(String kind, Object entry) {
        // Memory first, so a failed file write still leaves the entry in the list.
        list(kind).add(entry);
        try {
            // One line per entry, kind and entry separated by a tab; strings go as they are, other
            // entries (form maps) as Gson JSON.
            Files.write(recordFile, (kind + "\t" + (entry instanceof String ? entry : new Gson().toJson(entry)) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            // the in-memory record stands
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String kind) {
        return (List<Object>) state.get(kind);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> copy(String kind) {
        List<Object> l = list(kind);
        // Holds the list's own lock so the snapshot never sees a half-done add.
        synchronized (l) {
            return new ArrayList<>((List<T>) l);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Map<String, String>> accounts() {
        return (Map<String, Map<String, String>>) state.get("accounts");
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> sessionMap() {
        return (Map<String, String>) state.get("sessions");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Integer> faults() {
        return (Map<String, Integer>) state.get("faults");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Set<String>> served() {
        return (Map<String, Set<String>>) state.get("served");
    }

    // ---- read accessors for checks ----

    /** Rows posted to https://api.example/api/v1/log.json, one JSON object text each. */
    public List<String> logRows() { return copy("logRows"); }

    /** Bodies posted to https://api.example/api/v1/system/data-to-spreadsheet (JSON text). */
    public List<String> spreadsheetRows() { return copy("spreadsheetRows"); }

    /** Google Forms submissions: "form" -> form id, then each "entry.N" -> value. */
    public List<Map<String, String>> formEntries() { return copy("formEntries"); }

    /** Interaction rows posted to /api/v1/interaction.json, each once, as JSON text. */
    public List<String> interactions() { return copy("interactions"); }

    /** E-mail addresses of accepted password-reset requests. */
    public List<String> resetRequests() { return copy("resetRequests"); }

    /** Every request as "METHOD host path?query". */
    public List<String> requests() { return copy("requests"); }

    /** The account of an e-mail address (uid, mail, first_name, last_name, type, country, created,
     *  password = SHA-256 hex, profile = user_profile.data JSON text when set), or null. */
    public Map<String, String> account(String email) {
        Map<String, String> a = accounts().get(lower(email));
        // A copy, so callers cannot change the stored account.
        return a == null ? null : new HashMap<>(a);
    }

    /** Until cleared (code null), answers "METHOD host/path" with that error code, or closes the connection unanswered for 0. */
    public void fault(String request, Integer code) {
        // Keys have the form "METHOD host/path", as serve() builds them; a fault lasts until
        // cleared with null.
        if (code == null) faults().remove(request);
        else faults().put(request, code);
    }

    /** Open sessions: sessid -> uid. */
    public Map<String, String> sessions() { return new HashMap<>(sessionMap()); }

    /** Glu ids served to a user. */
    public Set<String> servedQuestions(String uid) {
        Set<String> s = served().get(uid);
        // A copy, or an empty set when the user was never served.
        return s == null ? Collections.<String>emptySet() : new HashSet<>(s);
    }

    /** Opens a session for an existing account, as a log-in would; returns the Cookie value "SESSsatprep=<sessid>". */
    public String openSession(String email) {
        // Expects an account under the address; the session opens exactly as a log-in's would.
        return SESSION_NAME + "=" + openSession(accounts().get(lower(email)));
    }

    // ---- helpers ----

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(text(name));
    }

    private String text(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private static JsonObject child(JsonObject node, String name) {
        return node.getAsJsonObject("Childrens").getAsJsonObject(name);
    }

    /** The element at a path of object keys and array indexes, or null. */
    private static JsonElement at(JsonElement e, Object... path) {
        for (Object k : path) {
            // Each step needs an object for a String key and an array long enough for an Integer
            // index; any mismatch gives null, as in at(i, "params", "duration").
            if (k instanceof String && e != null && e.isJsonObject()) e = e.getAsJsonObject().get((String) k);
            else if (k instanceof Integer && e != null && e.isJsonArray() && e.getAsJsonArray().size() > (Integer) k) e = e.getAsJsonArray().get((Integer) k);
            else return null;
        }
        return e;
    }

    /** An object of the key / value pairs given; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            // Values must be a JsonElement, a Number, a String or null; a null value leaves its
            // key out.
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    /** A Drupal field value: {"und":[{"value":v,"safe_value":v}]}. */
    private static JsonObject und(String value) {
        JsonArray a = new JsonArray();
        a.add(obj("value", value, "safe_value", value));
        return obj("und", a);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or JSON null reads as "".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Resp json(JsonElement e) {
        return new Resp(200, "OK", JSON, e.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A refusal: the reason goes in the status line, where the app reads it (Response.message()). */
    private static Resp fail(int code, String reason) {
        JsonArray a = new JsonArray();
        a.add(reason);
        // The reason goes both in the status line and, as a one-element JSON array, in the body.
        return new Resp(code, reason, JSON, a.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            try {
                // "a=1&b" gives {a=1, b=""}; a repeated key keeps its last value, and URLDecoder
                // turns '+' into a space.
                m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    private static String lower(String s) {
        // Account keys are trimmed and lowercased; null becomes "".
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String now() {
        // Unix time in whole seconds, as text.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String hash(String s) {
        try {
            // %064x pads to 64 hex digits, which BigInteger alone would not do when the digest
            // starts with zero bits.
            return String.format("%064x", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
