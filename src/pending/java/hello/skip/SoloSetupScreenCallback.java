/*
 * Holds a flag, a label and two colors. When invoked with no arguments, it builds either a check
 * row or its label through SoloSetupScreensKt, passing the four captured values in the same order
 * each time.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class SoloSetupScreenCallback implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final boolean flag;
    public final String text;
    public final Color color;
    public final Color otherColor;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return SoloSetupScreensKt.buildCheckRow(
                    this.flag,
                    this.text,
                    this.color,
                    this.otherColor
                );
            }
            default -> {
                return SoloSetupScreensKt.buildCheckRowLabel(
                    this.flag,
                    this.text,
                    this.color,
                    this.otherColor
                );
            }
        }
    }

    /**
     * Kind comes last and is not checked: 0 selects buildCheckRow and any other value, such as 1
     * or 5, selects buildCheckRowLabel.
     */
    public SoloSetupScreenCallback(boolean flag, String text, Color color, Color otherColor, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
        this.color = color;
        this.otherColor = otherColor;
    }
}
