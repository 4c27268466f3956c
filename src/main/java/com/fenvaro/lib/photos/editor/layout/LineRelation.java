/*
 * Immutable pair of a relation kind and a target line id, built through create;
 * LineShape.writeJson writes kind 1 as Parent and kind 2 as Neighbor, and throws for any other
 * kind.
 */
package com.fenvaro.lib.photos.editor.layout;

public final class LineRelation {
    private final int kind;
    private final int targetId;

    private LineRelation(int kind, int targetId) {
        this.kind = kind;
        this.targetId = targetId;
    }

    public static LineRelation create(int kind, int targetId) {
        return new LineRelation(kind, targetId);
    }

    public int getTargetId() {
        return targetId;
    }

    public int getKind() {
        return kind;
    }
}
