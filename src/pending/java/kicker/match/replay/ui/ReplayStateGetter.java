/*
 * Lazy initializer that creates Compose state for one of thirty initial-value slots of a
 * MatchReplayView. The selector, fixed at construction, picks initialValueSlot0 to
 * initialValueSlot28 by number, while any other selector, including 29, negatives and larger
 * values, falls to initialValueSlot29. Each invoke builds a fresh MutableState from the slot's
 * current value, so nothing is cached here and repeated calls give separate states.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class ReplayStateGetter implements Function0 {
    /**
     * Not range-checked: 7 yields initialValueSlot7, while 30 or -1 reach the default branch and
     * yield initialValueSlot29.
     */
    public final int selector;
    /**
     * Held by reference, so a slot is read when invoke runs, not when this object is built; a slot
     * changed in between is what the new state starts with.
     */
    public final MatchReplayView state;

    public ReplayStateGetter(MatchReplayView matchReplayView, int i) {
        this.selector = i;
        this.state = matchReplayView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new slot needs its own case above the default; without one its selector would read
        // slot 29.
        switch (this.selector) {
            case 0:
                // structuralEqualityPolicy compares old and new values with equals, so a later
                // write of an equal value is not treated as a change and triggers no
                // recomposition.
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot0, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot1, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot2, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot3, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot4, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot5, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot6, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot7, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot8, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot9, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot10, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot11, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot12, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot13, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot14, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot15, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot16, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot17, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot18, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot19, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot20, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot21, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot22, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot23, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot24, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot25, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot26, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot27, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot28, SnapshotStateKt.structuralEqualityPolicy());
            // Serves selector 29 and every out-of-range selector alike.
            default:
                return SnapshotStateKt.mutableStateOf(this.state.initialValueSlot29, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
