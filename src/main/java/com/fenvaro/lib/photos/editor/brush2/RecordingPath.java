package com.fenvaro.lib.photos.editor.brush2;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keeps a list of moveTo and lineTo calls alongside the drawn path.
 */
public class RecordingPath extends Path implements Serializable {
    private ArrayList<Object> segments = new ArrayList<>();

    /**
     * Non-static inner class, so each segment holds a reference to its RecordingPath.
     */
    public class LineSegment implements Serializable {
        public LineSegment(float f, float f2) {
        }
    }

    public class MoveSegment implements Serializable {
        public MoveSegment(float f, float f2) {
        }
    }

    @Override
    public void lineTo(float f, float f2) {
        // Recorded before delegating, so the list order matches the call order.
        this.segments.add(new LineSegment(f, f2));
        super.lineTo(f, f2);
    }

    @Override
    public void moveTo(float f, float f2) {
        this.segments.add(new MoveSegment(f, f2));
        super.moveTo(f, f2);
    }
}
