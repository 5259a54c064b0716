/*
 * Binds one SoloHubView.HubTab and its SoloHubView to a three-argument composable content function
 * that renders the tab's icon, label or content, as chosen by caseIndex. The same tab is used for
 * every call; only the Compose context, composer and change flags vary.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class SoloHubTabDispatch implements Function3 {
    public final int caseIndex;
    public final SoloHubView.HubTab tab;
    public final SoloHubView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        SoloHubView view = this.view;
        SoloHubView.HubTab tab = this.tab;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return SoloHubView.tabIcon(tab, view, context, composer, changed);
            case 1:
                return SoloHubView.tabLabel(tab, view, context, composer, changed);
            // Index 2 and any unmatched value render tabContent.
            default:
                return SoloHubView.tabContent(tab, view, context, composer, changed);
        }
    }

    public SoloHubTabDispatch(SoloHubView.HubTab tab, SoloHubView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tab = tab;
        this.view = view;
    }

    /**
     * Leaving out the index sets caseIndex to 0, so this instance always renders tabIcon.
     */
    public SoloHubTabDispatch(SoloHubView.HubTab tab, SoloHubView view) {
        this.caseIndex = 0;
        this.view = view;
        this.tab = tab;
    }
}
