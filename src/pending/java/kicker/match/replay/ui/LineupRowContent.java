/*
 * Renders lineup content as a three-argument composable lambda from an item array and a
 * ReplayPlaybackView selection, with the case value fixed at construction picking the layout. Case
 * 0 emits a ForEach over the index range from 0 to the item count. Any other case emits a
 * top-aligned HStack that uses the preview group spacing. Both branches cache their builders in
 * the Composer's remembered slots and return ComposeResult ok.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import androidx.compose.runtime.Composer;
import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;
import skip.ui.VerticalAlignment;

/**
 * Composable content lambda; the case field selects a ForEach over the items (0) or an HStack (otherwise).
 */
public final class LineupRowContent implements Function3 {
    /**
     * Fixed at construction: 0 selects the ForEach branch, and every other value selects the
     * HStack branch.
     */
    public final int $case;
    public final Array items;
    public final ReplayPlaybackView selection;

    public LineupRowContent(Array items, ReplayPlaybackView selection, int skipcaseparam) {
        this.$case = skipcaseparam;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The Composer's empty sentinel marks a remembered slot that has not been filled yet.
        final Object $composing = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The caller must pass a ComposeContext, a Composer and an Integer, in that order. A
        // wrong type throws ClassCastException, and a null third argument throws
        // NullPointerException when unboxed.
        final Composer $composer = (Composer) p2;
        final int $changed = (Integer) p3;
        switch ($case) {
            case 0:
                ComposeContext context = (ComposeContext) p1;
                // Each branch is bracketed by its own replace group with a distinct key, so the
                // composer keeps the remembered slots of the two layouts apart.
                $composer.startReplaceGroup(-909265087);
                IntRange range = androidx.compose.ui.text.font.h.i0(0, items.getCount());
                // The id function depends on no input, so it is created once and reused across
                // recompositions.
                Object rememberedId = $composer.rememberedValue();
                if (rememberedId == $composing) {
                    rememberedId = new ReplayConverter(8);
                    $composer.updateRememberedValue(rememberedId);
                }
                Function1 id = (Function1) rememberedId;
                // Uses | instead of || so both changedInstance calls always run; each call
                // advances the composer's slot position, and skipping one would misalign the slots
                // read after it.
                boolean changed = $composer.changedInstance(items) | $composer.changedInstance(selection);
                Object rememberedContent = $composer.rememberedValue();
                // The content builder is rebuilt whenever items or selection change, so the rows
                // are built from the current array and selection.
                if (changed || rememberedContent == $composing) {
                    rememberedContent = new androidx.work.impl.model.n(13, items, selection);
                    $composer.updateRememberedValue(rememberedContent);
                }
                ForEachKt.ForEach(range, id, (Function1) rememberedContent).Compose(context, $composer, $changed & 0xe | ForEach.$stable << 3);
                ComposeResult result = ComposeResult.Companion.getOk();
                $composer.endReplaceGroup();
                return result;
            default:
                ComposeContext rowContext = (ComposeContext) p1;
                $composer.startReplaceGroup(1052968153);
                VerticalAlignment top = VerticalAlignment.Companion.getTop();
                Double spacing = PreviewStyle.companion.getGroupSpacing$KickerMatchReplayUI();
                // Same rule as the ForEach branch: both checks must run, and the stack builder is
                // recreated when either input changes.
                boolean rowChanged = $composer.changedInstance(items) | $composer.changedInstance(selection);
                Object rememberedStack = $composer.rememberedValue();
                if (rowChanged || rememberedStack == $composing) {
                    rememberedStack = new ReplayBuilderSupplier(items, selection, 1);
                    $composer.updateRememberedValue(rememberedStack);
                }
                new HStack(top, spacing, (Function0) rememberedStack).Compose(rowContext, $composer, $changed & 0xe | HStack.$stable << 3);
                ComposeResult rowResult = ComposeResult.Companion.getOk();
                $composer.endReplaceGroup();
                return rowResult;
        }
    }
}
