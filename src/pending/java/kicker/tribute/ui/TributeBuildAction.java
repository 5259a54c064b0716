/*
 * Callback for TributeStadiumView: selector 0 builds StadiumContent, and any other selector tries
 * to book a stadium expansion using the view's amount and count plus the enabled flag captured at
 * construction.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeBuildAction implements Function0 {
    public final int selector;
    public final TributeStadiumView owner;
    public final boolean enabled;

    public TributeBuildAction(TributeStadiumView owner, boolean enabled, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        boolean enabled = this.enabled;
        TributeStadiumView owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new StadiumContent(owner, enabled, 0));
            default:
                GameSession game = owner.data;
                // The cost is computed before booking, with the same three arguments, so its
                // durationWeeks is at hand on success.
                BuildCost cost = game.stadiumBuildCost(owner.getAmount(), owner.getCount(), enabled);
                // On failure a message is set and busyState becomes true; on success pageState
                // gets the duration in weeks and inputModeState becomes "done".
                if (!game.bookStadiumExpansion(owner.getAmount(), owner.getCount(), enabled)) {
                    owner.setText("Nicht genug Kapital für die Wochenrate.");
                    owner.busyState.setWrappedValue(Boolean.TRUE);
                } else {
                    int durationWeeks = cost.durationWeeks;
                    owner.pageState.setWrappedValue(durationWeeks);
                    owner.inputModeState.setWrappedValue("done");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
