/*
 * Declares SoloStadiumView, a type that is both a View and a MutableStruct and that keeps no view
 * content or settings of its own. Every modifier override here hands its arguments, unchanged and
 * in the same order, to the View interface's default body through super<View>, and returns that
 * result without wrapping it. So a caller sees exactly View's default behaviour for each modifier.
 * The only stored members are the MutableStruct counter and callback, which no method in the class
 * reads or writes. scopy builds a fresh instance rather than copying those two values.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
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
import skip.ui.EdgeInsets
import skip.ui.EventModifiers
import skip.ui.GeometryProxy
import skip.ui.HorizontalEdge
import skip.ui.HoverPhase
import skip.ui.KeyEquivalent
import skip.ui.LabeledContentStyle
import skip.ui.LayoutDirectionBehavior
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
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * Implements two interfaces, so each override names super<View> to pick View's default body
 * explicitly. None of the overrides adds logic, checks or stored state, so nothing in this class
 * depends on the order in which the modifiers are called.
 */
class SoloStadiumView : View, MutableStruct {

    /**
     * The content lambda is passed on without being invoked here. Whether and when it runs is
     * decided entirely by View's default inspector, and the isPresented binding is handed over as
     * the same object.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(isDisabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(isDisabled)
    }

    override fun invalidatableContent(invalidatable: Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }

    override fun italic(isActive: Boolean): View {
        return super<View>.italic(isActive)
    }

    override fun kerning(kerning: Double): View {
        return super<View>.kerning(kerning)
    }

    /**
     * The transform function is not applied in this override. It reaches View's default as the
     * same function value, so any KeyboardOptions change happens only where that default calls it.
     */
    override fun keyboardOptionsModifierView(transform: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(transform)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(key, modifiers)
    }

    /**
     * The Int is forwarded as received, with no range check or mapping in this class. Any value
     * outside what View's default accepts is handled, or not, by that default alone.
     */
    override fun keyboardType(type: Int): View {
        return super<View>.keyboardType(type)
    }

    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super<View>.labelIconToTitleSpacing(spacing)
    }

    override fun labelReservedIconWidth(width: Double): View {
        return super<View>.labelReservedIconWidth(width)
    }

    override fun labelStyle(style: Int): View {
        return super<View>.labelStyle(style)
    }

    override fun labeledContentStyle(style: LabeledContentStyle): View {
        return super<View>.labeledContentStyle(style)
    }

    override fun labelsHidden(): View {
        return super<View>.labelsHidden()
    }

    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(behavior)
    }

    override fun layoutImplementationVersion(version: Int): View {
        return super<View>.layoutImplementationVersion(version)
    }

    override fun layoutPriority(priority: Double): View {
        return super<View>.layoutPriority(priority)
    }

    /**
     * lineHeight takes Any?, so a null or a value of any type compiles and is forwarded unchanged.
     * Type checking of the argument, if any, happens only in View's default.
     */
    override fun lineHeight(height: Any?): View {
        return super<View>.lineHeight(height)
    }

    /**
     * Both arguments keep their order: limit first, reservesSpace second. For example,
     * lineLimit(2, true) reaches View's default as (2, true). Swapping the order here would still
     * compile for neither, since the types differ.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(lineSpacing: Double): View {
        return super<View>.lineSpacing(lineSpacing)
    }

    /**
     * A null tint is legal and is passed through as null. This override does not substitute a
     * default colour.
     */
    override fun listItemTint(tint: Color?): View {
        return super<View>.listItemTint(tint)
    }

    /**
     * A null background passes through unchanged, exactly like a non-null View.
     */
    override fun listRowBackground(background: View?): View {
        return super<View>.listRowBackground(background)
    }

    override fun listRowInsets(insets: EdgeInsets?): View {
        return super<View>.listRowInsets(insets)
    }

    override fun listRowSeparator(visibility: Int, edges: Int): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    /**
     * The nullable colour and the edge set are forwarded in the same order they were received.
     */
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

    override fun listSectionSpacing(spacing: Double): View {
        return super<View>.listSectionSpacing(spacing)
    }

    override fun listStyle(style: Int): View {
        return super<View>.listStyle(style)
    }

    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }

    /**
     * value, in_ and content go to View's default in that order. The two String parameters share a
     * type, so swapping them here would compile silently and change the result.
     */
    override fun mask(value: String, in_: String, content: View): View {
        return super<View>.mask(value, in_, content)
    }

    /**
     * Generic in ID, so an identifier of any type is accepted and forwarded without conversion.
     * in_ may be null. The five arguments keep their declared order through the super call.
     */
    override fun <ID> matchedGeometryEffect(id: ID, in_: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect(id, in_, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(options)
    }

    override fun material3ColorScheme(map: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.material3ColorScheme(map)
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
     * Has the same parameter type as material3ColorScheme, but it forwards to View's own
     * materialColorScheme default, not to material3ColorScheme. Each of the two calls keeps to its
     * own inherited body.
     */
    override fun materialColorScheme(map: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.materialColorScheme(map)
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
     * The ViewModifier object is handed to View's default as the same reference. It is not applied
     * or copied in this class.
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

    override fun moveDisabled(isDisabled: Boolean): View {
        return super<View>.moveDisabled(isDisabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super<View>.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(isHidden: Boolean): View {
        return super<View>.navigationBarBackButtonHidden(isHidden)
    }

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The destination builder receives Any. This override does not cast the value or filter it by
     * forValue; it only forwards both arguments.
     */
    override fun navigationDestination(forValue: String, destination: (Any) -> View): View {
        return super<View>.navigationDestination(forValue, destination)
    }

    override fun navigationDestinationLayoutHints(forValue: String, title: Text?, hint: Int?): View {
        return super<View>.navigationDestinationLayoutHints(forValue, title, hint)
    }

    override fun navigationDocument(document: URL): View {
        return super<View>.navigationDocument(document)
    }

    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super<View>.navigationSplitViewColumnWidth(width)
    }

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super<View>.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(title: Text?, hint: Int?): View {
        return super<View>.navigationStackLayoutHints(title, hint)
    }

    /**
     * The map function is forwarded without being applied here.
     */
    override fun navigationStackTransitions(map: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.navigationStackTransitions(map)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super<View>.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super<View>.navigationTitle(title)
    }

    /**
     * The coordinates pass through as given. For example, offset(10.0, -4.0) reaches View's
     * default with x = 10.0 and y = -4.0.
     */
    override fun offset(x: Double, y: Double): View {
        return super<View>.offset(x, y)
    }

    /**
     * perform is nullable, and a null action is forwarded as null, not replaced by an empty
     * lambda.
     */
    override fun onAppear(perform: (() -> Unit)?): View {
        return super<View>.onAppear(perform)
    }

    /**
     * Generic in V, so a value of any type is accepted. The action closure takes no arguments and
     * is passed through untouched.
     */
    override fun <V> onChange(value: V, action: () -> Unit): View {
        return super<View>.onChange(value, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(coordinateSpace, perform)
    }

    override fun onDisappear(perform: (() -> Unit)?): View {
        return super<View>.onDisappear(perform)
    }

    override fun onDragSessionUpdated(perform: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(perform)
    }

    override fun onDropSessionUpdated(perform: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(perform)
    }

    /**
     * Both the of function and the action function are forwarded as given. The KClass argument is
     * not inspected here, so no check ties for_ to the type T.
     */
    override fun <T> onGeometryChange(for_: KClass<*>, of: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(for_, of, action)
    }

    /**
     * This variant has no KClass parameter. It forwards only the two functions, so T is never
     * checked at runtime in this class.
     */
    override fun <T> onGeometryChangeErased(of: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(of, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: (() -> Unit)?): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super<View>.onOpenURL(perform)
    }

    override fun onOpenURLString(perform: (String) -> Unit): View {
        return super<View>.onOpenURLString(perform)
    }

    /**
     * key, defaultValue, transform and perform are all forwarded in declared order. All of them
     * use Any, so nothing in this override type-checks them.
     */
    override fun onPreferenceChange(key: Any, defaultValue: Any, transform: (Any, Any) -> Any, perform: (Any) -> Unit): View {
        return super<View>.onPreferenceChange(key, defaultValue, transform, perform)
    }

    /**
     * The type bound requires P to be a Publisher whose Output matches the perform parameter. The
     * compiler checks this at each call site, and the publisher is forwarded without subscribing
     * here.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, perform: (Output) -> Unit): View {
        return super<View>.onReceive(publisher, perform)
    }

    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }

    /**
     * count and tapCount are both Int, so their order matters: onTapGesture(2, 1, space, f)
     * reaches View's default as count 2 and tapCount 1.
     */
    override fun onTapGesture(count: Int, tapCount: Int, coordinateSpace: Any, perform: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, tapCount, coordinateSpace, perform)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    override fun overlay(value: String, in_: String, content: View): View {
        return super<View>.overlay(value, in_, content)
    }

    /**
     * The four edges are forwarded in the order top, leading, bottom, trailing. For example,
     * padding(8.0, 0.0, 8.0, 0.0) adds space above and below only, as View's default receives it.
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
     * The binding, the attachmentAnchor (typed Any), the arrow edge and the content builder reach
     * View's default in the same order.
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

    override fun presentationCornerRadius(radius: Double?): View {
        return super<View>.presentationCornerRadius(radius)
    }

    /**
     * selection may be null. The identifiers array is passed as the same array object, not copied
     * here.
     */
    override fun presentationDetents(identifiers: Array<Int>, selection: Array<Double>?): View {
        return super<View>.presentationDetents(identifiers, selection)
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
     * action is a suspend function, so it can only be run from a coroutine. This override stores
     * and calls nothing; it returns what View's default builds from it.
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
     * The axis Tuple3 and the three anchor values are forwarded unchanged. The six arguments keep
     * their order, which matters because every one after the tuple is a Double.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.rotationEffect(angle, anchorX, anchorY)
    }

    /**
     * Has the same signature as safeAreaInset below, but each method forwards to its own View
     * default, so swapping the two calls changes behaviour without a compile error.
     */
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
     * x, y, anchorX and anchorY are all Doubles and keep their positions. scaleEffect(2.0, 1.0,
     * 0.5, 0.5) reaches View's default with those exact values.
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

    override fun scrollIndicatorsFlash(trigger: Any): View {
        return super<View>.scrollIndicatorsFlash(trigger)
    }

    /**
     * The two closures are forwarded without being called. Reading through id and writing through
     * anchor happen only inside View's default.
     */
    override fun scrollPosition(id: () -> Any?, anchor: (Any?) -> Unit): View {
        return super<View>.scrollPosition(id, anchor)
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
     * text and placeholder are closures, and prompt may be null. All three are forwarded in order
     * with no defaults filled in here.
     */
    override fun searchable(text: () -> String, placeholder: (String) -> Unit, prompt: Text?): View {
        return super<View>.searchable(text, placeholder, prompt)
    }

    override fun sectionActions_2(actions: () -> View): View {
        return super<View>.sectionActions_2(actions)
    }

    override fun sectionIndexLabel(label: String?): View {
        return super<View>.sectionIndexLabel(label)
    }

    override fun selectionDisabled(isDisabled: Boolean): View {
        return super<View>.selectionDisabled(isDisabled)
    }

    override fun sensoryFeedback(feedback: Int, trigger: Any): View {
        return super<View>.sensoryFeedback(feedback, trigger)
    }

    /**
     * The completion closure returns an Int and is not invoked in this override.
     */
    override fun sensoryFeedbackClosure(trigger: Any, completion: (Any, Any) -> Int): View {
        return super<View>.sensoryFeedbackClosure(trigger, completion)
    }

    /**
     * Overrides the MutableStruct counter with a starting value of 0. No method in this class
     * changes it.
     */
    override var smutatingcount = 0

    /**
     * Starts as null, meaning no callback is set. No method in this class assigns it or invokes
     * it.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Returns a new instance built with the no-argument constructor, so the copy does not take
     * over the receiver's counter or callback. For example, if the receiver's smutatingcount is 3,
     * the copy's is 0 and its supdate is null.
     */
    override fun scopy(): MutableStruct = SoloStadiumView()
}
