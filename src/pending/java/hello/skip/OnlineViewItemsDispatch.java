/*
 * Binds an OnlineView and an item array to a three-argument content function, and uses caseIndex
 * to choose among twelve OnlineView content builders at render time. The view and array are
 * captured when the object is built and are handed, with the Compose context, composer and change
 * flags from each call, to the chosen builder. One constructor takes an explicit index; the other
 * fixes it.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class OnlineViewItemsDispatch implements Function3 {
    public final int caseIndex;
    public final OnlineView view;
    public final Array items;

    /**
     * Without an index argument the case is fixed at 5, so invoke always renders summaryContent.
     */
    public OnlineViewItemsDispatch(OnlineView view, Array items) {
        this.caseIndex = 5;
        this.view = view;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseIndex = this.caseIndex;
        OnlineView view = this.view;
        Array items = this.items;
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (caseIndex) {
            case 0:
                return OnlineView.listContent(view, items, context, composer, changed);
            case 1:
                return OnlineView.gridContent(view, items, context, composer, changed);
            case 2:
                return OnlineView.rowsContent(view, items, context, composer, changed);
            case 3:
                return OnlineView.tableContent(view, items, context, composer, changed);
            case 4:
                return OnlineView.cardsContent(view, items, context, composer, changed);
            case 5:
                return OnlineView.summaryContent(view, items, context, composer, changed);
            case 6:
                return OnlineView.headerContent(view, items, context, composer, changed);
            case 7:
                return OnlineView.footerContent(view, items, context, composer, changed);
            case 8:
                return OnlineView.detailContent(view, items, context, composer, changed);
            case 9:
                return OnlineView.overviewContent(view, items, context, composer, changed);
            case 10:
                return OnlineView.sectionContent(view, items, context, composer, changed);
            // Index 11 and any value outside 0 to 10 fall through to itemsContent.
            default:
                return OnlineView.itemsContent(view, items, context, composer, changed);
        }
    }

    /**
     * The items-then-view parameter order is what keeps this overload apart from the two-argument
     * one.
     */
    public OnlineViewItemsDispatch(Array items, OnlineView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.view = view;
    }
}
