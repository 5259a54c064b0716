/*
 * Deferred factory that, when invoked, wraps a ScoreViewBuilder for a position and index in a
 * ComposeBuilder. Each of the two constructors stores its own payload type, a String or a
 * TributeSeasonRecapView, and sets kind to match. invoke reads kind to cast value back to that
 * type.
 */
package kicker.match.replay.ui;

import kicker.classic.phone.ui.ScoreViewBuilder;
import kicker.tribute.ui.TributeSeasonRecapView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PhoneViewFactory implements Function0 {
    // 0: value holds a String; otherwise a TributeSeasonRecapView.
    public final int kind;
    public final double positionX;
    public final double positionY;

    public PhoneViewFactory(double positionX, double positionY, int index, String value) {
        kind = 0;
        this.positionX = positionX;
        this.positionY = positionY;
        this.index = index;
        this.value = value;
    }

    public final int index;
    public final Object value;

    @Override
    public final Object invoke() {
        // The cast follows kind, and each constructor sets kind to match the type it stores. A new
        // builder is created on every call.
        return kind == 0
                ? new ComposeBuilder(
                        new ScoreViewBuilder(positionX, positionY, index, (String) value))
                : new ComposeBuilder(
                        new ScoreViewBuilder(positionX, positionY, index, (TributeSeasonRecapView) value));
    }

    /**
     * Sets kind to 1 so invoke treats value as a TributeSeasonRecapView. The order of the field
     * assignments here has no effect.
     */
    public PhoneViewFactory(double positionX, double positionY, int index, TributeSeasonRecapView value) {
        kind = 1;
        this.index = index;
        this.positionX = positionX;
        this.value = value;
        this.positionY = positionY;
    }
}
