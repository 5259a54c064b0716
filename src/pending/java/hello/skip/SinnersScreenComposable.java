/*
 * Captures a player, that player's index and the sinners screen so the player can be rendered
 * later through a three-argument Kotlin function. Invoking it forwards the captured values, plus
 * the Compose context, composer and change flags, to either the row or the detail content method.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SinnersScreenComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final Player player;
    public final SinnersScreen screen;
    public final int index;

    public SinnersScreenComposable(int index, SinnersScreen screen, Player player, int branch) {
        this.branch = branch;
        this.index = index;
        this.screen = screen;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        switch (this.branch) {
            case 0:
                return SinnersScreen.sinnerRowContent(this.index, this.screen, this.player, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            // Reached for every branch value except 0.
            default:
                return SinnersScreen.sinnerDetailContent(this.index, this.screen, this.player, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
        }
    }
}
