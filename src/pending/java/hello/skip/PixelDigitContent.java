/*
 * Binds an Array of rows, an index and a PixelDigit so they can be passed as three-argument
 * Compose content; invoke() casts the context, composer and change flags and hands everything to
 * composeRow for kind 0 or composeRowCells otherwise.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class PixelDigitContent implements Function3 {
    public final Array rows;
    public final int index;
    public final PixelDigit digit;
    // Selects which closure invoke() runs.
    public final int kind;

    public PixelDigitContent(Array rows, int index, PixelDigit pixelDigit, int kind) {
        this.kind = kind;
        this.rows = rows;
        this.index = index;
        this.digit = pixelDigit;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        // The casts run inside each branch, so both kinds throw ClassCastException on a wrong
        // argument type and NullPointerException when changed is null.
        switch (this.kind) {
            case 0:
                ComposeContext composeContext = (ComposeContext) context;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                return PixelDigit.composeRow(this.rows, this.index, this.digit, composeContext, composer, intValue);
            default:
                ComposeContext composeContext2 = (ComposeContext) context;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changed).intValue();
                return PixelDigit.composeRowCells(this.rows, this.index, this.digit, composeContext2, composer2, intValue2);
        }
    }
}
