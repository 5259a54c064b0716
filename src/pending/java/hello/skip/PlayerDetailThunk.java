/*
 * Holds a tab index and a RetroPlayerDetailView, so invoke can later either select that tab or
 * build its content.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class PlayerDetailThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    public final int index;
    public final RetroPlayerDetailView view;

    /**
     * Index-first argument order fixes selector 1, the tabContent branch.
     */
    public PlayerDetailThunk(int index, RetroPlayerDetailView view) {
        this.selector = 1;
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RetroPlayerDetailView.selectTab(this.index, this.view);

            default:
                return RetroPlayerDetailView.tabContent(this.index, this.view);
        }
    }

    /**
     * View-first argument order fixes selector 0, so selectTab runs. Swapping the two arguments at
     * a call site changes which action runs.
     */
    public PlayerDetailThunk(RetroPlayerDetailView view, int index) {
        this.selector = 0;
        this.view = view;
        this.index = index;
    }
}
