/*
 * Captures the inputs of a lineup action (two flags, a player, a color and the RetroLineupView) as
 * a no-argument Function0. invoke hands all five to playerTapAction when the selector is 0 and to
 * playerSlotAction otherwise, in the order they were given to the constructor, and returns that
 * result.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class RetroLineupThunkDispatch implements Function0 {
    public final int selector;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final PlayerDTO player;
    public final Color color;
    public final RetroLineupView view;

    public RetroLineupThunkDispatch(boolean flagFirst, boolean flagSecond, PlayerDTO player, Color color, RetroLineupView view, int selector) {
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.player = player;
        this.color = color;
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        RetroLineupView view = this.view;
        Color color = this.color;
        PlayerDTO player = this.player;
        boolean flagSecond = this.flagSecond;
        boolean flagFirst = this.flagFirst;
        // Only 0 is tested, so any other selector, negative ones included, runs the slot action.
        switch (selector) {
            case 0:
                return RetroLineupView.playerTapAction(flagFirst, flagSecond, player, color, view);
            default:
                return RetroLineupView.playerSlotAction(flagFirst, flagSecond, player, color, view);
        }
    }
}
