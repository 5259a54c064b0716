/*
 * Holds two colors, a KickerWelcomeView and a boolean, and when called as a three-argument Compose
 * lambda renders one of two welcome bodies with them plus the ComposeContext, Composer and flag
 * arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class KickerWelcomeComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final Color color;

    public final KickerWelcomeView view;

    public final boolean flag;

    public final Color secondColor;

    public KickerWelcomeComposable(Color color, KickerWelcomeView kickerWelcomeView, boolean z, Color color2, int i) {
        this.kind = i;
        this.color = color;
        this.view = kickerWelcomeView;
        this.flag = z;
        this.secondColor = color2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only kind 0 selects welcomeContent0, and any other value renders welcomeContent1. The
        // arguments are cast in place, so they must be a ComposeContext, a Composer and an
        // Integer, in that order.
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.welcomeContent0(this.color, this.view, this.flag, this.secondColor, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return KickerWelcomeView.welcomeContent1(this.color, this.view, this.flag, this.secondColor, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
