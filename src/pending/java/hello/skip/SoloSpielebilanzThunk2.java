/*
 * Captures an Array, a SoloSpielebilanzView and a double so a no-argument invoke can call onBarTap
 * for variant 0 or onBarRelease for any other value. The values are passed in the order array,
 * view, double, which matches the constructor's order before the variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloSpielebilanzThunk2 implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final Array items;
    public final SoloSpielebilanzView view;
    /**
     * Fixed at construction, so every invoke hands the handler the same number.
     */
    public final double value;

    public SoloSpielebilanzThunk2(Array array, SoloSpielebilanzView soloSpielebilanzView, double d, int variant) {
        this.variant = variant;
        this.items = array;
        this.view = soloSpielebilanzView;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloSpielebilanzView.onBarTap(this.items, this.view, this.value);
            default:
                return SoloSpielebilanzView.onBarRelease(this.items, this.view, this.value);
        }
    }
}
