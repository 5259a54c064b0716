/*
 * Turns the no-argument actions of RetroPlayerDetailView into Function0 values by capturing the
 * view and a variant. Each invoke calls exactly one static action with the view and returns its
 * result. Variants 0 to 7 pick dismiss, sell, extend contract, release, train, transfer list,
 * previous player and next player.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class PlayerDetailAction implements Function0 {
    public final int variant;
    public final RetroPlayerDetailView view;

    public PlayerDetailAction(RetroPlayerDetailView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        RetroPlayerDetailView view = this.view;
        switch (variant) {
            case 0:
                return RetroPlayerDetailView.dismissAction(view);
            case 1:
                return RetroPlayerDetailView.sellAction(view);
            case 2:
                return RetroPlayerDetailView.extendContractAction(view);
            case 3:
                return RetroPlayerDetailView.releaseAction(view);
            case 4:
                return RetroPlayerDetailView.trainAction(view);
            case 5:
                return RetroPlayerDetailView.transferListAction(view);
            case 6:
                return RetroPlayerDetailView.previousPlayerAction(view);
            case 7:
                return RetroPlayerDetailView.nextPlayerAction(view);
            // Any variant other than 0 to 7, including 8 and negative values, runs confirmAction.
            default:
                return RetroPlayerDetailView.confirmAction(view);
        }
    }
}
