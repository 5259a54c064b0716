/*
 * Declares a view value whose only constructor input is an optional SoloTrainingInput and which
 * keeps private session state: a three-stage Phase, a start instant, elapsed counters, a script
 * and segment position, and a pending TaskWork handle. Its rendered content comes from Body, which
 * returns `view` on every read. Every modifier override below passes its arguments unchanged to
 * the View default and returns that result, so none of them reads or writes the session fields.
 * Because this is a data class, equality, hashCode and copy look only at `input`; the private
 * fields are not compared, and a copy starts them again from their initial values.
 */
package hello.skip

import skip.foundation.LocalizedStringResource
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
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.FillStyle
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.HorizontalEdge
import skip.ui.KeyboardShortcut
import skip.ui.LocalizedStringKey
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
import kotlin.reflect.KClass

/**
 * Because input defaults to null, SoloTrainingView() with no arguments is a valid call. Whatever
 * input is, each new instance starts in Generating with null start time and index and zeroed
 * counters.
 */
data class SoloTrainingView(
    val input: SoloTrainingInput? = null
): View, MutableStruct {

    /**
     * Starts in Generating. Phase ordering comes from declaration order, so comparisons treat
     * Generating as before Running and Running as before Complete.
     */
    private var phase: Phase = Phase.Generating
    /**
     * Null until a start instant is stored, so any reader has to handle the not-yet-started case
     * before doing arithmetic on it.
     */
    private var startTime: kotlinx.datetime.Instant? = null
    /**
     * A plain Int elapsed count that starts at 0 and is not nullable, unlike startTime.
     */
    private var lastElapsed: skip.lib.Int = 0
    /**
     * Starts null rather than 0, so "no index" is kept apart from index 0 and must be checked
     * separately.
     */
    private var scriptIndex: skip.lib.Int? = null
    /**
     * Non-null and starting at 0, unlike scriptIndex, so it always holds a usable integer.
     */
    private var segmentIndex: skip.lib.Int = 0
    /**
     * Same Int type and zero start as lastElapsed, so the two counters can be compared or
     * subtracted directly.
     */
    private var segmentStartElapsed: skip.lib.Int = 0
    /**
     * Nullable handle to a task; null means no work is currently held.
     */
    private var advanceWork: skip.lib.TaskWork? = null

    /**
     * Gives Phase both an ordering and a stable integer raw value, so it can be compared and
     * rebuilt from an Int.
     */
    enum class Phase: skip.lib.Enum<Phase> {
        Generating,
        Running,
        Complete;

        /**
         * Compares by ordinal, so the result follows the order in which the entries are declared.
         * Reordering the entries changes comparisons but leaves rawValue alone.
         */
        override fun compare(other: Phase): Int = ordinal.compareTo(other.ordinal)

        /**
         * Uses an explicit raw value instead of the ordinal. Today the two happen to match
         * (Generating is 0, Complete is 2), but stored raw values stay valid even if the
         * declaration order changes.
         */
        override val rawValue: Int
            get() {
                // The when covers all three entries and has no else branch. Adding a fourth entry
                // will not compile until it gets a raw value here.
                val result = when (this) {
                    Phase.Generating -> 0
                    Phase.Running -> 1
                    Phase.Complete -> 2
                }
                return result
            }

        companion object {

            /**
             * Inverse of rawValue: init(1) gives Running, while init(3) or init(-1) gives null.
             * For every entry p, init(p.rawValue) gives back p.
             */
            fun init(rawValue: Int): Phase? {
                return when (rawValue) {
                    0 -> Phase.Generating
                    1 -> Phase.Running
                    2 -> Phase.Complete
                    else -> null
                }
            }
        }
    }

    /**
     * A getter with no backing field, so `view` is read again on each access rather than cached.
     */
    override val Body: View
        get() = view

    /**
     * The result is exactly what the View default returns; this override adds nothing of its own.
     */
    override fun pickerStyle(style: PickerStyle): View {
        return super.pickerStyle(style)
    }

    /**
     * Item is inferred at the call site from the binding and the content lambda, and is passed
     * through with value and edge without being inspected.
     */
    @kotlin.c
    override fun <Item> popover_3(binding: Binding<Item?>, value: Any?, edge: Edge, content: (Item) -> View): View {
        return super.popover_3(binding, value, edge, content)
    }

    override fun position(point: CGPoint): View {
        return super.position(point)
    }

    override fun preferredColorScheme(scheme: ColorScheme): View {
        return super.preferredColorScheme(scheme)
    }

    @kotlin.c
    override fun presentationBackground(style: ShapeStyle): View {
        return super.presentationBackground(style)
    }

    /**
     * Both adaptations go to super in the order received, so swapping them at a call site swaps
     * their roles.
     */
    @kotlin.c
    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation, adaptation1: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(adaptation, adaptation1)
    }

    /**
     * Set-only overload; a later overload also takes a selection binding for the chosen detent.
     */
    override fun presentationDetents(set: Set<PresentationDetent>): View {
        return super.presentationDetents(set)
    }

    override fun presentationDragIndicator(visibility: Visibility): View {
        return super.presentationDragIndicator(visibility)
    }

    override fun progressViewStyle(style: ProgressViewStyle): View {
        return super.progressViewStyle(style)
    }

    override fun redacted(reasons: RedactionReasons): View {
        return super.redacted(reasons)
    }

    @kotlin.c
    override fun renameAction(action: () -> Unit): View {
        return super.renameAction(action)
    }

    /**
     * This overload takes an Int axis tuple and a single Double. A later one takes a Double tuple,
     * an anchor and two Doubles, and the compiler picks between them by argument count and types.
     */
    override fun rotation3DEffect(angle: Angle, tuple: Tuple3<Int, Int, Int>, d: Double): View {
        return super.rotation3DEffect(angle, tuple, d)
    }

    override fun rotationEffect(angle: Angle): View {
        return super.rotationEffect(angle)
    }

    /**
     * spacing is nullable and is forwarded as given, null included. The content lambda is passed
     * on without being called here.
     */
    @kotlin.c
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    /**
     * Same parameter shape as safeAreaBar, forwarded the same way with nullable spacing untouched.
     */
    @kotlin.c
    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    /**
     * Edge-set form taking a nullable length; a later overload takes EdgeInsets instead.
     */
    @kotlin.c
    override fun safeAreaPadding(set: Edge.Set, length: Double?): View {
        return super.safeAreaPadding(set, length)
    }

    /**
     * Takes separate x and y factors plus an anchor; the two-argument overload further down
     * applies one scale to both axes.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, y, anchor)
    }

    @kotlin.c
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
     * Both the visibility and the axis set are passed through, so which axes are affected is
     * decided entirely by the caller.
     */
    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View {
        return super.scrollIndicators(visibility, axes)
    }

    @kotlin.c
    override fun scrollIndicatorsFlash(flag: Boolean): View {
        return super.scrollIndicatorsFlash(flag)
    }

    /**
     * The binding is typed Any?, so any position value, null included, reaches super unchanged.
     */
    override fun scrollPosition(binding: Binding<Any?>, anchor: UnitPoint): View {
        return super.scrollPosition(binding, anchor)
    }

    /**
     * Plain String prompt; an overload further down takes a LocalizedStringResource in that slot.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, prompt: String): View {
        return super.searchable(binding, placement, prompt)
    }

    @kotlin.c
    override fun sectionIndexLabel(text: Text): View {
        return super.sectionIndexLabel(text)
    }

    /**
     * The selector gets old and new values and returns an optional feedback. The later overload
     * instead takes one fixed SensoryFeedback and a value.
     */
    override fun <T> sensoryFeedback(value: T, selector: (T, T) -> skip.ui.SensoryFeedback?): View {
        return super.sensoryFeedback(value, selector)
    }

    /**
     * Boolean-binding form of sheet; the later overload binds an optional Item and passes the
     * unwrapped Item to content. onDismiss may be null.
     */
    override fun sheet(binding: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(binding, onDismiss, content)
    }

    /**
     * Generic over the gesture value V, which is inferred from the Gesture argument and forwarded
     * along with the flag.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, flag: Boolean): View {
        return super.simultaneousGesture(gesture, flag)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    @kotlin.c
    override fun symbolEffect(value: Any?, other: Any?, flag: Boolean): View {
        return super.symbolEffect(value, other, flag)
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
     * The suspend action is only handed on here, never invoked. This form carries a value next to
     * the priority, while the later overload takes just priority and action.
     */
    override fun task(value: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(value, priority, action)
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

    /**
     * The parameter is nullable, and a null autocapitalization is forwarded as null rather than
     * being replaced.
     */
    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View {
        return super.textInputAutocapitalization(autocapitalization)
    }

    @kotlin.c
    override fun tint(style: ShapeStyle): View {
        return super.tint(style)
    }

    /**
     * Title and view form; the later toolbar(content) overload takes a builder lambda instead.
     */
    override fun toolbar(title: String, view: View): View {
        return super.toolbar(title, view)
    }

    /**
     * Placements come as a nullable Array<Int> here, in contrast to the vararg ToolbarPlacement
     * overload further down.
     */
    override fun toolbarBackground(style: ShapeStyle, placements: Array<Int>?): View {
        return super.toolbarBackground(style, placements)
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

    @kotlin.c
    override fun typeSelectEquivalent(resource: LocalizedStringResource): View {
        return super.typeSelectEquivalent(resource)
    }

    /**
     * The action takes an Any argument and is forwarded together with the activity type string and
     * flag.
     */
    @kotlin.c
    override fun userActivity(activityType: String, flag: Boolean, action: (Any) -> Unit): View {
        return super.userActivity(activityType, flag, action)
    }

    /**
     * The resource is nullable, and a null resource goes through as is; the later overload takes
     * an AccessibilityActionKind instead.
     */
    @kotlin.c
    override fun accessibilityAction(resource: LocalizedStringResource?, action: () -> Unit): View {
        return super.accessibilityAction(resource, action)
    }

    @kotlin.c
    override fun accessibilityCustomContent(resource: LocalizedStringResource, text: Text, value: Any?): View {
        return super.accessibilityCustomContent(resource, text, value)
    }

    override fun accessibilityHint(key: LocalizedStringKey): View {
        return super.accessibilityHint(key)
    }

    override fun accessibilityLabel(key: LocalizedStringKey, flag: Boolean): View {
        return super.accessibilityLabel(key, flag)
    }

    /**
     * EntryModel is inferred from the entries array, which is forwarded together with name and
     * value.
     */
    @kotlin.c
    override fun <EntryModel> accessibilityRotor(name: String, entries: Array<EntryModel>, value: Any?): View {
        return super.accessibilityRotor(name, entries, value)
    }

    override fun accessibilityValue(key: LocalizedStringKey): View {
        return super.accessibilityValue(key)
    }

    /**
     * Single-actions form; the later alert overload adds a second lambda, and Kotlin picks between
     * them by lambda count.
     */
    override fun alert(title: String, binding: Binding<Boolean>, actions: () -> View): View {
        return super.alert(title, binding, actions)
    }

    override fun aspectRatio(size: CGSize, mode: ContentMode): View {
        return super.aspectRatio(size, mode)
    }

    override fun background(set: Edge.Set): View {
        return super.background(set)
    }

    @kotlin.c
    override fun badge(resource: LocalizedStringResource): View {
        return super.badge(resource)
    }

    /**
     * Single-actions form with a visibility; the overload further down takes a second actions
     * lambda.
     */
    override fun confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(title, binding, visibility, actions)
    }

    /**
     * The length lambda receives a Double and an Axis and returns a Double. It is passed through
     * and not called here.
     */
    @kotlin.c
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, skip.ui.Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(set: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(set, length, placement)
    }

    @kotlin.c
    override fun <I> contextMenu(type: KClass<I>, menu: (Set<I>) -> View, action: ((Set<I>) -> Unit)?): View {
        return super.contextMenu(type, menu, action)
    }

    @kotlin.c
    override fun dialogSuppressionToggle(key: LocalizedStringKey, binding: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(key, binding)
    }

    /**
     * toCollection is nullable and forwarded as given; transform, id and items are passed in their
     * declared order.
     */
    @kotlin.c
    override fun dragContainer(type: KClass<Any>, transform: (Any) -> Any, id: skip.ui.Namespace.ID, items: Array<Any>, toCollection: ((Array<Any>) -> Collection<*>)?): View {
        return super.dragContainer(type, transform, id, items, toCollection)
    }

    /**
     * update takes the same V as value, so the compiler ties the two to one type before
     * forwarding.
     */
    override fun <V> environment(update: (V) -> Unit, value: V, flag: Boolean): View {
        return super.environment(update, value, flag)
    }

    /**
     * onCompletion receives a Result carrying either a URL array or a skip.lib.Error. A later
     * overload adds an optional onDismiss.
     */
    @kotlin.c
    override fun fileMover(binding: Binding<Boolean>, urls: Collection<skip.foundation.URL>, onCompletion: (Result<Array<skip.foundation.URL>, skip.lib.Error>) -> Unit): View {
        return super.fileMover(binding, urls, onCompletion)
    }

    @kotlin.c
    override fun foregroundStyle(style: ShapeStyle, style1: ShapeStyle, style2: ShapeStyle): View {
        return super.foregroundStyle(style, style1, style2)
    }

    /**
     * Width and height are nullable and are forwarded as they are. The two trailing strings are
     * also passed through unread.
     */
    override fun frame(width: Double?, height: Double?, value: String, value1: String): View {
        return super.frame(width, height, value, value1)
    }

    override fun <Item> fullScreenCover(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.fullScreenCover(binding, onDismiss, content)
    }

    @kotlin.c
    override fun help(key: LocalizedStringKey): View {
        return super.help(key)
    }

    @kotlin.c
    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    /**
     * Kotlin IntRange is closed, so a range such as 1..3 includes both 1 and 3 when it reaches
     * super.
     */
    @kotlin.c
    override fun lineLimit(limit: IntRange): View {
        return super.lineLimit(limit)
    }

    override fun mask(view: View, alignment: Alignment): View {
        return super.mask(view, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    /**
     * Presentation is expressed as a getter and a setter function instead of a Binding, and both
     * are forwarded with the destination.
     */
    override fun navigationDestination(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(isPresented, setPresented, destination)
    }

    override fun navigationDestinationLayoutHints(type: KClass<Any>, text: Text, mode: ToolbarTitleDisplayMode?): View {
        return super.navigationDestinationLayoutHints(type, text, mode)
    }

    @kotlin.c
    override fun navigationSubtitle(key: LocalizedStringKey): View {
        return super.navigationSubtitle(key)
    }

    @kotlin.c
    override fun navigationTitle(binding: Binding<String>): View {
        return super.navigationTitle(binding)
    }

    /**
     * The action gets two V values. The overload at the end of the class takes a flag and a
     * no-argument action instead.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    /**
     * The Int form of overlay; a later overload pairs the style with an Edge.Set.
     */
    override fun overlay(style: ShapeStyle, value: Int): View {
        return super.overlay(style, value)
    }

    /**
     * length is nullable and is forwarded unchanged with the edge set.
     */
    override fun padding(set: Edge.Set, length: Double?): View {
        return super.padding(set, length)
    }

    @kotlin.c
    override fun presentationDetents(set: Set<PresentationDetent>, selection: Binding<PresentationDetent?>): View {
        return super.presentationDetents(set, selection)
    }

    /**
     * Five-argument overload; the Double tuple together with the anchor keeps it separate from the
     * Int-tuple form above.
     */
    override fun rotation3DEffect(angle: Angle, tuple: Tuple3<Double, Double, Double>, anchor: UnitPoint, d1: Double, d2: Double): View {
        return super.rotation3DEffect(angle, tuple, anchor, d1, d2)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super.rotationEffect(angle, anchor)
    }

    @kotlin.c
    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super.safeAreaPadding(insets)
    }

    /**
     * One factor for both axes, unlike the x and y overload above.
     */
    override fun scaleEffect(scale: Double, anchor: UnitPoint): View {
        return super.scaleEffect(scale, anchor)
    }

    /**
     * Resource-based prompt, so calls passing a LocalizedStringResource bind here and not to the
     * String form.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, resource: LocalizedStringResource): View {
        return super.searchable(binding, placement, resource)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, value: T): View {
        return super.sensoryFeedback(feedback, value)
    }

    /**
     * Item-binding sheet; content receives an Item, while the Boolean form above takes a
     * no-argument builder.
     */
    override fun <Item> sheet(binding: Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(binding, onDismiss, content)
    }

    /**
     * Priority-only task, with no value beside it; the suspend action is forwarded without being
     * run.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator is needed to pass the received array on as vararg elements. A call with
     * no placements forwards an empty array.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }

    /**
     * Spreads placements into super the same way toolbarBackground does, so zero placements is
     * allowed.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *placements)
    }

    /**
     * Same spread forwarding, with the color scheme passed ahead of the placements.
     */
    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View {
        return super.toolbarColorScheme(scheme, *placements)
    }

    /**
     * Same spread forwarding, with the visibility passed ahead of the placements.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    @kotlin.c
    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    /**
     * Kind-based form: an AccessibilityActionKind picks the action slot, unlike the resource form
     * above.
     */
    @kotlin.c
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View {
        return super.accessibilityAction(kind, action)
    }

    /**
     * Key-and-name form of custom content; value is Any? and may be null.
     */
    @kotlin.c
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, name: String, value: Any?): View {
        return super.accessibilityCustomContent(key, name, value)
    }

    override fun accessibilityHint(text: Text): View {
        return super.accessibilityHint(text)
    }

    /**
     * Text label with a flag, forwarded together; the key-based overload above takes a
     * LocalizedStringKey.
     */
    override fun accessibilityLabel(text: Text, flag: Boolean): View {
        return super.accessibilityLabel(text, flag)
    }

    /**
     * ID does not appear in any parameter type, so Kotlin cannot infer it. Callers must spell out
     * both type arguments explicitly.
     */
    @kotlin.c
    override fun <EntryModel, ID> accessibilityRotor(name: String, entries: Array<EntryModel>, value: Any?, id: Any?): View {
        return super.accessibilityRotor(name, entries, value, id)
    }

    override fun accessibilityValue(text: Text, flag: Boolean): View {
        return super.accessibilityValue(text, flag)
    }

    /**
     * Two action lambdas are passed in the order received, so swapping them at the call site swaps
     * their roles.
     */
    override fun alert(title: String, binding: Binding<Boolean>, actions: () -> View, actions1: () -> View): View {
        return super.alert(title, binding, actions, actions1)
    }

    /**
     * A shape paired with a FillStyle, unlike the edge-set background overload above.
     */
    override fun background(shape: Shape, style: FillStyle): View {
        return super.background(shape, style)
    }

    override fun badge(key: LocalizedStringKey): View {
        return super.badge(key)
    }

    /**
     * Two-lambda confirmation dialog, forwarding both lambdas in order along with visibility.
     */
    override fun confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, actions: () -> View, actions1: () -> View): View {
        return super.confirmationDialog(title, binding, visibility, actions, actions1)
    }

    /**
     * Insets form of contentMargins; the overload above takes a nullable length instead.
     */
    override fun contentMargins(set: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super.contentMargins(set, insets, placement)
    }

    override fun contextMenu(view: View): View {
        return super.contextMenu(view)
    }

    @kotlin.c
    override fun dialogSuppressionToggle(text: Text, binding: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(text, binding)
    }

    /**
     * Value comes before transform in this overload, the reverse of the earlier dragContainer, so
     * argument order decides which one is chosen.
     */
    @kotlin.c
    override fun dragContainer(type: KClass<Any>, id: skip.ui.Namespace.ID, value: Any?, transform: (Any) -> Any): View {
        return super.dragContainer(type, id, value, transform)
    }

    /**
     * Adds a nullable onDismiss to the earlier fileMover shape; null is forwarded unchanged.
     */
    @kotlin.c
    override fun fileMover(binding: Binding<Boolean>, urls: Collection<skip.foundation.URL>, onCompletion: (Result<Array<skip.foundation.URL>, skip.lib.Error>) -> Unit, onDismiss: (() -> Unit)?): View {
        return super.fileMover(binding, urls, onCompletion, onDismiss)
    }

    /**
     * Alignment form of frame, with nullable width and height passed as they are.
     */
    override fun frame(width: Double?, height: Double?, alignment: Alignment): View {
        return super.frame(width, height, alignment)
    }

    @kotlin.c
    override fun help(text: Text): View {
        return super.help(text)
    }

    /**
     * D is fixed by the KClass argument, and destination builds a view from a value of that type.
     */
    override fun <D> navigationDestination(type: KClass<D>, destination: (D) -> View): View {
        return super.navigationDestination(type, destination)
    }

    @kotlin.c
    override fun navigationSubtitle(text: Text): View {
        return super.navigationSubtitle(text)
    }

    override fun navigationTitle(key: LocalizedStringKey): View {
        return super.navigationTitle(key)
    }

    /**
     * Flag-and-action form: the action takes no arguments, so it cannot see the old or new value.
     */
    override fun <V> onChange(value: V, flag: Boolean, action: () -> Unit): View {
        return super.onChange(value, flag, action)
    }

    /**
     * Edge-set form of overlay, in contrast to the Int form above.
     */
    override fun overlay(style: ShapeStyle, set: Edge.Set): View {
        return super.overlay(style, set)
    }
}
