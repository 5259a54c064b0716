/*
 * Wraps a SoloContractsView with two doubles as a three-argument Kotlin function. When invoked, it
 * forwards the view, both doubles and the cast ComposeContext, Composer and int to the list,
 * header or footer content builder, as chosen by the kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloContractsContentFunction implements Function3 {
    public final int kind;
    public final SoloContractsView view;
    public final double width;
    public final double height;

    /**
     * The doubles are stored in parameter order, so the first is passed first to every builder and
     * the second follows it.
     */
    public SoloContractsContentFunction(SoloContractsView soloContractsView, double d, double d2, int i) {
        this.kind = i;
        this.view = soloContractsView;
        this.width = d;
        this.height = d2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 builds the list and kind 1 the header. Any other value builds the footer.
        switch (this.kind) {
            case 0:
                // The same stored doubles go to all three builders, so dispatchers of different
                // kinds built from the same values share their dimensions.
                return SoloContractsView.contractListContent(this.view, this.width, this.height, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloContractsView.contractHeaderContent(this.view, this.width, this.height, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloContractsView.contractFooterContent(this.view, this.width, this.height, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
