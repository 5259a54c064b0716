/*
 * Wraps composable content for the team statistics screen as a Function3 of compose context,
 * composer and change mask, capturing a player, an index, a label and a color. Variant 0 forwards
 * to statRowContent and any other value to statBarContent, with the captured values passed first.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class StatsScreenContent implements Function3 {
    public final int variant;
    public final Player player;
    public final int index;
    public final String label;
    public final Color color;

    public StatsScreenContent(Player player, int index, String label, Color color, int variant) {
        this.variant = variant;
        this.player = player;
        this.index = index;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        // The three invoke arguments are cast in place, so a wrong type throws ClassCastException
        // and a null change mask fails on unboxing.
        switch (variant) {
            case 0:
                return MyTeamStatsScreen.statRowContent(player, index, label, color, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
            default:
                return MyTeamStatsScreen.statBarContent(player, index, label, color, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
        }
    }
}
