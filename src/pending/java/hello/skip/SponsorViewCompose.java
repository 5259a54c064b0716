/*
 * Presents a sponsor offer row for SoloSponsorView as a three-argument composable function,
 * capturing the view, a Tuple3 and two strings. Which of the two builders runs is fixed by the
 * choice of constructor rather than by a kind parameter.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple3;
import skip.ui.ComposeContext;

public final class SponsorViewCompose implements Function3 {
    public final int kind;
    public final String label;
    public final String name;
    public final Tuple3 tuple;
    public final SoloSponsorView view;

    /**
     * View-first argument order sets kind 0 for composeOfferRow. The tuple-first constructor below
     * sets kind 1 for offerTupleCompose, and both pass the same four captured values.
     */
    public SponsorViewCompose(SoloSponsorView view, Tuple3 tuple, String label, String name) {
        this.kind = 0;
        this.view = view;
        this.tuple = tuple;
        this.label = label;
        this.name = name;
    }

    public SponsorViewCompose(Tuple3 tuple, SoloSponsorView view, String label, String name) {
        this.kind = 1;
        this.tuple = tuple;
        this.view = view;
        this.label = label;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SoloSponsorView.composeOfferRow(view, tuple, label, name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloSponsorView.offerTupleCompose(view, tuple, label, name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
