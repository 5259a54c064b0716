/*
 * Composable three-argument callback for a RecapState image. Each call casts the first two
 * arguments to a ComposeContext and a composer. It then runs ImageOrPlaceholder for the stored
 * title, width and height between an h0 call with a fixed key and an r(false) call, and returns
 * the Ok result. The third argument is never read. The two cases differ only in the key given to
 * h0 and in the variant index handed to ImageOrPlaceholder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeLambdaKt;
import skip.ui.ComposeResult;

public final class ThreeArgComposable implements Function3 {
    public final int caseIndex;
    public final kicker.tribute.ui.RecapState owner;
    public final String title;
    public final double width;
    public final double height;

    public ThreeArgComposable(kicker.tribute.ui.RecapState recapState, String str, double d, double d2, int i) {
        this.caseIndex = i;
        this.owner = recapState;
        this.title = str;
        this.width = d;
        this.height = d2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer h0Var = (androidx.compose.runtime.Composer) composer;
                h0Var.startReplaceGroup(193782200);
                // Width and height are forwarded exactly as stored. This class applies no bounds
                // or defaults to them.
                ComposeLambdaKt.linvokeComposable(new ImageOrPlaceholder(this.owner, this.title, this.width, this.height, composeContext, 0), h0Var, 0);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                h0Var.endReplaceGroup();
                return composeResult;
            default:
                androidx.compose.runtime.Composer h0Var2 = (androidx.compose.runtime.Composer) composer;
                h0Var2.startReplaceGroup(1103158007);
                ComposeLambdaKt.linvokeComposable(new ImageOrPlaceholder(this.owner, this.title, this.width, this.height, composeContext, 1), h0Var2, 0);
                ComposeResult composeResult2 = ComposeResult.Companion.getOk();
                h0Var2.endReplaceGroup();
                return composeResult2;
        }
    }
}
