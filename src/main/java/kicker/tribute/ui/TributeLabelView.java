/*
 * Wraps one label string in a view whose body is a ComposeBuilder around a shared composer bound
 * to this view.
 */
package kicker.tribute.ui;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeLabelView implements View {

    public final String label;

    public TributeLabelView(final String label) {
        this.label = label;
    }

    @Override
    public View body() {
        // h case 18, moved into TributeLiftedBody.
        return new ComposeBuilder(new TributeLiftedBody(this, 18));
    }
}
