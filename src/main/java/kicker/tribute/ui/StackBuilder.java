/*
 * Compose bodies for the team picker. Kind 0 lays out a VStack with zero spacing whose content
 * comes from a VStackAction. Any other kind lists the owner's current teams with ForEach, one
 * teamRow per enumerated team. Each branch opens a replace group, remembers its lambdas in the
 * composer so they survive recomposition, composes one view and closes the group. VStackAction
 * kind 0 builds a StackBuilder of kind 1, so the stack's content is this class's own team list.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.Tuple2;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.VStack;

public final class StackBuilder implements Function3 {
    public final int kind;
    public final TributeSetupPickerView owner;
    /**
     * Passed as the second argument of teamRow for every row and on to VStackAction; a change to
     * it rebuilds the remembered lambdas.
     */
    public final double amount;

    public StackBuilder(TributeSetupPickerView owner, double amount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        // Marker that rememberedValue returns when nothing has been stored in the slot yet, so
        // each check against it detects the first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                ComposeContext context = (ComposeContext) contextArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                context.getClass();
                // Constant key that identifies this branch's group and its remembered slots to the
                // composer.
                composer.startReplaceGroup(1022544892);
                Double spacing = 0.0;
                // the remembered content is rebuilt when owner or amount change
                boolean invalid = composer.changed(this.owner) | composer.changed(this.amount);
                Object content = composer.rememberedValue();
                if (invalid || content == empty) {
                    content = new VStackAction(this.owner, this.amount, 0);
                    composer.updateRememberedValue(content);
                }
                // changed & 0xe keeps the three change bits of the first argument, and
                // VStack.$stable shifted left by 3 fills the next slot with the VStack's
                // stability.
                new VStack(null, spacing, (Function0) content, 1, null).Compose(context, composer, changed & 0xe | VStack.$stable << 3);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                // Each branch pairs its startReplaceGroup with exactly one endReplaceGroup before returning. Keep
                // them matched when adding exit paths.
                composer.endReplaceGroup();
                return composeResult;
            }
            default: {
                ComposeContext context = (ComposeContext) contextArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                context.getClass();
                composer.startReplaceGroup(1801603220);
                // Pairs each current team with its position as (offset, team), e.g. teams A and B
                // become (0, A) and (1, B).
                Array teams = new Array<>(this.owner.getCurrentTeams().enumerated(), false);
                Object idFunction = composer.rememberedValue();
                // The id function captures nothing, so it is stored once and never rebuilt; it
                // keys each row by the pair's first element, the offset.
                if (idFunction == empty) {
                    idFunction = (Function1<Tuple2, Object>) Tuple2::getElement0;
                    composer.updateRememberedValue(idFunction);
                }
                // Same rule as the VStack content: a change to owner or amount creates a new
                // row function.
                boolean invalid = composer.changed(this.owner) | composer.changed(this.amount);
                // Slots are read by position, so the id function must always be read before the
                // row function; skipping or reordering one read would hand each lambda the other's
                // stored value.
                Object rowFunction = composer.rememberedValue();
                if (invalid || rowFunction == empty) {
                    // Copying the fields into locals lets the lambda capture the owner and row
                    // height read at this composition.
                    final TributeSetupPickerView owner = this.owner;
                    final double rowHeight = this.amount;
                    rowFunction = (Function1<Tuple2, Object>) item -> owner.teamRow(item, rowHeight);
                    composer.updateRememberedValue(rowFunction);
                }
                // Rows are keyed by offset, so a row keeps its identity by position in the list,
                // not by which team it shows.
                ForEachKt.ForEach(teams, (Function1) idFunction, (Function1) rowFunction)
                        .Compose(context, composer, changed & 0xe | ForEach.$stable << 3);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return composeResult;
            }
        }
    }
}
