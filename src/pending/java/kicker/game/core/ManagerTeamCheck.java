/*
 * Predicate object that tests a team against a stored manager, using either an autosave helper or
 * a save-engine helper chosen by caseIndex.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

public final class ManagerTeamCheck implements Function1 {
    public final int caseIndex;
    public final Manager manager;

    public ManagerTeamCheck(int caseIndex, Manager manager) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

@Override
public final Object invoke(Object it) {
    int caseIndex = this.caseIndex;
    Manager manager = this.manager;
    Team team = (Team)it;
    boolean matches;
    // Index 0 uses the autosave match and every other index uses the save-engine check. In both
    // cases the argument must be a Team.
    switch (caseIndex) {
        case 0:
            matches = AutosaveEngine$Companion.matchesManagerTeam(manager, team);
            break;
        default:
            matches = SaveEngine$Companion.isManagersTeam(manager, team);
            break;
    }
    return matches;
}
}
