/*
 * A View whose body is a ComposeBuilder around a ReplayHostView created with 19.
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeHostView implements View {
    @Override
    public final View body() {
        return new ComposeBuilder(new kicker.match.replay.ui.ReplayHostView(19));
    }
}
