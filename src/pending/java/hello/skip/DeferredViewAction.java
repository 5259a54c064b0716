/*
 * A no-argument callback that holds one int and two untyped references and, when invoked, hands
 * them to one of fifteen static view actions chosen by kind. The constructors only store values.
 * The casts in invoke run on each call, so a kind paired with a wrongly typed owner or other
 * throws ClassCastException at that point, not at construction.
 */
package hello.skip;

import kicker.game.core.Team;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class DeferredViewAction implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    /**
     * Passed through as the int argument. Where it sits in the target call depends on the kind.
     */
    public final int number;
    /**
     * Despite its name, this holds a String for kinds 6, 8, 9 and 12 and a Function1 for kind 13,
     * as the casts in invoke require.
     */
    public final Object owner;
    public final Object other;
    /**
     * Fixes kind to 11, so invoke calls seasonEndTeamAction. For example, new
     * DeferredViewAction(3, team, view) ends up as seasonEndTeamAction(3, team, view).
     */
    public DeferredViewAction(int number, Team owner, SoloSeasonEndView other) {
        kind = 11;
        this.number = number;
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final Object invoke() {
        // Argument orders differ by case. Kinds 5, 6, 8 and 10 and the default pass owner, other,
        // number. Kinds 9 and 11 pass number first, and kind 2 passes other first. The remaining
        // kinds pass owner, number, other.
        switch (this.kind) {
        case 0:
            return AttendanceScreen.attendanceItemAction((AttendanceScreen)this.owner, this.number, (Array)this.other);
        case 1:
            return LeagueTableView.tableItemAction((LeagueTableView)this.owner, this.number, (Array)this.other);
        case 2:
            return PixelDigit.makeRowView((Array)this.other, this.number, (PixelDigit)this.owner);
        case 3:
            return RetroEvaluationView.evaluationItemAction((RetroEvaluationView)this.owner, this.number, (Integer)this.other);
        case 4:
            return RetroLeagueDetailView.leagueDetailItemAction((RetroLeagueDetailView)this.owner, this.number, (String)this.other);
        case 5:
            return RetroPostMatchTableView.clubItemAction((RetroPostMatchTableView)this.owner, (SeasonClubDTO)this.other, this.number);
        case 6:
            return RetroTransferView.transferItemAction((String)this.owner, (RetroTransferView)this.other, this.number);
        case 7:
            return SoloFinanceView.financeItemAction((SoloFinanceView)this.owner, this.number, (Tuple2)this.other);
        case 8:
            return SoloPlayerDetailView.playerDetailItemAction((String)this.owner, (SoloPlayerDetailView)this.other, this.number);
        case 9:
            {
                String id = (String)this.owner;
                return SoloPlayerSetupView.playerSetupAction(this.number, (SoloPlayerSetupView)this.other, id);
            }
        case 10:
            return SoloSeasonEndView.seasonEndEntriesAction((SoloSeasonEndView)this.owner, (Array)this.other, this.number);
        case 11:
            return SoloSeasonEndView.seasonEndTeamAction(this.number, (Team)this.owner, (SoloSeasonEndView)this.other);
        case 12:
            return SoloStadiumView.stadiumNameAction((String)this.owner, this.number, (SoloStadiumView)this.other);
        case 13:
            return SoloStadiumView.stadiumCallbackAction((Function1)this.owner, this.number, (SoloStadiumView)this.other);
        default:
            return SoloStadiumView.stadiumTupleAction((SoloStadiumView)this.owner, (Tuple2)this.other, this.number);
        }
    }

    /**
     * Takes owner before number, while the next constructor takes other before number. Either one
     * can build any kind, with the arguments in whichever order the caller has them.
     */
    public DeferredViewAction(Object owner, int number, Object other, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.number = number;
        this.other = other;
    }

    public DeferredViewAction(Object owner, Object other, int number, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.other = other;
        this.number = number;
    }

    /**
     * Fixes kind to 2, so invoke calls PixelDigit.makeRowView(other, number, owner).
     */
    public DeferredViewAction(Array other, int number, PixelDigit owner) {
        kind = 2;
        this.other = other;
        this.number = number;
        this.owner = owner;
    }

}
