/*
 * Zero-argument callback over a RetroTeamSelectView. invoke picks one of twenty-seven static
 * helpers by selector and passes the view. Most return content, but selectors 8 and 9 return an
 * int that is boxed so it fits the Object return type of Function0.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTeamSelectThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    public final RetroTeamSelectView view;

    public RetroTeamSelectThunk(RetroTeamSelectView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selectors 0 to 7 cover title, league and team lists, a team row, header, footer,
                // body and background.
                return RetroTeamSelectView.titleContent(this.view);
            case 1:
                return RetroTeamSelectView.leagueListContent(this.view);
            case 2:
                return RetroTeamSelectView.teamListContent(this.view);
            case 3:
                return RetroTeamSelectView.teamRowContent(this.view);
            case 4:
                return RetroTeamSelectView.headerContent(this.view);
            case 5:
                return RetroTeamSelectView.footerContent(this.view);
            case 6:
                return RetroTeamSelectView.bodyContent(this.view);
            case 7:
                return RetroTeamSelectView.backgroundContent(this.view);
            case 8:
                // Integer.valueOf boxes the primitive index. Values from -128 to 127 come from the
                // shared Integer cache, so identity comparisons on the result are unreliable.
                return Integer.valueOf(RetroTeamSelectView.selectedTeamIndex(this.view));
            case 9:
                // Same boxing for the team count; for example, 18 teams returns Integer 18.
                return Integer.valueOf(RetroTeamSelectView.teamCount(this.view));
            case 10:
                return RetroTeamSelectView.confirmButtonContent(this.view);
            case 11:
                return RetroTeamSelectView.cancelButtonContent(this.view);
            case 12:
                // Selectors 12 to 14 cover paging: previous, next and the page indicator.
                return RetroTeamSelectView.previousPageContent(this.view);
            case 13:
                return RetroTeamSelectView.nextPageContent(this.view);
            case 14:
                return RetroTeamSelectView.pageIndicatorContent(this.view);
            case 15:
                // Selectors 15 to 21 build per-team details: jersey, crest, strength, budget,
                // stadium, coach and availability.
                return RetroTeamSelectView.jerseyContent(this.view);
            case 16:
                return RetroTeamSelectView.crestContent(this.view);
            case 17:
                return RetroTeamSelectView.strengthContent(this.view);
            case 18:
                return RetroTeamSelectView.budgetContent(this.view);
            case 19:
                return RetroTeamSelectView.stadiumContent(this.view);
            case 20:
                return RetroTeamSelectView.coachContent(this.view);
            case 21:
                return RetroTeamSelectView.availabilityContent(this.view);
            case 22:
                // Selectors 22 to 25 cover the loading, error, retry and empty states.
                return RetroTeamSelectView.loadingContent(this.view);
            case 23:
                return RetroTeamSelectView.errorContent(this.view);
            case 24:
                return RetroTeamSelectView.retryContent(this.view);
            case 25:
                return RetroTeamSelectView.emptyStateContent(this.view);

            // Selector 26 and any unlisted value build the overlay.
            default:
                return RetroTeamSelectView.overlayContent(this.view);
        }
    }
}
