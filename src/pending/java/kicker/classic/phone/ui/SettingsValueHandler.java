/*
 * One-argument handler bound to a ClassicMiscView. Depending on variant, it writes the argument
 * into one of the view's states, passes a difficulty to the model, or turns a tuple into a
 * ComposeBuilder around StadiumSurface or ComposeSlot content. Setters return kotlin Unit and
 * builders return the ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class SettingsValueHandler implements Function1 {
    public final int variant;
    public final ClassicMiscView classicMiscView;

    public SettingsValueHandler(ClassicMiscView classicMiscView, int variant) {
        this.variant = variant;
        this.classicMiscView = classicMiscView;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ClassicMiscView classicMiscView = this.classicMiscView;
        switch (variant) {
            case 0:
                {
                    String text = (String) obj;
                    // A null text throws NullPointerException here instead of being stored.
                    // Variants 1 and 2 behave the same way.
                    text.getClass();
                    classicMiscView.playerName.setWrappedValue(text);
                    return unit;
                }
            case 1:
                {
                    String text = (String) obj;
                    text.getClass();
                    classicMiscView.nameText.setWrappedValue(text);
                    return unit;
                }
            case 2:
                {
                    String text = (String) obj;
                    text.getClass();
                    classicMiscView.teamText.setWrappedValue(text);
                    return unit;
                }
            case 3:
                {
                    Integer value = (Integer) obj;
                    // Unboxing rejects a null value before the state changes. After storing the
                    // value the view is disabled. Variant 4 follows the same order for
                    // difficultyLevel.
                    value.intValue();
                    classicMiscView.tickCounter.setWrappedValue(value);
                    classicMiscView.setIsEnabled(false);
                    return unit;
                }
            case 4:
                {
                    Integer value = (Integer) obj;
                    value.intValue();
                    classicMiscView.difficultyLevel.setWrappedValue(value);
                    classicMiscView.setIsEnabled(false);
                    return unit;
                }
            case 5:
                {
                    Tuple2 tuple2 = (Tuple2) obj;
                    tuple2.getClass();
                    // Only the tuple's second element, itself a Tuple2, is used. Variants 5 and 6
                    // differ only in the surface variant, 1 and 0.
                    Tuple2 entry = (Tuple2) tuple2.component2();
                    return new ComposeBuilder(new StadiumSurface(classicMiscView, entry, 1));
                }
            case 6:
                {
                    Tuple2 tuple2 = (Tuple2) obj;
                    tuple2.getClass();
                    Tuple2 entry = (Tuple2) tuple2.component2();
                    return new ComposeBuilder(new StadiumSurface(classicMiscView, entry, 0));
                }
            case 7:
                {
                    // A null argument throws NullPointerException on unboxing, before the model is
                    // touched.
                    int difficulty = (Integer) obj;
                    classicMiscView.model.setDifficulty(difficulty);
                    return unit;
                }
            default:
                {
                    Tuple2 tuple2 = (Tuple2) obj;
                    tuple2.getClass();
                    // The first element may be any Number and is narrowed to int, so 2.9 becomes
                    // index 2. The second element must be a LabeledScore.
                    int index = ((Number) tuple2.component1()).intValue();
                    LabeledScore labeledScore = (LabeledScore) tuple2.component2();
                    return new ComposeBuilder(new ComposeSlot(index, labeledScore, classicMiscView, 1));
                }
        }
    }
}
