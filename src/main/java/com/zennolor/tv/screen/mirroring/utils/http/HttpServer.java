/*
 * The constructor binds the port and starts a daemon thread that accepts connections. Each
 * connection then gets its own daemon thread, which reads one request line, skips the headers and
 * passes the socket to the handler picked by path. handlers and clients are shared between the
 * caller's thread and these threads, so both are concurrent collections. A handler either answers
 * through respond, which closes the socket, or keeps the socket to write to later. A request that
 * arrives before its handler is added gets a 404, unless "*" has one.
 */
package com.zennolor.tv.screen.mirroring.utils.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A small HTTP server: each request's path (without the leading slash and the query) picks its
 * handler; the handler under "*" takes the paths no other handler has. A handler answers on the
 * socket and may keep it open (a stream); stop closes every socket.
 */
public class HttpServer {

    public interface Handler {
        void handle(String path, Socket client) throws IOException;
    }

    private final ServerSocket serverSocket;
    /**
     * Written by addHandler and removeHandler on any thread while serve threads read it.
     */
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /**
     * Every accepted socket that is still open, so stop can close the streams a handler has kept
     * open.
     */
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();

    public HttpServer(int port) throws IOException {
        // A port already in use makes the constructor throw before any thread starts.
        serverSocket = new ServerSocket(port);
        Thread acceptor = new Thread(this::accept, "http-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void addHandler(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void removeHandler(String path, Handler handler) {
        // Removes only if the path still maps to this handler, so taking out an old handler never
        // drops one added in its place.
        handlers.remove(path, handler);
    }

    public void stop() {
        try {
            // Closing the server socket makes the blocked accept throw, which ends the acceptor
            // thread.
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket client : clients) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                clients.add(client);
                // One thread per connection, so a handler that blocks or keeps its socket holds up
                // no other request.
                Thread thread = new Thread(() -> serve(client));
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            // ISO-8859-1 maps every byte to one character, so any request line reads without a
            // decoding error.
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            // Lines are read and dropped up to the blank line that ends the headers, or to the end
            // of the stream.
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                // the handlers need no header
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // Example: "GET /stream.mjpeg?t=5 HTTP/1.1" gives "stream.mjpeg". "GET / HTTP/1.1", a
            // one-word line, or no line at all gives "".
            String path = parts.length > 1 ? parts[1].replaceFirst("^/", "").replaceFirst("\\?.*", "") : "";
            // An exact path wins; only then is the "*" handler asked.
            Handler handler = handlers.get(path);
            if (handler == null) {
                handler = handlers.get("*");
            }
            if (handler != null) {
                handler.handle(path, client);
            } else {
                respond(client, "404 Not Found", "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // A failed read or a handler's IOException closes the socket, so the check below then
            // drops it from clients.
            close(client);
        }
        // an exchange that is over lets its socket go; a stream keeps it open until stop
        if (client.isClosed()) {
            clients.remove(client);
        }
    }

    /** Answers with the whole body, then closes the socket. */
    public static void respond(Socket client, String status, String contentType, byte[] body) throws IOException {
        OutputStream out = client.getOutputStream();
        // HTTP/1.0 with a Content-Length and Connection: close. For the 404 answer, the body "Not
        // found" gives Content-Length: 9.
        out.write(("HTTP/1.0 " + status + "\r\nContent-Type: " + contentType + "\r\nContent-Length: " + body.length
                + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
        // Closing after the body means each connection carries exactly one exchange.
        client.close();
    }

    static void close(Socket client) {
        try {
            client.close();
        } catch (IOException ignored) {
        }
    }
}
