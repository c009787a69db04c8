/*
 * connect queues a reset and an attempt on the remote port. A TLS refusal there leads to the
 * pairing exchange on the next port and to onPinRequested; setSecret then sends the secret made
 * from the shown code and tries the remote port again, ending in onConnected or a failure
 * callback. Commands from the public methods are queued the same way and turned into v1 or v2
 * messages while remoteSocket is open. With v2, a daemon reader thread answers the TV's pings and
 * publishes the voice session number, which awaitVoiceSession waits for under the instance's lock.
 * A listener should be set before connect, or the results are dropped.
 */
package panasonic.smart.tv.remote.control.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Client of the Android TV remote service. It talks TLS with a client certificate it makes once
 * and keeps: the newer protocol (v2, protobuf messages behind a varint length) or the older one
 * (v1: JSON pairing messages behind a 4-byte length, then binary remote messages). An unpaired
 * client is refused by the TV's remote port; it then pairs on the port after it with the code the
 * TV shows. Every network step runs in order on one worker thread; the listener hears back on the
 * main thread.
 */
public class AndroidTVManager {

    private static final String TAG = "AndroidTVManager";
    /**
     * Kept in the app's files directory; KEYSTORE_PASSWORD protects both the file and the key
     * entry in it.
     */
    private static final String KEYSTORE = "androidtv_client.p12";
    private static final char[] KEYSTORE_PASSWORD = "androidtv".toCharArray();
    /**
     * Bounds the TCP connect, every read until the remote session is set up, and the wait for a
     * voice session.
     */
    private static final int TIMEOUT_MS = 5000;

    // v2 RemoteMessage fields
    private static final int V2_CONFIGURE = 1;
    private static final int V2_SET_ACTIVE = 2;
    private static final int V2_PING_REQUEST = 8;
    private static final int V2_PING_RESPONSE = 9;
    private static final int V2_KEY_INJECT = 10;
    private static final int V2_VOICE_BEGIN = 30;
    private static final int V2_VOICE_PAYLOAD = 31;
    private static final int V2_VOICE_END = 32;
    /**
     * The direction value sent with every injected key.
     */
    private static final int V2_DIRECTION_SHORT = 3;
    private static final int V2_FEATURES = 622;

    // v1 remote message types
    private static final int V1_CONFIGURE = 0;
    private static final int V1_KEY = 2;
    private static final int V1_CONFIGURE_ACK = 7;
    private static final int V1_VOICE_BEGIN = 20;
    private static final int V1_VOICE_CONFIG = 21;
    private static final int V1_VOICE_PAYLOAD = 22;
    private static final int V1_VOICE_END = 23;

    public interface ConnectionListener {
        /** The TV shows a pairing code; answer with setSecret. */
        void onPinRequested();

        void onConnected();

        /** Pairing or the remote session failed, e.g. for a wrong code. */
        void onConnectionFailed();

        /** The TV could not be reached at all. */
        void onSocketConnectionFailed();
    }

    private static AndroidTVManager instance;

    private final Context context;
    /**
     * One thread runs every queued step in call order, so a slow step, such as waiting for a voice
     * session, delays all the steps behind it.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile because it is set on the caller's thread and read on the main thread when a result
     * is delivered.
     */
    private volatile ConnectionListener listener;

    /**
     * host, port, isNewAndroidTV, the two sockets and v1EventTime are only touched on the worker
     * thread, except that the v2 reader writes its ping answers to the remote socket.
     */
    private String host;
    private int port;
    private boolean isNewAndroidTV;
    private KeyStore keyStore;
    private SSLSocket pairingSocket;
    private SSLSocket remoteSocket;
    /**
     * The time field of v1 key events. It grows by one per event and is not reset by a new
     * connection.
     */
    private long v1EventTime;
    /** Between startVoice and stopVoice: audio and an end outside it are dropped at once. */
    private volatile boolean voiceOpen;
    /** The voice session the TV opened (v2); 0 while there is none. */
    private int voiceSession;

    public static synchronized AndroidTVManager getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidTVManager(context.getApplicationContext());
        }
        return instance;
    }

    private AndroidTVManager(Context context) {
        this.context = context;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * closeAll runs first, so a new connect drops any earlier session. The parameters are stored
     * on the worker, so steps already queued still use the old ones.
     */
    public void connect(String ip, int port, boolean isNewAndroidTV) {
        worker.execute(() -> {
            closeAll();
            this.host = ip;
            this.port = port;
            this.isNewAndroidTV = isNewAndroidTV;
            // true: a refused certificate leads to pairing.
            openRemote(true);
        });
    }

    /** Answers the TV's pairing request with the code it shows. */
    public void setSecret(String code) {
        worker.execute(() -> {
            try {
                // Uses the socket startPairing left open. With no pairing under way it is null,
                // and the attempt ends in onConnectionFailed.
                byte[] secret = secret(pairingSocket, code);
                boolean accepted;
                if (isNewAndroidTV) {
                    writeV2(pairingSocket, pairingMessage(40, field(1, secret)));
                    // Status 200 in the TV's answer means the code was taken.
                    accepted = pairingStatus(readV2(pairingSocket)) == 200;
                } else {
                    JSONObject payload = new JSONObject().put("secret", Base64.encodeToString(secret, Base64.NO_WRAP));
                    writeJson(pairingSocket, 40, payload);
                    accepted = readJson(pairingSocket).getInt("status") == 200;
                }
                // The pairing socket is closed whatever the answer.
                closeQuietly(pairingSocket);
                pairingSocket = null;
                if (accepted) {
                    // false: if the remote port still refuses the certificate, the listener hears
                    // onConnectionFailed instead of a new pairing starting.
                    openRemote(false);
                } else {
                    notifyListener(ConnectionListener::onConnectionFailed);
                }
            } catch (Exception e) {
                Log.w(TAG, "pairing failed", e);
                notifyListener(ConnectionListener::onConnectionFailed);
            }
        });
    }

    /**
     * Queued, so commands queued before it still go out first.
     */
    public void disconnect() {
        worker.execute(this::closeAll);
    }

    public void sendKeyPress(int keyCode) {
        send(AndroidCommand.initWithTypeAndKey(AndroidCommand.CommandType.KEY_PRESS, keyCode));
    }

    public void startVoice() {
        // Set on the caller's thread before the command is queued, so a sendVoice right after it
        // is already let through.
        voiceOpen = true;
        send(AndroidCommand.initWithType(AndroidCommand.CommandType.START_VOICE));
    }

    public void stopVoice() {
        // Only the first stopVoice after startVoice sends anything. The flag is cleared at once,
        // so later audio is dropped.
        if (voiceOpen) {
            voiceOpen = false;
            send(AndroidCommand.initWithType(AndroidCommand.CommandType.STOP_VOICE));
        }
    }

    public void voiceConfig(int sampleRate, int bitsPerSample, int channels) {
        // Not held back by voiceOpen, unlike the audio.
        send(AndroidCommand.initVoiceConfig(AndroidCommand.CommandType.VOICE_CONFIG, sampleRate, bitsPerSample, channels));
    }

    public void sendVoice(byte[] bytes) {
        if (!voiceOpen) {
            return;
        }
        // the caller reuses its buffer as soon as this returns
        send(AndroidCommand.initWithTypeAndBytes(AndroidCommand.CommandType.SEND_VOICE, bytes.clone()));
    }

    private void send(AndroidCommand command) {
        worker.execute(() -> {
            // A command sent with no remote session, for example before connect or while the code
            // is awaited, is dropped without a word.
            if (remoteSocket == null) {
                return;
            }
            try {
                if (isNewAndroidTV) {
                    sendV2(command);
                } else {
                    sendV1(command);
                }
            } catch (Exception e) {
                Log.w(TAG, "send failed", e);
                // Any failed send ends the whole session, and later commands are dropped until
                // connect is called again.
                closeAll();
                notifyListener(ConnectionListener::onConnectionFailed);
            }
        });
    }

    // ---- connection and pairing ----

    private void openRemote(boolean pairIfRefused) {
        SSLSocket socket;
        try {
            socket = openTls(port);
        } catch (SSLException e) {
            // the TV does not know our certificate yet
            if (pairIfRefused) {
                startPairing();
            } else {
                // A refusal after pairing is reported, not answered with another pairing.
                notifyListener(ConnectionListener::onConnectionFailed);
            }
            return;
        } catch (Exception e) {
            // Any other failure, such as a timeout, an unreachable host or a key store that will
            // not load, counts as the TV not being reachable.
            notifyListener(ConnectionListener::onSocketConnectionFailed);
            return;
        }
        try {
            // Stored before the setup, so closeAll on a setup failure also closes it.
            remoteSocket = socket;
            if (isNewAndroidTV) {
                // The configure message holds V2_FEATURES in field 1 and, in field 2, a nested
                // message of six fields, among them the app's package name.
                writeV2(socket, field(V2_CONFIGURE, concat(varintField(1, V2_FEATURES), field(2, concat(
                        field(1, "remote".getBytes()), field(2, "panasonic.smart.tv.remote".getBytes()),
                        varintField(3, 1), field(4, "1".getBytes()),
                        field(5, context.getPackageName().getBytes()), field(6, "1.0".getBytes()))))));
                // Other messages are read and dropped. If nothing comes within TIMEOUT_MS, the
                // read throws and the session fails.
                while (firstField(readV2(socket)) != V2_CONFIGURE) {
                    // the TV answers our configuration with its own
                }
                // Sent only after the TV's own configure has arrived.
                writeV2(socket, field(V2_SET_ACTIVE, varintField(1, V2_FEATURES)));
                // Runs on a thread of its own, so pings are answered while the worker waits on
                // other steps. It is a daemon, so it never keeps the process alive.
                Thread reader = new Thread(() -> readRemoteV2(socket), "androidtv-remote");
                reader.setDaemon(true);
                reader.start();
            } else {
                writeV1(socket, V1_CONFIGURE, concat(new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 32, 3, 0, 0, 0, 0, 0, 0},
                        new byte[]{6}, "remote".getBytes()));
                // readV1 puts the type first. Any other message is passed over until the
                // acknowledgement comes or a read times out.
                while (readV1(socket)[0] != V1_CONFIGURE_ACK) {
                    // wait for the TV to take the configuration
                }
            }
            // Reached only once the configuration has been answered.
            notifyListener(ConnectionListener::onConnected);
        } catch (Exception e) {
            closeAll();
            notifyListener(ConnectionListener::onConnectionFailed);
        }
    }

    private void startPairing() {
        try {
            // The pairing port is the one above the remote port.
            pairingSocket = openTls(port + 1);
            if (isNewAndroidTV) {
                byte[] encoding = concat(varintField(1, 3), varintField(2, 6)); // hexadecimal, 6 symbols
                // Three steps, each answered before the next is sent. An answer without status 200
                // throws IOException, which ends below as onSocketConnectionFailed.
                writeV2(pairingSocket, pairingMessage(10, concat(field(1, "androidtvremote".getBytes()),
                        field(2, "TV Remote".getBytes()))));
                expectOk(readV2(pairingSocket));
                writeV2(pairingSocket, pairingMessage(20, concat(field(1, encoding), varintField(3, 1))));
                expectOk(readV2(pairingSocket));
                writeV2(pairingSocket, pairingMessage(30, concat(field(1, encoding), varintField(2, 1))));
                expectOk(readV2(pairingSocket));
            } else {
                // The same encoding object goes into both lists and into the last step.
                JSONObject encoding = new JSONObject().put("symbol_length", 4).put("type", 3);
                writeJson(pairingSocket, 10, new JSONObject().put("service_name", "androidtvremote").put("client_name", "TV Remote"));
                expectOk(readJson(pairingSocket));
                writeJson(pairingSocket, 20, new JSONObject().put("input_encodings", new JSONArray().put(encoding))
                        .put("output_encodings", new JSONArray().put(encoding)).put("preferred_role", 1));
                expectOk(readJson(pairingSocket));
                writeJson(pairingSocket, 30, new JSONObject().put("encoding", encoding).put("client_role", 1));
                expectOk(readJson(pairingSocket));
            }
            // pairingSocket stays open for setSecret.
            notifyListener(ConnectionListener::onPinRequested);
        } catch (SSLException e) {
            // A TLS refusal on the pairing port is reported as a failed connection, not as an
            // unreachable TV.
            closeAll();
            notifyListener(ConnectionListener::onConnectionFailed);
        } catch (Exception e) {
            closeAll();
            notifyListener(ConnectionListener::onSocketConnectionFailed);
        }
    }

    private SSLSocket openTls(int port) throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The client certificate from clientKeyStore is offered to the TV during the handshake.
        keyManagers.init(clientKeyStore(), KEYSTORE_PASSWORD);
        // the TV's certificate is self-signed; the pairing secret binds it to the code it shows
        TrustManager[] trustAll = {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        sslContext.init(keyManagers.getKeyManagers(), trustAll, null);
        // A plain socket comes first, so the TCP connect gets its own timeout before TLS is
        // layered on it.
        Socket plain = new Socket();
        plain.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
        // The last argument closes the plain socket when the TLS socket is closed.
        SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(plain, host, port, true);
        socket.setEnabledProtocols(new String[]{"TLSv1.2"});
        // Every read times out after TIMEOUT_MS until readRemoteV2 lifts the limit.
        socket.setSoTimeout(TIMEOUT_MS);
        // The handshake is forced here, so a refused certificate throws SSLException inside
        // openTls, where openRemote tells it apart from other failures.
        socket.startHandshake();
        return socket;
    }

    /** The client's key and self-signed certificate, made once and kept in the app's files. */
    private synchronized KeyStore clientKeyStore() throws Exception {
        // Made or loaded once per process; synchronized so two callers never both make a key.
        if (keyStore != null) {
            return keyStore;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        File file = new File(context.getFilesDir(), KEYSTORE);
        // An existing file is always loaded and never replaced.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, KEYSTORE_PASSWORD);
            }
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=TV Remote");
            long now = System.currentTimeMillis();
            // Self-signed, since issuer and subject are the same name. The serial is the time in
            // milliseconds. 86400000 ms is one day, so the certificate is valid from a day before
            // now for ten 365-day years.
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                    new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 86400000L),
                            new Date(now + 10L * 365 * 86400000L), name, keyPair.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
            // A key store must be loaded, here as an empty one, before an entry can be set.
            store.load(null, null);
            // The alias "client" is what secret reads back.
            store.setKeyEntry("client", keyPair.getPrivate(), KEYSTORE_PASSWORD, new Certificate[]{certificate});
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, KEYSTORE_PASSWORD);
            }
        }
        keyStore = store;
        return store;
    }

    /**
     * The pairing secret: SHA-256 over the client's and the TV's RSA modulus and exponent, then
     * the code's symbols after the first two (whose byte is the hash's first byte on the TV).
     */
    private byte[] secret(SSLSocket socket, String code) throws Exception {
        RSAPublicKey client = (RSAPublicKey) clientKeyStore().getCertificate("client").getPublicKey();
        // The TV's key comes from the first certificate it presented on the pairing socket.
        RSAPublicKey server = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The order counts: client modulus, client exponent, TV modulus, TV exponent, then the
        // code bytes.
        digest.update(unsigned(client.getModulus()));
        digest.update(unsigned(client.getPublicExponent()));
        digest.update(unsigned(server.getModulus()));
        digest.update(unsigned(server.getPublicExponent()));
        // Example: the code "A1B2C3" gives (6 - 2) / 2 = 2 bytes, 0xB2 and 0xC3. An odd length
        // drops the last symbol, and an empty code gives a negative size and throws.
        byte[] nonce = new byte[(code.length() - 2) / 2];
        for (int i = 0; i < nonce.length; i++) {
            // A symbol pair that is not hexadecimal throws NumberFormatException, which setSecret
            // reports as onConnectionFailed.
            nonce[i] = (byte) Integer.parseInt(code.substring(2 + 2 * i, 4 + 2 * i), 16);
        }
        return digest.digest(nonce);
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set. A 2048-bit modulus comes as
        // 257 bytes and is cut to 256, while an exponent of 65537 comes as 01 00 01 and is kept. A
        // lone zero byte is kept as well.
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /**
     * Drops both sockets and the voice session; voiceOpen is left as it is.
     */
    private void closeAll() {
        closeQuietly(pairingSocket);
        closeQuietly(remoteSocket);
        pairingSocket = null;
        remoteSocket = null;
        // Reset so the next voice command waits for a fresh session number.
        voiceSession = 0;
    }

    private static void closeQuietly(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void notifyListener(java.util.function.Consumer<ConnectionListener> call) {
        mainHandler.post(() -> {
            // The listener is read when the post runs, so one set in between gets the call. With
            // none set, the result is dropped.
            ConnectionListener current = listener;
            if (current != null) {
                call.accept(current);
            }
        });
    }

    // ---- v2: protobuf messages, each behind its varint length ----

    private void sendV2(AndroidCommand command) throws Exception {
        switch (command.type) {
            case KEY_PRESS:
                // Sends one inject message per press, where v1 sends a down event and an up event.
                writeV2(remoteSocket, keyInject(command.keyId));
                break;
            case START_VOICE:
                // the TV opens a voice session in answer to the search key
                writeV2(remoteSocket, keyInject(KeyEvent.KEYCODE_SEARCH));
                break;
            case VOICE_CONFIG:
                // Waits for the TV's session number, up to TIMEOUT_MS, with the worker blocked; if
                // none comes, 0 is sent. The three config values go in fields 10, 11 and 12.
                writeV2(remoteSocket, field(V2_VOICE_BEGIN, concat(varintField(1, awaitVoiceSession()),
                        varintField(10, command.configValue1), varintField(11, command.configValue2),
                        varintField(12, command.configValue3))));
                break;
            case SEND_VOICE:
                // Once the session is known, this wait returns at once.
                writeV2(remoteSocket, field(V2_VOICE_PAYLOAD, concat(varintField(1, awaitVoiceSession()),
                        field(2, command.bytes))));
                break;
            case STOP_VOICE:
                // An end is sent only for a known session, which is then cleared.
                if (voiceSession != 0) {
                    writeV2(remoteSocket, field(V2_VOICE_END, varintField(1, voiceSession)));
                    voiceSession = 0;
                }
                break;
            default:
                break;
        }
    }

    private static byte[] keyInject(int keyCode) throws IOException {
        // Field 1 is the key code and field 2 the direction.
        return field(V2_KEY_INJECT, concat(varintField(1, keyCode), varintField(2, V2_DIRECTION_SHORT)));
    }

    /**
     * synchronized so that wait gives up the lock readRemoteV2 needs to store the session.
     * wait(50) also wakes every 50 ms to check the deadline, so with no session it returns 0 after
     * about 100 rounds.
     */
    private synchronized int awaitVoiceSession() throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (voiceSession == 0 && System.currentTimeMillis() < end) {
            wait(50);
        }
        return voiceSession;
    }

    /** Answers the TV's pings and takes the voice sessions it opens, until the socket closes. */
    private void readRemoteV2(SSLSocket socket) {
        try {
            // No read timeout from here on: the thread waits for the TV as long as the socket is
            // open.
            socket.setSoTimeout(0);
            while (true) {
                byte[] message = readV2(socket);
                CodedInputStream in = CodedInputStream.newInstance(message);
                // Each message is one outer field whose body, read as length-delimited bytes,
                // holds the fields below.
                int tag = in.readTag();
                int field = tag >>> 3;
                byte[] body = in.readByteArray();
                if (field == V2_PING_REQUEST) {
                    // The answer echoes field 1 of the ping.
                    writeV2(socket, field(V2_PING_RESPONSE, varintField(1, readVarint(body, 1))));
                } else if (field == V2_VOICE_BEGIN) {
                    synchronized (this) {
                        voiceSession = readVarint(body, 1);
                        // Wakes awaitVoiceSession at once instead of at its next 50 ms check.
                        notifyAll();
                    }
                }
            }
        } catch (Exception e) {
            // the session has ended
        }
    }

    /**
     * Returns the first varint with the wanted field number, skipping all other fields. It returns
     * 0 when there is none, which callers cannot tell apart from a real 0.
     */
    private static int readVarint(byte[] message, int wanted) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            // The low three bits of a tag are the wire type; 0 means varint.
            if (tag >>> 3 == wanted && (tag & 7) == 0) {
                return in.readInt32();
            }
            in.skipField(tag);
        }
        return 0;
    }

    private static int firstField(byte[] message) throws IOException {
        // Example: a first byte of 0x0A is field 1, wire type 2.
        return CodedInputStream.newInstance(message).readTag() >>> 3;
    }

    private static byte[] pairingMessage(int field, byte[] body) throws IOException {
        // Every pairing message starts with field 1 set to 2 and field 2 set to 200, then the
        // step's own field. pairingStatus reads field 2 of the answer.
        return concat(varintField(1, 2), varintField(2, 200), field(field, body));
    }

    private static int pairingStatus(byte[] message) throws IOException {
        return readVarint(message, 2);
    }

    private static void expectOk(byte[] message) throws IOException {
        if (pairingStatus(message) != 200) {
            throw new IOException("the TV refused to pair");
        }
    }

    private static byte[] field(int number, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Writes tag, length, then bytes: field(1, "remote".getBytes()) gives 0x0A 0x06 followed
        // by the six bytes.
        out.writeByteArray(number, body);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] varintField(int number, int value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Writes tag, then value: varintField(2, 200) gives 0x10 0xC8 0x01. A negative value takes
        // ten bytes.
        out.writeInt32(number, value);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            bytes.write(part, 0, part.length);
        }
        return bytes.toByteArray();
    }

    private static void writeV2(Socket socket, byte[] message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The varint length goes first: a 300-byte message gets 0xAC 0x02 in front.
        out.writeUInt32NoTag(message.length);
        out.writeRawBytes(message);
        out.flush();
        // Prefix and message go out in one write.
        socket.getOutputStream().write(bytes.toByteArray());
        socket.getOutputStream().flush();
    }

    private static byte[] readV2(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        // The first byte is read alone so that a closed stream (-1) throws a clear IOException,
        // which also ends the v2 reader.
        int first = in.read();
        if (first < 0) {
            throw new IOException("closed by the TV");
        }
        // readRawVarint32 carries on from the byte already read.
        int length = CodedInputStream.readRawVarint32(first, in);
        byte[] message = new byte[length];
        // Blocks until the whole message is in; a stream that ends part way throws EOFException.
        new DataInputStream(in).readFully(message);
        return message;
    }

    // ---- v1: JSON pairing behind a 4-byte length; binary remote messages ----

    private void sendV1(AndroidCommand command) throws IOException {
        switch (command.type) {
            case KEY_PRESS:
                for (int action = 0; action <= 1; action++) { // key down, then key up
                    // The 16-byte payload is the long time, the action, then the key code. Each
                    // event takes its own time, so one press moves v1EventTime on by 2.
                    writeV1(remoteSocket, V1_KEY, ByteBuffer.allocate(16).putLong(v1EventTime++)
                            .putInt(action).putInt(command.keyId).array());
                }
                break;
            case START_VOICE:
                writeV1(remoteSocket, V1_VOICE_BEGIN, new byte[0]);
                break;
            case VOICE_CONFIG:
                // Three big-endian ints, 12 bytes, in the order given.
                writeV1(remoteSocket, V1_VOICE_CONFIG, ByteBuffer.allocate(12).putInt(command.configValue1)
                        .putInt(command.configValue2).putInt(command.configValue3).array());
                break;
            case SEND_VOICE:
                writeV1(remoteSocket, V1_VOICE_PAYLOAD, command.bytes);
                break;
            case STOP_VOICE:
                writeV1(remoteSocket, V1_VOICE_END, new byte[0]);
                break;
            default:
                break;
        }
    }

    private static void writeV1(Socket socket, int type, byte[] payload) throws IOException {
        OutputStream out = socket.getOutputStream();
        // The 4-byte header is version 1, the type, and a 16-bit length, so a key event is 20
        // bytes in all.
        out.write(ByteBuffer.allocate(4 + payload.length).put((byte) 1).put((byte) type)
                .putShort((short) payload.length).put(payload).array());
        out.flush();
    }

    /** One v1 remote message: its type first, then its payload. */
    private static byte[] readV1(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        in.readUnsignedByte(); // version
        int type = in.readUnsignedByte();
        // One byte more than the payload, for the type: a 16-byte payload gives 17 bytes.
        byte[] message = new byte[1 + in.readUnsignedShort()];
        message[0] = (byte) type;
        in.readFully(message, 1, message.length - 1);
        return message;
    }

    private static void writeJson(Socket socket, int type, JSONObject payload) throws Exception {
        // Every message is wrapped with protocol_version 1 and status 200 around its type and
        // payload.
        byte[] body = new JSONObject().put("protocol_version", 1).put("payload", payload)
                .put("type", type).put("status", 200).toString().getBytes("UTF-8");
        OutputStream out = socket.getOutputStream();
        // Writes a 4-byte big-endian length, then the UTF-8 JSON.
        out.write(ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array());
        out.flush();
    }

    private static JSONObject readJson(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Reads the 4-byte length, then exactly that many bytes.
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new JSONObject(new String(body, "UTF-8"));
    }

    private static void expectOk(JSONObject message) throws IOException {
        // A missing status reads as 0 and counts as a refusal.
        if (message.optInt("status") != 200) {
            throw new IOException("the TV refused to pair");
        }
    }
}
