/*
 * Turns the no-argument actions of SoloPlayerDetailView into Function0 values by capturing the
 * view. Variants 0 to 5 pick dismiss, sell, extend contract, release, train and previous player.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPlayerDetailAction implements Function0 {
    public final int variant;
    public final SoloPlayerDetailView view;

    public SoloPlayerDetailAction(SoloPlayerDetailView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SoloPlayerDetailView view = this.view;
        switch (variant) {
            case 0:
                return SoloPlayerDetailView.dismissAction(view);
            case 1:
                return SoloPlayerDetailView.sellAction(view);
            case 2:
                return SoloPlayerDetailView.extendContractAction(view);
            case 3:
                return SoloPlayerDetailView.releaseAction(view);
            case 4:
                return SoloPlayerDetailView.trainAction(view);
            case 5:
                return SoloPlayerDetailView.previousPlayerAction(view);
            // Variant 6 and any value outside 0 to 5 run nextPlayerAction; unlike the retro detail
            // wrapper, there is no transfer-list or confirm branch.
            default:
                return SoloPlayerDetailView.nextPlayerAction(view);
        }
    }
}
