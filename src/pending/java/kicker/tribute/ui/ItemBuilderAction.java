/*
 * A zero-argument callback that produces a ComposeBuilder around a DayPickerContent for a card
 * host, an index and a height. The constructor chosen fixes the variant. The (index, height,
 * cardHost) constructor sets variant 0 and builds the three-argument DayPickerContent. The
 * (height, cardHost, index) constructor sets variant 1 and builds the four-argument form with mode
 * 2.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ItemBuilderAction implements Function0 {
    public final int variant;
    public final double height;
    public final TributeCardHost cardHost;
    public final int index;

    public ItemBuilderAction(double height, TributeCardHost cardHost, int index) {
        variant = 1;
        this.height = height;
        this.cardHost = cardHost;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new ComposeBuilder(new DayPickerContent(index, height, cardHost));
            default:
                return new ComposeBuilder(new DayPickerContent(height, cardHost, index, 2));
        }
    }

    public ItemBuilderAction(int index, double height, TributeCardHost cardHost) {
        variant = 0;
        this.index = index;
        this.height = height;
        this.cardHost = cardHost;
    }
}
