/*
 * Captures two object references and one int so that a later no-argument call can run one of
 * sixteen static view actions, picked by caseIndex. Because first and second are untyped, each
 * case casts them to what its target method takes. A constructor call whose values do not fit its
 * caseIndex therefore fails only when invoke runs, as a ClassCastException. number goes through
 * unchanged in every case.
 */
package hello.skip;

import kicker.game.core.Team;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class MixedCallThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    /**
     * first and second hold whatever the chosen case needs, from a view to an Array, String,
     * Tuple2 or Function1, and which slot holds which differs by case; for example, case 7 reads
     * first as the String and second as the RetroTransferView.
     */
    public final Object first;
    public final int number;
    public final Object second;
    public MixedCallThunk(Object first, int number, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.number = number;
        this.second = second;
    }
    /**
     * Stores the same fields as the constructor above, with the int and the second Object swapped
     * in the parameter list; Java picks between the two by argument order, and both need an
     * explicit caseIndex.
     */
    public MixedCallThunk(Object first, Object second, int number, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.number = number;
    }
    /**
     * Fixes caseIndex at 12, matching the Team and SoloSeasonEndView that case 12 reads from first
     * and second.
     */
    public MixedCallThunk(int number, Team first, SoloSeasonEndView second) {
        this.caseIndex = 12;
        this.number = number;
        this.first = first;
        this.second = second;
    }
    /**
     * Fixes caseIndex at 3; second must be the Array and first the PixelDigit, as case 3 reads
     * them.
     */
    public MixedCallThunk(Array second, int number, PixelDigit first) {
        this.caseIndex = 3;
        this.second = second;
        this.number = number;
        this.first = first;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return AttendanceScreen.selectEntryAction((AttendanceScreen) first, (int) number, (Array) second);
            case 1:
                return LeagueTableView.dfbFixturesView((LeagueTableView) first, (int) number, (Array) second);
            case 2:
                return LeagueTableView.applySeriesWatchAction((LeagueTableView) first, (SeriesWatchA) second, number);
            case 3:
                return PixelDigit.indexedSegmentAction((Array) second, (int) number, (PixelDigit) first);
            case 4:
                return RetroEvaluationView.selectValueAction((RetroEvaluationView) first, (int) number, (Integer) second);
            case 5:
                return RetroLeagueDetailView.selectNameAction((RetroLeagueDetailView) first, (int) number, (String) second);
            case 6:
                return RetroPostMatchTableView.selectClubAction((RetroPostMatchTableView) first, (SeasonClubDTO) second, (int) number);
            case 7:
                return RetroTransferView.selectOfferAction((String) first, (RetroTransferView) second, (int) number);
            case 8:
                return SoloFinanceView.selectEntryAction((SoloFinanceView) first, (int) number, (Tuple2) second);
            case 9:
                return (SoloPlayerDetailView.selectOptionAction((String) first, (SoloPlayerDetailView) second, (int) number));
            case 10:
                return SoloPlayerSetupView.selectOptionAction((int) number, (SoloPlayerSetupView) second, (String) first);
            case 11:
                return SoloSeasonEndView.selectEntryAction((SoloSeasonEndView) first, (Array) second, (int) number);
            case 12:
                return SoloSeasonEndView.selectTeamAction((int) number, (Team) first, (SoloSeasonEndView) second);
            case 13:
                return (SoloStadiumView.selectOptionAction((String) first, (int) number, (SoloStadiumView) second));
            case 14:
                return (SoloStadiumView.applyChangeAction((Function1) first, (int) number, (SoloStadiumView) second));
            // caseIndex 15 and every value above 15 or below 0 land here, reading first as the
            // SoloStadiumView and second as a Tuple2.
            default:
                return SoloStadiumView.selectEntryAction((SoloStadiumView) first, (Tuple2) second, (int) number);
        }
    }
}
