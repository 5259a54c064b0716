/*
 * Turns four SoloGameBalanceView actions into no-argument Function0 objects that hold only the
 * view and an index.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloGameBalanceLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloGameBalanceView view;
    public SoloGameBalanceLambda(SoloGameBalanceView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	public Object invoke() {
        // Index 0 resets, 1 saves and 2 dismisses; 3 and any other value apply the defaults.
        switch (index) {
            case 0: return SoloGameBalanceView.resetBalance(view);
            case 1: return SoloGameBalanceView.saveBalance(view);
            case 2: return SoloGameBalanceView.dismiss(view);
            default: return SoloGameBalanceView.applyDefaults(view);
        }
    }
};
