/*
 * Captures a RetroLeagueTableView and one SeasonClubDTO as a three-argument Kotlin function. On
 * invoke, it forwards both with the cast ComposeContext, Composer and int to either the club row
 * content builder or the club row label builder.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroLeagueTableContentFunction implements Function3 {
    public final int kind;
    public final RetroLeagueTableView view;
    public final SeasonClubDTO dto;

    /**
     * The kind is the last constructor argument. The view and club DTO are kept unchanged for
     * every later invoke.
     */
    public RetroLeagueTableContentFunction(RetroLeagueTableView retroLeagueTableView, SeasonClubDTO seasonClubDTO, int i) {
        this.kind = i;
        this.view = retroLeagueTableView;
        this.dto = seasonClubDTO;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 produces the row content, and any other kind produces the row label.
        switch (this.kind) {
            case 0:
                return RetroLeagueTableView.clubRowContent(this.view, this.dto, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return RetroLeagueTableView.clubRowLabel(this.view, this.dto, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
