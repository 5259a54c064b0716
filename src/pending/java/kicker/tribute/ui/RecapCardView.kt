/*
 * Renders one season recap card from `card`, taking timing and reveal factors from `metrics`. A
 * bestMatch card first gets a clipped scene whose positions are all derived from one `elapsed`
 * value. `progress` runs over 0 to 1.1, `settle` over 1.1 to 1.55, and a wobble lasts until 2.0.
 * After that, a score banner, an optional series bar chart, an optional money banner and an
 * optional counted value label are composed in that order.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.SeasonRecapBuilderHolder
import kicker.game.core.SeasonRecapCard
import kicker.game.core.SeasonRecapCardKind
import kotlin.jvm.internal.Ref
import skip.lib.*
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VerticalAlignment
import skip.ui.ZStack

@Composable
internal fun RecapCardView(card: SeasonRecapCard, metrics: TributeSeasonRecapView, width: Double, height: Double, scale: Double, composectx: ComposeContext): ComposeResult {
    if (card.kind == SeasonRecapCardKind.bestMatch) {
        // Fits a 3:2 box inside the given area: 300x100 gives w = min(300, 150) = 150 and h =
        // min(100, 200) = 100.
        val w = min(width, height * 1.5)
        val h = min(height, width / 1.5)
        val elapsed = TributeSeasonRecapView.progressFraction(metrics.completedCount, 3.2)
        // Reaches 1 at elapsed 1.1; elapsed 0.55 gives 0.5.
        val progress = min(1.0, elapsed / 1.1)
        // Clamped to 0..1, so it only moves between elapsed 1.1 and 1.55; elapsed 1.325 gives 0.5.
        val settle = max(0.0, min(1.0, (elapsed - 1.1) / 0.45))
        // 1.55 equals 1.1 + 0.45, the point where `settle` reaches 1.
        val settled = elapsed >= 1.55
        val markerSize = 0.36 * w
        val topInset = h * 0.1
        // As progress goes from 0 to 1, riseX moves from 0.3w to 0.42w and riseY climbs from 0.86h
        // to 0.46h.
        val riseX = (0.12 * progress + 0.3) * w
        val riseY = (0.86 - progress * 0.4) * h
        val startX = riseX + 10.0
        val startY = riseY - 18.0
        val centerX = w * 0.5
        val targetX = 0.28 * markerSize + centerX
        val targetY = topInset + 8.0
        // Moves from the start point towards the target while settling
        val currentX = if (!settled) (targetX - startX) * settle + startX else targetX
        val currentY = if (!settled) (targetY - startY) * settle + startY else targetY
        // Slides left by up to a quarter of markerSize during the first 30% of settle, e.g. settle
        // 0.15 gives 0.125 * markerSize, then 6 more once settled.
        val shiftX = centerX - 0.25 * markerSize * (if (settle > 0.3) 1.0 else settle / 0.3) + (if (settled) -6.0 else 0.0)
        // Amplitude-2 sine jitter applied only between elapsed 1.55 and 2.0.
        val wobble = if (settled && elapsed < 2.0) sin(60.0 * elapsed) * 2.0 else 0.0
        // Flips parity every eighth of completedCount: 0.3 gives Int(2.4) = 2, which is even.
        val evenTick = Int(metrics.completedCount * 8.0) % 2 == 0
        ZStack(alignment = Alignment.topLeading, content = BestMatchScene(w, h, topInset, markerSize, wobble, settled, settle, evenTick, shiftX, metrics, progress, riseX, riseY, currentX, currentY, elapsed))
            .frame(width = w, height = h, alignment = Alignment.topLeading)
            .clipped()
            .overlay(Rectangle().stroke(Color.negativeColor.opacity(0.6), lineWidth = 2.0))
            .opacity(metrics.modulo(0.1, 0.4))
            .Compose(composectx)
    }
    // The banner takes the full height when there is no series, and 55% of it otherwise.
    val bannerHeight = if (card.series.isEmpty) height else height * 0.55
    ComposeBuilder(ScoreBanner(width, bannerHeight, 2, metrics)).Compose(composectx)
    if (!card.series.isEmpty) {
        // The chart gets 80% of the height without a sprite and 40% with one.
        val chartHeight = if (card.sprite.isEmpty) height * 0.8 else height * 0.4
        val recapCard = metrics.recapCard.sref()
        val series = recapCard.series.sref()
        // The floor of 1 keeps the bar-width division defined for an empty series.
        val barCount = max(1, series.count)
        val barSpacing = if (barCount <= 20) 2.0 else 1.0
        // Width 200 with 10 bars at spacing 2 gives (200 - 18) / 10 = 18.2; bars never go below 2.
        val barWidth = max(2.0, (width - Double(barCount - 1) * barSpacing) / Double(barCount))
        // Rounds the reveal factor times barCount: 0.5 with 10 bars gives Int(5.5) = 5 visible
        // bars.
        val visibleBars = Int(metrics.modulo(0.3, 1.6) * Double(barCount) + 0.5)
        // Smallest and largest values of the series
        val lowest = Ref.IntRef()
        // An empty series leaves both bounds at 0; they are boxed refs so SeriesBars receives them
        // as holders.
        lowest.element = series.first ?: 0
        val highest = Ref.IntRef()
        highest.element = series.first ?: 0
        for (value in series.sref()) {
            if (value < lowest.element) {
                lowest.element = value
            }
            if (value > highest.element) {
                highest.element = value
            }
        }
        val hasTeams = recapCard.seriesTeams > 0
        HStack(alignment = VerticalAlignment.bottom, spacing = barSpacing, content = SeriesBars(series, hasTeams, recapCard, highest, lowest, metrics, barWidth, visibleBars, chartHeight))
            .frame(width = width, height = chartHeight, alignment = Alignment.bottomLeading)
            .padding(6.0)
            .background(Color.backgroundColor.opacity(0.55))
            .Compose(composectx)
    }
    // Only money cards with a non-empty overlay get the second banner.
    if (!card.overlay.isEmpty && card.kind == SeasonRecapCardKind.money) {
        ComposeBuilder(ScoreBanner(scale, width, 1, metrics)).Compose(composectx)
    }
    val value = card.value
    if (value != null) {
        val valuePrefix = card.valuePrefix
        val factor = metrics.modulo(0.35, 1.1)
        // Counts the value up by the factor and rounds to nearest: 1000 at factor 0.5 shows 500.
        val shown = Int((Double(value) * factor).rounded())
        // Uses thousands formatting when the metrics' recap card is of the crowd kind, otherwise
        // plain digits, and wraps the result in the card's prefix and suffix.
        val label = valuePrefix + (if (metrics.recapCard.kind == SeasonRecapCardKind.crowd) SeasonRecapBuilderHolder.thousands(shown) else shown.toString()) + card.valueSuffix
        Text(label)
            .font(TributeFonts.bold(scale * 40.0))
            .foregroundColor(Color.highlightColor)
            .shadow(Color.backgroundColor, 0.0, 3.0, 3.0)
            .opacity(metrics.modulo(0.2, 0.3))
            .Compose(composectx)
    }
    return ComposeResult.ok
}
