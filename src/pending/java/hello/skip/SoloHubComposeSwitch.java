/*
 * Wraps three SoloHubView bodies that take the view and a GameConstants value as one
 * three-argument function. invoke forwards those captured values, plus its cast arguments, to the
 * body chosen by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.GameConstants;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable hub content; kind selects which SoloHubView body runs.
public final class SoloHubComposeSwitch implements Function3 {
    public final int kind;
    public final SoloHubView view;
    /**
     * Captured at construction and passed unchanged to every body call.
     */
    public final GameConstants state;

    public SoloHubComposeSwitch(SoloHubView view, GameConstants state, int kind) {
        this.kind = kind;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 and 1 map directly, and any other value runs hubContent2.
        switch (this.kind) {
            case 0:
                return SoloHubView.hubContent0(this.view, this.state, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 1:
                return SoloHubView.hubContent1(this.view, this.state, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            default:
                return SoloHubView.hubContent2(this.view, this.state, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
