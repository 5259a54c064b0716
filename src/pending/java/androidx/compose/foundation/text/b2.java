/*
 * Measure policy with two behaviours chosen by type. Type 0 splits the children by whether their
 * parent data is a c2. It measures each unmarked child against a rectangle from the payload
 * function, and measures the marked ones through u0.l with the target function. Both lists are
 * handed to a u placement block. Any other type sets the popup's parent layout direction and
 * reports a zero-size layout.
 */
package androidx.compose.foundation.text;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class b2 implements androidx.compose.ui.layout.r0 {
    public final int type;
    public final Object target;
    public final Object payload;

    public b2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final androidx.compose.ui.layout.s0 measure_3p2s80s(final androidx.compose.ui.layout.t0 measureScope, final List list, final long constraints) {
        final int type = this.type;
        final kotlin.collections.u alignmentLines = kotlin.collections.u.a;
        final Object target = this.target;
        final Object payload = this.payload;
        switch (type) {
            default: {
                final androidx.compose.ui.window.z popup = (androidx.compose.ui.window.z)target;
                popup.setParentLayoutDirection((androidx.compose.ui.unit.m)payload);
                return measureScope.J(0, 0, alignmentLines, androidx.compose.ui.window.c.n);
            }
            case 0: {
                // Unmarked children keep their original order, so the i-th rectangle pairs with
                // the i-th unmarked child; there must be at least as many unmarked children as
                // rectangles.
                final List unmarked = new ArrayList(list.size());
                for (int i = 0, size = list.size(); i < size; ++i) {
                    final Object value = list.get(i);
                    if (!(((androidx.compose.ui.layout.q0)value).t() instanceof c2)) {
                        unmarked.add(value);
                    }
                }
                final List<androidx.compose.ui.geometry.c> rects = (List<androidx.compose.ui.geometry.c>)((Function0)payload).invoke();
                List placed;
                if (rects != null) {
                    placed = new ArrayList(rects.size());
                    // Rectangle index i picks unmarked child i; a null rectangle yields no entry
                    // but still consumes its index, so that child is not measured here.
                    for (int index = 0, count = rects.size(); index < count; ++index) {
                        final androidx.compose.ui.geometry.c rect = rects.get(index);
                        kotlin.j entry;
                        if (rect != null) {
                            // The bounds passed are the floored rectangle width and height, so a
                            // rect spanning 10.6 to 30.2 horizontally gives floor(19.6) = 19.
                            final androidx.compose.ui.layout.g1 placeable = ((androidx.compose.ui.layout.q0)unmarked.get(index)).Z(androidx.compose.ui.unit.b.b(0, (int)Math.floor(rect.c - rect.a), 0, (int)Math.floor(rect.d - rect.b_2), 5));
                            // Position is rounded, not floored, so left 10.6 becomes 11 even
                            // though the size above was floored; with left 11 and top 5 the packed
                            // value is 0x0000000B00000005.
                            final int left = Math.round(rect.a);
                            final int top = Math.round(rect.b_2);
                            // x in the upper 32 bits, y in the lower 32 bits
                            entry = new kotlin.j(placeable, new androidx.compose.ui.unit.j((top & 0xFFFFFFFFL) | (long)left << 32));
                        }
                        else {
                            entry = null;
                        }
                        if (entry != null) {
                            placed.add(entry);
                        }
                    }
                }
                else {
                    // A null rectangle list leaves placed null, and that null is still passed on
                    // to the placement block.
                    placed = null;
                }
                final ArrayList marked = new ArrayList(list.size());
                for (int k = 0, size3 = list.size(); k < size3; ++k) {
                    final Object value2 = list.get(k);
                    if (((androidx.compose.ui.layout.q0)value2).t() instanceof c2) {
                        marked.add(value2);
                    }
                }
                final ArrayList markedPlaceables = u0.l(marked, (Function0)target);
                // Layout size comes from a.i and a.h of the incoming constraints rather than from
                // any measured child.
                return measureScope.J(androidx.compose.ui.unit.a.i(constraints), androidx.compose.ui.unit.a.h(constraints), alignmentLines, new u(5, placed, markedPlaceables));
            }
        }
    }
}
