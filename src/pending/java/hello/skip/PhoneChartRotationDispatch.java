/*
 * Wraps a PhoneChartRotation as a Kotlin three-argument composable callback. The selector picks
 * portraitContent (0) or landscapeContent (any other value), and invoke casts context, composer
 * and changed before forwarding them.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PhoneChartRotationDispatch implements Function3 {
    // selects which callback invoke() runs
    public final int selector;

    public final PhoneChartRotation rotation;

    public PhoneChartRotationDispatch(PhoneChartRotation rotation, int selector) {
        this.selector = selector;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return PhoneChartRotation.portraitContent(this.rotation, (ComposeContext)context, (Composer)composer, (int)changed);

            // changed is unboxed via (int), so it must be a non-null Integer in both branches.
            default:
                return PhoneChartRotation.landscapeContent(this.rotation, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
