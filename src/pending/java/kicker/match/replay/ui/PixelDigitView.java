/*
 * Pairs a digit value and a scale factor with a static table of 5-by-7 bitmaps for the digits 0
 * through 9, as a View whose body comes from a ComposeBuilder that holds this instance. Both
 * values are final and set only in the constructor, so showing another digit or scale means
 * building a new instance. Table entry n holds the seven rows for digit n: in entry 4, zero-based
 * row 4 is 1,1,1,1,1, the full-width bar. To satisfy MutableStruct, the class keeps a mutation
 * counter and an update callback in plain public fields, and scopy rebuilds an instance from the
 * two values.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class PixelDigitView implements View, MutableStruct {

    static {
        // Reading Companion makes the JVM initialize PixelDigit while this class is itself being
        // initialized. Static initializers run in source order, so that happens before glyphs is
        // assigned and before any instance exists.
        Object unused = PixelDigit.Companion;
    }

    /**
     * Only the scale assignment sits between willmutate and didmutate; digit is assigned before
     * that pair runs. Since both fields are final, this is the only place either one is ever
     * written.
     */
    public PixelDigitView(final int digit, final double scale) {
        this.digit = digit;
        willmutate();
        this.scale = scale;
        didmutate();
    }
    
    /**
     * Chooses which digit is shown; it is passed unchanged to any copy made by scopy.
     */
    public final int digit;
    
    /**
     * Multiplier supplied by the caller and stored as given; no bounds are applied here.
     */
    public final double scale;
    
    /**
     * A new ComposeBuilder is created on each call and given this instance, so the content it
     * produces can reach the current digit and scale.
     */
    @Override public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 11));
    }

    /**
     * Starts at 0 for every instance, including one made by scopy; the only other writer in this
     * class is setSmutatingcount.
     */
    public int mutatingCount = 0;

    @Override public final int getSmutatingcount() {
        return mutatingCount;
    }

    @Override public final void setSmutatingcount(int count) {
        mutatingCount = count;
    }
    
    /**
     * Holds the MutableStruct update callback; it stays null until setSupdate is called.
     */
    public kotlin.jvm.functions.Function1 update;

    @Override public final kotlin.jvm.functions.Function1 getSupdate() {
        return update;
    }

    @Override public final void setSupdate(kotlin.jvm.functions.Function1 value) {
        update = value;
    }
    /**
     * Goes through the public constructor with the same digit and scale. The copy's mutatingCount
     * therefore starts at 0 and its update starts at null, so neither the counter nor the callback
     * is shared with the original.
     */
    @Override public final MutableStruct scopy() {
        return new PixelDigitView(digit, scale);
    }

    // 5x7 pixel bitmaps for the digits 0-9, one row per entry; 1 marks a lit pixel
    public static final Array glyphs = ArrayKt.arrayOf(new Array[]{
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 1})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{1, 1, 1, 1, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 1, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 0, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 0, 0, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0})
        }),
        ArrayKt.arrayOf(new Array[]{
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{1, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 1, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 0, 1}),
            ArrayKt.arrayOf(new Integer[]{0, 0, 0, 1, 0}),
            ArrayKt.arrayOf(new Integer[]{0, 1, 1, 0, 0})
        })
    });
}
