/*
 * Captures one RetroManagerInfoView as a Function3 that Compose calls with context, composer and
 * change flags. invoke passes the view and those three values to one of four static
 * RetroManagerInfoView composables, chosen by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composes one of the RetroManagerInfoView parts, chosen by {@link #kind}.
 */
public final class RetroManagerInfoComposable implements Function3 {
    public final int kind;
    public final RetroManagerInfoView view;

    public RetroManagerInfoComposable(RetroManagerInfoView retroManagerInfoView, int i) {
        this.kind = i;
        this.view = retroManagerInfoView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        RetroManagerInfoView retroManagerInfoView = this.view;
        // All three arguments are cast and unboxed before the switch. A wrong type or a null
        // change flag therefore fails for every kind, including the default one.
        ComposeContext composeContext = (ComposeContext) context;
        Composer composerArg = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return RetroManagerInfoView.composeTitleAndButton(retroManagerInfoView, composeContext, composerArg, changedFlags);
            case 1:
                return RetroManagerInfoView.composeBody(retroManagerInfoView, composeContext, composerArg, changedFlags);
            case 2:
                return RetroManagerInfoView.composeMainContent(retroManagerInfoView, composeContext, composerArg, changedFlags);
            // Kind 3 and any other value run composeBackgroundStack.
            default:
                return RetroManagerInfoView.composeBackgroundStack(retroManagerInfoView, composeContext, composerArg, changedFlags);
        }
    }
}
