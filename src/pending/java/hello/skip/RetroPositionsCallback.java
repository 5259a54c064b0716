/*
 * Binds a RetroPositionsView to a one-argument callback whose item type depends on kind: kind 0
 * expects an Array, and the other kinds expect a PlayerDTO.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/** Callback of the positions view; {@code kind} selects the handler. */
public final class RetroPositionsCallback implements Function1 {
    public final int kind;
    public final RetroPositionsView view;

    public RetroPositionsCallback(RetroPositionsView retroPositionsView, int i) {
        this.kind = i;
        this.view = retroPositionsView;
    }

    @Override
    public final Object invoke(Object item) {
        int i = this.kind;
        if (i == 0) {
            return RetroPositionsView.onLineupChanged(this.view, (Array) item);
        }
        // Kind 1 selects the player, while every value other than 0 and 1 removes it; an item of
        // the wrong type throws ClassCastException at the cast.
        if (i != 1) {
            return RetroPositionsView.onPlayerRemoved(this.view, (PlayerDTO) item);
        }
        return RetroPositionsView.onPlayerSelected(this.view, (PlayerDTO) item);
    }
}
