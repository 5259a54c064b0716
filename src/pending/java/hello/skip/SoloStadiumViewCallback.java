/*
 * Binds one SoloStadiumView to any of twenty-two no-argument handlers behind Function0, chosen by
 * an index set at construction. invoke passes just the view to the selected static method and
 * returns what it returns. Both fields are final, so every call on an instance repeats the same
 * handler on the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloStadiumViewCallback implements Function0 {
    public final SoloStadiumView view;
    /**
     * 0 to 20 select one handler each; anything else selects onDismiss.
     */
    public final int caseIndex;

    /**
     * The index is stored unchecked, so a mistaken value only shows as onDismiss running when
     * invoked.
     */
    public SoloStadiumViewCallback(final SoloStadiumView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The mapping is positional: index 15 calls onRaiseTicketPrice and 16 calls
        // onLowerTicketPrice, so callers that hard-code indices depend on this order.
        switch (this.caseIndex) {
            case 0:
                return SoloStadiumView.onBuildStands(this.view);
            case 1:
                return SoloStadiumView.onBuildSeats(this.view);
            case 2:
                return SoloStadiumView.onBuildRoof(this.view);
            case 3:
                return SoloStadiumView.onBuildFloodlights(this.view);
            case 4:
                return SoloStadiumView.onBuildScoreboard(this.view);
            case 5:
                return SoloStadiumView.onBuildVipBoxes(this.view);
            case 6:
                return SoloStadiumView.onBuildUnderSoilHeating(this.view);
            case 7:
                return SoloStadiumView.onBuildParking(this.view);
            case 8:
                return SoloStadiumView.onBuildFanShop(this.view);
            case 9:
                return SoloStadiumView.onBuildRestaurant(this.view);
            case 10:
                return SoloStadiumView.onBuildTrainingGround(this.view);
            case 11:
                return SoloStadiumView.onBuildYouthCenter(this.view);
            case 12:
                return SoloStadiumView.onBuildMedicalCenter(this.view);
            case 13:
                return SoloStadiumView.onBuildPressBox(this.view);
            case 14:
                return SoloStadiumView.onRenameStadium(this.view);
            case 15:
                return SoloStadiumView.onRaiseTicketPrice(this.view);
            case 16:
                return SoloStadiumView.onLowerTicketPrice(this.view);
            case 17:
                return SoloStadiumView.onConfirmConstruction(this.view);
            case 18:
                return SoloStadiumView.onCancelConstruction(this.view);
            case 19:
                return SoloStadiumView.onShowDetails(this.view);
            case 20:
                return SoloStadiumView.onHideDetails(this.view);
            // Reached by 21 and above and by negative indices.
            default:
                return SoloStadiumView.onDismiss(this.view);
        }
    }
}
