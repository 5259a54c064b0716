/*
 * Declares a view type that keeps one replaceable back action and otherwise forwards a long run of
 * modifier calls, unchanged, to the View interface's own implementations. Each override takes its
 * arguments, calls the View version through an explicit super<View> qualifier with the same values
 * in the same order, and returns exactly what that call returns. None of them adds logic or
 * touches instance state. The only state is the back action, the nullable update callback and the
 * mutating counter that MutableStruct requires. Assigning a new back action runs willmutate before
 * the store and didmutate after it, and no forwarding override depends on that state, so they can
 * be called in any order.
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
import skip.ui.SymbolColorRenderingMode
import skip.ui.SymbolRenderingMode
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct. Every modifier override below names super<View>
 * explicitly, which binds the call to View's implementation instead of leaving it to Kotlin's
 * supertype resolution. Each override returns the View that the super call produces, never this
 * instance, so callers can chain modifiers just as they would without the overrides.
 */
internal class SoloFinanceView: View, MutableStruct {
    /**
     * Update callback required by MutableStruct. It starts as null, and no line in this class
     * assigns or invokes it.
     */
    override var supdate: ((Any) -> Unit)? = null

    // Replacing the action goes through the struct mutation hooks
    internal var onBack: () -> Unit = {
    }
        set(newValue) {
            // The order is fixed: willmutate runs first, then the backing field is replaced, then
            // didmutate runs. Assigning the field outside this pair, or swapping the two calls,
            // would change the mutation notifications around the stored value. The default action
            // is an empty lambda, so calling it before any assignment does nothing.
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Counter required by MutableStruct, initialized to zero. No line in this class reads or
     * writes it after that.
     */
    override var smutatingcount = 0

    /**
     * A nullable color is passed through as null rather than replaced with a default here. Radius
     * and the x and y offsets keep their original order.
     */
    override fun shadow(color: Color?, radius: Double, x: Double, y: Double): View {
        return super<View>.shadow(color, radius, x, y)
    }

    /**
     * All three callbacks are nullable and are forwarded as given. A null isPresented or onDismiss
     * reaches the View implementation untouched, and content is passed as an already built View
     * rather than a builder lambda.
     */
    override fun sheet(
        isPresented: (() -> Boolean)?,
        onPresentedChange: ((Boolean) -> Unit)?,
        onDismiss: (() -> Unit)?,
        content: View
    ): View {
        return super<View>.sheet(isPresented, onPresentedChange, onDismiss, content)
    }

    /**
     * The gesture's value type V is inferred from the gesture argument and carried into the super
     * call. The mask is forwarded without inspection.
     */
    override fun <V : Any?> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.simultaneousGesture(gesture, mask)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super<View>.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(enabled: Boolean): View {
        return super<View>.speechAlwaysIncludesPunctuation(enabled)
    }

    override fun speechAnnouncementsQueued(enabled: Boolean): View {
        return super<View>.speechAnnouncementsQueued(enabled)
    }

    override fun speechSpellsOutCharacters(enabled: Boolean): View {
        return super<View>.speechSpellsOutCharacters(enabled)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super<View>.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(hidden: Boolean): View {
        return super<View>.statusBarHidden(hidden)
    }

    /**
     * Both pattern and color may be null. The active flag is forwarded as is, so passing false
     * still goes through the View implementation rather than returning early.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern?, color: Color?): View {
        return super<View>.strikethrough(active, pattern, color)
    }

    override fun subcomposeAsyncImage(enabled: Boolean): View {
        return super<View>.subcomposeAsyncImage(enabled)
    }

    /**
     * The label is a plain Int code, and this override forwards it without checking its range.
     */
    override fun submitLabel(label: Int): View {
        return super<View>.submitLabel(label)
    }

    override fun submitScope(isEnabled: Boolean): View {
        return super<View>.submitScope(isEnabled)
    }

    /**
     * The edge is an Int code and content is a built View. The allowsFullSwipe flag is forwarded
     * between them in the same position.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super<View>.symbolColorRenderingMode(mode)
    }

    /**
     * All three parameters are typed Any? and forwarded without casts, so any type checking
     * happens only in the View implementation.
     */
    override fun symbolEffect(effect: Any?, options: Any?, value: Any?): View {
        return super<View>.symbolEffect(effect, options, value)
    }

    override fun symbolEffectsRemoved(isRemoved: Boolean): View {
        return super<View>.symbolEffectsRemoved(isRemoved)
    }

    override fun symbolRenderingMode(mode: SymbolRenderingMode): View {
        return super<View>.symbolRenderingMode(mode)
    }

    /**
     * V is unconstrained and nullable, so a null value is forwarded like any other. The action
     * takes no arguments.
     */
    override fun <V : Any?> onChange(value: V, action: () -> Unit): View {
        return super<View>.onChange(value, action)
    }

    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }

    override fun listSectionSpacing(spacing: Double): View {
        return super<View>.listSectionSpacing(spacing)
    }

    override fun listStyle(style: Int): View {
        return super<View>.listStyle(style)
    }

    override fun mask(name: String, alignment: String, content: View): View {
        return super<View>.mask(name, alignment, content)
    }

    /**
     * Each material3 override forwards a nullable Composable transform that takes an options
     * object and returns one. A null function reaches the View implementation as null, and this
     * class never invokes the function itself.
     */
    override fun material3BottomAppBar(function: (@Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions)?): View {
        return super<View>.material3BottomAppBar(function)
    }

    override fun material3Button(function: (@Composable (Material3ButtonOptions) -> Material3ButtonOptions)?): View {
        return super<View>.material3Button(function)
    }

    /**
     * This transform receives a ColorScheme and a Boolean and returns a ColorScheme. The override
     * forwards it without calling it.
     */
    override fun material3ColorScheme(function: (@Composable (ColorScheme, Boolean) -> ColorScheme)?): View {
        return super<View>.material3ColorScheme(function)
    }

    override fun material3NavigationBar(function: (@Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions)?): View {
        return super<View>.material3NavigationBar(function)
    }

    override fun material3Ripple(function: (@Composable (Material3RippleOptions) -> Material3RippleOptions)?): View {
        return super<View>.material3Ripple(function)
    }

    override fun material3SegmentedButton(function: (@Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions)?): View {
        return super<View>.material3SegmentedButton(function)
    }

    override fun material3Text(function: (@Composable (Material3TextOptions) -> Material3TextOptions)?): View {
        return super<View>.material3Text(function)
    }

    override fun material3TextField(function: (@Composable (Material3TextFieldOptions) -> Material3TextFieldOptions)?): View {
        return super<View>.material3TextField(function)
    }

    override fun material3TopAppBar(function: (@Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions)?): View {
        return super<View>.material3TopAppBar(function)
    }

    /**
     * Same function type as material3ColorScheme above, but forwarded to a separately named View
     * method, so each name keeps its own View implementation.
     */
    override fun materialColorScheme(function: (@Composable (ColorScheme, Boolean) -> ColorScheme)?): View {
        return super<View>.materialColorScheme(function)
    }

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

    override fun minimumScaleFactor(factor: Double): View {
        return super<View>.minimumScaleFactor(factor)
    }

    /**
     * Forwards any ViewModifier instance as given, including one of a custom type.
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

    override fun moveDisabled(disabled: Boolean): View {
        return super<View>.moveDisabled(disabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super<View>.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(hidden: Boolean): View {
        return super<View>.navigationBarBackButtonHidden(hidden)
    }

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The value is a String and the builder maps Any to View. The builder is stored or called only
     * by the View implementation, never here.
     */
    override fun navigationDestination(value: String, function: (Any) -> View): View {
        return super<View>.navigationDestination(value, function)
    }

    /**
     * The index is nullable and forwarded as null when absent. Text is passed as a Text object
     * rather than a String.
     */
    override fun navigationDestinationLayoutHints(value: String, text: Text, index: Int?): View {
        return super<View>.navigationDestinationLayoutHints(value, text, index)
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

    override fun navigationStackLayoutHints(text: Text, index: Int?): View {
        return super<View>.navigationStackLayoutHints(text, index)
    }

    /**
     * Unlike the material3 transforms, this one is not marked Composable. A null function is still
     * forwarded unchanged.
     */
    override fun navigationStackTransitions(function: ((NavDisplayTransitionOptions) -> NavDisplayTransitionOptions)?): View {
        return super<View>.navigationStackTransitions(function)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super<View>.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super<View>.navigationTitle(title)
    }

    override fun offset(x: Double, y: Double): View {
        return super<View>.offset(x, y)
    }

    override fun onAppear(action: () -> Unit): View {
        return super<View>.onAppear(action)
    }

    /**
     * The activity identifier is a String, and the action receives Any. Both are forwarded without
     * inspection.
     */
    override fun onContinueUserActivity(activity: String, action: (Any) -> Unit): View {
        return super<View>.onContinueUserActivity(activity, action)
    }

    override fun onContinuousHover(space: CoordinateSpaceProtocol, action: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(space, action)
    }

    override fun onDisappear(action: () -> Unit): View {
        return super<View>.onDisappear(action)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    /**
     * T must be a non-null type. Its KClass is passed alongside a transform from GeometryProxy to
     * T and an action on T, so the View implementation receives the runtime class explicitly.
     */
    override fun <T : Any> onGeometryChange(type: KClass<T>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(type, transform, action)
    }

    /**
     * The same pair of lambdas as onGeometryChange, but without the KClass argument. T is still
     * bounded to non-null Any.
     */
    override fun <T : Any> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    override fun onHover(action: (Boolean) -> Unit): View {
        return super<View>.onHover(action)
    }

    /**
     * Minimum duration and maximum distance are Doubles, forwarded in that order before the
     * action.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, action)
    }

    override fun onOpenURL(action: (URL) -> Unit): View {
        return super<View>.onOpenURL(action)
    }

    override fun onOpenURLString(action: (String) -> Unit): View {
        return super<View>.onOpenURLString(action)
    }

    /**
     * Key, value, transform and action are all typed Any? or use Any?. The transform takes two
     * Any? values and returns one, and none of them is called here.
     */
    override fun onPreferenceChange(key: Any?, value: Any?, transform: (Any?, Any?) -> Any?, action: (Any?) -> Unit): View {
        return super<View>.onPreferenceChange(key, value, transform, action)
    }

    /**
     * P is bounded to Publisher<Output, *>, so the action's parameter type follows the publisher's
     * output type. The failure type is left as a star projection.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, action: (Output) -> Unit): View {
        return super<View>.onReceive(publisher, action)
    }

    override fun onSubmit(trigger: Int, action: () -> Unit): View {
        return super<View>.onSubmit(trigger, action)
    }

    /**
     * Count and space are Int codes. The action receives two Doubles, and value is Any?, forwarded
     * as given.
     */
    override fun onTapGesture(count: Int, space: Int, value: Any?, action: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, space, value, action)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    override fun overlay(name: String, alignment: String, content: View): View {
        return super<View>.overlay(name, alignment, content)
    }

    /**
     * The four insets are forwarded strictly in top, leading, bottom, trailing order. For example,
     * padding(1.0, 2.0, 3.0, 4.0) reaches the View version with top 1.0 and trailing 4.0.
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
     * Binding and item may each be null, and edge is a nullable Edge. The content builder is
     * forwarded uncalled.
     */
    override fun popover_2(isPresented: Binding<Boolean>?, item: Any?, edge: Edge?, content: () -> View): View {
        return super<View>.popover_2(isPresented, item, edge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super<View>.position(x, y)
    }

    override fun preference(key: Any?, value: Any?): View {
        return super<View>.preference(key, value)
    }

    /**
     * The scheme code is a nullable Int, and null is forwarded unchanged.
     */
    override fun preferredColorScheme(scheme: Int?): View {
        return super<View>.preferredColorScheme(scheme)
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

    override fun presentationCornerRadius(radius: Double?): View {
        return super<View>.presentationCornerRadius(radius)
    }

    /**
     * Both arrays are nullable skip.lib Array values. Identifiers and fractions are forwarded
     * separately, and this override does not merge or check them.
     */
    override fun presentationDetents(identifiers: Array<Int>?, fractions: Array<Double>?): View {
        return super<View>.presentationDetents(identifiers, fractions)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super<View>.presentationDragIndicator(visibility)
    }

    override fun privacySensitive(sensitive: Boolean): View {
        return super<View>.privacySensitive(sensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super<View>.progressViewStyle(style)
    }

    override fun projectionEffect(transform: Any): View {
        return super<View>.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super<View>.redacted(reason)
    }

    /**
     * The function is a suspend lambda returning Any. The override only passes it on and never
     * starts a coroutine itself.
     */
    override fun refreshable(function: suspend () -> Any): View {
        return super<View>.refreshable(function)
    }

    override fun renameAction(action: Any?): View {
        return super<View>.renameAction(action)
    }

    override fun replaceDisabled(disabled: Boolean): View {
        return super<View>.replaceDisabled(disabled)
    }

    /**
     * The axis is a Tuple3 of three Doubles forwarded as a single value, followed by the three
     * anchor coordinates and the perspective, in that order.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    /**
     * The angle comes first, then the anchor x and y, each forwarded unchanged.
     */
    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.rotationEffect(angle, anchorX, anchorY)
    }

    /**
     * Alignment and spacing are nullable, edge is a HorizontalEdge, and the content builder is
     * forwarded uncalled.
     */
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment?, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaBar(edge, alignment, spacing, content)
    }

    /**
     * Same parameter list and types as safeAreaBar, but it reaches a separately named View method.
     */
    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment?, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(length: Double): View {
        return super<View>.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    /**
     * Horizontal and vertical scale come before the anchor coordinates. For example,
     * scaleEffect(2.0, 0.5, 0.0, 1.0) reaches the View version with scaleX 2.0, scaleY 0.5,
     * anchorX 0.0 and anchorY 1.0.
     */
    override fun scaleEffect(scaleX: Double, scaleY: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.scaleEffect(scaleX, scaleY, anchorX, anchorY)
    }

    override fun scaledToFill(): View {
        return super<View>.scaledToFill()
    }

    override fun scaledToFit(): View {
        return super<View>.scaledToFit()
    }

    /**
     * The edge set is forwarded as one value rather than split into single edges.
     */
    override fun scenePadding(edges: Edge.Set): View {
        return super<View>.scenePadding(edges)
    }

    /**
     * Takes a behavior plus an Axis.Set, both forwarded unchanged.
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

    override fun scrollDismissesKeyboard(mode: Int): View {
        return super<View>.scrollDismissesKeyboard(mode)
    }

    /**
     * The disabled flag and the edge set are forwarded together, in that order.
     */
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectDisabled(disabled, edges)
    }

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectStyle(style, edges)
    }

    /**
     * Visibility and axes are both Int codes here, unlike scrollBounceBehavior, which takes an
     * Axis.Set.
     */
    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super<View>.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any?): View {
        return super<View>.scrollIndicatorsFlash(trigger)
    }

    /**
     * The id supplier returns Any, and the action receives Any. Neither lambda is invoked by this
     * override.
     */
    override fun scrollPosition(id: () -> Any, action: (Any) -> Unit): View {
        return super<View>.scrollPosition(id, action)
    }

    override fun scrollTarget(isEnabled: Boolean): View {
        return super<View>.scrollTarget(isEnabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super<View>.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(enabled: Boolean): View {
        return super<View>.scrollTargetLayout(enabled)
    }

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super<View>.searchToolbarBehavior(behavior)
    }

    /**
     * The query supplier may return null, the action itself is nullable, and the prompt is an
     * optional Text. All three are forwarded as given.
     */
    override fun searchable(query: () -> String?, action: ((String?) -> Unit)?, prompt: Text?): View {
        return super<View>.searchable(query, action, prompt)
    }

    override fun sectionActions_2(content: () -> View): View {
        return super<View>.sectionActions_2(content)
    }

    override fun sectionIndexLabel(label: String): View {
        return super<View>.sectionIndexLabel(label)
    }

    override fun selectionDisabled(disabled: Boolean): View {
        return super<View>.selectionDisabled(disabled)
    }

    /**
     * The feedback kind is an Int code, and the trigger is Any?, forwarded unchanged.
     */
    override fun sensoryFeedback(feedback: Int, trigger: Any?): View {
        return super<View>.sensoryFeedback(feedback, trigger)
    }

    /**
     * The closure receives two Any? values and returns an Int feedback code. It is passed through
     * uncalled.
     */
    override fun sensoryFeedbackClosure(trigger: Any?, feedback: (Any?, Any?) -> Int): View {
        return super<View>.sensoryFeedbackClosure(trigger, feedback)
    }
    /**
     * ID appears in none of the parameters, so Kotlin cannot infer it. The super call therefore
     * passes ID explicitly as a type argument; leaving it out would not compile. The id, the
     * nullable namespace, the properties, the anchor and the source flag are forwarded in order.
     */
    override fun <ID> matchedGeometryEffect(id: Any, namespace: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect<ID>(id, namespace, properties, anchor, isSource)
    }

}
