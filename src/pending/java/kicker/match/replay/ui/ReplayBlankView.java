/*
 * A stateless view whose body wraps one builder created with argument 29; ReplayPlaceholderView
 * uses 28.
 */
package kicker.match.replay.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayBlankView implements View {

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(29));
    }

}
