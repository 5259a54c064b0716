/*
 * Captures a player, its colour, two boolean flags and the owning RetroLineupView as a
 * three-argument content function; invoke casts the compose context, composer and change flags and
 * forwards them after the five stored values to the slot or detail content method of
 * RetroLineupView.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

/** Composable block for a player in the lineup view; {@code kind} selects which content is rendered. */
public final class RetroLineupBlock implements Function3 {
    public final int kind;
    public final boolean firstFlag;
    public final Color playerColor;
    public final PlayerDTO player;
    public final boolean secondFlag;
    public final RetroLineupView view;

    /**
     * Both boolean parameters share a type, so a call site that passes them in the wrong order
     * still compiles; invoke forwards them in stored order, first then second.
     */
    public RetroLineupBlock(boolean firstFlag, boolean secondFlag, PlayerDTO playerDTO, Color color, RetroLineupView retroLineupView, int i) {
        this.kind = i;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.player = playerDTO;
        this.playerColor = color;
        this.view = retroLineupView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        if (i == 0) {
            return RetroLineupView.playerSlotContent(this.firstFlag, this.secondFlag, this.player, this.playerColor, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroLineupView.playerDetailContent(this.firstFlag, this.secondFlag, this.player, this.playerColor, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
