/*
 * Packages composable content for OnlineView as a Function3 taking a compose context, a composer
 * and an Integer change mask. Each instance captures the view and an Array of items. invoke
 * unpacks its three arguments and forwards them, together with the captured pair, to one of twelve
 * static content methods on OnlineView chosen by the variant. One constructor fixes the variant to
 * 5, and the other takes it explicitly.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class OnlineScreenContent implements Function3 {
    public final int variant;
    public final OnlineView view;
    public final Array items;

    /**
     * Always selects variant 5, so instances built here render through itemsSummaryContent.
     */
    public OnlineScreenContent(OnlineView view, Array items) {
        this.variant = 5;
        this.view = view;
        this.items = items;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        OnlineView view = this.view;
        Array items = this.items;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // Unboxing the third argument throws NullPointerException if it is null and
        // ClassCastException if it is not an Integer, before the switch runs.
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return OnlineView.itemsListContent(view, items, composeContext, composer, i);
            case 1:
                return OnlineView.itemsGridContent(view, items, composeContext, composer, i);
            case 2:
                return OnlineView.itemsHeaderContent(view, items, composeContext, composer, i);
            case 3:
                return OnlineView.itemsFooterContent(view, items, composeContext, composer, i);
            case 4:
                return OnlineView.itemsRowContent(view, items, composeContext, composer, i);
            case 5:
                return OnlineView.itemsSummaryContent(view, items, composeContext, composer, i);
            case 6:
                return OnlineView.itemsDetailContent(view, items, composeContext, composer, i);
            case 7:
                return OnlineView.itemsOverviewContent(view, items, composeContext, composer, i);
            case 8:
                return OnlineView.itemsTableContent(view, items, composeContext, composer, i);
            case 9:
                return OnlineView.itemsCardContent(view, items, composeContext, composer, i);
            case 10:
                return OnlineView.itemsSectionContent(view, items, composeContext, composer, i);
            // Reached for 11 and for any variant outside 0 to 10, including negative values.
            default:
                return OnlineView.itemsPanelContent(view, items, composeContext, composer, i);
        }
    }

    /**
     * The items come before the view here, the reverse of the other constructor, and the variant
     * is chosen by the caller.
     */
    public OnlineScreenContent(Array items, OnlineView view, int variant) {
        this.variant = variant;
        this.items = items;
        this.view = view;
    }
}
