/*
 * Stand-in for a Samsung TV (a device, not rebuilt here): the secure websocket remote channel on
 * 127.0.0.1:8002, which answers each connection with "ms.channel.connect" and a token and records
 * every message and whether the socket is open; and its UPnP description, for discovery.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class SamsungTv implements Closeable {

    public static final int PORT = 8002;

    /** The token the TV gives a client. */
    public final String token = UUID.randomUUID().toString();
    /** Each connection's request path and query, in order. */
    public final List<String> connections = Collections.synchronizedList(new ArrayList<>());
    /** Each text message received, in order. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean open;

    private final WebSocketServer server;
    private final HttpServer description;

    public SamsungTv() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(StandIns.selfSigned("Stand-in Samsung TV", StandIns.rsaKeyPair()).getKeyManagers(), null, null);
        server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT)) {
            @Override
            public void onOpen(WebSocket socket, ClientHandshake handshake) {
                connections.add(handshake.getResourceDescriptor());
                open = true;
                try {
                    // Every connection gets ms.channel.connect and the same token at once,
                    // whatever path, name or token it asks with. A real Samsung TV first asks the
                    // user to allow an unknown client and can answer ms.channel.unauthorized
                    // instead.
                    socket.send(new JSONObject().put("event", "ms.channel.connect")
                            .put("data", new JSONObject().put("token", token)).toString());
                } catch (Exception ignored) {
                    // org.json does not fail on these values
                }
            }

            @Override
            public void onClose(WebSocket socket, int code, String reason, boolean remote) {
                open = false;
            }

            @Override
            public void onMessage(WebSocket socket, String message) {
                messages.add(message);
            }

            @Override
            public void onError(WebSocket socket, Exception e) {
            }

            @Override
            public void onStart() {
            }
        };
        server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        server.setReuseAddr(true);
        server.start();
        description = StandIns.http();
        description.createContext("/dmr.xml", exchange -> StandIns.answer(exchange, 200, "text/xml",
                StandIns.description("Samsung Stand-in", "Samsung Electronics", "UE55", null, null)));
    }

    public String ssdpAnswer() {
        return StandIns.ssdpAnswer("urn:samsung.com:device:RemoteControlReceiver:1",
                "http://127.0.0.1:" + description.getAddress().getPort() + "/dmr.xml");
    }

    @Override
    public void close() {
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        description.stop(0);
    }
}
