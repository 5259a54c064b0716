/*
 * A zero-argument builder that wraps row content for one player, an enabled flag and a contracts
 * view in a ComposeBuilder. caseIndex 0 builds the r1 content with variant 1. Any other value
 * builds PlayerRowContent4 from the same three values in the same order.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PlayerRowAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final Player player;
    /**
     * Passed unchanged to whichever content is built; the builder itself never reads it.
     */
    public final boolean enabled;
    public final ClassicContractsView config;

    public PlayerRowAction(Player player, boolean z, ClassicContractsView classicContractsView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
        this.enabled = z;
        this.config = classicContractsView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.r1(this.player, this.enabled, this.config, 1));
            default:
                return new ComposeBuilder(new PlayerRowContent4(this.player, this.enabled, this.config));
        }
    }
}
