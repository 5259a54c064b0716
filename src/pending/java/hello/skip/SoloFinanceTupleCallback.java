/*
 * Three-argument content callback for a SoloFinanceView row. It captures a row index, a Tuple3 and
 * a UUID, then calls one of three row-content methods. Each branch casts the first argument to
 * ComposeContext and the second to the composer, and unboxes the third as flags. All three methods
 * receive the same arguments in the same order: index, tuple, view, id, context, composer, flags.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Tuple3;
import skip.ui.ComposeContext;

public final class SoloFinanceTupleCallback implements Function3 {
    public final int caseIndex;

    public final Tuple3 tuple;

    public final SoloFinanceView view;

    public final int index;

    public final UUID id;

    /**
     * Fixes caseIndex at 2, which reaches the default branch, so objects built here always call
     * thirdRowContent.
     */
    public SoloFinanceTupleCallback(int i, Tuple3 tuple3, SoloFinanceView soloFinanceView, UUID uuid) {
        this.caseIndex = 2;
        this.tuple = tuple3;
        this.view = soloFinanceView;
        this.index = i;
        this.id = uuid;
    }

    /**
     * General constructor: caseIndex comes last and chooses between firstRowContent (0),
     * secondRowContent (1) and thirdRowContent (any other value).
     */
    public SoloFinanceTupleCallback(Tuple3 tuple3, SoloFinanceView soloFinanceView, int i, UUID uuid, int i2) {
        this.caseIndex = i2;
        this.tuple = tuple3;
        this.view = soloFinanceView;
        this.index = i;
        this.id = uuid;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch reads this.caseIndex directly, so a value outside 0 and 1 silently falls to
        // thirdRowContent.
        switch (this.caseIndex) {
            case 0: {
                SoloFinanceView financeView = this.view;
                ComposeContext context = (ComposeContext) obj;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                int changes = ((Integer) obj3).intValue();
                int index = this.index;
                return SoloFinanceView.firstRowContent(index, this.tuple, financeView, this.id, context, composer, changes);
            }
            // Same casts and argument order as case 0, just written inline.
            case 1: {
                SoloFinanceView financeView = this.view;
                return SoloFinanceView.secondRowContent(this.index, this.tuple, financeView, this.id, (ComposeContext) obj, (androidx.compose.runtime.m) obj2, ((Integer) obj3).intValue());
            }
            default: {
                SoloFinanceView financeView = this.view;
                ComposeContext context = (ComposeContext) obj;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                int changes = ((Integer) obj3).intValue();
                int index = this.index;
                return SoloFinanceView.thirdRowContent(index, this.tuple, financeView, this.id, context, composer, changes);
            }
        }
    }
}
