/*
 * Zero-argument callback bound to a GradeCardView. Its selector decides what invoke yields: either
 * a content builder wrapping TeamRatingScreens for the host, or, for selector 4, the result of
 * running the host's onClose action.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionSupplier implements Function0 {

    public final int selector;
    public final GradeCardView host;

    public ActionSupplier(GradeCardView host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 pass 3, 2, 4 and 5 to TeamRatingScreens. Any selector outside 0 to 4,
        // including a negative one, passes 0.
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new TeamRatingScreens(this.host, 3));
            case 1:
                return new ComposeBuilder(new TeamRatingScreens(this.host, 2));
            case 2:
                return new ComposeBuilder(new TeamRatingScreens(this.host, 4));
            case 3:
                return new ComposeBuilder(new TeamRatingScreens(this.host, 5));
            case 4:
                this.host.onClose.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new TeamRatingScreens(this.host, 0));
        }
    }
}
