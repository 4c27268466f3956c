package com.fenvaro.lib.photos.editor.sticker;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;

import app.common.photos.download.model.entity.Sticker;

import java.io.IOException;

/**
 * The picked sticker: its name and where its image is loaded from (an asset, a downloaded file or
 * a picked photo).
 */
public class StickerInfo {
    private final String name;
    private final String path;

    public StickerInfo(Sticker sticker) {
        this(sticker.getFileName(), sticker.getUri() != null ? sticker.getUri().toString() : sticker.getLocalPath());
    }

    private StickerInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public static StickerInfo fromJson(JSONObject json) {
        return new StickerInfo(json.getString("Name"), json.getString("Path"));
    }

    /**
     * Writes a named "EditorSticker" object, so the writer must be inside an open object.
     */
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name("EditorSticker");
        writer.beginObject();
        writer.name("Name").value(name);
        writer.name("Path").value(path);
        writer.endObject();
    }
}
