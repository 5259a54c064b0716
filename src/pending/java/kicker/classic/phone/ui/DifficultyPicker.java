/*
 * A view for choosing one of five difficulty levels that holds the chosen index and an onSelect
 * callback; its body hands itself to DifficultyPickerBody. The static difficulties array pairs
 * each level name with a short description, and palette lists five colors, one for each position
 * in difficulties.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class DifficultyPicker implements View {
    public static final ClassicDifficultyPicker$Companion companion = new ClassicDifficultyPicker$Companion(null);
    public static final Array difficulties = ArrayKt.arrayOf(new Tuple2[] { new Tuple2<>("Anf\u00e4nger", "\u00e4usserst leicht"), new Tuple2<>("Amateur", "einfach"), new Tuple2<>("Fortgeschrittener", "mittelschwer"), new Tuple2<>("Semiprofi", "anspruchsvoll"), new Tuple2<>("Experte", "\u00e4usserst schwer") });
    public static final Array palette;
    /**
     * Position into difficulties and palette; nothing here checks it against their length of five.
     */
    public final int index;
    public final Function1 onSelect;

    static {
        // One color per difficulty level
        palette = ArrayKt.arrayOf(new Color[] { Palette.primary, Palette.secondary, Palette.tertiary, new Color(0.88, 0.48, 0.0, 0.0, 8, null), Palette.surface });
    }

    public DifficultyPicker(int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final View body() {

        return (View)(new ComposeBuilder(new DifficultyPickerBody(this, 1)));
    }
}
