/*
 * Wraps a PlacementScreen as a three-argument Kotlin function. Its ComposeContext, Composer and
 * int arguments go to either composeBody or composeContent, depending on the kind fixed at
 * construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PlacementScreenContentFunction implements Function3 {
    public final int kind;
    public final PlacementScreen screen;

    public PlacementScreenContentFunction(PlacementScreen placementScreen, int i) {
        this.kind = i;
        this.screen = placementScreen;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 composes the body, and every other kind composes the content. The arguments are
        // cast inside the call, so type errors surface only on invoke.
        switch (this.kind) {
            case 0:
                return PlacementScreen.composeBody(this.screen, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PlacementScreen.composeContent(this.screen, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
