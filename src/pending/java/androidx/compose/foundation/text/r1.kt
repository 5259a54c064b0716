/*
 * Implements fifteen composable bodies, plus a fallback, behind one three-argument function
 * object, choosing the body by the variant index fixed at construction. The constructors store
 * that index, two untyped captured values and a Boolean. invoke casts the captures and its three
 * arguments to whatever types the chosen branch expects, so a mismatched pairing fails with
 * ClassCastException only when invoked. Most branches open a replace group, cache content or
 * action lambdas in composer slots keyed by changed() checks, build and Compose a styled view,
 * close the group and return ComposeResult.ok. Branch 0 instead returns a modifier, and the last
 * four branches forward everything to another function.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.d3
import androidx.compose.foundation.gestures.d4
import androidx.compose.foundation.gestures.u3
import androidx.compose.material3.p9

import hello.skip.ComposeOutlines
import kicker.classic.phone.ui.CardContent
import kicker.classic.phone.ui.ClassicFonts
import kicker.classic.phone.ui.ClassicPalette
import kicker.classic.phone.ui.PlayerList
import kicker.classic.phone.ui.PlayerRowContent
import kicker.classic.phone.ui.PositionPicker
import kicker.classic.phone.ui.PositionRowContent
import kicker.classic.phone.ui.RetroButton
import kicker.classic.phone.ui.TransferConfirmAction
import kicker.classic.phone.ui.TransferDialog
import kicker.classic.phone.ui.TransferDialogAction
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PositionNames
import kicker.match.replay.ui.ReplayBeatAction
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayMatchView
import kicker.match.replay.ui.ReplayPlaceholderView
import kicker.match.replay.ui.ReplayPreview
import kicker.match.replay.ui.ReplayRequest
import kicker.match.replay.ui.ReplaySceneBeat
import kicker.match.replay.ui.ReplayScreen
import kicker.match.replay.ui.ReplayViewMode
import kicker.match.replay.ui.TributeReplayFixture
import kicker.tribute.ui.OpponentInfo
import kicker.tribute.ui.OpponentRowContent
import kicker.tribute.ui.PositionOptionContent
import kicker.tribute.ui.ScoutPicker
import kicker.tribute.ui.ScoutScreen
import kicker.tribute.ui.SettingRowContent
import kicker.tribute.ui.SettingsScreen
import kicker.tribute.ui.TabBar
import kicker.tribute.ui.TeamCard
import kicker.tribute.ui.TributeFonts
import kicker.tribute.ui.TributeKeyFunctions
import kicker.tribute.ui.TributePalette

import skip.lib.Array
import skip.lib.Int
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.split
import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ViewPlacement

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// One composable body per variant index; the two captured objects and the flag are interpreted per variant.
class r1 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 through 14 each have their own body, and every other
     * value, negatives included, reaches the else branch.
     */
    @JvmField val a_2: Int
    /**
     * First captured value, cast unchecked in invoke to the type the variant needs (for example a
     * Player, a PlayerPosition, a String or a Color). In branch 14 and the else branch it is
     * passed on uncast.
     */
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val b: Boolean

    /**
     * The three constructors differ only in where the Boolean sits among the parameters, which
     * keeps their JVM signatures distinct. Each stores the same four fields, and the differing
     * assignment order has no effect because the fields do not depend on one another.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, variant: Int) {
        a_2 = variant
        c = first
        d = second
        b = flag
    }

    constructor(first: Any?, flag: Boolean, second: Any?, variant: Int) {
        a_2 = variant
        c = first
        b = flag
        d = second
    }

    constructor(flag: Boolean, first: Any?, second: Any?, variant: Int) {
        a_2 = variant
        b = flag
        c = first
        d = second
    }

    /**
     * p2 is a Composer and p3 an Int in every branch. p1 is a modifier in branch 0,
     * EnvironmentValues in branches 12 and 13, and a ComposeContext elsewhere. The return value is
     * a modifier for branch 0, ComposeResult.ok for branches 1 to 11, and whatever the delegate
     * returns for the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue yields this sentinel for a slot that has never been written, so
        // comparing against it detects first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (a_2) {
            0 -> {
                // Branch 0 builds a scroll modifier from the captured u1 and the interaction
                // source; p1 and p3 are only cast, not used.
                val scrollerPosition = c as u1
                val orientationState = scrollerPosition.f
                val interactionSource = d as androidx.compose.foundation.interaction.k
                p1 as androidx.compose.ui.r
                val composer = p2 as androidx.compose.runtime.Composer
                p3 as Int
                composer.startReplaceGroup(-2137546592)
                // isRtl is true only when the value read through composer.k equals m.Rtl.
                val isRtl = composer.k(androidx.compose.ui.platform.k1.n) == androidx.compose.ui.unit.m.Rtl
                // For example, a vertical orientation gives true regardless of direction,
                // horizontal in left-to-right gives true, and horizontal in right-to-left gives
                // false.
                val reverseDirection = orientationState.value as d3 == d3.Vertical || !isRtl
                // The delta callback is rebuilt whenever scrollerPosition is a different object
                // from the last composition, and on first composition; otherwise the cached one is
                // reused.
                val positionChanged = composer.changed(scrollerPosition)
                var onDelta = composer.rememberedValue()
                if (positionChanged || onDelta == empty) {
                    onDelta = androidx.compose.animation.core.r1(scrollerPosition, 14)
                    composer.updateRememberedValue(onDelta)
                }
                // Later steps use this wrapped form rather than onDelta directly, so the
                // scrollable state created below can keep one reference across recompositions.
                val latestOnDelta = androidx.compose.runtime.g.A(onDelta as Function1<*, *>, composer)
                var scrollableState = composer.rememberedValue()
                // Created only on first composition with no key, so it survives changes of
                // scrollerPosition; its link to the current callback goes through latestOnDelta.
                if (scrollableState == empty) {
                    scrollableState = androidx.compose.foundation.gestures.u0(
                        androidx.compose.foundation.gestures.x1(latestOnDelta, 1)
                    )
                    composer.updateRememberedValue(scrollableState)
                }
                val state = scrollableState as d4
                // `or` is used rather than `||` so both changed calls run on every composition,
                // keeping the composer's sequence of slot checks identical each time; the same
                // pattern recurs in the other branches.
                val stateChanged = composer.changed(state) or composer.changed(scrollerPosition)
                var wrappedState = composer.rememberedValue()
                // Rebuilt when either the scrollable state or scrollerPosition changes identity.
                if (stateChanged || wrappedState == empty) {
                    wrappedState = t1(state, scrollerPosition)
                    composer.updateRememberedValue(wrappedState)
                }
                // The third argument is true only when the flag b is set and
                // scrollerPosition.b.d() is non-zero; with b false it is false regardless.
                val modifier = u3.b(
                    wrappedState as t1,
                    orientationState.value as d3,
                    b && scrollerPosition.b.d() != 0.0f,
                    reverseDirection,
                    interactionSource
                )
                composer.endReplaceGroup()
                // Unlike the other branches, the result here is the modifier itself, returned
                // after the group is closed.
                modifier
            }
            1 -> {
                // Branch 1 draws one row of a player list, with b handed to the row content along
                // with the player and the owning list.
                val player = c as Player
                val owner = d as PlayerList
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(-2086124045)
                val spacing = 6.0
                // The row content lambda is recreated if the player, the flag or the owning list
                // changes; otherwise the cached lambda is reused.
                val changed = composer.changed(player) or composer.changed(b) or composer.changed(owner)
                var content = composer.rememberedValue()
                if (changed || content == empty) {
                    content = PlayerRowContent(player, b, owner, 1)
                    composer.updateRememberedValue(content)
                }
                // The retro body font at size 16 is applied to the whole row, so the texts inside
                // it inherit it unless they set their own.
                val row = HStack(spacing = spacing, content = content as () -> View)
                    .font(ClassicFonts.retroFont.body(16.0))
                // Vertical padding reuses the spacing value, giving 6 points above and below,
                // while horizontal padding is 12.
                val padded = row.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, spacing)
                // A 1-point-high divider rectangle at 20 percent opacity is overlaid at the bottom
                // edge, separating consecutive rows.
                padded.overlay(
                    Rectangle().fill(ClassicPalette.divider.opacity(0.2)).frame(height = 1.0),
                    Alignment.bottom
                ).Compose(context, composer, changedFlags and 0xe)
                // Only the bits of changedFlags selected by 0xe are passed to the composed view,
                // as in the other composing branches.
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            2 -> {
                // Branch 2 draws one selectable position row for the position picker; b marks the
                // row as selected.
                val position = c as PlayerPosition
                val picker = d as PositionPicker
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(738089935)
                val spacing = 12.0
                // The position is keyed by its ordinal, so recomposition compares a plain Int
                // rather than the enum object.
                val changed = composer.changed(b) or composer.changed(position.ordinal) or composer.changed(picker)
                var content = composer.rememberedValue()
                if (changed || content == empty) {
                    content = PositionRowContent(b, position, picker, 1)
                    composer.updateRememberedValue(content)
                }
                val stack = HStack(spacing = spacing, content = content as () -> View)
                val padded = stack.padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, spacing)
                // A selected row gets the position's own color from positionColor, with false as
                // second argument; an unselected row gets the accent at 25 percent opacity. Either
                // way the border is 2 points wide.
                val strokeColor = if (b) {
                    PositionPicker.positionColor(position, false)
                } else {
                    ClassicPalette.accent.opacity(0.25)
                }
                padded.overlay(Rectangle().stroke(strokeColor, 2.0))
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            3 -> {
                // Branch 3 draws the body of the transfer confirmation dialog. Here b means the
                // player is already on the transfer list, which switches the question and the
                // confirm label.
                val player = c as Player
                val dialog = d as TransferDialog
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                val buttonWidth = 300.0
                // The leading spacer comes from startSpacerGroup together with this branch's group
                // key; the endReplaceGroup call at the end of the branch pairs with it.
                val spacer = ComposeOutlines.startSpacerGroup(composer, -1192576888, null, 1, null)
                // flags holds only the masked bits, and spacerFlags adds the Spacer stability bits
                // shifted left by 3; the trailing Spacer reuses the same value.
                val flags = changedFlags and 0xe
                val spacerFlags = Spacer.`$stable` shl 3 or flags
                spacer.Compose(context, composer, spacerFlags)
                val font = ClassicFonts.retroFont
                Text(player.name)
                    .font(font.bold(28.0))
                    .foregroundColor(ClassicPalette.titleText)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(context, composer, flags)
                // Builds the transfer-value line from the fixed label and the dialog formatter's
                // money text for player.transferValue.
                val transferValue = androidx.compose.material.icons.filled.a.j(
                    "Transferwert: ",
                    dialog.formatter.money(player.transferValue)
                )
                Text(transferValue).font(font.body(18.0)).foregroundColor(ClassicPalette.valueText)
                    .Compose(context, composer, Text.`$stable` shl 3 or flags)
                // With b true the question asks whether to take the player off the transfer list;
                // with b false, whether to put the player on it.
                val question = if (b) {
                    "Diesen Spieler wirklich von der Transferliste nehmen?"
                } else {
                    "Diesen Spieler wirklich auf die Transferliste setzen?"
                }
                Text(question)
                    .font(font.bold(20.0))
                    .foregroundColor(ClassicPalette.accent)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 30.0)
                    .Compose(context, composer, flags)
                val confirmLabel = if (b) "Ja, zur\u00fcckziehen" else "Ja, auf die Liste"
                // The confirm action is rebuilt when the dialog or the player changes, so it
                // always refers to the player currently shown.
                val changed = composer.changed(dialog) or composer.changed(player)
                var confirmAction = composer.rememberedValue()
                if (changed || confirmAction == empty) {
                    confirmAction = TransferConfirmAction(dialog, player, 0)
                    composer.updateRememberedValue(confirmAction)
                }
                // Both buttons are capped at a 300-point maximum width.
                RetroButton(confirmLabel, confirmAction as () -> Unit).frame(maxWidth = buttonWidth)
                    .Compose(context, composer, flags)
                // The cancel action depends only on the dialog, so it has its own slot keyed
                // solely on that.
                val dialogChanged = composer.changed(dialog)
                var cancelAction = composer.rememberedValue()
                if (dialogChanged || cancelAction == empty) {
                    cancelAction = TransferDialogAction(dialog, 2)
                    composer.updateRememberedValue(cancelAction)
                }
                RetroButton("Abbrechen", cancelAction as () -> Unit).frame(maxWidth = buttonWidth)
                    .Compose(context, composer, flags)
                // The trailing Spacer matches the leading one, framing the texts and buttons
                // between two spacers.
                Spacer().Compose(context, composer, spacerFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            4 -> {
                // Branch 4 shows a replay, either a full match view built from the request's
                // fixture or a placeholder built from the request's beats.
                val screen = c as ReplayScreen
                val request = d as ReplayRequest
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(1692702771)
                // The state version is captured here and baked into the close actions below, so a
                // new version produces a new action.
                val version = screen.currentState().version
                val fixture: TributeReplayFixture? = request.fixture
                val outcome = request.outcome
                // Each sub-branch opens its own nested group with a distinct key, keeping the slot
                // layouts of the two paths apart.
                if (fixture != null) {
                    composer.startReplaceGroup(97418867)
                    // scoreBefore is split on ":", so for example "2:1" gives "2" and "1".
                    val score = fixture.scoreBefore.split(separator = ":")
                    val home = fixture.spiel.heim
                    val away = fixture.spiel.gast
                    val goals: Array<ReplayGoal> = fixture.spiel.tore
                    // An outcome of "save" forces seed 2 and "wide" forces seed 3. Otherwise a
                    // beat of kind "post" derives a seed through previewSeed, passing whether the
                    // outcome is "crossbar". Every other case keeps the fixture's visualSeed.
                    val seed = if (outcome == "save") {
                        2L
                    } else if (outcome == "wide") {
                        3L
                    } else if (fixture.beat.kind == "post") {
                        ReplayPreview.seeds.previewSeed(fixture.visualSeed, outcome == "crossbar", fixture.beat)
                    } else {
                        fixture.visualSeed
                    }
                    val beats = arrayOf<ReplaySceneBeat>(fixture.beat)
                    // A beat in the first half gives half 1; anything else gives 2.
                    val half: Int? = if (fixture.beat.firstHalf) 1 else 2
                    // A part that does not parse as an integer becomes 0, so "x:1" yields 0 home
                    // and 1 away goals.
                    val homeGoals = Int(score[0] as String) ?: 0
                    val awayGoals = Int(score[1] as String) ?: 0
                    // A missing goal presentation defaults to "openPlay".
                    val presentation = fixture.goalPresentation ?: "openPlay"
                    val outcomeLabel = request.outcome
                    val playing = screen.isPlaying.wrappedValue as Boolean?
                    val speed = (screen.playbackSpeed.wrappedValue as Number).toDouble()
                    val viewMode = screen.viewMode.wrappedValue as ReplayViewMode
                    // The close action is keyed on the screen and the captured version; the
                    // trailing argument 0 chooses this action, while the placeholder path uses 1.
                    val changed = composer.changed(screen) or composer.changed(version)
                    var onClose = composer.rememberedValue()
                    if (changed || onClose == empty) {
                        onClose = ReplayBeatAction(screen, version, 0)
                        composer.updateRememberedValue(onClose)
                    }
                    val compactLayout = screen.compactLayout
                    // Only the fixture's single beat is passed, along with the parsed score, the
                    // seed, the playback state read from the screen's wrapped values and the close
                    // action.
                    ReplayMatchView(
                        home, away, true, goals, null, null, null, 0, 0, 0, 0, 0, false, seed,
                        beats, half, 0.0, homeGoals, awayGoals, null, presentation, outcomeLabel, playing, speed, 0,
                        viewMode, onClose as () -> Unit, null, compactLayout, 352919536
                    ).Compose(context, composer, changedFlags and 0xe)
                    composer.endReplaceGroup()
                } else {
                    // Without a fixture, the request's beats go to a placeholder with fixed home
                    // and away labels ("Heim" and "Gast"), the current view mode and the flag b.
                    composer.startReplaceGroup(98351285)
                    val beats = request.beats
                    val viewMode = screen.viewMode.wrappedValue as ReplayViewMode
                    val changed = composer.changed(screen) or composer.changed(version)
                    var onClose = composer.rememberedValue()
                    if (changed || onClose == empty) {
                        onClose = ReplayBeatAction(screen, version, 1)
                        composer.updateRememberedValue(onClose)
                    }
                    ReplayPlaceholderView("Heim", "Gast", 1, 0, 2, 0, beats, viewMode, b, onClose as () -> Unit)
                        .Compose(context, composer, changedFlags and 0xe)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            5 -> {
                // Branch 5 draws one position cell in the scout picker, labelled with the
                // position's scout noun.
                val position = c as PlayerPosition
                val picker = d as ScoutPicker
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(-1289869995)
                val noun = PositionNames.instance.scoutNoun(position)
                // Compact pickers use a 13-point bold font, others 17.
                val text = Text(noun).font(TributeFonts.retroFont.bold(if (picker.compact) 13.0 else 17.0))
                // A selected cell shows onAccent text on an accent fill. An unselected one shows
                // accent text on a clear background. Both keep a 2-point accent border.
                val textColor = if (b) TributePalette.onAccent else TributePalette.accent
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.5)
                    .frame(maxWidth = Double.infinity, minHeight = 44.0)
                val background = if (b) TributePalette.accent else Color.clear
                view.background(background)
                    .overlay(Rectangle().stroke(TributePalette.accent, 2.0))
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            6 -> {
                // Branch 6 draws a team card for an opponent, with b selecting the card's selected
                // color instead of its default.
                val card = c as TeamCard
                val opponent = d as OpponentInfo
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(414410297)
                val cardColor = if (b) card.selectedColor else card.defaultColor
                val leading = HorizontalAlignment.leading
                val spacing = 5.0
                // The content lambda is keyed on the derived card color as well as b and the
                // opponent, so a change in either card color also rebuilds it.
                val changed = composer.changed(b) or composer.changed(opponent) or composer.changed(cardColor)
                var content = composer.rememberedValue()
                if (changed || content == empty) {
                    content = CardContent(b, opponent, cardColor, 6)
                    composer.updateRememberedValue(content)
                }
                val stack = VStack(leading, spacing, content as () -> View)
                // The card is left-aligned at full width on a fixed dark background, with a
                // 1-point border in the card color at 40 percent opacity.
                stack.padding(Edge.Set.horizontal, 22.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(Color(0.059, 0.086, 0.078))
                    .overlay(Rectangle().stroke(cardColor.opacity(0.4), 1.0))
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            7 -> {
                // Branch 7 draws the inside of an opponent card: a header, the opponent name and
                // two detail rows. The opponent may be null.
                val opponent = c as OpponentInfo?
                val nameColor = d as Color
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                val spacing = 10.0
                composer.startReplaceGroup(-149024701)
                // With b true the header reads own team ("EIGENES TEAM"); otherwise it reads next
                // opponent ("NAECHSTER GEGNER").
                val header = if (b) "EIGENES TEAM" else "NAECHSTER GEGNER"
                val font = TributeFonts.retroFont
                val flags = changedFlags and 0xe
                Text(header).font(font.body(14.0)).foregroundColor(TributePalette.text.opacity(0.65))
                    .Compose(context, composer, Text.`$stable` shl 3 or flags)
                // A null opponent shows "Spielfrei" in dimmed text instead of the given name
                // color.
                val name = opponent?.name ?: "Spielfrei"
                androidx.media3.common.util.e.o(
                    1,
                    Text(name).font(font.bold(28.0))
                        .foregroundColor(if (opponent == null) TributePalette.dimText.opacity(0.6) else nameColor),
                    0.5
                ).Compose(context, composer, flags)
                // Each detail row has its own remembered lambda, so changed(opponent) is called
                // once per slot to keep the slot sequence stable. The two lambdas differ only in
                // the trailing index, 0 or 1.
                val firstChanged = composer.changed(opponent)
                var firstRow = composer.rememberedValue()
                if (firstChanged || firstRow == empty) {
                    firstRow = OpponentRowContent(opponent, 0)
                    composer.updateRememberedValue(firstRow)
                }
                // Both rows share the same spacing and the same flags, with the HStack stability
                // bits added.
                val stackFlags = HStack.`$stable` shl 3 or flags
                HStack(spacing = spacing, content = firstRow as () -> View).Compose(context, composer, stackFlags)
                val secondChanged = composer.changed(opponent)
                var secondRow = composer.rememberedValue()
                if (secondChanged || secondRow == empty) {
                    secondRow = OpponentRowContent(opponent, 1)
                    composer.updateRememberedValue(secondRow)
                }
                HStack(spacing = spacing, content = secondRow as () -> View).Compose(context, composer, stackFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            8 -> {
                // Branch 8 draws one tab label in the tab bar, with b marking the selected tab.
                val label = c as String
                val tabs = d as TabBar
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                // The text is created through e.m with this branch's group key. The branch then
                // ends with endReplaceGroup and no startReplaceGroup of its own.
                val text = androidx.media3.common.util.e.m(composer, -715742309, label)
                    .font(TributeFonts.retroFont.bold(if (tabs.compact) 16.0 else 19.0))
                // A selected tab inverts to onAccent text on an accent fill, while the others use
                // accent text on a clear background. Both keep a 2-point accent border.
                val textColor = if (b) TributePalette.onAccent else TributePalette.accent
                val view = text.foregroundColor(textColor)
                    .padding(Edge.Set.vertical, 6.0)
                    .padding(Edge.Set.horizontal, 12.0)
                val background = if (b) TributePalette.accent else Color.clear
                view.background(background)
                    .overlay(Rectangle().stroke(TributePalette.accent, 2.0))
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            9 -> {
                // Branch 9 draws a section title followed by one row per item of the captured
                // array, and passes b to the row builder.
                val title = c as String
                val items = d as Array<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -66599724, title)
                    .font(TributeFonts.retroFont.bold(18.0))
                val flags = changedFlags and 0xe
                // The title gets 1 point of letter tracking in the base text color.
                text.foregroundColor(TributePalette.text).tracking(1.0)
                    .Compose(context, composer, Text.`$stable` shl 3 or flags)
                // Each item is paired with its index, so the rows are driven by index-and-element
                // pairs.
                val rows = Array(items.enumerated())
                // The id function is created once, with no key, and never rebuilt.
                var rowId = composer.rememberedValue()
                if (rowId == empty) {
                    rowId = TributeKeyFunctions(26)
                    composer.updateRememberedValue(rowId)
                }
                // The row builder is rebuilt only when b changes; a change in the items alone
                // reuses it.
                val changed = composer.changed(b)
                var rowContent = composer.rememberedValue()
                if (changed || rowContent == empty) {
                    rowContent = p9(4, b)
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(rows, rowId as Function1<Any?, Any?>, rowContent as Function1<Any?, View>)
                    .Compose(context, composer, ForEach.`$stable` shl 3 or flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            10 -> {
                // Branch 10 draws one position option row in the scout screen, with b marking the
                // chosen position.
                val position = c as PlayerPosition
                val screen = d as ScoutScreen
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(1264168039)
                val spacing = 14.0
                // As in branch 2, the position is keyed by its ordinal, together with b and the
                // screen.
                val changed = composer.changed(b) or composer.changed(position.ordinal) or composer.changed(screen)
                var content = composer.rememberedValue()
                if (changed || content == empty) {
                    content = PositionOptionContent(b, position, screen, 1)
                    composer.updateRememberedValue(content)
                }
                val stack = HStack(spacing = spacing, content = content as () -> View)
                val view = stack.padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                // A chosen row gets a faint text-colored tint and a border in positionColor for
                // its position, with false as second argument. Other rows use the screen's row
                // background and a 30-percent text-colored border.
                val background = if (b) TributePalette.text.opacity(0.1) else ScoutScreen.rowBackground
                val strokeColor = if (b) {
                    ScoutScreen.positionColor(position, false)
                } else {
                    TributePalette.text.opacity(0.3)
                }
                view.background(background)
                    .overlay(Rectangle().stroke(strokeColor, 2.0))
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            11 -> {
                // Branch 11 draws one settings row for the entry held in the captured tuple, with
                // b marking the highlighted row.
                val screen = c as SettingsScreen
                val tuple = d as Tuple2<*, *>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                composer.startReplaceGroup(1667141514)
                val spacing = 16.0
                // The content lambda is rebuilt when the screen, the tuple or the flag changes.
                val changed = composer.changed(screen) or composer.changed(tuple) or composer.changed(b)
                var content = composer.rememberedValue()
                if (changed || content == empty) {
                    content = SettingRowContent(screen, tuple, b, 1)
                    composer.updateRememberedValue(content)
                }
                val stack = HStack(spacing = spacing, content = content as () -> View)
                // The highlight colors the text with the accent; other rows use the muted text
                // color.
                val textColor = if (b) TributePalette.accent else TributePalette.mutedText
                val view = stack.foregroundColor(textColor)
                    .padding(Edge.Set.vertical, 18.0)
                    .padding(Edge.Set.horizontal, 20.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val background = if (b) TributePalette.text.opacity(0.1) else Color.clear
                // A 4-point-wide bar fills the leading edge of a highlighted row in the accent
                // color and is clear otherwise, so the layout is the same width either way.
                val marker = if (b) TributePalette.accent else Color.clear
                view.background(background)
                    .overlay(Rectangle().fill(marker).frame(width = 4.0), Alignment.leading)
                    .Compose(context, composer, changedFlags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            12 -> {
                // Branch 12 forwards the color, flag and placement with the environment values,
                // composer and flags to Button.n, and returns its result.
                val color = c as Color
                val placement = d as ViewPlacement
                val values = p1 as EnvironmentValues
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                Button.n(color, b, placement, values, composer, changedFlags)
            }
            13 -> {
                // Branch 13 forwards the flag, animation and state with the environment values,
                // composer and flags to View.E0, and returns its result.
                val animation = c as Animation
                val state = d as androidx.compose.runtime.b1
                val values = p1 as EnvironmentValues
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                View.E0(b, animation, state, values, composer, changedFlags)
            }
            14 -> {
                // Branch 14 passes c on uncast, with the flag, the action, the context, the
                // composer and the flags, to View.a0.
                val action = d as Function0<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                View.a0(c, b, action, context, composer, changedFlags)
            }
            else -> {
                // Any index not matched above, negatives included, lands here and passes c uncast,
                // the flag and the two-argument content to View.u4.
                val content = d as Function2<*, *, *>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = p3 as Int
                View.u4(c, b, content, context, composer, changedFlags)
            }
        }
    }
}
