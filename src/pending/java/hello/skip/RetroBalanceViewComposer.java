/*
 * Adapts three RetroBalanceView content bodies to a three-argument function. Invoke casts its
 * arguments to a ComposeContext, a Composer and the Integer change flags, then passes them with
 * the captured view to the static method picked by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroBalanceViewComposer implements Function3 {
    public final int kind;
    public final RetroBalanceView view;

    // kind selects which RetroBalanceView content body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        // Kind 0 is the sheet container and 1 the top of the balance content; every other value,
        // not just 2, composes the bottom.
        switch (this.kind) {
            case 0: {
                return RetroBalanceView.sheetContainerContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return RetroBalanceView.balanceContentTop(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return RetroBalanceView.balanceContentBottom(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    public RetroBalanceViewComposer(RetroBalanceView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
