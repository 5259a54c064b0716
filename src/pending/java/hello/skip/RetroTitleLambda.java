/*
 * Exposes four RetroTitleView content builders as Function3 objects, each carrying the
 * GeometryProxy and view captured at construction. Every invoke passes the proxy and view first,
 * then the ComposeContext, Composer and int it was called with.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class RetroTitleLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final GeometryProxy proxy;
    public final RetroTitleView view;
    public RetroTitleLambda(GeometryProxy proxy, RetroTitleView view, int i) {
        this.index = i;
        this.proxy = proxy;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Indexes 0, 1 and 2 give the background, logo and menu; 3 and every other value give the
        // footer.
        switch (index) {
            case 0: return RetroTitleView.composeBackground(proxy, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 1: return RetroTitleView.composeLogo(proxy, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 2: return RetroTitleView.composeMenu(proxy, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return RetroTitleView.composeFooter(proxy, view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
