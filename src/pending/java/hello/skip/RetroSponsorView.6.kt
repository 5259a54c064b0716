/*
 * Declares RetroSponsorView as a View that also implements MutableStruct, with overrides of View
 * modifier methods covering layout, gestures, presentation, toolbars, navigation and
 * accessibility. Every override shown is a single expression that calls super with the same
 * arguments, in the same order, and returns that call's View. No fields or other members are
 * declared here, so none of these methods read or change state on the instance, and they can be
 * called in any order. Callers chain them, because each one returns a View that the next modifier
 * is applied to.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGPoint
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
import skip.ui.Namespace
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

// View modifier overrides for RetroSponsorView.
// Each one forwards its arguments unchanged to the default implementation
// supplied by the View interface, covering layout, toolbar, navigation,
// accessibility and presentation modifiers.
class RetroSponsorView: View, MutableStruct {
    /**
     * Nullable width and maximum are passed on as given, so a null reaches super unchanged. Only
     * minimum is non-null, and any range check on it is left to super.
     */
    override fun navigationSplitViewColumnWidth(width: Double?, minimum: Double, maximum: Double?): View = super.navigationSplitViewColumnWidth(width, minimum, maximum)
    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View = super.navigationStackLayoutHints(text, mode)
    override fun navigationSubtitle(resource: LocalizedStringResource): View = super.navigationSubtitle(resource)
    override fun navigationTitle(resource: LocalizedStringResource): View = super.navigationTitle(resource)
    override fun offset(size: CGSize): View = super.offset(size)
    /**
     * This overload differs from the one at 171 only in its closure type. A one-parameter lambda
     * resolves here and a two-parameter lambda resolves there, so changing either lambda's arity
     * changes which super method gets called.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View = super.onChange(value, action)
    /**
     * T is bounded by Any and passed as a KClass together with a transform from GeometryProxy, so
     * the result type is fixed by the caller. The parameter is named for_ and must stay spelled
     * that way to match the interface signature.
     */
    override fun <T : Any> onGeometryChange(for_: KClass<T>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChange(for_, transform, action)
    /**
     * Unlike the KClass overload above, T here may be nullable and no class token is passed. The
     * transform and the two-argument action are the only carriers of the type.
     */
    override fun <T : Any?> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View = super.onGeometryChangeErased(transform, action)
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit, pressing: (Boolean) -> Unit): View = super.onLongPressGesture(minimumDuration, maximumDistance, action, pressing)
    override fun onOpenURL(enabled: Boolean): View = super.onOpenURL(enabled)
    /**
     * K is bound to PreferenceKey<V>, so the compiler ties the perform callback's parameter type
     * to the key's value type. A mismatched callback fails to compile rather than reaching super.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(key: KClass<K>, perform: (V) -> Unit): View = super.onPreferenceChange(key, perform)
    override fun onSubmit(triggers: SubmitTriggers, action: () -> Unit): View = super.onSubmit(triggers, action)
    /**
     * count and coordinateSpace are forwarded untouched. The action receives a CGPoint, so callers
     * of this overload get the tap position rather than a plain no-argument callback.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: (CGPoint) -> Unit): View = super.onTapGesture(count, coordinateSpace, action)
    override fun overlay(alignment: Alignment, content: () -> View): View = super.overlay(alignment, content)
    override fun padding(length: Double?): View = super.padding(length)
    override fun pickerStyle(style: PickerStyle): View = super.pickerStyle(style)

    /**
     * The item binding is nullable because its Item type parameter is non-null. The content
     * closure takes the unwrapped Item. attachmentAnchor is typed Any? and is handed on without
     * any cast or check.
     */
    override fun <Item : Any> popover_3(item: Binding<Item?>, attachmentAnchor: Any?, arrowEdge: Edge, content: (Item) -> View): View = super.popover_3(item, attachmentAnchor, arrowEdge, content)
    override fun position(point: CGPoint): View = super.position(point)
    override fun preferredColorScheme(scheme: ColorScheme?): View = super.preferredColorScheme(scheme)
    override fun presentationBackground(style: ShapeStyle): View = super.presentationBackground(style)
    override fun presentationCompactAdaptation(vertical: PresentationAdaptation, horizontal: PresentationAdaptation): View = super.presentationCompactAdaptation(vertical, horizontal)
    override fun presentationDetents(detents: Set<PresentationDetent>): View = super.presentationDetents(detents)
    override fun presentationDragIndicator(visibility: Visibility): View = super.presentationDragIndicator(visibility)
    override fun progressViewStyle(style: ProgressViewStyle): View = super.progressViewStyle(style)
    override fun redacted(reasons: RedactionReasons): View = super.redacted(reasons)
    override fun renameAction(action: () -> Unit): View = super.renameAction(action)
    /**
     * The axis here is a Tuple3 of Int with only a perspective value. The overload at 175 takes a
     * Tuple3 of Double plus anchor and anchorZ, so the element type of the tuple literal decides
     * which one is called.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View = super.rotation3DEffect(angle, axis, perspective)
    override fun rotationEffect(angle: Angle): View = super.rotationEffect(angle)
    /**
     * safeAreaBar and safeAreaInset below take the same four parameters and each forwards to its
     * own super method. A nullable spacing is passed through as null rather than being replaced by
     * a number.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaBar(edge, alignment, spacing, content)
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View = super.safeAreaInset(edge, alignment, spacing, content)
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View = super.safeAreaPadding(edges, length)
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View = super.scaleEffect(x, y, anchor)
    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View = super.scenePadding(padding, edges)
    override fun scrollContentBackground(visibility: Visibility): View = super.scrollContentBackground(visibility)
    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View = super.scrollDismissesKeyboard(mode)
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View = super.scrollIndicators(visibility, axes)
    override fun scrollIndicatorsFlash(onAppear: Boolean): View = super.scrollIndicatorsFlash(onAppear)
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint?): View = super.scrollPosition(id, anchor)
    /**
     * The prompt is a plain String here. The overload at 179 takes a LocalizedStringResource with
     * the same text binding and placement, so the argument type alone selects the super call.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View = super.searchable(text, placement, prompt)
    override fun sectionIndexLabel(text: Text): View = super.sectionIndexLabel(text)
    /**
     * The trigger closure receives two T values and returns a nullable SensoryFeedback. The
     * overload at 180 instead takes a fixed feedback value and a trigger.
     */
    override fun <T> sensoryFeedback(value: T, trigger: (T, T) -> SensoryFeedback?): View = super.sensoryFeedback(value, trigger)

    /**
     * This sheet is driven by a Boolean binding and a content closure with no arguments. The
     * item-based overload at 181 passes the unwrapped Item into its content instead. Both forward
     * onDismiss even when it is null.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super.sheet(isPresented, onDismiss, content)
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: Boolean): View = super.simultaneousGesture(gesture, mask)
    override fun submitLabel(label: SubmitLabel): View = super.submitLabel(label)
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super.swipeActions(edge, allowsFullSwipe, content)
    override fun symbolEffect(effect: Any, options: Any?, isActive: Boolean): View = super.symbolEffect(effect, options, isActive)
    override fun symbolVariant(variants: SymbolVariants): View = super.symbolVariant(variants)

    override fun tabItem(content: View): View = super.tabItem(content)
    override fun tabViewStyle(style: TabViewStyle): View = super.tabViewStyle(style)
    /**
     * This task overload adds an id of type Any?, and the one at 182 omits it. The action is a
     * suspend lambda, so it is forwarded as a suspend function type and not invoked here.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View = super.task(id, priority, action)
    override fun textContentType(type: UITextContentType?): View = super.textContentType(type)
    override fun textEditorStyle(style: TextEditorStyle): View = super.textEditorStyle(style)
    override fun textFieldContentPadding(insets: EdgeInsets): View = super.textFieldContentPadding(insets)
    override fun textFieldStyle(style: TextFieldStyle): View = super.textFieldStyle(style)
    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View = super.textInputAutocapitalization(autocapitalization)
    override fun tint(style: ShapeStyle): View = super.tint(style)
    /**
     * toolbar here takes an already-built View plus an optional id. The overload at 183 takes a
     * closure that produces the View, and the two differ only in those parameter types.
     */
    override fun toolbar(id: String?, content: View): View = super.toolbar(id, content)
    /**
     * placements is a skip.lib.Array of Int and is forwarded as a single object. The vararg
     * ToolbarPlacement overload at 184 is a separate signature.
     */
    override fun toolbarBackground(style: ShapeStyle, placements: Array<Int>): View = super.toolbarBackground(style, placements)
    override fun toolbarBackgroundVisibility(visibility: Visibility): View = super.toolbarBackgroundVisibility(visibility)
    override fun toolbarColorScheme(colorScheme: ColorScheme?): View = super.toolbarColorScheme(colorScheme)
    override fun toolbarTitleDisplayMode(displayMode: ToolbarTitleDisplayMode): View = super.toolbarTitleDisplayMode(displayMode)
    override fun toolbarTitleMenu(content: View): View = super.toolbarTitleMenu(content)
    override fun toolbarVisibility(visibility: Visibility): View = super.toolbarVisibility(visibility)
    override fun typeSelectEquivalent(equivalent: LocalizedStringResource): View = super.typeSelectEquivalent(equivalent)
    override fun userActivity(activityType: String, isActive: Boolean, update: (Any) -> Unit): View = super.userActivity(activityType, isActive, update)
    override fun accessibilityAction(resource: LocalizedStringResource, handler: () -> Unit): View = super.accessibilityAction(resource, handler)

    override fun accessibilityCustomContent(key: LocalizedStringResource, value: Text, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)
    override fun accessibilityHint(key: LocalizedStringKey): View = super.accessibilityHint(key)
    override fun accessibilityLabel(key: LocalizedStringKey, isEnabled: Boolean): View = super.accessibilityLabel(key, isEnabled)
    /**
     * entryLabel is typed Any? and forwarded as is. The overload at 193 inserts an entryID
     * argument before entryLabel, and the argument count decides which super overload receives the
     * call.
     */
    override fun <EntryModel : Any> accessibilityRotor(name: String, entries: Array<EntryModel>, entryLabel: Any?): View = super.accessibilityRotor(name, entries, entryLabel)
    override fun accessibilityValue(key: LocalizedStringKey): View = super.accessibilityValue(key)
    override fun alert(title: String, isPresented: Binding<Boolean>, actionsContent: () -> View): View = super.alert(title, isPresented, actionsContent)
    override fun aspectRatio(ratio: CGSize?, contentMode: ContentMode): View = super.aspectRatio(ratio, contentMode)
    /**
     * The single parameter is named alignment but typed Edge.Set, and it is passed on under that
     * name as it stands.
     */
    override fun background(alignment: Edge.Set): View = super.background(alignment)
    override fun badge(resource: LocalizedStringResource): View = super.badge(resource)
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actionsContent: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actionsContent)
    override fun containerRelativeFrame(constrainedAxes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View = super.containerRelativeFrame(constrainedAxes, alignment, length)
    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View = super.contentMargins(edges, length, placement)
    /**
     * forSelectionType fixes I, so the menu closure and the optional primaryAction both receive a
     * Set of I. A null primaryAction is forwarded as null.
     */
    override fun <I : Any> contextMenu(forSelectionType: KClass<I>, menu: (Set<I>) -> View, primaryAction: ((Set<I>) -> Unit)?): View = super.contextMenu(forSelectionType, menu, primaryAction)
    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(key, isSuppressed)
    /**
     * All five arguments are forwarded without conversion. The transform and select closures are
     * typed on Any, so no element type is checked at this layer.
     */
    override fun dragContainer(itemType: KClass<*>, transform: (Any) -> Any?, namespace: Namespace.ID?, items: Array<Any>, select: (Array<Any>) -> Collection<*>): View = super.dragContainer(itemType, transform, namespace, items, select)
    /**
     * The environment value is handed over together with its setter closure and the isEnabled
     * flag. Nothing here calls the setter itself.
     */
    override fun <V> environment(setter: (V) -> Unit, value: V, isEnabled: Boolean): View = super.environment(setter, value, isEnabled)
    /**
     * The completion closure receives a Result of either an Array of URL or an Error, and this
     * method passes the callback through without wrapping it.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit): View = super.fileMover(isPresented, files, onCompletion)
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle): View = super.foregroundStyle(primary, secondary, tertiary)
    /**
     * Width and height are nullable Doubles, and both alignments are nullable Strings that are
     * passed on exactly as received.
     */
    override fun frame(width: Double?, height: Double?, horizontalAlignment: String?, verticalAlignment: String?): View = super.frame(width, height, horizontalAlignment, verticalAlignment)
    override fun <Item : Any> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.fullScreenCover(item, onDismiss, content)
    override fun help(key: LocalizedStringKey): View = super.help(key)
    override fun keyboardShortcut(shortcut: KeyboardShortcut?): View = super.keyboardShortcut(shortcut)
    /**
     * The limit is an IntRange, so a caller passing 1..3 hands that same range to super. This
     * overload has no single-Int form.
     */
    override fun lineLimit(limit: IntRange): View = super.lineLimit(limit)
    override fun mask(mask: View, alignment: Alignment): View = super.mask(mask, alignment)
    override fun multilineTextAlignment(alignment: TextAlignment): View = super.multilineTextAlignment(alignment)
    /**
     * Presentation state arrives as a separate getter and setter pair rather than a Binding. Both
     * closures go to super together with an already-built destination View.
     */
    override fun navigationDestination(isPresentedGetter: () -> Boolean, isPresentedSetter: (Boolean) -> Unit, destination: View): View = super.navigationDestination(isPresentedGetter, isPresentedSetter, destination)
    override fun navigationDestinationLayoutHints(type: KClass<*>, text: Text, mode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(type, text, mode)
    override fun navigationSubtitle(key: LocalizedStringKey): View = super.navigationSubtitle(key)
    override fun navigationTitle(title: Binding<String>): View = super.navigationTitle(title)
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View = super.onChange(value, action)
    /**
     * This overlay takes a ShapeStyle and an Int edges value. The overload at 85 takes an
     * Alignment and a content closure, so these two never compete during overload resolution.
     */
    override fun overlay(style: ShapeStyle, edges: Int): View = super.overlay(style, edges)
    override fun padding(edges: Edge.Set, length: Double?): View = super.padding(edges, length)
    /**
     * This overload adds a Binding for the selected detent. The overload at 94 forwards only the
     * detent set.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent>): View = super.presentationDetents(detents, selection)
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View = super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View = super.rotationEffect(angle, anchor)
    override fun safeAreaPadding(insets: EdgeInsets): View = super.safeAreaPadding(insets)
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View = super.scaleEffect(scale, anchor)
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View = super.searchable(text, placement, prompt)
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View = super.sensoryFeedback(feedback, trigger)
    override fun <Item : Any> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super.sheet(item, onDismiss, content)
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View = super.task(priority, action)
    override fun toolbar(content: () -> View): View = super.toolbar(content)
    /**
     * The spread operator re-expands the received vararg array into individual arguments for
     * super's vararg. Passing placements without the spread would not match the vararg parameter.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View = super.toolbarBackground(style, *placements)
    /**
     * Like its neighbours, this forwards the vararg placements with the spread operator. A call
     * that passes no placements therefore forwards an empty vararg.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackgroundVisibility(visibility, *placements)
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg placements: ToolbarPlacement): View = super.toolbarColorScheme(colorScheme, *placements)
    override fun toolbarVisibility(visibility: Visibility, vararg bars: ToolbarPlacement): View = super.toolbarVisibility(visibility, *bars)
    override fun typeSelectEquivalent(key: LocalizedStringKey): View = super.typeSelectEquivalent(key)
    override fun accessibilityAction(actionKind: AccessibilityActionKind, handler: () -> Unit): View = super.accessibilityAction(actionKind, handler)
    /**
     * value is a nullable String here, while the overload at 142 takes a Text with a
     * LocalizedStringResource key. A null string is passed to super as null.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String?, importance: Any?): View = super.accessibilityCustomContent(key, value, importance)
    override fun accessibilityHint(hint: Text): View = super.accessibilityHint(hint)
    override fun accessibilityLabel(label: Text, isEnabled: Boolean): View = super.accessibilityLabel(label, isEnabled)
    override fun <EntryModel : Any, ID> accessibilityRotor(name: String, entries: Array<EntryModel>, entryID: Any?, entryLabel: Any?): View = super.accessibilityRotor(name, entries, entryID, entryLabel)
    override fun accessibilityValue(value: Text, isEnabled: Boolean): View = super.accessibilityValue(value, isEnabled)
    /**
     * This alert adds a messageContent closure after actionsContent. The overload at 147 has no
     * message, and confirmationDialog at 151 and 198 follows the same pairing.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actionsContent: () -> View, messageContent: () -> View): View = super.alert(title, isPresented, actionsContent, messageContent)
    override fun background(shape: Shape, fillStyle: FillStyle): View = super.background(shape, fillStyle)
    override fun badge(key: LocalizedStringKey): View = super.badge(key)
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actionsContent: () -> View, messageContent: () -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, actionsContent, messageContent)
    /**
     * The insets variant keeps the Edge.Set and placement parameters of the Double? variant at
     * 153, and replaces the nullable length with a full EdgeInsets value.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View = super.contentMargins(edges, insets, placement)

}
