/*
 * One-argument callback for TributeStadiumView that casts its argument by selector: an Integer for
 * selectors 0 to 3, a Tuple2 for any other.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TributePriceAction implements Function1 {
    public final int selector;
    public final TributeStadiumView owner;

    public TributePriceAction(TributeStadiumView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeStadiumView owner = this.owner;
        switch (selector) {
            case 0:
                // Selectors 0 and 1 write standing and seating prices straight to owner.data,
                // while 2 and 3 only update the amount and count states; a non-Integer argument
                // throws ClassCastException.
                owner.data.setStandingPrice(((Integer) o).intValue());
                return unit;
            case 1:
                owner.data.setSeatingPrice(((Integer) o).intValue());
                return unit;
            case 2:
                owner.amountState.setWrappedValue((Integer) o);
                return unit;
            case 3:
                owner.countState.setWrappedValue((Integer) o);
                return unit;
            default:
                Tuple2 tuple = (Tuple2) o;
                // getClass() throws NullPointerException for a null tuple before content is built
                // with ComposeContentLambda variant 6.
                tuple.getClass();
                return new ComposeBuilder(new ComposeContentLambda(6, owner, tuple));
        }
    }
}
