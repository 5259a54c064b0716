/*
 * Draws the contract renewal screen as one Function3 that branches on kind. Kind 0 wraps the
 * screen in a ZStack and hides the navigation bar. Kind 1 paints the background, then picks
 * content from model.phase: list layout, declined message, negotiation screen, accepted message or
 * rejected message. Kind 2 builds the header, title bar, scrolling list and back button, kind 3
 * emits one row per contract player, and any other kind gives a VStack. Callbacks are cached in
 * the composer's remembered slots and move the screen on by assigning model.phase.wrappedValue,
 * which kind 1 reads on its next composition.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player


import skip.lib.arrayOf
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.Text
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

// Composable blocks of the contract renewal screen; kind selects the block.
class ContractRenewalContent(
    val model: ClassicContractsView,
    val kind: Int,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {

    /**
     * Each branch opens one replace group with its own fixed key and closes it before returning,
     * so slot positions line up from one composition to the next.
     */
    override fun invoke(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        // rememberedValue returns this sentinel for a slot that was never written; the checks
        // below compare against it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-1840246981)
                // The content block is rebuilt only when model differs from the last composition
                // or the slot is still empty; otherwise the stored instance is reused.
                val invalid = composer.changed(model)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = ContractRenewalBlock(model, 1)
                    composer.updateRememberedValue(content)
                }
                // The mask 0xE passes on only bits 1 to 3 of the changed flags, the group Compose
                // uses for the first parameter.
                val result = ZStack(content = content as Function0<View>)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx, composer, changed and 0xE)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                composer.startReplaceGroup(-1133742950)
                // The background is composed before the phase content, and it is the same value
                // reused as the host of onAppear when no player is found.
                val background = Color.classicBackground
                val dirty = changed and 0xE
                background.ignoresSafeArea().Compose(composectx, composer, dirty)
                // The phase is read once here. The if-chain handles exactly five phase types, and
                // any other type ends in the exception below.
                val wrappedValue = model.phase.wrappedValue
                if (wrappedValue is PhoneScreenPlaceholder) {
                    composer.startReplaceGroup(1394727021)
                    VStack(spacing = 0.0, content = ContractRenewalBlock(model, 8)).Compose(composectx, composer, dirty)
                    composer.endReplaceGroup()
                } else if (wrappedValue is RenewalDeclinedState) {
                    composer.startReplaceGroup(286969442)
                    // For a player named Meier this reads "Meier lehnt eine Verlängerung des
                    // Vertrags zu diesem Zeitpunkt ab."
                    val message = wrappedValue.playerName + " lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab."
                    val color = Color.classicWarning
                    val invalid = composer.changed(model)
                    var onBack = composer.rememberedValue()
                    if (invalid || onBack === empty) {
                        onBack = ContractRenewalBlock(model, 2)
                        composer.updateRememberedValue(onBack)
                    }
                    ClassicContractsView.messageView(message, color, "Zurück", onBack as Function0<Unit>)
                        .Compose(composectx, composer, dirty)
                    composer.endReplaceGroup()
                } else if (wrappedValue is NegotiationState) {
                    composer.startReplaceGroup(287352943)
                    val playerId = wrappedValue.playerId
                    val contractsList = model.game.contractsList
                    // The matcher is keyed on playerId because it captures that id, so a new
                    // negotiation target gets a fresh predicate.
                    val idChanged = composer.changed(playerId)
                    var matcher = composer.rememberedValue()
                    if (idChanged || matcher === empty) {
                        matcher = { p: Player -> p.id == playerId }
                        composer.updateRememberedValue(matcher)
                    }
                    // first yields null when no contracts player has the id, and that null selects
                    // the onAppear branch below.
                    val player = contractsList.first(matcher as Function1<Player, Boolean>)
                    if (player != null) {
                        composer.startReplaceGroup(287553699)
                        val game = model.game
                        val dismissChanged = composer.changed(model)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = ContractRenewalBlock(model, 3)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // A non-short-circuit or makes every changed call run on each composition,
                        // which keeps the composer's slot reads in the same order. player is part
                        // of the key because the lambda captures player.name.
                        val changeChanged = composer.changed(model) or composer.changed(player)
                        var onChange = composer.rememberedValue()
                        if (changeChanged || onChange === empty) {
                            // This callback sets the accepted state with the weeks it receives.
                            // For example, 52 later produces the message "… ist auf 52 Wochen
                            // verlängert worden."
                            onChange = { weeks: Any? -> model.phase.wrappedValue = RenewalAcceptedState(player.name, weeks as Int) }
                            composer.updateRememberedValue(onChange)
                        }
                        val confirmChanged = composer.changed(model) or composer.changed(playerId) or composer.changed(player)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === empty) {
                            // The game records the refusal first, and only then does the phase
                            // switch to TermsRejectedState with the player's name.
                            onConfirm = {
                                model.game.markContractRefused(playerId)
                                model.phase.wrappedValue = TermsRejectedState(player.name)
                            }
                            composer.updateRememberedValue(onConfirm)
                        }
                        // The team id falls back to the player's own id when ownTeamID() returns
                        // null.
                        hello.skip.NegotiateScreen(game, player, game.ownTeamID() ?: player.id, onDismiss as Function0<Unit>, onChange as Function1<Int, Unit>,
                            onConfirm as Function0<Unit>, 0, 0, 0, 0, arrayOf(0, 0, 0, 0, 0), false)
                            .Compose(composectx, composer, dirty)
                        composer.endReplaceGroup()
                    } else {
                        // No matching player: only the background is composed, with block 5 run
                        // when it appears.
                        composer.startReplaceGroup(288092107)
                        val invalid = composer.changed(model)
                        var onAppear = composer.rememberedValue()
                        if (invalid || onAppear === empty) {
                            onAppear = ContractRenewalBlock(model, 5)
                            composer.updateRememberedValue(onAppear)
                        }
                        background.onAppear(onAppear as Function0<Unit>).Compose(composectx, composer, dirty)
                        composer.endReplaceGroup()
                    }
                    // This closing call pairs with the startReplaceGroup that opens the NegotiationState branch.
                    // The player and no-player branches each close their own group before it.
                    composer.endReplaceGroup()
                } else if (wrappedValue is RenewalAcceptedState) {
                    composer.startReplaceGroup(288351329)
                    val message = "Dein Angebot wurde angenommen. Der Vertrag von " + wrappedValue.playerName +
                        " ist auf " + wrappedValue.weeks + " Wochen verlängert worden."
                    val color = Color.classicAccent
                    val invalid = composer.changed(model)
                    var onNext = composer.rememberedValue()
                    if (invalid || onNext === empty) {
                        onNext = ContractRenewalBlock(model, 6)
                        composer.updateRememberedValue(onNext)
                    }
                    ClassicContractsView.messageView(message, color, "Weiter", onNext as Function0<Unit>)
                        .Compose(composectx, composer, dirty)
                    composer.endReplaceGroup()
                } else {
                    // A new phase type must get its own branch above, or it reaches this throw.
                    if (wrappedValue !is TermsRejectedState) {
                        throw IllegalStateException("unmatched contracts phase")
                    }
                    composer.startReplaceGroup(288812578)
                    val message = wrappedValue.playerName + " lehnt eine Vertragsverlängerung unter diesen Bedingungen ab."
                    val color = Color.classicWarning
                    val invalid = composer.changed(model)
                    var onBack = composer.rememberedValue()
                    if (invalid || onBack === empty) {
                        onBack = ContractRenewalBlock(model, 7)
                        composer.updateRememberedValue(onBack)
                    }
                    ClassicContractsView.messageView(message, color, "Zurück", onBack as Function0<Unit>)
                        .Compose(composectx, composer, dirty)
                    composer.endReplaceGroup()
                }
                // This closes the outer group opened at the start of kind 1, after whichever phase
                // branch ran.
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            2 -> {
                // The same 12-point value sets the title bar's horizontal padding and the back
                // button's vertical padding.
                val padding = 12.0
                composer.startReplaceGroup(-1548118590)
                val header = Text("VERTRÄGE").retroLabel()
                val dirty = changed and 0xE
                header.Compose(composectx, composer, dirty)
                // This slot has no key, so block 0 is built once and kept for as long as the slot
                // lives, even if model changes.
                var titleContent = composer.rememberedValue()
                if (titleContent === empty) {
                    titleContent = ContractRenewalBlock(model, 0)
                    composer.updateRememberedValue(titleContent)
                }
                HStack(spacing = 6.0, content = titleContent as Function0<View>)
                    .font(RetroFontHolder.bold(18.0))
                    .foregroundColor(Color.classicBackground)
                    .padding(Edge.Set.horizontal, padding)
                    .padding(Edge.Set.vertical, 5.0)
                    .background(Color.classicAccent as ShapeStyle)
                    .Compose(composectx, composer, dirty)
                val listChanged = composer.changed(model)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = ContractRenewalBlock(model, 9)
                    composer.updateRememberedValue(listContent)
                }
                ScrollView(content = listContent as Function0<View>)
                    .Compose(composectx, composer, (ScrollView.`$stable` shl 3) or dirty)
                val backChanged = composer.changed(model)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === empty) {
                    onBack = ContractRenewalBlock(model, 10)
                    composer.updateRememberedValue(onBack)
                }
                // The back button uses plain style with at most 220 points of width. Its action is
                // block 10, rebuilt whenever model changes.
                Button(action = onBack as Function0<Unit>, label = { ButtonConfig("Zurück", false) }).buttonStyle(ButtonStyle.plain)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, padding)
                    .Compose(composectx, composer, dirty)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            3 -> {
                composer.startReplaceGroup(2076357658)
                val contractsList = model.game.contractsList
                val invalid = composer.changed(model)
                var rowContent = composer.rememberedValue()
                if (invalid || rowContent === empty) {
                    // Each row view comes from model.contractRow, so the row layout is defined
                    // there, not in this class.
                    rowContent = { player: Player -> model.contractRow(player) }
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(contractsList, rowContent as Function1<Player, View>)
                    .Compose(composectx, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Every kind above 3 lands here and lays out block 4 in a VStack with no spacing.
                composer.startReplaceGroup(-1280421454)
                val spacing = 0.0
                val invalid = composer.changed(model)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = ContractRenewalBlock(model, 4)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as Function0<View>)
                    .Compose(composectx, composer, (changed and 0xE) or (VStack.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
