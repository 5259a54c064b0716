/*
 * Captures two ints and two objects so that a screen method can run later with no arguments, then
 * casts them per variant when invoked. The general constructor takes the variant explicitly, and
 * the second fixes variant 1 for the binding action. Each case reads the stored fields in a
 * different order and as different types, so the constructor and variant that built the object
 * decide what each field means.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.MutableStruct;
import skip.ui.Binding;

// Deferred action lambda; the variant picks the screen method it calls.
public final class DeferredScreenCall implements Function0 {
    public final int variant;

    public final int p1;
    public final int p2;
    public final Object subject;
    public final Object binding;

    public DeferredScreenCall(int p1, int p2, int variant, Object subject, MutableStruct binding) {
        this.variant = variant;
        this.p1 = p1;
        this.p2 = p2;
        this.subject = subject;
        this.binding = binding;
    }

    /**
     * Fixes variant 1, so subject must be the String and binding the Binding that
     * ScenarioEditView.bindingAction expects.
     */
    public DeferredScreenCall(String subject, Binding binding, int p1, int p2) {
        this.variant = 1;
        this.p1 = p1;
        this.p2 = p2;
        this.subject = subject;
        this.binding = binding;
    }

    @Override public final Object invoke() {
        final int n1 = p1;
        final int n2 = p2;
        final Object o1 = subject;
        final Object o2 = binding;
        switch (variant) {
            case 0:  return FinanceBilanzScreen.bilanzEntryAction((FinanceBilanzScreen) o1, n1, n2, (UUID) o2);
            case 1:  return ScenarioEditView.bindingAction((String) o1, (Binding) o2, n1, n2);
            // Every variant other than 0 or 1 lands here and reads binding as the SoloStadiumView
            // and subject as the Function1, the reverse of the roles in case 0.
            default: return SoloStadiumView.stadiumAction((SoloStadiumView) o2, n1, (Function1) o1, n2);
        }
    }
}
