/*
 * Defines a view value that keeps four mutable fields (phase, squad, refused, status) and four
 * fixed inputs (baseURL, token, leagueID, onBack), and can duplicate itself through scopy. scopy
 * reads the current mutable values and passes them, with the fixed inputs, to the private
 * constructor, which is the only constructor in the class body. Each modifier override below
 * returns the result of View's own method of the same name, with its arguments passed through
 * unchanged. Chaining a modifier on this view therefore gives the same result as View's default.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import skip.foundation.URL
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Never
import skip.lib.Set
import skip.lib.Tuple3
import skip.model.Publisher
import skip.ui.Alignment
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DragSession
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.EventModifiers
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.HoverEffect
import skip.ui.HoverPhase
import skip.ui.Image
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
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/* SKIP @bridge */class RetroContractsView: View, MutableStruct {
    /**
     * Reassigned through the var, read by scopy and handed to the copy; reassigning it on one
     * instance afterwards leaves the other instance's field untouched.
     */
    private var phase: Phase
    /**
     * Held as a var of PlayerDTO entries; scopy gives the new instance whatever value this field
     * holds at the moment of copying.
     */
    private var squad: Array<PlayerDTO>
    /**
     * A String collection kept as a var and carried into each copy by scopy, in the same way as
     * squad.
     */
    private var refused: Set<String>
    /**
     * Nullable, and null passes through scopy and the constructor as null, so a copy of a view
     * with no status also has none.
     */
    private var status: String?
    private val baseURL: String
    /**
     * token and leagueID, like baseURL above, are vals set once in the constructor and handed to
     * every copy as they are, so they match across all copies made from one instance.
     */
    private val token: String
    private val leagueID: String
    /**
     * A function with no arguments and no result; scopy hands the same function object to the copy
     * instead of wrapping it.
     */
    private val onBack: () -> Unit

    /**
     * Builds a new instance from this one's current state, as MutableStruct requires. The four
     * mutable fields are read into locals first, then passed with the four fixed inputs in the
     * constructor's order: baseURL, token, leagueID, onBack, phase, squad, refused, status. The
     * returned object is a separate instance, so reassigning a var on either one later does not
     * change the other.
     */
    override fun scopy(): MutableStruct {
        val srcphase = phase
        val srcsquad = squad
        val srcrefused = refused
        val srcstatus = status

        // The argument order here must match the constructor's parameter list. baseURL, token and
        // leagueID are all String, so swapping two of them would still compile, and only their
        // position keeps them in the right fields.
        return RetroContractsView(baseURL, token, leagueID, onBack, srcphase, srcsquad, srcrefused, srcstatus)
    }

    /**
     * Assigns all eight fields from its arguments and does nothing else: no checks and no defaults
     * for the fields. The trailing parameter has type Nothing?, which admits only null, and the
     * body never reads it; scopy leaves it at its default.
     */
    private constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit, phase: Phase, squad: Array<PlayerDTO>, refused: Set<String>, status: String?, privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this.phase = phase
        this.squad = squad
        this.refused = refused
        this.status = status
    }

    /**
     * Generic over the gesture's value type V. The gesture and mask reach View's method untouched,
     * and the super<View> qualifier names the supertype whose implementation runs.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.highPriorityGesture(gesture = gesture, mask = mask)
    }

    /**
     * hoverEffect and hoverEffectDisabled both forward to View; the enabled and disabled flags are
     * passed as received, neither inverted nor combined here.
     */
    override fun hoverEffect(effect: HoverEffect, enabled: Boolean): View {
        return super<View>.hoverEffect(effect, enabled = enabled)
    }

    override fun hoverEffectDisabled(disabled: Boolean): View {
        return super<View>.hoverEffectDisabled(disabled)
    }

    /**
     * The degrees value is passed as given; this override does not bring it into a range such as 0
     * to 360.
     */
    override fun hueRotation(degrees: Double): View {
        return super<View>.hueRotation(degrees)
    }

    /**
     * Any value, null included, goes to View as the identifier without a type check here.
     */
    override fun id(id: Any?): View {
        return super<View>.id(id)
    }

    /**
     * regions and edges arrive as Int values and are passed on without being decoded or checked.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    /**
     * The content lambda is not called here; it goes to View together with the same isPresented
     * Binding object.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented = isPresented, content = content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(disabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(disabled)
    }

    override fun invalidatableContent(invalidatable: Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }

    /**
     * italic, kerning and the text modifiers after them share one shape: each numeric or boolean
     * argument goes straight to View, with no clamping of values such as a negative kerning
     * amount.
     */
    override fun italic(italic: Boolean): View {
        return super<View>.italic(italic)
    }

    override fun kerning(amount: Double): View {
        return super<View>.kerning(amount)
    }

    /**
     * The transform maps one KeyboardOptions to another. It is forwarded without being called, so
     * any change it makes is applied by View's implementation, not here.
     */
    override fun keyboardOptionsModifierView(transform: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(transform)
    }

    /**
     * The modifiers argument is passed by name, so the event modifiers reach the matching
     * parameter of View's method.
     */
    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(equivalent, modifiers = modifiers)
    }

    /**
     * keyboardType and labelStyle take plain Int codes and forward them without mapping to any
     * other type.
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

    /**
     * labeledContentStyle and layoutDirectionBehavior take typed style values instead of Int
     * codes, and forward them in the same way.
     */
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

    /**
     * The priority is forwarded without being limited to any range; negative values are passed as
     * well.
     */
    override fun layoutPriority(priority: Double): View {
        return super<View>.layoutPriority(priority)
    }

    /**
     * height is typed Any?, so any value, null included, is forwarded without a type check in this
     * override.
     */
    override fun lineHeight(height: Any?): View {
        return super<View>.lineHeight(height)
    }

    /**
     * Both the limit and the reservesSpace flag pass through; a limit of zero or below is not
     * rejected here.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace = reservesSpace)
    }

    override fun lineSpacing(spacing: Double): View {
        return super<View>.lineSpacing(spacing)
    }

    override fun listItemTint(color: Color): View {
        return super<View>.listItemTint(color)
    }

    /**
     * The row background is itself a View, already built by the caller, and is forwarded whole.
     */
    override fun listRowBackground(view: View): View {
        return super<View>.listRowBackground(view)
    }

    override fun listRowInsets(insets: EdgeInsets): View {
        return super<View>.listRowInsets(insets)
    }

    /**
     * listRowSeparator takes edges and visibility as Ints, while the tint and section variants
     * below take VerticalEdge.Set and Visibility; each forwards its own form unchanged.
     */
    override fun listRowSeparator(edges: Int, visibility: Int): View {
        return super<View>.listRowSeparator(edges, visibility)
    }

    override fun listRowSeparatorTint(color: Color, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(color, edges = edges)
    }

    /**
     * A null spacing is passed on as null; this override supplies no default in its place.
     */
    override fun listRowSpacing(spacing: Double?): View {
        return super<View>.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges = edges)
    }

    override fun listSectionSeparatorTint(color: Color, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(color, edges = edges)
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
     * The alignments are Strings and the content is a View that already exists. All three are
     * forwarded positionally, in the order received.
     */
    override fun mask(horizontalAlignment: String, verticalAlignment: String, content: View): View {
        return super<View>.mask(horizontalAlignment, verticalAlignment, content)
    }

    /**
     * id and namespace are typed Any?, so they are forwarded without checks; properties, anchor
     * and isSource follow by name.
     */
    override fun <ID>matchedGeometryEffect(id: Any?, namespace: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect(id, namespace, properties = properties, anchor = anchor, isSource = isSource)
    }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(options)
    }

    /**
     * The color-scheme functions take a ColorScheme plus a Boolean and return a ColorScheme.
     * material3ColorScheme and materialColorScheme below both forward theirs the same way.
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

    override fun materialColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.materialColorScheme(scheme)
    }

    /**
     * The menu modifiers take Int codes or a Visibility and pass them on unmapped.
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
     * The factor is forwarded as given, without being limited to a range between zero and one.
     */
    override fun minimumScaleFactor(factor: Double): View {
        return super<View>.minimumScaleFactor(factor)
    }

    /**
     * An arbitrary ViewModifier is forwarded and is not applied or inspected here.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super<View>.modifier(modifier)
    }

    override fun monospaced(monospaced: Boolean): View {
        return super<View>.monospaced(monospaced)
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
     * destination maps an Any? value to a View. It is forwarded along with the route string for
     * View's implementation to call.
     */
    override fun navigationDestination(route: String, destination: (Any?) -> View): View {
        return super<View>.navigationDestination(route, destination = destination)
    }

    /**
     * priority may be null and is passed on as null; title is a Text value rather than a String.
     */
    override fun navigationDestinationLayoutHints(value: String, title: Text, priority: Int?): View {
        return super<View>.navigationDestinationLayoutHints(value, title = title, priority = priority)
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

    override fun navigationStackLayoutHints(title: Text, priority: Int?): View {
        return super<View>.navigationStackLayoutHints(title, priority = priority)
    }

    /**
     * The transitions function maps one NavDisplayTransitionOptions to another and is forwarded
     * without being called.
     */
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
     * offset and position below both take x and y as Doubles, and y is passed by name in each.
     */
    override fun offset(x: Double, y: Double): View {
        return super<View>.offset(x, y = y)
    }

    /**
     * The perform closures of onAppear and onDisappear are not run by these overrides; they are
     * only passed to View.
     */
    override fun onAppear(perform: () -> Unit): View {
        return super<View>.onAppear(perform = perform)
    }

    /**
     * value is of generic type V, while action takes no arguments, so this signature does not hand
     * the new value to action.
     */
    override fun <V>onChange(value: V, action: () -> Unit): View {
        return super<View>.onChange(value, action)
    }

    override fun onContinueUserActivity(activityType: String, action: (Any?) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, action = action)
    }

    /**
     * The coordinate space and the HoverPhase callback are forwarded together; perform is not
     * called here.
     */
    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(coordinateSpace, perform = perform)
    }

    override fun onDisappear(perform: () -> Unit): View {
        return super<View>.onDisappear(perform = perform)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    /**
     * The type parameter T links transform and action: the value transform computes from a
     * GeometryProxy is the type action receives. The KClass argument is passed alongside;
     * onGeometryChangeErased below takes no class argument.
     */
    override fun <T>onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(type, transform = transform, action = action)
    }

    override fun <T>onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform = perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration = minimumDuration, maximumDistance = maximumDistance, perform = perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super<View>.onOpenURL(perform)
    }

    override fun onOpenURLString(perform: (String) -> Unit): View {
        return super<View>.onOpenURLString(perform)
    }

    /**
     * preference, initialValue and coalesce are all typed with Any?; coalesce combines two values
     * into one and is forwarded without being called.
     */
    override fun onPreferenceChange(preference: Any?, initialValue: Any?, coalesce: (Any?, Any?) -> Any?, action: (Any?) -> Unit): View {
        return super<View>.onPreferenceChange(preference, initialValue = initialValue, coalesce = coalesce, action = action)
    }

    /**
     * The where clause limits P to publishers whose failure type is Never, so only such publishers
     * can be passed; perform takes values of type Output.
     */
    override fun <P, Output>onReceive(publisher: P, perform: (Output) -> Unit): View where P: Publisher<Output, Never> {
        return super<View>.onReceive(publisher, perform = perform)
    }

    /**
     * The submit trigger is an Int code and is forwarded with the action uncalled.
     */
    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }

    /**
     * perform receives two Doubles; count and the two coordinate-space arguments are forwarded
     * positionally, in the same order.
     */
    override fun onTapGesture(count: Int, coordinateSpace: Int, coordinateSpaceName: Any?, perform: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, coordinateSpace, coordinateSpaceName, perform)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    override fun overlay(horizontalAlignment: String, verticalAlignment: String, content: View): View {
        return super<View>.overlay(horizontalAlignment, verticalAlignment, content)
    }

    /**
     * The four edge amounts are forwarded separately; only top is positional, and the other three
     * are passed by name.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.padding(top, leading = leading, bottom = bottom, trailing = trailing)
    }

    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super<View>.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super<View>.pickerStyle(style)
    }

    /**
     * attachmentAnchor is Any? and arrowEdge is an Edge; the content lambda is forwarded without
     * being called.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any?, arrowEdge: Edge, content: () -> View): View {
        return super<View>.popover_2(isPresented, attachmentAnchor = attachmentAnchor, arrowEdge = arrowEdge, content = content)
    }

    override fun position(x: Double, y: Double): View {
        return super<View>.position(x, y = y)
    }

    /**
     * Both preference and value are typed with Any? and reach View as they are.
     */
    override fun preference(preference: Any?, value: Any?): View {
        return super<View>.preference(preference, value = value)
    }

    /**
     * A null scheme is passed through as null, as is a null radius in presentationCornerRadius
     * below.
     */
    override fun preferredColorScheme(scheme: Int?): View {
        return super<View>.preferredColorScheme(scheme)
    }

    /**
     * The alignment and the content lambda are forwarded; the background content is not built
     * here.
     */
    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super<View>.presentationBackground(alignment, content = content)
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
     * The detents and their Double values arrive as two separate arrays, and each reaches View as
     * given.
     */
    override fun presentationDetents(detents: Array<Int>, detentValues: Array<Double>): View {
        return super<View>.presentationDetents(detents, detentValues)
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

    override fun projectionEffect(transform: Any?): View {
        return super<View>.projectionEffect(transform)
    }

    /**
     * The reason is an Int code, forwarded without being decoded.
     */
    override fun redacted(reason: Int): View {
        return super<View>.redacted(reason)
    }

    /**
     * The action is a suspend function that returns Any?. This override only passes it on and
     * starts no coroutine itself.
     */
    override fun refreshable(action: suspend () -> Any?): View {
        return super<View>.refreshable(action)
    }

    override fun renameAction(action: Any?): View {
        return super<View>.renameAction(action)
    }

    override fun replaceDisabled(disabled: Boolean): View {
        return super<View>.replaceDisabled(disabled)
    }

    /**
     * The axis is a Tuple3 of Doubles, and the three anchor coordinates and the perspective follow
     * it positionally. Swapping any two of those Doubles would still compile.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    /**
     * angle, anchorX and anchorY are forwarded positionally with no conversion of units.
     */
    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.rotationEffect(angle, anchorX, anchorY)
    }

    /**
     * safeAreaBar and safeAreaInset take the same four parameters and differ only in which View
     * method they call.
     */
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaBar(edge, alignment = alignment, spacing = spacing, content = content)
    }

    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaInset(edge, alignment = alignment, spacing = spacing, content = content)
    }

    /**
     * A single length applies to the safe-area padding and is forwarded as given.
     */
    override fun safeAreaPadding(length: Double): View {
        return super<View>.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    /**
     * x, y, anchorX and anchorY are forwarded positionally; a scale of zero is not rejected here.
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
     * The behavior and the Axis.Set of axes are forwarded together; axes is passed by name.
     */
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super<View>.scrollBounceBehavior(behavior, axes = axes)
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
     * The disabled flag and the Edge.Set are forwarded; edges is passed by name.
     */
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectDisabled(disabled, edges = edges)
    }

    /**
     * A null style is forwarded as null along with the edge set.
     */
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectStyle(style, edges)
    }

    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super<View>.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any?): View {
        return super<View>.scrollIndicatorsFlash(trigger)
    }

    /**
     * scrollPosition takes a getter and a setter for the identifier instead of a Binding, and both
     * functions go to View unchanged.
     */
    override fun scrollPosition(id: () -> Any?, setId: (Any?) -> Unit): View {
        return super<View>.scrollPosition(id, setId)
    }

    /**
     * The isEnabled flag reaches View as received.
     */
    override fun scrollTarget(isEnabled: Boolean): View {
        return super<View>.scrollTarget(isEnabled)
    }

}
