/*
 * Loads the background catalogue from backgrounds/backgrounds.xml in the app assets on a new
 * thread. startLoad spawns the thread, and run parses the file with a BackgroundXmlHandler. At the
 * end of the document, the handler's call to onParsed clears the loading flag and forwards the
 * groups to the LoadCallback. Because parsing happens on that thread, onBackgroundsLoaded runs
 * there too.
 */
package com.fenvaro.lib.photos.editor.background;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class BackgroundLoader implements BackgroundXmlHandler.ParseCallback, Runnable, Handler.Callback {
    private Context context;
    private LoadCallback callback;
    /**
     * True from startLoad until onParsed, so a second startLoad in between starts no thread and
     * returns false.
     */
    private boolean loading;

    public BackgroundLoader(Context context, LoadCallback cb) {
        this.context = context;
        this.callback = cb;
        // Handler(Callback) binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        new Handler(this);
    }

    @Override
    public void onParsed(List<BackgroundGroup> groups) {
        loading = false;

        if (callback != null) {
            callback.onBackgroundsLoaded(groups);
        }
    }

    public boolean startLoad() {
        if (!loading) {
            loading = true;
            Thread bgLoadThread = new Thread(this);
            bgLoadThread.start();
            return true;
        }

        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Expects msg.obj to be a List of BackgroundGroup; returning false leaves the message to
        // the Handler's own handling.
        if (callback != null) {
            callback.onBackgroundsLoaded((List<BackgroundGroup>) msg.obj);
            return true;
        }

        return false;
    }

    @Override
    public void run() {
        AssetManager assets = context.getAssets();
        try (InputStream in = assets.open("backgrounds/backgrounds.xml")) {
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // The handler matches element names by localName, which only a namespace-aware parser
            // fills in.
            parserFactory.setNamespaceAware(true);
            SAXParser parser = parserFactory.newSAXParser();

            BackgroundXmlHandler handler = new BackgroundXmlHandler(this);
            parser.parse(in, handler);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            // Failures are only logged; no callback is made.
            Log.e("BackgroundLoader", e.getMessage());
        }
    }

    public interface LoadCallback {
        void onBackgroundsLoaded(List<BackgroundGroup> backgrounds);
    }
}
