/*
 * Adapts a one-argument callback to a setter on one save: the fixed id picks which member of
 * SaveEngine$GameSave receives the argument, the argument is cast to that member's type, and the
 * setter's return is passed back. Ids 0 to 16 each map to one member, and every other id assigns
 * players.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Set;

// Routes a single-argument callback to the GameSave member selected by id.
public final class SaveEngineDispatcher implements Function1 {
    /**
     * Target of every assignment; each call writes into this same save.
     */
    public final SaveEngine$GameSave save;
    /**
     * Final, so one dispatcher always writes the same member.
     */
    public final int id;
    public SaveEngineDispatcher(SaveEngine$GameSave save, int id) {
        this.id = id;
        this.save = save;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // A wrong value type throws ClassCastException at the cast, but several members share a
        // type: Array for leagues, results, international teams, teams, managers and players;
        // Dictionary for toto, training camps, tactics, lineups and schedule; CupCompetition for
        // ids 0 and 3. A wrong id with a value of the shared type therefore writes the wrong
        // member without an error.
        switch (id) {
        case 0: {
            result = SaveEngine$GameSave.assignDfbPokal(this.save, (CupCompetition) value);
            break;
        }
        case 1: {
            result = SaveEngine$GameSave.assignRelegationState(this.save, (RelegationState) value);
            break;
        }
        case 2: {
            result = SaveEngine$GameSave.assignForfeitTeamIDs(this.save, (Set) value);
            break;
        }
        case 3: {
            result = SaveEngine$GameSave.assignUefaCup(this.save, (CupCompetition) value);
            break;
        }
        case 4: {
            result = SaveEngine$GameSave.assignToto(this.save, (Dictionary) value);
            break;
        }
        case 5: {
            result = SaveEngine$GameSave.assignTimestamp(this.save, (Date) value);
            break;
        }
        case 6: {
            result = SaveEngine$GameSave.assignLeagues(this.save, (Array) value);
            break;
        }
        case 7: {
            result = SaveEngine$GameSave.assignScenario(this.save, (ScenarioConfig) value);
            break;
        }
        case 8: {
            result = SaveEngine$GameSave.assignTrainingCampsRemaining(this.save, (Dictionary) value);
            break;
        }
        case 9: {
            result = SaveEngine$GameSave.assignTactics(this.save, (Dictionary) value);
            break;
        }
        case 10: {
            result = SaveEngine$GameSave.assignResults(this.save, (Array) value);
            break;
        }
        case 11: {
            result = SaveEngine$GameSave.assignLineups(this.save, (Dictionary) value);
            break;
        }
        case 12: {
            result = SaveEngine$GameSave.assignInternationalTeams(this.save, (Array) value);
            break;
        }
        case 13: {
            result = SaveEngine$GameSave.assignSchedule(this.save, (Dictionary) value);
            break;
        }
        case 14: {
            result = SaveEngine$GameSave.assignTeams(this.save, (Array) value);
            break;
        }
        case 15: {
            result = SaveEngine$GameSave.assignManagers(this.save, (Array) value);
            break;
        }
        case 16: {
            result = SaveEngine$GameSave.assignPlayoffState(this.save, (PlayoffState) value);
            break;
        }
        // Reached by id 17 and by any id outside 0 to 16, such as -1.
        default: {
            result = SaveEngine$GameSave.assignPlayers(this.save, (Array) value);
            break;
        }
        }
        return result;
    }
}
