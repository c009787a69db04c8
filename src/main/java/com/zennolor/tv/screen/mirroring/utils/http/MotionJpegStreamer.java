package com.zennolor.tv.screen.mirroring.utils.http;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves the screen as a motion JPEG stream: every open client gets each frame as the next part
 * of a multipart/x-mixed-replace answer.
 */
public class MotionJpegStreamer implements HttpServer.Handler {

    private static final String BOUNDARY = "frame";

    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    @Override
    public void handle(String path, Socket client) throws IOException {
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY
                + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        clients.add(client);
    }

    /** Encodes the frame once and pushes it to every client; a client that has gone is dropped. */
    public void send(Bitmap bitmap) {
        if (bitmap == null || clients.isEmpty()) {
            return;
        }
        byte[] jpeg = jpeg(bitmap);
        byte[] header = ("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1);
        for (Socket client : clients) {
            try {
                OutputStream out = client.getOutputStream();
                out.write(header);
                out.write(jpeg);
                out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } catch (IOException gone) {
                clients.remove(client);
                HttpServer.close(client);
            }
        }
    }

    static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        return bytes.toByteArray();
    }
}
