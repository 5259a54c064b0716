/*
 * Callback for a TributeLeagueLobbyView that carries one text value. Selector 0 builds
 * SceneContent for that text; every other selector runs the selection path that opens the details.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class ConfirmActionSupplier implements Function0 {

    public final int selector;
    public final TributeLeagueLobbyView host;
    public final String text;

    public ConfirmActionSupplier(TributeLeagueLobbyView host, String text, int selector) {
        this.selector = selector;
        this.host = host;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new SceneContent(14, this.host, this.text));
            // Reports the text to the detail's onSelect and sets showDetails to true. It then
            // launches a Task with a DelayedFlagReset for the host and returns Unit.
            default:
                this.host.detail.onSelect.invoke(this.text);
                this.host.showDetails.setWrappedValue(Boolean.TRUE);
                new Task<>(true, null, null, new DelayedFlagReset(this.host, null), 6, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
