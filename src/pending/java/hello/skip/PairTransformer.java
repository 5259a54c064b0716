/*
 * Adapts a two-argument callback to one of seven static calls. Each call takes the stored receiver
 * first and the two arguments cast to that case's types. The receiver's type depends on kind: an
 * Array, a view, a CampDTO or another object.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function2;

import skip.lib.Array;

import androidx.compose.runtime.Composer;

public final class PairTransformer implements Function2
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final Object receiver;
    public PairTransformer(Object receiver, int kind)
    {
        this.kind = kind;
        this.receiver = receiver;
    }
    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.kind) {
            case 0:
                return MyTeamStatsScreen.isRosterBefore((Array)this.receiver, (Player)x, (Player)y);
            case 1:
                // Here the arguments are a Composer and a boxed Integer; casting y to Integer lets
                // a null pass through.
                return ComposableSingletons$MainKt.composeSaveableRoot((androidx.compose.runtime.saveable.c)this.receiver, (Composer)x, (Integer)y);
            case 2:
                return ContentView.introPhaseChanged((ContentView)this.receiver, (IntroPhase)x, (IntroPhase)y);
            case 3:
                return LeagueTableView.matchFlowChanged((LeagueTableView)this.receiver, (MatchFlow)x, (MatchFlow)y);
            case 4:
                return RetroTeamSelectView.selectionChanged((RetroTeamSelectView)this.receiver, (Integer)x, (Integer)y);
            case 5:
                // The receiver is a CampDTO rather than a view, and y is a PlayerDTO paired with
                // the Integer x.
                return RetroTrainingView.campPlayerRow((CampDTO)this.receiver, (Integer)x, (PlayerDTO)y);
            // Kind 6 and any unmatched value go to SoloPlayerSetupView.valueChanged.
            default:
                return SoloPlayerSetupView.valueChanged((SoloPlayerSetupView)this.receiver, (Integer)x, (Integer)y);
        }
    }
}
