/*
 * Serves as one function type whose selector picks a target. Selectors 0 and 1 read a Team's id
 * and dismissal notice directly. The rest forward the cast argument to companion helpers of
 * GameSetup, ImportedWorldStore, KDTLoader, SaveEngine and SeasonEngine, or to SaveEngine$GameSave
 * statics. Each branch casts to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EnginePlayer;

import skip.foundation.URL;
import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple2;

public final class MappingFunction implements Function1 {
    /**
     * Fixed at construction. Values 29 and above, and negatives, all call managerTeamIdOf.
     */
    public final int selector;

    public MappingFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object p) {
        return switch (this.selector) {
            case 0 -> {
                Team team = (Team) p;
                // getClass() throws NullPointerException on a null Team before its getter is
                // reached.
                team.getClass();
                yield team.getId();
            }
            case 1 -> {
                Team team2 = (Team) p;
                team2.getClass();
                yield team2.getDismissalNotice();
            }
            // Selectors 2 to 4 cast to String, Integer and PlayerSlot in turn, so each needs its
            // own argument type.
            case 2 -> GameSetup.Companion.isNonEmptyName((String) p);
            case 3 -> GameSetup.Companion.leagueLabel((Integer) p);
            case 4 -> GameSetup.Companion.getPlayerPosition((PlayerSlot) p);
            case 5 -> ImportedWorldStore.Companion.worldId((ImportedWorld) p);
            case 6 -> KDTLoader.Companion.isNonEmpty((String) p);
            case 7 -> KDTLoader.Companion.trimWhitespace((String) p);
            // Selectors 8 to 14 route to SaveEngine with argument types SaveMetadata, Tuple2,
            // Tuple2, String, URL, URL and AutoBackupHandler.
            case 8 -> SaveEngine.Companion.toSummaryTuple((SaveMetadata) p);
            case 9 -> SaveEngine.Companion.snapshotPairToArray((Tuple2) p);
            case 10 -> SaveEngine.Companion.savePairToArray((Tuple2) p);
            case 11 -> SaveEngine.Companion.saveUrl((String) p);
            case 12 -> SaveEngine.Companion.isSaveFile((URL) p);
            case 13 -> SaveEngine.Companion.readMetadata((URL) p);
            case 14 -> SaveEngine.Companion.applyBackup((AutoBackupHandler) p);
            // Selectors 15 to 19 call SaveEngine$GameSave statics directly, not through a
            // Companion.
            case 15 -> SaveEngine$GameSave.uuidToEncodedString((UUID) p);
            case 16 -> SaveEngine$GameSave.uuidToString((UUID) p);
            case 17 -> SaveEngine$GameSave.uuidToKeyString((UUID) p);
            case 18 -> SaveEngine$GameSave.joinUuids((Array) p);
            case 19 -> SaveEngine$GameSave.parseUuid((String) p);
            // Selectors 20 to 28 and the default branch all go to SeasonEngine.
            case 20 -> SeasonEngine.Companion.toEnginePlayer((Player) p);
            case 21 -> SeasonEngine.Companion.nextIndex((Integer) p);
            case 22 -> SeasonEngine.Companion.nextRankIndex((Integer) p);
            case 23 -> SeasonEngine.Companion.nextSeasonIndex((Integer) p);
            case 24 -> SeasonEngine.Companion.engineId((EnginePlayer) p);
            case 25 -> SeasonEngine.Companion.asEnginePlayer((Player) p);
            case 26 -> SeasonEngine.Companion.buyerTeamIdOf((TransferOffer) p);
            case 27 -> SeasonEngine.Companion.buyerTeamId((TransferOffer) p);
            case 28 -> SeasonEngine.Companion.dismissalUuid((DismissalRecord) p);
            default -> SeasonEngine.Companion.managerTeamIdOf((Manager) p);
        };
    }
}
