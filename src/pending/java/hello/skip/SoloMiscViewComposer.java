/*
 * Single compose callback type covering thirty SoloMiscView sections, chosen by a selector fixed
 * at construction. invoke takes the ComposeContext, Composer and Integer that a composable body
 * receives and casts the first two once. It then passes them, with the captured view, to the
 * chosen static compose method and returns that method's result. Each instance renders one
 * section, so a screen needs a separate instance per selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMiscViewComposer implements Function3 {
    public final SoloMiscView view;
    /**
     * Fixed for the life of the instance. Values 0 to 28 name specific sections, and any other
     * value renders composeDefaultRow.
     */
    public final int selector;

    public SoloMiscViewComposer(SoloMiscView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The context and composer are cast before the switch, so a wrong type for either fails
        // even on the default branch. The Integer is cast separately inside each branch.
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        switch (this.selector) {
            case 0:
                // Every branch uses the same argument order: view, context, composer, then the
                // Integer, matching the order in which invoke receives them.
                return SoloMiscView.composeHeaderSection(this.view, composeContext, composer, (Integer) obj3);
            case 1:
                return SoloMiscView.composeTopList(this.view, composeContext, composer, (Integer) obj3);
            case 2:
                return SoloMiscView.composeFormBody(this.view, composeContext, composer, (Integer) obj3);
            case 3:
                return SoloMiscView.composeFooterRow(this.view, composeContext, composer, (Integer) obj3);
            case 4:
                return SoloMiscView.composeStatusRow(this.view, composeContext, composer, (Integer) obj3);
            case 5:
                return SoloMiscView.composeDetailCard(this.view, composeContext, composer, (Integer) obj3);
            case 6:
                return SoloMiscView.composeActionBar(this.view, composeContext, composer, (Integer) obj3);
            case 7:
                return SoloMiscView.composeSeparatorRow(this.view, composeContext, composer, (Integer) obj3);
            case 8:
                return SoloMiscView.composeInfoPanel(this.view, composeContext, composer, (Integer) obj3);
            case 9:
                // The branches differ only in the method called, so adding a section means a new
                // case number here and a matching selector at the construction site; renumbering
                // shifts every later section.
                return SoloMiscView.composeTableHeader(this.view, composeContext, composer, (Integer) obj3);
            case 10:
                return SoloMiscView.composeSummaryCard(this.view, composeContext, composer, (Integer) obj3);
            case 11:
                return SoloMiscView.composeEntryList(this.view, composeContext, composer, (Integer) obj3);
            case 12:
                return SoloMiscView.composeChartSection(this.view, composeContext, composer, (Integer) obj3);
            case 13:
                return SoloMiscView.composeNoticeRow(this.view, composeContext, composer, (Integer) obj3);
            case 14:
                return SoloMiscView.composeFilterBar(this.view, composeContext, composer, (Integer) obj3);
            case 15:
                return SoloMiscView.composeTotalsRow(this.view, composeContext, composer, (Integer) obj3);
            case 16:
                return SoloMiscView.composeHistoryList(this.view, composeContext, composer, (Integer) obj3);
            case 17:
                return SoloMiscView.composeBannerSection(this.view, composeContext, composer, (Integer) obj3);
            case 18:
                return SoloMiscView.composeLegendRow(this.view, composeContext, composer, (Integer) obj3);
            case 19:
                return SoloMiscView.composeProgressRow(this.view, composeContext, composer, (Integer) obj3);
            case 20:
                return SoloMiscView.composeSelectorRow(this.view, composeContext, composer, (Integer) obj3);
            case 21:
                return SoloMiscView.composeHeadingRow(this.view, composeContext, composer, (Integer) obj3);
            case 22:
                return SoloMiscView.composeCaptionRow(this.view, composeContext, composer, (Integer) obj3);
            case 23:
                return SoloMiscView.composeToolbar(this.view, composeContext, composer, (Integer) obj3);
            case 24:
                return SoloMiscView.composeDividerRow(this.view, composeContext, composer, (Integer) obj3);
            case 25:
                return SoloMiscView.composeMenuSection(this.view, composeContext, composer, (Integer) obj3);
            case 26:
                return SoloMiscView.composeGridRow(this.view, composeContext, composer, (Integer) obj3);
            case 27:
                return SoloMiscView.composeSubtitleRow(this.view, composeContext, composer, (Integer) obj3);
            case 28:
                return SoloMiscView.composeIconRow(this.view, composeContext, composer, (Integer) obj3);
            // Selector 29 and any out-of-range value, negatives included, land here instead of
            // raising an error. A mistyped selector therefore silently renders the default row.
            default:
                return SoloMiscView.composeDefaultRow(this.view, composeContext, composer, (Integer) obj3);
        }
    }
}
