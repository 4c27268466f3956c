package com.fenvaro.lib.photos.editor.util;

import android.content.Context;

import com.fenvaro.lib.photos.editor.layout.BrushLine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the brush strokes of each brush layer under a key ("brushLines" + layer id): in memory for
 * this process and as a file in the folder given to init.
 */
public class BrushStrokeStore {
    private static BrushStrokeStore instance;

    private final Map<String, List<BrushLine>> lines = new HashMap<>();
    private File folder;

    private BrushStrokeStore(Context context) {
        folder = new File(context.getApplicationContext().getFilesDir(), "brushLines");
    }

    public static synchronized BrushStrokeStore getInstance(Context context) {
        if (instance == null) {
            instance = new BrushStrokeStore(context);
        }
        return instance;
    }

    /**
     * Uses the folder of that name in the app's files and forgets strokes of an earlier session.
     */
    public synchronized void init(Context context, String name) {
        folder = new File(context.getApplicationContext().getFilesDir(), name);
        lines.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public synchronized void saveLines(Context context, String key, List<BrushLine> brushLines) {
        List<BrushLine> copy = new ArrayList<>(brushLines);
        lines.put(key, copy);
        folder.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
            out.writeObject(new ArrayList<>(copy));
        } catch (IOException e) {
            // The strokes stay in memory for this process.
        }
    }

    /**
     * Null when nothing was saved under the key.
     */
    @SuppressWarnings("unchecked")
    public synchronized List<BrushLine> loadLines(Context context, String key) {
        List<BrushLine> saved = lines.get(key);
        if (saved != null) {
            return new ArrayList<>(saved);
        }
        File file = new File(folder, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<BrushLine>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public synchronized void removeLines(Context context, String key) {
        lines.remove(key);
        new File(folder, key).delete();
    }
}
