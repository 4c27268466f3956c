/*
 * Builds the list of background groups from SAX events. A BackgroundGroup start element opens a
 * new current group, and each Background element inside it becomes an item of that group. The
 * group's end element records it, and the end of the document hands the list, in document order,
 * to the callback.
 */
package com.fenvaro.lib.photos.editor.background;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class BackgroundXmlHandler extends DefaultHandler {

    private List<BackgroundGroup> groups;
    private HashMap<String, BackgroundGroup> groupsByName;
    private BackgroundGroup currentGroup;
    private ParseCallback callback;

    BackgroundXmlHandler(ParseCallback callback) {
        this.groupsByName = new HashMap<>();
        this.groups = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public void startDocument() {

    }

    @Override
    public void endDocument() {
        if (callback != null) {
            callback.onParsed(groups);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("BackgroundGroup".equals(localName)) {
            // id must be present and an integer, or Integer.valueOf throws NumberFormatException.
            int id = Integer.valueOf(attributes.getValue("id"));
            String name = attributes.getValue("name");
            String icon = attributes.getValue("icon");

            currentGroup = new BackgroundGroup(id, name, icon);
        } else if ("Background".equals(localName)) {
            int id = Integer.valueOf(attributes.getValue("id"));
            String name = attributes.getValue("name");
            String icon = attributes.getValue("icon");
            String highRes = attributes.getValue("highRes");
            String type = attributes.getValue("type");

            // Needs an enclosing BackgroundGroup so currentGroup is set; items get the group's
            // name and no local path.
            BackgroundItem bi = new BackgroundItem(id, name, icon, highRes, currentGroup.getName(), type, null);
            currentGroup.addBackground(bi);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("BackgroundGroup".equals(localName)) {
            if (currentGroup != null && callback != null) {
                // Groups are recorded only when a callback is set; a repeated name replaces the
                // map entry, but both groups stay in the list.
                groupsByName.put(currentGroup.getName(), currentGroup);
                groups.add(currentGroup);
            }
        }
    }

    interface ParseCallback {
        void onParsed(List<BackgroundGroup> groups);
    }
}
