/*
 * Zero-argument callback holding a RetroSquadView. Selectors 0 to 3 call the four sort helpers and
 * 4 to 12 call content builders, each receiving only the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroSquadThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    public final RetroSquadView view;

    public RetroSquadThunk(RetroSquadView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Sort key per selector: 0 position, 1 name, 2 strength, 3 age.
                return RetroSquadView.sortByPosition(this.view);
            case 1:
                return RetroSquadView.sortByName(this.view);
            case 2:
                return RetroSquadView.sortByStrength(this.view);
            case 3:
                return RetroSquadView.sortByAge(this.view);
            case 4:
                // From selector 4 upward the branches build UI parts instead of sorting.
                return RetroSquadView.bodyContent(this.view);
            case 5:
                return RetroSquadView.headerContent(this.view);
            case 6:
                return RetroSquadView.playerListContent(this.view);
            case 7:
                return RetroSquadView.detailContent(this.view);
            case 8:
                return RetroSquadView.formationContent(this.view);
            case 9:
                return RetroSquadView.toolbarContent(this.view);
            case 10:
                return RetroSquadView.footerContent(this.view);
            case 11:
                return RetroSquadView.emptyStateContent(this.view);

            // Selector 12 and any other unlisted value, including negatives, call overlayContent.
            default:
                return RetroSquadView.overlayContent(this.view);
        }
    }
}
