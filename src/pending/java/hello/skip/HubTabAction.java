/*
 * Pairs a hub tab with its SoloHubView so that one no-argument callback can select that tab or
 * produce its label or icon view.
 */
package hello.skip;

public final class HubTabAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final SoloHubView.HubTab tab;
    public final SoloHubView view;

    /**
     * This two-argument form fixes index at 0, so instances made with it always run the
     * tab-selection action.
     */
    public HubTabAction(SoloHubView.HubTab tab, SoloHubView view) {
        this.index = 0;
        this.tab = tab;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloHubView.selectTabAction(this.tab, this.view);
                break;
            case 1:
                rv = SoloHubView.tabLabelView(this.tab, this.view);
                break;
            // Index 2, and any value outside 0 and 1, yields the icon view.
            default:
                rv = SoloHubView.tabIconView(this.tab, this.view);
                break;
        }
        return rv;
    }

    /**
     * Use this form to reach the label case (1) or the icon case.
     */
    public HubTabAction(SoloHubView.HubTab tab, SoloHubView view, int index) {
        this.index = index;
        this.tab = tab;
        this.view = view;
    }
}
