/*
 * Composable lambda that takes a ComposeContext, a Composer and change flags: variant 0 lays out
 * an HStack and any other variant a ForEach, each over items, index and digit. Both paths open a
 * replace group, remember their content lambdas in the composer's slot table, compose the child,
 * close the group and return ComposeResult ok.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ContentLambda2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;

public final class ComposeStackBuilder implements Function3 {
    public final int variant;
    public final Array items;
    public final int index;
    public final ScorePixelDigit digit;

    public ComposeStackBuilder(Array items, int index, ScorePixelDigit digit, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.digit = digit;
    }

    private final Object stackContent(Object obj, Object obj2, Object obj3) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        composeContext.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-309037332);
        Double spacing = 1.0;
        // The single | rather than || makes all three changed calls run every time, because each
        // call records its argument in the slot table and skipping one would shift the later
        // slots.
        boolean invalid = composerImpl.changed(this.items) | composerImpl.changed(this.index) | composerImpl.changed(this.digit);
        Object content = composerImpl.rememberedValue();
        // Rebuilds the content lambda when any input changed or when nothing is remembered yet,
        // which the Empty sentinel signals; otherwise the remembered instance is reused.
        if (invalid || content == empty) {
            content = new ContentLambda2(this.items, this.index, this.digit, 5);
            composerImpl.updateRememberedValue(content);
        }
        // changed & 14 keeps bits 1 to 3 of the incoming flags (for example 22 & 14 = 6), and
        // HStack.$stable shifted left by 3 fills the next three-bit group.
        new HStack(null, spacing, (Function0) content, 1, null).Compose(composeContext, composerImpl, (changed & 14) | (HStack.$stable << 3));
        ComposeResult result = ComposeResult.Companion.getOk();
        // Must pair with the startReplaceGroup above so that the group structure stays balanced.
        composerImpl.endReplaceGroup();
        return result;
    }

    private final Object forEachContent(Object obj, Object obj2, Object obj3) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        composeContext.getClass();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(291611524);
        kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, 5);
        // Remembered once with no inputs, so the same ClockTickAction instance serves as the
        // ForEach identifier across recompositions.
        Object identifier = composerImpl.rememberedValue();
        if (identifier == empty) {
            identifier = new ClockTickAction(6);
            composerImpl.updateRememberedValue(identifier);
        }
        boolean invalid = composerImpl.changed(this.items) | composerImpl.changed(this.index) | composerImpl.changed(this.digit);
        // This is the second rememberedValue read in the group, and the call order must stay fixed
        // because slots are read by position.
        Object content = composerImpl.rememberedValue();
        if (invalid || content == empty) {
            content = new androidx.compose.foundation.a2(this.items, this.index, this.digit, 5);
            composerImpl.updateRememberedValue(content);
        }
        ForEachKt.ForEach(range, (Function1) identifier, (Function1) content).Compose(composeContext, composerImpl, (changed & 14) | (ForEach.$stable << 3));
        ComposeResult result = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: return stackContent(obj, obj2, obj3);
            default: return forEachContent(obj, obj2, obj3);
        }
    }
}
