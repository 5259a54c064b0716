/*
 * Binds an int, a PlayerDTO and a RetroPositionsView for a deferred no-argument call to onAssign
 * (variant 0), onRemove (variant 1) or onSwap (anything else). The handler receives the values in
 * the order int, player, view. The constructor without a variant yields the onRemove form.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

public final class RetroPositionsThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;

    public final PlayerDTO p;

    public final RetroPositionsView view;

    public final int v;

    public RetroPositionsThunk(int i, PlayerDTO playerDTO, RetroPositionsView retroPositionsView, int variant) {
        this.variant = variant;
        this.view = retroPositionsView;
        this.v = i;
        this.p = playerDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetroPositionsView.onAssign(this.v, this.p, this.view);
            case 1:
                return RetroPositionsView.onRemove(this.v, this.p, this.view);
            default:
                return RetroPositionsView.onSwap(this.v, this.p, this.view);
        }
    }

    /**
     * Equivalent to the four-argument form with variant 1, so invoke runs onRemove.
     */
    public RetroPositionsThunk(int i, PlayerDTO playerDTO, RetroPositionsView retroPositionsView) {
        this.variant = 1;
        this.view = retroPositionsView;
        this.v = i;
        this.p = playerDTO;
    }
}
