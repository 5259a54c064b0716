/*
 * Moves or draws a carousel owned by a BankViewModel. Kind 0 steps back and any other kind except
 * 1 steps forward, both wrapping around items and writing carouselIndex. Kind 1 returns a builder
 * for FieldBackgroundContent. The three-argument constructor always sets kind 1.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class CarouselStepper implements Function0 {
    public final int kind;
    public final BankViewModel owner;
    /**
     * Captured at construction, so each step moves from this index and not from the current value
     * of carouselIndex.
     */
    public final int index;
    public final Array items;
    public CarouselStepper(Array items, int index, BankViewModel owner) { this.kind = 1; this.items = items; this.index = index; this.owner = owner; }
    public CarouselStepper(BankViewModel owner, int index, Array items, int kind) { this.kind = kind; this.owner = owner; this.index = index; this.items = items; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Step back, wrapping around to the last item
                int i = this.index - 1;
                // Adding the count before % keeps the result non-negative: with 5 items and index
                // 0, (5 + -1) % 5 = 4, which is the last item. An empty items array makes % throw
                // ArithmeticException.
                int previous = (this.items.getCount() + i) % this.items.getCount();
                this.owner.carouselIndex.setWrappedValue(previous);
                return kotlin.d0.a;
            }
            case 1: return new ComposeBuilder(new FieldBackgroundContent(this.items, this.index, this.owner));
            default: {
                int i = this.index + 1;
                // With 5 items, index 4 gives 5 % 5 = 0, so the step wraps to the first item.
                int following = i % this.items.getCount();
                this.owner.carouselIndex.setWrappedValue(following);
                return kotlin.d0.a;
            }
        }
    }
}
