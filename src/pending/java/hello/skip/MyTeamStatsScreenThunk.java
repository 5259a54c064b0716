/*
 * Adapts label-content methods from three classes, MyTeamStatsScreen, KickerTabBar and
 * RetroLeagueTableView, to Kotlin's three-argument function type. Every branch receives the same
 * stored label and color ahead of the invoke arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

// Renders a coloured label content from one of several views, chosen by the branch index.
public final class MyTeamStatsScreenThunk implements Function3<Object, Object, Object, Object> {
    public final Color color;
    public final int $branch;
    public final String label;

    public MyTeamStatsScreenThunk(String label, Color color, int $branch) {
        super();
        this.$branch = $branch;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Branch 0 reaches MyTeamStatsScreen and branch 1 reaches KickerTabBar, while 2 or any
        // other value reaches RetroLeagueTableView.
        switch ($branch) {
            case 0:
                return MyTeamStatsScreen.labelRowContent(label, color, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1:
                return KickerTabBar.tabLabelContent(label, color, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default:
                return RetroLeagueTableView.headerLabelContent(label, color, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }

    /**
     * Fixes the branch at 2, so instances built this way always call
     * RetroLeagueTableView.headerLabelContent. Its parameters come color first, then label, which
     * is the reverse of the other constructor.
     */
    public MyTeamStatsScreenThunk(Color color, String label) {
        this.$branch = 2;
        this.color = color;
        this.label = label;
    }
}
