/*
 * Defines a view type whose only stored state is the onBack closure, with every assignment to it
 * bracketed by the MutableStruct willmutate and didmutate calls. Every other member overrides a
 * View modifier method and passes its arguments unchanged to View's own implementation through
 * super<View>. Calling any of these modifiers on this view therefore yields exactly what View's
 * default produces for the same arguments. None of these overrides reads or changes onBack, so the
 * closure and the modifier chain do not affect each other.
 */
package hello.skip

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import skip.foundation.URL
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.model.Publisher
import skip.ui.Alignment
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.Color
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DragSession
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.HoverPhase
import skip.ui.MatchedGeometryProperties
import skip.ui.Material3BottomAppBarOptions
import skip.ui.Material3ButtonOptions
import skip.ui.Material3NavigationBarOptions
import skip.ui.Material3RippleOptions
import skip.ui.Material3SegmentedButtonOptions
import skip.ui.Material3TextFieldOptions
import skip.ui.Material3TextOptions
import skip.ui.Material3TopAppBarOptions
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationSplitViewStyle
import skip.ui.PresentationAdaptation
import skip.ui.PresentationBackgroundInteraction
import skip.ui.PresentationContentInteraction
import skip.ui.ScrollBounceBehavior
import skip.ui.ScrollEdgeEffectStyle
import skip.ui.ScrollTargetBehavior
import skip.ui.SearchToolbarBehavior
import skip.ui.SpringLoadingBehavior
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct. onBack starts as an empty lambda, so invoking it before
 * anything is assigned does nothing. Every override below names super<View> explicitly, which
 * fixes the target to View's implementation whatever else the type inherits.
 */
class RetroPositionsView: View, MutableStruct {
    // Every change is wrapped in the struct mutation callbacks
    internal var onBack: () -> Unit = {}
        set(newValue) {
            // Runs before the backing field changes, so the MutableStruct hook sees the object
            // while the old closure is still stored.
            willmutate()
            // Writing through field stores the value directly; assigning to onBack here instead
            // would call this setter again and recurse without end.
            field = newValue
            // Runs only after the new closure is stored. There is no try/finally, so if willmutate
            // or the store throws, didmutate is skipped.
            didmutate()
        }

    /**
     * ID appears in none of the parameters, so Kotlin cannot infer it and it has to be passed on
     * explicitly as a type argument. id and namespace are untyped Any values and reach View as
     * given, together with properties, anchor and isSource.
     */
    override fun <ID> matchedGeometryEffect(id: Any, namespace: Any, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect<ID>(id, namespace, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(options)
    }

    /**
     * The scheme lambda receives a ColorScheme and a Boolean and returns the scheme to use. It is
     * passed along without being evaluated here.
     */
    override fun material3ColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.material3ColorScheme(scheme)
    }

    override fun material3NavigationBar(options: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super<View>.material3NavigationBar(options)
    }

    override fun material3Ripple(options: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super<View>.material3Ripple(options)
    }

    override fun material3SegmentedButton(options: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View {
        return super<View>.material3SegmentedButton(options)
    }

    override fun material3Text(options: @Composable (Material3TextOptions) -> Material3TextOptions): View {
        return super<View>.material3Text(options)
    }

    override fun material3TextField(options: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View {
        return super<View>.material3TextField(options)
    }

    override fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View {
        return super<View>.material3TopAppBar(options)
    }

    /**
     * Has the same signature as material3ColorScheme but forwards on its own to View's
     * materialColorScheme. Neither override calls the other here.
     */
    override fun materialColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.materialColorScheme(scheme)
    }

    /**
     * Int-coded arguments such as behavior here and order and style below are forwarded without
     * range checks, so any Int, including negative ones, reaches View as given.
     */
    override fun menuActionDismissBehavior(behavior: Int): View {
        return super<View>.menuActionDismissBehavior(behavior)
    }

    override fun menuIndicator(visibility: Visibility): View {
        return super<View>.menuIndicator(visibility)
    }

    override fun menuOrder(order: Int): View {
        return super<View>.menuOrder(order)
    }

    override fun menuStyle(style: Int): View {
        return super<View>.menuStyle(style)
    }

    /**
     * No clamping is applied here, so a factor of 0.5, 0.0 or even a negative value arrives at
     * View unchanged.
     */
    override fun minimumScaleFactor(factor: Double): View {
        return super<View>.minimumScaleFactor(factor)
    }

    /**
     * The ViewModifier object is handed over as it is. This override does not apply it or inspect
     * it.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super<View>.modifier(modifier)
    }

    override fun monospaced(isMonospaced: Boolean): View {
        return super<View>.monospaced(isMonospaced)
    }

    override fun monospacedDigit(): View {
        return super<View>.monospacedDigit()
    }

    override fun moveDisabled(isDisabled: Boolean): View {
        return super<View>.moveDisabled(isDisabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super<View>.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(isHidden: Boolean): View {
        return super<View>.navigationBarBackButtonHidden(isHidden)
    }

    override fun navigationBarTitleDisplayMode(displayMode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * The destination closure maps a pushed value of type Any to a View and is registered under
     * destinationKey. It is not invoked here, so the mapping is evaluated only when View calls it.
     */
    override fun navigationDestination(destinationKey: String, destination: (Any) -> View): View {
        return super<View>.navigationDestination(destinationKey, destination)
    }

    /**
     * title and layoutMode are both nullable, and a null is forwarded as null with no default
     * substituted. navigationStackLayoutHints below takes the same two optional values, just
     * without a key.
     */
    override fun navigationDestinationLayoutHints(destinationKey: String, title: Text?, layoutMode: Int?): View {
        return super<View>.navigationDestinationLayoutHints(destinationKey, title, layoutMode)
    }

    override fun navigationDocument(url: URL): View {
        return super<View>.navigationDocument(url)
    }

    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super<View>.navigationSplitViewColumnWidth(width)
    }

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super<View>.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(title: Text?, layoutMode: Int?): View {
        return super<View>.navigationStackLayoutHints(title, layoutMode)
    }

    override fun navigationStackTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.navigationStackTransitions(transitions)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super<View>.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super<View>.navigationTitle(title)
    }

    /**
     * Both coordinates keep their order. For example, offset(10.0, -4.0) reaches View as x = 10.0
     * and y = -4.0.
     */
    override fun offset(x: Double, y: Double): View {
        return super<View>.offset(x, y)
    }

    /**
     * The perform closure is only passed along and is not called here. The same holds for
     * onDisappear below.
     */
    override fun onAppear(perform: () -> Unit): View {
        return super<View>.onAppear(perform)
    }

    /**
     * Unlike ID in matchedGeometryEffect, V is inferred from the of argument, so the call needs no
     * explicit type argument.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super<View>.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(coordinateSpace, perform)
    }

    override fun onDisappear(perform: () -> Unit): View {
        return super<View>.onDisappear(perform)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    /**
     * transform turns a GeometryProxy into a T, and T is also the input type of action, so the
     * values transform computes are the ones action can receive. The KClass is passed alongside.
     * onGeometryChangeErased below takes the same pair of closures without it.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(type, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform)
    }

    /**
     * minimumDuration and maximumDistance are forwarded without validation. A zero or negative
     * value reaches View unchanged, together with the perform closure.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super<View>.onOpenURL(perform)
    }

    override fun onOpenURLString(perform: (String) -> Unit): View {
        return super<View>.onOpenURLString(perform)
    }

    /**
     * Everything here is typed Any. combine takes two values and returns one, and defaultValue is
     * forwarded with it, so the types the closures expect must agree with what View passes them at
     * runtime.
     */
    override fun onPreferenceChange(key: Any, defaultValue: Any, combine: (Any, Any) -> Any, action: (Any) -> Unit): View {
        return super<View>.onPreferenceChange(key, defaultValue, combine, action)
    }

    /**
     * The where clause requires P to be a Publisher whose output type is Output, and that is the
     * type perform accepts. The failure type is left as a star projection.
     */
    override fun <P, Output> onReceive(publisher: P, perform: (Output) -> Unit): View where P : Publisher<Output, *> {
        return super<View>.onReceive(publisher, perform)
    }

    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }

    /**
     * coordinateSpace is nullable and is forwarded even when null. perform receives two Double
     * values from View.
     */
    override fun onTapGesture(count: Int, including: Int, coordinateSpace: Any?, perform: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, including, coordinateSpace, perform)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    /**
     * style and alignment are plain strings passed through as given. content is a ready-made View
     * value, not a builder closure.
     */
    override fun overlay(style: String, alignment: String, content: View): View {
        return super<View>.overlay(style, alignment, content)
    }

    /**
     * The order is top, leading, bottom, trailing. For example, padding(8.0, 16.0, 8.0, 16.0)
     * gives View 8 at top and bottom and 16 at leading and trailing.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.padding(top, leading, bottom, trailing)
    }

    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super<View>.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super<View>.pickerStyle(style)
    }

    /**
     * Presentation state comes in as a Binding<Boolean> here, while sheet below takes a separate
     * getter and setter. content is a builder closure that is not called in this override.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge, content: () -> View): View {
        return super<View>.popover_2(isPresented, attachmentAnchor, arrowEdge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super<View>.position(x, y)
    }

    override fun preference(key: Any, value: Any): View {
        return super<View>.preference(key, value)
    }

    override fun preferredColorScheme(colorScheme: Int?): View {
        return super<View>.preferredColorScheme(colorScheme)
    }

    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super<View>.presentationBackground(alignment, content)
    }

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View {
        return super<View>.presentationBackgroundInteraction(interaction)
    }

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super<View>.presentationCompactAdaptation(adaptation)
    }

    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View {
        return super<View>.presentationContentInteraction(interaction)
    }

    override fun presentationCornerRadius(cornerRadius: Double?): View {
        return super<View>.presentationCornerRadius(cornerRadius)
    }

    /**
     * The detents and fractions arrays are forwarded together. Nothing here checks that they have
     * matching sizes or valid values.
     */
    override fun presentationDetents(detents: Array<Int>, fractions: Array<Double>): View {
        return super<View>.presentationDetents(detents, fractions)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super<View>.presentationDragIndicator(visibility)
    }

    override fun privacySensitive(sensitive: Boolean): View {
        return super<View>.privacySensitive(sensitive)
    }

    override fun progressViewStyle(progressViewStyle: Int): View {
        return super<View>.progressViewStyle(progressViewStyle)
    }

    override fun projectionEffect(transform: Any): View {
        return super<View>.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super<View>.redacted(reason)
    }

    /**
     * action is a suspend function, so it can be invoked only from a coroutine. This override just
     * hands it over.
     */
    override fun refreshable(action: suspend () -> Unit): View {
        return super<View>.refreshable(action)
    }

    override fun renameAction(action: Any): View {
        return super<View>.renameAction(action)
    }

    override fun replaceDisabled(disabled: Boolean): View {
        return super<View>.replaceDisabled(disabled)
    }

    /**
     * The rotation axis arrives as a single Tuple3 of three Doubles, while the anchor comes as
     * three separate Doubles. All seven values, including perspective, keep their positions.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.rotationEffect(angle, anchorX, anchorY)
    }

    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(length: Double): View {
        return super<View>.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    /**
     * x and y and the two anchor coordinates are forwarded in declared order with no checks, so
     * values of zero or below pass through as given.
     */
    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.scaleEffect(x, y, anchorX, anchorY)
    }

    override fun scaledToFill(): View {
        return super<View>.scaledToFill()
    }

    override fun scaledToFit(): View {
        return super<View>.scaledToFit()
    }

    override fun scenePadding(edges: Edge.Set): View {
        return super<View>.scenePadding(edges)
    }

    /**
     * axes is an Axis.Set, which can name several axes in one argument, and it is forwarded
     * together with behavior.
     */
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super<View>.scrollBounceBehavior(behavior, axes)
    }

    override fun scrollClipDisabled(disabled: Boolean): View {
        return super<View>.scrollClipDisabled(disabled)
    }

    override fun scrollContentBackground(visibility: Int): View {
        return super<View>.scrollContentBackground(visibility)
    }

    override fun scrollDisabled(disabled: Boolean): View {
        return super<View>.scrollDisabled(disabled)
    }

    override fun scrollDismissesKeyboard(dismissesKeyboard: Int): View {
        return super<View>.scrollDismissesKeyboard(dismissesKeyboard)
    }

    /**
     * edges is an Edge.Set, so one call can cover several edges. In scrollEdgeEffectStyle below,
     * style is nullable and null is forwarded as null.
     */
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectDisabled(disabled, edges)
    }

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectStyle(style, edges)
    }

    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super<View>.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any): View {
        return super<View>.scrollIndicatorsFlash(trigger)
    }

    /**
     * The position is exchanged through a getter and a setter closure instead of a Binding. Both
     * the getter and the setter use Any?, so a null position reaches View unchanged.
     */
    override fun scrollPosition(id: () -> Any?, setId: (Any?) -> Unit): View {
        return super<View>.scrollPosition(id, setId)
    }

    override fun scrollTarget(isEnabled: Boolean): View {
        return super<View>.scrollTarget(isEnabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super<View>.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(isEnabled: Boolean): View {
        return super<View>.scrollTargetLayout(isEnabled)
    }

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super<View>.searchToolbarBehavior(behavior)
    }

    /**
     * The search text also uses a getter and setter pair. prompt is a Text value, not a string.
     */
    override fun searchable(text: () -> String, setText: (String) -> Unit, prompt: Text): View {
        return super<View>.searchable(text, setText, prompt)
    }

    override fun sectionActions_2(content: () -> View): View {
        return super<View>.sectionActions_2(content)
    }

    override fun sectionIndexLabel(label: String): View {
        return super<View>.sectionIndexLabel(label)
    }

    override fun selectionDisabled(isDisabled: Boolean): View {
        return super<View>.selectionDisabled(isDisabled)
    }

    override fun sensoryFeedback(feedback: Int, trigger: Any): View {
        return super<View>.sensoryFeedback(feedback, trigger)
    }

    /**
     * Unlike sensoryFeedback with its fixed Int, this closure computes the feedback from two Any
     * values and may return null. The closure itself is not called here.
     */
    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int?): View {
        return super<View>.sensoryFeedbackClosure(trigger, feedback)
    }

    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super<View>.shadow(color, radius, x, y)
    }

    /**
     * Presentation goes through a getter and setter pair plus an onDismiss closure. content is an
     * already built View, unlike the content builder popover_2 takes.
     */
    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View {
        return super<View>.sheet(isPresented, setIsPresented, onDismiss, content)
    }

    /**
     * V is the gesture's value type, and the including mask travels with it to View.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.simultaneousGesture(gesture, including)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super<View>.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(alwaysIncludesPunctuation: Boolean): View {
        return super<View>.speechAlwaysIncludesPunctuation(alwaysIncludesPunctuation)
    }

    override fun speechAnnouncementsQueued(queueAnnouncement: Boolean): View {
        return super<View>.speechAnnouncementsQueued(queueAnnouncement)
    }

    override fun speechSpellsOutCharacters(spellsOutCharacters: Boolean): View {
        return super<View>.speechSpellsOutCharacters(spellsOutCharacters)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super<View>.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(isHidden: Boolean): View {
        return super<View>.statusBarHidden(isHidden)
    }

    /**
     * color is nullable. A null color and the pattern are passed on as given.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super<View>.strikethrough(active, pattern, color)
    }

    override fun subcomposeAsyncImage(enabled: Boolean): View {
        return super<View>.subcomposeAsyncImage(enabled)
    }

    override fun submitLabel(submitLabel: Int): View {
        return super<View>.submitLabel(submitLabel)
    }

    override fun submitScope(isBlocking: Boolean): View {
        return super<View>.submitScope(isBlocking)
    }

    /**
     * edge is an Int code and content is a ready-made View. Both are forwarded with
     * allowsFullSwipe, and nothing is evaluated here.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }
}
