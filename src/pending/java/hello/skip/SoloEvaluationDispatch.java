/*
 * Forwards a three-argument composable call to one of five content methods of a captured
 * SoloEvaluationView, chosen by op. The arguments are first cast to ComposeContext, Composer and
 * Integer.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of SoloEvaluationView, selected by op.
public final class SoloEvaluationDispatch implements Function3 {
    public final SoloEvaluationView self;
    public final int op;

    public SoloEvaluationDispatch(SoloEvaluationView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Ops 0 to 3 map to the same-numbered methods, while 4 and any other value go to
        // composeContent4. So op 1 calls composeContent1(self, a, b, c), and op 7 calls
        // composeContent4.
        switch (op) {
            case 0: return SoloEvaluationView.composeContent0(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return SoloEvaluationView.composeContent1(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 2: return SoloEvaluationView.composeContent2(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 3: return SoloEvaluationView.composeContent3(self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return SoloEvaluationView.composeContent4(self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
