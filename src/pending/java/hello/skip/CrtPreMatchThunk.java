/*
 * Adapts two static methods from different classes, CRTScanlines and RetroPreMatchView, to
 * Kotlin's three-argument function type. It stores only an index and a branch number, with no view
 * instance.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders CRTScanlines' or RetroPreMatchView's composable content, chosen by the branch index.
public final class CrtPreMatchThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final int index;

    public CrtPreMatchThunk(int index, int $branch) {
        this.$branch = $branch;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only branch 0 reaches scanlineContent, and every other value, including negatives, calls
        // lineupRowContent with the same index.
        switch ($branch) {
            case 0:
                return CRTScanlines.scanlineContent(index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default:
                return RetroPreMatchView.lineupRowContent(index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
