/*
 * Captures a Binding, an index and a label as a three-argument content function; invoke casts the
 * compose context, composer and change flags and forwards them, with the stored values, to the
 * picker or option content method of RetroTeamSelectView.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Binding;
import skip.ui.ComposeContext;

/** Composable block of the team selection view; {@code kind} selects which content is rendered. */
public final class RetroTeamSelectBlock implements Function3 {
    public final int kind;
    public final Binding group;
    public final int index;
    public final String label;

    /**
     * Unlike the other blocks here, kind is the last parameter and no view instance is stored;
     * only 0 yields the option content.
     */
    public RetroTeamSelectBlock(String str, Binding binding, int index, int kind) {
        this.kind = kind;
        this.group = binding;
        this.index = index;
        this.label = str;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        if (this.kind != 0) {
            return RetroTeamSelectView.teamPickerContent(this.group, this.index, this.label, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroTeamSelectView.teamOptionContent(this.group, this.index, this.label, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
