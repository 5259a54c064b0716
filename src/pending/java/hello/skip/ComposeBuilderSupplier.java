/*
 * On each no-argument call, supplies positioned content for one of several views, with the variant
 * choosing both the view type and the way the content is built. The target is stored as Object and
 * cast back in invoke, so it must match what its variant expects. Variants 0 to 3 delegate to
 * static positioned content helpers. Variants 4 to 7 wrap a new ComposeLambda in a new
 * ComposeBuilder on every call.
 */
package hello.skip;

import kicker.classic.phone.ui.ClassicPercentView;
import kicker.tribute.ui.TributeLineupView;
import kicker.tribute.ui.TributeStyledView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.Image;
import skip.ui.View;

public final class ComposeBuilderSupplier implements Function0 {

    /**
     * Held as Object so one field can carry a View, a String label or a TributeLineupView; invoke
     * casts it according to the variant.
     */
    public final Object target;
    public final double startX, startY;
    public final int variant;

    public ComposeBuilderSupplier(View target, double startX, double startY, int variant) {
        this.variant = variant;
        this.target = target;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * Fixes variant 3, the only path that treats the target as a String label.
     */
    public ComposeBuilderSupplier(double startX, String target, double startY) {
        this.variant = 3;
        this.startX = startX;
        this.target = target;
        this.startY = startY;
    }

    /**
     * Fixes variant 6, which builds the ComposeLambda form that takes the lineup view last.
     */
    public ComposeBuilderSupplier(double startX, double startY, TributeLineupView target) {
        this.variant = 6;
        this.startX = startX;
        this.startY = startY;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return KickerWelcomeView.positionedContent((KickerWelcomeView) target, startX, startY);
            case 1:
                return RetroHighlightsQuestionView.positionedContent((RetroHighlightsQuestionView) target, startX, startY);
            case 2:
                return RetroManagerPointsView.positionedContent((RetroManagerPointsView) target, startX, startY);
            case 3:
                return SoloStatsView.positionedLabelContent(startX, (String) target, startY);
            case 4:
                return new ComposeBuilder(new ComposeLambda((ClassicPercentView) target, startX, startY, 4));
            case 5:
                return new ComposeBuilder(new ComposeLambda((TributeStyledView) target, startX, startY, 5));
            case 6:
                return new ComposeBuilder(new ComposeLambda(startX, startY, 6, (TributeLineupView) target));
            default:
                // Any variant above 6 or below 0 lands here and expects an Image target. The
                // ComposeLambda receives 7 whatever the stored variant is.
                return new ComposeBuilder(new ComposeLambda((Image) target, startX, startY, 7));
        }
    }
}
