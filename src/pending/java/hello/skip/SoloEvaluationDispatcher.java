/*
 * Adapts a SoloEvaluationView into a one-argument Kotlin function whose argument type depends on
 * the kind. A Side goes to the side actions, an Integer to the round, matchday and page selectors,
 * and a Player to player selection.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

public final class SoloEvaluationDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final SoloEvaluationView view;

    public SoloEvaluationDispatcher(SoloEvaluationView soloEvaluationView, int i) {
        this.kind = i;
        this.view = soloEvaluationView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens inside each branch. Passing a Side to kind 3, for example, fails with a
        // ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                return SoloEvaluationView.selectSide(this.view, (SoloEvaluationView.Side) obj);
            case 1:
                return SoloEvaluationView.toggleSide(this.view, (SoloEvaluationView.Side) obj);
            case 2:
                return SoloEvaluationView.compareSide(this.view, (SoloEvaluationView.Side) obj);
            case 3:
                // Kinds 3 to 5 pass the boxed Integer through unchanged. A null argument would
                // reach the called method as null.
                return SoloEvaluationView.selectRound(this.view, (Integer) obj);
            case 4:
                return SoloEvaluationView.selectMatchday(this.view, (Integer) obj);
            case 5:
                return SoloEvaluationView.selectPage(this.view, (Integer) obj);
            // Every kind outside 0 to 5 expects a Player.
            default:
                return SoloEvaluationView.selectPlayer(this.view, (Player) obj);
        }
    }
}
