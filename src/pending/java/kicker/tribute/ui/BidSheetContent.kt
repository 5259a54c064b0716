/*
 * Builds the transfer bid sheet as a tree of Compose blocks, each one a new instance of this same
 * function object with the shared TransferPanel and a different kind number. Kind 0 wraps
 * everything in a scroll view and calls prepareBid on appear. Kind 1 pads a column, and kind 2
 * fills it with the player header, bid amount, contract choices and the submit or result footer.
 * Kinds 3 to 7 fill the rows nested inside kind 2. Child builders and button actions are stored
 * with composer.cache, most keyed on composer.changed(state), so they are rebuilt only when a
 * different panel is passed in.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import kicker.game.core.GameRules
import kotlin.jvm.functions.Function3
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// Composes one block of the transfer bid sheet; kind selects the block.
internal class BidSheetContent(
    @JvmField val state: TransferPanel,
    @JvmField val kind: Int,
) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Only kind 0 returns the result of its own composition; every other branch falls through to
     * ComposeResult.ok. Each branch must close every replace group it opens, including the early
     * return in kind 0, or the composer's group nesting breaks.
     */
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-2057032296)
                // The builder lambda is kept across recompositions and rebuilt only when state
                // compares unequal to the remembered value, so ScrollView gets the same content
                // instance each time.
                val content = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 1).invoke(composectx, currentComposer, 0) } }
                }
                val view = ScrollView(content = content)
                // prepareBid is cached the same way, so onAppear gets a stable closure instead of
                // a new lambda on every recomposition.
                val appear = composer.cache(composer.changed(state)) { { state.prepareBid() } }
                // changed and 0xe keeps bits 1 to 3 of the incoming flags (0xe is binary 1110) and
                // drops bit 0, the pattern every block below repeats.
                val result = view.onAppear(appear).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                composer.startReplaceGroup(-1547800311)
                val body = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 2).invoke(composectx, currentComposer, 0) } }
                }
                // The column from kind 2 is left-aligned with 20 points between items; its result
                // is not kept and the branch returns ComposeResult.ok.
                VStack(alignment = HorizontalAlignment.leading, spacing = 20.0, content = body)
                    .padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(-1344476575)
                val player = state.player
                val flags = changed and 0xe
                Text(player.name.uppercased()).font(RetroFont.bold(30.0)).foregroundColor(Color.retroForeground)
                    .lineLimit(1).minimumScaleFactor(0.5).Compose(context, composer, flags)
                val team = state.team
                // Combines the caller's flags with Text.`$stable` shifted three bits up; the same
                // shape is used below for HStack, VStack, Spacer and ForEach.
                val textFlags = (Text.`$stable` shl 3) or flags
                // The subtitle joins the position label and the club name looked up by player id,
                // separated by a middle dot.
                Text("${player.position.label} \u00b7 ${team.transferClubName(player.id)}").font(RetroFont.body(16.0))
                    .foregroundColor(Color.retroSecondary).Compose(context, composer, textFlags)
                // The else branch opens and closes an empty group under its own key, so both
                // outcomes leave a group at this position.
                if (team.isScoutFind(player.id)) {
                    composer.startReplaceGroup(1563915665)
                    // The percentage comes from GameRules.scoutCommissionPercent, converted with
                    // String(...) and placed between the fixed sentence parts.
                    Text("Von Deinem Scout gefunden: Beim Kauf bekommt er " + String(GameRules.scoutCommissionPercent) + " % Provision.")
                        .font(RetroFont.body(16.0)).foregroundColor(Color.retroForeground)
                        .multilineTextAlignment(TextAlignment.leading).Compose(context, composer, flags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1564300065)
                    composer.endReplaceGroup()
                }
                // Rows appear on screen as kind 3 (transfer value), 4 (rating), the bid amount, 6
                // (step buttons), 7 (contract list) and then 5 (balance), so kind numbers do not
                // follow screen order.
                val valueRow = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 3).invoke(composectx, currentComposer, 0) } }
                }
                val rowFlags = (HStack.`$stable` shl 3) or flags
                HStack(content = valueRow).Compose(context, composer, rowFlags)
                val ratingRow = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 4).invoke(composectx, currentComposer, 0) } }
                }
                HStack(content = ratingRow).Compose(context, composer, rowFlags)
                Text("DEIN GEBOT").font(RetroFont.body(14.0)).foregroundColor(Color.retroSecondary.opacity(0.65))
                    .Compose(context, composer, textFlags)
                // The bid comes from state.bid.wrappedValue and is formatted with team.money, the
                // same formatter used for transfer value and balance.
                Text(team.money(state.bid.wrappedValue)).font(RetroFont.bold(34.0))
                    .foregroundColor(Color.retroHighlight).lineLimit(1).minimumScaleFactor(0.5).Compose(context, composer, flags)
                val stepRow = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 6).invoke(composectx, currentComposer, 0) } }
                }
                HStack(spacing = 10.0, content = stepRow).Compose(context, composer, rowFlags)
                Text("VERTRAG").font(RetroFont.body(14.0)).foregroundColor(Color.retroSecondary.opacity(0.65))
                    .Compose(context, composer, textFlags)
                val contractList = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 7).invoke(composectx, currentComposer, 0) } }
                }
                VStack(spacing = 8.0, content = contractList).Compose(context, composer, (VStack.`$stable` shl 3) or flags)
                val balanceRow = composer.cache(composer.changed(state)) {
                    { ComposeBuilder { composectx: ComposeContext -> BidSheetContent(state, 5).invoke(composectx, currentComposer, 0) } }
                }
                HStack(content = balanceRow).Compose(context, composer, rowFlags)
                // showsResult picks the footer: either the result text with a Weiter button, or
                // the submit button, each under its own group key.
                if (state.showsResult.wrappedValue) {
                    composer.startReplaceGroup(1570519347)
                    // The message is highlighted only when resultSucceeded is true; otherwise it
                    // uses the normal foreground colour.
                    Text(state.resultMessage.wrappedValue).font(RetroFont.body(17.0))
                        .foregroundColor(if (state.resultSucceeded.wrappedValue) Color.retroHighlight else Color.retroForeground)
                        .multilineTextAlignment(TextAlignment.leading).Compose(context, composer, flags)
                    val proceed = composer.cache(composer.changed(state)) { { state.dismiss() } }
                    RetroButton("Weiter", proceed).frame(maxWidth = 320.0).Compose(context, composer, flags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1570978302)
                    // While isSending is true the title changes and the button is disabled, so
                    // submitOffer cannot be fired again from here until sending ends.
                    val title = if (state.isSending.wrappedValue) "Sende\u2026" else "Angebot abgeben"
                    val submit = composer.cache(composer.changed(state)) { { state.submitOffer() } }
                    RetroButton(title, submit).frame(maxWidth = 320.0)
                        .disabled(state.isSending.wrappedValue).Compose(context, composer, flags)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            3 -> {
                composer.startReplaceGroup(-2016356174)
                val flags = changed and 0xe
                val textFlags = (Text.`$stable` shl 3) or flags
                Text("Transferwert").font(RetroFont.body(18.0)).foregroundColor(Color.retroSecondary)
                    .Compose(context, composer, textFlags)
                Spacer().Compose(context, composer, flags or (Spacer.`$stable` shl 3))
                // Shows the player's transferValue through team.money, right-aligned by the Spacer
                // before it.
                Text(state.team.money(state.player.transferValue)).font(RetroFont.bold(22.0))
                    .foregroundColor(Color.retroForeground).Compose(context, composer, textFlags)
                composer.endReplaceGroup()
            }
            4 -> {
                composer.startReplaceGroup(1804633201)
                val flags = changed and 0xe
                Text("Einsch\u00E4tzung").font(RetroFont.body(18.0)).foregroundColor(Color.retroSecondary)
                    .Compose(context, composer, (Text.`$stable` shl 3) or flags)
                Spacer().Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
                // The rating's rawValue is shown on one line and may shrink to 60 percent before
                // being cut off.
                Text(state.player.rating.rawValue).font(RetroFont.bold(20.0)).foregroundColor(Color.retroForeground)
                    .lineLimit(1).minimumScaleFactor(0.6).Compose(context, composer, flags)
                composer.endReplaceGroup()
            }
            5 -> {
                composer.startReplaceGroup(827511352)
                val flags = changed and 0xe
                val textFlags = (Text.`$stable` shl 3) or flags
                Text("Kontostand").font(RetroFont.body(16.0)).foregroundColor(Color.retroSecondary)
                    .Compose(context, composer, textFlags)
                Spacer().Compose(context, composer, flags or (Spacer.`$stable` shl 3))
                val team = state.team
                // Shows the team's ownCapital, formatted like the bid so the two amounts can be
                // compared.
                Text(team.money(team.ownCapital)).font(RetroFont.bold(18.0))
                    .foregroundColor(Color.retroHighlight).Compose(context, composer, textFlags)
                composer.endReplaceGroup()
            }
            6 -> {
                composer.startReplaceGroup(-594422411)
                val flags = changed and 0xe
                // Six buttons send signed steps of 1,000, 10,000 and 100,000 to adjustBid; for
                // example, tapping -10k and then +1k calls adjustBid(-10000) and then
                // adjustBid(1000). Any limits on the bid are applied inside adjustBid, not here.
                val minus100k = composer.cache(composer.changed(state)) { { state.adjustBid(-100_000) } }
                TransferPanel.stepButton("-100k", minus100k).Compose(context, composer, flags)
                val minus10k = composer.cache(composer.changed(state)) { { state.adjustBid(-10_000) } }
                TransferPanel.stepButton("-10k", minus10k).Compose(context, composer, flags)
                val minus1k = composer.cache(composer.changed(state)) { { state.adjustBid(-1_000) } }
                TransferPanel.stepButton("-1k", minus1k).Compose(context, composer, flags)
                val plus1k = composer.cache(composer.changed(state)) { { state.adjustBid(1_000) } }
                TransferPanel.stepButton("+1k", plus1k).Compose(context, composer, flags)
                val plus10k = composer.cache(composer.changed(state)) { { state.adjustBid(10_000) } }
                TransferPanel.stepButton("+10k", plus10k).Compose(context, composer, flags)
                val plus100k = composer.cache(composer.changed(state)) { { state.adjustBid(100_000) } }
                TransferPanel.stepButton("+100k", plus100k).Compose(context, composer, flags)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(353533431)
                // Exactly five contract options are listed, with indices 0 to 4.
                val range = 0 until 5
                // The id function returns the index unchanged and captures nothing, so a constant
                // false key builds it once.
                val id = composer.cache(false) { { index: Int -> index } }
                // Each row comes from state.contractOption(index); the lambda is rebuilt when
                // state changes.
                val row = composer.cache(composer.changed(state)) { { index: Int -> state.contractOption(index) } }
                ForEach(range, id, row).Compose(context, composer, (changed and 0xe) or (ForEach.`$stable` shl 3))
                composer.endReplaceGroup()
            }
        }
        return ComposeResult.ok
    }
}
