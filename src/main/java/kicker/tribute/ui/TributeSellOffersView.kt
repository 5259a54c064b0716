/*
 * Steps through the ids in playerIds one at a time, with index as the cursor. currentPlayer
 * resolves the id at index against model.ownRoster, and playerOffers collects that player's offers
 * from model.transferOffers. advance moves on and calls onFinished once the cursor passes the end.
 * Rendering is delegated to SellOffersBuilder.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/**
 * Accept/reject screen for transfer offers, presented one offered player at a time.
 */
class TributeSellOffersView: View {
    val model: GameSession
    val isOwnTeam: Boolean
    val onFinished: () -> Unit
    // Ids of the players that received offers, stepped through by index.
    var playerIds: State<Array<UUID>> = State(arrayOf<UUID>())
    var index: State<Int> = State(0)
    var showEmpty: State<Boolean> = State(false)

    constructor(model: GameSession, isOwnTeam: Boolean, onFinished: () -> Unit) {
        this.model = model.sref()
        this.isOwnTeam = isOwnTeam
        this.onFinished = onFinished
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each remembered State replaces its field before super.Evaluate renders the body, so the
        // cursor and id list survive recomposition instead of resetting.
        val rememberedPlayerIds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<UUID>>, Any>) { mutableStateOf(playerIds) }
        playerIds = rememberedPlayerIds
        val rememberedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(index) }
        index = rememberedIndex
        val rememberedShowEmpty by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(showEmpty) }
        showEmpty = rememberedShowEmpty
        return super.Evaluate(context, options)
    }

    fun currentPlayer(): Player? {
        // Past the end there is no current player, and with an empty list that already holds at
        // index 0.
        if (index.wrappedValue >= offeredPlayerIds().count) return null
        val id = offeredPlayerIds()[index.wrappedValue]
        return model.ownRoster.first({ it.id == id })
    }

    fun playerOffers(): Array<TransferOfferRow> {
        val player = (currentPlayer() ?: return arrayOf()).sref()
        // Sorted ascending by amount: offers of 900, 200 and 500 come out as 200, 500, 900. When
        // there is no current player the result is an empty list.
        return model.transferOffers().filter({ it.player.id == player.id }).sorted(by = { a, b -> a.offer.amount < b.offer.amount })
    }

    fun advance() {
        index.wrappedValue += 1
        // With 3 ids, advancing from index 2 reaches 3 and finishes; with no ids, the first
        // advance finishes.
        if (index.wrappedValue >= offeredPlayerIds().count) {
            onFinished()
        }
    }

    fun offeredPlayerIds(): Array<UUID> {
        // The closure given to sref writes changes to the returned array back into playerIds.
        return playerIds.wrappedValue.sref({ playerIds.wrappedValue = it })
    }

    override fun body(): View {
        return ComposeBuilder(SellOffersBuilder(this, 0))
    }

    companion object {
        /// Due as soon as any player of the own roster is on the transfer list.
        fun isDue(repo: LeagueState): Boolean = repo.ownRoster.contains { it.onTransferList }
    }
}
