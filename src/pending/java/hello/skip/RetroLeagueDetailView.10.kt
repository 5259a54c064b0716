/*
 * Declares a Skip UI view type that is also a MutableStruct, and every function it overrides hands
 * its work straight back to a supertype. Each modifier override passes its arguments unchanged to
 * the View default and returns that result, whether it sets scroll, search, toolbar, text,
 * accessibility, gesture or layout options. A chain such as view.tint(c).zIndex(1.0) therefore
 * behaves exactly as the inherited members would. Rendering follows the same path: Compose gives
 * its ComposeContext to View's Compose and returns the ComposeResult it gets back. The only state
 * is a private callback with a no-op default and the nullable supdate hook, and willmutate is
 * pinned to MutableStruct's implementation.
 */
package hello.skip

import androidx.compose.ui.Modifier
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.Result
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Animation
import skip.ui.AnyTransition
import skip.ui.Axis
import skip.ui.BadgeProminence
import skip.ui.Binding
import skip.ui.BlendMode
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ColorRenderingMode
import skip.ui.ColorScheme
import skip.ui.CompletionHandler
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMode
import skip.ui.DatePickerStyle
import skip.ui.DynamicTypeSize
import skip.ui.Edge
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.ListSectionSpacing
import skip.ui.ListStyle
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.SafeAreaRegions
import skip.ui.ScrollEdgeEffectStyle
import skip.ui.ScrollTargetBehavior
import skip.ui.SearchToolbarBehavior
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SpringLoadingBehavior
import skip.ui.SymbolColorRenderingMode
import skip.ui.SymbolRenderingMode
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.TextInputFormattingControlPlacement
import skip.ui.TextSelectability
import skip.ui.ToggleStyle
import skip.ui.ToolbarRole
import skip.ui.UIKeyboardType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility
import kotlin.reflect.KClass

/**
 * No constructor parameters are declared, so instances come from the no-argument constructor and
 * start with the default field values below.
 */
class RetroLeagueDetailView : View, MutableStruct {

    /**
     * Holds a callback whose default is an empty lambda, so the property is non-null from
     * construction and invoking it before any assignment does nothing.
     */
    private var onExitToMain: () -> Unit = {}

    /**
     * Backs the supdate property declared by MutableStruct. It starts null, and because it is a
     * plain var, each assignment replaces the earlier callback rather than chaining to it.
     */
    override var supdate: ((Any?) -> Unit)? = null

    @Suppress("NAME_SHADOWING")
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, set: Edge.Set): View {
        return super.scrollEdgeEffectStyle(style, set)
    }

    /**
     * mode and axes are raw Ints. This class does no mapping or range check, so a value such as 0
     * or -1 reaches super exactly as passed.
     */
    @Suppress("NAME_SHADOWING")
    override fun scrollIndicators(mode: Int, axes: Int): View {
        return super.scrollIndicators(mode, axes)
    }

    /**
     * trigger is typed Any? and forwarded as the same reference, null included. This class never
     * compares an old trigger with a new one.
     */
    @Suppress("NAME_SHADOWING")
    override fun scrollIndicatorsFlash(trigger: Any?): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The get and set lambdas are passed along without being called, so neither runs as part of
     * this method. When they run is decided in super.
     */
    @Suppress("NAME_SHADOWING")
    override fun scrollPosition(get: () -> Any?, set: (Any?) -> Unit): View {
        return super.scrollPosition(get, set)
    }

    /**
     * Both true and false are forwarded; false is not filtered out here.
     */
    @Suppress("NAME_SHADOWING")
    override fun scrollTarget(isTarget: Boolean): View {
        return super.scrollTarget(isTarget)
    }

    @Suppress("NAME_SHADOWING")
    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super.scrollTargetBehavior(behavior)
    }

    @Suppress("NAME_SHADOWING")
    override fun scrollTargetLayout(isLayout: Boolean): View {
        return super.scrollTargetLayout(isLayout)
    }

    @Suppress("NAME_SHADOWING")
    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super.searchToolbarBehavior(behavior)
    }

    /**
     * Takes a getter/setter pair instead of a Binding. Both closures and the prompt go to super
     * untouched, so the search string stays stored wherever the caller's closures point.
     */
    @Suppress("NAME_SHADOWING")
    override fun searchable(get: () -> String, set: (String) -> Unit, prompt: Text): View {
        return super.searchable(get, set, prompt)
    }

    /**
     * Keeps the supertype member's _2-suffixed name. The actions builder is not invoked here.
     */
    @Suppress("NAME_SHADOWING")
    override fun sectionActions_2(actions: () -> View): View {
        return super.sectionActions_2(actions)
    }

    @Suppress("NAME_SHADOWING")
    override fun sectionIndexLabel(label: String): View {
        return super.sectionIndexLabel(label)
    }

    @Suppress("NAME_SHADOWING")
    override fun selectionDisabled(isDisabled: Boolean): View {
        return super.selectionDisabled(isDisabled)
    }

    @Suppress("NAME_SHADOWING")
    override fun sensoryFeedback(feedback: Int, trigger: Any?): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    /**
     * closure maps a pair of Any? values to an Int. It is handed to super as-is, so this class
     * never calls it or checks its result.
     */
    @Suppress("NAME_SHADOWING")
    override fun sensoryFeedbackClosure(trigger: Any?, closure: (Any?, Any?) -> Int): View {
        return super.sensoryFeedbackClosure(trigger, closure)
    }

    /**
     * No range checks apply. A call such as shadow(color, 4.0, 0.0, 2.0) reaches super with radius
     * 4.0, x 0.0 and y 2.0, and negative offsets pass just as readily.
     */
    @Suppress("NAME_SHADOWING")
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super.shadow(color, radius, x, y)
    }

    /**
     * Three separate callbacks and an already built content View are forwarded. None is invoked
     * here, and isPresented is read only by whatever super does with it.
     */
    @Suppress("NAME_SHADOWING")
    override fun sheet(isPresented: () -> Boolean, onDismiss: (Boolean) -> Unit, onCancel: () -> Unit, content: View): View {
        return super.sheet(isPresented, onDismiss, onCancel, content)
    }

    /**
     * V is inferred from the gesture argument and carried into the super call, so the gesture's
     * value type stays intact.
     */
    @Suppress("NAME_SHADOWING")
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super.simultaneousGesture(gesture, mask)
    }

    /**
     * Like the other speech settings that follow, pitch goes straight to super with no clamping,
     * so 2.0 or -1.0 arrive unchanged.
     */
    @Suppress("NAME_SHADOWING")
    override fun speechAdjustedPitch(pitch: Double): View {
        return super.speechAdjustedPitch(pitch)
    }

    @Suppress("NAME_SHADOWING")
    override fun speechAlwaysIncludesPunctuation(includes: Boolean): View {
        return super.speechAlwaysIncludesPunctuation(includes)
    }

    @Suppress("NAME_SHADOWING")
    override fun speechAnnouncementsQueued(queued: Boolean): View {
        return super.speechAnnouncementsQueued(queued)
    }

    @Suppress("NAME_SHADOWING")
    override fun speechSpellsOutCharacters(spells: Boolean): View {
        return super.speechSpellsOutCharacters(spells)
    }

    @Suppress("NAME_SHADOWING")
    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super.springLoadingBehavior(behavior)
    }

    @Suppress("NAME_SHADOWING")
    override fun statusBarHidden(isHidden: Boolean): View {
        return super.statusBarHidden(isHidden)
    }

    /**
     * The flag, line pattern and color travel together. Turning the line off still passes the
     * pattern and color along.
     */
    @Suppress("NAME_SHADOWING")
    override fun strikethrough(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color): View {
        return super.strikethrough(isActive, pattern, color)
    }

    @Suppress("NAME_SHADOWING")
    override fun subcomposeAsyncImage(isEnabled: Boolean): View {
        return super.subcomposeAsyncImage(isEnabled)
    }

    /**
     * label is a plain Int code. Which codes mean anything is left to super.
     */
    @Suppress("NAME_SHADOWING")
    override fun submitLabel(label: Int): View {
        return super.submitLabel(label)
    }

    @Suppress("NAME_SHADOWING")
    override fun submitScope(isScope: Boolean): View {
        return super.submitScope(isScope)
    }

    /**
     * edge is an Int and content a prebuilt View. allowsFullSwipe is forwarded whether it is true
     * or false.
     */
    @Suppress("NAME_SHADOWING")
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    @Suppress("NAME_SHADOWING")
    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super.symbolColorRenderingMode(mode)
    }

    /**
     * effect, value and options are all untyped Any?. No casting happens here, so a mismatched
     * type can only show up in super.
     */
    @Suppress("NAME_SHADOWING")
    override fun symbolEffect(effect: Any?, value: Any?, options: Any?): View {
        return super.symbolEffect(effect, value, options)
    }

    @Suppress("NAME_SHADOWING")
    override fun symbolEffectsRemoved(isRemoved: Boolean): View {
        return super.symbolEffectsRemoved(isRemoved)
    }

    @Suppress("NAME_SHADOWING")
    override fun symbolRenderingMode(mode: SymbolRenderingMode): View {
        return super.symbolRenderingMode(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View {
        return super.symbolVariableValueMode(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun symbolVariant(variant: Int): View {
        return super.symbolVariant(variant)
    }

    @Suppress("NAME_SHADOWING")
    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super.tabBarMinimizeBehavior(behavior)
    }

    /**
     * content is a builder closure rather than a View, and it is passed on without being called.
     */
    @Suppress("NAME_SHADOWING")
    override fun tabItem(content: () -> View): View {
        return super.tabItem(content)
    }

    @Suppress("NAME_SHADOWING")
    override fun tabPlacement(placement: TabPlacement): View {
        return super.tabPlacement(placement)
    }

    @Suppress("NAME_SHADOWING")
    override fun tabViewBottomAccessory(content: () -> View): View {
        return super.tabViewBottomAccessory(content)
    }

    /**
     * A null index is forwarded as null; this class substitutes no default.
     */
    @Suppress("NAME_SHADOWING")
    override fun tabViewStyle(style: Int, index: Int?): View {
        return super.tabViewStyle(style, index)
    }

    /**
     * transitions maps options to options. Super receives it unapplied, so the options it edits
     * are chosen there.
     */
    @Suppress("NAME_SHADOWING")
    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super.tabViewTransitions(transitions)
    }

    @Suppress("NAME_SHADOWING")
    override fun tableColumnHeaders(visibility: Visibility): View {
        return super.tableColumnHeaders(visibility)
    }

    @Suppress("NAME_SHADOWING")
    override fun tableStyle(style: TableStyle): View {
        return super.tableStyle(style)
    }

    /**
     * value may be null or of any type. The same reference is forwarded, so tag identity and
     * equality depend only on the caller's object.
     */
    @Suppress("NAME_SHADOWING")
    override fun tag(value: Any?): View {
        return super.tag(value)
    }

    /**
     * The action takes a CompletionHandler when super runs it. This override neither starts the
     * action nor links it to id.
     */
    @Suppress("NAME_SHADOWING")
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View {
        return super.task(id, action)
    }

    @Suppress("NAME_SHADOWING")
    override fun textCase(value: Text.Case): View {
        return super.textCase(value)
    }

    @Suppress("NAME_SHADOWING")
    override fun textContentType(type: Int): View {
        return super.textContentType(type)
    }

    @Suppress("NAME_SHADOWING")
    override fun textEditorStyle(style: Int): View {
        return super.textEditorStyle(style)
    }

    /**
     * The four insets are forwarded in top, leading, bottom, trailing order. All are Double, so
     * swapped arguments at a call site cannot be caught here.
     */
    @Suppress("NAME_SHADOWING")
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super.textFieldContentPadding(top, leading, bottom, trailing)
    }

    @Suppress("NAME_SHADOWING")
    override fun textFieldStyle(style: Int): View {
        return super.textFieldStyle(style)
    }

    /**
     * A null mode is forwarded unchanged.
     */
    @Suppress("NAME_SHADOWING")
    override fun textInputAutocapitalization(mode: Int?): View {
        return super.textInputAutocapitalization(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set): View {
        return super.textInputFormattingControlVisibility(visibility, placements)
    }

    /**
     * The scale and the isScaled flag go together, so passing false still sends the scale value.
     */
    @Suppress("NAME_SHADOWING")
    override fun textScale(scale: Text.Scale, isScaled: Boolean): View {
        return super.textScale(scale, isScaled)
    }

    @Suppress("NAME_SHADOWING")
    override fun textSelection(selectability: TextSelectability): View {
        return super.textSelection(selectability)
    }

    @Suppress("NAME_SHADOWING")
    override fun tint(color: Color): View {
        return super.tint(color)
    }

    @Suppress("NAME_SHADOWING")
    override fun toggleStyle(style: ToggleStyle): View {
        return super.toggleStyle(style)
    }

    /**
     * title is a plain String and content a closure; neither is changed or called here.
     */
    @Suppress("NAME_SHADOWING")
    override fun toolbar(title: String, content: () -> View): View {
        return super.toolbar(title, content)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarBackground(style: ShapeStyle): View {
        return super.toolbarBackground(style)
    }

    /**
     * edges is a skip.lib.Array of nullable Ints, not a Kotlin array, and its type allows null
     * entries.
     */
    @Suppress("NAME_SHADOWING")
    override fun toolbarBackgroundVisibility(visibility: Int, edges: Array<Int?>): View {
        return super.toolbarBackgroundVisibility(visibility, edges)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarColorScheme(scheme: Int?, edges: Array<Int?>): View {
        return super.toolbarColorScheme(scheme, edges)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarRole(role: ToolbarRole): View {
        return super.toolbarRole(role)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarTitleDisplayMode(mode: Int): View {
        return super.toolbarTitleDisplayMode(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarTitleMenu(content: () -> View): View {
        return super.toolbarTitleMenu(content)
    }

    @Suppress("NAME_SHADOWING")
    override fun toolbarVisibility(visibility: Int, bars: Array<Int?>): View {
        return super.toolbarVisibility(visibility, bars)
    }

    @Suppress("NAME_SHADOWING")
    override fun tracking(distance: Double): View {
        return super.tracking(distance)
    }

    @Suppress("NAME_SHADOWING")
    override fun transformEffect(effect: Any?): View {
        return super.transformEffect(effect)
    }

    /**
     * The transform edits an InOut<V> in place instead of returning a value. V and keyPath reach
     * super unchecked.
     */
    @Suppress("NAME_SHADOWING")
    override fun <V> transformEnvironment(keyPath: Any?, transform: (InOut<V>) -> Unit): View {
        return super.transformEnvironment(keyPath, transform)
    }

    @Suppress("NAME_SHADOWING")
    override fun transition(transition: AnyTransition): View {
        return super.transition(transition)
    }

    @Suppress("NAME_SHADOWING")
    override fun truncationMode(mode: Text.TruncationMode): View {
        return super.truncationMode(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun typeSelectEquivalent(equivalent: String): View {
        return super.typeSelectEquivalent(equivalent)
    }

    /**
     * Takes the same three arguments as strikethrough, in the same order.
     */
    @Suppress("NAME_SHADOWING")
    override fun underline(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color): View {
        return super.underline(isActive, pattern, color)
    }

    /**
     * Takes no arguments; the result is just View's unredacted form of this view.
     */
    @Suppress("NAME_SHADOWING")
    override fun unredacted(): View {
        return super.unredacted()
    }

    /**
     * P ties value to the first parameter of update, so the type system keeps them the same type.
     * Both are forwarded as given.
     */
    @Suppress("NAME_SHADOWING")
    override fun <P> userActivity(activityType: String, value: P, update: (P, Any?) -> Unit): View {
        return super.userActivity(activityType, value, update)
    }

    /**
     * The super call is qualified with MutableStruct, so it resolves to that interface's
     * implementation even if View also declares willmutate. An unqualified super would be
     * ambiguous in Kotlin if both supertypes supplied one.
     */
    override fun willmutate() = super<MutableStruct>.willmutate()

    @Suppress("NAME_SHADOWING")
    override fun writingDirection(strategy: Text.WritingDirectionStrategy): View {
        return super.writingDirection(strategy)
    }

    /**
     * index is a Double, so a fractional ordering such as 0.5 is forwarded intact.
     */
    @Suppress("NAME_SHADOWING")
    override fun zIndex(index: Double): View {
        return super.zIndex(index)
    }

    @androidx.compose.runtime.Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        return super.Compose(context)
    }

    /**
     * action and content are both closures; neither is called here.
     */
    @Suppress("NAME_SHADOWING")
    override fun accessibilityAction(action: () -> Unit, content: () -> View): View {
        return super.accessibilityAction(action, content)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityActivationPoint(point: UnitPoint): View {
        return super.accessibilityActivationPoint(point)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityAddTraits(traits: AccessibilityTraits): View {
        return super.accessibilityAddTraits(traits)
    }

    /**
     * isImportant is typed Any? rather than Boolean, so any value, null included, is accepted and
     * passed on.
     */
    @Suppress("NAME_SHADOWING")
    override fun accessibilityCustomContent(label: LocalizedStringResource, value: LocalizedStringResource, isImportant: Any?): View {
        return super.accessibilityCustomContent(label, value, isImportant)
    }

    /**
     * isFocused is untyped, while value carries the generic Value. Both go to super without being
     * compared here.
     */
    @Suppress("NAME_SHADOWING")
    override fun <Value> accessibilityFocused(isFocused: Any?, value: Value): View {
        return super.accessibilityFocused(isFocused, value)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View {
        return super.accessibilityHeading(level)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityHint(hint: LocalizedStringResource): View {
        return super.accessibilityHint(hint)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityLabel(label: LocalizedStringResource, isHidden: Boolean): View {
        return super.accessibilityLabel(label, isHidden)
    }

    /**
     * ranges is an Array of IntRange. An empty array is forwarded like any other.
     */
    @Suppress("NAME_SHADOWING")
    override fun accessibilityRotor(name: String, ranges: Array<IntRange>): View {
        return super.accessibilityRotor(name, ranges)
    }

    /**
     * V appears in no parameter, so it cannot be inferred from the arguments and must be given at
     * the call site. Only the content closure is forwarded.
     */
    @Suppress("NAME_SHADOWING")
    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View {
        return super.accessibilityShowsLargeContentViewer(content)
    }

    @Suppress("NAME_SHADOWING")
    override fun accessibilityValue(value: LocalizedStringResource): View {
        return super.accessibilityValue(value)
    }

    /**
     * data travels with the actions and message builders, each of which takes a T. This override
     * calls neither and does not read the Binding.
     */
    @Suppress("NAME_SHADOWING")
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, data: T, actions: (T) -> View, message: (T) -> View): View {
        return super.alert(title, isPresented, data, actions, message)
    }

    @Suppress("NAME_SHADOWING")
    override fun animation(animation: Animation, value: Any?): View {
        return super.animation(animation, value)
    }

    /**
     * ratio is nullable and forwarded as given; aspectRatio(1.5, mode) reaches super with 1.5.
     */
    @Suppress("NAME_SHADOWING")
    override fun aspectRatio(ratio: Double?, mode: ContentMode): View {
        return super.aspectRatio(ratio, mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun background(alignment: Alignment, content: () -> View): View {
        return super.background(alignment, content)
    }

    @Suppress("NAME_SHADOWING")
    override fun badgeProminence(prominence: BadgeProminence): View {
        return super.badgeProminence(prominence)
    }

    @Suppress("NAME_SHADOWING")
    override fun blendMode(mode: BlendMode): View {
        return super.blendMode(mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun buttonStyle(style: ButtonStyle): View {
        return super.buttonStyle(style)
    }

    /**
     * isAntialiased and isClipped are independent flags forwarded alongside the shape.
     */
    @Suppress("NAME_SHADOWING")
    override fun clipShape(shape: Shape, isAntialiased: Boolean, isClipped: Boolean): View {
        return super.clipShape(shape, isAntialiased, isClipped)
    }

    @Suppress("NAME_SHADOWING")
    override fun colorScheme(scheme: ColorScheme): View {
        return super.colorScheme(scheme)
    }

    /**
     * The transform receives an S and a Compose Modifier and returns a new Modifier. It is not
     * applied here, and type is passed on as given.
     */
    @Suppress("NAME_SHADOWING")
    override fun <S> composeModifier(type: KClass<*>, transform: (S, Modifier) -> Modifier): View {
        return super.composeModifier(type, transform)
    }

    /**
     * Follows the same pattern as alert, with a Visibility added between the Binding and data.
     */
    @Suppress("NAME_SHADOWING")
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, data: T, actions: (T) -> View, message: (T) -> View): View {
        return super.confirmationDialog(title, isPresented, visibility, data, actions, message)
    }

    @Suppress("NAME_SHADOWING")
    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View {
        return super.containerBackground(style, placement)
    }

    @Suppress("NAME_SHADOWING")
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View {
        return super.containerRelativeFrame(axes, alignment)
    }

    /**
     * All six arguments are forwarded in declared order. Nothing here checks that the insets are
     * non-negative.
     */
    @Suppress("NAME_SHADOWING")
    override fun contentMargins(placement: Int, top: Double, leading: Double, bottom: Double, trailing: Double, edges: Int): View {
        return super.contentMargins(placement, top, leading, bottom, trailing, edges)
    }

    @Suppress("NAME_SHADOWING")
    override fun contentShape(shape: Shape, isEoFill: Boolean): View {
        return super.contentShape(shape, isEoFill)
    }

    /**
     * menu and preview are separate builder closures, and both go to super uncalled.
     */
    @Suppress("NAME_SHADOWING")
    override fun contextMenu(menu: () -> View, preview: () -> View): View {
        return super.contextMenu(menu, preview)
    }

    @Suppress("NAME_SHADOWING")
    override fun datePickerStyle(style: DatePickerStyle): View {
        return super.datePickerStyle(style)
    }

    @Suppress("NAME_SHADOWING")
    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(isSuppressed)
    }

    /**
     * provider and items are untyped closures keyed by a Namespace.ID. Any use of them happens in
     * super, not here.
     */
    @Suppress("NAME_SHADOWING")
    override fun dragContainer(type: KClass<*>, provider: (Any?) -> Any?, id: Namespace.ID, items: (Any?) -> skip.lib.Collection<*>): View {
        return super.dragContainer(type, provider, id, items)
    }

    @Suppress("NAME_SHADOWING")
    override fun drawingGroup(isOpaque: Boolean, mode: ColorRenderingMode): View {
        return super.drawingGroup(isOpaque, mode)
    }

    @Suppress("NAME_SHADOWING")
    override fun dynamicTypeSize(size: DynamicTypeSize): View {
        return super.dynamicTypeSize(size)
    }

    /**
     * update takes a V and value is a V, so the type system ensures they match, and the pair is
     * forwarded together.
     */
    @Suppress("NAME_SHADOWING")
    override fun <V> environment(update: (V) -> Unit, value: V): View {
        return super.environment(update, value)
    }

    @Suppress("NAME_SHADOWING")
    override fun environmentObject(type: KClass<*>, value: Any?): View {
        return super.environmentObject(type, value)
    }

    /**
     * onCompletion receives a Result holding a URL or an error, and onCancel takes no arguments.
     * This override invokes neither, so which one fires is decided in super.
     */
    @Suppress("NAME_SHADOWING")
    override fun fileMover(isPresented: Binding<Boolean>, url: URL, onCompletion: (Result<URL, out skip.lib.Error>) -> Unit, onCancel: () -> Unit): View {
        return super.fileMover(isPresented, url, onCompletion, onCancel)
    }

    @Suppress("NAME_SHADOWING")
    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View {
        return super.fixedSize(horizontal, vertical)
    }

    /**
     * The Binding and the value it is matched against share the type Value. Any equality check
     * happens in super.
     */
    @Suppress("NAME_SHADOWING")
    override fun <Value> focused(binding: Binding<Value>, equals: Value): View {
        return super.focused(binding, equals)
    }

    @Suppress("NAME_SHADOWING")
    override fun fontDesign(design: Font.Design): View {
        return super.fontDesign(design)
    }

    @Suppress("NAME_SHADOWING")
    override fun fontWeight(weight: Font.Weight): View {
        return super.fontWeight(weight)
    }

    /**
     * The primary and secondary styles are forwarded in that order.
     */
    @Suppress("NAME_SHADOWING")
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View {
        return super.foregroundStyle(primary, secondary)
    }

    /**
     * Each of the six size bounds may be null and is forwarded as given. frame(null, null, 200.0,
     * null, null, null, alignment) sends only the max width as a number.
     */
    @Suppress("NAME_SHADOWING")
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View {
        return super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)
    }

    /**
     * Unlike sheet, this takes a Binding and a content builder closure. onDismiss is not called
     * here.
     */
    @Suppress("NAME_SHADOWING")
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View {
        return super.fullScreenCover(isPresented, onDismiss, content)
    }

    /**
     * isIncluded is forwarded as given; with false, the gesture object is still passed.
     */
    @Suppress("NAME_SHADOWING")
    override fun <V> gesture(gesture: Gesture<V>, isIncluded: Boolean): View {
        return super.gesture(gesture, isIncluded)
    }

    @Suppress("NAME_SHADOWING")
    override fun help(text: LocalizedStringResource): View {
        return super.help(text)
    }

    @Suppress("NAME_SHADOWING")
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isIncluded: Boolean): View {
        return super.highPriorityGesture(gesture, isIncluded)
    }

    @Suppress("NAME_SHADOWING")
    override fun hueRotation(angle: Angle): View {
        return super.hueRotation(angle)
    }

    @Suppress("NAME_SHADOWING")
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View {
        return super.ignoresSafeArea(regions, edges)
    }

    /**
     * min and max are nullable but ideal is not. Nothing here checks min <= ideal <= max, so
     * 300.0, 200.0, 100.0 pass through unchanged.
     */
    @Suppress("NAME_SHADOWING")
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super.inspectorColumnWidth(min, ideal, max)
    }

    /**
     * The key, modifier set and localization are passed on. Conflicts between shortcuts are not
     * detected here.
     */
    @Suppress("NAME_SHADOWING")
    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View {
        return super.keyboardShortcut(key, modifiers, localization)
    }

    @Suppress("NAME_SHADOWING")
    override fun keyboardType(type: UIKeyboardType): View {
        return super.keyboardType(type)
    }

    @Suppress("NAME_SHADOWING")
    override fun labelStyle(style: LabelStyle): View {
        return super.labelStyle(style)
    }

    /**
     * A null limit is forwarded as null, and values such as 0 or a negative number are not
     * rejected.
     */
    @Suppress("NAME_SHADOWING")
    override fun lineLimit(limit: Int?): View {
        return super.lineLimit(limit)
    }

    @Suppress("NAME_SHADOWING")
    override fun listItemTint(tint: ListItemTint): View {
        return super.listItemTint(tint)
    }

    /**
     * The Visibility and a VerticalEdge.Set together choose which separators are affected; both go
     * to super.
     */
    @Suppress("NAME_SHADOWING")
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super.listRowSeparator(visibility, edges)
    }

    @Suppress("NAME_SHADOWING")
    override fun listSectionSpacing(spacing: ListSectionSpacing): View {
        return super.listSectionSpacing(spacing)
    }

    @Suppress("NAME_SHADOWING")
    override fun listStyle(style: ListStyle): View {
        return super.listStyle(style)
    }

    /**
     * alignment and the content builder are forwarded, and the mask content is not built here. The
     * returned View comes straight from super, like every modifier result in this class.
     */
    @Suppress("NAME_SHADOWING")
    override fun mask(alignment: Alignment, content: () -> View): View {
        return super.mask(alignment, content)
    }
}
