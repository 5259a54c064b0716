/*
 * Adapts SoccerBallView's two content methods to the three-argument form: it casts the first
 * argument to ComposeContext and the second to the composer, unboxes the third as flags, and
 * prepends the stored view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoccerBallCallback implements Function3 {
    public final int caseIndex;
    public final SoccerBallView view;

    public SoccerBallCallback(SoccerBallView soccerBallView, int i) {
        this.caseIndex = i;
        this.view = soccerBallView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        SoccerBallView soccerBallView = this.view;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
        // A null third argument fails unboxing here with NullPointerException, before either
        // content method runs.
        int i2 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return SoccerBallView.firstContent(soccerBallView, composeContext, composer, i2);
            default:
                return SoccerBallView.secondContent(soccerBallView, composeContext, composer, i2);
        }
    }
}
