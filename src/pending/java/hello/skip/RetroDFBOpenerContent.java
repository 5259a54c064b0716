/*
 * Passes a composition call on to RetroDFBOpenerView, with the stored view and GeometryProxy ahead
 * of the context, composer and int it receives; id 0 calls composeBackground and any other id
 * composeForeground.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class RetroDFBOpenerContent implements Function3 {
    public final int $id;
    public final GeometryProxy proxy;
    public final RetroDFBOpenerView view;

    public RetroDFBOpenerContent(RetroDFBOpenerView view, GeometryProxy proxy, int id) {
        this.$id = id;
        this.view = view;
        // The proxy is stored at construction, so invoke uses that geometry rather than any
        // obtained at call time.
        this.proxy = proxy;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    // A null or non-Integer p2 fails here, before the view method runs.
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroDFBOpenerView.composeBackground(this.view, this.proxy, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = RetroDFBOpenerView.composeForeground(this.view, this.proxy, opts, stateOfValue, nvalue);
        return object;
    }
}
