/*
 * Adapts a SoloTrainingView into a one-argument Kotlin function. The argument is cast by kind to a
 * Player, a Set or a Tuple2 and passed with the view to the matching training method.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;
import skip.lib.Tuple2;

public final class SoloTrainingDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final SoloTrainingView view;

    public SoloTrainingDispatcher(SoloTrainingView soloTrainingView, int i) {
        this.kind = i;
        this.view = soloTrainingView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SoloTrainingView soloTrainingView = this.view;
        // Kinds 0 and 2 both take a Player, selecting and toggling respectively. Kind 1 takes a
        // Set, and any other kind takes a Tuple2.
        switch (this.kind) {
            case 0:
                return SoloTrainingView.selectPlayer(soloTrainingView, (Player) obj);
            case 1:
                return SoloTrainingView.updateSelection(soloTrainingView, (Set) obj);
            case 2:
                return SoloTrainingView.togglePlayer(soloTrainingView, (Player) obj);
            default:
                return SoloTrainingView.applyPairing(soloTrainingView, (Tuple2) obj);
        }
    }
}
