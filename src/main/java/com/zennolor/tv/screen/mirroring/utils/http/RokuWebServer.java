/*
 * start makes an HttpServer on PORT with this object as its "*" handler, so every request,
 * whatever its path, comes to handle. updateFrame stores each new frame as JPEG bytes, and handle
 * answers with the latest one. stop closes the server and every socket it holds.
 */
package com.zennolor.tv.screen.mirroring.utils.http;

import android.graphics.Bitmap;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Serves the latest screen frame as a JPEG on port 8085, whatever .jpg path a Roku asks for (each
 * request names a new path, so the Roku does not show a cached frame).
 */
public class RokuWebServer implements HttpServer.Handler {

    public static final int PORT = 8085;

    private HttpServer server;
    /**
     * Replaced whole and never changed in place, so a reader always gets one complete JPEG.
     */
    private volatile byte[] frame;

    /**
     * stop must come between two starts, because a second server on the same port fails to bind
     * and throws.
     */
    public void start() throws IOException {
        server = new HttpServer(PORT);
        server.addHandler("*", this);
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public void updateFrame(Bitmap bitmap) {
        if (bitmap != null) {
            frame = MotionJpegStreamer.jpeg(bitmap);
        }
    }

    @Override
    public void handle(String path, Socket client) throws IOException {
        // Read once, so the check and the answer use the same frame even if updateFrame runs in
        // between.
        byte[] latest = frame;
        // Example: "a1.jpg" gets the frame. "index.html", or any path asked for before the first
        // frame, gets a 404.
        if (path.endsWith(".jpg") && latest != null) {
            HttpServer.respond(client, "200 OK", "image/jpeg", latest);
        } else {
            HttpServer.respond(client, "404 Not Found", "text/plain", "No frame".getBytes(StandardCharsets.UTF_8));
        }
    }
}
