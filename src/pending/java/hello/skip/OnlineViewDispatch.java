/*
 * Forwards a three-argument composable call to one of thirty content methods of a captured
 * OnlineView, chosen by op. Because self and op are final, each instance fixes its target at
 * construction and always renders the same piece of content. The arguments come in untyped through
 * Function3 and are cast to ComposeContext, Composer and Integer before the call. Any other
 * argument type fails with ClassCastException within invoke.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of OnlineView, selected by op.
public final class OnlineViewDispatch implements Function3 {
    /**
     * The captured view is passed as the first argument of every target, so all thirty content
     * methods receive the same view instance.
     */
    public final OnlineView self;
    public final int op;

    /**
     * The op is stored as given and is not checked against a range. Values outside 0 to 28 resolve
     * to composeContent29 when invoke runs.
     */
    public OnlineViewDispatch(OnlineView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Ops 0 to 28 map to the method with the same suffix, and the default branch covers 29 and
        // every other value. For example, op 5 calls composeContent5(self, a, b, c), while op 30
        // or -1 calls composeContent29.
        switch (op) {
            case 0: return OnlineView.composeContent0(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return OnlineView.composeContent1(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 2: return OnlineView.composeContent2(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 3: return OnlineView.composeContent3(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 4: return OnlineView.composeContent4(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 5: return OnlineView.composeContent5(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 6: return OnlineView.composeContent6(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 7: return OnlineView.composeContent7(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 8: return OnlineView.composeContent8(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 9: return OnlineView.composeContent9(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 10: return OnlineView.composeContent10(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 11: return OnlineView.composeContent11(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 12: return OnlineView.composeContent12(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 13: return OnlineView.composeContent13(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 14: return OnlineView.composeContent14(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 15: return OnlineView.composeContent15(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 16: return OnlineView.composeContent16(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 17: return OnlineView.composeContent17(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 18: return OnlineView.composeContent18(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 19: return OnlineView.composeContent19(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 20: return OnlineView.composeContent20(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 21: return OnlineView.composeContent21(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 22: return OnlineView.composeContent22(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 23: return OnlineView.composeContent23(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 24: return OnlineView.composeContent24(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 25: return OnlineView.composeContent25(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 26: return OnlineView.composeContent26(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 27: return OnlineView.composeContent27(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 28: return OnlineView.composeContent28(self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return OnlineView.composeContent29(self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
