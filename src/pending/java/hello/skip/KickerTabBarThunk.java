/*
 * Adapts two static KickerTabBar methods to Kotlin's one-argument function type by pairing the
 * stored bar with the invoke argument.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Runs one of KickerTabBar's one-argument callbacks, chosen by the branch index.
public final class KickerTabBarThunk implements Function1<Object, Object> {
    public final int $branch;
    public final KickerTabBar bar;

    public KickerTabBarThunk(int $branch, KickerTabBar bar) {
        this.$branch = $branch;
        this.bar = bar;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($branch) {
            // selectTab takes the Integer before the bar, and updateTabs takes the bar before an
            // Array, so any branch other than 0 expects an Array.
            case 0: return KickerTabBar.selectTab((Integer) p0, bar);
            default: return KickerTabBar.updateTabs(bar, (Array) p0);
        }
    }
}
