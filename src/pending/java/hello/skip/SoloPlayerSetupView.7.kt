/*
 * Holds the inputs and local state of a single player's manager setup screen, as a View that is
 * also a MutableStruct. Seven configurable properties route every assignment through a setter that
 * calls willmutate(), stores the value, then calls didmutate(). Six further values sit in State
 * wrappers built once by the private memberwise constructor. Every modifier method here, and
 * Compose, passes its arguments unchanged to View's own implementation through super<View>, so
 * each returned View is what View's version produces.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kicker.game.core.ManagerSetup
import kicker.game.core.TrikotColor
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Collection
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.Result
import skip.lib.Set
import skip.lib.sref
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
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.SafeAreaRegions
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SpringLoadingBehavior
import skip.ui.State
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
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.Visibility

/**
 * The class implements both View and MutableStruct. The super<View> qualifier in each override
 * names View as the interface whose body runs, so these forwarding calls go only to View's
 * members.
 */
class SoloPlayerSetupView: View, MutableStruct {
    /**
     * Plain flag. Any assignment to it, including the one in the constructor, runs the
     * willmutate/didmutate pair, because Kotlin sends every assignment outside an initializer
     * through the custom setter.
     */
    internal var fantasyNames: Boolean
        set(newValue) {
            // willmutate() runs before the backing field changes, so anything it reads still sees
            // the old value. didmutate() runs after the store and sees the new one.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Nullable text, and null is stored as is. The setter never compares old and new values, so
     * the hooks fire even when null replaces null or a string replaces an equal string.
     */
    internal var importedTeamsKDT: String?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Integer index with no range check here. Negative or oversized values are stored unchanged,
     * so any bounds rule must be kept by callers or by the code that reads it.
     */
    internal var playerIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Set of slots already claimed. Unlike the other setters, this one copies the incoming value
     * with sref() before the hooks run. The hooks and the stored field then both work with the
     * copy, and later changes to the caller's set do not reach this view.
     */
    internal var takenSlots: Set<SoloManagerSlot>
        set(newValue) {
            // Copy the struct value before storing it.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Callback that receives a ManagerSetup. It is non-null, so every instance must be built with
     * one, and replacing it runs the same mutation hooks as the data fields.
     */
    internal var onComplete: (ManagerSetup) -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Optional callback. Because it is nullable, callers must check for null, for example with
     * ?.invoke(), before calling it.
     */
    internal var onBack: (() -> Unit)?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Second boolean flag, stored with the same hook, store, hook sequence as fantasyNames.
     */
    internal var classic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // The trailing marker parameter keeps this memberwise constructor's signature distinct.
    private constructor(world: SoloFootballWorld, fantasyNames: Boolean, importedTeamsKDT: String?, playerIndex: Int, takenSlots: Set<SoloManagerSlot>, onComplete: (ManagerSetup) -> Unit, onBack: (() -> Unit)?, classic: Boolean, managerName: String, trikot1Color: TrikotColor, trikot2Color: TrikotColor, selectedLeagueIndex: Int, selectedTeamIndex: Int, teamScrollOffset: Int, privatep: Nothing?) {
        // The seven assignments after world go through the custom setters. Each one therefore
        // fires willmutate()/didmutate() during construction, and takenSlots is copied by sref()
        // here as well.
        this.world = world
        this.fantasyNames = fantasyNames
        this.importedTeamsKDT = importedTeamsKDT
        this.playerIndex = playerIndex
        this.takenSlots = takenSlots
        this.onComplete = onComplete
        this.onBack = onBack
        this.classic = classic
        // The last six values are wrapped in new State objects and assigned directly to the
        // underscore-prefixed properties, so none of them passes through willmutate()/didmutate().
        // Each construction starts these states from the given arguments; for example,
        // selectedTeamIndex = 0 gives a State holding 0.
        this._managerName = State(managerName)
        this._trikot1Color = State(trikot1Color)
        this._trikot2Color = State(trikot2Color)
        this._selectedLeagueIndex = State(selectedLeagueIndex)
        this._selectedTeamIndex = State(selectedTeamIndex)
        this._teamScrollOffset = State(teamScrollOffset)
    }

    /**
     * Forwarding override that passes trigger and the feedback closure to View's version unchanged
     * and returns its result.
     */
    override fun sensoryFeedbackClosure(trigger: Any, feedback: (Any, Any) -> Int): View {
        return super<View>.sensoryFeedbackClosure(trigger, feedback)
    }
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super<View>.shadow(color, radius, x, y)
    }
    /**
     * Presentation is read through the isPresented closure and reported through onChange. This
     * override adds no logic, so View's sheet handles both entirely.
     */
    override fun sheet(isPresented: () -> Boolean, onChange: (Boolean) -> Unit, onDismiss: () -> Unit, view: View): View {
        return super<View>.sheet(isPresented, onChange, onDismiss, view)
    }
    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.simultaneousGesture(gesture, mask)
    }
    @Deprecated("This API is not available.")
    override fun speechAdjustedPitch(pitch: Double): View {
        return super<View>.speechAdjustedPitch(pitch)
    }
    @Deprecated("This API is not available.")
    override fun speechAlwaysIncludesPunctuation(enabled: Boolean): View {
        return super<View>.speechAlwaysIncludesPunctuation(enabled)
    }
    @Deprecated("This API is not available.")
    override fun speechAnnouncementsQueued(enabled: Boolean): View {
        return super<View>.speechAnnouncementsQueued(enabled)
    }
    @Deprecated("This API is not available.")
    override fun speechSpellsOutCharacters(enabled: Boolean): View {
        return super<View>.speechSpellsOutCharacters(enabled)
    }
    @Deprecated("This API is not available.")
    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super<View>.springLoadingBehavior(behavior)
    }
    /**
     * Like the other modifiers, this returns View's result directly rather than this instance, so
     * a modifier chain continues on whatever View produces.
     */
    override fun statusBarHidden(hidden: Boolean): View {
        return super<View>.statusBarHidden(hidden)
    }
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super<View>.strikethrough(active, pattern, color)
    }
    override fun subcomposeAsyncImage(value: Boolean): View {
        return super<View>.subcomposeAsyncImage(value)
    }
    /**
     * The label arrives as a plain Int and is passed on without validation, so View decides what
     * each value means.
     */
    override fun submitLabel(label: Int): View {
        return super<View>.submitLabel(label)
    }
    @Deprecated("This API is not available.")
    override fun submitScope(value: Boolean): View {
        return super<View>.submitScope(value)
    }
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }
    @Deprecated("This API is not available.")
    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View {
        // mode is nullable, and null is forwarded unchanged, the same as a non-null mode.
        return super<View>.symbolColorRenderingMode(mode)
    }
    @Deprecated("This API is not available.")
    override fun symbolEffect(effect: Any, options: Any, value: Any): View {
        return super<View>.symbolEffect(effect, options, value)
    }
    @Deprecated("This API is not available.")
    override fun symbolEffectsRemoved(isRemoved: Boolean): View {
        return super<View>.symbolEffectsRemoved(isRemoved)
    }
    @Deprecated("This API is not available.")
    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View {
        return super<View>.symbolRenderingMode(mode)
    }
    @Deprecated("This API is not available.")
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View {
        return super<View>.symbolVariableValueMode(mode)
    }
    override fun symbolVariant(variant: Int): View {
        return super<View>.symbolVariant(variant)
    }
    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super<View>.tabBarMinimizeBehavior(behavior)
    }
    override fun tabItem(content: () -> View): View {
        return super<View>.tabItem(content)
    }
    @Deprecated("This API is not available.")
    override fun tabPlacement(placement: TabPlacement?): View {
        return super<View>.tabPlacement(placement)
    }
    @Deprecated("This API is not available.")
    override fun tabViewBottomAccessory(content: () -> View): View {
        return super<View>.tabViewBottomAccessory(content)
    }
    /**
     * group is nullable. Null is forwarded as received rather than replaced with a default.
     */
    override fun tabViewStyle(style: Int, group: Int?): View {
        return super<View>.tabViewStyle(style, group)
    }
    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.tabViewTransitions(transitions)
    }
    @Deprecated("This API is not available.")
    override fun tableColumnHeaders(visibility: Visibility?): View {
        return super<View>.tableColumnHeaders(visibility)
    }
    @Deprecated("This API is not available.")
    override fun tableStyle(style: TableStyle?): View {
        return super<View>.tableStyle(style)
    }
    override fun tag(tag: Any): View {
        return super<View>.tag(tag)
    }
    /**
     * id and action are passed straight to View's task. This class adds no cancellation or restart
     * logic of its own around action.
     */
    override fun task(id: Any, action: (CompletionHandler) -> Unit): View {
        return super<View>.task(id, action)
    }
    override fun textCase(textCase: Text.Case?): View {
        return super<View>.textCase(textCase)
    }
    override fun textContentType(contentType: Int): View {
        return super<View>.textContentType(contentType)
    }
    override fun textEditorStyle(style: Int): View {
        return super<View>.textEditorStyle(style)
    }
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.textFieldContentPadding(top, leading, bottom, trailing)
    }
    override fun textFieldStyle(style: Int): View {
        return super<View>.textFieldStyle(style)
    }
    override fun textInputAutocapitalization(autocapitalization: Int?): View {
        return super<View>.textInputAutocapitalization(autocapitalization)
    }
    @Deprecated("This API is not available.")
    override fun textInputFormattingControlVisibility(visibility: Visibility?, placement: TextInputFormattingControlPlacement.Set): View {
        return super<View>.textInputFormattingControlVisibility(visibility, placement)
    }
    @Deprecated("This API is not available.")
    override fun textScale(scale: Text.Scale?, isEnabled: Boolean): View {
        return super<View>.textScale(scale, isEnabled)
    }
    @Deprecated("This API is not available.")
    override fun textSelection(selectability: TextSelectability?): View {
        return super<View>.textSelection(selectability)
    }
    /**
     * tintColor is nullable and forwarded as received, so null reaches View's tint without
     * substitution.
     */
    override fun tint(tintColor: Color?): View {
        return super<View>.tint(tintColor)
    }
    override fun toggleStyle(style: ToggleStyle): View {
        return super<View>.toggleStyle(style)
    }
    override fun toolbar(id: String, content: () -> View): View {
        return super<View>.toolbar(id, content)
    }
    override fun toolbarBackground(style: ShapeStyle): View {
        return super<View>.toolbarBackground(style)
    }
    /**
     * bars is a skip.lib Array of Int codes. It is handed on without the sref() copy that
     * takenSlots gets, and without filtering.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>): View {
        return super<View>.toolbarBackgroundVisibility(visibility, bars)
    }
    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>): View {
        return super<View>.toolbarColorScheme(colorScheme, bars)
    }
    @Deprecated("This API is not available.")
    override fun toolbarRole(role: ToolbarRole): View {
        return super<View>.toolbarRole(role)
    }
    override fun toolbarTitleDisplayMode(displayMode: Int): View {
        return super<View>.toolbarTitleDisplayMode(displayMode)
    }
    override fun toolbarTitleMenu(content: () -> View): View {
        return super<View>.toolbarTitleMenu(content)
    }
    override fun toolbarVisibility(visibility: Int, bars: Array<Int>): View {
        return super<View>.toolbarVisibility(visibility, bars)
    }
    override fun tracking(tracking: Double): View {
        return super<View>.tracking(tracking)
    }
    @Deprecated("This API is not available.")
    override fun transformEffect(effect: Any): View {
        return super<View>.transformEffect(effect)
    }
    /**
     * V is inferred from the InOut<V> in transform's type, so the forwarding call needs no
     * explicit type argument.
     */
    @Deprecated("This API is not available.")
    override fun <V> transformEnvironment(keyPath: Any, transform: (InOut<V>) -> Unit): View {
        return super<View>.transformEnvironment(keyPath, transform)
    }
    override fun transition(transition: AnyTransition): View {
        return super<View>.transition(transition)
    }
    override fun truncationMode(mode: Text.TruncationMode): View {
        return super<View>.truncationMode(mode)
    }
    @Deprecated("This API is not available.")
    override fun typeSelectEquivalent(text: String): View {
        return super<View>.typeSelectEquivalent(text)
    }
    override fun underline(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super<View>.underline(active, pattern, color)
    }
    @Deprecated("This API is not available.")
    override fun unredacted(): View {
        return super<View>.unredacted()
    }
    /**
     * P is inferred from element, so the call to View's userActivity passes no type argument.
     */
    @Deprecated("This API is not available.")
    override fun <P> userActivity(activityType: String, element: P, update: (P, Any) -> Unit): View {
        return super<View>.userActivity(activityType, element, update)
    }
    override fun writingDirection(writingDirection: Text.WritingDirectionStrategy): View {
        return super<View>.writingDirection(writingDirection)
    }
    override fun zIndex(value: Double): View {
        return super<View>.zIndex(value)
    }
    /**
     * Composition is delegated entirely to View's Compose with the same context. This override
     * draws nothing itself, so the ComposeResult is whatever View returns.
     */
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        return super<View>.Compose(context)
    }
    @Deprecated("This API is not available.")
    override fun accessibilityAction(action: () -> Unit, label: () -> View): View {
        return super<View>.accessibilityAction(action, label)
    }
    @Deprecated("This API is not available.")
    override fun accessibilityActivationPoint(point: UnitPoint): View {
        return super<View>.accessibilityActivationPoint(point)
    }
    override fun accessibilityAddTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityAddTraits(traits)
    }
    @Deprecated("This API is not available.")
    override fun accessibilityCustomContent(label: LocalizedStringResource, value: LocalizedStringResource, importance: Any): View {
        return super<View>.accessibilityCustomContent(label, value, importance)
    }
    @Deprecated("This API is not available.")
    override fun <Value> accessibilityFocused(condition: Any, value: Value): View {
        return super<View>.accessibilityFocused(condition, value)
    }
    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View {
        return super<View>.accessibilityHeading(level)
    }
    override fun accessibilityHint(hint: LocalizedStringResource): View {
        return super<View>.accessibilityHint(hint)
    }
    override fun accessibilityLabel(label: LocalizedStringResource, isEnabled: Boolean): View {
        return super<View>.accessibilityLabel(label, isEnabled)
    }
    @Deprecated("This API is not available.")
    override fun accessibilityRotor(label: String, textRanges: Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(label, textRanges)
    }
    @Deprecated("This API is not available.")
    override fun <V> accessibilityShowsLargeContentViewer(largeContentView: () -> View): View {
        // V occurs in no parameter, so it cannot be inferred at this call. The forwarding call
        // passes <V> explicitly to keep the caller's type argument.
        return super<View>.accessibilityShowsLargeContentViewer<V>(largeContentView)
    }
    override fun accessibilityValue(value: LocalizedStringResource): View {
        return super<View>.accessibilityValue(value)
    }
    /**
     * T ties presenting to the actions and message builders, and forwarding keeps that type.
     * isPresented stays a Binding, so View can both read and write it.
     */
    override fun <T> alert(titleKey: String, isPresented: Binding<Boolean>, presenting: T, actions: (T) -> View, message: (T) -> View): View {
        return super<View>.alert(titleKey, isPresented, presenting, actions, message)
    }
    override fun animation(animation: Animation, value: Any): View {
        return super<View>.animation(animation, value)
    }
    /**
     * ratio may be null. It is passed on together with contentMode unchanged.
     */
    override fun aspectRatio(ratio: Double?, contentMode: ContentMode): View {
        return super<View>.aspectRatio(ratio, contentMode)
    }
    override fun background(alignment: Alignment, content: () -> View): View {
        return super<View>.background(alignment, content)
    }
    override fun badge(label: String): View {
        return super<View>.badge(label)
    }
    override fun badgeProminence(prominence: BadgeProminence): View {
        return super<View>.badgeProminence(prominence)
    }
    override fun blendMode(mode: BlendMode): View {
        return super<View>.blendMode(mode)
    }
    override fun buttonStyle(style: ButtonStyle): View {
        return super<View>.buttonStyle(style)
    }
    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean): View {
        return super<View>.clipShape(shape, eoFill, antialiased)
    }
    override fun colorScheme(colorScheme: ColorScheme): View {
        return super<View>.colorScheme(colorScheme)
    }
    /**
     * bridgedType is a KClass<*> star projection, so any class can be passed. S is inferred from
     * the modifier lambda's first parameter.
     */
    override fun <S> composeModifier(bridgedType: KClass<*>, modifier: (S, Modifier) -> Modifier): View {
        return super<View>.composeModifier(bridgedType, modifier)
    }
    override fun <T> confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T, actions: (T) -> View, message: (T) -> View): View {
        return super<View>.confirmationDialog(titleKey, isPresented, titleVisibility, presenting, actions, message)
    }
    @Deprecated("This API is not available.")
    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View {
        return super<View>.containerBackground(style, placement)
    }
    @Deprecated("This API is not available.")
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axes, alignment)
    }
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View {
        return super<View>.contentMargins(edges, top, leading, bottom, trailing, placement)
    }
    @Deprecated("This API is not available.")
    override fun contentShape(shape: Shape, eoFill: Boolean): View {
        return super<View>.contentShape(shape, eoFill)
    }
    override fun contextMenu(menuItems: () -> View, preview: () -> View): View {
        return super<View>.contextMenu(menuItems, preview)
    }
    override fun datePickerStyle(style: DatePickerStyle): View {
        return super<View>.datePickerStyle(style)
    }
    @Deprecated("This API is not available.")
    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(isSuppressed)
    }
    /**
     * Forwards its four arguments in order. payload returns a skip.lib Collection, which View's
     * version receives unchanged.
     */
    @Deprecated("This API is not available.")
    override fun dragContainer(itemType: KClass<*>, item: (Any) -> Any, namespace: Namespace.ID, payload: (Any) -> Collection<*>): View {
        return super<View>.dragContainer(itemType, item, namespace, payload)
    }
    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode): View {
        return super<View>.drawingGroup(opaque, colorMode)
    }
    @Deprecated("This API is not available.")
    override fun dynamicTypeSize(size: DynamicTypeSize): View {
        return super<View>.dynamicTypeSize(size)
    }
    /**
     * setValue and value share the type V, so the compiler rejects a value of another type before
     * it reaches View.
     */
    override fun <V> environment(setValue: (V) -> Unit, value: V): View {
        return super<View>.environment(setValue, value)
    }
    /**
     * obj is typed Any, and nothing here checks it against type. A mismatch therefore passes
     * through to View's environmentObject.
     */
    override fun environmentObject(type: KClass<*>, obj: Any): View {
        return super<View>.environmentObject(type, obj)
    }
    @Deprecated("This API is not available.")
    override fun fileMover(isPresented: Binding<Boolean>, file: URL, onCompletion: (Result<URL, skip.lib.Error>) -> Unit, onCancellation: () -> Unit): View {
        return super<View>.fileMover(isPresented, file, onCompletion, onCancellation)
    }
    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View {
        return super<View>.fixedSize(horizontal, vertical)
    }
    /**
     * binding and value share the type Value, so only a value of the bound type can be given.
     */
    override fun <Value> focused(binding: Binding<Value>, value: Value): View {
        return super<View>.focused(binding, value)
    }
    override fun fontDesign(design: Font.Design): View {
        return super<View>.fontDesign(design)
    }
    override fun fontWeight(weight: Font.Weight): View {
        return super<View>.fontWeight(weight)
    }
    @Deprecated("This API is not available.")
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View {
        return super<View>.foregroundStyle(primary, secondary)
    }
    /**
     * All six size bounds are nullable and passed as received. A null bound is forwarded as null,
     * not replaced with a default.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)
    }
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View {
        return super<View>.fullScreenCover(isPresented, onDismiss, content)
    }
    /**
     * Generic gesture forwarder. V comes from the Gesture<V> argument, and isEnabled is passed
     * unchanged.
     */
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View {
        return super<View>.gesture(gesture, isEnabled)
    }
    @Deprecated("This API is not available.")
    override fun help(text: LocalizedStringResource): View {
        return super<View>.help(text)
    }
    @Deprecated("This API is not available.")
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View {
        return super<View>.highPriorityGesture(gesture, isEnabled)
    }
    override fun hueRotation(angle: Angle): View {
        return super<View>.hueRotation(angle)
    }
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }
    @Deprecated("This API is not available.")
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super<View>.inspectorColumnWidth(min, ideal, max)
    }
    /**
     * Last forwarding override. Like the rest, it keeps the argument order of View's signature, so
     * key, modifiers and localization reach View in the same positions.
     */
    @Deprecated("This API is not available.")
    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View {
        return super<View>.keyboardShortcut(key, modifiers, localization)
    }
}
