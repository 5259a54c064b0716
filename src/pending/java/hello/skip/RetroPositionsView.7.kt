/*
 * Wraps a View and also implements MutableStruct, and each method it declares overrides a View
 * modifier. Every override passes all its arguments to the superclass version unchanged and in the
 * same order, then returns that result. No method checks arguments, calls the lambdas it receives
 * or reads any state. The class declares no properties, so calls share no data and may come in any
 * order. Many names appear twice as overloads, which Kotlin tells apart by parameter count or
 * parameter types.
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

/**
 * Because the body holds only pass-through overrides, each modifier here behaves exactly as the
 * inherited one. To change a modifier's effect, edit its matching method, and check which overload
 * a call actually resolves to.
 */
class RetroPositionsView: View, MutableStruct {
    /**
     * perform and onPressingChanged are handed on without being invoked here. A null
     * onPressingChanged reaches the superclass as null, so handling that case rests there.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)
    }

    override fun onOpenURL(enabled: Boolean): View {
        return super.onOpenURL(enabled)
    }

    /**
     * K is bounded by PreferenceKey<V>, which ties the perform callback's parameter type to the
     * key's value type. Both type arguments are inferred at the call site and carried through to
     * super as they are.
     */
    override fun <K: PreferenceKey<V>, V> onPreferenceChange(key: KClass<K>, perform: (V) -> Unit): View {
        return super.onPreferenceChange(key, perform)
    }

    override fun onSubmit(of: SubmitTriggers, action: () -> Unit): View {
        return super.onSubmit(of, action)
    }

    /**
     * count is not range-checked, so a count of zero or a negative count reaches the superclass
     * unchanged. The perform callback receives a CGPoint and is only forwarded.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, perform: (CGPoint) -> Unit): View {
        return super.onTapGesture(count, coordinateSpace, perform)
    }

    /**
     * This overlay overload takes an alignment and a content builder. The overlay overload further
     * down takes a ShapeStyle and an Int, and Kotlin chooses between them by argument types.
     */
    override fun overlay(alignment: Alignment, content: () -> View): View {
        return super.overlay(alignment, content)
    }

    /**
     * The single-argument padding forwards a possibly null length without substituting a default.
     * The two-argument padding below also carries an Edge.Set.
     */
    override fun padding(length: Double?): View {
        return super.padding(length)
    }

    override fun pickerStyle(style: PickerStyle): View {
        return super.pickerStyle(style)
    }

    /**
     * The item binding and the content builder are forwarded as given. attachmentAnchor is typed
     * Any?, so nothing here constrains what it holds, and a null arrowEdge is passed on as null.
     */
    override fun <Item> popover_3(item: Binding<Item?>, attachmentAnchor: Any?, arrowEdge: Edge?, content: (Item) -> View): View {
        return super.popover_3(item, attachmentAnchor, arrowEdge, content)
    }

    override fun position(point: CGPoint): View {
        return super.position(point)
    }

    override fun preferredColorScheme(scheme: ColorScheme?): View {
        return super.preferredColorScheme(scheme)
    }

    override fun presentationBackground(style: ShapeStyle): View {
        return super.presentationBackground(style)
    }

    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(horizontal, vertical)
    }

    /**
     * This presentationDetents passes only the set of detents. The overload further down adds a
     * selection binding of PresentationDetent?.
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

    override fun redacted(reason: RedactionReasons): View {
        return super.redacted(reason)
    }

    override fun renameAction(perform: () -> Unit): View {
        return super.renameAction(perform)
    }

    /**
     * This rotation3DEffect takes an Int tuple for the axis and three parameters. The overload
     * further down takes a Double tuple plus anchor and anchorZ, five parameters in all, so calls
     * resolve by arity.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, perspective)
    }

    /**
     * The one-argument rotationEffect passes only the angle. The overload further down adds a
     * nullable anchor, which is forwarded as null when null.
     */
    override fun rotationEffect(angle: Angle): View {
        return super.rotationEffect(angle)
    }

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
     * This scaleEffect carries separate x and y factors. The overload further down takes one
     * factor s, so the two differ in parameter count. Neither one checks for zero or negative
     * factors.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, y, anchor)
    }

    override fun scenePadding(placement: ScenePadding, edges: Edge.Set): View {
        return super.scenePadding(placement, edges)
    }

    override fun scrollContentBackground(visibility: Visibility): View {
        return super.scrollContentBackground(visibility)
    }

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View {
        return super.scrollDismissesKeyboard(mode)
    }

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(value: Boolean): View {
        return super.scrollIndicatorsFlash(value)
    }

    /**
     * The binding is typed Binding<Any?>, so whatever the bound id holds is passed on unchanged,
     * including null.
     */
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint?): View {
        return super.scrollPosition(id, anchor)
    }

    /**
     * This searchable takes its third argument as a String? prompt. The overload further down
     * takes a LocalizedStringResource? key instead, so the declared type of the third argument
     * selects the overload.
     */
    override fun searchable(text: Binding<String?>, placement: SearchFieldPlacement, prompt: String?): View {
        return super.searchable(text, placement, prompt)
    }

    override fun sectionIndexLabel(title: Text): View {
        return super.sectionIndexLabel(title)
    }

    /**
     * The feedback function takes two T values and may return null. It is forwarded, not called,
     * and trigger is passed with it. The overload further down takes a fixed SensoryFeedback?
     * first and the trigger second.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback?): View {
        return super.sensoryFeedback(trigger, feedback)
    }

    /**
     * This sheet is driven by a Boolean binding. The sheet overload further down is driven by a
     * nullable item binding and builds content from the item.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(isPresented, onDismiss, content)
    }

    /**
     * The gesture's value type V is inferred from the argument and passed through with the
     * including flag.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View {
        return super.simultaneousGesture(gesture, including)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    /**
     * effect and options are both Any? and are forwarded without inspection. value is the only
     * typed control input.
     */
    override fun symbolEffect(effect: Any?, options: Any?, value: Boolean): View {
        return super.symbolEffect(effect, options, value)
    }

    override fun symbolVariant(variant: SymbolVariants): View {
        return super.symbolVariant(variant)
    }

    override fun tabItem(content: View): View {
        return super.tabItem(content)
    }

    override fun tabViewStyle(style: TabViewStyle): View {
        return super.tabViewStyle(style)
    }

    /**
     * The suspend action is passed on, not launched here, along with id and priority. The overload
     * further down omits id.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(id, priority, action)
    }

    override fun textContentType(textContentType: UITextContentType?): View {
        return super.textContentType(textContentType)
    }

    override fun textEditorStyle(style: TextEditorStyle): View {
        return super.textEditorStyle(style)
    }

    override fun textFieldContentPadding(contentPadding: EdgeInsets?): View {
        return super.textFieldContentPadding(contentPadding)
    }

    override fun textFieldStyle(style: TextFieldStyle): View {
        return super.textFieldStyle(style)
    }

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization): View {
        return super.textInputAutocapitalization(autocapitalization)
    }

    override fun tint(tint: ShapeStyle?): View {
        return super.tint(tint)
    }

    /**
     * This toolbar takes a title String and an already built View. The toolbar overload further
     * down takes a builder lambda and nothing else.
     */
    override fun toolbar(applyTitle: String, content: View): View {
        return super.toolbar(applyTitle, content)
    }

    /**
     * Here placements arrive as Array<Int>. The toolbarBackground overload further down receives
     * ToolbarPlacement values as a vararg.
     */
    override fun toolbarBackground(style: ShapeStyle, placements: Array<Int>): View {
        return super.toolbarBackground(style, placements)
    }

    override fun toolbarBackgroundVisibility(visibility: Visibility): View {
        return super.toolbarBackgroundVisibility(visibility)
    }

    override fun toolbarColorScheme(colorScheme: ColorScheme?): View {
        return super.toolbarColorScheme(colorScheme)
    }

    override fun toolbarTitleDisplayMode(displayMode: ToolbarTitleDisplayMode): View {
        return super.toolbarTitleDisplayMode(displayMode)
    }

    override fun toolbarTitleMenu(content: View): View {
        return super.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Visibility): View {
        return super.toolbarVisibility(visibility)
    }

    override fun typeSelectEquivalent(key: LocalizedStringResource?): View {
        return super.typeSelectEquivalent(key)
    }

    override fun userActivity(activityType: String, isActive: Boolean, action: (Any?) -> Unit): View {
        return super.userActivity(activityType, isActive, action)
    }

    override fun accessibilityAction(name: LocalizedStringResource?, handler: () -> Unit): View {
        return super.accessibilityAction(name, handler)
    }

    override fun accessibilityCustomContent(key: LocalizedStringResource?, value: Text, style: Any?): View {
        return super.accessibilityCustomContent(key, value, style)
    }

    override fun accessibilityHint(key: LocalizedStringKey?): View {
        return super.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey?, isEnabled: Boolean): View {
        return super.accessibilityLabel(key, isEnabled)
    }

    /**
     * entries may be null and entryID is Any?. Both go to the superclass unchanged with the label.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>?, entryID: Any?): View {
        return super.accessibilityRotor(label, entries, entryID)
    }

    override fun accessibilityValue(key: LocalizedStringKey?): View {
        return super.accessibilityValue(key)
    }

    override fun alert(key: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super.alert(key, isPresented, actions)
    }

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View {
        return super.aspectRatio(size, contentMode)
    }

    /**
     * This background takes an Edge.Set named style. The overload further down takes a Shape and a
     * FillStyle, so the parameter types keep the two apart.
     */
    override fun background(style: Edge.Set): View {
        return super.background(style)
    }

    override fun badge(key: LocalizedStringResource?): View {
        return super.badge(key)
    }

    override fun confirmationDialog(key: String, isPresented: Binding<Boolean>, visibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, actions)
    }

    /**
     * The length function, which maps a Double and an Axis to a Double, is forwarded and not
     * invoked here. Its results are never seen in this class.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(edges: Edge.Set, length: Double?, for_placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, length, for_placement)
    }

    /**
     * The menu builder and the optional primaryAction both work on Set<I>. The selection type is
     * given separately as a KClass.
     */
    override fun <I> contextMenu(forSelectionType: KClass<*>, menu: (Set<I>) -> View, primaryAction: ((Set<I>) -> Unit)?): View {
        return super.contextMenu(forSelectionType, menu, primaryAction)
    }

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isToggled: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(key, isToggled)
    }

    /**
     * All five arguments keep their order. The action maps an Array<Any?> to a Collection, and
     * selection maps Any? to Any?, and both are forwarded, not called.
     */
    override fun dragContainer(itemType: KClass<*>, selection: (Any?) -> Any?, selectionID: Namespace.ID, items: Array<Any?>, action: (Array<Any?>) -> Collection<*>): View {
        return super.dragContainer(itemType, selection, selectionID, items, action)
    }

    /**
     * keyPath is a function from V, and value must be a V. The flag is passed through without
     * being read here.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, flag: Boolean): View {
        return super.environment(keyPath, value, flag)
    }

    /**
     * onCompletion is handed a Result that holds either an Array of URL or an Error. This class
     * never builds that Result or calls the callback.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion)
    }

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * width and height may be null. alignment and anchor arrive as Strings and are not parsed
     * here.
     */
    override fun frame(width: Double?, height: Double?, alignment: String, anchor: String): View {
        return super.frame(width, height, alignment, anchor)
    }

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
     * The IntRange is forwarded as is, so an empty range such as 3..1 reaches the superclass
     * unchanged.
     */
    override fun lineLimit(value: kotlin.ranges.IntRange): View {
        return super.lineLimit(value)
    }

    override fun mask(content: View, alignment: Alignment): View {
        return super.mask(content, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    /**
     * Presentation state comes as a getter and a setter function rather than a Binding. Both are
     * forwarded together with the destination view.
     */
    override fun navigationDestination(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(isPresented, setPresented, destination)
    }

    override fun navigationDestinationLayoutHints(destinationType: KClass<*>, key: Text, displayMode: ToolbarTitleDisplayMode?): View {
        return super.navigationDestinationLayoutHints(destinationType, key, displayMode)
    }

    override fun navigationSubtitle(key: LocalizedStringKey?): View {
        return super.navigationSubtitle(key)
    }

    override fun navigationTitle(key: Binding<String?>?): View {
        return super.navigationTitle(key)
    }

    /**
     * value and both parameters of the action share type V, which is inferred at the call site.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    /**
     * This overlay is chosen when a ShapeStyle and an Int are passed, as opposed to the alignment
     * and builder form earlier in the file.
     */
    override fun overlay(style: ShapeStyle, ignoresSafeAreaEdges: Int): View {
        return super.overlay(style, ignoresSafeAreaEdges)
    }

    /**
     * insets is an Edge.Set despite its name, and length may be null. Both are forwarded
     * unchanged.
     */
    override fun padding(insets: Edge.Set, length: Double?): View {
        return super.padding(insets, length)
    }

    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>): View {
        return super.presentationDetents(detents, selection)
    }

    /**
     * anchorZ and perspective are Doubles forwarded with the Double-valued axis tuple.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint?): View {
        return super.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets?): View {
        return super.safeAreaPadding(insets)
    }

    override fun scaleEffect(s: Double, anchor: UnitPoint): View {
        return super.scaleEffect(s, anchor)
    }

    /**
     * This searchable is picked when the third argument is typed LocalizedStringResource?, not
     * String?.
     */
    override fun searchable(text: Binding<String?>, placement: SearchFieldPlacement, key: LocalizedStringResource?): View {
        return super.searchable(text, placement, key)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback?, trigger: T): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    override fun <Item> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(item, onDismiss, content)
    }

    /**
     * This task overload omits the id and forwards only the priority and the suspend action.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator turns the placements array back into separate vararg elements. Without
     * it, the array itself would be passed where ToolbarPlacement values are expected, which does
     * not compile. Calling with no placements sends an empty array.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }

    /**
     * The visibility value is forwarded and the placements are respread the same way. An empty
     * vararg also goes on empty.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *placements)
    }

    /**
     * The nullable color scheme is forwarded as is, with placements spread as in the overloads
     * above.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg placements: ToolbarPlacement): View {
        return super.toolbarColorScheme(colorScheme, *placements)
    }

    /**
     * The vararg is spread as in the other toolbar overloads, so zero placements stays zero.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    /**
     * This overload identifies the action by AccessibilityActionKind. The accessibilityAction
     * earlier in the file takes a nullable LocalizedStringResource name instead.
     */
    override fun accessibilityAction(kind: AccessibilityActionKind, handler: () -> Unit): View {
        return super.accessibilityAction(kind, handler)
    }

    /**
     * Here the key is an AccessibilityCustomContentKey and the value a plain String, while the
     * earlier overload takes a nullable resource key and a Text value.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, style: Any?): View {
        return super.accessibilityCustomContent(key, value, style)
    }

    override fun accessibilityHint(hint: Text): View {
        return super.accessibilityHint(hint)
    }

    override fun accessibilityLabel(label: Text, isEnabled: Boolean): View {
        return super.accessibilityLabel(label, isEnabled)
    }

    /**
     * ID is inferred from forSectionOf, and textRangeKeyPath is Any?. All four arguments go
     * through in order.
     */
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>?, textRangeKeyPath: Any?, forSectionOf: ID): View {
        return super.accessibilityRotor(label, entries, textRangeKeyPath, forSectionOf)
    }

    /**
     * This accessibilityValue takes a Text and an isEnabled flag, unlike the earlier one that
     * takes only a nullable LocalizedStringKey.
     */
    override fun accessibilityValue(label: Text, isEnabled: Boolean): View {
        return super.accessibilityValue(label, isEnabled)
    }

    /**
     * This alert adds a message builder after the actions builder. Both builders are forwarded
     * without being called.
     */
    override fun alert(key: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View {
        return super.alert(key, isPresented, actions, message)
    }

    override fun background(style: Shape, in_: FillStyle): View {
        return super.background(style, in_)
    }

    /**
     * This badge takes a non-null LocalizedStringKey, while the earlier overload accepts a
     * nullable LocalizedStringResource.
     */
    override fun badge(key: LocalizedStringKey): View {
        return super.badge(key)
    }

    /**
     * This is the confirmationDialog form with a message builder. The earlier overload has the
     * same leading parameters but no message.
     */
    override fun confirmationDialog(key: String, isPresented: Binding<Boolean>, visibility: Visibility, actions: () -> View, message: () -> View): View {
        return super.confirmationDialog(key, isPresented, visibility, actions, message)
    }

    /**
     * This contentMargins takes EdgeInsets where the earlier overload takes a nullable length.
     * for_placement is forwarded in both.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, for_placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, insets, for_placement)
    }
}
