/*
 * Lays out the sell-offers screen as composable pieces over one TributeSellOffersView, with i
 * choosing the piece. Branch 0 is the full-screen stack with an appear action. Branch 1 holds the
 * header, texts, offer list or empty notice, and button row. Branch 2 is the centred continue
 * button, 3 a padded vertical stack, 4 the list rows, and any other value an accept label. Child
 * content, actions and row builders are OffersScreenBody or OfferRowBuilder objects cached in the
 * composer's remembered slots and rebuilt only when vm changes. The compact flag on vm switches
 * most fonts, gaps and widths to larger values.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

class OffersScreenContent(@JvmField val viewModel: TributeSellOffersView, @JvmField val i: Int) : (ComposeContext, Composer, Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComposeContext, p2: Composer, p3: Int): Any {
        // Compose's marker for a slot not yet filled; every cache check compares against it by
        // identity.
        val empty = androidx.compose.runtime.Composer.Empty
        val vm: TributeSellOffersView = viewModel
        when (i) {
            0 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(1608057568)
                val changed = composer.changed(vm)
                var content = composer.rememberedValue()
                // Content is rebuilt only when composer.changed(vm) is true or composer.rememberedValue() returns the
                // empty marker. Otherwise the earlier closure is reused. Every cached closure
                // below follows this pattern, keyed on vm alone.
                if (changed || content === empty) {
                    content = OffersScreenBody(vm, 2)
                    composer.updateRememberedValue(content)
                }
                val view = VStack(spacing = 0.0, content = content as () -> View)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                // This second remembered slot is read after the content slot. Each rememberedValue
                // call takes the next slot, so swapping the two reads would give each cache the
                // other's closure.
                val changedAppear = composer.changed(vm)
                var onAppear = composer.rememberedValue()
                if (changedAppear || onAppear === empty) {
                    onAppear = OffersScreenBody(vm, 3)
                    composer.updateRememberedValue(onAppear)
                }
                // Unlike the other branches, this returns what Compose yields instead of
                // ComposeResult.ok.
                val result = view.onAppear(onAppear as () -> Unit).Compose(p1, composer, p3 and 0xe)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(2113744932)
                val changed = p3 and 0xe
                TitleHeader("ANGEBOTE", null).Compose(p1, composer, changed)
                // In compact mode this branch uses larger sizes, e.g. a top gap of 28 instead of
                // 16 and title text 22 instead of 15.
                val compact = vm.compact
                Spacer().frame(height = if (compact) 28.0 else 16.0).Compose(p1, composer, changed)
                Text("Folgende Angebote werden Dir f\u00fcr den Spieler")
                    .font(RetroFont.body(if (compact) 22.0 else 15.0))
                    .foregroundColor(TributeColors.accentColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(p1, composer, changed)
                val player = vm.selectedPlayer().sref()
                // With no selected player the line is empty; otherwise it is the name, the value
                // formatted by vm.str.money, then "gemacht:".
                Text(if (player == null) "" else player.name + " (Wert: " + vm.str.money(player.transferValue) + ") gemacht:")
                    .font(RetroFont.body(if (compact) 24.0 else 16.0))
                    .foregroundColor(TributeColors.accentColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.top, 4.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(p1, composer, changed)
                Spacer().frame(height = if (compact) 28.0 else 18.0).Compose(p1, composer, changed)
                // The empty and filled cases use replace groups with different keys, so switching
                // between them never reuses the other case's slots. Only the filled case reads a
                // remembered slot.
                if (vm.offers().isEmpty) {
                    composer.startReplaceGroup(2060829511)
                    Text("Es liegt kein Angebot vor.")
                        .font(RetroFont.bold(if (compact) 28.0 else 20.0))
                        .foregroundColor(TributeColors.negativeColor)
                        .padding(Edge.Set.top, 20.0)
                        .Compose(p1, composer, changed)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2061168031)
                    val changedList = composer.changed(vm)
                    var list = composer.rememberedValue()
                    if (changedList || list === empty) {
                        list = OffersScreenBody(vm, 4)
                        composer.updateRememberedValue(list)
                    }
                    // ScrollView's stability bits are shifted above the masked caller bits in the
                    // flags.
                    ScrollView(content = list as () -> View).Compose(p1, composer, (ScrollView.`$stable` shl 3) or changed)
                    composer.endReplaceGroup()
                }
                // This zero-minimum spacer takes the leftover space in the enclosing stack ahead
                // of the button row.
                Spacer(0.0).Compose(p1, composer, (Spacer.`$stable` shl 3) or changed)
                val changedButtons = composer.changed(vm)
                var buttons = composer.rememberedValue()
                if (changedButtons || buttons === empty) {
                    buttons = OffersScreenBody(vm, 5)
                    composer.updateRememberedValue(buttons)
                }
                HStack(spacing = 0.0, content = buttons as () -> View)
                    .padding(Edge.Set.bottom, if (compact) 32.0 else 20.0)
                    .Compose(p1, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(700192554)
                val changed = p3 and 0xe
                // Both spacers share these flags; equal flexible spacers on each side centre the
                // button in the row.
                val spacerFlags = (Spacer.`$stable` shl 3) or changed
                Spacer(0.0).Compose(p1, composer, spacerFlags)
                val changedAction = composer.changed(vm)
                var action = composer.rememberedValue()
                if (changedAction || action === empty) {
                    action = OffersScreenBody(vm, 6)
                    composer.updateRememberedValue(action)
                }
                // The button is 260 wide in compact mode and 200 otherwise.
                RetroButton("Weiter", action as () -> Unit)
                    .frame(width = if (vm.compact) 260.0 else 200.0)
                    .Compose(p1, composer, changed)
                Spacer(0.0).Compose(p1, composer, spacerFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            3 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(1748123488)
                val compact = vm.compact
                // The gap is 12 in compact mode and 10 otherwise; horizontal inset is 60 and 16
                // respectively.
                val spacing = if (compact) 12.0 else 10.0
                val changed = composer.changed(vm)
                var content = composer.rememberedValue()
                if (changed || content === empty) {
                    content = OffersScreenBody(vm, 7)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as () -> View)
                    .padding(Edge.Set.horizontal, if (compact) 60.0 else 16.0)
                    .Compose(p1, composer, p3 and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            4 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-7363606)
                // offers is read on every composition, but the row builder is cached on vm alone,
                // so a changed list reuses the same builder.
                val offers = vm.offers()
                val changed = composer.changed(vm)
                var rowBuilder = composer.rememberedValue()
                if (changed || rowBuilder === empty) {
                    rowBuilder = OfferRowBuilder(vm, 1)
                    composer.updateRememberedValue(rowBuilder)
                }
                // The cached builder is cast to take one element of any type and return a View.
                ForEach(offers, rowBuilder as (Any?) -> View)
                    .Compose(p1, composer, (p3 and 0xe) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(1588547474)
                // This branch only draws a label: dark text on a negativeColor background, with no
                // action attached here.
                Text("Annehmen")
                    .font(RetroFont.bold(if (vm.compact) 18.0 else 13.0))
                    .foregroundColor(TributeColors.backgroundColor)
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 8.0)
                    .background(TributeColors.negativeColor as ShapeStyle)
                    .Compose(p1, composer, p3 and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
