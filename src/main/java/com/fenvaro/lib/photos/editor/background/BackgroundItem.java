/*
 * Describes one background entry: its id, name, thumbnail icon, high-resolution file, owning
 * group, type and optional local file path. Besides exposing these values, it writes itself as a
 * JSON object and builds the asset or file URIs used to load its thumbnail and full image.
 */
package com.fenvaro.lib.photos.editor.background;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;

import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;

import java.io.File;
import java.io.IOException;

public class BackgroundItem implements RequestHandler<Void> {
    private final int id;
    private final String name;
    private final String icon;
    private final String highRes;
    private final String groupName;
    private final String type;
    private final String localPath;

    public BackgroundItem(int id, String name, String icon, String highRes, String group, String type, String localPath) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.highRes = highRes;
        this.groupName = group;
        this.type = type;
        this.localPath = localPath;
    }

    @Override
    public void writeJson(JsonWriter wr) throws IOException {
        // Writes a named member, so the writer must be positioned inside an open JSON object when
        // this is called.
        wr.name("Background");
        wr.beginObject();
        wr.name("_id");
        wr.value(id);
        wr.name("name");
        wr.value(name);
        wr.name("icon");
        wr.value(icon);
        wr.name("highRes");
        wr.value(highRes);
        wr.name("groupName");
        wr.value(groupName);
        wr.name("type");
        wr.value(type);
        wr.name("localPath");
        wr.value(localPath);
        wr.endObject();
    }

    @Override
    public Void parse(JSONObject e, ProcessType processType) {
        return null;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public String getHighRes() {
        return highRes;
    }

    public String getIcon() {
        return icon;
    }

    public String getAssetPath() {
        return "file:///android_asset/backgrounds" + File.separatorChar + groupName + File.separatorChar + icon;
    }

    public String getType() {
        return type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    // Photos load from their local path, everything else from the bundled assets.
    public String getImageUri() {
        // type must be non-null or this throws; for "photo", localPath is returned as is, even
        // when it is null.
        if (type.equals("photo")) {
            return localPath;
        }
        return "file:///android_asset/backgrounds" + File.separatorChar + groupName + File.separatorChar + highRes;
    }
}
