/*
 * Binds a SoloEvaluationView and one of its Side values to one of two static side actions, run
 * later as a Kotlin no-argument function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloEvaluationAction implements Function0 {
        public final SoloEvaluationView view;
        public final SoloEvaluationView.Side side;
        public final int selector;
        public SoloEvaluationAction(final SoloEvaluationView view, final SoloEvaluationView.Side side, final int selector) {
            this.view = view;
            this.side = side;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            // Selector 0 runs sideAction0 with the captured view and side; any other value runs
            // sideAction1 with the same pair.
            switch (this.selector) {
                case 0:
                    return SoloEvaluationView.sideAction0(this.view, this.side);
                default:
                    return SoloEvaluationView.sideAction1(this.view, this.side);
            }
        }
}
