/*
 * Declares a view type whose modifier methods all hand their arguments, unchanged and in the same
 * order, to the implementation inherited from View and return whatever that call returns. SoloView
 * has no fields and no constructor parameters, so every instance behaves the same and no state
 * carries over between calls. Each override only relays a call to its supertype, so the returned
 * View can take the next modifier in a chain. No call order is imposed beyond what the inherited
 * implementations require.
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
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
import skip.ui.PickerStyle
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

/**
 * Many overrides come in overload groups that share a name, such as padding, overlay, sheet and
 * toolbar. Kotlin picks among them by argument count and types at the call site, so adding another
 * overload with the same parameter types would clash. Each body calls an unqualified super, so
 * exactly one supertype supplies that member. Deleting an override would therefore leave the
 * inherited behavior in effect.
 */
class SoloView: View, MutableStruct {
    /**
     * The tap count, coordinate space and callback reach the inherited implementation untouched.
     * The callback takes a CGPoint, and this override never invokes it itself.
     */
    override fun onTapGesture(taps: Int, protocol: CoordinateSpaceProtocol, function: (CGPoint) -> Unit): View = super.onTapGesture(taps, protocol, function)

    override fun overlay(alignment: Alignment, function: () -> View): View = super.overlay(alignment, function)

    /**
     * A null length is forwarded as null rather than replaced by a value here. The padding(edges,
     * length) overload further down also forwards an Edge.Set.
     */
    override fun padding(length: Double?): View = super.padding(length)

    override fun pickerStyle(style: PickerStyle): View = super.pickerStyle(style)

    /**
     * Generic over Item, so the content function receives the binding's value type. The anchor is
     * typed Any? and goes to super without any type check in this class.
     */
    override fun <Item> popover_3(binding: Binding<Item>, anchor: Any?, edge: Edge, function: (Item) -> View): View = super.popover_3(binding, anchor, edge, function)

    override fun position(point: CGPoint): View = super.position(point)

    override fun preferredColorScheme(scheme: ColorScheme): View = super.preferredColorScheme(scheme)

    override fun presentationBackground(style: ShapeStyle): View = super.presentationBackground(style)

    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View = super.presentationCompactAdaptation(horizontal, vertical)

    /**
     * This form has no selection binding. The later overload also forwards a
     * Binding<PresentationDetent?>?, which may itself be null.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View = super.presentationDetents(detents)

    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)

    override fun redacted(reasons: RedactionReasons): View = super.redacted(reasons)

    override fun renameAction(action: () -> Unit): View = super.renameAction(action)

    /**
     * Takes the axis as a Tuple3 of Int. The five-argument overload below takes a Tuple3 of Double
     * plus an anchor and a depth, so a three-argument call can only reach this one.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super.rotation3DEffect(angle, axis, perspective)

    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)

    /**
     * Has the same parameter list as safeAreaInset just below. Both forward a spacing that may be
     * null, and both pass the content function on without invoking it here.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super.safeAreaPadding(edges, length)

    override fun scaleEffect(sx: Double, sy: Double, anchor: UnitPoint): View = super.scaleEffect(sx, sy, anchor)

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super.scrollIndicatorsFlash(onAppear)

    /**
     * The binding is typed Binding<Any?>, so a value of any type can be bound. Nothing converts it
     * before the super call.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint): View = super.scrollPosition(binding, anchor)

    /**
     * The prompt here is a plain String. The overload further down takes a LocalizedStringResource
     * prompt and is otherwise identical, so the prompt's type decides which one a call reaches.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super.searchable(binding, placement, prompt)

    override fun sectionIndexLabel(label: Text): View = super.sectionIndexLabel(label)

    /**
     * The function receives two values of the trigger's type T and returns the SensoryFeedback to
     * use. The overload further down instead takes a fixed SensoryFeedback together with the
     * trigger.
     */
    override fun <T> sensoryFeedback(trigger: T, function: (T, T) -> SensoryFeedback): View = super.sensoryFeedback(trigger, function)

    /**
     * Driven by a Boolean binding. The generic overload below is driven by a Binding<Item?>, and
     * its content function receives a non-null Item.
     */
    override fun sheet(binding: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View = super.sheet(binding, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View = super.simultaneousGesture(gesture, including)

    override fun submitLabel(label: SubmitLabel): View = super.submitLabel(label)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolEffect(effect: Any?, value: Any?, isActive: Boolean): View = super.symbolEffect(effect, value, isActive)

    override fun symbolVariant(variants: SymbolVariants): View = super.symbolVariant(variants)

    override fun tabItem(label: View): View = super.tabItem(label)

    override fun tabViewStyle(style: TabViewStyle): View = super.tabViewStyle(style)

    /**
     * This override hands the suspend action over and does not launch it. The id is Any? and may
     * be null. The two-argument overload further down has no id parameter.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)

    override fun textContentType(type: UITextContentType): View = super.textContentType(type)

    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)

    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)

    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization): View = super.textInputAutocapitalization(autocapitalization)

    override fun tint(style: ShapeStyle): View = super.tint(style)

    /**
     * Takes a title String and a content View that the caller has already built. The
     * toolbar(content) overload below takes a function that produces the View instead.
     */
    override fun toolbar(title: String, content: View): View = super.toolbar(title, content)

    /**
     * Placements arrive here as an Array<Int>, while the vararg overloads below take
     * ToolbarPlacement values. The element type decides which overload a call reaches.
     */
    override fun toolbarBackground(style: ShapeStyle, placements: Array<Int>): View = super.toolbarBackground(style, placements)

    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)

    override fun toolbarColorScheme(scheme: ColorScheme): View = super.toolbarColorScheme(scheme)

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(menu: View): View = super.toolbarTitleMenu(menu)

    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)

    override fun typeSelectEquivalent(resource: LocalizedStringResource): View = super.typeSelectEquivalent(resource)

    /**
     * The handler takes an Any? argument. The activity type string and the eligibility flag are
     * passed on without any checks here.
     */
    override fun userActivity(activityType: String, isEligible: Boolean, handler: (Any?) -> Unit): View = super.userActivity(activityType, isEligible, handler)

    override fun accessibilityAction(name: LocalizedStringResource, action: () -> Unit): View = super.accessibilityAction(name, action)

    override fun accessibilityCustomContent(key: LocalizedStringResource, label: Text, value: Any?): View = super.accessibilityCustomContent(key, label, value)

    override fun accessibilityHint(key: LocalizedStringKey): View = super.accessibilityHint(key)

    override fun accessibilityLabel(key: LocalizedStringKey, flag: Boolean): View = super.accessibilityLabel(key, flag)

    /**
     * Generic over EntryModel, so entries keep their element type. The value is Any? and passes
     * through unchanged.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, value: Any?): View = super.accessibilityRotor(label, entries, value)

    override fun accessibilityValue(key: LocalizedStringKey): View = super.accessibilityValue(key)

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View = super.alert(title, isPresented, actions)

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View = super.aspectRatio(size, contentMode)

    override fun background(edges: Edge.Set): View = super.background(edges)

    override fun badge(resource: LocalizedStringResource): View = super.badge(resource)

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actions)

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View = super.containerRelativeFrame(axes, alignment, length)

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)

    /**
     * The menu function and the primary action both receive a Set<I>, and the KClass is forwarded
     * alongside them.
     */
    override fun <I> contextMenu(forType: KClass<*>, menuItems: (Set<I>) -> View, primaryAction: (Set<I>) -> Unit): View = super.contextMenu(forType, menuItems, primaryAction)

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(key, isSuppressed)

    /**
     * All five arguments are forwarded in declaration order. The id may be null, and the preview
     * function maps an Array<Any?> to a Collection.
     */
    override fun dragContainer(forType: KClass<*>, payload: (Any?) -> Any?, id: Namespace.ID?, items: Array<Any?>, preview: (Array<Any?>) -> Collection<*>): View = super.dragContainer(forType, payload, id, items, preview)

    /**
     * The update function consumes a V and value supplies a V, so the compiler makes the two agree
     * in type. The flag is forwarded as given.
     */
    override fun <V> environment(update: (V) -> Unit, value: V, flag: Boolean): View = super.environment(update, value, flag)

    /**
     * The completion callback receives a Result that holds either an Array<URL> or a
     * skip.lib.Error. This override neither produces nor inspects that result.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit): View = super.fileMover(isPresented, files, onCompletion)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle): View = super.foregroundStyle(primary, secondary, tertiary)

    /**
     * The two widths are nullable Doubles, while maxWidth and maxHeight are Strings. All four are
     * forwarded as they are, with no parsing or conversion in this class.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: String, maxHeight: String): View = super.frame(minWidth, idealWidth, maxWidth, maxHeight)

    override fun <Item> fullScreenCover(binding: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View = super.fullScreenCover(binding, onDismiss, content)

    override fun help(key: LocalizedStringKey): View = super.help(key)

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View = super.keyboardShortcut(shortcut)

    /**
     * A ClosedRange includes both of its ends, so 1..3 contains 1, 2 and 3. The range object
     * itself is what gets passed on.
     */
    override fun lineLimit(limit: ClosedRange<Int>): View = super.lineLimit(limit)

    override fun mask(mask: View, alignment: Alignment): View = super.mask(mask, alignment)

    override fun multilineTextAlignment(alignment: TextAlignment): View = super.multilineTextAlignment(alignment)

    /**
     * isPresented arrives as a function, so the inherited code can read it whenever it calls it
     * rather than receiving a value captured here. onChange receives a Boolean, and the
     * destination View is already built by the caller.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onChange: (Boolean) -> Unit, destination: View): View = super.navigationDestination(isPresented, onChange, destination)

    override fun navigationDestinationLayoutHints(forType: KClass<*>, title: Text, displayMode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(forType, title, displayMode)

    override fun navigationSubtitle(key: LocalizedStringKey): View = super.navigationSubtitle(key)

    override fun navigationTitle(title: Binding<String>): View = super.navigationTitle(title)

    override fun <V> onChange(value: V, action: (V, V) -> Unit): View = super.onChange(value, action)

    /**
     * This overload takes a ShapeStyle and an Int alignment, unlike the earlier one that takes an
     * Alignment and a View-producing function.
     */
    override fun overlay(content: ShapeStyle, alignment: Int): View = super.overlay(content, alignment)

    override fun padding(edges: Edge.Set, length: Double?): View = super.padding(edges, length)

    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>?): View = super.presentationDetents(detents, selection)

    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, perspective: Double, depth: Double): View = super.rotation3DEffect(angle, axis, anchor, perspective, depth)

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super.rotationEffect(angle, anchor)

    override fun safeAreaPadding(insets: EdgeInsets): View = super.safeAreaPadding(insets)

    /**
     * Takes a single scale value with an anchor. The overload earlier in the class takes separate
     * sx and sy values.
     */
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View = super.scaleEffect(scale, anchor)

    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View = super.searchable(binding, placement, prompt)

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View = super.sensoryFeedback(feedback, trigger)

    override fun <Item> sheet(binding: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View = super.sheet(binding, onDismiss, content)

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)

    override fun toolbar(content: () -> View): View = super.toolbar(content)

    /**
     * The spread operator passes the received placements to super as separate vararg elements. A
     * call with no placements forwards an empty array. The three overrides below forward their
     * placements the same way.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View = super.toolbarBackground(style, *placements)

    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *placements)

    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View = super.toolbarColorScheme(scheme, *placements)

    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarVisibility(visibility, *placements)

    override fun typeSelectEquivalent(key: LocalizedStringKey): View = super.typeSelectEquivalent(key)

    /**
     * Selects the action by an AccessibilityActionKind, whereas the earlier overload takes a
     * LocalizedStringResource name.
     */
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View = super.accessibilityAction(kind, action)

    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, label: String, value: Any?): View = super.accessibilityCustomContent(key, label, value)

    override fun accessibilityHint(text: Text): View = super.accessibilityHint(text)

    override fun accessibilityLabel(text: Text, flag: Boolean): View = super.accessibilityLabel(text, flag)

    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any?, id: Any?): View = super.accessibilityRotor(label, entries, entryLabel, id)

    override fun accessibilityValue(text: Text, flag: Boolean): View = super.accessibilityValue(text, flag)

    /**
     * Extends the earlier alert overload with a message function. Neither function is invoked
     * here; both go to super as given.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View = super.alert(title, isPresented, actions, message)

    override fun background(shape: Shape, style: FillStyle): View = super.background(shape, style)

    override fun badge(key: LocalizedStringKey): View = super.badge(key)

    /**
     * Extends the earlier confirmationDialog overload with a message function. All five arguments
     * are forwarded in order.
     */
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actions, message)

    /**
     * Takes EdgeInsets where the earlier contentMargins overload takes a nullable length. Both
     * also forward the edge set and the placement.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View = super.contentMargins(edges, insets, placement)

    override fun contextMenu(menu: View): View = super.contextMenu(menu)

    override fun dialogSuppressionToggle(text: Text, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(text, isSuppressed)

}
