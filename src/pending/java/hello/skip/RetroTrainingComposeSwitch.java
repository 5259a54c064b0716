/*
 * Wraps RetroTrainingView's two player-row bodies as one three-argument function that carries a
 * player, three flags and the view. invoke unpacks its arguments and calls the body selected by
 * kind, passing the captured values in the order they reached the constructor.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content for a training player row; kind selects which RetroTrainingView body runs.
public final class RetroTrainingComposeSwitch implements Function3 {
    public final int kind;
    public final RetroTrainingView view;
    public final boolean leadingFlag;
    public final boolean middleFlag;
    public final boolean trailingFlag;
    public final PlayerDTO playerData;

    /**
     * The parameter order differs from the field order, so callers must pass leadingFlag, view,
     * middleFlag, playerData, trailingFlag, then kind, which matches the order the bodies receive
     * them.
     */
    public RetroTrainingComposeSwitch(boolean leadingFlag, RetroTrainingView view, boolean middleFlag, PlayerDTO playerData, boolean trailingFlag, int kind) {
        this.kind = kind;
        this.leadingFlag = leadingFlag;
        this.view = view;
        this.middleFlag = middleFlag;
        this.playerData = playerData;
        this.trailingFlag = trailingFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind 0 renders the player row, and every other value, not just 1, renders the detail
        // body.
        switch (this.kind) {
            case 0:
                return RetroTrainingView.trainingPlayerContent(this.leadingFlag, this.view, this.middleFlag, this.playerData, this.trailingFlag, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            default:
                return RetroTrainingView.trainingPlayerDetailContent(this.leadingFlag, this.view, this.middleFlag, this.playerData, this.trailingFlag, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
