/*
 * Three-argument content callback for one SoloFinanceView entry. It captures a UUID and two ints,
 * casts the incoming context and composer, unboxes the flags, and calls firstEntryContent for
 * caseIndex 0 or secondEntryContent otherwise, always with the same argument order.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.ui.ComposeContext;

public final class SoloFinanceCallback implements Function3 {
    public final int caseIndex;

    public final UUID id;
    public final int first;
    public final int second;

    public final SoloFinanceView view;

    /**
     * The last parameter is caseIndex; the two ints before it are stored as first and second and
     * passed on in that order.
     */
    public SoloFinanceCallback(SoloFinanceView soloFinanceView, UUID uuid, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.view = soloFinanceView;
        this.id = uuid;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        SoloFinanceView soloFinanceView = this.view;
        UUID uuid = this.id;
        int i2 = this.first;
        int i3 = this.second;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
        // Unboxing a null third argument throws NullPointerException before either content method
        // is reached.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return SoloFinanceView.firstEntryContent(soloFinanceView, uuid, i2, i3, composeContext, composer, intValue);
            default:
                return SoloFinanceView.secondEntryContent(soloFinanceView, uuid, i2, i3, composeContext, composer, intValue);
        }
    }
}
