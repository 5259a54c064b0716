/*
 * Captures a SoloManagerInfoView and a Team and acts as a three-argument composable content
 * function for one of three sections about that team. Index 0 gives headerSection, 1 gives
 * teamSection and anything else recordSection; the Compose context, composer and change flags from
 * each call are forwarded unchanged.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class SoloManagerInfoDispatch implements Function3 {
    public final int caseIndex;
    public final SoloManagerInfoView view;
    public final Team team;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        Team team = this.team;
        SoloManagerInfoView view = this.view;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // A null third argument throws NullPointerException on unboxing.
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return SoloManagerInfoView.headerSection(view, team, context, composer, changed);
            case 1:
                return SoloManagerInfoView.teamSection(view, team, context, composer, changed);
            default:
                return SoloManagerInfoView.recordSection(view, team, context, composer, changed);
        }
    }

    public SoloManagerInfoDispatch(SoloManagerInfoView view, Team team, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.team = team;
    }
}
