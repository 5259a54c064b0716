/*
 * Holds a LeagueTableView and one CupFixtureDTO so that the fixture can be rendered later through
 * a three-argument composable call. invoke unpacks the ComposeContext, Composer and Integer
 * arguments and forwards them, with the stored view and fixture, to the summary or detail content
 * method that the tag picks.
 */
package hello.skip;

import kicker.online.core.CupFixtureDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Composable content lambda for a cup fixture in LeagueTableView.
public final class LeagueTableComposable implements Function3 {
    public final int tag;
    public final LeagueTableView outer;
    public final CupFixtureDTO dto;

    public LeagueTableComposable(LeagueTableView outer, int tag, CupFixtureDTO dto) {
        this.tag = tag;
        this.outer = outer;
        this.dto = dto;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext c = (ComposeContext) p1;
        Composer cm = (Composer) p2;
        // Unboxing the third argument throws a NullPointerException if it is null.
        int n = (Integer) p3;
        switch (tag) {
            case 0: return LeagueTableView.cupFixtureContent(outer, dto, c, cm, n);
            // Any tag other than 0 renders the detail content.
            default: return LeagueTableView.cupFixtureDetailContent(outer, dto, c, cm, n);
        }
    }
}
