/*
 * Declares a View whose modifier methods each pass their arguments, unchanged and in the same
 * order, to the View interface's own implementation and return whatever that call returns. The
 * type holds no fields and adds no logic, so for every modifier listed, behaviour is that of the
 * inherited version. Because each override returns a View, calls can be chained as usual. The
 * overrides cover Material 3 option hooks, menu and navigation settings, event callbacks,
 * presentation, scrolling, search, symbol, speech and tab configuration.
 */
package hello.skip

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import skip.foundation.URL
import skip.lib.Array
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
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

class SoloTransferBuyTabletDetail: View {

    /**
     * The bottom app bar transform takes the current options, a Compose Composer and an Int, and
     * yields options. It is handed on without being called here, so this type never sees or
     * changes the options.
     */
    override fun material3BottomAppBar(function: Function3<Material3BottomAppBarOptions,  Composer?, Int,  Material3BottomAppBarOptions>): View {
        return super.material3BottomAppBar(function)
    }

    override fun material3Button(function: Function3<Material3ButtonOptions,  Composer?, Int,  Material3ButtonOptions>): View {
        return super.material3Button(function)
    }

    /**
     * Unlike the other Material 3 hooks, the colour scheme transform also receives a Boolean next
     * to the ColorScheme. materialColorScheme below forwards a function of exactly the same shape.
     */
    override fun material3ColorScheme(function: Function4<ColorScheme,  Boolean,  Composer?, Int,  ColorScheme>): View {
        return super.material3ColorScheme(function)
    }

    override fun material3NavigationBar(function: Function3<Material3NavigationBarOptions,  Composer?, Int,  Material3NavigationBarOptions>): View {
        return super.material3NavigationBar(function)
    }

    override fun material3Ripple(function: Function3<Material3RippleOptions,  Composer?, Int,  Material3RippleOptions>): View {
        return super.material3Ripple(function)
    }

    override fun material3SegmentedButton(function: Function3<Material3SegmentedButtonOptions,  Composer?, Int,  Material3SegmentedButtonOptions>): View {
        return super.material3SegmentedButton(function)
    }

    override fun material3Text(function: Function3<Material3TextOptions,  Composer?, Int,  Material3TextOptions>): View {
        return super.material3Text(function)
    }

    override fun material3TextField(function: Function3<Material3TextFieldOptions,  Composer?, Int,  Material3TextFieldOptions>): View {
        return super.material3TextField(function)
    }

    override fun material3TopAppBar(function: Function3<Material3TopAppBarOptions,  Composer?, Int,  Material3TopAppBarOptions>): View {
        return super.material3TopAppBar(function)
    }

    override fun materialColorScheme(function: Function4<ColorScheme,  Boolean,  Composer?, Int,  ColorScheme>): View {
        return super.materialColorScheme(function)
    }

    /**
     * The behaviour arrives as a bare Int code and no range check happens here. Any value,
     * including zero or a negative, reaches the inherited implementation as given.
     */
    override fun menuActionDismissBehavior(behavior: Int): View {
        return super.menuActionDismissBehavior(behavior)
    }

    @kotlin.c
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
     * Any ViewModifier is accepted. This type applies nothing of its own before or after the
     * inherited call.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super.modifier(modifier)
    }

    override fun monospaced(enabled: Boolean): View {
        return super.monospaced(enabled)
    }

    @kotlin.c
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

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The String key and the factory from Any to View are forwarded together. The factory is not
     * invoked here, so anything it throws surfaces only where the inherited code calls it.
     */
    override fun navigationDestination(value: String, function: Function1<Any,  View>): View {
        return super.navigationDestination(value, function)
    }

    /**
     * level is nullable, and a null is passed on as null rather than replaced with a default.
     */
    override fun navigationDestinationLayoutHints(value: String, title: Text, level: Int?): View {
        return super.navigationDestinationLayoutHints(value, title, level)
    }

    @kotlin.c
    override fun navigationDocument(url: URL): View {
        return super.navigationDocument(url)
    }

    @kotlin.c
    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super.navigationSplitViewColumnWidth(width)
    }

    @kotlin.c
    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super.navigationSplitViewStyle(style)
    }

    /**
     * Same nullable level handling as navigationDestinationLayoutHints, but without the String
     * key.
     */
    override fun navigationStackLayoutHints(title: Text, level: Int?): View {
        return super.navigationStackLayoutHints(title, level)
    }

    /**
     * This transform maps NavDisplayTransitionOptions to new options and, unlike the Material 3
     * hooks, takes no Composer or Int. tabViewTransitions near the end has the identical shape.
     */
    override fun navigationStackTransitions(function: Function1<NavDisplayTransitionOptions,  NavDisplayTransitionOptions>): View {
        return super.navigationStackTransitions(function)
    }

    @kotlin.c
    override fun navigationSubtitle(subtitle: String): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super.navigationTitle(title)
    }

    /**
     * Both coordinates go through as raw Doubles with no clamping, so NaN or infinite values reach
     * the inherited code as given.
     */
    override fun offset(x: Double, y: Double): View {
        return super.offset(x, y)
    }

    /**
     * This only registers the callback; it is not run inside this method.
     */
    override fun onAppear(function: Function0<Unit>): View {
        return super.onAppear(function)
    }

    /**
     * V is unconstrained, so any value, including null when V is nullable, is forwarded together
     * with the callback.
     */
    override fun <V> onChange(value: V, function: Function0<Unit>): View {
        return super.onChange(value, function)
    }

    @kotlin.c
    override fun onContinueUserActivity(activityType: String, function: Function1<Any,  Unit>): View {
        return super.onContinueUserActivity(activityType, function)
    }

    @kotlin.c
    override fun onContinuousHover(protocol: CoordinateSpaceProtocol, function: Function1<HoverPhase,  Unit>): View {
        return super.onContinuousHover(protocol, function)
    }

    override fun onDisappear(function: Function0<Unit>): View {
        return super.onDisappear(function)
    }

    @kotlin.c
    override fun onDragSessionUpdated(function: Function1<DragSession,  Unit>): View {
        return super.onDragSessionUpdated(function)
    }

    @kotlin.c
    override fun onDropSessionUpdated(function: Function1<DropSession,  Unit>): View {
        return super.onDropSessionUpdated(function)
    }

    /**
     * Takes a two-stage pair: the first function maps a GeometryProxy to a T, and the second
     * consumes that T. Both are forwarded uncalled, with the KClass argument passed first.
     */
    override fun <T> onGeometryChange(type: kotlin.reflect.KClass<*>, function: Function1<GeometryProxy, T>, function1: Function1<T,  Unit>): View {
        return super.onGeometryChange(type, function, function1)
    }

    /**
     * Takes the same pair of functions as onGeometryChange, but without the KClass argument.
     */
    override fun <T> onGeometryChangeErased(function: Function1<GeometryProxy, T>, function1: Function1<T,  Unit>): View {
        return super.onGeometryChangeErased(function, function1)
    }

    @kotlin.c
    override fun onHover(function: Function1<Boolean,  Unit>): View {
        return super.onHover(function)
    }

    /**
     * Neither threshold is validated, so a zero or negative duration or distance is not rejected
     * here.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, function: Function0<Unit>): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, function)
    }

    override fun onOpenURL(function: Function1<URL,  Unit>): View {
        return super.onOpenURL(function)
    }

    /**
     * Parallels onOpenURL, except that the handler receives a String instead of a URL. No parsing
     * between the two happens in this type.
     */
    override fun onOpenURLString(function: Function1<String,  Unit>): View {
        return super.onOpenURLString(function)
    }

    /**
     * key and value are untyped Any. The Function2 from two Any values to Any and the Function1
     * callback are forwarded in that order, without any casting.
     */
    override fun onPreferenceChange(key: Any, value: Any, function: Function2<Any,  Any,  Any>, function1: Function1<Any,  Unit>): View {
        return super.onPreferenceChange(key, value, function, function1)
    }

    /**
     * P is bounded to Publisher with Output as its first type argument. This ties the callback's
     * parameter type to what the publisher emits, so a mismatched handler fails to compile rather
     * than at run time.
     */
    override fun <P : Publisher<Output,  *>, Output> onReceive(publisher: P, function: Function1<Output,  Unit>): View {
        return super.onReceive(publisher, function)
    }

    override fun onSubmit(trigger: Int, function: Function0<Unit>): View {
        return super.onSubmit(trigger, function)
    }

    /**
     * count, tapCount and value are passed in that order. The handler takes two Doubles and is not
     * invoked here.
     */
    override fun onTapGesture(count: Int, tapCount: Int, value: Any, function: Function2<Double,  Double,  Unit>): View {
        return super.onTapGesture(count, tapCount, value, function)
    }

    override fun opacity(opacity: Double): View {
        return super.opacity(opacity)
    }

    /**
     * The two String arguments and the View are forwarded by position. Swapping value and value1
     * at a call site would change what the inherited code receives, with no type error to flag it.
     */
    override fun overlay(value: String, value1: String, view: View): View {
        return super.overlay(value, value1, view)
    }

    /**
     * The four insets go in the order top, leading, bottom, trailing. Zero or negative values are
     * forwarded unchanged.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super.padding(top, leading, bottom, trailing)
    }

    @kotlin.c
    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super.pickerStyle(style)
    }

    /**
     * value may be null and is forwarded as such, alongside the Boolean binding, the edge and the
     * content factory. The factory is not called here.
     */
    @kotlin.c
    override fun popover_2(binding: Binding<Boolean>, value: Any?, edge: Edge, function: Function0<View>): View {
        return super.popover_2(binding, value, edge, function)
    }

    override fun position(x: Double, y: Double): View {
        return super.position(x, y)
    }

    override fun preference(key: Any, value: Any): View {
        return super.preference(key, value)
    }

    /**
     * A null scheme is passed through rather than mapped to a default.
     */
    override fun preferredColorScheme(scheme: Int?): View {
        return super.preferredColorScheme(scheme)
    }

    @kotlin.c
    override fun presentationBackground(alignment: Alignment, function: Function0<View>): View {
        return super.presentationBackground(alignment, function)
    }

    @kotlin.c
    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View {
        return super.presentationBackgroundInteraction(interaction)
    }

    @kotlin.c
    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(adaptation)
    }

    @kotlin.c
    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View {
        return super.presentationContentInteraction(interaction)
    }

    /**
     * The radius is nullable, and null goes through unchanged.
     */
    @kotlin.c
    override fun presentationCornerRadius(radius: Double?): View {
        return super.presentationCornerRadius(radius)
    }

    /**
     * Takes two parallel skip.lib Array values, one of Int and one of Double, forwarded as given.
     * Empty arrays are not special-cased here.
     */
    override fun presentationDetents(integers: Array<Int>, doubles: Array<Double>): View {
        return super.presentationDetents(integers, doubles)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super.presentationDragIndicator(visibility)
    }

    @kotlin.c
    override fun privacySensitive(sensitive: Boolean): View {
        return super.privacySensitive(sensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super.progressViewStyle(style)
    }

    @kotlin.c
    override fun projectionEffect(transform: Any): View {
        return super.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super.redacted(reason)
    }

    /**
     * The refresh action is a function over a nullable coroutine Continuation. It is forwarded
     * without being started, so this method launches no coroutine itself.
     */
    override fun refreshable(function: Function1<kotlin.coroutines.Continuation<Any?>?, Any?>): View {
        return super.refreshable(function)
    }

    @kotlin.c
    override fun renameAction(action: Any): View {
        return super.renameAction(action)
    }

    @kotlin.c
    override fun replaceDisabled(disabled: Boolean): View {
        return super.replaceDisabled(disabled)
    }

    /**
     * axis is a Tuple3 of Doubles. It is passed with the three anchors and the perspective exactly
     * as given, so an all-zero axis is not rejected here.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super.rotationEffect(angle, anchorX, anchorY)
    }

    @kotlin.c
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, function: Function0<View>): View {
        return super.safeAreaBar(edge, alignment, spacing, function)
    }

    @kotlin.c
    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, function: Function0<View>): View {
        return super.safeAreaInset(edge, alignment, spacing, function)
    }

    @kotlin.c
    override fun safeAreaPadding(length: Double): View {
        return super.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super.saturation(amount)
    }

    /**
     * x and y scale separately, and zero or negative factors pass unchecked. anchorX and anchorY
     * follow them in the call, so argument order decides which value is a scale and which an
     * anchor.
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

    @kotlin.c
    override fun scenePadding(edges: Edge.Set): View {
        return super.scenePadding(edges)
    }

    /**
     * The axes arrive as an Axis.Set, and an empty set is forwarded like any other.
     */
    @kotlin.c
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super.scrollBounceBehavior(behavior, axes)
    }

    @kotlin.c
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

    @kotlin.c
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super.scrollEdgeEffectDisabled(disabled, edges)
    }

    @kotlin.c
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, edges: Edge.Set): View {
        return super.scrollEdgeEffectStyle(style, edges)
    }

    /**
     * Here both visibility and axes are Int codes, unlike scrollBounceBehavior, which takes an
     * Axis.Set for its axes.
     */
    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super.scrollIndicators(visibility, axes)
    }

    @kotlin.c
    override fun scrollIndicatorsFlash(trigger: Any): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * Takes a getter and setter pair. The first function yields the current position as Any?, and
     * the second receives a non-null new one. Neither is called in this method.
     */
    override fun scrollPosition(function: Function0<Any?>, function1: Function1<Any,  Unit>): View {
        return super.scrollPosition(function, function1)
    }

    @kotlin.c
    override fun scrollTarget(enabled: Boolean): View {
        return super.scrollTarget(enabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(enabled: Boolean): View {
        return super.scrollTargetLayout(enabled)
    }

    @kotlin.c
    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super.searchToolbarBehavior(behavior)
    }

    /**
     * Text is handled the same way as scrollPosition: a String getter and a String setter, both
     * forwarded uncalled, followed by the prompt.
     */
    override fun searchable(function: Function0<String>, function1: Function1<String,  Unit>, prompt: Text): View {
        return super.searchable(function, function1, prompt)
    }

    @kotlin.c
    override fun sectionActions_2(function: Function0<View>): View {
        return super.sectionActions_2(function)
    }

    @kotlin.c
    override fun sectionIndexLabel(label: String): View {
        return super.sectionIndexLabel(label)
    }

    @kotlin.c
    override fun selectionDisabled(disabled: Boolean): View {
        return super.selectionDisabled(disabled)
    }

    override fun sensoryFeedback(feedback: Int, value: Any): View {
        return super.sensoryFeedback(feedback, value)
    }

    /**
     * The closure maps two Any values to an Int code. It is forwarded uncalled together with the
     * watched value.
     */
    override fun sensoryFeedbackClosure(value: Any, function: Function2<Any,  Any,  Int>): View {
        return super.sensoryFeedbackClosure(value, function)
    }

    /**
     * The colour, blur radius and the two offsets are forwarded as given. A zero radius or zero
     * offsets are not special-cased here.
     */
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super.shadow(color, radius, x, y)
    }

    /**
     * Takes three functions and a View: a Boolean getter, a Boolean setter and a Unit callback, in
     * that order, then the content View. Order matters because the first and third are both
     * zero-argument functions that differ only in return type.
     */
    override fun sheet(function: Function0<Boolean>, function1: Function1<Boolean,  Unit>, function2: Function0<Unit>, view: View): View {
        return super.sheet(function, function1, function2, view)
    }

    /**
     * Accepts a Gesture of any value type V, together with a GestureMask. Both are forwarded
     * without being attached or evaluated here.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super.simultaneousGesture(gesture, mask)
    }

    @kotlin.c
    override fun speechAdjustedPitch(pitch: Double): View {
        return super.speechAdjustedPitch(pitch)
    }

    @kotlin.c
    override fun speechAlwaysIncludesPunctuation(enabled: Boolean): View {
        return super.speechAlwaysIncludesPunctuation(enabled)
    }

    @kotlin.c
    override fun speechAnnouncementsQueued(enabled: Boolean): View {
        return super.speechAnnouncementsQueued(enabled)
    }

    @kotlin.c
    override fun speechSpellsOutCharacters(enabled: Boolean): View {
        return super.speechSpellsOutCharacters(enabled)
    }

    @kotlin.c
    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(hidden: Boolean): View {
        return super.statusBarHidden(hidden)
    }

    /**
     * enabled, the line pattern and the colour are forwarded together. Passing false still sends
     * the pattern and colour to the inherited code.
     */
    override fun strikethrough(enabled: Boolean, pattern: Text.LineStyle.Pattern, color: Color): View {
        return super.strikethrough(enabled, pattern, color)
    }

    override fun subcomposeAsyncImage(enabled: Boolean): View {
        return super.subcomposeAsyncImage(enabled)
    }

    override fun submitLabel(label: Int): View {
        return super.submitLabel(label)
    }

    @kotlin.c
    override fun submitScope(enabled: Boolean): View {
        return super.submitScope(enabled)
    }

    /**
     * edge is an Int code rather than an Edge value. The View holding the actions is forwarded as
     * already built.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, view: View): View {
        return super.swipeActions(edge, allowsFullSwipe, view)
    }

    @kotlin.c
    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super.symbolColorRenderingMode(mode)
    }

    @kotlin.c
    override fun symbolEffect(value: Any, value1: Any, value2: Any): View {
        return super.symbolEffect(value, value1, value2)
    }

    @kotlin.c
    override fun symbolEffectsRemoved(disabled: Boolean): View {
        return super.symbolEffectsRemoved(disabled)
    }

    @kotlin.c
    override fun symbolRenderingMode(mode: SymbolRenderingMode): View {
        return super.symbolRenderingMode(mode)
    }

    @kotlin.c
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View {
        return super.symbolVariableValueMode(mode)
    }

    override fun symbolVariant(variant: Int): View {
        return super.symbolVariant(variant)
    }

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super.tabBarMinimizeBehavior(behavior)
    }

    /**
     * The label factory is forwarded uncalled, so no label View is built inside this method.
     */
    override fun tabItem(function: Function0<View>): View {
        return super.tabItem(function)
    }

    @kotlin.c
    override fun tabPlacement(placement: TabPlacement): View {
        return super.tabPlacement(placement)
    }

    @kotlin.c
    override fun tabViewBottomAccessory(function: Function0<View>): View {
        return super.tabViewBottomAccessory(function)
    }

    /**
     * The optional second Int may be null and is passed on as null.
     */
    override fun tabViewStyle(style: Int, value: Int?): View {
        return super.tabViewStyle(style, value)
    }

    /**
     * Has the same transform shape as navigationStackTransitions, applied here to tab views.
     */
    override fun tabViewTransitions(function: Function1<NavDisplayTransitionOptions,  NavDisplayTransitionOptions>): View {
        return super.tabViewTransitions(function)
    }

    @kotlin.c
    override fun tableColumnHeaders(visibility: Visibility): View {
        return super.tableColumnHeaders(visibility)
    }

    @kotlin.c
    override fun tableStyle(style: TableStyle): View {
        return super.tableStyle(style)
    }

    /**
     * Any value is accepted as the tag and forwarded unchanged. No equality or hashing is applied
     * here.
     */
    override fun tag(value: Any): View {
        return super.tag(value)
    }
}
