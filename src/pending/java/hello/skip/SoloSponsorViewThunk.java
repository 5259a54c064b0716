/*
 * Adapts four static SoloSponsorView methods to Kotlin's three-argument function type. Each method
 * receives the stored view and label first, followed by the invoke arguments cast to
 * ComposeContext, Composer and int.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of SoloSponsorView's composable contents, chosen by the branch index.
public final class SoloSponsorViewThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final SoloSponsorView view;
    public final String label;

    public SoloSponsorViewThunk(SoloSponsorView view, String label, int $branch) {
        this.$branch = $branch;
        this.view = view;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Branches 0 and 1 reach the accepted-name methods, 2 reaches confirmBodyCompose, and 3 or
        // any other value reaches confirmPromptCompose. A null third argument throws
        // NullPointerException when it is unboxed.
        switch ($branch) {
            case 0: return SoloSponsorView.composeAcceptedNameRow(view, label, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1: return SoloSponsorView.composeAcceptedName(view, label, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 2: return SoloSponsorView.confirmBodyCompose(view, label, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default: return SoloSponsorView.confirmPromptCompose(view, label, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
