package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.HeaderStatsBlock
import kicker.game.core.StatelessContent
import kicker.online.core.StatelessReducer
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.LazyVStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.ZStack

/**
 * One composable type serves several parts of the contracts screen, and section picks which one is
 * composed; any value without its own branch renders the row list.
 */
class ContractExtensionContent(val screen: ContractsScreen, val section: Int) : @Composable (ComposeContext) -> ComposeResult {

    @Composable override fun invoke(composectx: ComposeContext): ComposeResult {
        val screen = this.screen
        when (section) {
            0 -> {
                // Keying remember on screen keeps the same block across recompositions and
                // rebuilds it only when a different screen is passed in.
                return ZStack(content = remember(screen) { ContractsScreenBlock(screen, 2) }).Compose(composectx)
            }
            1 -> {
                val background = TributePalette.background
                // The background is drawn under the safe areas first so it fills the whole screen
                // behind every phase.
                background.ignoresSafeArea().Compose(composectx)
                // A local copy lets the branches below smart-cast to each phase type and read its
                // fields.
                val phase = screen.phase.wrappedValue
                when (phase) {
                    is ContractOverview -> {
                        VStack(spacing = 0.0, content = ContractsScreenBlock(screen, 9))
                            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                            .background(background)
                            .Compose(composectx)
                    }
                    is ContractRefusedNow -> {
                        val message = "${phase.playerName} lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab."
                        screen.resultScreen(message, TributePalette.busted, "Zurück", remember(screen) { ContractsScreenBlock(screen, 3) })
                            .Compose(composectx)
                    }
                    is ContractNegotiation -> {
                        val playerId = phase.playerId
                        val contractsList = screen.game.contractsList
                        // first returns null when no entry matches playerId, for example when the
                        // player left the list after negotiation began.
                        val player = contractsList.first(remember(playerId) { CapturedValueBlock(playerId, 18) })
                        if (player != null) {
                            val game = screen.game
                            val onClose = remember(screen) { ContractsScreenBlock(screen, 5) }
                            // Keyed on player as well, so a changed player object rebuilds the
                            // callback and it never holds a stale player.
                            val onChange = remember(screen, player) { androidx.work.impl.model.n(16, screen, player) }
                            val onSubmit = remember(screen, playerId, player) { androidx.compose.foundation.gestures.k0(screen, playerId, player, 21) }
                            ContractNegotiationView(game, player, onClose, onChange, onSubmit, 0, 0, 0, 0, arrayOf(0, 0, 0, 0, 0), false)
                                .Compose(composectx)
                        } else {
                            // A missing player draws nothing visible and only runs the block once
                            // it appears.
                            Color.clear.onAppear(remember(screen) { ContractsScreenBlock(screen, 6) }).Compose(composectx)
                        }
                    }
                    is ContractAccepted -> {
                        val message = "Dein Angebot wurde angenommen. Der Vertrag von ${phase.playerName} ist auf ${phase.weeks} Wochen verlängert worden."
                        screen.resultScreen(message, TributePalette.accent, "Weiter", remember(screen) { ContractsScreenBlock(screen, 7) })
                            .Compose(composectx)
                    }
                    is ContractRefusedTerms -> {
                        val message = "${phase.playerName} lehnt eine Vertragsverlängerung unter diesen Bedingungen ab."
                        screen.resultScreen(message, TributePalette.busted, "Zurück", remember(screen) { ContractsScreenBlock(screen, 8) })
                            .Compose(composectx)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return ComposeResult.ok
            }
            2 -> {
                ScreenHeader("VERTRÄGE", screen.navigation).Compose(composectx)
                val game = screen.game
                // Both figures start from the list, so an empty list gives count 0 and total 0.
                val count = game.contractsList.filter(StatelessPredicate(9)).count
                val total: Int = game.contractsList.reduce(0, StatelessReducer(29))
                // The overlay draws a 1-point line at 40 % opacity along the bottom edge as a
                // divider.
                HStack(spacing = 0.0, content = HeaderStatsBlock(screen, count, total, 2))
                    .overlay(Rectangle().fill(TributePalette.subtext.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
                HStack(spacing = 14.0, content = StatelessContent(5))
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(TributePalette.background)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TributeMetrics.headerVertical)
                    .background(TributePalette.accent)
                    .Compose(composectx)
                // Only the middle area scrolls, so the header, the stats, the column bar and the
                // bottom row stay fixed.
                ScrollView(content = remember(screen) { ContractsScreenBlock(screen, 10) }).Compose(composectx)
                HStack(content = remember(screen) { ContractsScreenBlock(screen, 11) })
                    .padding(Edge.Set.vertical, 18.0)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                Spacer().Compose(composectx)
                // A Spacer on each side centres the button vertically, and its width is capped at
                // 280.
                RetroButton("Zurück", remember(screen) { ContractsScreenBlock(screen, 0) })
                    .frame(maxWidth = 280.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                LazyVStack(spacing = 0.0, content = remember(screen) { ContractsScreenBlock(screen, 4) }).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // Rows follow the order of contractsList, and the row block is kept until screen
                // changes.
                ForEach(screen.game.contractsList, remember(screen) { ContractsRowBlock(screen, 1) }).Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
