/*
 * Wraps one of three AttendanceScreen handlers as a one-argument function bound to a fixed screen,
 * with kind choosing the handler.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

public final class AttendanceScreenCall implements Function1 {
    public final int kind;
    public final AttendanceScreen screen;

    public AttendanceScreenCall(AttendanceScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AttendanceScreen.onPriceChanged(screen, (Integer) obj);
            case 1:
                return AttendanceScreen.onTeamSelected(screen, (Team) obj);
            // Kind 2 and any other value outside 0 and 1 reach the capacity handler here.
            default:
                return AttendanceScreen.onCapacityChanged(screen, (Integer) obj);
        }
    }
}
