/*
 * Packs two five-argument setup callbacks into one Function5 class, with the target chosen by the
 * tag. invoke() casts the arguments to four Integers and a String, then calls setupCallback on
 * RetroTeamSelectView or on SoloPlayerSetupView with the captured instance.
 */
package hello.skip;

import kotlin.jvm.functions.Function5;

public final class TeamSelectSetupLambda implements Function5 {
    // 0 targets RetroTeamSelectView, any other value SoloPlayerSetupView.
    public final int variant;
    /**
     * Typed as Object, so a wrong view type is only detected by the cast at call time and not at
     * construction.
     */
    public final Object activity;

    public TeamSelectSetupLambda(Object obj, int i) {
        this.variant = i;
        this.activity = obj;
    }

    /**
     * The String is the third argument, and the other four are Integers passed through unchanged;
     * casts alone let null through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Integer p1 = (Integer) obj;
        Integer p2 = (Integer) obj2;
        String p3 = (String) obj3;
        Integer p4 = (Integer) obj4;
        Integer p5 = (Integer) obj5;
        switch (this.variant) {
            case 0: {
                return RetroTeamSelectView.setupCallback((RetroTeamSelectView) this.activity, p1, p2, p3, p4, p5);
            }
            // Any tag other than 0 expects a SoloPlayerSetupView here; any other object throws
            // ClassCastException.
            default:
                SoloPlayerSetupView solo = (SoloPlayerSetupView) this.activity;
                return SoloPlayerSetupView.setupCallback(solo, p1, p2, p3, p4, p5);
        }
    }
}
