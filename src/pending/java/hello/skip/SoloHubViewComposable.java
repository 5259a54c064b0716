/*
 * Binds a hub view and a title string into a three-argument Kotlin function that renders a section
 * header, a menu item or a badge for that title.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloHubViewComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final SoloHubView view;
    public final String title;

    /**
     * Fixes the branch at 2, so this constructor always produces badge content; the other
     * constructor takes the branch explicitly.
     */
    public SoloHubViewComposable(String title, SoloHubView view) {
        this.branch = 2;
        this.title = title;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) num;
        switch (this.branch) {
            case 0:
                return SoloHubView.sectionHeaderContent(this.view, this.title, context, composerValue, changed);
            case 1:
                return SoloHubView.menuItemContent(this.view, this.title, context, composerValue, changed);
            // Reached for branch 2 and for any value other than 0 or 1.
            default:
                return SoloHubView.badgeContent(this.view, this.title, context, composerValue, changed);
        }
    }

    public SoloHubViewComposable(SoloHubView view, String title, int branch) {
        this.branch = branch;
        this.view = view;
        this.title = title;
    }
}
