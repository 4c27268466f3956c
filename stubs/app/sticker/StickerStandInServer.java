// Stands for the sticker servers (sticker-assets.example, cdn.example): serves the files of a folder over HTTP on this
// machine, on the JDK's own HTTP server (com.sun.net.httpserver). The folder stubs/sticker-server holds what the code
// reads: photolib/STICKER/sticker.json, photolib/string/<COUNTRY>/strings.xml and the sticker files.
package app.sticker;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * GET /path answers the file root/path with its Last-Modified date, or 404. Tests start it and
 * point the preferences sticker_server_url and sticker_cdn_url at url(). main(folder, port) serves
 * a folder for runs, e.g. at the port of the sticker_server_url resource.
 */
public class StickerStandInServer implements HttpHandler {
    private final File root;
    private HttpServer server;

    public StickerStandInServer(File root) {
        this.root = root;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        final File file = new File(root, exchange.getRequestURI().getPath());
        try (OutputStream body = exchange.getResponseBody()) {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            final SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            final byte[] bytes = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Last-Modified", http.format(new Date(file.lastModified())));
            exchange.sendResponseHeaders(200, bytes.length);
            body.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StickerStandInServer server = new StickerStandInServer(new File(args[0]));
        server.start(Integer.parseInt(args[1]));
        System.out.println("serving " + args[0] + " at " + server.url());
    }
}
