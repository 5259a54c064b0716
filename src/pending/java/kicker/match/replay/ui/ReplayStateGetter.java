package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that reads one of thirty initialValueSlot fields of a MatchReplayView,
 * chosen by selector when invoked.
 */
public final class ReplayStateGetter implements Function0 {
    public final int selector;
    public final MatchReplayView state;

    /**
     * The view itself is held, not its slot values, so each invoke reads the slot as it stands at
     * call time.
     */
    public ReplayStateGetter(MatchReplayView matchReplayView, int i) {
        this.selector = i;
        this.state = matchReplayView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 28 read the slot with the same number; every other value, including
        // negatives and anything above 28, reads slot 29.
        switch (this.selector) {
            case 0:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot0);
            case 1:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot1);
            case 2:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot2);
            case 3:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot3);
            case 4:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot4);
            case 5:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot5);
            case 6:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot6);
            case 7:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot7);
            case 8:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot8);
            case 9:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot9);
            case 10:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot10);
            case 11:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot11);
            case 12:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot12);
            case 13:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot13);
            case 14:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot14);
            case 15:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot15);
            case 16:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot16);
            case 17:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot17);
            case 18:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot18);
            case 19:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot19);
            case 20:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot20);
            case 21:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot21);
            case 22:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot22);
            case 23:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot23);
            case 24:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot24);
            case 25:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot25);
            case 26:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot26);
            case 27:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot27);
            case 28:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot28);
            // Slot 29 has no case of its own and is reached only through default.
            default:
                return androidx.compose.runtime.g.w(this.state.initialValueSlot29);
        }
    }
}
