/*
 * Maps a one-argument call to one of thirty static methods spread over several solo views, chosen
 * by the selector passed at construction. Nothing is captured besides the selector, so each target
 * depends only on the argument given to invoke. That argument is cast or unboxed to the type its
 * case expects.
 */
package hello.skip;

import kicker.game.core.Manager;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.game.core.SeasonRecap;
import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class SoloViewsDispatch implements Function1<Object, Object> {
    public final int selector;

    public SoloViewsDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // Integer is expected for cases 1, 2, 3, 5, 6, 10, 21, 22, 23, 26 and 27. Tuple2 is
        // expected for 4, 7, 9, 18, 19, 20, 25, 28 and the default. Player is expected for 11 to
        // 13, String for 14 and 15, and Boolean for 16. Cases 0, 8, 17 and 24 expect Manager,
        // PlayerPosition, SeasonRecap and SponsorContract.
        switch (selector) {
            case 0:
                return SoloMiscView.W5((Manager) obj);
            case 1:
                // A null argument throws NullPointerException in each Integer or Boolean case on
                // unboxing. The reference-type cases pass null through to the target.
                return SoloMiscView.Kb(((Integer) obj).intValue());
            case 2:
                return SoloMiscView.Lb(((Integer) obj).intValue());
            case 3:
                return SoloPlayerDetailView.I4(((Integer) obj).intValue());
            case 4:
                return SoloPlayerInfoView.I4((Tuple2) obj);
            case 5:
                return SoloPlayerSetupView.n5(((Integer) obj).intValue());
            case 6:
                return SoloPlayerSetupView.y5(((Integer) obj).intValue());
            case 7:
                return SoloPlayerSetupView.e5((Tuple2) obj);
            case 8:
                return SoloPositionsView.J4((PlayerPosition) obj);
            case 9:
                return SoloSeasonEndView.Y4((Tuple2) obj);
            case 10:
                return SoloSeasonEndView.V6(((Integer) obj).intValue());
            case 11:
                return SoloSeasonEndView.W5((Player) obj);
            case 12:
                return SoloSeasonEndView.w6((Player) obj);
            case 13:
                return SoloSeasonEndView.s6((Player) obj);
            case 14:
                return SoloSeasonEndView.I5((String) obj);
            case 15:
                return SoloSeasonEndView.S5((String) obj);
            case 16:
                return SoloSeasonEndView.B4(((Boolean) obj).booleanValue());
            case 17:
                return SoloSeasonEndView.o5((SeasonRecap) obj);
            case 18:
                return SoloSeasonEndView.g7((Tuple2) obj);
            case 19:
                return SoloSeasonEndView.H4((Tuple2) obj);
            case 20:
                return SoloSeasonEndView.h5((Tuple2) obj);
            case 21:
                return SoloSeasonEndView.l7(((Integer) obj).intValue());
            case 22:
                return SoloSeasonEndView.N5(((Integer) obj).intValue());
            case 23:
                return SoloSpielebilanzView.K4(((Integer) obj).intValue());
            case 24:
                return SoloSponsorView.x5((SponsorContract) obj);
            case 25:
                return SoloSponsorView.T4((Tuple2) obj);
            case 26:
                return SoloSponsorView.D4(((Integer) obj).intValue());
            case 27:
                return SoloStadiumView.A4(((Integer) obj).intValue());
            case 28:
                return SoloStatsView.Q4((Tuple2) obj);
            default:
                return SoloStatsView.Q5((Tuple2) obj);
        }
    }
}
