/*
 * Adapts ten static ContractsNegotiateScreen methods to Kotlin's three-argument function type and
 * dispatches on the stored branch number. Each call passes the stored screen first, then the
 * invoke arguments cast to ComposeContext, Composer and int, and returns whatever the chosen
 * method returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of ContractsNegotiateScreen's composable contents, chosen by the branch index.
public final class ContractsNegotiateScreenThunk implements Function3<Object, Object, Object, Object> {
    public final ContractsNegotiateScreen screen;
    public final int $branch;

    /**
     * The branch is not checked here, so any int is accepted and is resolved only when invoke
     * runs.
     */
    public ContractsNegotiateScreenThunk(ContractsNegotiateScreen screen, int $branch) {
        this.$branch = $branch;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Cases 0 to 8 map one to one, and branch 9 and every unlisted value, including negatives,
        // fall to footerContent.
        switch ($branch) {
            // A first argument that is not a ComposeContext throws ClassCastException, and a null
            // third argument throws NullPointerException when it is unboxed.
            case 0: return ContractsNegotiateScreen.headerContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1: return ContractsNegotiateScreen.playerContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 2: return ContractsNegotiateScreen.salaryContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 3: return ContractsNegotiateScreen.durationContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 4: return ContractsNegotiateScreen.bonusContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 5: return ContractsNegotiateScreen.offerContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 6: return ContractsNegotiateScreen.responseContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 7: return ContractsNegotiateScreen.acceptButtonContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 8: return ContractsNegotiateScreen.rejectButtonContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default: return ContractsNegotiateScreen.footerContent(screen, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
