/*
 * Packs the captured values for two different Compose content bodies into one class with loosely
 * typed fields. The SoloSpielebilanzView constructor sets kind 0 and stores a view, a double, an
 * Array and two Tuple4 values. The Angle constructor sets kind 1 and stores an Angle, a
 * transaction, a Tuple3, a double and a UnitPoint. Invoke casts each field back to the type its
 * kind implies and calls the static method for that kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.lib.Tuple3;
import skip.lib.Tuple4;
import skip.model.StateMutationTransaction;
import skip.ui.Angle;
import skip.ui.ComposeContext;
import skip.ui.UnitPoint;
import skip.ui.View;

public final class SpielebilanzComposable implements Function3 {

    // Selects which content body invoke renders; fixed by the constructor used.
    public final int kind;

    /**
     * Fields are typed as shared supertypes, Object, MutableStruct and Comparable, so that both
     * constructors can fill them. Each cast in invoke holds only for the constructor that set
     * kind.
     */
    public final Object data;

    public final MutableStruct subject;

    public final double value;

    public final Comparable tuple;

    public final Object extra;

    public SpielebilanzComposable(Angle angle, StateMutationTransaction stateMutationTransaction, Tuple3 tuple3, double d, UnitPoint unitPoint) {
        this.kind = 1;
        this.subject = angle;
        this.data = stateMutationTransaction;
        this.tuple = tuple3;
        this.value = d;
        this.extra = unitPoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object extra = this.extra;
        Comparable tuple = this.tuple;
        double value = this.value;
        Object data = this.data;
        MutableStruct mutableStruct = this.subject;
        switch (i) {
            case 0:
                return SoloSpielebilanzView.spielebilanzContent((SoloSpielebilanzView) mutableStruct, value, (Array) data, (Tuple4) tuple, (Tuple4) extra, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return View.g3((Angle) mutableStruct, (StateMutationTransaction) data, (Tuple3) tuple, value, (UnitPoint) extra, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    public SpielebilanzComposable(SoloSpielebilanzView soloSpielebilanzView, double d, Array array, Tuple4 tuple4, Tuple4 tuple42) {
        this.kind = 0;
        this.subject = soloSpielebilanzView;
        this.value = d;
        this.data = array;
        this.tuple = tuple4;
        this.extra = tuple42;
    }
}
