/*
 * Wraps a finance view as a no-argument Kotlin action whose branch, fixed at construction, chooses
 * among thirty view methods. These cover switching report sections, handling loans, dismissing
 * alerts and sheets, stepping seasons, refreshing, toggling displays, opening help and closing.
 * When run, the action calls the chosen method with the view and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloFinanceViewAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    /**
     * The only state passed on; every branch calls a static SoloFinanceView method with this
     * instance as its sole argument.
     */
    public final SoloFinanceView view;

    public SoloFinanceViewAction(SoloFinanceView view, int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches 0 to 16 choose which part of the finances is shown, and 17 to 22 cover loans
        // and dismissals. Branches 23 onward handle seasons, refresh, toggles, help and closing.
        switch (this.branch) {
            case 0:
                return SoloFinanceView.showIncome(this.view);
            case 1:
                return SoloFinanceView.showExpenses(this.view);
            case 2:
                return SoloFinanceView.showBalance(this.view);
            case 3:
                return SoloFinanceView.showLoans(this.view);
            case 4:
                return SoloFinanceView.showSponsors(this.view);
            case 5:
                return SoloFinanceView.showTickets(this.view);
            case 6:
                return SoloFinanceView.showSalaries(this.view);
            case 7:
                return SoloFinanceView.showTransfers(this.view);
            case 8:
                return SoloFinanceView.showMerchandise(this.view);
            case 9:
                return SoloFinanceView.showTvMoney(this.view);
            case 10:
                return SoloFinanceView.showBonuses(this.view);
            case 11:
                return SoloFinanceView.showStadiumCosts(this.view);
            case 12:
                return SoloFinanceView.showYouthCosts(this.view);
            case 13:
                return SoloFinanceView.showTrainingCosts(this.view);
            case 14:
                return SoloFinanceView.showHistory(this.view);
            case 15:
                return SoloFinanceView.showForecast(this.view);
            case 16:
                return SoloFinanceView.showBudget(this.view);
            // Branch 17 starts taking a loan; branches 21 and 22 later confirm or cancel it.
            case 17:
                return SoloFinanceView.takeLoan(this.view);
            case 18:
                return SoloFinanceView.repayAllLoans(this.view);
            case 19:
                return SoloFinanceView.dismissAlert(this.view);
            case 20:
                return SoloFinanceView.dismissSheet(this.view);
            case 21:
                return SoloFinanceView.confirmLoan(this.view);
            case 22:
                return SoloFinanceView.cancelLoan(this.view);
            case 23:
                return SoloFinanceView.nextSeason(this.view);
            case 24:
                return SoloFinanceView.previousSeason(this.view);
            case 25:
                return SoloFinanceView.refresh(this.view);
            case 26:
                return SoloFinanceView.toggleChart(this.view);
            case 27:
                return SoloFinanceView.toggleDetails(this.view);
            case 28:
                return SoloFinanceView.openHelp(this.view);
            // Branch 29 and any value not listed close the view, so an out-of-range branch does
            // not throw.
            default:
                return SoloFinanceView.close(this.view);
        }
    }
}
