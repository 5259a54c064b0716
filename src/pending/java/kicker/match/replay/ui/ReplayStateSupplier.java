/*
 * Picks one of thirty state fields on a MatchReplayView by an index fixed in the constructor and
 * returns what g.w gives for that field. One class thus serves as thirty separate zero-argument
 * suppliers. Each instance always reads the same field of the view it was built with.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.g;
import kotlin.jvm.functions.Function0;

public final class ReplayStateSupplier implements Function0 {
    /**
     * Chooses the field. Values 0 through 28 map to state0 through state28. Any other value,
     * including 29, negatives and numbers above 29, reaches state29.
     */
    public final int index;
    /**
     * Held by reference and read inside invoke, so each call sees the field as it is at that
     * moment rather than when the supplier was created.
     */
    public final MatchReplayView state;

    public ReplayStateSupplier(MatchReplayView matchReplayView, int index) {
        this.index = index;
        this.state = matchReplayView;
    }

    @Override
    public final Object invoke() {
        // No case reads state29; it is reached only by leaving the switch. Removing any numbered
        // case would silently send that index to state29 as well.
        switch (this.index) {
            case 0: {
                return g.w(this.state.state0);
            }
            case 1: {
                return g.w(this.state.state1);
            }
            case 2: {
                return g.w(this.state.state2);
            }
            case 3: {
                return g.w(this.state.state3);
            }
            case 4: {
                return g.w(this.state.state4);
            }
            case 5: {
                return g.w(this.state.state5);
            }
            case 6: {
                return g.w(this.state.state6);
            }
            case 7: {
                return g.w(this.state.state7);
            }
            case 8: {
                return g.w(this.state.state8);
            }
            case 9: {
                return g.w(this.state.state9);
            }
            case 10: {
                return g.w(this.state.state10);
            }
            case 11: {
                return g.w(this.state.state11);
            }
            case 12: {
                return g.w(this.state.state12);
            }
            case 13: {
                return g.w(this.state.state13);
            }
            case 14: {
                return g.w(this.state.state14);
            }
            case 15: {
                return g.w(this.state.state15);
            }
            case 16: {
                return g.w(this.state.state16);
            }
            case 17: {
                return g.w(this.state.state17);
            }
            case 18: {
                return g.w(this.state.state18);
            }
            case 19: {
                return g.w(this.state.state19);
            }
            case 20: {
                return g.w(this.state.state20);
            }
            case 21: {
                return g.w(this.state.state21);
            }
            case 22: {
                return g.w(this.state.state22);
            }
            case 23: {
                return g.w(this.state.state23);
            }
            case 24: {
                return g.w(this.state.state24);
            }
            case 25: {
                return g.w(this.state.state25);
            }
            case 26: {
                return g.w(this.state.state26);
            }
            case 27: {
                return g.w(this.state.state27);
            }
            case 28: {
                return g.w(this.state.state28);
            }
        }
        return g.w(this.state.state29);
    }
}
