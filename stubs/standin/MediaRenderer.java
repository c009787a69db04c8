/*
 * Stand-in for a UPnP media renderer (a device, not rebuilt here): on 127.0.0.1 it serves its
 * description and records the AVTransport actions it gets ("SetAVTransportURI <uri>", "Play").
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaRenderer implements Closeable {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final Pattern URI = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL);

    public final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public MediaRenderer() throws Exception {
        server = StandIns.http();
        server.createContext("/description.xml", exchange -> StandIns.answer(exchange, 200, "text/xml",
                StandIns.description("Renderer Stand-in", "Stand-in", "Renderer 1", AV_TRANSPORT, "/AVTransport/control")));
        server.createContext("/AVTransport/control", exchange -> {
            String soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String action = soapAction == null ? "" : soapAction.replaceAll(".*#|\"", "");
            Matcher uri = URI.matcher(body);
            actions.add(uri.find() ? action + " " + uri.group(1).replace("&amp;", "&") : action);
            // This answers every action with 200 and an empty action Response, even an unknown or
            // empty one. A real UPnP device answers an action it does not support with a SOAP
            // fault and HTTP 500.
            StandIns.answer(exchange, 200, "text/xml", "<?xml version=\"1.0\"?><s:Envelope "
                    + "xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action + "Response xmlns:u=\""
                    + AV_TRANSPORT + "\"/></s:Body></s:Envelope>");
        });
    }

    public String ssdpAnswer() {
        return StandIns.ssdpAnswer("urn:schemas-upnp-org:device:MediaRenderer:1",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/description.xml");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
