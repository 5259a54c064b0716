/*
 * KickerWelcomeView implements View and overrides a run of its modifier methods, alphabetically
 * from inspector to scrollTargetLayout. Each override calls the interface's default body through
 * super<View>, passing every argument unchanged and in the same position, and returns whatever
 * View that call produces. The class has no fields and no shared state, and no override calls
 * another, so the methods can be called in any order and any number of times. Since nothing is
 * added, each modifier behaves as if it had not been overridden. To change one modifier for this
 * type, edit only its own line. The many skip.ui and Compose imports are used only to spell out
 * the parameter types these signatures must match.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Set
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
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

// Overrides that forward modifier calls to the default implementations of the View interface.
class KickerWelcomeView: View {
    /**
     * The Binding object itself is handed on, not its current Boolean, so the default body reads
     * and writes the same binding the caller holds. The content lambda is not run here.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View { return super<View>.inspector(isPresented, content) }
    override fun inspectorColumnWidth(width: Double): View { return super<View>.inspectorColumnWidth(width) }
    /**
     * Both this override and the next forward one argument directly. A tag of any length,
     * including an empty string, reaches the default without any check.
     */
    override fun interactionActivityTrackingTag(tag: String): View { return super<View>.interactionActivityTrackingTag(tag) }
    override fun interactiveDismissDisabled(disabled: Boolean): View { return super<View>.interactiveDismissDisabled(disabled) }
    override fun invalidatableContent(invalidatable: Boolean): View { return super<View>.invalidatableContent(invalidatable) }
    override fun italic(active: Boolean): View { return super<View>.italic(active) }
    override fun kerning(kerning: Double): View { return super<View>.kerning(kerning) }
    /**
     * The transform is passed on without being called here. Any KeyboardOptions it builds is
     * produced only when the default body chooses to run it.
     */
    override fun keyboardOptionsModifierView(optionsTransform: (KeyboardOptions) -> KeyboardOptions): View { return super<View>.keyboardOptionsModifierView(optionsTransform) }
    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View { return super<View>.keyboardShortcut(key, modifiers) }
    /**
     * Plain Int codes, here and in the style methods that follow, are forwarded without any range
     * check. An out-of-range number reaches the default exactly as given.
     */
    override fun keyboardType(type: Int): View { return super<View>.keyboardType(type) }
    override fun labelIconToTitleSpacing(spacing: Double): View { return super<View>.labelIconToTitleSpacing(spacing) }
    override fun labelReservedIconWidth(width: Double): View { return super<View>.labelReservedIconWidth(width) }
    override fun labelStyle(style: Int): View { return super<View>.labelStyle(style) }
    override fun labeledContentStyle(style: LabeledContentStyle): View { return super<View>.labeledContentStyle(style) }
    override fun labelsHidden(): View { return super<View>.labelsHidden() }
    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View { return super<View>.layoutDirectionBehavior(behavior) }
    override fun layoutImplementationVersion(version: Int): View { return super<View>.layoutImplementationVersion(version) }
    override fun layoutPriority(value: Double): View { return super<View>.layoutPriority(value) }
    /**
     * Height is typed Any, so this override does no type check or cast. Whatever object the caller
     * passes arrives at the default body unchanged.
     */
    override fun lineHeight(height: Any): View { return super<View>.lineHeight(height) }
    /**
     * Both values keep their positions. For example, lineLimit(2, true) reaches the default with
     * number 2 and reservesSpace true, not the other way round.
     */
    override fun lineLimit(number: Int, reservesSpace: Boolean): View { return super<View>.lineLimit(number, reservesSpace) }
    override fun lineSpacing(points: Double): View { return super<View>.lineSpacing(points) }
    override fun listItemTint(color: Color): View { return super<View>.listItemTint(color) }
    override fun listRowBackground(background: View): View { return super<View>.listRowBackground(background) }
    /**
     * A null insets value is forwarded as null. This method does not turn it into a default
     * EdgeInsets.
     */
    override fun listRowInsets(insets: EdgeInsets?): View { return super<View>.listRowInsets(insets) }
    override fun listRowSeparator(visibility: Int, edges: Int): View { return super<View>.listRowSeparator(visibility, edges) }
    /**
     * The color may be null and the edges are a VerticalEdge.Set. The two are passed separately
     * and in this order, which the next few separator and spacing overrides also follow.
     */
    override fun listRowSeparatorTint(color: Color?, edges: VerticalEdge.Set): View { return super<View>.listRowSeparatorTint(color, edges) }
    override fun listRowSpacing(spacing: Double?): View { return super<View>.listRowSpacing(spacing) }
    override fun listSectionIndexVisibility(visibility: Visibility): View { return super<View>.listSectionIndexVisibility(visibility) }
    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View { return super<View>.listSectionSeparator(visibility, edges) }
    override fun listSectionSeparatorTint(color: Color?, edges: VerticalEdge.Set): View { return super<View>.listSectionSeparatorTint(color, edges) }
    override fun listSectionSpacing(spacing: Double): View { return super<View>.listSectionSpacing(spacing) }
    override fun listStyle(style: Int): View { return super<View>.listStyle(style) }
    override fun luminanceToAlpha(): View { return super<View>.luminanceToAlpha() }
    /**
     * Alignment and fillColor are both Strings, so swapping them in this call would still compile
     * but would hand each value to the wrong parameter. The mask view comes last, as in the
     * signature.
     */
    override fun mask(alignment: String, fillColor: String, mask: View): View { return super<View>.mask(alignment, fillColor, mask) }
    /**
     * ID appears in no parameter, so Kotlin cannot infer it at the super call. That is why it is
     * passed explicitly as matchedGeometryEffect<ID>, and removing it would stop this line
     * compiling. The id and namespace are typed Any and are forwarded as given.
     */
    override fun <ID> matchedGeometryEffect(id: Any, namespace: Any, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View { return super<View>.matchedGeometryEffect<ID>(id, namespace, properties, anchor, isSource) }
    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View { return super<View>.material3BottomAppBar(options) }
    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View { return super<View>.material3Button(options) }
    /**
     * The scheme transform receives a ColorScheme and a Boolean and returns a ColorScheme. It is
     * forwarded uncalled, just like materialColorScheme further down, which has the same parameter
     * type.
     */
    override fun material3ColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View { return super<View>.material3ColorScheme(scheme) }
    override fun material3NavigationBar(options: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View { return super<View>.material3NavigationBar(options) }
    override fun material3Ripple(options: @Composable (Material3RippleOptions) -> Material3RippleOptions): View { return super<View>.material3Ripple(options) }
    override fun material3SegmentedButton(options: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View { return super<View>.material3SegmentedButton(options) }
    override fun material3Text(options: @Composable (Material3TextOptions) -> Material3TextOptions): View { return super<View>.material3Text(options) }
    override fun material3TextField(options: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View { return super<View>.material3TextField(options) }
    override fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View { return super<View>.material3TopAppBar(options) }
    override fun materialColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View { return super<View>.materialColorScheme(scheme) }
    override fun menuActionDismissBehavior(behavior: Int): View { return super<View>.menuActionDismissBehavior(behavior) }
    override fun menuIndicator(visibility: Visibility): View { return super<View>.menuIndicator(visibility) }
    override fun menuOrder(order: Int): View { return super<View>.menuOrder(order) }
    override fun menuStyle(style: Int): View { return super<View>.menuStyle(style) }
    override fun minimumScaleFactor(factor: Double): View { return super<View>.minimumScaleFactor(factor) }
    /**
     * An arbitrary ViewModifier is passed straight through. The override does not apply it itself.
     */
    override fun modifier(modifier: ViewModifier): View { return super<View>.modifier(modifier) }
    override fun monospaced(isActive: Boolean): View { return super<View>.monospaced(isActive) }
    override fun monospacedDigit(): View { return super<View>.monospacedDigit() }
    override fun moveDisabled(disabled: Boolean): View { return super<View>.moveDisabled(disabled) }
    override fun multilineTextAlignment(alignment: Int): View { return super<View>.multilineTextAlignment(alignment) }
    override fun navigationBarBackButtonHidden(hidden: Boolean): View { return super<View>.navigationBarBackButtonHidden(hidden) }
    override fun navigationBarTitleDisplayMode(mode: Int): View { return super<View>.navigationBarTitleDisplayMode(mode) }
    /**
     * The destination lambda maps Any to View and is forwarded uncalled. The for_ String is handed
     * on as the first argument.
     */
    override fun navigationDestination(for_: String, destination: (Any) -> View): View { return super<View>.navigationDestination(for_, destination) }
    /**
     * Title and presentationMode are both nullable, and null values are forwarded as null.
     * navigationStackLayoutHints below follows the same pattern without the for_ argument.
     */
    override fun navigationDestinationLayoutHints(for_: String, title: Text?, presentationMode: Int?): View { return super<View>.navigationDestinationLayoutHints(for_, title, presentationMode) }
    override fun navigationDocument(url: URL): View { return super<View>.navigationDocument(url) }
    override fun navigationSplitViewColumnWidth(column: Double): View { return super<View>.navigationSplitViewColumnWidth(column) }
    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View { return super<View>.navigationSplitViewStyle(style) }
    override fun navigationStackLayoutHints(title: Text?, presentationMode: Int?): View { return super<View>.navigationStackLayoutHints(title, presentationMode) }
    override fun navigationStackTransitions(options: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View { return super<View>.navigationStackTransitions(options) }
    override fun navigationSubtitle(subtitle: String): View { return super<View>.navigationSubtitle(subtitle) }
    override fun navigationTitle(title: String): View { return super<View>.navigationTitle(title) }
    /**
     * All parameters here are Doubles, so the order x then y matters. For example, offset(10.0,
     * -4.0) reaches the default with x 10 and y -4, and swapping them in this call would compile
     * silently. position and scaleEffect follow the same rule.
     */
    override fun offset(x: Double, y: Double): View { return super<View>.offset(x, y) }
    /**
     * The perform callback is nullable. A null is forwarded as null without any check here, and
     * onDisappear below does the same.
     */
    override fun onAppear(perform: (() -> Unit)?): View { return super<View>.onAppear(perform) }
    /**
     * V can be any type, and the value is forwarded without being compared or stored here. The
     * action is not invoked by this override.
     */
    override fun <V> onChange(value: V, action: () -> Unit): View { return super<View>.onChange(`value`, action) }
    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View { return super<View>.onContinueUserActivity(activityType, perform) }
    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View { return super<View>.onContinuousHover(coordinateSpace, perform) }
    override fun onDisappear(perform: (() -> Unit)?): View { return super<View>.onDisappear(perform) }
    override fun onDragSessionUpdated(perform: (DragSession) -> Unit): View { return super<View>.onDragSessionUpdated(perform) }
    override fun onDropSessionUpdated(perform: (DropSession) -> Unit): View { return super<View>.onDropSessionUpdated(perform) }
    /**
     * The for_ class token uses a star projection, so any KClass is accepted. T is inferred from
     * the of function at the super call, which ties the action's parameter type to what of
     * returns.
     */
    override fun <T> onGeometryChange(for_: KClass<*>, of: (GeometryProxy) -> T, action: (T) -> Unit): View { return super<View>.onGeometryChange(for_, of, action) }
    /**
     * This is the same as onGeometryChange but without the class token. T is still fixed by the of
     * function.
     */
    override fun <T> onGeometryChangeErased(of: (GeometryProxy) -> T, action: (T) -> Unit): View { return super<View>.onGeometryChangeErased(of, action) }
    override fun onHover(perform: (Boolean) -> Unit): View { return super<View>.onHover(perform) }
    /**
     * Both Doubles are forwarded by position, first minimumDuration and then maximumDistance. The
     * perform callback is not run here.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View { return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform) }
    override fun onOpenURL(perform: (URL) -> Unit): View { return super<View>.onOpenURL(perform) }
    override fun onOpenURLString(perform: (String) -> Unit): View { return super<View>.onOpenURLString(perform) }
    /**
     * Key, defaultValue and the reduce function all use Any. This override casts nothing, so any
     * mismatch between them is left to the default body.
     */
    override fun onPreferenceChange(key: Any, defaultValue: Any, reduce: (Any, Any) -> Any, perform: (Any) -> Unit): View { return super<View>.onPreferenceChange(key, defaultValue, reduce, perform) }
    /**
     * P must be a Publisher whose first type argument is Output. This ties perform's parameter to
     * what the publisher emits, and both type arguments are inferred at the super call.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, perform: (Output) -> Unit): View { return super<View>.onReceive(publisher, perform) }
    override fun onSubmit(of: Int, action: () -> Unit): View { return super<View>.onSubmit(of, action) }
    /**
     * requireExclusiveTouchPhase is nullable Any and is forwarded as given. perform receives two
     * Doubles, and it is not called here.
     */
    override fun onTapGesture(count: Int, coordinateSpace: Int, requireExclusiveTouchPhase: Any?, perform: (Double, Double) -> Unit): View { return super<View>.onTapGesture(count, coordinateSpace, requireExclusiveTouchPhase, perform) }
    override fun opacity(alpha: Double): View { return super<View>.opacity(alpha) }
    override fun overlay(alignment: String, fillColor: String, overlay: View): View { return super<View>.overlay(alignment, fillColor, overlay) }
    /**
     * The four Doubles go in the order top, leading, bottom, trailing. For example, padding(8.0,
     * 0.0, 8.0, 0.0) reaches the default with top 8 and bottom 8. Reordering them here would still
     * compile but would move the padding to other edges.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View { return super<View>.padding(top, leading, bottom, trailing) }
    override fun persistentSystemOverlays(visibility: Visibility): View { return super<View>.persistentSystemOverlays(visibility) }
    override fun pickerStyle(style: Int): View { return super<View>.pickerStyle(style) }
    /**
     * arrowEdge may be null, and attachmentAnchor is typed Any. Both, along with the binding and
     * the content lambda, are forwarded unchanged.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge?, content: () -> View): View { return super<View>.popover_2(isPresented, attachmentAnchor, arrowEdge, content) }
    override fun position(x: Double, y: Double): View { return super<View>.position(x, y) }
    override fun preference(key: Any, value: Any): View { return super<View>.preference(key, value) }
    /**
     * A null colorScheme is passed through as null. This method does not replace it with a value.
     */
    override fun preferredColorScheme(colorScheme: Int?): View { return super<View>.preferredColorScheme(colorScheme) }
    override fun presentationBackground(alignment: Alignment, content: () -> View): View { return super<View>.presentationBackground(alignment, content) }
    override fun presentationBackgroundInteraction(behavior: PresentationBackgroundInteraction): View { return super<View>.presentationBackgroundInteraction(behavior) }
    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View { return super<View>.presentationCompactAdaptation(adaptation) }
    override fun presentationContentInteraction(behavior: PresentationContentInteraction): View { return super<View>.presentationContentInteraction(behavior) }
    override fun presentationCornerRadius(radius: Double?): View { return super<View>.presentationCornerRadius(radius) }
    /**
     * The detents and values arrays are forwarded as two separate arguments. Nothing here checks
     * that their lengths match.
     */
    override fun presentationDetents(detents: Array<Int>, values: Array<Double>): View { return super<View>.presentationDetents(detents, values) }
    override fun presentationDragIndicator(visibility: Int): View { return super<View>.presentationDragIndicator(visibility) }
    override fun privacySensitive(sensitive: Boolean): View { return super<View>.privacySensitive(sensitive) }
    override fun progressViewStyle(style: Int): View { return super<View>.progressViewStyle(style) }
    override fun projectionEffect(transform: Any): View { return super<View>.projectionEffect(transform) }
    override fun redacted(reason: Int): View { return super<View>.redacted(reason) }
    /**
     * The action is a suspend function, but it is only forwarded. This method never invokes it, so
     * it needs no coroutine scope.
     */
    override fun refreshable(action: suspend () -> Any): View { return super<View>.refreshable(action) }
    override fun renameAction(action: Any): View { return super<View>.renameAction(action) }
    override fun replaceDisabled(disabled: Boolean): View { return super<View>.replaceDisabled(disabled) }
    /**
     * The axis is one Tuple3 of Doubles, and the three anchors and the perspective are separate
     * Doubles. All six arguments keep their order on the way to the default body.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View { return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective) }
    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View { return super<View>.rotationEffect(angle, anchorX, anchorY) }
    /**
     * safeAreaBar and safeAreaInset have the same signature and each forwards to its own default.
     * The content lambda is not evaluated in either override.
     */
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View { return super<View>.safeAreaBar(edge, alignment, spacing, content) }
    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View { return super<View>.safeAreaInset(edge, alignment, spacing, content) }
    override fun safeAreaPadding(length: Double): View { return super<View>.safeAreaPadding(length) }
    override fun saturation(amount: Double): View { return super<View>.saturation(amount) }
    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View { return super<View>.scaleEffect(x, y, anchorX, anchorY) }
    override fun scaledToFill(): View { return super<View>.scaledToFill() }
    override fun scaledToFit(): View { return super<View>.scaledToFit() }
    /**
     * The Edge.Set is handed on whole. Which edges it contains is never examined here.
     */
    override fun scenePadding(edges: Edge.Set): View { return super<View>.scenePadding(edges) }
    /**
     * The behavior and the Axis.Set of axes are forwarded together. This override does not check
     * whether the set is empty.
     */
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View { return super<View>.scrollBounceBehavior(behavior, axes) }
    override fun scrollClipDisabled(disabled: Boolean): View { return super<View>.scrollClipDisabled(disabled) }
    override fun scrollContentBackground(visibility: Int): View { return super<View>.scrollContentBackground(visibility) }
    override fun scrollDisabled(disabled: Boolean): View { return super<View>.scrollDisabled(disabled) }
    override fun scrollDismissesKeyboard(mode: Int): View { return super<View>.scrollDismissesKeyboard(mode) }
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View { return super<View>.scrollEdgeEffectDisabled(disabled, edges) }
    /**
     * The style may be null, and it is forwarded alongside the Edge.Set. scrollEdgeEffectDisabled
     * just above takes a Boolean in that first position instead.
     */
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View { return super<View>.scrollEdgeEffectStyle(style, edges) }
    /**
     * Both the visibility and the axes are plain Ints, so their order here is the only thing that
     * keeps them apart.
     */
    override fun scrollIndicators(visibility: Int, axes: Int): View { return super<View>.scrollIndicators(visibility, axes) }
    override fun scrollIndicatorsFlash(trigger: Any): View { return super<View>.scrollIndicatorsFlash(trigger) }
    /**
     * The getter and setter are passed as a pair and neither is called here. Any position value,
     * including null, moves only through the default body.
     */
    override fun scrollPosition(getPosition: () -> Any?, setPosition: (Any?) -> Unit): View { return super<View>.scrollPosition(getPosition, setPosition) }
    override fun scrollTarget(aligned: Boolean): View { return super<View>.scrollTarget(aligned) }
    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View { return super<View>.scrollTargetBehavior(behavior) }
    /**
     * This override, like every one before it, returns the View produced by the super call without
     * wrapping or changing it.
     */
    override fun scrollTargetLayout(isEnabled: Boolean): View { return super<View>.scrollTargetLayout(isEnabled) }
}
