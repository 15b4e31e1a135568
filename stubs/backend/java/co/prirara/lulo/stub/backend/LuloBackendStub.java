/*
 * Stand-in for the Lulo backend, whose server can't be had: a small working replacement started
 * in-process on 127.0.0.1 (a free port) from tests and from the start command. okhttp's
 * mockwebserver carries HTTP and the WebSocket; Backend holds the in-memory state and answers
 * `POST graphql` by operationName; `photoupload`/`videoupload` keep the multipart `file` and
 * serve it back under `files/`; SocketIo speaks socket.io to the app's client.
 */
package co.prirara.lulo.stub.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class LuloBackendStub {

    /** The JVM system properties that Constants.LuloService reads in place of its given URLs. */
    public static final String API_URL_PROPERTY = "lulo.api.url";
    public static final String SOCKET_URL_PROPERTY = "lulo.socket.url";

    /** Every user the stand-in starts with signs in with this password. */
    public static final String SEED_PASSWORD = "lulo-stand-in";
    public static final String[] SEED_EMAILS = {"valentina@lulo.test", "camila@lulo.test", "lucia@lulo.test",
            "mateo@lulo.test"};

    private static LuloBackendStub running;

    private final MockWebServer server = new MockWebServer();
    private final SocketIo socketIo = new SocketIo();
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    private final String baseUrl;
    private final Backend backend;

    private LuloBackendStub() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        backend = new Backend(baseUrl, socketIo);
        socketIo.attach(backend);
        seed();
    }

    /**
     * Starts the stand-in once, points the app at it through the system properties, and returns
     * its base URL.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new LuloBackendStub();
            } catch (IOException e) {
                throw new IllegalStateException("The backend stand-in did not start", e);
            }
        }
        System.setProperty(API_URL_PROPERTY, running.baseUrl);
        System.setProperty(SOCKET_URL_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** Stops the stand-in; the next start() begins with fresh state. */
    public static synchronized void stop() {
        if (running == null) return;
        running.socketIo.stop();
        try {
            running.server.shutdown();
        } catch (IOException ignored) {
            // the port is released either way
        }
        running = null;
        System.clearProperty(API_URL_PROPERTY);
        System.clearProperty(SOCKET_URL_PROPERTY);
    }

    /** The running stand-in, for a test's own calls (null when stopped). */
    public static synchronized LuloBackendStub get() {
        return running;
    }

    /**
     * The state, for a test's own reads (under a lock on it), and for other users' actions through
     * Backend.handle as the app would send them.
     */
    public Backend backend() {
        return backend;
    }

    /** A test's own call: sets a user's coin balance (the store that sells coins is unpaid here). */
    public void setCoins(String userId, int coins) {
        synchronized (backend) {
            backend.users.get(userId).coins = coins;
        }
    }

    /** Whether the user's app holds an authorized socket, which the stand-in's pushes reach. */
    public boolean isOnline(String userId) {
        return socketIo.isConnected(userId);
    }

    /** The id of the user registered or seeded under this email, or null. */
    public String userId(String email) {
        synchronized (backend) {
            for (Backend.User u : backend.users.values()) {
                if (email.equalsIgnoreCase(u.email)) return u.id;
            }
            return null;
        }
    }

    private void seed() {
        String[][] people = {{"Valentina", "female", "1998-04-12", "2", "Salsa, sunsets and long talks", "e91e63"},
                {"Camila", "female", "1995-09-30", "2", "Ask me about my city", "9c27b0"},
                {"Lucia", "female", "2001-01-17", "3", "Painter and night owl", "ff9800"},
                {"Mateo", "male", "1993-06-05", "1", "Coffee first", "2196f3"}};
        synchronized (backend) {
            for (int i = 0; i < people.length; i++) {
                String[] p = people[i];
                Backend.User user = backend.addUser(p[0], p[1], p[2], backend.cities.get(p[3]));
                user.email = SEED_EMAILS[i];
                user.password = SEED_PASSWORD;
                user.ownWords = p[4];
                user.isModel = "female".equals(p[1]);
                byte[] photo = placeholder(Integer.parseInt(p[5], 16), "jpg");
                storePhoto(user, photo);
            }
        }
    }

    private Backend.Photo storePhoto(Backend.User user, byte[] jpeg) {
        String name = backend.newId("f");
        files.put(name + ".jpg", new Object[]{"image/jpeg", jpeg});
        files.put(name + "-small.jpg", new Object[]{"image/jpeg", jpeg});
        return backend.addPhoto(user, baseUrl + "files/" + name + "-small.jpg", baseUrl + "files/" + name + ".jpg");
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private MockResponse route(RecordedRequest request) {
        String path = request.getPath() == null ? "/" : request.getPath();
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        String method = request.getMethod();
        if ("POST".equals(method) && path.equals("/graphql")) {
            Object[] answer = backend.handle(request.getHeader("ACCESSTOKEN"), request.getBody().readUtf8());
            return json((Integer) answer[0], (String) answer[1]);
        }
        if ("POST".equals(method) && (path.equals("/photoupload") || path.equals("/videoupload"))) {
            return upload(request, path.equals("/photoupload"));
        }
        if ("GET".equals(method) && path.startsWith("/socket.io/")
                && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(socketIo.newConnection());
        }
        if ("GET".equals(method) && path.startsWith("/files/")) {
            Object[] file = file(path.substring("/files/".length()));
            if (file != null) {
                return new MockResponse().setHeader("Content-Type", file[0]).setBody(new Buffer().write((byte[]) file[1]));
            }
        }
        if ("GET".equals(method) && (path.equals("/terms") || path.equals("/privacy"))) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>Lulo " + path.substring(1) + "</h1></body></html>");
        }
        return json(404, "{\"errors\":[{\"message\":\"Not found\"}]}");
    }

    private Object[] file(String name) {
        Object[] file = files.get(name);
        if (file == null && name.startsWith("gift-") && name.endsWith(".png")) {
            // a gift's picture: one plain colour per gift
            file = new Object[]{"image/png", placeholder(name.hashCode() & 0xffffff, "png")};
            files.put(name, file);
        }
        return file;
    }

    private MockResponse upload(RecordedRequest request, boolean photo) {
        String token = request.getHeader("ACCESSTOKEN");
        byte[] content = null;
        String contentType = request.getHeader("Content-Type");
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary != null) {
            try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    if (disposition != null && disposition.contains("name=\"file\"")) {
                        content = part.body().readByteArray();
                    }
                    part.close();
                }
            } catch (IOException e) {
                content = null;
            }
        }
        synchronized (backend) {
            Backend.User user = token == null ? null : backend.userByToken(token);
            if (user == null) return error(401, "unauthorized", "The access token is missing or invalid");
            if (content == null || content.length == 0) return error(400, "file", "The multipart part 'file' is missing");
            if (photo) {
                Backend.Photo stored = storePhoto(user, content);
                return json(200, Backend.GSON.toJson(Backend.obj("photoId", stored.id, "smallUrl", stored.smallUrl,
                        "bigUrl", stored.bigUrl)));
            }
            String name = backend.newId("f");
            files.put(name + ".mp4", new Object[]{"video/mp4", content});
            // the app shows url.replace(".mp4", ".jpeg") as the story's thumbnail
            files.put(name + ".jpeg", new Object[]{"image/jpeg", placeholder(0x607d8b, "jpg")});
            String url = baseUrl + "files/" + name + ".mp4";
            user.stories.add(url);
            return json(200, Backend.GSON.toJson(Backend.obj("url", url)));
        }
    }

    private static MockResponse error(int code, String key, String message) {
        return json(code, Backend.GSON.toJson(Backend.obj("errors",
                Backend.arr(Backend.obj("message", message, "key", key)))));
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }

    /** A plain one-colour picture (seeded photos, gift pictures, story thumbnails). */
    private static byte[] placeholder(int rgb, String format) {
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
