/*
 * Maps an integer index to a result for a SoloFinanceView. The view and a skip.lib Array are
 * captured at construction, and invoke passes them, together with the boxed index, to
 * financeIndexActionN for the stored kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SoloFinanceMapper implements Function1 {
// Selects which lambda body invoke() runs.
public final int kind;
public final Array array;
public final SoloFinanceView view;
/**
 * The Array is held by reference and shared with every call, and it is forwarded as the last
 * argument.
 */
public SoloFinanceMapper(SoloFinanceView view, int i, Array array) {
        this.kind = i;
        this.view = view;
        this.array = array;
        }
/**
 * Kinds 0 and 1 have their own case; any other value uses financeIndexAction2.
 */
@Override public Object invoke(Object value) {
        switch (kind) {
            case 0:
        return SoloFinanceView.financeIndexAction0(this.view, (Integer)value, this.array);
            case 1:
        return SoloFinanceView.financeIndexAction1(this.view, (Integer)value, this.array);
            default:
        return SoloFinanceView.financeIndexAction2(this.view, (Integer)value, this.array);
        }
    }
}
