/*
 * Binds one captured object to seven different two-argument functions. Each call passes its two
 * arguments, along with the captured object, to the static method chosen by caseIndex. target is
 * typed Object and cast per case, to an Array, a view, a CampDTO or c, so it must match the case.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function2;

import skip.lib.Array;

public final class PairArgDispatch implements Function2 {
    // Selects which two-argument lambda this shared class runs.
    public final int caseIndex;
    public final Object target;
    public PairArgDispatch(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                // Case 0 reads both arguments as Player and passes the captured Array alongside
                // them.
                return (MyTeamStatsScreen.comparePlayers((Array) target, (Player) p0, (Player) p1));
            case 1:
                // Case 1 receives the Composer as p0 and casts p1 to Integer rather than unboxing
                // it.
                return (ComposableSingletons$MainKt.savedStateContent((androidx.compose.runtime.saveable.c) target, (Composer) p0, (Integer) p1));
            case 2:
                return (ContentView.onIntroPhaseChanged((ContentView) target, (IntroPhase) p0, (IntroPhase) p1));
            case 3:
                return (LeagueTableView.bodyFlowsAction((LeagueTableView) target, (MatchFlow) p0, (MatchFlow) p1));
            case 4:
                return (RetroTeamSelectView.onSelectionChanged((RetroTeamSelectView) target, (Integer) p0, (Integer) p1));
            case 5:
                return (RetroTrainingView.campPlayerAction((CampDTO) target, (Integer) p0, (PlayerDTO) p1));
            // caseIndex 6 and any unlisted value go to SoloPlayerSetupView.onIndicesChanged, with
            // both arguments cast to Integer.
            default:
                return (SoloPlayerSetupView.onIndicesChanged((SoloPlayerSetupView) target, (Integer) p0, (Integer) p1));
        }
    }
}
