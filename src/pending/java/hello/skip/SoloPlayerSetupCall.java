/*
 * Defers a color choice in player setup as a no-argument call. It carries a Binding, the chosen
 * TrikotColor and a name, and either selects or confirms the color when run.
 */
package hello.skip;

import kicker.game.core.TrikotColor;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class SoloPlayerSetupCall implements Function0<Object> {
    public final int variant;
    public final Binding binding;
    public final TrikotColor color;
    public final String name;

    public SoloPlayerSetupCall(Binding binding, TrikotColor color, String name, int variant) {
        this.variant = variant;
        this.binding = binding;
        this.color = color;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects the color and any other value confirms it. Both branches pass binding,
        // color and name unchanged and in the same order.
        switch (variant) {
            case 0:
                {
                    TrikotColor color = this.color;
                    String name = this.name;
                    return SoloPlayerSetupView.onColorSelected(binding, color, name);
                }
            default:
                {
                    TrikotColor color = this.color;
                    String name = this.name;
                    return SoloPlayerSetupView.onColorConfirmed(binding, color, name);
                }
        }
    }
}
