/*
 * Declares a Skip UI view that stores a nullable back callback, an integer, a base URL string, a
 * token string and a league identifier, and whose body composes no child content. Everything else
 * in the class is a long run of modifier overrides. Each one passes its arguments unchanged to
 * View's own implementation through a super call qualified with View, so a call such as frame or
 * font on this view gives exactly what View alone would give. The class also implements
 * MutableStruct and so carries the counter that interface declares. The overrides share no state
 * with one another, and no call order is required among them or relative to body.
 */
package hello.skip

import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import kotlin.ranges.ClosedRange
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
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
import skip.ui.DynamicTypeSize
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

/**
 * Two supertypes are listed, View and MutableStruct, so every forwarding override names View
 * explicitly with super<View> to make clear which supertype's member runs.
 */
internal class RetroSponsorView : View, skip.lib.MutableStruct {
    /**
     * Counter declared by MutableStruct; each new instance starts at zero, and this class only
     * initializes it.
     */
    override var smutatingcount: Int = 0
    /**
     * Nullable, so the view can be built without a back action; the shown code stores it but does
     * not invoke it, so passing null causes no failure here.
     */
    internal var onBack: (() -> Unit)?
    internal var trikot1: Int
    /**
     * These string properties are kept exactly as given: an empty or malformed value is accepted
     * and stored without any check.
     */
    internal var baseURL: String
    /**
     * Held as a plain mutable String beside the other properties; this class neither parses nor
     * inspects it.
     */
    internal var token: String
    internal var leagueID: String
    /**
     * Assigns all five parameters straight to their properties, with no checks. Since every
     * property is a var, callers may reassign any of them later.
     */
    constructor(onBack: (() -> Unit)?, trikot1: Int, baseURL: String, token: String, leagueID: String) {
        this.onBack = onBack
        this.trikot1 = trikot1
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
    }

    /**
     * Wraps a lambda in ComposeBuilder. When the builder runs, the lambda receives a
     * ComposeContext, emits nothing into it and reports ComposeResult.ok, so the view takes part
     * in composition without adding any child.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeResult.ok
        }
    }

    /**
     * This and every later override has the same shape: it takes View's modifier signature, passes
     * each argument in the same order to super<View>, and returns that View untouched. For
     * example, accessibilityHint("Back") here yields what View's own accessibilityHint("Back")
     * yields. Deleting any one of them would leave View's behavior unchanged for that call.
     */
    override fun accessibilityCustomContent(resource: LocalizedStringResource, value: String?, isImportant: Any?): View {
        return super<View>.accessibilityCustomContent(resource, value, isImportant)
    }

    /**
     * isImportant is typed Any?, so whatever object the caller supplies, or null, reaches View
     * without conversion.
     */
    override fun accessibilityDirectTouch(enabled: kotlin.Boolean, options: AccessibilityDirectTouchOptions): View {
        return super<View>.accessibilityDirectTouch(enabled, options)
    }

    override fun accessibilityElement(children: skip.ui.AccessibilityChildBehavior): View {
        return super<View>.accessibilityElement(children)
    }

    override fun accessibilityFocused(isFocused: Any?): View {
        return super<View>.accessibilityFocused(isFocused)
    }

    /**
     * level passes straight through with no range check, so any Int reaches View, zero and
     * negative values included.
     */
    override fun accessibilityHeading(level: Int): View {
        return super<View>.accessibilityHeading(level)
    }

    /**
     * Both flags are Boolean and are forwarded in the order isHidden, ismerge; swapping them in
     * this call would still compile but would invert their meaning.
     */
    override fun accessibilityHidden(isHidden: kotlin.Boolean, ismerge: kotlin.Boolean): View {
        return super<View>.accessibilityHidden(isHidden, ismerge)
    }

    override fun accessibilityHint(hint: String): View {
        return super<View>.accessibilityHint(hint)
    }

    /**
     * identifier and verbatim go to View in the same order they arrive; no trimming or check for
     * an empty identifier happens here.
     */
    override fun accessibilityIdentifier(identifier: String, verbatim: kotlin.Boolean): View {
        return super<View>.accessibilityIdentifier(identifier, verbatim)
    }

    override fun accessibilityIgnoresInvertColors(ignoresInvertColors: kotlin.Boolean): View {
        return super<View>.accessibilityIgnoresInvertColors(ignoresInvertColors)
    }

    override fun accessibilityInputLabels(labels: Any?): View {
        return super<View>.accessibilityInputLabels(labels)
    }

    override fun accessibilityLabel(label: String, verbatim: kotlin.Boolean): View {
        return super<View>.accessibilityLabel(label, verbatim)
    }

    /**
     * The Namespace.ID parameter is nullable, so a null namespace reaches View as null rather than
     * being replaced by a default.
     */
    override fun accessibilityLabeledPair(role: AccessibilityLabeledPairRole, id: Any?, in_: Namespace.ID?): View {
        return super<View>.accessibilityLabeledPair(role, id, in_)
    }

    override fun accessibilityLinkedGroup(id: Any?, in_: Namespace.ID?): View {
        return super<View>.accessibilityLinkedGroup(id, in_)
    }

    override fun accessibilityRemoveTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityRemoveTraits(traits)
    }

    /**
     * The representation lambda is passed along without being invoked; View decides when, or
     * whether, it runs.
     */
    override fun accessibilityRepresentation(representation: () -> View): View {
        return super<View>.accessibilityRepresentation(representation)
    }

    override fun accessibilityRespondsToUserInteraction(respondsToUserInteraction: kotlin.Boolean): View {
        return super<View>.accessibilityRespondsToUserInteraction(respondsToUserInteraction)
    }

    /**
     * entries is forwarded as an uncalled function, so the rotor content is built only if View
     * calls it.
     */
    override fun accessibilityRotor(label: String, entries: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(label, entries)
    }

    override fun accessibilityRotorEntry(id: Any?, in_: Namespace.ID?): View {
        return super<View>.accessibilityRotorEntry(id, in_)
    }

    /**
     * handler receives an Edge from View; this class does not wrap it, so every edge value View
     * reports reaches the caller's handler directly.
     */
    override fun accessibilityScrollAction(handler: (Edge) -> Unit): View {
        return super<View>.accessibilityScrollAction(handler)
    }

    override fun accessibilityShowsLargeContentViewer(): View {
        return super<View>.accessibilityShowsLargeContentViewer()
    }

    /**
     * Any Double is forwarded unchanged, including negative values and NaN.
     */
    override fun accessibilitySortPriority(priority: Double): View {
        return super<View>.accessibilitySortPriority(priority)
    }

    override fun accessibilityTextContentType(kind: AccessibilityTextContentType): View {
        return super<View>.accessibilityTextContentType(kind)
    }

    override fun accessibilityValue(valueDescription: String): View {
        return super<View>.accessibilityValue(valueDescription)
    }

    override fun accessibilityZoomAction(handler: (AccessibilityZoomGestureAction) -> Unit): View {
        return super<View>.accessibilityZoomAction(handler)
    }

    /**
     * data is T? while content takes T. This override does no null check, so how a null data value
     * is handled is left entirely to View's alert.
     */
    override fun <T> alert(title: String, isPresented: Binding<kotlin.Boolean>, data: T?, content: (T) -> View): View {
        return super<View>.alert(title, isPresented, data, content)
    }

    override fun allowedDynamicRange(range: Image.DynamicRange?): View {
        return super<View>.allowedDynamicRange(range)
    }

    override fun allowsHitTesting(enabled: kotlin.Boolean): View {
        return super<View>.allowsHitTesting(enabled)
    }

    override fun allowsTightening(enabled: kotlin.Boolean): View {
        return super<View>.allowsTightening(enabled)
    }

    /**
     * Both callbacks are forwarded without wrapping: onOverscroll receives whatever Double values
     * View reports, and onOverscrollEnd runs whenever View calls it.
     */
    override fun androidVerticalOverscrollPullDown(enabled: kotlin.Boolean, onOverscroll: (Double) -> Unit, onOverscrollEnd: () -> Unit): View {
        return super<View>.androidVerticalOverscrollPullDown(enabled, onOverscroll, onOverscrollEnd)
    }

    override fun animation(animation: Animation?): View {
        return super<View>.animation(animation)
    }

    override fun applyContentModifier(modifier: Any?): View {
        return super<View>.applyContentModifier(modifier)
    }

    /**
     * Unlike the modifier overrides, this returns a Renderable, but it still delegates, so this
     * view is converted exactly as View's default conversion does it.
     */
    override fun asRenderable(): Renderable {
        return super<View>.asRenderable()
    }

    /**
     * A null aspectRatio is forwarded as null together with the contentMode Int; neither value is
     * validated here.
     */
    override fun aspectRatio(aspectRatio: Double?, contentMode: Int): View {
        return super<View>.aspectRatio(aspectRatio, contentMode)
    }

    override fun autocorrectionDisabled(disable: kotlin.Boolean): View {
        return super<View>.autocorrectionDisabled(disable)
    }

    override fun backDismissDisabled(disabled: kotlin.Boolean): View {
        return super<View>.backDismissDisabled(disabled)
    }

    /**
     * Alignment is given as two strings and the background as a ready View, not a lambda; all
     * three pass through unchanged.
     */
    override fun background(horizontalAlignment: String, verticalAlignment: String, content: View): View {
        return super<View>.background(horizontalAlignment, verticalAlignment, content)
    }

    override fun backgroundStyle(style: ShapeStyle?): View {
        return super<View>.backgroundStyle(style)
    }

    /**
     * count is forwarded as it is, so zero or negative counts are not filtered in this class.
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

    override fun blur(radius: Double, opaque: kotlin.Boolean): View {
        return super<View>.blur(radius, opaque)
    }

    override fun bold(isActive: kotlin.Boolean): View {
        return super<View>.bold(isActive)
    }

    /**
     * The ShapeStyle parameter s and the width pass through as given; a zero or negative width is
     * not rejected here.
     */
    override fun border(s: ShapeStyle, width: Double): View {
        return super<View>.border(s, width)
    }

    /**
     * gesture is typed Any, so no type check happens before it reaches View; the same holds for
     * the simultaneous variant below.
     */
    override fun bridgedGesture(gesture: Any, isIncluded: kotlin.Boolean): View {
        return super<View>.bridgedGesture(gesture, isIncluded)
    }

    override fun bridgedSimultaneousGesture(gesture: Any, isIncluded: kotlin.Boolean): View {
        return super<View>.bridgedSimultaneousGesture(gesture, isIncluded)
    }

    override fun bridgedStrikethrough(isActive: kotlin.Boolean): View {
        return super<View>.bridgedStrikethrough(isActive)
    }

    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(isActive: kotlin.Boolean): View {
        return super<View>.bridgedUnderline(isActive)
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
     * The clip shape and fill style go to View together; this class does not combine or alter
     * them.
     */
    override fun clipShape(shape: Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(antialiased: kotlin.Boolean): View {
        return super<View>.clipped(antialiased)
    }

    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }

    override fun colorMultiply(color: Color): View {
        return super<View>.colorMultiply(color)
    }

    override fun colorScheme(colorScheme: Int): View {
        return super<View>.colorScheme(colorScheme)
    }

    /**
     * The transform takes and returns an androidx Compose Modifier. It is not applied here but
     * handed on, so View decides where in its modifier chain it runs.
     */
    override fun composeModifier(transform: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(transform)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * Same generic pattern as alert, with titleVisibility added between isPresented and data; the
     * Binding is passed on, not read, so presentation state stays with the caller.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<kotlin.Boolean>, titleVisibility: Visibility, data: T?, content: (T) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, titleVisibility, data, content)
    }

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View {
        return super<View>.containerBackground(placement, alignment, content)
    }

    /**
     * count and index are not checked against each other. For example, count 3 with index 5
     * reaches View exactly as given, as does a negative spacing.
     */
    override fun containerRelativeFrame(axes: Axis.Set, count: Int, index: Int, spacing: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axes, count, index, spacing, alignment)
    }

    /**
     * T appears in no parameter, so the compiler cannot infer it from the arguments and callers
     * must state it explicitly.
     */
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape(shape)
    }

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(length, placement)
    }

    /**
     * eoFill is forwarded beside kinds and shape in the same order; nothing here changes the fill
     * rule.
     */
    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: kotlin.Boolean): View {
        return super<View>.contentShape(kinds, shape, eoFill)
    }

    override fun contentTransition(transition: Any?): View {
        return super<View>.contentTransition(transition)
    }

    override fun contextMenu(menu: () -> View): View {
        return super<View>.contextMenu(menu)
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

    override fun coordinateSpace(space: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(space)
    }

    override fun cornerRadius(radius: Double, antialiased: kotlin.Boolean): View {
        return super<View>.cornerRadius(radius, antialiased)
    }

    /**
     * The spread operator * passes the received array on as separate vararg elements. Without it,
     * the array itself would be offered as a single argument, which does not match the
     * AdaptableTabBarPlacement element type and would not compile. When no placements are given,
     * an empty list reaches View.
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
     * Uses the same spread forwarding as customizationBehavior; for placements a then b, View
     * receives exactly a, b in that order.
     */
    override fun defaultVisibility(visibility: Visibility, vararg placements: AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(visibility, *placements)
    }

    override fun defersSystemGestures(edges: Edge.Set): View {
        return super<View>.defersSystemGestures(edges)
    }

    override fun deleteDisabled(disabled: kotlin.Boolean): View {
        return super<View>.deleteDisabled(disabled)
    }

    override fun dialogSuppression(titleKey: String, isSuppressed: Binding<kotlin.Boolean>): View {
        return super<View>.dialogSuppression(titleKey, isSuppressed)
    }

    /**
     * Takes a LocalizedStringResource instead of the String that dialogSuppression takes, and
     * forwards to View's dialogSuppressionToggle rather than to dialogSuppression.
     */
    override fun dialogSuppressionToggle(titleKey: LocalizedStringResource, isSuppressed: Binding<kotlin.Boolean>): View {
        return super<View>.dialogSuppressionToggle(titleKey, isSuppressed)
    }

    override fun disabled(disabled: kotlin.Boolean): View {
        return super<View>.disabled(disabled)
    }

    override fun disclosureGroupStyle(style: DisclosureGroupStyle): View {
        return super<View>.disclosureGroupStyle(style)
    }

    override fun dragConfiguration(configuration: skip.ui.DragConfiguration): View {
        return super<View>.dragConfiguration(configuration)
    }

    /**
     * type is a KClass<*>, so the element class is chosen at run time. isIncluded and data are
     * Any?-to-Any? functions forwarded without being called, and defaultValue goes through as
     * given, null included.
     */
    override fun dragContainer(type: KClass<*>, isIncluded: (Any?) -> Any?, in_: Namespace.ID, defaultValue: Any?, data: (Any?) -> Any?): View {
        return super<View>.dragContainer(type, isIncluded, in_, defaultValue, data)
    }

    override fun draggable(type: KClass<*>, defaultValue: Any?, data: (Any?) -> Any?): View {
        return super<View>.draggable(type, defaultValue, data)
    }

    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }

    override fun dropConfiguration(configuration: (skip.ui.DropSession) -> skip.ui.DropConfiguration): View {
        return super<View>.dropConfiguration(configuration)
    }

    /**
     * Array here is skip.lib.Array from the imports, not Kotlin's built-in Array, so the action
     * receives the skip collection along with the DropSession.
     */
    override fun dropDestination(type: KClass<*>, isEnabled: kotlin.Boolean, action: (Array<Any?>, skip.ui.DropSession) -> Unit): View {
        return super<View>.dropDestination(type, isEnabled, action)
    }

    /**
     * A ClosedRange includes both ends. The range is handed on without checking that its start is
     * not after its end.
     */
    override fun dynamicTypeSize(size: ClosedRange<DynamicTypeSize>): View {
        return super<View>.dynamicTypeSize(size)
    }

    override fun environment(keyName: String, support: EnvironmentSupport): View {
        return super<View>.environment(keyName, support)
    }

    override fun environmentObject(o: Any?): View {
        return super<View>.environmentObject(o)
    }

    override fun equatable(): View {
        return super<View>.equatable()
    }

    /**
     * Result here is skip.lib.Result over URL and skip.lib.Error, and file may be null;
     * onCompletion is forwarded for View to call with success or failure.
     */
    override fun fileMover(isPresented: Binding<kotlin.Boolean>, file: URL?, onCompletion: (skip.lib.Result<URL, skip.lib.Error>) -> Unit): View {
        return super<View>.fileMover(isPresented, file, onCompletion)
    }

    override fun findDisabled(disabled: kotlin.Boolean): View {
        return super<View>.findDisabled(disabled)
    }

    override fun findNavigator(isPresented: Binding<kotlin.Boolean>): View {
        return super<View>.findNavigator(isPresented)
    }

    override fun fixedSize(): View {
        return super<View>.fixedSize()
    }

    override fun flipsForRightToLeftLayoutDirection(enabled: kotlin.Boolean): View {
        return super<View>.flipsForRightToLeftLayoutDirection(enabled)
    }

    override fun focused(binding: Binding<kotlin.Boolean>): View {
        return super<View>.focused(binding)
    }

    /**
     * binding has the shape of a getter and to has the shape of a setter; together with equals,
     * all three go to View uncalled and unchanged.
     */
    override fun focusedBool(binding: () -> kotlin.Boolean, to: (kotlin.Boolean) -> Unit, equals: kotlin.Boolean): View {
        return super<View>.focusedBool(binding, to, equals)
    }

    /**
     * Same getter and setter shape as focusedBool, but for Any? values; equals is a non-null Any,
     * so a null comparison value cannot be passed here.
     */
    override fun focusedHashable(binding: () -> Any?, to: (Any?) -> Unit, equals: Any): View {
        return super<View>.focusedHashable(binding, to, equals)
    }

    /**
     * A null font is forwarded as null, and no fallback font is substituted in this class; the
     * design, weight and width overrides below treat null the same way.
     */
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
     * All six size bounds are nullable and are forwarded as width min, ideal, max, then height
     * min, ideal, max. Their ordering is not checked here, so minWidth 200 with maxWidth 100
     * reaches View as given.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, horizontalAlignment: String, verticalAlignment: String): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, horizontalAlignment, verticalAlignment)
    }

    /**
     * Presentation state comes as a getter and setter pair instead of a Binding; onDismiss may be
     * null, and content is an already built View rather than a lambda.
     */
    override fun fullScreenCover(getIsPresented: () -> kotlin.Boolean, setIsPresented: (kotlin.Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View {
        return super<View>.fullScreenCover(getIsPresented, setIsPresented, onDismiss, content)
    }

    /**
     * V is bounded by Any, so the gesture's value type cannot be nullable; the gesture and its
     * GestureMask are forwarded unchanged.
     */
    override fun <V : Any> gesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.gesture(gesture, including)
    }

    /**
     * Here the shape is required, while glassEffectID below accepts a nullable namespace; each
     * value is forwarded exactly as typed.
     */
    override fun glassEffect(glass: Glass, in_: Shape, isEnabled: kotlin.Boolean): View {
        return super<View>.glassEffect(glass, in_, isEnabled)
    }

    override fun glassEffectID(id: Any?, in_: Namespace.ID?): View {
        return super<View>.glassEffectID(id, in_)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: kotlin.Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    /**
     * Both id and namespace are non-null, unlike glassEffectID, so a union always reaches View
     * with an identifier and a namespace.
     */
    override fun glassEffectUnion(id: Any, namespace: Namespace.ID): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }

    /**
     * Set is skip.lib.Set from the imports; both sets go to View unchanged, even when empty.
     */
    override fun handlesExternalEvents(matching: Set<String>, allowing: Set<String>): View {
        return super<View>.handlesExternalEvents(matching, allowing)
    }

    override fun headerProminence(prominence: Prominence): View {
        return super<View>.headerProminence(prominence)
    }

    override fun help(text: String): View {
        return super<View>.help(text)
    }

    override fun hidden(): View {
        return super<View>.hidden()
    }

    /**
     * Same signature and forwarding as gesture; only the View method called differs.
     */
    override fun <V : Any> highPriorityGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.highPriorityGesture(gesture, including)
    }

    override fun hoverEffect(effect: HoverEffect, isEnabled: kotlin.Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(disabled: kotlin.Boolean): View {
        return super<View>.hoverEffectDisabled(disabled)
    }

    override fun hueRotation(angle: Double): View {
        return super<View>.hueRotation(angle)
    }

    /**
     * id is Any?, so a null identity value is forwarded without substitution.
     */
    override fun id(id: Any?): View {
        return super<View>.id(id)
    }

    /**
     * regions and edges are both plain Ints, so passing them in swapped order would compile
     * unnoticed; they reach View in the order given.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale?): View {
        return super<View>.imageScale(scale)
    }

    /**
     * The Binding and the content lambda go to View untouched; the lambda is not invoked here.
     */
    override fun inspector(isPresented: Binding<kotlin.Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(disabled: kotlin.Boolean): View {
        return super<View>.interactiveDismissDisabled(disabled)
    }

    /**
     * The last forwarding override; like the others it returns View's result directly and adds no
     * behavior to this view.
     */
    override fun invalidatableContent(invalidatable: kotlin.Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }
}
