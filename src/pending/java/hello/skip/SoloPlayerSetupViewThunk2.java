/*
 * Wraps one of twenty-four SoloPlayerSetupView loaders as a no-argument function, with the view
 * and the selector captured in the constructor. invoke only switches on the selector and returns
 * the loader's result. It keeps no other state and caches nothing, so each call runs the loader
 * again.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPlayerSetupViewThunk2 implements Function0 {
    public final SoloPlayerSetupView view;
    public final int selector;

    /**
     * Takes the selector before the view, the reverse of most sibling wrappers. The int and object
     * parameters cannot be swapped without a compile error, but a selector numbered for another
     * wrapper would silently pick a different loader.
     */
    public SoloPlayerSetupViewThunk2(int selector, SoloPlayerSetupView view) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 22 each map to one loader. 23 and any other value, negatives included, call
        // loadSetupDefault.
        switch (this.selector) {
            case 0:
                return SoloPlayerSetupView.loadSetupName(this.view);
            case 1:
                return SoloPlayerSetupView.loadSetupRegion(this.view);
            case 2:
                return SoloPlayerSetupView.loadSetupClub(this.view);
            case 3:
                return SoloPlayerSetupView.loadSetupLeague(this.view);
            case 4:
                return SoloPlayerSetupView.loadSetupKit(this.view);
            case 5:
                return SoloPlayerSetupView.loadSetupSponsor(this.view);
            case 6:
                return SoloPlayerSetupView.loadSetupSquad(this.view);
            case 7:
                return SoloPlayerSetupView.loadSetupCoach(this.view);
            case 8:
                return SoloPlayerSetupView.loadSetupBody(this.view);
            case 9:
                return SoloPlayerSetupView.loadSetupFormation(this.view);
            case 10:
                return SoloPlayerSetupView.loadSetupBudget(this.view);
            case 11:
                return SoloPlayerSetupView.loadSetupStadium(this.view);
            case 12:
                return SoloPlayerSetupView.loadSetupCaptain(this.view);
            case 13:
                return SoloPlayerSetupView.loadSetupReview(this.view);
            case 14:
                return SoloPlayerSetupView.loadSetupStart(this.view);
            case 15:
                return SoloPlayerSetupView.loadSetupSave(this.view);
            case 16:
                return SoloPlayerSetupView.loadSetupExit(this.view);
            case 17:
                return SoloPlayerSetupView.loadSetupNotes(this.view);
            case 18:
                return SoloPlayerSetupView.loadSetupTips(this.view);
            case 19:
                return SoloPlayerSetupView.loadSetupMoney(this.view);
            case 20:
                return SoloPlayerSetupView.loadSetupLogo(this.view);
            case 21:
                return SoloPlayerSetupView.loadSetupDate(this.view);
            case 22:
                return SoloPlayerSetupView.loadSetupAge(this.view);
            default:
                return SoloPlayerSetupView.loadSetupDefault(this.view);
        }
    }
}
