/*
 * Holding no state beyond its kind, this one-argument function stands in for many small mappings
 * and filters used by the solo views: invoke switches on kind, casts the single item to the type
 * that case expects, and returns whatever the chosen static method returns. Each kind therefore
 * fixes both the required item type and the meaning of the result, and an item of another type
 * throws ClassCastException at the cast.
 */
package hello.skip;

import kicker.game.core.CardEvent;
import kicker.game.core.CheatParameter;
import kicker.game.core.GameEvent;
import kicker.game.core.GoalEvent;
import kicker.game.core.Player;
import kicker.game.core.SponsorContract;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

/** Shared mapping and filter function for several solo views; {@code kind} selects the function. */
public final class SoloMappingFunction implements Function1 {
    /**
     * Chooses one of 30 behaviours: 0 through 28 are explicit cases, and every other value, such
     * as 29 or -1, reaches formatLevel.
     */
    public final int kind;

    public SoloMappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            // Case 0 is the only finance mapping; cases 1 to 5 belong to SoloHubView and take a
            // Tuple2, a SponsorContract, a HubTab or a GameEvent.
            case 0:
                return SoloFinanceView.formatAmount((Integer) item);
            case 1:
                return SoloHubView.isStandingEntry((Tuple2) item);
            case 2:
                return SoloHubView.sponsorName((SponsorContract) item);
            case 3:
                return SoloHubView.tabTitle((SoloHubView.HubTab) item);
            case 4:
                return SoloHubView.isRelevantEvent((GameEvent) item);
            case 5:
                return SoloHubView.eventText((GameEvent) item);
            case 6:
                return SoloLigaInfoView.isPromotionRank((Integer) item);
            case 7:
                return SoloLigaInfoView.isRelegationRank((Integer) item);
            case 8:
                return SoloLineupView.playerName((Player) item);
            // Cases 9 to 19 cover manager and match day helpers; within 11 to 18 the item is a
            // Team, a CardEvent or a GoalEvent depending on the case, so neighbouring case numbers
            // are not interchangeable.
            case 9:
                return SoloManagerInfoView.isCurrentManager((Tuple2) item);
            case 10:
                return SoloManagerPointsView.managerIdOf((Tuple2) item);
            case 11:
                return SoloMatchDayView.teamUuidOf((Team) item);
            case 12:
                return SoloMatchDayView.teamUuid((Team) item);
            case 13:
                return SoloMatchDayView.toCardDTO((CardEvent) item);
            case 14:
                return SoloMatchDayView.mapReplayCard((CardEvent) item);
            case 15:
                return SoloMatchDayView.toReplayCard((CardEvent) item);
            case 16:
                return SoloMatchDayView.toReplayGoal((GoalEvent) item);
            case 17:
                return SoloMatchDayView.isFinalWinner((Team) item);
            case 18:
                return SoloMatchDayView.isFinalWinner2((Team) item);
            case 19:
                return SoloMatchDayView.isJerseySponsor((SponsorContract) item);
            // Cases 20 to 28 and the default all call SoloMiscView with a Tuple2, a CheatParameter
            // or an Integer; numeric items such as 7 must arrive boxed as Integer, since a Long
            // fails the cast.
            case 20:
                return SoloMiscView.entryLabel((Tuple2) item);
            case 21:
                return SoloMiscView.cheatTitle((CheatParameter) item);
            case 22:
                return SoloMiscView.entryValue((Tuple2) item);
            case 23:
                return SoloMiscView.entryKey((Tuple2) item);
            case 24:
                return SoloMiscView.valueLabel((Integer) item);
            case 25:
                return SoloMiscView.isValidValue((Integer) item);
            case 26:
                return SoloMiscView.entryDescription((Tuple2) item);
            case 27:
                return SoloMiscView.entryIdentifier((Tuple2) item);
            case 28:
                return SoloMiscView.formatValue((Integer) item);
            default:
                return SoloMiscView.formatLevel((Integer) item);
        }
    }
}
