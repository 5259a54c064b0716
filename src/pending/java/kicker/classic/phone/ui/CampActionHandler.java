/*
 * Holds callbacks for one training camp of a ClassicTrainingView, selected by kind. Kind 0 moves
 * the view's selection to that camp's detail phase. Kind 1 builds TrainingCampCell variant 0 and
 * any other kind builds variant 1, both for the same camp index.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class CampActionHandler implements Function0 {
    public final int kind;
    public final ClassicTrainingView view;
    public final int campIndex;

    public CampActionHandler(ClassicTrainingView view, int campIndex, int kind) {
        this.kind = kind;
        this.view = view;
        this.campIndex = campIndex;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int campIndex = this.campIndex;
        ClassicTrainingView view = this.view;
        switch (kind) {
            case 0:
                // The camp index is passed to campDetail as given, with no range check here.
                view.setSelection(ClassicTrainingPhases.Companion.campDetail(campIndex));
                return kotlin.d0.a;
            case 1:
                return new ComposeBuilder(new TrainingCampCell(view, campIndex, 0));
            default:
                return new ComposeBuilder(new TrainingCampCell(view, campIndex, 1));
        }
    }
}
