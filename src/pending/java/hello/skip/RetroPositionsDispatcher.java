/*
 * Captures a PlayerDTO, a RetroPositionsView and an action code as a no-argument Kotlin function.
 * invoke passes the view and the player to select, bench, promote or demote, as chosen by the
 * kind.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

public final class RetroPositionsDispatcher implements Function0<Object> {
    public final int kind;
    public final PlayerDTO dto;
    public final RetroPositionsView view;

    /**
     * The parameter order is the kind, then the player, then the view, which differs from the
     * field order.
     */
    public RetroPositionsDispatcher(int i, PlayerDTO playerDTO, RetroPositionsView retroPositionsView) {
        this.kind = i;
        this.view = retroPositionsView;
        this.dto = playerDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RetroPositionsView retroPositionsView = this.view;
        // Kinds 0, 1 and 2 select, bench and promote. Any other value demotes.
        switch (this.kind) {
            case 0:
                return RetroPositionsView.selectPlayer(retroPositionsView, this.dto);
            case 1:
                return RetroPositionsView.benchPlayer(retroPositionsView, this.dto);
            case 2:
                return RetroPositionsView.promotePlayer(retroPositionsView, this.dto);
            default:
                return RetroPositionsView.demotePlayer(retroPositionsView, this.dto);
        }
    }
}
