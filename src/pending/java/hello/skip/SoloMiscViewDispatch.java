/*
 * Dispatches one render call to one of twenty-one content builders of a single SoloMiscView,
 * chosen by the variant stored at construction. The view is captured, while the context, composer
 * and index come from the caller. They are cast before the switch, so an argument of the wrong
 * type fails regardless of the variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMiscViewDispatch implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 19 each name a builder; any other value, including negatives and 20 or more,
     * renders emptyContent.
     */
    public final int variant;
    public final SoloMiscView view;

    public SoloMiscViewDispatch(SoloMiscView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        SoloMiscView view = this.view;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // A null index throws NullPointerException when it is unboxed, before any builder runs.
        int index = (Integer) indexArg;
        // Example: variant 13 renders backgroundContent and variant 20 falls through to
        // emptyContent. A new builder needs its own case before the default, or no variant reaches
        // it.
        switch (variant) {
            case 0:
                return SoloMiscView.bodyContent(view, context, composer, index);
            case 1:
                return SoloMiscView.headerContent(view, context, composer, index);
            case 2:
                return SoloMiscView.footerContent(view, context, composer, index);
            case 3:
                return SoloMiscView.titleContent(view, context, composer, index);
            case 4:
                return SoloMiscView.subtitleContent(view, context, composer, index);
            case 5:
                return SoloMiscView.listContent(view, context, composer, index);
            case 6:
                return SoloMiscView.rowContent(view, context, composer, index);
            case 7:
                return SoloMiscView.detailContent(view, context, composer, index);
            case 8:
                return SoloMiscView.summaryContent(view, context, composer, index);
            case 9:
                return SoloMiscView.toolbarContent(view, context, composer, index);
            case 10:
                return SoloMiscView.menuContent(view, context, composer, index);
            case 11:
                return SoloMiscView.sectionContent(view, context, composer, index);
            case 12:
                return SoloMiscView.overlayContent(view, context, composer, index);
            case 13:
                return SoloMiscView.backgroundContent(view, context, composer, index);
            case 14:
                return SoloMiscView.badgeContent(view, context, composer, index);
            case 15:
                return SoloMiscView.buttonContent(view, context, composer, index);
            case 16:
                return SoloMiscView.dialogContent(view, context, composer, index);
            case 17:
                return SoloMiscView.infoContent(view, context, composer, index);
            case 18:
                return SoloMiscView.statusContent(view, context, composer, index);
            case 19:
                return SoloMiscView.legendContent(view, context, composer, index);
            default:
                return SoloMiscView.emptyContent(view, context, composer, index);
        }
    }
}
