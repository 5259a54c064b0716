/*
 * Renders many small pieces of the game's screens (scenario picker, lineup, recap card, sponsor,
 * stadium, stats and squad views) through one callable class that takes a compose context, a
 * composer and a change mask. The `kind` field picks a branch in `invoke`, and `first` and
 * `second` carry that branch's two inputs, which it casts to the types it expects. Every branch
 * opens a replace group, emits its views in a fixed order and closes the group before returning
 * `ComposeResult.ok`. Lambdas and content objects are cached with
 * `rememberedValue`/`updateRememberedValue`, so the order of those reads within a branch must stay
 * the same from one pass to the next.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer

import kicker.game.core.Player
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonRecapCard
import kicker.game.core.SponsorContract
import kicker.game.core.StadiumExpansion

import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGSize
import skip.lib.Tuple2
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.hasPrefix
import skip.lib.infinity
import skip.lib.joined
import skip.lib.max
import skip.lib.min
import skip.lib.optionalmap
import skip.lib.sref
import skip.lib.stride
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.Group
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Its three parameters are the compose context, the `Composer` and an `Int` change mask, all
 * passed as `Any?` and cast inside; the return value is always `ComposeResult.ok`, or an exception
 * when a cast fails.
 */
class SectionComposable: Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of `invoke`: 18 and 19 go to the private helpers, 0 to 17 are inline, and
     * every other value, negatives included, goes to the `else` branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of `first` and `second` depends entirely on `kind`; a wrong pairing shows up
     * only as a `ClassCastException` when the branch runs.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(layout: ColumnLayout, label: ColoredLabel, statsView: StatsView)
        {
        // This constructor fixes kind 15 and keeps only the layout and the label; the stats view
        // argument is not stored.
        kind = 15
        first = layout
        second = label
    }

    constructor(lineupView: LineupView, keepers: Array<*>, lineup: TeamLineup)
        {
        // Kind 3 needs the keepers array in `first` and the `TeamLineup` in `second`; the lineup
        // view argument is not stored.
        kind = 3
        first = keepers
        second = lineup
    }

    constructor(kind: Int, first: Any?, second: Any?)
        {
        // General form for every other kind; the caller must pair `kind` with the types that
        // branch casts `first` and `second` to.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 18: one plain-style button for a scenario option. It is highlighted when the picker's
     * selected id equals the option's id, so a null selection highlights nothing. The action is
     * cached until the picker or option instance changes, and the label until the selected flag or
     * the option changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeScenarioButton(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val picker = first as ScenarioPicker
        val option = second as ScenarioOption
        val context = contextArg as ComposeContext
        val composer = composerArg as Composer
        val changed = changedArg as Int
        composer.startReplaceGroup(-183489059)
        // The binding value is read as a nullable `String`, so a null selection compares unequal
        // to every option id.
        val selected = (picker.selectedScenarioId.wrappedValue as String?) == option.id
        val actionInvalid = composer.changedInstance(picker) or composer.changedInstance(option)
        var action = composer.rememberedValue()
        // Holding `Composer.Empty` means nothing has been cached in this slot yet, so the first
        // pass always builds the value.
        if (actionInvalid || action === Composer.Empty) {
            action = SectionClosure(22, picker, option)
            composer.updateRememberedValue(action)
        }
        val labelInvalid = composer.changed(selected) or composer.changedInstance(option)
        var label = composer.rememberedValue()
        if (labelInvalid || label === Composer.Empty) {
            label = ScenarioButtonLabel(selected, option, 0)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 19: two cards stacked one after the other, each a `VStack` with 12 pt spacing, full
     * width, 20 pt padding, a dark fill and a 1 pt outline in the text color at 30 % opacity. They
     * differ only in the `ScenarioColumnContent` index, 1 or 2, that fills them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeScenarioCards(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val picker = first as ScenarioPicker
        val config = second as ScenarioConfig
        val context = contextArg as ComposeContext
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val padding = 20.0
        composer.startReplaceGroup(364038394)
        val spacing = 12.0
        // The first content object is cached against the picker and config instances; the second
        // cache read below uses the next remembered slot, so the two cards never share a cached
        // object.
        val firstInvalid = composer.changedInstance(picker) or composer.changedInstance(config)
        var firstContent = composer.rememberedValue()
        if (firstInvalid || firstContent === Composer.Empty) {
            firstContent = ScenarioColumnContent(picker, config, 1)
            composer.updateRememberedValue(firstContent)
        }
        val stack = VStack(spacing = spacing, content = firstContent as () -> View)
        val view = stack.frame(maxWidth = Double.infinity).padding(padding)
            .background(Color(0.059, 0.086, 0.078) as ShapeStyle)
        val rectangle = Rectangle()
        val border = Palette.Text
        val view1 = view.overlay(rectangle.stroke(border.opacity(0.3), 1.0))
        // The same masked flags are passed to both cards, so they are recomposed under the same
        // conditions.
        val flags = changed and 0xe
        view1.Compose(context, composer, flags)
        val secondInvalid = composer.changedInstance(picker) or composer.changedInstance(config)
        var secondContent = composer.rememberedValue()
        if (secondInvalid || secondContent === Composer.Empty) {
            secondContent = ScenarioColumnContent(picker, config, 2)
            composer.updateRememberedValue(secondContent)
        }
        VStack(spacing = spacing, content = secondContent as () -> View)
            .frame(maxWidth = Double.infinity).padding(padding)
            .background(Color(0.059, 0.086, 0.078) as ShapeStyle)
            .overlay(Rectangle().stroke(border.opacity(0.3), 1.0))
            .Compose(context, composer, flags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Dispatches on `kind`; every inline branch casts its inputs first, then opens a replace group
     * whose end call comes just before the result is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0: a scaled screen inside a geometry reader, with a tap handler on the whole
            // stack.
            val proxy = first as GeometryProxy
            val screen = second as ScalingScreen
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-1537237434)
            // Scale relative to a 760 pt wide layout, kept between 1.0 and 2.4
            val scale = max(1.0, min(2.4, proxy.size.width / 760.0))
            // The scaled content is rebuilt when the screen or the computed scale changes, so a
            // resize that crosses neither limit still produces a new content object.
            val contentInvalid = composer.changed(screen) or composer.changed(scale)
            var content = composer.rememberedValue()
            if (contentInvalid || content === Composer.Empty) {
                content = ScaledContent(screen, scale, 0)
                composer.updateRememberedValue(content)
            }
            val stack = ZStack(content = content as () -> View)
            // The tap handler depends only on the screen, so a resize alone keeps the cached
            // handler.
            val screenChanged = composer.changed(screen)
            var onTap = composer.rememberedValue()
            if (screenChanged || onTap === Composer.Empty) {
                onTap = TapAction(screen, 0)
                composer.updateRememberedValue(onTap)
            }
            stack.onTapGesture(perform = onTap as (CGPoint) -> Unit)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        1 -> {
            // Kind 1: a mode button for the lineup view; `tuple.element0` is the mode the button
            // stands for.
            val lineupView = first as LineupView
            val tuple = second as Tuple2<*, *>
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-39502631)
            // Identity comparison (`===`): the button is selected only when the current mode is
            // the very same object as the tuple's first element.
            val selected = (lineupView.mode.wrappedValue as LineupMode) === tuple.element0
            val actionInvalid = composer.changedInstance(lineupView) or composer.changedInstance(tuple)
            var action = composer.rememberedValue()
            if (actionInvalid || action === Composer.Empty) {
                action = SectionClosure(9, lineupView, tuple)
                composer.updateRememberedValue(action)
            }
            val labelInvalid = composer.changed(selected) or composer.changedInstance(tuple)
            var label = composer.rememberedValue()
            if (labelInvalid || label === Composer.Empty) {
                label = SelectableLabel(selected, tuple, 2)
                composer.updateRememberedValue(label)
            }
            Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        2 -> {
            // Kind 2: lays out the players in rows of two with `ForEach`.
            val players = first as Array<*>
            val lineupView = second as LineupView
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(1881930399)
            // Start index of every row of two
            val sequence = stride(0, players.count, 2)
            val rowStarts = Array(sequence)
            var id = composer.rememberedValue()
            // The id function is remembered with no key, so it is built once and kept for the life
            // of this slot.
            if (id === Composer.Empty) {
                id = SimpleMapping(14)
                composer.updateRememberedValue(id)
            }
            // The row builder is rebuilt whenever the lineup view or the players array is a
            // different instance.
            val rowInvalid = composer.changedInstance(lineupView) or composer.changedInstance(players)
            var rowContent = composer.rememberedValue()
            if (rowInvalid || rowContent === Composer.Empty) {
                rowContent = androidx.work.impl.model.n(22, lineupView, players)
                composer.updateRememberedValue(rowContent)
            }
            ForEach(rowStarts, id as (Any?) -> Any?, rowContent as (Any?) -> View)
                .Compose(context, composer, (changed and 0xe) or (ForEach.`$stable` shl 3))
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        3 -> {
            // Kind 3: four position sections in a fixed order, keepers, defense, midfield and
            // attack, each with its own palette color and heading.
            val keepers = first as Array<*>
            val lineup = second as TeamLineup
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(766706798)
            val view = LineupView.positionSection(keepers, Palette.Keeper, "Tor")
            val flags = changed and 0xe
            // All four sections share the same masked flags; changing their order would change the
            // order of their composition groups.
            view.Compose(context, composer, flags)
            LineupView.positionSection(lineup.defense, Palette.TextDim, "Abwehr").Compose(context, composer, flags)
            LineupView.positionSection(lineup.midfield, Palette.Text, "Mittelfeld").Compose(context, composer, flags)
            LineupView.positionSection(lineup.attack, Palette.Notice, "Sturm").Compose(context, composer, flags)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        4 -> {
            // Kind 4: a scroll view over the lineup, with the optional goalkeeper turned into an
            // array first.
            val lineup = first as TeamLineup
            val lineupView = second as LineupView
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(250147454)
            val keeper = lineup.goalkeeper
            // The mapping function is remembered once with no key, like the id function in kind 2.
            var toArray = composer.rememberedValue()
            if (toArray === Composer.Empty) {
                toArray = SimpleMapping(11)
                composer.updateRememberedValue(toArray)
            }
            val mapped = optionalmap(keeper, toArray as (LineupSlot) -> Array<LineupSlot>?)
            // When there is no goalkeeper, or the mapping returns nil, `keepers` falls back to an
            // empty array, so the content always receives an array.
            val keepers = (mapped ?: arrayOf<LineupSlot>()).sref()
            // Any of the three instances changing (view, keepers array, lineup) rebuilds the
            // scroll content; since `keepers` comes from `sref()` on each pass, an identity check
            // on it may register a change every time.
            val contentInvalid = composer.changedInstance(lineupView) or composer.changedInstance(keepers) or
                composer.changedInstance(lineup)
            var content = composer.rememberedValue()
            if (contentInvalid || content === Composer.Empty) {
                content = LineupScrollContent(lineupView, keepers, lineup, 0)
                composer.updateRememberedValue(content)
            }
            ScrollView(content = content as () -> View)
                .Compose(context, composer, (changed and 0xe) or (ScrollView.`$stable` shl 3))
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        5 -> {
            // Kind 5: an overlay for a season recap card, drawn only for cards whose sprite name
            // starts with the prefix below.
            val card = first as SeasonRecapCard
            val recap = (second as RecapCardView).recap
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-1821146484)
            // Matching cards get a 6 pt frame in the first jersey color with a 2 pt frame in the
            // second color inset 6 pt inside it; every other card gets a clear color.
            if (card.sprite.hasPrefix("rueckblick_b1_")) {
                // Both outcomes sit in their own replace group, so switching from one to the other
                // replaces the content instead of reusing slots of the wrong shape.
                composer.startReplaceGroup(252070982)
                Rectangle().stroke(Palette.trikot(recap.trikot1.rawValue), 6.0)
                    .overlay(Rectangle().stroke(Palette.trikot(recap.trikot2.rawValue), 2.0).padding(6.0))
                    .Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(252309527)
                Color.clear.Compose(context, composer, (changed and 0xe) or (Color.`$stable` shl 3))
                composer.endReplaceGroup()
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        6 -> {
            // Kind 6: a jersey preview in the club's two colors with the sponsor's name in upper
            // case, followed by the contract details or by a prompt to pick a slot.
            val sponsorScreen = first as SponsorScreen
            val contract = second as SponsorContract?
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(1681307933)
            val game = sponsorScreen.game
            val color = Palette.trikot(game.ownTrikot1Raw)
            val color1 = Palette.trikot(game.ownTrikot2Raw)
            // With no contract the jersey carries an empty label.
            val sponsorLabel = contract?.sponsorName?.uppercased() ?: ""
            val size = CGSize(220.0, 260.0)
            val preview = TrikotPreview(color, color1, sponsorLabel, size)
            val flags = changed and 0xe
            preview.overlay(Rectangle().stroke(Palette.TextDim, 2.0)).Compose(context, composer, flags)
            // The contract branch and the no-contract branch each get their own group, so their
            // different numbers of texts do not mix slots.
            if (contract != null) {
                composer.startReplaceGroup(-63566638)
                val textFlags = (Text.`$stable` shl 3) or flags
                Text("WERBEPARTNER").font(RetroFont.body(14.0)).foregroundColor(Palette.Text)
                    .Compose(context, composer, textFlags)
                Text(contract.sponsorName.uppercased()).font(RetroFont.bold(26.0)).foregroundColor(Palette.Highlight)
                    .lineLimit(1).minimumScaleFactor(0.6)
                    .Compose(context, composer, flags)
                // The plural "e" is added for every count other than 1: 1 gives "Laufzeit: 1
                // Spiel", while 0 or 3 give "Spiele".
                val runtime = "Laufzeit: " + contract.gamesRemaining + " Spiel" +
                    (if (contract.gamesRemaining != 1) "e" else "")
                Text(runtime).font(RetroFont.body(16.0)).foregroundColor(Palette.Text)
                    .Compose(context, composer, textFlags)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-62975158)
                Text("TRIKOT FREI").font(RetroFont.bold(22.0)).foregroundColor(Palette.Accent)
                    .Compose(context, composer, (Text.`$stable` shl 3) or flags)
                Text("Slot links w\u00e4hlen, um Angebote einzuholen")
                    .font(RetroFont.body(14.0)).foregroundColor(Palette.Text.opacity(0.7))
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context, composer, flags)
                composer.endReplaceGroup()
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        7 -> {
            // Kind 7: one sponsor slot button; the tuple holds the slot and a title string, cast
            // here and handed to `slotButton`.
            val sponsorScreen = first as SponsorScreen
            val tuple = second as Tuple2<*, *>
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(303866757)
            sponsorScreen.slotButton(tuple.element0 as SponsorContract.SponsorSlot, tuple.element1 as String)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        8 -> {
            // Kind 8: the stadium construction status between two spacers, with a cancel button
            // when building is under way.
            val expansion = first as StadiumExpansion?
            val stadium = second as StadiumScreen
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            val padding = 60.0
            composer.startReplaceGroup(788616781)
            val flags = changed and 0xe
            // Both spacers reuse these flags, with the spacer's stability value in the upper bits.
            val spacerFlags = (Spacer.`$stable` shl 3) or flags
            Spacer().Compose(context, composer, spacerFlags)
            if (expansion != null) {
                composer.startReplaceGroup(211548410)
                // Only non-zero counts become parts, written as absolute values; if both counts
                // are zero the list stays empty and the sentence has no count text.
                val parts = arrayOf<String>()
                if (expansion.standingAdded != 0) {
                    parts.append("${abs(expansion.standingAdded)} Stehpl\u00e4tze")
                }
                if (expansion.seatingAdded != 0) {
                    parts.append("${abs(expansion.seatingAdded)} Sitzpl\u00e4tze")
                }
                // A single negative count switches the verb: standing +500 with seating −200 gives
                // "500 Stehplätze und 200 Sitzplätze … abgetragen", while both non-negative gives
                // "eingebaut".
                val verb = if (expansion.standingAdded >= 0 && expansion.seatingAdded >= 0) "eingebaut"
                    else "abgetragen"
                val summary = "Es sind bisher im Stadion insgesamt " + parts.joined(" und ") + " " + verb + "."
                Text(summary).font(RetroFont.bold(26.0)).foregroundColor(Palette.TextDim)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, padding)
                    .Compose(context, composer, flags)
                // The cancelled notice is read from the screen's binding on every pass; the empty
                // group in the other branch keeps the group structure the same either way.
                if (stadium.constructionCancelled.wrappedValue as Boolean) {
                    composer.startReplaceGroup(211856209)
                    Text("Die Umbauarbeiten wurden abgebrochen.").font(RetroFont.bold(22.0))
                        .foregroundColor(Palette.Accent)
                        .Compose(context, composer, (Text.`$stable` shl 3) or flags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(212075317)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(212113602)
                Text("Im Stadion werden momentan keine Umbauten vorgenommen.").font(RetroFont.bold(28.0))
                    .foregroundColor(Palette.Notice)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, padding)
                    .Compose(context, composer, flags)
                composer.endReplaceGroup()
            }
            Spacer().Compose(context, composer, spacerFlags)
            // The button appears only while an expansion exists and has not been cancelled; the
            // empty group below keeps both outcomes the same shape.
            if (expansion != null && !(stadium.constructionCancelled.wrappedValue as Boolean)) {
                composer.startReplaceGroup(212549276)
                // The cancel action is cached against the stadium screen instance and rebuilt when
                // that instance changes.
                val stadiumChanged = composer.changedInstance(stadium)
                var onCancel = composer.rememberedValue()
                if (stadiumChanged || onCancel === Composer.Empty) {
                    onCancel = StadiumAction(stadium, 2)
                    composer.updateRememberedValue(onCancel)
                }
                RetroButton("Abbrechen", onCancel as () -> Unit)
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(context, composer, flags)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(212850069)
                composer.endReplaceGroup()
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        9 -> {
            // Kind 9: three info rows for an expansion quote: total cost, duration and weekly
            // cost, with money formatted by the game.
            val stadium = first as StadiumScreen
            val quote = second as ExpansionQuote
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(608541853)
            val game = stadium.game
            val flags = changed and 0xe
            StadiumScreen.infoRow("Kosten insg.", game.money(quote.totalCost), true).Compose(context, composer, flags)
            val weeks = quote.weeks
            // Exactly 1 gives the singular "1 Woche"; every other count, 0 included, gives "N
            // Wochen".
            StadiumScreen.infoRow("Umbaudauer", if (weeks == 1) "1 Woche" else "$weeks Wochen", true)
                .Compose(context, composer, flags)
            StadiumScreen.infoRow("w\u00f6chentl. Belastung", game.money(quote.weeklyCost), false)
                .Compose(context, composer, flags)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        10 -> {
            // Kind 10: a mode button on the stadium screen; `tuple.element0` is the mode key as a
            // `String`.
            val stadium = first as StadiumScreen
            val tuple = second as Tuple2<*, *>
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-243843249)
            val key = tuple.element0 as String
            // The "menu" mode highlights the "expand" entry
            val selected = (if (stadium.currentMode() == "menu") "expand" else stadium.currentMode()) == key
            val actionInvalid = composer.changedInstance(stadium) or composer.changedInstance(tuple)
            var action = composer.rememberedValue()
            if (actionInvalid || action === Composer.Empty) {
                action = SectionClosure(18, stadium, tuple)
                composer.updateRememberedValue(action)
            }
            // The label depends on the screen, the tuple and the selected flag, so a change of
            // selection alone rebuilds it.
            val labelInvalid = composer.changedInstance(stadium) or composer.changedInstance(tuple) or
                composer.changed(selected)
            var label = composer.rememberedValue()
            if (labelInvalid || label === Composer.Empty) {
                label = ModeButtonLabel(stadium, tuple, selected, 0)
                composer.updateRememberedValue(label)
            }
            Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        11 -> {
            // Kind 11: a category button for the stats view, accent-tinted when selected and dim
            // otherwise.
            val statsView = first as StatsView
            val tuple = second as Tuple2<*, *>
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-1529288933)
            val category = tuple.element0 as StatCategory
            val title = tuple.element1 as String
            // Identity comparison with the category from the tuple, as in kind 1.
            val selected = (statsView.selectedCategory.wrappedValue as StatCategory) === category
            val tint = if (selected) Palette.Accent else Palette.TextDim
            // Unlike the other buttons, the action and label here are created on every pass rather
            // than taken from `rememberedValue`.
            val action = SectionClosure(20, statsView, category)
            val label = androidx.compose.material3.o7(statsView, category, tint, selected, 5, title)
            Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        12 -> {
            // Kind 12: a stats card for a lineup slot, with vertical padding of 12 and horizontal
            // padding of 10, full width, the stats card background and an outline in the slot's
            // tint at half opacity.
            val slot = first as LineupSlot
            val statsView = second as StatsView
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(1856391092)
            val spacing = 4.0
            // `changed(slot)` compares by equality while `changedInstance(statsView)` compares by
            // identity, so an equal but new slot value keeps the cached content.
            val contentInvalid = composer.changed(slot) or composer.changedInstance(statsView)
            var content = composer.rememberedValue()
            if (contentInvalid || content === Composer.Empty) {
                content = SectionClosure(21, slot, statsView)
                composer.updateRememberedValue(content)
            }
            val stack = VStack(spacing = spacing, content = content as () -> View)
            stack.padding(Edge.Set.vertical, 12.0).padding(Edge.Set.horizontal, 10.0)
                .frame(maxWidth = Double.infinity)
                .background(StatsView.cardBackground() as ShapeStyle)
                .overlay(Rectangle().stroke(StatsView.tintColor(slot.colorKey).opacity(0.5), 1.0))
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        13 -> {
            // Kind 13: the icon shape for a stats category, chosen by the enum's ordinal and
            // filled with the given color.
            val category = first as StatCategory
            val color = second as Color
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-875839935)
            // Several ordinals share a shape: 1 and 3 both draw the chart icon, 2 and 4 a circle;
            // 6 and 7 draw arrows, with `true` for 6 and `false` for 7.
            when (category.ordinal) {
                0 -> {
                    composer.startReplaceGroup(131416404)
                    TableIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(131419348)
                    ChartIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(131422196)
                    Circle().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(131425268)
                    ChartIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                4 -> {
                    composer.startReplaceGroup(131428020)
                    Circle().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                5 -> {
                    composer.startReplaceGroup(131430804)
                    BarIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                6 -> {
                    composer.startReplaceGroup(131434036)
                    ArrowIconShape(true).fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                7 -> {
                    composer.startReplaceGroup(131437332)
                    ArrowIconShape(false).fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                8 -> {
                    composer.startReplaceGroup(131440084)
                    Rectangle().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                9 -> {
                    composer.startReplaceGroup(131442996)
                    TeamIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                10 -> {
                    composer.startReplaceGroup(131445908)
                    ListIconShape().fill(color).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(131414922)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        14 -> {
            val statsView = first as StatsView
            val entry = second as StatEntry
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-1850195220)
            statsView.statRow(entry, false).Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        15 -> {
            // Kind 15: a one-line bold label in the label's tint, shrinking to 60 % before
            // truncating.
            val layout = first as ColumnLayout
            val label = second as ColoredLabel
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            val lineLimit: Int? = 1
            composer.startReplaceGroup(-1775604048)
            val width = layout.width
            val trailing = layout.trailing
            // A positive layout width gives a frame of exactly that width; zero or a negative
            // width lets the text take all available width. Both use trailing alignment when
            // `trailing` is set and leading otherwise.
            if (width > 0.0) {
                composer.startReplaceGroup(-202902123)
                val view = Text(label.text).font(RetroFont.bold(19.0))
                    .foregroundColor(StatsView.tintColor(label.colorKey))
                    .lineLimit(lineLimit).minimumScaleFactor(0.6)
                view.frame(width = layout.width, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                    .Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-202581428)
                val view = Text(label.text).font(RetroFont.bold(19.0))
                    .foregroundColor(StatsView.tintColor(label.colorKey))
                    .lineLimit(lineLimit).minimumScaleFactor(0.6)
                view.frame(maxWidth = Double.infinity,
                    alignment = if (trailing) Alignment.trailing else Alignment.leading)
                    .Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        16 -> {
            val spacing = 0.0
            // Kind 16: the body of a stats category, chosen by ordinal: 1 rank history, 2 capital
            // history, 3 the finance balance in a scroll view, 9 the team of the year, 10 a plain
            // stat list, and every other ordinal a table from `statTable(category, 0)`.
            val category = first as StatCategory
            val statsView = second as StatsView
            val game = statsView.game
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(1217095493)
            when (category.ordinal) {
                1 -> {
                    composer.startReplaceGroup(1397667960)
                    // The history arrays pass through `sref()` before they reach the content
                    // object.
                    val history = game.statRankHistory.sref()
                    val content = HistoryContent(history, statsView, 1)
                    Group(content as () -> View).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(1397670584)
                    val history = game.statCapitalHistory.sref()
                    val content = HistoryContent(history, statsView, 2)
                    Group(content as () -> View).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(1397673208)
                    val balance = game.statFinanceBilanz()
                    val content = FinanceContent(statsView, balance, 3)
                    ScrollView(content = content as () -> View).Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                9 -> {
                    composer.startReplaceGroup(1397675768)
                    val team = game.statTeamOfYear()
                    // As in kind 4, a missing goalkeeper, or a nil result from the mapping,
                    // becomes an empty keepers array.
                    val mapped = optionalmap(team.goalkeeper, StatMapping(5) as (LineupSlot) -> Array<LineupSlot>?)
                    val keepers = (mapped ?: arrayOf<LineupSlot>()).sref()
                    val content = TeamOfYearContent(statsView, keepers, team, 0)
                    val view = ScrollView(content = content as () -> View)
                    val rectangle = Rectangle()
                    // The team of the year gets a faint background: the dim text color at 6 %
                    // opacity.
                    view.background(rectangle.fill(Palette.TextDim.opacity(0.06)))
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                10 -> {
                    composer.startReplaceGroup(1397678392)
                    val content = StatContent(statsView, 5)
                    VStack(spacing = spacing, content = content as () -> View)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(1397681272)
                    val table = game.statTable(category, 0)
                    val content = StatTableContent(table, statsView, 0)
                    VStack(spacing = spacing, content = content as () -> View)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
            }
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        17 -> {
            // Kind 17: a player row button in the squad screen.
            val squad = first as SquadScreen
            val player = second as Player
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(2106577496)
            val trainingCampWeeks = player.trainingCampWeeks
            // A null training camp value counts as 0, so the player is available; any positive
            // number of weeks, for example 2, makes the player unavailable.
            val available = (trainingCampWeeks ?: 0) <= 0
            val selected = squad.selectedPlayerIds().contains(player.id)
            // True when the player's id is missing from the club's own lineup; passed to the label
            // together with the available and selected flags.
            val notInLineup = !squad.game.ownLineup.contains(player.id)
            val action = hello.skip.PlayerRowAction(available, selected, squad, player, 5)
            val label = PlayerRowLabel(available, selected, notInLineup, player, squad, 0)
            Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                .Compose(context, composer, changed and 0xe)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        // Kinds 18 and 19 are handed off to the private helpers above, which cast `first` and
        // `second` themselves.
        18 -> composeScenarioButton(contextArg, composerArg, changedArg)
        19 -> composeScenarioCards(contextArg, composerArg, changedArg)
        else -> {
            // Every kind not matched above lands here: the option's title (empty when the option
            // is null) in up to two lines, a 12 pt spacer, then the season start year.
            val option = first as ScenarioOption?
            val config = second as ScenarioConfig
            val context = contextArg as ComposeContext
            val composer = composerArg as Composer
            val changed = changedArg as Int
            composer.startReplaceGroup(-1988547656)
            val title = option?.title ?: ""
            // The title and the year share these masked flags; the spacer and the year text also
            // carry their own stability value in the upper bits.
            val flags = changed and 0xe
            Text(title).font(RetroFont.bold(26.0)).foregroundColor(Palette.Accent)
                .lineLimit(2).minimumScaleFactor(0.6)
                .Compose(context, composer, flags)
            Spacer(12.0).Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
            Text("Saison " + config.startYear).font(RetroFont.body(15.0)).foregroundColor(Palette.Text)
                .Compose(context, composer, (Text.`$stable` shl 3) or flags)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
    }
}
