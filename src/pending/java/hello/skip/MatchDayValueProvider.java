/*
 * A no-argument callback that captures nothing but kind and returns the result of one of thirty
 * static methods spread over six view classes. No other state is stored, so two instances with the
 * same kind call the same method. The mapping from number to method exists only in the switch
 * below.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MatchDayValueProvider implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    public MatchDayValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 12 go to SoloMatchDayView and 13 to 20 to SoloMiscView. Kind 21 goes to
        // SoloPlayerDetailView, 22 and 23 to SoloPlayerInfoView, and 24 to 26 to
        // SoloPositionsView. Kinds 27 and 28 and the default go to SoloSeasonEndView.
        switch (this.kind) {
        case 0:
            return SoloMatchDayView.cupOutcomeDismissAction();
        case 1:
            return SoloMatchDayView.prevLeagueRankFallback();
        case 2:
            return SoloMatchDayView.defaultCount();
        case 3:
            return SoloMatchDayView.zeroCount();
        case 4:
            return SoloMatchDayView.defaultScore();
        case 5:
            return SoloMatchDayView.getPrevLeaguePositionsSize();
        case 6:
            return SoloMatchDayView.prevLeagueRank();
        case 7:
            return SoloMatchDayView.zeroRank();
        case 8:
            return SoloMatchDayView.defaultPosition();
        case 9:
            return SoloMatchDayView.getPrevLeaguePositionsCount();
        case 10:
            return SoloMatchDayView.prevLeagueRankAlt();
        case 11:
            return SoloMatchDayView.initAction();
        case 12:
            return SoloMatchDayView.initDoneAction();
        case 13:
            // The SoloMiscView defaults run in order: kind 13 calls firstMiscDefault and kind 20
            // calls eighthMiscDefault.
            return SoloMiscView.firstMiscDefault();
        case 14:
            return SoloMiscView.secondMiscDefault();
        case 15:
            return SoloMiscView.thirdMiscDefault();
        case 16:
            return SoloMiscView.fourthMiscDefault();
        case 17:
            return SoloMiscView.fifthMiscDefault();
        case 18:
            return SoloMiscView.sixthMiscDefault();
        case 19:
            return SoloMiscView.seventhMiscDefault();
        case 20:
            return SoloMiscView.eighthMiscDefault();
        case 21:
            return SoloPlayerDetailView.detailDefault();
        case 22:
            return SoloPlayerInfoView.firstInfoDefault();
        case 23:
            return SoloPlayerInfoView.secondInfoDefault();
        case 24:
            return SoloPositionsView.firstPositionsDefault();
        case 25:
            return SoloPositionsView.secondPositionsDefault();
        case 26:
            return SoloPositionsView.thirdPositionsDefault();
        case 27:
            return SoloSeasonEndView.firstSeasonEndDefault();
        case 28:
            return SoloSeasonEndView.secondSeasonEndDefault();
        // Kind 29 lands here, as does any value outside 0 to 28, negatives included.
        default:
            return SoloSeasonEndView.thirdSeasonEndDefault();
        }
    }

}
