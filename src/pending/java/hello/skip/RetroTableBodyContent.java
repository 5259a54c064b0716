/*
 * Wraps a RetroTableBody as a Function3 that renders one of four table parts. invoke() casts its
 * three arguments to ComposeContext, Composer and Integer, and passes them with the body to the
 * static method that kind selects.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroTableBodyContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final RetroTableBody body;
    public RetroTableBodyContent(RetroTableBody retroTableBody, int i) {
        this.kind = i;
        this.body = retroTableBody;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 2 are explicit cases. Kind 3 and any other value fall to the default branch
        // and render the footer row.
        switch (this.kind) {
            case 0:
                return RetroTableBody.headerRowContent(this.body, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroTableBody.rowsContent(this.body, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return RetroTableBody.bodyContent(this.body, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return RetroTableBody.footerRowContent(this.body, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
