/*
 * Declares an internal view type that takes part in both the View and MutableStruct contracts and
 * overrides a long run of View modifier methods covering presentation, scrolling, search,
 * toolbars, accessibility, dialogs, layout and navigation. Each override passes its arguments
 * unchanged and in the same order to View's own implementation through a super<View> call, and
 * returns that result. The class therefore adds no behaviour of its own to any modifier. Several
 * modifiers appear more than once as overloads that differ in parameter types, and each overload
 * forwards to the View overload with the same signature. The overrides share no state and need no
 * calling order.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
import skip.ui.Alignment
import skip.ui.Angle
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
 * Implements both View and MutableStruct. Every member below calls super<View>, and that qualifier
 * binds the call to View's implementation whatever MutableStruct declares, so a same-named member
 * elsewhere cannot take over the call.
 */
internal class SoloFinanceView: View, MutableStruct {

    /**
     * Passes adaptation and fallback in their given order. Swapping them here would change which
     * value View treats as the fallback, because they share a type and the compiler would not
     * catch it.
     */
    override fun presentationCompactAdaptation(adaptation: skip.ui.PresentationAdaptation, fallback: skip.ui.PresentationAdaptation): View {
        return super<View>.presentationCompactAdaptation(adaptation, fallback)
    }

    /**
     * This overload takes no selection binding. The overload further down that also takes a
     * Binding<PresentationDetent> forwards to View's two-argument version instead.
     */
    override fun presentationDetents(detents: skip.lib.Set<skip.ui.PresentationDetent>): View {
        return super<View>.presentationDetents(detents)
    }

    override fun presentationDragIndicator(visibility: skip.ui.Visibility): View {
        return super<View>.presentationDragIndicator(visibility)
    }

    override fun progressViewStyle(style: ProgressViewStyle): View {
        return super<View>.progressViewStyle(style)
    }

    override fun redacted(reasons: RedactionReasons): View {
        return super<View>.redacted(reasons)
    }

    override fun renameAction(action: () -> Unit): View {
        return super<View>.renameAction(action)
    }

    /**
     * This overload takes the axis as a triple of Ints and has no anchor. The overload further
     * down takes Doubles plus anchor and anchorZ, and a call site picks one by its argument types.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, perspective)
    }

    override fun rotationEffect(angle: Angle): View {
        return super<View>.rotationEffect(angle)
    }

    /**
     * spacing may be null and is passed on as null. The content lambda is handed over without
     * being invoked, so when and how often it runs is decided by View, not here.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaInset(edge, alignment, spacing, content)
    }

    /**
     * One of two safeAreaPadding overloads. This one takes an edge set and an optional length,
     * while the later one takes a single EdgeInsets value.
     */
    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View {
        return super<View>.safeAreaPadding(edges, length)
    }

    /**
     * The first of three scaleEffect overloads: separate x and y factors here, one uniform factor
     * s later, and a CGSize later still. Each forwards to the View overload with the same
     * parameters.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super<View>.scaleEffect(x, y, anchor)
    }

    override fun scenePadding(padding: ScenePadding, edges: Edge.Set): View {
        return super<View>.scenePadding(padding, edges)
    }

    override fun scrollContentBackground(visibility: skip.ui.Visibility): View {
        return super<View>.scrollContentBackground(visibility)
    }

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View {
        return super<View>.scrollDismissesKeyboard(mode)
    }

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: skip.ui.Axis.Set): View {
        return super<View>.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(flag: Boolean): View {
        return super<View>.scrollIndicatorsFlash(flag)
    }

    /**
     * The Binding<Any?> is forwarded as it is. This class neither reads nor writes the bound
     * position, so any change to it comes from View or the caller.
     */
    override fun scrollPosition(position: Binding<Any?>, anchor: UnitPoint?): View {
        return super<View>.scrollPosition(position, anchor)
    }

    /**
     * The first of three searchable overloads, which differ only in the prompt's type: String
     * here, LocalizedStringResource and LocalizedStringKey later.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View {
        return super<View>.searchable(text, placement, prompt)
    }

    override fun sectionIndexLabel(label: skip.ui.Text): View {
        return super<View>.sectionIndexLabel(label)
    }

    /**
     * This generic overload lets the feedback function choose a SensoryFeedback, or null, from the
     * old and new value. The two later overloads take a fixed feedback with a trigger, one of them
     * also with a condition.
     */
    override fun <T> sensoryFeedback(value: T, feedback: (T, T) -> SensoryFeedback?): View {
        return super<View>.sensoryFeedback(value, feedback)
    }

    /**
     * Presents by a Boolean binding. The later sheet overload presents by an optional item binding
     * and passes that item to its content lambda.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super<View>.sheet(isPresented, onDismiss, content)
    }

    /**
     * The mask flag and the gesture are forwarded together. V is left for the compiler to infer
     * from the gesture argument.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: Boolean): View {
        return super<View>.simultaneousGesture(gesture, mask)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super<View>.submitLabel(label)
    }

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }

    /**
     * effect and options are typed Any? and pass through with no type check here, so a value of
     * the wrong kind surfaces only inside View.
     */
    override fun symbolEffect(effect: Any?, options: Any?, isActive: Boolean): View {
        return super<View>.symbolEffect(effect, options, isActive)
    }

    override fun symbolVariant(variants: SymbolVariants): View {
        return super<View>.symbolVariant(variants)
    }

    override fun tabItem(content: View): View {
        return super<View>.tabItem(content)
    }

    override fun tabViewStyle(style: TabViewStyle): View {
        return super<View>.tabViewStyle(style)
    }

    /**
     * The suspend action is only handed over, not started. This overload carries an id, while the
     * later overload has only priority and action.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
        return super<View>.task(id, priority, action)
    }

    override fun textContentType(type: UITextContentType?): View {
        return super<View>.textContentType(type)
    }

    override fun textEditorStyle(style: TextEditorStyle): View {
        return super<View>.textEditorStyle(style)
    }

    override fun textFieldContentPadding(insets: EdgeInsets): View {
        return super<View>.textFieldContentPadding(insets)
    }

    override fun textFieldStyle(style: TextFieldStyle): View {
        return super<View>.textFieldStyle(style)
    }

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View {
        return super<View>.textInputAutocapitalization(autocapitalization)
    }

    override fun tint(style: ShapeStyle): View {
        return super<View>.tint(style)
    }

    /**
     * The first of three toolbar overloads: title with content view here, a content lambda and a
     * Visibility value later.
     */
    override fun toolbar(title: String, content: View): View {
        return super<View>.toolbar(title, content)
    }

    /**
     * This overload takes the bars as an Array<Int>. The later one takes ToolbarPlacement values
     * as a vararg, so the two never clash.
     */
    override fun toolbarBackground(style: ShapeStyle, bars: skip.lib.Array<Int>): View {
        return super<View>.toolbarBackground(style, bars)
    }

    override fun toolbarBackgroundVisibility(visibility: skip.ui.Visibility): View {
        return super<View>.toolbarBackgroundVisibility(visibility)
    }

    override fun toolbarColorScheme(scheme: ColorScheme): View {
        return super<View>.toolbarColorScheme(scheme)
    }

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View {
        return super<View>.toolbarTitleDisplayMode(mode)
    }

    override fun toolbarTitleMenu(content: View): View {
        return super<View>.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: skip.ui.Visibility): View {
        return super<View>.toolbarVisibility(visibility)
    }

    override fun typeSelectEquivalent(resource: LocalizedStringResource?): View {
        return super<View>.typeSelectEquivalent(resource)
    }

    /**
     * The update lambda receives Any and is passed through uninvoked.
     */
    override fun userActivity(activityType: String, isEligibleForHandoff: Boolean, update: (Any) -> Unit): View {
        return super<View>.userActivity(activityType, isEligibleForHandoff, update)
    }

    /**
     * The first of three accessibilityAction overloads. It is keyed by a LocalizedStringResource,
     * while the later ones use an AccessibilityActionKind and a LocalizedStringKey.
     */
    override fun accessibilityAction(resource: LocalizedStringResource, action: () -> Unit): View {
        return super<View>.accessibilityAction(resource, action)
    }

    /**
     * Label is a Text here. In the later overloads the label becomes a String, and in the last one
     * label and value trade types, so each argument must land in the matching parameter.
     */
    override fun accessibilityCustomContent(resource: LocalizedStringResource, label: skip.ui.Text, value: Any?): View {
        return super<View>.accessibilityCustomContent(resource, label, value)
    }

    override fun accessibilityHint(key: LocalizedStringKey): View {
        return super<View>.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey, isDecorative: Boolean): View {
        return super<View>.accessibilityLabel(key, isDecorative)
    }

    /**
     * EntryModel is inferred from entries. The later overload adds entryID and a second type
     * parameter.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: skip.lib.Array<EntryModel>, entryLabel: Any?): View {
        return super<View>.accessibilityRotor(label, entries, entryLabel)
    }

    override fun accessibilityValue(key: LocalizedStringKey): View {
        return super<View>.accessibilityValue(key)
    }

    /**
     * This alert has no message. The later overload adds a message lambda, and both lambdas are
     * passed through uninvoked.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super<View>.alert(title, isPresented, actions)
    }

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View {
        return super<View>.aspectRatio(size, contentMode)
    }

    override fun background(edges: Edge.Set): View {
        return super<View>.background(edges)
    }

    override fun badge(resource: LocalizedStringResource): View {
        return super<View>.badge(resource)
    }

    /**
     * Visibility here and in the later overload both name skip.ui.Visibility through the import,
     * so the two overloads differ only by the message lambda.
     */
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: skip.ui.Visibility, actions: () -> View): View {
        return super<View>.confirmationDialog(title, isPresented, titleVisibility, actions)
    }

    /**
     * The length function receives an optional Double and an Axis, and it is forwarded uncalled.
     */
    override fun containerRelativeFrame(axes: skip.ui.Axis.Set, alignment: Alignment, length: (Double?, skip.ui.Axis) -> Double): View {
        return super<View>.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(edges, length, placement)
    }

    override fun <I> contextMenu(value: KClass<*>, menu: (skip.lib.Set<I>) -> View, preview: ((skip.lib.Set<I>) -> Unit)?): View {
        return super<View>.contextMenu(value, menu, preview)
    }

    override fun dialogSuppressionToggle(key: LocalizedStringKey, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(key, isSuppressed)
    }

    /**
     * Takes the preview function and an Array of items. The later overload takes items as Any? in
     * a different parameter order, so positional calls must follow each signature exactly.
     */
    override fun dragContainer(type: KClass<*>, transform: (Any?) -> Any?, id: skip.ui.Namespace.ID?, items: skip.lib.Array<Any?>, preview: (skip.lib.Array<Any?>) -> skip.lib.Collection<*>): View {
        return super<View>.dragContainer(type, transform, id, items, preview)
    }

    override fun <V> environment(action: (V) -> Unit, value: V, context: Boolean): View {
        return super<View>.environment(action, value, context)
    }

    /**
     * onCompletion receives a Result holding either an Array of URL or an error. The later
     * overload adds an optional onDismiss.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: skip.lib.Collection<URL>, onCompletion: (Result<skip.lib.Array<URL>, skip.lib.Error>) -> Unit): View {
        return super<View>.fileMover(isPresented, files, onCompletion)
    }

    /**
     * tertiary may be null, while style and secondary may not.
     */
    override fun foregroundStyle(style: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle?): View {
        return super<View>.foregroundStyle(style, secondary, tertiary)
    }

    override fun frame(minWidth: Double?, maxWidth: Double?, minHeight: String, maxHeight: String): View {
        return super<View>.frame(minWidth, maxWidth, minHeight, maxHeight)
    }

    /**
     * Item is inferred from the binding. The content lambda gets the non-null item, although the
     * binding itself holds Item?.
     */
    override fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super<View>.fullScreenCover(item, onDismiss, content)
    }

    override fun help(key: LocalizedStringKey): View {
        return super<View>.help(key)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super<View>.keyboardShortcut(shortcut)
    }

    /**
     * The whole IntRange is forwarded, so an empty range such as 3..1 reaches View as it is.
     */
    override fun lineLimit(range: IntRange): View {
        return super<View>.lineLimit(range)
    }

    override fun mask(mask: View, alignment: Alignment): View {
        return super<View>.mask(mask, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super<View>.multilineTextAlignment(alignment)
    }

    /**
     * isPresented is a function, so the presentation state is read whenever View calls it rather
     * than captured once here.
     */
    override fun navigationDestination(isPresented: () -> Boolean, dismiss: ((Boolean) -> Unit)?, view: View): View {
        return super<View>.navigationDestination(isPresented, dismiss, view)
    }

    override fun navigationDestinationLayoutHints(hostLevelValue: KClass<*>, toolbarTitleText: skip.ui.Text?, toolbarTitleDisplayMode: ToolbarTitleDisplayMode?): View {
        return super<View>.navigationDestinationLayoutHints(hostLevelValue, toolbarTitleText, toolbarTitleDisplayMode)
    }

    override fun navigationSubtitle(key: LocalizedStringKey): View {
        return super<View>.navigationSubtitle(key)
    }

    /**
     * Takes the title as a Binding<String>. The later overload takes a LocalizedStringKey.
     */
    override fun navigationTitle(titleKey: Binding<String>): View {
        return super<View>.navigationTitle(titleKey)
    }

    /**
     * Here action receives old and new values. In the later overload action takes no arguments and
     * an initial flag is added.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super<View>.onChange(value, action)
    }

    /**
     * overlay with an Int alignment. The later overload takes an Edge.Set instead.
     */
    override fun overlay(content: ShapeStyle, alignment: Int): View {
        return super<View>.overlay(content, alignment)
    }

    /**
     * padding by edges and an optional length. The later overload takes one EdgeInsets.
     */
    override fun padding(edges: Edge.Set, length: Double?): View {
        return super<View>.padding(edges, length)
    }

    override fun presentationDetents(detents: skip.lib.Set<PresentationDetent>, selection: Binding<PresentationDetent>): View {
        return super<View>.presentationDetents(detents, selection)
    }

    /**
     * Three Doubles give the axis, and both anchor and anchorZ are forwarded, so the rotation is
     * pinned to the given point.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, perspective: Double, anchorZ: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchor, perspective, anchorZ)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super<View>.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super<View>.safeAreaPadding(insets)
    }

    override fun scaleEffect(s: Double, anchor: UnitPoint): View {
        return super<View>.scaleEffect(s, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View {
        return super<View>.searchable(text, placement, prompt)
    }

    /**
     * The feedback is fixed and changes of trigger decide when it applies. T is inferred from the
     * trigger.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View {
        return super<View>.sensoryFeedback(feedback, trigger)
    }

    override fun <Item> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super<View>.sheet(item, onDismiss, content)
    }

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super<View>.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super<View>.toolbar(content)
    }

    /**
     * The spread operator passes the placements array on as separate arguments, because Kotlin
     * rejects an array given to a vararg parameter without it. For example, a call with two
     * placements reaches View with those same two, and a call with none forwards none.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarBackground(style, *placements)
    }

    /**
     * The vararg is spread the same way as in toolbarBackground above.
     */
    override fun toolbarBackgroundVisibility(visibility: skip.ui.Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarBackgroundVisibility(visibility, *placements)
    }

    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarColorScheme(scheme, *placements)
    }

    override fun toolbarVisibility(visibility: skip.ui.Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarVisibility(visibility, *placements)
    }

    override fun typeSelectEquivalent(key: LocalizedStringKey?): View {
        return super<View>.typeSelectEquivalent(key)
    }

    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View {
        return super<View>.accessibilityAction(kind, action)
    }

    /**
     * Keyed by an AccessibilityCustomContentKey with a String label.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, label: String, value: Any?): View {
        return super<View>.accessibilityCustomContent(key, label, value)
    }

    override fun accessibilityHint(text: skip.ui.Text): View {
        return super<View>.accessibilityHint(text)
    }

    override fun accessibilityLabel(text: skip.ui.Text, isDecorative: Boolean): View {
        return super<View>.accessibilityLabel(text, isDecorative)
    }

    /**
     * Unlike the LocalizedStringKey overload above, this one also forwards isDecorative.
     */
    override fun accessibilityValue(text: skip.ui.Text, isDecorative: Boolean): View {
        return super<View>.accessibilityValue(text, isDecorative)
    }

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View {
        return super<View>.alert(title, isPresented, actions, message)
    }

    override fun background(shape: Shape, style: FillStyle): View {
        return super<View>.background(shape, style)
    }

    override fun badge(key: LocalizedStringKey?): View {
        return super<View>.badge(key)
    }

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: () -> View): View {
        return super<View>.confirmationDialog(title, isPresented, titleVisibility, actions, message)
    }

    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(edges, insets, placement)
    }

    override fun contextMenu(menuItems: View): View {
        return super<View>.contextMenu(menuItems)
    }

    override fun dialogSuppressionToggle(text: skip.ui.Text, isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(text, isSuppressed)
    }

    /**
     * Unlike the earlier overload, items here is Any? and transform comes last. No preview is
     * passed.
     */
    override fun dragContainer(type: KClass<*>, id: Namespace.ID?, items: Any?, transform: (Any?) -> Any?): View {
        return super<View>.dragContainer(type, id, items, transform)
    }

    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, skip.lib.Error>) -> Unit, onDismiss: (() -> Unit)?): View {
        return super<View>.fileMover(isPresented, files, onCompletion, onDismiss)
    }

    /**
     * The only frame overload here that forwards an alignment.
     */
    override fun frame(minWidth: Double?, maxWidth: Double?, alignment: Alignment): View {
        return super<View>.frame(minWidth, maxWidth, alignment)
    }

    override fun help(text: skip.ui.Text): View {
        return super<View>.help(text)
    }

    /**
     * D is bound by the destination lambda's parameter type. The KClass argument is forwarded
     * without any check.
     */
    override fun <D> navigationDestination(for_: KClass<*>, destination: (D) -> View): View {
        return super<View>.navigationDestination(for_, destination)
    }

    /**
     * text is nullable and passes through as given.
     */
    override fun navigationSubtitle(text: skip.ui.Text?): View {
        return super<View>.navigationSubtitle(text)
    }

    override fun navigationTitle(key: LocalizedStringKey): View {
        return super<View>.navigationTitle(key)
    }

    override fun <V> onChange(value: V, initial: Boolean, action: () -> Unit): View {
        return super<View>.onChange(value, initial, action)
    }

    override fun overlay(content: ShapeStyle, edges: Edge.Set): View {
        return super<View>.overlay(content, edges)
    }

    override fun padding(insets: EdgeInsets): View {
        return super<View>.padding(insets)
    }

    override fun scaleEffect(size: CGSize, anchor: UnitPoint): View {
        return super<View>.scaleEffect(size, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, key: LocalizedStringKey): View {
        return super<View>.searchable(text, placement, key)
    }

    /**
     * The condition receives old and new trigger values.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T, condition: (T, T) -> Boolean): View {
        return super<View>.sensoryFeedback(feedback, trigger, condition)
    }

    override fun toolbar(visibility: skip.ui.Visibility): View {
        return super<View>.toolbar(visibility)
    }

    override fun toolbarBackground(visibility: skip.ui.Visibility): View {
        return super<View>.toolbarBackground(visibility)
    }

    override fun typeSelectEquivalent(text: skip.ui.Text?): View {
        return super<View>.typeSelectEquivalent(text)
    }

    override fun accessibilityAction(key: LocalizedStringKey, action: () -> Unit): View {
        return super<View>.accessibilityAction(key, action)
    }

    /**
     * The parameter order is key, value, label, with value as a LocalizedStringResource and label
     * as Any?. They are forwarded in that same order.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: LocalizedStringResource, label: Any?): View {
        return super<View>.accessibilityCustomContent(key, value, label)
    }
    /**
     * Both type arguments are written out because ID appears in no parameter, so Kotlin cannot
     * infer it. Once one type argument is explicit, Kotlin requires EntryModel to be given as
     * well.
     */
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: skip.lib.Array<EntryModel>, entryLabel: Any?, entryID: Any?): View {
        return super<View>.accessibilityRotor<EntryModel, ID>(label, entries, entryLabel, entryID)
    }
}
