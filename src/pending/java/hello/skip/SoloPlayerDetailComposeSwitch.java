/*
 * Wraps seven SoloPlayerDetailView content bodies, which all take only the view, as one
 * three-argument function. invoke casts its three arguments to a ComposeContext, a Composer and a
 * boxed int that it unboxes, then calls the body chosen by kind with the view first.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable player detail content; kind selects which SoloPlayerDetailView body runs.
public final class SoloPlayerDetailComposeSwitch implements Function3 {
    public final int kind;
    public final SoloPlayerDetailView view;

    public SoloPlayerDetailComposeSwitch(SoloPlayerDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 through 5 each map to the body with the same number, and 6 or any other value
        // runs playerDetailContent6.
        switch (this.kind) {
            case 0:
                // The argument casts run before the call, so wrong argument types fail here rather
                // than inside the body.
                return SoloPlayerDetailView.playerDetailContent0(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 1:
                return SoloPlayerDetailView.playerDetailContent1(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 2:
                return SoloPlayerDetailView.playerDetailContent2(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 3:
                return SoloPlayerDetailView.playerDetailContent3(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 4:
                return SoloPlayerDetailView.playerDetailContent4(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 5:
                return SoloPlayerDetailView.playerDetailContent5(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            default:
                return SoloPlayerDetailView.playerDetailContent6(this.view, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
