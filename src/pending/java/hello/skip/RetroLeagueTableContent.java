/*
 * Represents one cell of one table row as three-argument Compose content: it stores the view and
 * the row number, and invoke() casts the context, composer and change flags before calling the
 * RetroLeagueTableView cell method that kind selects.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroLeagueTableContent implements Function3 {
    public final RetroLeagueTableView view;
    /**
     * The row number is handed unchanged to each cell method; this class does no bounds check on
     * it.
     */
    public final int row;
    // Selects which closure invoke() runs.
    public final int kind;

    public RetroLeagueTableContent(RetroLeagueTableView retroLeagueTableView, int row, int kind) {
        this.kind = kind;
        this.view = retroLeagueTableView;
        this.row = row;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        int kind = this.kind;
        ComposeContext composeContext = (ComposeContext) context;
        Composer composer = (Composer) composerArg;
        // Unboxing runs before the switch, so a null changed argument fails for every kind.
        int intValue = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return RetroLeagueTableView.positionCell(this.view, this.row, composeContext, composer, intValue);
            case 1:
                return RetroLeagueTableView.teamCell(this.view, this.row, composeContext, composer, intValue);
            case 2:
                return RetroLeagueTableView.matchesCell(this.view, this.row, composeContext, composer, intValue);
            case 3:
                return RetroLeagueTableView.goalsCell(this.view, this.row, composeContext, composer, intValue);
            case 4:
                return RetroLeagueTableView.differenceCell(this.view, this.row, composeContext, composer, intValue);
            // Kind 5 and any value outside 0 to 4 render the points cell.
            default:
                return RetroLeagueTableView.pointsCell(this.view, this.row, composeContext, composer, intValue);
        }
    }
}
