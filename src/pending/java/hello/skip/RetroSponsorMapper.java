/*
 * Acts as a one-argument Kotlin function bound to one RetroSponsorView, where index decides how
 * the argument is cast. It is read as a Tuple2 for 0, an Array for 1 and a Dictionary for any
 * other index. An argument of the wrong type for the chosen branch throws ClassCastException.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Tuple2;

// Dispatches to one of RetroSponsorView's mapping lambdas, selected by index.
public final class RetroSponsorMapper implements Function1 {
    public final int index;
    public final RetroSponsorView view;

    public RetroSponsorMapper(RetroSponsorView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return RetroSponsorView.mapTuple(this.view, (Tuple2) p1);
            case 1:
                return RetroSponsorView.mapArray(this.view, (Array) p1);
            default:
                return RetroSponsorView.mapDictionary(this.view, (Dictionary) p1);
        }
    }
}
