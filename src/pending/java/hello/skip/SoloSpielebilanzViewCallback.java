/*
 * Adapts the six section composers of a SoloSpielebilanzView to Compose's three-argument content
 * lambda. invoke() casts the arguments to context, composer and change mask and passes them, with
 * the captured view, to the header row, body, background, table section, title bar or root
 * composer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloSpielebilanzViewCallback implements Function3 {
    // Selects which SoloSpielebilanzView method invoke() forwards to.
    public final int $id;
    public final SoloSpielebilanzView  spielebilanzView;

    public SoloSpielebilanzViewCallback(SoloSpielebilanzView view, int functionId) {
        this.$id = functionId;
        spielebilanzView = view;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        // The change mask is forwarded as received; a null third argument throws
        // NullPointerException on unboxing, before any section is chosen.
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return SoloSpielebilanzView.composeHeaderRow(spielebilanzView, context, composer, changed);
            case 1: return SoloSpielebilanzView.composeBody(spielebilanzView, context, composer, changed);
            case 2: return SoloSpielebilanzView.composeBackground(spielebilanzView, context, composer, changed);
            case 3: return SoloSpielebilanzView.composeTableSection(spielebilanzView, context, composer, changed);
            case 4: return SoloSpielebilanzView.composeTitleBar(spielebilanzView, context, composer, changed);
             // Selector 5 and any value outside 0 to 4 compose the root.
             default: return SoloSpielebilanzView.composeRoot(spielebilanzView, context, composer, changed);
}}}
