/*
 * Wraps a RetroBalanceView in a no-argument callback whose caseIndex, set once in the constructor,
 * decides which of three actions runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroBalanceDispatch implements Function0 {
    public final int caseIndex;
    public final RetroBalanceView view;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        RetroBalanceView view = this.view;
        switch (caseIndex) {
            case 0:
                return RetroBalanceView.onPrimaryAction(view);
            case 1:
                return RetroBalanceView.onSecondaryAction(view);
            // Index 2 and every unmatched index, negative ones included, run onCloseAction.
            default:
                return RetroBalanceView.onCloseAction(view);
        }
    }

    public RetroBalanceDispatch(RetroBalanceView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
