/*
 * Wraps the two actions of SoloCupResultView as Function0 values, capturing two doubles and the
 * view. Variant 0 runs continueAction and any other value closeAction; both receive primary, then
 * the view, then secondary.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class CupResultAction implements Function0 {
    public final int variant;
    public final double primary;
    public final SoloCupResultView view;
    public final double secondary;

    /**
     * The two doubles are positional with the view between them, so swapping them compiles but
     * passes the values to the wrong parameters.
     */
    public CupResultAction(double primary, SoloCupResultView view, double secondary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.view = view;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        double secondary = this.secondary;
        SoloCupResultView view = this.view;
        double primary = this.primary;
        switch (variant) {
            case 0:
                return SoloCupResultView.continueAction(primary, view, secondary);
            default:
                return SoloCupResultView.closeAction(primary, view, secondary);
        }
    }
}
