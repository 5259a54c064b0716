/*
 * Declares a View whose modifier methods are all overridden, each passing its arguments unchanged
 * and in declared order to the View interface's own default through a super call, so any modifier
 * applied to an instance yields exactly what that default produces. The class holds no state and
 * no override calls another, so modifiers can be chained in any order without setup. Many names
 * are overloaded, and the overloads differ only in parameter types, lambda arity or parameter
 * order. Each override reaches its matching default because its parameters carry the same declared
 * types.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Result
import skip.lib.Set
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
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
import skip.ui.LocalizedStringKey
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

// View modifier overrides, each forwarding to the default implementation on the View interface.
class KickerWelcomeView: View {
    /**
     * Null secondary and tertiary styles are forwarded as null; whatever a missing layer means is
     * decided by the default, not here.
     */
    override fun foregroundStyle(primary: ShapeStyle?, secondary: ShapeStyle?, tertiary: ShapeStyle?): View = super.foregroundStyle(primary, secondary, tertiary)

    /**
     * alignment and frameAlignment are both plain Strings, so the compiler cannot catch them being
     * swapped; they must stay in this order in the super call.
     */
    override fun frame(width: Double?, height: Double?, alignment: String, frameAlignment: String): View = super.frame(width, height, alignment, frameAlignment)

    /**
     * Item is inferred from the binding's type; content takes a non-null Item while the binding
     * holds an optional one, and that unwrapping happens in the default.
     */
    override fun <Item> fullScreenCover(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View?): View = super.fullScreenCover(binding, onDismiss, content)

    override fun help(key: LocalizedStringKey?): View = super.help(key)

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View = super.keyboardShortcut(shortcut)

    /**
     * The limit is an IntRange, so a range such as 1..3 is forwarded as a whole; a null limit is
     * forwarded as null.
     */
    override fun lineLimit(limit: IntRange?): View = super.lineLimit(limit)

    override fun mask(mask: View?, alignment: Alignment): View = super.mask(mask, alignment)

    override fun multilineTextAlignment(alignment: TextAlignment): View = super.multilineTextAlignment(alignment)

    /**
     * Shares its name with the TextAlignment overload above; only the Text.AlignmentStrategy
     * parameter type selects this overload and its matching default.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View = super.multilineTextAlignment(strategy)

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View = super.navigationBarTitleDisplayMode(mode)

    /**
     * This overload takes a ready content View with a Boolean getter and action, while the next
     * takes a content builder over Any; the parameter types decide which default is reached.
     */
    override fun navigationDestination(value: (() -> Boolean)?, action: ((Boolean) -> Unit)?, content: View?): View = super.navigationDestination(value, action, content)

    override fun navigationDestination(value: (() -> Any?)?, action: ((Any) -> Unit)?, content: (Any) -> View?): View = super.navigationDestination(value, action, content)

    /**
     * The destination is keyed by a nullable KClass here and by a String in the next overload; the
     * key, text and mode are forwarded as given.
     */
    override fun navigationDestinationLayoutHints(type: KClass<out Any?>?, text: Text?, mode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(type, text, mode)

    override fun navigationDestinationLayoutHints(s: String, text: Text?, mode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(s, text, mode)

    /**
     * Only idealWidth is non-null; minWidth and maxWidth may be null and pass through as null.
     */
    override fun navigationSplitViewColumnWidth(minWidth: Double?, idealWidth: Double, maxWidth: Double?): View = super.navigationSplitViewColumnWidth(minWidth, idealWidth, maxWidth)

    override fun navigationStackLayoutHints(text: Text?, mode: ToolbarTitleDisplayMode): View = super.navigationStackLayoutHints(text, mode)

    override fun navigationSubtitle(key: LocalizedStringKey): View = super.navigationSubtitle(key)

    override fun navigationSubtitle(resource: LocalizedStringResource): View = super.navigationSubtitle(resource)

    /**
     * Takes the title as a String binding rather than a fixed resource, so the default receives
     * the binding itself and not its current value.
     */
    override fun navigationTitle(binding: Binding<String>): View = super.navigationTitle(binding)

    override fun navigationTitle(resource: LocalizedStringResource): View = super.navigationTitle(resource)

    override fun offset(size: CGSize): View = super.offset(size)

    /**
     * This overload's action takes one value; the next takes two (V, V), so a lambda's parameter
     * count decides which one a caller hits.
     */
    override fun <V> onChange(value: V?, action: (V) -> Unit): View = super.onChange(value, action)

    override fun <V> onChange(value: V?, action: (V, V) -> Unit): View = super.onChange(value, action)

    /**
     * T is inferred from the transform's return type, and the action receives two T values; the
     * type argument is forwarded only by inference.
     */
    override fun <T> onGeometryChange(type: KClass<out Any?>?, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChange(type, transform, action)

    /**
     * Same callback shape as onGeometryChange but without the KClass parameter.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChangeErased(transform, action)

    /**
     * Passes both distance values, the completion action and the pressing callback in declared
     * order; none is invoked here.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit, onPressingChanged: (Boolean) -> Unit): View = super.onLongPressGesture(minimumDuration, maximumDistance, action, onPressingChanged)

    override fun onOpenURL(handled: Boolean): View = super.onOpenURL(handled)

    /**
     * K appears only in the type bound and not among the parameters, so Kotlin cannot infer it,
     * which is why the super call names K and V explicitly.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(key: KClass<out Any?>?, action: (V) -> Unit): View = super.onPreferenceChange<K, V>(key, action)

    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View = super.onSubmit(triggers, action)

    /**
     * The tap count and coordinate space are forwarded as given; the action receives a CGPoint
     * from the default.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View = super.onTapGesture(count, coordinateSpace, action)

    /**
     * Builder form of overlay; the next overload takes a ShapeStyle with an Int index instead of
     * content.
     */
    override fun overlay(alignment: Alignment, content: () -> View?): View = super.overlay(alignment, content)

    override fun overlay(style: ShapeStyle, index: Int): View = super.overlay(style, index)

    /**
     * Single-length padding; the next overload also takes an Edge.Set, and both forward a null
     * length as null.
     */
    override fun padding(length: Double?): View = super.padding(length)

    override fun padding(edges: Edge.Set?, length: Double?): View = super.padding(edges, length)

    override fun pickerStyle(style: PickerStyle): View = super.pickerStyle(style)

    /**
     * Forwards the attachment anchor as Any? and the arrow edge as a nullable Edge, so nulls reach
     * the default unchanged.
     */
    override fun <Item> popover_3(binding: Binding<Item?>, attachmentAnchor: Any?, arrowEdge: Edge?, content: (Item) -> View?): View = super.popover_3(binding, attachmentAnchor, arrowEdge, content)

    override fun position(point: CGPoint): View = super.position(point)

    override fun preferredColorScheme(scheme: ColorScheme?): View = super.preferredColorScheme(scheme)

    override fun presentationBackground(style: ShapeStyle?): View = super.presentationBackground(style)

    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super.presentationCompactAdaptation(horizontal, vertical)

    /**
     * Detents without a selection; the next overload adds a binding that the default can read and
     * write.
     */
    override fun presentationDetents(detents: Set<PresentationDetent?>): View = super.presentationDetents(detents)

    override fun presentationDetents(detents: Set<PresentationDetent?>, selection: Binding<PresentationDetent?>): View = super.presentationDetents(detents, selection)

    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)

    override fun redacted(reasons: RedactionReasons): View = super.redacted(reasons)

    override fun renameAction(action: () -> Unit): View = super.renameAction(action)

    /**
     * This overload takes an Int tuple axis and the next a Double tuple axis with an anchor and
     * anchorZ; the tuple's element type picks the default.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super.rotation3DEffect(angle, axis, perspective)

    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)

    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super.rotationEffect(angle, anchor)

    /**
     * safeAreaBar and safeAreaInset below have identical parameter lists, so only the method name
     * tells them apart.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View?): View = super.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View?): View = super.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(insets: EdgeInsets): View = super.safeAreaPadding(insets)

    override fun safeAreaPadding(edges: Edge.Set?, length: Double?): View = super.safeAreaPadding(edges, length)

    /**
     * Uniform scale from one factor; the next overload takes separate x and y factors with the
     * same anchor.
     */
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View = super.scaleEffect(scale, anchor)

    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super.scaleEffect(x, y, anchor)

    override fun scenePadding(padding: ScenePadding): View = super.scenePadding(padding)

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set?): View = super.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)

    /**
     * axes is a nullable Axis.Set and is forwarded as given, null included.
     */
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set?): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super.scrollIndicatorsFlash(onAppear)

    /**
     * The binding is typed Any?, so any identifier type reaches the default without conversion.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint?): View = super.scrollPosition(binding, anchor)

    /**
     * The prompt is a plain String here and a LocalizedStringResource in the next overload; the
     * argument type picks the overload.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super.searchable(text, placement, prompt)

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View = super.searchable(text, placement, prompt)

    override fun sectionIndexLabel(text: Text?): View = super.sectionIndexLabel(text)

    /**
     * The value comes first and feedback is a function of old and new values; the next overload
     * reverses the order and takes a fixed SensoryFeedback.
     */
    override fun <T> sensoryFeedback(value: T, feedback: (T, T) -> SensoryFeedback): View = super.sensoryFeedback(value, feedback)

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, value: T): View = super.sensoryFeedback(feedback, value)

    override fun sheet(binding: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View?): View = super.sheet(binding, onDismiss, content)

    /**
     * Item-driven sheet, where content receives the unwrapped Item; the overload above uses a
     * Boolean binding and a content builder taking no argument.
     */
    override fun <Item> sheet(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View?): View = super.sheet(binding, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View = super.simultaneousGesture(gesture, including)

    override fun submitLabel(label: SubmitLabel): View = super.submitLabel(label)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View?): View = super.swipeActions(edge, allowsFullSwipe, content)

    /**
     * options are untyped Any; the next overload adds a value that can drive the effect.
     */
    override fun symbolEffect(options: Any, isActive: Boolean): View = super.symbolEffect(options, isActive)

    override fun symbolEffect(options: Any, value: Any?, isActive: Boolean): View = super.symbolEffect(options, value, isActive)

    override fun symbolVariant(variants: SymbolVariants): View = super.symbolVariant(variants)

    override fun tabItem(view: View): View = super.tabItem(view)

    override fun tabViewStyle(style: TabViewStyle?): View = super.tabViewStyle(style)

    /**
     * The suspend action is only handed to the default, never run here; the next overload has the
     * same shape without the id.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)

    override fun textContentType(type: UITextContentType?): View = super.textContentType(type)

    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)

    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View = super.textInputAutocapitalization(autocapitalization)

    override fun tint(style: ShapeStyle?): View = super.tint(style)

    override fun toolbar(content: () -> View?): View = super.toolbar(content)

    /**
     * Takes a title and a prebuilt View, unlike the builder form above.
     */
    override fun toolbar(title: String?, content: View?): View = super.toolbar(title, content)

    /**
     * The spread operator turns the received vararg array back into separate arguments; without it
     * the call would not match the vararg ToolbarPlacement parameter.
     */
    override fun toolbarBackground(style: ShapeStyle?, vararg placements: ToolbarPlacement): View = super.toolbarBackground(style, *placements)

    /**
     * Array here is skip.lib.Array from the imports, not Kotlin's array, which makes this a
     * separate overload from the vararg one above.
     */
    override fun toolbarBackground(style: ShapeStyle?, placements: Array<Int>?): View = super.toolbarBackground(style, placements)

    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)

    /**
     * Spreads placements the same way as toolbarBackground, so calling with no placements forwards
     * an empty vararg.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *placements)

    override fun toolbarColorScheme(scheme: ColorScheme?): View = super.toolbarColorScheme(scheme)

    override fun toolbarColorScheme(scheme: ColorScheme?, vararg placements: ToolbarPlacement): View = super.toolbarColorScheme(scheme, *placements)

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode?): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(view: View): View = super.toolbarTitleMenu(view)

    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)

    /**
     * Same spreading as the other vararg toolbar overloads.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarVisibility(visibility, *placements)

    override fun typeSelectEquivalent(key: LocalizedStringKey): View = super.typeSelectEquivalent(key)

    override fun typeSelectEquivalent(resource: LocalizedStringResource): View = super.typeSelectEquivalent(resource)

    /**
     * Only the activity type, the eligibility flag and the action are forwarded; the action
     * receives an Any? value from the default.
     */
    override fun userActivity(activityType: String, isEligible: Boolean, action: (Any?) -> Unit): View = super.userActivity(activityType, isEligible, action)

    /**
     * The kind and resource overloads both accept null; with a bare null argument a caller must
     * make the type explicit to choose one.
     */
    override fun accessibilityAction(kind: AccessibilityActionKind?, action: () -> Unit): View = super.accessibilityAction(kind, action)

    override fun accessibilityAction(resource: LocalizedStringResource?, action: () -> Unit): View = super.accessibilityAction(resource, action)

    /**
     * The key, label and value are all nullable and are forwarded unchanged; the next overload
     * uses a resource key and a Text label.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey?, label: String?, value: Any?): View = super.accessibilityCustomContent(key, label, value)

    override fun accessibilityCustomContent(key: LocalizedStringResource?, label: Text?, value: Any?): View = super.accessibilityCustomContent(key, label, value)

    override fun accessibilityHint(key: LocalizedStringKey): View = super.accessibilityHint(key)

    override fun accessibilityHint(text: Text?): View = super.accessibilityHint(text)

    override fun accessibilityLabel(key: LocalizedStringKey, isDecorative: Boolean): View = super.accessibilityLabel(key, isDecorative)

    /**
     * EntryModel is inferred from the entries array; entryLabel is untyped Any.
     */
    override fun <EntryModel> accessibilityRotor(label: String?, entries: Array<EntryModel>?, entryLabel: Any): View = super.accessibilityRotor(label, entries, entryLabel)

    override fun accessibilityValue(key: LocalizedStringKey): View = super.accessibilityValue(key)

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View?): View = super.alert(title, isPresented, actions)

    override fun aspectRatio(ratio: Double?, contentMode: ContentMode): View = super.aspectRatio(ratio, contentMode)

    /**
     * Same contentMode handling as the ratio overload above, but the proportion comes from a
     * nullable CGSize.
     */
    override fun aspectRatio(size: CGSize?, contentMode: ContentMode): View = super.aspectRatio(size, contentMode)

    override fun background(edges: Edge.Set?): View = super.background(edges)

    override fun badge(resource: LocalizedStringResource): View = super.badge(resource)

    override fun confirmationDialog(title: String?, isPresented: Binding<Boolean>, titleVisibility: Visibility, content: () -> View?): View = super.confirmationDialog(title, isPresented, titleVisibility, content)

    /**
     * The length callback receives a nullable Double and the Axis and returns a nullable Double;
     * it is passed on without being invoked.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double?, Axis) -> Double?): View = super.containerRelativeFrame(axes, alignment, length)

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    /**
     * A non-null length fits both contentMargins overloads, so Kotlin resolves to this more
     * specific Double form; the nullable override above can only reach its Double? twin.
     */
    override fun contentMargins(edges: Edge.Set, length: Double, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    /**
     * for is a Kotlin keyword, so it must stay in backticks both as a parameter name and where it
     * is passed on.
     */
    override fun <I> contextMenu(`for`: KClass<out Any?>?, menuItems: (Set<I>) -> View, action: (Set<I>) -> Unit): View = super.contextMenu(`for`, menuItems, action)

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(key, isSuppressed)

    /**
     * All five arguments, including the backticked for, go through in declared order; the
     * destination and preview callbacks are not called here.
     */
    override fun dragContainer(`for`: KClass<out Any?>?, destination: (Any) -> Any, id: Namespace.ID?, items: Array<Any>, preview: (Array<Any>) -> Collection<Any?>): View = super.dragContainer(`for`, destination, id, items, preview)

    override fun <V> environment(action: (V) -> Unit, value: V?, isEnabled: Boolean): View = super.environment(action, value, isEnabled)

    /**
     * Error is fully qualified so it names skip.lib's type rather than the default-imported
     * kotlin.Error.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: Collection<URL?>, onCompletion: (Result<Array<URL?>, skip.lib.Error>?) -> Unit): View = super.fileMover(isPresented, file, onCompletion)

    /**
     * This Text-named overload and the action-only one below complete the accessibilityAction set;
     * each still forwards to its own matching default.
     */
    override fun accessibilityAction(named: Text, action: () -> Unit): View = super.accessibilityAction(named, action)

    override fun accessibilityAction(action: () -> Unit): View = super.accessibilityAction(action)
}
