/*
 * Renders one club row of a league table as a Compose content lambda. It carries a label, a
 * SeasonClubDTO, an integer position and a detail text into clubRowContent0 for kind 0, or into
 * clubRowContent1 for any other kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroLeagueTableComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final SeasonClubDTO club;

    public final int position;

    public final String detail;

    public final String label;

    /**
     * Arguments arrive as label, club, position, detail and then kind, and invoke passes the first
     * four on in that same order.
     */
    public RetroLeagueTableComposable(String str, SeasonClubDTO seasonClubDTO, int i, String str2, int i2) {
        this.kind = i2;
        this.label = str;
        this.club = seasonClubDTO;
        this.position = i;
        this.detail = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return RetroLeagueTableView.clubRowContent0(this.label, this.club, this.position, this.detail, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RetroLeagueTableView.clubRowContent1(this.label, this.club, this.position, this.detail, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
