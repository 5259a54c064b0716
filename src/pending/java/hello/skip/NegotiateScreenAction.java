/*
 * Turns a NegotiateScreen plus a kind number into a no-argument function; invoke() calls the
 * static NegotiateScreen method that kind selects and returns its result. Twenty-four kinds, 0 to
 * 23, each map to their own method, and every other value reaches buildLeadingStack. The screen is
 * the only captured state, so several instances made from one screen all act on that same object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class NegotiateScreenAction implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final NegotiateScreen screen;

    /**
     * No range check is done; the kind stays fixed for the object's life, so one instance always
     * runs the same method.
     */
    public NegotiateScreenAction(NegotiateScreen negotiateScreen, int kind) {
        this.kind = kind;
        this.screen = negotiateScreen;
    }

    @Override
    public final Object invoke() {
        // The numbers are the contract with whoever builds these objects: renumbering a case
        // silently routes existing instances to a different method.
        switch (this.kind) {
            case 0:
                return NegotiateScreen.buildBodyContent(this.screen);
            case 1:
                return NegotiateScreen.tabletBodyAction(this.screen);
            case 2:
                // runSubmit, like every branch, receives only the screen, so any input it needs
                // must already be held by that object.
                return NegotiateScreen.runSubmit(this.screen);
            case 3:
                return NegotiateScreen.buildInfoCard(this.screen);
            case 4:
                return NegotiateScreen.recomputeScreen(this.screen);
            case 5:
                return NegotiateScreen.buildTabletDurationOptions(this.screen);
            case 6:
                return NegotiateScreen.buildPremiumBox(this.screen);
            case 7:
                return NegotiateScreen.onPremiumTapped(this.screen);
            case 8:
                return NegotiateScreen.onPremiumCleared(this.screen);
            case 9:
                return NegotiateScreen.onPremiumChanged(this.screen);
            case 10:
                return NegotiateScreen.tabletPremiumBoxAction(this.screen);
            case 11:
                return NegotiateScreen.onPremiumDismissed(this.screen);
            case 12:
                return NegotiateScreen.tabletPremiumBoxTapAction(this.screen);
            case 13:
                return NegotiateScreen.durationChoiceStateHolder(this.screen);
            case 14:
                return NegotiateScreen.bidStateHolder(this.screen);
            case 15:
                return NegotiateScreen.minimumStateHolder(this.screen);
            case 16:
                return NegotiateScreen.premiumStateHolder(this.screen);
            case 17:
                return NegotiateScreen.salariesStateHolder(this.screen);
            case 18:
                return NegotiateScreen.loadedStateHolder(this.screen);
            case 19:
                return NegotiateScreen.buildBody(this.screen);
            case 20:
                return NegotiateScreen.buildScrollBody(this.screen);
            case 21:
                return NegotiateScreen.buildButtonRow(this.screen);
            case 22:
                return NegotiateScreen.premiumBoxView(this.screen);
            case 23:
                return NegotiateScreen.buildTabletBody(this.screen);
            // Covers kind 24 and any value outside 0 to 23.
            default:
                return NegotiateScreen.buildLeadingStack(this.screen);
        }
    }
}
