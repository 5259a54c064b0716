/*
 * A composable lambda for one StyleSelectorView and one index; caseIndex selects between two
 * layouts. Case 0 lays out a ForEach over the range that h.i0 returns for 0 and 5, with row
 * content rebuilt whenever the model or the index changes. Every other case draws a single
 * plain-style button, painted amber when the stored index matches the view's selected state, or
 * otherwise in that index's styleColors entry. SlotMapper case 0 builds this button branch for
 * each Integer it receives.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class SelectableButtonCompose implements Function3 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final StyleSelectorView model;
    public final int index;

    public SelectableButtonCompose(StyleSelectorView styleSelectorView, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = styleSelectorView;
        this.index = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        ComposeContext context = (ComposeContext) arg0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = (Integer) arg2;
        switch (this.caseIndex) {
            case 0: {
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Both branches must pair startReplaceGroup with the endReplaceGroup just before
                // their return.
                composerImpl.startReplaceGroup(-1351880904);
                kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(0, 5);
                // The id mapper is cached only once. ValueMapper case 24 returns its argument, so
                // each element of the range is its own id.
                Object idMapper = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (idMapper == empty) {
                    idMapper = new ValueMapper(24);
                    composerImpl.updateRememberedValue(idMapper);
                }
                Function1 function = (Function1) idMapper;
                StyleSelectorView model = this.model;
                boolean modelChanged = composerImpl.changed(model);
                int index = this.index;
                // The non-short-circuit | runs both changed checks every time, so the slot order
                // stays fixed. The content is recreated when either the model or the index differs
                // from the last composition.
                boolean inputsChanged = modelChanged | composerImpl.changed(index);
                Object content = composerImpl.rememberedValue();
                if (inputsChanged || content == empty) {
                    content = new androidx.compose.foundation.lazy.grid.e0(model, index, 3);
                    composerImpl.updateRememberedValue(content);
                }
                ForEachKt.ForEach(range, function, (Function1) content)
                        .Compose(context, composerImpl, changed & 0xe | ForEach.$stable << 3);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-563291323);
                StyleSelectorView model = this.model;
                // The selected state's value is cast to Number before intValue, so whatever boxed
                // numeric type it holds becomes an int for the comparison.
                int selectedIndex = ((Number) model.selected.getWrappedValue()).intValue();
                int index = this.index;
                boolean selected = selectedIndex == index;
                Color color;
                // For example, with selected 2 and index 2 the button is AMBER, while index 3
                // takes styleColors.get(3). styleColors therefore needs an entry for every index
                // that is not selected.
                if (selected) {
                    Color.Companion companion = Color.Companion;
                    Color transparent = ClassicPhoneColors.TRANSPARENT;
                    companion.getClass();
                    color = ClassicPhoneColors.AMBER;
                } else {
                    color = (Color) model.styleColors.get(index);
                }
                // The action is TacticSelectAction variant 1 for this model and index. The label
                // is TrikotPreviewAction, which receives the selected flag and the chosen color,
                // so the label matches the color decision above.
                new Button(new TacticSelectAction(model, index, 1), new TrikotPreviewAction(selected, model, index, color, 0)).buttonStyle(ButtonStyle.Companion.getPlain())
                        .Compose(context, composerImpl, changed & 0xe);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
