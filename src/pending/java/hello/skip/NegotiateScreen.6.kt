/*
 * Declares NegotiateScreen, a View that is also a MutableStruct, whose body consists only of
 * overrides of View modifier methods. Every override here takes the same parameters as the
 * inherited method, passes them to super unchanged and in the same order, and returns what super
 * returns. A modifier applied to this screen therefore gives the same result as the inherited
 * default. The class declares no properties, keeps no state between calls and needs no call order.
 * Several modifiers appear as overload pairs that differ only in parameter types, and Kotlin picks
 * one by the argument types at the call site.
 */
package hello.skip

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
import skip.ui.LocalizedStringKey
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
import kotlin.reflect.KClass

// View modifier overrides that forward each modifier call to the default View implementation.
internal class NegotiateScreen: View, MutableStruct {
    override fun menuStyle(style: MenuStyle): View = super.menuStyle(style)

    /**
     * This multilineTextAlignment overload takes a Text.AlignmentStrategy. The overload further
     * down takes a TextAlignment, so the argument's type decides which one runs.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View = super.multilineTextAlignment(strategy)

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View = super.navigationBarTitleDisplayMode(mode)

    /**
     * The three lambdas are handed to super as values and are not invoked here. The overload
     * further down takes an isPresented provider, a Boolean callback and a fixed destination View.
     */
    override fun navigationDestination(content: () -> Any, onChange: (Any) -> Unit, destination: (Any) -> View): View = super.navigationDestination(content, onChange, destination)

    /**
     * This overload identifies the destination by a title String. A second overload further down
     * takes a KClass instead and passes the same Text and display mode.
     */
    override fun navigationDestinationLayoutHints(title: String, text: Text, mode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(title, text, mode)

    /**
     * min and max may be null, and null reaches super unchanged. ideal is never null.
     */
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View = super.navigationSplitViewColumnWidth(min, ideal, max)

    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View = super.navigationStackLayoutHints(text, mode)

    override fun navigationSubtitle(resource: LocalizedStringResource): View = super.navigationSubtitle(resource)

    override fun navigationTitle(resource: LocalizedStringResource): View = super.navigationTitle(resource)

    override fun offset(size: CGSize): View = super.offset(size)

    /**
     * The action receives only the new value. The two-argument (V, V) overload further down
     * receives two values. V is inferred at the call site and carried through.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View = super.onChange(value, action)

    /**
     * transform yields a nullable T and action receives two nullable T values. Neither is
     * evaluated here, because both closures are only forwarded with the KClass.
     */
    override fun <T: Any> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T?, action: (T?, T?) -> Unit): View = super.onGeometryChange(type, transform, action)

    /**
     * Same as onGeometryChange but without the KClass argument. T comes only from the closures'
     * types.
     */
    override fun <T: Any> onGeometryChangeErased(transform: (GeometryProxy) -> T?, action: (T?, T?) -> Unit): View = super.onGeometryChangeErased(transform, action)

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit, onPressingChanged: (Boolean) -> Unit): View = super.onLongPressGesture(minimumDuration, maximumDistance, action, onPressingChanged)

    override fun onOpenURL(flag: Boolean): View = super.onOpenURL(flag)

    /**
     * K is named explicitly in the super call because no parameter mentions K: type is KClass<*>.
     * Without the explicit arguments, Kotlin could not infer K.
     */
    override fun <K: PreferenceKey<V>, V> onPreferenceChange(type: KClass<*>, action: (V) -> Unit): View = super.onPreferenceChange<K, V>(type, action)

    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View = super.onSubmit(triggers, action)

    /**
     * count, coordinateSpace and the CGPoint-taking action go to super as received. No tap is
     * counted or filtered here.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View = super.onTapGesture(count, coordinateSpace, action)

    override fun overlay(alignment: Alignment, content: () -> View): View = super.overlay(alignment, content)

    /**
     * length is nullable and may be null when it reaches super. The edge-specific overload further
     * down adds an Edge.Set.
     */
    override fun padding(length: Double?): View = super.padding(length)

    override fun pickerStyle(style: PickerStyle): View = super.pickerStyle(style)

    /**
     * arg is typed Any and goes to super without any check or cast. The item binding and content
     * closure keep their Item type.
     */
    override fun <Item: Any> popover_3(item: Binding<Item?>, arg: Any, edge: Edge, content: (Item) -> View): View = super.popover_3(item, arg, edge, content)

    override fun position(point: CGPoint): View = super.position(point)

    override fun preferredColorScheme(scheme: ColorScheme): View = super.preferredColorScheme(scheme)

    override fun presentationBackground(style: ShapeStyle): View = super.presentationBackground(style)

    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super.presentationCompactAdaptation(horizontal, vertical)

    /**
     * No return type is declared, so Kotlin infers it from the super call, and this override
     * returns whatever type super declares. The overload with a selection binding further down
     * follows the same rule.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>) = super.presentationDetents(detents)

    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)

    override fun redacted(reasons: RedactionReasons): View = super.redacted(reasons)

    override fun renameAction(action: () -> Unit): View = super.renameAction(action)

    /**
     * This overload takes an integer Tuple3 axis and a perspective. The overload further down
     * takes a Double Tuple3 plus anchor and anchorZ.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super.rotation3DEffect(angle, axis, perspective)

    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)

    /**
     * safeAreaBar and safeAreaInset below share one parameter shape. Each passes edge, alignment,
     * nullable spacing and content to its own super method.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super.safeAreaPadding(edges, length)

    /**
     * Separate x and y factors with an anchor. The single-factor overload scaleEffect(s, anchor)
     * appears further down.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super.scaleEffect(x, y, anchor)

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)

    /**
     * axes is an Axis.Set, so one call covers any combination of axes.
     */
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(flag: Boolean): View = super.scrollIndicatorsFlash(flag)

    /**
     * The binding holds Any?, so any scroll target type, or null, is passed through without
     * conversion.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint): View = super.scrollPosition(binding, anchor)

    /**
     * prompt is a plain String here. The overload further down takes a LocalizedStringResource
     * with the same binding and placement.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super.searchable(binding, placement, prompt)

    override fun sectionIndexLabel(text: Text): View = super.sectionIndexLabel(text)

    /**
     * The feedback closure maps an (old, new) pair of T to a SensoryFeedback. The overload further
     * down takes a fixed SensoryFeedback and a value.
     */
    override fun <T: Any> sensoryFeedback(value: T, feedback: (T, T) -> SensoryFeedback): View = super.sensoryFeedback(value, feedback)

    /**
     * The sheet is driven by a Boolean binding. The overload further down is driven by a nullable
     * item binding and passes the item to content.
     */
    override fun sheet(binding: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View = super.sheet(binding, onDismiss, content)

    /**
     * mask is a Boolean here and is passed as is alongside the gesture.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: Boolean): View = super.simultaneousGesture(gesture, mask)

    override fun submitLabel(label: SubmitLabel): View = super.submitLabel(label)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super.swipeActions(edge, allowsFullSwipe, content)

    /**
     * effect and options are typed Any and are forwarded without inspection.
     */
    override fun symbolEffect(effect: Any, options: Any, isActive: Boolean): View = super.symbolEffect(effect, options, isActive)

    override fun symbolVariant(variants: SymbolVariants): View = super.symbolVariant(variants)

    override fun tabItem(view: View): View = super.tabItem(view)

    override fun tabViewStyle(style: TabViewStyle): View = super.tabViewStyle(style)

    /**
     * The suspend action is passed as a value and is not started here. The id and priority go with
     * it to super. The overload further down omits id.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)

    override fun textContentType(type: UITextContentType): View = super.textContentType(type)

    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)

    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization): View = super.textInputAutocapitalization(autocapitalization)

    override fun tint(style: ShapeStyle): View = super.tint(style)

    /**
     * This toolbar overload takes a title and a ready View. The overload further down takes a
     * closure that builds the content.
     */
    override fun toolbar(title: String, content: View): View = super.toolbar(title, content)

    /**
     * placements is an Array<Int> here. The overload further down takes vararg ToolbarPlacement
     * values instead.
     */
    override fun toolbarBackground(style: ShapeStyle, placements: Array<Int>): View = super.toolbarBackground(style, placements)

    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)

    override fun toolbarColorScheme(scheme: ColorScheme): View = super.toolbarColorScheme(scheme)

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(view: View): View = super.toolbarTitleMenu(view)

    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)

    override fun typeSelectEquivalent(resource: LocalizedStringResource): View = super.typeSelectEquivalent(resource)

    /**
     * isEligible and the action closure go to super untouched. The action takes Any.
     */
    override fun userActivity(activityType: String, isEligible: Boolean, action: (Any) -> Unit): View = super.userActivity(activityType, isEligible, action)

    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View = super.accessibilityAction(resource, action)

    /**
     * importance is typed Any and reaches super without a cast.
     */
    override fun accessibilityCustomContent(resource: LocalizedStringResource, value: Text, importance: Any): View = super.accessibilityCustomContent(resource, value, importance)

    override fun accessibilityHint(key: LocalizedStringKey): View = super.accessibilityHint(key)

    override fun accessibilityLabel(key: LocalizedStringKey, isEnabled: Boolean): View = super.accessibilityLabel(key, isEnabled)

    /**
     * EntryModel is inferred from entries. label and arg go to super unchanged.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, arg: Any): View = super.accessibilityRotor(label, entries, arg)

    override fun accessibilityValue(key: LocalizedStringKey): View = super.accessibilityValue(key)

    /**
     * The alert's presentation is tied to the Boolean binding, and content is only forwarded.
     */
    override fun alert(title: String, binding: Binding<Boolean>, content: () -> View): View = super.alert(title, binding, content)

    /**
     * size is nullable, so a null aspect size reaches super along with the content mode.
     */
    override fun aspectRatio(size: CGSize?, mode: ContentMode): View = super.aspectRatio(size, mode)

    override fun background(edges: Edge.Set): View = super.background(edges)

    override fun badge(resource: LocalizedStringResource): View = super.badge(resource)

    override fun confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, content: () -> View): View = super.confirmationDialog(title, binding, visibility, content)

    /**
     * The length closure receives a Double and an Axis and returns a Double. It is forwarded
     * without being called.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View = super.containerRelativeFrame(axes, alignment, length)

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    override fun <I: Any> contextMenu(type: KClass<*>, content: (Set<I>) -> View, action: (Set<I>) -> Unit): View = super.contextMenu(type, content, action)

    override fun dialogSuppressionToggle(key: LocalizedStringKey, binding: Binding<Boolean>): View = super.dialogSuppressionToggle(key, binding)

    /**
     * payload and preview are closures over Any. The items array and the Namespace.ID go to super
     * as received.
     */
    override fun dragContainer(type: KClass<*>, payload: (Any) -> Any, id: Namespace.ID, items: Array<Any>, preview: (Array<Any>) -> Collection<*>): View = super.dragContainer(type, payload, id, items, preview)

    /**
     * value is nullable, so a null V is accepted and forwarded with the flag.
     */
    override fun <V> environment(action: (V) -> Unit, value: V?, flag: Boolean): View = super.environment(action, value, flag)

    /**
     * The error type is written as skip.lib.Error so it is not resolved as kotlin.Error, which
     * Kotlin imports by default.
     */
    override fun fileMover(binding: Binding<Boolean>, urls: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit): View = super.fileMover(binding, urls, onCompletion)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View = super.foregroundStyle(primary, secondary, tertiary)

    /**
     * The width bounds are nullable Doubles and the height bounds are Strings. All four go to
     * super as received.
     */
    override fun frame(minWidth: Double?, maxWidth: Double?, minHeight: String, maxHeight: String): View = super.frame(minWidth, maxWidth, minHeight, maxHeight)

    /**
     * The cover is driven by a nullable item binding. content receives the non-null Item.
     */
    override fun <Item: Any> fullScreenCover(item: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View = super.fullScreenCover(item, onDismiss, content)

    override fun help(key: LocalizedStringKey): View = super.help(key)

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View = super.keyboardShortcut(shortcut)

    /**
     * The limit is an IntRange, so a lower and an upper line count travel together.
     */
    override fun lineLimit(limit: IntRange): View = super.lineLimit(limit)

    override fun mask(view: View, alignment: Alignment): View = super.mask(view, alignment)

    override fun multilineTextAlignment(alignment: TextAlignment): View = super.multilineTextAlignment(alignment)

    /**
     * isPresented is a provider closure and onChange receives a Boolean. destination is an already
     * built View.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onChange: (Boolean) -> Unit, destination: View): View = super.navigationDestination(isPresented, onChange, destination)

    override fun navigationDestinationLayoutHints(type: KClass<*>, text: Text, mode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(type, text, mode)

    override fun navigationSubtitle(key: LocalizedStringKey): View = super.navigationSubtitle(key)

    /**
     * The title comes from a String binding, unlike the overload above that takes a
     * LocalizedStringResource.
     */
    override fun navigationTitle(binding: Binding<String>): View = super.navigationTitle(binding)

    /**
     * The action here receives two values of V, unlike the single-value overload above.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View = super.onChange(value, action)

    /**
     * This overlay overload takes a ShapeStyle and an Int index rather than an alignment and a
     * content closure.
     */
    override fun overlay(style: ShapeStyle, index: Int): View = super.overlay(style, index)

    override fun padding(edges: Edge.Set, length: Double?): View = super.padding(edges, length)

    /**
     * The selection binding holds a nullable detent, so null is a valid selection to pass on.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>) = super.presentationDetents(detents, selection)

    /**
     * anchorZ and perspective are Doubles forwarded beside the Double Tuple3 axis and the
     * UnitPoint anchor.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super.rotationEffect(angle, anchor)

    override fun safeAreaPadding(insets: EdgeInsets): View = super.safeAreaPadding(insets)

    /**
     * One factor s applies to both axes, in contrast to the x/y overload above.
     */
    override fun scaleEffect(s: Double, anchor: UnitPoint): View = super.scaleEffect(s, anchor)

    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, resource: LocalizedStringResource): View = super.searchable(binding, placement, resource)

    /**
     * Here the feedback is a fixed SensoryFeedback, and value is the T passed with it.
     */
    override fun <T: Any> sensoryFeedback(feedback: SensoryFeedback, value: T): View = super.sensoryFeedback(feedback, value)

    override fun <Item: Any> sheet(item: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View = super.sheet(item, onDismiss, content)

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)

    override fun toolbar(content: () -> View): View = super.toolbar(content)

    /**
     * The spread operator passes the vararg array on as separate arguments. Without it the array
     * would count as a single argument and the call would not compile. If no placements are given,
     * super receives an empty vararg.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View = super.toolbarBackground(style, *placements)

    /**
     * Same spread rule as toolbarBackground: placements are re-expanded with * when passed to
     * super.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *placements)

    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View = super.toolbarColorScheme(scheme, *placements)

    /**
     * Visibility and the spread placements are forwarded. Calling it without placements passes an
     * empty vararg.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarVisibility(visibility, *placements)
}
