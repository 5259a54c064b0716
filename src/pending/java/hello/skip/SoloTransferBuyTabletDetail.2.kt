package hello.skip

import kicker.game.core.Player

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Buy panel for one player; ownCapital is only displayed as the balance.
 */
class SoloTransferBuyTabletDetail(private val player: Player, private val ownCapital: Int) : View {

    // Jersey on the left, name, position, club and rating beside it.
    private fun buildHeaderContent(): View = ComposeBuilder { composectx: ComposeContext ->
        ZStack { buildJerseyContent() }.frame(width = 92.0, height = 102.0).Compose(composectx)
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { buildNameContent() }.Compose(composectx)
        // A zero minimum length lets the name column take the full remaining width while keeping
        // the header left-aligned.
        Spacer(minLength = 0.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildJerseyContent(): View = ComposeBuilder { composectx: ComposeContext ->
        JerseyShape().fill(soloPosColor(player.position)).Compose(composectx)
        // The outline is drawn after the fill so the black stroke stays on top of the position
        // colour.
        JerseyShape().stroke(Color.kickerBlack, lineWidth = 2.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildNameContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(player.name).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerWhite).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
        Text(player.position.fullName).font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Text(clubName).font(RetroFont.bold(17.0)).foregroundColor(Color.kickerGreen).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
        Text("Einschätzung: ${player.rating.rawValue}").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildPriceLabelContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("GEFORDERTER PREIS").font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Spacer().Compose(composectx)
        // Large prices shrink to as little as 60% instead of wrapping or being cut off.
        Text(dm(player.transferValue)).font(RetroFont.bold(34.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
        ComposeResult.ok
    }

    // Current bid between the coarse 10k stepper buttons.
    private fun buildBidRowContent(): View = ComposeBuilder { composectx: ComposeContext ->
        stepperButton("−10k") { adjust(-10_000) }.Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        Text(dm(bid)).font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        stepperButton("+10k") { adjust(10_000) }.Compose(composectx)
        ComposeResult.ok
    }

    private fun buildSmallStepsContent(): View = ComposeBuilder { composectx: ComposeContext ->
        smallStep("−100k") { adjust(-100_000) }.Compose(composectx)
        smallStep("−1k") { adjust(-1_000) }.Compose(composectx)
        smallStep("+1k") { adjust(1_000) }.Compose(composectx)
        smallStep("+100k") { adjust(100_000) }.Compose(composectx)
        ComposeResult.ok
    }

    // One selectable row per contract duration.
    private fun buildDurationsContent(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(0 until 5, { it }) { index -> buildDurationOption(index) }.Compose(composectx)
        ComposeResult.ok
    }

    private fun buildDurationOption(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        Button(action = { durationIndex = index }) { buildDurationRow(index) }.buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildDurationRow(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 12.0) { buildDurationLabelRow(index) }.Compose(composectx)
        ComposeResult.ok
    }

    // Checkbox, number of games and the salary for that duration.
    private fun buildDurationLabelRow(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(if (index == durationIndex) Color.kickerWhite else Color.clear)
            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
            .frame(width = 18.0, height = 18.0).Compose(composectx)
        // Indices 0 to 4 map to contracts of 15, 30, 45, 60 and 75 games; index 2 gives "für 45
        // Spiele".
        Text("für ${(index + 1) * 15} Spiele, Gehalt:").frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
        // A fixed trailing-aligned width keeps all five salaries in one right-aligned column
        // whatever their length.
        Text(dm(salary(index))).frame(width = 130.0, alignment = Alignment.trailing).foregroundColor(Color.kickerCyan).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildOfferLabel(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("ANGEBOT ABGEBEN").font(RetroFont.bold(19.0)).foregroundColor(Color.kickerBlack).tracking(2.0)
            .frame(maxWidth = Double.infinity).frame(minHeight = 52.0).background(Color.kickerGreen).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildBalanceContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("KONTOSTAND").font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Spacer().Compose(composectx)
        Text(dm(ownCapital)).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
        ComposeResult.ok
    }
}
