/*
 * Layout and navigation callbacks for a season recap view: variants 0 and 1 build
 * ResponsiveStackContent from a GeometryProxy, 2 and 3 are taps that step back or forward, and any
 * other variant handles a drag by its horizontal translation.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.ui.ComposeBuilder;
import skip.ui.DragGesture;
import skip.ui.GeometryProxy;

public final class SwipeGestureHandler implements Function1 {
    public final int variant;
    public final TributeSeasonRecapView recapView;

    public SwipeGestureHandler(TributeSeasonRecapView recapView, int variant) {
        this.variant = variant;
        this.recapView = recapView;
    }

    private final Object stackVariant1(Object obj) {
        return new ComposeBuilder(new ResponsiveStackContent((GeometryProxy) obj, this.recapView, 1));
    }

    private final Object stackVariant0(Object obj) {
        return new ComposeBuilder(new ResponsiveStackContent((GeometryProxy) obj, this.recapView, 0));
    }

    private final Object tapBack(Object obj) {
        ((CGPoint) obj).getClass();
        // The tap point is only cast and null-checked, so its position does not affect which way
        // the recap moves.
        this.recapView.goBack();
        return Unit.INSTANCE;
    }

    private final Object tapForward(Object obj) {
        ((CGPoint) obj).getClass();
        this.recapView.advance();
        return Unit.INSTANCE;
    }

    private final Object swipe(Object obj) {
        DragGesture.Value value = (DragGesture.Value) obj;
        value.getClass();
        // Both thresholds are strict: a width of -80 advances, 80 goes back, and anything from -50
        // to 50 inclusive does nothing.
        if (value.getTranslation().getWidth() < -50.0) {
            this.recapView.advance();
        } else if (value.getTranslation().getWidth() > 50.0) {
            this.recapView.goBack();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 builds tag 1, and variant 1 builds tag 0.
        switch (this.variant) {
            case 0: return stackVariant1(obj);
            case 1: return stackVariant0(obj);
            case 2: return tapBack(obj);
            case 3: return tapForward(obj);
            default: return swipe(obj);
        }
    }
}
