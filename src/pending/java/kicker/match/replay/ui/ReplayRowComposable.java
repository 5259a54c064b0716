/*
 * Composes a replay row from an Array of items and a ReplayScreenView in two variants chosen by
 * index. Variant 0 lays out a top-aligned HStack whose content comes from ReplayTimelineBuilder
 * index 1. That builder wraps this class as variant 1, so the stack holds the ForEach built by the
 * default branch. Both variants keep their builders through composer.S and composer.q0 and rebuild
 * them only on the conditions checked below.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;
import skip.ui.VerticalAlignment;

public final class ReplayRowComposable implements Function3 {
    public final int index;
    public final Array items;
    public final ReplayScreenView panel;

    public ReplayRowComposable(Array array, ReplayScreenView replayScreenView, int index) {
        this.index = index;
        this.items = array;
        this.panel = replayScreenView;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changedArg) {
        // Sentinel compared with what composer.S returns; a match forces a new object to be
        // created and passed to composer.q0.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ComposeContext composeContext = (ComposeContext) context;
        int changed = (Integer) changedArg;
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                composer.startReplaceGroup(341854676);
                VerticalAlignment verticalAlignment = VerticalAlignment.Companion.getTop();
                Double spacing = ReplayLayoutMetrics.Companion.getGroupSpacing$KickerMatchReplayUI();
                // The non-short-circuit | makes both composer.i calls run every time, whatever the
                // first one returns; a true result rebuilds the content.
                boolean inputsChanged = composer.changedInstance(this.items) | composer.changedInstance(this.panel);
                Object content = composer.rememberedValue();
                if (inputsChanged || content == empty) {
                    content = new ReplayTimelineBuilder(this.items, this.panel, 1);
                    composer.updateRememberedValue(content);
                }
                Function0 function0 = (Function0) content;
                new HStack(verticalAlignment, spacing, function0)
                        .Compose(composeContext, composer, changed & 0xe | HStack.$stable << 3);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        composer.startReplaceGroup(-966388676);
        kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, this.items.getCount());
        Object mapping = composer.rememberedValue();
        // Only the sentinel triggers a new mapping here, because ReplayMappingFunction(15)
        // captures neither items nor panel and so needs no rebuild when they change.
        if (mapping == empty) {
            mapping = new ReplayMappingFunction(15);
            composer.updateRememberedValue(mapping);
        }
        Function1 function1 = (Function1) mapping;
        boolean inputsChanged = composer.changedInstance(this.items) | composer.changedInstance(this.panel);
        Object content = composer.rememberedValue();
        if (inputsChanged || content == empty) {
            content = new androidx.work.impl.model.n(13, this.items, this.panel);
            composer.updateRememberedValue(content);
        }
        // changed & 0xe keeps bits 1 to 3 of changed; ForEach.$stable is shifted left by three and
        // OR'd on top, the same pattern the HStack branch uses.
        ForEachKt.ForEach(range, function1, (Function1) content)
                .Compose(composeContext, composer, changed & 0xe | ForEach.$stable << 3);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composer.endReplaceGroup();
        return ok;
    }
}
