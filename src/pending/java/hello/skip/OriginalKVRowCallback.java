/*
 * Renders either the key or the value part of a captured OriginalKVRow through the Function3
 * shape, casting the three call-time arguments to ComposeContext, Composer and int.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class OriginalKVRowCallback implements Function3 {
    public final OriginalKVRow row;
    public final int caseIndex;

    public OriginalKVRowCallback(final OriginalKVRow row, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.row = row;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        switch (this.caseIndex) {
            case 0:
                return OriginalKVRow.keyContent(this.row, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Any index other than 0, negative ones included, selects valueContent.
            default:
                return OriginalKVRow.valueContent(this.row, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
