/*
 * Renders a match-result screen with Jetpack Compose inside a Skip View. body() builds a dark
 * column containing the title, two grey shirt swatches on either side of a monospaced score, then
 * optional goal, card and attendance blocks, and finally a continue button. Every value it
 * displays comes from properties of the class (title, team names, goal counts, goal and card
 * lists, attendance, shirt indices and onContinue), read while the lambda composes. Nothing here
 * writes to those properties. The remaining one-line overrides forward View modifiers to the View
 * interface's own implementations, and smutatingcount, supdate and didmutate carry the
 * MutableStruct bookkeeping.
 */
package hello.skip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
import skip.ui.AccessibilityRotorContent
import skip.ui.AccessibilityTextContentType
import skip.ui.AccessibilityTraits
import skip.ui.AccessibilityZoomGestureAction
import skip.ui.AdaptableTabBarPlacement
import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ButtonRepeatBehavior
import skip.ui.ButtonSizing
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMarginPlacement
import skip.ui.ContentShapeKinds
import skip.ui.ControlGroupStyle
import skip.ui.ControlSize
import skip.ui.DisclosureGroupStyle
import skip.ui.DragConfiguration
import skip.ui.DropConfiguration
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.EnvironmentSupport
import skip.ui.EventModifiers
import skip.ui.FillStyle
import skip.ui.Font
import skip.ui.FormStyle
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.Glass
import skip.ui.GlassEffectTransition
import skip.ui.HoverEffect
import skip.ui.Image
import skip.ui.KeyEquivalent
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Prominence
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct. The super<View> and super<MutableStruct> qualifiers in
 * the overrides pick which interface's implementation runs for each member.
 */
class RetroMatchResultView: View, MutableStruct {
    /**
     * Counter required by MutableStruct. It starts at zero, and neither body() nor any of the
     * forwarding overrides reads or changes it.
     */
    override var smutatingcount: Int = 0
    /**
     * Update callback required by MutableStruct. The default lambda ignores its argument, so
     * calling it before it is replaced has no effect.
     */
    override var supdate: (Any) -> Unit = { _ -> }

    /**
     * Forwarding override: super<View> calls View's default implementation, so this view gets the
     * same modifier behaviour as any other View. Every other one-line override below follows the
     * same pattern.
     */
    override fun accessibilityRemoveTraits(traits: AccessibilityTraits): View = super<View>.accessibilityRemoveTraits(traits)

    override fun accessibilityRepresentation(content: () -> View): View = super<View>.accessibilityRepresentation(content)

    override fun accessibilityRespondsToUserInteraction(respond: Boolean): View = super<View>.accessibilityRespondsToUserInteraction(respond)

    /**
     * The rotor content builder is passed through without being called; View's implementation
     * receives the lambda as it is.
     */
    override fun accessibilityRotor(label: String, content: () -> AccessibilityRotorContent): View = super<View>.accessibilityRotor(label, content)

    override fun accessibilityRotorEntry(value: Any, id: Namespace.ID): View = super<View>.accessibilityRotorEntry(value, id)

    override fun accessibilityScrollAction(action: (Edge) -> Unit): View = super<View>.accessibilityScrollAction(action)

    override fun accessibilityShowsLargeContentViewer(): View = super<View>.accessibilityShowsLargeContentViewer()

    override fun accessibilitySortPriority(priority: Double): View = super<View>.accessibilitySortPriority(priority)

    override fun accessibilityTextContentType(type: AccessibilityTextContentType): View = super<View>.accessibilityTextContentType(type)

    override fun accessibilityValue(value: String): View = super<View>.accessibilityValue(value)

    override fun accessibilityZoomAction(action: (AccessibilityZoomGestureAction) -> Unit): View = super<View>.accessibilityZoomAction(action)

    /**
     * Generic over the alert payload type T. The data value and the content builder that consumes
     * it are forwarded unchanged.
     */
    override fun <T> alert(title: String, binding: Binding<Boolean>, data: T, content: (T) -> View): View = super<View>.alert(title, binding, data, content)

    override fun allowedDynamicRange(range: Image.DynamicRange): View = super<View>.allowedDynamicRange(range)

    override fun allowsHitTesting(enabled: Boolean): View = super<View>.allowsHitTesting(enabled)

    override fun allowsTightening(enabled: Boolean): View = super<View>.allowsTightening(enabled)

    /**
     * Both overscroll callbacks are forwarded. onPull takes a nullable Double, so any handler
     * passed here has to cope with null.
     */
    override fun androidVerticalOverscrollPullDown(enabled: Boolean, onPull: (Double?) -> Unit, onRelease: () -> Unit): View = super<View>.androidVerticalOverscrollPullDown(enabled, onPull, onRelease)

    override fun animation(animation: Animation): View = super<View>.animation(animation)

    override fun applyContentModifier(modifier: Any): View = super<View>.applyContentModifier(modifier)

    /**
     * Conversion to Renderable is left to View's default and is not built from the Compose tree
     * that body() emits.
     */
    override fun asRenderable(): Renderable = super<View>.asRenderable()

    /**
     * ratio may be null. Both it and the Int content mode go straight through to View.
     */
    override fun aspectRatio(ratio: Double?, contentMode: Int): View = super<View>.aspectRatio(ratio, contentMode)

    override fun autocorrectionDisabled(disabled: Boolean): View = super<View>.autocorrectionDisabled(disabled)

    override fun backDismissDisabled(disabled: Boolean): View = super<View>.backDismissDisabled(disabled)

    override fun background(first: String, second: String, content: View): View = super<View>.background(first, second, content)

    override fun backgroundStyle(style: ShapeStyle): View = super<View>.backgroundStyle(style)

    override fun badge(value: Int): View = super<View>.badge(value)

    override fun badgeProminence(prominence: Int): View = super<View>.badgeProminence(prominence)

    override fun baselineOffset(offset: Double): View = super<View>.baselineOffset(offset)

    override fun blendMode(mode: Int): View = super<View>.blendMode(mode)

    override fun blur(radius: Double, opaque: Boolean): View = super<View>.blur(radius, opaque)

    /**
     * Returns a ComposeBuilder whose lambda emits the whole screen with raw Compose widgets and
     * then reports ComposeResult.ok. The ComposeContext argument is ignored, so no modifier
     * supplied through the context is applied to this layout.
     */
    override fun body(): View {
        return ComposeBuilder { _: ComposeContext ->
            Column(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color(0xFF0B1720)).padding(20.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                // The title is the largest and heaviest text on the screen and sits above the
                // score row.
                Text(title, color = androidx.compose.ui.graphics.Color.White, fontSize = 24.sp, fontWeight = FontWeight.Black)
                // Shirt colour index mapped to a grey shade
                val homeShade = minOf(homeTrikot1, 15) / 15f
                // The away side uses the same mapping, so two teams with equal indices get
                // identical swatches.
                val awayShade = minOf(awayTrikot1, 15) / 15f
                // Lays out the home block, the score and the away block in one row, vertically
                // centred and 20 dp apart.
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                        // A 22 by 48 dp rounded swatch filled with homeShade, which is used for
                        // red, green and blue alike to produce grey.
                        Box(Modifier.height(22.dp).width(48.dp).background(androidx.compose.ui.graphics.Color(homeShade, homeShade, homeShade), RoundedCornerShape(6.dp)))
                        Text(homeName, color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }
                    // The score is shown as homeGoals, a colon, then awayGoals; for example, 2 and
                    // 1 give "2 : 1". The monospace font keeps digit widths equal as the numbers
                    // change.
                    Text("$homeGoals : $awayGoals", color = androidx.compose.ui.graphics.Color.White, fontSize = 38.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
                    Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                        // Mirrors the home swatch, using awayShade.
                        Box(Modifier.height(22.dp).width(48.dp).background(androidx.compose.ui.graphics.Color(awayShade, awayShade, awayShade), RoundedCornerShape(6.dp)))
                        Text(awayName, color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }
                }
                // The goal panel is emitted only when goals has entries. With an empty list,
                // neither the box nor its header appears.
                if (!goals.isEmpty) {
                    Column(Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color(0xFF10242D), RoundedCornerShape(12.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text("Tore", color = androidx.compose.ui.graphics.Color.White, fontSize = 13.sp, fontWeight = FontWeight.Black)
                        // Emits one row per goal, in the order the goals collection yields them.
                        // Nothing here sorts the goals by minute.
                        for (g in goals) {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // The minute is followed by an apostrophe, so 37 shows as 37',
                                // drawn at 80 percent opacity.
                                Text("${g.minute}'", color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.8f), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                                Text(g.scorerName, color = androidx.compose.ui.graphics.Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                                // The assist name appears in parentheses only when assistName is
                                // neither null nor empty, so an empty string hides it as well.
                                if (!g.assistName.isNullOrEmpty()) {
                                    Text("(${g.assistName})", color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.7f), fontSize = 11.sp)
                                }
                            }
                        }
                    }
                }
                // The card panel appears when either list has entries. All yellow cards are listed
                // before all red ones, whatever their minutes.
                if (!yellow.isEmpty || !red.isEmpty) {
                    Column(Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color(0xFF10242D), RoundedCornerShape(12.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text("Karten", color = androidx.compose.ui.graphics.Color.White, fontSize = 13.sp, fontWeight = FontWeight.Black)
                        for (c in yellow) {
                            // Each line reads Y, the minute with an apostrophe, the player name,
                            // then the side in brackets. teamSide is uppercased, so a side of home
                            // prints as [HOME].
                            Text("Y ${c.minute}' ${c.playerName} [${c.teamSide.uppercase()}]", color = androidx.compose.ui.graphics.Color.Yellow, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                        }
                        for (c in red) {
                            // Red-card lines use the same format with the letter R, red text and
                            // bold weight, which sets them apart from yellow lines.
                            Text("R ${c.minute}' ${c.playerName} [${c.teamSide.uppercase()}]", color = androidx.compose.ui.graphics.Color.Red, fontSize = 12.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                // The attendance line is shown only for a positive count; zero or a negative value
                // hides it entirely.
                if (attendance > 0) {
                    Text("Zuschauer: ${attendance}", color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.7f), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
                }
                // A click invokes onContinue only when it is non-null. With no callback set, the
                // button still shows but does nothing.
                Button(onClick = { onContinue?.invoke() }, colors = ButtonDefaults.buttonColors(containerColor = androidx.compose.ui.graphics.Color.Green)) {
                    Text("Weiter", color = androidx.compose.ui.graphics.Color.Black, fontWeight = FontWeight.Black)
                }
            }
            // Reported once the column has been emitted. This builder returns ok on every path.
            ComposeResult.ok
        }
    }

    override fun bold(enabled: Boolean): View = super<View>.bold(enabled)

    /**
     * The border style and width are forwarded as given; the Compose content in body() is not
     * aware of them.
     */
    override fun border(style: ShapeStyle, width: Double): View = super<View>.border(style, width)

    override fun bridgedGesture(value: Any, enabled: Boolean): View = super<View>.bridgedGesture(value, enabled)

    override fun bridgedSimultaneousGesture(value: Any, enabled: Boolean): View = super<View>.bridgedSimultaneousGesture(value, enabled)

    override fun bridgedStrikethrough(enabled: Boolean): View = super<View>.bridgedStrikethrough(enabled)

    /**
     * textCase is nullable and passed through as it is.
     */
    override fun bridgedTextCase(textCase: Int?): View = super<View>.bridgedTextCase(textCase)

    override fun bridgedUnderline(enabled: Boolean): View = super<View>.bridgedUnderline(enabled)

    override fun brightness(amount: Double): View = super<View>.brightness(amount)

    override fun buttonBorderShape(shape: Any): View = super<View>.buttonBorderShape(shape)

    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View = super<View>.buttonRepeatBehavior(behavior)

    override fun buttonSizing(sizing: ButtonSizing): View = super<View>.buttonSizing(sizing)

    override fun buttonStyle(style: Int): View = super<View>.buttonStyle(style)

    /**
     * The clip shape and fill style both go to View's implementation unchanged.
     */
    override fun clipShape(shape: Shape, style: FillStyle): View = super<View>.clipShape(shape, style)

    override fun clipped(clipped: Boolean): View = super<View>.clipped(clipped)

    override fun colorInvert(): View = super<View>.colorInvert()

    override fun colorMultiply(color: Color): View = super<View>.colorMultiply(color)

    override fun colorScheme(scheme: Int): View = super<View>.colorScheme(scheme)

    override fun composeModifier(transform: (Modifier) -> Modifier): View = super<View>.composeModifier(transform)

    override fun compositingGroup(): View = super<View>.compositingGroup()

    /**
     * Generic over the dialog payload type T, like alert. The visibility value is forwarded
     * alongside the binding and data.
     */
    override fun <T> confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, data: T, content: (T) -> View): View = super<View>.confirmationDialog(title, binding, visibility, data, content)

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View = super<View>.containerBackground(placement, alignment, content)

    /**
     * The axes set, the count, span and spacing values and the alignment are all handed to View
     * without checks.
     */
    override fun containerRelativeFrame(axes: Axis.Set, count: Int, span: Int, spacing: Double, alignment: Alignment): View = super<View>.containerRelativeFrame(axes, count, span, spacing, alignment)

    override fun <T> containerShape(shape: Shape): View = super<View>.containerShape(shape)

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View = super<View>.contentMargins(length, placement)

    /**
     * shape may be null. The even-odd fill flag travels with it to View.
     */
    override fun contentShape(kinds: ContentShapeKinds, shape: Shape?, eoFill: Boolean): View = super<View>.contentShape(kinds, shape, eoFill)

    override fun contentTransition(transition: Any): View = super<View>.contentTransition(transition)

    override fun contextMenu(content: () -> View): View = super<View>.contextMenu(content)

    override fun contrast(amount: Double): View = super<View>.contrast(amount)

    override fun controlGroupStyle(style: ControlGroupStyle): View = super<View>.controlGroupStyle(style)

    override fun controlSize(size: ControlSize): View = super<View>.controlSize(size)

    override fun coordinateSpace(space: NamedCoordinateSpace): View = super<View>.coordinateSpace(space)

    override fun cornerRadius(radius: Double, continuous: Boolean): View = super<View>.cornerRadius(radius, continuous)

    /**
     * placements is spread again with * so that View receives the individual placements instead of
     * a single array argument.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement): View = super<View>.customizationBehavior(behavior, *placements)

    override fun customizationID(id: String): View = super<View>.customizationID(id)

    override fun datePickerStyle(style: Int): View = super<View>.datePickerStyle(style)

    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View = super<View>.defaultAdaptableTabBarPlacement(placement)

    override fun defaultAppStorage(defaults: UserDefaults): View = super<View>.defaultAppStorage(defaults)

    override fun defaultHoverEffect(effect: HoverEffect): View = super<View>.defaultHoverEffect(effect)

    /**
     * Uses the same vararg spread as customizationBehavior.
     */
    override fun defaultVisibility(visibility: Visibility, vararg placements: AdaptableTabBarPlacement): View = super<View>.defaultVisibility(visibility, *placements)

    override fun defersSystemGestures(edges: Edge.Set): View = super<View>.defersSystemGestures(edges)

    override fun deleteDisabled(disabled: Boolean): View = super<View>.deleteDisabled(disabled)

    override fun dialogSuppression(title: String, binding: Binding<Boolean>): View = super<View>.dialogSuppression(title, binding)

    override fun dialogSuppressionToggle(resource: LocalizedStringResource, binding: Binding<Boolean>): View = super<View>.dialogSuppressionToggle(resource, binding)

    /**
     * The only method override routed to MutableStruct instead of View.
     */
    override fun didmutate() = super<MutableStruct>.didmutate()

    override fun disabled(disabled: Boolean): View = super<View>.disabled(disabled)

    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View = super<View>.disclosureGroupStyle(style)

    override fun dragConfiguration(configuration: DragConfiguration): View = super<View>.dragConfiguration(configuration)

    override fun dragContainer(type: kotlin.reflect.d, payload: (Any) -> Any, id: Namespace.ID?, data: Any?, preview: (Any) -> Any): View = super<View>.dragContainer(type, payload, id, data, preview)

    override fun draggable(type: kotlin.reflect.d, value: Any, payload: (Any) -> Any): View = super<View>.draggable(type, value, payload)

    override fun drawingGroup(): View = super<View>.drawingGroup()

    override fun dropConfiguration(configuration: (DropSession) -> DropConfiguration): View = super<View>.dropConfiguration(configuration)

    /**
     * The drop action receives an Array of dropped items together with the DropSession. The
     * enabled flag and the action are forwarded untouched.
     */
    override fun dropDestination(type: kotlin.reflect.d, enabled: Boolean, action: (Array<Any>, DropSession) -> Unit): View = super<View>.dropDestination(type, enabled, action)

    /**
     * Takes a Kotlin IntRange and forwards it unchanged.
     */
    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View = super<View>.dynamicTypeSize(range)

    override fun environment(key: String, support: EnvironmentSupport): View = super<View>.environment(key, support)

    override fun environmentObject(value: Any): View = super<View>.environmentObject(value)

    override fun equatable(): View = super<View>.equatable()

    /**
     * The completion receives a Result of either a URL or a skip.lib.Error. url may be null.
     */
    override fun fileMover(binding: Binding<Boolean>, url: URL?, action: (Result<URL, skip.lib.Error>) -> Unit): View = super<View>.fileMover(binding, url, action)

    override fun findDisabled(disabled: Boolean): View = super<View>.findDisabled(disabled)

    override fun findNavigator(binding: Binding<Boolean>): View = super<View>.findNavigator(binding)

    override fun fixedSize(): View = super<View>.fixedSize()

    override fun flipsForRightToLeftLayoutDirection(flips: Boolean): View = super<View>.flipsForRightToLeftLayoutDirection(flips)

    override fun focused(binding: Binding<Boolean>): View = super<View>.focused(binding)

    /**
     * Focus state is expressed as a getter, an onChange callback and an initial value, all handed
     * to View.
     */
    override fun focusedBool(value: () -> Boolean, onChange: (Boolean) -> Unit, initial: Boolean): View = super<View>.focusedBool(value, onChange, initial)

    /**
     * Same shape as focusedBool, but with nullable Any values instead of Boolean.
     */
    override fun focusedHashable(value: () -> Any?, onChange: (Any?) -> Unit, initial: Any?): View = super<View>.focusedHashable(value, onChange, initial)

    override fun font(font: Font): View = super<View>.font(font)

    override fun fontDesign(design: Int?): View = super<View>.fontDesign(design)

    override fun fontWeight(weight: Int?): View = super<View>.fontWeight(weight)

    override fun fontWidth(width: Font.Width): View = super<View>.fontWidth(width)

    override fun foregroundColor(color: Color): View = super<View>.foregroundColor(color)

    override fun foregroundStyle(style: ShapeStyle): View = super<View>.foregroundStyle(style)

    override fun formStyle(style: FormStyle): View = super<View>.formStyle(style)

    /**
     * All eight parameters are nullable and forwarded as given, including the two alignment
     * strings.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignmentX: String?, alignmentY: String?): View = super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignmentX, alignmentY)

    /**
     * The presentation state is passed as a getter plus a change callback rather than a Binding,
     * and content is an already built View, not a builder.
     */
    override fun fullScreenCover(value: () -> Boolean, onChange: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View = super<View>.fullScreenCover(value, onChange, onDismiss, content)

    /**
     * Generic over the gesture value type V. The mask is forwarded together with the gesture.
     */
    override fun <V> gesture(gesture: Gesture<V>, mask: GestureMask): View = super<View>.gesture(gesture, mask)

    override fun glassEffect(glass: Glass, shape: Shape, interactive: Boolean): View = super<View>.glassEffect(glass, shape, interactive)

    override fun glassEffectID(value: Any, id: Namespace.ID): View = super<View>.glassEffectID(value, id)

    override fun glassEffectTransition(transition: GlassEffectTransition, enabled: Boolean): View = super<View>.glassEffectTransition(transition, enabled)

    override fun glassEffectUnion(value: Any, id: Namespace.ID): View = super<View>.glassEffectUnion(value, id)

    override fun grayscale(amount: Double): View = super<View>.grayscale(amount)

    /**
     * Both preferred and allowed are skip.lib Sets of strings, passed straight through.
     */
    override fun handlesExternalEvents(preferred: Set<String>, allowed: Set<String>): View = super<View>.handlesExternalEvents(preferred, allowed)

    override fun headerProminence(prominence: Prominence): View = super<View>.headerProminence(prominence)

    override fun help(text: String): View = super<View>.help(text)

    override fun hidden(): View = super<View>.hidden()

    /**
     * Same signature as gesture; the difference in priority is decided by View's implementation.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View = super<View>.highPriorityGesture(gesture, mask)

    override fun hoverEffect(effect: HoverEffect, enabled: Boolean): View = super<View>.hoverEffect(effect, enabled)

    override fun hoverEffectDisabled(disabled: Boolean): View = super<View>.hoverEffectDisabled(disabled)

    override fun hueRotation(angle: Double): View = super<View>.hueRotation(angle)

    /**
     * Any value is accepted as the identity and forwarded without being inspected.
     */
    override fun id(value: Any): View = super<View>.id(value)

    /**
     * Regions and edges arrive as plain Ints and reach View unchanged.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View = super<View>.ignoresSafeArea(regions, edges)

    override fun imageScale(scale: Image.Scale): View = super<View>.imageScale(scale)

    override fun inspector(binding: Binding<Boolean>, content: () -> View): View = super<View>.inspector(binding, content)

    override fun inspectorColumnWidth(width: Double): View = super<View>.inspectorColumnWidth(width)

    override fun interactionActivityTrackingTag(tag: String): View = super<View>.interactionActivityTrackingTag(tag)

    override fun interactiveDismissDisabled(disabled: Boolean): View = super<View>.interactiveDismissDisabled(disabled)

    override fun invalidatableContent(invalidatable: Boolean): View = super<View>.invalidatableContent(invalidatable)

    override fun italic(enabled: Boolean): View = super<View>.italic(enabled)

    override fun kerning(amount: Double): View = super<View>.kerning(amount)

    /**
     * The transform receives and returns Compose KeyboardOptions. It is forwarded to View, not
     * applied here.
     */
    override fun keyboardOptionsModifierView(transform: (KeyboardOptions) -> KeyboardOptions): View = super<View>.keyboardOptionsModifierView(transform)

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View = super<View>.keyboardShortcut(key, modifiers)

    /**
     * The last forwarding override. The keyboard type Int goes straight to View.
     */
    override fun keyboardType(type: Int): View = super<View>.keyboardType(type)
}
