/*
 * Renders a horizontal back bar: a button showing an arrow image and a localized "Back" label,
 * which calls an optional callback set by the owner of the view when tapped. The view keeps a
 * GameRepository received at construction. The callback is a mutable property that can be assigned
 * or replaced after construction, and it is read only when the tap happens. Every modifier method
 * after body overrides a View member by passing its arguments straight to View's own
 * implementation through a qualified super call. So modifiers applied to this view behave exactly
 * as View defines them.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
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
import skip.ui.Button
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
import skip.ui.HStack
import skip.ui.HoverEffect
import skip.ui.Image
import skip.ui.KeyEquivalent
import skip.ui.LabeledContentStyle
import skip.ui.LayoutDirectionBehavior
import skip.ui.LocalizedStringKey
import skip.ui.MatchedGeometryProperties
import skip.ui.Material3BottomAppBarOptions
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Prominence
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * The class implements both View and MutableStruct. The super<View> qualifier in each override
 * below names View explicitly as the supertype whose implementation runs.
 */
internal class SoloContractsView: View, MutableStruct {
    /**
     * Null by default, and the button action uses a safe call, so a tap before any callback is
     * assigned does nothing. The action lambda reads this property when it runs, not when body is
     * built, so reassigning onBack later takes effect on the next tap without rebuilding.
     */
    internal var onBack: (() -> Unit)? = null

    /**
     * A val with no initializer, so it must be assigned exactly once in the constructor and can
     * never be replaced afterwards.
     */
    private val repo: GameRepository

    // Back bar: the button invokes onBack
    override fun body(): View {
        // Each ComposeBuilder lambda calls Compose(composectx) on its children in source order and
        // then returns ComposeResult.ok. The nesting therefore fixes the layout: the outer HStack,
        // the button, the label HStack, and then the image followed by the text.
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { ->
                        onBack?.invoke()
                    }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Image("solo_arrow-left").Compose(composectx)
                                    // Wrapping the literal in LocalizedStringKey makes "Back" a
                                    // localization key rather than verbatim text. The image before
                                    // it is looked up by its asset name.
                                    Text(LocalizedStringKey(stringLiteral = "Back")).Compose(composectx)
                                    // The value returned by a builder lambda is ComposeResult.ok.
                                    // The content itself is emitted by the Compose calls above it,
                                    // so dropping one of those calls removes that child even
                                    // though the builder still returns ok.
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // This inner HStack lives inside the button's label closure, so the
                            // arrow and the text are laid out side by side and both fall inside
                            // the tappable area.
                            ComposeResult.ok
                        }
                    }).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The outer HStack puts 12.0 points between adjacent children. With the button as its
            // only child there is no gap to apply, so the spacing matters only if more children
            // are added beside the button.
            ComposeResult.ok
        }
    }

    /**
     * The only constructor takes just the repository, so callers create the view first and assign
     * onBack separately.
     */
    internal constructor(repo: GameRepository) {
        this.repo = repo
    }

    /**
     * Like every override in the class, this one passes its arguments unchanged and in the same
     * order to View's implementation and returns that view. The class adds no behavior of its own
     * to any modifier.
     */
    override fun background(s: String, c: String, v: View): View {
        return super<View>.background(s, c, v)
    }

    override fun backgroundStyle(s: ShapeStyle): View {
        return super<View>.backgroundStyle(s)
    }

    override fun badge(s: Int): View {
        return super<View>.badge(s)
    }

    override fun badgeProminence(s: Int): View {
        return super<View>.badgeProminence(s)
    }

    override fun baselineOffset(d1: Double): View {
        return super<View>.baselineOffset(d1)
    }

    override fun blendMode(b: Int): View {
        return super<View>.blendMode(b)
    }

    override fun blur(d1: Double, b: Boolean): View {
        return super<View>.blur(d1, b)
    }

    override fun bold(b: Boolean): View {
        return super<View>.bold(b)
    }

    override fun border(c: ShapeStyle, i: Double): View {
        return super<View>.border(c, i)
    }

    /**
     * The gesture value is typed Any and is handed to View without inspection. isSimultaneous is
     * passed through as given.
     */
    override fun bridgedGesture(value: Any, isSimultaneous: Boolean): View {
        return super<View>.bridgedGesture(value, isSimultaneous)
    }

    override fun bridgedSimultaneousGesture(value: Any, including: Boolean): View {
        return super<View>.bridgedSimultaneousGesture(value, including)
    }

    override fun bridgedStrikethrough(active: Boolean): View {
        return super<View>.bridgedStrikethrough(active)
    }

    /**
     * A null textCase is forwarded as null. What null means is decided by View's implementation.
     */
    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(active: Boolean): View {
        return super<View>.bridgedUnderline(active)
    }

    override fun brightness(d1: Double): View {
        return super<View>.brightness(d1)
    }

    override fun buttonBorderShape(s: Any): View {
        return super<View>.buttonBorderShape(s)
    }

    override fun buttonRepeatBehavior(s: ButtonRepeatBehavior): View {
        return super<View>.buttonRepeatBehavior(s)
    }

    override fun buttonSizing(b: ButtonSizing): View {
        return super<View>.buttonSizing(b)
    }

    override fun buttonStyle(s: Int): View {
        return super<View>.buttonStyle(s)
    }

    override fun clipShape(shape: Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(b: Boolean): View {
        return super<View>.clipped(b)
    }

    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }

    override fun colorMultiply(c: Color): View {
        return super<View>.colorMultiply(c)
    }

    override fun colorScheme(c: Int): View {
        return super<View>.colorScheme(c)
    }

    /**
     * The lambda maps one Compose Modifier to another. It is passed on uncalled, so when and how
     * it is applied to the rendered content depends entirely on View.
     */
    override fun composeModifier(a: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(a)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * T is inferred from placeholder, and the same T flows into the message closure. The forwarded
     * call keeps that pairing, so message receives a value of the caller's type.
     */
    override fun <T> confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, placeholder: T, message: (T) -> View): View {
        return super<View>.confirmationDialog(titleKey, isPresented, titleVisibility, placeholder, message)
    }

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View {
        return super<View>.containerBackground(placement, alignment, content)
    }

    override fun containerRelativeFrame(axis: Axis.Set, count: Int, span: Int, spacing: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axis, count, span, spacing, alignment)
    }

    /**
     * T appears in no parameter, so Kotlin cannot infer it for the super call. It is therefore
     * written out explicitly as containerShape<T>.
     */
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape<T>(shape)
    }

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(length, placement)
    }

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: Boolean): View {
        return super<View>.contentShape(kinds, shape, eoFill)
    }

    override fun contentTransition(transition: Any): View {
        return super<View>.contentTransition(transition)
    }

    override fun contextMenu(menuItems: () -> View): View {
        return super<View>.contextMenu(menuItems)
    }

    override fun contrast(d1: Double): View {
        return super<View>.contrast(d1)
    }

    override fun controlGroupStyle(s: ControlGroupStyle): View {
        return super<View>.controlGroupStyle(s)
    }

    override fun controlSize(s: ControlSize): View {
        return super<View>.controlSize(s)
    }

    override fun coordinateSpace(space: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(space)
    }

    override fun cornerRadius(radius: Double, antialiased: Boolean): View {
        return super<View>.cornerRadius(radius, antialiased)
    }

    /**
     * The spread operator unpacks the vararg array so View receives the placements as separate
     * vararg elements. Passing the array without it would not type-check against a vararg of
     * AdaptableTabBarPlacement. Zero placements are forwarded as an empty vararg.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg `for`: AdaptableTabBarPlacement): View {
        return super<View>.customizationBehavior(behavior, *`for`)
    }

    override fun customizationID(id: String): View {
        return super<View>.customizationID(id)
    }

    override fun datePickerStyle(s: Int): View {
        return super<View>.datePickerStyle(s)
    }

    override fun defaultAdaptableTabBarPlacement(p: AdaptableTabBarPlacement): View {
        return super<View>.defaultAdaptableTabBarPlacement(p)
    }

    override fun defaultAppStorage(store: UserDefaults): View {
        return super<View>.defaultAppStorage(store)
    }

    override fun defaultHoverEffect(effect: HoverEffect): View {
        return super<View>.defaultHoverEffect(effect)
    }

    /**
     * Same vararg forwarding as customizationBehavior: the placements are spread into View's call,
     * and an empty set of placements stays empty.
     */
    override fun defaultVisibility(value: Visibility, vararg `for`: AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(value, *`for`)
    }

    override fun defersSystemGestures(edges: Edge.Set): View {
        return super<View>.defersSystemGestures(edges)
    }

    override fun deleteDisabled(b: Boolean): View {
        return super<View>.deleteDisabled(b)
    }

    override fun dialogSuppression(titleKey: String, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppression(titleKey, isSuppressed)
    }

    override fun dialogSuppressionToggle(titleKey: LocalizedStringResource, isToggled: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(titleKey, isToggled)
    }

    override fun disabled(b: Boolean): View {
        return super<View>.disabled(b)
    }

    override fun disclosureGroupStyle(s: DisclosureGroupStyle): View {
        return super<View>.disclosureGroupStyle(s)
    }

    override fun dragConfiguration(configuration: DragConfiguration): View {
        return super<View>.dragConfiguration(configuration)
    }

    /**
     * `for` and `in` are Kotlin keywords, so these parameter names must be escaped with backticks.
     * The nullable namespace and selection are forwarded as-is, including null.
     */
    override fun dragContainer(`for`: KClass<*>, destinationProvider: (Any) -> Any?, `in`: Namespace.ID?, selection: Any?, dragging: (Any) -> Any?): View {
        return super<View>.dragContainer(`for`, destinationProvider, `in`, selection, dragging)
    }

    override fun draggable(`for`: KClass<*>, containerID: Any?, overrideTransferItem: (Any) -> Any?): View {
        return super<View>.draggable(`for`, containerID, overrideTransferItem)
    }

    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }

    override fun dropConfiguration(configurationChooser: (DropSession) -> DropConfiguration): View {
        return super<View>.dropConfiguration(configurationChooser)
    }

    /**
     * The perform closure is forwarded uncalled. It receives the dropped items as a skip.lib.Array
     * of Any together with the DropSession, whenever View invokes it.
     */
    override fun dropDestination(`for`: KClass<*>, enableOnFirstTargeted: Boolean, perform: (Array<Any>, DropSession) -> Unit): View {
        return super<View>.dropDestination(`for`, enableOnFirstTargeted, perform)
    }

    override fun dynamicTypeSize(range: kotlin.ranges.i): View {
        return super<View>.dynamicTypeSize(range)
    }

    override fun environment(name: String, support: EnvironmentSupport): View {
        return super<View>.environment(name, support)
    }

    override fun environmentObject(o: Any): View {
        return super<View>.environmentObject(o)
    }

    override fun equatable(): View {
        return super<View>.equatable()
    }

    /**
     * Error is written as skip.lib.Error because a bare Error would resolve to Kotlin's
     * default-imported kotlin.Error. The completion closure is forwarded without being called
     * here.
     */
    override fun fileMover(file: Binding<Boolean>, destination: URL, completion: (Result<URL, skip.lib.Error>) -> Unit): View {
        return super<View>.fileMover(file, destination, completion)
    }

    override fun findDisabled(b: Boolean): View {
        return super<View>.findDisabled(b)
    }

    override fun findNavigator(isPresented: Binding<Boolean>): View {
        return super<View>.findNavigator(isPresented)
    }

    override fun fixedSize(): View {
        return super<View>.fixedSize()
    }

    override fun flipsForRightToLeftLayoutDirection(enabled: Boolean): View {
        return super<View>.flipsForRightToLeftLayoutDirection(enabled)
    }

    override fun focused(b: Binding<Boolean>): View {
        return super<View>.focused(b)
    }

    /**
     * The two closures and the comparison value are forwarded untouched. This override neither
     * reads nor writes the focus state.
     */
    override fun focusedBool(key: () -> Boolean, keyOfValue: (Boolean) -> Unit, equals: Boolean): View {
        return super<View>.focusedBool(key, keyOfValue, equals)
    }

    /**
     * Same shape as focusedBool, but with nullable Any values, so a null equals value is passed
     * through as null.
     */
    override fun focusedHashable(key: () -> Any?, keyOfValue: (Any?) -> Unit, equals: Any?): View {
        return super<View>.focusedHashable(key, keyOfValue, equals)
    }

    override fun font(f: Font): View {
        return super<View>.font(f)
    }

    override fun fontDesign(d: Int?): View {
        return super<View>.fontDesign(d)
    }

    override fun fontWeight(w: Int?): View {
        return super<View>.fontWeight(w)
    }

    override fun fontWidth(w: Font.Width): View {
        return super<View>.fontWidth(w)
    }

    override fun foregroundColor(color: Color): View {
        return super<View>.foregroundColor(color)
    }

    override fun foregroundStyle(s: ShapeStyle): View {
        return super<View>.foregroundStyle(s)
    }

    override fun formStyle(s: FormStyle): View {
        return super<View>.formStyle(s)
    }

    /**
     * All eight parameters are nullable and are forwarded unchanged. A null bound reaches View as
     * null, and View decides how unset dimensions and alignment are treated.
     */
    override fun frame(width: Double?, height: Double?, minWidth: Double?, maxWidth: Double?, minHeight: Double?, maxHeight: Double?, alignment: String?, h: String?): View {
        return super<View>.frame(width, height, minWidth, maxWidth, minHeight, maxHeight, alignment, h)
    }

    /**
     * `when` is a Kotlin keyword and must be backtick-escaped. The k1 and k2 closures and content
     * go to View in the same positions they arrived in.
     */
    override fun fullScreenCover(k1: () -> Boolean, k2: (Boolean) -> Unit, `when`: () -> Unit, content: View): View {
        return super<View>.fullScreenCover(k1, k2, `when`, content)
    }

    /**
     * V is stated explicitly in the super call, so View's generic implementation runs with the
     * same gesture value type the caller used.
     */
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: GestureMask): View {
        return super<View>.gesture<V>(gesture, isEnabled)
    }

    override fun glassEffect(glass: Glass, shape: Shape, isEnabled: Boolean): View {
        return super<View>.glassEffect(glass, shape, isEnabled)
    }

    override fun glassEffectID(id: Any?, `in`: Namespace.ID): View {
        return super<View>.glassEffectID(id, `in`)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    override fun glassEffectUnion(id: Any, `in`: Namespace.ID): View {
        return super<View>.glassEffectUnion(id, `in`)
    }

    override fun grayscale(d1: Double): View {
        return super<View>.grayscale(d1)
    }

    /**
     * The preferring and allowing sets are skip.lib.Set values and are forwarded as the same
     * objects. An empty set reaches View as empty.
     */
    override fun handlesExternalEvents(preferring: Set<String>, allowing: Set<String>): View {
        return super<View>.handlesExternalEvents(preferring, allowing)
    }

    override fun headerProminence(p: Prominence): View {
        return super<View>.headerProminence(p)
    }

    override fun help(textKey: String): View {
        return super<View>.help(textKey)
    }

    override fun hidden(): View {
        return super<View>.hidden()
    }

    /**
     * Same explicit type argument as gesture, so View's high-priority variant gets the caller's V.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: GestureMask): View {
        return super<View>.highPriorityGesture<V>(gesture, isEnabled)
    }

    override fun hoverEffect(effect: HoverEffect, isEnabled: Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(b: Boolean): View {
        return super<View>.hoverEffectDisabled(b)
    }

    override fun hueRotation(d1: Double): View {
        return super<View>.hueRotation(d1)
    }

    /**
     * Any value can be passed as the identity. It is forwarded unchanged, so what counts as equal
     * identities is decided by View.
     */
    override fun id(id: Any): View {
        return super<View>.id(id)
    }

    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    /**
     * The content closure is forwarded uncalled. Whether the inspector shows is driven by the
     * isPresented binding that View receives.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(b: Boolean): View {
        return super<View>.interactiveDismissDisabled(b)
    }

    override fun invalidatableContent(invalidatable: Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }

    override fun italic(b: Boolean): View {
        return super<View>.italic(b)
    }

    override fun kerning(d1: Double): View {
        return super<View>.kerning(d1)
    }

    /**
     * The closure transforms one KeyboardOptions into another. It is handed to View uncalled, so
     * its effect depends on View applying it.
     */
    override fun keyboardOptionsModifierView(content: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(content)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(key, modifiers)
    }

    override fun keyboardType(b: Int): View {
        return super<View>.keyboardType(b)
    }

    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super<View>.labelIconToTitleSpacing(spacing)
    }

    override fun labelReservedIconWidth(width: Double): View {
        return super<View>.labelReservedIconWidth(width)
    }

    override fun labelStyle(style: Int): View {
        return super<View>.labelStyle(style)
    }

    override fun labeledContentStyle(s: LabeledContentStyle): View {
        return super<View>.labeledContentStyle(s)
    }

    override fun labelsHidden(): View {
        return super<View>.labelsHidden()
    }

    override fun layoutDirectionBehavior(layoutDirectionBehavior: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(layoutDirectionBehavior)
    }

    override fun layoutImplementationVersion(version: Int): View {
        return super<View>.layoutImplementationVersion(version)
    }

    override fun layoutPriority(p: Double): View {
        return super<View>.layoutPriority(p)
    }

    /**
     * lineHeight is typed Any? and may be null. Whatever the caller passes is forwarded without
     * conversion.
     */
    override fun lineHeight(lineHeight: Any?): View {
        return super<View>.lineHeight(lineHeight)
    }

    /**
     * Both the limit and reservesSpace flag are forwarded as given. This override does not check
     * for zero or negative limits.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(lineSpacing: Double): View {
        return super<View>.lineSpacing(lineSpacing)
    }

    override fun listItemTint(color: Color): View {
        return super<View>.listItemTint(color)
    }

    override fun listRowBackground(content: View): View {
        return super<View>.listRowBackground(content)
    }

    override fun listRowInsets(insets: EdgeInsets): View {
        return super<View>.listRowInsets(insets)
    }

    override fun listRowSeparator(visibility: Int, edges: Int): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    override fun listRowSeparatorTint(color: Color, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(color, edges)
    }

    /**
     * A null length is forwarded as null rather than being replaced by a default here.
     */
    override fun listRowSpacing(length: Double?): View {
        return super<View>.listRowSpacing(length)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(color: Color, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(color, edges)
    }

    override fun listSectionSpacing(s: Double): View {
        return super<View>.listSectionSpacing(s)
    }

    override fun listStyle(s: Int): View {
        return super<View>.listStyle(s)
    }

    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }

    /**
     * All three arguments are forwarded in the same order and positions as declared.
     */
    override fun mask(string: String, fontName: String, fontSize: View): View {
        return super<View>.mask(string, fontName, fontSize)
    }

    /**
     * ID is both the type parameter and the type of id. It is stated explicitly in the super call,
     * and the backtick-escaped `in` argument is passed positionally after it.
     */
    override fun <ID> matchedGeometryEffect(id: ID, `in`: Any, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect<ID>(id, `in`, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(body: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(body)
    }
}
