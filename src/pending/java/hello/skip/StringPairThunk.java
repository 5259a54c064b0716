/*
 * Holds a title and a value string and, on invoke(), passes both to one of four static label
 * builders chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StringPairThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final String title;
    public final String value;

    public StringPairThunk(String title, String value, int kind) {
        this.kind = kind;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroPlayerDetailView.detailLineContent(this.title, this.value);
            // Kinds 1 and 2 both go to RetroPreMatchView, to its home and away label methods
            // respectively.
            case 1:
                return RetroPreMatchView.homeLabelContent(this.title, this.value);
            case 2:
                return RetroPreMatchView.awayLabelContent(this.title, this.value);
            // Kind 3 and any value outside 0 to 2 use SoloTrainingView.trainingLabelContent.
            default:
                return SoloTrainingView.trainingLabelContent(this.title, this.value);
        }
    }
}
