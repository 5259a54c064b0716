/*
 * Supplies ClassicManagerPointsView callbacks through one Function0, and the kind fixed at
 * construction picks the behavior. Kind 3 runs the model's onTap callback and returns Unit. Every
 * other kind returns a ComposeBuilder that wraps ManagerPointsContent with a mapped variant
 * number.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ClassicPercentActionLambda implements Function0 {
    public final int kind;
    public final ClassicManagerPointsView model;

    public ClassicPercentActionLambda(ClassicManagerPointsView model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind maps to content variant as 0 to 4, 1 to 1, 2 to 2, 4 to 5, and any other kind,
        // including a negative one, to 6; kind 3 is the only case with a side effect.
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new ManagerPointsContent(this.model, 4));
            case 1:
                return new ComposeBuilder(new ManagerPointsContent(this.model, 1));
            case 2:
                return new ComposeBuilder(new ManagerPointsContent(this.model, 2));
            case 3:
                this.model.getOnTap().invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                return new ComposeBuilder(new ManagerPointsContent(this.model, 5));
            default:
                return new ComposeBuilder(new ManagerPointsContent(this.model, 6));
        }
    }
}
