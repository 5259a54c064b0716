/*
 * Builds many UI callbacks from one closure class: the integer kind picks the branch, and the two
 * untyped captured values are cast to the types that branch expects. Some branches wrap content
 * into a ComposeBuilder. Others change view state and return Unit. A few compute and return a
 * value: a cost, an event list or sprite pixels. Each caller must pair a kind with matching first
 * and second values, or the cast throws ClassCastException. Any kind not listed falls through to
 * the recipient-row content.
 */
package kicker.classic.phone.ui

import kicker.game.core.BalanceEntry
import kicker.game.core.Edition
import kicker.game.core.EventEngine
import kicker.game.core.GameState
import kicker.game.core.Player
import kicker.game.core.SponsorContract
import kicker.game.core.Team
import kicker.game.core.TrainingCamp
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.PixelIsoKit
import kicker.match.replay.ui.PixelIsoSprite
import kicker.match.replay.ui.PixelIsoSpriteIndex
import kicker.match.replay.ui.ReplayContentLambda
import kicker.match.replay.ui.ReplayGoalEvent
import kicker.match.replay.ui.ReplayGoalPopupContent
import kicker.match.replay.ui.ReplayPitchContent
import kicker.match.replay.ui.ReplayPitchView
import kicker.match.replay.ui.ReplayPlan
import kicker.match.replay.ui.ReplayScoreView
import kicker.match.replay.ui.ReplayTimelineView
import kicker.match.replay.ui.SpriteItem
import kicker.tribute.ui.DepositInfo
import kicker.tribute.ui.EditionPickerView
import kicker.tribute.ui.IdMatchPredicate
import kicker.tribute.ui.MatchBalanceTotals
import kicker.tribute.ui.MoneyTransferView
import kicker.tribute.ui.RatingScaleContent
import kicker.tribute.ui.RatingScaleView
import kicker.tribute.ui.RecipientCandidate
import kicker.tribute.ui.RecipientRowContent
import kicker.tribute.ui.SelectableEntry
import kicker.tribute.ui.SliderSetting
import kicker.tribute.ui.SliderSettingContent
import kicker.tribute.ui.TotoListView
import kicker.tribute.ui.TotoMatch
import kicker.tribute.ui.TotoMatchContent
import kicker.tribute.ui.TransferRecipient
import kicker.tribute.ui.TransferTarget
import kicker.tribute.ui.TributeContractsPhase
import kicker.tribute.ui.TributeContractsView
import kicker.tribute.ui.TributeDebugPanel
import kicker.tribute.ui.TributeFormationSlot
import kicker.tribute.ui.TributeOptionPicker
import kicker.tribute.ui.TributeScheduleView
import kicker.tribute.ui.TributeSceneryView
import kicker.tribute.ui.TributeStatusView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

/**
 * kind, first and second are fixed at construction, so every invoke call repeats the same branch
 * with the same captured values.
 */
class ComposeActionFactory(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ComposeBuilder(androidx.compose.foundation.contextmenu.h(8, first as BankPanelView, second as DepositInfo))
        1 -> ComposeBuilder(androidx.compose.foundation.contextmenu.h(12, first as String, second as () -> Any?))
        2 -> ComposeBuilder(androidx.compose.foundation.text.input.internal.h(first as BalanceView, 8, second as MatchBalanceTotals))
        3 -> {
            val view = first as SponsorView
            val slot = second as SponsorContract.SponsorSlot
            // Only a slot with no active offer reacts; otherwise the tap changes nothing. Stage 2
            // is chosen when the engine has no offers for the slot, stage 1 when it has at least
            // one.
            if (view.activeOffer(slot) == null) {
                view.selectedSlot.wrappedValue = slot
                view.setOfferStage(if (view.engine.sponsorOffers(slot).isEmpty) 2 else 1)
            }
            Unit
        }
        4 -> ComposeBuilder(FormationSlotContent(first as TributeFormationSlot, second as FormationView, 0))
        5 -> ComposeBuilder(androidx.compose.foundation.contextmenu.h(20, first as String, second as TeamOverviewView))
        6 -> ComposeBuilder(androidx.compose.foundation.contextmenu.h(21, first as String, second as TrainingCampView))
        7 -> {
            val camp = first as TrainingCamp?
            val view = second as TrainingCampView
            // A null camp returns 0 without asking the engine; otherwise the cost is computed for
            // the level the view currently has selected.
            if (camp == null) 0 else view.engine.trainingCampCost(camp, view.selectedLevel())
        }
        8 -> {
            val view = first as SelectionListView
            val id = (second as SelectableEntry).id
            // Only the entry's id is stored in the binding, not the entry itself.
            view.selection.wrappedValue = id
            Unit
        }
        9 -> EventEngine.eventsFor(first as GameState, second as Team)
        10 -> {
            val view = first as MatchReplayView
            val plan = second as ReplayPlan
            // The plan becomes current and any overlay plan is cleared before the controller
            // starts playback at the plan's start.
            view.setCurrentPlan(plan)
            view.setOverlayPlan(null)
            view.controller().play(plan.start(), false)
            Unit
        }
        11 -> ComposeBuilder(ReplayPitchContent(first as ReplayPitchView, second as GeometryProxy, 1))
        12 -> ComposeBuilder(androidx.compose.foundation.contextmenu.h(25, first as Array<*>, second as ReplayTimelineView))
        13 -> {
            // sprite stays null when the index has no pixels for the key, so the caller receives
            // null rather than an empty array.
            var sprite: Array<Int>? = null
            val item = first as SpriteItem
            val kit = second as androidx.media3.extractor.mp4.d
            val index = PixelIsoSpriteIndex.shared
            val key = item.spriteKey
            val mirrored = item.mirrored
            val transparent = 0
            val pixels = index.pixels(key)
            if (pixels != null) {
                val cell = PixelIsoSprite.cell
                val shirt = PixelIsoKit.rgb(kit.a)
                val shorts = PixelIsoKit.rgb(kit.b)
                val socks = PixelIsoKit.rgb(kit.c)
                // Each tone holds a dark and a light RGB triple
                val skinTones = arrayOf(
                    arrayOf(196, 132, 92, 242, 194, 152),
                    arrayOf(150, 96, 62, 204, 146, 104),
                    arrayOf(86, 54, 36, 136, 92, 64),
                )
                val hairTones = arrayOf(
                    arrayOf(40, 24, 14, 92, 58, 30),
                    arrayOf(18, 18, 20, 52, 52, 56),
                    arrayOf(170, 130, 60, 226, 192, 110),
                    arrayOf(110, 50, 24, 168, 90, 44),
                )
                // Tones are picked by the kit values modulo the table size, so any non-negative
                // value maps to a tone; for example, a kit.e of 5 with four hair tones selects
                // index 1.
                val skin = skinTones[kit.d % skinTones.count].sref()
                val hair = hairTones[kit.e % hairTones.count].sref()
                // The palette order is the pixel encoding: a pixel value n picks entry n. Entry 0
                // is transparent, the shirt has three shades, shorts and socks have two each, and
                // skin and hair go dark before light.
                val palette = arrayOf(
                    transparent,
                    PixelIsoKit.argb(12, 12, 18),
                    PixelIsoKit.scaled(shirt, 0.55),
                    PixelIsoKit.scaled(shirt, 0.82),
                    PixelIsoKit.scaled(shirt, 1.08),
                    PixelIsoKit.scaled(shorts, 0.72),
                    PixelIsoKit.scaled(shorts, 1.0),
                    PixelIsoKit.scaled(socks, 0.7),
                    PixelIsoKit.scaled(socks, 1.0),
                    PixelIsoKit.argb(skin[0], skin[1], skin[2]),
                    PixelIsoKit.argb(skin[3], skin[4], skin[5]),
                    PixelIsoKit.argb(hair[0], hair[1], hair[2]),
                    PixelIsoKit.argb(hair[3], hair[4], hair[5]),
                    PixelIsoKit.argb(28, 28, 30),
                )
                // The result always has cell*cell entries. Pixels past that count are ignored, and
                // a shorter pixel array leaves the remaining cells transparent.
                val cellCount = cell * cell
                val result = Array(repeating = transparent, count = cellCount)
                val limit = min(pixels.count, cellCount)
                for (i in 0 until limit) {
                    val x = i % cell
                    val y = i / cell
                    // Mirrored sprites flip each row horizontally
                    result[if (mirrored) cell - 1 - x + y * cell else i] = palette[min(pixels[i], palette.count - 1)]
                }
                sprite = result.sref()
            }
            sprite
        }
        14 -> ComposeBuilder(ReplayGoalPopupContent(first as ReplayGoalEvent, second as ReplayScoreView))
        15 -> ComposeBuilder(ReplayContentLambda(1, first as String, second as TributeDebugPanel))
        16 -> ComposeBuilder(SliderSettingContent(first as SliderSetting, second as TributeDebugPanel))
        17 -> ComposeBuilder(ReplayContentLambda(2, first as Array<*>, second as TributeOptionPicker))
        18 -> ComposeBuilder(ReplayContentLambda(3, first as String, second as TributeSceneryView))
        19 -> ComposeBuilder(ReplayContentLambda(5, first as String, second as TributeStatusView))
        20 -> ComposeBuilder(ReplayContentLambda(6, first as BalanceEntry, second as TributeStatusView))
        21 -> {
            val view = first as TributeContractsView
            val id: UUID = (second as Player).id
            val model = view.model
            // The player is looked up in the model's contract list by id; if no match is found,
            // the phase stays unchanged.
            val player = model.contractsList.first(IdMatchPredicate(id, 22))
            if (player != null) {
                // A negotiable contract opens the negotiate phase for that id; otherwise the
                // refusal phase shows the player's name.
                if (model.canNegotiateContract(id)) {
                    view.setPhase(TributeContractsPhase.negotiate(id))
                } else {
                    view.setPhase(TributeContractsPhase.refusedRoundOne(player.name))
                }
            }
            Unit
        }
        22 -> ComposeBuilder(RatingScaleContent(first as RatingScaleView, second as GeometryProxy, 0))
        23 -> {
            val view = first as EditionPickerView
            val edition = second as Edition
            // The binding is updated before onSelect runs, so the callback already sees the new
            // edition.
            view.selectedEdition.wrappedValue = edition
            view.onSelect(edition)
            Unit
        }
        24 -> ComposeBuilder(TotoMatchContent(first as TotoMatch, second as TotoListView))
        25 -> ComposeBuilder(ReplayContentLambda(10, first as Array<*>, second as TotoListView))
        26 -> ComposeBuilder(ReplayContentLambda(11, first as com.google.android.gms.cloudmessaging.o, second as TributeScheduleView))
        27 -> {
            val view = first as MoneyTransferView
            val tuple = second as Tuple2<*, *>
            // The search text is overwritten first. Then only the tuple's first element is taken
            // as the recipient, and any other elements are ignored.
            view.searchText.wrappedValue = ""
            val recipient = tuple.element0 as TransferRecipient
            view.selectedRecipient.wrappedValue = recipient
            Unit
        }
        28 -> {
            val view = first as MoneyTransferView
            val target = second as TransferTarget
            val model = view.model
            // The capital check comes first, so transferMoney is called only when own capital
            // covers the amount. Its boolean result then chooses the success message, flagged
            // true, or the failure message, flagged false.
            if (model.ownCapital < view.transferAmount()) {
                view.showMessage("Nicht genug Kapital.", false)
            } else if (model.transferMoney(target.id, view.transferAmount())) {
                view.showMessage("${model.money(view.transferAmount())} \u00fcberwiesen.", true)
            } else {
                view.showMessage("\u00dcberweisung nicht m\u00f6glich.", false)
            }
            Unit
        }
        else -> ComposeBuilder(RecipientRowContent(first as RecipientCandidate, second as MoneyTransferView))
    }
}
