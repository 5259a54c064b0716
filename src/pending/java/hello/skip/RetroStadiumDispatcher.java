/*
 * Binds a RetroStadiumView and an action code into a no-argument Kotlin function. invoke calls one
 * of twenty-five static RetroStadiumView methods with the stored view. These cover building
 * facilities, renovating, selling capacity, confirming or cancelling construction, toggling the
 * cost and info displays, and closing the screen. The kind alone decides which action runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroStadiumDispatcher implements Function0<Object> {
    public final int kind;
    public final RetroStadiumView view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch receives only the stored view, so any further input must already live in
        // that view.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 13 each build one facility, in the order seating, standing, roof,
                // floodlights, scoreboard, VIP boxes, parking, training ground, youth center, fan
                // shop, restaurant, undersoil heating, medical center and press box.
                return RetroStadiumView.buildSeating(this.view);
            case 1:
                return RetroStadiumView.buildStanding(this.view);
            case 2:
                return RetroStadiumView.buildRoof(this.view);
            case 3:
                return RetroStadiumView.buildFloodlights(this.view);
            case 4:
                return RetroStadiumView.buildScoreboard(this.view);
            case 5:
                return RetroStadiumView.buildVipBoxes(this.view);
            case 6:
                return RetroStadiumView.buildParking(this.view);
            case 7:
                return RetroStadiumView.buildTrainingGround(this.view);
            case 8:
                return RetroStadiumView.buildYouthCenter(this.view);
            case 9:
                return RetroStadiumView.buildFanShop(this.view);
            case 10:
                return RetroStadiumView.buildRestaurant(this.view);
            case 11:
                return RetroStadiumView.buildUndersoilHeating(this.view);
            case 12:
                return RetroStadiumView.buildMedicalCenter(this.view);
            case 13:
                return RetroStadiumView.buildPressBox(this.view);
            case 14:
                // Kinds 14 and 15 renovate the pitch and the stands.
                return RetroStadiumView.renovatePitch(this.view);
            case 15:
                return RetroStadiumView.renovateStands(this.view);
            case 16:
                // Kinds 16 and 17 sell seating and standing.
                return RetroStadiumView.sellSeating(this.view);
            case 17:
                return RetroStadiumView.sellStanding(this.view);
            case 18:
                // Kind 18 cancels and kind 19 confirms construction.
                return RetroStadiumView.cancelConstruction(this.view);
            case 19:
                return RetroStadiumView.confirmConstruction(this.view);
            case 20:
                // Kinds 20 to 23 show or hide the costs and the info panel in pairs. Even kinds
                // show and odd kinds hide.
                return RetroStadiumView.showCosts(this.view);
            case 21:
                return RetroStadiumView.hideCosts(this.view);
            case 22:
                return RetroStadiumView.showInfo(this.view);
            case 23:
                return RetroStadiumView.hideInfo(this.view);
            default:
                // Any value outside 0 to 23 closes the stadium screen. For example, kind 24, kind
                // 99 or kind -1 all land here.
                return RetroStadiumView.closeStadium(this.view);
        }
    }

    /**
     * The constructor takes the view first and the kind second.
     */
    public RetroStadiumDispatcher(RetroStadiumView retroStadiumView, int i) {
        this.kind = i;
        this.view = retroStadiumView;
    }
}
