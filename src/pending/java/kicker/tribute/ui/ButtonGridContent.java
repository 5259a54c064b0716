/*
 * Composable lambda that draws one cell or a row of cells of a button grid. The constructor that
 * runs fixes mode by argument order. In invoke, modes 0 and 1 each remember a tap action and a
 * label supplier in the composer's slots and compose a plain Button. Mode 2 remembers an id
 * function and a cell-content closure and composes a ForEach over a five-value range. Each branch
 * opens its own keyed replace group, closes it before returning, and returns ComposeResult ok.
 */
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

import androidx.compose.runtime.Composer;

public final class ButtonGridContent implements Function3<Object, Object, Object, Object> {
    public final int value;
    public final Function1 onSelect;
    public final int count;
    /**
     * Always 0, 1 or 2, set by whichever constructor runs; invoke switches on it, and mode 2 is
     * the default branch.
     */
    public final int mode;

    /**
     * Argument order selects the mode: (int, int, Function1) gives 0, (int, Function1, int) gives
     * 2, and (Function1, int, int) gives 1.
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
        // The composer returns this sentinel from rememberedValue when no value is stored yet;
        // each branch compares against it to build its values on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        ComposeContext composeContext = (ComposeContext) context;
        int changedFlags = (Integer) changed;
        switch (this.mode) {
            case 0: {
                Composer compose = (Composer) composer;
                // Each mode uses a different group key, so switching modes does not reuse the
                // slots of another layout.
                compose.startReplaceGroup(-2074963350);
                // In mode 0 the cell is selected when value equals count; for example, value 3 and
                // count 3 give true, while value 2 and count 3 give false.
                boolean isSelected = (this.value == this.count);
                // Remembered action and label, rebuilt when their inputs change
                boolean changedAction = compose.changedInstance(this.onSelect) | compose.changed(this.count);
                // Remembered slots are read in a fixed order, action first and label second, and
                // each pass must keep that order to get back the same values.
                Object onTap = compose.rememberedValue();
                if (changedAction || onTap == empty) {
                    onTap = new androidx.compose.material3.y2(this.onSelect, this.count, 2);
                    compose.updateRememberedValue(onTap);
                }
                // The label also depends on isSelected, so moving the selection rebuilds the label
                // without rebuilding the tap action.
                boolean changedLabel = compose.changed(this.count) | compose.changed(isSelected);
                Object label = compose.rememberedValue();
                if (changedLabel || label == empty) {
                    label = new IndexedLabelSupplier(this.count, isSelected, 3);
                    compose.updateRememberedValue(label);
                }

                // changedFlags & 14 keeps only bits 1 to 3 of the caller's flags; for example, 22
                // (0b10110) becomes 6 (0b00110).
                new Button((Function0) onTap, (Function0) label).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(composeContext, compose, changedFlags & 14);
                ComposeResult matched = ComposeResult.Companion.getOk();
                compose.endReplaceGroup();
                return matched;
            }
            case 1: {
                Composer compose3 = (Composer) composer;
                compose3.startReplaceGroup(-707251367);
                // The action in mode 1 is keyed on value alone, while the label below also tracks
                // count.
                boolean changedAction = compose3.changedInstance(this.onSelect) | compose3.changed(this.value);
                Object onTap3 = compose3.rememberedValue();
                if (changedAction || onTap3 == empty) {
                    onTap3 = new androidx.compose.material3.y2(this.onSelect, this.value, 4);
                    compose3.updateRememberedValue(onTap3);
                }
                boolean changedLabel = compose3.changed(this.value) | compose3.changed(this.count);
                Object label3 = compose3.rememberedValue();
                if (changedLabel || label3 == empty) {
                    label3 = new ButtonLabelSupplier(this.value, this.count, 0);
                    compose3.updateRememberedValue(label3);
                }

                new Button((Function0) onTap3, (Function0) label3).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(composeContext, compose3, changedFlags & 14);
                ComposeResult matched3 = ComposeResult.Companion.getOk();
                compose3.endReplaceGroup();
                return matched3;
            }
            default: {
                Composer compose4 = (Composer) composer;
                compose4.startReplaceGroup(-884671018);
                // The range is built from value and value + 4; for example, value 5 passes 5 and
                // 9.
                IntRange values = androidx.compose.ui.text.font.h.i0(this.value, this.value + 4);
                Object id = compose4.rememberedValue();
                // The id function captures nothing, so it is created once on first composition and
                // then reused.
                if (id == empty) {
                    id = new ForEachIdFunction(0);
                    compose4.updateRememberedValue(id);
                }
                boolean changedContent = compose4.changedInstance(this.onSelect) | compose4.changed(this.count);
                Object onTap4 = compose4.rememberedValue();
                if (changedContent || onTap4 == empty) {
                    // The cell content captures onSelect and count, and it is rebuilt only when
                    // onSelect is a different instance or count has changed.
                    onTap4 = new GridCellContent(this.onSelect, this.count);
                    compose4.updateRememberedValue(onTap4);
                }

                // ForEach.$stable is shifted three bits up, above the caller's masked low bits,
                // before the two are combined.
                ForEachKt.ForEach(values, (Function1) id, (Function1) onTap4).Compose(composeContext, compose4, changedFlags & 14 | ForEach.$stable << 3);
                ComposeResult matched4 = ComposeResult.Companion.getOk();
                compose4.endReplaceGroup();
                return matched4;
            }
        }
    }
}
