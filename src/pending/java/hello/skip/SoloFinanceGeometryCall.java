/*
 * Serves as a one-argument callback for the finance chart. Mode 0 handles a GeometryProxy and any
 * other mode handles an Integer selection. In both cases the stored view, items and state are
 * passed along.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.CGRect;
import skip.lib.MutableStruct;
import skip.ui.GeometryProxy;

public final class SoloFinanceGeometryCall implements Function1 {
    public final Array items;
    public final SoloFinanceView self;
    // a UUID in mode 0, a CGRect otherwise
    public final MutableStruct state;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public SoloFinanceGeometryCall(SoloFinanceView self, Array items, MutableStruct state, int mode) {
        this._skipMode = mode;
        this.self = self;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this._skipMode) {
        case 0:
            return SoloFinanceView.onChartGeometry(this.self, this.items, (UUID)this.state, (GeometryProxy)value);
        default:
            // Here the incoming value must be a boxed Integer and the state a CGRect. The value
            // comes first, unlike in the geometry branch.
            return SoloFinanceView.onChartSelection((Integer)value, this.items, this.self, (CGRect)this.state);
        }
    }
}
