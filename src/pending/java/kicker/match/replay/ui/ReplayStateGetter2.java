package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

/**
 * Returns the state held by the owner for the slot selected by the case field.
 */
public final class ReplayStateGetter2 implements Function0 {
    public final int $case;
    /**
     * The owner has to expose state0 to state29. The case value picks which of these 30 slots is
     * read on each call.
     */
    public final MatchReplayView owner;

    public ReplayStateGetter2(MatchReplayView owner, int skipcaseparam) {
        this.$case = skipcaseparam;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 28 each map to the slot with the same number. Any other value falls through
        // to default and reads state29, so 29 and every negative or out-of-range value behave the
        // same. If more slots are added, the default has to stay on the last slot or move to the
        // new one.
        switch ($case) {
            case 0:
                return androidx.compose.runtime.g.w(owner.state0);
            case 1:
                return androidx.compose.runtime.g.w(owner.state1);
            case 2:
                return androidx.compose.runtime.g.w(owner.state2);
            case 3:
                return androidx.compose.runtime.g.w(owner.state3);
            case 4:
                return androidx.compose.runtime.g.w(owner.state4);
            case 5:
                return androidx.compose.runtime.g.w(owner.state5);
            case 6:
                return androidx.compose.runtime.g.w(owner.state6);
            case 7:
                return androidx.compose.runtime.g.w(owner.state7);
            case 8:
                return androidx.compose.runtime.g.w(owner.state8);
            case 9:
                return androidx.compose.runtime.g.w(owner.state9);
            case 10:
                return androidx.compose.runtime.g.w(owner.state10);
            case 11:
                return androidx.compose.runtime.g.w(owner.state11);
            case 12:
                return androidx.compose.runtime.g.w(owner.state12);
            case 13:
                return androidx.compose.runtime.g.w(owner.state13);
            case 14:
                return androidx.compose.runtime.g.w(owner.state14);
            case 15:
                return androidx.compose.runtime.g.w(owner.state15);
            case 16:
                return androidx.compose.runtime.g.w(owner.state16);
            case 17:
                return androidx.compose.runtime.g.w(owner.state17);
            case 18:
                return androidx.compose.runtime.g.w(owner.state18);
            case 19:
                return androidx.compose.runtime.g.w(owner.state19);
            case 20:
                return androidx.compose.runtime.g.w(owner.state20);
            case 21:
                return androidx.compose.runtime.g.w(owner.state21);
            case 22:
                return androidx.compose.runtime.g.w(owner.state22);
            case 23:
                return androidx.compose.runtime.g.w(owner.state23);
            case 24:
                return androidx.compose.runtime.g.w(owner.state24);
            case 25:
                return androidx.compose.runtime.g.w(owner.state25);
            case 26:
                return androidx.compose.runtime.g.w(owner.state26);
            case 27:
                return androidx.compose.runtime.g.w(owner.state27);
            case 28:
                return androidx.compose.runtime.g.w(owner.state28);
            default:
                return androidx.compose.runtime.g.w(owner.state29);
        }
    }
}
