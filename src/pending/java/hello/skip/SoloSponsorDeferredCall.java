/*
 * Defers building one sponsor offer view from a SoloSponsorView, a Tuple3 and two strings. The
 * constructor used decides whether the row form or the tuple form is built.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple3;

public final class SoloSponsorDeferredCall implements Function0<Object> {
    public final int variant;
    public final SoloSponsorView view;
    public final Tuple3 tuple;
    public final String primaryText;
    public final String secondaryText;

    /**
     * Putting the tuple first selects variant 0, the row view.
     */
    public SoloSponsorDeferredCall(Tuple3 tuple, SoloSponsorView view, String primaryText, String secondaryText) {
        variant = 0;
        this.tuple = tuple;
        this.view = view;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Putting the view first selects variant 1, the tuple view. The two constructors differ only
     * in argument order, so swapping the first two arguments at a call site changes which view is
     * built.
     */
    public SoloSponsorDeferredCall(SoloSponsorView view, Tuple3 tuple, String primaryText, String secondaryText) {
        variant = 1;
        this.view = view;
        this.tuple = tuple;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        Tuple3 tuple = this.tuple;
        SoloSponsorView view = this.view;
        // Both branches pass view, tuple, primary and secondary text in the same order.
        switch (variant) {
            case 0:
                return SoloSponsorView.offerRowView(view, tuple, primaryText, secondaryText);
            default:
                return SoloSponsorView.offerTupleView(view, tuple, primaryText, secondaryText);
        }
    }
}
