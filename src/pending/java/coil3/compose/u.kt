/*
 * Implements many small composable content blocks behind one three-argument function type. Each
 * instance holds three captured values and a kind number, and invoke uses the kind to pick a
 * private method that casts those values back to their real types. Every method receives the same
 * arguments in the same order: a scope or ComposeContext, the Composer, and the Int of changed
 * flags. The methods build Skip UI views, compose them through the context, keep replace-group
 * starts and ends balanced, and cache the lambdas they create with rememberedValue and
 * updateRememberedValue, keyed on the inputs those lambdas capture. Kind 0 returns Unit, and every
 * other kind returns ComposeResult.ok.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package coil3.compose

import androidx.compose.foundation.gestures.j0
import androidx.compose.foundation.gestures.k0
import androidx.compose.runtime.Composer

import hello.skip.ComposeHelpers
import hello.skip.IdMatcher
import hello.skip.IdMatchers
import hello.skip.PlayerToggle

import kicker.classic.phone.ui.ComposeActionFactory
import kicker.classic.phone.ui.GameBalanceScreen
import kicker.classic.phone.ui.PositionRowBuilder
import kicker.classic.phone.ui.PositionsScreen
import kicker.classic.phone.ui.ScheduleListContent
import kicker.classic.phone.ui.StatefulPanel
import kicker.classic.phone.ui.TeamColorRow
import kicker.classic.phone.ui.classicHeaderBackground
import kicker.classic.phone.ui.classicHeaderText
import kicker.classic.phone.ui.classicHighlight
import kicker.classic.phone.ui.classicSecondary
import kicker.game.core.BettingEngine
import kicker.game.core.BettingFixture
import kicker.game.core.BettingScoreOption
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.match.replay.ui.ReplayCursorState
import kicker.match.replay.ui.ReplayOptionsComposable
import kicker.match.replay.ui.ReplayOverlay
import kicker.match.replay.ui.ReplayPanelAction
import kicker.match.replay.ui.ReplayPreviewStyle
import kicker.match.replay.ui.ReplayScenePreviewCatalog
import kicker.match.replay.ui.ReplayScreenView
import kicker.match.replay.ui.ReplayTimelineBuilder
import kicker.match.replay.ui.RowBuilder
import kicker.tribute.ui.AccountAction
import kicker.tribute.ui.ColorTupleMapper
import kicker.tribute.ui.CreditDialogModel
import kicker.tribute.ui.CreditInfo
import kicker.tribute.ui.DateStateUpdater
import kicker.tribute.ui.DepositInfo
import kicker.tribute.ui.ExchangeInfo
import kicker.tribute.ui.FinanceActions
import kicker.tribute.ui.Holding
import kicker.tribute.ui.HubViewModel
import kicker.tribute.ui.InvestmentExchangeView
import kicker.tribute.ui.LeagueResult
import kicker.tribute.ui.LobbyPlayerRow
import kicker.tribute.ui.MappingFunction
import kicker.tribute.ui.MatchBalanceTotals
import kicker.tribute.ui.PairedActionBuilder
import kicker.tribute.ui.PlayerCard
import kicker.tribute.ui.PositionToggleFactory
import kicker.tribute.ui.RatingScaleView
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.RosterAction
import kicker.tribute.ui.RowStyle
import kicker.tribute.ui.SectionComposable
import kicker.tribute.ui.SponsorOfferMapper
import kicker.tribute.ui.StatColumnSpec
import kicker.tribute.ui.TeamOfYear
import kicker.tribute.ui.TributeBettingInfo
import kicker.tribute.ui.TributeBettingView
import kicker.tribute.ui.TributeGame
import kicker.tribute.ui.TributeScreenContent2
import kicker.tribute.ui.TributeSectionFactory2
import kicker.tribute.ui.TributeSellAction
import kicker.tribute.ui.TributeStatKind
import kicker.tribute.ui.TributeStatsView
import kicker.tribute.ui.tributeAccent
import kicker.tribute.ui.tributeBackground
import kicker.tribute.ui.tributeBorder
import kicker.tribute.ui.tributeLabel
import kicker.tribute.ui.tributeMuted
import kicker.tribute.ui.tributeNegative
import kicker.tribute.ui.tributePositive

import kotlin.jvm.internal.Ref

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Int
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.vc

/**
 * The three fields have no fixed meaning; the kind decides what each one holds. The casts at the
 * top of each invokee method must match how the instance was built, or invoke throws
 * ClassCastException. Kinds with no secondary constructor below must be created through this
 * primary constructor, with the values already in the slot order their method reads.
 */
class u(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 22 instance that stores statKind, color and title. The statsView argument is
     * accepted but never stored, so invokee22 cannot reach it.
     */
    constructor(statsView: TributeStatsView, statKind: TributeStatKind, color: Color, title: String) :
        this(statKind, color, title, 22)

    /**
     * Builds a kind 1 instance that stores the player and the two colours. The screen argument is
     * dropped, which is why invokee1 calls skillCell on PositionsScreen itself rather than on an
     * instance.
     */
    constructor(player: Player, screen: PositionsScreen, color: Color, statusColor: Color) :
        this(player, color, statusColor, 1)

    /**
     * Stores the contents crossed: the nullable thirdStateContent goes into second, and the
     * non-null secondStateContent goes into third. invokee0 reads them back in the same crossed
     * order, so changing either side alone would swap which state gets which content.
     */
    constructor(
        firstStateContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
        secondStateContent: androidx.compose.runtime.internal.p,
        thirdStateContent: Function4<Any?, Any?, Any?, Any?, Any?>?
    ) : this(firstStateContent, thirdStateContent, secondStateContent, 0)

    /**
     * The arguments arrive as scope or context, then composer, then changed flags. Any kind above
     * 22 or below 0 falls through to invokee22, which then casts the slots as a stat header and
     * fails unless they happen to fit.
     */
    override fun invoke(p4: Any?, p5: Any?, p6: Any?): Any? {
        when (this.kind)
        {
            0 -> return this.invokee0(p4, p5, p6)
            1 -> return this.invokee1(p4, p5, p6)
            2 -> return this.invokee2(p4, p5, p6)
            3 -> return this.invokee3(p4, p5, p6)
            4 -> return this.invokee4(p4, p5, p6)
            5 -> return this.invokee5(p4, p5, p6)
            6 -> return this.invokee6(p4, p5, p6)
            7 -> return this.invokee7(p4, p5, p6)
            8 -> return this.invokee8(p4, p5, p6)
            9 -> return this.invokee9(p4, p5, p6)
            10 -> return this.invokee10(p4, p5, p6)
            11 -> return this.invokee11(p4, p5, p6)
            12 -> return this.invokee12(p4, p5, p6)
            13 -> return this.invokee13(p4, p5, p6)
            14 -> return this.invokee14(p4, p5, p6)
            15 -> return this.invokee15(p4, p5, p6)
            16 -> return this.invokee16(p4, p5, p6)
            17 -> return this.invokee17(p4, p5, p6)
            18 -> return this.invokee18(p4, p5, p6)
            19 -> return this.invokee19(p4, p5, p6)
            20 -> return this.invokee20(p4, p5, p6)
            21 -> return this.invokee21(p4, p5, p6)
            22 -> return this.invokee22(p4, p5, p6)
            else -> return this.invokee22(p4, p5, p6)
        }
    }

    // Image content: picks the slot matching the painter state, else draws the default content.
    private fun invokee0(p4: Any?, p5: Any?, p6: Any?): Any? {
        val firstStateContent = this.first as Function4<Any?, Any?, Any?, Any?, Any?>?
        val secondStateContent = this.third as androidx.compose.runtime.internal.p
        val thirdStateContent = this.second as Function4<Any?, Any?, Any?, Any?, Any?>?
        val scope = p4 as w
        val composer = p5 as Composer
        var changed = p6 as Int
        // If the scope's two change bits are both clear, the composer is asked directly and the
        // answer is recorded as 4 (changed) or 2 (unchanged). For example, changed 0 with a
        // changed scope becomes 4.
        if ((changed and 6) == 0)
        {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The first argument is false only when bits 0x10 and 0x2 are set and bit 0x1 is clear.
        // For example, 18 and 0x13 is 18, so the composer may skip; 4 and 0x13 is 0, which forces
        // execution. A skip jumps to skipToGroupEnd below.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1))
        {
            // The state is read on every execution, and its runtime type alone picks the branch.
            // The types are tested in a fixed order, with the d case checked only after e, f and c
            // have been ruled out.
            val value = androidx.compose.runtime.g.l((scope as r).b.D, composer).value as g
            if (value is e)
            {
                // With no custom content for this state, an empty group is opened and closed, and
                // the default content is drawn inside a fresh group. The group started at
                // 1576407562 stays open until the shared endReplaceGroup after the branches.
                if (firstStateContent == null)
                {
                    composer.startReplaceGroup(1623695669)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1576407562)
                    o.c(scope, null, null, null, null, 0.0f, false, composer, changed and 0xE)
                }
                else
                {
                    composer.startReplaceGroup(1576397282)
                    // Only the scope's bits of changed are forwarded, and the custom content
                    // receives the scope and the same state value that chose this branch.
                    firstStateContent.invoke(scope, value, composer, changed and 0xE)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1624022037)
                }
            }
            else if (value is f)
            {
                composer.startReplaceGroup(1576400290)
                secondStateContent.invoke(scope, value, composer, changed and 0xE)
                composer.endReplaceGroup()
                composer.startReplaceGroup(1624022037)
            }
            else if (value !is d)
            {
                // When the value matches none of the four checked types, the method returns null
                // instead of Unit and opens no group before leaving.
                if (value !is c)
                {
                    vc.d()
                    return null
                }
                composer.startReplaceGroup(1576407562)
                o.c(scope, null, null, null, null, 0.0f, false, composer, changed and 0xE)
            }
            else if (thirdStateContent == null)
            {
                composer.startReplaceGroup(1623876213)
                composer.endReplaceGroup()
                composer.startReplaceGroup(1576407562)
                o.c(scope, null, null, null, null, 0.0f, false, composer, changed and 0xE)
            }
            else
            {
                composer.startReplaceGroup(1576403106)
                thirdStateContent.invoke(scope, value, composer, changed and 0xE)
                composer.endReplaceGroup()
                composer.startReplaceGroup(1624022037)
            }
            // Every branch that gets here leaves exactly one group open: either the
            // default-content group or the group started after a custom slot's own group closed.
            // This call closes it.
            composer.endReplaceGroup()
        } else
        {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun invokee1(p4: Any?, p5: Any?, p6: Any?): Any? {
        val player = this.first as Player
        val color = this.second as Color
        val statusColor = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-1466926431)
        // Only bits 1 to 3 of changed are passed to each child, so the status of the other
        // parameters is not forwarded. For example, 0x17 and 0xE gives 0x6.
        val flags = changed and 0xE
        Text(player.position.label).frame(width = 30.0, alignment = Alignment.leading)
            .foregroundColor(color).fontWeight(Font.Weight.bold).Compose(context, composer, flags)
        Text(player.name).frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(color)
            .lineLimit(1).minimumScaleFactor(0.6).Compose(context, composer, flags)
        // Each of the four skill cells is given the position it rates plus the player's current
        // position, so each cell can compare the two.
        PositionsScreen.skillCell(player.skillGoalkeeping, PlayerPosition.goalkeeper, player.position)
            .Compose(context, composer, flags)
        PositionsScreen.skillCell(player.skillDefense, PlayerPosition.defender, player.position)
            .Compose(context, composer, flags)
        PositionsScreen.skillCell(player.skillMidfield, PlayerPosition.midfielder, player.position)
            .Compose(context, composer, flags)
        PositionsScreen.skillCell(player.skillAttack, PlayerPosition.forward, player.position)
            .Compose(context, composer, flags)
        val trainingCampWeeks = player.trainingCampWeeks
        val status: String
        // Status text follows a fixed precedence. A positive training-camp week count wins over
        // everything else, even a non-ok status. Otherwise an ok status shows "OK", and any other
        // status uses its rawValue. A null trainingCampWeeks counts the same as zero.
        if (trainingCampWeeks != null && trainingCampWeeks.toInt() > 0)
        {
            status = androidx.work.z.m(trainingCampWeeks.toInt(), "verreist (", ")")
        }
        else if (player.status == PlayerStatus.ok)
        {
            status = "OK"
        }
        else
        {
            val rawValue = player.status.rawValue
            val suspensionWeeks = player.suspensionWeeks
            // Suspension weeks are added to the raw status only when they are greater than 0. With
            // 0 weeks, the rawValue alone is shown.
            status = if (suspensionWeeks > 0)
                androidx.compose.material.icons.filled.a.g(suspensionWeeks, rawValue, " (", ")")
            else rawValue
        }
        // The status cell has a fixed width of 76 and is aligned trailing, so statuses line up at
        // the row's right edge. statusColor, 1 and 0.6 are passed along with the text.
        IdMatchers.colorLineLimitScale(
            Text(status).font(kicker.classic.phone.ui.RetroFont.body(13.0))
                .frame(width = 76.0, alignment = Alignment.trailing),
            statusColor, 1, 0.6
        ).Compose(context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee2(p4: Any?, p5: Any?, p6: Any?): Any? {
        val position = this.first as PlayerPosition
        val player = this.second as Player
        val screen = this.third as PositionsScreen
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(1194375700)
        // isCurrent marks the button for the player's present position. It is computed on every
        // composition but only used as a cache key and as label input.
        val isCurrent = position == player.position
        // The action is rebuilt when the screen or player instance changes, or when the position
        // ordinal changes. The ordinal is compared instead of the enum object.
        val actionChanged = composer.changedInstance(screen) or composer.changedInstance(player) or
            composer.changed(position.ordinal)
        // rememberedValue returns slots in call order, so the action slot must always be read
        // before the label slot. Adding a conditional remember between them would shift every
        // later cache.
        var action = composer.rememberedValue()
        if (actionChanged || action === Composer.Empty)
        {
            action = k0(screen, player, position, 13)
            composer.updateRememberedValue(action)
        }
        // The label cache does not depend on the player itself, only on isCurrent, the position
        // and the screen, so a new player with the same current position reuses the label.
        val labelChanged = composer.changed(isCurrent) or composer.changed(position.ordinal) or
            composer.changedInstance(screen)
        var label = composer.rememberedValue()
        if (labelChanged || label === Composer.Empty)
        {
            label = PositionRowBuilder(isCurrent, position, screen, 0)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee3(p4: Any?, p5: Any?, p6: Any?): Any? {
        val result = this.first as LeagueResult
        val homeColor = this.second as Color
        val awayColor = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-1750309000)
        val flags = changed and 0xE
        // Both team names take flexible width on either side of a fixed 54-wide score, so the
        // score stays centred. Home names align trailing toward the score and away names align
        // leading. Long names shrink down to 60% on one line.
        Text(result.homeTeam).foregroundColor(homeColor)
            .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
            .lineLimit(1).minimumScaleFactor(0.6).Compose(context, composer, flags)
        // The score comes from ComposeHelpers.joinWith with both goal counts and ":", so home 2
        // and away 1 gives the text between them as "2:1".
        val score = ComposeHelpers.joinWith(result.homeGoals, result.awayGoals, ":")
        Text(score).foregroundColor(Color.classicHighlight).frame(width = 54.0, alignment = Alignment.center)
            .Compose(context, composer, flags)
        Text(result.awayTeam).foregroundColor(awayColor)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .lineLimit(1).minimumScaleFactor(0.6).Compose(context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee4(p4: Any?, p5: Any?, p6: Any?): Any? {
        val screen = this.first as GameBalanceScreen
        val schedule = this.second as Array<*>
        val totals = this.third as MatchBalanceTotals
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        val flags = changed and 0xE
        IdMatchers.startGroupTitle(composer, 985736712, "SPIELEBILANZ").Compose(context, composer, flags)
        // The header content object is created fresh on every composition instead of being
        // remembered.
        HStack(spacing = 6.0, content = androidx.sqlite.db.framework.b(21))
            .font(kicker.classic.phone.ui.RetroFont.bold(12.0))
            .foregroundColor(Color.classicHeaderText)
            .padding(Edge.Set.vertical, 5.0)
            .padding(Edge.Set.horizontal, 14.0)
            .background(Color.classicHeaderBackground)
            .Compose(context, composer, flags)
        // An empty schedule gets a placeholder message between two zero-minimum spacers instead of
        // a scroll view. Each branch opens its own keyed group so the slot tables of the two
        // layouts do not mix.
        if (schedule.isEmpty)
        {
            composer.startReplaceGroup(1391198435)
            // Stability bits for the second parameter are shifted into bits 3 and up and ORed with
            // the context's bits.
            val spacerFlags = (Spacer.`$stable` shl 3) or flags
            ComposeHelpers.composeSpacerThenText(Spacer(0.0), context, composer, spacerFlags, "Noch kein Spielplan vorhanden.")
                .font(kicker.classic.phone.ui.RetroFont.bold(14.0)).foregroundColor(Color.classicSecondary)
                .Compose(context, composer, (Text.`$stable` shl 3) or flags)
            Spacer(0.0).Compose(context, composer, spacerFlags)
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(1391563956)
            // The list builder is cached by instance identity of the schedule and the screen. An
            // equal but newly created schedule array still rebuilds it.
            val listChanged = composer.changedInstance(schedule) or composer.changedInstance(screen)
            var list = composer.rememberedValue()
            if (listChanged || list === Composer.Empty)
            {
                list = ScheduleListContent(schedule, screen, 1)
                composer.updateRememberedValue(list)
            }
            ScrollView(content = list as () -> Unit).Compose(context, composer, (ScrollView.`$stable` shl 3) or flags)
            composer.endReplaceGroup()
        }
        // A one-point rule at 40% opacity separates the schedule from the totals actions below.
        Rectangle().fill(Color.classicSecondary.opacity(0.4)).frame(height = 1.0)
            .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 6.0)
            .Compose(context, composer, flags)
        // The totals actions are rebuilt whenever the screen or totals instance changes,
        // independent of which schedule branch ran.
        val actionsChanged = composer.changedInstance(screen) or composer.changedInstance(totals)
        var actions = composer.rememberedValue()
        if (actionsChanged || actions === Composer.Empty)
        {
            actions = ComposeActionFactory(2, screen, totals)
            composer.updateRememberedValue(actions)
        }
        VStack(spacing = 4.0, content = actions as () -> Unit).padding(Edge.Set.horizontal, 14.0)
            .padding(Edge.Set.bottom, 8.0).Compose(context, composer, flags)
        // The back action depends only on the screen, so it stays cached across schedule and
        // totals changes.
        val backChanged = composer.changedInstance(screen)
        var back = composer.rememberedValue()
        if (backChanged || back === Composer.Empty)
        {
            back = androidx.compose.runtime.snapshots.v(screen, 24)
            composer.updateRememberedValue(back)
        }
        // The back button is at most 220 wide, with extra bottom padding of 24.
        StatefulPanel("Zurück", back as () -> Unit).frame(maxWidth = 220.0)
            .padding(Edge.Set.top, 6.0).padding(Edge.Set.bottom, 24.0).Compose(context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee5(p4: Any?, p5: Any?, p6: Any?): Any? {
        val screen = this.first as ReplayScreenView
        // The graphics flag is read once up front and used only in the no-cursor branch, for the
        // status text and the preview catalog groups.
        val useNewGraphics = screen.useNewGraphics
        val cursor = this.second as ReplayCursorState?
        val proxy = this.third as GeometryProxy
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-446628662)
        // The panel action is rebuilt only when the screen instance changes. It is composed before
        // the cursor branch, so both layouts share it.
        val panelChanged = composer.changedInstance(screen)
        var panel = composer.rememberedValue()
        if (panelChanged || panel === Composer.Empty)
        {
            panel = ReplayPanelAction(screen, 6)
            composer.updateRememberedValue(panel)
        }
        val flags = changed and 0xE
        val stackFlags = (HStack.`$stable` shl 3) or flags
        HStack(content = panel as () -> Unit).Compose(context, composer, stackFlags)
        // A non-null cursor shows the finished-scene layout for that scene. Without one, the
        // screen shows the catalog of previews.
        if (cursor != null)
        {
            composer.startReplaceGroup(295443107)
            val current = cursor.sref()
            // The overlay is keyed on the screen and on current, the value taken from
            // cursor.sref(), rather than on cursor itself.
            val overlayChanged = composer.changedInstance(screen) or composer.changedInstance(current)
            var overlay = composer.rememberedValue()
            if (overlayChanged || overlay === Composer.Empty)
            {
                overlay = ReplayOverlay(screen, current, 3)
                composer.updateRememberedValue(overlay)
            }
            HStack(content = overlay as () -> Unit).Compose(context, composer, stackFlags)
            val title = current.title
            val sceneId = current.sceneId
            Text(title).font(ReplayPreviewStyle.headingFont)
                .Compose(context, composer, (Text.`$stable` shl 3) or flags)
            // Row and option builders receive the cursor's sceneId here and null in the other
            // branch. They are created on every composition without caching.
            HStack(spacing = ReplayPreviewStyle.rowSpacing, content = RowBuilder(screen, sceneId, 0))
                .Compose(context, composer, flags)
            ComposeBuilder(ReplayOptionsComposable(screen, sceneId, 0)).Compose(context, composer, flags)
            Text(LocalizedStringKey("Szene beendet. Mit Wiederholen erneut abspielen."))
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(297457828)
            // Only the graphics mode changes the status line; both variants keep the same suffix.
            val status = if (useNewGraphics) "Neue Grafik \u00b7 keine \u00c4nderung am Spielstand"
            else "Alte Grafik \u00b7 keine \u00c4nderung am Spielstand"
            val textFlags = (Text.`$stable` shl 3) or flags
            Text(status).Compose(context, composer, textFlags)
            Text(LocalizedStringKey("Elfmeterschie\u00dfen nutzt wie im Spiel die gemeinsame Darstellung."))
                .font(ReplayPreviewStyle.captionFont).Compose(context, composer, textFlags)
            HStack(spacing = ReplayPreviewStyle.rowSpacing, content = RowBuilder(screen, null, 0))
                .Compose(context, composer, flags)
            ComposeBuilder(ReplayOptionsComposable(screen, null, 0)).Compose(context, composer, flags)
            // As many columns as fit the available width, clamped to the style's limits.
            val availableWidth = max(0.0, proxy.size.width - ReplayPreviewStyle.inset * 2.0)
            // n columns fit when n times columnMinimum plus (n−1) times groupSpacing is at most
            // the width, which rearranges to this quotient. For example, a width of 368 with
            // spacing 12 and minimum 100 gives 380/112 ≈ 3.39, so three columns.
            val columnCount = Int((ReplayPreviewStyle.groupSpacing + availableWidth) /
                (ReplayPreviewStyle.groupSpacing + ReplayPreviewStyle.columnMinimum))
            // The count is forced to at least 1 even at width 0, then capped at columnMaximum
            // before the catalog groups are split into columns.
            val columns = ReplayScenePreviewCatalog.columns(
                ReplayScenePreviewCatalog.groups(useNewGraphics),
                min(ReplayPreviewStyle.columnMaximum, max(1, columnCount))
            )
            // The timeline builder is keyed on the columns instance, which is computed again on
            // every composition above, and on the screen.
            val timelineChanged = composer.changedInstance(columns) or composer.changedInstance(screen)
            var timeline = composer.rememberedValue()
            if (timelineChanged || timeline === Composer.Empty)
            {
                timeline = ReplayTimelineBuilder(columns, screen, 0)
                composer.updateRememberedValue(timeline)
            }
            ScrollView(content = timeline as () -> Unit)
                .Compose(context, composer, (ScrollView.`$stable` shl 3) or flags)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee6(p4: Any?, p5: Any?, p6: Any?): Any? {
        val row = this.first as LobbyPlayerRow
        val style = this.second as RowStyle
        val detail = this.third as String
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(1307797129)
        val layout = style.layout
        // Compact layouts use 16 for the title and 10 for the detail. Otherwise the sizes are 24
        // and 14, all in monospaced fonts.
        val title = Text(row.title).font(
            Font.system(if (layout.isCompact) 16.0 else 24.0, Font.Weight.heavy, Font.Design.monospaced)
        )
        // The title goes through textColorLimitScale with the accent colour, one line and 0.5; the
        // detail below uses 0.6.
        val view = ComposeHelpers.textColorLimitScale(title, Color.tributeAccent, 1, 0.5)
        val flags = changed and 0xE
        ComposeHelpers.textColorLimitScale(
            ComposeHelpers.composeViewThenText(view, context, composer, flags, detail)
                .font(Font.system(if (layout.isCompact) 10.0 else 14.0, Font.Weight.bold, Font.Design.monospaced)),
            if (row.isHighlighted) Color.tributeBorder else Color.tributeMuted, 1, 0.6
        ).Compose(context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee7(p4: Any?, p5: Any?, p6: Any?): Any? {
        val bettingView = this.first as TributeBettingView
        val bettingInfo = this.second as TributeBettingInfo
        val fixture = this.third as BettingFixture
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-1017919864)
        val spacing = 8.0
        val stake = fixture.stake
        val isActive = fixture.isActive
        // Any non-zero stake counts as a stake, negative values included.
        val hasStake = stake != 0
        // The card content is built again on every composition. It receives the fixture, the view,
        // the stake flag and the betting info.
        val content = androidx.compose.material.pullrefresh.j(fixture, bettingView, hasStake, bettingInfo, 6)
        VStack(HorizontalAlignment.leading, spacing, content)
            .padding(Edge.Set.vertical, spacing).padding(Edge.Set.horizontal, 10.0)
            .background(Color(0.035, 0.055, 0.052))
            .overlay(
                Rectangle().stroke(
                    if (isActive) Color.tributeAccent else Color.tributeBorder.opacity(0.25),
                    if (isActive) 2.0 else 1.0
                )
            )
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee8(p4: Any?, p5: Any?, p6: Any?): Any? {
        val matches = this.first as Array<*>
        val bettingView = this.second as TributeBettingView
        val fixture = this.third as BettingFixture
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(924873386)
        // The row indices are derived from 0 and matches.count, so an empty matches array yields
        // no rows.
        val indices: IntRange = androidx.compose.ui.text.font.h.i0(0, matches.count)
        var idFunction = composer.rememberedValue()
        // The id function is remembered once with no keys, because it captures only a constant and
        // never needs rebuilding.
        if (idFunction === Composer.Empty)
        {
            idFunction = MappingFunction(23)
            composer.updateRememberedValue(idFunction)
        }
        // The row builder captures the matches, the view and the fixture, so a new instance of any
        // of them replaces it.
        val rowsChanged = composer.changedInstance(matches) or composer.changedInstance(bettingView) or
            composer.changedInstance(fixture)
        var rowContent = composer.rememberedValue()
        if (rowsChanged || rowContent === Composer.Empty)
        {
            rowContent = j0(matches, bettingView, fixture, 23)
            composer.updateRememberedValue(rowContent)
        }
        ForEach(indices, idFunction as (Int) -> Any?, rowContent as (Int) -> View)
            .Compose(context, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee9(p4: Any?, p5: Any?, p6: Any?): Any? {
        val bettingView = this.first as TributeBettingView
        val fixture = this.second as BettingFixture
        val option = this.third as BettingScoreOption
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(1781606503)
        val homeGoals = option.homeGoals
        val awayGoals = option.awayGoals
        // The option is tested against the fixture's stake with the same bet type value used in
        // the selection check below, so an option is enabled and highlighted under the same bet
        // type.
        val allowed = BettingEngine.allowed(3, homeGoals, awayGoals, fixture.stake)
        // An option counts as selected only when all four hold: the selected match id equals this
        // fixture's id, the bet type is 3, and both tipped goal counts match the option. For
        // example, tips of 2 and 1 select only the option with 2 and 1.
        val isSelected = (bettingView.selectedMatchId.wrappedValue as String?) == fixture.id &&
            bettingView.selectedBetType() == 3 &&
            (bettingView.tipHomeGoals.wrappedValue as Number).toInt() == option.homeGoals &&
            (bettingView.tipAwayGoals.wrappedValue as Number).toInt() == awayGoals
        // The action and label are created on every composition without caching, and both receive
        // allowed so a disallowed option is shown and handled consistently.
        val action = androidx.compose.material.pullrefresh.j(allowed, bettingView, fixture, option)
        val label = PlayerToggle(option, bettingView, isSelected, allowed)
        Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee10(p4: Any?, p5: Any?, p6: Any?): Any? {
        val rating = this.first as Int?
        val scaleView = this.second as RatingScaleView
        val color = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-642389323)
        // A present rating opens its own keyed group and draws the scale content; a null rating
        // draws a faint dash instead.
        if (rating != null) {
            composer.startReplaceGroup(954029930)
            // The rating is passed as Any? so the composer compares it as a boxed object value.
            val contentChanged = composer.changedInstance(scaleView) or composer.changed(rating as Any?) or
                composer.changedInstance(color)
            var content = composer.rememberedValue()
            if (contentChanged || content === Composer.Empty)
            {
                content = k0(scaleView, rating, color, 22)
                composer.updateRememberedValue(content)
            }
            VStack(HorizontalAlignment.leading, 4.0, content as () -> Unit)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(context, composer, changed and 0xE)
            composer.endReplaceGroup()
        } else {
            // The dash is muted at 40% opacity and aligned leading, so missing ratings line up
            // with present ones in the same column.
            androidx.media3.common.util.e.m(composer, 954661834, "\u2014")
                .font(RetroFont.bold(20.0))
                .foregroundColor(Color.tributeMuted.opacity(0.4))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(context, composer, changed and 0xE)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee11(p4: Any?, p5: Any?, p6: Any?): Any? {
        val title = this.first as String
        val rows = this.second as Array<*>
        val scaleView = this.third as RatingScaleView
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        val flags = changed and 0xE
        // The section title fills the width, aligned leading, with a 25% border-coloured hairline
        // overlaid at its bottom edge.
        androidx.media3.common.util.e.m(composer, 1138437479, title)
            .font(RetroFont.bold(20.0))
            .foregroundColor(Color.tributeAccent)
            .padding(Edge.Set.horizontal, 22.0)
            .padding(Edge.Set.vertical, 7.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .overlay(Rectangle().fill(Color.tributeBorder.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
            .Compose(context, composer, flags)
        // The rows builder is cached on the rows array and the scale view instance. With zero
        // spacing in the VStack, rows touch each other.
        val listChanged = composer.changedInstance(rows) or composer.changedInstance(scaleView)
        var list = composer.rememberedValue()
        if (listChanged || list === Composer.Empty)
        {
            list = ComposeActionFactory(25, rows, scaleView)
            composer.updateRememberedValue(list)
        }
        VStack(spacing = 0.0, content = list as () -> Unit)
            .Compose(context, composer, (VStack.`$stable` shl 3) or flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee12(p4: Any?, p5: Any?, p6: Any?): Any? {
        val exchangeView = this.first as InvestmentExchangeView
        val info = this.second as ExchangeInfo
        val detailedTerms = this.third as Ref.BooleanRef
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        val spacing = 6.0
        val header = androidx.media3.common.util.e.m(composer, 161025579, "MEINE ANLAGEN")
        val isCompact = exchangeView.isCompact
        val flags = changed and 0xE
        // The header size is 80% of the base size: 26 × 0.8 = 20.8 when compact, and 34 × 0.8 =
        // 27.2 otherwise.
        header.font(RetroFont.bold((if (isCompact) 26.0 else 34.0) * 0.8))
            .foregroundColor(Color.tributeAccent)
            .Compose(context, composer, (Text.`$stable` shl 3) or flags)
        ComposeBuilder(TributeScreenContent2(exchangeView, 4)).Compose(context, composer, flags)
        // With no holdings, only a hint and the account balance are shown, and no totals panel or
        // list is built.
        if (info.holdings.isEmpty)
        {
            composer.startReplaceGroup(-365177305)
            exchangeView.infoText("Du hast noch kein Geld angelegt.").Compose(context, composer, flags)
            exchangeView.labeledValue("Kontostand", exchangeView.formatter.money(info.accountBalance), Color.tributeMuted)
                .Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(-364941891)
            // Invested amounts are summed into a mutable box. For example, holdings of 1000 and
            // 500 give 1500.
            val investedTotal = Ref.IntRef()
            for (holding in info.holdings.sref())
            {
                investedTotal.element += (holding as Holding).invested
            }
            // The difference is the portfolio value minus the invested total. For example, 1700
            // minus 1500 gives 200, and a value below the invested total makes it negative.
            val difference = info.portfolioValue - investedTotal.element
            // TeamColorRow receives the IntRef box itself rather than its number, along with the
            // info and the difference.
            VStack(HorizontalAlignment.leading, spacing, TeamColorRow(exchangeView, investedTotal, info, difference))
                .padding(if (isCompact) 12.0 else 16.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .background(InvestmentExchangeView.panelBackground())
                .overlay(Rectangle().stroke(Color.tributeAccent.opacity(0.6), 2.0))
                .Compose(context, composer, flags)
            val listChanged = composer.changedInstance(info) or composer.changedInstance(exchangeView)
            var list = composer.rememberedValue()
            if (listChanged || list === Composer.Empty)
            {
                list = PairedActionBuilder(info, exchangeView, 2)
                composer.updateRememberedValue(list)
            }
            VStack(spacing = spacing, content = list as () -> Unit)
                .Compose(context, composer, (VStack.`$stable` shl 3) or flags)
            // The explanatory text is picked by reading the shared boolean box at composition
            // time: the longer text when it is true, the shorter one otherwise.
            exchangeView.infoText(
                if (detailedTerms.element)
                    "Festgeld und Anleihen laufen bis zur F\u00e4lligkeit. Ger\u00e4t das Vereinskonto ins Minus, l\u00f6st die Bank Festgeld vorzeitig auf, die Zinsen verfallen dann."
                else
                    "Anleihen laufen bis zum Saisonende. Aktien und Turbos kannst du jederzeit verkaufen."
            ).Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        // The new-investment button follows both branches, so it is shown whether or not holdings
        // exist. Its action is cached on the view alone.
        val buttonChanged = composer.changedInstance(exchangeView)
        var newInvestment = composer.rememberedValue()
        if (buttonChanged || newInvestment === Composer.Empty)
        {
            newInvestment = FinanceActions(exchangeView, 11)
            composer.updateRememberedValue(newInvestment)
        }
        InvestmentExchangeView.actionButton("Neue Anlage", newInvestment as () -> Unit)
            .Compose(context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee13(p4: Any?, p5: Any?, p6: Any?): Any? {
        val exchangeView = this.first as InvestmentExchangeView
        val label = this.second as String
        val holding = this.third as Holding
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        // The leading spacer comes from startGroupSpacer, called with the composer and a key,
        // before the sell button.
        val spacer = ComposeHelpers.startGroupSpacer(composer, -1266059059, null, 1, null)
        val flags = changed and 0xE
        spacer.Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        // The sell action is cached per view and holding instance, so each holding row keeps its
        // own action.
        val sellChanged = composer.changedInstance(exchangeView) or composer.changedInstance(holding)
        var sell = composer.rememberedValue()
        if (sellChanged || sell === Composer.Empty)
        {
            sell = TributeSellAction(exchangeView, holding)
            composer.updateRememberedValue(sell)
        }
        // The button label is created on every composition. It receives the label text and the
        // view.
        val buttonLabel = AccountAction(label, exchangeView, 2)
        val button = Button(sell as () -> Unit, buttonLabel)
        ComposeHelpers.composePlainButton(ButtonStyle.Companion, button, context, composer, flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee14(p4: Any?, p5: Any?, p6: Any?): Any? {
        val credit = this.first as CreditInfo
        // Only the formatter is taken from the dialog model; the other two slots hold the credit
        // and deposit data.
        val formatter = (this.second as CreditDialogModel).formatter
        val deposit = this.third as DepositInfo
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        val header = androidx.media3.common.util.e.m(composer, -197958929, "KREDITE & ANLAGEN")
        val flags = changed and 0xE
        val textFlags = (Text.`$stable` shl 3) or flags
        header.font(RetroFont.bold(22.0)).foregroundColor(Color.tributeAccent).Compose(context, composer, textFlags)
        val border = Color.tributeBorder
        // Each section title is composed after a separator, a hairline before "Kredit" and an
        // 8-high spacer before "Termingeld", through composeViewThenText.
        IdMatchers.styledText(
            RetroFont.Companion, 18.0,
            ComposeHelpers.composeViewThenText(
                Rectangle().fill(border.opacity(0.3)).frame(height = 1.0), context, composer, flags, "Kredit"
            ),
            border
        ).Compose(context, composer, textFlags)
        // Only a positive credit amount shows the open amount and remaining weeks. Zero or
        // negative amounts show the no-credit message.
        if (credit.amount > 0)
        {
            composer.startReplaceGroup(-403901969)
            CreditDialogModel.valueRow("Offener Betrag", formatter.money(credit.amount), Color.tributeNegative)
                .Compose(context, composer, flags)
            CreditDialogModel.valueRow(
                "Restlaufzeit", androidx.compose.material.icons.filled.a.e(credit.weeksLeft, " Wochen"), Color.tributeMuted
            ).Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        else
        {
            androidx.media3.common.util.e.m(composer, -403640918, "Kein offener Kredit.")
                .font(RetroFont.body(16.0)).foregroundColor(Color.tributePositive).Compose(context, composer, textFlags)
            composer.endReplaceGroup()
        }
        IdMatchers.styledText(
            RetroFont.Companion, 18.0,
            ComposeHelpers.composeViewThenText(Spacer().frame(height = 8.0), context, composer, flags, "Termingeld"),
            border
        ).Compose(context, composer, textFlags)
        // The deposit follows the same rule: an amount of 0 or less shows the no-deposit text in
        // 70% border colour.
        if (deposit.amount > 0)
        {
            composer.startReplaceGroup(-403227471)
            CreditDialogModel.valueRow("Angelegt", formatter.money(deposit.amount), Color.tributePositive)
                .Compose(context, composer, flags)
            CreditDialogModel.valueRow(
                "Restlaufzeit", androidx.compose.material.icons.filled.a.e(deposit.weeksLeft, " Wochen"), Color.tributeMuted
            ).Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        else
        {
            androidx.media3.common.util.e.m(composer, -402967970, "Keine aktive Anlage.")
                .font(RetroFont.body(16.0)).foregroundColor(border.opacity(0.7)).Compose(context, composer, textFlags)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee15(p4: Any?, p5: Any?, p6: Any?): Any? {
        val now = this.first as Date
        val hub = this.second as HubViewModel
        val label = this.third as String
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(1840291752)
        // Elapsed whole seconds since the hub's start date, clamped at 0, so a start date in the
        // future shows all zeros.
        val elapsedSeconds = max(0, Int(now.timeIntervalSince(hub.startDate.wrappedValue.sref(DateStateUpdater(hub, 0)) as Date)))
        // The seconds split into parts. For example, 93784 gives 1 day (86400), 2 hours (7384 /
        // 3600), 3 minutes (93784 % 3600 = 184, / 60) and 4 seconds (184 % 60).
        val days = elapsedSeconds / 86400
        val hours = elapsedSeconds % 86400 / 3600
        val minutes = elapsedSeconds % 3600 / 60
        val seconds = elapsedSeconds % 60
        val spacing = 6.0
        // The content is keyed on every time part, so the cached content is replaced whenever any
        // displayed number changes, at most once per elapsed second.
        val contentChanged = composer.changed(label) or composer.changedInstance(hub) or composer.changed(days) or
            composer.changed(hours) or composer.changed(minutes) or composer.changed(seconds)
        var content = composer.rememberedValue()
        if (contentChanged || content === Composer.Empty)
        {
            content = IdMatcher(label, hub, days, hours, minutes, seconds, 2)
            composer.updateRememberedValue(content)
        }
        VStack(spacing = spacing, content = content as () -> Unit)
            .frame(maxWidth = Double.infinity)
            .padding(Edge.Set.vertical, if (hub.isCompact) 16.0 else 10.0)
            .background(Color.tributeBackground)
            .overlay(Rectangle().stroke(Color.tributeBorder, 2.0))
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee16(p4: Any?, p5: Any?, p6: Any?): Any? {
        val label = this.first as String
        val hub = this.second as HubViewModel
        val value = this.third as String
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        // The label is drawn in the label colour, then a spacer, then the value in the border
        // colour, both in labelFont at 14.
        val text = androidx.media3.common.util.e.m(composer, 896048243, label).font(hub.labelFont(14.0))
        val flags = changed and 0xE
        val textFlags = (Text.`$stable` shl 3) or flags
        text.foregroundColor(Color.tributeLabel).Compose(context, composer, textFlags)
        ComposeHelpers.composeSpacerThenText(Spacer(), context, composer, flags or (Spacer.`$stable` shl 3), value)
            .font(hub.labelFont(14.0)).foregroundColor(Color.tributeBorder).Compose(context, composer, textFlags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee17(p4: Any?, p5: Any?, p6: Any?): Any? {
        val label = this.first as String
        val hub = this.second as HubViewModel
        val background = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        // The text uses the background colour on top of the given background colour, filling the
        // width at a minimum height of 38.
        androidx.media3.common.util.e.m(composer, -622172604, label).font(hub.buttonFont(14.0))
            .foregroundColor(Color.tributeBackground)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
            .background(background)
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee18(p4: Any?, p5: Any?, p6: Any?): Any? {
        val position = this.first as PlayerPosition
        val player = this.second as Player
        val card = this.third as PlayerCard
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-360570622)
        // Same caching pattern as the position buttons above: the action is keyed on card, player
        // and position ordinal, and the label on isCurrent, position ordinal and card.
        val isCurrent = position == player.position
        val actionChanged = composer.changedInstance(card) or composer.changedInstance(player) or
            composer.changed(position.ordinal)
        var action = composer.rememberedValue()
        if (actionChanged || action === Composer.Empty)
        {
            action = TributeSectionFactory2(card, player, position, 0)
            composer.updateRememberedValue(action)
        }
        val labelChanged = composer.changed(isCurrent) or composer.changed(position.ordinal) or
            composer.changedInstance(card)
        var label = composer.rememberedValue()
        if (labelChanged || label === Composer.Empty)
        {
            label = PositionToggleFactory(isCurrent, position, card, 0)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee19(p4: Any?, p5: Any?, p6: Any?): Any? {
        val game = this.first as TributeGame
        val entries = this.second as Array<*>
        val teamOfYear = this.third as TeamOfYear
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(-1141463274)
        val spacing = 18.0
        // The roster content is rebuilt when the game, the entries array or the team-of-year
        // instance changes.
        val contentChanged = composer.changedInstance(game) or composer.changedInstance(entries) or
            composer.changedInstance(teamOfYear)
        var content = composer.rememberedValue()
        if (contentChanged || content === Composer.Empty)
        {
            content = RosterAction(game, entries, teamOfYear, 1)
            composer.updateRememberedValue(content)
        }
        VStack(spacing = spacing, content = content as () -> Unit)
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, 24.0)
            .Compose(context, composer, changed and 0xE)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee20(p4: Any?, p5: Any?, p6: Any?): Any? {
        val title = this.first as String
        val items = this.second as Array<*>
        val color = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(971706738)
        val flags = changed and 0xE
        // The title is wrapped in em dashes on both sides and drawn in bold 16 accent.
        Text(androidx.work.z.q("\u2014 ", title, " \u2014")).font(RetroFont.bold(16.0))
            .foregroundColor(Color.tributeAccent)
            .Compose(context, composer, (Text.`$stable` shl 3) or flags)
        // Items are paired with their offsets, so each row's id and content can use its position.
        val enumerated = Array(items.enumerated())
        var idFunction = composer.rememberedValue()
        // The id mapper captures nothing that changes and is remembered once without keys.
        if (idFunction === Composer.Empty)
        {
            idFunction = SponsorOfferMapper(17)
            composer.updateRememberedValue(idFunction)
        }
        // The row builder captures only the colour, so changing items alone reuses it.
        val rowChanged = composer.changedInstance(color)
        var rowContent = composer.rememberedValue()
        if (rowChanged || rowContent === Composer.Empty)
        {
            rowContent = ColorTupleMapper(color, 0)
            composer.updateRememberedValue(rowContent)
        }
        ForEach(enumerated, idFunction as (Any?) -> Any?, rowContent as (Any?) -> View)
            .Compose(context, composer, flags or (ForEach.`$stable` shl 3))
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee21(p4: Any?, p5: Any?, p6: Any?): Any? {
        val column = this.first as StatColumnSpec
        val text = this.second as String
        val color = this.third as Color
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        val lineLimit = 1
        composer.startReplaceGroup(-461860794)
        val width = column.width
        val alignTrailing = column.alignTrailing
        // A positive column width gives a fixed-width cell. A width of 0 or less makes the cell
        // take all remaining width, and the alignment flag applies in both cases.
        if (width > 0.0)
        {
            val view = androidx.media3.common.util.e.m(composer, 1780376112, text).font(RetroFont.body(14.0))
                .foregroundColor(color).lineLimit(lineLimit).minimumScaleFactor(0.6)
            view.frame(width = column.width, alignment = if (alignTrailing) Alignment.trailing else Alignment.leading)
                .Compose(context, composer, changed and 0xE)
            composer.endReplaceGroup()
        }
        else
        {
            val view = androidx.media3.common.util.e.m(composer, 1780679943, text).font(RetroFont.body(14.0))
                .foregroundColor(color).lineLimit(lineLimit).minimumScaleFactor(0.6)
            view.frame(
                maxWidth = Double.infinity,
                alignment = if (alignTrailing) Alignment.trailing else Alignment.leading
            ).Compose(context, composer, changed and 0xE)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }

    private fun invokee22(p4: Any?, p5: Any?, p6: Any?): Any? {
        val statKind = this.first as TributeStatKind
        val color = this.second as Color
        val title = this.third as String
        val context = p4 as ComposeContext
        val composer = p5 as Composer
        val changed = p6 as Int
        composer.startReplaceGroup(1776395935)
        // The icon is built from the stat kind and colour and framed at 22 by 22 before the title
        // is composed after it.
        val icon = SectionComposable(13, statKind, color)
        val iconSize = 22.0
        val view = ComposeBuilder(icon).frame(iconSize, iconSize)
        val flags = changed and 0xE
        val text = ComposeHelpers.composeViewThenText(view, context, composer, flags, title)
        // The styled title at size 20 in the stat colour is passed on together with 1 and 0.55.
        androidx.media3.common.util.e.o(1, IdMatchers.styledText(RetroFont.Companion, 20.0, text, color), 0.55)
            .Compose(context, composer, flags)
        // A zero-minimum spacer after the header takes up any leftover space in the container.
        Spacer(0.0).Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        composer.endReplaceGroup()
        return ComposeResult.ok
    }
}
