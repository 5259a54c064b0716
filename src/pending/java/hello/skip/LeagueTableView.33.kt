/*
 * Declares a view type whose shown members are all overrides of view modifier methods, and each
 * one forwards its arguments unchanged, in the same order, to the inherited View implementation
 * and returns whatever that returns. No override reads or writes fields, checks values or calls
 * any closure it receives, so the behaviour of every modifier here is exactly the superclass
 * behaviour. Because each method returns a View, calls chain as usual, for example `padding(...)`
 * then `opacity(...)`, and the chain's result is built entirely by the inherited code. The
 * overrides share no state and need no particular call order.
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
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/// Displays the league table
internal class LeagueTableView: View, MutableStruct {

    /**
     * The type parameter V only ties the gesture's value type through to the super call; the
     * gesture object and mask are handed over as the same references.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super.highPriorityGesture(gesture, mask)
    }

    /**
     * A false isEnabled is forwarded like any other value; this override does not skip the call or
     * return early when the effect is disabled.
     */
    override fun hoverEffect(effect: HoverEffect, isEnabled: Boolean): View {
        return super.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(isDisabled: Boolean): View {
        return super.hoverEffectDisabled(isDisabled)
    }

    override fun hueRotation(angle: Double): View {
        return super.hueRotation(angle)
    }

    /**
     * Both edges and regions arrive as plain Int values and go to super without any check, so a
     * value such as 0 is passed along as given.
     */
    override fun ignoresSafeArea(edges: Int, regions: Int): View {
        return super.ignoresSafeArea(edges, regions)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super.imageScale(scale)
    }

    /**
     * The binding is passed as the same object, so any write the superclass makes through it lands
     * in the caller's own state; the content closure is not invoked here.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(isDisabled: Boolean): View {
        return super.interactiveDismissDisabled(isDisabled)
    }

    override fun invalidatableContent(isInvalidatable: Boolean): View {
        return super.invalidatableContent(isInvalidatable)
    }

    override fun italic(isItalic: Boolean): View {
        return super.italic(isItalic)
    }

    override fun kerning(amount: Double): View {
        return super.kerning(amount)
    }

    /**
     * The transform maps one Compose KeyboardOptions value to another, but this override never
     * applies it; it only passes the function on.
     */
    override fun keyboardOptionsModifierView(transform: (androidx.compose.foundation.text.KeyboardOptions) -> androidx.compose.foundation.text.KeyboardOptions): View {
        return super.keyboardOptionsModifierView(transform)
    }

    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers): View {
        return super.keyboardShortcut(equivalent, modifiers)
    }

    /**
     * The keyboard type is an Int code that is forwarded untouched; nothing here maps or limits
     * it.
     */
    override fun keyboardType(type: Int): View {
        return super.keyboardType(type)
    }

    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super.labelIconToTitleSpacing(spacing)
    }

    override fun labelReservedIconWidth(width: Double): View {
        return super.labelReservedIconWidth(width)
    }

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

    /**
     * The version number goes straight to super; nothing in this class branches on it.
     */
    override fun layoutImplementationVersion(version: Int): View {
        return super.layoutImplementationVersion(version)
    }

    override fun layoutPriority(priority: Double): View {
        return super.layoutPriority(priority)
    }

    /**
     * Height is typed Any?, so neither the type nor a null value is checked here, and whatever the
     * caller supplies reaches the inherited method.
     */
    override fun lineHeight(height: Any?): View {
        return super.lineHeight(height)
    }

    /**
     * Count and reservesSpace are forwarded as a pair in the same order, so a count of 0 or a
     * negative count is passed on unchanged.
     */
    override fun lineLimit(count: Int, reservesSpace: Boolean): View {
        return super.lineLimit(count, reservesSpace)
    }

    override fun lineSpacing(spacing: Double): View {
        return super.lineSpacing(spacing)
    }

    override fun listItemTint(tint: Color): View {
        return super.listItemTint(tint)
    }

    /**
     * The background view instance is passed by reference, not rebuilt, before the superclass
     * receives it.
     */
    override fun listRowBackground(background: View): View {
        return super.listRowBackground(background)
    }

    override fun listRowInsets(insets: EdgeInsets): View {
        return super.listRowInsets(insets)
    }

    /**
     * Edges and visibility are both Int codes; their order in the super call matches the parameter
     * order, and swapping them would still compile because both are Int.
     */
    override fun listRowSeparator(edges: Int, visibility: Int): View {
        return super.listRowSeparator(edges, visibility)
    }

    override fun listRowSeparatorTint(tint: Color, edges: VerticalEdge.Set): View {
        return super.listRowSeparatorTint(tint, edges)
    }

    /**
     * A null spacing is forwarded as null; this override supplies no default in its place.
     */
    override fun listRowSpacing(spacing: Double?): View {
        return super.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(tint: Color, edges: VerticalEdge.Set): View {
        return super.listSectionSeparatorTint(tint, edges)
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
     * The two String arguments reach super as first then second, and the content view follows them
     * unchanged.
     */
    override fun mask(first: String, second: String, content: View): View {
        return super.mask(first, second, content)
    }

    /**
     * The options function takes the current options plus a nullable Composer and an Int and
     * returns new options; this override never calls it, so it does not supply those values.
     */
    override fun material3BottomAppBar(options: (Material3BottomAppBarOptions, androidx.compose.runtime.Composer?, Int) -> Material3BottomAppBarOptions): View {
        return super.material3BottomAppBar(options)
    }

    override fun material3Button(options: (Material3ButtonOptions, androidx.compose.runtime.Composer?, Int) -> Material3ButtonOptions): View {
        return super.material3Button(options)
    }

    /**
     * The scheme function also receives a Boolean alongside the current ColorScheme; all of its
     * inputs are provided by whoever calls it, not by this method.
     */
    override fun material3ColorScheme(scheme: (androidx.compose.material3.ColorScheme, Boolean, androidx.compose.runtime.Composer?, Int) -> androidx.compose.material3.ColorScheme): View {
        return super.material3ColorScheme(scheme)
    }

    override fun material3NavigationBar(options: (Material3NavigationBarOptions, androidx.compose.runtime.Composer?, Int) -> Material3NavigationBarOptions): View {
        return super.material3NavigationBar(options)
    }

    override fun material3Ripple(options: (Material3RippleOptions, androidx.compose.runtime.Composer?, Int) -> Material3RippleOptions): View {
        return super.material3Ripple(options)
    }

    override fun material3SegmentedButton(options: (Material3SegmentedButtonOptions, androidx.compose.runtime.Composer?, Int) -> Material3SegmentedButtonOptions): View {
        return super.material3SegmentedButton(options)
    }

    override fun material3Text(options: (Material3TextOptions, androidx.compose.runtime.Composer?, Int) -> Material3TextOptions): View {
        return super.material3Text(options)
    }

    override fun material3TextField(options: (Material3TextFieldOptions, androidx.compose.runtime.Composer?, Int) -> Material3TextFieldOptions): View {
        return super.material3TextField(options)
    }

    override fun material3TopAppBar(options: (Material3TopAppBarOptions, androidx.compose.runtime.Composer?, Int) -> Material3TopAppBarOptions): View {
        return super.material3TopAppBar(options)
    }

    /**
     * Same signature as material3ColorScheme but forwarded to a different super method; the two
     * overrides here do not call each other.
     */
    override fun materialColorScheme(scheme: (androidx.compose.material3.ColorScheme, Boolean, androidx.compose.runtime.Composer?, Int) -> androidx.compose.material3.ColorScheme): View {
        return super.materialColorScheme(scheme)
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
     * The ViewModifier instance is passed as is, so any state it holds is shared with the caller.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super.modifier(modifier)
    }

    override fun monospaced(isMonospaced: Boolean): View {
        return super.monospaced(isMonospaced)
    }

    override fun monospacedDigit(): View {
        return super.monospacedDigit()
    }

    override fun moveDisabled(isDisabled: Boolean): View {
        return super.moveDisabled(isDisabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(isHidden: Boolean): View {
        return super.navigationBarBackButtonHidden(isHidden)
    }

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The destination closure maps an Any? value to a View and is kept uninvoked here; the String
     * value is forwarded alongside it.
     */
    override fun navigationDestination(value: String, destination: (Any?) -> View): View {
        return super.navigationDestination(value, destination)
    }

    /**
     * displayMode may be null and is forwarded as null; the title Text and value String are passed
     * in parameter order.
     */
    override fun navigationDestinationLayoutHints(value: String, title: Text, displayMode: Int?): View {
        return super.navigationDestinationLayoutHints(value, title, displayMode)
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

    /**
     * The same nullable displayMode rule applies here as in navigationDestinationLayoutHints.
     */
    override fun navigationStackLayoutHints(title: Text, displayMode: Int?): View {
        return super.navigationStackLayoutHints(title, displayMode)
    }

    override fun navigationStackTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super.navigationStackTransitions(transitions)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super.navigationTitle(title)
    }

    /**
     * x and y are forwarded without rounding or limits, so offset(-10.0, 2.5) reaches super as
     * exactly those values.
     */
    override fun offset(x: Double, y: Double): View {
        return super.offset(x, y)
    }

    override fun onAppear(action: () -> Unit): View {
        return super.onAppear(action)
    }

    /**
     * The value is captured as given at the time of this call; the action closure is only passed
     * on, never run here.
     */
    override fun <V> onChange(value: V, action: () -> Unit): View {
        return super.onChange(value, action)
    }

    override fun onContinueUserActivity(activityType: String, action: (Any?) -> Unit): View {
        return super.onContinueUserActivity(activityType, action)
    }

    override fun onContinuousHover(space: CoordinateSpaceProtocol, action: (HoverPhase) -> Unit): View {
        return super.onContinuousHover(space, action)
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
     * T links the transform's output to the action's input; the KClass argument goes to super
     * unchanged and is not compared against T here.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChange(type, transform, action)
    }

    /**
     * Same pairing of transform and action as onGeometryChange, but without a KClass argument to
     * forward.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    override fun onHover(action: (Boolean) -> Unit): View {
        return super.onHover(action)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, action)
    }

    override fun onOpenURL(action: (URL) -> Unit): View {
        return super.onOpenURL(action)
    }

    override fun onOpenURLString(action: (String) -> Unit): View {
        return super.onOpenURLString(action)
    }

    /**
     * key, initial value, reduce and action are all forwarded in order; the reduce function, which
     * combines two Any? values into one, is not applied here.
     */
    override fun onPreferenceChange(key: Any?, value: Any?, reduce: (Any?, Any?) -> Any?, action: (Any?) -> Unit): View {
        return super.onPreferenceChange(key, value, reduce, action)
    }

    /**
     * P must be a Publisher whose output type is Output, so the compiler checks that the action
     * accepts what the publisher emits; the publisher is passed on as the same object.
     */
    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, action: (Output) -> Unit): View {
        return super.onReceive(publisher, action)
    }

    override fun onSubmit(trigger: Int, action: () -> Unit): View {
        return super.onSubmit(trigger, action)
    }

    /**
     * The action receives two Doubles; count, button and the untyped space argument go to super
     * exactly as given.
     */
    override fun onTapGesture(count: Int, button: Int, space: Any?, action: (Double, Double) -> Unit): View {
        return super.onTapGesture(count, button, space, action)
    }

    /**
     * Opacity is not clamped here, so a value such as 1.5 or -0.2 reaches the inherited method
     * unchanged.
     */
    override fun opacity(opacity: Double): View {
        return super.opacity(opacity)
    }

    /**
     * Mirrors mask in shape: two Strings then a content view, forwarded in that order.
     */
    override fun overlay(first: String, second: String, content: View): View {
        return super.overlay(first, second, content)
    }

    /**
     * The four insets keep their order top, leading, bottom, trailing, so padding(8.0, 0.0, 4.0,
     * 0.0) passes 8 on top and 4 on the bottom.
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
     * The binding, id, edge and content closure are all forwarded unchanged; the content closure
     * is not called here.
     */
    override fun popover_2(isPresented: Binding<Boolean>, id: Any?, edge: Edge, content: () -> View): View {
        return super.popover_2(isPresented, id, edge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super.position(x, y)
    }

    override fun preference(key: Any?, value: Any?): View {
        return super.preference(key, value)
    }

    /**
     * A null scheme is passed as null rather than being mapped to a default.
     */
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

    override fun presentationCornerRadius(radius: Double?): View {
        return super.presentationCornerRadius(radius)
    }

    /**
     * Both arrays are passed as the same references and their lengths are not compared here, so
     * mismatched sizes go through untouched.
     */
    override fun presentationDetents(identifiers: Array<Int>, heights: Array<Double>): View {
        return super.presentationDetents(identifiers, heights)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super.presentationDragIndicator(visibility)
    }

    override fun privacySensitive(isSensitive: Boolean): View {
        return super.privacySensitive(isSensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super.progressViewStyle(style)
    }

    override fun projectionEffect(transform: Any?): View {
        return super.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super.redacted(reason)
    }

    /**
     * The action is a suspend function; it is only handed over, so no coroutine is started here.
     */
    override fun refreshable(action: suspend () -> Unit): View {
        return super.refreshable(action)
    }

    override fun renameAction(action: Any?): View {
        return super.renameAction(action)
    }

    override fun replaceDisabled(isDisabled: Boolean): View {
        return super.replaceDisabled(isDisabled)
    }

    /**
     * The axis Tuple3 and the three anchor coordinates are forwarded in order, followed by
     * perspective, with no normalisation of the axis.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    /**
     * The angle and the two anchor values reach super unchanged; nothing converts units here.
     */
    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super.rotationEffect(angle, anchorX, anchorY)
    }

    /**
     * Shares its exact signature with safeAreaInset, but calls a separate super method, so edits
     * to one override do not affect the other.
     */
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    /**
     * A null spacing is forwarded as null, and the content closure stays uninvoked here.
     */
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
     * Separate x and y scale factors and the anchor point pass straight through, so non-uniform
     * scales such as 2.0 by 0.5 are not altered.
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
     * The behavior Int and the Axis.Set are forwarded together; this override does not restrict
     * which axes may be given.
     */
    override fun scrollBounceBehavior(behavior: Int, axes: Axis.Set): View {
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

    /**
     * The last of the forwarding overrides: the mode Int goes to super unchanged and its result is
     * returned.
     */
    override fun scrollDismissesKeyboard(mode: Int): View {
        return super.scrollDismissesKeyboard(mode)
    }
    /**
     * The explicit type argument ID is repeated on the super call because it cannot be inferred
     * from the Any? parameters; id and inSpace are passed untyped as given.
     */
    override fun <ID> matchedGeometryEffect(id: Any?, inSpace: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super.matchedGeometryEffect<ID>(id, inSpace, properties, anchor, isSource)
    }

    /*
     * Holds the inputs of a league-table screen as a struct-like view: three read-only values and two
     * mutable ones. Both mutable setters wrap each assignment between willmutate and didmutate.
     * supdate and smutatingcount are the members MutableStruct requires alongside those hooks. scopy
     * builds a new instance from the constructor values plus the current value of every state getter,
     * so a copy carries both the inputs and the screen state.
     */
    /**
     * Implementing both View and MutableStruct obliges the class to supply supdate, smutatingcount and
     * scopy next to its view properties.
     */
}
