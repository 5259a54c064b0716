/*
 * Every View modifier shown here is overridden with a one-line body that calls super with the same
 * arguments, in the same order, and returns the View that call produces. Because no override
 * changes, checks or records anything, each modifier acts exactly as the View interface default
 * does. The class holds no fields and shares no state between calls, so the overrides can be
 * called in any order. Rendering goes the same way: Compose hands its ComposeContext straight to
 * the inherited implementation. To change one modifier, edit only its body.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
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

// View modifier overrides that forward to the View interface's default implementations.
class SoloContractsView: View, MutableStruct {
    /**
     * The mode is forwarded untouched. Chaining calls such as symbolVariableValueMode(m).tint(c)
     * works because each override returns the View from super, and the next modifier is then
     * called on that result.
     */
    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View = super.symbolVariableValueMode(mode)

    /**
     * The Int is not range-checked or mapped here. Any value, including zero or a negative number,
     * goes straight to the default implementation, which alone decides what it means.
     */
    override fun symbolVariant(variant: Int): View = super.symbolVariant(variant)

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View = super.tabBarMinimizeBehavior(behavior)

    /**
     * The content lambda is passed as a reference and is not invoked here. Whether it runs, how
     * often and when is decided by the inherited tabItem.
     */
    override fun tabItem(content: () -> View): View = super.tabItem(content)

    override fun tabPlacement(placement: TabPlacement): View = super.tabPlacement(placement)

    override fun tabViewBottomAccessory(content: () -> View): View = super.tabViewBottomAccessory(content)

    /**
     * A null displayMode is forwarded as null rather than replaced with a fallback. Any handling
     * of the missing value is left to the default.
     */
    override fun tabViewStyle(style: Int, displayMode: Int?): View = super.tabViewStyle(style, displayMode)

    override fun tabViewTransitions(transform: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super.tabViewTransitions(transform)

    override fun tableColumnHeaders(visibility: Visibility): View = super.tableColumnHeaders(visibility)

    override fun tableStyle(style: TableStyle): View = super.tableStyle(style)

    /**
     * The value is typed Any? and reaches super unchanged, null included. This override performs
     * no equality or hashing on it.
     */
    override fun tag(value: Any?): View = super.tag(value)

    /**
     * Neither the id nor the action is used here. The action, which receives a CompletionHandler,
     * is only handed on, so it starts whenever the default implementation starts it.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View = super.task(id, action)

    override fun textCase(textCase: Text.Case?): View = super.textCase(textCase)

    override fun textContentType(textContentType: Int): View = super.textContentType(textContentType)

    override fun textEditorStyle(textEditorStyle: Int): View = super.textEditorStyle(textEditorStyle)

    /**
     * The four insets are all Double, so the compiler would accept them in any order. Swapping
     * leading and trailing in the super call would silently mirror the padding. For example, (4,
     * 8, 4, 0) must still reach super as top 4, leading 8, bottom 4, trailing 0.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View = super.textFieldContentPadding(top, leading, bottom, trailing)

    override fun textFieldStyle(textFieldStyle: Int): View = super.textFieldStyle(textFieldStyle)

    override fun textInputAutocapitalization(autocapitalization: Int?): View = super.textInputAutocapitalization(autocapitalization)

    /**
     * The placement set is forwarded as one value together with the visibility. This override does
     * not split it or inspect its members.
     */
    override fun textInputFormattingControlVisibility(visibility: Visibility, set: TextInputFormattingControlPlacement.Set): View = super.textInputFormattingControlVisibility(visibility, set)

    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View = super.textScale(scale, isEnabled)

    override fun textSelection(selectability: TextSelectability): View = super.textSelection(selectability)

    override fun tint(color: Color?): View = super.tint(color)

    override fun toggleStyle(style: ToggleStyle): View = super.toggleStyle(style)

    override fun toolbar(id: String, content: () -> View): View = super.toolbar(id, content)

    override fun toolbarBackground(shapeStyle: ShapeStyle?): View = super.toolbarBackground(shapeStyle)

    /**
     * The bars array is passed as the same reference it arrived as, with no empty check. An empty
     * array reaches the default just as a full one does.
     */
    override fun toolbarBackgroundVisibility(isVisible: Int, bars: Array<Int>): View = super.toolbarBackgroundVisibility(isVisible, bars)

    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>): View = super.toolbarColorScheme(colorScheme, bars)

    override fun toolbarRole(role: ToolbarRole): View = super.toolbarRole(role)

    override fun toolbarTitleDisplayMode(mode: Int): View = super.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(content: () -> View): View = super.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: Int, bars: Array<Int>): View = super.toolbarVisibility(visibility, bars)

    override fun tracking(tracking: Double): View = super.tracking(tracking)

    override fun transformEffect(effect: Any?): View = super.transformEffect(effect)

    /**
     * Value is inferred from the InOut<Value> in the transform's type, so the super call needs no
     * explicit type argument. The transform is not applied here.
     */
    override fun <Value> transformEnvironment(keyPath: Any?, transform: (InOut<Value>) -> Unit): View = super.transformEnvironment(keyPath, transform)

    override fun transition(transition: AnyTransition): View = super.transition(transition)

    override fun truncationMode(mode: Text.TruncationMode): View = super.truncationMode(mode)

    override fun typeSelectEquivalent(text: String): View = super.typeSelectEquivalent(text)

    /**
     * All three arguments go on in the same order. The nullable color is forwarded without a
     * substitute, so a null color is resolved by the default implementation.
     */
    override fun underline(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super.underline(isActive, pattern, color)

    override fun unredacted(): View = super.unredacted()

    /**
     * P is inferred from value, and the same P types the update callback. This keeps the value and
     * the update parameter the same type when they reach super.
     */
    override fun <P> userActivity(activityType: String, value: P, update: (P, Any) -> Unit): View = super.userActivity(activityType, value, update)

    override fun writingDirection(writingDirection: Text.WritingDirectionStrategy): View = super.writingDirection(writingDirection)

    override fun zIndex(value: Double): View = super.zIndex(value)

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = super.Compose(context)

    override fun accessibilityAction(action: () -> Unit, label: () -> View): View = super.accessibilityAction(action, label)

    override fun accessibilityActivationPoint(point: UnitPoint): View = super.accessibilityActivationPoint(point)

    override fun accessibilityAddTraits(traits: AccessibilityTraits): View = super.accessibilityAddTraits(traits)

    /**
     * The importance parameter is typed Any and forwarded without inspection, after the key and
     * value resources.
     */
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: LocalizedStringResource, importance: Any): View = super.accessibilityCustomContent(key, value, importance)

    /**
     * Value is inferred from the equals argument. The binding itself is typed Any, so nothing here
     * ties the binding's type to Value.
     */
    override fun <Value> accessibilityFocused(binding: Any, equals: Value): View = super.accessibilityFocused(binding, equals)

    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View = super.accessibilityHeading(level)

    override fun accessibilityHint(hint: LocalizedStringResource): View = super.accessibilityHint(hint)

    override fun accessibilityLabel(label: LocalizedStringResource, isEnabled: Boolean): View = super.accessibilityLabel(label, isEnabled)

    override fun accessibilityRotor(label: String, rotors: Array<kotlin.ranges.IntRange>): View = super.accessibilityRotor(label, rotors)

    /**
     * V appears in no parameter, so Kotlin cannot infer it from the arguments. The explicit <V> on
     * the super call passes the caller's type argument through, and dropping it would fail to
     * compile.
     */
    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View = super.accessibilityShowsLargeContentViewer<V>(content)

    override fun accessibilityValue(value: LocalizedStringResource): View = super.accessibilityValue(value)

    /**
     * T is inferred from presenting. Both the actions and message lambdas take that same T, so
     * each receives the presented value when the default calls it.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, presenting: T, actions: (T) -> View, message: (T) -> View): View = super.alert(title, isPresented, presenting, actions, message)

    override fun animation(animation: Animation?, value: Any?): View = super.animation(animation, value)

    override fun aspectRatio(aspectRatio: Double?, contentMode: ContentMode): View = super.aspectRatio(aspectRatio, contentMode)

    override fun background(alignment: Alignment?, content: () -> View): View = super.background(alignment, content)

    override fun badge(label: String?): View = super.badge(label)

    override fun badgeProminence(prominence: BadgeProminence): View = super.badgeProminence(prominence)

    override fun blendMode(blendMode: BlendMode): View = super.blendMode(blendMode)

    override fun buttonStyle(style: ButtonStyle): View = super.buttonStyle(style)

    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean): View = super.clipShape(shape, eoFill, antialiased)

    override fun colorScheme(colorScheme: ColorScheme): View = super.colorScheme(colorScheme)

    /**
     * S occurs only in the transform's parameter type, so it is inferred from the lambda given to
     * super. The type argument names a class, and it is forwarded without being checked against S.
     */
    override fun <S> composeModifier(type: KClass<*>, transform: (S, Modifier) -> Modifier): View = super.composeModifier(type, transform)

    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T, actions: (T) -> View, message: (T) -> View): View = super.confirmationDialog(title, isPresented, titleVisibility, presenting, actions, message)

    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View = super.containerBackground(style, placement)

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View = super.containerRelativeFrame(axes, alignment)

    /**
     * Edges and placement are both Int, and the four margins are all Double. A reordering within
     * either group would still compile, so the super call must keep this exact argument order.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View = super.contentMargins(edges, top, leading, bottom, trailing, placement)

    override fun contentShape(shape: Shape, eoFill: Boolean): View = super.contentShape(shape, eoFill)

    override fun contextMenu(menuItems: () -> View, preview: (() -> View)?): View = super.contextMenu(menuItems, preview)

    override fun datePickerStyle(style: DatePickerStyle): View = super.datePickerStyle(style)

    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View = super.dialogSuppressionToggle(isSuppressed)

    /**
     * The data and selection lambdas are forwarded without being called, together with the type
     * and namespace id. Any pairing of data with selection is done by the inherited
     * implementation.
     */
    override fun dragContainer(for_: KClass<*>, data: (Any?) -> Any?, id: Namespace.ID, selection: (Any?) -> Collection<*>): View = super.dragContainer(for_, data, id, selection)

    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode): View = super.drawingGroup(opaque, colorMode)

    override fun dynamicTypeSize(dynamicTypeSize: DynamicTypeSize): View = super.dynamicTypeSize(dynamicTypeSize)

    override fun <V> environment(setValue: (V) -> Unit, value: V): View = super.environment(setValue, value)

    override fun environmentObject(type: KClass<*>, obj: Any?): View = super.environmentObject(type, obj)

    /**
     * The completion and cancellation callbacks are passed on as they are. Which of them runs, and
     * with what Result, is decided by the default.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, Error>) -> Unit, onCancellation: () -> Unit): View = super.fileMover(isPresented, file, onCompletion, onCancellation)

    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View = super.fixedSize(horizontal, vertical)

    override fun <Value> focused(binding: Binding<Value?>, equals: Value): View = super.focused(binding, equals)

    override fun fontDesign(design: Font.Design?): View = super.fontDesign(design)

    override fun fontWeight(weight: Font.Weight?): View = super.fontWeight(weight)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View = super.foregroundStyle(primary, secondary)

    /**
     * In Kotlin an override cannot declare its own default values and inherits those of the
     * overridden function. So a call such as frame(maxWidth = 200.0) still compiles here and fills
     * the other five sizes and the alignment from View's defaults.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View = super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)

    override fun fullScreenCover(isPresented: Binding<Boolean>?, onDismiss: (() -> Unit)?, content: () -> View): View = super.fullScreenCover(isPresented, onDismiss, content)

    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean): View = super.gesture(gesture, isEnabled)

    override fun help(text: LocalizedStringResource): View = super.help(text)

    override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean): View = super.highPriorityGesture(gesture, isEnabled)

    override fun hueRotation(angle: Angle): View = super.hueRotation(angle)

    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View = super.ignoresSafeArea(regions, edges)

    /**
     * Only ideal is required. A null min or max is forwarded as null, and no min ≤ ideal ≤ max
     * check happens here.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View = super.inspectorColumnWidth(min, ideal, max)

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View = super.keyboardShortcut(key, modifiers, localization)

    override fun keyboardType(type: UIKeyboardType): View = super.keyboardType(type)

    override fun labelStyle(style: LabelStyle): View = super.labelStyle(style)

    override fun lineLimit(limit: Int?): View = super.lineLimit(limit)

    override fun listItemTint(tint: ListItemTint): View = super.listItemTint(tint)

    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View = super.listRowSeparator(visibility, edges)

    override fun listSectionSpacing(spacing: ListSectionSpacing): View = super.listSectionSpacing(spacing)

    override fun listStyle(style: ListStyle): View = super.listStyle(style)

    override fun mask(alignment: Alignment?, content: () -> View): View = super.mask(alignment, content)

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View = super.menuActionDismissBehavior(behavior)

    override fun menuOrder(order: MenuOrder): View = super.menuOrder(order)

    override fun menuStyle(style: MenuStyle): View = super.menuStyle(style)

    override fun multilineTextAlignment(alignment: Text.AlignmentStrategy): View = super.multilineTextAlignment(alignment)

    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View = super.navigationBarTitleDisplayMode(displayMode)

    /**
     * The getter item, the setter setItem and the destination builder travel together to super.
     * None is called here, so reads and writes of the selected item happen only inside the
     * default.
     */
    override fun navigationDestination(item: () -> Any?, setItem: (Any?) -> Unit, destination: (Any?) -> View): View = super.navigationDestination(item, setItem, destination)

    override fun navigationDestinationLayoutHints(normalTitle: String?, inlineTitle: Text, titleDisplayMode: ToolbarTitleDisplayMode): View = super.navigationDestinationLayoutHints(normalTitle, inlineTitle, titleDisplayMode)

    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View = super.navigationSplitViewColumnWidth(min, ideal, max)

    override fun navigationStackLayoutHints(title: Text, titleDisplayMode: ToolbarTitleDisplayMode): View = super.navigationStackLayoutHints(title, titleDisplayMode)

    override fun navigationSubtitle(subtitle: LocalizedStringResource): View = super.navigationSubtitle(subtitle)

    override fun navigationTitle(title: LocalizedStringResource): View = super.navigationTitle(title)

    override fun offset(offset: CGSize): View = super.offset(offset)

    override fun <V> onChange(of: V, perform: (V) -> Unit): View = super.onChange(of, perform)

    /**
     * T is inferred from the transform's return type. The action receives two T? values, and both
     * are produced by the inherited logic, not by this override.
     */
    override fun <T> onGeometryChange(for_: KClass<*>, transform: (GeometryProxy) -> T, action: (T?, T?) -> Unit): View = super.onGeometryChange(for_, transform, action)

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T?, T?) -> Unit): View = super.onGeometryChangeErased(transform, action)

    /**
     * The duration and distance Doubles are forwarded without bounds checks. A null
     * onPressingChanged is passed as null rather than as an empty lambda.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View = super.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)

    override fun onOpenURL(prefersInApp: Boolean): View = super.onOpenURL(prefersInApp)

    /**
     * K appears only as a bound, PreferenceKey<V>, and never in a parameter, so it cannot be
     * inferred. That is why the super call names both type arguments explicitly.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(key: KClass<*>, perform: (V) -> Unit): View = super.onPreferenceChange<K, V>(key, perform)

    override fun onSubmit(of: SubmitTriggers, action: () -> Unit): View = super.onSubmit(of, action)

    /**
     * The tap count is forwarded without validation, so a count of zero or less reaches the
     * default unchanged. The action may be null.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, action: ((CGPoint) -> Unit)?): View = super.onTapGesture(count, coordinateSpace, action)

}
