/*
 * Declares SoloTrainingView as both a View and a MutableStruct and gives it explicit overrides for
 * a long run of their functions, from symbolVariableValueMode through padding. Each call goes
 * straight into the interface's default body, picked with a qualified super, and whatever View
 * that body returns goes back to the caller unchanged. Chained modifier calls on this type
 * therefore behave as they would with the defaults alone. The body declares no fields, so these
 * methods share no state and this code imposes no call order. Compose is the only composable entry
 * point, and willmutate is the only member that delegates to MutableStruct.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGSize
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
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DatePickerStyle
import skip.ui.DynamicTypeSize
import skip.ui.Edge
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.GeometryProxy
import skip.ui.Gesture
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
import skip.ui.PreferenceKey
import skip.ui.SafeAreaRegions
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SubmitTriggers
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
import kotlin.reflect.KClass

// Forwarding overrides of the View and MutableStruct functions; each one
// calls the default implementation of its interface.
internal class SoloTrainingView: View, MutableStruct {
    /**
     * The qualified super<View> chooses which interface's default body runs. Nothing here alters
     * the mode or the result, so any custom behaviour for this modifier would have to be written
     * in this body.
     */
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View {
        return super<View>.symbolVariableValueMode(mode)
    }
    /**
     * The variant arrives as a plain Int. It is forwarded with no range check, so any validation
     * of its value is left to the default.
     */
    override fun symbolVariant(variant: Int): View {
        return super<View>.symbolVariant(variant)
    }
    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super<View>.tabBarMinimizeBehavior(behavior)
    }
    /**
     * The content lambda is not invoked here. It is handed over as an uncalled function, and the
     * default decides when, or whether, it runs.
     */
    override fun tabItem(content: () -> View): View {
        return super<View>.tabItem(content)
    }
    override fun tabPlacement(placement: TabPlacement): View {
        return super<View>.tabPlacement(placement)
    }
    override fun tabViewBottomAccessory(content: () -> View): View {
        return super<View>.tabViewBottomAccessory(content)
    }
    /**
     * A null minContentHeight is forwarded as null. No fallback height is substituted at this
     * level.
     */
    override fun tabViewStyle(style: Int, minContentHeight: Int?): View {
        return super<View>.tabViewStyle(style, minContentHeight)
    }
    /**
     * The transitions function maps one NavDisplayTransitionOptions to another. It is passed
     * through without being applied here.
     */
    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.tabViewTransitions(transitions)
    }
    override fun tableColumnHeaders(visibility: Visibility): View {
        return super<View>.tableColumnHeaders(visibility)
    }
    override fun tableStyle(style: TableStyle): View {
        return super<View>.tableStyle(style)
    }
    /**
     * The tag is typed Any?, so null or any object reaches the default without a type check in
     * this class.
     */
    override fun tag(tag: Any?): View {
        return super<View>.tag(tag)
    }
    /**
     * Both id, which may be null, and the action that takes a CompletionHandler are forwarded. The
     * action is never run by this override itself.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View {
        return super<View>.task(id, action)
    }
    override fun textCase(case: Text.Case): View {
        return super<View>.textCase(case)
    }
    override fun textContentType(type: Int): View {
        return super<View>.textContentType(type)
    }
    override fun textEditorStyle(style: Int): View {
        return super<View>.textEditorStyle(style)
    }
    /**
     * The four insets must stay in top, leading, bottom, trailing order. All four are Double, so a
     * swap would still compile but would move each padding to the wrong edge.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.textFieldContentPadding(top, leading, bottom, trailing)
    }
    override fun textFieldStyle(style: Int): View {
        return super<View>.textFieldStyle(style)
    }
    /**
     * A null mode is forwarded as null rather than being replaced with a default mode.
     */
    override fun textInputAutocapitalization(mode: Int?): View {
        return super<View>.textInputAutocapitalization(mode)
    }
    /**
     * The placements set is nullable, and null passes through untouched next to the visibility.
     */
    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set?): View {
        return super<View>.textInputFormattingControlVisibility(visibility, placements)
    }
    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View {
        return super<View>.textScale(scale, isEnabled)
    }
    override fun textSelection(selectability: TextSelectability): View {
        return super<View>.textSelection(selectability)
    }
    override fun tint(color: Color?): View {
        return super<View>.tint(color)
    }
    override fun toggleStyle(style: ToggleStyle): View {
        return super<View>.toggleStyle(style)
    }
    /**
     * The title string and the content builder are forwarded together. The builder is not called
     * while this override runs.
     */
    override fun toolbar(title: String, content: () -> View): View {
        return super<View>.toolbar(title, content)
    }
    override fun toolbarBackground(style: ShapeStyle): View {
        return super<View>.toolbarBackground(style)
    }
    /**
     * The bars array is passed along without being read or changed here. An empty array reaches
     * the default as empty.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>): View {
        return super<View>.toolbarBackgroundVisibility(visibility, bars)
    }
    /**
     * Both a null colorScheme and the bars array are forwarded exactly as given.
     */
    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>): View {
        return super<View>.toolbarColorScheme(colorScheme, bars)
    }
    override fun toolbarRole(role: ToolbarRole): View {
        return super<View>.toolbarRole(role)
    }
    override fun toolbarTitleDisplayMode(mode: Int): View {
        return super<View>.toolbarTitleDisplayMode(mode)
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
    override fun transformEffect(transform: Any?): View {
        return super<View>.transformEffect(transform)
    }
    /**
     * V is redeclared on the override to match the interface. Its type for the default call is
     * inferred from the transform's InOut<V> parameter.
     */
    override fun <V> transformEnvironment(keyPath: Any?, transform: (InOut<V>) -> Unit): View {
        return super<View>.transformEnvironment(keyPath, transform)
    }
    override fun transition(transition: AnyTransition): View {
        return super<View>.transition(transition)
    }
    override fun truncationMode(mode: Text.TruncationMode): View {
        return super<View>.truncationMode(mode)
    }
    override fun typeSelectEquivalent(text: String): View {
        return super<View>.typeSelectEquivalent(text)
    }
    /**
     * The three arguments keep their declared order, and a null color is forwarded as null.
     */
    override fun underline(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super<View>.underline(active, pattern, color)
    }
    override fun unredacted(): View {
        return super<View>.unredacted()
    }
    /**
     * The single type parameter P ties element to the first parameter of update, so the compiler
     * rejects a mismatched pair before the default sees it.
     */
    override fun <P> userActivity(activityType: String, element: P, update: (P, Any) -> Unit): View {
        return super<View>.userActivity(activityType, element, update)
    }
    /**
     * This is the one method here that delegates through super<MutableStruct>. The default returns
     * Unit, so returning its result keeps the override's Unit type.
     */
    override fun willmutate() {
        return super<MutableStruct>.willmutate()
    }
    override fun writingDirection(writingDirection: Text.WritingDirectionStrategy): View {
        return super<View>.writingDirection(writingDirection)
    }
    override fun zIndex(value: Double): View {
        return super<View>.zIndex(value)
    }
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        return super<View>.Compose(context)
    }
    /**
     * Both lambdas are forwarded in declared order, with the () -> Unit first and the View builder
     * second, and neither is invoked here.
     */
    override fun accessibilityAction(named: () -> Unit, actionPriority: () -> View): View {
        return super<View>.accessibilityAction(named, actionPriority)
    }
    override fun accessibilityActivationPoint(activationPoint: UnitPoint): View {
        return super<View>.accessibilityActivationPoint(activationPoint)
    }
    override fun accessibilityAddTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityAddTraits(traits)
    }
    /**
     * Key and value are both LocalizedStringResource. The style is Any?, so null is accepted and
     * forwarded.
     */
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: LocalizedStringResource, style: Any?): View {
        return super<View>.accessibilityCustomContent(key, value, style)
    }
    /**
     * The Value type links equals to the caller's choice. The property is Any? and goes through
     * unchecked.
     */
    override fun <Value> accessibilityFocused(property: Any?, equals: Value): View {
        return super<View>.accessibilityFocused(property, equals)
    }
    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View {
        return super<View>.accessibilityHeading(level)
    }
    override fun accessibilityHint(hint: LocalizedStringResource): View {
        return super<View>.accessibilityHint(hint)
    }
    /**
     * The dostranslation flag goes to the default alongside the label and is not read here.
     */
    override fun accessibilityLabel(label: LocalizedStringResource, dostranslation: Boolean): View {
        return super<View>.accessibilityLabel(label, dostranslation)
    }
    /**
     * The entries are an Array of IntRange, forwarded as one array. An empty array is not treated
     * as a special case.
     */
    override fun accessibilityRotor(label: String, entries: Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(label, entries)
    }
    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View {
        return super<View>.accessibilityShowsLargeContentViewer(content)
    }
    override fun accessibilityValue(value: LocalizedStringResource): View {
        return super<View>.accessibilityValue(value)
    }
    /**
     * The presenting value may be null, and actions and message both receive T?, so those builders
     * must cope with null. This override calls neither of them.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, presenting: T?, actions: (T?) -> View, message: (T?) -> View): View {
        return super<View>.alert(title, isPresented, presenting, actions, message)
    }
    override fun animation(animation: Animation?, value: Any?): View {
        return super<View>.animation(animation, value)
    }
    /**
     * A null aspectRatio is forwarded as null together with the contentMode.
     */
    override fun aspectRatio(aspectRatio: Double?, contentMode: ContentMode): View {
        return super<View>.aspectRatio(aspectRatio, contentMode)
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
    override fun blendMode(blendMode: BlendMode): View {
        return super<View>.blendMode(blendMode)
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
     * S types the first parameter of the modifier function. The KClass token and the function
     * reach the default unchanged.
     */
    override fun <S> composeModifier(type: KClass<*>, modifier: (S, Modifier) -> Modifier): View {
        return super<View>.composeModifier(type, modifier)
    }
    /**
     * Six arguments are forwarded in the same order they are declared. The two builders both take
     * T? and are not called here.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T?, actions: (T?) -> View, message: (T?) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, titleVisibility, presenting, actions, message)
    }
    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View {
        return super<View>.containerBackground(style, placement)
    }
    override fun containerRelativeFrame(axis: Axis.Set, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axis, alignment)
    }
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View {
        return super<View>.contentMargins(edges, top, leading, bottom, trailing, placement)
    }
    override fun contentShape(shape: Shape, eoFill: Boolean): View {
        return super<View>.contentShape(shape, eoFill)
    }
    override fun contextMenu(menuItems: () -> View, preview: () -> View): View {
        return super<View>.contextMenu(menuItems, preview)
    }
    override fun datePickerStyle(style: DatePickerStyle): View {
        return super<View>.datePickerStyle(style)
    }
    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(isSuppressed)
    }
    /**
     * The _id may be null. The data and arrayBuilderTerminator functions are passed through
     * uncalled.
     */
    override fun dragContainer(type: KClass<*>, data: (Any) -> Any, _id: Namespace.ID?, arrayBuilderTerminator: (Any) -> Collection<*>): View {
        return super<View>.dragContainer(type, data, _id, arrayBuilderTerminator)
    }
    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode): View {
        return super<View>.drawingGroup(opaque, colorMode)
    }
    override fun dynamicTypeSize(size: DynamicTypeSize): View {
        return super<View>.dynamicTypeSize(size)
    }
    /**
     * V binds the keyPath function's parameter type to the value's type, so the two must agree at
     * the call site.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V): View {
        return super<View>.environment(keyPath, value)
    }
    /**
     * The object_ parameter is Any?, and a null is forwarded without a check.
     */
    override fun environmentObject(type: KClass<*>, object_: Any?): View {
        return super<View>.environmentObject(type, object_)
    }
    /**
     * The file may be null. The onCompletion callback receives a Result of URL or Error, and
     * neither callback is triggered by this code.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, Error>) -> Unit, onCancellation: () -> Unit): View {
        return super<View>.fileMover(isPresented, file, onCompletion, onCancellation)
    }
    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View {
        return super<View>.fixedSize(horizontal, vertical)
    }
    /**
     * The binding and equals share the Value type parameter, so the compiler requires them to
     * match.
     */
    override fun <Value> focused(binding: Binding<Value>, equals: Value): View {
        return super<View>.focused(binding, equals)
    }
    override fun fontDesign(design: Font.Design): View {
        return super<View>.fontDesign(design)
    }
    override fun fontWeight(weight: Font.Weight): View {
        return super<View>.fontWeight(weight)
    }
    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View {
        return super<View>.foregroundStyle(primary, secondary)
    }
    /**
     * All six sizes are Double?, so null means no constraint was given at this level. They stay in
     * min, ideal, max order for width and then for height, and a swap would compile but change the
     * layout.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)
    }
    /**
     * The Boolean binding, the onDismiss callback and the content builder are forwarded. None of
     * them is read or called here.
     */
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View {
        return super<View>.fullScreenCover(isPresented, onDismiss, content)
    }
    /**
     * The gesture's V type is left generic. The isEnabled flag is forwarded rather than acted on.
     */
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View {
        return super<View>.gesture(gesture, isEnabled)
    }
    override fun help(text: LocalizedStringResource): View {
        return super<View>.help(text)
    }
    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View {
        return super<View>.highPriorityGesture(gesture, isEnabled)
    }
    override fun hueRotation(hueRotation: Angle): View {
        return super<View>.hueRotation(hueRotation)
    }
    /**
     * Regions and edges are passed as given, so an empty edge set reaches the default unchanged.
     */
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }
    /**
     * Only ideal is non-nullable here. min and max may be null and are forwarded as such.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super<View>.inspectorColumnWidth(min, ideal, max)
    }
    /**
     * A null key is forwarded together with the modifiers and the localization value.
     */
    override fun keyboardShortcut(key: KeyEquivalent?, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View {
        return super<View>.keyboardShortcut(key, modifiers, localization)
    }
    override fun keyboardType(type: UIKeyboardType): View {
        return super<View>.keyboardType(type)
    }
    override fun labelStyle(style: LabelStyle): View {
        return super<View>.labelStyle(style)
    }
    /**
     * A null number is forwarded as null. No default line count is applied in this override.
     */
    override fun lineLimit(number: Int?): View {
        return super<View>.lineLimit(number)
    }
    override fun listItemTint(tint: ListItemTint): View {
        return super<View>.listItemTint(tint)
    }
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparator(visibility, edges)
    }
    override fun listSectionSpacing(spacing: ListSectionSpacing): View {
        return super<View>.listSectionSpacing(spacing)
    }
    override fun listStyle(style: ListStyle): View {
        return super<View>.listStyle(style)
    }
    /**
     * The mask builder returns View?, so it may yield null. It is handed over uncalled.
     */
    override fun mask(alignment: Alignment, mask: () -> View?): View {
        return super<View>.mask(alignment, mask)
    }
    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View {
        return super<View>.menuActionDismissBehavior(behavior)
    }
    override fun menuOrder(order: MenuOrder): View {
        return super<View>.menuOrder(order)
    }
    override fun menuStyle(style: MenuStyle): View {
        return super<View>.menuStyle(style)
    }
    override fun multilineTextAlignment(alignment: Text.AlignmentStrategy): View {
        return super<View>.multilineTextAlignment(alignment)
    }
    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View {
        return super<View>.navigationBarTitleDisplayMode(displayMode)
    }
    /**
     * Three functions are forwarded in order: one that returns Any, one that takes Any, and one
     * that builds a View from Any. None is called here.
     */
    override fun navigationDestination(data: () -> Any, setData: (Any) -> Unit, destination: (Any) -> View): View {
        return super<View>.navigationDestination(data, setData, destination)
    }
    /**
     * The backLabel may be null. The key string and the title display mode are passed through
     * unchanged.
     */
    override fun navigationDestinationLayoutHints(key: String, backLabel: Text?, titleDisplayMode: ToolbarTitleDisplayMode): View {
        return super<View>.navigationDestinationLayoutHints(key, backLabel, titleDisplayMode)
    }
    /**
     * This override has the same shape as inspectorColumnWidth: a required ideal width with
     * nullable min and max.
     */
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super<View>.navigationSplitViewColumnWidth(min, ideal, max)
    }
    override fun navigationStackLayoutHints(backLabel: Text?, titleDisplayMode: ToolbarTitleDisplayMode): View {
        return super<View>.navigationStackLayoutHints(backLabel, titleDisplayMode)
    }
    override fun navigationSubtitle(title: LocalizedStringResource): View {
        return super<View>.navigationSubtitle(title)
    }
    override fun navigationTitle(title: LocalizedStringResource): View {
        return super<View>.navigationTitle(title)
    }
    override fun offset(offset: CGSize): View {
        return super<View>.offset(offset)
    }
    /**
     * V types both the watched value and the action's parameter. The action is not run by this
     * override.
     */
    override fun <V> onChange(of: V, action: (V) -> Unit): View {
        return super<View>.onChange(of, action)
    }
    /**
     * for is a Kotlin keyword, so the parameter needs backticks both in the declaration and where
     * it is forwarded.
     */
    override fun <T> onGeometryChange(`for`: KClass<*>, of: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super<View>.onGeometryChange(`for`, of, action)
    }
    /**
     * This is the same call without a KClass token. The of function maps a GeometryProxy to T, and
     * the action receives two T values.
     */
    override fun <T> onGeometryChangeErased(of: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super<View>.onGeometryChangeErased(of, action)
    }
    /**
     * The two Double thresholds come first and the two callbacks after, all in declared order.
     * Neither callback is invoked here.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: (Boolean) -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)
    }
    /**
     * Only the isHandled flag is forwarded. This override does no URL handling of its own.
     */
    override fun onOpenURL(isHandled: Boolean): View {
        return super<View>.onOpenURL(isHandled)
    }
    /**
     * K is bounded by PreferenceKey<V> but appears in no parameter. The KClass token and the
     * perform callback are what reach the default.
     */
    override fun <K: PreferenceKey<V>, V> onPreferenceChange(type: KClass<*>, perform: (V) -> Unit): View {
        return super<View>.onPreferenceChange(type, perform)
    }
    override fun onSubmit(of: SubmitTriggers, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }
    /**
     * The tap count, the coordinate space and the perform callback, which takes a CGPoint, are
     * forwarded as given.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, perform: (CGPoint) -> Unit): View {
        return super<View>.onTapGesture(count, coordinateSpace, perform)
    }
    override fun overlay(alignment: Alignment, content: () -> View): View {
        return super<View>.overlay(alignment, content)
    }
    /**
     * A null length is passed through as null. No padding amount is chosen in this class.
     */
    override fun padding(length: Double?): View {
        return super<View>.padding(length)
    }
}
