/*
 * Three-argument compose callback that renders a replay panel's players either as a horizontal
 * stack or as repeated cells, chosen by kind. Both paths open a replace group and keep their
 * content lambdas in the composer's remembered slots. Those lambdas are rebuilt only when players,
 * index or panel change. Each path then composes its container and closes the group before
 * returning Ok. Starts and ends of the group must pair on every path.
 */
package kicker.match.replay.ui;

import kicker.classic.phone.ui.HStackContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;

public final class ReplayStackBuilder implements Function3 {
    public final int kind;
    public final Array players;
    public final int index;
    public final ReplayPanel panel;

    public ReplayStackBuilder(Array players, int index, ReplayPanel panel, int kind) {
        this.kind = kind;
        this.players = players;
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        // The untyped arguments are cast here: the context, the Composer, and an Integer of change
        // flags. Kind 0 composes the row, and every other kind composes the cells.
        return switch (kind) {
            case 0 -> composeRow(
                    players, index, panel, (ComposeContext) value, (androidx.compose.runtime.Composer) value2, ((Integer) value3).intValue()
            );
            default -> composeCells(
                    players, index, panel, (ComposeContext) value, (androidx.compose.runtime.Composer) value2, ((Integer) value3).intValue()
            );
        };
    }

    private static ComposeResult composeRow(
            Array players,
            int index,
            ReplayPanel panel,
            ComposeContext context,
            androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The fixed key identifies this group; the endReplaceGroup below closes it.
        composerImpl.startReplaceGroup(54818284);
        Double spacing = 1.0;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The non-short-circuit | makes every changed check run, so each input is recorded in the
        // composer. With ||, a true first check would skip the rest.
        boolean inputsChanged = composerImpl.changedInstance(players) | composerImpl.changed(index) | composerImpl.changedInstance(panel);
        Object remembered = composerImpl.rememberedValue();

        Function0 content;
        // The lambda is rebuilt when an input changed, or on first composition while the slot
        // still holds the empty marker. Otherwise the cached lambda is reused.
        if (inputsChanged || remembered == empty) {
            content = new HStackContent(players, index, panel, 2);
            composerImpl.updateRememberedValue(content);
        } else {
            content = (Function0) remembered;
        }

        // changed & 14 keeps bits 1 to 3 of the caller's change flags, and HStack's stability flag
        // is shifted into bit 3 and above.
        new HStack(null, spacing, content, 1, null).Compose(context, composerImpl, changed & 14 | (HStack.$stable << 3));
        ComposeResult result = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return result;
    }

    private static ComposeResult composeCells(
            Array players,
            int index,
            ReplayPanel panel,
            ComposeContext context,
            androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-1590365052);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, 5);
        Object rememberedElement = composerImpl.rememberedValue();

        Function1 elementBlock;
        // This element lambda has no inputs, so it is created only on first composition. Each
        // rememberedValue call reads the next slot, so the two cached lambdas here must keep this
        // order between compositions.
        if (rememberedElement == empty) {
            elementBlock = new ReplayConverter(4);
            composerImpl.updateRememberedValue(elementBlock);
        } else {
            elementBlock = (Function1) rememberedElement;
        }

        // The same non-short-circuit change check as in composeRow, guarding the second cached
        // lambda.
        boolean inputsChanged = composerImpl.changedInstance(players) | composerImpl.changed(index) | composerImpl.changedInstance(panel);
        Object remembered = composerImpl.rememberedValue();

        Function1 block;
        if (inputsChanged || remembered == empty) {
            block = new androidx.compose.foundation.a2(players, index, panel, 4);
            composerImpl.updateRememberedValue(block);
        } else {
            block = (Function1) remembered;
        }

        // Flags are encoded as in composeRow, but with ForEach's stability flag shifted into bit 3
        // and above.
        ForEachKt.ForEach(range, elementBlock, block)
                .Compose(context, composerImpl, changed & 14 | (ForEach.$stable << 3));
        ComposeResult result = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return result;
    }
}
