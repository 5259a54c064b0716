/*
 * Pairs a goal with the owning RetroMatchResultView as a three-argument content function; invoke
 * casts the compose context, composer and change flags and renders the goal through one of two
 * RetroMatchResultView methods.
 */
package hello.skip;

import kicker.online.core.GoalDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block for a goal in the match result view; {@code kind} selects which content is rendered. */
public final class RetroMatchResultBlock implements Function3 {
    public final int kind;
    public final GoalDTO goal;
    public final RetroMatchResultView view;

    public RetroMatchResultBlock(GoalDTO goalDTO, RetroMatchResultView retroMatchResultView, int i) {
        this.kind = i;
        this.goal = goalDTO;
        this.view = retroMatchResultView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        // Non-zero kinds use goalCompose; only kind 0 uses the tablet goal method.
        if (i != 0) {
            return RetroMatchResultView.goalCompose(this.goal, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroMatchResultView.composeTabletGoal(this.goal, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
