/*
 * Packs thirty no-argument callbacks of a SoloMiscView into one Function0 type. The constructor
 * fixes the view and a case number. Each invoke hands the view to the matching static action
 * method and returns its result directly. Many callbacks can therefore share this single type,
 * each instance differing only in its index.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMiscAction implements Function0 {
    /**
     * Chooses one of action0 through action29. It is final and assigned once, so a given instance
     * always triggers the same callback no matter how often it is invoked.
     */
    public final int index;
    /**
     * The only state passed to the chosen action; no other value reaches it.
     */
    public final SoloMiscView view;

    public SoloMiscAction(SoloMiscView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SoloMiscView view = this.view;
        // Indices 0 to 28 map one-to-one onto action0 through action28. Every other value, whether
        // 29, a larger number or a negative one, lands in the default branch and runs action29, so
        // an out-of-range index never throws here.
        switch (index) {
            case 0:
                return SoloMiscView.action0(view);
            case 1:
                return SoloMiscView.action1(view);
            case 2:
                return SoloMiscView.action2(view);
            case 3:
                return SoloMiscView.action3(view);
            case 4:
                return SoloMiscView.action4(view);
            case 5:
                return SoloMiscView.action5(view);
            case 6:
                return SoloMiscView.action6(view);
            case 7:
                return SoloMiscView.action7(view);
            case 8:
                return SoloMiscView.action8(view);
            case 9:
                return SoloMiscView.action9(view);
            case 10:
                return SoloMiscView.action10(view);
            case 11:
                return SoloMiscView.action11(view);
            case 12:
                return SoloMiscView.action12(view);
            case 13:
                return SoloMiscView.action13(view);
            case 14:
                return SoloMiscView.action14(view);
            case 15:
                return SoloMiscView.action15(view);
            case 16:
                return SoloMiscView.action16(view);
            case 17:
                return SoloMiscView.action17(view);
            case 18:
                return SoloMiscView.action18(view);
            case 19:
                return SoloMiscView.action19(view);
            case 20:
                return SoloMiscView.action20(view);
            case 21:
                return SoloMiscView.action21(view);
            case 22:
                return SoloMiscView.action22(view);
            case 23:
                return SoloMiscView.action23(view);
            case 24:
                return SoloMiscView.action24(view);
            case 25:
                return SoloMiscView.action25(view);
            case 26:
                return SoloMiscView.action26(view);
            case 27:
                return SoloMiscView.action27(view);
            case 28:
                return SoloMiscView.action28(view);
            default:
                return SoloMiscView.action29(view);
        }
    }
}
