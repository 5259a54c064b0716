/*
 * Forwards a three-argument composable call to one of five content methods of a captured
 * RetroLineupView, chosen by op. The arguments are first cast to ComposeContext, Composer and
 * Integer.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of RetroLineupView, selected by op.
public final class RetroLineupDispatch implements Function3 {
    public final RetroLineupView self;
    public final int op;

    public RetroLineupDispatch(RetroLineupView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Ops 0 to 3 map to the same-numbered method, while 4 and any other value, including a
        // negative one, go to composeContent4. For example, op 2 calls composeContent2(self, a, b,
        // c).
        switch (op) {
            case 0: return RetroLineupView.composeContent0(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return RetroLineupView.composeContent1(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 2: return RetroLineupView.composeContent2(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 3: return RetroLineupView.composeContent3(self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return RetroLineupView.composeContent4(self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
