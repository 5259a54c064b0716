package kicker.tribute.ui;

import kicker.classic.phone.ui.IndexedLabelSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

import androidx.compose.runtime.ComposerImpl;

/**
 * Three compose bodies in one class. The constructor used fixes mode: 0 is a single numbered
 * button, 1 is a button labelled from value and count, and 2 is a ForEach over a range starting at
 * value.
 */
public final class ButtonGridContent implements Function3<Object, Object, Object, Object> {
    public final int value;
    public final Function1 onSelect;
    public final int count;
    public final int mode;

    /**
     * The three constructors differ only in parameter order. Each one sets its own mode.
     */
    public ButtonGridContent(int value, int count, Function1 onSelect) {
        this.mode = 0;
        this.value = value;
        this.count = count;
        this.onSelect = onSelect;
    }

    public ButtonGridContent(int value, Function1 onSelect, int count) {
        this.mode = 2;
        this.value = value;
        this.onSelect = onSelect;
        this.count = count;
    }

    public ButtonGridContent(Function1 onSelect, int value, int count) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        androidx.compose.runtime.d empty = androidx.compose.runtime.l.a;
        ComposeContext composeContext = (ComposeContext) context;
        int changedFlags = (Integer) changed;
        switch (this.mode) {
            case 0: {
                ComposerImpl compose = (ComposerImpl) composer;
                compose.h0(-2074963350);
                // The button is drawn selected only when value equals count, e.g. value 3 and
                // count 3.
                boolean isSelected = (this.value == this.count);
                // Remembered action and label, rebuilt when their inputs change
                boolean changedAction = compose.g(this.onSelect) | compose.e(this.count);
                Object onTap = compose.S();
                if (changedAction || onTap == empty) {
                    onTap = new androidx.compose.material3.y2(this.onSelect, this.count, 2);
                    compose.q0(onTap);
                }
                // The label is rebuilt when count or the selected flag changes. That keeps the
                // highlight in step with value.
                boolean changedLabel = compose.e(this.count) | compose.h(isSelected);
                Object label = compose.S();
                if (changedLabel || label == empty) {
                    label = new IndexedLabelSupplier(this.count, isSelected, 3);
                    compose.q0(label);
                }

                new Button((Function0) onTap, (Function0) label).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(composeContext, compose, changedFlags & 14);
                ComposeResult matched = ComposeResult.Companion.getOk();
                // r(false) must pair with h0 on every path. Returning before it would leave the
                // group open.
                compose.r(false);
                return matched;
            }
            case 1: {
                ComposerImpl compose3 = (ComposerImpl) composer;
                compose3.h0(-707251367);
                // Same pattern as mode 0, but the action is keyed on value instead of count.
                boolean changedAction = compose3.g(this.onSelect) | compose3.e(this.value);
                Object onTap3 = compose3.S();
                if (changedAction || onTap3 == empty) {
                    onTap3 = new androidx.compose.material3.y2(this.onSelect, this.value, 4);
                    compose3.q0(onTap3);
                }
                boolean changedLabel = compose3.e(this.value) | compose3.e(this.count);
                Object label3 = compose3.S();
                if (changedLabel || label3 == empty) {
                    label3 = new ButtonLabelSupplier(this.value, this.count, 0);
                    compose3.q0(label3);
                }

                new Button((Function0) onTap3, (Function0) label3).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(composeContext, compose3, changedFlags & 14);
                ComposeResult matched3 = ComposeResult.Companion.getOk();
                compose3.r(false);
                return matched3;
            }
            default: {
                ComposerImpl compose4 = (ComposerImpl) composer;
                compose4.h0(-884671018);
                // The range bounds are value and value + 4, e.g. value 10 gives bounds 10 and 14.
                IntRange values = androidx.compose.ui.text.font.h.i0(this.value, this.value + 4);
                Object id = compose4.S();
                // The id function takes no inputs, so it is created once and reused for as long as
                // this slot lives.
                if (id == empty) {
                    id = new ForEachIdFunction(0);
                    compose4.q0(id);
                }
                boolean changedContent = compose4.g(this.onSelect) | compose4.e(this.count);
                Object onTap4 = compose4.S();
                if (changedContent || onTap4 == empty) {
                    onTap4 = new GridCellContent(this.onSelect, this.count);
                    compose4.q0(onTap4);
                }

                // ForEach.$stable << 3 reports the stability of the second parameter in the
                // changed flags.
                ForEachKt.ForEach(values, (Function1) id, (Function1) onTap4).Compose(composeContext, compose4, changedFlags & 14 | ForEach.$stable << 3);
                ComposeResult matched4 = ComposeResult.Companion.getOk();
                compose4.r(false);
                return matched4;
            }
        }
    }
}
