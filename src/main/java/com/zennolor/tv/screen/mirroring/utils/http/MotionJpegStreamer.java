/*
 * handle runs on a server thread for each new client. It writes the multipart answer's header and
 * the latest part, then registers the socket. send is called with each new screen frame; it turns
 * the frame into one part, stores it as the latest and writes it to every registered socket. Both
 * take the instance's lock for writing, so a client added in handle gets the stored part and then
 * every later one, none twice and none cut in half. The JPEG is made outside the lock.
 */
package com.zennolor.tv.screen.mirroring.utils.http;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves the screen as a motion JPEG stream: a client gets the latest frame as soon as it
 * connects, then each new frame as the next part of a multipart/x-mixed-replace answer.
 */
public class MotionJpegStreamer implements HttpServer.Handler {

    /**
     * Must match in the answer's header and in each part's "--" line.
     */
    private static final String BOUNDARY = "frame";

    /**
     * A copy-on-write list lets send remove a dead client while it is iterating.
     */
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    /** The latest frame as a whole part; a still screen yields no new one. */
    private byte[] latestPart;

    @Override
    public synchronized void handle(String path, Socket client) throws IOException {
        OutputStream out = client.getOutputStream();
        // There is no Content-Length, so the answer lasts until the socket is closed.
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY
                + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (latestPart != null) {
            out.write(latestPart);
        }
        out.flush();
        // Registered last, so a client whose header write fails is never in the list, and
        // HttpServer closes it.
        clients.add(client);
    }

    /** Encodes the frame once, keeps it and pushes it to every client; a client that has gone is dropped. */
    public void send(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        byte[] jpeg = jpeg(bitmap);
        // A part is this header, then the JPEG, then CRLF. A 10000-byte JPEG gives a 60-byte
        // header and a 10062-byte part.
        byte[] header = ("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1);
        // copyOf makes the array at its final size with the header already at the front.
        byte[] part = Arrays.copyOf(header, header.length + jpeg.length + 2);
        System.arraycopy(jpeg, 0, part, header.length, jpeg.length);
        part[part.length - 2] = '\r';
        part[part.length - 1] = '\n';
        synchronized (this) {
            latestPart = part;
            for (Socket client : clients) {
                try {
                    OutputStream out = client.getOutputStream();
                    out.write(latestPart);
                    out.flush();
                } catch (IOException gone) {
                    // A failed write drops and closes only that client; the others still get the
                    // frame.
                    clients.remove(client);
                    HttpServer.close(client);
                }
            }
        }
    }

    static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 70 of 100; RokuWebServer's frames are made here too.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        return bytes.toByteArray();
    }
}
