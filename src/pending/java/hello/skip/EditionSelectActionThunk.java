/*
 * Binds an EditionSelectView to one of nine static no-argument operations on it, so each can be
 * handed out as a Kotlin Function0; invoke dispatches on caseIndex and returns whatever the chosen
 * operation returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of the {@link EditionSelectView} actions, selected by caseIndex.
 */
public final class EditionSelectActionThunk implements Function0<Object> {
    public final EditionSelectView editionSelectView;
    /**
     * Values 0 through 7 each map to one named operation; anything else, negative numbers
     * included, falls to tabletBack.
     */
    public final int caseIndex;

    public EditionSelectActionThunk(EditionSelectView editionSelectView, int caseIndex) {
        this.editionSelectView = editionSelectView;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The case numbers follow no naming pattern: for example 6 calls resetSelection while 7
        // calls tabletConfirm, so check this table before adding or renumbering cases.
        switch (this.caseIndex) {
            case 0:
                return EditionSelectView.selectionState(this.editionSelectView);
            case 1:
                return EditionSelectView.phoneBack(this.editionSelectView);
            case 2:
                return EditionSelectView.phoneConfirm(this.editionSelectView);
            case 3:
                return EditionSelectView.optionListView(this.editionSelectView);
            case 4:
                return EditionSelectView.buttonRowView(this.editionSelectView);
            case 5:
                return EditionSelectView.phoneContentView(this.editionSelectView);
            case 6:
                return EditionSelectView.resetSelection(this.editionSelectView);
            case 7:
                return EditionSelectView.tabletConfirm(this.editionSelectView);
            default:
                return EditionSelectView.tabletBack(this.editionSelectView);
        }
    }
}
