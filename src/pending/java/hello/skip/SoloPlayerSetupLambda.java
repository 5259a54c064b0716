/*
 * Holds a player's name and number with the SoloPlayerSetupView and exposes either the player row
 * builder or the player editor builder as a Function3.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloPlayerSetupLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final String name;
    public final int number;
    public final SoloPlayerSetupView view;
    /**
     * The overload that takes the name first always sets index 0, the row.
     */
    public SoloPlayerSetupLambda(String name, int number, SoloPlayerSetupView view) {
        this.index = 0;
        this.name = name;
        this.number = number;
        this.view = view;
    }
    /**
     * The overload that takes the number first always sets index 1, the editor.
     */
    public SoloPlayerSetupLambda(int number, SoloPlayerSetupView view, String name) {
        this.index = 1;
        this.number = number;
        this.view = view;
        this.name = name;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Both builders receive number, view and name in that order, whichever constructor was
        // used.
        switch (index) {
            case 0: return SoloPlayerSetupView.composePlayerRow(number, view, name, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return SoloPlayerSetupView.composePlayerEditor(number, view, name, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
