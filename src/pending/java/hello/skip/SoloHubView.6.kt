/*
 * Declares a view that is also a mutable struct, built from a game repository that it keeps for
 * the rest of its code to use.
 */
package hello.skip

import kicker.game.core.LeagueNameTable
import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

@Suppress("MUTATING_INHERITED_MUTABLE_PROPERTY")
class SoloHubView: View, MutableStruct {
    /**
     * Internal, so only code in the same module can create this view, and it needs a repository,
     * which is stored as given.
     */
    internal constructor(repo: GameRepository) {
        this.repo = repo
    }

    companion object {
    }
}
