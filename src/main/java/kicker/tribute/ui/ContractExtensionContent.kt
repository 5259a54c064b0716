/*
 * Draws the contract-extension screen as one composable, with the section number picking which
 * part to draw. Section 2 builds the page: a title, a summary bar, a column header, a scroll area
 * and a bottom row. Section 1 switches on the screen's phase between the list, the negotiation
 * view and three result screens. The other sections give the back button, a lazy stack and the
 * per-player rows. All state lives in the screen and its game, and phase changes go through
 * screen.setList.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import hello.skip.NegotiateScreen
import hello.skip.SoloContractsView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.Text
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
import skip.ui.View
import skip.ui.ZStack

class ContractExtensionContent(val screen: TributeContractsView, val section: Int) : @Composable (ComposeContext) -> ComposeResult {

    @Composable override fun invoke(composectx: ComposeContext): ComposeResult {
        // Copies the screen into a local value, so the lambdas below capture that value rather
        // than this.
        val screen = this.screen
        when (section) {
            0 -> {
                // Because remember is keyed on screen, the same SettingsActions instance is kept
                // across recompositions until the screen object changes; every remember below
                // works the same way with its own keys.
                return ZStack(content = remember(screen) { SettingsActions(screen, 2) }).Compose(composectx)
            }
            1 -> {
                val background = TributePalette.background
                // The background goes first and ignores the safe area, so it fills the space
                // behind whatever the phase draws; the same color also backs the list in the
                // ListCase.
                background.ignoresSafeArea().Compose(composectx)
                // Reading wrappedValue here ties this section to the phase, so a setList call
                // redraws it with the new case.
                val phase = screen.phase.wrappedValue
                when (phase) {
                    is SoloContractsView.Phase.ListCase -> {
                        VStack(spacing = 0.0, content = SettingsActions(screen, 9))
                            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                            .background(background)
                            .Compose(composectx)
                    }
                    is SoloContractsView.Phase.RefusedRoundOneCase -> {
                        val message = "${phase.associated0} lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab."
                        screen.resultScreen(message, TributePalette.busted, "Zurück", remember(screen) { SettingsActions(screen, 3) as () -> Unit })
                            .Compose(composectx)
                    }
                    is SoloContractsView.Phase.NegotiateCase -> {
                        val playerId = phase.associated0
                        val contractsList = screen.game.contractsList
                        // The player is looked up by id among the contracts; when no contract
                        // matches, player is null and the else branch runs.
                        val player = contractsList.first(where = { it.id == playerId })
                        val game = screen.game
                        val teamID = game.currentTeam?.id
                        // Negotiation needs both a matching player and a current team; if either
                        // is missing, nothing is drawn and SettingsActions(screen, 6) runs when
                        // the clear view appears.
                        if (player != null && teamID != null) {
                            val onClose = remember(screen) { SettingsActions(screen, 5) as () -> Unit }
                            // onChange takes a week count and moves to the accepted phase with the
                            // player's name; for example, 52 weeks gives the AcceptedCase whose
                            // message below shows the name and 52.
                            val onChange = remember(screen, player) { { weeks: Int -> screen.setList(SoloContractsView.Phase.accepted(player.name, weeks)) } }
                            // onSubmit first marks the contract refused in the game and only then
                            // switches to the refusal phase. It is keyed on playerId and player,
                            // so negotiating with a different player builds fresh lambdas.
                            val onSubmit = remember(screen, playerId, player) { { game.markContractRefused(playerId); screen.setList(SoloContractsView.Phase.refusedOnTerms(player.name)) } }
                            NegotiateScreen(game, player, teamID, onClose, onChange, onSubmit, 0, 0, 0, 0, arrayOf(0, 0, 0, 0, 0), true)
                                .Compose(composectx)
                        } else {
                            Color.clear.onAppear(remember(screen) { SettingsActions(screen, 6) as () -> Unit }).Compose(composectx)
                        }
                    }
                    is SoloContractsView.Phase.AcceptedCase -> {
                        // associated0 and associated1 are the player name and the week count that
                        // onChange passed to Phase.accepted.
                        val message = "Dein Angebot wurde angenommen. Der Vertrag von ${phase.associated0} ist auf ${phase.associated1} Wochen verlängert worden."
                        screen.resultScreen(message, TributePalette.accent, "Weiter", remember(screen) { SettingsActions(screen, 7) as () -> Unit })
                            .Compose(composectx)
                    }
                    is SoloContractsView.Phase.RefusedOnTermsCase -> {
                        val message = "${phase.associated0} lehnt eine Vertragsverlängerung unter diesen Bedingungen ab."
                        screen.resultScreen(message, TributePalette.busted, "Zurück", remember(screen) { SettingsActions(screen, 8) as () -> Unit })
                            .Compose(composectx)
                    }
                }
                return ComposeResult.ok
            }
            2 -> {
                Text("VERTRÄGE").font(RetroFont.bold(30.0)).foregroundColor(TributePalette.highlight).padding(Edge.Set.vertical, TributeListMetrics.headerVertical).Compose(composectx)
                val game = screen.game
                // Only players with fewer than 20 contract weeks count as expiring. For weeks 5,
                // 19, 20 and 40 the count is 2, because 20 is not below 20.
                val count = game.contractsList.filter { it.contractWeeks < 20 }.count
                // Salaries are summed starting from 0, so an empty list gives 0; salaries 1000 and
                // 2500 give 3500, which game.money formats for display.
                val total: Int = game.contractsList.reduce(0) { sum, p -> sum + p.salary }
                HStack(spacing = 24.0, content = { ComposeBuilder { composectx: ComposeContext ->
                    Text("Spieler: ${game.contractsList.count}").font(RetroFont.body(18.0)).foregroundColor(TributePalette.text).Compose(composectx)
                    Text("Auslaufend: $count").font(RetroFont.body(18.0)).foregroundColor(TributePalette.warning).Compose(composectx)
                    Text("Gehälter: ${game.money(total)}").font(RetroFont.body(18.0)).foregroundColor(TributePalette.text).Compose(composectx)
                    ComposeResult.ok
                } }).padding(Edge.Set.vertical, 10.0)
                    .overlay(Rectangle().fill(TributePalette.subtext.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
                HStack(spacing = 14.0, content = { ComposeBuilder { composectx: ComposeContext ->
                    for ((title, width) in listOf("POS" to 56.0, "NAME" to null, "STÄRKE" to 170.0, "VERTRAG" to 120.0, "GEHALT" to 150.0, "STATUS" to 110.0, "" to 150.0)) {
                        (if (width == null) Text(title).frame(maxWidth = Double.infinity, alignment = Alignment.leading) else Text(title).frame(width = width, alignment = Alignment.leading)).Compose(composectx)
                    }
                    ComposeResult.ok
                } })
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(TributePalette.background)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TributeListMetrics.headerVertical)
                    .background(TributePalette.accent)
                    .Compose(composectx)
                // The scroll area comes between the fixed header rows and the bottom row, so only
                // the content from SettingsActions(screen, 10) scrolls.
                ScrollView(content = remember(screen) { SettingsActions(screen, 10) }).Compose(composectx)
                HStack(content = remember(screen) { SettingsActions(screen, 11) })
                    .padding(Edge.Set.vertical, 18.0)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                // With a spacer on each side, the button sits centered in the enclosing stack, at
                // most 280 wide.
                Spacer().Compose(composectx)
                RetroButton("Zurück", remember(screen) { SettingsActions(screen, 0) as () -> Unit })
                    .frame(maxWidth = 280.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                // Spacing 0 lets the rows sit directly against each other.
                LazyVStack(spacing = 0.0, content = remember(screen) { SettingsActions(screen, 4) }).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // Rows are keyed by player id, so each row keeps its identity when the list
                // changes order.
                ForEach(screen.game.contractsList, id = { it.id }) { player ->
                    // Fewer than 20 weeks left marks the row as expiring (AUSL.!); a tap opens the negotiation or the refusal.
                    Button(action = { screen.handleSelect(player) }, label = PlayerRowAction(player, player.contractWeeks < 20, screen, TributePalette.text, TributePalette.highlight, 0) as () -> View)
                        .buttonStyle(ButtonStyle.plain)
                }.Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
