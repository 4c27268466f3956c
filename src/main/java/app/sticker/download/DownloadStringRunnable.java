/*
 * Fetches a remote strings XML, keeps a copy in app storage, and passes its summary entries to
 * StickerManager through StringXmlHandler. run makes a blocking OkHttp call and compares the
 * response's last-modified header with the value stored in shared preferences under folderName
 * plus "version". It rewrites the local strings.xml only when the two differ. Whatever happens to
 * the download, the local file is then parsed if it exists, so a cached copy still loads when the
 * request fails. When there is no usable local file, a fresh body is parsed straight from the
 * network instead.
 */
package app.sticker.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.util.storage.StorageUtils;

import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class DownloadStringRunnable implements Runnable {

    private String url;
    private Context context;
    /**
     * Names both the subfolder under string/ and the prefix of the preference key that holds this
     * set's last-modified value.
     */
    private String folderName;

    public DownloadStringRunnable(Context context, String url, String folderName) {
        this.url = url;
        this.context = context;
        this.folderName = folderName;
    }

    /**
     * Builds <storage>/string/<folderName>/strings.xml and creates any missing folders and an
     * empty file. Returns null only when StorageUtils gives no path. It can return a file that
     * does not exist when creation fails, which is why run checks exists().
     */
    private File getStringFile() {
        File file = null;
        String path = StorageUtils.getStoragePath(context);
        if (path != null) {
            File stringFolder = new File(path + File.separator + "string" + File.separator);
            if (!stringFolder.exists()) {
                stringFolder.mkdir();
            }
            File folder = new File(stringFolder, File.separator + folderName);
            if (!folder.exists()) {
                folder.mkdir();
            }
            file = new File(folder, File.separator + "strings.xml");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    Log.e("DownloadStringRunnable", "" + e.getMessage());
                }
            }
        }
        return file;
    }

    /**
     * Parses with SAX while StringXmlHandler pushes the summary entries into StickerManager. Parse
     * errors are logged, and the finally block closes the stream whatever the outcome, so callers
     * must not reuse it.
     */
    private void parseStrings(InputStream inputStream) {
        if (inputStream == null) return;
        try {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                StringXmlHandler handler = new StringXmlHandler(StickerManager.getInstance(context));
                parser.parse(inputStream, handler);
            } catch (SAXException e) {
                Log.e("DownloadStringRunnable", "SAXException  " + e.getMessage());
            } catch (ParserConfigurationException e) {
                Log.e("DownloadStringRunnable", "ParserConfigurationException  " + e.getMessage());
            } catch (IOException e) {
                Log.e("DownloadStringRunnable", "IOException   " + e.getMessage());
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("DownloadStringRunnable", "" + e.getMessage());
            }
        }
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        // Returns before any network or file work, so with no URL even a cached strings.xml is not
        // parsed.
        if (url == null) return;
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        // Resolved before the request so that the download branch and the fallback read below use
        // the same file.
        File file = getStringFile();
        // execute() blocks, so run must be on a worker thread. The try-with-resources closes the
        // response and its body stream before the fallback read.
        try (Response response = client.newCall(request).execute()) {
            String lastModified = response.header("last-modified", null);
            String lastModifiedKey = folderName + "version";
            SharedPreferences preferences = null;
            String regionalVersion = null;
            // Without a context there is no stored version, so any non-null header leads to a
            // download and nothing is recorded.
            if (context != null) {
                preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                regionalVersion = preferences.getString(lastModifiedKey, null);
            }
            // Download only when the server copy differs from the stored version
            if (lastModified != null && !lastModified.equals(regionalVersion)) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    inputStream = responseBody.byteStream();
                }
                // For example, with stored "A" and header "B" the body is saved and "B" is stored.
                // With header "A" nothing is downloaded and the cached file is parsed below. A
                // missing header also skips the download.
                if (inputStream != null) {
                    // With a local file, the body is copied over it and parsed later from disk.
                    // Otherwise it is parsed straight from the network, and inputStream is cleared
                    // because parseStrings has already closed it.
                    if (file != null && file.exists()) {
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            byte[] buff = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buff)) != -1) {
                                fos.write(buff, 0, len);
                            }
                        }
                    } else {
                        parseStrings(inputStream);
                        inputStream = null;
                    }
                }
                // Reached only if the copy finished without an exception. A failed write jumps to
                // the catch, so the version is not stored and the next run downloads again.
                if (preferences != null) {
                    preferences.edit().putString(lastModifiedKey, lastModified).apply();
                }
            }
        } catch (Exception e) {
            Log.e("DownloadStringRunnable", "" + e.getMessage());
        }
        // Parses the local copy in every case: just rewritten, left unchanged, or after a failed
        // request.
        if (file != null && file.exists()) {
            try {
                inputStream = new FileInputStream(file);
            } catch (Exception e) {
                Log.e("DownloadStringRunnable", "" + e.getMessage());
            }
        }
        if (inputStream != null) {
            parseStrings(inputStream);
        }
    }
}
