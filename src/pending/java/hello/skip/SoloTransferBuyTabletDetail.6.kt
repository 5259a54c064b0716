/*
 * Declares a View subtype in which every modifier override passes its arguments to the superclass
 * method with the same signature, unchanged and in the same order, and returns that call's View as
 * is. No state is kept, no argument is checked or rewritten, and no call depends on another having
 * run first, so the overrides can be invoked in any order. Each call takes one hop: from the
 * caller to the override, on to super, and straight back with super's result. Many names are
 * overloaded several times, and Kotlin picks among them by the static types of the arguments. To
 * change one modifier's behavior, edit only that override; the others still return the inherited
 * result.
 */
package hello.skip

import kotlin.reflect.KClass

import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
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
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
import skip.ui.PresentationDetent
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
import skip.ui.View
import skip.ui.Visibility

// Overrides that forward each View modifier (scene padding, scrolling, searching,
// toolbars, accessibility, alerts, sheets, frames and similar) to the default
// View implementation.
internal class SoloTransferBuyTabletDetail: View {

    /**
     * Kotlin does not allow an override to declare its own default values, so any defaults a
     * caller leaves out come from the View declaration, not from this class.
     */
    override fun scenePadding(padding: ScenePadding, set: Edge.Set): View {
        return super.scenePadding(padding, set)
    }

    override fun scrollContentBackground(visibility: Visibility): View {
        return super.scrollContentBackground(visibility)
    }

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View {
        return super.scrollDismissesKeyboard(mode)
    }

    /**
     * Exceptions thrown by super are not caught here in this override or in any other, so they
     * reach the caller unchanged.
     */
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, set: Axis.Set): View {
        return super.scrollIndicators(visibility, set)
    }

    override fun scrollIndicatorsFlash(flag: Boolean): View {
        return super.scrollIndicatorsFlash(flag)
    }

    /**
     * The Binding<Any> goes to super by reference, so any read or write super makes acts on the
     * caller's binding; this override does neither.
     */
    override fun scrollPosition(binding: Binding<Any>, point: UnitPoint): View {
        return super.scrollPosition(binding, point)
    }

    /**
     * This is one of four searchable overloads. This one takes a plain String third argument; the
     * others take a LocalizedStringResource?, a LocalizedStringKey or a Text? prompt, and the
     * static type of the third argument decides which one runs.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, text: String): View {
        return super.searchable(binding, placement, text)
    }

    override fun sectionIndexLabel(text: Text): View {
        return super.sectionIndexLabel(text)
    }

    /**
     * This is one of three sensoryFeedback overloads: trigger first with a lambda that produces
     * feedback, a fixed feedback with a trigger, or a fixed feedback with a trigger and a (T, T)
     * -> Boolean condition. The lambda here is handed on without being called.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback): View {
        return super.sensoryFeedback(trigger, feedback)
    }

    /**
     * A null onDismiss is forwarded as null. Content is a factory lambda, not a built View, so
     * nothing is built in this override; building happens only if super invokes it.
     */
    override fun sheet(binding: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(binding, onDismiss, content)
    }

    /**
     * The type parameter V is inferred from the Gesture<V> argument and carried through to super
     * without being constrained further.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, flag: Boolean): View {
        return super.simultaneousGesture(gesture, flag)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    /**
     * The content lambda is passed on uncalled, together with the edge and flag, so no swipe views
     * are built in this override.
     */
    override fun swipeActions(edge: HorizontalEdge, flag: Boolean, content: () -> View): View {
        return super.swipeActions(edge, flag, content)
    }

    /**
     * Effect and value are typed Any, so the compiler checks nothing about them here; whatever
     * objects the caller supplies reach super exactly as given.
     */
    override fun symbolEffect(effect: Any, value: Any, flag: Boolean): View {
        return super.symbolEffect(effect, value, flag)
    }

    override fun symbolVariant(variants: SymbolVariants): View {
        return super.symbolVariant(variants)
    }

    override fun tabItem(view: View): View {
        return super.tabItem(view)
    }

    override fun tabViewStyle(style: TabViewStyle): View {
        return super.tabViewStyle(style)
    }

    /**
     * The suspend action is neither started nor awaited here; it travels to super with its id and
     * priority. The overload further down that has no id parameter forwards only the priority and
     * the action.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(id, priority, action)
    }

    override fun textContentType(type: UITextContentType): View {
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

    override fun tint(style: ShapeStyle): View {
        return super.tint(style)
    }

    /**
     * This is one of four toolbar overloads: a string with a view, a content lambda, a Visibility
     * alone, and a Visibility with vararg placements.
     */
    override fun toolbar(string: String, view: View): View {
        return super.toolbar(string, view)
    }

    /**
     * This overload takes the identifiers as an Array<Int> in one argument. The vararg
     * ToolbarPlacement overload and the two Visibility-only overloads are separate methods that
     * share the name.
     */
    override fun toolbarBackground(shapeStyle: ShapeStyle, ids: Array<Int>): View {
        return super.toolbarBackground(shapeStyle, ids)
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

    override fun toolbarTitleMenu(view: View): View {
        return super.toolbarTitleMenu(view)
    }

    override fun toolbarVisibility(visibility: Visibility): View {
        return super.toolbarVisibility(visibility)
    }

    override fun typeSelectEquivalent(resource: LocalizedStringResource): View {
        return super.typeSelectEquivalent(resource)
    }

    /**
     * The updating callback receives Any and is not invoked here; isActive is forwarded as a plain
     * Boolean.
     */
    override fun userActivity(string: String, isActive: Boolean, updating: (Any) -> Unit): View {
        return super.userActivity(string, isActive, updating)
    }

    /**
     * This is one of four accessibilityAction overloads, keyed by a LocalizedStringResource, an
     * AccessibilityActionKind, a LocalizedStringKey or a Text.
     */
    override fun accessibilityAction(nameKey: LocalizedStringResource, action: () -> Unit): View {
        return super.accessibilityAction(nameKey, action)
    }

    /**
     * A null image is forwarded as null; label and text are passed in the same order they arrive.
     */
    override fun accessibilityCustomContent(label: LocalizedStringResource, text: Text, image: Any?): View {
        return super.accessibilityCustomContent(label, text, image)
    }

    override fun accessibilityHint(key: LocalizedStringKey): View {
        return super.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey, isEnabled: Boolean): View {
        return super.accessibilityLabel(key, isEnabled)
    }

    /**
     * The EntryModel type comes from the entries array; entryLabel is Any? and goes on unchanged,
     * including when it is null.
     */
    override fun <EntryModel> accessibilityRotor(string: String, entries: Array<EntryModel>, entryLabel: Any?): View {
        return super.accessibilityRotor(string, entries, entryLabel)
    }

    override fun accessibilityValue(key: LocalizedStringKey): View {
        return super.accessibilityValue(key)
    }

    /**
     * This is the shortest of three alert overloads. One adds a message lambda and one adds a
     * nullable presenting value of type T whose actions take that T.
     */
    override fun alert(string: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super.alert(string, isPresented, actions)
    }

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View {
        return super.aspectRatio(size, contentMode)
    }

    override fun background(edges: Edge.Set): View {
        return super.background(edges)
    }

    override fun badge(label: LocalizedStringResource): View {
        return super.badge(label)
    }

    override fun confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(titleKey, isPresented, titleVisibility, actions)
    }

    /**
     * The length lambda maps a Double and an Axis to a Double. It is not called here, so any
     * sizing arithmetic happens only if super runs it.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    /**
     * A null value is forwarded as null. The sibling overload takes an EdgeInsets instead of a
     * single Double.
     */
    override fun contentMargins(edges: Edge.Set, value: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, value, placement)
    }

    override fun <I> contextMenu(itemType: KClass<*>?, menu: (Set<I>) -> View, primaryAction: ((Set<I>) -> Unit)?): View {
        return super.contextMenu(itemType, menu, primaryAction)
    }

    override fun dialogSuppressionToggle(label: LocalizedStringKey, isToggled: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(label, isToggled)
    }

    /**
     * This is one of three dragContainer overloads. This one takes both a per-item data function
     * and a payload function over an Array<Any>, and each function is forwarded without being
     * called.
     */
    override fun dragContainer(itemType: KClass<*>?, data: (Any) -> Any?, id: Namespace.ID?, items: Array<Any>, itemPayload: (Array<Any>) -> Collection<*>): View {
        return super.dragContainer(itemType, data, id, items, itemPayload)
    }

    /**
     * The keyPath lambda and value share the type V, so a value that does not match the keyPath's
     * parameter type fails to compile at the call site.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, includeOptional: Boolean): View {
        return super.environment(keyPath, value, includeOptional)
    }

    /**
     * Because of the out projection, onCompletion can be handed a Result whose error is any
     * subtype of skip.lib.Error. The callback is not invoked here.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: Collection<URL>, onCompletion: (Result<Array<URL>, out skip.lib.Error>) -> Unit): View {
        return super.fileMover(isPresented, file, onCompletion)
    }

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle?): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * Null width or height values pass through as null. Here alignment comes as two nullable
     * strings, while the frame overload further down takes one Alignment.
     */
    override fun frame(width: Double?, height: Double?, horizontal: String?, vertical: String?): View {
        return super.frame(width, height, horizontal, vertical)
    }

    /**
     * The binding holds a nullable Item, and content receives a non-null Item. Any unwrapping
     * between the two happens in super, not here.
     */
    override fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.fullScreenCover(item, onDismiss, content)
    }

    override fun help(key: LocalizedStringKey): View {
        return super.help(key)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    /**
     * The IntRange is forwarded without inspection, so a range such as 1..3, which includes both
     * ends, or an empty range such as 3..1, reaches super exactly as given.
     */
    override fun lineLimit(range: IntRange): View {
        return super.lineLimit(range)
    }

    override fun mask(mask: View, alignment: Alignment): View {
        return super.mask(mask, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    /**
     * The state comes as a getter and setter pair rather than a Binding; neither function is
     * called here, and the destination is an already-built View.
     */
    override fun navigationDestination(getter: () -> Boolean, setter: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(getter, setter, destination)
    }

    override fun navigationDestinationLayoutHints(type: KClass<*>?, title: Text?, titleDisplayMode: ToolbarTitleDisplayMode?): View {
        return super.navigationDestinationLayoutHints(type, title, titleDisplayMode)
    }

    override fun navigationSubtitle(key: LocalizedStringKey): View {
        return super.navigationSubtitle(key)
    }

    override fun navigationTitle(key: Binding<String>): View {
        return super.navigationTitle(key)
    }

    /**
     * This is one of three onChange overloads: an action with old and new values, an action with
     * no arguments plus an initial flag, and an action with both.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    /**
     * The flag is an Int, not a Boolean; it is forwarded with the style and never read.
     */
    override fun overlay(style: ShapeStyle, flag: Int): View {
        return super.overlay(style, flag)
    }

    override fun padding(edges: Edge.Set, length: Double?): View {
        return super.padding(edges, length)
    }

    /**
     * Both the detent set and the nullable selection binding are forwarded; a null selection stays
     * null.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>?): View {
        return super.presentationDetents(detents, selection)
    }

    /**
     * The three axis components arrive packed in one Tuple3 and are passed on in that same tuple,
     * along with the anchor, the depth anchor and the perspective.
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
     * This overload takes one Double scale. The CGSize overload further down accepts separate
     * width and height factors.
     */
    override fun scaleEffect(s: Double, anchor: UnitPoint): View {
        return super.scaleEffect(s, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource?): View {
        return super.searchable(text, placement, prompt)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    override fun <Item> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(item, onDismiss, content)
    }

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator * passes the placements array to super's vararg parameter; without it
     * the array would not compile as a vararg argument. When there are no placements, the array is
     * empty and super receives none.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }

    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *placements)
    }

    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View {
        return super.toolbarColorScheme(scheme, *placements)
    }

    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    override fun accessibilityAction(named: AccessibilityActionKind, action: () -> Unit): View {
        return super.accessibilityAction(named, action)
    }

    /**
     * Importance is Any?, and a null importance is forwarded as null together with the key and the
     * string value.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any?): View {
        return super.accessibilityCustomContent(key, value, importance)
    }

    override fun accessibilityHint(text: Text): View {
        return super.accessibilityHint(text)
    }

    override fun accessibilityLabel(text: Text, isEnabled: Boolean): View {
        return super.accessibilityLabel(text, isEnabled)
    }

    /**
     * Both entryAnchor and entryLabel are nullable Any values and are forwarded in their declared
     * order after the entries array.
     */
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryAnchor: Any?, entryLabel: Any?): View {
        return super.accessibilityRotor(label, entries, entryAnchor, entryLabel)
    }

    override fun accessibilityValue(text: Text, isEnabled: Boolean): View {
        return super.accessibilityValue(text, isEnabled)
    }

    /**
     * Both lambdas are forwarded uncalled: actions first, then message, in the same order as
     * super's parameters.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View {
        return super.alert(title, isPresented, actions, message)
    }

    override fun background(shape: Shape, fillStyle: FillStyle): View {
        return super.background(shape, fillStyle)
    }

    override fun badge(label: LocalizedStringKey): View {
        return super.badge(label)
    }

    override fun confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: () -> View): View {
        return super.confirmationDialog(titleKey, isPresented, titleVisibility, actions, message)
    }

    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, insets, placement)
    }

    override fun contextMenu(menu: View): View {
        return super.contextMenu(menu)
    }

    override fun dialogSuppressionToggle(unlabeled: Text, isToggled: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(unlabeled, isToggled)
    }

    /**
     * The transform function maps Any to a nullable Any. It is handed over with the single data
     * value rather than being applied to it here.
     */
    override fun dragContainer(itemType: KClass<*>?, id: Namespace.ID?, data: Any, transform: (Any) -> Any?): View {
        return super.dragContainer(itemType, id, data, transform)
    }

    override fun fileMover(isPresented: Binding<Boolean>, file: Collection<URL>, onCompletion: (Result<Array<URL>, out skip.lib.Error>) -> Unit, onCancellation: () -> Unit): View {
        return super.fileMover(isPresented, file, onCompletion, onCancellation)
    }

    override fun frame(width: Double?, height: Double?, alignment: Alignment): View {
        return super.frame(width, height, alignment)
    }

    override fun help(text: Text): View {
        return super.help(text)
    }

    /**
     * D is bound only through the destination lambda's parameter; the KClass argument may be null
     * and is forwarded as is.
     */
    override fun <D> navigationDestination(dataType: KClass<*>?, destination: (D) -> View): View {
        return super.navigationDestination(dataType, destination)
    }

    override fun navigationSubtitle(subtitle: Text): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(key: LocalizedStringKey): View {
        return super.navigationTitle(key)
    }

    /**
     * The action takes no arguments, unlike the two sibling overloads whose actions receive the
     * old and new V values.
     */
    override fun <V> onChange(value: V, initial: Boolean, action: () -> Unit): View {
        return super.onChange(value, initial, action)
    }

    override fun overlay(style: ShapeStyle, edges: Edge.Set): View {
        return super.overlay(style, edges)
    }

    override fun padding(insets: EdgeInsets): View {
        return super.padding(insets)
    }

    override fun scaleEffect(s: CGSize, anchor: UnitPoint): View {
        return super.scaleEffect(s, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringKey): View {
        return super.searchable(text, placement, prompt)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T, condition: (T, T) -> Boolean): View {
        return super.sensoryFeedback(feedback, trigger, condition)
    }

    override fun toolbar(visibility: Visibility): View {
        return super.toolbar(visibility)
    }

    override fun toolbarBackground(visibility: Visibility): View {
        return super.toolbarBackground(visibility)
    }

    override fun typeSelectEquivalent(text: Text?): View {
        return super.typeSelectEquivalent(text)
    }

    override fun accessibilityAction(key: LocalizedStringKey, action: () -> Unit): View {
        return super.accessibilityAction(key, action)
    }

    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, label: LocalizedStringResource, image: Any?): View {
        return super.accessibilityCustomContent(key, label, image)
    }

    /**
     * The entries lambda returns AccessibilityRotorContent and is not evaluated here.
     */
    override fun accessibilityRotor(label: LocalizedStringResource, entries: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(label, entries)
    }

    /**
     * A null presenting value goes to super as null; actions expects a non-null T, so any guard
     * against null lies in super.
     */
    override fun <T> alert(titleKey: LocalizedStringResource, isPresented: Binding<Boolean>, presenting: T?, actions: (T) -> View): View {
        return super.alert(titleKey, isPresented, presenting, actions)
    }

    /**
     * Safe-area edges come as an Int here rather than an Edge.Set, and the value is forwarded
     * without being read.
     */
    override fun background(style: ShapeStyle, ignoresSafeAreaEdges: Int): View {
        return super.background(style, ignoresSafeAreaEdges)
    }

    override fun badge(label: Text): View {
        return super.badge(label)
    }

    /**
     * This follows the same pattern as the presenting alert overload: a nullable T value and an
     * actions lambda over T, plus the titleVisibility argument, all forwarded in order.
     */
    override fun <T> confirmationDialog(titleKey: LocalizedStringResource, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T?, actions: (T) -> View): View {
        return super.confirmationDialog(titleKey, isPresented, titleVisibility, presenting, actions)
    }

    /**
     * Menu and preview are both already-built Views, so no lambda is involved and nothing is built
     * lazily here.
     */
    override fun contextMenu(menu: View, preview: View): View {
        return super.contextMenu(menu, preview)
    }

    override fun dragContainer(itemType: KClass<*>?, id: Namespace.ID?, itemPayload: (Any) -> Collection<*>?): View {
        return super.dragContainer(itemType, id, itemPayload)
    }

    override fun navigationDestination(isPresented: Binding<Boolean>, content: () -> View): View {
        return super.navigationDestination(isPresented, content)
    }

    override fun navigationTitle(title: Text): View {
        return super.navigationTitle(title)
    }

    override fun <V> onChange(value: V, initial: Boolean, action: (V, V) -> Unit): View {
        return super.onChange(value, initial, action)
    }

    /**
     * Style, shape and fill style are forwarded in order. This three-argument overlay differs from
     * the Int and Edge.Set overloads only in parameter types.
     */
    override fun overlay(style: ShapeStyle, shape: Shape, fillStyle: FillStyle): View {
        return super.overlay(style, shape, fillStyle)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: Text?): View {
        return super.searchable(text, placement, prompt)
    }

    /**
     * As with the other vararg overrides, * spreads the placements so super receives them as
     * separate vararg elements rather than one array.
     */
    override fun toolbar(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbar(visibility, *placements)
    }

    override fun toolbarBackground(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(visibility, *placements)
    }

    /**
     * The handler is forwarded uncalled, and the Text label goes first, matching super's parameter
     * order.
     */
    override fun accessibilityAction(action: Text, handler: () -> Unit): View {
        return super.accessibilityAction(action, handler)
    }

}
