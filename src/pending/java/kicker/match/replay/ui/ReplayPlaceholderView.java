/*
 * A stateless view whose body wraps one builder created with argument 28, one less than
 * ReplayBlankView's.
 */
package kicker.match.replay.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayPlaceholderView implements View {

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(28));
    }

}
