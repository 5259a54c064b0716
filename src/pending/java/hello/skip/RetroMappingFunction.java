/*
 * A one-argument function whose variant picks one of thirty mappings; each casts the element to
 * the expected type and returns the result of a static view function or a SkillEval.Companion
 * method. It holds no state besides variant, so one instance can be reused for every element of a
 * collection. The caller must pair each variant with elements of the matching type, since a
 * mismatch throws ClassCastException at the cast.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.SeasonRecap;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorContractDTO;
import kicker.online.core.StadiumExpansionDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class RetroMappingFunction implements Function1<Object, Object> {
    // selects which body invoke() runs
    public final int variant;

    /**
     * No range check is made: 0 to 28 select a specific case and every other value selects
     * SoloFinanceView.entryKey.
     */
    public RetroMappingFunction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: variant 6 with a StadiumExpansionDTO returns RetroStadiumView.expansionKey of
        // it, while the same variant given a String throws ClassCastException.
        switch (this.variant) {
            case 0:
                return RetroResultsView.rowId((ResultRow) obj);
            case 1:
                return RetroResultsView.matchdayLabel((Integer) obj);
            case 2:
                return RetroResultsView.rowKey((ResultRow) obj);
            case 3:
                return RetroResultsView.matchdayTag((Integer) obj);
            case 4:
                // The Tuple2 casts are raw, so the types inside the pair are not checked at this
                // point.
                return RetroSponsorView.offerKey((Tuple2) obj);
            case 5:
                return RetroSponsorView.contractKey((SponsorContractDTO) obj);
            case 6:
                return RetroStadiumView.expansionKey((StadiumExpansionDTO) obj);
            case 7:
                return RetroStatsView.statKey((Tuple2) obj);
            case 8:
                return RetroTableBody.clubKey((SeasonClubDTO) obj);
            case 9:
                return RetroTeamSelectView.indexKey((Integer) obj);
            case 10:
                return RetroTeamSelectView.pairKey((Tuple2) obj);
            case 11:
                return RetroTeamSelectView.teamKey((TeamAvailabilityDTO) obj);
            case 12:
                return RetroTrainingView.playerKey((PlayerDTO) obj);
            case 13:
                return RetroTransferView.filterTag((String) obj);
            case 14:
                return ScenarioEditView.valueKey((Integer) obj);
            case 15:
                return ScenarioEditView.entryKey((Tuple2) obj);
            case 16:
                return SeasonRecapDemoView.titleKey((String) obj);
            case 17:
                return SeasonRecapDemoView.labelKey((String) obj);
            case 18:
                return SeasonRecapDemoView.flagKey((Boolean) obj);
            case 19:
                return SeasonRecapDemoView.recapKey((SeasonRecap) obj);
            // Cases 20 and 21 both take a PlayerDTO and differ only in which SkillEval.Companion
            // method they call.
            case 20:
                return ((SkillEval.Companion) null).overall((PlayerDTO) obj);
            case 21:
                return ((SkillEval.Companion) null).potential((PlayerDTO) obj);
            case 22:
                return SoccerBallView.segmentKey((Integer) obj);
            case 23:
                return SoloContractsView.playerKey((Player) obj);
            case 24:
                return SoloCupResultView.roundKey((Tuple2) obj);
            // Cases 25 to 28 all take an Integer and call four different SoloFinanceView
            // functions, so the variant, not the argument, decides which one runs.
            case 25:
                return SoloFinanceView.incomeLabel((Integer) obj);
            case 26:
                return SoloFinanceView.expenseLabel((Integer) obj);
            case 27:
                return SoloFinanceView.balanceLabel((Integer) obj);
            case 28:
                return SoloFinanceView.monthLabel((Integer) obj);
            // Variant 29 and any unmatched value cast the argument to Tuple2 and call
            // SoloFinanceView.entryKey.
            default:
                return SoloFinanceView.entryKey((Tuple2) obj);
        }
    }
}
