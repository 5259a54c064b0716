/*
 * Holds a fixed list of five difficulty levels and a parallel list of five colors. Each level is a
 * name paired with a short description. Both lists are built once, when the class loads. An
 * instance carries the selected index and a callback. Its body hands the instance to a
 * RangeListBuilder inside a ComposeBuilder, and the rendering happens there.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class DifficultyPickerView implements View {
    public static final Companion Companion = new Companion();

    /** Kotlin's empty companion object of this class. */
    public static final class Companion {
        private Companion() {
        }
    }
    /**
     * The order of entries defines the level index: position 0 is the easiest level and position 4
     * the hardest.
     */
    public static final Array difficulties = ArrayKt.arrayOf(new Tuple2[]{new Tuple2<>("Anf\u00e4nger", "\u00e4usserst leicht"),
            new Tuple2<>("Amateur", "einfach"), new Tuple2<>("Fortgeschrittener", "mittelschwer"),
            new Tuple2<>("Semiprofi", "anspruchsvoll"), new Tuple2<>("Experte", "\u00e4usserst schwer")});
    /**
     * Indexed like difficulties, so the color at index i belongs to the level at index i. Both
     * arrays must keep five entries.
     */
    public static final Array colors;
    public final int selectedIndex;
    public final Function1 onSelect;

    static {
        Color.Companion companion = Color.Companion;
        companion.getClass();
        Color[] levelColors = new Color[5];
        levelColors[0] = ClassicPhoneColors.GREEN;
        companion.getClass();
        levelColors[1] = ClassicPhoneColors.TEAL;
        companion.getClass();
        levelColors[2] = ClassicPhoneColors.AMBER;
        levelColors[3] = new Color(0.88, 0.48, 0.0, 0.0, 8, null);
        companion.getClass();
        levelColors[4] = ClassicPhoneColors.RED;
        colors = ArrayKt.arrayOf(levelColors);
    }

    public DifficultyPickerView(int selectedIndex, Function1 onSelect) {
        // A null callback throws NullPointerException here, at construction, rather than later
        // when a level is selected.
        onSelect.getClass();
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new RangeListBuilder(this, 1));
    }
}
