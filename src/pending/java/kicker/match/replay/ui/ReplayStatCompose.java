/*
 * Composes a small stat block in one of two forms, chosen by which constructor was used. The
 * String constructor (id 0) composes two texts: the label, uppercased, then the number. The
 * RecapState constructor (id 1) composes two HStacks whose content comes from RecapStatRowBuilder
 * and PointActionBuilder. Each builder is rebuilt only when its inputs change. owner is stored as
 * Object and cast back in each branch, so the id and the owner's type must stay matched.
 */
package kicker.match.replay.ui;

import kicker.tribute.ui.PointActionBuilder;
import kicker.tribute.ui.RecapState;
import kicker.tribute.ui.RecapStatRowBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.StringKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.HStack;
import skip.ui.Text;
import skip.ui.View;

public final class ReplayStatCompose implements Function3 {
    public final int $id;
    /**
     * In branch 0, fontSize sizes the label text and labelSize sizes the number. In branch 1,
     * fontSize goes to the row builder and labelSize to the point builder.
     */
    public final double fontSize;
    public final double labelSize;
    public final int number;
    public final Object owner;

    /**
     * Sets $id to 0; the label branch casts owner back to String.
     */
    public ReplayStatCompose(double fontSize, double labelSize, int number, String owner) {
        this.$id = 0;
        this.owner = owner;
        this.fontSize = fontSize;
        this.number = number;
        this.labelSize = labelSize;
    }

    /**
     * Sets $id to 1; the default branch casts owner to RecapState, so any id other than 0 requires
     * a RecapState owner.
     */
    public ReplayStatCompose(double fontSize, double labelSize, int number, RecapState owner) {
        this.$id = 1;
        this.number = number;
        this.fontSize = fontSize;
        this.owner = owner;
        this.labelSize = labelSize;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object chanced) {
        int id = this.$id;
        double labelSize = this.labelSize;
        Object owner = this.owner;
        double fontSize = this.fontSize;
        int number = this.number;
        switch (id) {
            case 0:
                String label = (String) owner;
                ComposeContext context = (ComposeContext) receiver;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int changed = ((Integer) chanced).intValue();
                androidx.compose.runtime.Composer rawComposer2 = (androidx.compose.runtime.Composer) composer2;
                rawComposer2.startReplaceGroup(952016125);
                // The label is uppercased, drawn in the bold retro font at fontSize in the label
                // color, and limited to one line.
                View view = new Text(StringKt.uppercased(label)).font(RetroFont.companion.bold$KickerMatchReplayUI(fontSize)).foregroundColor(ReplayColors.labelColor).lineLimit(Integer.valueOf(1));
                int rule = changed & 14;
                view.Compose(context, rawComposer2, rule);
                // The number is shown as its decimal text in the value color. Its flags add
                // Text.$stable shifted left by three to the masked changed bits.
                new Text(String.valueOf(number)).font(RetroFont.companion.bold$KickerMatchReplayUI(labelSize)).foregroundColor(ReplayColors.valueColor).Compose(context, rawComposer2, (Text.$stable << 3) | rule);
                ComposeResult result = ComposeResult.Companion.getOk();
                rawComposer2.endReplaceGroup();
                return result;
            default:
                RecapState state = (RecapState) owner;
                ComposeContext context2 = (ComposeContext) receiver;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int changed2 = ((Integer) chanced).intValue();
                androidx.compose.runtime.Composer rawComposer3 = (androidx.compose.runtime.Composer) composer3;
                rawComposer3.startReplaceGroup(-1716143208);
                // The first stack gets a spacing of 4.0, while the second passes null.
                Double spacing = 4.0d;
                // The three checks are joined with the non-short-circuit |, so e, c and i are all
                // called every time, one for each builder input: number, fontSize and state.
                boolean changed3 = rawComposer3.changed(number) | rawComposer3.changed(fontSize) | rawComposer3.changedInstance(state);
                Object value = rawComposer3.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new RecapStatRowBuilder is made and passed to q0 only when a check is true or
                // S() returned l.a; otherwise the object S() returned is cast and used.
                if (changed3 || value == empty) {
                    value = new RecapStatRowBuilder(number, fontSize, state);
                    rawComposer3.updateRememberedValue(value);
                }
                Function0 builder = (Function0) value;
                HStack stack = new HStack(null, spacing, builder, 1, null);
                // rule2 is computed once and used for both stacks; for example, changed2 = 6 with
                // HStack.$stable = 0 gives 6.
                int rule2 = (changed2 & 14) | (HStack.$stable << 3);
                stack.Compose(context2, rawComposer3, rule2);
                // The second builder depends only on state and labelSize, so a change to number or
                // fontSize alone does not rebuild it.
                boolean changed4 = rawComposer3.changedInstance(state) | rawComposer3.changed(labelSize);
                Object value2 = rawComposer3.rememberedValue();
                if (changed4 || value2 == empty) {
                    // PointActionBuilder is created with the variant 3.
                    value2 = new PointActionBuilder(state, labelSize, 3);
                    rawComposer3.updateRememberedValue(value2);
                }
                Function0 builder2 = (Function0) value2;
                new HStack(null, null, builder2, 3, null).Compose(context2, rawComposer3, rule2);
                ComposeResult result2 = ComposeResult.Companion.getOk();
                rawComposer3.endReplaceGroup();
                return result2;
        }
    }
}
