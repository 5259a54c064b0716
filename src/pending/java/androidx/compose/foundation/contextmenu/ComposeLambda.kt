/*
 * Implements one three-argument function whose behaviour is fixed by an integer kind chosen at
 * construction. Four captured values, plus the three invoke arguments (a ComposeContext, Modifier
 * or other receiver, a Composer, and an Int change mask), are cast and routed into one branch.
 * Kinds 0 through 14 build their content inline against the Composer. Kinds 15 through 26 forward
 * everything to another function, and any other kind falls through to View.B2. Instances hold no
 * mutable state; cached lambdas live in the Composer's remembered slots, read and written in a
 * fixed order within each branch.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.animation.core.g1
import androidx.compose.foundation.gestures.k0
import androidx.compose.foundation.layout.w1
import androidx.compose.foundation.pager.f0
import androidx.compose.foundation.text.z0
import androidx.compose.material3.qa
import androidx.compose.material3.x8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b1
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.w0
import androidx.compose.ui.platform.k1
import androidx.compose.ui.platform.w2
import androidx.compose.ui.platform.y1
import androidx.compose.ui.text.input.a0
import androidx.compose.ui.text.input.t
import androidx.compose.ui.text.m0
import hello.skip.ComposeSteps
import hello.skip.ViewSteps
import kicker.classic.phone.ui.ClassicActionButton
import kicker.classic.phone.ui.ClassicContentBuilder
import kicker.classic.phone.ui.ClassicFonts
import kicker.classic.phone.ui.ClassicIndexKey
import kicker.classic.phone.ui.ClassicPalette
import kicker.classic.phone.ui.ClassicSection
import kicker.classic.phone.ui.ClassicSectionRow
import kicker.classic.phone.ui.ComparisonColors
import kicker.game.core.ScenarioConfig
import kicker.match.replay.ui.ParticleSystem
import kicker.match.replay.ui.ParticleSystemView
import kicker.match.replay.ui.ReplayStyles
import kicker.match.replay.ui.ReplayWeatherLayer
import kicker.tribute.ui.CardEntry
import kicker.tribute.ui.MatchResult
import kicker.tribute.ui.ScenarioFooterContent
import kicker.tribute.ui.ScenarioHeader
import kicker.tribute.ui.ScenarioHeaderContent
import kicker.tribute.ui.ScenarioList
import kicker.tribute.ui.ScenarioListContent
import kicker.tribute.ui.TributeCard
import kicker.tribute.ui.TributeDetailList
import kicker.tribute.ui.TributeFonts
import kicker.tribute.ui.TributeIndexKey
import kicker.tribute.ui.TributeListRow
import kicker.tribute.ui.TributeListSection
import kicker.tribute.ui.TributePalette
import kicker.tribute.ui.TributeScreen
import kicker.tribute.ui.TributeScreenAction
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ListStyling
import skip.ui.Menu
import skip.ui.NavigationEntryArguments
import skip.ui.NavigationStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.SafeArea
import skip.ui.ScrollView
import skip.ui.SearchableState
import skip.ui.Spacer
import skip.ui.TabView
import skip.ui.Table
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.Toggle
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

/**
 * Shared composable body for several screens; [a] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class e(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read once at the top of invoke. It must match the order and types of the
     * four captured values, because each branch casts them without checking and a mismatch throws
     * ClassCastException.
     */
    @JvmField
    val a: Int = kind

    /**
     * First captured value. Its type depends on a, e.g. a label lambda for kind 0, a brush for
     * kind 1, a title String for kinds 2 and 5.
     */
    @JvmField
    val b_2: Any? = first

    /**
     * Second captured value, cast per branch; for kind 4 it is the value String and for kind 8 the
     * title.
     */
    @JvmField
    val c_2: Any? = second

    /**
     * Third captured value. The two-action secondary constructors store the secondary action here,
     * not the primary one.
     */
    @JvmField
    val d: Any? = third

    /**
     * Fourth captured value. The two-action secondary constructors store the primary action here,
     * so branches that need the primary action read n.
     */
    @JvmField
    val n: Any? = fourth

    /**
     * Swaps the actions on the way in: secondaryAction lands in d and primaryAction in n. Kind 27
     * has no case of its own, so invoke reaches the fallback, which passes fourth before third and
     * restores the primaryAction, secondaryAction order for View.B2.
     */
    constructor(text: Text, binding: Binding<*>, primaryAction: Function0<*>, secondaryAction: Function0<*>) :
        this(text, binding, secondaryAction, primaryAction, 27)

    /**
     * Same swap as the Text constructor, with kind 4. Branch 4 reads primaryAction from fourth and
     * secondaryAction from third, so the two buttons still get the actions in the order given
     * here.
     */
    constructor(label: String, value: String, primaryAction: Function0<*>, secondaryAction: Function0<*>) :
        this(label, value, secondaryAction, primaryAction, 4)

    /**
     * Keeps the arguments in declared order with kind 0; branch 0 casts them back as label, menu,
     * content and onClick.
     */
    constructor(label: Function2<*, *, *>, menu: f, content: Function3<*, *, *, *>, onClick: Function0<*>) :
        this(label, menu, content, onClick, 0)

    /**
     * Used only by kind 26, which has no secondary constructor and is built through the primary
     * one. Casts the four captured values and the three invoke arguments and returns whatever
     * View.r2 returns.
     */
    private fun a(context: Any?, composer: Any?, changed: Any?): Any? {
        return View.r2(
            b_2 as Visibility, c_2 as Text, d as Binding<*>, n as Function0<*>, context as ComposeContext,
            composer as Composer, changed as Int
        )
    }

    /**
     * Returns Unit for kind 0, a Modifier for kind 1, ComposeResult.ok for kinds 2 to 14, and the
     * forwarded call's result otherwise. The locals below copy the fields once so each branch can
     * cast them without re-reading.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.a
        val visibleFlag = 1
        val empty = Composer.Empty
        val third = d
        val fourth = this.n
        val second = this.c_2
        val first = this.b_2
        when (kind) {
            // Label, menu, content and onClick come from the kind-0 constructor; p1 is a scope
            // object of type d that is checked for change before any content is drawn.
            0 -> {
                val label = first as Function2<Any?, Any?, Any?>
                val menu = second as f
                val content = third as Function3<*, *, *, *>
                val onClick = fourth as Function0<*>
                val scope = p1 as d
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the low two mask bits for the scope are unset, they are filled in from
                // composer.g(scope): 4 if it returns true, 2 if not. Example: changed 0 with g
                // true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).g(scope)) 4 else 2)
                }
                // Only the pattern 18 in bits 0x13 stops composition. Example: changed 4 gives 4
                // and 0x13 = 0, so shouldCompose is true; changed 18 gives 18 and 0x13 = 18, so it
                // is false.
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val impl = composer as androidx.compose.runtime.Composer
                // The composer's X decides from the low force bit and shouldCompose whether to
                // build content; when it returns false, a0 is called instead and nothing below
                // runs.
                if (impl.X(forceFlag, shouldCompose)) {
                    val text = label.invoke(impl, 0) as String
                    // The label lambda is invoked with the composer and mask 0 and must yield a
                    // String; a blank or whitespace-only result is reported through b.c with a
                    // fixed message before the call below still proceeds.
                    if (text.isBlank()) {
                        androidx.compose.foundation.internal.b.c("Label must not be blank")
                    }
                    val enabled = true
                    // Moves the scope's mask bits up by nine places into the slot the next call
                    // expects. Example: changed 4 gives 4 shl 9 = 0x800, which survives the 0x1c00
                    // mask unchanged; bits outside that window are dropped.
                    val contentChanged = (changed shl 9) and 0x1c00
                    c.a.invoke(Modifier, text, enabled, scope, content, onClick, impl, contentChanged)
                } else {
                    impl.a0()
                }
                return Unit
            }
            // Builds a Modifier for a text field rather than content. p1 is the incoming modifier,
            // and the branch opens its own replace group that it closes before returning.
            1 -> {
                val brush = first as w0
                val fieldState = second as z0
                val value = third as a0
                val offsetMapping = fourth as t
                val modifier = p1 as Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-84507373)
                val inspection = composer.k(k1.x) as Boolean
                val inspectionChanged = composer.changed(inspection)
                // Cached state is rebuilt when the Boolean read from k1.x changes or the slot is
                // still Composer.Empty; otherwise the earlier instance is reused across
                // recompositions.
                var cursorState = composer.rememberedValue()
                if (inspectionChanged || cursorState === empty) {
                    cursorState = androidx.compose.foundation.text.input.internal.k(inspection)
                    composer.updateRememberedValue(cursorState)
                }
                val cursor = cursorState as androidx.compose.foundation.text.input.internal.k
                // hasBrush is 0 when the brush's a field equals 16L and 1 otherwise; a zero here
                // alone suppresses the drawing path below.
                val hasBrush = if (brush.a == 16L) 0 else visibleFlag
                val result: Modifier
                // Drawing is added only when all four checks pass: the Boolean read through k1.u,
                // fieldState.b(), m0.c on the selection, and hasBrush.
                if (((composer.k(k1.u) as w2) as y1).c.value as Boolean && fieldState.b() && m0.c(value.b) &&
                    hasBrush != 0
                ) {
                    // Each outcome opens a group with a distinct key so the slot table stays
                    // aligned when the field switches between paths; the else path opens and
                    // closes an empty group for the same reason.
                    composer.startReplaceGroup(-707487962)
                    val text = value.a
                    val selection = value.b
                    val range = m0(selection)
                    val cursorChanged = composer.changed(cursor)
                    var effect = composer.rememberedValue()
                    // The g1 value is recreated only when the cursor state object changes; its
                    // result is handed to g.g together with the current text and selection range.
                    if (cursorChanged || effect === empty) {
                        effect = g1(cursor, null, 7)
                        composer.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.g.g(text, range, effect as Function2<*, *, *>, composer)
                    // The draw lambda depends on five inputs, and a change in any of them rebuilds
                    // it. Dropping one from this check would keep an outdated lambda drawing with
                    // old values.
                    val drawChanged = composer.changed(cursor) or composer.changed(offsetMapping) or composer.changed(value) or
                        composer.changed(fieldState) or composer.changed(brush)
                    var draw = composer.rememberedValue()
                    if (drawChanged || draw === empty) {
                        draw = androidx.compose.foundation.gestures.w2(cursor, offsetMapping, value, fieldState, brush, 1)
                        composer.updateRememberedValue(draw)
                    }
                    // The result wraps the incoming modifier with the remembered draw lambda via
                    // i.g; the else path below yields Modifier itself, adding nothing.
                    result = androidx.compose.ui.draw.i.g(modifier, draw as Function1<*, *>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    result = Modifier
                }
                composer.endReplaceGroup()
                return result
            }
            // Shows a fixed header text, a coloured title, and a single action button; p1 is a
            // ComposeContext and the result is ComposeResult.ok.
            2 -> {
                val title = first as String
                val color = second as Color
                val buttonTitle = third as String
                val action = fourth as Function0<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The fixed header string and the group key are passed together to
                // ViewSteps.startGroupText, which is the first composer call in this branch.
                val header = ViewSteps.startGroupText(composer, -1345305279, "VERTR\u00c4GE")
                // Only bits 1 to 3 of the mask, the slot for the context argument, are passed on.
                // Example: changed 0x16 gives 0x16 and 0xe = 0x6.
                val contextChanged = changed and 0xe
                header.Compose(context, composer, contextChanged)
                val noLength = 0.0
                val spacer = Spacer(noLength)
                // Combines the Spacer's stability, shifted into the next three-bit slot, with the
                // context bits. Example: $stable 0 and context 0x6 give 0x6; $stable 1 gives 0x8
                // or 0x6 = 0xe.
                val spacerChanged = (Spacer.`$stable` shl 3) or contextChanged
                val titleView = ComposeSteps.composeThenText(spacer, context, composer, spacerChanged, title)
                    .font(ClassicFonts.retroFont.`bold$KickerClassicPhoneUI`(18.0))
                    .foregroundColor(color).multilineTextAlignment(TextAlignment.center)
                val horizontalEdges = Edge.Set.horizontal
                val inset = 24.0
                ComposeSteps.composeThenSpacer(titleView.padding(horizontalEdges, inset), context, composer, contextChanged, noLength)
                    .Compose(context, composer, spacerChanged)
                // The tap wrapper is recreated only when the action lambda changes, so the button
                // keeps the same callback object across recompositions with an unchanged action.
                val actionChanged = composer.changed(action)
                var onTap = composer.rememberedValue()
                if (actionChanged || onTap === empty) {
                    onTap = f0(9, action)
                    composer.updateRememberedValue(onTap)
                }
                val tapAction = onTap as () -> Unit
                // The button width is capped at 220 and it gets bottom padding equal to the 24
                // used for the title's horizontal inset.
                ClassicActionButton(buttonTitle, tapAction).frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, inset).Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                // endReplaceGroup must stay the last composer call in the branch, after every
                // child, so groups close in the order they were opened.
                composer.endReplaceGroup()
                return ok
            }
            // One comparison row: the uppercased label in a fixed-width column, then two centred
            // values coloured from ComparisonColors; the second value is optional.
            3 -> {
                val label = first as String
                val firstValue = second as String
                val colors = third as ComparisonColors
                val secondValue = fourth as String?
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The group opened here is closed by the endReplaceGroup at the end of this
                // branch, so every early return added in between would have to close it too.
                composer.startReplaceGroup(-1148673075)
                val upper = label.uppercased()
                val text = Text(upper)
                val retroFont = ClassicFonts.retroFont
                val styled = text.font(retroFont.`bold$KickerClassicPhoneUI`(15.0))
                val labelText = styled.foregroundColor(ClassicPalette.text.opacity(0.7))
                val labelWidth = 106.0
                val labelView = labelText.frame(width = labelWidth, alignment = Alignment.leading)
                val lines = 1
                // The label is held to one line inside a width of 106 and may shrink to 60 percent
                // before truncating; the two values below may shrink to 55 percent.
                val fittedLabel = labelView.lineLimit(lines).minimumScaleFactor(0.6)
                val contextChanged = changed and 0xe
                androidx.media3.common.util.e.n(fittedLabel, context, composer, contextChanged, firstValue)
                    .font(retroFont.`bold$KickerClassicPhoneUI`(16.0)).foregroundColor(colors.firstColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .lineLimit(lines).minimumScaleFactor(0.55).Compose(context, composer, contextChanged)
                // A null second value is replaced by a fixed placeholder string, so the right
                // column is always shown and the row keeps three columns.
                val shownValue = secondValue ?: "\u2014"
                Text(shownValue).font(retroFont.`bold$KickerClassicPhoneUI`(16.0)).foregroundColor(colors.secondColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .lineLimit(lines).minimumScaleFactor(0.55)
                    .Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A label followed by two plain buttons around a highlighted value. The primary action
            // goes on the first button and the secondary on the second, matching the swapped
            // storage from the String constructor.
            4 -> {
                val label = first as String
                val primaryAction = fourth as () -> Unit
                val value = second as String
                val secondaryAction = third as () -> Unit
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, 84623566, label)
                val retroFont = ClassicFonts.retroFont
                val styled = text.font(retroFont.`body$KickerClassicPhoneUI`(17.0))
                val labelText = styled.foregroundColor(ClassicPalette.text)
                val labelWidth = 130.0
                val labelView = labelText.frame(width = labelWidth, alignment = Alignment.leading)
                val contextChanged = changed and 0xe
                labelView.Compose(context, composer, contextChanged)
                // The first button label is created once per slot with no inputs, because it never
                // depends on this row's data; only a missing slot triggers creation.
                var firstLabel = composer.rememberedValue()
                if (firstLabel === empty) {
                    firstLabel = androidx.sqlite.db.framework.b(14)
                    composer.updateRememberedValue(firstLabel)
                }
                // The first button is given the primary action; the value text between the buttons
                // fills the remaining width and may shrink to 60 percent on one line.
                val firstButton = Button(primaryAction, firstLabel as () -> View)
                firstButton.buttonStyle(ButtonStyle.plain).Compose(context, composer, contextChanged)
                ViewSteps.limitLines(
                    0.6, 1,
                    Text(value).font(retroFont.`bold$KickerClassicPhoneUI`(17.0))
                        .foregroundColor(ClassicPalette.highlight)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                ).Compose(context, composer, contextChanged)
                // Second label slot, read after the first; swapping the order of these two reads
                // would hand each button the other's cached label.
                var secondLabel = composer.rememberedValue()
                if (secondLabel === empty) {
                    secondLabel = androidx.sqlite.db.framework.b(15)
                    composer.updateRememberedValue(secondLabel)
                }
                ComposeSteps.composePlainButton(
                    ButtonStyle.Companion, Button(secondaryAction, secondLabel as () -> View), context, composer,
                    contextChanged
                )
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A section header with a one-point divider, then one row per item built with ForEach
            // over the enumerated items.
            5 -> {
                val title = first as String
                val color = second as Color
                val items = third as Array<*>
                val section = fourth as ClassicSection
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val header = androidx.media3.common.util.e.m(composer, 1473505840, title)
                    .font(ClassicFonts.retroFont.`bold$KickerClassicPhoneUI`(14.0)).foregroundColor(color)
                val contextChanged = changed and 0xe
                // The header's mask combines Text stability shifted into the next slot with the
                // context bits, as in the other branches.
                header.Compose(context, composer, (Text.`$stable` shl 3) or contextChanged)
                Rectangle().fill(color.opacity(0.4)).frame(height = 1.0).Compose(context, composer, contextChanged)
                // The items are paired with their positions and copied into a new Array; for an
                // empty items array, ForEach gets no rows and only the header and divider appear.
                val enumerated = items.enumerated()
                val rows = Array(enumerated)
                // The id function has no inputs, so it is created once and kept for the life of
                // this slot.
                var idFunction = composer.rememberedValue()
                if (idFunction === empty) {
                    idFunction = ClassicIndexKey(19)
                    composer.updateRememberedValue(idFunction)
                }
                val id = idFunction as (Any?) -> Any?
                val sectionChanged = composer.changed(section)
                var rowContent = composer.rememberedValue()
                if (sectionChanged || rowContent === empty) {
                    rowContent = ClassicSectionRow(section, 4)
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(rows, id, rowContent as (Any?) -> View)
                    .Compose(context, composer, contextChanged or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Layers a storm sky, three particle systems and a white flash, all read at
            // composition time from the weather layer and from three shared references.
            6 -> {
                val layer = first as ReplayWeatherLayer
                val rain = second as Ref.ObjectRef<*>
                val fire = third as Ref.ObjectRef<*>
                val bolts = fourth as Ref.ObjectRef<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val sky = androidx.media3.common.util.e.k(composer, -460577093)
                val style = ReplayStyles.tribute
                // Sky opacity scales with storm level by 0.6. Example: stormLevel 0.5 gives
                // opacity 0.3, and a level of 1 gives at most 0.6 from this formula.
                val skyView = sky.fill(style.`getStormSky$KickerMatchReplayUI`()).opacity(layer.stormLevel * 0.6)
                val contextChanged = changed and 0xe
                skyView.Compose(context, composer, contextChanged)
                // element is read on each composition rather than captured once, so updating a
                // reference swaps the particle system on the next pass; a non-ParticleSystem value
                // throws ClassCastException.
                val rainParticles = rain.element as ParticleSystem
                val rainColors = arrayOf(style.`getStormRain$KickerMatchReplayUI`())
                ParticleSystemView(rainParticles, rainColors).Compose(context, composer, contextChanged)
                val fireParticles = fire.element as ParticleSystem
                val fireColors = arrayOf(
                    style.`getFireRed$KickerMatchReplayUI`(),
                    style.`getFireOrange$KickerMatchReplayUI`(),
                    style.`getFireYellow$KickerMatchReplayUI`()
                )
                ParticleSystemView(fireParticles, fireColors).Compose(context, composer, contextChanged)
                val boltParticles = bolts.element as ParticleSystem
                val boltColors = arrayOf(
                    style.`getBoltGlow$KickerMatchReplayUI`(),
                    style.`getBoltCore$KickerMatchReplayUI`()
                )
                ParticleSystemView(boltParticles, boltColors).Compose(context, composer, contextChanged)
                // The flash is drawn last, over everything else, with opacity flashLevel times
                // 0.7. Example: flashLevel 1 gives 0.7, and 0 makes it invisible.
                Rectangle().fill(Color.white).opacity(layer.flashLevel * 0.7)
                    .Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A title stack over a coloured badge; spacing and padding narrow when the entry's
            // layout is compact.
            7 -> {
                val card = first as TributeCard
                val entry = second as CardEntry
                val title = third as String
                val color = fourth as Color
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1674540577)
                val leading = HorizontalAlignment.leading
                val titleSpacing = 2.0
                // The title builder depends on card, entry and title and is rebuilt when any of
                // them changes.
                val titleChanged = composer.changed(card) or composer.changed(entry) or composer.changed(title)
                var titleContent = composer.rememberedValue()
                if (titleChanged || titleContent === empty) {
                    titleContent = k0(card, entry, title, 19)
                    composer.updateRememberedValue(titleContent)
                }
                val titleBuilder = titleContent as () -> View
                val titleStack = VStack(leading, titleSpacing, titleBuilder)
                val contextChanged = changed and 0xe
                titleStack.Compose(context, composer, (VStack.`$stable` shl 3) or contextChanged)
                val wideInset = 8.0
                val gap = 8.0
                Spacer(gap).Compose(context, composer, (Spacer.`$stable` shl 3) or contextChanged)
                val layout = entry.layout
                val compact = layout.compact
                val tallInset = 5.0
                // Badge spacing is 5 when compact and 8 otherwise.
                val badgeSpacing = if (compact) 5.0 else 8.0
                val badgeChanged = composer.changed(card) or composer.changed(entry)
                var badgeContent = composer.rememberedValue()
                if (badgeChanged || badgeContent === empty) {
                    badgeContent = ClassicContentBuilder(14, card, entry)
                    composer.updateRememberedValue(badgeContent)
                }
                val badgeBuilder = badgeContent as () -> View
                val badge = HStack(spacing = badgeSpacing, content = badgeBuilder).foregroundColor(color)
                // Horizontal padding is 8 when compact and 12 otherwise; vertical padding is 4
                // when compact and 5 otherwise. A 2-point stroke in the badge colour is drawn over
                // the padded area.
                badge.padding(Edge.Set.horizontal, if (!layout.compact) 12.0 else wideInset)
                    .padding(Edge.Set.vertical, if (layout.compact) 4.0 else tallInset)
                    .overlay(Rectangle().stroke(color, 2.0))
                    .Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A plain button followed by an uppercased title, a stats row and a caption. The
            // button's action and label are both built from the same screen.
            8 -> {
                val screen = first as TributeScreen
                val title = second as String
                val stats = third as com.google.android.gms.cloudmessaging.o
                val caption = fourth as String
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1858941557)
                // Action and label use separate slots keyed on the same screen, so both are
                // rebuilt together when the screen changes and stay in step.
                val actionChanged = composer.changed(screen)
                var action = composer.rememberedValue()
                if (actionChanged || action === empty) {
                    action = TributeScreenAction(screen, 14)
                    composer.updateRememberedValue(action)
                }
                val onTap = action as () -> Unit
                val labelChanged = composer.changed(screen)
                var label = composer.rememberedValue()
                if (labelChanged || label === empty) {
                    label = TributeScreenAction(screen, 15)
                    composer.updateRememberedValue(label)
                }
                val buttonLabel = label as () -> View
                val button = Button(onTap, buttonLabel).buttonStyle(ButtonStyle.plain)
                val contextChanged = changed and 0xe
                button.Compose(context, composer, contextChanged)
                val upper = title.uppercased()
                // The title size is the base size times 0.8: 26 × 0.8 = 20.8 when compact, 34 ×
                // 0.8 = 27.2 otherwise.
                val text = Text(upper).font(
                    TributeFonts.retroFont.`bold$KickerTributeUI`((if (screen.compact) 26.0 else 34.0) * 0.8)
                )
                text.foregroundColor(TributePalette.title)
                    .Compose(context, composer, (Text.`$stable` shl 3) or contextChanged)
                val statsSpacing = 3.0
                // The stats builder is built fresh on every composition rather than remembered,
                // unlike the other builders in this class.
                val statsContent = ClassicContentBuilder(22, stats, screen)
                HStack(spacing = statsSpacing, content = statsContent).Compose(context, composer, contextChanged)
                screen.captionView(caption).Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A muted label over a coloured value, both at the screen's headline size, each on one
            // line and allowed to shrink to 60 percent.
            9 -> {
                val label = first as String
                val screen = second as TributeScreen
                val value = third as String
                val color = fourth as Color
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -1383008545, label)
                val retroFont = TributeFonts.retroFont
                val styled = text.font(retroFont.`body$KickerTributeUI`(screen.headlineSize()))
                val labelText = styled.foregroundColor(TributePalette.muted)
                val lines = 1
                val labelView = labelText.lineLimit(lines).minimumScaleFactor(0.6)
                val contextChanged = changed and 0xe
                labelView.Compose(context, composer, contextChanged)
                val gap = 4.0
                // A 4-point spacer is composed before the value text, and the value gets the
                // caller's colour instead of the muted palette colour.
                ComposeSteps.composeThenText(Spacer(gap), context, composer, (Spacer.`$stable` shl 3) or contextChanged, value)
                    .font(retroFont.`bold$KickerTributeUI`(screen.headlineSize())).foregroundColor(color)
                    .lineLimit(lines).minimumScaleFactor(0.6).Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A coloured title over body text taken from a shared reference, which fills the full
            // width and is aligned to the leading edge.
            10 -> {
                val title = first as String
                val screen = second as TributeScreen
                val color = third as Color
                val detail = fourth as Ref.ObjectRef<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -74612096, title)
                val retroFont = TributeFonts.retroFont
                val titleText = text.font(retroFont.`bold$KickerTributeUI`(screen.headlineSize())).foregroundColor(color)
                val contextChanged = changed and 0xe
                titleText.Compose(context, composer, (Text.`$stable` shl 3) or contextChanged)
                // The detail text is read from the reference at composition time, so changes show
                // on the next pass; a value that is not a String throws ClassCastException.
                val detailString = detail.element as String
                val detailText = Text(detailString).font(retroFont.`body$KickerTributeUI`(screen.bodySize()))
                detailText.foregroundColor(TributePalette.body)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // An icon-and-title header, a divider, then a vertical stack of entry rows with
            // 12-point spacing, all inside one replace group.
            11 -> {
                val icon = first as AnyView
                val title = second as String
                val entries = third as Array<*>
                val list = fourth as TributeDetailList
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-151347871)
                val headerSpacing = 14.0
                // The header builder depends on both icon and title and is rebuilt when either
                // changes; the row builder below depends on entries and list.
                val headerChanged = composer.changed(icon) or composer.changed(title)
                var headerContent = composer.rememberedValue()
                if (headerChanged || headerContent === empty) {
                    headerContent = ClassicContentBuilder(28, icon, title)
                    composer.updateRememberedValue(headerContent)
                }
                val headerBuilder = headerContent as () -> View
                val header = HStack(spacing = headerSpacing, content = headerBuilder)
                val contextChanged = changed and 0xe
                header.Compose(context, composer, (HStack.`$stable` shl 3) or contextChanged)
                val divider = Rectangle()
                divider.fill(TributePalette.muted.opacity(0.3)).frame(height = 1.0)
                    .Compose(context, composer, contextChanged)
                val leading = HorizontalAlignment.leading
                val rowSpacing = 12.0
                val rowsChanged = composer.changed(entries) or composer.changed(list)
                var rowsContent = composer.rememberedValue()
                if (rowsChanged || rowsContent === empty) {
                    rowsContent = ClassicContentBuilder(29, entries, list)
                    composer.updateRememberedValue(rowsContent)
                }
                val rowsBuilder = rowsContent as () -> View
                VStack(leading, rowSpacing, rowsBuilder)
                    .Compose(context, composer, contextChanged or (VStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // A home team, a score and an away team side by side. The outer names expand and are
            // aligned toward the centre column, and the centre column is fixed at 72 wide.
            12 -> {
                val result = first as MatchResult
                val homeColor = second as Color
                val scoreColor = third as Color
                val awayColor = fourth as Color
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1233960860)
                val homeTeam = result.homeTeam
                val text = Text(homeTeam)
                val retroFont = TributeFonts.retroFont
                val homeText = ViewSteps.boldColoredText(retroFont, 15.0, text, homeColor)
                val fullWidth = Double.infinity
                // The home name is aligned to the trailing edge and the away name to the leading
                // edge, so both sit against the score column.
                val homeView = homeText.frame(maxWidth = fullWidth, alignment = Alignment.trailing)
                val lines = 1
                val fittedHome = homeView.lineLimit(lines).minimumScaleFactor(0.6)
                val contextChanged = changed and 0xe
                fittedHome.Compose(context, composer, contextChanged)
                // The score text comes from ViewSteps.joinWithSeparator with a colon, an empty
                // string and the two scores, and it is given no line limit of its own.
                val score = ViewSteps.joinWithSeparator(":", "", result.homeScore, result.awayScore)
                ViewSteps.boldColoredText(retroFont, 15.0, Text(score), scoreColor)
                    .frame(width = 72.0, alignment = Alignment.center).Compose(context, composer, contextChanged)
                val awayTeam = result.awayTeam
                ViewSteps.boldColoredText(retroFont, 15.0, Text(awayTeam), awayColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(lines).minimumScaleFactor(0.6).Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Same layout as kind 5 but with tribute fonts and types: a bold 22-point header, a
            // one-point divider, and a ForEach of enumerated rows.
            13 -> {
                val title = first as String
                val color = second as Color
                val items = third as Array<*>
                val section = fourth as TributeListSection
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -74074840, title)
                val header = ViewSteps.boldColoredText(TributeFonts.retroFont, 22.0, text, color)
                val contextChanged = changed and 0xe
                header.Compose(context, composer, (Text.`$stable` shl 3) or contextChanged)
                Rectangle().fill(color.opacity(0.4)).frame(height = 1.0).Compose(context, composer, contextChanged)
                val enumerated = items.enumerated()
                val rows = Array(enumerated)
                // As in kind 5, the id function is created once per slot, and the row builder is
                // rebuilt only when the section changes.
                var idFunction = composer.rememberedValue()
                if (idFunction === empty) {
                    idFunction = TributeIndexKey(20)
                    composer.updateRememberedValue(idFunction)
                }
                val id = idFunction as (Any?) -> Any?
                val sectionChanged = composer.changed(section)
                var rowContent = composer.rememberedValue()
                if (sectionChanged || rowContent === empty) {
                    rowContent = TributeListRow(section, 5)
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(rows, id, rowContent as (Any?) -> View)
                    .Compose(context, composer, contextChanged or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Header, scrollable list and footer stacked inside one replace group; the header and
            // footer use the same 28-point horizontal inset and 1-point separator lines.
            14 -> {
                val header = first as ScenarioHeader
                val config = second as ScenarioConfig
                val scenarios = third as ScenarioList
                val entries = fourth as Array<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val lineHeight = 1.0
                val horizontalInset = 28.0
                // The numeric values above are plain locals with no composer involvement, so the
                // group opened here covers every child composed below it.
                composer.startReplaceGroup(1516515586)
                val firstTextBaseline = VerticalAlignment.firstTextBaseline
                val headerChanged = composer.changed(header) or composer.changed(config)
                var headerContent = composer.rememberedValue()
                if (headerChanged || headerContent === empty) {
                    headerContent = ScenarioHeaderContent(19, header, config)
                    composer.updateRememberedValue(headerContent)
                }
                val headerBuilder = headerContent as () -> View
                val headerStack = HStack(alignment = firstTextBaseline, content = headerBuilder)
                val headerView = headerStack.padding(Edge.Set.horizontal, horizontalInset)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                // The header row is padded, made full width, and given a half-opacity background
                // before the separator is added.
                val headerBackground = headerView.background(TributePalette.background.opacity(0.5))
                val muted = TributePalette.muted
                val bottomLine = Rectangle().fill(muted.opacity(0.25)).frame(height = lineHeight)
                // The header's separator sits on its bottom edge, and the footer's separator sits
                // on its top edge, so the list is framed on both sides.
                val headerWithLine = headerBackground.overlay(bottomLine, Alignment.bottom)
                val contextChanged = changed and 0xe
                headerWithLine.Compose(context, composer, contextChanged)
                // The list builder depends on scenarios, entries and config and is rebuilt when
                // any of them changes; the footer depends on scenarios alone.
                val listChanged = composer.changed(scenarios) or composer.changed(entries) or composer.changed(config)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = ScenarioListContent(scenarios, entries, config, 4)
                    composer.updateRememberedValue(listContent)
                }
                val listBuilder = listContent as () -> View
                ScrollView(content = listBuilder).Compose(context, composer, (ScrollView.`$stable` shl 3) or contextChanged)
                val footerChanged = composer.changed(scenarios)
                var footerContent = composer.rememberedValue()
                if (footerChanged || footerContent === empty) {
                    footerContent = ScenarioFooterContent(scenarios, 5)
                    composer.updateRememberedValue(footerContent)
                }
                val footerBuilder = footerContent as () -> View
                // The footer uses 18-point vertical padding against the header's 16, and it is
                // composed after the ScrollView so it follows the list.
                HStack(content = footerBuilder).padding(Edge.Set.horizontal, horizontalInset)
                    .padding(Edge.Set.vertical, 18.0)
                    .overlay(Rectangle().fill(muted.opacity(0.25)).frame(height = lineHeight), Alignment.top)
                    .Compose(context, composer, contextChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Kinds 15 to 25 cast the four captured values and the three invoke arguments to the
            // listed types and return the callee's result unchanged, so the order of casts must
            // match each callee's parameters.
            15 -> return skip.ui.a(
                first as Edge.Set, second as String, third as Renderable, fourth as ComposeContext, p1 as Modifier,
                p2 as Composer, p3 as Int
            )
            16 -> return skip.ui.k(
                first as Alignment, second as Renderable, third as ComposeContext, fourth as View, p1 as Modifier,
                p2 as Composer, p3 as Int
            )
            // Here p1 is cast to a layout receiver type rather than a Modifier or ComposeContext,
            // so this kind may only be invoked with that receiver.
            17 -> return skip.ui.c(
                first as b1, second as ComposeContext, third as List<*>, fourth as Function1<*, *>,
                p1 as androidx.compose.foundation.layout.d0, p2 as Composer, p3 as Int
            )
            // The captured values are a List, its content, the context and the styling; p1 is a
            // lazy-list receiver.
            18 -> return skip.ui.List.b6(
                first as skip.ui.List, second as Renderable, third as ComposeContext, fourth as ListStyling,
                p1 as androidx.compose.foundation.lazy.d, p2 as Composer, p3 as Int
            )
            // Takes a shared reference as its first value, passed through as the reference itself
            // rather than its element.
            19 -> return skip.ui.List.I4(
                first as Ref.ObjectRef<*>, second as skip.ui.List, third as ComposeContext, fourth as ListStyling,
                p1 as Modifier, p2 as Composer, p3 as Int
            )
            // Shares its argument types with kind 17 apart from a ComposeBuilder second value.
            20 -> return Menu.Companion.q(
                first as b1, second as ComposeBuilder, third as ComposeContext, fourth as Function1<*, *>,
                p1 as androidx.compose.foundation.layout.d0, p2 as Composer, p3 as Int
            )
            // Kinds 21 and 22 differ only in the first value, a shared reference or a SafeArea;
            // both take EnvironmentValues as p1.
            21 -> return NavigationStack.y4(
                first as Ref.ObjectRef<*>, second as SearchableState, third as NavigationEntryArguments,
                fourth as qa, p1 as EnvironmentValues, p2 as Composer, p3 as Int
            )
            22 -> return NavigationStack.K4(
                first as SafeArea, second as SearchableState, third as NavigationEntryArguments, fourth as qa,
                p1 as EnvironmentValues, p2 as Composer, p3 as Int
            )
            // The fourth value is a String and p1 is cast to type w1; the first two values are
            // separate lists.
            23 -> return TabView.a5(
                first as List<*>, second as List<*>, third as Ref.ObjectRef<*>, fourth as String, p1 as w1,
                p2 as Composer, p3 as Int
            )
            24 -> return Table.D4(
                first as Function2<*, *, *>, second as Table, third as List<*>, fourth as ComposeContext,
                p1 as androidx.compose.foundation.lazy.d, p2 as Composer, p3 as Int
            )
            // Both the first and third values are cast to ComposeContext, so this kind needs two
            // contexts captured in those positions.
            25 -> return Toggle.z4(
                first as ComposeContext, second as Toggle, third as ComposeContext, fourth as x8, p1 as Modifier,
                p2 as Composer, p3 as Int
            )
            // Kind 26 goes through the private helper a rather than inline casts; every kind not
            // matched above, including 27 from the Text constructor, reaches View.B2 below.
            26 -> return a(p1, p2, p3)
            else -> return View.B2(
                first as Text, second as Binding<*>, fourth as Function0<*>, third as Function0<*>,
                p1 as ComposeContext, p2 as Composer, p3 as Int
            )
        }
    }
}
