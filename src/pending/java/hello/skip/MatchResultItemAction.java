/*
 * Adapts a RetroMatchResultView into one-argument functions whose argument type depends on the
 * case. Tap handlers take a CGPoint, card views a CardDTO and goal views a GoalDTO, and most have
 * a phone and a tablet variant. invoke() casts the single argument to the type its case expects
 * and hands it, with the view, to the static helper.
 */
package hello.skip;

public final class MatchResultItemAction implements kotlin.jvm.functions.Function1 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final RetroMatchResultView view;

    public MatchResultItemAction(RetroMatchResultView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object item) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroMatchResultView.onPhoneTap(this.view, (skip.lib.CGPoint)item);
                break;
            case 1:
                rv = RetroMatchResultView.tabletCardView(this.view, (kicker.online.core.CardDTO)item);
                break;
            case 2:
                rv = RetroMatchResultView.tabletCardSecondaryView(this.view, (kicker.online.core.CardDTO)item);
                break;
            case 3:
                rv = RetroMatchResultView.phoneGoalView(this.view, (kicker.online.core.GoalDTO)item);
                break;
            case 4:
                rv = RetroMatchResultView.onTabletTap(this.view, (skip.lib.CGPoint)item);
                break;
            case 5:
                rv = RetroMatchResultView.phoneCardView(this.view, (kicker.online.core.CardDTO)item);
                break;
            case 6:
                rv = RetroMatchResultView.phoneCardView2(this.view, (kicker.online.core.CardDTO)item);
                break;
            // Index 7 and any unlisted number treat item as a GoalDTO for the tablet goal view.
            default:
                rv = RetroMatchResultView.tabletGoalView(this.view, (kicker.online.core.GoalDTO)item);
                break;
        }
        return rv;
    }
}
