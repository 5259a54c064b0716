/*
 * Supplies content for a three-argument call from three captured booleans. Selector 0 hands them
 * straight to SoloTrainingView.N4. Any other selector composes a ZStack whose content is a
 * BooleanPairThunk built from the first two flags, then a green text showing a check mark or a
 * space depending on the third.
 */
package hello.skip;

import kicker.classic.phone.ui.ClassicPhoneColors;
import kicker.classic.phone.ui.RetroFontHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;
import skip.ui.ZStack;

public final class TrainingStackComposable implements Function3<Object, Object, Object> {
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;
    public final int selector;

    public TrainingStackComposable(int selector, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.selector = selector;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        boolean flagOne = this.flagOne;
        boolean flagTwo = this.flagTwo;
        boolean flagThree = this.flagThree;
        switch (selector) {
            case 0:
                return SoloTrainingView.N4(flagOne, flagTwo, flagThree, (ComposeContext) obj, (androidx.compose.runtime.m) obj2, ((Integer) obj3).intValue());
            default: {
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is cast on to h0. The call to h0 with a fixed key comes
                // before everything composed in this branch, and the call to r(false) comes after
                // it.
                androidx.compose.runtime.h0 composerImpl = (androidx.compose.runtime.h0) composer;
                composerImpl.h0(-1329404827);
                // Recreate the stack content only when one of the two flags changed
                boolean changed = composerImpl.h(flagOne) | composerImpl.h(flagTwo);
                Object rememberedValue = composerImpl.S();
                // A new BooleanPairThunk with selector 4 is also built when S() returns l.a, and
                // it is passed to q0. In every other case the object S() returned becomes the
                // ZStack content unchanged.
                if (changed || rememberedValue == androidx.compose.runtime.l.a) {
                    rememberedValue = new BooleanPairThunk(4, flagOne, flagTwo);
                    composerImpl.q0(rememberedValue);
                }
                ZStack stack = new ZStack(null, (Function0) rememberedValue, 1, null);
                // Only bits 1 to 3 of the incoming int are kept and shared by both children, each
                // ORed with its own $stable shifted left by three. For example, 23 becomes 23 & 14
                // = 6.
                int contextFlags = intValue & 0xe;
                stack.Compose(composeContext, composerImpl, ZStack.$stable << 3 | contextFlags);
                // flagThree only selects this text, which is built anew on every call, so it does
                // not need to take part in the change check above.
                Text text = new Text(flagThree ? "✔" : " ").font(RetroFontHolder.Companion.body$KickerClassicPhoneUI(14.0));
                text.foregroundColor(ClassicPhoneColors.GREEN).Compose(composeContext, composerImpl, contextFlags | Text.$stable << 3);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.r(false);
                return ok;
            }
        }
    }
}
