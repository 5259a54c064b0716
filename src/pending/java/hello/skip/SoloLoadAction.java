/*
 * Stores a save name and its metadata so that one Function0 can run either of two SoloLoadView
 * save actions.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import kicker.game.core.SaveMetadata;

public final class SoloLoadAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    public final String name;
    public final SaveMetadata metadata;

    /**
     * Parameter order picks the kind. Name first gives kind 1 and runs saveAction1, while metadata
     * first, in the constructor below, gives kind 0 and runs saveAction0. Both pass (name,
     * metadata).
     */
    public SoloLoadAction(String name, SaveMetadata saveMetadata) {
        this.kind = 1;
        this.name = name;
        this.metadata = saveMetadata;
    }

    public SoloLoadAction(SaveMetadata saveMetadata, String name) {
        this.kind = 0;
        this.metadata = saveMetadata;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return SoloLoadView.saveAction1(this.name, this.metadata);
        }
        return SoloLoadView.saveAction0(this.name, this.metadata);
    }
}
