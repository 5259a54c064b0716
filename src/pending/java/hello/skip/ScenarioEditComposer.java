/*
 * Acts as a three-argument Kotlin function that captures a text and a Function0. It passes both,
 * with the compose arguments, to one of three static content methods: the two on ScenarioEditView
 * for index 0 and 1, and SoloFinanceView's for any other index.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Content lambda built from a text and an action, selected by index.
public final class ScenarioEditComposer implements Function3 {
    public final int index;
    public final String text;
    public final Function0 action;

    public ScenarioEditComposer(String text, Function0 action, int index) {
        this.index = index;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments are converted once before the switch, so a wrong type or a null p3 fails
        // before any branch runs, whatever the index.
        int intValue = ((Number) p3).intValue();
        ComposeContext it = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        switch (this.index) {
            case 0:
                return ScenarioEditView.textActionContent0(this.text, this.action, it, composer, intValue);
            case 1:
                return ScenarioEditView.textActionContent1(this.text, this.action, it, composer, intValue);
            default:
                return SoloFinanceView.textActionContent(this.text, this.action, it, composer, intValue);
        }
    }
}
