/*
 * Declares a view type that is also a mutable struct: its body composes no content, and its own
 * state is an exit callback plus a mutation counter. Apart from body, every override in the class
 * hands its arguments unchanged to the inherited implementation and returns that result. Chained
 * modifier calls such as font followed by frame therefore behave exactly as the View defaults do.
 * The mutation hook and counter come from MutableStruct: didmutate is routed explicitly to that
 * interface's implementation, and smutatingcount starts at zero for each new instance. The
 * behaviour a caller supplies is onExitToMain, which has effect only if assigned before it is
 * invoked.
 */
package hello.skip

import androidx.compose.ui.Modifier
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.uppercased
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
import skip.ui.ColorScheme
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
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.TabCustomizationBehavior
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements View and MutableStruct together, so the View modifier members and the MutableStruct
 * members smutatingcount and didmutate all live on one instance.
 */
class RetroLeagueDetailView: View, MutableStruct {
    /**
     * The three toolbar overrides take the list of placements they apply to. An empty array is
     * passed through as is, leaving the inherited implementation to decide what it means.
     */
    override fun _toolbarBackgroundVisibility(visibility: Visibility, toolbarPlacements: Array<ToolbarPlacement>): View { return super.`_toolbarBackgroundVisibility`(visibility, toolbarPlacements) }

    override fun _toolbarColorScheme(colorScheme: ColorScheme?, toolbarPlacements: Array<ToolbarPlacement>): View { return super.`_toolbarColorScheme`(colorScheme, toolbarPlacements) }

    override fun _toolbarVisibility(visibility: Visibility, toolbarPlacements: Array<ToolbarPlacement>): View { return super.`_toolbarVisibility`(visibility, toolbarPlacements) }

    /**
     * The accessibility overrides from here through accessibilityZoomAction forward every argument
     * by position. Closures such as perform, content or children are handed over without being
     * called here.
     */
    override fun accessibilityAction(named: String, perform: () -> Unit): View { return super.accessibilityAction(named, perform) }

    override fun accessibilityActions(content: () -> View): View { return super.accessibilityActions(content) }

    override fun accessibilityActivationPoint(point: CGPoint): View { return super.accessibilityActivationPoint(point) }

    override fun accessibilityAddTraits(traits: Int): View { return super.accessibilityAddTraits(traits) }

    override fun accessibilityAdjustableAction(perform: (AccessibilityAdjustmentDirection) -> Unit): View { return super.accessibilityAdjustableAction(perform) }

    override fun accessibilityChartDescriptor(representable: Any?): View { return super.accessibilityChartDescriptor(representable) }

    override fun accessibilityChildren(children: () -> View): View { return super.accessibilityChildren(children) }

    override fun accessibilityCustomContent(labelKey: LocalizedStringResource, valueKey: String, isImportant: Any?): View { return super.accessibilityCustomContent(labelKey, valueKey, isImportant) }

    override fun accessibilityDirectTouch(isEnabled: Boolean, options: AccessibilityDirectTouchOptions): View { return super.accessibilityDirectTouch(isEnabled, options) }

    override fun accessibilityElement(children: AccessibilityChildBehavior): View { return super.accessibilityElement(children) }

    override fun accessibilityFocused(isFocused: Any?): View { return super.accessibilityFocused(isFocused) }

    override fun accessibilityHeading(level: Int): View { return super.accessibilityHeading(level) }

    override fun accessibilityHidden(isHidden: Boolean, isEnabled: Boolean): View { return super.accessibilityHidden(isHidden, isEnabled) }

    override fun accessibilityHint(key: String): View { return super.accessibilityHint(key) }

    override fun accessibilityIdentifier(identifier: String, includeStableId: Boolean): View { return super.accessibilityIdentifier(identifier, includeStableId) }

    override fun accessibilityIgnoresInvertColors(isActive: Boolean): View { return super.accessibilityIgnoresInvertColors(isActive) }

    override fun accessibilityInputLabels(inputLabelsKeys: Any?): View { return super.accessibilityInputLabels(inputLabelsKeys) }

    override fun accessibilityLabel(label: String, isEnabled: Boolean): View { return super.accessibilityLabel(label, isEnabled) }

    /**
     * The parameter named in is escaped with backticks because in is a Kotlin keyword. The same
     * escaping appears wherever a parameter is named in or for further down.
     */
    override fun accessibilityLabeledPair(role: AccessibilityLabeledPairRole, id: Any?, `in`: Namespace.ID): View { return super.accessibilityLabeledPair(role, id, `in`) }

    override fun accessibilityLinkedGroup(id: Any?, `in`: Namespace.ID): View { return super.accessibilityLinkedGroup(id, `in`) }

    override fun accessibilityRemoveTraits(traits: AccessibilityTraits): View { return super.accessibilityRemoveTraits(traits) }

    override fun accessibilityRepresentation(representation: () -> View): View { return super.accessibilityRepresentation(representation) }

    override fun accessibilityRespondsToUserInteraction(respondsToUserInteraction: Boolean): View { return super.accessibilityRespondsToUserInteraction(respondsToUserInteraction) }

    override fun accessibilityRotor(label: String, entries: () -> AccessibilityRotorContent): View { return super.accessibilityRotor(label, entries) }

    override fun accessibilityRotorEntry(id: Any?, `in`: Namespace.ID): View { return super.accessibilityRotorEntry(id, `in`) }

    override fun accessibilityScrollAction(perform: (Edge) -> Unit): View { return super.accessibilityScrollAction(perform) }

    override fun accessibilityShowsLargeContentViewer(): View { return super.accessibilityShowsLargeContentViewer() }

    override fun accessibilitySortPriority(priority: Double): View { return super.accessibilitySortPriority(priority) }

    override fun accessibilityTextContentType(type: AccessibilityTextContentType): View { return super.accessibilityTextContentType(type) }

    override fun accessibilityValue(key: String): View { return super.accessibilityValue(key) }

    override fun accessibilityZoomAction(perform: (AccessibilityZoomGestureAction) -> Unit): View { return super.accessibilityZoomAction(perform) }

    /**
     * Generic over the alert's data type T: data may be null while actions expects a non-null T,
     * so how a null data value is treated is left to the inherited alert.
     */
    override fun <T> alert(titleKey: String, isPresented: Binding<Boolean>, data: T?, actions: (T) -> View): View { return super.alert(titleKey, isPresented, data, actions) }

    override fun allowedDynamicRange(range: Image.DynamicRange): View { return super.allowedDynamicRange(range) }

    override fun allowsHitTesting(enabled: Boolean): View { return super.allowsHitTesting(enabled) }

    override fun allowsTightening(flag: Boolean): View { return super.allowsTightening(flag) }

    /**
     * Both callbacks are nullable and are forwarded as given, null included, together with the
     * enabled flag.
     */
    override fun androidVerticalOverscrollPullDown(enabled: Boolean, onPullProgress: ((Double) -> Unit)?, onRefresh: (() -> Unit)?): View { return super.androidVerticalOverscrollPullDown(enabled, onPullProgress, onRefresh) }

    override fun animation(animation: Animation?): View { return super.animation(animation) }

    override fun applyContentModifier(modifier: Any?): View { return super.applyContentModifier(modifier) }

    /**
     * Returns a Renderable rather than a View, so this call ends a modifier chain instead of
     * extending it, yet it still defers entirely to the supertype.
     */
    override fun asRenderable(): Renderable { return super.asRenderable() }

    override fun aspectRatio(aspectRatio: Double?, contentMode: Int): View { return super.aspectRatio(aspectRatio, contentMode) }

    override fun autocorrectionDisabled(disable: Boolean): View { return super.autocorrectionDisabled(disable) }

    override fun backDismissDisabled(disabled: Boolean): View { return super.backDismissDisabled(disabled) }

    override fun background(placement: String, aligment: String, background: View): View { return super.background(placement, aligment, background) }

    override fun backgroundStyle(style: ShapeStyle): View { return super.backgroundStyle(style) }

    override fun badgeProminence(prominence: Int): View { return super.badgeProminence(prominence) }

    override fun baselineOffset(delta: Double): View { return super.baselineOffset(delta) }

    override fun blendMode(blendMode: Int): View { return super.blendMode(blendMode) }

    override fun blur(radius: Double, opaque: Boolean): View { return super.blur(radius, opaque) }

    /**
     * Builds the content with a ComposeBuilder whose closure returns ComposeResult.ok without
     * emitting any child view. As a result, every modifier applied to this view wraps empty
     * content.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeResult.ok
        }
    }

    override fun bold(active: Boolean): View { return super.bold(active) }

    override fun border(style: ShapeStyle, width: Double): View { return super.border(style, width) }

    override fun bridgedGesture(gesture: Any, mask: Boolean): View { return super.bridgedGesture(gesture, mask) }

    override fun bridgedSimultaneousGesture(gesture: Any, mask: Boolean): View { return super.bridgedSimultaneousGesture(gesture, mask) }

    override fun bridgedStrikethrough(enable: Boolean): View { return super.bridgedStrikethrough(enable) }

    override fun bridgedTextCase(threshold: Int?): View { return super.bridgedTextCase(threshold) }

    override fun bridgedUnderline(active: Boolean): View { return super.bridgedUnderline(active) }

    override fun brightness(amount: Double): View { return super.brightness(amount) }

    override fun buttonBorderShape(shape: Any?): View { return super.buttonBorderShape(shape) }

    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View { return super.buttonRepeatBehavior(behavior) }

    override fun buttonSizing(sizing: ButtonSizing): View { return super.buttonSizing(sizing) }

    override fun buttonStyle(style: Int): View { return super.buttonStyle(style) }

    override fun clipShape(shape: Shape, style: FillStyle): View { return super.clipShape(shape, style) }

    override fun clipped(antialiased: Boolean): View { return super.clipped(antialiased) }

    override fun colorInvert(): View { return super.colorInvert() }

    override fun colorMultiply(color: Color): View { return super.colorMultiply(color) }

    override fun colorScheme(colorScheme: Int): View { return super.colorScheme(colorScheme) }

    /**
     * Takes a function from a Compose Modifier to a Modifier and passes it through uncalled. This
     * lets Compose-level changes be attached to the view.
     */
    override fun composeModifier(modify: (Modifier) -> Modifier): View { return super.composeModifier(modify) }

    override fun compositingGroup(): View { return super.compositingGroup() }

    /**
     * Follows the same pattern as alert above, adding titleVisibility. Data may again be null
     * while actions expects a non-null T.
     */
    override fun <T> confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, data: T?, actions: (T) -> View): View { return super.confirmationDialog(titleKey, isPresented, titleVisibility, data, actions) }

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View { return super.containerBackground(placement, alignment, content) }

    override fun containerRelativeFrame(set: Axis.Set, count: Int, span: Int, spacing: Double, alignment: Alignment): View { return super.containerRelativeFrame(set, count, span, spacing, alignment) }

    /**
     * T appears in no parameter, so Kotlin cannot infer it, and the super call has to name it
     * explicitly as containerShape<T>.
     */
    override fun <T> containerShape(shape: Shape): View { return super.containerShape<T>(shape) }

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View { return super.contentMargins(length, placement) }

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: Boolean): View { return super.contentShape(kinds, shape, eoFill) }

    override fun contentTransition(transition: Any?): View { return super.contentTransition(transition) }

    override fun contextMenu(menuItems: () -> View): View { return super.contextMenu(menuItems) }

    override fun contrast(amount: Double): View { return super.contrast(amount) }

    override fun controlGroupStyle(style: ControlGroupStyle): View { return super.controlGroupStyle(style) }

    override fun controlSize(size: ControlSize): View { return super.controlSize(size) }

    override fun coordinateSpace(coordinateSpace: NamedCoordinateSpace): View { return super.coordinateSpace(coordinateSpace) }

    override fun cornerRadius(radius: Double, antialiased: Boolean): View { return super.cornerRadius(radius, antialiased) }

    /**
     * forPlacements is a vararg and arrives here as an array. The spread operator passes its
     * elements individually, not the array as one argument, to the inherited version. For example,
     * two placements stay two arguments, and zero placements stay zero. defaultVisibility below
     * does the same with its for parameter.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg forPlacements: AdaptableTabBarPlacement): View { return super.customizationBehavior(behavior, *forPlacements) }

    override fun customizationID(identifier: String): View { return super.customizationID(identifier) }

    override fun datePickerStyle(style: Int): View { return super.datePickerStyle(style) }

    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View { return super.defaultAdaptableTabBarPlacement(placement) }

    override fun defaultAppStorage(store: UserDefaults): View { return super.defaultAppStorage(store) }

    override fun defaultHoverEffect(hoverEffect: HoverEffect): View { return super.defaultHoverEffect(hoverEffect) }

    override fun defaultVisibility(visibility: Visibility, vararg `for`: AdaptableTabBarPlacement): View { return super.defaultVisibility(visibility, *`for`) }

    override fun defersSystemGestures(edges: Edge.Set): View { return super.defersSystemGestures(edges) }

    override fun deleteDisabled(active: Boolean): View { return super.deleteDisabled(active) }

    override fun dialogSuppression(titleKey: String, isSuppressed: Binding<Boolean>): View { return super.dialogSuppression(titleKey, isSuppressed) }

    override fun dialogSuppressionToggle(labelKey: LocalizedStringResource, isSuppressed: Binding<Boolean>): View { return super.dialogSuppressionToggle(labelKey, isSuppressed) }

    /**
     * The qualified super<MutableStruct> call selects MutableStruct's implementation of didmutate.
     * The return simply passes back its Unit result.
     */
    override fun didmutate() { return super<MutableStruct>.didmutate() }

    override fun disabled(disabled: Boolean): View { return super.disabled(disabled) }

    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View { return super.disclosureGroupStyle(style) }

    override fun dragConfiguration(configuration: DragConfiguration): View { return super.dragConfiguration(configuration) }

    /**
     * Argument order follows the inherited signature exactly. The two id-mapping closures are
     * handed over uncalled, with the Namespace.ID and the nullable in value between them.
     */
    override fun dragContainer(`for`: kotlin.reflect.KClass<*>, containerItemID: (Any) -> Any, itemID: Namespace.ID, `in`: Any?, containerItemIDs: (Any) -> Any): View { return super.dragContainer(`for`, containerItemID, itemID, `in`, containerItemIDs) }

    override fun draggable(kClass: kotlin.reflect.KClass<*>, containerItemID: Any?, itemID: (Any) -> Any): View { return super.draggable(kClass, containerItemID, itemID) }

    override fun drawingGroup(): View { return super.drawingGroup() }

    override fun dropConfiguration(configuration: (DropSession) -> DropConfiguration): View { return super.dropConfiguration(configuration) }

    /**
     * The action receives the dropped items as an Array<Any?> together with the DropSession.
     * isEnabled is forwarded as given.
     */
    override fun dropDestination(`for`: kotlin.reflect.KClass<*>, isEnabled: Boolean, action: (Array<Any?>, DropSession) -> Unit): View { return super.dropDestination(`for`, isEnabled, action) }

    /**
     * The range is a Kotlin IntRange, inclusive at both ends, so for example 1..3 covers 1, 2 and
     * 3.
     */
    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View { return super.dynamicTypeSize(range) }

    override fun environment(keyPath: String, value: EnvironmentSupport): View { return super.environment(keyPath, value) }

    override fun environmentObject(store: Any?): View { return super.environmentObject(store) }

    override fun equatable(): View { return super.equatable() }

    /**
     * Error is written as skip.lib.Error because the bare name in Kotlin resolves to kotlin.Error.
     * Since this is an override, the Result type must match the inherited fileMover signature,
     * which the qualification keeps.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL, onCompletion: (Result<URL, skip.lib.Error>) -> Unit): View { return super.fileMover(isPresented, file, onCompletion) }

    override fun findDisabled(active: Boolean): View { return super.findDisabled(active) }

    override fun findNavigator(isPresented: Binding<Boolean>): View { return super.findNavigator(isPresented) }

    override fun fixedSize(): View { return super.fixedSize() }

    override fun flipsForRightToLeftLayoutDirection(flips: Boolean): View { return super.flipsForRightToLeftLayoutDirection(flips) }

    override fun focused(value: Binding<Boolean>): View { return super.focused(value) }

    /**
     * Focus state arrives as a getter, a setter and the value that counts as focused, rather than
     * as a Binding. focusedHashable below uses the same shape with Any? values.
     */
    override fun focusedBool(boolValue: () -> Boolean, setBoolValue: (Boolean) -> Unit, equals: Boolean): View { return super.focusedBool(boolValue, setBoolValue, equals) }

    override fun focusedHashable(focusedValue: () -> Any?, setFocusedValue: (Any?) -> Unit, equals: Any?): View { return super.focusedHashable(focusedValue, setFocusedValue, equals) }

    override fun font(font: Font?): View { return super.font(font) }

    override fun fontDesign(design: Int?): View { return super.fontDesign(design) }

    override fun fontWeight(weight: Int?): View { return super.fontWeight(weight) }

    override fun fontWidth(width: Font.Width?): View { return super.fontWidth(width) }

    override fun foregroundColor(color: Color?): View { return super.foregroundColor(color) }

    override fun foregroundStyle(style: ShapeStyle): View { return super.foregroundStyle(style) }

    override fun formStyle(style: FormStyle): View { return super.formStyle(style) }

    /**
     * All eight arguments go through in declaration order. A null width or height bound is passed
     * on as null, not replaced with a default here, and both alignments travel as strings.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, horizontalAlignment: String, verticalAlignment: String): View { return super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, horizontalAlignment, verticalAlignment) }

    /**
     * Presentation state is a getter and setter pair rather than a Binding. Content is an already
     * built View, unlike the closures taken by contextMenu or containerBackground, and onDismiss
     * may be null.
     */
    override fun fullScreenCover(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View { return super.fullScreenCover(isPresented, setPresented, onDismiss, content) }

    /**
     * V is the gesture's value type. The including mask is forwarded unchanged, so it is the
     * inherited gesture that combines it with the gesture.
     */
    override fun <V> gesture(gesture: Gesture<V>, including: GestureMask): View { return super.gesture(gesture, including) }

    /**
     * Callback for leaving this view. The default empty lambda means that invoking it before
     * assignment does nothing instead of failing. Internal visibility keeps assignment within the
     * same module.
     */
    internal var onExitToMain: () -> Unit = {}

    /**
     * Counter required by MutableStruct. Each instance starts at 0, and nothing in this class
     * writes it after initialisation.
     */
    override var smutatingcount: Int = 0

    /**
     * The shape parameter is named in, so it is backtick-escaped like the others. Glass, shape and
     * isEnabled are forwarded unchanged.
     */
    override fun glassEffect(glass: Glass, `in`: Shape, isEnabled: Boolean): View { return super.glassEffect(glass, `in`, isEnabled) }

    override fun glassEffectID(id: Any?, `in`: Namespace.ID): View { return super.glassEffectID(id, `in`) }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View { return super.glassEffectTransition(transition, isEnabled) }

    /**
     * Unlike glassEffectID above, the namespace here is passed through a parameter named namespace
     * rather than in. Both values are forwarded as given.
     */
    override fun glassEffectUnion(id: Any?, namespace: Namespace.ID): View { return super.glassEffectUnion(id, namespace) }

    /**
     * The last forwarding override: amount is passed unchanged, so the treatment of negative or
     * very large values is up to the inherited grayscale.
     */
    override fun grayscale(amount: Double): View { return super.grayscale(amount) }
}
