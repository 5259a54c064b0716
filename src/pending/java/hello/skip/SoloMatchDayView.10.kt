/*
 * Declares SoloMatchDayView as a View that also implements MutableStruct, and overrides a long run
 * of view-modifier methods. Every override passes its arguments unchanged to the super
 * implementation and returns that result as its own. The shown class body has no fields and no
 * logic of its own, so a modifier call here behaves like the inherited one. Many names appear
 * several times as overloads with different parameter types, and Kotlin picks one at each call
 * site from the argument types. Because no override reads or writes state in this class, modifier
 * calls can be chained in any order.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Error
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
import skip.ui.AccessibilityRotorContent
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ContentMarginPlacement
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.FillStyle
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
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
class SoloMatchDayView: View, MutableStruct {

    /**
     * Both adaptation arguments are passed on in their declared order, horizontal first and then
     * vertical. Swapping them in the super call would still compile because they share a type, so
     * the order here must stay as written.
     */
    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super.presentationCompactAdaptation(horizontal, vertical)

    /**
     * This one-argument form has no selection binding. The overload further down takes a selection
     * binding as well, and the compiler chooses between the two by argument count.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View = super.presentationDetents(detents)

    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)

    override fun redacted(reasons: RedactionReasons): View = super.redacted(reasons)

    override fun renameAction(action: () -> Unit): View = super.renameAction(action)

    /**
     * This overload takes the axis as an Int triple plus a zOffset. A later overload takes a
     * Double triple with anchor and perspective, so a call such as Tuple3(0, 1, 0) binds here and
     * Tuple3(0.0, 1.0, 0.0) binds to the other.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, zOffset: Double): View = super.rotation3DEffect(angle, axis, zOffset)

    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)

    /**
     * The content lambda is handed on without being called here. When it runs, and how many times,
     * depends only on the super implementation. A null spacing is also passed through unchanged,
     * with no default put in its place.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    /**
     * Here edges and length are taken as separate arguments. The EdgeInsets overload below covers
     * per-edge values, and a null length or insets is forwarded as null.
     */
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super.safeAreaPadding(edges, length)

    /**
     * This is one of three scaleEffect overloads: separate x and y factors here, a single factor s
     * with an optional anchor, and a CGSize with an anchor. All three reach their super
     * counterparts unchanged.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super.scaleEffect(x, y, anchor)

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super.scrollIndicatorsFlash(onAppear)

    /**
     * The binding is typed Any?, so any position value, or null, passes through. This override
     * does not check its type.
     */
    override fun scrollPosition(position: Binding<Any?>, anchor: UnitPoint?): View = super.scrollPosition(position, anchor)

    /**
     * The prompt is a plain String here. Two later overloads take a LocalizedStringResource or a
     * LocalizedStringKey, and the argument's static type decides which one a call binds to.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super.searchable(text, placement, prompt)

    override fun sectionIndexLabel(label: Text): View = super.sectionIndexLabel(label)

    /**
     * The trigger type T is inferred at the call site and carried into the super call. The
     * feedback function receives two T values and chooses a SensoryFeedback from them.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback): View = super.sensoryFeedback(trigger, feedback)

    /**
     * This form is driven by a Boolean binding. The sheet overload further down is driven by an
     * item binding and gives that item to its content lambda. In both forms the onDismiss argument
     * may be null and is passed on as is.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super.sheet(isPresented, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View = super.simultaneousGesture(gesture, including)

    override fun submitLabel(submitLabel: SubmitLabel): View = super.submitLabel(submitLabel)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolEffect(value: Any, options: Any?, isActive: Boolean): View = super.symbolEffect(value, options, isActive)

    override fun symbolVariant(variants: SymbolVariants): View = super.symbolVariant(variants)

    override fun tabItem(content: View): View = super.tabItem(content)

    override fun tabViewStyle(style: TabViewStyle): View = super.tabViewStyle(style)

    /**
     * The suspend action is forwarded without being started here. The id and priority reach the
     * super call unchanged, so any restart or cancellation tied to the id is decided there.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)

    override fun textContentType(textContentType: UITextContentType): View = super.textContentType(textContentType)

    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)

    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(behavior: TextInputAutocapitalization): View = super.textInputAutocapitalization(behavior)

    override fun tint(tint: ShapeStyle): View = super.tint(tint)

    override fun toolbar(role: String, content: View): View = super.toolbar(role, content)

    /**
     * Bars arrive here as an Array<Int>. The overload further down takes a vararg of
     * ToolbarPlacement instead. The two have different parameter types, so neither call form can
     * reach the other by mistake.
     */
    override fun toolbarBackground(style: ShapeStyle, bars: Array<Int>): View = super.toolbarBackground(style, bars)

    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)

    /**
     * A null colorScheme is forwarded as null.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?): View = super.toolbarColorScheme(colorScheme)

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(content: View): View = super.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)

    override fun typeSelectEquivalent(key: LocalizedStringResource?): View = super.typeSelectEquivalent(key)

    /**
     * The update callback is passed on uncalled and receives an untyped Any. Any casting it needs
     * happens inside the callback.
     */
    override fun userActivity(activityType: String, isActive: Boolean, update: (Any) -> Unit): View = super.userActivity(activityType, isActive, update)

    override fun accessibilityAction(action: LocalizedStringResource, handler: () -> Unit): View = super.accessibilityAction(action, handler)

    override fun accessibilityCustomContent(key: LocalizedStringResource, value: Text, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)

    override fun accessibilityHint(hint: LocalizedStringKey): View = super.accessibilityHint(hint)

    override fun accessibilityLabel(label: LocalizedStringKey, isEnabled: Boolean): View = super.accessibilityLabel(label, isEnabled)

    /**
     * Entries and entryLabel are forwarded together, and the EntryModel type is inferred from the
     * entries array.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any?): View = super.accessibilityRotor(label, entries, entryLabel)

    override fun accessibilityValue(value: LocalizedStringKey): View = super.accessibilityValue(value)

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View = super.alert(title, isPresented, actions)

    override fun aspectRatio(aspectRatio: CGSize?, contentMode: ContentMode): View = super.aspectRatio(aspectRatio, contentMode)

    /**
     * This background overload takes only an Edge.Set. The other forms take a Shape with a
     * FillStyle, or a ShapeStyle with an Int mask for ignored safe-area edges.
     */
    override fun background(alignment: Edge.Set): View = super.background(alignment)

    override fun badge(key: LocalizedStringResource): View = super.badge(key)

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actions)

    /**
     * The count lambda maps a length and an axis to a new length. It is not evaluated here, so the
     * super implementation decides which axes it is asked about.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, count: (Double, Axis) -> Double): View = super.containerRelativeFrame(axes, alignment, count)

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    override fun <I> contextMenu(type: KClass<*>, menuItems: (Set<I>) -> View, preview: (Set<I>) -> Unit): View = super.contextMenu(type, menuItems, preview)

    override fun dialogSuppressionToggle(title: LocalizedStringKey, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(title, isSuppressed)

    /**
     * This overload carries a selection array and an items function that maps it to a collection.
     * The later four-argument dragContainer overload takes a single item in their place.
     */
    override fun dragContainer(type: KClass<*>, itemID: (Any) -> Any?, id: Namespace.ID, selection: Array<Any>, items: (Array<Any>) -> Collection<*>): View = super.dragContainer(type, itemID, id, selection, items)

    /**
     * The keyPath is a function from V, and value must be of the same V. The isEnabled flag goes
     * through unchanged.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, isEnabled: Boolean): View = super.environment(keyPath, value, isEnabled)

    /**
     * The completion callback receives a Result holding either the moved URLs or an Error. The
     * overload further down also takes an onCancellation callback.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit): View = super.fileMover(isPresented, files, onCompletion)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View = super.foregroundStyle(primary, secondary, tertiary)

    /**
     * Alignment is given here as two Strings. The three-argument overload takes an Alignment
     * value, and null width or height values pass through in either form.
     */
    override fun frame(width: Double?, height: Double?, horizontal: String, vertical: String): View = super.frame(width, height, horizontal, vertical)

    override fun <Item> fullScreenCover(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.fullScreenCover(item, onDismiss, content)

    override fun help(key: LocalizedStringKey): View = super.help(key)

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View = super.keyboardShortcut(shortcut)

    /**
     * A null range is forwarded as null.
     */
    override fun lineLimit(limit: IntRange?): View = super.lineLimit(limit)

    override fun mask(mask: View, alignment: Alignment): View = super.mask(mask, alignment)

    override fun multilineTextAlignment(alignment: TextAlignment): View = super.multilineTextAlignment(alignment)

    /**
     * This overload has a presentation predicate, a dismiss callback and a fixed destination view.
     * The generic overload below resolves its destination from a value of type D.
     */
    override fun navigationDestination(isPresenting: () -> Boolean, onDismiss: (Boolean) -> Unit, destination: View): View = super.navigationDestination(isPresenting, onDismiss, destination)

    override fun navigationDestinationLayoutHints(type: KClass<*>, title: Text?, displayMode: ToolbarTitleDisplayMode?): View = super.navigationDestinationLayoutHints(type, title, displayMode)

    override fun navigationSubtitle(key: LocalizedStringKey?): View = super.navigationSubtitle(key)

    override fun navigationTitle(key: Binding<String>?): View = super.navigationTitle(key)

    /**
     * This action receives the old and new values. The other onChange overload takes an initial
     * flag and an action with no arguments.
     */
    override fun <V> onChange(of: V, action: (V, V) -> Unit): View = super.onChange(of, action)

    /**
     * Edges is an Int here and an Edge.Set in the later overload. An integer literal binds here
     * and an Edge.Set value binds there.
     */
    override fun overlay(style: ShapeStyle, edges: Int): View = super.overlay(style, edges)

    /**
     * A null length is passed on without any default put in its place.
     */
    override fun padding(edges: Edge.Set, length: Double?): View = super.padding(edges, length)

    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>?): View = super.presentationDetents(detents, selection)

    /**
     * The anchor, anchorZ and perspective arguments are forwarded in the declared order.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)

    override fun rotationEffect(angle: Angle, anchor: UnitPoint?): View = super.rotationEffect(angle, anchor)

    override fun safeAreaPadding(insets: EdgeInsets?): View = super.safeAreaPadding(insets)

    override fun scaleEffect(s: Double, anchor: UnitPoint?): View = super.scaleEffect(s, anchor)

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View = super.searchable(text, placement, prompt)

    /**
     * A null feedback is forwarded unchanged.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback?, trigger: T): View = super.sensoryFeedback(feedback, trigger)

    override fun <Item> sheet(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.sheet(item, onDismiss, content)

    /**
     * No id argument is taken here, so only the priority and the action reach this super overload.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)

    override fun toolbar(content: () -> View): View = super.toolbar(content)

    /**
     * The spread operator turns the vararg array back into separate arguments for the super vararg
     * parameter, and an empty list stays empty. Without the spread, the call would pass an array
     * where individual placements are expected and would not compile.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg bars: ToolbarPlacement): View = super.toolbarBackground(style, *bars)

    /**
     * The spread is needed for the same vararg forwarding as in toolbarBackground.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg bars: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *bars)

    /**
     * A null colorScheme and any number of bars, including none, are forwarded as received.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg bars: ToolbarPlacement): View = super.toolbarColorScheme(colorScheme, *bars)

    /**
     * The spread passes the placements to the super vararg one by one.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg bars: ToolbarPlacement): View = super.toolbarVisibility(visibility, *bars)

    override fun typeSelectEquivalent(text: LocalizedStringKey?): View = super.typeSelectEquivalent(text)

    override fun accessibilityAction(kind: AccessibilityActionKind, handler: () -> Unit): View = super.accessibilityAction(kind, handler)

    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)

    override fun accessibilityHint(hint: Text): View = super.accessibilityHint(hint)

    override fun accessibilityLabel(label: Text, isEnabled: Boolean): View = super.accessibilityLabel(label, isEnabled)

    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any?, entryID: Any?): View = super.accessibilityRotor(label, entries, entryLabel, entryID)

    override fun accessibilityValue(value: Text, isEnabled: Boolean): View = super.accessibilityValue(value, isEnabled)

    /**
     * This overload adds a message lambda to the two-lambda alert form. Neither lambda is called
     * here.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View = super.alert(title, isPresented, actions, message)

    override fun background(shape: Shape, style: FillStyle): View = super.background(shape, style)

    override fun badge(key: LocalizedStringKey?): View = super.badge(key)

    /**
     * The message lambda is added here, and titleVisibility passes through.
     */
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actions, message)

    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View = super.contentMargins(edges, insets, placement)

    override fun contextMenu(menuItems: View): View = super.contextMenu(menuItems)

    override fun dialogSuppressionToggle(title: Text, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(title, isSuppressed)

    override fun dragContainer(type: KClass<*>, id: Namespace.ID, item: Any?, itemID: (Any) -> Any?): View = super.dragContainer(type, id, item, itemID)

    /**
     * onCancellation is passed on alongside onCompletion.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit, onCancellation: () -> Unit): View = super.fileMover(isPresented, files, onCompletion, onCancellation)

    override fun frame(width: Double?, height: Double?, alignment: Alignment): View = super.frame(width, height, alignment)

    override fun help(text: Text?): View = super.help(text)

    /**
     * The generic D must match what the destination lambda accepts. The KClass argument is
     * forwarded separately.
     */
    override fun <D> navigationDestination(type: KClass<*>, destination: (D) -> View): View = super.navigationDestination(type, destination)

    override fun navigationSubtitle(subtitle: Text?): View = super.navigationSubtitle(subtitle)

    override fun navigationTitle(title: LocalizedStringKey): View = super.navigationTitle(title)

    /**
     * The initial flag is passed on as given.
     */
    override fun <V> onChange(of: V, initial: Boolean, action: () -> Unit): View = super.onChange(of, initial, action)

    override fun overlay(style: ShapeStyle, edges: Edge.Set): View = super.overlay(style, edges)

    override fun padding(edges: EdgeInsets): View = super.padding(edges)

    override fun scaleEffect(size: CGSize, anchor: UnitPoint): View = super.scaleEffect(size, anchor)

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringKey): View = super.searchable(text, placement, prompt)

    /**
     * The condition receives two T values and returns a Boolean. It is not evaluated here.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T, condition: (T, T) -> Boolean): View = super.sensoryFeedback(feedback, trigger, condition)

    override fun toolbar(visibility: Visibility): View = super.toolbar(visibility)

    override fun toolbarBackground(visibility: Visibility): View = super.toolbarBackground(visibility)

    override fun typeSelectEquivalent(text: Text?): View = super.typeSelectEquivalent(text)

    override fun accessibilityAction(action: LocalizedStringKey, handler: () -> Unit): View = super.accessibilityAction(action, handler)

    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: LocalizedStringResource, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)

    override fun accessibilityRotor(label: LocalizedStringResource, content: () -> AccessibilityRotorContent): View = super.accessibilityRotor(label, content)

    /**
     * The presenting value of type T is handed to the super call and later reaches the actions
     * lambda, whose parameter has the same type T.
     */
    override fun <T> alert(title: LocalizedStringResource, isPresented: Binding<Boolean>, presenting: T, actions: (T) -> View): View = super.alert(title, isPresented, presenting, actions)

    /**
     * The edges argument is an Int.
     */
    override fun background(style: ShapeStyle, ignoresSafeAreaEdges: Int): View = super.background(style, ignoresSafeAreaEdges)

    /**
     * A null label is passed through unchanged.
     */
    override fun badge(label: Text?): View = super.badge(label)
}
