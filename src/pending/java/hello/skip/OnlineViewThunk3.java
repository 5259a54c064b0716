/*
 * Delays one of three OnlineView actions until invoke runs, passing it the stored view, string key
 * and boolean target value. The case index selects which action runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewThunk3 implements Function0 {
    public final int caseIndex;
    public final String key;
    public final boolean targetValue;
    public final OnlineView view;

    /**
     * Always selects case 0; the view comes first here, whereas the four-argument constructor
     * takes the key first.
     */
    public OnlineViewThunk3(final OnlineView view, final String key, final boolean targetValue) {
        caseIndex = 0;
        this.key = key;
        this.targetValue = targetValue;
        this.view = view;
    }
    /**
     * Any index other than 0 or 1 later runs the third action.
     */
    public OnlineViewThunk3(final String key, final OnlineView view, final boolean targetValue, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.view = view;
        this.targetValue = targetValue;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return OnlineView.onlineAction0(this.view, this.key, this.targetValue);
        case 1:
            return OnlineView.onlineAction1(this.view, this.key, this.targetValue);
        default:
            return OnlineView.onlineAction2(this.view, this.key, this.targetValue);
        }
    }
}
