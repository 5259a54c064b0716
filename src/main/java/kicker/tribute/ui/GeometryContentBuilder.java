/*
 * Takes the layout geometry for a TributeDismissalView and returns deferred content that receives
 * it. Variant 0 builds GeometryContent variant 2 and any other variant builds variant 1, each in a
 * new ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class GeometryContentBuilder implements Function1 {
    public final int variant;
    public final TributeDismissalView view;

    public GeometryContentBuilder(TributeDismissalView tributeDismissalView, int variant) {
        this.variant = variant;
        this.view = tributeDismissalView;
    }

    @Override
    public final Object invoke(Object o) {
        final TributeDismissalView tributeDismissalView = this.view;
        // The cast happens before the switch, so an argument that is not a GeometryProxy throws
        // for every variant.
        GeometryProxy it = (GeometryProxy) o;
        switch (this.variant) {
            case 0: {
                return new ComposeBuilder(new GeometryContent(tributeDismissalView, it, 2));
            }
            default: {
                return new ComposeBuilder(new GeometryContent(tributeDismissalView, it, 1));
            }
        }
    }
}
