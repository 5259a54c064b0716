/*
 * Declares a view that draws no content of its own: its body builds a composable block that emits
 * nothing and reports success. Every other member takes a View interface modifier and passes each
 * argument through unchanged, in its original order. It returns the interface's result, so callers
 * chaining modifiers on this view get the default behaviour. The class holds no fields or state,
 * so each call stands alone and no call order is needed. Two members need more than a plain
 * pass-through: one generic member forwards a type parameter that cannot be inferred, and two
 * vararg members re-spread their arrays.
 */
package hello.skip

import androidx.compose.ui.Modifier
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Error
import skip.lib.Result
import skip.lib.Set
import skip.ui.AccessibilityAdjustmentDirection
import skip.ui.AccessibilityChildBehavior
import skip.ui.AccessibilityDirectTouchOptions
import skip.ui.AccessibilityLabeledPairRole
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
import skip.ui.FillStyle
import skip.ui.Font
import skip.ui.FormStyle
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.Glass
import skip.ui.GlassEffectTransition
import skip.ui.HoverEffect
import skip.ui.Image
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Prominence
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.View
import skip.ui.Visibility
import kotlin.reflect.KClass

// The modifier and accessibility overrides delegate to the default
// implementations in the View interface.
internal class KickerWelcomeView: View {
    /**
     * The accessibility members that follow take their arguments and return the View produced by
     * the interface default. None reads or stores anything on this instance, so adding local
     * behaviour means changing the super call itself.
     */
    override fun accessibilityActivationPoint(point: CGPoint): View {
        return super<View>.accessibilityActivationPoint(point)
    }

    /**
     * Adding traits takes an Int, but removing them at accessibilityRemoveTraits takes an
     * AccessibilityTraits. A caller cannot pass the same value to both without converting it
     * first.
     */
    override fun accessibilityAddTraits(traits: Int): View {
        return super<View>.accessibilityAddTraits(traits)
    }

    /**
     * The action closure receives an AccessibilityAdjustmentDirection. It is handed on as a value
     * and is never invoked here.
     */
    override fun accessibilityAdjustableAction(action: (AccessibilityAdjustmentDirection) -> Unit): View {
        return super<View>.accessibilityAdjustableAction(action)
    }

    override fun accessibilityChartDescriptor(descriptor: Any?): View {
        return super<View>.accessibilityChartDescriptor(descriptor)
    }

    /**
     * The children closure that builds a View is passed along unevaluated. Any work inside it
     * happens only if and when the default calls it.
     */
    override fun accessibilityChildren(children: () -> View): View {
        return super<View>.accessibilityChildren(children)
    }

    /**
     * The importance parameter is typed Any?, so any value, including null, compiles and reaches
     * the default without a check here.
     */
    override fun accessibilityCustomContent(label: LocalizedStringResource, value: String, importance: Any?): View {
        return super<View>.accessibilityCustomContent(label, value, importance)
    }

    override fun accessibilityDirectTouch(isEnabled: Boolean, options: AccessibilityDirectTouchOptions): View {
        return super<View>.accessibilityDirectTouch(isEnabled, options)
    }

    override fun accessibilityElement(children: AccessibilityChildBehavior): View {
        return super<View>.accessibilityElement(children)
    }

    override fun accessibilityFocused(isFocused: Any?): View {
        return super<View>.accessibilityFocused(isFocused)
    }

    override fun accessibilityHeading(level: Int): View {
        return super<View>.accessibilityHeading(level)
    }

    /**
     * Two Boolean parameters are forwarded by position, isHidden first and isEnabled second.
     * Swapping them in an edit would still compile and would silently change the meaning.
     */
    override fun accessibilityHidden(isHidden: Boolean, isEnabled: Boolean): View {
        return super<View>.accessibilityHidden(isHidden, isEnabled)
    }

    override fun accessibilityHint(hint: String): View {
        return super<View>.accessibilityHint(hint)
    }

    override fun accessibilityIdentifier(identifier: String, isEnabled: Boolean): View {
        return super<View>.accessibilityIdentifier(identifier, isEnabled)
    }

    override fun accessibilityIgnoresInvertColors(active: Boolean): View {
        return super<View>.accessibilityIgnoresInvertColors(active)
    }

    override fun accessibilityInputLabels(labels: Any?): View {
        return super<View>.accessibilityInputLabels(labels)
    }

    override fun accessibilityLabel(label: String, isEnabled: Boolean): View {
        return super<View>.accessibilityLabel(label, isEnabled)
    }

    /**
     * The keyword `in` is escaped with backticks to serve as a parameter name. Its Namespace.ID is
     * nullable here, but it is non-null in accessibilityRotorEntry and glassEffectID.
     */
    override fun accessibilityLabeledPair(role: AccessibilityLabeledPairRole, id: Any?, `in`: Namespace.ID?): View {
        return super<View>.accessibilityLabeledPair(role, id, `in`)
    }

    override fun accessibilityLinkedGroup(id: Any?, `in`: Namespace.ID?): View {
        return super<View>.accessibilityLinkedGroup(id, `in`)
    }

    override fun accessibilityRemoveTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityRemoveTraits(traits)
    }

    override fun accessibilityRepresentation(representation: () -> View): View {
        return super<View>.accessibilityRepresentation(representation)
    }

    override fun accessibilityRespondsToUserInteraction(respondsToUserInteraction: Boolean): View {
        return super<View>.accessibilityRespondsToUserInteraction(respondsToUserInteraction)
    }

    override fun accessibilityRotor(label: String, entries: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(label, entries)
    }

    /**
     * Unlike the labeled-pair and linked-group members, this namespace argument is non-null, so
     * callers must supply one.
     */
    override fun accessibilityRotorEntry(id: Any?, `in`: Namespace.ID): View {
        return super<View>.accessibilityRotorEntry(id, `in`)
    }

    override fun accessibilityScrollAction(handler: (Edge) -> Unit): View {
        return super<View>.accessibilityScrollAction(handler)
    }

    override fun accessibilityShowsLargeContentViewer(): View {
        return super<View>.accessibilityShowsLargeContentViewer()
    }

    override fun accessibilitySortPriority(value: Double): View {
        return super<View>.accessibilitySortPriority(value)
    }

    override fun accessibilityTextContentType(contentType: AccessibilityTextContentType): View {
        return super<View>.accessibilityTextContentType(contentType)
    }

    override fun accessibilityValue(valueDescription: String): View {
        return super<View>.accessibilityValue(valueDescription)
    }

    override fun accessibilityZoomAction(handler: (AccessibilityZoomGestureAction) -> Unit): View {
        return super<View>.accessibilityZoomAction(handler)
    }

    /**
     * T is inferred from the presenting argument. Presenting may be null while actions expects a
     * non-null T, so the closure is only meaningful when a value is present.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, presenting: T?, actions: (T) -> View): View {
        return super<View>.alert(title, isPresented, presenting, actions)
    }

    override fun allowedDynamicRange(range: Image.DynamicRange?): View {
        return super<View>.allowedDynamicRange(range)
    }

    override fun allowsHitTesting(enabled: Boolean): View {
        return super<View>.allowsHitTesting(enabled)
    }

    override fun allowsTightening(flag: Boolean): View {
        return super<View>.allowsTightening(flag)
    }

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
     * This is the only member here whose return type is Renderable rather than View, so its result
     * cannot be chained with the other modifiers.
     */
    override fun asRenderable(): Renderable {
        return super<View>.asRenderable()
    }

    /**
     * A null aspectRatio is accepted and forwarded as-is, together with the Int content mode.
     */
    override fun aspectRatio(aspectRatio: Double?, contentMode: Int): View {
        return super<View>.aspectRatio(aspectRatio, contentMode)
    }

    override fun autocorrectionDisabled(disable: Boolean): View {
        return super<View>.autocorrectionDisabled(disable)
    }

    override fun backDismissDisabled(disabled: Boolean): View {
        return super<View>.backDismissDisabled(disabled)
    }

    /**
     * The asset name and optional bundle strings are forwarded along with the content view, in
     * that order.
     */
    override fun background(name: String, bundle: String?, content: View): View {
        return super<View>.background(name, bundle, content)
    }

    override fun backgroundStyle(style: ShapeStyle): View {
        return super<View>.backgroundStyle(style)
    }

    override fun badge(count: Int): View {
        return super<View>.badge(count)
    }

    override fun badgeProminence(role: Int): View {
        return super<View>.badgeProminence(role)
    }

    override fun baselineOffset(baselineOffset: Double): View {
        return super<View>.baselineOffset(baselineOffset)
    }

    override fun blendMode(blendMode: Int): View {
        return super<View>.blendMode(blendMode)
    }

    override fun blur(radius: Double, opaque: Boolean): View {
        return super<View>.blur(radius, opaque)
    }

    /**
     * The builder lambda ignores its composectx and returns ComposeResult.ok without composing
     * anything. Rendering this view therefore adds no child content, and the result still reports
     * success. Anything this view should display would have to be composed inside this lambda.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeResult.ok
        }
    }

    override fun bold(isActive: Boolean): View {
        return super<View>.bold(isActive)
    }

    /**
     * The shape style comes first and the width second. Both reach the default unchanged, with no
     * range check on the width.
     */
    override fun border(content: ShapeStyle, width: Double): View {
        return super<View>.border(content, width)
    }

    override fun bridgedGesture(gesture: Any?, isEnabled: Boolean): View {
        return super<View>.bridgedGesture(gesture, isEnabled)
    }

    override fun bridgedSimultaneousGesture(gesture: Any?, isEnabled: Boolean): View {
        return super<View>.bridgedSimultaneousGesture(gesture, isEnabled)
    }

    override fun bridgedStrikethrough(isActive: Boolean): View {
        return super<View>.bridgedStrikethrough(isActive)
    }

    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(isActive: Boolean): View {
        return super<View>.bridgedUnderline(isActive)
    }

    override fun brightness(amount: Double): View {
        return super<View>.brightness(amount)
    }

    override fun buttonBorderShape(buttonBorderShape: Any?): View {
        return super<View>.buttonBorderShape(buttonBorderShape)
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
     * The fill style travels with the clip shape, so even-odd or other fill rules are decided by
     * the default.
     */
    override fun clipShape(shape: Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(clipped: Boolean): View {
        return super<View>.clipped(clipped)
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
     * The closure maps a Compose Modifier to a new Modifier. It is forwarded unapplied, so nothing
     * is added to any modifier chain at this point.
     */
    override fun composeModifier(modifier: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(modifier)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * This generic member works like alert: T comes from presenting, and titleVisibility is passed
     * between isPresented and presenting.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T?, actions: (T) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, titleVisibility, presenting, actions)
    }

    /**
     * The keyword `for` is escaped to serve as a parameter name. The content closure is forwarded
     * without being called.
     */
    override fun containerBackground(`for`: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View {
        return super<View>.containerBackground(`for`, alignment, content)
    }

    /**
     * The count, span and spacing values are not validated here. A count of zero, for example,
     * reaches the default exactly as given.
     */
    override fun containerRelativeFrame(axis: Axis.Set, count: Int, span: Int, spacing: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axis, count, span, spacing, alignment)
    }

    /**
     * T appears in no parameter, so Kotlin cannot infer it at the super call. It must be passed
     * explicitly as containerShape<T>, and removing the type argument stops the call from
     * compiling.
     */
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape<T>(shape)
    }

    override fun contentMargins(length: Double, `for`: ContentMarginPlacement): View {
        return super<View>.contentMargins(length, `for`)
    }

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: Boolean): View {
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

    override fun controlSize(size: ControlSize): View {
        return super<View>.controlSize(size)
    }

    override fun coordinateSpace(name: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(name)
    }

    override fun cornerRadius(radius: Double, antialiased: Boolean): View {
        return super<View>.cornerRadius(radius, antialiased)
    }

    /**
     * Inside the method, placements is an array, and the spread operator re-expands it. A call
     * with two placements reaches the default as those same two elements; without the spread, the
     * array would not match the vararg parameter.
     */
    override fun customizationBehavior(`for`: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.customizationBehavior(`for`, *placements)
    }

    override fun customizationID(id: String): View {
        return super<View>.customizationID(id)
    }

    override fun datePickerStyle(style: Int): View {
        return super<View>.datePickerStyle(style)
    }

    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View {
        return super<View>.defaultAdaptableTabBarPlacement(placement)
    }

    override fun defaultAppStorage(store: UserDefaults): View {
        return super<View>.defaultAppStorage(store)
    }

    override fun defaultHoverEffect(effect: HoverEffect?): View {
        return super<View>.defaultHoverEffect(effect)
    }

    /**
     * The vararg here is named with the escaped keyword `for`, and it is re-spread the same way as
     * in customizationBehavior.
     */
    override fun defaultVisibility(visibility: Visibility, vararg `for`: AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(visibility, *`for`)
    }

    override fun defersSystemGestures(axes: Edge.Set): View {
        return super<View>.defersSystemGestures(axes)
    }

    override fun deleteDisabled(isDisabled: Boolean): View {
        return super<View>.deleteDisabled(isDisabled)
    }

    override fun dialogSuppression(title: String, isPresented: Binding<Boolean>): View {
        return super<View>.dialogSuppression(title, isPresented)
    }

    override fun dialogSuppressionToggle(label: LocalizedStringResource, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(label, isSuppressed)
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
     * Both itemID and payload map an Any item to an Any? result, and dataType is an unconstrained
     * KClass. Nothing here checks that the items match that class.
     */
    override fun dragContainer(dataType: KClass<*>, itemID: (Any) -> Any?, `in`: Namespace.ID?, selection: Any?, payload: (Any) -> Any?): View {
        return super<View>.dragContainer(dataType, itemID, `in`, selection, payload)
    }

    override fun draggable(dataType: KClass<*>, id: Any?, payload: (Any) -> Any?): View {
        return super<View>.draggable(dataType, id, payload)
    }

    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }

    override fun dropConfiguration(configuration: (DropSession) -> DropConfiguration): View {
        return super<View>.dropConfiguration(configuration)
    }

    /**
     * Array in this signature is the imported skip.lib.Array, not Kotlin's built-in array, because
     * an explicit import takes precedence over the default one.
     */
    override fun dropDestination(`for`: KClass<*>, isEnabled: Boolean, action: (Array<Any>, DropSession) -> Unit): View {
        return super<View>.dropDestination(`for`, isEnabled, action)
    }

    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View {
        return super<View>.dynamicTypeSize(range)
    }

    override fun environment(keyPath: String, value: EnvironmentSupport?): View {
        return super<View>.environment(keyPath, value)
    }

    override fun environmentObject(value: Any?): View {
        return super<View>.environmentObject(value)
    }

    override fun equatable(): View {
        return super<View>.equatable()
    }

    /**
     * Result and Error resolve to the imported skip.lib types. The completion closure is passed on
     * and is not called here.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, Error>) -> Unit): View {
        return super<View>.fileMover(isPresented, file, onCompletion)
    }

    override fun findDisabled(isDisabled: Boolean): View {
        return super<View>.findDisabled(isDisabled)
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

    override fun focused(binding: Binding<Boolean>): View {
        return super<View>.focused(binding)
    }

    /**
     * The focus state is expressed as a getter and setter pair plus the Boolean value meant to
     * count as focused. Unlike focused, it does not use a Binding.
     */
    override fun focusedBool(getValue: () -> Boolean, setValue: (Boolean) -> Unit, equals: Boolean): View {
        return super<View>.focusedBool(getValue, setValue, equals)
    }

    /**
     * This is the Any? counterpart of focusedBool. The equals argument may be null and is
     * forwarded unchanged.
     */
    override fun focusedHashable(getValue: () -> Any?, setValue: (Any?) -> Unit, equals: Any?): View {
        return super<View>.focusedHashable(getValue, setValue, equals)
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

    override fun foregroundStyle(style: ShapeStyle): View {
        return super<View>.foregroundStyle(style)
    }

    override fun formStyle(style: FormStyle): View {
        return super<View>.formStyle(style)
    }

    /**
     * All eight frame values are nullable and are forwarded by position, with the alignments as
     * nullable strings. Reordering any argument would still compile because neighbouring
     * parameters share the same type.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, horizontalAlignment: String?, verticalAlignment: String?): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, horizontalAlignment, verticalAlignment)
    }

    /**
     * Presentation is expressed as getter and setter closures rather than the Binding that
     * findNavigator takes, and the content is a ready View rather than a closure.
     */
    override fun fullScreenCover(getIsPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View {
        return super<View>.fullScreenCover(getIsPresented, setIsPresented, onDismiss, content)
    }

    /**
     * Here V is inferred from the Gesture argument, unlike containerShape, so no explicit type
     * argument is needed.
     */
    override fun <V> gesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.gesture(gesture, including)
    }

    override fun glassEffect(glass: Glass, `in`: Shape, isEnabled: Boolean): View {
        return super<View>.glassEffect(glass, `in`, isEnabled)
    }

    override fun glassEffectID(id: Any?, `in`: Namespace.ID): View {
        return super<View>.glassEffectID(id, `in`)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    override fun glassEffectUnion(id: Any?, namespace: Namespace.ID): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }

    /**
     * Set resolves to the imported skip.lib.Set, and both the preferring and allowing sets are
     * forwarded as given.
     */
    override fun handlesExternalEvents(preferring: Set<String>, allowing: Set<String>): View {
        return super<View>.handlesExternalEvents(preferring, allowing)
    }

    override fun headerProminence(headerProminence: Prominence): View {
        return super<View>.headerProminence(headerProminence)
    }

    override fun help(key: String): View {
        return super<View>.help(key)
    }

    override fun hidden(): View {
        return super<View>.hidden()
    }

    /**
     * This has the same signature and forwarding as gesture, with only the targeted default
     * differing.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.highPriorityGesture(gesture, including)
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

    /**
     * The id must be non-null Any, so a null identity is rejected at compile time.
     */
    override fun id(id: Any): View {
        return super<View>.id(id)
    }

    /**
     * Regions and edges are both plain Int values passed by position, so swapping them would
     * compile unnoticed.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    /**
     * Image.Scale is a nested type of the imported Image, and the value is forwarded unchanged.
     */
    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }
}
