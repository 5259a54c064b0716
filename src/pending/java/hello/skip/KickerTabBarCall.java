/*
 * Captures a tab index and a KickerTabBar as a no-argument callback. The callback calls one static
 * tab handler, picked by kind, passing the index first.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the KickerTabBar actions for a tab index, chosen by {@link #kind}.
 */
public final class KickerTabBarCall implements Function0 {
    public final int kind;
    public final KickerTabBar tabBar;
    public final int index;

    /**
     * The two-argument form always builds a kind 1 call, which runs onTabSelect.
     */
    public KickerTabBarCall(int index, KickerTabBar tabBar) {
        this.kind = 1;
        this.tabBar = tabBar;
        this.index = index;
    }

    public KickerTabBarCall(int i, KickerTabBar kickerTabBar, int kind) {
        this.kind = kind;
        this.index = i;
        this.tabBar = kickerTabBar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KickerTabBar.onTabTap(this.index, this.tabBar);
            case 1:
                return KickerTabBar.onTabSelect(this.index, this.tabBar);
            // Kind 2 and any other value run onTabAppear.
            default:
                return KickerTabBar.onTabAppear(this.index, this.tabBar);
        }
    }
}
