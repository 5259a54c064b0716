/*
 * No-argument actions for one hub tab: variant 0 makes that tab the selected one, 1 builds
 * HubTabItem with tag 2, and any other variant builds it with tag 1.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class HubTabSelector implements Function0 {
    public final int variant;
    public final TributeHubView hubView;
    public final HubTab tab;

    public HubTabSelector(TributeHubView hubView, HubTab tab, int variant) {
        this.variant = variant;
        this.hubView = hubView;
        this.tab = tab;
    }

    private final Object selectTab() {
        // Writes through the hub view's selectedTab holder, using the tab that was captured at
        // construction.
        this.hubView.selectedTab.setWrappedValue(this.tab);
        return Unit.INSTANCE;
    }

    private final Object tabItemVariant2() {
        return new ComposeBuilder(new HubTabItem(this.hubView, this.tab, 2));
    }

    private final Object tabItemVariant1() {
        return new ComposeBuilder(new HubTabItem(this.hubView, this.tab, 1));
    }

    @Override
    public final Object invoke() {
        // HubTabRouter builds tag 0 of HubTabItem, while tags 1 and 2 come from this switch.
        switch (this.variant) {
            case 0: return selectTab();
            case 1: return tabItemVariant2();
            default: return tabItemVariant1();
        }
    }
}
