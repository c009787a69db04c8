/*
 * What the stand-in devices (AndroidTv, SamsungTv, Roku, MediaRenderer) share: their own
 * self-signed certificate and a plain HTTP server on 127.0.0.1. Not part of the app.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;

final class StandIns {

    private StandIns() {
    }

    /** A fresh RSA key and a self-signed certificate for it, as key managers for a TLS server. */
    static KeyManagerFactory selfSigned(String name, KeyPair keyPair) throws Exception {
        X500Name subject = new X500Name("CN=" + name);
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(subject, BigInteger.ONE, new Date(0),
                        new Date(System.currentTimeMillis() + 86400000L), subject, keyPair.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("device", keyPair.getPrivate(), new char[0], new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, new char[0]);
        return keys;
    }

    static KeyPair rsaKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** An HTTP server on a free loopback port. */
    static HttpServer http() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 8);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** A UPnP device description with the given device fields and, optionally, one service. */
    static String description(String friendlyName, String manufacturer, String model, String service, String controlUrl) {
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<friendlyName>" + friendlyName + "</friendlyName><manufacturer>" + manufacturer + "</manufacturer>"
                + "<modelName>" + model + "</modelName><UDN>uuid:" + friendlyName.hashCode() + "</UDN>"
                + (service == null ? "" : "<serviceList><service><serviceType>" + service + "</serviceType>"
                + "<controlURL>" + controlUrl + "</controlURL></service></serviceList>")
                + "</device></root>";
    }

    /** What the device answers to an SSDP search for its type. */
    static String ssdpAnswer(String searchTarget, String location) {
        // This answer leaves out the EXT and SERVER headers that UPnP requires in a search
        // response. Its USN is built from the location's hash code rather than from the device's
        // UDN.
        return "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: " + searchTarget + "\r\nUSN: uuid:"
                + location.hashCode() + "::" + searchTarget + "\r\nLOCATION: " + location + "\r\n\r\n";
    }
}
