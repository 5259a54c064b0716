/*
 * Pairs one captured value with a width and a kind as a Function3 for Compose. invoke casts the
 * value to the type the chosen static helper needs, then passes it along with the width and the
 * three Compose arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.GoalDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

/**
 * Composes one of several view parts for a captured value and a width, chosen by {@link #kind}.
 */
public final class ScaledComposable implements Function3 {
    public final int kind;
    /**
     * Its type depends on kind: LeagueTableView for 0, Color for 1, and GoalDTO for any other
     * value.
     */
    public final Object subject;
    public final double screenW;

    /**
     * The width comes first and the captured value last, so arguments are not in field order.
     */
    public ScaledComposable(double screenW, int i, Object obj) {
        this.kind = i;
        this.subject = obj;
        this.screenW = screenW;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        Object subject = this.subject;
        switch (i) {
            case 0:
                return LeagueTableView.scaledTable((LeagueTableView) subject, this.screenW, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return RetroPlayerDetailView.ratingBar((Color) subject, this.screenW, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            // Kind 2 and any unknown value build goalRow.
            default:
                return SoloCupResultView.goalRow((GoalDTO) subject, this.screenW, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
