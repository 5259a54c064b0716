/*
 * Routes a three-argument composable call to one of three content methods of a captured
 * KickerRowContent, picked by op. Ops 0 and 1 go to their numbered methods, and every other value
 * goes to composeContent2.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of KickerRowContent, selected by op.
public final class KickerRowDispatch implements Function3 {
    public final KickerRowContent self;
    public final int op;

    public KickerRowDispatch(KickerRowContent self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (op) {
            case 0: return KickerRowContent.composeContent0(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return KickerRowContent.composeContent1(self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return KickerRowContent.composeContent2(self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
