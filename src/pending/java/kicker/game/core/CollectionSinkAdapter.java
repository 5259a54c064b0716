/*
 * Passes one collection to a setter on the captured ManagerTransferState, with the setter chosen
 * by mode. Modes 0 and 1 take a Dictionary for player teams and player league index. Mode 2 takes
 * a Set of excluded player IDs, and every other mode takes a Set of manager team IDs. Every branch
 * returns Unit, so the adapter works purely as a one-argument consumer.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;
import skip.lib.Set;

public final class CollectionSinkAdapter implements Function1 {
    public final int mode;
    public final ManagerTransferState target;

    public CollectionSinkAdapter(ManagerTransferState managerTransferState, int mode) {
        this.mode = mode;
        this.target = managerTransferState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ManagerTransferState managerTransferState = this.target;
        switch (mode) {
            case 0:
                // If the argument's collection type does not match the mode, ClassCastException is
                // thrown here and the state stays untouched.
                Dictionary dictionary = (Dictionary) obj;
                // Called only so that a null argument fails with NullPointerException before the
                // setter runs.
                dictionary.getClass();
                managerTransferState.setPlayerTeams(dictionary);
                return unit;
            case 1:
                Dictionary dictionary2 = (Dictionary) obj;
                dictionary2.getClass();
                managerTransferState.setPlayerLeagueIndex(dictionary2);
                return unit;
            case 2:
                Set set = (Set) obj;
                set.getClass();
                managerTransferState.setExcludedPlayerIDs(set);
                return unit;
            // Reached by every mode other than 0 to 2, negatives included.
            default:
                Set set2 = (Set) obj;
                set2.getClass();
                managerTransferState.setManagerTeamIDs(set2);
                return unit;
        }
    }
}
