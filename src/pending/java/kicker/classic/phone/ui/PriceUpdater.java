/*
 * Takes an Integer and writes it into a StadiumScreen. Kinds 0 and 1 store it as the primary or
 * secondary selection, kind 2 as the stadium's standing price, and any other kind as the seating
 * price.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

public final class PriceUpdater implements Function1 {
    public final int kind;
    public final StadiumScreen target;
    public PriceUpdater(StadiumScreen target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Integer p = (Integer) p1;
                // intValue only forces a null check. The boxed Integer itself is what gets stored.
                p.intValue();
                this.target.primarySelection.setWrappedValue(p);
                return kotlin.d0.a;
            }
            case 1: {
                Integer p = (Integer) p1;
                p.intValue();
                this.target.secondarySelection.setWrappedValue(p);
                return kotlin.d0.a;
            }
            case 2: {
                Integer p = (Integer) p1;
                // A price change then raises refreshCount by one, for example from 7 to 8, after
                // the price is set. Selection changes never touch refreshCount.
                this.target.stadium.setStandingPrice(p.intValue());
                StadiumScreen stadiumScreen = this.target;
                int next = stadiumScreen.getRefreshCount() + 1;
                stadiumScreen.refreshCount.setWrappedValue(next);
                return kotlin.d0.a;
            }
            default: {
                Integer p = (Integer) p1;
                this.target.stadium.setSeatingPrice(p.intValue());
                StadiumScreen stadiumScreen = this.target;
                int next = stadiumScreen.getRefreshCount() + 1;
                stadiumScreen.refreshCount.setWrappedValue(next);
                return kotlin.d0.a;
            }
        }
    }
}
