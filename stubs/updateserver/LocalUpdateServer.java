// Stand-in for the update server (an Artifactory-style repository behind the update_site_url
// setting): a small HTTP server on a free localhost port that serves the update feeds and files
// the app reads, so a run or a test points update_site_url at this machine.
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves, below {@link #url()}:
 * <ul>
 * <li>{@code android/AndroidRuntimeContainer/evmero/<channel>.json} and
 * {@code android/KioskAgent/evmero/<channel>.json}: {"version", "url", "filename"} of the app and
 * of the kiosk agent, once published;</li>
 * <li>{@code android/firmware/firmware.json}: {model: {"version", "url"}};</li>
 * <li>{@code files/<name>}: the published files (a made-up APK or firmware body).</li>
 * </ul>
 * Anything else answers 404. Each request is recorded as "METHOD path Authorization".
 */
public final class LocalUpdateServer {

    private final HttpServer server;
    private final Map<String, byte[]> content = new ConcurrentHashMap<>();
    private final Map<String, String> firmware = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalUpdateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static LocalUpdateServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalUpdateServer updateServer = new LocalUpdateServer(httpServer);
        httpServer.createContext("/", updateServer::handle);
        httpServer.start();
        return updateServer;
    }

    /** The update site URL to store in update_site_url (ends with "/"). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Publishes an app version on a channel, with its APK under files/. */
    public LocalUpdateServer publishApp(String channel, String version) {
        return publish("android/AndroidRuntimeContainer/evmero/", "kiosk-" + version + ".apk", channel, version);
    }

    /** Publishes a kiosk agent version on a channel, with its APK under files/. */
    public LocalUpdateServer publishAgent(String channel, String version) {
        return publish("android/KioskAgent/evmero/", "kiosk-agent-" + version + ".apk", channel, version);
    }

    /** Publishes a firmware version for a device model, with its update.zip under files/. */
    public LocalUpdateServer publishFirmware(String model, String version) {
        String fileName = "firmware-" + version + ".zip";
        content.put("files/" + fileName, ("firmware " + model + " " + version).getBytes(StandardCharsets.UTF_8));
        firmware.put(model, "{\"version\":\"" + version + "\",\"url\":\"" + url() + "files/" + fileName + "\"}");
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> entry : firmware.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
        }
        content.put("android/firmware/firmware.json", json.append('}').toString().getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests received so far, oldest first, as "METHOD path Authorization". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private LocalUpdateServer publish(String folder, String fileName, String channel, String version) {
        content.put("files/" + fileName, ("APK " + fileName).getBytes(StandardCharsets.UTF_8));
        String json = "{\"version\":\"" + version + "\",\"url\":\"" + url() + "files/" + fileName
                + "\",\"filename\":\"" + fileName + "\"}";
        content.put(folder + channel + ".json", json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        requests.add(exchange.getRequestMethod() + " /" + path + " " + exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] body = content.get(path);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type",
                path.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs a server until the process is stopped: {@code LocalUpdateServer [app version]}. */
    public static void main(String[] args) throws Exception {
        LocalUpdateServer updateServer = start();
        updateServer.publishApp("stable", args.length > 0 ? args[0] : "2.1.0-0");
        System.out.println("update site: " + updateServer.url());
        Thread.currentThread().join();
    }
}
