/*
 * Holds a fixed list and exposes it through the overridden methods as one entry at position 0: o
 * reports one, l accepts only index 0 and returns 0, e returns the whole list for any non-negative
 * argument, and d gives 0 for negative arguments and -1 otherwise. One constructor can rewrite
 * entries of its input first; the other stores the given list directly.
 */
package androidx.media3.extractor.text.cea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.p;
import kotlin.reflect.jvm.internal.impl.metadata.a1;
import kotlin.reflect.jvm.internal.impl.metadata.t0;
import kotlin.reflect.jvm.internal.impl.metadata.u0;

public final class i implements androidx.media3.extractor.text.d {
    public final List a;

    public i(a1 cea708InitializationData) {
        List list = cea708InitializationData.c;
        // with flag bit 0 set, every entry from index k on is rebuilt with bit 2 set
        if ((cea708InitializationData.b & 1) == 1) {
            final int k = cea708InitializationData.d;
            ArrayList arrayList = new ArrayList(p.p0(10, list));
            Iterator iterator = list.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int next = i + 1;
                // The counter turns negative only after wrapping past Integer.MAX_VALUE, and
                // reaching this branch ends in a thrown exception.
                if (i < 0) {
                    androidx.compose.ui.text.android.selection.b.i0();
                    throw null;
                }
                u0 entry = (u0) element;
                // With k = 2 and four entries, indices 0 and 1 are kept and 2 and 3 are rebuilt; a
                // k of zero or less rebuilds every entry.
                if (i >= k) {
                    t0 builder = u0.r(entry);
                    builder.d |= 2;
                    builder.o = true;
                    entry = builder.g();
                    if (!entry.a()) {
                        throw new androidx.compose.ui.res.e();
                    }
                }
                arrayList.add(entry);
                i = next;
            }
            list = arrayList;
        }
        this.a = list;
    }

    @Override // androidx.media3.extractor.text.d
    public int d(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override // androidx.media3.extractor.text.d
    public List e(long j) {
        return j >= 0 ? this.a : Collections.EMPTY_LIST;
    }

    @Override // androidx.media3.extractor.text.d
    public long l(int i) {
        androidx.compose.ui.text.font.h.l(i == 0);
        return 0L;
    }

    @Override // androidx.media3.extractor.text.d
    public int o() {
        return 1;
    }

    public i(List cues) {
        this.a = cues;
    }

    public u0 a(int i) {
        return (u0) this.a.get(i);
    }
}
