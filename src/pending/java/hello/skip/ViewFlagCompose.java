/*
 * Turns a captured name and boolean flag into one of eight composable rows, labels or buttons
 * across KickerWelcomeView, OnlineView, ScenarioEditView and SoloMiscView, adapted to the
 * three-argument composable form. Every builder takes the name first and then the flag, whatever
 * order the constructor used.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ViewFlagCompose implements Function3 {
    public final boolean flag;
    public final int kind;
    public final String name;

    public ViewFlagCompose(boolean flag, String name, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.name = name;
    }

    /**
     * Fills the same fields as the other constructor, with name first. Both leave kind to the
     * caller, so only the parameter order differs.
     */
    public ViewFlagCompose(String name, boolean flag, int kind) {
        this.kind = kind;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 6 have their own case, while 7 and any other value reach
        // SoloMiscView.composeSwitchLabel. A null third argument throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.composeOptionRow(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return OnlineView.composeStatusLabel(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return OnlineView.composeToggleRow(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return OnlineView.composeMenuButton(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ScenarioEditView.composeToggleRow(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ScenarioEditView.composeCheckRow(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return SoloMiscView.composeToggleRow(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloMiscView.composeSwitchLabel(name, flag, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
