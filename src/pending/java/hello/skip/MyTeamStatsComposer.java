/*
 * Supplies a three-argument content block that shows a player's stats on MyTeamStatsScreen. The
 * screen and player are captured at construction, and invoke forwards them, together with the
 * compose context, composer and change flags, to one of two static builders chosen by kind.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class MyTeamStatsComposer implements Function3 {
// Selects which lambda body invoke() runs.
public final int kind;
 public final MyTeamStatsScreen screen;
    public final Player p;
    public MyTeamStatsComposer(MyTeamStatsScreen screen, Player player, int i) {
        kind = i;
        this.screen = screen;
        this.p = player;
    }
    /**
     * Kind 0 selects playerStatsContent and any other value selects playerStatsContentAlt; the
     * third argument must be a boxed Integer or the cast throws.
     */
    @Override public Object invoke(Object context, Object slotTable, Object changed) {
        switch (kind) {
            case 0:
        return MyTeamStatsScreen.playerStatsContent(this.screen, this.p, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
        return MyTeamStatsScreen.playerStatsContentAlt(this.screen, this.p, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        }
    }
}
