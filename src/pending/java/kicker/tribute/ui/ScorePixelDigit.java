package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

/**
 * View for a single digit that holds the digit and a size; its cell patterns come from the shared
 * digitGlyphs table.
 */
public final class ScorePixelDigit implements View, MutableStruct {
    public final int digit;
    public final double size;
    /**
     * Indexed as digitGlyphs[digit][row][column]. It has ten entries for 0 to 9, each with seven
     * rows from top to bottom and each row with five cells from left to right. Only digits 0 to 9
     * have an entry.
     */
    public static final Array digitGlyphs;
    public Function1 update;
    public int mutatingCount;
    
    public ScorePixelDigit(final int digit, final double size) {
        // The digit is set before willmutate, so only the size assignment falls between the
        // willmutate and didmutate calls.
        this.digit = digit;
        this.willmutate();
        this.size = size;
        this.didmutate();
    }
    
    static {
        // The Companion built here is not kept anywhere.
        new Companion();
        // Every cell in the table is one of these two boxed values: n marks an unlit cell and n2 a
        // lit one. Each glyph keeps exactly seven rows of exactly five cells, so all digits share
        // one rectangular grid.
        final Integer n = 0;
        final Integer n2 = 1;
        // 5x7 pixel patterns for the digits 0-9, one row of five cells per entry
        digitGlyphs = ArrayKt.arrayOf(new Array[] {
            // 0
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n })
            }),
            // 1
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n })
            }),
            // 2
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n2 })
            }),
            // 3
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n })
            }),
            // 4
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n })
            }),
            // 5
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n })
            }),
            // 6
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n })
            }),
            // 7
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n2, n2, n2, n2, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n, n2, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n, n, n })
            }),
            // 8
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n })
            }),
            // 9
            ArrayKt.arrayOf(new Array[] {
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n2, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n2, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n, n2 }),
                ArrayKt.arrayOf(new Integer[] { n, n, n, n2, n }),
                ArrayKt.arrayOf(new Integer[] { n, n2, n2, n, n })
            })
        });
    }
    
    @Override
    public final View body() {
        // The content is produced through a ComposeBuilder wrapping a callback that is handed this
        // instance.
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 21));
    }
    
    @Override
    public final int getSmutatingcount() {
        return mutatingCount;
    }
    
    @Override
    public final void setSmutatingcount(int newValue) {
        mutatingCount = newValue;
    }
    
    @Override
    public final Function1 getSupdate() {
        return update;
    }
    
    @Override
    public final void setSupdate(Function1 newValue) {
        update = newValue;
    }
    
    @Override
    public final MutableStruct scopy() {
        return new ScorePixelDigit(digit, size);
    }
    
    public static final class Companion {
        /**
         * The private constructor leaves the static block as the only place shown that creates an
         * instance.
         */
        private Companion() {
        }
    }
}
