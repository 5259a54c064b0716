/*
 * Declares a view type whose modifier methods each hand their arguments, unchanged and in the same
 * order, to the View interface's default implementation through super, and return that result as
 * is. No field is read or written and no argument is checked, copied, converted or invoked here.
 * So the outcome for null lengths, empty sets, zero counts or unused closures is decided entirely
 * by the defaults. Many names come in pairs of overloads that differ only in parameter types,
 * count or order, so the static types of a caller's arguments decide which default runs.
 */
package hello.skip

import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.CGPoint
import skip.lib.CGSize
import skip.lib.MutableStruct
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
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavigationBarItem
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

// View modifier overrides that forward to the View interface defaults.
class RetroStadiumView: View, MutableStruct {
    /**
     * The content lambda reaches super uncalled, so it runs only when the default chooses to run
     * it. The mask overload taking an already built view plus alignment is a separate method with
     * reversed parameter order, and the two never call each other here.
     */
    override fun mask(alignment: Alignment, content: () -> View): View {
        return super.mask(alignment, content)
    }

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View {
        return super.menuActionDismissBehavior(behavior)
    }

    /**
     * Forwarded directly: the MenuOrder value selects no branch in this class.
     */
    override fun menuOrder(order: MenuOrder): View {
        return super.menuOrder(order)
    }

    override fun menuStyle(style: MenuStyle): View {
        return super.menuStyle(style)
    }

    /**
     * Keyed on Text.AlignmentStrategy. The overload taking TextAlignment further down is resolved
     * at compile time by argument type, so changing either one leaves the other untouched.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View {
        return super.multilineTextAlignment(strategy)
    }

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    /**
     * isPresented is a function returning Any? rather than a Binding, and it is passed through
     * without being evaluated. The other navigationDestination overload takes () -> Boolean and an
     * already built destination view instead of a builder function.
     */
    override fun navigationDestination(isPresented: () -> Any?, onDismiss: (Any?) -> Unit, destination: (Any?) -> View): View {
        return super.navigationDestination(isPresented, onDismiss, destination)
    }

    /**
     * Takes the destination title as a String. The overload further down identifies the
     * destination by a KClass instead, and both pass text and mode through unchanged.
     */
    override fun navigationDestinationLayoutHints(title: String, text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(title, text, mode)
    }

    /**
     * Only idealWidth is non-null. minWidth and maxWidth go to super as given, including null, and
     * nothing here checks that min is at most ideal or that ideal is at most max.
     */
    override fun navigationSplitViewColumnWidth(minWidth: Double?, idealWidth: Double, maxWidth: Double?): View {
        return super.navigationSplitViewColumnWidth(minWidth, idealWidth, maxWidth)
    }

    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationStackLayoutHints(text, mode)
    }

    override fun navigationSubtitle(resource: LocalizedStringResource): View {
        return super.navigationSubtitle(resource)
    }

    /**
     * This overload takes a LocalizedStringResource. The Binding<String> overload of
     * navigationTitle is distinct, so a literal resource and a live binding reach different
     * defaults.
     */
    override fun navigationTitle(resource: LocalizedStringResource): View {
        return super.navigationTitle(resource)
    }

    /**
     * The whole CGSize is forwarded; no width or height component is split out or altered.
     */
    override fun offset(size: CGSize): View {
        return super.offset(size)
    }

    /**
     * V is inferred from value at the call site, and the callback takes one V. The onChange
     * overload whose action takes (V, V) is a separate method, and its second lambda parameter is
     * what tells the two apart.
     */
    override fun <V> onChange(value: V, function: (V) -> Unit): View {
        return super.onChange(value, function)
    }

    /**
     * Neither transform nor action is called here. The erased variant directly below has the same
     * flow without the keyType argument.
     */
    override fun <T> onGeometryChange(keyType: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChange(keyType, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    /**
     * Duration and distance are passed without range checks, so zero or negative values reach the
     * default as written. onPressing and onEnd are forwarded uncalled.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, onPressing: () -> Unit, onEnd: (Boolean) -> Unit): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, onPressing, onEnd)
    }

    override fun onOpenURL(enabled: Boolean): View {
        return super.onOpenURL(enabled)
    }

    /**
     * K appears only in the type bound and in no parameter, so Kotlin cannot infer it. For that
     * reason the super call spells out <K, V>, and callers must also name K explicitly.
     */
    override fun <K : skip.ui.PreferenceKey<V>, V> onPreferenceChange(keyType: KClass<*>, action: (V) -> Unit): View {
        return super.onPreferenceChange<K, V>(keyType, action)
    }

    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View {
        return super.onSubmit(triggers, action)
    }

    /**
     * count reaches super unchecked, so a count of zero or below is not rejected in this class.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View {
        return super.onTapGesture(count, coordinateSpace, action)
    }

    override fun overlay(alignment: Alignment, content: () -> View): View {
        return super.overlay(alignment, content)
    }

    /**
     * A null length is forwarded as null and left for the default to interpret. The overload that
     * also takes an Edge.Set is a separate method.
     */
    override fun padding(length: Double?): View {
        return super.padding(length)
    }

    override fun pickerStyle(style: PickerStyle): View {
        return super.pickerStyle(style)
    }

    /**
     * The explicit <Item> on the super call carries the binding's own element type. attachment is
     * Any? and goes through without a cast.
     */
    override fun <Item> popover_3(binding: Binding<Item>, attachment: Any?, edge: Edge, content: (Item) -> View): View {
        return super.popover_3<Item>(binding, attachment, edge, content)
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

    /**
     * Because skip.lib.Set is imported under the name Set, this parameter has the same set type
     * that the two-argument overload spells out in full. That overload adds a selection binding.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View {
        return super.presentationDetents(detents)
    }

    override fun presentationDragIndicator(visibility: Visibility): View {
        return super.presentationDragIndicator(visibility)
    }

    override fun progressViewStyle(style: ProgressViewStyle): View {
        return super.progressViewStyle(style)
    }

    /**
     * The RedactionReasons value passes through whole; an empty set of reasons is not
     * special-cased here.
     */
    override fun redacted(reasons: RedactionReasons): View {
        return super.redacted(reasons)
    }

    override fun renameAction(action: () -> Unit): View {
        return super.renameAction(action)
    }

    /**
     * The axis here has Int components and three parameters. The overload with Double components
     * adds anchor and depth for five parameters, and the parameter count keeps the two apart once
     * generics are erased.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, perspective)
    }

    override fun rotationEffect(angle: Angle): View {
        return super.rotationEffect(angle)
    }

    /**
     * safeAreaBar and safeAreaInset below share one parameter list. Each forwards to its own
     * default, the content builder stays uncalled, and a null spacing is passed as null.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View {
        return super.safeAreaPadding(edges, length)
    }

    /**
     * Separate x and y factors. A call such as scaleEffect(2.0, 0.5, anchor) resolves here, while
     * scaleEffect(2.0, anchor) resolves to the single-factor overload further down.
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

    /**
     * Both the visibility and the Axis.Set are forwarded; an empty axis set is not special-cased
     * here.
     */
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(onAppear: Boolean): View {
        return super.scrollIndicatorsFlash(onAppear)
    }

    /**
     * The binding is typed Any?, so any scroll target type is accepted here without a cast or
     * check.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint): View {
        return super.scrollPosition(binding, anchor)
    }

    /**
     * Takes the prompt as a plain String. The overload taking LocalizedStringResource has
     * otherwise the same parameters, so the prompt's static type picks the method.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: String): View {
        return super.searchable(binding, placement, prompt)
    }

    override fun sectionIndexLabel(label: Text): View {
        return super.sectionIndexLabel(label)
    }

    /**
     * The feedback function receives two T values and may return null; it is forwarded uncalled.
     * The other sensoryFeedback overload swaps the order, taking a fixed SensoryFeedback first and
     * the trigger second.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback?): View {
        return super.sensoryFeedback(trigger, feedback)
    }

    /**
     * Driven by a Binding<Boolean>. The generic overload takes a Binding<Item> and a content
     * builder that receives the item.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View {
        return super.sheet(isPresented, onDismiss, content)
    }

    /**
     * The Boolean named mask is only a parameter here and does not call either mask modifier
     * above.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: Boolean): View {
        return super.simultaneousGesture(gesture, mask)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    /**
     * options and value are both Any? and reach super without casts; isActive is forwarded as
     * given.
     */
    override fun symbolEffect(options: Any?, value: Any?, isActive: Boolean): View {
        return super.symbolEffect(options, value, isActive)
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
     * The suspend lambda is passed as a value and never invoked here, so this method needs no
     * coroutine scope. id may be null. The overload without id is separate.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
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
     * Takes a title String and a built view. The toolbar overload taking a builder lambda is a
     * different method.
     */
    override fun toolbar(title: String, content: View): View {
        return super.toolbar(title, content)
    }

    /**
     * Placements are given as an Array<Int> of ids. The overload with a vararg of ToolbarPlacement
     * is distinct, and an empty array is forwarded as empty.
     */
    override fun toolbarBackground(style: ShapeStyle, ids: skip.lib.Array<Int>): View {
        return super.toolbarBackground(style, ids)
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

    override fun userActivity(activityType: String, isActive: Boolean, configure: (Any?) -> Unit): View {
        return super.userActivity(activityType, isActive, configure)
    }

    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View {
        return super.accessibilityAction(resource, action)
    }

    /**
     * Label as a resource and value as Text. The overload keyed by AccessibilityCustomContentKey
     * takes the value as a String, and in both overloads importance is Any? and forwarded uncast.
     */
    override fun accessibilityCustomContent(resource: LocalizedStringResource, text: Text, importance: Any?): View {
        return super.accessibilityCustomContent(resource, text, importance)
    }

    override fun accessibilityHint(key: LocalizedStringKey): View {
        return super.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey, isHidden: Boolean): View {
        return super.accessibilityLabel(key, isHidden)
    }

    /**
     * entries is forwarded as the same array, empty or not. The explicit <EntryModel> keeps the
     * element type aligned with the default's signature.
     */
    override fun <EntryModel> accessibilityRotor(name: String, entries: skip.lib.Array<EntryModel>, textRange: Any?): View {
        return super.accessibilityRotor<EntryModel>(name, entries, textRange)
    }

    override fun accessibilityValue(key: LocalizedStringKey): View {
        return super.accessibilityValue(key)
    }

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super.alert(title, isPresented, actions)
    }

    override fun aspectRatio(size: CGSize, mode: ContentMode): View {
        return super.aspectRatio(size, mode)
    }

    /**
     * Only an Edge.Set is supplied: this overload carries no content or style argument of its own.
     */
    override fun background(edges: Edge.Set): View {
        return super.background(edges)
    }

    override fun badge(resource: LocalizedStringResource): View {
        return super.badge(resource)
    }

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(title, isPresented, visibility, actions)
    }

    /**
     * The length function maps a Double and an Axis to a Double. It is passed uncalled, so any
     * sizing arithmetic happens in the default.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, length, placement)
    }

    override fun <I> contextMenu(keyType: KClass<*>, menuItems: (skip.lib.Set<I>) -> View, primaryAction: (skip.lib.Set<I>) -> Unit): View {
        return super.contextMenu<I>(keyType, menuItems, primaryAction)
    }

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(key, isSuppressed)
    }

    /**
     * All five arguments pass through in order. The preview function, which maps an item array to
     * a collection, is not invoked here.
     */
    override fun dragContainer(keyType: KClass<*>, payload: (Any?) -> Any?, id: Namespace.ID, items: skip.lib.Array<Any?>, preview: (skip.lib.Array<Any?>) -> skip.lib.Collection<*>): View {
        return super.dragContainer(keyType, payload, id, items, preview)
    }

    /**
     * keyPath is typed as a function taking V, not as a property reference, and it is forwarded as
     * that function. isEnabled passes through unchanged.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, isEnabled: Boolean): View {
        return super.environment<V>(keyPath, value, isEnabled)
    }

    /**
     * Nothing here inspects or catches the Result handed to onCompletion. Both success and failure
     * go to the caller's closure exactly as the default produces them.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: skip.lib.Collection<URL>, onCompletion: (skip.lib.Result<skip.lib.Array<URL>, skip.lib.Error>) -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion)
    }

    /**
     * Only primary is required. A null secondary or tertiary is forwarded as null, not replaced
     * with primary.
     */
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * width and height may be null, and both alignments travel as Strings; no parsing happens
     * here.
     */
    override fun frame(width: Double?, height: Double?, horizontal: String, vertical: String): View {
        return super.frame(width, height, horizontal, vertical)
    }

    override fun <Item> fullScreenCover(binding: Binding<Item>, onDismiss: () -> Unit, content: (Item) -> View): View {
        return super.fullScreenCover<Item>(binding, onDismiss, content)
    }

    override fun help(key: LocalizedStringKey): View {
        return super.help(key)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    /**
     * The range is passed as given. For example 1..3 and an empty range such as 3..1 both reach
     * super unchecked.
     */
    override fun lineLimit(range: ClosedRange<Int>): View {
        return super.lineLimit(range)
    }

    override fun mask(view: View, alignment: Alignment): View {
        return super.mask(view, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    override fun navigationDestination(isPresented: () -> Boolean, onDismiss: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(isPresented, onDismiss, destination)
    }

    override fun navigationDestinationLayoutHints(keyType: KClass<*>, text: Text, mode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(keyType, text, mode)
    }

    override fun navigationSubtitle(key: LocalizedStringKey): View {
        return super.navigationSubtitle(key)
    }

    override fun navigationTitle(binding: Binding<String>): View {
        return super.navigationTitle(binding)
    }

    /**
     * This is the two-value onChange. Its action takes (V, V), which separates it from the
     * single-value overload above.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    override fun overlay(style: ShapeStyle, level: Int): View {
        return super.overlay(style, level)
    }

    override fun padding(edges: Edge.Set, length: Double?): View {
        return super.padding(edges, length)
    }

    /**
     * Adds a selection binding to the detent set. A selection not in the set is not checked here.
     */
    override fun presentationDetents(detents: skip.lib.Set<PresentationDetent>, selection: Binding<PresentationDetent>): View {
        return super.presentationDetents(detents, selection)
    }

    /**
     * This is the five-parameter rotation3DEffect with Double axis components plus anchor and
     * depth.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, perspective: Double, depth: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, perspective, depth)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super.safeAreaPadding(insets)
    }

    /**
     * One factor plus an anchor. See the two-factor overload for how calls are told apart.
     */
    override fun scaleEffect(x: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, anchor)
    }

    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View {
        return super.searchable(binding, placement, prompt)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    /**
     * The binding's Item type flows into the content builder's parameter. The explicit <Item>
     * keeps the two in step on the super call.
     */
    override fun <Item> sheet(binding: Binding<Item>, onDismiss: () -> Unit, content: (Item) -> View): View {
        return super.sheet<Item>(binding, onDismiss, content)
    }

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator turns the placements array back into separate vararg arguments; passing
     * the array without it would not compile. Calling with no placements forwards an empty array.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }

    /**
     * Same spread pattern as toolbarBackground. Zero placements give an empty vararg that is
     * forwarded as is.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *placements)
    }

    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View {
        return super.toolbarColorScheme(scheme, *placements)
    }

    /**
     * Visibility and placements go through unchanged. The single-argument toolbarVisibility
     * overload is a separate method.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    /**
     * Keyed by AccessibilityActionKind. The resource-labelled overload above is separate, and the
     * action lambda is forwarded uncalled in both.
     */
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View {
        return super.accessibilityAction(kind, action)
    }

    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any?): View {
        return super.accessibilityCustomContent(key, value, importance)
    }

    /**
     * Takes Text. The LocalizedStringKey overload is separate, and neither converts its argument
     * into the other's type.
     */
    override fun accessibilityHint(text: Text): View {
        return super.accessibilityHint(text)
    }

}
