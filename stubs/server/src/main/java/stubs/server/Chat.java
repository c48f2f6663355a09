// Stand-in for the chat server the app's order chat talks to (Socket.IO over a websocket, through
// netty-socketio): one room per order, named by the order's token. It keeps each room's messages in
// memory, answers "getAllMessages" with "fetchMessages", stores what "sendMessage" / "sendImage" send
// and pushes each message as "messageReceived" to the room's sockets. Sent images are served back by
// the shop server under chat-img/{file}.
package stubs.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Chat {
    /** The socket path the app's chat client connects under. */
    static final String PATH = "/ws-example-chat/ws";
    /** One socket server for the JVM; each shop server started after it gets its own rooms. */
    private static SocketIOServer socket;
    private static int port;
    private static volatile Chat current;

    private final ShopServer shop;
    private final Map<String, List<Map<String, Object>>> rooms = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private Chat(ShopServer shop) { this.shop = shop; }

    static void register(ShopServer s) {
        Chat chat = new Chat(s);
        current = chat;
        s.on("GET", "chat-img/{file}", r -> {
            byte[] image = chat.images.get(r.str("file"));
            if (image == null) throw new ShopServer.ApiError(404, "No image " + r.str("file"));
            return image;
        });
        startSocket();
    }

    /** The chat of the shop server started last. */
    public static Chat of(ShopServer s) { return current; }

    /** The Socket.IO address for the app's chat.socketUrl setting. */
    public static String url() { return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port; }

    /** The room's messages, oldest first. */
    public List<Map<String, Object>> messages(String roomId) {
        synchronized (shop.data) { return new ArrayList<>(rooms.getOrDefault(roomId, List.of())); }
    }

    /** Posts a message into the order's room as the person who handles the order (a test's call). */
    public void postAsShopper(String roomId, String text) {
        Map<String, Object> order;
        synchronized (shop.data) {
            order = shop.data.orders.stream().filter(o -> roomId.equals(o.get("tokenValue"))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No order with room " + roomId));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> user = (Map<String, Object>) order.getOrDefault("dispatcher", Map.of());
        String name = (user.getOrDefault("first_name", "Shopper") + " " + user.getOrDefault("last_name", "")).trim();
        store(roomId, 900000L + Data.l(order, "id"), name, text, "regular");
    }

    private static synchronized void startSocket() {
        if (socket != null) return;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port for the chat stand-in: " + e, e);
        }
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        config.setContext(PATH);
        socket = new SocketIOServer(config);
        socket.addEventListener("subscribe", Map.class, on((chat, client, body) -> {
            if (chat.account(client) != null && chat.ownsRoom(client, str(body, "roomId"))) client.joinRoom(str(body, "roomId"));
        }));
        socket.addEventListener("getAllMessages", Map.class, on((chat, client, body) -> {
            String room = str(body, "roomId");
            if (client.getAllRooms().contains(room)) client.sendEvent("fetchMessages", Map.of("roomId", room, "oldMessages", chat.messages(room)));
        }));
        socket.addEventListener("sendMessage", Map.class, on((chat, client, body) -> chat.send(client, body, str(body, "messageBody"), "regular")));
        socket.addEventListener("sendImage", Map.class, on((chat, client, body) -> {
            String data = str(body, "imageFile");
            String file = str(body, "fileName") + "." + str(body, "extension");
            byte[] image = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
            synchronized (chat.shop.data) { chat.images.put(file, image); }
            chat.send(client, body, file, "image");
        }));
        socket.start();
    }

    private interface Event { void handle(Chat chat, SocketIOClient client, Map<String, Object> body); }

    /** Every event is acknowledged, as the app's emits wait for it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DataListener<Map> on(Event event) {
        return (client, body, ack) -> {
            event.handle(current, client, body);
            if (ack.isAckRequested()) ack.sendAckData();
        };
    }

    private static String str(Map<String, Object> body, String key) { return body.get(key) == null ? "" : String.valueOf(body.get(key)); }

    /** The signed-in account of the socket, from the Authorization header it connected with. */
    private Map<String, Object> account(SocketIOClient client) {
        String auth = client.getHandshakeData().getHttpHeaders().get("Authorization");
        String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer ", "").trim();
        synchronized (shop.data) { return shop.data.accountForToken(token); }
    }

    private boolean ownsRoom(SocketIOClient client, String roomId) {
        Object id = account(client).get("id");
        synchronized (shop.data) {
            return shop.data.orders.stream().anyMatch(o -> roomId.equals(o.get("tokenValue")) && id.equals(o.get("account")));
        }
    }

    private void send(SocketIOClient client, Map<String, Object> body, String text, String type) {
        String room = str(body, "roomId");
        Map<String, Object> account = account(client);
        if (account == null || !client.getAllRooms().contains(room) || text.isBlank()) return;
        store(room, Data.l(account, "id"), account.get("firstName") + " " + account.get("lastName"), text, type);
    }

    /** Keeps the message in its room and pushes it to the room's sockets. */
    private void store(String room, long senderId, String senderName, String text, String type) {
        Map<String, Object> message = Data.map("sender_id", senderId, "room_id", room, "message_body", text,
                "message_id", UUID.randomUUID().toString().replace("-", ""),
                "created_at", OffsetDateTime.now(Data.ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "content_type", type, "custom_data", ShopServer.JSON.toJson(Data.map("senderName", senderName)));
        synchronized (shop.data) { rooms.computeIfAbsent(room, k -> new ArrayList<>()).add(message); }
        if (socket != null) socket.getRoomOperations(room).sendEvent("messageReceived", message);
    }
}
