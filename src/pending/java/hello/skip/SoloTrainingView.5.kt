/*
 * A view type that stores one replaceable callback, onBack, and re-declares a long run of View
 * modifier methods, each of which hands its arguments to the inherited implementation and returns
 * that result unchanged. Control passes straight through each override: the arguments go to super
 * in the order received, and no argument is checked, converted or invoked on the way. The only
 * state is onBack, and its setter wraps each write between willmutate and didmutate as the
 * MutableStruct contract requires. No method here depends on another being called first, and each
 * returns a View, so calls can be chained in any order.
 */
package hello.skip

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kicker.tribute.ui.GameRepository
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
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * The class declares both View and MutableStruct, so writes to its stored properties are expected
 * to go through the mutation hooks. onBack is the only stored property declared here, so it is the
 * only place in this class where that bracket appears.
 */
class SoloTrainingView: View, MutableStruct {
    /**
     * The empty lambda default lets callers invoke onBack before anything is assigned, with no
     * null check: such a call simply does nothing. Because it is internal, only code in the same
     * module can replace it.
     */
    internal var onBack: () -> Unit = {}
        set(newValue) {
            // willmutate runs before the backing field changes, so the old callback is still in
            // place when the hook fires.
            willmutate()
            field = newValue
            // didmutate runs only after the new lambda is stored. Moving the assignment outside
            // the two calls would change the field without the bracket that MutableStruct relies
            // on.
            didmutate()
        }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super.material3Button(options)
    }

    /**
     * material3ColorScheme and materialColorScheme have the same signature, a ColorScheme plus a
     * Boolean mapped to a new ColorScheme. Each forwards to its own super method, so changing one
     * override does not affect the other.
     */
    override fun material3ColorScheme(options: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super.material3ColorScheme(options)
    }

    override fun material3NavigationBar(options: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super.material3NavigationBar(options)
    }

    override fun material3Ripple(options: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super.material3Ripple(options)
    }

    override fun material3SegmentedButton(options: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View {
        return super.material3SegmentedButton(options)
    }

    override fun material3Text(options: @Composable (Material3TextOptions) -> Material3TextOptions): View {
        return super.material3Text(options)
    }

    override fun material3TextField(options: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View {
        return super.material3TextField(options)
    }

    override fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View {
        return super.material3TopAppBar(options)
    }

    override fun materialColorScheme(options: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super.materialColorScheme(options)
    }

    /**
     * This Int, like the other Int parameters in this class, reaches super without any range
     * check. A value outside whatever set the inherited code accepts is passed on exactly as
     * given.
     */
    override fun menuActionDismissBehavior(behavior: Int): View {
        return super.menuActionDismissBehavior(behavior)
    }

    override fun menuIndicator(visibility: Visibility): View {
        return super.menuIndicator(visibility)
    }

    override fun menuOrder(menuOrder: Int): View {
        return super.menuOrder(menuOrder)
    }

    override fun menuStyle(menuStyle: Int): View {
        return super.menuStyle(menuStyle)
    }

    override fun minimumScaleFactor(minimumScaleFactor: Double): View {
        return super.minimumScaleFactor(minimumScaleFactor)
    }

    override fun modifier(modifier: ViewModifier): View {
        return super.modifier(modifier)
    }

    override fun monospaced(isActive: Boolean): View {
        return super.monospaced(isActive)
    }

    override fun monospacedDigit(): View {
        return super.monospacedDigit()
    }

    override fun moveDisabled(disabled: Boolean): View {
        return super.moveDisabled(disabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(hidden: Boolean): View {
        return super.navigationBarBackButtonHidden(hidden)
    }

    override fun navigationBarTitleDisplayMode(displayMode: Int): View {
        return super.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * The destination closure receives Any, so it must cast the value itself. Nothing here
     * compares typeName against the value's real type.
     */
    override fun navigationDestination(typeName: String, destination: (Any) -> View): View {
        return super.navigationDestination(typeName, destination)
    }

    /**
     * A null index is forwarded as null rather than replaced with a default. The same holds for
     * navigationStackLayoutHints below.
     */
    override fun navigationDestinationLayoutHints(typeName: String, route: Text, index: Int?): View {
        return super.navigationDestinationLayoutHints(typeName, route, index)
    }

    override fun navigationDocument(url: URL): View {
        return super.navigationDocument(url)
    }

    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super.navigationSplitViewColumnWidth(width)
    }

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(route: Text, index: Int?): View {
        return super.navigationStackLayoutHints(route, index)
    }

    /**
     * build is not applied here. The options object it transforms is created and passed in by the
     * inherited implementation, if that code calls it at all.
     */
    override fun navigationStackTransitions(build: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super.navigationStackTransitions(build)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super.navigationTitle(title)
    }

    override fun offset(x: Double, y: Double): View {
        return super.offset(x, y)
    }

    override fun onAppear(action: () -> Unit): View {
        return super.onAppear(action)
    }

    /**
     * The watched value of generic type V is passed as is. The action takes no arguments, so it
     * cannot read the new value through this signature.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View {
        return super.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, action: (HoverPhase) -> Unit): View {
        return super.onContinuousHover(coordinateSpace, action)
    }

    override fun onDisappear(action: () -> Unit): View {
        return super.onDisappear(action)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super.onDropSessionUpdated(action)
    }

    /**
     * This overload carries a KClass alongside the transform, and onGeometryChangeErased below
     * takes the same transform and action without one. In both, the T produced by transform is the
     * value later handed to action.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChange(type, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super.onHover(perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(action: (URL) -> Unit): View {
        return super.onOpenURL(action)
    }

    override fun onOpenURLString(action: (String) -> Unit): View {
        return super.onOpenURLString(action)
    }

    /**
     * Every parameter is typed Any, and the comparator also returns Any. Nothing here checks the
     * key, type or comparator result before forwarding them.
     */
    override fun onPreferenceChange(prefKey: Any, type: Any, comparator: (Any, Any) -> Any, onChange: (Any) -> Unit): View {
        return super.onPreferenceChange(prefKey, type, comparator, onChange)
    }

    /**
     * P must publish Output values, so the handler's parameter type is tied to the publisher at
     * compile time, even though this override adds no behaviour of its own.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, handler: (Output) -> Unit): View {
        return super.onReceive(publisher, handler)
    }

    override fun onSubmit(trigger: Int, action: () -> Unit): View {
        return super.onSubmit(trigger, action)
    }

    /**
     * The action receives two Doubles. count, the Int coordinateSpace and the initializer object
     * are forwarded without being interpreted.
     */
    override fun onTapGesture(count: Int, coordinateSpace: Int, initializer: Any, action: (Double, Double) -> Unit): View {
        return super.onTapGesture(count, coordinateSpace, initializer, action)
    }

    override fun opacity(opacity: Double): View {
        return super.opacity(opacity)
    }

    /**
     * Both alignment and transparentHitTesting arrive as Strings and are forwarded without
     * parsing.
     */
    override fun overlay(alignment: String, transparentHitTesting: String, content: View): View {
        return super.overlay(alignment, transparentHitTesting, content)
    }

    /**
     * All four parameters are Doubles, so swapping two arguments still compiles. For example,
     * padding(8.0, 4.0, 0.0, 4.0) reaches super with 8.0 as edges and 0.0 as bottom, so the
     * argument order must match the parameter names exactly.
     */
    override fun padding(edges: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super.padding(edges, leading, bottom, trailing)
    }

    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super.pickerStyle(style)
    }

    /**
     * The Binding object itself is forwarded, so the inherited code reads and writes the same
     * Boolean the caller bound.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge, content: () -> View): View {
        return super.popover_2(isPresented, attachmentAnchor, arrowEdge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super.position(x, y)
    }

    override fun preference(key: Any, value: Any): View {
        return super.preference(key, value)
    }

    override fun preferredColorScheme(scheme: Int?): View {
        return super.preferredColorScheme(scheme)
    }

    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super.presentationBackground(alignment, content)
    }

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View {
        return super.presentationBackgroundInteraction(interaction)
    }

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(adaptation)
    }

    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View {
        return super.presentationContentInteraction(interaction)
    }

    override fun presentationCornerRadius(cornerRadius: Double?): View {
        return super.presentationCornerRadius(cornerRadius)
    }

    /**
     * detents and detentValues are two separate arrays handed over together. No length comparison
     * is made here, so arrays of different sizes reach super as given.
     */
    override fun presentationDetents(detents: Array<Int>, detentValues: Array<Double>): View {
        return super.presentationDetents(detents, detentValues)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super.presentationDragIndicator(visibility)
    }

    override fun privacySensitive(sensitive: Boolean): View {
        return super.privacySensitive(sensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super.progressViewStyle(style)
    }

    override fun projectionEffect(transform: Any): View {
        return super.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super.redacted(reason)
    }

    /**
     * The suspend lambda is only passed along. Nothing here launches a coroutine or calls it.
     */
    override fun refreshable(action: suspend () -> Unit): View {
        return super.refreshable(action)
    }

    override fun renameAction(action: Any): View {
        return super.renameAction(action)
    }

    override fun replaceDisabled(disabled: Boolean): View {
        return super.replaceDisabled(disabled)
    }

    /**
     * There are six positional values: an angle, a Tuple3 axis, then four Doubles. Because anchor,
     * anchorZ, perspective and zIndex share one type, reordering them would compile without error.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchor: Double, anchorZ: Double, perspective: Double, zIndex: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective, zIndex)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super.rotationEffect(angle, anchorX, anchorY)
    }

    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(length: Double): View {
        return super.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super.saturation(amount)
    }

    /**
     * The arguments keep their order when forwarded. scaleEffect(2.0, 1.0, 0.5, 0.5) reaches super
     * with x 2.0, y 1.0 and both anchors 0.5.
     */
    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View {
        return super.scaleEffect(x, y, anchorX, anchorY)
    }

    override fun scaledToFill(): View {
        return super.scaledToFill()
    }

    override fun scaledToFit(): View {
        return super.scaledToFit()
    }

    override fun scenePadding(edges: Edge.Set): View {
        return super.scenePadding(edges)
    }

    /**
     * The behaviour is applied only along the axes in the Axis.Set, which is forwarded unchanged.
     */
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super.scrollBounceBehavior(behavior, axes)
    }

    override fun scrollClipDisabled(disabled: Boolean): View {
        return super.scrollClipDisabled(disabled)
    }

    override fun scrollContentBackground(visibility: Int): View {
        return super.scrollContentBackground(visibility)
    }

    override fun scrollDisabled(disabled: Boolean): View {
        return super.scrollDisabled(disabled)
    }

    override fun scrollDismissesKeyboard(mode: Int): View {
        return super.scrollDismissesKeyboard(mode)
    }

    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super.scrollEdgeEffectDisabled(disabled, edges)
    }

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, edges: Edge.Set): View {
        return super.scrollEdgeEffectStyle(style, edges)
    }

    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The id getter and the anchor setter are a pair that the inherited code may call. Neither is
     * called here.
     */
    override fun scrollPosition(id: () -> Any, anchor: (Any) -> Unit): View {
        return super.scrollPosition(id, anchor)
    }

    override fun scrollTarget(isEnabled: Boolean): View {
        return super.scrollTarget(isEnabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(isEnabled: Boolean): View {
        return super.scrollTargetLayout(isEnabled)
    }

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super.searchToolbarBehavior(behavior)
    }

    /**
     * The text getter and setText setter form a two-way link to the caller's string. This override
     * only hands both to super.
     */
    override fun searchable(text: () -> String, setText: (String) -> Unit, prompt: Text): View {
        return super.searchable(text, setText, prompt)
    }

    override fun sectionActions_2(content: () -> View): View {
        return super.sectionActions_2(content)
    }

    override fun sectionIndexLabel(label: String): View {
        return super.sectionIndexLabel(label)
    }

    override fun selectionDisabled(disabled: Boolean): View {
        return super.selectionDisabled(disabled)
    }

    override fun sensoryFeedback(trigger: Int, value: Any): View {
        return super.sensoryFeedback(trigger, value)
    }

    /**
     * The feedback closure maps two Any values to an Int. The trigger and the closure are
     * forwarded without being evaluated.
     */
    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int): View {
        return super.sensoryFeedbackClosure(trigger, feedback)
    }

    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super.shadow(color, radius, x, y)
    }

    /**
     * Unlike most content parameters here, content is an already built View rather than a builder
     * closure. The isPresented, onDismiss and item closures are all passed along uncalled.
     */
    override fun sheet(isPresented: () -> Boolean, onDismiss: (Boolean) -> Unit, item: () -> Unit, content: View): View {
        return super.sheet(isPresented, onDismiss, item, content)
    }

    /**
     * The explicit type argument keeps the super call bound to the same V as the gesture passed
     * in.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super.simultaneousGesture<V>(gesture, mask)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(always: Boolean): View {
        return super.speechAlwaysIncludesPunctuation(always)
    }

    override fun speechAnnouncementsQueued(queued: Boolean): View {
        return super.speechAnnouncementsQueued(queued)
    }

    override fun speechSpellsOutCharacters(spellsOut: Boolean): View {
        return super.speechSpellsOutCharacters(spellsOut)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(hidden: Boolean): View {
        return super.statusBarHidden(hidden)
    }

    /**
     * A null color is forwarded as null, so any default colour choice is left to the inherited
     * code.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super.strikethrough(active, pattern, color)
    }

    override fun subcomposeAsyncImage(refreshId: Boolean): View {
        return super.subcomposeAsyncImage(refreshId)
    }

    override fun submitLabel(submitLabel: Int): View {
        return super.submitLabel(submitLabel)
    }

    override fun submitScope(isBlocking: Boolean): View {
        return super.submitScope(isBlocking)
    }

    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super.symbolColorRenderingMode(mode)
    }

    override fun symbolEffect(effect: Any, options: Any, isActive: Any): View {
        return super.symbolEffect(effect, options, isActive)
    }

    override fun symbolEffectsRemoved(isEnabled: Boolean): View {
        return super.symbolEffectsRemoved(isEnabled)
    }

    /**
     * Like every override above, this one returns exactly what super returns. Adding behaviour
     * here would change the View seen by every caller that chains on this instance.
     */
    override fun symbolRenderingMode(mode: SymbolRenderingMode): View {
        return super.symbolRenderingMode(mode)
    }
}
