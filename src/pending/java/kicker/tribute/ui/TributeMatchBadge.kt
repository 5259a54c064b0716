package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.*
import skip.ui.*

/// Torszene im Saisonrückblick: Tor, Torwart, Schütze, Ball und der "TOR!"-Schriftzug.
internal fun goalSceneContent(
    width: Double,
    height: Double,
    goalHeight: Double,
    goalWidth: Double,
    goalOffset: Double,
    showsGoal: Boolean,
    keeperReach: Double,
    isAnimated: Boolean,
    keeperX: Double,
    view: TributeSeasonRecapView,
    shooterProgress: Double,
    shooterX: Double,
    shooterY: Double,
    ballX: Double,
    ballY: Double,
    elapsed: Double
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val recap = view.recap
    val backdrop = remember(width, height) { GoalSceneBackdrop(width, height) }
    VStack(spacing = 0.0, content = backdrop).Compose(composectx)

    // Strafraum-Linie
    Rectangle()
        .stroke(Palette.secondaryText.opacity(0.8), lineWidth = 2.0)
        .frame(width = 0.7 * width, height = 0.42 * height)
        .offset(width * 0.15, goalHeight)
        .Compose(composectx)

    // Tor mit Rahmen
    Rectangle()
        .fill(Palette.secondaryText.opacity(0.25))
        .frame(width = goalWidth, height = goalHeight)
        .overlay(Rectangle().stroke(Palette.secondaryText, lineWidth = 3.0))
        .offset(width * 0.5 - goalWidth * 0.5 + goalOffset, 0.0)
        .Compose(composectx)

    // Torwart
    PlayerFigureView(
        Color(red = 0.15, green = 0.15, blue = 0.15),
        Palette.highlight,
        true,
        !showsGoal && keeperReach > 0.0,
        isAnimated
    )
        .offset(keeperX - 15.0, goalHeight - 6.0)
        .Compose(composectx)

    // Schütze im Trikot des Teams
    PlayerFigureView(
        Palette.trikotColor(recap.trikot1.rawValue),
        Palette.trikotColor(recap.trikot2.rawValue),
        false,
        shooterProgress < 1.0,
        isAnimated
    )
        .offset(shooterX - 15.0, shooterY - 25.0)
        .Compose(composectx)

    // Ball
    Circle()
        .fill(Palette.secondaryText)
        .overlay(Circle().stroke(Palette.background, lineWidth = 1.5))
        .frame(width = 10.0, height = 10.0)
        .offset(ballX - 5.0, ballY - 5.0)
        .Compose(composectx)

    Text("TOR!")
        .font(RetroFont.bold(0.22 * height))
        .foregroundColor(Palette.highlight)
        .shadow(Palette.background, 0.0, 3.0, 3.0)
        .frame(width = width, height = height)
        .opacity(if (showsGoal) 1.0 else 0.0)
        .scaleEffect(if (showsGoal) max(0.0, 1.0 - (elapsed - 1.55) * 3.0) * 0.15 + 1.0 else 0.6)
        .Compose(composectx)
    ComposeResult.ok
}
