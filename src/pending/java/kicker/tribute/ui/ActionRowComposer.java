/*
 * Composable lambda that takes a ComposeContext, a Compose composer and the changed flags, then
 * draws either one plain-style button or a ForEach of rows. Each branch keeps its closures in
 * composer slots and creates them again only when block, index or depth change. It then composes
 * the view and returns ComposeResult ok. The shared Function1 block is never called here; it is
 * only captured by the stored closures.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class ActionRowComposer implements Function3 {
    public final int type;
    public final int index;
    public final Function1 block;
    public final int depth;

    /**
     * This constructor sets type 1, the ForEach branch, and the (block, index, depth) constructor
     * sets type 0, the button branch; only the argument order tells them apart.
     */
    public ActionRowComposer(int index, Function1 block, int depth) {
        this.type = 1;
        this.index = index;
        this.block = block;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        // Each slot read below is compared with this value to decide whether a closure must be
        // created for the first time.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int depth = this.depth;
        Function1 block = this.block;
        int index = this.index;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        switch (type) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-707251367);
                    // Bitwise | runs both change checks every time instead of stopping at the
                    // first true one.
                    boolean actionChanged = composerImpl.changedInstance(block) | composerImpl.changed(index);
                    Object action = composerImpl.rememberedValue();
                    // Remembered values are rebuilt only when their inputs change.
                    if (actionChanged || action == empty) {
                        action = new androidx.compose.material3.y2(block, index, 4);
                        composerImpl.updateRememberedValue(action);
                    }
                    Function0 function0 = (Function0) action;
                    // The label depends on index and depth but not on block, so a change to block
                    // alone keeps the old label.
                    boolean labelChanged = composerImpl.changed(index) | composerImpl.changed(depth);
                    Object label = composerImpl.rememberedValue();
                    if (labelChanged || label == empty) {
                        label = new RowLabelFactory(index, depth, 0);
                        composerImpl.updateRememberedValue(label);
                    }
                    Function0 labelFunction = (Function0) label;
                    // changed & 0xe passes only those bits of the incoming flags on to Button.
                    new Button(function0, labelFunction).buttonStyle(ButtonStyle.Companion.getPlain())
                            .Compose(composeContext, composerImpl, changed & 0xe);
                    ComposeResult composeResult = ComposeResult.Companion.getOk();
                    composerImpl.endReplaceGroup();
                    return composeResult;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-884671018);
                    // Rows are driven by the value built from index and index + 4; for index 8
                    // those bounds are 8 and 12.
                    kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(index, index + 4);
                    Object idMapper = composerImpl.rememberedValue();
                    // The id mapper has no inputs, so it is created only on the first pass and
                    // reused after that.
                    if (idMapper == empty) {
                        idMapper = new RowIdMapper(13);
                        composerImpl.updateRememberedValue(idMapper);
                    }
                    Function1 idFunction = (Function1) idMapper;
                    // Row content captures block and depth only, so a change to index alters the
                    // rows but reuses the same content closure.
                    boolean contentChanged = composerImpl.changedInstance(block) | composerImpl.changed(depth);
                    Object content = composerImpl.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new androidx.compose.foundation.lazy.grid.e0(block, depth, 8);
                        composerImpl.updateRememberedValue(content);
                    }
                    ForEachKt.ForEach(range, idFunction, (Function1) content)
                            .Compose(composeContext, composerImpl, changed & 0xe | ForEach.$stable << 3);
                    ComposeResult composeResult = ComposeResult.Companion.getOk();
                    composerImpl.endReplaceGroup();
                    return composeResult;
                }
        }
    }

    public ActionRowComposer(Function1 block, int index, int depth) {
        this.type = 0;
        this.block = block;
        this.index = index;
        this.depth = depth;
    }
}
