/*
 * Defines a view value, SoloContractsView, that holds a GameRepository, a back callback and a
 * Phase, and otherwise passes every modifier call it overrides straight to View's default
 * implementation. Construction goes through the public constructor, which starts the phase at
 * Phase.PLAYING and uses a no-op back callback unless one is given, then delegates to a private
 * constructor that just stores the three values. Mutable-struct support comes from supdate, the
 * willmutate/didmutate pair around onBack assignment, and scopy, which builds a fresh instance
 * from the current three values. The modifier overrides keep no state of their own: each returns
 * what View's version gives for the same arguments.
 */
package hello.skip

import kicker.tribute.ui.GameRepository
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
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct; supdate and scopy are overrides, and scopy returns a
 * MutableStruct, while the View side supplies the long run of modifiers overridden below.
 */
internal class SoloContractsView: View, MutableStruct {
    /**
     * Set once in the private constructor and never reassigned; scopy hands the same reference to
     * the copy, so an instance and its copy share one repository object.
     */
    private val repo: GameRepository
    /**
     * Defaults to an empty lambda through the public constructor, so invoking it does nothing
     * unless a caller supplies one.
     */
    internal var onBack: () -> Unit
        set(newValue) {
            // willmutate runs before the store and didmutate after it, so the new closure is
            // written only between the two calls; moving the assignment outside this pair would
            // let onBack change without either call seeing it.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Starts as Phase.PLAYING from the public constructor; its getter returns the backing field
     * unchanged, and its setter stores the value without calling willmutate or didmutate, unlike
     * onBack.
     */
    private var phase: Phase
        get() = field
        set(newValue) {
            field = newValue
        }

    /**
     * Starts as null; it is a nullable callback taking one Any? argument, and nothing in this
     * class invokes it.
     */
    override var supdate: ((Any?) -> Unit)? = null

    /**
     * privatep has type Nothing? and defaults to null, so null is its only possible value; it
     * gives this constructor a signature distinct from the public one while still letting scopy
     * and the public constructor call it with just three arguments.
     */
    private constructor(repo: GameRepository, onBack: () -> Unit, phase: Phase, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this.phase = phase
    }

    /**
     * Example: SoloContractsView(repo) resolves to onBack = {} and phase = Phase.PLAYING, then all
     * three fields are assigned through the private constructor.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }): this(repo, onBack, Phase.PLAYING)

    override fun material3Button(configure: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(configure)
    }

    /**
     * material3ColorScheme and materialColorScheme below share the same (ColorScheme, Boolean) ->
     * ColorScheme shape, and both pass the lambda through untouched.
     */
    override fun material3ColorScheme(configure: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.material3ColorScheme(configure)
    }

    override fun material3NavigationBar(configure: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super<View>.material3NavigationBar(configure)
    }

    override fun material3Ripple(configure: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super<View>.material3Ripple(configure)
    }

    override fun material3SegmentedButton(configure: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View {
        return super<View>.material3SegmentedButton(configure)
    }

    override fun material3Text(configure: @Composable (Material3TextOptions) -> Material3TextOptions): View {
        return super<View>.material3Text(configure)
    }

    override fun material3TextField(configure: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View {
        return super<View>.material3TextField(configure)
    }

    override fun material3TopAppBar(configure: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View {
        return super<View>.material3TopAppBar(configure)
    }

    override fun materialColorScheme(configure: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.materialColorScheme(configure)
    }

    /**
     * The menu modifiers take plain Int codes rather than typed values; the codes are passed on as
     * given, with no range check in this class.
     */
    override fun menuActionDismissBehavior(behavior: Int): View {
        return super<View>.menuActionDismissBehavior(behavior)
    }

    override fun menuIndicator(menuIndicator: Visibility): View {
        return super<View>.menuIndicator(menuIndicator)
    }

    override fun menuOrder(menuOrder: Int): View {
        return super<View>.menuOrder(menuOrder)
    }

    override fun menuStyle(menuStyle: Int): View {
        return super<View>.menuStyle(menuStyle)
    }

    override fun minimumScaleFactor(factor: Double): View {
        return super<View>.minimumScaleFactor(factor)
    }

    /**
     * Forwards the ViewModifier as is; this class neither inspects nor wraps it.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super<View>.modifier(modifier)
    }

    override fun monospaced(isActive: Boolean): View {
        return super<View>.monospaced(isActive)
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

    override fun navigationBarTitleDisplayMode(displayMode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * for_ and destination are handed on unchanged; destination maps an Any? to a View, and this
     * override never calls it itself.
     */
    override fun navigationDestination(for_: String, destination: (Any?) -> View): View {
        return super<View>.navigationDestination(for_, destination)
    }

    override fun navigationDestinationLayoutHints(for_: String, content: Text?, priority: Int?): View {
        return super<View>.navigationDestinationLayoutHints(for_, content, priority)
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

    override fun navigationStackLayoutHints(label: Text, priority: Int?): View {
        return super<View>.navigationStackLayoutHints(label, priority)
    }

    override fun navigationStackTransitions(configure: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.navigationStackTransitions(configure)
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

    /**
     * onAppear and onDisappear store nothing here; perform and disappear reach View untouched, so
     * when they run is decided entirely by View.
     */
    override fun onAppear(perform: () -> Unit): View {
        return super<View>.onAppear(perform)
    }

    /**
     * The type parameter V is carried straight into View's generic onChange, so of keeps its
     * static type; action takes no arguments, so it receives neither the old nor the new value
     * through this signature.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super<View>.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol?, action: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(coordinateSpace, action)
    }

    override fun onDisappear(disappear: () -> Unit): View {
        return super<View>.onDisappear(disappear)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    /**
     * This variant needs a KClass<T> for the transformed value, while onGeometryChangeErased just
     * below takes only transform and action; both pass everything to View unchanged.
     */
    override fun <T> onGeometryChange(type: KClass<T>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(type, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super<View>.onOpenURL(perform)
    }

    override fun onOpenURLString(action: (String) -> Unit): View {
        return super<View>.onOpenURLString(action)
    }

    /**
     * key, defaultValue and the reduce result are all typed Any, so no compile-time type link
     * between them is enforced in this override.
     */
    override fun onPreferenceChange(key: Any, defaultValue: Any, reduce: (Any, Any) -> Any, action: (Any) -> Unit): View {
        return super<View>.onPreferenceChange(key, defaultValue, reduce, action)
    }

    /**
     * P is bound to Publisher<Output, *>, so perform receives the publisher's Output type, while
     * the star leaves the publisher's second type argument unconstrained.
     */
    override fun <P: Publisher<Output, *>, Output> onReceive(publisher: P, perform: (Output) -> Unit): View {
        return super<View>.onReceive(publisher, perform)
    }

    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }

    /**
     * perform receives two Doubles; coordinateSpace is an Int while coordinateSpaceName is Any?,
     * and all four arguments are forwarded in the same order.
     */
    override fun onTapGesture(count: Int, coordinateSpace: Int, coordinateSpaceName: Any?, perform: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, coordinateSpace, coordinateSpaceName, perform)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    /**
     * in is a Kotlin keyword, so the parameter name must be written in backticks both in the
     * declaration and in the super call.
     */
    override fun overlay(alignment: String, `in`: String, content: View): View {
        return super<View>.overlay(alignment, `in`, content)
    }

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
     * isPresented is a Binding<Boolean>, and content is passed as a lambda returning a View, not
     * as a built View as in sheet below.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any?, arrowEdge: Edge, content: () -> View): View {
        return super<View>.popover_2(isPresented, attachmentAnchor, arrowEdge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super<View>.position(x, y)
    }

    override fun preference(key: Any, value: Any): View {
        return super<View>.preference(key, value)
    }

    override fun preferredColorScheme(scheme: Int?): View {
        return super<View>.preferredColorScheme(scheme)
    }

    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super<View>.presentationBackground(alignment, content)
    }

    override fun presentationBackgroundInteraction(behavior: PresentationBackgroundInteraction): View {
        return super<View>.presentationBackgroundInteraction(behavior)
    }

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super<View>.presentationCompactAdaptation(adaptation)
    }

    override fun presentationContentInteraction(behavior: PresentationContentInteraction): View {
        return super<View>.presentationContentInteraction(behavior)
    }

    override fun presentationCornerRadius(radius: Double?): View {
        return super<View>.presentationCornerRadius(radius)
    }

    /**
     * detents and fractions arrive as two separate skip.lib.Array values, and this override does
     * not check that their lengths match before forwarding them.
     */
    override fun presentationDetents(detents: skip.lib.Array<Int>, fractions: skip.lib.Array<Double>): View {
        return super<View>.presentationDetents(detents, fractions)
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
     * action is a suspend function, so it can only run inside a coroutine; this override just
     * hands it to View without invoking it.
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
     * axis is a Tuple3 of three Doubles, the anchor is given as three separate Doubles, and
     * perspective follows; all six arguments pass through in their original order.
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
     * Builds a new SoloContractsView through the private constructor rather than the public one,
     * so the copy keeps the current phase instead of resetting to Phase.PLAYING; if phase has been
     * changed, the copy carries that changed value. supdate is not passed, so the copy starts with
     * supdate null.
     */
    override fun scopy(): MutableStruct {
        return SoloContractsView(repo, onBack, phase)
    }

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

    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectDisabled(disabled, edges)
    }

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectStyle(style, edges)
    }

    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super<View>.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any?): View {
        return super<View>.scrollIndicatorsFlash(trigger)
    }

    /**
     * Scroll position is exposed as a get/set pair of Any? closures rather than a Binding; both
     * are forwarded as is.
     */
    override fun scrollPosition(get: () -> Any?, set: (Any?) -> Unit): View {
        return super<View>.scrollPosition(get, set)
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
     * Search text is likewise a getter plus a set callback, and this class keeps no copy of the
     * string.
     */
    override fun searchable(text: () -> String, set: (String) -> Unit, prompt: Text): View {
        return super<View>.searchable(text, set, prompt)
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

    override fun sensoryFeedback(trigger: Int, feedback: Any?): View {
        return super<View>.sensoryFeedback(trigger, feedback)
    }

    /**
     * feedback maps two Any? values to an Int; this override does not call it, only passes it to
     * View.
     */
    override fun sensoryFeedbackClosure(trigger: Any?, feedback: (Any?, Any?) -> Int): View {
        return super<View>.sensoryFeedbackClosure(trigger, feedback)
    }

    override fun shadow(color: Color?, radius: Double, x: Double, y: Double): View {
        return super<View>.shadow(color, radius, x, y)
    }

    /**
     * Unlike popover_2, content here is an already built View, and presentation state is a
     * getter/setter pair plus onDismiss; all four go to View unchanged.
     */
    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View {
        return super<View>.sheet(isPresented, setIsPresented, onDismiss, content)
    }

    /**
     * V is the gesture's value type and flows through to View's generic method together with the
     * GestureMask.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.simultaneousGesture(gesture, including)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super<View>.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(value: Boolean): View {
        return super<View>.speechAlwaysIncludesPunctuation(value)
    }

    override fun speechAnnouncementsQueued(value: Boolean): View {
        return super<View>.speechAnnouncementsQueued(value)
    }

    override fun speechSpellsOutCharacters(value: Boolean): View {
        return super<View>.speechSpellsOutCharacters(value)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super<View>.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(hidden: Boolean): View {
        return super<View>.statusBarHidden(hidden)
    }

    /**
     * color is nullable, and null is forwarded as null rather than replaced with a default in this
     * class.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super<View>.strikethrough(active, pattern, color)
    }

    override fun subcomposeAsyncImage(subcomposeable: Boolean): View {
        return super<View>.subcomposeAsyncImage(subcomposeable)
    }

    override fun submitLabel(label: Int): View {
        return super<View>.submitLabel(label)
    }

    override fun submitScope(isBlocking: Boolean): View {
        return super<View>.submitScope(isBlocking)
    }

    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super<View>.symbolColorRenderingMode(mode)
    }

    /**
     * effect, options and isActive are all typed Any, so any object compiles here; no check on
     * them happens in this class.
     */
    override fun symbolEffect(effect: Any, options: Any, isActive: Any): View {
        return super<View>.symbolEffect(effect, options, isActive)
    }

    override fun symbolEffectsRemoved(isActive: Boolean): View {
        return super<View>.symbolEffectsRemoved(isActive)
    }

    /**
     * mode may be null and is passed on as given; like every modifier override here, it adds no
     * state to the view.
     */
    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View {
        return super<View>.symbolRenderingMode(mode)
    }
}
