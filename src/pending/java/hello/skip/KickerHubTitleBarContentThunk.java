/*
 * Captures a KickerHubTitleBar and exposes one of its two static content bodies as a
 * three-argument Kotlin function.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link KickerHubTitleBar}, selected by caseIndex.
 */
public final class KickerHubTitleBarContentThunk implements Function3<Object, Object, Object, Object> {
    public final KickerHubTitleBar titleBar;
    /**
     * 0 selects titleBarContent1; any other value selects titleBarContent2.
     */
    public final int caseIndex;

    public KickerHubTitleBarContentThunk(KickerHubTitleBar titleBar, int caseIndex) {
        this.titleBar = titleBar;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive untyped and are cast in order to ComposeContext, Composer and
        // Integer; a mismatched argument throws ClassCastException before the body runs.
        switch (this.caseIndex) {
            case 0:
                return KickerHubTitleBar.titleBarContent1(this.titleBar, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return KickerHubTitleBar.titleBarContent2(this.titleBar, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
