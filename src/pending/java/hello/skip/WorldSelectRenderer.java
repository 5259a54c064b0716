/*
 * Captures a world name and a Binding and turns them into a three-argument Compose content lambda.
 * invoke() converts its arguments once before the switch. It then passes the world, binding,
 * context, composer and unboxed Integer to ScenarioEditView's field content for caseId 0, or to
 * SoloWorldSelectView's option or picker content otherwise.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class WorldSelectRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    public final String world;
    /**
     * Passed through unchanged; this class never reads or writes it itself.
     */
    public final Binding selection;

    public WorldSelectRenderer(int i, String str, Binding binding) {
        this.caseId = i;
        this.world = str;
        this.selection = binding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return ScenarioEditView.fieldContent(this.world, this.selection, composeContext, composer, intValue);
            case 1:
                return SoloWorldSelectView.optionContent(this.world, this.selection, composeContext, composer, intValue);
            default:
                return SoloWorldSelectView.pickerContent(this.world, this.selection, composeContext, composer, intValue);
        }
    }
}
