/*
 * RetroLeagueDetailView is declared as a View and MutableStruct whose modifier methods are
 * overridden only to hand each call to the inherited View implementation, passing every argument
 * unchanged and in the same order. No fields are declared or touched, so each override returns
 * exactly the View that the super call returns and adds no side effects. Many names appear twice
 * with different parameter lists, and Kotlin picks the overload from the argument types at the
 * call site. Changing a signature here therefore changes which super overload receives the call,
 * and reordering same-typed arguments would still compile.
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
import skip.ui.FillStyle
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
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
import skip.ui.Shape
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

// View modifier overrides that forward each call to the default View implementation.
class RetroLeagueDetailView: View, MutableStruct {

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View = super.menuActionDismissBehavior(behavior)

    override fun menuOrder(order: MenuOrder): View = super.menuOrder(order)

    override fun menuStyle(style: MenuStyle): View = super.menuStyle(style)

    /**
     * This overload takes a Text.AlignmentStrategy, while the later multilineTextAlignment takes a
     * nullable TextAlignment. Each one forwards to the super overload with the matching parameter
     * type.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View = super.multilineTextAlignment(strategy)

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View = super.navigationBarTitleDisplayMode(mode)

    /**
     * All three lambdas are passed to super as function values and are not invoked here. The
     * overload that takes an isPresented lambda and a ready-made destination View is a separate
     * path.
     */
    override fun navigationDestination(content: () -> Any?, onDismiss: (Any) -> Unit, destination: (Any) -> View): View = super.navigationDestination(content, onDismiss, destination)

    /**
     * This overload takes a String title and an optional Text subtitle. The overload that takes a
     * KClass value and a Text title is distinct, and a null mode is passed through as is.
     */
    override fun navigationDestinationLayoutHints(title: String, subtitle: Text?, mode: ToolbarTitleDisplayMode?): View = super.navigationDestinationLayoutHints(title, subtitle, mode)

    @kotlin.c
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View = super.navigationSplitViewColumnWidth(min, ideal, max)

    override fun navigationStackLayoutHints(title: Text, mode: ToolbarTitleDisplayMode?): View = super.navigationStackLayoutHints(title, mode)

    @kotlin.c
    override fun navigationSubtitle(subtitle: LocalizedStringResource): View = super.navigationSubtitle(subtitle)

    override fun navigationTitle(title: LocalizedStringResource): View = super.navigationTitle(title)

    override fun offset(offset: CGSize): View = super.offset(offset)

    /**
     * Here the action receives a single V. The later onChange takes a (V, V) action, and V is
     * inferred from the value argument and carried into the super call.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View = super.onChange(value, action)

    /**
     * This variant passes an explicit KClass alongside transform. onGeometryChangeErased takes no
     * KClass, and in both the action receives two T values produced by transform.
     */
    override fun <T> onGeometryChange(of: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChange(of, transform, action)

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChangeErased(transform, action)

    /**
     * minimumDuration and maximumDistance are both Double and positional, so their order in the
     * forward decides which is which. A null onPressingChanged is passed on unchanged.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View = super.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)

    override fun onOpenURL(handled: Boolean): View = super.onOpenURL(handled)

    /**
     * K is bounded by PreferenceKey<V> but appears in no parameter, so only the KClass and the
     * perform callback reach super.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(of: KClass<*>, perform: (V) -> Unit): View = super.onPreferenceChange(of, perform)

    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View = super.onSubmit(triggers, action)

    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, perform: (CGPoint) -> Unit): View = super.onTapGesture(count, coordinateSpace, perform)

    /**
     * This overlay takes an alignment and a content builder. The later overlay takes a ShapeStyle
     * and an Int for ignoresSafeAreaEdges.
     */
    override fun overlay(alignment: Alignment, content: () -> View): View = super.overlay(alignment, content)

    /**
     * This form takes only an optional length. padding with an Edge.Set is the other overload, and
     * a null length is forwarded unchanged in both.
     */
    override fun padding(length: Double?): View = super.padding(length)

    override fun pickerStyle(style: PickerStyle): View = super.pickerStyle(style)

    /**
     * The binding and the content lambda share the Item type parameter, so at the call site the
     * binding's optional value type must match the type content accepts. attachmentAnchor is
     * untyped and passed as is.
     */
    @kotlin.c
    override fun <Item> popover_3(item: Binding<Item?>, attachmentAnchor: Any, arrowEdge: Edge, content: (Item) -> View): View = super.popover_3(item, attachmentAnchor, arrowEdge, content)

    override fun position(position: CGPoint): View = super.position(position)

    override fun preferredColorScheme(scheme: ColorScheme?): View = super.preferredColorScheme(scheme)

    @kotlin.c
    override fun presentationBackground(style: ShapeStyle): View = super.presentationBackground(style)

    @kotlin.c
    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super.presentationCompactAdaptation(horizontal, vertical)

    /**
     * This form takes only the detent set. The overload with a selection binding also passes the
     * chosen detent to super.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View = super.presentationDetents(detents)

    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)

    override fun redacted(reason: RedactionReasons): View = super.redacted(reason)

    @kotlin.c
    override fun renameAction(action: () -> Unit): View = super.renameAction(action)

    /**
     * In this overload the axis is a Tuple3 of Int and there is no anchor. The later
     * rotation3DEffect takes a Tuple3 of Double plus anchor and anchorZ, and the argument count
     * and tuple element type decide between them.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super.rotation3DEffect(angle, axis, perspective)

    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)

    @kotlin.c
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    @kotlin.c
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    @kotlin.c
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super.safeAreaPadding(edges, length)

    /**
     * x and y are both Double and passed by position. The scaleEffect overload that takes a single
     * s applies one factor with an anchor.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super.scaleEffect(x, y, anchor)

    @kotlin.c
    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super.scrollIndicators(visibility, axes)

    @kotlin.c
    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super.scrollIndicatorsFlash(onAppear)

    /**
     * Both id and anchor may be null, and each is forwarded without checks.
     */
    override fun scrollPosition(id: Binding<Any>?, anchor: UnitPoint?): View = super.scrollPosition(id, anchor)

    /**
     * This overload takes a String prompt, and the later searchable takes a
     * LocalizedStringResource prompt. A bare null prompt matches both nullable types, so the call
     * site needs a typed value to pick one.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String?): View = super.searchable(text, placement, prompt)

    @kotlin.c
    override fun sectionIndexLabel(label: Text?): View = super.sectionIndexLabel(label)

    /**
     * The feedback function receives two T values and may return null. The other sensoryFeedback
     * takes a fixed SensoryFeedback first and a watched value second.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback?): View = super.sensoryFeedback(trigger, feedback)

    /**
     * This sheet is driven by a Boolean binding with a no-argument content builder. The item-based
     * sheet passes the bound Item to content instead.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super.sheet(isPresented, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: Boolean): View = super.simultaneousGesture(gesture, mask)

    override fun submitLabel(label: SubmitLabel): View = super.submitLabel(label)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super.swipeActions(edge, allowsFullSwipe, content)

    @kotlin.c
    override fun symbolEffect(effect: Any, options: Any?, isActive: Boolean): View = super.symbolEffect(effect, options, isActive)

    override fun symbolVariant(variants: SymbolVariants?): View = super.symbolVariant(variants)

    override fun tabItem(content: View): View = super.tabItem(content)

    override fun tabViewStyle(style: TabViewStyle?): View = super.tabViewStyle(style)

    /**
     * action is a suspend lambda handed to super without being called, so no coroutine starts in
     * this method. The overload without id forwards only the priority and action.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)

    override fun textContentType(type: UITextContentType?): View = super.textContentType(type)

    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)

    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View = super.textInputAutocapitalization(autocapitalization)

    @kotlin.c
    override fun tint(tint: ShapeStyle?): View = super.tint(tint)

    /**
     * This overload takes an id and a prebuilt content View, while the later toolbar takes a
     * builder lambda.
     */
    override fun toolbar(id: String, content: View): View = super.toolbar(id, content)

    /**
     * Placements arrive here as an Array of Int. The vararg ToolbarPlacement overload below is
     * chosen when individual placements are listed.
     */
    override fun toolbarBackground(style: ShapeStyle?, placements: Array<Int>): View = super.toolbarBackground(style, placements)

    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)

    override fun toolbarColorScheme(colorScheme: ColorScheme?): View = super.toolbarColorScheme(colorScheme)

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode?): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(content: View): View = super.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)

    @kotlin.c
    override fun typeSelectEquivalent(string: LocalizedStringResource?): View = super.typeSelectEquivalent(string)

    @kotlin.c
    override fun userActivity(activityType: String, isActive: Boolean, update: (Any) -> Unit): View = super.userActivity(activityType, isActive, update)

    @kotlin.c
    override fun accessibilityAction(label: LocalizedStringResource, action: () -> Unit): View = super.accessibilityAction(label, action)

    @kotlin.c
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: Text, id: Any?): View = super.accessibilityCustomContent(key, value, id)

    override fun accessibilityHint(key: LocalizedStringKey): View = super.accessibilityHint(key)

    /**
     * The key-based label is paired with a bundle Boolean. The Text-based overload pairs a label
     * with isEnabled, and both Booleans are forwarded as given.
     */
    override fun accessibilityLabel(key: LocalizedStringKey, bundle: Boolean): View = super.accessibilityLabel(key, bundle)

    @kotlin.c
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any): View = super.accessibilityRotor(label, entries, entryLabel)

    override fun accessibilityValue(key: LocalizedStringKey): View = super.accessibilityValue(key)

    /**
     * This alert form has no message builder, and the overload with a message lambda forwards both
     * builders.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View = super.alert(title, isPresented, actions)

    override fun aspectRatio(aspectRatio: CGSize?, contentMode: ContentMode): View = super.aspectRatio(aspectRatio, contentMode)

    /**
     * This background form takes only an Edge.Set. The overload with a Shape and a FillStyle is
     * listed at the end.
     */
    override fun background(edges: Edge.Set): View = super.background(edges)

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actions)

    /**
     * The length function receives a Double and an Axis and returns a Double. It is passed to
     * super uncalled, together with the axes and alignment.
     */
    @kotlin.c
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View = super.containerRelativeFrame(axes, alignment, length)

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    @kotlin.c
    override fun <I> contextMenu(selectionValueType: KClass<*>, menu: (Set<I>) -> View, primaryAction: (Set<I>) -> Unit): View = super.contextMenu(selectionValueType, menu, primaryAction)

    @kotlin.c
    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(key, isSuppressed)

    /**
     * All five arguments, including the data and itemsInCollection functions, are passed to super
     * in declaration order.
     */
    @kotlin.c
    override fun dragContainer(dataType: KClass<*>, data: (Any) -> Any?, id: Namespace.ID, selection: Array<Any>, itemsInCollection: (Array<Any>) -> Collection<*>): View = super.dragContainer(dataType, data, id, selection, itemsInCollection)

    /**
     * The keyPath function, the value and the affectsEnvironment flag are passed together, and V
     * ties the key path's input type to the value's type.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, affectsEnvironment: Boolean): View = super.environment(keyPath, value, affectsEnvironment)

    /**
     * onCompletion receives a Result holding either an Array of URL or a nullable skip.lib.Error,
     * and it is passed to super uncalled.
     */
    @kotlin.c
    override fun fileMover(isPresented: Binding<Boolean>, file: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error?>) -> Unit): View = super.fileMover(isPresented, file, onCompletion)

    @kotlin.c
    override fun foregroundStyle(primary: ShapeStyle?, secondary: ShapeStyle?, tertiary: ShapeStyle?): View = super.foregroundStyle(primary, secondary, tertiary)

    /**
     * The width pair is Double? and the height pair is String?, so swapping across the pairs would
     * not compile, but swapping within a pair would.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, minHeight: String?, idealHeight: String?): View = super.frame(minWidth, idealWidth, minHeight, idealHeight)

    override fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.fullScreenCover(item, onDismiss, content)

    @kotlin.c
    override fun help(key: LocalizedStringKey): View = super.help(key)

    @kotlin.c
    override fun keyboardShortcut(shortcut: KeyboardShortcut?): View = super.keyboardShortcut(shortcut)

    /**
     * The full IntRange is passed on, and any check on its bounds happens only in super.
     */
    @kotlin.c
    override fun lineLimit(range: IntRange): View = super.lineLimit(range)

    override fun mask(mask: View, alignment: Alignment): View = super.mask(mask, alignment)

    override fun multilineTextAlignment(alignment: TextAlignment?): View = super.multilineTextAlignment(alignment)

    /**
     * isPresented is a lambda returning Boolean rather than a binding, and onDismiss may be null.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onDismiss: ((Boolean) -> Unit)?, destination: View): View = super.navigationDestination(isPresented, onDismiss, destination)

    override fun navigationDestinationLayoutHints(value: KClass<*>, title: Text, mode: ToolbarTitleDisplayMode?): View = super.navigationDestinationLayoutHints(value, title, mode)

    @kotlin.c
    override fun navigationSubtitle(key: LocalizedStringKey): View = super.navigationSubtitle(key)

    @kotlin.c
    override fun navigationTitle(key: Binding<String>): View = super.navigationTitle(key)

    /**
     * This action receives two V values and otherwise follows the single-value onChange above.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View = super.onChange(value, action)

    /**
     * The content here is a ShapeStyle with an Int for ignoresSafeAreaEdges, not a view builder.
     */
    override fun overlay(content: ShapeStyle, ignoresSafeAreaEdges: Int): View = super.overlay(content, ignoresSafeAreaEdges)

    override fun padding(edges: Edge.Set, length: Double?): View = super.padding(edges, length)

    /**
     * The selection binding may hold null and is passed with the detent set, so super receives
     * both.
     */
    @kotlin.c
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>): View = super.presentationDetents(detents, selection)

    /**
     * anchor and anchorZ come between axis and perspective, and the order is kept exactly as super
     * declares it.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super.rotationEffect(angle, anchor)

    @kotlin.c
    override fun safeAreaPadding(insets: EdgeInsets): View = super.safeAreaPadding(insets)

    /**
     * A single factor s is forwarded for uniform scaling about anchor.
     */
    override fun scaleEffect(s: Double, anchor: UnitPoint): View = super.scaleEffect(s, anchor)

    /**
     * The prompt is a nullable LocalizedStringResource. The rest of the call matches the
     * String-prompt searchable.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource?): View = super.searchable(text, placement, prompt)

    override fun <T> sensoryFeedback(trigger: SensoryFeedback, value: T): View = super.sensoryFeedback(trigger, value)

    /**
     * The Item type is shared between the optional binding and the content lambda, as in the
     * item-based fullScreenCover.
     */
    override fun <Item> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.sheet(item, onDismiss, content)

    /**
     * With no id, only the priority and the suspend action reach super.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)

    override fun toolbar(content: () -> View): View = super.toolbar(content)

    /**
     * The spread operator re-expands the vararg array into separate arguments, so super gets the
     * same placements. With zero placements, an empty vararg is forwarded.
     */
    override fun toolbarBackground(style: ShapeStyle?, vararg placements: ToolbarPlacement): View = super.toolbarBackground(style, *placements)

    /**
     * The same spread pattern is used here, and the visibility value comes before the placements.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *placements)

    /**
     * A nullable colorScheme is forwarded together with the spread placements.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg placements: ToolbarPlacement): View = super.toolbarColorScheme(colorScheme, *placements)

    /**
     * Placements are spread again, so the number and order of the caller's ToolbarPlacement values
     * reach super unchanged.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarVisibility(visibility, *placements)

    @kotlin.c
    override fun typeSelectEquivalent(key: LocalizedStringKey): View = super.typeSelectEquivalent(key)

    /**
     * The action is selected by AccessibilityActionKind here, while the other overload uses a
     * LocalizedStringResource label.
     */
    @kotlin.c
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View = super.accessibilityAction(kind, action)

    /**
     * This form takes a String value and an untyped importance. The other form takes a Text value
     * and an optional id.
     */
    @kotlin.c
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)

    override fun accessibilityHint(hint: Text): View = super.accessibilityHint(hint)

    override fun accessibilityLabel(label: Text, isEnabled: Boolean): View = super.accessibilityLabel(label, isEnabled)

    /**
     * ID is declared but appears in no parameter, and entryID is passed untyped alongside the
     * other three arguments.
     */
    @kotlin.c
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any?, entryID: Any): View = super.accessibilityRotor(label, entries, entryLabel, entryID)

    /**
     * A Text value with an isEnabled flag is forwarded, while the other overload takes a
     * LocalizedStringKey.
     */
    override fun accessibilityValue(value: Text, isEnabled: Boolean): View = super.accessibilityValue(value, isEnabled)

    /**
     * The actions and message builders are both passed uncalled in this order.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View = super.alert(title, isPresented, actions, message)

    /**
     * A Shape and a FillStyle are forwarded, as opposed to the Edge.Set-only background overload.
     */
    override fun background(content: Shape, style: FillStyle): View = super.background(content, style)

}
