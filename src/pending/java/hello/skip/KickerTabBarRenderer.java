/*
 * Binds a tab bar and a tab index to a render function that produces one part of that tab: its
 * icon, label or badge. The stored index and the position passed at call time are both forwarded,
 * in that order, so each target receives two separate integers.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class KickerTabBarRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final KickerTabBar bar;
    public final int index;

    /**
     * This two-argument form always builds the icon renderer, variant 0.
     */
    public KickerTabBarRenderer(int index, KickerTabBar bar) {
        variant = 0;
        this.bar = bar;
        this.index = index;
    }

    public KickerTabBarRenderer(int index, KickerTabBar bar, int variant) {
        this.variant = variant;
        this.index = index;
        this.bar = bar;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object positionArg) {
        int variant = this.variant;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // A separate integer from the stored index; a null value throws NullPointerException when
        // it is unboxed.
        int position = (Integer) positionArg;
        // Variant 0 renders the icon, 1 the label, and any other value the badge.
        switch (variant) {
            case 0:
                return KickerTabBar.tabIconContent(index, bar, context, composer, position);
            case 1:
                return KickerTabBar.tabLabelContent(index, bar, context, composer, position);
            default:
                return KickerTabBar.tabBadgeContent(index, bar, context, composer, position);
        }
    }
}
