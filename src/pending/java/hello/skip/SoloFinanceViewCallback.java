/*
 * Wraps a SoloFinanceView in a one-argument Kotlin function whose argument type depends on the
 * selector. invoke() casts the argument to an Array, UUID, Manager, Tuple2 or Integer and forwards
 * it, with the view, to the matching change or select handler.
 */
package hello.skip;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple2;

public final class SoloFinanceViewCallback implements Function1 {
    // Selects which SoloFinanceView method invoke() forwards to; also decides the argument's type.
    public final int $id;
    public final SoloFinanceView  view;

    public SoloFinanceViewCallback(SoloFinanceView financeView, int functionId) {
        this.$id = functionId;
        view = financeView;
    }

    @Override
    public final Object invoke(Object arg) {
        switch ($id) {
            case 0: return SoloFinanceView.onArrayChange(view, (Array) arg);
            // Selectors 1 and 3 both take a UUID, so only the id tells the change handler from the
            // select handler.
            case 1: return SoloFinanceView.onIdChange(view, (UUID) arg);
            case 2: return SoloFinanceView.onManagerChange(view, (Manager) arg);
            case 3: return SoloFinanceView.onIdSelect(view, (UUID) arg);
            case 4: return SoloFinanceView.onTupleChange(view, (Tuple2) arg);
            // Selector 5 and any unmatched value land here, so the argument must then be an
            // Integer or the cast throws.
            default: return SoloFinanceView.onIndexChange(view, (Integer) arg);
        }
    }
}
