/*
 * Zero-argument callback that binds a RetroFinanceView to a FinancesDTO, so the view's finance
 * actions can be called later without arguments.
 */
package hello.skip;

import kicker.online.core.FinancesDTO;

import kotlin.jvm.functions.Function0;

public final class RetroFinanceCallback implements Function0 {
    public final int caseIndex;
    public final FinancesDTO finances;

    public final RetroFinanceView view;

    public RetroFinanceCallback(RetroFinanceView retroFinanceView, FinancesDTO financesDTO, int i) {
        this.caseIndex = i;
        this.view = retroFinanceView;
        this.finances = financesDTO;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        FinancesDTO financesDTO = this.finances;
        RetroFinanceView retroFinanceView = this.view;
        // caseIndex 0 runs firstFinancesAction; every other value, negatives included, runs
        // secondFinancesAction with the same two arguments.
        switch (i) {
            case 0:
                return RetroFinanceView.firstFinancesAction(retroFinanceView, financesDTO);
            default:
                return RetroFinanceView.secondFinancesAction(retroFinanceView, financesDTO);
        }
    }
}
