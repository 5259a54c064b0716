/*
 * Declares a view type in which every modifier override passes its arguments, unchanged and in the
 * same order, to the inherited View implementation and returns whatever that call gives back.
 * Chaining modifiers on it therefore behaves as the View defaults do. Body returns an EmptyView,
 * and Compose defers to the inherited implementation, so the type adds no rendering of its own. No
 * fields or state are declared, so these calls share nothing and may be made in any order.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Error
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.Result
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Animation
import skip.ui.AnyTransition
import skip.ui.Axis
import skip.ui.BadgeProminence
import skip.ui.Binding
import skip.ui.BlendMode
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ColorRenderingMode
import skip.ui.ColorScheme
import skip.ui.CompletionHandler
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMode
import skip.ui.DatePickerStyle
import skip.ui.DynamicTypeSize
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.ListSectionSpacing
import skip.ui.ListStyle
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationBarItem
import skip.ui.SafeAreaRegions
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SymbolColorRenderingMode
import skip.ui.SymbolRenderingMode
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.TextInputFormattingControlPlacement
import skip.ui.TextSelectability
import skip.ui.ToggleStyle
import skip.ui.ToolbarRole
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UIKeyboardType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct but declares no stored properties. Each override below is
 * a one-line forward to super, so a change of behaviour belongs inside a single method body.
 * Signatures must keep matching the inherited ones exactly, or the override modifier stops
 * compiling.
 */
class RetroPositionsView: View, MutableStruct {
    /**
     * The symbol modifiers forward their mode, effect or variant untouched. In symbolEffect, the
     * nullable options and value reach super as given, including null, with no default substituted
     * here.
     */
    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View { return super.symbolColorRenderingMode(mode) }
    override fun symbolEffect(effect: Any, options: Any?, value: Any?): View { return super.symbolEffect(effect, options, value) }
    override fun symbolEffectsRemoved(isRemoved: Boolean): View { return super.symbolEffectsRemoved(isRemoved) }
    override fun symbolRenderingMode(mode: SymbolRenderingMode): View { return super.symbolRenderingMode(mode) }
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View { return super.symbolVariableValueMode(mode) }
    override fun symbolVariant(variant: Int): View { return super.symbolVariant(variant) }
    /**
     * The tab-related overrides pass content lambdas through without invoking them. When those
     * closures run is left to the inherited implementation, not decided in this class.
     */
    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View { return super.tabBarMinimizeBehavior(behavior) }
    override fun tabItem(content: () -> View): View { return super.tabItem(content) }
    override fun tabPlacement(placement: TabPlacement): View { return super.tabPlacement(placement) }
    override fun tabViewBottomAccessory(content: () -> View): View { return super.tabViewBottomAccessory(content) }
    /**
     * Both the style and the nullable value go to super in their original order, so a null value
     * is not replaced or checked here.
     */
    override fun tabViewStyle(style: Int, value: Int?): View { return super.tabViewStyle(style, value) }
    /**
     * The transform closure is handed over as is. This class never calls it, so it never sees or
     * alters the NavDisplayTransitionOptions it would map.
     */
    override fun tabViewTransitions(transform: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View { return super.tabViewTransitions(transform) }
    override fun tableColumnHeaders(visibility: Visibility): View { return super.tableColumnHeaders(visibility) }
    override fun tableStyle(style: TableStyle): View { return super.tableStyle(style) }
    /**
     * Any value is accepted as the tag and forwarded without a type check. Mismatched tag types
     * surface only where the inherited code compares them.
     */
    override fun tag(value: Any): View { return super.tag(value) }
    /**
     * The id may be null and is forwarded unchanged. The action receives a CompletionHandler only
     * if and when super calls it, never from this method.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View { return super.task(id, action) }
    override fun textCase(caseStyle: Text.Case): View { return super.textCase(caseStyle) }
    override fun textContentType(type: Int): View { return super.textContentType(type) }
    override fun textEditorStyle(style: Int): View { return super.textEditorStyle(style) }
    /**
     * The four insets keep their top, leading, bottom, trailing order. For example, a call with
     * 4.0, 8.0, 4.0, 8.0 reaches super as those same four values in that order, with no clamping
     * of negative or zero amounts.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View { return super.textFieldContentPadding(top, leading, bottom, trailing) }
    override fun textFieldStyle(style: Int): View { return super.textFieldStyle(style) }
    /**
     * A null mode is forwarded as null rather than mapped to some default capitalization.
     */
    override fun textInputAutocapitalization(mode: Int?): View { return super.textInputAutocapitalization(mode) }
    /**
     * The visibility and the placement set travel together to super. An empty placement set is
     * passed on as empty.
     */
    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set): View { return super.textInputFormattingControlVisibility(visibility, placements) }
    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View { return super.textScale(scale, isEnabled) }
    override fun textSelection(selectability: TextSelectability): View { return super.textSelection(selectability) }
    override fun tint(color: Color): View { return super.tint(color) }
    override fun toggleStyle(style: ToggleStyle): View { return super.toggleStyle(style) }
    /**
     * The toolbar title string and the content closure are forwarded. The closure is not evaluated
     * here.
     */
    override fun toolbar(title: String, content: () -> View): View { return super.toolbar(title, content) }
    override fun toolbarBackground(style: ShapeStyle): View { return super.toolbarBackground(style) }
    /**
     * The bars array is passed by reference to super, and this method neither copies nor filters
     * it. The same holds for toolbarColorScheme and toolbarVisibility below.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>): View { return super.toolbarBackgroundVisibility(visibility, bars) }
    override fun toolbarColorScheme(scheme: Int?, values: Array<Int>): View { return super.toolbarColorScheme(scheme, values) }
    override fun toolbarRole(role: ToolbarRole): View { return super.toolbarRole(role) }
    override fun toolbarTitleDisplayMode(mode: Int): View { return super.toolbarTitleDisplayMode(mode) }
    override fun toolbarTitleMenu(content: () -> View): View { return super.toolbarTitleMenu(content) }
    override fun toolbarVisibility(visibility: Int, bars: Array<Int>): View { return super.toolbarVisibility(visibility, bars) }
    override fun tracking(amount: Double): View { return super.tracking(amount) }
    override fun transformEffect(effect: Any): View { return super.transformEffect(effect) }
    /**
     * The generic Value parameter only types the InOut the transform receives. The keyPath is an
     * untyped Any that is forwarded without inspection.
     */
    override fun <Value> transformEnvironment(keyPath: Any, transform: (InOut<Value>) -> Unit): View { return super.transformEnvironment(keyPath, transform) }
    override fun transition(transition: AnyTransition): View { return super.transition(transition) }
    override fun truncationMode(mode: Text.TruncationMode): View { return super.truncationMode(mode) }
    override fun typeSelectEquivalent(text: String): View { return super.typeSelectEquivalent(text) }
    /**
     * A null color is passed on as null. This method picks no fallback color for the underline.
     */
    override fun underline(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View { return super.underline(isActive, pattern, color) }
    override fun unredacted(): View { return super.unredacted() }
    /**
     * The value may be null and keeps its generic type P on the way to super. The handler is
     * invoked only by the inherited code.
     */
    override fun <P> userActivity(activityType: String, value: P?, handler: (P, Any) -> Unit): View { return super.userActivity(activityType, value, handler) }
    override fun writingDirection(strategy: Text.WritingDirectionStrategy): View { return super.writingDirection(strategy) }
    override fun zIndex(index: Double): View { return super.zIndex(index) }
    /**
     * Rendering goes entirely through the inherited Compose with the caller's ComposeContext. Its
     * ComposeResult is returned unchanged.
     */
    @Composable override fun Compose(context: ComposeContext): ComposeResult { return super.Compose(context) }
    /**
     * The accessibility overrides forward labels, hints, values and traits in their original form.
     * They do no localization or merging in this class.
     */
    override fun accessibilityAction(action: () -> Unit, content: () -> View): View { return super.accessibilityAction(action, content) }
    override fun accessibilityActivationPoint(point: UnitPoint): View { return super.accessibilityActivationPoint(point) }
    override fun accessibilityAddTraits(traits: AccessibilityTraits): View { return super.accessibilityAddTraits(traits) }
    override fun accessibilityCustomContent(label: LocalizedStringResource, value: LocalizedStringResource, importance: Any): View { return super.accessibilityCustomContent(label, value, importance) }
    override fun <Value> accessibilityFocused(binding: Any, value: Value): View { return super.accessibilityFocused(binding, value) }
    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View { return super.accessibilityHeading(level) }
    override fun accessibilityHint(hint: LocalizedStringResource): View { return super.accessibilityHint(hint) }
    override fun accessibilityLabel(label: LocalizedStringResource, isMerged: Boolean): View { return super.accessibilityLabel(label, isMerged) }
    /**
     * The ranges array of IntRange is forwarded as given, so an empty array or overlapping ranges
     * reach super unchanged.
     */
    override fun accessibilityRotor(name: String, ranges: Array<IntRange>): View { return super.accessibilityRotor(name, ranges) }
    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View { return super.accessibilityShowsLargeContentViewer(content) }
    override fun accessibilityValue(value: LocalizedStringResource): View { return super.accessibilityValue(value) }
    /**
     * The alert passes title, binding, item and both closures in the same order as its parameters.
     * The item of generic type T is not checked or copied here.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, item: T, actions: (T) -> View, message: (T) -> View): View { return super.alert(title, isPresented, item, actions, message) }
    /**
     * The animation may be null and is forwarded so. The value used to detect changes is an
     * untyped Any.
     */
    override fun animation(animation: Animation?, value: Any): View { return super.animation(animation, value) }
    /**
     * A null ratio is forwarded as null, and this method computes no ratio of its own.
     */
    override fun aspectRatio(ratio: Double?, contentMode: ContentMode): View { return super.aspectRatio(ratio, contentMode) }
    override fun background(alignment: Alignment, content: () -> View): View { return super.background(alignment, content) }
    override fun badge(label: String): View { return super.badge(label) }
    override fun badgeProminence(prominence: BadgeProminence): View { return super.badgeProminence(prominence) }
    override fun blendMode(mode: BlendMode): View { return super.blendMode(mode) }
    override fun buttonStyle(style: ButtonStyle): View { return super.buttonStyle(style) }
    /**
     * Both flags go straight through. For example, isAntialiased true with isInverted false
     * reaches super as true, false in that order.
     */
    override fun clipShape(shape: Shape, isAntialiased: Boolean, isInverted: Boolean): View { return super.clipShape(shape, isAntialiased, isInverted) }
    override fun colorScheme(scheme: ColorScheme): View { return super.colorScheme(scheme) }
    /**
     * The KClass and the transform from S and Modifier to Modifier are forwarded. This method does
     * not apply the transform.
     */
    override fun <S> composeModifier(type: KClass<*>, transform: (S, Modifier) -> Modifier): View { return super.composeModifier(type, transform) }
    /**
     * Six arguments keep their order: title, binding, visibility, data, actions, message.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, data: T, actions: (T) -> View, message: (T) -> View): View { return super.confirmationDialog(title, isPresented, visibility, data, actions, message) }
    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View { return super.containerBackground(style, placement) }
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View { return super.containerRelativeFrame(axes, alignment) }
    /**
     * The edges and placement integers are forwarded as raw Int values without validation,
     * alongside the four insets in top, leading, bottom, trailing order.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View { return super.contentMargins(edges, top, leading, bottom, trailing, placement) }
    override fun contentShape(shape: Shape, eoFill: Boolean): View { return super.contentShape(shape, eoFill) }
    override fun contextMenu(menuItems: () -> View, preview: () -> View): View { return super.contextMenu(menuItems, preview) }
    override fun datePickerStyle(style: DatePickerStyle): View { return super.datePickerStyle(style) }
    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View { return super.dialogSuppressionToggle(isSuppressed) }
    /**
     * The payload and items closures and the nullable id are forwarded untouched. Neither closure
     * runs here.
     */
    override fun dragContainer(type: KClass<Any>, payload: (Any) -> Any?, id: Namespace.ID?, items: (Any) -> Collection<*>): View { return super.dragContainer(type, payload, id, items) }
    override fun drawingGroup(isOpaque: Boolean, colorMode: ColorRenderingMode): View { return super.drawingGroup(isOpaque, colorMode) }
    override fun dynamicTypeSize(size: DynamicTypeSize): View { return super.dynamicTypeSize(size) }
    override fun <V> environment(update: (V) -> Unit, value: V): View { return super.environment(update, value) }
    override fun environmentObject(type: KClass<Any>, value: Any): View { return super.environmentObject(type, value) }
    /**
     * The completion closure receives a Result of URL or Error only when super calls it. The
     * onCancel closure is likewise forwarded rather than called.
     */
    override fun fileMover(isPresented: Binding<Boolean>, url: URL, completion: (Result<URL, Error>) -> Unit, onCancel: () -> Unit): View { return super.fileMover(isPresented, url, completion, onCancel) }
    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View { return super.fixedSize(horizontal, vertical) }
    override fun <Value> focused(binding: Binding<Value>, value: Value): View { return super.focused(binding, value) }
    /**
     * Returning EmptyView means this type supplies no child content of its own. Any visible output
     * comes from the inherited behaviour driven by Compose, not from a body built here.
     */
    @Composable override fun Body(): View { return EmptyView() }
    override fun fontDesign(design: Font.Design): View { return super.fontDesign(design) }
    override fun fontWeight(weight: Font.Weight): View { return super.fontWeight(weight) }
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View { return super.foregroundStyle(primary, secondary) }
    /**
     * All six size bounds are nullable and forwarded as given, with the alignment last. For
     * example, minWidth 10.0, maxWidth null and idealHeight 40.0 reach super in those positions,
     * with no check that minimum is at most maximum.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View { return super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment) }
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View { return super.fullScreenCover(isPresented, onDismiss, content) }
    /**
     * The gesture and the isIncluded flag pass through together. The same forwarding applies to
     * highPriorityGesture below.
     */
    override fun <V> gesture(gesture: Gesture<V>, isIncluded: Boolean): View { return super.gesture(gesture, isIncluded) }
    override fun help(text: LocalizedStringResource): View { return super.help(text) }
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isIncluded: Boolean): View { return super.highPriorityGesture(gesture, isIncluded) }
    override fun hueRotation(angle: Angle): View { return super.hueRotation(angle) }
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View { return super.ignoresSafeArea(regions, edges) }
    /**
     * The min and max widths may be null while ideal is required. All three keep their min, ideal,
     * max order on the way to super.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View { return super.inspectorColumnWidth(min, ideal, max) }
    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View { return super.keyboardShortcut(equivalent, modifiers, localization) }
    override fun keyboardType(type: UIKeyboardType): View { return super.keyboardType(type) }
    override fun labelStyle(style: LabelStyle): View { return super.labelStyle(style) }
    override fun lineLimit(limit: Int?): View { return super.lineLimit(limit) }
    override fun listItemTint(tint: ListItemTint): View { return super.listItemTint(tint) }
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View { return super.listRowSeparator(visibility, edges) }
    override fun listSectionSpacing(spacing: ListSectionSpacing): View { return super.listSectionSpacing(spacing) }
    override fun listStyle(style: ListStyle): View { return super.listStyle(style) }
    override fun mask(alignment: Alignment, content: () -> View): View { return super.mask(alignment, content) }
    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View { return super.menuActionDismissBehavior(behavior) }
    override fun menuOrder(order: MenuOrder): View { return super.menuOrder(order) }
    override fun menuStyle(style: MenuStyle): View { return super.menuStyle(style) }
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View { return super.multilineTextAlignment(strategy) }
    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View { return super.navigationBarTitleDisplayMode(mode) }
    /**
     * The value, handler and destination closures are forwarded without being invoked. Resolving a
     * destination is done only by the inherited implementation.
     */
    override fun navigationDestination(value: () -> Any, handler: (Any) -> Unit, destination: (Any) -> View): View { return super.navigationDestination(value, handler, destination) }
    override fun navigationDestinationLayoutHints(title: String, text: Text, mode: ToolbarTitleDisplayMode): View { return super.navigationDestinationLayoutHints(title, text, mode) }
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View { return super.navigationSplitViewColumnWidth(min, ideal, max) }
    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View { return super.navigationStackLayoutHints(text, mode) }
    override fun navigationSubtitle(subtitle: LocalizedStringResource): View { return super.navigationSubtitle(subtitle) }
    override fun navigationTitle(title: LocalizedStringResource): View { return super.navigationTitle(title) }
    override fun offset(size: CGSize): View { return super.offset(size) }
    /**
     * The value of generic type V and the action are forwarded. Any comparison of old and new
     * values is left to super.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View { return super.onChange(value, action) }
    
    /**
     * The type token, the transform from GeometryProxy to a nullable T, and the action taking two
     * T values go unchanged to super. This class computes no geometry itself.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T?, action: (T, T) -> Unit): View {
        return super.onGeometryChange(type, transform, action)
    }
    /**
     * This variant takes no KClass and forwards only the transform and action. It otherwise
     * mirrors onGeometryChange above, adding no handling of a null transform result.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T?, action: (T, T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }
}
