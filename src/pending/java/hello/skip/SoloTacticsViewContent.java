/*
 * Turns a SoloTacticsView into a three-argument composable content lambda. invoke unpacks the
 * compose context, the Composer and the change flags, then forwards them with the view to one of
 * six tacticsContent methods picked by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloTacticsViewContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final SoloTacticsView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        // Unboxing throws NullPointerException if the third argument is null. Each cast throws
        // ClassCastException before any content runs if a caller passes the wrong types.
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return SoloTacticsView.tacticsContent0(this.view, context, composer, changed);
            }
            case 1 -> {
                return SoloTacticsView.tacticsContent1(this.view, context, composer, changed);
            }
            case 2 -> {
                return SoloTacticsView.tacticsContent2(this.view, context, composer, changed);
            }
            case 3 -> {
                return SoloTacticsView.tacticsContent3(this.view, context, composer, changed);
            }
            case 4 -> {
                return SoloTacticsView.tacticsContent4(this.view, context, composer, changed);
            }
            // Kind 5 and every other unmatched value land here.
            default -> {
                return SoloTacticsView.tacticsContent5(this.view, context, composer, changed);
            }
        }
    }

    public SoloTacticsViewContent(SoloTacticsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
