/*
 * Wraps a RetroMiscView with a kind code so that one Function3 class can act as any of seven
 * composable content blocks for that view. On each call, invoke() casts the compose context,
 * composer and changed value to their types. It forwards them with the view to the miscContent
 * method that kind selects and returns its result. An argument of the wrong type shows up as a
 * ClassCastException at that cast.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroMiscComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final RetroMiscView view;

    public RetroMiscComposable(RetroMiscView retroMiscView, int kind) {
        this.kind = kind;
        this.view = retroMiscView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 5 have their own case, and 6 or any other value runs miscContent6.
        switch (this.kind) {
            case 0:
                return RetroMiscView.miscContent0(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return RetroMiscView.miscContent1(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return RetroMiscView.miscContent2(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return RetroMiscView.miscContent3(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return RetroMiscView.miscContent4(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return RetroMiscView.miscContent5(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return RetroMiscView.miscContent6(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
