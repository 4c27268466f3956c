/*
 * Base message type that keeps an optional rs1 collection of extra entries beside the ss1 fields.
 * Writing and size both walk that collection in index order, and cloning hands the original and
 * the copy to ts1.a.
 */
package com.go.android.gms.internal.ads;

public class ps1<M extends ps1<M>> extends ss1 {
    /**
     * Null means no entries, so a writes nothing and e reports zero.
     */
    protected rs1 b;

    @Override
    public void a(ns1 output) throws ms1 {
        if (this.b == null) {
            return;
        }
        for (int i = 0; i < this.b.a(); i++) {
            this.b.b(i).b(output);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ps1<M> cloned = (ps1<M>) super.d();
        ts1.a(this, cloned);
        return cloned;
    }

    @Override // com.go.android.gms.internal.ads.ss1
    public final ss1 d() throws CloneNotSupportedException {
        // This calls clone(), which calls super.d() from ss1 rather than this override, so the two
        // do not recurse.
        return (ps1) clone();
    }

    @Override // com.go.android.gms.internal.ads.ss1
    protected int e() {
        int size = 0;
        if (this.b != null) {
            for (int i = 0; i < this.b.a(); i++) {
                size += this.b.b(i).d();
            }
        }
        return size;
    }
}
