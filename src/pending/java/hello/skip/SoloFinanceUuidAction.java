/*
 * Turns a finance view plus one entry's UUID into a no-argument Kotlin action. A button or row can
 * then carry which loan, sponsor, investment, transaction, contract, budget item or entry it acts
 * on. The branch chosen at construction decides which finance-view method receives the view and id
 * when the action runs. That method's return value is passed back unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;

public final class SoloFinanceUuidAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    public final SoloFinanceView view;
    /**
     * Forwarded unchanged to whichever method the branch selects, so one id field serves loans,
     * sponsors and every other entry kind.
     */
    public final UUID id;

    public SoloFinanceUuidAction(SoloFinanceView view, UUID id, int branch) {
        this.branch = branch;
        this.view = view;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SoloFinanceView.selectLoan(this.view, this.id);
            case 1:
                return SoloFinanceView.repayLoan(this.view, this.id);
            case 2:
                return SoloFinanceView.extendLoan(this.view, this.id);
            case 3:
                return SoloFinanceView.deleteLoan(this.view, this.id);
            case 4:
                return SoloFinanceView.selectSponsor(this.view, this.id);
            case 5:
                return SoloFinanceView.cancelSponsor(this.view, this.id);
            case 6:
                return SoloFinanceView.selectInvestment(this.view, this.id);
            case 7:
                return SoloFinanceView.sellInvestment(this.view, this.id);
            case 8:
                return SoloFinanceView.selectTransaction(this.view, this.id);
            case 9:
                return SoloFinanceView.deleteTransaction(this.view, this.id);
            case 10:
                return SoloFinanceView.selectContract(this.view, this.id);
            case 11:
                return SoloFinanceView.terminateContract(this.view, this.id);
            case 12:
                return SoloFinanceView.renewContract(this.view, this.id);
            case 13:
                return SoloFinanceView.selectBudgetItem(this.view, this.id);
            case 14:
                return SoloFinanceView.increaseBudgetItem(this.view, this.id);
            case 15:
                return SoloFinanceView.decreaseBudgetItem(this.view, this.id);
            case 16:
                return SoloFinanceView.removeBudgetItem(this.view, this.id);
            case 17:
                return SoloFinanceView.toggleEntryDetails(this.view, this.id);
            // Branch 18 and every value outside 0 to 17 confirm the entry action, so an unlisted
            // branch runs this method rather than failing.
            default:
                return SoloFinanceView.confirmEntryAction(this.view, this.id);
        }
    }
}
