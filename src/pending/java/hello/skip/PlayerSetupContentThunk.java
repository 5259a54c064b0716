/*
 * Lets any of thirteen static content bodies of a SoloPlayerSetupView be handed out as a Kotlin
 * three-argument function. The instance remembers the view and a caseIndex; invoke casts its three
 * arguments to ComposeContext, Composer and Integer and forwards them with the view to the body
 * picked by that index, returning its result.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link SoloPlayerSetupView}, selected by caseIndex.
 */
public final class PlayerSetupContentThunk implements Function3<Object, Object, Object, Object> {
    /**
     * Explicit cases cover 0 to 11; 12 and any other value, negative included, reach
     * playerSetupContent13.
     */
    public final int caseIndex;
    public final SoloPlayerSetupView playerSetupView;

    /**
     * Here the index is the first constructor parameter and the view the second; no range check is
     * made.
     */
    public PlayerSetupContentThunk(int caseIndex, SoloPlayerSetupView playerSetupView) {
        this.caseIndex = caseIndex;
        this.playerSetupView = playerSetupView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Case n calls playerSetupContent(n+1), so caseIndex 4 gives playerSetupContent5. A new
        // body needs its own case above default, otherwise its index would be served by
        // playerSetupContent13.
        switch (this.caseIndex) {
            case 0:
                return SoloPlayerSetupView.playerSetupContent1(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 1:
                return SoloPlayerSetupView.playerSetupContent2(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 2:
                return SoloPlayerSetupView.playerSetupContent3(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 3:
                return SoloPlayerSetupView.playerSetupContent4(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 4:
                return SoloPlayerSetupView.playerSetupContent5(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 5:
                return SoloPlayerSetupView.playerSetupContent6(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 6:
                return SoloPlayerSetupView.playerSetupContent7(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 7:
                return SoloPlayerSetupView.playerSetupContent8(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 8:
                return SoloPlayerSetupView.playerSetupContent9(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 9:
                return SoloPlayerSetupView.playerSetupContent10(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 10:
                return SoloPlayerSetupView.playerSetupContent11(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 11:
                return SoloPlayerSetupView.playerSetupContent12(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return SoloPlayerSetupView.playerSetupContent13(this.playerSetupView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
