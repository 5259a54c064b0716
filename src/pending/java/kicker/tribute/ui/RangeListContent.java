/*
 * Composable content that draws a ForEach over the IntRange returned for 0 and 6. It uses a
 * remembered key mapper and a remembered item factory that captures start and end. Both lambdas
 * sit in the composer's slots, so recomposition reuses them until a bound changes. All work
 * happens inside one replace group.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class RangeListContent implements Function3 {
    public final double start, end;

    public RangeListContent(double start, double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composectx = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;

        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(807290833);
        IntRange range = androidx.compose.ui.text.font.h.i0(0, 6);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object rememberedKey = composerImpl.rememberedValue();
        // The key mapper depends on no input, so it is built only while the slot still holds the
        // empty marker.
        if (rememberedKey == empty) {
            ValueMapper valueMapper = new ValueMapper(7);
            rememberedKey = valueMapper;
            composerImpl.updateRememberedValue(rememberedKey);
        }
        Function1 function1 = (Function1) rememberedKey;
        double start = this.start;
        boolean startChanged = composerImpl.changed(start);
        double end = this.end;
        // Both changed calls run before the non-short-circuit or, so each bound is recorded every
        // time; with a short-circuit || the second call would be skipped whenever start changed.
        boolean changed = composerImpl.changed(end) | startChanged;
        Object rememberedContent = composerImpl.rememberedValue();
        if (changed || rememberedContent == empty) {
            hello.skip.RangeItemFactory rangeItemFactory = new hello.skip.RangeItemFactory(start, end, 5);
            rememberedContent = rangeItemFactory;
            composerImpl.updateRememberedValue(rememberedContent);
        }
        ForEach forEach = ForEachKt.ForEach(range, function1, (Function1) rememberedContent);
        int stable = ForEach.$stable;
        // Keeps the caller's flags masked with 14 and places ForEach's stability value above them,
        // shifted left by 3.
        forEach.Compose(composectx, composerImpl, (changedFlags & 14) | (stable << 3));
        ComposeResult ok = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return ok;
    }
}
