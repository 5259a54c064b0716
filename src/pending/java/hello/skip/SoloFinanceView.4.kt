/*
 * Declares a view type that implements View and MutableStruct and holds the GameRepository it is
 * given at construction.
 */
package hello.skip

import kicker.game.core.TotoStake
import kicker.tribute.ui.GameRepository

import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.lib.min
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class SoloFinanceView : View, MutableStruct {
    /**
     * The repository passed in is stored unchanged in repo; no other state is set up here.
     */
    constructor(repo: GameRepository) {
        this.repo = repo
    }

    /**
     * The companion object declares no members.
     */
    companion object {
    }
}
