/*
 * Packs one of three unrelated deferred calls into a single no-argument function with shared
 * generic slots. Each constructor fixes the kind and decides which slot holds which argument, and
 * invoke casts the slots back according to that same kind. Because kind is set only by the
 * constructors, each branch's casts match what its constructor stored.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.Color;

public final class MixedValueSupplier implements Function0<Object> {
    public final int kind;
    /**
     * Holds the double argument for every kind.
     */
    public final double value1;
    /**
     * Holds a ResultRow for kind 0, a Player for kind 1 and a String for kind 2.
     */
    public final Object value2;
    public final Color value3;
    /**
     * Holds a Color for kind 0, a SoloContractsView for kind 1 and an Array for kind 2.
     */
    public final Object value4;

    public MixedValueSupplier(double d, ResultRow resultRow, Color color, Color color2) {
        this.kind = 0;
        this.value1 = d;
        this.value2 = resultRow;
        this.value3 = color;
        this.value4 = color2;
    }

    /**
     * value4 receives the view and value3 the color here, which is the reverse of the slot roles
     * in the first constructor.
     */
    public MixedValueSupplier(double d, Player player, SoloContractsView soloContractsView, Color color) {
        this.kind = 1;
        this.value1 = d;
        this.value2 = player;
        this.value4 = soloContractsView;
        this.value3 = color;
    }

    public MixedValueSupplier(String str, Color color, Array array, double d) {
        this.kind = 2;
        this.value2 = str;
        this.value3 = color;
        this.value4 = array;
        this.value1 = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 renders a result row and kind 1 a contract player row. Any other kind, in
        // practice only 2, builds an attribute bar from the string, color, array and double.
        switch (this.kind) {
            case 0:
                double d = this.value1;
                Object obj = this.value4;
                Color color = this.value3;
                Object obj2 = this.value2;
                return RetroResultsView.resultRowView(d, (ResultRow) obj2, color, (Color) obj);
            case 1:
                double d2 = this.value1;
                Object obj3 = this.value4;
                Color color2 = this.value3;
                Object obj4 = this.value2;
                return SoloContractsView.contractPlayerRow(d2, (Player) obj4, (SoloContractsView) obj3, color2);
            default:
                String str = (String) this.value2;
                return SoloPlayerDetailView.attributeBarView(str, this.value3, (Array) this.value4, this.value1);
        }
    }
}
