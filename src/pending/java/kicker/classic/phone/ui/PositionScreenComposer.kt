/*
 * Builds the player positions screen as composable blocks, with kind choosing which block a call
 * renders; each call receives a compose context, a Compose composer and a change mask. Kind 2 is
 * the outer layer: it puts remembered PositionScreenBlock content into a ZStack with the
 * navigation bar hidden. Kind 1 stacks a title, the header, a scrolling list, a hint and a back
 * button, and kind 3 wraps its content in a VStack. Kind 0 draws the background and then either
 * the selected player's detail or a fallback block. Any other kind renders one row per roster
 * player. Lambdas handed to children are kept in the composer's remembered slots and rebuilt only
 * when screen changes.
 */
package kicker.classic.phone.ui

import hello.skip.Outlines
import kicker.game.core.Player
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

// Composable blocks of the player positions screen; kind selects the block.
class PositionScreenComposer(
    val screen: ClassicPositionsView,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts the three untyped arguments to context, composer and mask, so an argument of another
     * type throws ClassCastException; each child receives only the mask bits selected by changed
     * and 0xe.
     */
    override fun invoke(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot that has not been filled yet;
        // the checks below compare against it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        val composeContext = contextArg as ComposeContext
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        when (kind) {
            0 -> {
                composer.startReplaceGroup(78405512)
                // The background is composed before the content, so the content is drawn after it.
                Color.screenBackground.ignoresSafeArea().Compose(composeContext, composer, changed and 0xe)
                // The selection holds a player id, not a Player, so the player is looked up again
                // on every composition.
                val selectedId = screen.selection.wrappedValue
                // The lookup sorts ownRoster with RosterOrder(0) and takes the first player that
                // PlayerIdMatch accepts; the result is nullable, and a null id skips the search
                // entirely.
                val selected: Player? = if (selectedId != null) screen.viewModel.ownRoster.sorted(RosterOrder(0)).first(PlayerIdMatch(selectedId, 3)) else null
                // Each branch opens its own replace group, so switching between detail and
                // fallback replaces the subtree instead of reusing its slots.
                if (selected != null) {
                    composer.startReplaceGroup(-683389889)
                    VStack(spacing = 0.0, content = PositionDetailContent(screen, selected, 0)).Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-683263316)
                    VStack(spacing = 0.0, content = PositionScreenBlock(screen, 2)).Compose(composeContext, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val cr = ComposeResult.ok
                composer.endReplaceGroup()
                return cr
            }
            1 -> {
                Outlines.groupTitle(composer, -335970128, "SPIELER POSITIONEN").Compose(composeContext, composer, changed and 0xe)
                screen.header().Compose(composeContext, composer, changed and 0xe)
                // Remembered slots are consumed in call order, so the list content is read first
                // and the back action second; reordering these calls would hand each one the
                // other's cached lambda.
                val listChanged = composer.changed(screen)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = PositionScreenBlock(screen, 3)
                    composer.updateRememberedValue(listContent)
                }
                // The remembered value is cast back unchecked to a view-producing lambda.
                ScrollView(content = listContent as () -> View).Compose(composeContext, composer, changed and 0xe)
                Text("Tippe einen Spieler, um seine Position zu ändern.")
                    .font(RetroFont.body(12.0)).foregroundColor(Color.retroTeal.opacity(0.7))
                    .padding(Edge.Set.vertical, 8.0)
                    .Compose(composeContext, composer, changed and 0xe)
                // The back action is rebuilt only when screen differs from the last composition;
                // otherwise the same lambda instance reaches TextButton.
                val backChanged = composer.changed(screen)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction === empty) {
                    backAction = PositionScreenBlock(screen, 4)
                    composer.updateRememberedValue(backAction)
                }
                TextButton("Zurück", backAction as () -> Unit).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 14.0)
                    .Compose(composeContext, composer, changed and 0xe)
                val cr2 = ComposeResult.ok
                composer.endReplaceGroup()
                return cr2
            }
            2 -> {
                composer.startReplaceGroup(-628098519)
                val rootChanged = composer.changed(screen)
                var rootContent = composer.rememberedValue()
                if (rootChanged || rootContent === empty) {
                    rootContent = PositionScreenBlock(screen, 1)
                    composer.updateRememberedValue(rootContent)
                }
                val result = ZStack(content = rootContent as () -> View)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composeContext, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
            3 -> {
                composer.startReplaceGroup(-68272992)
                val stackChanged = composer.changed(screen)
                var stackContent = composer.rememberedValue()
                if (stackChanged || stackContent === empty) {
                    stackContent = PositionScreenBlock(screen, 7)
                    composer.updateRememberedValue(stackContent)
                }
                VStack(spacing = 0.0, content = stackContent as () -> View).Compose(composeContext, composer, changed and 0xe)
                val cr3 = ComposeResult.ok
                composer.endReplaceGroup()
                return cr3
            }
            else -> {
                composer.startReplaceGroup(-1006461176)
                // The roster is sorted with the same RosterOrder(0) used for the selection lookup
                // in kind 0.
                val roster = screen.viewModel.ownRoster.sorted(RosterOrder(0))
                val rowChanged = composer.changed(screen)
                var rowContent = composer.rememberedValue()
                if (rowChanged || rowContent === empty) {
                    // A single PositionRowContent is remembered and shared by every row that
                    // ForEach creates.
                    rowContent = PositionRowContent(screen, 0)
                    composer.updateRememberedValue(rowContent)
                }
                // ForEach receives the sorted list, so rows appear in RosterOrder(0) order.
                ForEach(roster, rowContent as (Player) -> View).Compose(composeContext, composer, changed and 0xe)
                val cr4 = ComposeResult.ok
                composer.endReplaceGroup()
                return cr4
            }
        }
    }
}
