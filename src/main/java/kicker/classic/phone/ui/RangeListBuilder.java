/*
 * Builds DifficultyPickerView's picker as a Compose content lambda in two layers chosen by kind.
 * The default kind wraps everything in a VStack whose content builder is a new RangeListBuilder of
 * kind 0, and kind 0 lays out five rows through ForEach. Both kinds cache their closures in the
 * composer's remembered slots and rebuild them only when the view changes or the slot is still
 * empty. Each then returns ComposeResult ok after closing its replace group.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.VStack;

public final class RangeListBuilder implements Function3 {
    public final int kind;
    public final DifficultyPickerView view;

    public RangeListBuilder(DifficultyPickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        Object empty;
        ComposeContext composeContext = (ComposeContext) contextObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        switch (this.kind) {
            case 0:
                empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Dereferences the context, so a null context throws NullPointerException before
                // any group is opened.
                composeContext.getClass();
                composer.startReplaceGroup(-1819552907);
                // The range 0 until 5 excludes 5 and yields indices 0 to 4, so ForEach emits five
                // rows.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, 5);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Identity key function: each row is identified by its own index, and because
                    // it captures nothing it is stored once and never invalidated.
                    remembered = (Function1) (Object index) -> index;
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                // changed and rememberedValue both advance through composer slots, so these calls
                // must keep the same order on every composition.
                boolean invalid = composer.changed(this.view);
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    // The row builder captures the view, so it is rebuilt whenever changed(view)
                    // reports a different view.
                    remembered2 = DifficultyPickerRowKt.difficultyPickerRow(this.view);
                    composer.updateRememberedValue(remembered2);
                }
                // (flags & 14) keeps bits 1 to 3 of the incoming changed mask, and ForEach.$stable
                // shifted left by 3 fills the next three-bit slot.
                ForEachKt.ForEach(range, function1, (Function1) remembered2).Compose(composeContext, composer, (flags & 14) | (ForEach.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                // The result is taken before endReplaceGroup, which must pair with
                // startReplaceGroup on every path.
                composer.endReplaceGroup();
                return ok;
            default:
                empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                composeContext.getClass();
                composer.startReplaceGroup(51506909);
                Double d = 16.0d;
                boolean invalid2 = composer.changed(this.view);
                Object remembered3 = composer.rememberedValue();
                if (invalid2 || remembered3 == empty) {
                    // The VStack content is a fresh builder of kind 0 over the same view, so the
                    // default kind always nests the five-row list inside the stack.
                    remembered3 = (Function0) () -> new skip.ui.ComposeBuilder(new RangeListBuilder(this.view, 0));
                    composer.updateRememberedValue(remembered3);
                }
                Function0 function0 = (Function0) remembered3;
                VStack vStack = new VStack(null, d, function0, 1, null);
                ComposeResult result = vStack.Compose(composeContext, composer, (flags & 14) | (VStack.$stable << 3));
                composer.endReplaceGroup();
                return result;
        }
    }
}
