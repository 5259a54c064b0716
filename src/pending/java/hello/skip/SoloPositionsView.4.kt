/*
 * Declares SoloPositionsView, a type that is both a skip.ui View and a MutableStruct, and gives it
 * an explicit override for a long run of view modifiers. Every override hands its arguments,
 * unchanged and in the same order, to the View interface's own body through a qualified super call
 * and returns that result. A call on this type therefore behaves as the default modifier would. No
 * fields or shared state appear, so the overrides impose no order of calls. Overloaded modifiers
 * are told apart only by their parameter lists, and the overrides marked deprecated forward in
 * exactly the same way.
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
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.ListSectionSpacing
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
import skip.ui.SafeAreaRegions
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
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UIKeyboardType
import skip.ui.UITextContentType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

// View modifier overrides that forward each call to the default View implementation.
class SoloPositionsView: View, MutableStruct {
    /**
     * super<View> names the interface whose default body runs, which keeps the target explicit in
     * a class with two supertypes; design reaches that default as given, null included.
     */
    override fun fontDesign(design: Font.Design?): View { return super<View>.fontDesign(design) }
    override fun fontWeight(weight: Font.Weight?): View { return super<View>.fontWeight(weight) }
    @Deprecated("")
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?): View { return super<View>.foregroundStyle(primary, secondary) }
    /**
     * All seven arguments are forwarded by position, so their order must match View.frame exactly.
     * Swapping two Double? parameters here would still compile but would hand a width bound to a
     * height slot. The four-argument frame further down is a separate overload.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View { return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment) }
    /**
     * Pairs with the item-based fullScreenCover further down. This one is driven by a Boolean
     * binding and takes content with no argument, while the other passes the unwrapped Item to its
     * content. onDismiss may be null and is forwarded untouched.
     */
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View { return super<View>.fullScreenCover(isPresented, onDismiss, content) }
    /**
     * V is redeclared to match View's generic signature. isEnabled is forwarded as is, so a false
     * value reaches the default instead of being filtered out here.
     */
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View { return super<View>.gesture(gesture, isEnabled) }
    @Deprecated("")
    override fun help(resource: LocalizedStringResource): View { return super<View>.help(resource) }
    /**
     * Deprecated like its neighbours, yet still forwarded with the same gesture and isEnabled, so
     * marking it changes compiler warnings only and not what happens at run time.
     */
    @Deprecated("")
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View { return super<View>.highPriorityGesture(gesture, isEnabled) }
    override fun hueRotation(angle: Angle): View { return super<View>.hueRotation(angle) }
    /**
     * regions and edges both go straight through; an empty Edge.Set is not special-cased here and
     * reaches the default unchanged.
     */
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View { return super<View>.ignoresSafeArea(regions, edges) }
    @Deprecated("")
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View { return super<View>.inspectorColumnWidth(min, ideal, max) }
    @Deprecated("")
    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View { return super<View>.keyboardShortcut(equivalent, modifiers, localization) }
    override fun keyboardType(type: UIKeyboardType): View { return super<View>.keyboardType(type) }
    override fun labelStyle(style: LabelStyle): View { return super<View>.labelStyle(style) }
    /**
     * limit is nullable and null is forwarded as is. lineLimit(range: IntRange) further down is a
     * distinct method because its parameter type differs.
     */
    override fun lineLimit(limit: Int?): View { return super<View>.lineLimit(limit) }
    @Deprecated("")
    override fun listItemTint(tint: ListItemTint): View { return super<View>.listItemTint(tint) }
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View { return super<View>.listRowSeparator(visibility, edges) }
    @Deprecated("")
    override fun listSectionSpacing(spacing: ListSectionSpacing): View { return super<View>.listSectionSpacing(spacing) }
    override fun listStyle(style: ListStyle): View { return super<View>.listStyle(style) }
    override fun mask(alignment: Alignment, content: () -> View): View { return super<View>.mask(alignment, content) }
    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View { return super<View>.menuActionDismissBehavior(behavior) }
    override fun menuOrder(order: MenuOrder): View { return super<View>.menuOrder(order) }
    override fun menuStyle(style: MenuStyle): View { return super<View>.menuStyle(style) }
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View { return super<View>.multilineTextAlignment(strategy) }
    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View { return super<View>.navigationBarTitleDisplayMode(mode) }
    /**
     * The three lambdas are passed along as objects and are not invoked here, so none of them runs
     * during this call. Whether and when they run is decided by View's implementation.
     */
    override fun navigationDestination(value: () -> Any?, action: (Any) -> Unit, content: (Any) -> View): View { return super<View>.navigationDestination(value, action, content) }
    override fun navigationDestinationLayoutHints(title: String?, subtitle: Text?, mode: ToolbarTitleDisplayMode): View { return super<View>.navigationDestinationLayoutHints(title, subtitle, mode) }
    @Deprecated("")
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View { return super<View>.navigationSplitViewColumnWidth(min, ideal, max) }
    override fun navigationStackLayoutHints(title: Text, mode: ToolbarTitleDisplayMode): View { return super<View>.navigationStackLayoutHints(title, mode) }
    @Deprecated("")
    override fun navigationSubtitle(resource: LocalizedStringResource): View { return super<View>.navigationSubtitle(resource) }
    override fun navigationTitle(resource: LocalizedStringResource): View { return super<View>.navigationTitle(resource) }
    override fun offset(size: CGSize): View { return super<View>.offset(size) }
    /**
     * This overload takes a one-argument action, and the onChange further down takes two. On the
     * JVM (V) -> Unit and (V, V) -> Unit compile to different function interfaces, so both
     * overrides can sit side by side.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View { return super<View>.onChange(value, action) }
    /**
     * type is a KClass<*> forwarded next to transform. The signature does not tie it to T, so
     * nothing here checks that the class matches what transform produces.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View { return super<View>.onGeometryChange(type, transform, action) }
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View { return super<View>.onGeometryChangeErased(transform, action) }
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View { return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged) }
    override fun onOpenURL(enabled: Boolean): View { return super<View>.onOpenURL(enabled) }
    /**
     * K appears only as a bound and in no parameter or return type, so Kotlin cannot infer it from
     * the arguments. Callers must therefore spell out both type arguments, for example
     * onPreferenceChange<SomeKey, Int>(SomeKey::class) { }.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(key: KClass<*>, action: (V) -> Unit): View { return super<View>.onPreferenceChange(key, action) }
    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View { return super<View>.onSubmit(triggers, action) }
    /**
     * count is forwarded unchecked, so a zero or negative count reaches the default just as it was
     * passed. action receives a CGPoint in the given coordinateSpace.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View { return super<View>.onTapGesture(count, coordinateSpace, action) }
    override fun overlay(alignment: Alignment, content: () -> View): View { return super<View>.overlay(alignment, content) }
    /**
     * A null length is forwarded as null. Any default spacing for that case is chosen by View, not
     * here. The overload taking Edge.Set further down pads only the given edges.
     */
    override fun padding(length: Double?): View { return super<View>.padding(length) }
    override fun pickerStyle(style: PickerStyle): View { return super<View>.pickerStyle(style) }
    /**
     * Uses the odd name popover_3 as it stands. item is a binding to an optional, and content
     * receives the unwrapped Item. anchor is typed Any? and passes through with no check.
     */
    @Deprecated("")
    override fun <Item> popover_3(item: Binding<Item?>, anchor: Any?, arrowEdge: Edge, content: (Item) -> View): View { return super<View>.popover_3(item, anchor, arrowEdge, content) }
    override fun position(point: CGPoint): View { return super<View>.position(point) }
    override fun preferredColorScheme(scheme: ColorScheme?): View { return super<View>.preferredColorScheme(scheme) }
    @Deprecated("")
    override fun presentationBackground(style: ShapeStyle): View { return super<View>.presentationBackground(style) }
    @Deprecated("")
    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View { return super<View>.presentationCompactAdaptation(horizontal, vertical) }
    /**
     * The set of detents is forwarded without filtering, so an empty set reaches the default
     * unchanged. A second overload further down also takes a selection binding.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View { return super<View>.presentationDetents(detents) }
    override fun presentationDragIndicator(visibility: Visibility): View { return super<View>.presentationDragIndicator(visibility) }
    override fun progressViewStyle(style: ProgressViewStyle): View { return super<View>.progressViewStyle(style) }
    override fun redacted(reasons: RedactionReasons): View { return super<View>.redacted(reasons) }
    @Deprecated("")
    override fun renameAction(action: () -> Unit): View { return super<View>.renameAction(action) }
    /**
     * This overload takes an integer axis tuple and a perspective. The one further down takes a
     * Double tuple plus anchor and anchorZ, so the parameter count alone separates them.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View { return super<View>.rotation3DEffect(angle, axis, perspective) }
    override fun rotationEffect(angle: Angle): View { return super<View>.rotationEffect(angle) }
    @Deprecated("")
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View { return super<View>.safeAreaBar(edge, alignment, spacing, content) }
    @Deprecated("")
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View { return super<View>.safeAreaInset(edge, alignment, spacing, content) }
    @Deprecated("")
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View { return super<View>.safeAreaPadding(edges, length) }
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View { return super<View>.scaleEffect(x, y, anchor) }
    @Deprecated("")
    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View { return super<View>.scenePadding(padding, edges) }
    override fun scrollContentBackground(visibility: Visibility): View { return super<View>.scrollContentBackground(visibility) }
    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View { return super<View>.scrollDismissesKeyboard(mode) }
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View { return super<View>.scrollIndicators(visibility, axes) }
    @Deprecated("")
    override fun scrollIndicatorsFlash(enabled: Boolean): View { return super<View>.scrollIndicatorsFlash(enabled) }
    /**
     * id is a Binding<Any?>, so any identifier type is accepted. Matching it against the scrolled
     * content is left to the default.
     */
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint): View { return super<View>.scrollPosition(id, anchor) }
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String?): View { return super<View>.searchable(text, placement, prompt) }
    @Deprecated("")
    override fun sectionIndexLabel(label: Text): View { return super<View>.sectionIndexLabel(label) }
    /**
     * feedback maps the old and new trigger values to an optional SensoryFeedback. The lambda is
     * passed along, not called, so a null it might return is handled by View.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback?): View { return super<View>.sensoryFeedback(trigger, feedback) }
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View { return super<View>.sheet(isPresented, onDismiss, content) }
    override fun <V> simultaneousGesture(gesture: Gesture<V>, isEnabled: Boolean): View { return super<View>.simultaneousGesture(gesture, isEnabled) }
    override fun submitLabel(label: SubmitLabel): View { return super<View>.submitLabel(label) }
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View { return super<View>.swipeActions(edge, allowsFullSwipe, content) }
    @Deprecated("")
    override fun symbolEffect(effect: Any?, options: Any?, isActive: Boolean): View { return super<View>.symbolEffect(effect, options, isActive) }
    override fun symbolVariant(variants: SymbolVariants): View { return super<View>.symbolVariant(variants) }
    override fun tabItem(content: View): View { return super<View>.tabItem(content) }
    override fun tabViewStyle(style: TabViewStyle): View { return super<View>.tabViewStyle(style) }
    /**
     * action is a suspend lambda and is passed over without being started here. id and priority
     * travel with it, so any link between changes to id and restarts comes from View's default,
     * not from this override.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View { return super<View>.task(id, priority, action) }
    override fun textContentType(type: UITextContentType?): View { return super<View>.textContentType(type) }
    override fun textEditorStyle(style: TextEditorStyle): View { return super<View>.textEditorStyle(style) }
    override fun textFieldContentPadding(insets: EdgeInsets): View { return super<View>.textFieldContentPadding(insets) }
    override fun textFieldStyle(style: TextFieldStyle): View { return super<View>.textFieldStyle(style) }
    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View { return super<View>.textInputAutocapitalization(autocapitalization) }
    @Deprecated("")
    override fun tint(style: ShapeStyle): View { return super<View>.tint(style) }
    override fun toolbar(title: String?, content: View): View { return super<View>.toolbar(title, content) }
    /**
     * edges is an Array<Int> and not an Edge.Set, unlike most edge parameters in this class. It is
     * forwarded as is.
     */
    override fun toolbarBackground(style: ShapeStyle, edges: Array<Int>): View { return super<View>.toolbarBackground(style, edges) }
    override fun toolbarBackgroundVisibility(visibility: Visibility): View { return super<View>.toolbarBackgroundVisibility(visibility) }
    override fun toolbarColorScheme(scheme: ColorScheme?): View { return super<View>.toolbarColorScheme(scheme) }
    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View { return super<View>.toolbarTitleDisplayMode(mode) }
    override fun toolbarTitleMenu(content: View): View { return super<View>.toolbarTitleMenu(content) }
    override fun toolbarVisibility(visibility: Visibility): View { return super<View>.toolbarVisibility(visibility) }
    /**
     * Both deprecated overrides here still delegate fully. userActivity passes a nullable
     * activityType and an action that takes Any.
     */
    @Deprecated("")
    override fun typeSelectEquivalent(resource: LocalizedStringResource): View { return super<View>.typeSelectEquivalent(resource) }
    @Deprecated("")
    override fun userActivity(activityType: String?, isActive: Boolean, action: (Any) -> Unit): View { return super<View>.userActivity(activityType, isActive, action) }
    @Deprecated("")
    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View { return super<View>.accessibilityAction(resource, action) }
    @Deprecated("")
    override fun accessibilityCustomContent(resource: LocalizedStringResource, value: Text, importance: Any?): View { return super<View>.accessibilityCustomContent(resource, value, importance) }
    override fun accessibilityHint(key: LocalizedStringKey): View { return super<View>.accessibilityHint(key) }
    override fun accessibilityLabel(key: LocalizedStringKey, isEnabled: Boolean): View { return super<View>.accessibilityLabel(key, isEnabled) }
    /**
     * EntryModel is redeclared so that the entries array keeps its element type on the way
     * through. name may be null and entryLabel is untyped.
     */
    @Deprecated("")
    override fun <EntryModel> accessibilityRotor(name: String?, entries: Array<EntryModel>, entryLabel: Any?): View { return super<View>.accessibilityRotor(name, entries, entryLabel) }
    override fun accessibilityValue(key: LocalizedStringKey): View { return super<View>.accessibilityValue(key) }
    /**
     * The alert title may be null, and actions is a builder lambda forwarded without being
     * invoked.
     */
    override fun alert(title: String?, isPresented: Binding<Boolean>, actions: () -> View): View { return super<View>.alert(title, isPresented, actions) }
    override fun aspectRatio(size: CGSize, mode: ContentMode): View { return super<View>.aspectRatio(size, mode) }
    override fun background(edges: Edge.Set): View { return super<View>.background(edges) }
    @Deprecated("")
    override fun badge(resource: LocalizedStringResource): View { return super<View>.badge(resource) }
    override fun confirmationDialog(title: String?, isPresented: Binding<Boolean>, visibility: Visibility, actions: () -> View): View { return super<View>.confirmationDialog(title, isPresented, visibility, actions) }
    @Deprecated("")
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View { return super<View>.containerRelativeFrame(axes, alignment, length) }
    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View { return super<View>.contentMargins(edges, length, placement) }
    /**
     * I, the element type of the selection set, is tied to both lambdas. type is an untyped
     * KClass<*>, so the compiler does not check that it matches I.
     */
    @Deprecated("")
    override fun <I> contextMenu(type: KClass<*>, menuItems: (Set<I>) -> View, primaryAction: ((Set<I>) -> Unit)?): View { return super<View>.contextMenu(type, menuItems, primaryAction) }
    @Deprecated("")
    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View { return super<View>.dialogSuppressionToggle(key, isSuppressed) }
    /**
     * All five arguments are forwarded in declaration order. transform and previewTransform are
     * lambdas that are not called here, and id may be null.
     */
    @Deprecated("")
    override fun dragContainer(type: KClass<*>, transform: (Any) -> Any, id: Namespace.ID?, items: Array<Any>, previewTransform: (Array<Any>) -> Collection<*>): View { return super<View>.dragContainer(type, transform, id, items, previewTransform) }
    /**
     * update is the setter, and value is what the default hands to it when isEnabled allows. This
     * override calls neither directly.
     */
    override fun <V> environment(update: (V) -> Unit, value: V, isEnabled: Boolean): View { return super<View>.environment(update, value, isEnabled) }
    /**
     * skip.lib.Error is written out in full, which keeps it distinct from Kotlin's own Error that
     * every file imports by default. onCompletion receives the Result with either the moved URLs
     * or that error.
     */
    @Deprecated("")
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit): View { return super<View>.fileMover(isPresented, files, onCompletion) }
    @Deprecated("")
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View { return super<View>.foregroundStyle(primary, secondary, tertiary) }
    /**
     * Unlike the seven-argument frame further up, this overload takes fixed width and height plus
     * two optional label strings. All four may be null.
     */
    override fun frame(width: Double?, height: Double?, horizontalLabel: String?, verticalLabel: String?): View { return super<View>.frame(width, height, horizontalLabel, verticalLabel) }
    /**
     * Takes item as a binding to an optional, and content is given the unwrapped Item. onDismiss
     * may be null.
     */
    override fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View { return super<View>.fullScreenCover(item, onDismiss, content) }
    @Deprecated("")
    override fun help(key: LocalizedStringKey): View { return super<View>.help(key) }
    @Deprecated("")
    override fun keyboardShortcut(shortcut: KeyboardShortcut): View { return super<View>.keyboardShortcut(shortcut) }
    @Deprecated("")
    override fun lineLimit(range: IntRange): View { return super<View>.lineLimit(range) }
    override fun mask(view: View, alignment: Alignment): View { return super<View>.mask(view, alignment) }
    override fun multilineTextAlignment(alignment: TextAlignment): View { return super<View>.multilineTextAlignment(alignment) }
    /**
     * isPresented is a getter lambda and onChange a callback, not a Binding. The destination view
     * is passed in already built, in contrast to the lambda-based navigationDestination further
     * up.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onChange: (Boolean) -> Unit, destination: View): View { return super<View>.navigationDestination(isPresented, onChange, destination) }
    override fun navigationDestinationLayoutHints(type: KClass<*>, title: Text?, mode: ToolbarTitleDisplayMode): View { return super<View>.navigationDestinationLayoutHints(type, title, mode) }
    @Deprecated("")
    override fun navigationSubtitle(key: LocalizedStringKey): View { return super<View>.navigationSubtitle(key) }
    @Deprecated("")
    override fun navigationTitle(title: Binding<String>): View { return super<View>.navigationTitle(title) }
    /**
     * This is the two-value variant, whose action is given the old and new values, according to
     * its (V, V) shape.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View { return super<View>.onChange(value, action) }
    /**
     * layer is an Int forwarded unchanged; its meaning lies in View's default.
     */
    override fun overlay(style: ShapeStyle, layer: Int): View { return super<View>.overlay(style, layer) }
    override fun padding(edges: Edge.Set, length: Double?): View { return super<View>.padding(edges, length) }
    @Deprecated("")
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>): View { return super<View>.presentationDetents(detents, selection) }
    /**
     * Three Double axis components plus anchor, anchorZ and perspective are forwarded in this
     * exact order, so a reordering here would pass one Double into another's slot without any
     * compile error.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View { return super<View>.rotation3DEffect(angle, axis, anchor, anchorZ, perspective) }
    /**
     * This overload adds an anchor, while the one-argument rotationEffect further up has none.
     * Both reach View unchanged.
     */
    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View { return super<View>.rotationEffect(angle, anchor) }
    /**
     * The last override takes EdgeInsets, in contrast to the safeAreaPadding further up that takes
     * an Edge.Set and a nullable length.
     */
    @Deprecated("")
    override fun safeAreaPadding(insets: EdgeInsets): View { return super<View>.safeAreaPadding(insets) }
}
