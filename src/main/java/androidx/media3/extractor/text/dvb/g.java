/*
 * Holds five collections and two ints; the no-argument constructor fills them with lists, a set
 * and commonmark's default block parser types, the two-int one with SparseArrays, leaving h and i
 * null.
 */
package androidx.media3.extractor.text.dvb;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

public final class g {
    /**
     * Typed Cloneable so the same fields can hold either an ArrayList or a SparseArray, both of
     * which implement it.
     */
    public final Cloneable c;
    public final Cloneable d;
    public final Cloneable e;
    public final Cloneable f;
    public final Cloneable g;
    public Object h;
    public Object i;
    public final int a;
    public final int b;

    public g() {
        this.c = new ArrayList();
        this.d = new ArrayList();
        this.e = new ArrayList();
        this.f = new ArrayList();
        this.g = new ArrayList();
        this.h = new HashSet();
        this.i = org.commonmark.internal.DocumentParser.getDefaultBlockParserTypes();
        this.a = 1;
        this.b = Integer.MAX_VALUE;
    }

    public g(int pageId, int timeoutMillis) {
        this.a = pageId;
        this.b = timeoutMillis;
        this.c = new SparseArray();
        this.d = new SparseArray();
        this.e = new SparseArray();
        this.f = new SparseArray();
        this.g = new SparseArray();
    }
}
