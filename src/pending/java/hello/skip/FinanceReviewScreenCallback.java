/*
 * Captures a FinanceReviewScreen and a selector so it can be passed where a no-argument Kotlin
 * function is expected; invoke() runs nextTeamMatch for selector 0 and contractsAction for any
 * other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class FinanceReviewScreenCallback implements Function0 {
    // Selects which FinanceReviewScreen method invoke() forwards to.
    public final int $id;
    public final FinanceReviewScreen  screen;

    public FinanceReviewScreenCallback(FinanceReviewScreen screen, int functionId) {
        this.$id = functionId;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return FinanceReviewScreen.nextTeamMatch(screen);
             default: return FinanceReviewScreen.contractsAction(screen);
}}}
