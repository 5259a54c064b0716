package kicker.match.replay.ui

import skip.lib.*
import skip.ui.*

internal class SceneOverlay(
    val ballStartX: Double,
    val sceneWidth: Double,
    val sceneTop: Double,
    val sceneHeight: Double,
    val sceneScale: Double,
    val state: MatchReplayView,
    val playerOffsetX: Double,
    val pitchHeight: Double,
    val pitchTop: Double,
    val centerX: Double,
    val leftMargin: Double,
    val rightMargin: Double,
    val ballY: Double,
    val goalY: Double,
    val midY: Double,
    val clock: GoalGeometry,
    val whistleTime: Double,
    val scoreScale: Double,
    val labelY: Double
) : (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    // Every child receives the same changedMask, derived from the incoming changed flags, so all
    // layers see the same change information as this overlay.
    override fun invoke(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-1598449536)
        // The stroke grows with scene width but never drops below 2: a width of 1200 gives 2.5,
        // while 720 gives 1.5, which is raised to 2.
        val strokeWidth = max(2.0, sceneWidth / 480.0)
        val seed = state.trailSeed()
        val trailIndex = (state.trailIndex.wrappedValue as Number).toInt()
        val changedMask = changed and 0xe
        // The second argument mirrors the start across the scene: with width 1000 and ballStartX
        // 100 the trail is given 900.
        BallTrailView(ballStartX, sceneWidth - ballStartX, sceneTop, sceneHeight, sceneScale, strokeWidth, seed, trailIndex)
            .Compose(composectx, composerImpl, changedMask)
        val active = state.isActive()
        // The pitch gets midY as a pulse value only while the state is active, and 0 otherwise.
        val pulsePhase = if (state.isActive()) midY else 0.0
        PitchView(
            sceneWidth, playerOffsetX, pitchHeight, pitchTop,
            centerX, leftMargin, rightMargin, ballY, sceneHeight,
            goalY, sceneScale, sceneTop, ballStartX,
            active, pulsePhase
        ).Compose(composectx, composerImpl, changedMask)
        GoalFrameView(clock).allowsHitTesting(false).accessibilityHidden(true)
            .Compose(composectx, composerImpl, changedMask)

        val emptySlot = androidx.compose.runtime.Composer.Empty
        val frontIndices = (0 until 4)
        // The id lambda is read back with S(); only when it equals emptySlot is a new identity
        // lambda created and passed to q0, so later calls reuse the stored one.
        var frontId = composerImpl.rememberedValue()
        if (frontId == emptySlot) {
            frontId = { index: Int -> index }
            composerImpl.updateRememberedValue(frontId)
        }
        // The label content is rebuilt when state, whistleTime, sceneWidth or midY is reported
        // changed, or when nothing was stored yet. Otherwise the stored builder is reused.
        val frontChanged = composerImpl.changedInstance(state) or composerImpl.changed(whistleTime) or composerImpl.changed(sceneWidth) or composerImpl.changed(midY)
        var frontContent = composerImpl.rememberedValue()
        if (frontChanged || frontContent == emptySlot) {
            // The two label sets use the same inputs and differ only in the final argument, 0 here
            // and 1 for the back set.
            frontContent = ReplayLabelContent(state, whistleTime, sceneWidth, midY, 0)
            composerImpl.updateRememberedValue(frontContent)
        }
        @Suppress("UNCHECKED_CAST")
        val frontEach = ForEach(frontIndices, frontId as (Int) -> Any?, frontContent as (Int) -> View)
        // ForEach's stability flag is shifted three bits left and combined with changedMask. The
        // same mask is reused for the back set.
        val forEachMask = (ForEach.`$stable` shl 3) or changedMask
        frontEach.Compose(composectx, composerImpl, forEachMask)

        val backIndices = (0 until 3)
        var backId = composerImpl.rememberedValue()
        if (backId == emptySlot) {
            backId = { index: Int -> index }
            composerImpl.updateRememberedValue(backId)
        }
        val backChanged = composerImpl.changedInstance(state) or composerImpl.changed(whistleTime) or composerImpl.changed(sceneWidth) or composerImpl.changed(midY)
        var backContent = composerImpl.rememberedValue()
        if (backChanged || backContent == emptySlot) {
            backContent = ReplayLabelContent(state, whistleTime, sceneWidth, midY, 1)
            composerImpl.updateRememberedValue(backContent)
        }
        @Suppress("UNCHECKED_CAST")
        val backEach = ForEach(backIndices, backId as (Int) -> Any?, backContent as (Int) -> View)
        backEach.Compose(composectx, composerImpl, forEachMask)

        // The chip takes the first kit colour that neither team wears, orange if all are taken.
        val usedColors = arrayOf(state.firstKitColor, state.thirdKitColor, state.secondKitColor, state.fourthKitColor)
        var color = Color.orange
        // Candidates are tried in the fixed order 6, 4, 7, 3, 1, 2. If the four kit colours are 6,
        // 4, 1 and 2, then 6 and 4 are skipped and 7 is chosen.
        for (candidate in arrayOf(6, 4, 7, 3, 1, 2)) {
            if (!usedColors.contains(candidate)) {
                color = KitPalette.color(candidate)
                break
            }
        }
        val borderColor = Color.black
        // The figure position is normalised and scaled by sceneWidth and midY, so (0.5, 0.5) with
        // width 800 and midY 300 lands at (400, 150). The rotation is read in degrees.
        ColorChipView(color, borderColor, state.isActive())
            .scaleEffect(scoreScale)
            .rotationEffect(Angle.degrees((state.figureRotation.wrappedValue as Number).toDouble()))
            .position(state.figurePosition().x * sceneWidth, state.figurePosition().y * midY)
            .Compose(composectx, composerImpl, changedMask)
        // The ball's x comes from its normalised position times sceneWidth, but its y is always
        // the fixed labelY.
        BallSizeView(15.0)
            .scaleEffect((state.ballScale.wrappedValue as Number).toDouble())
            .position(state.ballPosition().x * sceneWidth, labelY)
            .Compose(composectx, composerImpl, changedMask)
        // The card is 50 by 70, tilted 9 degrees, and placed 30% down the pitch. With pitchTop 100
        // and pitchHeight 600 it sits at y 280, red when isRedCard is set and yellow otherwise.
        if (state.isCardShown.wrappedValue as Boolean) {
            composerImpl.startReplaceGroup(-1104133521)
            val cardColor = if (state.isRedCard.wrappedValue as Boolean) Color(red = 0.85, green = 0.1, blue = 0.1) else Color.yellow
            RoundedRectangle(4.0).fill(cardColor)
                .frame(width = 50.0, height = 70.0)
                .overlay(RoundedRectangle(4.0).stroke(Color.black, 2.0))
                .rotationEffect(Angle.degrees(9.0))
                .shadow(Color.black, 3.0)
                .position(centerX, pitchHeight * 0.3 + pitchTop)
                .Compose(composectx, composerImpl, changedMask)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1103530974)
            composerImpl.endReplaceGroup()
        }
        if (!(state.calloutText.wrappedValue as String).isEmpty()) {
            composerImpl.startReplaceGroup(-1102761771)
            val calloutText = state.calloutText.wrappedValue as String
            val calloutColor = state.calloutColor.wrappedValue as Color
            // The callout font is 55% of calloutSize and its width is capped at 92% of
            // playerOffsetX. With sceneScale 1, pitchHeight 600 and pitchTop 100 its y is 0.82 ×
            // 600 + 100 = 592.
            MatchReplayView.calloutView(
                (state.calloutSize.wrappedValue as Number).toDouble() * 0.55,
                calloutText,
                calloutColor
            )
                .frame(maxWidth = 0.92 * playerOffsetX)
                .position(centerX, (sceneScale * 0.32 + 0.5) * pitchHeight + pitchTop)
                .Compose(composectx, composerImpl, changedMask)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1102195742)
            composerImpl.endReplaceGroup()
        }
        // The banner uses factor 0.43 where the callout uses 0.32, so with a positive sceneScale
        // it sits lower: 658 for the same numbers.
        if (!(state.bannerText.wrappedValue as String).isEmpty()) {
            composerImpl.startReplaceGroup(-1102123698)
            val message = Text(state.bannerText.wrappedValue as String)
                .font(Font.system(20.0, Font.Weight.bold))
                .foregroundStyle(Color.white)
            val bannerBackground: ShapeStyle = Color(
                red = 0.9, green = 0.0, blue = 0.6
            )
            message.padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 8.0)
                .background(bannerBackground)
                .clipShape(RoundedRectangle(4.0))
                .position(centerX, (sceneScale * 0.43 + 0.5) * pitchHeight + pitchTop)
                .Compose(composectx, composerImpl, changedMask)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1101550942)
            composerImpl.endReplaceGroup()
        }
        val result = ComposeResult.ok
        composerImpl.endReplaceGroup()
        return result
    }
}
