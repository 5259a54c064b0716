/*
 * Binds a RetroNewspaperView into a no-argument callback that runs one of fourteen static actions
 * on it. These cover page moves, opening or closing an article, the headline, result, table,
 * transfer, comment and archive displays, refresh and dismiss. caseId fixes the action at
 * construction, so each control gets its own instance over the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroNewspaperThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    /**
     * Holds the RetroNewspaperView that every case receives as its only argument.
     */
    public final RetroNewspaperView enabled;

    public RetroNewspaperThunk(RetroNewspaperView retroNewspaperView, int i) {
        this.caseId = i;
        this.enabled = retroNewspaperView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        RetroNewspaperView retroNewspaperView = this.enabled;
        switch (i) {
            case 0:
                return RetroNewspaperView.nextPage(retroNewspaperView);
            case 1:
                return RetroNewspaperView.previousPage(retroNewspaperView);
            case 2:
                return RetroNewspaperView.firstPage(retroNewspaperView);
            case 3:
                return RetroNewspaperView.lastPage(retroNewspaperView);
            case 4:
                return RetroNewspaperView.openArticle(retroNewspaperView);
            case 5:
                return RetroNewspaperView.closeArticle(retroNewspaperView);
            case 6:
                return RetroNewspaperView.showHeadlines(retroNewspaperView);
            case 7:
                return RetroNewspaperView.showResults(retroNewspaperView);
            case 8:
                return RetroNewspaperView.showTable(retroNewspaperView);
            case 9:
                return RetroNewspaperView.showTransfers(retroNewspaperView);
            case 10:
                return RetroNewspaperView.showComments(retroNewspaperView);
            case 11:
                return RetroNewspaperView.showArchive(retroNewspaperView);
            case 12:
                return RetroNewspaperView.refresh(retroNewspaperView);
            // caseId 13, and anything outside 0 to 12, calls dismiss rather than throwing.
            default:
                return RetroNewspaperView.dismiss(retroNewspaperView);
        }
    }
}
