/*
 * An Android Path that appends a segment object to segments for each moveTo and lineTo call, in
 * call order, before passing the call on to Path. Other Path drawing calls are not overridden, so
 * they go straight to Path and are not recorded.
 */
package com.fenvaro.lib.photos.editor.brush2;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordingPath extends Path implements Serializable {
    private ArrayList<Object> segments = new ArrayList<>();

    public class LineSegment implements Serializable {
        public LineSegment(float x, float y) {
        }
    }

    public class MoveSegment implements Serializable {
        public MoveSegment(float x, float y) {
        }
    }

    @Override
    public void lineTo(float x, float y) {
        this.segments.add(new LineSegment(x, y));
        super.lineTo(x, y);
    }

    @Override
    public void moveTo(float x, float y) {
        this.segments.add(new MoveSegment(x, y));
        super.moveTo(x, y);
    }
}
