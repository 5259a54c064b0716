/*
 * Composes the replay scene's layers back to front from one MatchReplayView: pitch background,
 * pitch overlay, theme layer, two runs of player content, a keeper figure and a ball marker, then
 * the optional card, banner and moment label. The constructor's layout numbers are mostly
 * forwarded unchanged. The player's position comes from the state as a fraction scaled by width
 * and shadowY, and the ball's x by width.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kicker.game.core.IndexIdentifier

import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.max
import skip.ui.Angle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.RoundedRectangle
import skip.ui.Text

/**
 * Zusatz-Overlays der Replay-Szene (Karte, Banner, Label).
 */
internal class ReplayOverlay(
    val x: Double,
    val width: Double,
    val top: Double,
    val spacing: Double,
    val scale: Double,
    val state: MatchReplayView,
    val lineY: Double,
    val boxHeight: Double,
    val boxTop: Double,
    val centerX: Double,
    val labelY: Double,
    val ballY: Double,
    val fieldTop: Double,
    val rotation: Double,
    val shadowY: Double,
    val info: ReplayTheme,
    val zoom: Double,
    val scaleFactor: Double,
    val labelBottom: Double,
) : @Composable (ComposeContext) -> ComposeResult {
    @androidx.compose.runtime.Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // Line width grows with the scene but never falls below 2, e.g. width 1440 gives 3 and
        // width 600 gives 2.
        val lineWidth = max(2.0, width / 480.0)
        // The second argument is width minus x; pitchSeed is truncated to Int.
        PitchBackground(x, width - x, top, spacing, scale, lineWidth, state.pitchPhase(), state.pitchSeed.wrappedValue.toInt()).Compose(context)
        val flipped = state.isPitchFlipped()
        // shadowY is forwarded only when the pitch is flipped; otherwise 0.0 is passed.
        PitchOverlayView(width, lineY, boxHeight, boxTop, centerX, labelY, ballY, fieldTop, spacing, rotation, scale, top, x, flipped, if (state.isPitchFlipped()) shadowY else 0.0).Compose(context)
        // With hit testing off, touches pass through the theme layer to what lies beneath it.
        ReplayThemeLayer(info).allowsHitTesting(false).accessibilityHidden(true).Compose(context)
        // Each ForEach keeps its own remembered IndexIdentifier (22 and 23), so the two index
        // ranges get distinct identifiers.
        val firstIds = remember { IndexIdentifier(22) }
        // Rebuilt only when state, zoom, width or shadowY change; the trailing 0 versus 1 is the
        // only difference between the two contents.
        val firstContent = remember(state, zoom, width, shadowY) { PlayerCount(state, zoom, width, shadowY, 0) }
        // Four items from the first content, then three from the second.
        ForEach((0 until 4), firstIds, firstContent).Compose(context)
        val secondIds = remember { IndexIdentifier(23) }
        val secondContent = remember(state, zoom, width, shadowY) { PlayerCount(state, zoom, width, shadowY, 1) }
        ForEach((0 until 3), secondIds, secondContent).Compose(context)
        // erste Farbe, die keines der Teams trägt
        val usedColors = arrayOf(state.homeKitColor, state.awayKitColor, state.homeAltKitColor, state.awayAltKitColor)
        // Orange remains only if all six candidates are taken; e.g. kits 6, 4, 1 and 2 leave 7 as
        // the first free candidate.
        var keeperColor: Color = Color.orange
        for (candidate in arrayOf(6, 4, 7, 3, 1, 2)) {
            if (!usedColors.contains(candidate)) {
                keeperColor = TeamColors.color(candidate)
                break
            }
        }
        PlayerSprite(keeperColor, Color.black, state.isPitchFlipped()).scaleEffect(scaleFactor).rotationEffect(Angle.degrees(state.playerRotation.wrappedValue.toDouble())).position(x = state.playerPosition().x * width, y = state.playerPosition().y * shadowY).Compose(context)
        // x follows the ball's fraction of width, but y is pinned to labelBottom, so the marker
        // stays at that line whatever the ball's y is.
        GroundMarker(15.0).scaleEffect(state.ballScale.wrappedValue.toDouble()).position(x = state.ballPosition().x * width, y = labelBottom).Compose(context)
        if (state.showsCard.wrappedValue) {
            // Card centre sits 30% down the box, e.g. boxTop 100 and boxHeight 400 give y 220.
            RoundedRectangle(cornerRadius = 4.0).fill(if (state.isRedCard.wrappedValue) Color(red = 0.85, green = 0.10, blue = 0.10) else Color.yellow).frame(50.0, 70.0).overlay(RoundedRectangle(cornerRadius = 4.0).stroke(Color.black, lineWidth = 2.0)).rotationEffect(Angle.degrees(9.0)).shadow(color = Color.black, radius = 3.0).position(x = centerX, y = boxHeight * 0.30 + boxTop).Compose(context)
        }
        if (!state.bannerText.wrappedValue.isEmpty) {
            // Centre is (0.50 + 0.32 × scale) of the box height below boxTop; at scale 1, height
            // 400 and top 100 that is 428. Width is capped at 92% of lineY.
            MatchReplayView.bannerView(state.bannerSize.wrappedValue.toDouble() * 0.55, state.bannerText.wrappedValue, state.bannerColor.wrappedValue).frame(maxWidth = 0.92 * lineY).position(x = centerX, y = (scale * 0.32 + 0.50) * boxHeight + boxTop).Compose(context)
        }
        if (!state.momentLabel.wrappedValue.isEmpty) {
            // Uses 0.43 instead of 0.32, so at scale 1 in a 400-high box the label sits 44 points
            // below the banner.
            Text(state.momentLabel.wrappedValue).font(Font.system(size = 20.0, weight = Font.Weight.bold)).foregroundStyle(Color.white).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 8.0).background(Color(red = 0.9, green = 0.0, blue = 0.6)).clipShape(RoundedRectangle(cornerRadius = 4.0)).position(x = centerX, y = (scale * 0.43 + 0.50) * boxHeight + boxTop).Compose(context)
        }
        return ComposeResult.ok
    }
}
