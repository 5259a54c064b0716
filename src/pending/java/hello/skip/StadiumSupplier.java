/*
 * Captures a SoloStadiumView and a boolean. invoke passes both to handleStadiumFlag0 for caseIndex
 * 0, or to handleStadiumFlag1 for any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of two SoloStadiumView handlers with the flag, chosen by caseIndex.
public final class StadiumSupplier implements Function0 {
    public final int caseIndex;
    public final SoloStadiumView view;
    public final boolean flag;
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return SoloStadiumView.handleStadiumFlag0(this.view, this.flag);
        }
        return SoloStadiumView.handleStadiumFlag1(this.view, this.flag);
    }
    
    /**
     * caseIndex is taken from the caller without a check, so values other than 0 and 1 also select
     * handleStadiumFlag1.
     */
    public StadiumSupplier(final int caseIndex, final SoloStadiumView view, final boolean flag) {
        super();
        this.caseIndex = caseIndex;
        this.view = view;
        this.flag = flag;
    }
}
