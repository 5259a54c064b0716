/*
 * Composable content lambda that emits a ForEach over a range of indices. The per-item id function
 * and content lambda are remembered in the Composer so recomposition reuses them. The constructor
 * picks the variant. (count, color) gives variant 1, whose range runs to count. (color, count)
 * gives variant 0, whose range end is fixed while count only feeds the content. Each branch opens
 * its own replace group and closes it before returning ComposeResult ok.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.ColorPairBuilder;
import kicker.tribute.ui.IndexMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class ReplayShotAction implements Function3 {
    public final int variant;
    public final int count;
    public final Color color;

    public ReplayShotAction(int count, Color color) {
        variant = 1;
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Color color = this.color;
        int count = this.count;
        ComposeContext ctx = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int token = (Integer) flagsArg;
        switch (variant) {
            case 0:
                {
                    ctx.getClass();
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // Each branch uses a distinct group key, so the two layouts never share
                    // remembered slots. The group must be ended on every path.
                    composer2.startReplaceGroup(1112494078);
                    // Always five entries, the count only affects their content
                    kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, 5);
                    Object rememberedId = composer2.rememberedValue();
                    // Composer.Empty marks a slot that was never filled. The id function is
                    // therefore created once and kept for the life of this group.
                    if (rememberedId == empty) {
                        rememberedId = new androidx.window.layout.k(18);
                        composer2.updateRememberedValue(rememberedId);
                    }
                    Function1 id = (Function1) rememberedId;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // Composer records both values. The content lambda is rebuilt when either
                    // color or count differs from the previous composition.
                    boolean changed = composer2.changed(color) | composer2.changed(count);
                    Object rememberedContent = composer2.rememberedValue();
                    if (changed || rememberedContent == empty) {
                        rememberedContent = new androidx.compose.foundation.lazy.grid.e0(color, count, 2);
                        composer2.updateRememberedValue(rememberedContent);
                    }
                    ForEachKt.ForEach(range, id, (Function1) rememberedContent)
                            .Compose(ctx, composer2, token & 0xe | ForEach.$stable << 3);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer2.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    ctx.getClass();
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    composer2.startReplaceGroup(-491143844);
                    kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, count);
                    Object rememberedId = composer2.rememberedValue();
                    if (rememberedId == empty) {
                        rememberedId = new IndexMapper(25);
                        composer2.updateRememberedValue(rememberedId);
                    }
                    Function1 id = (Function1) rememberedId;
                    // Only color is a key here, because count shapes the range, not the content.
                    boolean changed = composer2.changed(color);
                    Object rememberedContent = composer2.rememberedValue();
                    if (changed || rememberedContent == empty) {
                        rememberedContent = new ColorPairBuilder(color, 1);
                        composer2.updateRememberedValue(rememberedContent);
                    }
                    ForEachKt.ForEach(range, id, (Function1) rememberedContent)
                            .Compose(ctx, composer2, token & 0xe | ForEach.$stable << 3);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composer2.endReplaceGroup();
                    return ok;
                }
        }
    }

    public ReplayShotAction(Color color, int count) {
        variant = 0;
        this.color = color;
        this.count = count;
    }
}
