/*
 * Bundles RetroLeagueTableView's composable section builders behind one Kotlin three-argument
 * function. Each instance stores the view and a selector. invoke casts the context, composer and
 * changed arguments and forwards them, with the view first, to the builder the selector names. The
 * builders range from title bar and column cells to pickers, zones, background and overlay.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroLeagueTableDispatch implements Function3 {
    // selects which callback invoke() runs
    public final int selector;

    /**
     * View passed as the first argument to every builder; final, so an instance always targets the
     * same view.
     */
    public final RetroLeagueTableView view;

    /**
     * The selector is not range-checked here, so values outside 0 to 20 all reach the overlay
     * branch.
     */
    public RetroLeagueTableDispatch(RetroLeagueTableView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // changed is cast with (int), which unboxes an Integer. A null or non-Integer value throws
        // before any builder runs.
        switch (this.selector) {
            case 0:
                // Selectors 0 to 2 cover the title bar, the header row and the table rows.
                return RetroLeagueTableView.titleBarContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 1:
                return RetroLeagueTableView.tableHeaderContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 2:
                return RetroLeagueTableView.tableRowsContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 3:
                // Selectors 3 to 11, together with 17, build per-column content: position, club,
                // games, wins, draws, losses, goals, goal difference, points and form.
                return RetroLeagueTableView.positionColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 4:
                return RetroLeagueTableView.clubColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 5:
                return RetroLeagueTableView.gamesColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 6:
                return RetroLeagueTableView.winsColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 7:
                return RetroLeagueTableView.drawsColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 8:
                return RetroLeagueTableView.lossesColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 9:
                return RetroLeagueTableView.goalsColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 10:
                return RetroLeagueTableView.goalDifferenceColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 11:
                return RetroLeagueTableView.pointsColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 12:
                // Selectors 12 to 14 build the legend and the promotion and relegation zones.
                return RetroLeagueTableView.legendContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 13:
                return RetroLeagueTableView.promotionZoneContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 14:
                return RetroLeagueTableView.relegationZoneContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 15:
                // Selectors 15 and 16 build the matchday and league pickers.
                return RetroLeagueTableView.matchdayPickerContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 16:
                return RetroLeagueTableView.leaguePickerContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 17:
                return RetroLeagueTableView.formColumnContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 18:
                // Selectors 18 to 20 build background, footer and body.
                return RetroLeagueTableView.backgroundContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 19:
                return RetroLeagueTableView.footerContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
            case 20:
                return RetroLeagueTableView.bodyContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);

            // Selector 21 and every unlisted value, such as 22 or -1, render the overlay.
            default:
                return RetroLeagueTableView.overlayContent(this.view, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
