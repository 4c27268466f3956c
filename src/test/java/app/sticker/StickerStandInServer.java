// Stands for the sticker servers (sticker-assets.example, cdn.example): serves the files of a folder over HTTP on this machine.
package app.sticker;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * GET /path answers the file root/path with its Last-Modified date, or 404. Tests start it and
 * point the preferences sticker_server_url and sticker_cdn_url at url(). main(folder, port) serves
 * a folder for runs, e.g. at the port of the sticker_server_url resource.
 */
public class StickerStandInServer extends Dispatcher {
    private final File root;
    private final MockWebServer server = new MockWebServer();

    public StickerStandInServer(File root) {
        this.root = root;
        server.setDispatcher(this);
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        final String path = request.getRequestUrl().encodedPath();
        final File file = new File(root, path);
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                return new MockResponse().setResponseCode(404);
            }
            final SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            return new MockResponse()
                    .setHeader("Last-Modified", http.format(new Date(file.lastModified())))
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    public static void main(String[] args) throws IOException {
        new StickerStandInServer(new File(args[0])).start(Integer.parseInt(args[1]));
    }
}
