/*
 * Declares a view type that implements both View and MutableStruct and overrides a long list of
 * View modifier methods. Each override is a single expression that calls View's own implementation
 * through super<View>, passes its parameters in the same order, and returns that result unchanged,
 * so the class adds no modifier behavior of its own. The class body declares no properties, and no
 * override calls another, so the overrides share no state and can be called in any order. Many
 * names appear more than once as overloads with different parameter lists, and each overload
 * forwards to the View overload with the same signature.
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
 * Takes no constructor parameters, and the body holds only overrides. The super<View> qualifier in
 * every body names View explicitly as the supertype whose implementation runs, so adding other
 * supertypes later does not change which body these calls reach.
 */
class RetroTeamSelectView: View, MutableStruct {
    /**
     * The overload that takes a LocalizedStringResource. The Binding<String?> overload further
     * down is a separate method, and Kotlin chooses between them at compile time from the static
     * type of the argument.
     */
    override fun navigationTitle(resource: LocalizedStringResource): View  = super<View>.navigationTitle(resource)
    override fun offset(size: CGSize): View  = super<View>.offset(size)
    /**
     * This perform callback takes one value. The onChange overload lower in the class takes a
     * two-argument callback, so the callback's arity decides which override is called.
     */
    override fun <V> onChange(value: V, perform: (V) -> Unit): View  = super<View>.onChange(value, perform)
    /**
     * Kotlin requires an override to repeat the overridden member's type-parameter bounds, and
     * KClass<T> needs T to be non-null, which is why T is bounded by Any here.
     */
    override fun <T: Any> onGeometryChange(type: KClass<T>, transform: (GeometryProxy) -> T?, action: (T?, T?) -> Unit): View  = super<View>.onGeometryChange(type, transform, action)
    /**
     * Unlike the overload above, this one has no KClass argument and no bound on T, so T may be a
     * nullable type. Both closures are handed to View unchanged and are not invoked here.
     */
    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T?, action: (T?, T?) -> Unit): View  = super<View>.onGeometryChangeErased(transform, action)
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View  = super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)
    override fun onOpenURL(enabled: Boolean): View  = super<View>.onOpenURL(enabled)
    /**
     * The where clause ties the key type K to the value type V, so perform receives the value type
     * that matches the given PreferenceKey.
     */
    override fun <K, V> onPreferenceChange(key: KClass<K>, perform: (V?) -> Unit): View where K: PreferenceKey<V> = super<View>.onPreferenceChange(key, perform)
    override fun onSubmit(of: SubmitTriggers, action: () -> Unit): View  = super<View>.onSubmit(of, action)
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, perform: (CGPoint) -> Unit): View  = super<View>.onTapGesture(count, coordinateSpace, perform)
    override fun overlay(alignment: Alignment, content: () -> View): View  = super<View>.overlay(alignment, content)
    /**
     * A null length is passed through to View as null. This override does not choose a default, so
     * whatever null means is decided by View's implementation.
     */
    override fun padding(length: Double?): View  = super<View>.padding(length)
    override fun pickerStyle(style: PickerStyle): View  = super<View>.pickerStyle(style)
    /**
     * Forwards attachmentAnchor, which is typed Any?, without inspecting it, so any value that
     * View's popover_3 accepts works here as well.
     */
    override fun <Item> popover_3(item: Binding<Item?>, attachmentAnchor: Any?, arrowEdge: Edge, content: (Item) -> View): View  = super<View>.popover_3(item, attachmentAnchor, arrowEdge, content)
    override fun position(point: CGPoint): View  = super<View>.position(point)
    override fun preferredColorScheme(colorScheme: ColorScheme?): View  = super<View>.preferredColorScheme(colorScheme)
    override fun presentationBackground(style: ShapeStyle): View  = super<View>.presentationBackground(style)
    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View  = super<View>.presentationCompactAdaptation(horizontal, vertical)
    override fun presentationDetents(detents: Set<PresentationDetent>): View  = super<View>.presentationDetents(detents)
    override fun presentationDragIndicator(visibility: Visibility): View  = super<View>.presentationDragIndicator(visibility)
    override fun progressViewStyle(style: ProgressViewStyle): View  = super<View>.progressViewStyle(style)
    override fun redacted(reason: RedactionReasons): View  = super<View>.redacted(reason)
    override fun renameAction(action: () -> Unit): View  = super<View>.renameAction(action)
    /**
     * This overload takes an Int tuple and a perspective. A Tuple3<Double, Double, Double>
     * argument instead selects the longer overload further down, which also takes anchor and
     * anchorZ.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View  = super<View>.rotation3DEffect(angle, axis, perspective)
    override fun rotationEffect(angle: Angle): View  = super<View>.rotationEffect(angle)
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View  = super<View>.safeAreaBar(edge, alignment, spacing, content)
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View  = super<View>.safeAreaInset(edge, alignment, spacing, content)
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View  = super<View>.safeAreaPadding(edges, length)
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View  = super<View>.scaleEffect(x, y, anchor)
    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View  = super<View>.scenePadding(padding, edges)
    override fun scrollContentBackground(visibility: Visibility): View  = super<View>.scrollContentBackground(visibility)
    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View  = super<View>.scrollDismissesKeyboard(mode)
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View  = super<View>.scrollIndicators(visibility, axes)
    override fun scrollIndicatorsFlash(trigger: Boolean): View  = super<View>.scrollIndicatorsFlash(trigger)
    /**
     * The scroll position id is a Binding<Any?>, so reads and writes of the bound id go through
     * View's implementation and are not touched here.
     */
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint): View  = super<View>.scrollPosition(id, anchor)
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View  = super<View>.searchable(text, placement, prompt)
    override fun sectionIndexLabel(label: Text?): View  = super<View>.sectionIndexLabel(label)
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback): View  = super<View>.sensoryFeedback(trigger, feedback)
    /**
     * The Boolean-binding form of sheet. The item-binding form further down receives the presented
     * item in its content closure instead.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View  = super<View>.sheet(isPresented, onDismiss, content)
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: Boolean): View  = super<View>.simultaneousGesture(gesture, including)
    override fun submitLabel(label: SubmitLabel): View  = super<View>.submitLabel(label)
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View  = super<View>.swipeActions(edge, allowsFullSwipe, content)
    override fun symbolEffect(effect: Any, options: Any, isActive: Boolean): View  = super<View>.symbolEffect(effect, options, isActive)
    override fun symbolVariant(variants: SymbolVariants): View  = super<View>.symbolVariant(variants)
    override fun tabItem(label: View): View  = super<View>.tabItem(label)
    override fun tabViewStyle(style: TabViewStyle): View  = super<View>.tabViewStyle(style)
    /**
     * The action is a suspend lambda that is only passed along here and never invoked in this
     * class. The task overload further down omits id and takes only a priority and the action.
     */
    override fun task(id: Any, priority: TaskPriority, action: suspend () -> Any?): View  = super<View>.task(id, priority, action)
    override fun textContentType(textContentType: UITextContentType?): View  = super<View>.textContentType(textContentType)
    override fun textEditorStyle(style: TextEditorStyle): View  = super<View>.textEditorStyle(style)
    override fun textFieldContentPadding(insets: EdgeInsets): View  = super<View>.textFieldContentPadding(insets)
    override fun textFieldStyle(style: TextFieldStyle): View  = super<View>.textFieldStyle(style)
    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View  = super<View>.textInputAutocapitalization(autocapitalization)
    override fun tint(tint: ShapeStyle?): View  = super<View>.tint(tint)
    override fun toolbar(id: String, content: View): View  = super<View>.toolbar(id, content)
    /**
     * This overload takes its edges as an Array<Int>. The vararg ToolbarPlacement overload further
     * down is a different signature, so an explicit array and a list of placements resolve to
     * different methods.
     */
    override fun toolbarBackground(style: ShapeStyle, edges: Array<Int>): View  = super<View>.toolbarBackground(style, edges)
    override fun toolbarBackgroundVisibility(visibility: Visibility): View  = super<View>.toolbarBackgroundVisibility(visibility)
    override fun toolbarColorScheme(colorScheme: ColorScheme?): View  = super<View>.toolbarColorScheme(colorScheme)
    override fun toolbarTitleDisplayMode(displayMode: ToolbarTitleDisplayMode): View  = super<View>.toolbarTitleDisplayMode(displayMode)
    override fun toolbarTitleMenu(content: View): View  = super<View>.toolbarTitleMenu(content)
    override fun toolbarVisibility(visibility: Visibility): View  = super<View>.toolbarVisibility(visibility)
    override fun typeSelectEquivalent(tag: LocalizedStringResource?): View  = super<View>.typeSelectEquivalent(tag)
    override fun userActivity(activityType: String, isActive: Boolean, update: (Any) -> Unit): View  = super<View>.userActivity(activityType, isActive, update)
    override fun accessibilityAction(name: LocalizedStringResource, action: () -> Unit): View  = super<View>.accessibilityAction(name, action)
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: Text?, importance: Any): View  = super<View>.accessibilityCustomContent(key, value, importance)
    override fun accessibilityHint(hint: LocalizedStringKey): View  = super<View>.accessibilityHint(hint)
    override fun accessibilityLabel(label: LocalizedStringKey, isEnabled: Boolean): View  = super<View>.accessibilityLabel(label, isEnabled)
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any): View  = super<View>.accessibilityRotor(label, entries, entryLabel)
    override fun accessibilityValue(value: LocalizedStringKey): View  = super<View>.accessibilityValue(value)
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View  = super<View>.alert(title, isPresented, actions)
    override fun aspectRatio(size: CGSize?, contentMode: ContentMode): View  = super<View>.aspectRatio(size, contentMode)
    override fun background(edges: Edge.Set): View  = super<View>.background(edges)
    override fun badge(provider: LocalizedStringResource?): View  = super<View>.badge(provider)
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View  = super<View>.confirmationDialog(title, isPresented, titleVisibility, actions)
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, count: (Double?, Axis) -> Double?): View  = super<View>.containerRelativeFrame(axes, alignment, count)
    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View  = super<View>.contentMargins(edges, length, placement)
    override fun <I: Any> contextMenu(ids: KClass<I>, menu: (Set<I>) -> View, primaryAction: ((Set<I>) -> Unit)?): View  = super<View>.contextMenu(ids, menu, primaryAction)
    override fun dialogSuppressionToggle(titleKey: LocalizedStringKey, isToggled: Binding<Boolean>): View  = super<View>.dialogSuppressionToggle(titleKey, isToggled)
    /**
     * Parameter names such as for_ stand as declared. The two closures and the selection array are
     * passed through in their original order without being read.
     */
    override fun dragContainer(for_: KClass<*>, item: (Any) -> Any?, id: Namespace.ID?, selection: Array<Any>, dragging: (Array<Any>) -> Collection<*>): View  = super<View>.dragContainer(for_, item, id, selection, dragging)
    override fun <V> environment(keyPath: (V?) -> Unit, source: V?, isEnabled: Boolean): View  = super<View>.environment(keyPath, source, isEnabled)
    /**
     * The completion closure receives a skip.lib Result whose error type is skip.lib.Error,
     * written fully qualified here. It is forwarded to View as is.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit): View  = super<View>.fileMover(isPresented, file, onCompletion)
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle): View  = super<View>.foregroundStyle(primary, secondary, tertiary)
    /**
     * In this signature alignment and contentMode are typed as String rather than as the Alignment
     * and ContentMode types used by other modifiers. They are forwarded unchanged.
     */
    override fun frame(width: Double?, height: Double?, alignment: String, contentMode: String): View  = super<View>.frame(width, height, alignment, contentMode)
    override fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View  = super<View>.fullScreenCover(item, onDismiss, content)
    override fun help(key: LocalizedStringKey?): View  = super<View>.help(key)
    override fun keyboardShortcut(shortcut: KeyboardShortcut?): View  = super<View>.keyboardShortcut(shortcut)
    override fun lineLimit(limit: IntRange?): View  = super<View>.lineLimit(limit)
    override fun mask(mask: View, alignment: Alignment): View  = super<View>.mask(mask, alignment)
    override fun multilineTextAlignment(alignment: TextAlignment): View  = super<View>.multilineTextAlignment(alignment)
    /**
     * Presentation state arrives as a getter lambda and a setter lambda rather than a Binding.
     * Both are handed to View without being called here.
     */
    override fun navigationDestination(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, destination: View): View  = super<View>.navigationDestination(isPresented, setIsPresented, destination)
    override fun navigationDestinationLayoutHints(for_: KClass<*>, horizontalAlignmentKey: Text?, titleDisplayMode: ToolbarTitleDisplayMode?): View  = super<View>.navigationDestinationLayoutHints(for_, horizontalAlignmentKey, titleDisplayMode)
    override fun navigationSubtitle(subtitleKey: LocalizedStringKey): View  = super<View>.navigationSubtitle(subtitleKey)
    override fun navigationTitle(nameKey: Binding<String?>): View  = super<View>.navigationTitle(nameKey)
    override fun <V> onChange(value: V, perform: (V, V) -> Unit): View  = super<View>.onChange(value, perform)
    /**
     * Parameter names such as in_ stand as declared. The ShapeStyle and the Int are forwarded
     * unchanged.
     */
    override fun overlay(overlay: ShapeStyle, in_: Int): View  = super<View>.overlay(overlay, in_)
    override fun padding(edges: Edge.Set, length: Double?): View  = super<View>.padding(edges, length)
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent?>): View  = super<View>.presentationDetents(detents, selection)
    /**
     * Selected when the axis tuple holds Doubles. The anchor and anchorZ values pass straight
     * through to View alongside the angle and perspective.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View  = super<View>.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View  = super<View>.rotationEffect(angle, anchor)
    override fun safeAreaPadding(insets: EdgeInsets): View  = super<View>.safeAreaPadding(insets)
    override fun scaleEffect(s: Double, anchor: UnitPoint): View  = super<View>.scaleEffect(s, anchor)
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource?): View  = super<View>.searchable(text, placement, prompt)
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View  = super<View>.sensoryFeedback(feedback, trigger)
    override fun <Item> sheet(item: Binding<Item?>, onDismiss: () -> Unit, content: (Item) -> View): View  = super<View>.sheet(item, onDismiss, content)
    override fun task(priority: TaskPriority, action: suspend () -> Any?): View  = super<View>.task(priority, action)
    override fun toolbar(content: () -> View): View  = super<View>.toolbar(content)
    /**
     * The spread operator *for_ is needed to re-expand the vararg array into View's vararg
     * parameter. Passing for_ without it would be a type mismatch, because the array is not itself
     * a ToolbarPlacement. The same holds for the three vararg overrides after this one.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg for_: ToolbarPlacement): View  = super<View>.toolbarBackground(style, *for_)
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg for_: ToolbarPlacement): View  = super<View>.toolbarBackgroundVisibility(visibility, *for_)
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg for_: ToolbarPlacement): View  = super<View>.toolbarColorScheme(colorScheme, *for_)
    override fun toolbarVisibility(visibility: Visibility, vararg for_: ToolbarPlacement): View  = super<View>.toolbarVisibility(visibility, *for_)
    /**
     * Both typeSelectEquivalent overloads take a nullable parameter, one a
     * LocalizedStringResource? and one a LocalizedStringKey?. A bare null argument therefore
     * matches both, and Kotlin reports it as ambiguous unless the null is given a type.
     */
    override fun typeSelectEquivalent(key: LocalizedStringKey?): View  = super<View>.typeSelectEquivalent(key)
    override fun accessibilityAction(kind: AccessibilityActionKind, handler: () -> Unit): View  = super<View>.accessibilityAction(kind, handler)
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any): View  = super<View>.accessibilityCustomContent(key, value, importance)
    /**
     * The other accessibilityHint overload takes a non-null LocalizedStringKey. A call such as
     * accessibilityHint(null) can therefore only resolve to this Text? overload.
     */
    override fun accessibilityHint(hint: Text?): View  = super<View>.accessibilityHint(hint)
    override fun accessibilityLabel(label: Text?, isEnabled: Boolean): View  = super<View>.accessibilityLabel(label, isEnabled)
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryID: Any, entryLabel: Any): View  = super<View>.accessibilityRotor(label, entries, entryID, entryLabel)
    override fun accessibilityValue(value: Text?, isEnabled: Boolean): View  = super<View>.accessibilityValue(value, isEnabled)
    /**
     * Adds a message closure that returns View?, next to the actions-only alert overload. Both
     * closures reach View unchanged.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View?): View  = super<View>.alert(title, isPresented, actions, message)
    override fun background(shape: Shape, fillStyle: FillStyle): View  = super<View>.background(shape, fillStyle)
    /**
     * The badge overload taking LocalizedStringResource? is also nullable, so badge(null) is
     * ambiguous between it and this LocalizedStringKey? overload unless the null is cast to one of
     * the two types.
     */
    override fun badge(key: LocalizedStringKey?): View  = super<View>.badge(key)
}
