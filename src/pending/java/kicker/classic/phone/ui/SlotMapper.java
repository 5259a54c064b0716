/*
 * A one-argument mapper over one StyleSelectorView. caseIndex 0 treats the argument as an Integer
 * index and wraps the button branch of SelectableButtonCompose for that index. Any other caseIndex
 * treats the argument as a GeometryProxy and wraps the h content built from variant 20, the proxy
 * and the model.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class SlotMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final StyleSelectorView model;

    public SlotMapper(StyleSelectorView styleSelectorView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = styleSelectorView;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new SelectableButtonCompose(this.model, ((Integer) arg0).intValue(), 1));
            default: {
                GeometryProxy proxy = (GeometryProxy) arg0;
                // Throws NullPointerException on a null proxy before it is captured into the
                // content.
                proxy.getClass();
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(20, proxy, model));
            }
        }
    }
}
