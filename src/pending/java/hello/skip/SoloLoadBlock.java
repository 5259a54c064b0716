/*
 * Binds a save's metadata as a three-argument content function for the load view; invoke casts the
 * compose context, composer and change flags and forwards them, with the stored metadata, to one
 * of six SoloLoadView content methods selected by kind.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block for a save entry in the load view; {@code kind} selects which content is rendered. */
public final class SoloLoadBlock implements Function3 {
    public final int kind;
    public final SaveMetadata state;

    public SoloLoadBlock(SaveMetadata saveMetadata, int i) {
        this.kind = i;
        this.state = saveMetadata;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 4 pick the title, date, team, season and delete content; any other value, for
        // example 5 or -1, falls to the default branch and renders the load content.
        switch (this.kind) {
            case 0:
                return SoloLoadView.saveTitleContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return SoloLoadView.saveDateContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return SoloLoadView.saveTeamContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return SoloLoadView.saveSeasonContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return SoloLoadView.saveDeleteContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return SoloLoadView.saveLoadContent(this.state, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
