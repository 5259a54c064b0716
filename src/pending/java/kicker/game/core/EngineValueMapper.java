/*
 * Converts one input value into another behind a single Function1 type, with the conversion fixed
 * by mode. The conversions format amounts, read team fields and test whether a player is a
 * goalkeeper. The rest delegate to companions of GameSetup, ImportedWorldStore, KDTLoader,
 * LeagueRanking, NameLicense, SaveEngine and SeasonEngine, or to SaveEngine$GameSave. Each branch
 * casts its argument to the type its target expects, so a caller must pair the mode with a
 * matching input or get ClassCastException. Only modes 2 to 4 compute inline; the others just
 * forward.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EnginePlayer;

import skip.foundation.URL;
import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple2;

public final class EngineValueMapper implements Function1 {

    /**
     * Selects the conversion: 0 to 28 are listed, and any other value converts an EnginePlayer
     * through playerFromEngine.
     */
    public final int mode;

    public EngineValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 takes a Double and mode 1 an Integer, so giving one mode the other's
                // boxed type fails at the cast.
                return FinanceEngine$Companion.formatAmount((Double) obj);
            case 1:
                return FinanceEngine$Companion.formatWholeAmount((Integer) obj);
            case 2:
                Player player = (Player) obj;
                // A null player fails here with NullPointerException, as a null team does in modes
                // 3 and 4.
                player.getClass();
                // Identity comparison is enough because each enum constant exists once; the
                // boolean is boxed so it can be returned as an Object.
                return Boolean.valueOf(player.getPosition() == PlayerPosition.goalkeeper);
            case 3:
                Team team = (Team) obj;
                team.getClass();
                return team.getId();
            case 4:
                Team team2 = (Team) obj;
                team2.getClass();
                return team2.getDismissalNotice();
            case 5:
                return GameSetup$Companion.normalizedName((String) obj);
            case 6:
                return GameSetup$Companion.entryForIndex((Integer) obj);
            case 7:
                return GameSetup$Companion.optionValue((GameSetupOption) obj);
            case 8:
                return ImportedWorldStore$Companion.worldKey((ImportedWorld) obj);
            case 9:
                return KDTLoader$Companion.trimmedLine((String) obj);
            case 10:
                return KDTLoader$Companion.parsedLine((String) obj);
            case 11:
                return LeagueRanking$Companion.teamForID((UUID) obj);
            case 12:
                return NameLicense$Companion.licensedName((Team) obj);
            case 13:
                return SaveEngine$Companion.slotSummary((SaveSlot) obj);
            case 14:
                return SaveEngine$Companion.pairKey((Tuple2) obj);
            case 15:
                return SaveEngine$Companion.pairValue((Tuple2) obj);
            case 16:
                return SaveEngine$Companion.fileURL((String) obj);
            case 17:
                return SaveEngine$Companion.fileName((URL) obj);
            case 18:
                return SaveEngine$Companion.saveForURL((URL) obj);
            case 19:
                return SaveEngine$Companion.notifyBackup((AutoBackupListener) obj);
            case 20:
                // Modes 20 to 24 call SaveEngine$GameSave directly rather than a companion.
                return SaveEngine$GameSave.savedTeam((UUID) obj);
            case 21:
                return SaveEngine$GameSave.savedPlayer((UUID) obj);
            case 22:
                return SaveEngine$GameSave.savedLeague((UUID) obj);
            case 23:
                return SaveEngine$GameSave.encodedArray((Array) obj);
            case 24:
                return SaveEngine$GameSave.decodedString((String) obj);
            case 25:
                return SeasonEngine$Companion.playerValue((Player) obj);
            case 26:
                return SeasonEngine$Companion.weekLabel((Integer) obj);
            case 27:
                return SeasonEngine$Companion.seasonLabel((Integer) obj);
            case 28:
                return SeasonEngine$Companion.roundLabel((Integer) obj);
            // Reached by mode 29 and by every number no case matches.
            default:
                return SeasonEngine$Companion.playerFromEngine((EnginePlayer) obj);
        }
    }
}
