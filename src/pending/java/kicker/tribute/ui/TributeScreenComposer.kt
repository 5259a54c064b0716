/*
 * Builds one piece of the features screen per caseIndex and composes each view straight into the
 * given context. Case 0 lays out the full article: a framed header row, the game section with
 * feature and item grids, the story section and a dimmed credit line. The other cases supply the
 * screen background and column, a titled scroll area whose close action is model.onClose, a
 * width-capped padded column, and an image above a caption column.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.CoreViewBuilder
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.ZStack

/** Content builders of the features screen, chosen by case index. */
class TributeScreenComposer(val model: TributeFeaturesView, val caseIndex: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        return when (caseIndex) {
            0 -> {
                HStack(alignment = VerticalAlignment.center, spacing = 22.0, content = TributeFeaturesBuilder(model, 0)).padding(18.0).background(Color(0.039, 0.059, 0.051)).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), lineWidth = 1.0)).padding(Edge.Set.bottom, 30.0).Compose(context)
                TributeFeaturesView.sectionHeader("Das Spiel").Compose(context)
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = CoreViewBuilder(19)).padding(Edge.Set.bottom, 22.0).Compose(context)

                // Two rows per entry pair, rounded up.
                val featureRows = (TributeFeaturesView.features.count + 1) / 2
                // Seven features give (7 + 1) / 2 = 4 rows, six give 3, and none gives 0.
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = TributeFeaturesRowBuilder(featureRows, model, 4)).padding(Edge.Set.bottom, 26.0).Compose(context)

                // Items are paired the same way, so 5 items make 3 rows.
                val itemRows = (model.items.count + 1) / 2
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = TributeFeaturesRowBuilder(itemRows, model, 1)).padding(Edge.Set.bottom, 8.0).Compose(context)
                TributeFeaturesView.sectionHeader("Die Story").Compose(context)
                VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = TributeFeaturesBuilder(model, 5)).Compose(context)
                // The credit line is dimmed to 40% of the foreground colour and set 34 points
                // below the story.
                Text("Text & Bilder: retro-fan.example · KICKER Memorial · © Max Mustermann / Musterfirma. Tribute Edition portiert von Erika Mustermann.").font(RetroFont.body(12.0)).foregroundColor(TributeColors.foreground.opacity(0.4)).padding(Edge.Set.top, 34.0).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                ZStack(content = remember(model) { TributeFeaturesBuilder(model, 1) }).Compose(context)
            }
            2 -> {
                // The background is composed before the column so the column draws over it, and
                // only the background ignores the safe area.
                TributeColors.backgroundColor.ignoresSafeArea().Compose(context)
                VStack(spacing = 0.0, content = remember(model) { TributeFeaturesBuilder(model, 2) }).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                ScrollLabel("Das Spiel & Die Story", model.onClose).Compose(context)
                ScrollView(content = remember(model) { TributeFeaturesBuilder(model, 3) }).Compose(context)
                ComposeResult.ok
            }
            4 -> {
                // The inner frame caps the column at 1000 points. The outer frame widens to the
                // full width and centers that capped column, and the 40-point side margins are
                // then added around it.
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = remember(model) { TributeFeaturesBuilder(model, 4) }).frame(maxWidth = 1000.0).frame(maxWidth = Double.infinity).padding(Edge.Set.horizontal, 40.0).padding(Edge.Set.top, 8.0).padding(Edge.Set.bottom, 60.0).Compose(context)
                ComposeResult.ok
            }
            else -> {
                model.image.resizable().aspectRatio(contentMode = ContentMode.fit).frame(maxWidth = 300.0).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.4), lineWidth = 1.0)).Compose(context)
                // This builder is remembered without a key, so it is kept for the whole
                // composition even if model changes.
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = remember { CoreViewBuilder(18) }).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
