/*
 * Binds a ContractsNegotiateScreen and two int values so that a three-argument composable call can
 * reach offerContent or termsContent with that captured state prepended. Selector 0 gives
 * offerContent, and any other value gives termsContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ContractsNegotiateComposable implements Function3 {
    public final int $id;
    public final int arg1;
    public final int arg2;
    public final ContractsNegotiateScreen screen;

    /**
     * The last int is the selector and the first two become arg1 and arg2, so (screen, 5, 7, 0)
     * forwards 5 and 7 to offerContent.
     */
    public ContractsNegotiateComposable(ContractsNegotiateScreen contractsNegotiateScreen, int i, int i2, int i3) {
        this.$id = i3;
        this.screen = contractsNegotiateScreen;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                // The Integer is unboxed here, so a null third argument throws
                // NullPointerException before the target runs.
                return ContractsNegotiateScreen.offerContent(this.screen, this.arg1, this.arg2, composeContext, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ComposeContext composeContext2 = (ComposeContext) obj;
                return ContractsNegotiateScreen.termsContent(this.screen, this.arg1, this.arg2, composeContext2, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
