/*
 * Declares SoloFinanceView, a skip.ui View that is also a MutableStruct and stores a single
 * callback, onBack. Every method in the class passes its arguments unchanged to a supertype
 * implementation and returns that result as is, so each modifier behaves exactly as the
 * supertype's default does. Most calls name the View supertype explicitly with super<View>,
 * didmutate names MutableStruct, and a few use plain super. The methods share no state; the only
 * stored value is onBack, which must be assigned before anything reads it.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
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
import skip.ui.AccessibilityTextContentType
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
import skip.ui.DynamicTypeSize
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
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.TabCustomizationBehavior
import skip.ui.VStack
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct. When a Kotlin class inherits from several interfaces, a
 * qualified super<Type> call picks which interface's body runs, and the overrides below rely on
 * that. Kotlin interfaces cannot hold backing fields, so onBack is the only state an instance
 * carries.
 */
class SoloFinanceView: View, MutableStruct {
    /**
     * Callback that takes no arguments and returns nothing. Because it is lateinit, it has no
     * value after construction, and reading it before an assignment throws
     * UninitializedPropertyAccessException. The owner must therefore set it before any read. Being
     * internal, it can be assigned or invoked from anywhere in the same module.
     */
    internal lateinit var onBack: (() -> Unit)

    /**
     * Like every override after it, this hands the argument straight to View's default and returns
     * the View that comes back, adding no logic of its own. To change one of these, replace its
     * single super call and keep the View return type so chained modifier calls still compile.
     */
    override fun accessibilityTextContentType(type: AccessibilityTextContentType): View {
        return super<View>.accessibilityTextContentType(type)
    }

    override fun accessibilityValue(value: String): View {
        return super<View>.accessibilityValue(value)
    }

    override fun accessibilityZoomAction(action: (AccessibilityZoomGestureAction) -> Unit): View {
        return super<View>.accessibilityZoomAction(action)
    }

    /**
     * The parameter type is written fully qualified as skip.ui.Image.DynamicRange. A null range is
     * forwarded as is, so how null is handled is left entirely to View's default.
     */
    override fun allowedDynamicRange(range: skip.ui.Image.DynamicRange?): View {
        return super<View>.allowedDynamicRange(range)
    }

    override fun allowsHitTesting(enabled: Boolean): View {
        return super<View>.allowsHitTesting(enabled)
    }

    override fun allowsTightening(enabled: Boolean): View {
        return super<View>.allowsTightening(enabled)
    }

    /**
     * Both closures are handed over without being wrapped or called here. onPull takes a Double
     * and onRelease takes nothing, and when either runs is decided only by the View default.
     */
    override fun androidVerticalOverscrollPullDown(enabled: Boolean, onPull: (Double) -> Unit, onRelease: () -> Unit): View {
        return super<View>.androidVerticalOverscrollPullDown(enabled, onPull, onRelease)
    }

    override fun animation(animation: Animation?): View {
        return super<View>.animation(animation)
    }

    override fun applyContentModifier(modifier: Any?): View {
        return super<View>.applyContentModifier(modifier)
    }

    /**
     * Uses unqualified super, which Kotlin accepts only when the call is unambiguous among the
     * supertypes; equatable, fixedSize, hidden, labelsHidden and listRowBackground do the same. It
     * returns a Renderable rather than a View, so it cannot sit inside a modifier chain.
     */
    override fun asRenderable(): Renderable {
        return super.asRenderable()
    }

    /**
     * ratio may be null and contentMode is an Int code. Both reach the View default untouched, so
     * no range or validity check happens at this level.
     */
    override fun aspectRatio(ratio: Double?, contentMode: Int): View {
        return super<View>.aspectRatio(ratio, contentMode)
    }

    override fun autocorrectionDisabled(disabled: Boolean): View {
        return super<View>.autocorrectionDisabled(disabled)
    }

    override fun backDismissDisabled(disabled: Boolean): View {
        return super<View>.backDismissDisabled(disabled)
    }

    /**
     * The color is given as a name plus a bundle name, both Strings, together with a content View.
     * This class does no lookup or validation of the names before forwarding them.
     */
    override fun background(colorName: String, bundle: String, content: View): View {
        return super<View>.background(colorName, bundle, content)
    }

    override fun backgroundStyle(style: ShapeStyle): View {
        return super<View>.backgroundStyle(style)
    }

    /**
     * Any Int count is forwarded without checks, including zero or a negative number, so any
     * clamping or hiding rule belongs to the View default.
     */
    override fun badge(count: Int): View {
        return super<View>.badge(count)
    }

    override fun badgeProminence(prominence: Int): View {
        return super<View>.badgeProminence(prominence)
    }

    override fun baselineOffset(offset: Double): View {
        return super<View>.baselineOffset(offset)
    }

    override fun blendMode(mode: Int): View {
        return super<View>.blendMode(mode)
    }

    override fun blur(radius: Double, opaque: Boolean): View {
        return super<View>.blur(radius, opaque)
    }

    override fun bold(active: Boolean): View {
        return super<View>.bold(active)
    }

    override fun border(content: ShapeStyle, width: Double): View {
        return super<View>.border(content, width)
    }

    /**
     * gesture is typed Any?, so whatever object is passed, null included, goes to the View default
     * without any type check in this class. The same applies to bridgedSimultaneousGesture below.
     */
    override fun bridgedGesture(gesture: Any?, isEnabled: Boolean): View {
        return super<View>.bridgedGesture(gesture, isEnabled)
    }

    override fun bridgedSimultaneousGesture(gesture: Any?, isEnabled: Boolean): View {
        return super<View>.bridgedSimultaneousGesture(gesture, isEnabled)
    }

    override fun bridgedStrikethrough(active: Boolean): View {
        return super<View>.bridgedStrikethrough(active)
    }

    /**
     * A null textCase is forwarded unchanged instead of being replaced with a default code.
     */
    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(active: Boolean): View {
        return super<View>.bridgedUnderline(active)
    }

    override fun brightness(amount: Double): View {
        return super<View>.brightness(amount)
    }

    override fun buttonBorderShape(shape: Any?): View {
        return super<View>.buttonBorderShape(shape)
    }

    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View {
        return super<View>.buttonRepeatBehavior(behavior)
    }

    override fun buttonSizing(sizing: ButtonSizing): View {
        return super<View>.buttonSizing(sizing)
    }

    override fun buttonStyle(style: Int): View {
        return super<View>.buttonStyle(style)
    }

    /**
     * Both the shape and the fill style are nullable and are passed along without substitution.
     */
    override fun clipShape(shape: Shape?, style: FillStyle?): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(antialiased: Boolean): View {
        return super<View>.clipped(antialiased)
    }

    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }

    override fun colorMultiply(color: Color): View {
        return super<View>.colorMultiply(color)
    }

    override fun colorScheme(scheme: Int): View {
        return super<View>.colorScheme(scheme)
    }

    /**
     * body maps one Compose Modifier to another. It is passed along without being called here, so
     * when it runs and how it affects layout depend on the View default.
     */
    override fun composeModifier(body: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(body)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * content is a closure that produces a View. It is forwarded without being invoked, so the
     * background view is not built when this method runs.
     */
    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View {
        return super<View>.containerBackground(placement, alignment, content)
    }

    /**
     * count, index and spacing are forwarded without checks, so this method does not ensure that
     * index lies below count. For example, count 3 with index 5 reaches the default unchanged.
     */
    override fun containerRelativeFrame(axes: Axis.Set, count: Int, index: Int, spacing: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axes, count, index, spacing, alignment)
    }

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(length, placement)
    }

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape?, eoFill: Boolean): View {
        return super<View>.contentShape(kinds, shape, eoFill)
    }

    override fun contentTransition(transition: Any?): View {
        return super<View>.contentTransition(transition)
    }

    override fun contextMenu(menuItems: () -> View): View {
        return super<View>.contextMenu(menuItems)
    }

    override fun contrast(amount: Double): View {
        return super<View>.contrast(amount)
    }

    override fun controlGroupStyle(style: ControlGroupStyle): View {
        return super<View>.controlGroupStyle(style)
    }

    override fun controlSize(controlSize: ControlSize): View {
        return super<View>.controlSize(controlSize)
    }

    override fun coordinateSpace(name: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(name)
    }

    override fun cornerRadius(radius: Double, antialiased: Boolean): View {
        return super<View>.cornerRadius(radius, antialiased)
    }

    /**
     * The spread operator re-expands the vararg array into separate arguments, because the
     * parameter expects elements and not a single array. For example, customizationBehavior(b, p1,
     * p2) arrives here as an array of size 2 and leaves as the two arguments p1 and p2. A call
     * with no placements forwards an empty array.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.customizationBehavior(behavior, *placements)
    }

    override fun customizationID(id: String): View {
        return super<View>.customizationID(id)
    }

    override fun datePickerStyle(style: Int): View {
        return super<View>.datePickerStyle(style)
    }

    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement?): View {
        return super<View>.defaultAdaptableTabBarPlacement(placement)
    }

    override fun defaultAppStorage(defaults: UserDefaults): View {
        return super<View>.defaultAppStorage(defaults)
    }

    override fun defaultHoverEffect(defaultEffect: HoverEffect?): View {
        return super<View>.defaultHoverEffect(defaultEffect)
    }

    /**
     * This uses the same spread of placements as customizationBehavior. The visibility value and
     * every listed placement keep their original order when forwarded.
     */
    override fun defaultVisibility(visibility: Visibility, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(visibility, *placements)
    }

    override fun defersSystemGestures(edges: Edge.Set): View {
        return super<View>.defersSystemGestures(edges)
    }

    override fun deleteDisabled(disabled: Boolean): View {
        return super<View>.deleteDisabled(disabled)
    }

    /**
     * The Binding object itself is forwarded rather than a Boolean read from it. The View default
     * can therefore reach the underlying state through it.
     */
    override fun dialogSuppression(message: String, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppression(message, isSuppressed)
    }

    override fun dialogSuppressionToggle(label: LocalizedStringResource?, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(label, isSuppressed)
    }

    /**
     * This is the only call routed to MutableStruct instead of View. It returns Unit, so the
     * return statement simply passes that Unit back, and callers use it only for its effect.
     */
    override fun didmutate() {
        return super<MutableStruct>.didmutate()
    }

    override fun disabled(disabled: Boolean): View {
        return super<View>.disabled(disabled)
    }

    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View {
        return super<View>.disclosureGroupStyle(style)
    }

    override fun dragConfiguration(configuration: DragConfiguration): View {
        return super<View>.dragConfiguration(configuration)
    }

    /**
     * All three closures and the nullable id and unsetPlatformValue are forwarded as given.
     * itemType is a KClass, so callers pass a class reference such as Foo::class rather than an
     * instance.
     */
    override fun dragContainer(itemType: KClass<*>, itemId: (Any) -> Any, id: Namespace.ID?, unsetPlatformValue: Any?, payload: (Any) -> Any): View {
        return super<View>.dragContainer(itemType, itemId, id, unsetPlatformValue, payload)
    }

    override fun draggable(itemType: KClass<*>, item: Any?, payload: (Any) -> Any): View {
        return super<View>.draggable(itemType, item, payload)
    }

    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }

    override fun dropConfiguration(configuration: (DropSession) -> DropConfiguration): View {
        return super<View>.dropConfiguration(configuration)
    }

    /**
     * Array here is skip.lib.Array, because the import of that name shadows Kotlin's own Array.
     * The action therefore receives the dropped items in that type, along with the DropSession.
     */
    override fun dropDestination(itemType: KClass<*>, isEnabled: Boolean, action: (Array<Any>, DropSession) -> Unit): View {
        return super<View>.dropDestination(itemType, isEnabled, action)
    }

    /**
     * Kotlin's ClosedRange includes both of its ends, so a range written a..b admits sizes a and b
     * themselves.
     */
    override fun dynamicTypeSize(range: ClosedRange<DynamicTypeSize>): View {
        return super<View>.dynamicTypeSize(range)
    }

    override fun environment(key: String, value: EnvironmentSupport): View {
        return super<View>.environment(key, value)
    }

    override fun environmentObject(value: Any?): View {
        return super<View>.environmentObject(value)
    }

    override fun equatable(): View {
        return super.equatable()
    }

    /**
     * Result is skip.lib.Result through the import, holding a URL on success or a skip.lib.Error
     * on failure. Both file and onCompletion may be null, and a null is forwarded rather than
     * replaced.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: ((Result<URL, skip.lib.Error>) -> Unit)?): View {
        return super<View>.fileMover(isPresented, file, onCompletion)
    }

    override fun findDisabled(disabled: Boolean): View {
        return super<View>.findDisabled(disabled)
    }

    override fun findNavigator(isPresented: Binding<Boolean>): View {
        return super<View>.findNavigator(isPresented)
    }

    override fun fixedSize(): View {
        return super.fixedSize()
    }

    override fun flipsForRightToLeftLayoutDirection(isEnabled: Boolean): View {
        return super<View>.flipsForRightToLeftLayoutDirection(isEnabled)
    }

    override fun focused(condition: Binding<Boolean>): View {
        return super<View>.focused(condition)
    }

    /**
     * Focus state arrives as separate getter and setter closures plus the value to compare
     * against, rather than as a Binding. All three are passed through unchanged.
     */
    override fun focusedBool(get: () -> Boolean, set: (Boolean) -> Unit, equals: Boolean): View {
        return super<View>.focusedBool(get, set, equals)
    }

    override fun focusedHashable(get: () -> Any, set: (Any) -> Unit, equals: Any?): View {
        return super<View>.focusedHashable(get, set, equals)
    }

    override fun font(font: Font?): View {
        return super<View>.font(font)
    }

    override fun fontDesign(design: Int?): View {
        return super<View>.fontDesign(design)
    }

    override fun fontWeight(weight: Int?): View {
        return super<View>.fontWeight(weight)
    }

    override fun fontWidth(width: Font.Width?): View {
        return super<View>.fontWidth(width)
    }

    override fun foregroundColor(color: Color?): View {
        return super<View>.foregroundColor(color)
    }

    override fun foregroundStyle(style: ShapeStyle?): View {
        return super<View>.foregroundStyle(style)
    }

    override fun formStyle(style: FormStyle): View {
        return super<View>.formStyle(style)
    }

    /**
     * The eight arguments are forwarded in the same order: six nullable Doubles followed by two
     * alignment Strings. For example, frame(100.0, null, null, null, null, null, h, v) passes
     * width 100.0 and five nulls, with no check that a min value stays at or below its max.
     */
    override fun frame(width: Double?, minWidth: Double?, maxWidth: Double?, height: Double?, minHeight: Double?, maxHeight: Double?, horizontalAlignment: String, verticalAlignment: String): View {
        return super<View>.frame(width, minWidth, maxWidth, height, minHeight, maxHeight, horizontalAlignment, verticalAlignment)
    }

    /**
     * The presented state is split into a getter and a setter closure. onDismiss is optional and
     * may be null. content is an already built View rather than a closure.
     */
    override fun fullScreenCover(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View {
        return super<View>.fullScreenCover(isPresented, setIsPresented, onDismiss, content)
    }

    override fun glassEffect(glass: Glass, shape: Shape, isEnabled: Boolean): View {
        return super<View>.glassEffect(glass, shape, isEnabled)
    }

    override fun glassEffectID(id: Any?, in_: Namespace.ID?): View {
        return super<View>.glassEffectID(id, in_)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    override fun glassEffectUnion(id: Any?, namespace: Namespace.ID?): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }

    /**
     * Set is skip.lib.Set because of the import, so callers must pass that type for both the
     * preferring set and the allowing set.
     */
    override fun handlesExternalEvents(preferring: Set<String>, allowing: Set<String>): View {
        return super<View>.handlesExternalEvents(preferring, allowing)
    }

    override fun headerProminence(prominence: Prominence): View {
        return super<View>.headerProminence(prominence)
    }

    override fun help(text: String): View {
        return super<View>.help(text)
    }

    override fun hidden(): View {
        return super.hidden()
    }

    override fun hoverEffect(effect: HoverEffect?, isEnabled: Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(disabled: Boolean): View {
        return super<View>.hoverEffectDisabled(disabled)
    }

    override fun hueRotation(angle: Double): View {
        return super<View>.hueRotation(angle)
    }

    override fun id(id: Any?): View {
        return super<View>.id(id)
    }

    /**
     * Regions and edges are plain Int codes. Whatever combination is passed reaches the View
     * default without being interpreted here.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(disabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(disabled)
    }

    override fun invalidatableContent(invalidatable: Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }

    override fun italic(active: Boolean): View {
        return super<View>.italic(active)
    }

    override fun kerning(kerning: Double): View {
        return super<View>.kerning(kerning)
    }

    /**
     * body transforms a Compose KeyboardOptions value. As with composeModifier, it is forwarded
     * without being invoked.
     */
    override fun keyboardOptionsModifierView(body: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(body)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(key, modifiers)
    }

    override fun keyboardType(type: Int): View {
        return super<View>.keyboardType(type)
    }

    override fun labelIconToTitleSpacing(s: Double): View {
        return super<View>.labelIconToTitleSpacing(s)
    }

    override fun labelReservedIconWidth(w: Double): View {
        return super<View>.labelReservedIconWidth(w)
    }

    override fun labelStyle(style: Int): View {
        return super<View>.labelStyle(style)
    }

    override fun labeledContentStyle(style: LabeledContentStyle): View {
        return super<View>.labeledContentStyle(style)
    }

    override fun labelsHidden(): View {
        return super.labelsHidden()
    }

    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(behavior)
    }

    override fun layoutImplementationVersion(revision: Int): View {
        return super<View>.layoutImplementationVersion(revision)
    }

    override fun layoutPriority(priority: Double): View {
        return super<View>.layoutPriority(priority)
    }

    override fun lineHeight(height: Any?): View {
        return super<View>.lineHeight(height)
    }

    /**
     * limit and reservesSpace are forwarded together. This method applies no lower bound to limit.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(lineSpacing: Double): View {
        return super<View>.lineSpacing(lineSpacing)
    }

    override fun listItemTint(color: Color?): View {
        return super<View>.listItemTint(color)
    }

    /**
     * Like asRenderable, this uses unqualified super, which Kotlin allows only because the call is
     * unambiguous among the supertypes.
     */
    override fun listRowBackground(view: View): View {
        return super.listRowBackground(view)
    }

    override fun listRowInsets(insets: EdgeInsets?): View {
        return super<View>.listRowInsets(insets)
    }

    override fun listRowSeparator(visibility: Int, edges: Int): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    override fun listRowSeparatorTint(color: Color?, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(color, edges)
    }

    override fun listRowSpacing(spacing: Double?): View {
        return super<View>.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(color: Color?, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(color, edges)
    }
    /**
     * The type argument T is passed to the View default explicitly, so item and the actions
     * closure keep the same type. A null item reaches actions as null.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, item: T?, actions: ((T?) -> View)): View {
        return super<View>.alert<T>(title, isPresented, item, actions)
    }
    /**
     * This follows the same pattern as alert, with the additional titleVisibility argument
     * forwarded between the binding and the item.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, item: T?, actions: ((T?) -> View)): View {
        return super<View>.confirmationDialog<T>(title, isPresented, titleVisibility, item, actions)
    }
    /**
     * T appears in no parameter, so Kotlin cannot infer it from the arguments. Every caller must
     * therefore supply it explicitly, and this method passes it on as <T>.
     */
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape<T>(shape)
    }
    /**
     * V is the value type of the Gesture. Naming it on the super call keeps the forwarded gesture
     * typed as Gesture<V>, and the mask is passed through unchanged.
     */
    override fun <V> gesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.gesture<V>(gesture, mask)
    }
    /**
     * This works like gesture, except that the call goes to the high-priority variant of View's
     * default.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.highPriorityGesture<V>(gesture, mask)
    }

}
