/*
 * Wraps any of thirty parameterless actions of a KickerWelcomeView behind Kotlin's Function0, so
 * one class serves every action slot. The view and the tag are fixed at construction. invoke only
 * switches on the tag and passes the stored view to the matching static method, returning its
 * result unchanged. It keeps no state beyond these two fields, so one instance can be invoked any
 * number of times.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Action lambda of KickerWelcomeView; the tag picks which action runs.
public final class KickerWelcomeThunk implements Function0 {
    /**
     * Selects the action: 0 to 28 map to the action with the same number, and any other value,
     * including negatives or values above 29, runs action 29.
     */
    public final int tag;
    public final KickerWelcomeView outer;

    public KickerWelcomeThunk(KickerWelcomeView outer, int tag) {
        this.tag = tag;
        this.outer = outer;
    }

    /**
     * The returned Object is whatever the static method returns; this class adds no work before or
     * after the call.
     */
    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: return KickerWelcomeView.welcomeAction0(outer);
            case 1: return KickerWelcomeView.welcomeAction1(outer);
            case 2: return KickerWelcomeView.welcomeAction2(outer);
            case 3: return KickerWelcomeView.welcomeAction3(outer);
            case 4: return KickerWelcomeView.welcomeAction4(outer);
            case 5: return KickerWelcomeView.welcomeAction5(outer);
            case 6: return KickerWelcomeView.welcomeAction6(outer);
            case 7: return KickerWelcomeView.welcomeAction7(outer);
            case 8: return KickerWelcomeView.welcomeAction8(outer);
            case 9: return KickerWelcomeView.welcomeAction9(outer);
            case 10: return KickerWelcomeView.welcomeAction10(outer);
            case 11: return KickerWelcomeView.welcomeAction11(outer);
            case 12: return KickerWelcomeView.welcomeAction12(outer);
            case 13: return KickerWelcomeView.welcomeAction13(outer);
            case 14: return KickerWelcomeView.welcomeAction14(outer);
            case 15: return KickerWelcomeView.welcomeAction15(outer);
            case 16: return KickerWelcomeView.welcomeAction16(outer);
            case 17: return KickerWelcomeView.welcomeAction17(outer);
            case 18: return KickerWelcomeView.welcomeAction18(outer);
            case 19: return KickerWelcomeView.welcomeAction19(outer);
            case 20: return KickerWelcomeView.welcomeAction20(outer);
            case 21: return KickerWelcomeView.welcomeAction21(outer);
            case 22: return KickerWelcomeView.welcomeAction22(outer);
            case 23: return KickerWelcomeView.welcomeAction23(outer);
            case 24: return KickerWelcomeView.welcomeAction24(outer);
            case 25: return KickerWelcomeView.welcomeAction25(outer);
            case 26: return KickerWelcomeView.welcomeAction26(outer);
            case 27: return KickerWelcomeView.welcomeAction27(outer);
            case 28: return KickerWelcomeView.welcomeAction28(outer);
            // Example: tag 29 and tag 42 both reach this branch and run welcomeAction29.
            default: return KickerWelcomeView.welcomeAction29(outer);
        }
    }
}
