/*
 * A no-argument callback bound to a LeagueSetupView that moves its amount by a fixed step of
 * 10000, up or down by kind, and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

public final class AmountStepAction implements Function0 {
    public final int kind; public final LeagueSetupView owner;

    public AmountStepAction(LeagueSetupView owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                owner.addAmount(10000);
                return unit;
            }
            // Any kind other than 0 steps down, so kind 1 and every other value subtract 10000.
            default: {
                owner.addAmount(-10000);
                return unit;
            }
        }
    }
}
