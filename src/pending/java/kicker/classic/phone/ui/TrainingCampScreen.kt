/*
 * Builds the training camp screen's views for a Skip/Compose UI. A single invoke dispatches on the
 * block index given at construction, and each branch composes a layout whose children come from
 * further action and item blocks created with the same screen. Block 0 wraps everything in a
 * ZStack with the navigation bar hidden. Block 1 draws the background and picks a sub-layout from
 * the screen's current CampPhase, and the remaining indices lay out the titled selection, notice,
 * overview, button, header and list parts. Child lambdas are cached in the composer's remember
 * slots and rebuilt whenever composer.changed(screen) reports a different screen, so slot reads
 * must stay in the same order on every pass; the file-wide suppression covers the unchecked casts
 * of those remembered values back to function types.
 */
@file:Suppress("UNCHECKED_CAST")

package kicker.classic.phone.ui

import androidx.compose.foundation.text.selection.z
import androidx.compose.runtime.Composer
import hello.skip.ComposeSteps
import hello.skip.TitleViews
import skip.lib.filter
import skip.lib.infinity
import skip.lib.linvoke
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

// Renders one of the training camp screen's content blocks, chosen by index.
class TrainingCampContent(val screen: TrainingCampView, val index: Int) :
    Function3<ComposeContext, m, Int, ComposeResult> {

    /**
     * Reads the phase and session from screen on every call. The incoming changed bits are never
     * examined here; they are only narrowed and forwarded to the child Compose calls.
     */
    override fun invoke(context: ComposeContext, currentComposer: Composer, changed: Int): ComposeResult {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written,
        // and each cache check below compares against it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        val composer = currentComposer as Composer
        when (index) {
            0 -> {
                composer.startReplaceGroup(-497009123)
                // Reuse the remembered block unless the screen instance changed.
                val invalid = composer.changed(screen)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = TrainingCampAction(screen, 1)
                    composer.updateRememberedValue(content)
                }
                // Action block 1 becomes the ZStack content, and the toolbar modifier hides the
                // navigation bar for this stack.
                val result = ZStack(content = content as () -> View)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                // A spacing of zero is shared by all four phase layouts, so their children sit
                // flush and any gaps come from their own spacers and padding.
                val spacing: Double? = 0.0
                composer.startReplaceGroup(348417852)
                // The background is composed before the phase content, and ignoresSafeArea lets it
                // extend past the safe area insets.
                val background = AppColors.background.ignoresSafeArea()
                // The mask 0xe (binary 1110) keeps only bits 1 to 3 of the incoming change flags,
                // and the same masked value is forwarded to every child below.
                val flags = changed and 0xe
                background.Compose(context, composer, flags)
                val session = screen.session
                // The cast expects one of the four CampPhase cases tested below; any other value
                // reaches the unmatched-branch throw.
                val phase = screen.phase.wrappedValue as CampPhase
                // Each phase case opens its own keyed replace group, so switching phase replaces
                // the previous layout's slots instead of reusing them.
                if (phase is CampSelection) {
                    composer.startReplaceGroup(-1219451706)
                    // Zero or a negative count of remaining camps selects action block 5 instead
                    // of block 2. For example, trainingCampsRemaining = 0 takes this branch and 1
                    // takes the else branch.
                    if (session.trainingCampsRemaining <= 0) {
                        composer.startReplaceGroup(-1219401889)
                        VStack(spacing = spacing, content = TrainingCampAction(screen, 5))
                            .Compose(context, composer, flags)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1219293947)
                        VStack(spacing = spacing, content = TrainingCampAction(screen, 2))
                            .Compose(context, composer, flags)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else if (phase is CampOverview) {
                    composer.startReplaceGroup(-177872881)
                    VStack(spacing = spacing, content = TrainingCampAction(screen, 4))
                        .Compose(context, composer, flags)
                    composer.endReplaceGroup()
                } else if (phase is CampPlayerSelection) {
                    composer.startReplaceGroup(-1218997525)
                    val campIndex = phase.campIndex
                    // Bounds check on campIndex: with three camps, index 2 picks the third camp,
                    // while 3 or -1 falls back to the first one.
                    val camp = if (campIndex >= 0 && campIndex < session.trainingCamps.count)
                        session.trainingCamps[campIndex] else session.trainingCamps.first
                    // Eligible players are the ownRoster entries for which item block 0 returns
                    // true. The list is passed on to the column together with camp, capacity and
                    // index.
                    val eligible = session.ownRoster.filter(TrainingCampItemBlock(screen, 0) as (Any?) -> Boolean)
                    // linvoke runs the capturing block right away, and its numeric result is
                    // converted to Int so the capacity is handed on as a plain count.
                    val campCapacity = (linvoke(CapturedPairBlock(6, camp, screen)) as Number).toInt()
                    VStack(spacing = spacing, content = z(camp, screen, eligible, campCapacity, campIndex, 4))
                        .Compose(context, composer, flags)
                    composer.endReplaceGroup()
                } else {
                    if (phase !is CampDeparture) {
                        // Any phase outside the four handled cases ends composition with the
                        // exception built by unmatchedBranch rather than rendering nothing.
                        throw ComposeSteps.unmatchedBranch(composer, -177886633, false)
                    }
                    composer.startReplaceGroup(-1218765583)
                    val players = phase.players
                    val campName = phase.campName
                    val weeks = phase.weeks
                    // The names come from running block 0 over players at once and become the
                    // sentence subject. For example, one player with weeks = 1 yields "<names> ist
                    // ins Trainingslager <campName> abgereist und kommt in einer Woche zurück.",
                    // while two players with weeks = 3 switch to "sind", "kommen" and "3 Wochen".
                    val names = linvoke(PlayerNamesBlock(players, 0)) as String?
                    val message = names + " " +
                        (if (players.count == 1) "ist" else "sind") + " ins Trainingslager " + campName +
                        " abgereist und " + (if (players.count == 1) "kommt" else "kommen") + " in " +
                        (if (weeks == 1) "einer Woche" else "$weeks Wochen") +
                        " zurück."
                    // The finished sentence and the screen are captured together in block 5, which
                    // supplies the column's content.
                    VStack(spacing = spacing, content = CapturedPairBlock(5, message, screen))
                        .Compose(context, composer, flags)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                // Composes the title first, then the scrollable list from action block 7, then the
                // back button from action block 8. Each remembered lambda occupies its own slot,
                // read in this fixed order.
                val title = TitleViews.titleView(composer, 1761673496, "CAMP WÄHLEN")
                val flags = changed and 0xe
                title.Compose(context, composer, flags)
                val invalidList = composer.changed(screen)
                var list = composer.rememberedValue()
                if (invalidList || list === empty) {
                    list = TrainingCampAction(screen, 7)
                    composer.updateRememberedValue(list)
                }
                ScrollView(content = list as () -> View)
                    .Compose(context, composer, ScrollView.`$stable` shl 3 or flags)
                val invalidBack = composer.changed(screen)
                var back = composer.rememberedValue()
                if (invalidBack || back === empty) {
                    back = TrainingCampAction(screen, 8)
                    composer.updateRememberedValue(back)
                }
                RetroButton("Zurück", back as () -> Unit)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            3 -> {
                // Lays out title, spacer, centred bold notice, spacer and back button, so the two
                // zero-minimum spacers share the leftover height around the notice.
                val title = TitleViews.titleView(composer, 1099181340, "TRAININGSLAGER")
                val flags = changed and 0xe
                title.Compose(context, composer, flags)
                val spacing: Double? = 0.0
                val spacer = Spacer(spacing)
                // spacerFlags combines the Spacer stability bits with the masked flags and is
                // reused for the second spacer after the notice.
                val spacerFlags = Spacer.`$stable` shl 3 or flags
                val text = ComposeSteps.composeThenText(spacer, context, composer, spacerFlags,
                    "Der Vorstand erlaubt keine weiteren Besuche eines Trainingslagers in dieser Saison.")
                    .font(RetroFont.bold(18.0))
                val notice = text.foregroundColor(AppColors.highlight).multilineTextAlignment(TextAlignment.center)
                ComposeSteps.composeThenSpacer(notice.padding(Edge.Set.horizontal, 24.0), context, composer, flags,
                    spacing).Compose(context, composer, spacerFlags)
                // Action block 11 is the back handler; rebuilding it on a screen change keeps the
                // handler capturing the current screen.
                val invalid = composer.changed(screen)
                var back = composer.rememberedValue()
                if (invalid || back === empty) {
                    back = TrainingCampAction(screen, 11)
                    composer.updateRememberedValue(back)
                }
                RetroButton("Zurück", back as () -> Unit)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 16.0)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            4 -> {
                // The value 12 serves as both the button row's spacing and its vertical padding,
                // and 6 likewise doubles as the header spacing and the vertical padding of the
                // header and footer bands.
                val buttonSpacing: Double? = 12.0
                val title = TitleViews.titleView(composer, 1435678940, "TRAININGSLAGER")
                val flags = changed and 0xe
                title.Compose(context, composer, flags)
                val headerSpacing: Double? = 6.0
                // The header row from action block 12 is created anew on every pass, unlike the
                // list and buttons below, which are cached.
                val header = HStack(spacing = headerSpacing, content = TrainingCampAction(screen, 12))
                    .font(RetroFont.bold(16.0))
                    .foregroundColor(AppColors.background)
                val horizontalPadding: Double? = 10.0
                header.padding(Edge.Set.horizontal, horizontalPadding)
                    .padding(Edge.Set.vertical, headerSpacing)
                    .background(AppColors.panel)
                    .Compose(context, composer, flags)
                // The list (action block 9) and the buttons (action block 10) are cached in
                // separate slots, each rebuilt when screen changes.
                val invalidList = composer.changed(screen)
                var list = composer.rememberedValue()
                if (invalidList || list === empty) {
                    list = TrainingCampAction(screen, 9)
                    composer.updateRememberedValue(list)
                }
                ScrollView(content = list as () -> View)
                    .Compose(context, composer, ScrollView.`$stable` shl 3 or flags)
                // The legend spans the full width with leading alignment and uses the same
                // horizontal inset as the header band.
                Text("✔ = Reservist (nicht in der Aufstellung)")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(AppColors.text.opacity(0.7))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.horizontal, horizontalPadding)
                    .padding(Edge.Set.vertical, 4.0)
                    .Compose(context, composer, flags)
                // The count is read from session at composition time; for example, 2 gives "Du
                // darfst noch 2 Trainingslager besuchen."
                Text("Du darfst noch ${screen.session.trainingCampsRemaining} Trainingslager besuchen.")
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(AppColors.background)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, headerSpacing)
                    .background(AppColors.panel)
                    .Compose(context, composer, flags)
                val invalidButtons = composer.changed(screen)
                var buttons = composer.rememberedValue()
                if (invalidButtons || buttons === empty) {
                    buttons = TrainingCampAction(screen, 10)
                    composer.updateRememberedValue(buttons)
                }
                HStack(spacing = buttonSpacing, content = buttons as () -> View)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, buttonSpacing)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            5 -> {
                val buttonWidth: Double? = 160.0
                val spacing: Double? = 0.0
                composer.startReplaceGroup(-1411445015)
                // An empty selection shows only a back button (action 15) between spacers.
                // Otherwise a back button (action 16) and a "Weiter" button (action 17), each up
                // to 160 wide, are separated by a flexible spacer.
                if (screen.selectedPlayers().isEmpty) {
                    composer.startReplaceGroup(-628520124)
                    val spacer = Spacer(spacing)
                    val flags = changed and 0xe
                    val spacerFlags = Spacer.`$stable` shl 3 or flags
                    spacer.Compose(context, composer, spacerFlags)
                    val invalid = composer.changed(screen)
                    var back = composer.rememberedValue()
                    if (invalid || back === empty) {
                        back = TrainingCampAction(screen, 15)
                        composer.updateRememberedValue(back)
                    }
                    // The lone button may grow to 220 wide, compared with 160 when two buttons
                    // share the space.
                    ComposeSteps.composeThenSpacer(RetroButton("Zurück", back as () -> Unit).frame(maxWidth = 220.0),
                        context, composer, flags, spacing).Compose(context, composer, spacerFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-628205505)
                    val invalidBack = composer.changed(screen)
                    var back = composer.rememberedValue()
                    if (invalidBack || back === empty) {
                        back = TrainingCampAction(screen, 16)
                        composer.updateRememberedValue(back)
                    }
                    val backButton = RetroButton("Zurück", back as () -> Unit).frame(maxWidth = buttonWidth)
                    val flags = changed and 0xe
                    backButton.Compose(context, composer, flags)
                    Spacer().Compose(context, composer, Spacer.`$stable` shl 3 or flags)
                    val invalidNext = composer.changed(screen)
                    var next = composer.rememberedValue()
                    if (invalidNext || next === empty) {
                        next = TrainingCampAction(screen, 17)
                        composer.updateRememberedValue(next)
                    }
                    RetroButton("Weiter", next as () -> Unit)
                        .frame(maxWidth = buttonWidth)
                        .Compose(context, composer, flags)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            6 -> {
                // Wraps action block 14 in a zero-spacing column, rebuilding the remembered block
                // only when screen changes.
                composer.startReplaceGroup(1438220201)
                val spacing: Double? = 0.0
                val invalid = composer.changed(screen)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = TrainingCampAction(screen, 14)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.top, 12.0)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Follows the same pattern as block 6 for action block 18, without padding, and ORs
            // the VStack stability bits into the flags.
            7 -> {
                composer.startReplaceGroup(-1545077556)
                val spacing: Double? = 0.0
                val invalid = composer.changed(screen)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = TrainingCampAction(screen, 18)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as () -> View)
                    .Compose(context, composer, changed and 0xe or (VStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            8 -> {
                // Column header row of the roster table.
                val mark = androidx.media3.common.util.e.m(composer, 1921240632, "M")
                // Fixed widths come from the screen's column properties; only the Name column
                // takes an infinite maxWidth and absorbs the leftover space.
                val markColumn = mark.frame(width = screen.markColumnWidth, alignment = Alignment.leading)
                val flags = changed and 0xe
                val positionColumn = androidx.media3.common.util.e.n(markColumn, context, composer, flags, "Pos")
                    .frame(width = screen.positionColumnWidth, alignment = Alignment.leading)
                val nameColumn = androidx.media3.common.util.e.n(positionColumn, context, composer, flags, "Name")
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                // St is right-aligned like Status, while M, Pos and Name are leading-aligned.
                val strengthColumn = androidx.media3.common.util.e.n(nameColumn, context, composer, flags, "St")
                    .frame(width = screen.strengthColumnWidth, alignment = Alignment.trailing)
                androidx.media3.common.util.e.n(strengthColumn, context, composer, flags, "Status")
                    .frame(width = screen.statusColumnWidth, alignment = Alignment.trailing)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            9 -> {
                composer.startReplaceGroup(2012268881)
                // Produces one row per camp index, so three camps give the range 0, 1, 2 and an
                // empty camp list produces no rows.
                val campIndices = 0 until screen.session.trainingCamps.count
                var id = composer.rememberedValue()
                // The id block captures nothing from screen, so it is created once and is not
                // invalidated by a screen change.
                if (id === empty) {
                    id = ItemIdBlock(28)
                    composer.updateRememberedValue(id)
                }
                val invalid = composer.changed(screen)
                var row = composer.rememberedValue()
                if (invalid || row === empty) {
                    // Rows come from item block 3 and are rebuilt with the screen, so each row
                    // reads the current session.
                    row = TrainingCampItemBlock(screen, 3)
                    composer.updateRememberedValue(row)
                }
                ForEach(campIndices, id as (Int) -> Any, row as (Int) -> View)
                    .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                // Any index not listed above, including negative ones, lands here: one row per
                // ownRoster entry from item block 2, with no explicit id function.
                composer.startReplaceGroup(-1397429452)
                val ownRoster = screen.session.ownRoster
                val invalid = composer.changed(screen)
                var row = composer.rememberedValue()
                if (invalid || row === empty) {
                    row = TrainingCampItemBlock(screen, 2)
                    composer.updateRememberedValue(row)
                }
                ForEach(ownRoster, row as (Any?) -> View)
                    .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
