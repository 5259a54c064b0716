/*
 * Holds the inputs this screen needs: a GameRepository, a Player, a team UUID and three callbacks
 * for accepted, cancelled and refused terms. It builds its content by passing itself to a
 * NegotiateScreenComposeDelegate wrapped in a ComposeBuilder. Every other View member here calls
 * the View interface default with the same arguments, so its modifier behaviour is exactly View's.
 * didmutate works the same way but calls MutableStruct. Its only state is the stored values and
 * the smutatingcount counter that MutableStruct requires.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository

import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UUID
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
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Prominence
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility
import kotlin.reflect.KClass

// The screen's stored values, followed by View modifier overrides that forward to the View defaults.
internal class NegotiateScreen(repo: GameRepository, player: Player, teamID: UUID, onAccepted: (Int) -> Unit, onCancel: () -> Unit, onRefusedTerms: (() -> Unit)?): View, MutableStruct {
    /**
     * This is a var, so a holder can replace the handler after construction. Its Int argument is
     * passed through as given, and nothing here checks its range.
     */
    internal var onAccepted: (Int) -> Unit = onAccepted
    internal var onCancel: () -> Unit = onCancel
    /**
     * Unlike the other two callbacks, this one is nullable. Callers must check for null or use a
     * safe call before invoking it, and passing null at construction is allowed.
     */
    internal var onRefusedTerms: (() -> Unit)? = onRefusedTerms
    /**
     * MutableStruct requires this counter, and it starts at zero. No method in this class writes
     * to it.
     */
    override var smutatingcount: Int = 0
    /**
     * repo, player and teamID are val, so they stay fixed for the life of this instance. To show a
     * different player or team, a new NegotiateScreen has to be built.
     */
    internal val repo: GameRepository = repo
    internal val player: Player = player
    internal val teamID: UUID = teamID

    /**
     * Like every override below, this returns whatever the View default returns for the same
     * arguments. The explicit super<View> qualifier picks the View interface, because the class
     * also implements MutableStruct.
     */
    override fun aspectRatio(ratio: Double?, contentMode: Int): View = super<View>.aspectRatio(ratio, contentMode)

    override fun autocorrectionDisabled(disabled: Boolean): View = super<View>.autocorrectionDisabled(disabled)

    override fun backDismissDisabled(disabled: Boolean): View = super<View>.backDismissDisabled(disabled)

    override fun background(styleName: String?, identifier: String?, content: View): View = super<View>.background(styleName, identifier, content)

    override fun backgroundStyle(style: ShapeStyle): View = super<View>.backgroundStyle(style)

    override fun badge(count: Int): View = super<View>.badge(count)

    override fun badgeProminence(prominence: Int): View = super<View>.badgeProminence(prominence)

    override fun baselineOffset(offset: Double): View = super<View>.baselineOffset(offset)

    override fun blendMode(mode: Int): View = super<View>.blendMode(mode)

    override fun blur(radius: Double, opaque: Boolean): View = super<View>.blur(radius, opaque)

    /**
     * This is the only member with logic of its own. It hands this whole instance, and with it
     * every stored field and callback, to NegotiateScreenComposeDelegate along with the Int 4,
     * then wraps that delegate in ComposeBuilder. Each call creates a new builder and delegate, so
     * nothing is cached between calls.
     */
    override fun body(): View = ComposeBuilder(NegotiateScreenComposeDelegate(this, 4))

    override fun bold(isBold: Boolean): View = super<View>.bold(isBold)

    override fun border(style: ShapeStyle, width: Double): View = super<View>.border(style, width)

    /**
     * Here gesture is an untyped Any?, unlike gesture() further down, which takes a typed
     * Gesture<V>. isEnabled is passed on as given.
     */
    override fun bridgedGesture(gesture: Any?, isEnabled: Boolean): View = super<View>.bridgedGesture(gesture, isEnabled)

    override fun bridgedSimultaneousGesture(gesture: Any?, isEnabled: Boolean): View = super<View>.bridgedSimultaneousGesture(gesture, isEnabled)

    override fun bridgedStrikethrough(active: Boolean): View = super<View>.bridgedStrikethrough(active)

    override fun bridgedTextCase(textCase: Int?): View = super<View>.bridgedTextCase(textCase)

    override fun bridgedUnderline(active: Boolean): View = super<View>.bridgedUnderline(active)

    override fun brightness(amount: Double): View = super<View>.brightness(amount)

    override fun buttonBorderShape(shape: Any): View = super<View>.buttonBorderShape(shape)

    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View = super<View>.buttonRepeatBehavior(behavior)

    override fun buttonSizing(sizing: ButtonSizing): View = super<View>.buttonSizing(sizing)

    override fun buttonStyle(style: Int): View = super<View>.buttonStyle(style)

    override fun clipShape(shape: Shape, style: FillStyle): View = super<View>.clipShape(shape, style)

    override fun clipped(clipped: Boolean): View = super<View>.clipped(clipped)

    override fun colorInvert(): View = super<View>.colorInvert()

    override fun colorMultiply(color: Color): View = super<View>.colorMultiply(color)

    override fun colorScheme(scheme: Int): View = super<View>.colorScheme(scheme)

    /**
     * modifier is a function from one Compose Modifier to another. It is passed on without being
     * called, so this override applies no modifier itself.
     */
    override fun composeModifier(modifier: (Modifier) -> Modifier): View = super<View>.composeModifier(modifier)

    override fun compositingGroup(): View = super<View>.compositingGroup()

    /**
     * The type parameter T ties data to the content lambda. data is nullable and is passed on
     * unchanged, so handling a null is left to the View default.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, data: T?, content: (T) -> View): View = super<View>.confirmationDialog(title, isPresented, visibility, data, content)

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View = super<View>.containerBackground(placement, alignment, content)

    /**
     * Axis.Set allows one axis or both. count, span and length are passed on unchecked, so no
     * range is enforced here, such as span not exceeding count.
     */
    override fun containerRelativeFrame(axes: Axis.Set, count: Int, span: Int, length: Double, alignment: Alignment): View = super<View>.containerRelativeFrame(axes, count, span, length, alignment)

    override fun <T> containerShape(shape: Shape): View = super<View>.containerShape(shape)

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View = super<View>.contentMargins(length, placement)

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: Boolean): View = super<View>.contentShape(kinds, shape, eoFill)

    override fun contentTransition(transition: Any): View = super<View>.contentTransition(transition)

    override fun contextMenu(content: () -> View): View = super<View>.contextMenu(content)

    override fun contrast(amount: Double): View = super<View>.contrast(amount)

    override fun controlGroupStyle(style: ControlGroupStyle): View = super<View>.controlGroupStyle(style)

    override fun controlSize(size: ControlSize): View = super<View>.controlSize(size)

    override fun coordinateSpace(space: NamedCoordinateSpace): View = super<View>.coordinateSpace(space)

    override fun cornerRadius(radius: Double, antialiased: Boolean): View = super<View>.cornerRadius(radius, antialiased)

    /**
     * The spread operator expands placements back into separate vararg arguments. Passing the
     * array without it would not match the vararg parameter.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement): View = super<View>.customizationBehavior(behavior, *placements)

    override fun customizationID(id: String?): View = super<View>.customizationID(id)

    override fun datePickerStyle(style: Int): View = super<View>.datePickerStyle(style)

    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View = super<View>.defaultAdaptableTabBarPlacement(placement)

    override fun defaultAppStorage(defaults: UserDefaults): View = super<View>.defaultAppStorage(defaults)

    override fun defaultHoverEffect(effect: HoverEffect?): View = super<View>.defaultHoverEffect(effect)

    /**
     * This uses the same spread forwarding as customizationBehavior, so when no placements are
     * given, the default receives an empty vararg list.
     */
    override fun defaultVisibility(visibility: Visibility, vararg placements: AdaptableTabBarPlacement): View = super<View>.defaultVisibility(visibility, *placements)

    override fun defersSystemGestures(edges: Edge.Set): View = super<View>.defersSystemGestures(edges)

    override fun deleteDisabled(disabled: Boolean): View = super<View>.deleteDisabled(disabled)

    override fun dialogSuppression(title: String, isPresented: Binding<Boolean>): View = super<View>.dialogSuppression(title, isPresented)

    override fun dialogSuppressionToggle(resource: LocalizedStringResource, isPresented: Binding<Boolean>): View = super<View>.dialogSuppressionToggle(resource, isPresented)

    /**
     * This is the one override aimed at MutableStruct rather than View. It is the mutation hook
     * that goes with smutatingcount.
     */
    override fun didmutate(): Unit = super<MutableStruct>.didmutate()

    override fun disabled(disabled: Boolean): View = super<View>.disabled(disabled)

    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View = super<View>.disclosureGroupStyle(style)

    override fun dragConfiguration(configuration: DragConfiguration): View = super<View>.dragConfiguration(configuration)

    /**
     * itemID and payload are functions over Any?, so the types of the dragged items are not
     * checked here. type is the KClass, passed on untouched.
     */
    override fun dragContainer(type: KClass<*>, itemID: (Any?) -> Any?, namespace: Namespace.ID, selection: Any?, payload: (Any?) -> Any?): View = super<View>.dragContainer(type, itemID, namespace, selection, payload)

    override fun draggable(type: KClass<*>, id: Any?, payload: (Any?) -> Any?): View = super<View>.draggable(type, id, payload)

    override fun drawingGroup(): View = super<View>.drawingGroup()

    override fun dropConfiguration(configuration: (DropSession) -> DropConfiguration): View = super<View>.dropConfiguration(configuration)

    /**
     * action receives an Array of dropped items and the DropSession. isEnabled is passed on, so
     * the View default decides what disabling means.
     */
    override fun dropDestination(type: KClass<*>, isEnabled: Boolean, action: (Array<Any>, DropSession) -> Unit): View = super<View>.dropDestination(type, isEnabled, action)

    /**
     * This takes a Kotlin IntRange, which includes both ends. It is passed on without checking
     * that it is non-empty.
     */
    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View = super<View>.dynamicTypeSize(range)

    override fun environment(key: String, value: EnvironmentSupport): View = super<View>.environment(key, value)

    override fun environmentObject(obj: Any?): View = super<View>.environmentObject(obj)

    override fun equatable(): View = super<View>.equatable()

    /**
     * completion receives a Result holding either the moved URL or a skip.lib.Error. This override
     * adds no handling for either case.
     */
    override fun fileMover(isPresented: Binding<Boolean>, url: URL, completion: (Result<URL, skip.lib.Error>) -> Unit): View = super<View>.fileMover(isPresented, url, completion)

    override fun findDisabled(disabled: Boolean): View = super<View>.findDisabled(disabled)

    override fun findNavigator(isPresented: Binding<Boolean>): View = super<View>.findNavigator(isPresented)

    override fun fixedSize(): View = super<View>.fixedSize()

    override fun flipsForRightToLeftLayoutDirection(flips: Boolean): View = super<View>.flipsForRightToLeftLayoutDirection(flips)

    override fun focused(isFocused: Binding<Boolean>): View = super<View>.focused(isFocused)

    /**
     * read and write form a getter and setter pair in place of a Binding<Boolean>. isPrimary is
     * passed on as given.
     */
    override fun focusedBool(read: () -> Boolean, write: (Boolean) -> Unit, isPrimary: Boolean): View = super<View>.focusedBool(read, write, isPrimary)

    /**
     * This uses the same getter and setter pattern as focusedBool, but over Any?. value must be
     * non-null even though read and write deal in nullable values.
     */
    override fun focusedHashable(read: () -> Any?, write: (Any?) -> Unit, value: Any): View = super<View>.focusedHashable(read, write, value)

    override fun font(font: Font): View = super<View>.font(font)

    override fun fontDesign(design: Int?): View = super<View>.fontDesign(design)

    override fun fontWeight(weight: Int?): View = super<View>.fontWeight(weight)

    override fun fontWidth(width: Font.Width): View = super<View>.fontWidth(width)

    override fun foregroundColor(color: Color): View = super<View>.foregroundColor(color)

    override fun foregroundStyle(style: ShapeStyle): View = super<View>.foregroundStyle(style)

    override fun formStyle(style: FormStyle): View = super<View>.formStyle(style)

    /**
     * There are eight optional parameters, and any that are null are passed on as null. The View
     * default decides what a missing bound means. alignment and verticalAlignment are Strings
     * here, not Alignment values.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: String?, verticalAlignment: String?): View = super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment, verticalAlignment)

    /**
     * Presentation is given as a read function plus a setter rather than a Binding. This differs
     * from confirmationDialog and inspector, which take a Binding<Boolean>.
     */
    override fun fullScreenCover(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View = super<View>.fullScreenCover(isPresented, setPresented, onDismiss, content)

    /**
     * gesture and highPriorityGesture keep the gesture's value type V generic and pass the
     * GestureMask on as given.
     */
    override fun <V> gesture(gesture: Gesture<V>, mask: GestureMask): View = super<View>.gesture(gesture, mask)

    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View = super<View>.highPriorityGesture(gesture, mask)

    override fun glassEffect(glass: Glass, shape: Shape, interactive: Boolean): View = super<View>.glassEffect(glass, shape, interactive)

    override fun glassEffectID(effect: Any?, id: Namespace.ID): View = super<View>.glassEffectID(effect, id)

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View = super<View>.glassEffectTransition(transition, isEnabled)

    override fun glassEffectUnion(unionId: Any?, id: Namespace.ID): View = super<View>.glassEffectUnion(unionId, id)

    override fun grayscale(amount: Double): View = super<View>.grayscale(amount)

    /**
     * Both arguments are skip.lib.Set<String>, so neither can hold a duplicate. Empty sets are
     * passed on as they are.
     */
    override fun handlesExternalEvents(handled: Set<String>, external: Set<String>): View = super<View>.handlesExternalEvents(handled, external)

    override fun headerProminence(prominence: Prominence): View = super<View>.headerProminence(prominence)

    override fun help(text: String): View = super<View>.help(text)

    override fun hidden(): View = super<View>.hidden()

    override fun hoverEffect(effect: HoverEffect?, isEnabled: Boolean): View = super<View>.hoverEffect(effect, isEnabled)

    override fun hoverEffectDisabled(disabled: Boolean): View = super<View>.hoverEffectDisabled(disabled)

    override fun hueRotation(angle: Double): View = super<View>.hueRotation(angle)

    /**
     * tag is a non-null Any. Any rules about identity come from the View default.
     */
    override fun id(tag: Any): View = super<View>.id(tag)

    override fun ignoresSafeArea(regions: Int, edges: Int): View = super<View>.ignoresSafeArea(regions, edges)

    override fun imageScale(scale: Image.Scale): View = super<View>.imageScale(scale)

    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View = super<View>.inspector(isPresented, content)

    override fun inspectorColumnWidth(width: Double): View = super<View>.inspectorColumnWidth(width)

    override fun interactionActivityTrackingTag(tag: String?): View = super<View>.interactionActivityTrackingTag(tag)

    override fun interactiveDismissDisabled(disabled: Boolean): View = super<View>.interactiveDismissDisabled(disabled)

    override fun invalidatableContent(invalidatable: Boolean): View = super<View>.invalidatableContent(invalidatable)

    override fun italic(italic: Boolean): View = super<View>.italic(italic)

    override fun kerning(kerning: Double): View = super<View>.kerning(kerning)

    /**
     * modify maps one Compose KeyboardOptions to another. It is passed on without being called, so
     * forwarding it applies no options by itself.
     */
    override fun keyboardOptionsModifierView(modify: (KeyboardOptions) -> KeyboardOptions): View = super<View>.keyboardOptionsModifierView(modify)

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View = super<View>.keyboardShortcut(key, modifiers)

    override fun keyboardType(type: Int): View = super<View>.keyboardType(type)

    override fun labelIconToTitleSpacing(spacing: Double): View = super<View>.labelIconToTitleSpacing(spacing)

    override fun labelReservedIconWidth(width: Double): View = super<View>.labelReservedIconWidth(width)

    override fun labelStyle(style: Int): View = super<View>.labelStyle(style)

    override fun labeledContentStyle(style: LabeledContentStyle): View = super<View>.labeledContentStyle(style)

    override fun labelsHidden(): View = super<View>.labelsHidden()

    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View = super<View>.layoutDirectionBehavior(behavior)

    override fun layoutImplementationVersion(version: Int): View = super<View>.layoutImplementationVersion(version)

    override fun layoutPriority(priority: Double): View = super<View>.layoutPriority(priority)

    override fun lineHeight(height: Any?): View = super<View>.lineHeight(height)

    /**
     * limit is a plain, non-optional Int, and reservesSpace is passed on as given.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View = super<View>.lineLimit(limit, reservesSpace)

    override fun lineSpacing(spacing: Double): View = super<View>.lineSpacing(spacing)

    override fun listItemTint(tint: Color): View = super<View>.listItemTint(tint)

    /**
     * A null background is allowed and is passed through unchanged.
     */
    override fun listRowBackground(background: View?): View = super<View>.listRowBackground(background)

    override fun listRowInsets(insets: EdgeInsets): View = super<View>.listRowInsets(insets)

    /**
     * visibility and edges are Ints here, whereas listSectionSeparator below takes a Visibility
     * and a VerticalEdge.Set.
     */
    override fun listRowSeparator(visibility: Int, edges: Int): View = super<View>.listRowSeparator(visibility, edges)

    override fun listRowSeparatorTint(tint: Color, edges: VerticalEdge.Set): View = super<View>.listRowSeparatorTint(tint, edges)

    /**
     * spacing is nullable here, and a null is passed straight to the default. listSectionSpacing
     * below takes a non-optional Double.
     */
    override fun listRowSpacing(spacing: Double?): View = super<View>.listRowSpacing(spacing)

    override fun listSectionIndexVisibility(visibility: Visibility): View = super<View>.listSectionIndexVisibility(visibility)

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View = super<View>.listSectionSeparator(visibility, edges)

    override fun listSectionSeparatorTint(tint: Color, edges: VerticalEdge.Set): View = super<View>.listSectionSeparatorTint(tint, edges)

    /**
     * This is the last of the forwarding overrides. Like the others, it adds no behaviour of its
     * own, so the class behaves here exactly as View does.
     */
    override fun listSectionSpacing(spacing: Double): View = super<View>.listSectionSpacing(spacing)
}
