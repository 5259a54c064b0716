/*
 * Captures a SoloFinanceView with two integer indices, an item array and a Team, and exposes them
 * as a three-argument composable content function. caseIndex picks chartContent or legendContent;
 * both receive the same captured values followed by the Compose context, composer and change flags
 * given per call. The indices keep firstIndex, secondIndex order throughout, so swapping them at
 * construction swaps them in both calls.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class SoloFinanceDispatch implements Function3 {
    public final int caseIndex;
    public final SoloFinanceView view;
    public final int firstIndex;
    public final int secondIndex;
    public final Array items;
    public final Team team;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                int firstIndex = this.firstIndex;
                int secondIndex = this.secondIndex;
                Array items = this.items;
                Team team = this.team;
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                // The third argument is unboxed, so a null there throws NullPointerException
                // before any content is built.
                int changed = (Integer) p3;
                return SoloFinanceView.chartContent(view, firstIndex, secondIndex, items, team, context, composer, changed);
            default:
                // The locals declared in case 0 are still in scope here and are simply reassigned.
                firstIndex = this.firstIndex;
                secondIndex = this.secondIndex;
                items = this.items;
                team = this.team;
                context = (ComposeContext) p1;
                composer = (Composer) p2;
                changed = (Integer) p3;
                return SoloFinanceView.legendContent(view, firstIndex, secondIndex, items, team, context, composer, changed);
        }
    }

    public SoloFinanceDispatch(SoloFinanceView view, int firstIndex, int secondIndex, Array items, Team team, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.items = items;
        this.team = team;
    }
}
