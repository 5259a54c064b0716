/*
 * Captures a SoloStadiumView and a boolean flag and exposes one of two static stadium content
 * bodies as a three-argument Kotlin function.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link SoloStadiumView}, selected by caseIndex.
 */
public final class StadiumContentThunk implements Function3<Object, Object, Object, Object> {
    public final SoloStadiumView stadiumView;
    /**
     * Fixed at construction, so every call passes the same value; a different flag needs a new
     * wrapper.
     */
    public final boolean enabled;
    public final int caseIndex;

    public StadiumContentThunk(int caseIndex, SoloStadiumView stadiumView, boolean enabled) {
        this.caseIndex = caseIndex;
        this.stadiumView = stadiumView;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // 0 selects stadiumContent1 and any other index stadiumContent2; the view and flag are
        // passed before the three cast arguments.
        switch (this.caseIndex) {
            case 0:
                return SoloStadiumView.stadiumContent1(this.stadiumView, this.enabled, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return SoloStadiumView.stadiumContent2(this.stadiumView, this.enabled, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
