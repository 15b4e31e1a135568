/*
 * Stand-in for the Lulo backend's socket.io server (its server can't be had): the Engine.IO 4 /
 * Socket.IO 5 framing that the app's client (socket.io-client 2.0.1, engine.io-client 2.0.0,
 * websocket transport only) speaks, over mockwebserver's WebSocket upgrade. It answers the
 * client's `authorization` event and pushes the events the app listens to.
 */
package co.prirara.lulo.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class SocketIo {

    private static final int PING_INTERVAL_MS = 25_000;
    private static final int PING_TIMEOUT_MS = 20_000;

    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lulo-stub-socket-ping");
        t.setDaemon(true);
        return t;
    });
    private Backend backend;

    SocketIo() {
        pinger.scheduleAtFixedRate(() -> {
            // Unlike a real Engine.IO server, this pings every connection but never closes one
            // whose pong ("3") fails to arrive within pingTimeout; onMessage drops pongs through
            // its default case.
            for (Connection c : connections) c.webSocket.send("2");
        }, PING_INTERVAL_MS, PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    void attach(Backend backend) {
        this.backend = backend;
    }

    /** A listener for one upgraded connection. */
    WebSocketListener newConnection() {
        return new Connection();
    }

    boolean isConnected(String userId) {
        for (Connection c : connections) if (userId.equals(c.userId)) return true;
        return false;
    }

    /** Sends an event with one JSON object argument to every authorized connection of the user. */
    void push(String userId, String event, JsonObject payload) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(payload);
        for (Connection c : connections) {
            if (userId.equals(c.userId)) c.webSocket.send("42" + Backend.GSON.toJson(packet));
        }
    }

    void stop() {
        pinger.shutdownNow();
        for (Connection c : connections) c.webSocket.close(1001, "server stopped");
        connections.clear();
    }

    private final class Connection extends WebSocketListener {
        final String engineSid = UUID.randomUUID().toString();
        final String sid = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        WebSocket webSocket;
        volatile String userId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            this.webSocket = webSocket;
            webSocket.send("0" + Backend.GSON.toJson(Backend.obj("sid", engineSid, "upgrades", new JsonArray(),
                    "pingInterval", PING_INTERVAL_MS, "pingTimeout", PING_TIMEOUT_MS, "maxPayload", 1_000_000)));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.isEmpty()) return;
            switch (text.charAt(0)) {
                case '1': webSocket.close(1000, null); break;
                case '2': webSocket.send("3" + text.substring(1)); break;
                case '4': onPacket(text.substring(1)); break;
                default: break;
            }
        }

        /** One Socket.IO packet: type digit, optional namespace, optional ack id, JSON data. */
        private void onPacket(String packet) {
            if (packet.isEmpty()) return;
            int i = 1;
            if (packet.length() > 1 && packet.charAt(1) == '/') {
                int comma = packet.indexOf(',');
                i = comma < 0 ? packet.length() : comma + 1;
            }
            int ackStart = i;
            while (i < packet.length() && Character.isDigit(packet.charAt(i))) i++;
            String ackId = i > ackStart ? packet.substring(ackStart, i) : null;
            String data = packet.substring(i);
            switch (packet.charAt(0)) {
                case '0':
                    connections.add(this);
                    // Whatever namespace the CONNECT packet named, the reply goes to the main
                    // namespace ("40" with no "/name,"). A real Socket.IO server answers in the
                    // namespace that the client asked for.
                    webSocket.send("40" + Backend.GSON.toJson(Backend.obj("sid", sid)));
                    break;
                case '1':
                    leave();
                    break;
                case '2':
                    JsonArray args = JsonParser.parseString(data).getAsJsonArray();
                    if ("authorization".equals(args.get(0).getAsString()) && args.size() > 1) {
                        JsonObject auth = args.get(1).getAsJsonObject();
                        String user = backend.authorizeSocket(sid, Backend.str(auth, "lulosocketid"),
                                Backend.str(auth, "lulohash"));
                        if (user != null) userId = user;
                        if (ackId != null) {
                            webSocket.send("43" + ackId + "[" + Backend.GSON.toJson(
                                    Backend.obj("authorized", user != null)) + "]");
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        private void leave() {
            connections.remove(this);
            userId = null;
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            leave();
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            leave();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            leave();
        }
    }
}
