/*
 * Stand-in for a Roku (a device, not rebuilt here): on 127.0.0.1 it serves its UPnP description
 * and records each External Control Protocol request it gets ("POST /input/15985?...").
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Roku implements Closeable {

    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public Roku() throws Exception {
        server = StandIns.http();
        server.createContext("/", exchange -> {
            if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/")) {
                StandIns.answer(exchange, 200, "text/xml", StandIns.description("Roku Stand-in", "Roku", "Roku Express", null, null));
            } else {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + "?"
                        + exchange.getRequestURI().getRawQuery());
                StandIns.answer(exchange, 200, "text/plain", "");
            }
        });
    }

    public String ssdpAnswer() {
        // The LOCATION points at a free loopback port here, whereas a real Roku serves External
        // Control Protocol on port 8060.
        return StandIns.ssdpAnswer("roku:ecp", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
