/*
 * Keeps fourteen constructor values (two names, two goal counts, one array of goal records and two
 * of card records, an attendance count, a title, two flag-and-number pairs and a no-argument
 * callback) inside a View that also implements MutableStruct. scopy rebuilds an equal instance
 * from those values. supdate and smutatingcount hold the state that protocol asks for, starting
 * unset and at zero. Every other member overrides a View modifier and returns exactly what the
 * View default returns for the same arguments, so modifiers applied to this view act as on any
 * View. No member except scopy reads the stored values.
 */
package hello.skip

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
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
import skip.ui.GeometryProxy
import skip.ui.HorizontalEdge
import skip.ui.HoverPhase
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
 * The first eight parameters are read-only and the last six are private vars, so only code inside
 * this class could reassign title, the two Boolean flags, the two Int values or onContinue.
 * Because every property is private, callers can supply these values only through this
 * constructor.
 */
class RetroMatchResultView(
    private val homeName: String,
    private val awayName: String,
    private val homeGoals: Int,
    private val awayGoals: Int,
    private val goals: Array<GoalDTO>,
    private val yellow: Array<CardDTO>,
    private val red: Array<CardDTO>,
    private val attendance: Int,
    private var title: String,
    private var homeHuman: Boolean,
    private var homeTrikot1: Int,
    private var awayHuman: Boolean,
    private var awayTrikot1: Int,
    private var onContinue: () -> Unit
): View, MutableStruct {

    /**
     * Starts as null, so the instance carries no update callback until some caller of the
     * MutableStruct protocol assigns one. Nothing in this class invokes it.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Begins at zero and is never changed by code in this class. Any count kept here comes from
     * outside callers using the MutableStruct contract.
     */
    override var smutatingcount = 0
    /**
     * Passes all fourteen properties by position in constructor order, including the current
     * values of the six vars, so a copy reflects any reassignment made before the call. Several
     * neighbours share a type: homeName and awayName are Strings, homeHuman and awayHuman are
     * Booleans, and homeTrikot1, awayTrikot1, homeGoals, awayGoals and attendance are Ints.
     * Swapping two of them would still compile but would silently mix the sides, so keep this list
     * in step with the constructor whenever a parameter is added or reordered.
     */
    override fun scopy(): MutableStruct = RetroMatchResultView(homeName, awayName, homeGoals, awayGoals, goals, yellow, red, attendance, title, homeHuman, homeTrikot1, awayHuman, awayTrikot1, onContinue)

    /**
     * Like every override below it, this calls the View default with its arguments unchanged and
     * in the same order, then returns that result. The class therefore adds no behaviour of its
     * own to any modifier, and a change here alters only this view's modifier results.
     */
    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super.labelIconToTitleSpacing(spacing)
    }
    override fun labelReservedIconWidth(width: Double): View {
        return super.labelReservedIconWidth(width)
    }
    /**
     * The style arrives as a plain Int and goes to the default without any range check, so any
     * value the default accepts or rejects is handled there.
     */
    override fun labelStyle(style: Int): View {
        return super.labelStyle(style)
    }

    override fun labeledContentStyle(style: LabeledContentStyle): View {
        return super.labeledContentStyle(style)
    }

    override fun labelsHidden(): View {
        return super.labelsHidden()
    }

    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View {
        return super.layoutDirectionBehavior(behavior)
    }
    override fun layoutImplementationVersion(version: Int): View {
        return super.layoutImplementationVersion(version)
    }
    override fun layoutPriority(priority: Double): View {
        return super.layoutPriority(priority)
    }
    /**
     * Takes Any?, so null or a value of any type reaches the default unchanged. No type checking
     * happens at this level.
     */
    override fun lineHeight(height: Any?): View {
        return super.lineHeight(height)
    }

    /**
     * Both the limit and the reservesSpace flag are forwarded together, and the default alone
     * decides how they interact.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(spacing: Double): View {
        return super.lineSpacing(spacing)
    }

    override fun listItemTint(color: Color?): View {
        return super.listItemTint(color)
    }

    override fun listRowBackground(view: View): View {
        return super.listRowBackground(view)
    }

    override fun listRowInsets(insets: EdgeInsets?): View {
        return super.listRowInsets(insets)
    }

    /**
     * Both parameters are Int, edges first and visibility second. A caller that swaps them still
     * compiles and has the swapped meaning passed straight through.
     */
    override fun listRowSeparator(edges: Int, visibility: Int): View {
        return super.listRowSeparator(edges, visibility)
    }

    /**
     * The color may be null, and edges is a VerticalEdge.Set rather than an Int as in
     * listRowSeparator. Both reach the default as given.
     */
    override fun listRowSeparatorTint(color: Color?, edges: VerticalEdge.Set): View {
        return super.listRowSeparatorTint(color, edges)
    }

    override fun listRowSpacing(spacing: Double?): View {
        return super.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super.listSectionIndexVisibility(visibility)
    }
    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super.listSectionSeparator(visibility, edges)
    }
    override fun listSectionSeparatorTint(color: Color?, edges: VerticalEdge.Set): View {
        return super.listSectionSeparatorTint(color, edges)
    }
    override fun listSectionSpacing(spacing: Double): View {
        return super.listSectionSpacing(spacing)
    }
    override fun listStyle(style: Int): View {
        return super.listStyle(style)
    }
    override fun luminanceToAlpha(): View {
        return super.luminanceToAlpha()
    }

    /**
     * The alignment is given as two Strings, horizontal then vertical, before the content view.
     * Overlay below uses the same order.
     */
    override fun mask(horizontal: String, vertical: String, content: View): View {
        return super.mask(horizontal, vertical, content)
    }

    /**
     * The parameter is spelled in_ because in is a Kotlin keyword. ID is unconstrained, so any id
     * type is forwarded to the default together with properties, anchor and the isSource flag.
     */
    override fun <ID> matchedGeometryEffect(id: ID, in_: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super.matchedGeometryEffect(id, in_, properties, anchor, isSource)
    }

    /**
     * The options lambda is nullable and composable. It receives the current options and returns
     * the adjusted ones, and a null here is forwarded as null. The other material3 overrides below
     * follow the same shape.
     */
    override fun material3BottomAppBar(options: (@Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions)?): View {
        return super.material3BottomAppBar(options)
    }

    override fun material3Button(options: (@Composable (Material3ButtonOptions) -> Material3ButtonOptions)?): View {
        return super.material3Button(options)
    }

    /**
     * The lambda receives a ColorScheme and a Boolean and returns a ColorScheme.
     * materialColorScheme further down has the identical signature and is forwarded the same way.
     */
    override fun material3ColorScheme(colorScheme: (@Composable (ColorScheme, Boolean) -> ColorScheme)?): View {
        return super.material3ColorScheme(colorScheme)
    }

    override fun material3NavigationBar(options: (@Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions)?): View {
        return super.material3NavigationBar(options)
    }

    override fun material3Ripple(options: (@Composable (Material3RippleOptions) -> Material3RippleOptions)?): View {
        return super.material3Ripple(options)
    }

    override fun material3SegmentedButton(options: (@Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions)?): View {
        return super.material3SegmentedButton(options)
    }

    override fun material3Text(options: (@Composable (Material3TextOptions) -> Material3TextOptions)?): View {
        return super.material3Text(options)
    }

    override fun material3TextField(options: (@Composable (Material3TextFieldOptions) -> Material3TextFieldOptions)?): View {
        return super.material3TextField(options)
    }

    override fun material3TopAppBar(options: (@Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions)?): View {
        return super.material3TopAppBar(options)
    }

    override fun materialColorScheme(colorScheme: (@Composable (ColorScheme, Boolean) -> ColorScheme)?): View {
        return super.materialColorScheme(colorScheme)
    }

    override fun menuActionDismissBehavior(behavior: Int): View {
        return super.menuActionDismissBehavior(behavior)
    }

    override fun menuIndicator(visibility: Visibility): View {
        return super.menuIndicator(visibility)
    }

    override fun menuOrder(order: Int): View {
        return super.menuOrder(order)
    }

    override fun menuStyle(style: Int): View {
        return super.menuStyle(style)
    }

    override fun minimumScaleFactor(factor: Double): View {
        return super.minimumScaleFactor(factor)
    }

    /**
     * Hands the given ViewModifier to the default. Any effect it has on this view comes from that
     * modifier and the default, not from this class.
     */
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

    override fun navigationBarBackButtonHidden(hidesBackButton: Boolean): View {
        return super.navigationBarBackButtonHidden(hidesBackButton)
    }

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The destination type is identified by a String, and the destination lambda maps an untyped
     * Any value to a View.
     */
    override fun navigationDestination(type: String, destination: (Any) -> View): View {
        return super.navigationDestination(type, destination)
    }

    /**
     * Both hints are nullable, a Text for the title and an Int for the subtitle.
     * navigationStackLayoutHints takes the same pair without the type String.
     */
    override fun navigationDestinationLayoutHints(type: String, titleUnit: Text?, subtitleUnit: Int?): View {
        return super.navigationDestinationLayoutHints(type, titleUnit, subtitleUnit)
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

    override fun navigationStackLayoutHints(titleUnit: Text?, subtitleUnit: Int?): View {
        return super.navigationStackLayoutHints(titleUnit, subtitleUnit)
    }

    override fun navigationStackTransitions(options: ((NavDisplayTransitionOptions) -> NavDisplayTransitionOptions)?): View {
        return super.navigationStackTransitions(options)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(titleKey: String): View {
        return super.navigationTitle(titleKey)
    }

    override fun offset(x: Double, y: Double): View {
        return super.offset(x, y)
    }

    override fun onAppear(perform: () -> Unit): View {
        return super.onAppear(perform)
    }

    /**
     * The action takes no arguments, so it receives neither the old nor the new value of of. Only
     * the default compares values of V.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any) -> Unit): View {
        return super.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super.onContinuousHover(coordinateSpace, perform)
    }

    override fun onDisappear(perform: () -> Unit): View {
        return super.onDisappear(perform)
    }

    override fun onDragSessionUpdated(perform: (DragSession) -> Unit): View {
        return super.onDragSessionUpdated(perform)
    }

    override fun onDropSessionUpdated(perform: (DropSession) -> Unit): View {
        return super.onDropSessionUpdated(perform)
    }

    /**
     * The parameter is spelled for_ because for is a Kotlin keyword. It is a nullable KClass,
     * while transform turns a GeometryProxy into T and action consumes that T.
     */
    override fun <T> onGeometryChange(for_: KClass<Any>?, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChange(for_, transform, action)
    }

    /**
     * Same as onGeometryChange without the for_ class argument. Only transform and action are
     * forwarded.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super.onHover(perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super.onOpenURL(perform)
    }

    override fun onOpenURLString(perform: (String?) -> Unit): View {
        return super.onOpenURLString(perform)
    }

    /**
     * The key, value and combine function are all untyped Any?. The default uses combine to merge
     * two preference values, so matching types between key, value and action is the caller's
     * responsibility.
     */
    override fun onPreferenceChange(key: Any, value: Any?, combine: (Any?, Any?) -> Any?, action: (Any?) -> Unit): View {
        return super.onPreferenceChange(key, value, combine, action)
    }

    /**
     * P must be a Publisher whose output type is Output, with its second type argument left as a
     * star projection, so perform is checked against the publisher's output type at compile time.
     */
    override fun <P, Output> onReceive(publisher: P, perform: (Output) -> Unit): View where P: Publisher<Output, *> {
        return super.onReceive(publisher, perform)
    }

    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super.onSubmit(of, action)
    }

    /**
     * count and button are Ints and coordinateSpace is Any?. perform receives two Doubles, which
     * are passed on to the default unchanged along with the other arguments.
     */
    override fun onTapGesture(count: Int, button: Int, coordinateSpace: Any?, perform: (Double, Double) -> Unit): View {
        return super.onTapGesture(count, button, coordinateSpace, perform)
    }

    override fun opacity(value: Double): View {
        return super.opacity(value)
    }

    override fun overlay(horizontal: String, vertical: String, content: View): View {
        return super.overlay(horizontal, vertical, content)
    }

    /**
     * The four insets come in the order top, leading, bottom, trailing, and all four are Doubles.
     * Reordering arguments at a call site compiles but pads the wrong edges.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super.padding(top, leading, bottom, trailing)
    }

    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super.pickerStyle(style)
    }

    /**
     * The content lambda is forwarded uncalled, so the default decides when or whether it builds
     * the popover view.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge, content: () -> View): View {
        return super.popover_2(isPresented, attachmentAnchor, arrowEdge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super.position(x, y)
    }

    override fun preference(key: Any, value: Any?): View {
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
     * The two arrays are forwarded as separate arguments. Any pairing between detents and
     * detentSizes is left to the default.
     */
    override fun presentationDetents(detents: Array<Int>, detentSizes: Array<Double>): View {
        return super.presentationDetents(detents, detentSizes)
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
     * The action is a suspend lambda, so it can only run inside a coroutine. It is passed on
     * without being started.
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
     * The axis is a Tuple3 of Doubles, followed by three anchor coordinates and the perspective.
     * All six arguments go to the default in the same order.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super.rotationEffect(angle, anchorX, anchorY)
    }

    /**
     * safeAreaBar and safeAreaInset below share the same four parameters, including a
     * HorizontalEdge paired with a VerticalAlignment. Each forwards them unchanged to its own
     * default.
     */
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
     * Takes separate x and y scale factors and a two-part anchor. A value of 1.0 on both axes is
     * whatever the default makes of it, since nothing is checked here.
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

    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View {
        return super.scrollEdgeEffectStyle(style, edges)
    }

    /**
     * Both visibility and axes are Ints, in that order. As with listRowSeparator, a swapped call
     * compiles and forwards the swapped values.
     */
    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The position is split into a getter and a setter lambda instead of a Binding, and both are
     * passed on uncalled.
     */
    override fun scrollPosition(id: () -> Any?, setId: (Any?) -> Unit): View {
        return super.scrollPosition(id, setId)
    }

    override fun scrollTarget(isEnabled: Boolean): View {
        return super.scrollTarget(isEnabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior?): View {
        return super.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(isEnabled: Boolean): View {
        return super.scrollTargetLayout(isEnabled)
    }

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super.searchToolbarBehavior(behavior)
    }

    /**
     * The text is split into a getter and a setter lambda, with an optional Text prompt. None of
     * them is called here.
     */
    override fun searchable(text: () -> String, setText: (String) -> Unit, prompt: Text?): View {
        return super.searchable(text, setText, prompt)
    }

    override fun sectionActions_2(content: () -> View): View {
        return super.sectionActions_2(content)
    }

    override fun sectionIndexLabel(label: String?): View {
        return super.sectionIndexLabel(label)
    }

    override fun selectionDisabled(isDisabled: Boolean): View {
        return super.selectionDisabled(isDisabled)
    }

    override fun sensoryFeedback(feedback: Int, trigger: Any): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    /**
     * The feedback lambda takes two Any values and returns Int?, so it can yield null. It is
     * forwarded with the trigger and never called at this level.
     */
    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int?): View {
        return super.sensoryFeedbackClosure(trigger, feedback)
    }
}
