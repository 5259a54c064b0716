/*
 * SoloHubView implements View and MutableStruct and overrides a long run of View modifier methods,
 * each passing its arguments unchanged and in the same order to View's own implementation through
 * a qualified super call, then returning that result. The class declares no fields, so none of
 * these overrides reads or writes state of its own, and the methods may be called in any order.
 * Methods that share a name differ in parameter types or order, and each forwards to the View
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
import skip.ui.EventModifiers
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

// Overrides of View modifiers, each forwarding the call to the default implementation in the View interface.
class SoloHubView : View, MutableStruct {
    
    /**
     * The super<View> qualifier names the View interface explicitly. The class also implements
     * MutableStruct, and the qualified form keeps the call pinned to View's member even if another
     * supertype declared the same signature. isEnabled is passed on untouched, so a false value
     * reaches View as given.
     */
    override fun accessibilityLabel(key: LocalizedStringKey, isEnabled: Boolean): View = super<View>.accessibilityLabel(key, isEnabled)
    override fun presentationDragIndicator(visibility: Visibility): View = super<View>.presentationDragIndicator(visibility)
    override fun presentationBackground(style: ShapeStyle): View = super<View>.presentationBackground(style)
    /**
     * horizontal and vertical are forwarded in the order received; swapping them here would swap
     * the two values View's implementation receives.
     */
    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super<View>.presentationCompactAdaptation(horizontal, vertical)
    /**
     * This overload takes the prompt as a LocalizedStringResource. The String-prompt overload
     * further down forwards the same way, and Kotlin chooses between them by the static type of
     * the prompt argument.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View = super<View>.searchable(text, placement, prompt)
    override fun toolbarColorScheme(scheme: ColorScheme): View = super<View>.toolbarColorScheme(scheme)
    /**
     * This is one of two navigationDestinationLayoutHints overloads. This one identifies the
     * destination by a String key, and the other identifies it by a KClass value type.
     */
    override fun navigationDestinationLayoutHints(key: String, text: Text, mode: ToolbarTitleDisplayMode): View = super<View>.navigationDestinationLayoutHints(key, text, mode)
    override fun keyboardType(type: UIKeyboardType): View = super<View>.keyboardType(type)
    /**
     * This is the IntRange overload, and an Int? overload appears further down. A call such as
     * lineLimit(1..3) lands here, while lineLimit(2) or lineLimit(null) resolves to the other.
     */
    override fun lineLimit(range: IntRange): View = super<View>.lineLimit(range)
    /**
     * The three ShapeStyle arguments keep their positions: primary first, then secondary, then
     * tertiary.
     */
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle): View = super<View>.foregroundStyle(primary, secondary, tertiary)
    /**
     * payload and preview are handed to View without being invoked here, so any work inside them
     * runs only when View's implementation calls them.
     */
    override fun dragContainer(type: KClass<*>, payload: (Any) -> Any, id: Namespace.ID, items: skip.lib.Array<Any>, preview: (skip.lib.Array<Any>) -> skip.lib.Collection<*>): View = super<View>.dragContainer(type, payload, id, items, preview)
    override fun submitLabel(label: SubmitLabel): View = super<View>.submitLabel(label)
    /**
     * count and coordinateSpace pass straight through, and the action lambda receives a CGPoint
     * only if View's implementation calls it.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View = super<View>.onTapGesture(count, coordinateSpace, action)
    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View = super<View>.onSubmit(triggers, action)
    /**
     * The type parameter V is inferred at the call site and carried into View's generic
     * environment, so update and value must agree on V or the call does not compile.
     */
    override fun <V> environment(update: (V) -> Unit, value: V, isEnabled: Boolean): View = super<View>.environment(update, value, isEnabled)
    override fun navigationDestinationLayoutHints(valueType: KClass<*>, title: Text, displayMode: ToolbarTitleDisplayMode): View = super<View>.navigationDestinationLayoutHints(valueType, title, displayMode)
    override fun navigationTitle(title: Binding<String>): View = super<View>.navigationTitle(title)
    /**
     * A null length is forwarded as null. This override supplies no default of its own, so View's
     * implementation decides what null means.
     */
    override fun padding(length: Double?): View = super<View>.padding(length)
    override fun textContentType(type: UITextContentType?): View = super<View>.textContentType(type)
    override fun labelStyle(style: LabelStyle): View = super<View>.labelStyle(style)
    override fun pickerStyle(style: PickerStyle): View = super<View>.pickerStyle(style)
    /**
     * width and height may be null and are forwarded as null. The two alignments are plain Strings
     * in this signature, not Alignment values.
     */
    override fun frame(width: Double?, height: Double?, horizontalAlignment: String, verticalAlignment: String): View = super<View>.frame(width, height, horizontalAlignment, verticalAlignment)
    override fun onOpenURL(isEnabled: Boolean): View = super<View>.onOpenURL(isEnabled)
    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super<View>.scenePadding(padding, edges)
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super<View>.swipeActions(edge, allowsFullSwipe, content)
    /**
     * onCompletion is typed to receive a Result holding either an array of URLs or an Error. It is
     * passed on without being invoked.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<skip.lib.Array<URL>, skip.lib.Error>) -> Unit): View = super<View>.fileMover(isPresented, files, onCompletion)
    override fun tint(style: ShapeStyle): View = super<View>.tint(style)
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super<View>.safeAreaInset(edge, alignment, spacing, content)
    override fun menuOrder(order: MenuOrder): View = super<View>.menuOrder(order)
    override fun menuStyle(style: MenuStyle): View = super<View>.menuStyle(style)
    /**
     * fullScreenCover has two overloads. This generic one is driven by a Binding<Item> and its
     * content takes the item, while the isPresented overload further down uses a Boolean binding
     * and a nullable onDismiss.
     */
    override fun <Item> fullScreenCover(item: Binding<Item>, onDismiss: () -> Unit, content: (Item) -> View): View = super<View>.fullScreenCover(item, onDismiss, content)
    override fun dialogSuppressionToggle(titleKey: LocalizedStringKey, isToggled: Binding<Boolean>): View = super<View>.dialogSuppressionToggle(titleKey, isToggled)
    /**
     * This navigationDestination takes a Boolean supplier and a dismissal callback. The overload
     * further down takes an item getter and setter, with a destination built from a non-null Any.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onDismiss: (Boolean) -> Unit, destination: View): View = super<View>.navigationDestination(isPresented, onDismiss, destination)
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super<View>.safeAreaPadding(edges, length)
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View = super<View>.gesture(gesture, isEnabled)
    override fun toolbar(title: String, content: View): View = super<View>.toolbar(title, content)
    override fun lineLimit(limit: Int?): View = super<View>.lineLimit(limit)
    override fun offset(offset: CGSize): View = super<View>.offset(offset)
    /**
     * This overlay overload takes a ShapeStyle and an Int for ignoresSafeAreaEdges, while the next
     * one takes an Alignment and a content lambda. Kotlin resolves between them by argument types.
     */
    override fun overlay(style: ShapeStyle, ignoresSafeAreaEdges: Int): View = super<View>.overlay(style, ignoresSafeAreaEdges)
    override fun overlay(alignment: Alignment, content: () -> View): View = super<View>.overlay(alignment, content)
    override fun textFieldStyle(style: TextFieldStyle): View = super<View>.textFieldStyle(style)
    /**
     * This presentationDetents overload takes only the Set of detents. The overload two lines down
     * adds a selection Binding.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View = super<View>.presentationDetents(detents)
    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization): View = super<View>.textInputAutocapitalization(autocapitalization)
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent>): View = super<View>.presentationDetents(detents, selection)
    /**
     * onChange has this overload with a one-parameter perform lambda and another below with a
     * two-parameter action lambda taking two V values. Both forward to the matching View overload.
     */
    override fun <V> onChange(value: V, perform: (V) -> Unit): View = super<View>.onChange(value, perform)
    /**
     * onDismiss is nullable and forwarded as given, so a null passes through untouched.
     */
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super<View>.fullScreenCover(isPresented, onDismiss, content)
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View = super<View>.confirmationDialog(title, isPresented, titleVisibility, actions)
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View = super<View>.alert(title, isPresented, actions)
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super<View>.safeAreaBar(edge, alignment, spacing, content)
    override fun tabItem(label: View): View = super<View>.tabItem(label)
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View = super<View>.onChange(value, action)
    /**
     * sheet has the same shape as the Boolean-binding fullScreenCover above, and its nullable
     * onDismiss is forwarded as is.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super<View>.sheet(isPresented, onDismiss, content)
    override fun help(resource: LocalizedStringResource): View = super<View>.help(resource)
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View = super<View>.highPriorityGesture(gesture, isEnabled)
    override fun hueRotation(angle: Angle): View = super<View>.hueRotation(angle)
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View = super<View>.ignoresSafeArea(regions, edges)
    /**
     * min and max are nullable but ideal is not. No range check happens here, so a min larger than
     * max reaches View unchanged.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View = super<View>.inspectorColumnWidth(min, ideal, max)
    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View = super<View>.keyboardShortcut(key, modifiers, localization)
    override fun listItemTint(tint: ListItemTint): View = super<View>.listItemTint(tint)
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View = super<View>.listRowSeparator(visibility, edges)
    override fun listSectionSpacing(spacing: ListSectionSpacing): View = super<View>.listSectionSpacing(spacing)
    override fun listStyle(style: ListStyle): View = super<View>.listStyle(style)
    override fun mask(alignment: Alignment, mask: () -> View): View = super<View>.mask(alignment, mask)
    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View = super<View>.menuActionDismissBehavior(behavior)
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View = super<View>.multilineTextAlignment(strategy)
    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View = super<View>.navigationBarTitleDisplayMode(displayMode)
    override fun navigationDestination(item: () -> Any?, setItem: (Any?) -> Unit, destination: (Any) -> View): View = super<View>.navigationDestination(item, setItem, destination)
    /**
     * This has the same parameter shape as inspectorColumnWidth above and forwards min, ideal and
     * max in the same order without checking them.
     */
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View = super<View>.navigationSplitViewColumnWidth(min, ideal, max)
    override fun navigationStackLayoutHints(title: Text, displayMode: ToolbarTitleDisplayMode): View = super<View>.navigationStackLayoutHints(title, displayMode)
    override fun navigationSubtitle(resource: LocalizedStringResource): View = super<View>.navigationSubtitle(resource)
    override fun navigationTitle(resource: LocalizedStringResource): View = super<View>.navigationTitle(resource)
    /**
     * onGeometryChange takes a KClass for the transformed type besides the two lambdas.
     * onGeometryChangeErased on the next line drops that argument.
     */
    override fun <T> onGeometryChange(type: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super<View>.onGeometryChange(type, transform, action)
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super<View>.onGeometryChangeErased(transform, action)
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: (Boolean) -> Unit): View = super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)
    /**
     * K is bounded by PreferenceKey<V>, so the KClass passed must be a key whose value type
     * matches what perform accepts, or the call does not compile.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(key: KClass<K>, perform: (V) -> Unit): View = super<View>.onPreferenceChange(key, perform)
    /**
     * attachmentAnchor is typed Any, so this override applies no type check to it before
     * forwarding.
     */
    override fun <Item> popover_3(item: Binding<Item>, attachmentAnchor: Any, arrowEdge: Edge, content: (Item) -> View): View = super<View>.popover_3(item, attachmentAnchor, arrowEdge, content)
    override fun position(position: CGPoint): View = super<View>.position(position)
    override fun preferredColorScheme(colorScheme: ColorScheme): View = super<View>.preferredColorScheme(colorScheme)
    override fun progressViewStyle(style: ProgressViewStyle): View = super<View>.progressViewStyle(style)
    override fun redacted(reason: RedactionReasons): View = super<View>.redacted(reason)
    override fun renameAction(action: () -> Unit): View = super<View>.renameAction(action)
    /**
     * This rotation3DEffect overload takes an Int triple for the axis. The overload near the end
     * takes a Double triple plus anchor and anchorZ, so rotation3DEffect(angle, Tuple3(0, 1, 0),
     * 1.0) resolves here.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super<View>.rotation3DEffect(angle, axis, perspective)
    override fun rotationEffect(angle: Angle): View = super<View>.rotationEffect(angle)
    /**
     * This overload takes separate x and y scales. The single-scale scaleEffect with only an
     * anchor appears near the end.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super<View>.scaleEffect(x, y, anchor)
    override fun scrollContentBackground(visibility: Visibility): View = super<View>.scrollContentBackground(visibility)
    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super<View>.scrollDismissesKeyboard(mode)
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super<View>.scrollIndicators(visibility, axes)
    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super<View>.scrollIndicatorsFlash(onAppear)
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint): View = super<View>.scrollPosition(id, anchor)
    /**
     * This is the String-prompt counterpart of the LocalizedStringResource searchable overload
     * near the top.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super<View>.searchable(text, placement, prompt)
    override fun sectionIndexLabel(label: Text): View = super<View>.sectionIndexLabel(label)
    /**
     * This sensoryFeedback overload derives the feedback from the old and new trigger values
     * through a lambda. The overload at the end takes a fixed SensoryFeedback, with feedback and
     * trigger in the reverse parameter order.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback): View = super<View>.sensoryFeedback(trigger, feedback)
    override fun <V> simultaneousGesture(gesture: Gesture<V>, isEnabled: Boolean): View = super<View>.simultaneousGesture(gesture, isEnabled)
    override fun symbolEffect(effect: Any, value: Any, isActive: Boolean): View = super<View>.symbolEffect(effect, value, isActive)
    override fun symbolVariant(variant: SymbolVariants): View = super<View>.symbolVariant(variant)
    override fun tabViewStyle(style: TabViewStyle): View = super<View>.tabViewStyle(style)
    /**
     * action is a suspend lambda. This override only passes it on and does not call it, so no
     * coroutine is started here.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View = super<View>.task(id, priority, action)
    override fun textEditorStyle(style: TextEditorStyle): View = super<View>.textEditorStyle(style)
    override fun textFieldContentPadding(insets: EdgeInsets): View = super<View>.textFieldContentPadding(insets)
    /**
     * bars is a skip.lib Array of Int, because Array here resolves through the skip.lib.Array
     * import.
     */
    override fun toolbarBackground(style: ShapeStyle, bars: Array<Int>): View = super<View>.toolbarBackground(style, bars)
    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super<View>.toolbarBackgroundVisibility(visibility)
    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View = super<View>.toolbarTitleDisplayMode(mode)
    override fun toolbarTitleMenu(content: View): View = super<View>.toolbarTitleMenu(content)
    override fun toolbarVisibility(visibility: Visibility): View = super<View>.toolbarVisibility(visibility)
    override fun typeSelectEquivalent(resource: LocalizedStringResource): View = super<View>.typeSelectEquivalent(resource)
    override fun userActivity(activityType: String, isActive: Boolean, update: (Any) -> Unit): View = super<View>.userActivity(activityType, isActive, update)
    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View = super<View>.accessibilityAction(resource, action)
    override fun accessibilityCustomContent(resource: LocalizedStringResource, value: Text, importance: Any): View = super<View>.accessibilityCustomContent(resource, value, importance)
    override fun accessibilityHint(key: LocalizedStringKey): View = super<View>.accessibilityHint(key)
    /**
     * EntryModel is the element type of entries, and entryLabel is typed Any, so no type relation
     * between them is checked here.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any): View = super<View>.accessibilityRotor(label, entries, entryLabel)
    override fun accessibilityValue(key: LocalizedStringKey): View = super<View>.accessibilityValue(key)
    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View = super<View>.aspectRatio(size, contentMode)
    override fun background(ignoresSafeAreaEdges: Edge.Set): View = super<View>.background(ignoresSafeAreaEdges)
    override fun badge(resource: LocalizedStringResource): View = super<View>.badge(resource)
    /**
     * The length lambda takes a Double and an Axis and returns a Double. It is forwarded without
     * being invoked.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View = super<View>.containerRelativeFrame(axes, alignment, length)
    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super<View>.contentMargins(edges, length, placement)
    override fun <I> contextMenu(forSelectionType: KClass<*>, menu: (Set<I>) -> View, primaryAction: (Set<I>) -> Unit): View = super<View>.contextMenu(forSelectionType, menu, primaryAction)
    override fun help(key: LocalizedStringKey): View = super<View>.help(key)
    override fun keyboardShortcut(shortcut: KeyboardShortcut): View = super<View>.keyboardShortcut(shortcut)
    /**
     * This mask overload takes the mask view first and the alignment second, which is the reverse
     * of the lambda-based mask above.
     */
    override fun mask(mask: View, alignment: Alignment): View = super<View>.mask(mask, alignment)
    override fun multilineTextAlignment(alignment: TextAlignment): View = super<View>.multilineTextAlignment(alignment)
    override fun navigationSubtitle(key: LocalizedStringKey): View = super<View>.navigationSubtitle(key)
    override fun padding(edges: Edge.Set, length: Double?): View = super<View>.padding(edges, length)
    /**
     * This is the Double-triple rotation3DEffect overload. All five arguments keep their order,
     * with anchor before anchorZ and perspective last.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super<View>.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super<View>.rotationEffect(angle, anchor)
    override fun safeAreaPadding(insets: EdgeInsets): View = super<View>.safeAreaPadding(insets)
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View = super<View>.scaleEffect(scale, anchor)
    /**
     * This is the reverse-order counterpart of the lambda-based sensoryFeedback above, with
     * feedback first and trigger second.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View = super<View>.sensoryFeedback(feedback, trigger)
}
