/*
 * Composes three parts of a stadium screen, chosen by mode: the seat and capital lines, a
 * scrolling body with a back button, or a header above an info block. The short constructor builds
 * mode 0, and the primary one takes the mode explicitly. Modes 1 and 2 keep their content and
 * action lambdas in composer slots and rebuild them only when the team or game instance they
 * capture changes. Each branch opens exactly one replaceable group, which the single
 * endReplaceableGroup after the when closes.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.IdPair
import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class ContentLambda(val team: ContentLambda2, val game: IdPair, val mode: Int): (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    constructor(game: IdPair, team: ContentLambda2): this(team, game, 0)

    override operator fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val h = composer as androidx.compose.runtime.Composer
        when (mode) {
            0 -> {
                h.startReplaceableGroup(33848327)
                Text("Stehplätze: ${game.firstId.format()}").foregroundColor(AppColors.stand).Compose(context, h, Text.stable shl 3 or (changed and 0b1110))
                Text("Sitzplätze: ${game.secondId.format()}").foregroundColor(AppColors.stand).Compose(context, h, Text.stable shl 3 or (changed and 0b1110))
                // The total is the sum of both values before formatting; for example, 12000
                // standing and 3000 seated give 15000.
                Text("Plätze insg.: ${(game.firstId + game.secondId).format()}").foregroundColor(AppColors.stand).Compose(context, h, Text.stable shl 3 or (changed and 0b1110))
                // Capital comes from the team's game object, not from the IdPair.
                Text("Kapital: ${team.game.money(team.game.getOwnCapital())}").foregroundColor(AppColors.green).Compose(context, h, Text.stable shl 3 or (changed and 0b1110))
            }
            1 -> {
                h.startReplaceableGroup(559936908)
                // Reuse the cached content unless the captured values changed.
                var scrollContent = h.rememberedValue()
                // Using 'or' instead of '||' makes both instance checks run on every pass, so each
                // one records its current value.
                if (h.changedInstance(team) or h.changedInstance(game) || scrollContent == androidx.compose.runtime.Composer.Empty) {
                    scrollContent = StadiumInfoLambda(team, game, 3)
                    h.updateRememberedValue(scrollContent)
                }
                ScrollView(content = scrollContent as () -> View).Compose(context, h, changed and 0b1110 or (ScrollView.stable shl 3))
                var backAction = h.rememberedValue()
                // The back action depends only on team, so a new game instance keeps the stored
                // action.
                if (h.changedInstance(team) || backAction == androidx.compose.runtime.Composer.Empty) {
                    backAction = StadiumViewLambda(team, 22)
                    h.updateRememberedValue(backAction)
                }
                // The button is capped at 220 points and then centered inside a full-width frame.
                CampButton("Zurück", backAction as () -> Unit).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).frame(maxWidth = Double.infinity).Compose(context, h, changed and 0b1110)
            }
            else -> {
                h.startReplaceableGroup(-201140236)
                // Reuse the cached content unless the captured values changed.
                var headerContent = h.rememberedValue()
                if (h.changedInstance(team) || headerContent == androidx.compose.runtime.Composer.Empty) {
                    headerContent = StadiumViewLambda(team, 25)
                    h.updateRememberedValue(headerContent)
                }
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = headerContent as () -> View).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 10.0).Compose(context, h, changed and 0b1110)
                var infoContent = h.rememberedValue()
                // The info content captures both values, so a change to either one rebuilds it,
                // while the header above depends on team alone.
                if (h.changedInstance(game) or h.changedInstance(team) || infoContent == androidx.compose.runtime.Composer.Empty) {
                    infoContent = StadiumInfoLambda(game, team)
                    h.updateRememberedValue(infoContent)
                }
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0, content = infoContent as () -> View).font(RetroFont.body(13.0)).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 16.0).Compose(context, h, changed and 0b1110)
            }
        }
        // Closes whichever group the chosen branch started, so every branch must open exactly one
        // group.
        h.endReplaceableGroup()
        return ComposeResult.ok
    }
}
