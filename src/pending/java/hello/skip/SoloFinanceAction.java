/*
 * Packages one SoloFinanceView with a kind as a Function0, so the finance screen can hand out the
 * same class for 30 different actions. Each invoke() calls the static method that matches kind and
 * passes it only the captured view. The result of that method is returned unchanged as the
 * Function0 result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloFinanceAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final SoloFinanceView view;
    /**
     * Kind is fixed for the object's lifetime. For example, a kind of 13 always runs repayLoan on
     * this view.
     */
    public SoloFinanceAction(SoloFinanceView soloFinanceView, int i) {
        this.kind = i;
        this.view = soloFinanceView;
    }
    @Override
    public final Object invoke() {
        // Kinds 0 to 11 show individual finance categories. Kinds 12 to 17 change values in raise
        // and lower or take and repay pairs. Kinds 18 to 29 cover report, period and display
        // controls.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.showBalance(this.view);
            case 1:
                return SoloFinanceView.showIncome(this.view);
            case 2:
                return SoloFinanceView.showExpenses(this.view);
            case 3:
                return SoloFinanceView.showSalaries(this.view);
            case 4:
                return SoloFinanceView.showTransfers(this.view);
            case 5:
                return SoloFinanceView.showSponsors(this.view);
            case 6:
                return SoloFinanceView.showTickets(this.view);
            case 7:
                return SoloFinanceView.showMerchandise(this.view);
            case 8:
                return SoloFinanceView.showTvMoney(this.view);
            case 9:
                return SoloFinanceView.showStadiumCosts(this.view);
            case 10:
                return SoloFinanceView.showYouthCosts(this.view);
            case 11:
                return SoloFinanceView.showLoans(this.view);
            case 12:
                return SoloFinanceView.takeLoan(this.view);
            case 13:
                return SoloFinanceView.repayLoan(this.view);
            // Kinds 14 and 15 adjust the ticket price up and down, and kinds 16 and 17 do the same
            // for the budget.
            case 14:
                return SoloFinanceView.raiseTicketPrice(this.view);
            case 15:
                return SoloFinanceView.lowerTicketPrice(this.view);
            case 16:
                return SoloFinanceView.raiseBudget(this.view);
            case 17:
                return SoloFinanceView.lowerBudget(this.view);
            case 18:
                return SoloFinanceView.openReport(this.view);
            case 19:
                return SoloFinanceView.closeReport(this.view);
            // Kinds 20 and 21 step through seasons, and kinds 22 and 23 step through months.
            case 20:
                return SoloFinanceView.previousSeason(this.view);
            case 21:
                return SoloFinanceView.nextSeason(this.view);
            case 22:
                return SoloFinanceView.previousMonth(this.view);
            case 23:
                return SoloFinanceView.nextMonth(this.view);
            case 24:
                return SoloFinanceView.toggleChart(this.view);
            case 25:
                return SoloFinanceView.toggleDetails(this.view);
            case 26:
                return SoloFinanceView.showSummary(this.view);
            case 27:
                return SoloFinanceView.resetSelection(this.view);
            case 28:
                return SoloFinanceView.dismissAlert(this.view);
            // Kind 29 and any value not listed fall through to goBack.
            default:
                return SoloFinanceView.goBack(this.view);
        }
    }
}
