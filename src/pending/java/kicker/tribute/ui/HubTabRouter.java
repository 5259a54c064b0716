/*
 * Routes one argument to hub content by variant: 0 builds a HubTabItem tagged 0 from a HubTab, 1
 * builds SceneContent from a HubDestination, and any other variant builds DebugMenu from a
 * DebugModel.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class HubTabRouter implements Function1 {
    public final int variant;
    public final TributeHubView hubView;

    public HubTabRouter(TributeHubView hubView, int variant) {
        this.variant = variant;
        this.hubView = hubView;
    }

    private final Object tabItem(Object obj) {
        return new ComposeBuilder(new HubTabItem(this.hubView, (HubTab) obj, 0));
    }

    private final Object destinationScene(Object obj) {
        // This SceneContent constructor takes its int tag first (10), then the view and the
        // destination.
        return new ComposeBuilder(new SceneContent(10, this.hubView, (HubDestination) obj));
    }

    private final Object debugMenu(Object obj) {
        return new ComposeBuilder(new DebugMenu(this.hubView, (DebugModel) obj));
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: return tabItem(obj);
            case 1: return destinationScene(obj);
            default: return debugMenu(obj);
        }
    }
}
