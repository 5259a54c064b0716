/*
 * Captures an untyped view object and two ints as a no-argument Kotlin function. The kind decides
 * which of three classes the object is cast to and which static method receives it together with
 * both ints.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ViewValueDispatcher implements Function0<Object> {
    public final int kind;
    public final int value1;
    public final int value2;
    /**
     * Declared as Object because its real type differs by kind: a ClassicDigitWheel for kind 0, a
     * SoloContractsView for kind 1, and a SoloMiscView otherwise.
     */
    public final Object view;

    public ViewValueDispatcher(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.view = obj;
        this.value1 = i;
        this.value2 = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast inside each branch must match the object passed to the constructor. A mismatch,
        // such as a SoloMiscView with kind 0, fails with a ClassCastException only when invoke
        // runs.
        switch (this.kind) {
            case 0:
                return ClassicDigitWheel.digitCellView((ClassicDigitWheel) this.view, this.value1, this.value2);
            case 1:
                return SoloContractsView.selectContractCell((SoloContractsView) this.view, this.value1, this.value2);
            default:
                return SoloMiscView.selectMiscCell((SoloMiscView) this.view, this.value1, this.value2);
        }
    }
}
