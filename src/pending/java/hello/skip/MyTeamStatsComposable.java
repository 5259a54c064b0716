/*
 * Holds one player's data, meaning the Player, a number, a position string and a Color, so that a
 * row can be composed later. invoke casts its three arguments to the ComposeContext, Composer and
 * int that the row methods take. It then calls the tablet row for variant 0 and the status row
 * otherwise, and the same four values go to either.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable content lambda for a player row in MyTeamStatsScreen.
public final class MyTeamStatsComposable implements Function3 {
    public final int variant;
    public final Player player;
    /**
     * Passed through unchanged; this class reads no meaning from it.
     */
    public final int number;
    public final String pos;
    public final Color color;

    public MyTeamStatsComposable(Player player, int number, String pos, Color color, int variant) {
        this.variant = variant;
        this.player = player;
        this.number = number;
        this.pos = pos;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext c = (ComposeContext) p1;
        androidx.compose.runtime.Composer cm = (androidx.compose.runtime.Composer) p2;
        int n = (Integer) p3;
        switch (variant) {
            case 0:
                return MyTeamStatsScreen.tabletRowContent(player, number, pos, color, c, cm, n);
            case 1:
            // Variant 1 and any unknown variant both build the status row.
            default:
                return MyTeamStatsScreen.statusRowContent(player, number, pos, color, c, cm, n);
        }
    }
}
