/*
 * Holds tap actions for a ClassicMiscView row and takes the row's Tuple2. Kind 0 stores the first
 * element as the selected MiscSection, and any other kind stores it as the model's Edition. The
 * first element is cast, so a first element of another type fails with a ClassCastException when
 * the row is tapped.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Edition;
import kicker.tribute.ui.MiscSection;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class MiscSelectionAction implements Function0 {
    public final int kind;
    public final ClassicMiscView view;
    public final Tuple2 element;

    public MiscSelectionAction(ClassicMiscView view, Tuple2 element, int kind) {
        this.kind = kind;
        this.view = view;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.d0 unit = kotlin.d0.a;
        Tuple2 element = this.element;
        ClassicMiscView view = this.view;
        switch (kind) {
            case 0:
                {
                    // ButtonRowContent's section branch creates this kind with its element, so
                    // that element's first value must be a MiscSection.
                    MiscSection section = (MiscSection) element.getElement0();
                    view.selectedSection.setWrappedValue(section);
                    return unit;
                }
            default:
                // ButtonRowContent's edition branch creates this kind and compares the same first
                // element against getEdition() to mark the selected row.
                view.model.setEdition((Edition) element.getElement0());
                return unit;
        }
    }
}
