/*
 * Composes one plain-styled Button for each Tuple2 row of a ClassicMiscView, in two kinds. Kind 0
 * is a section row: its tap action and its SectionHeaderBuilder label are each kept in the
 * composer's remembered slots and rebuilt only when the view or element changes. Any other kind is
 * an edition row: it compares the model's current edition with the element's first value and shows
 * the result through an EditionButtonLabel, and its tap action, MiscSelectionAction kind 1, sets
 * that edition. Each branch runs inside a replace group with its own key.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

public final class ButtonRowContent implements Function3 {
    /**
     * 0 selects the section-button branch and every other value selects the edition-button branch.
     */
    public final int kind;
    public final ClassicMiscView view;
    public final Tuple2 element;

    public ButtonRowContent(ClassicMiscView view, Tuple2 element, int kind) {
        this.kind = kind;
        this.view = view;
        this.element = element;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // This is the composer's marker for an unused remembered slot; a remembered value equal to
        // it means nothing has been stored there yet.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Tuple2 element = this.element;
        ClassicMiscView view = this.view;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // These are bit flags from the caller, and only the bits kept by mask 0xe are passed on to
        // Button.Compose.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                    h.startReplaceGroup(1270680174);
                    // `|` is used instead of `||` so that h.changed(element) runs even when h.changed(view) is
                    // true. The two terms match exactly what MiscSelectionAction captures, so add
                    // a term whenever it captures more.
                    boolean actionInvalid = h.changed(view) | h.changed(element);
                    Object actionValue = h.rememberedValue();
                    if (actionInvalid || actionValue == empty) {
                        actionValue = new MiscSelectionAction(view, element, 0);
                        h.updateRememberedValue(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    // The label captures only element, so only element is checked here. This
                    // second rememberedValue call reads the slot after the action's, so the two
                    // remember blocks must stay in this order.
                    boolean labelInvalid = h.changed(element);
                    Object labelValue = h.rememberedValue();
                    if (labelInvalid || labelValue == empty) {
                        labelValue = new SectionHeaderBuilder(0, element);
                        h.updateRememberedValue(labelValue);
                    }
                    Function0 label = (Function0) labelValue;
                    // changed & 0xe keeps bits 1 to 3 of the caller's flags; for example, 0x3f
                    // becomes 0xe.
                    new Button(action, label).buttonStyle(ButtonStyle.Companion.getPlain())
                            .Compose(context, h, changed & 0xe);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    // Every branch pairs its h.h0 call with h.endReplaceGroup() before returning. Keep that
                    // pair when adding an early return.
                    h.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    androidx.compose.runtime.Composer h = (androidx.compose.runtime.Composer) composer;
                    h.startReplaceGroup(-1958278112);
                    // Element 1 is read as the String shown on the button, and element 0 is the
                    // Edition that is compared below and later passed to setEdition.
                    String label = (String) element.getElement1();
                    boolean isSelected;
                    // The match uses == on references, not equals().
                    if (view.model.getEdition() == element.getElement0()) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                    boolean actionInvalid = h.changed(view) | h.changed(element);
                    Object actionValue = h.rememberedValue();
                    if (actionInvalid || actionValue == empty) {
                        actionValue = new MiscSelectionAction(view, element, 1);
                        h.updateRememberedValue(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    Color green = ClassicPhoneColors.GREEN;
                    Color statusColor;
                    if (isSelected) {
                        // The selected edition gets the amber marker and every other edition gets
                        // the transparent colour.
                        statusColor = ClassicPhoneColors.AMBER;
                    } else {
                        statusColor = ClassicPhoneColors.TRANSPARENT;
                    }
                    // EditionButtonLabel receives the label, variant 0, the marker colour and the
                    // selected flag. The action is remembered as in the section branch, but with
                    // MiscSelectionAction kind 1.
                    new Button(action, new EditionButtonLabel(label, 0, statusColor, isSelected))
                            .buttonStyle(ButtonStyle.Companion.getPlain())
                            .Compose(context, h, changed & 0xe);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    h.endReplaceGroup();
                    return ok;
                }
        }
    }
}
