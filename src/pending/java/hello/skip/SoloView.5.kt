/*
 * Declares a view type that is also a mutable struct, pairing mutation tracking with a long run of
 * view-modifier overrides. Each modifier override hands its arguments unchanged to the View
 * interface's own implementation through super, so calling one on this type gives the same result
 * as on any other View. The struct side works through the onExit setter, which brackets every
 * assignment with willmutate and didmutate, together with the supdate and smutatingcount fields
 * and scopy, which builds a new instance from the current property values. None of the modifiers
 * reads or changes that struct state.
 */
package hello.skip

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
import skip.ui.CompletionHandler
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DragSession
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.HoverPhase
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
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.TextInputFormattingControlPlacement
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct. View supplies the behaviour of every modifier, because
 * each override below only calls super. MutableStruct is met by the supdate and smutatingcount
 * fields and by scopy. An override here can be removed or changed without touching the struct
 * bookkeeping, because none of them uses it.
 */
class SoloView: View, MutableStruct {
    /**
     * Read-only and nullable, so it is set once when the view is built. scopy passes this same
     * reference to the copy, so the copy and the original point at one object rather than at
     * separate copies.
     */
    private val start: SoloStart?

    // Changes are wrapped so that mutation tracking sees them.
    internal var onExit: () -> Unit
        set(newValue) {
            // Runs before the field changes, so the tracking hook is told of the mutation while
            // the old closure is still stored.
            willmutate()
            // Writes the backing field directly, which keeps the setter from calling itself again.
            field = newValue
            // Runs only after the new closure is stored, so whatever this call triggers sees the
            // new value. Swapping it with the line above would report the change before it exists.
            didmutate()
        }

    /**
     * Starts as null, so no update callback exists until one is assigned from outside this class.
     * scopy does not pass it to the new instance.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Starts at zero for a new instance. Like supdate, it is not among the arguments scopy passes,
     * so a copy does not get this counter's value through that call.
     */
    override var smutatingcount = 0

    /**
     * The display mode is a plain Int and is passed to super without any check of its range. The
     * navigation overrides that follow forward in the same way.
     */
    override fun navigationBarTitleDisplayMode(displayMode: Int): View = super.navigationBarTitleDisplayMode(displayMode)

    /**
     * The destination closure is handed to super as it is and is not called here, so it runs only
     * if the View implementation calls it.
     */
    override fun navigationDestination(value: String, destination: (Any) -> View): View = super.navigationDestination(value, destination)

    override fun navigationDestinationLayoutHints(value: String, title: Text?, level: Int?): View = super.navigationDestinationLayoutHints(value, title, level)

    override fun navigationDocument(url: URL): View = super.navigationDocument(url)

    override fun navigationSplitViewColumnWidth(width: Double): View = super.navigationSplitViewColumnWidth(width)

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View = super.navigationSplitViewStyle(style)

    override fun navigationStackLayoutHints(title: Text?, level: Int?): View = super.navigationStackLayoutHints(title, level)

    override fun navigationStackTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super.navigationStackTransitions(transitions)

    override fun navigationSubtitle(subtitle: String): View = super.navigationSubtitle(subtitle)

    override fun navigationTitle(title: String): View = super.navigationTitle(title)

    override fun offset(x: Double, y: Double): View = super.offset(x, y)

    override fun onAppear(perform: () -> Unit): View = super.onAppear(perform)

    /**
     * The generic value is forwarded without being compared or stored here. Deciding when it has
     * changed is left to the View implementation.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View = super.onChange(of, action)

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View = super.onContinueUserActivity(activityType, perform)

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View = super.onContinuousHover(coordinateSpace, perform)

    /**
     * The action is nullable and is passed through unchanged, null included.
     */
    override fun onDisappear(perform: (() -> Unit)?): View = super.onDisappear(perform)

    override fun onDragSessionUpdated(perform: (DragSession) -> Unit): View = super.onDragSessionUpdated(perform)

    override fun onDropSessionUpdated(perform: (DropSession) -> Unit): View = super.onDropSessionUpdated(perform)

    /**
     * The key type is taken as a KClass<*> and forwarded along with both closures. The erased
     * variant on the next override drops that key but forwards in the same way.
     */
    override fun <T> onGeometryChange(keyType: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View = super.onGeometryChange(keyType, transform, action)

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View = super.onGeometryChangeErased(transform, action)

    override fun onHover(perform: (Boolean) -> Unit): View = super.onHover(perform)

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View = super.onLongPressGesture(minimumDuration, maximumDistance, perform)

    override fun onOpenURL(action: (URL) -> Unit): View = super.onOpenURL(action)

    override fun onOpenURLString(action: (String) -> Unit): View = super.onOpenURLString(action)

    override fun onPreferenceChange(key: Any, defaultValue: Any, combine: (Any, Any) -> Any, action: (Any) -> Unit): View = super.onPreferenceChange(key, defaultValue, combine, action)

    /**
     * The publisher type is bound to Publisher<Output, *>, so perform receives values of that
     * publisher's Output type. Subscribing to the publisher is left to super.
     */
    override fun <P: Publisher<Output, *>, Output> onReceive(publisher: P, perform: (Output) -> Unit): View = super.onReceive(publisher, perform)

    override fun onSubmit(of: Int, action: () -> Unit): View = super.onSubmit(of, action)

    /**
     * The handler is nullable and the coordinate space arrives both as an Int kind and as an
     * untyped value. Both are forwarded as they are, so checking that they agree is left to super.
     */
    override fun onTapGesture(count: Int, coordinateSpaceKind: Int, coordinateSpace: Any, handler: ((Double, Double) -> Unit)?): View = super.onTapGesture(count, coordinateSpaceKind, coordinateSpace, handler)

    override fun opacity(opacity: Double): View = super.opacity(opacity)

    /**
     * Alignment and edges arrive as Strings and content as an already-built View. All three are
     * forwarded without any parsing.
     */
    override fun overlay(alignment: String, edges: String, content: View): View = super.overlay(alignment, edges, content)

    override fun padding(t: Double, l: Double, b: Double, r: Double): View = super.padding(t, l, b, r)

    override fun persistentSystemOverlays(visibility: Visibility): View = super.persistentSystemOverlays(visibility)

    override fun pickerStyle(style: Int): View = super.pickerStyle(style)

    /**
     * Unlike sheet further down, the content here is a closure returning a View. It is forwarded
     * as a closure rather than being called here.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any?, arrowEdge: Edge?, content: () -> View): View = super.popover_2(isPresented, attachmentAnchor, arrowEdge, content)

    override fun position(x: Double, y: Double): View = super.position(x, y)

    override fun preference(key: Any, value: Any): View = super.preference(key, value)

    override fun preferredColorScheme(scheme: Int?): View = super.preferredColorScheme(scheme)

    override fun presentationBackground(alignment: Alignment, content: () -> View): View = super.presentationBackground(alignment, content)

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View = super.presentationBackgroundInteraction(interaction)

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View = super.presentationCompactAdaptation(adaptation)

    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View = super.presentationContentInteraction(interaction)

    override fun presentationCornerRadius(cornerRadius: Double?): View = super.presentationCornerRadius(cornerRadius)

    /**
     * Takes two separate arrays, one of Ints and one of Doubles, and passes both to super without
     * comparing their lengths.
     */
    override fun presentationDetents(detents: Array<Int>, heights: Array<Double>): View = super.presentationDetents(detents, heights)

    override fun presentationDragIndicator(visibility: Int): View = super.presentationDragIndicator(visibility)

    override fun privacySensitive(sensitive: Boolean): View = super.privacySensitive(sensitive)

    override fun progressViewStyle(style: Int): View = super.progressViewStyle(style)

    override fun projectionEffect(transform: Any): View = super.projectionEffect(transform)

    override fun redacted(reason: Int): View = super.redacted(reason)

    /**
     * The suspend action is forwarded without being launched, so no coroutine starts in this
     * override.
     */
    override fun refreshable(action: suspend () -> Unit): View = super.refreshable(action)

    override fun renameAction(action: Any?): View = super.renameAction(action)

    override fun replaceDisabled(disabled: Boolean): View = super.replaceDisabled(disabled)

    /**
     * The axis comes as a Tuple3 of Doubles, and each anchor coordinate comes as its own Double.
     * All six values go to super in the order they were received.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View = super.rotationEffect(angle, anchorX, anchorY)

    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    /**
     * Has the same parameter list as safeAreaBar above and also goes straight to super, so any
     * difference between the two comes from the View implementation.
     */
    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(length: Double): View = super.safeAreaPadding(length)

    override fun saturation(amount: Double): View = super.saturation(amount)

    override fun scaleEffect(sx: Double, sy: Double, anchorX: Double, anchorY: Double): View = super.scaleEffect(sx, sy, anchorX, anchorY)

    override fun scaledToFill(): View = super.scaledToFill()

    override fun scaledToFit(): View = super.scaledToFit()

    override fun scenePadding(edges: Edge.Set): View = super.scenePadding(edges)

    // Copies this struct together with its current state.
    override fun scopy(): MutableStruct = SoloView(start, onExit, game, phase, creating, resuming, selectedWorld, customScenario, selectedImportedWorld, totalManagers, currentSetupIndex, pendingManagerSetups, repository, loadedSaves)

    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View = super.scrollBounceBehavior(behavior, axes)

    override fun scrollClipDisabled(disabled: Boolean): View = super.scrollClipDisabled(disabled)

    override fun scrollContentBackground(visibility: Int): View = super.scrollContentBackground(visibility)

    override fun scrollDisabled(disabled: Boolean): View = super.scrollDisabled(disabled)

    override fun scrollDismissesKeyboard(mode: Int): View = super.scrollDismissesKeyboard(mode)

    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View = super.scrollEdgeEffectDisabled(disabled, edges)

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View = super.scrollEdgeEffectStyle(style, edges)

    override fun scrollIndicators(visibility: Int, axes: Int): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(trigger: Any?): View = super.scrollIndicatorsFlash(trigger)

    /**
     * Position is given as a getter and a setter closure rather than as a Binding. super receives
     * both unchanged.
     */
    override fun scrollPosition(position: () -> Any?, setPosition: (Any?) -> Unit): View = super.scrollPosition(position, setPosition)

    override fun scrollTarget(enabled: Boolean): View = super.scrollTarget(enabled)

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View = super.scrollTargetBehavior(behavior)

    override fun scrollTargetLayout(enabled: Boolean): View = super.scrollTargetLayout(enabled)

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View = super.searchToolbarBehavior(behavior)

    /**
     * Search text uses the same getter and setter pair, and the prompt may be null. Nothing is
     * read or written here.
     */
    override fun searchable(text: () -> String, setText: (String) -> Unit, prompt: Text?): View = super.searchable(text, setText, prompt)

    override fun sectionActions_2(content: () -> View): View = super.sectionActions_2(content)

    override fun sectionIndexLabel(index: String): View = super.sectionIndexLabel(index)

    override fun selectionDisabled(disabled: Boolean): View = super.selectionDisabled(disabled)

    /**
     * The trigger is untyped and is forwarded as is. Noticing when it changes is left to super, as
     * with sensoryFeedbackClosure below.
     */
    override fun sensoryFeedback(feedback: Int, trigger: Any): View = super.sensoryFeedback(feedback, trigger)

    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int?): View = super.sensoryFeedbackClosure(trigger, feedback)

    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View = super.shadow(color, radius, x, y)

    /**
     * Presentation state is split into a getter and a setter, and onDismiss may be null. The
     * content is a View that is already built, not a closure, so it exists before super decides
     * whether to show it.
     */
    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View = super.sheet(isPresented, setIsPresented, onDismiss, content)

    /**
     * The gesture's value type V comes through the generic parameter and the mask is forwarded
     * unchanged. Recognition happens in super, not in this type.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View = super.simultaneousGesture(gesture, mask)

    override fun speechAdjustedPitch(pitch: Double): View = super.speechAdjustedPitch(pitch)

    override fun speechAlwaysIncludesPunctuation(value: Boolean): View = super.speechAlwaysIncludesPunctuation(value)

    override fun speechAnnouncementsQueued(value: Boolean): View = super.speechAnnouncementsQueued(value)

    override fun speechSpellsOutCharacters(value: Boolean): View = super.speechSpellsOutCharacters(value)

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View = super.springLoadingBehavior(behavior)

    override fun statusBarHidden(hidden: Boolean): View = super.statusBarHidden(hidden)

    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super.strikethrough(active, pattern, color)

    override fun subcomposeAsyncImage(enabled: Boolean): View = super.subcomposeAsyncImage(enabled)

    override fun submitLabel(label: Int): View = super.submitLabel(label)

    override fun submitScope(isBlocking: Boolean): View = super.submitScope(isBlocking)

    /**
     * The edge is a plain Int and content is an already-built View. Both go to super together with
     * the full-swipe flag.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View = super.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View = super.symbolColorRenderingMode(mode)

    override fun symbolEffect(effect: Any, options: Any, value: Any): View = super.symbolEffect(effect, options, value)

    override fun symbolEffectsRemoved(isEnabled: Boolean): View = super.symbolEffectsRemoved(isEnabled)

    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View = super.symbolRenderingMode(mode)

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View = super.symbolVariableValueMode(mode)

    override fun symbolVariant(variant: Int): View = super.symbolVariant(variant)

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View = super.tabBarMinimizeBehavior(behavior)

    override fun tabItem(label: () -> View): View = super.tabItem(label)

    override fun tabPlacement(placement: TabPlacement): View = super.tabPlacement(placement)

    override fun tabViewBottomAccessory(content: () -> View): View = super.tabViewBottomAccessory(content)

    override fun tabViewStyle(style: Int, bottomBarCollapsible: Int?): View = super.tabViewStyle(style, bottomBarCollapsible)

    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super.tabViewTransitions(transitions)

    override fun tableColumnHeaders(visibility: Visibility): View = super.tableColumnHeaders(visibility)

    override fun tableStyle(style: TableStyle): View = super.tableStyle(style)

    override fun tag(tag: Any): View = super.tag(tag)

    /**
     * The id is untyped and the action receives a CompletionHandler. Neither is called here, so
     * when the task runs and when it finishes depend on super.
     */
    override fun task(id: Any, action: (CompletionHandler) -> Unit): View = super.task(id, action)

    override fun textCase(textCase: Text.Case): View = super.textCase(textCase)

    override fun textContentType(textContentType: Int): View = super.textContentType(textContentType)

    override fun textEditorStyle(style: Int): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(t: Double, l: Double, b: Double, r: Double): View = super.textFieldContentPadding(t, l, b, r)

    override fun textFieldStyle(style: Int): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: Int?): View = super.textInputAutocapitalization(autocapitalization)

    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set): View = super.textInputFormattingControlVisibility(visibility, placements)

    /**
     * Last of the forwarding overrides. Like all the others it returns whatever View super
     * produces.
     */
    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View = super.textScale(scale, isEnabled)
}
