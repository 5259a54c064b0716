/*
 * Provides the profile, history and stats sections of SoloManagerInfoView for one Team as
 * Function3 values. invoke casts the compose context, composer and Integer change mask, then
 * forwards them after the captured view and team.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ManagerInfoContent implements Function3 {
    public final int variant;
    public final SoloManagerInfoView view;
    public final Team team;

    /**
     * Variant 0 selects the profile, 1 the history, and any other value the stats section.
     */
    public ManagerInfoContent(SoloManagerInfoView view, Team team, int variant) {
        this.variant = variant;
        this.view = view;
        this.team = team;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        SoloManagerInfoView view = this.view;
        Team team = this.team;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // Unboxing fails with NullPointerException on a null change mask before any section runs.
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return SoloManagerInfoView.profileContent(view, team, composeContext, composer, i);
            case 1:
                return SoloManagerInfoView.historyContent(view, team, composeContext, composer, i);
            default:
                return SoloManagerInfoView.statsContent(view, team, composeContext, composer, i);
        }
    }
}
