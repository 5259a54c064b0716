/*
 * Captures a position, its enabled flag and the positions view so a no-argument Kotlin action can
 * later toggle or select that position.
 */
package hello.skip;

import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function0;

public final class SoloPositionsAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    /**
     * A snapshot taken at construction; both target methods receive this stored value, not a fresh
     * one.
     */
    public final boolean enabled;
    public final PlayerPosition position;
    public final SoloPositionsView view;

    public SoloPositionsAction(boolean enabled, PlayerPosition position, SoloPositionsView view, int branch) {
        this.branch = branch;
        this.enabled = enabled;
        this.position = position;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SoloPositionsView.togglePosition(this.enabled, this.position, this.view);
            default:
                return SoloPositionsView.selectPosition(this.enabled, this.position, this.view);
        }
    }
}
