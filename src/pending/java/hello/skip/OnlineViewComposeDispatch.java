/*
 * Renders one of thirty pieces of OnlineView content, packaged as a Function3 so it can be passed
 * where a content callback with a context, composer and int is expected. The constructor fixes the
 * view and a selector. invoke casts the ComposeContext, Composer and Integer it receives, forwards
 * them after the view to the content method the selector names, and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class OnlineViewComposeDispatch implements Function3 {
    /**
     * Final and set once, so an instance renders the same piece of content every time it is
     * invoked.
     */
    public final int selector;
    /**
     * Passed as the first argument in every branch.
     */
    public final OnlineView view;

    public OnlineViewComposeDispatch(OnlineView view, int selector) {
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object C, Object comp, Object in) {
        int selector = this.selector;
        OnlineView view = this.view;
        // These casts run before the switch, so a wrong context or composer type throws
        // ClassCastException for every selector, and a null third argument throws
        // NullPointerException when it is unboxed to int.
        ComposeContext thisctx = (ComposeContext) C;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) comp;
        // This int is passed on unchanged to the chosen content method; nothing here reads or
        // alters it.
        int inv = (Integer) in;
        switch (selector) {
            case 0:
                return OnlineView.headerContent(view, thisctx, composer, inv);
            case 1:
                return OnlineView.footerContent(view, thisctx, composer, inv);
            case 2:
                return OnlineView.toolbarContent(view, thisctx, composer, inv);
            case 3:
                return OnlineView.menuContent(view, thisctx, composer, inv);
            case 4:
                return OnlineView.sheetContent(view, thisctx, composer, inv);
            case 5:
                return OnlineView.alertContent(view, thisctx, composer, inv);
            case 6:
                return OnlineView.listContent(view, thisctx, composer, inv);
            case 7:
                return OnlineView.rowContent(view, thisctx, composer, inv);
            case 8:
                return OnlineView.cellContent(view, thisctx, composer, inv);
            case 9:
                return OnlineView.cardContent(view, thisctx, composer, inv);
            case 10:
                return OnlineView.sectionContent(view, thisctx, composer, inv);
            case 11:
                return OnlineView.badgeContent(view, thisctx, composer, inv);
            case 12:
                return OnlineView.iconContent(view, thisctx, composer, inv);
            case 13:
                return OnlineView.titleContent(view, thisctx, composer, inv);
            case 14:
                return OnlineView.subtitleContent(view, thisctx, composer, inv);
            case 15:
                return OnlineView.detailContent(view, thisctx, composer, inv);
            case 16:
                return OnlineView.summaryContent(view, thisctx, composer, inv);
            case 17:
                return OnlineView.statusContent(view, thisctx, composer, inv);
            case 18:
                return OnlineView.progressContent(view, thisctx, composer, inv);
            case 19:
                return OnlineView.buttonContent(view, thisctx, composer, inv);
            case 20:
                return OnlineView.linkContent(view, thisctx, composer, inv);
            case 21:
                return OnlineView.formContent(view, thisctx, composer, inv);
            case 22:
                return OnlineView.fieldContent(view, thisctx, composer, inv);
            case 23:
                return OnlineView.pickerContent(view, thisctx, composer, inv);
            case 24:
                return OnlineView.tabContent(view, thisctx, composer, inv);
            case 25:
                return OnlineView.overlayContent(view, thisctx, composer, inv);
            case 26:
                return OnlineView.popupContent(view, thisctx, composer, inv);
            case 27:
                return OnlineView.panelContent(view, thisctx, composer, inv);
            case 28:
                return OnlineView.bannerContent(view, thisctx, composer, inv);
            // Selector 29 and every unlisted value render dialogContent, so an out-of-range
            // selector shows that content rather than throwing.
            default:
                return OnlineView.dialogContent(view, thisctx, composer, inv);
        }
    }
}
