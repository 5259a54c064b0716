/*
 * Defines a view type that holds a GameRepository and a completion callback and belongs to both
 * the View and MutableStruct hierarchies. Every method in the class is an override that passes its
 * arguments to View's own implementation through super<View>, unchanged and in the same order, and
 * returns that result. Any modifier applied to this view therefore behaves exactly as View defines
 * it. None of these overrides reads the stored repo or onDone, and they share no state with each
 * other, so they can be called in any order or not at all.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kicker.tribute.ui.GameRepository
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
import skip.ui.AdaptableTabBarPlacement
import skip.ui.Alignment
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
import skip.ui.EdgeInsets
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
import skip.ui.LabeledContentStyle
import skip.ui.LayoutDirectionBehavior
import skip.ui.MatchedGeometryProperties
import skip.ui.Material3BottomAppBarOptions
import skip.ui.Material3ButtonOptions
import skip.ui.Material3NavigationBarOptions
import skip.ui.Material3RippleOptions
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Prominence
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * Both constructor values are internal, so other code in the same module can read them directly.
 * onDone is a var and may be replaced after construction, while repo stays fixed for the object's
 * lifetime. Because the class is typed as both View and MutableStruct, each forwarding call below
 * is qualified with super<View>, which ties it to View's implementation whatever MutableStruct
 * declares.
 */
class SoloMatchDayView(internal val repo: GameRepository, internal var onDone: () -> Unit) : View, MutableStruct {

    /**
     * Returns exactly what View's implementation yields for this instance. Nothing is wrapped or
     * cached here, so repeated calls give whatever View gives for repeated calls.
     */
    override fun asRenderable(): Renderable {
        return super<View>.asRenderable()
    }
    
    /**
     * Both ratio, which may be null, and index are passed through untouched. A null ratio is
     * neither replaced nor checked here, so its handling is left entirely to View.
     */
    override fun aspectRatio(ratio: Double?, index: Int): View {
        return super<View>.aspectRatio(ratio, index)
    }
    
    override fun autocorrectionDisabled(flag: Boolean): View {
        return super<View>.autocorrectionDisabled(flag)
    }
    
    override fun backDismissDisabled(flag: Boolean): View {
        return super<View>.backDismissDisabled(flag)
    }
    
    /**
     * The two strings and the view are forwarded in the order received. If a call site swaps s and
     * s1, View also receives them swapped, because nothing here inspects them.
     */
    override fun background(s: String, s1: String, view: View): View {
        return super<View>.background(s, s1, view)
    }
    
    override fun backgroundStyle(style: ShapeStyle): View {
        return super<View>.backgroundStyle(style)
    }
    
    override fun badge(i: Int): View {
        return super<View>.badge(i)
    }
    
    override fun badgeProminence(i: Int): View {
        return super<View>.badgeProminence(i)
    }
    
    override fun baselineOffset(d1: Double): View {
        return super<View>.baselineOffset(d1)
    }
    
    override fun blendMode(i: Int): View {
        return super<View>.blendMode(i)
    }
    
    override fun blur(radius: Double, flag: Boolean): View {
        return super<View>.blur(radius, flag)
    }

    override fun bold(flag: Boolean): View {
        return super<View>.bold(flag)
    }
    
    override fun border(style: ShapeStyle, width: Double): View {
        return super<View>.border(style, width)
    }
    
    override fun bridgedGesture(o: Any?, flag: Boolean): View {
        return super<View>.bridgedGesture(o, flag)
    }
    
    override fun bridgedSimultaneousGesture(o: Any?, flag: Boolean): View {
        return super<View>.bridgedSimultaneousGesture(o, flag)
    }
    
    override fun bridgedStrikethrough(flag: Boolean): View {
        return super<View>.bridgedStrikethrough(flag)
    }
    
    override fun bridgedTextCase(value: Int?): View {
        return super<View>.bridgedTextCase(value)
    }
    
    override fun bridgedUnderline(flag: Boolean): View {
        return super<View>.bridgedUnderline(flag)
    }
    
    override fun brightness(amount: Double): View {
        return super<View>.brightness(amount)
    }
    
    override fun buttonBorderShape(o: Any?): View {
        return super<View>.buttonBorderShape(o)
    }
    
    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View {
        return super<View>.buttonRepeatBehavior(behavior)
    }
    
    override fun buttonSizing(sizing: ButtonSizing): View {
        return super<View>.buttonSizing(sizing)
    }
    
    override fun buttonStyle(i: Int): View {
        return super<View>.buttonStyle(i)
    }
    
    override fun clipShape(shape: Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }
    
    override fun clipped(flag: Boolean): View {
        return super<View>.clipped(flag)
    }
    
    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }
    
    override fun colorMultiply(color: Color): View {
        return super<View>.colorMultiply(color)
    }
    
    override fun colorScheme(i: Int): View {
        return super<View>.colorScheme(i)
    }
    
    /**
     * The function maps a Compose Modifier to another Modifier and is forwarded without being
     * called. Its effect therefore depends on when and whether View applies it.
     */
    override fun composeModifier(function: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(function)
    }
    
    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }
    
    /**
     * The generic T ties o to the builder function: whatever type o has, function must accept that
     * type. Both go to View together so that View can pass o into function. For example, a String
     * value requires a (String) -> View builder.
     */
    override fun <T> confirmationDialog(s: String, binding: Binding<Boolean>, visibility: Visibility, o: T, function: (T) -> View): View {
        return super<View>.confirmationDialog(s, binding, visibility, o, function)
    }
    
    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, function: () -> View): View {
        return super<View>.containerBackground(placement, alignment, function)
    }
    
    override fun containerRelativeFrame(set: Axis.Set, i: Int, i1: Int, d1: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(set, i, i1, d1, alignment)
    }
    
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape(shape)
    }
    
    override fun contentMargins(d1: Double, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(d1, placement)
    }
    
    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, flag: Boolean): View {
        return super<View>.contentShape(kinds, shape, flag)
    }
    
    override fun contentTransition(o: Any?): View {
        return super<View>.contentTransition(o)
    }
    
    override fun contextMenu(function: () -> View): View {
        return super<View>.contextMenu(function)
    }
    
    override fun contrast(d1: Double): View {
        return super<View>.contrast(d1)
    }
    
    override fun controlGroupStyle(style: ControlGroupStyle): View {
        return super<View>.controlGroupStyle(style)
    }
    
    override fun controlSize(size: ControlSize): View {
        return super<View>.controlSize(size)
    }
    
    override fun coordinateSpace(space: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(space)
    }
    
    override fun cornerRadius(radius: Double, flag: Boolean): View {
        return super<View>.cornerRadius(radius, flag)
    }
    
    /**
     * The spread operator on placements forwards the vararg as separate arguments. Calling
     * customizationBehavior(behavior, a, b) reaches View with two placements, while passing the
     * array without the star would not compile against a vararg of AdaptableTabBarPlacement.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.customizationBehavior(behavior, *placements)
    }
    
    override fun customizationID(s: String): View {
        return super<View>.customizationID(s)
    }
    
    override fun datePickerStyle(i: Int): View {
        return super<View>.datePickerStyle(i)
    }
    
    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View {
        return super<View>.defaultAdaptableTabBarPlacement(placement)
    }
    
    override fun defaultAppStorage(defaults: UserDefaults): View {
        return super<View>.defaultAppStorage(defaults)
    }
    
    override fun defaultHoverEffect(effect: HoverEffect): View {
        return super<View>.defaultHoverEffect(effect)
    }
    
    /**
     * Spreads placements the same way customizationBehavior does. With zero placements, an empty
     * vararg is forwarded and View receives none.
     */
    override fun defaultVisibility(visibility: Visibility, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(visibility, *placements)
    }
    
    override fun defersSystemGestures(set: Edge.Set): View {
        return super<View>.defersSystemGestures(set)
    }
    
    override fun deleteDisabled(flag: Boolean): View {
        return super<View>.deleteDisabled(flag)
    }
    
    override fun dialogSuppression(s: String, binding: Binding<Boolean>): View {
        return super<View>.dialogSuppression(s, binding)
    }
    
    override fun dialogSuppressionToggle(resource: LocalizedStringResource, binding: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(resource, binding)
    }
    
    override fun disabled(flag: Boolean): View {
        return super<View>.disabled(flag)
    }
    
    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View {
        return super<View>.disclosureGroupStyle(style)
    }
    
    override fun dragConfiguration(configuration: DragConfiguration): View {
        return super<View>.dragConfiguration(configuration)
    }
    
    /**
     * Both lambdas are handed over as they are and are not invoked here. Any work they do runs
     * only when View chooses to call them.
     */
    override fun dragContainer(d1: KClass<*>, function: (Any?) -> Any?, id: Namespace.ID, o: Any?, function1: (Any?) -> Any?): View {
        return super<View>.dragContainer(d1, function, id, o, function1)
    }
    
    override fun draggable(d1: KClass<*>, o: Any?, function: (Any?) -> Any?): View {
        return super<View>.draggable(d1, o, function)
    }
    
    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }
    
    override fun dropConfiguration(function: (DropSession) -> DropConfiguration): View {
        return super<View>.dropConfiguration(function)
    }
    
    /**
     * Because of the imports, Array in this signature is skip.lib.Array rather than Kotlin's
     * built-in array. The drop callback receives that collection type along with the DropSession.
     */
    override fun dropDestination(d1: KClass<*>, flag: Boolean, function: (Array<Any>, DropSession) -> Unit): View {
        return super<View>.dropDestination(d1, flag, function)
    }
    
    /**
     * The range type is written fully qualified as kotlin.ranges.IntRange. The range, for instance
     * 1..3, reaches View with both ends unchanged.
     */
    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View {
        return super<View>.dynamicTypeSize(range)
    }
    
    override fun environment(s: String, support: EnvironmentSupport): View {
        return super<View>.environment(s, support)
    }
    
    override fun environmentObject(o: Any?): View {
        return super<View>.environmentObject(o)
    }
    
    override fun equatable(): View {
        return super<View>.equatable()
    }
    
    /**
     * Result here is skip.lib.Result from the imports, and the error type is spelled out as
     * skip.lib.Error. The callback receives either a URL or that error, and this override never
     * calls it itself.
     */
    override fun fileMover(binding: Binding<Boolean>, url: URL, function: (Result<URL, skip.lib.Error>) -> Unit): View {
        return super<View>.fileMover(binding, url, function)
    }
    
    override fun findDisabled(flag: Boolean): View {
        return super<View>.findDisabled(flag)
    }
    
    override fun findNavigator(binding: Binding<Boolean>): View {
        return super<View>.findNavigator(binding)
    }
    
    override fun fixedSize(): View {
        return super<View>.fixedSize()
    }
    
    override fun flipsForRightToLeftLayoutDirection(flag: Boolean): View {
        return super<View>.flipsForRightToLeftLayoutDirection(flag)
    }
    
    override fun focused(binding: Binding<Boolean>): View {
        return super<View>.focused(binding)
    }
    
    /**
     * The getter and setter lambdas are forwarded as a pair together with the flag. This class
     * holds no focus state of its own, so the focused value lives wherever those two lambdas read
     * and write it.
     */
    override fun focusedBool(function: () -> Boolean, function1: (Boolean) -> Unit, flag: Boolean): View {
        return super<View>.focusedBool(function, function1, flag)
    }
    
    override fun focusedHashable(function: () -> Any?, function1: (Any?) -> Unit, o: Any?): View {
        return super<View>.focusedHashable(function, function1, o)
    }
    
    override fun font(font: Font): View {
        return super<View>.font(font)
    }
    
    override fun fontDesign(value: Int?): View {
        return super<View>.fontDesign(value)
    }
    
    override fun fontWeight(value: Int?): View {
        return super<View>.fontWeight(value)
    }
    
    override fun fontWidth(width: Font.Width): View {
        return super<View>.fontWidth(width)
    }
    
    override fun foregroundColor(color: Color): View {
        return super<View>.foregroundColor(color)
    }
    
    override fun foregroundStyle(style: ShapeStyle): View {
        return super<View>.foregroundStyle(style)
    }
    
    override fun formStyle(style: FormStyle): View {
        return super<View>.formStyle(style)
    }
    
    /**
     * All eight values, any of which may be null, pass through in declaration order. A call such
     * as frame(null, null, 200.0, null, null, null, null, null) reaches View with only maxWidth
     * set.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, horizontal: String?, vertical: String?): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, horizontal, vertical)
    }
    
    override fun fullScreenCover(function: () -> Boolean, function1: (Boolean) -> Unit, function2: () -> Unit, view: View): View {
        return super<View>.fullScreenCover(function, function1, function2, view)
    }
    
    /**
     * The type parameter V comes from the Gesture and is not constrained here. Gestures of any
     * value type are accepted and forwarded together with their mask.
     */
    override fun <V> gesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.gesture(gesture, mask)
    }
    
    override fun glassEffect(glass: Glass, shape: Shape, flag: Boolean): View {
        return super<View>.glassEffect(glass, shape, flag)
    }
    
    override fun glassEffectID(o: Any?, id: Namespace.ID): View {
        return super<View>.glassEffectID(o, id)
    }
    
    override fun glassEffectTransition(transition: GlassEffectTransition, flag: Boolean): View {
        return super<View>.glassEffectTransition(transition, flag)
    }
    
    override fun glassEffectUnion(o: Any?, id: Namespace.ID): View {
        return super<View>.glassEffectUnion(o, id)
    }
    
    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }
    
    /**
     * Set in this signature is skip.lib.Set from the imports, not Kotlin's Set. Both sets go to
     * View unchanged, even when either is empty.
     */
    override fun handlesExternalEvents(set: Set<String>, set1: Set<String>): View {
        return super<View>.handlesExternalEvents(set, set1)
    }
    
    override fun headerProminence(prominence: Prominence): View {
        return super<View>.headerProminence(prominence)
    }
    
    override fun help(s: String): View {
        return super<View>.help(s)
    }
    
    override fun hidden(): View {
        return super<View>.hidden()
    }
    
    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.highPriorityGesture(gesture, mask)
    }
    
    override fun hoverEffect(effect: HoverEffect, flag: Boolean): View {
        return super<View>.hoverEffect(effect, flag)
    }
    
    override fun hoverEffectDisabled(flag: Boolean): View {
        return super<View>.hoverEffectDisabled(flag)
    }
    
    override fun hueRotation(d1: Double): View {
        return super<View>.hueRotation(d1)
    }

    override fun id(o: Any?): View {
        return super<View>.id(o)
    }
    
    /**
     * The two Int values are forwarded in their original order and are not validated here. Any
     * range or meaning they carry is checked, if at all, by View.
     */
    override fun ignoresSafeArea(i: Int, i1: Int): View {
        return super<View>.ignoresSafeArea(i, i1)
    }
    
    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }
    
    override fun inspector(binding: Binding<Boolean>, function: () -> View): View {
        return super<View>.inspector(binding, function)
    }
    
    override fun inspectorColumnWidth(d1: Double): View {
        return super<View>.inspectorColumnWidth(d1)
    }
    
    override fun interactionActivityTrackingTag(s: String): View {
        return super<View>.interactionActivityTrackingTag(s)
    }
    
    override fun interactiveDismissDisabled(flag: Boolean): View {
        return super<View>.interactiveDismissDisabled(flag)
    }
    
    override fun invalidatableContent(flag: Boolean): View {
        return super<View>.invalidatableContent(flag)
    }
    
    override fun italic(flag: Boolean): View {
        return super<View>.italic(flag)
    }
    
    /**
     * The transforming function receives and returns KeyboardOptions from Compose. It is passed on
     * without being applied, so no keyboard options change until View invokes it.
     */
    override fun keyboardOptionsModifierView(function: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(function)
    }
    
    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(equivalent, modifiers)
    }
    
    override fun keyboardType(i: Int): View {
        return super<View>.keyboardType(i)
    }
    
    override fun kerning(d1: Double): View {
        return super<View>.kerning(d1)
    }
    
    override fun labelIconToTitleSpacing(d1: Double): View {
        return super<View>.labelIconToTitleSpacing(d1)
    }
    
    override fun labelReservedIconWidth(d1: Double): View {
        return super<View>.labelReservedIconWidth(d1)
    }
    
    override fun labelStyle(i: Int): View {
        return super<View>.labelStyle(i)
    }
    
    override fun labeledContentStyle(style: LabeledContentStyle): View {
        return super<View>.labeledContentStyle(style)
    }
    
    override fun labelsHidden(): View {
        return super<View>.labelsHidden()
    }
    
    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(behavior)
    }
    
    override fun layoutImplementationVersion(i: Int): View {
        return super<View>.layoutImplementationVersion(i)
    }
    
    override fun layoutPriority(d1: Double): View {
        return super<View>.layoutPriority(d1)
    }
    
    override fun lineHeight(o: Any?): View {
        return super<View>.lineHeight(o)
    }
    
    /**
     * The count and flag are forwarded as given with no range check here. A zero or negative count
     * reaches View unchanged.
     */
    override fun lineLimit(i: Int, flag: Boolean): View {
        return super<View>.lineLimit(i, flag)
    }
    
    override fun lineSpacing(d1: Double): View {
        return super<View>.lineSpacing(d1)
    }
    
    override fun listItemTint(color: Color): View {
        return super<View>.listItemTint(color)
    }
    
    override fun listRowBackground(view: View): View {
        return super<View>.listRowBackground(view)
    }
    
    override fun listRowInsets(insets: EdgeInsets): View {
        return super<View>.listRowInsets(insets)
    }
    
    override fun listRowSeparator(i: Int, i1: Int): View {
        return super<View>.listRowSeparator(i, i1)
    }
    
    override fun listRowSeparatorTint(color: Color, set: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(color, set)
    }
    
    override fun listRowSpacing(d1: Double?): View {
        return super<View>.listRowSpacing(d1)
    }
    
    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }
    
    override fun listSectionSeparator(visibility: Visibility, set: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, set)
    }
    
    override fun listSectionSeparatorTint(color: Color, set: VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(color, set)
    }
    
    override fun listSectionSpacing(d1: Double): View {
        return super<View>.listSectionSpacing(d1)
    }
    
    override fun listStyle(i: Int): View {
        return super<View>.listStyle(i)
    }
    
    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }
    
    override fun mask(s: String, s1: String, view: View): View {
        return super<View>.mask(s, s1, view)
    }
    
    /**
     * The ID type parameter appears in no parameter type, so it cannot be inferred from the
     * arguments and callers must name it explicitly. The forwarded call itself relies only on o
     * and o1, which are passed as untyped Any? values.
     */
    override fun <ID> matchedGeometryEffect(o: Any?, o1: Any?, properties: MatchedGeometryProperties, point: UnitPoint, flag: Boolean): View {
        return super<View>.matchedGeometryEffect(o, o1, properties, point, flag)
    }
    
    override fun material3BottomAppBar(function: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(function)
    }
    
    override fun material3Button(function: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(function)
    }
    
    /**
     * Unlike the other material3 overrides, this function takes a Boolean argument alongside the
     * ColorScheme and must return a ColorScheme. Whoever invokes the lambda supplies both
     * arguments; nothing here does.
     */
    override fun material3ColorScheme(function: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.material3ColorScheme(function)
    }
    
    override fun material3NavigationBar(function: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super<View>.material3NavigationBar(function)
    }
    
    override fun material3Ripple(function: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super<View>.material3Ripple(function)
    }
}
