/*
 * Holds a set of three-argument view bodies in one class. Each constructor records an integer
 * kind, up to three captured objects and a Boolean. Later, invoke casts the three call arguments
 * to a ComposeContext, a second context object and an Int, then dispatches on kind. Kinds 0, 1 and
 * 2 hand their captured values straight to static content builders elsewhere, while kinds 3 to 6
 * build their views inline: a title block, a betting fixture card, a lineup name cell and a full
 * player row. The fields are generic, so each branch relies on its constructor having stored
 * values of exactly the types it casts to. Lambdas passed to stacks and groups are recreated only
 * when a check on their inputs reports true or the value read back is the empty marker; otherwise
 * the value read back is reused.
 */
package hello.skip

import androidx.compose.material.icons.filled.a
import kicker.classic.phone.ui.PhoneLambda
import kicker.game.core.BettingFixture
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.online.core.PlayerDTO
import kicker.tribute.ui.LineupPanelState
import kicker.tribute.ui.PlayerRowView
import kicker.tribute.ui.PositionRowState
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeBettingInfo
import kicker.tribute.ui.TributeBettingView
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// Composable content bodies selected by kind; each constructor fixes the kind and the captured values.
class ComposeInvoker : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The typed constructors fix it at 1, 2, 4, 5 or 6, and only the
     * general constructor can give 0, 3 or any other value. Every value outside 0 to 5, including
     * 6, lands in the final player-row branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning and type of detail, subject and owner change per kind: detail is a Color in kind
     * 1, a String in kind 3 and a BettingFixture in kind 4. A mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    @JvmField val detail: Any?
    @JvmField val subject: Any?
    @JvmField val owner: Any?
    @JvmField val flag: Boolean

    /**
     * Builds a kind 1 detail line. Its parameter order (String, String, Color, Boolean) differs
     * from the Array-first kind 2 constructor, which lets Kotlin resolve the overload by argument
     * types.
     */
    constructor(subject: String, owner: String, detail: Color, flag: Boolean) {
        kind = 1
        this.subject = subject
        this.owner = owner
        this.detail = detail
        this.flag = flag
    }

    /**
     * Every branch casts p1 to ComposeContext, p2 to the runtime context type and p3 to Int, so
     * calling with other argument types throws. Kinds 3 to 6 mask the Int before passing it to
     * children.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Default status label for kinds 5 and 6. It is kept when the player has no positive
        // training-camp weeks and a status equal to PlayerStatus.ok.
        var statusText = "OK"
        // Compared by identity against each value read back from ro. When the read matches this
        // marker, the lambda is created and stored even if no input check reported true.
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Pure pass-through: the captured color, DTO, owning view and flag go with the three
            // call arguments to RetroPositionsView.positionRowContent, and its result is returned
            // unchanged. Kinds 1 and 2 follow the same pattern with their own builders.
            0 -> {
                val color = detail as Color
                val dto = subject as PlayerDTO
                val view = owner as RetroPositionsView
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                return RetroPositionsView.positionRowContent(color, dto, view, flag, composer, changed, token)
            }
            1 -> {
                val text = subject as String
                val subtext = owner as String
                val color = detail as Color
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                return SoloPlayerDetailView.detailLineContent(text, subtext, color, flag, composer, changed, token)
            }
            2 -> {
                val lineup = subject as Array<*>
                val color = detail as Color
                val text = owner as String
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                return SoloSeasonEndView.lineupContent(lineup, color, text, flag, composer, changed, token)
            }
            // Title block composed top to bottom: flexible spacer, title, subtitle, second spacer,
            // bottom VStack. rowState.compact picks the smaller fonts and paddings throughout, and
            // flag picks teal over green for the subtitle.
            3 -> {
                val compactSubtitleSize = 17.0
                val text = detail as String
                val rowState = subject as PositionRowState
                val subtext = owner as String
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                val ro = changed as androidx.compose.runtime.Composer
                val spacer = ComposeHelpers.flexSpacer(ro, -1336917081, null, 1, null)
                // Keeps only the bits of token that are set in 0xe (token 0x1f gives 0xe). This
                // same masked value is handed to every child of the branch.
                val stateFlags = token and 0xe
                val spacerFlags = (Spacer.`$stable` shl 3) or stateFlags
                val title = ComposeHelpers.spacerThenText(spacer, composer, ro, spacerFlags, text)
                val compact = rowState.compact
                // Compact rows use 20-point bold for the title and 17 for the subtitle, otherwise
                // 28 and 22. Horizontal padding is 22 versus 60 and bottom padding 18 versus 32.
                val styledTitle = title.font(RetroFont.bold(if (compact) 20.0 else 28.0))
                val view: View = ViewHelpers.boldText(
                    styledTitle.foregroundColor(TributeColors.amber),
                    composer, ro, (Text.`$stable` shl 3) or stateFlags, subtext
                ).font(RetroFont.bold(if (!compact) 22.0 else compactSubtitleSize))
                    .foregroundColor(if (flag) TributeColors.teal else TributeColors.green)
                    .multilineTextAlignment(TextAlignment.center)
                    .lineLimit(null as Int?)
                view.padding(Edge.Set.horizontal, if (!compact) 60.0 else 22.0).Compose(composer, ro, stateFlags)
                Spacer().Compose(composer, ro, spacerFlags)
                val spacing = 10.0
                // The bottom stack's content captures flag and rowState, so both are checked. The
                // non-short-circuit or makes both checks run on every pass, even when the first
                // already reports true.
                val contentChanged = ro.changed(flag) or ro.changed(rowState)
                var content = ro.rememberedValue()
                if (contentChanged || content === emptyMarker) {
                    content = androidx.compose.foundation.contextmenu.j(flag, rowState, 5)
                    ro.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as Function0<*>)
                    .padding(Edge.Set.bottom, if (compact) 18.0 else 32.0)
                    .Compose(composer, ro, stateFlags)
                val res = ComposeResult.ok
                ro.endReplaceGroup()
                return res
            }
            // Fixture card: a header row and a row of choices always appear. The serial rows
            // appear only when this fixture is the selected team, and the stake panel only when it
            // is the selected id; these are separate wrapped values and can differ.
            4 -> {
                val fixture = detail as BettingFixture
                val betView = subject as TributeBettingView
                val betting = owner as TributeBettingInfo
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                val ro = changed as androidx.compose.runtime.Composer
                ro.startReplaceGroup(1755200367)
                val spacing = 8.0
                // The header lambda captures fixture, betView and flag, so all three are checked.
                // The choices lambda below captures only betView and fixture, so a change to flag
                // alone does not recreate it.
                val headerChanged = ro.changed(fixture) or ro.changed(betView) or ro.changed(flag)
                var header = ro.rememberedValue()
                if (headerChanged || header === emptyMarker) {
                    header = PhoneLambda(fixture, betView, flag, 8)
                    ro.updateRememberedValue(header)
                }
                val stack = HStack(spacing = spacing, content = header as Function0<*>)
                val stateFlags = token and 0xe
                // Both HStacks are composed with this one flags value, which is HStack.$stable
                // shifted left by three and OR-ed with the masked token.
                val stackFlags = (HStack.`$stable` shl 3) or stateFlags
                stack.Compose(composer, ro, stackFlags)
                val choicesChanged = ro.changed(betView) or ro.changed(fixture)
                var choices = ro.rememberedValue()
                if (choicesChanged || choices === emptyMarker) {
                    choices = TributeLambda(betView, fixture, 0)
                    ro.updateRememberedValue(choices)
                }
                HStack(spacing = spacing, content = choices as Function0<*>).Compose(composer, ro, stackFlags)
                // Serials past the eighth never appear in the rows below. With five serials the
                // rows hold four and one; with three, the second row is empty.
                val serials = fixture.serials
                if (betView.selectedTeam.wrappedValue == fixture.id) {
                    ro.startReplaceGroup(-2050983061)
                    // Two rows of up to four entries each
                    val rows = arrayOf(
                        Array(serials.prefix(4)),
                        Array(serials.dropFirst(4).prefix(4))
                    )
                    val rowsContent = androidx.compose.foundation.gestures.k0(rows, betView, fixture, 20)
                    VStack(spacing = 6.0, content = rowsContent).Compose(composer, ro, stateFlags)
                    ro.endReplaceGroup()
                }
                else {
                    // Makes the same h0 then r(false) pair as the if arm, only with its own
                    // number, so both paths issue matching calls. The same holds for the
                    // stake-panel else arm.
                    ro.startReplaceGroup(-2050913869)
                    ro.endReplaceGroup()
                }
                if (betView.selectedId.wrappedValue == fixture.id) {
                    ro.startReplaceGroup(-2050870748)
                    // selectedIndex 0, 1 and 2 pick home, draw and away odds; 2 reaches the else
                    // arm because the third test is != 2. Any other index scans serials for the
                    // first entry whose leagueId matches the matchday and whose slot matches the
                    // position, giving 0 if none does.
                    val team: Int = when {
                        betView.selectedIndex == 0 -> fixture.homeOdds
                        betView.selectedIndex == 1 -> fixture.drawOdds
                        betView.selectedIndex != 2 -> {
                            var found = 0
                            for (serial in serials.sref()) {
                                if (serial.leagueId == betView.matchday.wrappedValue && serial.slot == betView.position.wrappedValue) {
                                    found = serial.odds
                                    break
                                }
                            }
                            found
                        }
                        else -> fixture.awayOdds
                    }
                    val amount: Long = skip.lib.Long(betView.amount)
                    // The product is taken in Long before dividing by 10, so a large stake does
                    // not overflow Int midway. Odds 25 with amount 40 gives 1000 / 10 = 100.
                    val win: Int = skip.lib.Int(skip.lib.Long(team) * amount / 10L)
                    // maxBet is floored at 1, so the divisions on the next line never divide by
                    // zero.
                    val max2: Int = max(1, betting.maxBet)
                    // Rounds step / 10 down to a multiple of max2 and never lets it fall below
                    // max2. Step 250 with maxBet 5 gives 25 / 5 * 5 = 25, while step 30 gives 3 /
                    // 5 * 5 = 0, which is raised to 5.
                    val step2: Int = max(max2, betting.step / 10 / max2 * max2)
                    val panel = BetPanelContent(betView, betting, step2, max2, win, fixture)
                    VStack(HorizontalAlignment.leading, 10.0, panel)
                        .padding(if (betView.compact) 10.0 else 14.0)
                        .background(Color(red = 0.055, green = 0.082, blue = 0.078))
                        .overlay(Rectangle().stroke(TributeColors.amber, lineWidth = 2.0))
                        .Compose(composer, ro, stateFlags)
                    ro.endReplaceGroup()
                }
                else {
                    ro.startReplaceGroup(-2050794829)
                    ro.endReplaceGroup()
                }
                val res = ComposeResult.ok
                ro.endReplaceGroup()
                return res
            }
            // Lineup name cell: the name in the given color on one line, scaled down to 60 percent
            // if needed. A muted 13-point status line follows only when flag is false.
            5 -> {
                val player = subject as Player
                val color = detail as Color
                val lineupState = owner as LineupPanelState
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                val ro = changed as androidx.compose.runtime.Composer
                ro.startReplaceGroup(495402467)
                val singleLine: Int? = 1
                val stateFlags = token and 0xe
                Text(player.name)
                    .foregroundColor(color)
                    .lineLimit(singleLine)
                    .minimumScaleFactor(0.6)
                    .Compose(composer, ro, stateFlags)
                if (!flag) {
                    ro.startReplaceGroup(1027732017)
                    // Training-camp weeks win over any status: a positive count builds the label
                    // from the count and the two bracket strings. Otherwise a non-ok status shows
                    // its raw value, with the suspension count added only when it is positive.
                    // Null or zero weeks with an ok status keep "OK".
                    val weeks = player.trainingCampWeeks?.toInt()
                    if (weeks != null && weeks > 0) {
                        statusText = androidx.work.z.m(weeks, "verreist (", ")")
                    } else if (player.status != PlayerStatus.ok) {
                        val suspensionWeeks = player.suspensionWeeks
                        statusText = if (suspensionWeeks > 0) {
                            a.g(suspensionWeeks, player.status.rawValue, " (", ")")
                        } else {
                            player.status.rawValue
                        }
                    }
                    ComposeHelpers.coloredLine(Text(statusText).font(RetroFont.body(13.0)), TributeColors.muted, singleLine, 0.6)
                        .Compose(composer, ro, stateFlags)
                    ro.endReplaceGroup()
                }
                else {
                    ro.startReplaceGroup(1028022239)
                    ro.endReplaceGroup()
                }
                val res = ComposeResult.ok
                ro.endReplaceGroup()
                return res
            }
            else -> {
                // Full player row, left to right: badge group, position label, name stretched to
                // fill the remaining width, four skill cells, then status text. The column widths
                // come from rowCompactView.
                val player = subject as Player
                val rowCompactView = owner as PlayerRowView
                val color = detail as Color
                val composer = p1 as ComposeContext
                val changed = p2 as androidx.compose.runtime.Composer
                val token = p3 as Int
                val singleLine: Int? = 1
                val ro = changed as androidx.compose.runtime.Composer
                ro.startReplaceGroup(1600586262)
                // The badge lambda captures player and flag, so it is recreated when either check
                // reports true or the read-back value is the empty marker.
                val badgeChanged = ro.changed(player) or ro.changed(flag)
                var badge = ro.rememberedValue()
                if (badgeChanged || badge === emptyMarker) {
                    badge = androidx.compose.foundation.contextmenu.j(player, flag, 7)
                    ro.updateRememberedValue(badge)
                }
                val stateFlags = token and 0xe
                // The badge group is sized to rowCompactView.positionWidth by a fixed 26-point
                // height and aligned leading.
                Group(badge as Function0<*>)
                    .frame(rowCompactView.positionWidth, 26.0, Alignment.leading)
                    .Compose(composer, ro, stateFlags)
                Text(player.position.label)
                    .frame(width = rowCompactView.roleWidth, alignment = Alignment.leading)
                    .foregroundColor(color)
                    .fontWeight(Font.Weight.bold)
                    .Compose(composer, ro, stateFlags)
                ViewHelpers.limitedText(
                    Text(player.name).frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                    color, singleLine, 0.6
                ).Compose(composer, ro, stateFlags)
                // Skill cells always come in goalkeeper, defense, midfield, attack order. Each is
                // passed the player's own position alongside the position the cell stands for.
                rowCompactView.skillCell(player.skillGoalkeeping, PlayerPosition.goalkeeper, player.position).Compose(composer, ro, stateFlags)
                rowCompactView.skillCell(player.skillDefense, PlayerPosition.defender, player.position).Compose(composer, ro, stateFlags)
                rowCompactView.skillCell(player.skillMidfield, PlayerPosition.midfielder, player.position).Compose(composer, ro, stateFlags)
                rowCompactView.skillCell(player.skillAttack, PlayerPosition.forward, player.position).Compose(composer, ro, stateFlags)
                // Same precedence as the lineup cell, but here the status text is always shown;
                // flag only feeds the badge lambda.
                val weeks = player.trainingCampWeeks?.toInt()
                if (weeks != null && weeks > 0) {
                    statusText = androidx.work.z.m(weeks, "verreist (", ")")
                } else if (player.status != PlayerStatus.ok) {
                    statusText = player.status.rawValue
                    val suspensionWeeks = player.suspensionWeeks
                    if (suspensionWeeks > 0) {
                        statusText = a.g(suspensionWeeks, statusText, " (", ")")
                    }
                }
                // Status uses 17-point body text in a trailing-aligned column of width sub. It is
                // held to one line with the same 0.6 scale floor as the name.
                ViewHelpers.limitedText(
                    Text(statusText).font(RetroFont.body(17.0))
                        .frame(width = rowCompactView.sub, alignment = Alignment.trailing),
                    color, singleLine, 0.6
                ).Compose(composer, ro, stateFlags)
                val res = ComposeResult.ok
                ro.endReplaceGroup()
                return res
            }
        }
    }

    /**
     * General constructor taking kind explicitly and the only path to kinds 0 and 3. The caller
     * must store values whose types match what that kind's branch casts.
     */
    constructor(detail: Any?, subject: Any?, owner: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.detail = detail
        this.subject = subject
        this.owner = owner
        this.flag = flag
    }

    /**
     * Kind 4 stores the fixture in detail, the betting view in subject and the betting limits in
     * owner. flag is captured only by the header lambda.
     */
    constructor(detail: BettingFixture, subject: TributeBettingView, flag: Boolean, owner: TributeBettingInfo) {
        kind = 4
        this.detail = detail
        this.subject = subject
        this.flag = flag
        this.owner = owner
    }

    /**
     * Kind 5: flag true hides the status line, leaving only the name.
     */
    constructor(subject: Player, detail: Color, flag: Boolean, owner: LineupPanelState) {
        kind = 5
        this.subject = subject
        this.detail = detail
        this.flag = flag
        this.owner = owner
    }

    /**
     * Kind 6 has no branch of its own and is served by the final else arm of invoke.
     */
    constructor(subject: Player, flag: Boolean, owner: PlayerRowView, detail: Color) {
        kind = 6
        this.subject = subject
        this.flag = flag
        this.owner = owner
        this.detail = detail
    }

    /**
     * Kind 2 puts the lineup array in subject and the text in owner. Both are forwarded as-is to
     * SoloSeasonEndView.lineupContent.
     */
    constructor(subject: Array<*>, detail: Color, owner: String, flag: Boolean) {
        kind = 2
        this.subject = subject
        this.detail = detail
        this.owner = owner
        this.flag = flag
    }
}
