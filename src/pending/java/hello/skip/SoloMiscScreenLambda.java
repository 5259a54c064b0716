/*
 * Binds a SoloMiscView.MiscScreen and its view so that four per-screen builders (title, content,
 * toolbar and footer) can be handed out as Function3 objects.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloMiscScreenLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloMiscView.MiscScreen screen;
    public final SoloMiscView view;
    public SoloMiscScreenLambda(SoloMiscView.MiscScreen screen, SoloMiscView view, int i) {
        this.index = i;
        this.screen = screen;
        this.view = view;
    }

    /**
     * This gives the same result as the other constructor with screen and view swapped in the
     * argument list, and the index still comes from the caller.
     */
    public SoloMiscScreenLambda(SoloMiscView view, SoloMiscView.MiscScreen screen, int v) {
        this.index = v;
        this.view = view;
        this.screen = screen;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Every builder takes the screen before the view. Index 3 and out-of-range values draw the
        // footer.
        switch (index) {
            case 0: return SoloMiscView.composeScreenTitle(screen, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 1: return SoloMiscView.composeScreenContent(screen, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 2: return SoloMiscView.composeScreenToolbar(screen, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return SoloMiscView.composeScreenFooter(screen, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
