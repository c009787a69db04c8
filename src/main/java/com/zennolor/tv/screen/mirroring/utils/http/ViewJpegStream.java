/*
 * Builds the HTML page once, with the app's name as its title, and answers every request with it,
 * closing the socket afterwards. The image asks for "/stream.mjpeg", which HttpServer looks up as
 * "stream.mjpeg", so the motion JPEG handler has to be added under that path.
 */
package com.zennolor.tv.screen.mirroring.utils.http;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import panasonic.smart.tv.remote.R;

/** Serves the page a TV's browser opens: the motion JPEG stream, filling the screen. */
public class ViewJpegStream implements HttpServer.Handler {

    private final byte[] page;

    public ViewJpegStream(Context context) {
        page = ("<!DOCTYPE html><html><head><title>" + context.getString(R.string.app_name) + "</title></head>"
                + "<body style=\"margin:0;background:#000\"><img src=\"/stream.mjpeg\" "
                + "style=\"width:100vw;height:100vh;object-fit:contain\"></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void handle(String path, Socket client) throws IOException {
        HttpServer.respond(client, "200 OK", "text/html; charset=utf-8", page);
    }
}
