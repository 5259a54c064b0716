/*
 * Produces toggle content for a StadiumState with a Tuple2 and an enabled flag; page 0 wraps an r1
 * built from these and 13, and any other page wraps ToggleRowContent.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ToggleActionBuilder implements Function0 {
    public final int page;
    public final StadiumState owner;
    public final Tuple2 boosts;
    public final boolean isEnabled;

    /**
     * The stadium argument lands in the field named boosts, and each invoke passes it on
     * unchanged.
     */
    public ToggleActionBuilder(StadiumState owner, Tuple2 stadium, boolean enabled, int page) {
        this.page = page;
        this.owner = owner;
        this.boosts = stadium;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invoke() {
        int i = this.page;
        boolean isEnabled = this.isEnabled;
        Tuple2 boosts = this.boosts;
        StadiumState owner = this.owner;
        switch (i) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.r1(owner, boosts, isEnabled, 13));
            default:
                return new ComposeBuilder(new ToggleRowContent(owner, boosts, isEnabled));
        }
    }
}
