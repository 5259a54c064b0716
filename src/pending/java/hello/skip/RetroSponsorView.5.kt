/*
 * RetroSponsorView keeps two mutable properties, a no-argument callback onBack and an integer
 * trikot1, and reports each assignment to the MutableStruct machinery through willmutate and
 * didmutate. Every View method it overrides, Compose included, only forwards its arguments
 * unchanged to the View interface's own implementation through a qualified super<View> call. The
 * returned View is therefore whatever that implementation builds. None of the overrides reads
 * onBack or trikot1, so the properties share no state with them. Callers may set the properties
 * and chain modifiers in any order, because no override depends on an earlier call.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Collection
import skip.lib.Error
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
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationBarItem
import skip.ui.SafeAreaRegions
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
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UIKeyboardType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

// Property setters bracket each change with willmutate() and didmutate().
class RetroSponsorView : View, MutableStruct {
    /**
     * Defaults to an empty lambda, so invoking it before a caller assigns one does nothing. The
     * type is non-null, so a null callback can never be stored.
     */
    internal var onBack: () -> Unit = {}
        set(newValue) {
            // Runs before the field changes, so whatever MutableStruct does on willmutate happens
            // while the old value is still in place. Moving the assignment above this call would
            // let that step see the new value instead.
            willmutate()
            field = newValue
            // Runs only after the new value is stored, so anything it triggers observes the
            // updated callback. If willmutate throws, neither the assignment nor this call takes
            // place.
            didmutate()
        }

    /**
     * Starts at 0 and accepts any Int, negative values included. The setter applies no range check
     * and does not compare with the old value, so writing the same number again still goes through
     * willmutate and didmutate.
     */
    internal var trikot1: Int = 0
        set(newValue) {
            // Same bracketing as onBack. Each write, even a repeated one, produces exactly one
            // willmutate and one didmutate around the single assignment.
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Forwards color, radius and both offsets unchanged. Because the body picks View's
     * implementation with super<View>, this type's shadow behaves exactly like that of any other
     * View.
     */
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View = super<View>.shadow(color, radius, x, y)

    /**
     * Presentation state arrives as a getter and setter pair instead of a Binding. Both closures
     * and the optional onDismiss, which may be null, reach View's sheet without being called here.
     */
    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View = super<View>.sheet(isPresented, setIsPresented, onDismiss, content)

    /**
     * Generic in the gesture's value type V. The type parameter and the mask pass straight
     * through, so no gesture value is inspected in this class.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask): View = super<View>.simultaneousGesture(gesture, including)

    /**
     * The four speech overrides forward their single argument without validation. A pitch outside
     * any expected range therefore reaches View's implementation exactly as given.
     */
    override fun speechAdjustedPitch(pitch: Double): View = super<View>.speechAdjustedPitch(pitch)

    override fun speechAlwaysIncludesPunctuation(alwaysIncludesPunctuation: Boolean): View = super<View>.speechAlwaysIncludesPunctuation(alwaysIncludesPunctuation)

    override fun speechAnnouncementsQueued(announcementsQueued: Boolean): View = super<View>.speechAnnouncementsQueued(announcementsQueued)

    override fun speechSpellsOutCharacters(spellsOutCharacters: Boolean): View = super<View>.speechSpellsOutCharacters(spellsOutCharacters)

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View = super<View>.springLoadingBehavior(behavior)

    override fun statusBarHidden(hidden: Boolean): View = super<View>.statusBarHidden(hidden)

    /**
     * strikethrough and underline further down share this signature. A null color is forwarded as
     * null, which leaves its meaning to View's implementation.
     */
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super<View>.strikethrough(active, pattern, color)

    override fun subcomposeAsyncImage(enabled: Boolean): View = super<View>.subcomposeAsyncImage(enabled)

    /**
     * Several overrides here, such as submitLabel, swipeActions, symbolVariant and
     * textContentType, take plain Int codes. They forward these codes without any range check.
     */
    override fun submitLabel(label: Int): View = super<View>.submitLabel(label)

    override fun submitScope(isBlocking: Boolean): View = super<View>.submitScope(isBlocking)

    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View = super<View>.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View = super<View>.symbolColorRenderingMode(mode)

    /**
     * effect, options and value are typed Any, so the compiler checks nothing about them at this
     * call. Whatever is passed goes on to View's symbolEffect as is.
     */
    override fun symbolEffect(effect: Any, options: Any, value: Any): View = super<View>.symbolEffect(effect, options, value)

    override fun symbolEffectsRemoved(isRemoved: Boolean): View = super<View>.symbolEffectsRemoved(isRemoved)

    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View = super<View>.symbolRenderingMode(mode)

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View = super<View>.symbolVariableValueMode(mode)

    override fun symbolVariant(variant: Int): View = super<View>.symbolVariant(variant)

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View = super<View>.tabBarMinimizeBehavior(behavior)

    /**
     * The content lambda is handed over without being invoked here. Building the tab item's view
     * is therefore left entirely to View's tabItem.
     */
    override fun tabItem(content: () -> View): View = super<View>.tabItem(content)

    override fun tabPlacement(placement: TabPlacement): View = super<View>.tabPlacement(placement)

    override fun tabViewBottomAccessory(content: () -> View): View = super<View>.tabViewBottomAccessory(content)

    /**
     * indexDisplayMode is nullable and is passed through unchanged, null included.
     */
    override fun tabViewStyle(style: Int, indexDisplayMode: Int?): View = super<View>.tabViewStyle(style, indexDisplayMode)

    /**
     * The transitions function maps one NavDisplayTransitionOptions value to another. It is
     * forwarded without being called.
     */
    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super<View>.tabViewTransitions(transitions)

    override fun tableColumnHeaders(visibility: Visibility): View = super<View>.tableColumnHeaders(visibility)

    override fun tableStyle(style: TableStyle): View = super<View>.tableStyle(style)

    /**
     * Accepts any value, null included, and forwards it unchanged.
     */
    override fun tag(tag: Any?): View = super<View>.tag(tag)

    /**
     * id may be null. The action closure receives its CompletionHandler from whoever runs it, not
     * from this override.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View = super<View>.task(id, action)

    override fun textCase(case: Text.Case?): View = super<View>.textCase(case)

    override fun textContentType(type: Int): View = super<View>.textContentType(type)

    override fun textEditorStyle(style: Int): View = super<View>.textEditorStyle(style)

    /**
     * The four insets are forwarded in the order top, leading, bottom, trailing, which matches the
     * parameter order. Swapping arguments at a call site swaps the sides.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View = super<View>.textFieldContentPadding(top, leading, bottom, trailing)

    override fun textFieldStyle(style: Int): View = super<View>.textFieldStyle(style)

    override fun textInputAutocapitalization(capitalization: Int?): View = super<View>.textInputAutocapitalization(capitalization)

    /**
     * placements is a nullable set and is forwarded as given, null included.
     */
    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set?): View = super<View>.textInputFormattingControlVisibility(visibility, placements)

    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View = super<View>.textScale(scale, isEnabled)

    override fun textSelection(selectability: TextSelectability): View = super<View>.textSelection(selectability)

    override fun tint(color: Color): View = super<View>.tint(color)

    override fun toggleStyle(style: ToggleStyle): View = super<View>.toggleStyle(style)

    override fun toolbar(title: String, content: () -> View): View = super<View>.toolbar(title, content)

    override fun toolbarBackground(style: ShapeStyle): View = super<View>.toolbarBackground(style)

    /**
     * visibility and bars pass straight through. toolbarColorScheme and toolbarVisibility below
     * take the same kind of bars array of Int codes.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>): View = super<View>.toolbarBackgroundVisibility(visibility, bars)

    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>): View = super<View>.toolbarColorScheme(colorScheme, bars)

    override fun toolbarRole(role: ToolbarRole): View = super<View>.toolbarRole(role)

    override fun toolbarTitleDisplayMode(displayMode: Int): View = super<View>.toolbarTitleDisplayMode(displayMode)

    override fun toolbarTitleMenu(content: () -> View): View = super<View>.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: Int, bars: Array<Int>): View = super<View>.toolbarVisibility(visibility, bars)

    override fun tracking(tracking: Double): View = super<View>.tracking(tracking)

    override fun transformEffect(transform: Any): View = super<View>.transformEffect(transform)

    /**
     * transform works on the environment value through an InOut<V> wrapper. This override neither
     * reads nor writes that value itself.
     */
    override fun <V> transformEnvironment(keyPath: Any, transform: (InOut<V>) -> Unit): View = super<View>.transformEnvironment(keyPath, transform)

    override fun transition(transition: AnyTransition): View = super<View>.transition(transition)

    override fun truncationMode(mode: Text.TruncationMode): View = super<View>.truncationMode(mode)

    override fun typeSelectEquivalent(text: String): View = super<View>.typeSelectEquivalent(text)

    override fun underline(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super<View>.underline(active, pattern, color)

    override fun unredacted(): View = super<View>.unredacted()

    /**
     * element is nullable, and update is forwarded without being called. Its P parameter type is
     * fixed by the caller.
     */
    override fun <P> userActivity(activityType: String, element: P?, update: (P, Any) -> Unit): View = super<View>.userActivity(activityType, element, update)

    override fun writingDirection(strategy: Text.WritingDirectionStrategy): View = super<View>.writingDirection(strategy)

    override fun zIndex(value: Double): View = super<View>.zIndex(value)

    /**
     * Compose only calls View's Compose with the same context, composer and changed flags. This
     * type therefore renders through that default path, and neither onBack nor trikot1 affects the
     * ComposeResult here.
     */
    override fun Compose(context: ComposeContext, composer: Composer, changed: Int): ComposeResult = super<View>.Compose(context, composer, changed)

    override fun accessibilityAction(action: () -> Unit, label: () -> View): View = super<View>.accessibilityAction(action, label)

    override fun accessibilityActivationPoint(point: UnitPoint): View = super<View>.accessibilityActivationPoint(point)

    override fun accessibilityAddTraits(traits: AccessibilityTraits): View = super<View>.accessibilityAddTraits(traits)

    /**
     * importance is typed Any, so any value compiles at this call and goes on to View's
     * implementation.
     */
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: LocalizedStringResource, importance: Any): View = super<View>.accessibilityCustomContent(key, value, importance)

    override fun <Value> accessibilityFocused(condition: Any, equals: Value): View = super<View>.accessibilityFocused(condition, equals)

    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View = super<View>.accessibilityHeading(level)

    override fun accessibilityHint(hint: LocalizedStringResource): View = super<View>.accessibilityHint(hint)

    override fun accessibilityLabel(label: LocalizedStringResource, isEnabled: Boolean): View = super<View>.accessibilityLabel(label, isEnabled)

    /**
     * textRanges is an Array of IntRange forwarded as is. An empty array is passed along like any
     * other.
     */
    override fun accessibilityRotor(label: String, textRanges: Array<IntRange>): View = super<View>.accessibilityRotor(label, textRanges)

    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View = super<View>.accessibilityShowsLargeContentViewer(content)

    override fun accessibilityValue(content: LocalizedStringResource): View = super<View>.accessibilityValue(content)

    /**
     * presenting may be null. actions and message are functions of T and are not invoked here, so
     * neither of them runs unless View's alert calls it.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, presenting: T?, actions: (T) -> View, message: (T) -> View): View = super<View>.alert(title, isPresented, presenting, actions, message)

    override fun animation(animation: Animation?, value: Any?): View = super<View>.animation(animation, value)

    override fun aspectRatio(ratio: Double?, contentMode: ContentMode): View = super<View>.aspectRatio(ratio, contentMode)

    override fun background(alignment: Alignment, content: () -> View): View = super<View>.background(alignment, content)

    override fun badge(key: String?): View = super<View>.badge(key)

    override fun badgeProminence(prominence: BadgeProminence): View = super<View>.badgeProminence(prominence)

    override fun blendMode(mode: BlendMode): View = super<View>.blendMode(mode)

    override fun buttonStyle(style: ButtonStyle): View = super<View>.buttonStyle(style)

    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean): View = super<View>.clipShape(shape, eoFill, antialiased)

    override fun colorScheme(scheme: ColorScheme): View = super<View>.colorScheme(scheme)

    /**
     * Forwards the KClass and the transform, which is typed on S, without calling the transform.
     */
    override fun <S> composeModifier(type: KClass<*>, transform: (S, Modifier) -> Modifier): View = super<View>.composeModifier(type, transform)

    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T?, actions: (T) -> View, message: (T) -> View): View = super<View>.confirmationDialog(title, isPresented, titleVisibility, presenting, actions, message)

    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View = super<View>.containerBackground(style, placement)

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View = super<View>.containerRelativeFrame(axes, alignment)

    /**
     * edges and placement are Ints, and the four insets are Doubles. All six reach View's
     * contentMargins in the same order.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View = super<View>.contentMargins(edges, top, leading, bottom, trailing, placement)

    override fun contentShape(shape: Shape, eoFill: Boolean): View = super<View>.contentShape(shape, eoFill)

    override fun contextMenu(menuItems: () -> View, preview: (() -> View)?): View = super<View>.contextMenu(menuItems, preview)

    override fun datePickerStyle(style: DatePickerStyle): View = super<View>.datePickerStyle(style)

    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View = super<View>.dialogSuppressionToggle(isSuppressed)

    /**
     * The parameter named for is backquoted because for is a Kotlin keyword. data and
     * selectedContent are forwarded without being called.
     */
    override fun dragContainer(`for`: KClass<*>, data: (Any) -> Any, id: Namespace.ID, selectedContent: (Any) -> Collection<*>): View = super<View>.dragContainer(`for`, data, id, selectedContent)

    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode): View = super<View>.drawingGroup(opaque, colorMode)

    override fun dynamicTypeSize(size: DynamicTypeSize): View = super<View>.dynamicTypeSize(size)

    /**
     * keyPath is a function of V rather than a key-path object. value must match V, which the
     * compiler enforces.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V): View = super<View>.environment(keyPath, value)

    override fun environmentObject(type: KClass<*>, instance: Any?): View = super<View>.environmentObject(type, instance)

    /**
     * Both the completion and the cancellation callbacks are forwarded uncalled, and file may be
     * null.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, Error>) -> Unit, onCancellation: () -> Unit): View = super<View>.fileMover(isPresented, file, onCompletion, onCancellation)

    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View = super<View>.fixedSize(horizontal, vertical)

    /**
     * Generic in Value, so the binding and the equals value must share one type.
     */
    override fun <Value> focused(binding: Binding<Value>, equals: Value): View = super<View>.focused(binding, equals)

    override fun fontDesign(design: Font.Design?): View = super<View>.fontDesign(design)

    override fun fontWeight(weight: Font.Weight?): View = super<View>.fontWeight(weight)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View = super<View>.foregroundStyle(primary, secondary)

    /**
     * Every width and height bound is nullable and forwarded as is, so a null bound is left for
     * View's frame to interpret. Nothing here checks that a minimum is at most its maximum.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View = super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)

    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super<View>.fullScreenCover(isPresented, onDismiss, content)

    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View = super<View>.gesture(gesture, isEnabled)

    override fun help(text: LocalizedStringResource): View = super<View>.help(text)

    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View = super<View>.highPriorityGesture(gesture, isEnabled)

    override fun hueRotation(angle: Angle): View = super<View>.hueRotation(angle)

    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View = super<View>.ignoresSafeArea(regions, edges)

    /**
     * min and max may be null, but ideal is required.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View = super<View>.inspectorColumnWidth(min, ideal, max)

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View = super<View>.keyboardShortcut(key, modifiers, localization)

    override fun keyboardType(type: UIKeyboardType): View = super<View>.keyboardType(type)

    override fun labelStyle(style: LabelStyle): View = super<View>.labelStyle(style)

    /**
     * number may be null and is then forwarded as null.
     */
    override fun lineLimit(number: Int?): View = super<View>.lineLimit(number)

    override fun listItemTint(tint: ListItemTint?): View = super<View>.listItemTint(tint)

    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View = super<View>.listRowSeparator(visibility, edges)

    override fun listSectionSpacing(spacing: ListSectionSpacing?): View = super<View>.listSectionSpacing(spacing)

    override fun listStyle(style: ListStyle): View = super<View>.listStyle(style)

    override fun mask(alignment: Alignment, mask: () -> View): View = super<View>.mask(alignment, mask)

    override fun menuActionDismissBehavior(menuActionDismissBehavior: MenuActionDismissBehavior): View = super<View>.menuActionDismissBehavior(menuActionDismissBehavior)

    override fun menuOrder(menuOrder: MenuOrder): View = super<View>.menuOrder(menuOrder)

    override fun menuStyle(style: MenuStyle): View = super<View>.menuStyle(style)

    override fun multilineTextAlignment(alignment: Text.AlignmentStrategy): View = super<View>.multilineTextAlignment(alignment)

    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View = super<View>.navigationBarTitleDisplayMode(displayMode)

    /**
     * Like sheet, this takes a getter and a setter instead of a Binding. The destination function
     * receives a non-null Any, while item may yield null.
     */
    override fun navigationDestination(item: () -> Any?, setItem: (Any?) -> Unit, destination: (Any) -> View): View = super<View>.navigationDestination(item, setItem, destination)

    /**
     * title is a String and subtitle is a Text. displayMode is a ToolbarTitleDisplayMode, unlike
     * the Int that toolbarTitleDisplayMode above takes.
     */
    override fun navigationDestinationLayoutHints(title: String, subtitle: Text, displayMode: ToolbarTitleDisplayMode): View = super<View>.navigationDestinationLayoutHints(title, subtitle, displayMode)
}
