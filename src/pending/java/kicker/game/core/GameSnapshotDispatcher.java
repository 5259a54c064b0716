/*
 * Turns one GameSnapshot into several single-argument restore or lookup functions. The selector
 * fixed at construction picks which GameSnapshot static routine runs. invoke casts the argument to
 * the Dictionary, Array, CupCompetition or ScenarioConfig that routine takes, and passes the
 * captured snapshot first.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class GameSnapshotDispatcher implements Function1 {
    public final int selector;
    public final GameSnapshot snapshot;

    public GameSnapshotDispatcher(GameSnapshot snapshot, int selector) {
        this.selector = selector;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        GameSnapshot snapshot = this.snapshot;
        // An argument of the wrong type for the selector throws ClassCastException. Selector 10
        // and any out-of-range value reach the international-cup routine.
        switch (selector) {
            case 0:
                return GameSnapshot.scenarioPlayers(snapshot, (Dictionary) o);
            case 1:
                return GameSnapshot.competition(snapshot, (Array) o);
            case 2:
                return GameSnapshot.restoreFixtures(snapshot, (Array) o);
            case 3:
                return GameSnapshot.teams(snapshot, (CupCompetition) o);
            case 4:
                return GameSnapshot.restoreTables(snapshot, (Dictionary) o);
            case 5:
                return GameSnapshot.hasFiverTournament(snapshot, (ScenarioConfig) o);
            case 6:
                return GameSnapshot.competitionResults(snapshot, (Array) o);
            case 7:
                return GameSnapshot.leagueTableEntries(snapshot, (Array) o);
            case 8:
                return GameSnapshot.restoreTransfers(snapshot, (Array) o);
            case 9:
                return GameSnapshot.restoreHistory(snapshot, (Array) o);
            default:
                return GameSnapshot.international(snapshot, (CupCompetition) o);
        }
    }
}
