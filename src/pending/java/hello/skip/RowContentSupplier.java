/*
 * A no-argument function over one KickerRowContent. invoke runs handleRow0 when caseIndex is 0 and
 * handleRow1 for every other value, returning the handler's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of two KickerRowContent handlers, chosen by caseIndex.
public final class RowContentSupplier implements Function0 {
    public final int caseIndex;
    public final KickerRowContent content;
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return KickerRowContent.handleRow0(this.content);
        }
        return KickerRowContent.handleRow1(this.content);
    }
    
    public RowContentSupplier(final KickerRowContent content, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.content = content;
    }
}
