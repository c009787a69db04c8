/*
 * Stand-in for an Android TV's remote service (a device, not rebuilt here). It serves the remote
 * port and, on the port after it, pairing, both over TLS on 127.0.0.1, in protocol v2 (protobuf
 * behind a varint length) or v1 (JSON pairing behind a 4-byte length, binary remote messages).
 * Pairing shows (prints) a code and checks the secret the client sends; only a paired client's
 * certificate is let onto the remote port, where the keys and voice it receives are recorded.
 * Run alone: java standin.AndroidTv [remotePort] [1|2]
 */
package standin;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class AndroidTv implements Closeable {

    public final int remotePort;
    public final boolean v2;
    /** The code shown by the last pairing. */
    public volatile String code;
    /** Key codes received, in order (v1: each key down). */
    public final List<Integer> keys = Collections.synchronizedList(new ArrayList<>());
    /** Voice received: "begin", "config RATE BITS CHANNELS", "audio BYTES", "end". */
    public final List<String> voice = Collections.synchronizedList(new ArrayList<>());

    private final Set<BigInteger> paired = ConcurrentHashMap.newKeySet();
    private final KeyPair keyPair;
    private final SSLServerSocket remoteServer;
    private final SSLServerSocket pairingServer;
    private final SecureRandom random = new SecureRandom();
    private int voiceSessions;

    public AndroidTv(int remotePort, boolean v2) throws Exception {
        this.remotePort = remotePort;
        this.v2 = v2;
        keyPair = StandIns.rsaKeyPair();
        KeyManagerFactory keys = StandIns.selfSigned("Stand-in Android TV", keyPair);
        remoteServer = listen(keys, remotePort, true);
        pairingServer = listen(keys, remotePort + 1, false);
        serve(remoteServer, this::remote);
        serve(pairingServer, this::pairing);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 6466;
        boolean v2 = args.length < 2 || args[1].equals("2");
        new AndroidTv(port, v2);
        System.out.println("Stand-in Android TV (v" + (v2 ? 2 : 1) + ") on 127.0.0.1:" + port + ", pairing on " + (port + 1));
        Thread.currentThread().join();
    }

    @Override
    public void close() throws IOException {
        remoteServer.close();
        pairingServer.close();
    }

    private SSLServerSocket listen(KeyManagerFactory keys, int port, boolean pairedOnly) throws Exception {
        TrustManager[] trust = {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (pairedOnly && !paired.contains(((RSAPublicKey) chain[0].getPublicKey()).getModulus())) {
                    throw new CertificateException("not paired");
                }
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust, null);
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 4, InetAddress.getLoopbackAddress());
        server.setEnabledProtocols(new String[]{"TLSv1.2"});
        server.setNeedClientAuth(true);
        return server;
    }

    private interface Session {
        void run(SSLSocket socket) throws Exception;
    }

    private static void serve(SSLServerSocket server, Session session) {
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread worker = new Thread(() -> {
                        try (socket) {
                            session.run(socket);
                        } catch (Exception ignored) {
                            // the client has gone
                        }
                    });
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    // ---- pairing ----

    private void pairing(SSLSocket socket) throws Exception {
        socket.startHandshake();
        RSAPublicKey client = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
        byte[] expected = null;
        while (true) {
            int type;
            byte[] secret = null;
            if (v2) {
                byte[] message = readV2(socket);
                type = 0;
                CodedInputStream in = CodedInputStream.newInstance(message);
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    if (tag >>> 3 >= 10) {
                        type = tag >>> 3;
                        byte[] body = in.readByteArray();
                        if (type == 40) {
                            CodedInputStream secretIn = CodedInputStream.newInstance(body);
                            secretIn.readTag();
                            secret = secretIn.readByteArray();
                        }
                    } else {
                        in.skipField(tag);
                    }
                }
            } else {
                JSONObject message = readJson(socket);
                type = message.getInt("type");
                if (type == 40) {
                    secret = Base64.getDecoder().decode(message.getJSONObject("payload").getString("secret"));
                }
            }
            switch (type) {
                case 10:
                    reply(socket, 11, 200);
                    break;
                case 20:
                    reply(socket, 20, 200);
                    break;
                case 30:
                    byte[] nonce = new byte[v2 ? 2 : 1];
                    random.nextBytes(nonce);
                    expected = hash(client, nonce);
                    StringBuilder shown = new StringBuilder(String.format("%02X", expected[0]));
                    for (byte b : nonce) {
                        shown.append(String.format("%02X", b));
                    }
                    code = shown.toString();
                    System.out.println("Stand-in Android TV pairing code: " + code);
                    reply(socket, 31, 200);
                    break;
                case 40:
                    boolean right = expected != null && Arrays.equals(expected, secret);
                    if (right) {
                        paired.add(client.getModulus());
                    }
                    reply(socket, 41, right ? 200 : (v2 ? 402 : 400));
                    return;
                default:
                    reply(socket, 0, 400);
                    return;
            }
        }
    }

    private byte[] hash(RSAPublicKey client, byte[] nonce) throws Exception {
        RSAPublicKey server = (RSAPublicKey) keyPair.getPublic();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (BigInteger value : new BigInteger[]{client.getModulus(), client.getPublicExponent(),
                server.getModulus(), server.getPublicExponent()}) {
            byte[] bytes = value.toByteArray();
            digest.update(bytes, bytes[0] == 0 ? 1 : 0, bytes[0] == 0 ? bytes.length - 1 : bytes.length);
        }
        return digest.digest(nonce);
    }

    /**
     * Every OK reply has an empty body, whereas a real TV fills some replies, such as its own
     * pairing options.
     */
    private void reply(SSLSocket socket, int type, int status) throws Exception {
        if (v2) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeInt32(1, 2);
            out.writeInt32(2, status);
            if (status == 200) {
                out.writeByteArray(type, new byte[0]);
            }
            out.flush();
            writeV2(socket, bytes.toByteArray());
        } else {
            byte[] body = new JSONObject().put("protocol_version", 1).put("payload", new JSONObject())
                    .put("type", type).put("status", status).toString().getBytes("UTF-8");
            socket.getOutputStream().write(ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array());
        }
    }

    // ---- remote ----

    private void remote(SSLSocket socket) throws Exception {
        socket.startHandshake();
        if (!v2) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                in.readUnsignedByte();
                int type = in.readUnsignedByte();
                ByteBuffer payload = ByteBuffer.wrap(new byte[in.readUnsignedShort()]);
                in.readFully(payload.array());
                if (type == 0) {
                    socket.getOutputStream().write(new byte[]{1, 7, 0, 0});
                } else if (type == 2 && payload.getInt(8) == 0) {
                    keys.add(payload.getInt(12));
                } else if (type == 20) {
                    voice.add("begin");
                } else if (type == 21) {
                    voice.add("config " + payload.getInt() + " " + payload.getInt() + " " + payload.getInt());
                } else if (type == 22) {
                    voice.add("audio " + payload.capacity());
                } else if (type == 23) {
                    voice.add("end");
                }
            }
        }
        while (true) {
            CodedInputStream message = CodedInputStream.newInstance(readV2(socket));
            int field = message.readTag() >>> 3;
            CodedInputStream body = CodedInputStream.newInstance(message.readByteArray());
            if (field == 1) {
                writeV2(socket, message(1, message(2, string(1, "Stand-in TV"))));
            } else if (field == 2) {
                writeV2(socket, message(40, varint(1, 1)));
            } else if (field == 10) {
                body.readTag();
                int key = body.readInt32();
                keys.add(key);
                if (key == 84) { // search: the TV opens a voice session
                    voice.add("begin");
                    writeV2(socket, message(30, varint(1, ++voiceSessions)));
                }
            } else if (field == 30) {
                int[] config = new int[13];
                for (int tag = body.readTag(); tag != 0; tag = body.readTag()) {
                    config[Math.min(tag >>> 3, 12)] = body.readInt32();
                }
                voice.add("config " + config[10] + " " + config[11] + " " + config[12]);
            } else if (field == 31) {
                for (int tag = body.readTag(); tag != 0; tag = body.readTag()) {
                    if (tag >>> 3 == 2) {
                        voice.add("audio " + body.readByteArray().length);
                    } else {
                        body.skipField(tag);
                    }
                }
            } else if (field == 32) {
                voice.add("end");
            }
        }
    }

    private static byte[] message(int field, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeByteArray(field, body);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] string(int field, String value) throws IOException {
        return message(field, value.getBytes("UTF-8"));
    }

    private static byte[] varint(int field, int value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(field, value);
        out.flush();
        return bytes.toByteArray();
    }

    private static void writeV2(Socket socket, byte[] message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeUInt32NoTag(message.length);
        out.writeRawBytes(message);
        out.flush();
        OutputStream socketOut = socket.getOutputStream();
        socketOut.write(bytes.toByteArray());
        socketOut.flush();
    }

    private static byte[] readV2(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        int first = in.read();
        if (first < 0) {
            throw new IOException("closed");
        }
        byte[] message = new byte[CodedInputStream.readRawVarint32(first, in)];
        new DataInputStream(in).readFully(message);
        return message;
    }

    private static JSONObject readJson(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new JSONObject(new String(body, "UTF-8"));
    }
}
