/*
 * Renders rows for player lists as one function object whose kind picks the layout and decides how
 * the untyped fields and invoke arguments are cast. Kind 0 draws a squad row from a SquadState and
 * a Player, caching its cell builder in the composer. Kind 1 draws a lineup row of shirt number,
 * name column, position, position skill, energy, form, goals and a trailing PlayerRow, with widths
 * taken from the TributeLineupView. Other kinds reinterpret content, subject and tint as list,
 * styling and arguments and forward everything to List.r5. Both of the class's own layouts open
 * and close a replace group around their work.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.StackContent
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerTeamMatcher
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeLineupView
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.List
import skip.ui.ListArguments
import skip.ui.ListStyling
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

// kind 0: squad table row, kind 1: lineup row, any other kind: list item content.
class PlayerListRowContent(
    val content: View,
    val subject: Any?,
    val selected: Boolean,
    val tint: Any?,
    val highlighted: Boolean,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Convenience form for kind 0; its parameters come in a different order and are mapped back
     * onto the primary constructor's order.
     */
    constructor(selected: Boolean, highlighted: Boolean, content: SquadState, subject: Player, tint: Color) :
        this(content, subject, selected, tint, highlighted, 0)

    /**
     * Each branch casts its fields and p1 to p3 to the types its kind expects, so a mismatch
     * between kind and the stored values throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val table = content as SquadState
                val player = subject as Player
                val teamColor = tint as Color
                listRow(p1 as ComposeContext, p2 as Composer, p3 as Int, table, player, teamColor)
            }
            1 -> {
                val view = content as TributeLineupView
                val player = subject as Player
                val teamColor = tint as Color
                columnRow(p1 as ComposeContext, p2 as Composer, p3 as Int, player, teamColor, view)
            }
            else -> {
                // In this branch the fields change role: content is the List, subject its styling,
                // tint its arguments, and p1 the lazy scope.
                val list = content as List
                val styling = subject as ListStyling
                val arguments = tint as ListArguments
                val scope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as Composer
                val changed = p3 as Int
                List.r5(list, styling, selected, arguments, highlighted, scope, composer, changed)
            }
        }
    }

    private fun listRow(ctx: ComposeContext, composer: Composer, changed: Int, table: SquadState, player: Player, teamColor: Color): ComposeResult {
        composer.startReplaceGroup(596262790)
        val spacing = 4.0
        // Cells are rebuilt when selected, highlighted, table or player changed. teamColor is left
        // out because it is applied to the HStack outside the cached builder.
        val invalid = composer.changed(selected) or composer.changed(highlighted) or composer.changed(table) or composer.changed(player)
        var cells = composer.rememberedValue()
        if (invalid || cells === Composer.Empty) {
            val builder = StackContent(selected, highlighted, table, player, 2)
            composer.updateRememberedValue(builder)
            cells = builder
        }
        @Suppress("UNCHECKED_CAST")
        val row = HStack(spacing = spacing, content = cells as () -> View)
            .font(RetroFont.body(14.0))
            .foregroundColor(teamColor)
            .padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 7.0)
        // Highlighted rows get a 12% accent wash and others stay clear; every row gets a 15%
        // primary divider along its bottom.
        val rowBackground = if (highlighted) AppColors.accent.opacity(0.12) else Color.clear
        row.background(rowBackground as ShapeStyle)
            .overlay(Rectangle().fill(AppColors.primary.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
            .Compose(ctx, composer, changed and 0xe)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    private fun columnRow(ctx: ComposeContext, composer: Composer, changed: Int, player: Player, teamColor: Color, view: TributeLineupView): ComposeResult {
        composer.startReplaceGroup(-2103336450)
        val index = view.session.ownRoster.firstIndex(PlayerTeamMatcher(17, player))
        // The shirt number is the roster position plus one, so the first roster player shows 1. A
        // player who is not found gives a null index, which also falls back to 1.
        val shirt = (index ?: 0) + 1
        val statWidth = view.statWidth
        // A selected row's number uses the highlight color; otherwise it uses text color at 70%
        // opacity, independent of teamColor.
        val numberColor = if (selected) TributeColors.highlight else TributeColors.text.opacity(0.7)
        val flags = changed and 0xe
        Text(shirt.toString()).foregroundColor(numberColor)
            .frame(width = view.numberWidth, alignment = Alignment.leading)
            .Compose(ctx, composer, flags)

        // The middle column is cached the same way as listRow's cells, keyed on player, teamColor,
        // highlighted and view.
        val invalid = composer.changed(player) or composer.changed(teamColor) or composer.changed(highlighted) or composer.changed(view)
        var column = composer.rememberedValue()
        if (invalid || column === Composer.Empty) {
            column = androidx.compose.material.pullrefresh.j(player, teamColor, highlighted, view)
            composer.updateRememberedValue(column)
        }
        @Suppress("UNCHECKED_CAST")
        VStack(HorizontalAlignment.leading, 1.0, column as () -> View)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .Compose(ctx, composer, flags)

        Text(player.position.label).foregroundColor(teamColor)
            .frame(width = view.positionWidth, alignment = Alignment.leading)
            .Compose(ctx, composer, flags)
        // Shows only the skill that matches the player's position, such as a defender's
        // skillDefense. The when has no else branch, so it covers every PlayerPosition value.
        val skill = when (player.position) {
            PlayerPosition.goalkeeper -> player.skillGoalkeeping
            PlayerPosition.defender -> player.skillDefense
            PlayerPosition.midfielder -> player.skillMidfield
            PlayerPosition.forward -> player.skillAttack
        }
        // Skill, energy and form share statWidth and goals uses goalsWidth, all trailing-aligned,
        // so the numbers line up across rows built from the same view.
        Text(skill.toString()).foregroundColor(teamColor)
            .frame(width = statWidth, alignment = Alignment.trailing)
            .Compose(ctx, composer, flags)
        Text(player.energy.toString()).foregroundColor(teamColor)
            .frame(width = statWidth, alignment = Alignment.trailing)
            .Compose(ctx, composer, flags)
        Text(player.form.toString()).foregroundColor(teamColor)
            .frame(width = statWidth, alignment = Alignment.trailing)
            .Compose(ctx, composer, flags)
        Text(player.goals.toString()).foregroundColor(teamColor)
            .frame(width = view.goalsWidth, alignment = Alignment.trailing)
            .Compose(ctx, composer, flags)
        ComposeBuilder(PlayerRow(player))
            .frame(width = view.lastColumnWidth, alignment = Alignment.trailing)
            .Compose(ctx, composer, flags)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
