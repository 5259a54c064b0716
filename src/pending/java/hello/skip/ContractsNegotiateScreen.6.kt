/*
 * Declares ContractsNegotiateScreen as a skip.ui View that also implements MutableStruct, and
 * overrides a long run of view-modifier methods from View. Each override hands its arguments to
 * the matching super implementation, unchanged and in the same order, and returns the View it gets
 * back, so the result matches the inherited default. Control goes from the caller to the override
 * and then to the View default. No field is read or written along the way. No call order is
 * imposed beyond what the defaults impose. Several modifiers appear twice as overloads that Kotlin
 * tells apart only by parameter types or lambda arity, and each overload forwards to the super
 * overload with the same signature.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ContentMarginPlacement
import skip.ui.ContentMode
import skip.ui.CoordinateSpaceProtocol
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
import skip.ui.ListStyle
import skip.ui.LocalizedStringKey
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavigationBarItem
import skip.ui.PickerStyle
import skip.ui.PreferenceKey
import skip.ui.PresentationAdaptation
import skip.ui.PresentationDetent
import skip.ui.ProgressViewStyle
import skip.ui.RedactionReasons
import skip.ui.ScenePadding
import skip.ui.ScrollDismissesKeyboardMode
import skip.ui.ScrollIndicatorVisibility
import skip.ui.SearchFieldPlacement
import skip.ui.SensoryFeedback
import skip.ui.ShapeStyle
import skip.ui.SubmitLabel
import skip.ui.SubmitTriggers
import skip.ui.SymbolVariants
import skip.ui.TabViewStyle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextEditorStyle
import skip.ui.TextFieldStyle
import skip.ui.TextInputAutocapitalization
import skip.ui.ToolbarPlacement
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UITextContentType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * Silences the Kotlin compiler's NAME_SHADOWING warning for the whole class. That warning fires
 * when an inner declaration reuses the name of an outer one, such as a parameter.
 */
@Suppress("NAME_SHADOWING")
internal class ContractsNegotiateScreen: View, MutableStruct {

    /**
     * Because this is an override, its signature must match a View member exactly. Adding or
     * retyping a parameter would make the override keyword fail to compile, since no super member
     * would then match.
     */
    override fun listStyle(style: ListStyle): View {
        return super.listStyle(style)
    }

    /**
     * This mask takes alignment first and a content builder second. The later mask overload takes
     * a ready View first and alignment second. Kotlin picks between them by argument types, so
     * each must keep forwarding to its own super overload.
     */
    override fun mask(alignment: Alignment, content: () -> View): View {
        return super.mask(alignment, content)
    }

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View {
        return super.menuActionDismissBehavior(behavior)
    }

    override fun menuOrder(order: MenuOrder): View {
        return super.menuOrder(order)
    }

    override fun menuStyle(style: MenuStyle): View {
        return super.menuStyle(style)
    }

    /**
     * Takes a Text.AlignmentStrategy. A separate overload further down takes a TextAlignment, and
     * each one reaches only the super member with the same parameter type.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View {
        return super.multilineTextAlignment(strategy)
    }

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    /**
     * value and setValue act as a getter and setter over an Any? destination value, and content
     * builds the destination from a non-null Any. All three closures are passed on without being
     * invoked, so when they run is decided by the super implementation.
     */
    override fun navigationDestination(value: () -> Any?, setValue: (Any?) -> Unit, content: (Any) -> View): View {
        return super.navigationDestination(value, setValue, content)
    }

    override fun navigationDestinationLayoutHints(title: String, text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(title, text, mode)
    }

    /**
     * width and maxWidth are nullable while minWidth is not. A null is passed through unchanged,
     * with no default put in its place here.
     */
    override fun navigationSplitViewColumnWidth(width: Double?, minWidth: Double, maxWidth: Double?): View {
        return super.navigationSplitViewColumnWidth(width, minWidth, maxWidth)
    }

    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationStackLayoutHints(text, mode)
    }

    override fun navigationSubtitle(resource: LocalizedStringResource): View {
        return super.navigationSubtitle(resource)
    }

    override fun navigationTitle(resource: LocalizedStringResource): View {
        return super.navigationTitle(resource)
    }

    override fun offset(size: CGSize): View {
        return super.offset(size)
    }

    /**
     * This overload's action takes one argument and its V is bounded by Any. The overload further
     * down has a two-argument action and an unbounded V. At a call site, the lambda's parameter
     * count is what lets Kotlin choose between them.
     */
    override fun <V: Any> onChange(value: V, action: (V) -> Unit): View {
        return super.onChange(value, action)
    }

    /**
     * Carries the value type as a KClass token alongside transform, while onGeometryChangeErased
     * just below has no token. transform maps a GeometryProxy to T and action receives two T
     * values; neither is invoked here.
     */
    override fun <T: Any> onGeometryChange(valueType: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChange(valueType, transform, action)
    }

    override fun <T: Any> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    /**
     * pressing is optional. A null is forwarded as null rather than replaced with a no-op lambda.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit, pressing: ((Boolean) -> Unit)?): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, action, pressing)
    }

    override fun onOpenURL(enabled: Boolean): View {
        return super.onOpenURL(enabled)
    }

    /**
     * K is bounded by PreferenceKey<V> but appears in no parameter. The key reaches super only
     * through the keyType KClass, and action receives the V value.
     */
    override fun <K: PreferenceKey<V>, V> onPreferenceChange(keyType: KClass<*>, action: (V) -> Unit): View {
        return super.onPreferenceChange(keyType, action)
    }

    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View {
        return super.onSubmit(triggers, action)
    }

    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View {
        return super.onTapGesture(count, coordinateSpace, action)
    }

    override fun overlay(alignment: Alignment, content: () -> View): View {
        return super.overlay(alignment, content)
    }

    /**
     * length is nullable and is forwarded as given. The padding overload further down, which also
     * takes an Edge.Set, forwards the same way.
     */
    override fun padding(length: Double?): View {
        return super.padding(length)
    }

    override fun pickerStyle(style: PickerStyle): View {
        return super.pickerStyle(style)
    }

    /**
     * The name popover_3 has to stay exactly as written, because an override must match the super
     * member's name. binding holds an optional Item, while content receives a non-null Item.
     */
    override fun <Item: Any> popover_3(binding: Binding<Item?>, arg: Any?, edge: Edge?, content: (Item) -> View): View {
        return super.popover_3(binding, arg, edge, content)
    }

    override fun position(point: CGPoint): View {
        return super.position(point)
    }

    override fun preferredColorScheme(scheme: ColorScheme): View {
        return super.preferredColorScheme(scheme)
    }

    override fun presentationBackground(style: ShapeStyle): View {
        return super.presentationBackground(style)
    }

    override fun presentationCompactAdaptation(vertical: PresentationAdaptation, horizontal: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(vertical, horizontal)
    }

    override fun presentationDetents(detents: Set<PresentationDetent>): View {
        return super.presentationDetents(detents)
    }

    override fun presentationDragIndicator(visibility: Visibility): View {
        return super.presentationDragIndicator(visibility)
    }

    override fun progressViewStyle(style: ProgressViewStyle): View {
        return super.progressViewStyle(style)
    }

    override fun redacted(reasons: RedactionReasons): View {
        return super.redacted(reasons)
    }

    override fun renameAction(action: () -> Unit): View {
        return super.renameAction(action)
    }

    /**
     * The axis is a Tuple3 of Int here. A later overload takes a Tuple3 of Double plus anchor and
     * anchorZ, and the element types and parameter counts are what keep the two apart.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, perspective)
    }

    override fun rotationEffect(angle: Angle): View {
        return super.rotationEffect(angle)
    }

    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    /**
     * Takes an Edge.Set plus a nullable length. The safeAreaPadding overload further down takes a
     * single EdgeInsets instead.
     */
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View {
        return super.safeAreaPadding(edges, length)
    }

    /**
     * Takes separate x and y factors. The scaleEffect overload further down applies one scale
     * value to both axes.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, y, anchor)
    }

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View {
        return super.scenePadding(padding, edges)
    }

    override fun scrollContentBackground(visibility: Visibility): View {
        return super.scrollContentBackground(visibility)
    }

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View {
        return super.scrollDismissesKeyboard(mode)
    }

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(enabled: Boolean): View {
        return super.scrollIndicatorsFlash(enabled)
    }

    /**
     * Because binding is typed Binding<Any?>, any position value passes through untouched, null
     * included.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint): View {
        return super.scrollPosition(binding, anchor)
    }

    /**
     * Takes the prompt as a plain String. A later overload accepts a LocalizedStringResource, so
     * the argument's type decides which one runs.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: String): View {
        return super.searchable(binding, placement, prompt)
    }

    override fun sectionIndexLabel(text: Text): View {
        return super.sectionIndexLabel(text)
    }

    /**
     * transform receives two T values and may return null. The fixed-feedback overload further
     * down takes a SensoryFeedback and a single value instead.
     */
    override fun <T: Any> sensoryFeedback(value: T, transform: (T, T) -> SensoryFeedback?): View {
        return super.sensoryFeedback(value, transform)
    }

    /**
     * This sheet is driven by a Boolean binding. The Item-binding sheet further down hands content
     * a non-null Item. onDismiss is nullable in both and is forwarded as is.
     */
    override fun sheet(binding: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(binding, onDismiss, content)
    }

    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View {
        return super.simultaneousGesture(gesture, including)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolEffect(effect: Any, options: Any, isActive: Boolean): View {
        return super.symbolEffect(effect, options, isActive)
    }

    override fun symbolVariant(variants: SymbolVariants): View {
        return super.symbolVariant(variants)
    }

    override fun tabItem(content: View): View {
        return super.tabItem(content)
    }

    override fun tabViewStyle(style: TabViewStyle): View {
        return super.tabViewStyle(style)
    }

    /**
     * action is a suspending lambda that is only forwarded, not launched. Any coroutine scope,
     * restart on id change or cancellation therefore comes from the super implementation. The
     * overload further down has no id parameter.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(id, priority, action)
    }

    override fun textContentType(type: UITextContentType?): View {
        return super.textContentType(type)
    }

    override fun textEditorStyle(style: TextEditorStyle): View {
        return super.textEditorStyle(style)
    }

    override fun textFieldContentPadding(insets: EdgeInsets): View {
        return super.textFieldContentPadding(insets)
    }

    override fun textFieldStyle(style: TextFieldStyle): View {
        return super.textFieldStyle(style)
    }

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization): View {
        return super.textInputAutocapitalization(autocapitalization)
    }

    override fun tint(style: ShapeStyle?): View {
        return super.tint(style)
    }

    /**
     * Takes a title String plus a ready View. The toolbar overload near the end takes only a
     * content builder.
     */
    override fun toolbar(title: String, content: View): View {
        return super.toolbar(title, content)
    }

    /**
     * Array here is skip.lib.Array, because an explicit import takes precedence over Kotlin's
     * default kotlin.Array. The vararg toolbarBackground at the end is a separate member.
     */
    override fun toolbarBackground(style: ShapeStyle?, indices: Array<Int>): View {
        return super.toolbarBackground(style, indices)
    }

    override fun toolbarBackgroundVisibility(visibility: Visibility): View {
        return super.toolbarBackgroundVisibility(visibility)
    }

    override fun toolbarColorScheme(scheme: ColorScheme): View {
        return super.toolbarColorScheme(scheme)
    }

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View {
        return super.toolbarTitleDisplayMode(mode)
    }

    override fun toolbarTitleMenu(content: View): View {
        return super.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Visibility): View {
        return super.toolbarVisibility(visibility)
    }

    override fun typeSelectEquivalent(resource: LocalizedStringResource): View {
        return super.typeSelectEquivalent(resource)
    }

    override fun userActivity(activityType: String, isEligible: Boolean, action: (Any) -> Unit): View {
        return super.userActivity(activityType, isEligible, action)
    }

    /**
     * resource is a LocalizedStringResource, not a plain String, and action is passed on
     * uninvoked.
     */
    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View {
        return super.accessibilityAction(resource, action)
    }

    override fun accessibilityCustomContent(resource: LocalizedStringResource, text: Text, importance: Any): View {
        return super.accessibilityCustomContent(resource, text, importance)
    }

    override fun accessibilityHint(key: LocalizedStringKey): View {
        return super.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey, isHeader: Boolean): View {
        return super.accessibilityLabel(key, isHeader)
    }

    /**
     * EntryModel is unconstrained and label is typed Any, so the compiler narrows neither value
     * before it reaches super. entries is a skip.lib.Array through this file's import.
     */
    override fun <EntryModel> accessibilityRotor(name: String, entries: Array<EntryModel>, label: Any): View {
        return super.accessibilityRotor(name, entries, label)
    }

    override fun accessibilityValue(key: LocalizedStringKey): View {
        return super.accessibilityValue(key)
    }

    /**
     * isPresented is a two-way Boolean binding and content is a builder; both are forwarded
     * without being read or called.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, content: () -> View): View {
        return super.alert(title, isPresented, content)
    }

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View {
        return super.aspectRatio(size, contentMode)
    }

    override fun background(edges: Edge.Set): View {
        return super.background(edges)
    }

    override fun badge(resource: LocalizedStringResource): View {
        return super.badge(resource)
    }

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, content: () -> View): View {
        return super.confirmationDialog(title, isPresented, visibility, content)
    }

    /**
     * length maps a Double and its Axis to a new Double. It is passed on uninvoked, so any sizing
     * arithmetic happens in the super implementation.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, length, placement)
    }

    /**
     * itemType is a KClass token supplied alongside the generic I. Both menuItems and action
     * receive a Set<I>, where Set resolves to skip.lib.Set through the import.
     */
    override fun <I> contextMenu(itemType: KClass<*>, menuItems: (Set<I>) -> View, action: (Set<I>) -> Unit): View {
        return super.contextMenu(itemType, menuItems, action)
    }

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(key, isSuppressed)
    }

    /**
     * preview returns a skip.lib.Collection of any element type. That type is the imported one,
     * not kotlin.collections.Collection, and the same applies to the Array parameters.
     */
    override fun dragContainer(valueType: KClass<*>, transform: (Any?) -> Any?, id: Namespace.ID, items: Array<Any?>, preview: (Array<Any?>) -> Collection<*>): View {
        return super.dragContainer(valueType, transform, id, items, preview)
    }

    override fun <V> environment(action: (V) -> Unit, value: V, isEnabled: Boolean): View {
        return super.environment(action, value, isEnabled)
    }

    /**
     * The error type is written out as skip.lib.Error, because an unqualified Error would resolve
     * to Kotlin's built-in kotlin.Error, which is a different type.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion)
    }

    override fun foregroundStyle(primary: ShapeStyle?, secondary: ShapeStyle?, tertiary: ShapeStyle?): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * alignment and label are both String and are forwarded in this order. If two arguments are
     * swapped at a call site, the types will not catch it.
     */
    override fun frame(width: Double?, height: Double?, alignment: String, label: String): View {
        return super.frame(width, height, alignment, label)
    }

    /**
     * The optional Item in binding selects the cover, and content receives it as non-null. The
     * Boolean-free shape mirrors the Item-binding sheet below.
     */
    override fun <Item> fullScreenCover(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.fullScreenCover(binding, onDismiss, content)
    }

    override fun help(key: LocalizedStringKey): View {
        return super.help(key)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    /**
     * range is a Kotlin IntRange and is forwarded whole, so both bounds reach super together.
     */
    override fun lineLimit(range: IntRange): View {
        return super.lineLimit(range)
    }

    /**
     * Ready-View mask overload. Its parameter order is the reverse of the lambda-based mask above.
     */
    override fun mask(mask: View, alignment: Alignment): View {
        return super.mask(mask, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    /**
     * Boolean-driven destination: value and setValue read and write a flag, and content is a ready
     * View. This differs from the Any?-based overload above, which builds content from the value.
     */
    override fun navigationDestination(value: () -> Boolean, setValue: (Boolean) -> Unit, content: View): View {
        return super.navigationDestination(value, setValue, content)
    }

    /**
     * Identifies the destination by a KClass, whereas the earlier overload takes a title String in
     * that first position.
     */
    override fun navigationDestinationLayoutHints(valueType: KClass<*>, text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(valueType, text, mode)
    }

    override fun navigationSubtitle(key: LocalizedStringKey): View {
        return super.navigationSubtitle(key)
    }

    override fun navigationTitle(binding: Binding<String>): View {
        return super.navigationTitle(binding)
    }

    /**
     * Two-argument action with an unbounded V. The one-argument overload above covers the
     * single-value lambda form.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    /**
     * Shape-style overlay selected by an Int index. It is distinct from the alignment-and-content
     * overlay above, and Kotlin separates the two by their parameter types.
     */
    override fun overlay(style: ShapeStyle, index: Int): View {
        return super.overlay(style, index)
    }

    override fun padding(edges: Edge.Set, length: Double?): View {
        return super.padding(edges, length)
    }

    /**
     * Adds a Binding<PresentationDetent> for the selected detent alongside the detents Set, which
     * is skip.lib.Set.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent>): View {
        return super.presentationDetents(detents, selection)
    }

    /**
     * Double-axis variant, which also takes anchor and anchorZ. The earlier Int-axis variant takes
     * only perspective beyond the angle and axis.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super.safeAreaPadding(insets)
    }

    /**
     * A single scale value for both axes, in contrast with the separate x and y factors of the
     * overload above.
     */
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View {
        return super.scaleEffect(scale, anchor)
    }

    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View {
        return super.searchable(binding, placement, prompt)
    }

    /**
     * The feedback is fixed and value is a single T. The transform-based overload above decides
     * the feedback from two T values instead.
     */
    override fun <T: Any> sensoryFeedback(feedback: SensoryFeedback, value: T): View {
        return super.sensoryFeedback(feedback, value)
    }

    override fun <Item> sheet(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(binding, onDismiss, content)
    }

    /**
     * The task overload without an id. action is still only forwarded, never run here.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    /**
     * Builder-only toolbar. The earlier overload takes a title String and a ready View.
     */
    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator *placements is required. Inside the function a vararg arrives as an
     * array, and passing that array without spreading it would not type-check against super's
     * vararg parameter. A call with no placements forwards an empty vararg.
     */
    override fun toolbarBackground(style: ShapeStyle?, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }
}
