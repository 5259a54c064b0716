/*
 * Composable body for one series game in LeagueTableView, calling one of three content functions
 * with the view and the game's SeriesGameDTO. The two-argument constructor fixes the selector at
 * 0. The three-argument one takes the dto first, then the view, plus an explicit selector.
 */
package hello.skip;

import kicker.online.core.SeriesGameDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class LeagueTableComposable3 implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return LeagueTableView.firstGameContent(view, dto, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 1:
            return LeagueTableView.secondGameContent(view, dto, (ComposeContext) z0, (Composer) z1, (int) z2);
        // Selector 2 and every value outside 0 and 1 render the third content.
        default:
            return LeagueTableView.thirdGameContent(view, dto, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final LeagueTableView view;
    public final SeriesGameDTO dto;

    public LeagueTableComposable3(LeagueTableView view, SeriesGameDTO dto) {
        this.selector = 0;
        this.view = view;
        this.dto = dto;
    }

    public LeagueTableComposable3(SeriesGameDTO dto, LeagueTableView view, int selector) {
        this.selector = selector;
        this.view = view;
        this.dto = dto;
    }
}
