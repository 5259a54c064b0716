/*
 * Composable body for SoloGameBalanceView that captures only the view and dispatches to one of
 * five content functions by selector. Compose's context, composer and int arguments are cast and
 * passed through unchanged, and the int must arrive boxed as an Integer. Values 0 to 3 map one to
 * one; 4 and any other value, negatives included, reach the fifth.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class GameBalanceComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return SoloGameBalanceView.firstBalanceContent(view, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 1:
            return SoloGameBalanceView.secondBalanceContent(view, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 2:
            return SoloGameBalanceView.thirdBalanceContent(view, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 3:
            return SoloGameBalanceView.fourthBalanceContent(view, (ComposeContext) z0, (Composer) z1, (int) z2);
        default:
            return SoloGameBalanceView.fifthBalanceContent(view, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final SoloGameBalanceView view;

    public GameBalanceComposable(SoloGameBalanceView view, int selector) {
        this.selector = selector;
        this.view = view;
    }
}
