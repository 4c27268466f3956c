/*
 * Walks the XML once with a pull parser. It creates one preference per start tag through
 * reflection and attaches it to the group on top of a stack of open elements. The stack mirrors
 * the nesting: a start tag pushes, an end tag pops, and the first element becomes the root. Parse
 * and reflection failures both surface as IllegalArgumentException.
 */
package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds a camera menu from an XML resource. An element's name is its class: a bare name is one of
 * this package, a dotted name a full class name; each class needs a (Context, AttributeSet)
 * constructor. The root must be a PreferenceGroup.
 */
public final class PreferenceInflater {

    public static PreferenceGroup inflate(Context context, int xmlId) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlId)) {
            // One AttributeSet follows the parser's position, so a constructor must read its
            // attributes while it runs; later reads would see another element.
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<CameraPreference> open = new ArrayDeque<>();
            PreferenceGroup root = null;
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    CameraPreference preference = create(context, parser.getName(), attrs);
                    if (open.isEmpty()) {
                        // A root that is not a PreferenceGroup throws ClassCastException, and so
                        // does any element nested inside a non-group.
                        root = (PreferenceGroup) preference;
                    } else {
                        ((PreferenceGroup) open.peek()).addChild(preference);
                    }
                    open.push(preference);
                } else if (type == XmlPullParser.END_TAG) {
                    open.pop();
                }
            }
            // Null when the document has no elements.
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Bad camera menu " + xmlId, e);
        }
    }

    private static CameraPreference create(Context context, String name, AttributeSet attrs) {
        // A bare name such as ListPreference resolves to
        // com.fenvaro.lib.cameracompat.preferences.ListPreference; a name with a dot is used as it
        // is.
        String className = name.indexOf('.') < 0 ? PreferenceInflater.class.getPackage().getName() + "." + name : name;
        try {
            // getConstructor finds only public constructors, so the (Context, AttributeSet)
            // constructor must be public.
            Constructor<?> constructor = Class.forName(className).getConstructor(Context.class, AttributeSet.class);
            return (CameraPreference) constructor.newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + name, e);
        }
    }

    private PreferenceInflater() {
    }
}
