/*
 * Supplies a new Compose mutable state seeded with one of the owner's thirty fields, state0
 * through state29, chosen by the case value given at construction. Each call reads the owner's
 * field at that moment, so the initial value is whatever the view holds when the supplier runs.
 * With structural equality, writing a value equal to the current one is not treated as a change.
 * Cases 0 to 28 map directly, and the default branch covers 29 and every other number, including
 * negatives.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Returns the state held by the owner for the slot selected by the case field.
 */
public final class ReplayStateGetter2 implements Function0 {
    /**
     * Not range-checked: 29, 30, -1 or any other value outside 0 to 28 reads state29.
     */
    public final int $case;
    /**
     * A null owner throws NullPointerException when invoke runs, not at construction.
     */
    public final MatchReplayView owner;

    public ReplayStateGetter2(MatchReplayView owner, int skipcaseparam) {
        this.$case = skipcaseparam;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch ($case) {
            case 0:
                // Example: with case 0 and owner.state0 equal to 3, the result holds 3;
                // reassigning owner.state0 afterwards does not change it, because the field is
                // read only here.
                return SnapshotStateKt.mutableStateOf(owner.state0, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(owner.state1, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(owner.state2, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(owner.state3, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(owner.state4, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(owner.state5, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(owner.state6, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(owner.state7, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(owner.state8, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(owner.state9, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(owner.state10, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(owner.state11, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(owner.state12, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(owner.state13, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(owner.state14, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(owner.state15, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(owner.state16, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(owner.state17, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(owner.state18, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(owner.state19, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(owner.state20, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(owner.state21, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(owner.state22, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(owner.state23, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(owner.state24, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(owner.state25, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(owner.state26, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(owner.state27, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(owner.state28, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Adding a slot means adding a case above this default; otherwise the new number
                // falls through and reads state29.
                return SnapshotStateKt.mutableStateOf(owner.state29, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
