/*
 * Defines a view type that holds a game repository and a completion callback, and overrides a long
 * run of View modifier methods. Each override passes its arguments unchanged and in the same order
 * to the View implementation, and returns that result. Only the onDone setter adds behaviour: it
 * wraps the field write between the MutableStruct hooks willmutate and didmutate. The repository
 * reference is private and cannot be reassigned. Because every override is a pass-through, a
 * modifier called on this view acts as the View default does. Editing one override changes only
 * this type.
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
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * Implements both View, which supplies the modifier methods overridden below, and MutableStruct,
 * which supplies the willmutate and didmutate hooks used by the onDone setter. No override changes
 * an argument or the returned View.
 */
class SoloMatchDayView: View, MutableStruct {
    /**
     * Declared val, so it is set once per instance and never reassigned. Nothing in this class
     * reads it.
     */
    private val repo: GameRepository
    /**
     * The only mutable property here. Every assignment goes through the custom setter, so
     * replacing the callback is tracked as a mutation. Reading it has no side effect.
     */
    internal var onDone: () -> Unit
        set(newValue) {
            // Must run before the field changes, so the pre-mutation hook sees the old state.
            // Moving it after the write would report the mutation only once the value had already
            // changed.
            willmutate()
            field = newValue
            // Runs only after the new closure is stored, so anything reacting to the mutation sees
            // the updated callback.
            didmutate()
        }

    override fun material3SegmentedButton(options: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View = super.material3SegmentedButton(options)

    override fun material3Text(options: @Composable (Material3TextOptions) -> Material3TextOptions): View = super.material3Text(options)

    override fun material3TextField(options: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View = super.material3TextField(options)

    override fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View = super.material3TopAppBar(options)

    /**
     * The scheme lambda gets a ColorScheme and a Boolean and must return a ColorScheme. It is
     * forwarded without being called.
     */
    override fun materialColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View = super.materialColorScheme(scheme)

    override fun menuActionDismissBehavior(behavior: Int): View = super.menuActionDismissBehavior(behavior)

    override fun menuIndicator(visibility: Visibility): View = super.menuIndicator(visibility)

    override fun menuOrder(order: Int): View = super.menuOrder(order)

    override fun menuStyle(style: Int): View = super.menuStyle(style)

    override fun minimumScaleFactor(factor: Double): View = super.minimumScaleFactor(factor)

    override fun modifier(modifier: ViewModifier): View = super.modifier(modifier)

    override fun monospaced(isActive: Boolean): View = super.monospaced(isActive)

    override fun monospacedDigit(): View = super.monospacedDigit()

    override fun moveDisabled(isEnabled: Boolean): View = super.moveDisabled(isEnabled)

    override fun multilineTextAlignment(alignment: Int): View = super.multilineTextAlignment(alignment)

    override fun navigationBarBackButtonHidden(hidesBackButton: Boolean): View = super.navigationBarBackButtonHidden(hidesBackButton)

    override fun navigationBarTitleDisplayMode(displayMode: Int): View = super.navigationBarTitleDisplayMode(displayMode)

    /**
     * The destination closure maps an Any value to a View. The value String and the closure go to
     * super in their original order.
     */
    override fun navigationDestination(value: String, destination: (Any) -> View): View = super.navigationDestination(value, destination)

    /**
     * miniTitle is nullable, and a null is forwarded as is, with no default put in its place.
     */
    override fun navigationDestinationLayoutHints(value: String, title: Text, miniTitle: Int?): View = super.navigationDestinationLayoutHints(value, title, miniTitle)

    override fun navigationDocument(url: URL): View = super.navigationDocument(url)

    override fun navigationSplitViewColumnWidth(width: Double): View = super.navigationSplitViewColumnWidth(width)

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View = super.navigationSplitViewStyle(style)

    override fun navigationStackLayoutHints(title: Text, miniTitle: Int?): View = super.navigationStackLayoutHints(title, miniTitle)

    override fun navigationStackTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super.navigationStackTransitions(transitions)

    override fun navigationSubtitle(subtitle: String): View = super.navigationSubtitle(subtitle)

    override fun navigationTitle(title: String): View = super.navigationTitle(title)

    /**
     * dx and dy are both Double, so swapping them here would compile yet move the view along the
     * wrong axis. Keep the order identical to the parameter list.
     */
    override fun offset(dx: Double, dy: Double): View = super.offset(dx, dy)

    override fun onAppear(perform: () -> Unit): View = super.onAppear(perform)

    /**
     * The generic V is used only for the value parameter. The action closure takes no arguments,
     * so it is not given the new value.
     */
    override fun <V> onChange(value: V, action: () -> Unit): View = super.onChange(value, action)

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View = super.onContinueUserActivity(activityType, perform)

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View = super.onContinuousHover(coordinateSpace, perform)

    override fun onDisappear(perform: () -> Unit): View = super.onDisappear(perform)

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View = super.onDragSessionUpdated(action)

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View = super.onDropSessionUpdated(action)

    /**
     * transform turns a GeometryProxy into a T, and action then receives that T. The KClass type
     * argument is forwarded alongside them.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View = super.onGeometryChange(type, transform, action)

    /**
     * Same transform-then-action pair as onGeometryChange but without a KClass argument. The two
     * are separate calls, so neither falls back on the other here.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View = super.onGeometryChangeErased(transform, action)

    override fun onHover(perform: (Boolean) -> Unit): View = super.onHover(perform)

    /**
     * minimumDuration and maximumDistance are both Double and go to super in that order. Swapping
     * them would still compile.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View = super.onLongPressGesture(minimumDuration, maximumDistance, perform)

    override fun onOpenURL(perform: (URL) -> Unit): View = super.onOpenURL(perform)

    override fun onOpenURLString(perform: (String) -> Unit): View = super.onOpenURLString(perform)

    /**
     * All four arguments are untyped apart from the closure shapes. reduce combines two Any values
     * into one, and perform receives an Any.
     */
    override fun onPreferenceChange(key: Any, value: Any, reduce: (Any, Any) -> Any, perform: (Any) -> Unit): View = super.onPreferenceChange(key, value, reduce, perform)

    /**
     * P is bound to Publisher<Output, *>, so perform is typed to take exactly the publisher's
     * Output type.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, perform: (Output) -> Unit): View = super.onReceive(publisher, perform)

    override fun onSubmit(triggers: Int, perform: () -> Unit): View = super.onSubmit(triggers, perform)

    /**
     * perform receives two Double values. count, coordinateSpace and name are forwarded untouched
     * beside it.
     */
    override fun onTapGesture(count: Int, coordinateSpace: Int, name: Any, perform: (Double, Double) -> Unit): View = super.onTapGesture(count, coordinateSpace, name, perform)

    override fun opacity(alpha: Double): View = super.opacity(alpha)

    override fun overlay(value: String, label: String, content: View): View = super.overlay(value, label, content)

    /**
     * All four padding parameters are Double and positional. For example, a call with (1.0, 2.0,
     * 3.0, 4.0) must reach super as length 1.0, vertical 2.0, horizontal 3.0 and all 4.0. Any
     * reordering here would compile silently.
     */
    override fun padding(length: Double, vertical: Double, horizontal: Double, all: Double): View = super.padding(length, vertical, horizontal, all)

    override fun persistentSystemOverlays(visibility: Visibility): View = super.persistentSystemOverlays(visibility)

    override fun pickerStyle(style: Int): View = super.pickerStyle(style)

    /**
     * Unlike sheet, which takes a getter and setter pair, this overload takes a Binding<Boolean>
     * for presentation state.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge, content: () -> View): View = super.popover_2(isPresented, attachmentAnchor, arrowEdge, content)

    /**
     * x and y are both Double, and order is the only thing that keeps them apart.
     */
    override fun position(x: Double, y: Double): View = super.position(x, y)

    override fun preference(key: Any, value: Any): View = super.preference(key, value)

    override fun preferredColorScheme(colorScheme: Int?): View = super.preferredColorScheme(colorScheme)

    override fun presentationBackground(alignment: Alignment, content: () -> View): View = super.presentationBackground(alignment, content)

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View = super.presentationBackgroundInteraction(interaction)

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View = super.presentationCompactAdaptation(adaptation)

    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View = super.presentationContentInteraction(interaction)

    /**
     * radius is nullable. A null goes to super unchanged rather than being turned into zero.
     */
    override fun presentationCornerRadius(radius: Double?): View = super.presentationCornerRadius(radius)

    /**
     * Two separate arrays go through, fractions as Int values and heights as Double values.
     * Nothing here combines them or checks their lengths.
     */
    override fun presentationDetents(fractions: Array<Int>, heights: Array<Double>): View = super.presentationDetents(fractions, heights)

    override fun presentationDragIndicator(visibility: Int): View = super.presentationDragIndicator(visibility)

    override fun privacySensitive(isEnabled: Boolean): View = super.privacySensitive(isEnabled)

    override fun progressViewStyle(style: Int): View = super.progressViewStyle(style)

    override fun projectionEffect(transform: Any): View = super.projectionEffect(transform)

    override fun redacted(reason: Int): View = super.redacted(reason)

    /**
     * The action is a suspend function, so it can only be run from a coroutine. This override only
     * passes it on.
     */
    override fun refreshable(action: suspend () -> Unit): View = super.refreshable(action)

    override fun renameAction(action: Any): View = super.renameAction(action)

    override fun replaceDisabled(isDisabled: Boolean): View = super.replaceDisabled(isDisabled)

    /**
     * Six arguments, four of them Double plus a Tuple3 axis. angle, the three anchors and
     * perspective must stay in declaration order, because a swap type-checks.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View = super.rotationEffect(angle, anchorX, anchorY)

    /**
     * Has the same signature as safeAreaInset below. The two are distinct entry points and must
     * each forward to their own super method.
     */
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(insets: Double): View = super.safeAreaPadding(insets)

    override fun saturation(amount: Double): View = super.saturation(amount)

    /**
     * x, y, anchorX and anchorY are all Double. For example, a call with (2.0, 1.0, 0.5, 0.5)
     * scales only horizontally, and only because the order is preserved.
     */
    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View = super.scaleEffect(x, y, anchorX, anchorY)

    override fun scaledToFill(): View = super.scaledToFill()

    override fun scaledToFit(): View = super.scaledToFit()

    override fun scenePadding(edges: Edge.Set): View = super.scenePadding(edges)

    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View = super.scrollBounceBehavior(behavior, axes)

    override fun scrollClipDisabled(disabled: Boolean): View = super.scrollClipDisabled(disabled)

    override fun scrollContentBackground(visibility: Int): View = super.scrollContentBackground(visibility)

    override fun scrollDisabled(disabled: Boolean): View = super.scrollDisabled(disabled)

    override fun scrollDismissesKeyboard(mode: Int): View = super.scrollDismissesKeyboard(mode)

    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View = super.scrollEdgeEffectDisabled(disabled, edges)

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View = super.scrollEdgeEffectStyle(style, edges)

    override fun scrollIndicators(visibility: Int, axes: Int): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(trigger: Any): View = super.scrollIndicatorsFlash(trigger)

    /**
     * The getter may return null, while setId accepts only a non-null Any. The two closures are
     * forwarded as a pair.
     */
    override fun scrollPosition(id: () -> Any?, setId: (Any) -> Unit): View = super.scrollPosition(id, setId)

    override fun scrollTarget(isEnabled: Boolean): View = super.scrollTarget(isEnabled)

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior?): View = super.scrollTargetBehavior(behavior)

    override fun scrollTargetLayout(isEnabled: Boolean): View = super.scrollTargetLayout(isEnabled)

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View = super.searchToolbarBehavior(behavior)

    /**
     * Text state arrives as a getter and setter pair, not a Binding. prompt is forwarded with
     * them.
     */
    override fun searchable(text: () -> String, setText: (String) -> Unit, prompt: Text): View = super.searchable(text, setText, prompt)

    override fun sectionActions_2(content: () -> View): View = super.sectionActions_2(content)

    override fun sectionIndexLabel(indexLabel: String): View = super.sectionIndexLabel(indexLabel)

    override fun selectionDisabled(isDisabled: Boolean): View = super.selectionDisabled(isDisabled)

    override fun sensoryFeedback(feedback: Int, trigger: Any): View = super.sensoryFeedback(feedback, trigger)

    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int): View = super.sensoryFeedbackClosure(trigger, feedback)

    /**
     * radius, x and y are Double and positional after color, so their order must match the
     * signature.
     */
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View = super.shadow(color, radius, x, y)

    /**
     * Presentation state comes as isPresented and setIsPresented closures, and onDismiss is a
     * separate callback. content is an already-built View, not a builder closure.
     */
    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View = super.sheet(isPresented, setIsPresented, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View = super.simultaneousGesture(gesture, mask)

    override fun speechAdjustedPitch(multiplier: Double): View = super.speechAdjustedPitch(multiplier)

    override fun speechAlwaysIncludesPunctuation(always: Boolean): View = super.speechAlwaysIncludesPunctuation(always)

    override fun speechAnnouncementsQueued(enabled: Boolean): View = super.speechAnnouncementsQueued(enabled)

    override fun speechSpellsOutCharacters(spelledOut: Boolean): View = super.speechSpellsOutCharacters(spelledOut)

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View = super.springLoadingBehavior(behavior)

    override fun statusBarHidden(hidden: Boolean): View = super.statusBarHidden(hidden)

    /**
     * color is nullable, and a null is passed through without substitution.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super.strikethrough(active, pattern, color)

    override fun subcomposeAsyncImage(enabled: Boolean): View = super.subcomposeAsyncImage(enabled)

    override fun submitLabel(submitLabel: Int): View = super.submitLabel(submitLabel)

    override fun submitScope(isBlocking: Boolean): View = super.submitScope(isBlocking)

    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View = super.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View = super.symbolColorRenderingMode(mode)

    /**
     * effect, options and value are all Any. The compiler cannot catch a swapped argument here.
     */
    override fun symbolEffect(effect: Any, options: Any, value: Any): View = super.symbolEffect(effect, options, value)

    override fun symbolEffectsRemoved(isEnabled: Boolean): View = super.symbolEffectsRemoved(isEnabled)

    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View = super.symbolRenderingMode(mode)

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View = super.symbolVariableValueMode(mode)

    override fun symbolVariant(variant: Int): View = super.symbolVariant(variant)

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View = super.tabBarMinimizeBehavior(behavior)

    override fun tabItem(content: () -> View): View = super.tabItem(content)

    override fun tabPlacement(placement: TabPlacement): View = super.tabPlacement(placement)

    override fun tabViewBottomAccessory(content: () -> View): View = super.tabViewBottomAccessory(content)

    /**
     * indexDisplayMode is nullable and is forwarded as given.
     */
    override fun tabViewStyle(style: Int, indexDisplayMode: Int?): View = super.tabViewStyle(style, indexDisplayMode)

    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super.tabViewTransitions(transitions)

    override fun tableColumnHeaders(visibility: Visibility): View = super.tableColumnHeaders(visibility)

    override fun tableStyle(style: TableStyle): View = super.tableStyle(style)

    override fun tag(tag: Any): View = super.tag(tag)

    /**
     * action receives a CompletionHandler. Nothing here calls it or signals completion.
     */
    override fun task(id: Any, action: (CompletionHandler) -> Unit): View = super.task(id, action)

    override fun textCase(textCase: Text.Case?): View = super.textCase(textCase)

    override fun textContentType(textContentType: Int): View = super.textContentType(textContentType)

    override fun textEditorStyle(style: Int): View = super.textEditorStyle(style)

    /**
     * The four insets are Double in top, leading, bottom and trailing order. For example, (8.0,
     * 4.0, 8.0, 4.0) reaches super as top 8.0 and leading 4.0 only if that order is kept.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View = super.textFieldContentPadding(top, leading, bottom, trailing)

}
