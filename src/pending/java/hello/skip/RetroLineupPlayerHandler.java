/*
 * Binds a RetroLineupView to a kind code so that one Function1 can serve as four different
 * one-argument handlers. The argument's expected type depends on kind: a PlayerDTO for 0 and 1, an
 * Array for 2, and a Set otherwise.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class RetroLineupPlayerHandler implements Function1 {
    // Selects which handler invoke() dispatches to.
    public final int kind;
    public final RetroLineupView view;

    public RetroLineupPlayerHandler(RetroLineupView retroLineupView, int kind) {
        this.kind = kind;
        this.view = retroLineupView;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 goes to a method on RetroLineupView$load$2, not on RetroLineupView
                // itself.
                return RetroLineupView$load$2.isFieldablePlayer(this.view, (PlayerDTO) value);
            case 1:
                return RetroLineupView.handlePlayer(this.view, (PlayerDTO) value);
            case 2:
                return RetroLineupView.handlePlayers(this.view, (Array) value);
            default:
                return RetroLineupView.handlePlayerSet(this.view, (Set) value);
        }
    }
}
