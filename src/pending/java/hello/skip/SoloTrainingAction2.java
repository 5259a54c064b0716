/*
 * Captures a SoloTrainingView, an item array, a text and an index as a no-argument callback that
 * runs trainingAction0 for kind 0, or trainingAction1 otherwise.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloTrainingAction2 implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final SoloTrainingView view;

    public final Array items;

    public final int index;

    public final String text;

    /**
     * The constructor takes text before index, and invoke passes them in that same order, after
     * the view and the items.
     */
    public SoloTrainingAction2(SoloTrainingView soloTrainingView, Array array, String str, int i, int i2) {
        this.kind = i2;
        this.view = soloTrainingView;
        this.items = array;
        this.text = str;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloTrainingView.trainingAction0(this.view, this.items, this.text, this.index);
            default:
                return SoloTrainingView.trainingAction1(this.view, this.items, this.text, this.index);
        }
    }
}
