/*
 * Declares RetroResultsView as both a View and a MutableStruct, and re-declares a long run of View
 * modifier methods, plus Compose and willmutate. Each is an expression body that passes its
 * arguments unchanged, and in the same order, to the supertype implementation. No member here
 * keeps state, checks arguments or alters a result, so every call behaves as the inherited version
 * would, including on null or empty input. Return types come from the super calls by inference,
 * and rendering through Compose also defers to the inherited code.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Collection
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

/**
 * Plain super calls compile only because each overridden member resolves to a single supertype
 * implementation; if View and MutableStruct both supplied one of these signatures, the call would
 * have to name super<View> or super<MutableStruct> to pick one.
 */
class RetroResultsView: View, MutableStruct {
    /**
     * The type parameter V comes from the gesture argument, so the gesture and the mask reach the
     * supertype untouched, and how they combine is decided there.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask) = super.simultaneousGesture(gesture, including)
    @Deprecated("") override fun speechAdjustedPitch(pitch: Double) = super.speechAdjustedPitch(pitch)
    @Deprecated("") override fun speechAlwaysIncludesPunctuation(active: Boolean) = super.speechAlwaysIncludesPunctuation(active)
    @Deprecated("") override fun speechAnnouncementsQueued(queued: Boolean) = super.speechAnnouncementsQueued(queued)
    @Deprecated("") override fun speechSpellsOutCharacters(active: Boolean) = super.speechSpellsOutCharacters(active)
    @Deprecated("") override fun springLoadingBehavior(behavior: SpringLoadingBehavior) = super.springLoadingBehavior(behavior)
    override fun statusBarHidden(hidden: Boolean) = super.statusBarHidden(hidden)
    override fun strikethrough(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?) = super.strikethrough(active, pattern, color)
    override fun subcomposeAsyncImage(enable: Boolean) = super.subcomposeAsyncImage(enable)
    /**
     * label is a bare Int passed on as is; nothing here range-checks it, so which codes are valid
     * and what happens with any other number is settled by the supertype.
     */
    override fun submitLabel(label: Int) = super.submitLabel(label)
    @Deprecated("") override fun submitScope(isBlocking: Boolean) = super.submitScope(isBlocking)
    /**
     * content is a View that is already built, not a builder closure as in tabItem or toolbar, so
     * the caller constructs it before this call is made.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View) = super.swipeActions(edge, allowsFullSwipe, content)
    @Deprecated("") override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode) = super.symbolColorRenderingMode(mode)
    @Deprecated("") override fun symbolEffect(effect: Any?, value: Any?, isActive: Any?) = super.symbolEffect(effect, value, isActive)
    @Deprecated("") override fun symbolEffectsRemoved(isActive: Boolean) = super.symbolEffectsRemoved(isActive)
    @Deprecated("") override fun symbolRenderingMode(mode: SymbolRenderingMode?) = super.symbolRenderingMode(mode)
    @Deprecated("") override fun symbolVariableValueMode(mode: SymbolVariableValueMode) = super.symbolVariableValueMode(mode)
    override fun symbolVariant(variant: Int) = super.symbolVariant(variant)
    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior) = super.tabBarMinimizeBehavior(behavior)
    /**
     * The builder closure is handed on without being invoked here, so when and how often content
     * runs is up to the supertype.
     */
    override fun tabItem(content: () -> View) = super.tabItem(content)
    @Deprecated("") override fun tabPlacement(placement: TabPlacement) = super.tabPlacement(placement)
    @Deprecated("") override fun tabViewBottomAccessory(content: () -> View) = super.tabViewBottomAccessory(content)
    /**
     * controlSize is nullable and a null reaches the supertype as null; this override supplies no
     * default.
     */
    override fun tabViewStyle(style: Int, controlSize: Int?) = super.tabViewStyle(style, controlSize)
    /**
     * configure maps one NavDisplayTransitionOptions to another and is forwarded without being
     * applied, so any options it sets take effect only when the supertype calls it.
     */
    override fun tabViewTransitions(configure: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions) = super.tabViewTransitions(configure)
    @Deprecated("") override fun tableColumnHeaders(visibility: Visibility) = super.tableColumnHeaders(visibility)
    @Deprecated("") override fun tableStyle(style: TableStyle?) = super.tableStyle(style)
    /**
     * Any value, null included, is forwarded as the tag with no conversion.
     */
    override fun tag(value: Any?) = super.tag(value)
    /**
     * The id and the action are both handed on; action expects a CompletionHandler from whoever
     * runs it, and nothing in this override runs it.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit) = super.task(id, action)
    override fun textCase(textCase: Text.Case?) = super.textCase(textCase)
    override fun textContentType(type: Int) = super.textContentType(type)
    override fun textEditorStyle(style: Int) = super.textEditorStyle(style)
    /**
     * The four insets are forwarded positionally, so textFieldContentPadding(8.0, 4.0, 8.0, 4.0)
     * reaches super with top 8, leading 4, bottom 8 and trailing 4; reordering arguments here
     * would swap the sides.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double) = super.textFieldContentPadding(top, leading, bottom, trailing)
    override fun textFieldStyle(style: Int) = super.textFieldStyle(style)
    override fun textInputAutocapitalization(autocapitalization: Int?) = super.textInputAutocapitalization(autocapitalization)
    @Deprecated("") override fun textInputFormattingControlVisibility(visibility: Visibility, placement: TextInputFormattingControlPlacement.Set) = super.textInputFormattingControlVisibility(visibility, placement)
    @Deprecated("") override fun textScale(scale: Text.Scale, isEnabled: Boolean) = super.textScale(scale, isEnabled)
    @Deprecated("") override fun textSelection(selectability: TextSelectability) = super.textSelection(selectability)
    override fun tint(tint: Color?) = super.tint(tint)
    override fun toggleStyle(style: ToggleStyle) = super.toggleStyle(style)
    override fun toolbar(id: String, content: () -> View) = super.toolbar(id, content)
    override fun toolbarBackground(style: ShapeStyle?) = super.toolbarBackground(style)
    /**
     * bars is forwarded as the same skip.lib Array reference, so an empty array reaches the
     * supertype unchanged and any filtering by bar happens there.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>) = super.toolbarBackgroundVisibility(visibility, bars)
    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>) = super.toolbarColorScheme(colorScheme, bars)
    @Deprecated("") override fun toolbarRole(role: ToolbarRole) = super.toolbarRole(role)
    override fun toolbarTitleDisplayMode(mode: Int) = super.toolbarTitleDisplayMode(mode)
    override fun toolbarTitleMenu(content: () -> View) = super.toolbarTitleMenu(content)
    override fun toolbarVisibility(visibility: Int, bars: Array<Int>) = super.toolbarVisibility(visibility, bars)
    override fun tracking(tracking: Double) = super.tracking(tracking)
    @Deprecated("") override fun transformEffect(effect: Any?) = super.transformEffect(effect)
    /**
     * transform is forwarded uncalled, so anything it writes through its InOut argument happens
     * only when the supertype invokes it.
     */
    @Deprecated("") override fun <V> transformEnvironment(keyPath: Any?, transform: (InOut<V>) -> Unit) = super.transformEnvironment(keyPath, transform)
    override fun transition(transition: AnyTransition) = super.transition(transition)
    override fun truncationMode(mode: Text.TruncationMode) = super.truncationMode(mode)
    @Deprecated("") override fun typeSelectEquivalent(text: String) = super.typeSelectEquivalent(text)
    /**
     * active, pattern and color keep their order; a null color reaches super as null, as with
     * strikethrough above.
     */
    override fun underline(active: Boolean, pattern: Text.LineStyle.Pattern, color: Color?) = super.underline(active, pattern, color)
    @Deprecated("") override fun unredacted() = super.unredacted()
    @Deprecated("") override fun <P> userActivity(activityType: String, element: P, update: (P, Any?) -> Unit) = super.userActivity(activityType, element, update)
    /**
     * MutableStruct hook forwarded to the inherited implementation with no extra step added before
     * or after it.
     */
    override fun willmutate() = super.willmutate()
    override fun writingDirection(writingDirection: Text.WritingDirectionStrategy) = super.writingDirection(writingDirection)
    override fun zIndex(value: Double) = super.zIndex(value)
    @Composable override fun Compose(context: ComposeContext): ComposeResult = super.Compose(context)
    @Deprecated("") override fun accessibilityAction(action: () -> Unit, label: () -> View) = super.accessibilityAction(action, label)
    @Deprecated("") override fun accessibilityActivationPoint(activationPoint: UnitPoint) = super.accessibilityActivationPoint(activationPoint)
    override fun accessibilityAddTraits(traits: AccessibilityTraits) = super.accessibilityAddTraits(traits)
    @Deprecated("") override fun accessibilityCustomContent(keyText: LocalizedStringResource, value: LocalizedStringResource, importance: Any?) = super.accessibilityCustomContent(keyText, value, importance)
    /**
     * binding is typed Any? and equals is generic; both are forwarded without any type check in
     * this override.
     */
    @Deprecated("") override fun <Value> accessibilityFocused(binding: Any?, equals: Value) = super.accessibilityFocused(binding, equals)
    override fun accessibilityHeading(level: AccessibilityHeadingLevel) = super.accessibilityHeading(level)
    override fun accessibilityHint(hint: LocalizedStringResource?) = super.accessibilityHint(hint)
    override fun accessibilityLabel(label: LocalizedStringResource, isEnabled: Boolean) = super.accessibilityLabel(label, isEnabled)
    @Deprecated("") override fun accessibilityRotor(label: String, textRanges: Array<IntRange>) = super.accessibilityRotor(label, textRanges)
    /**
     * V appears in no parameter, so Kotlin cannot infer it from the arguments; it is passed
     * explicitly to the super call to keep the caller's choice of V.
     */
    @Deprecated("") override fun <V> accessibilityShowsLargeContentViewer(content: () -> View) = super.accessibilityShowsLargeContentViewer<V>(content)
    override fun accessibilityValue(value: LocalizedStringResource?) = super.accessibilityValue(value)
    /**
     * isPresented is passed as the same Binding object, and data, actions and message are
     * forwarded without this override reading data or calling either closure.
     */
    override fun <T> alert(titleKey: String, isPresented: Binding<Boolean>, data: T, actions: (T) -> View, message: (T) -> View) = super.alert(titleKey, isPresented, data, actions, message)
    override fun animation(animation: Animation?, value: Any?) = super.animation(animation, value)
    override fun aspectRatio(aspectRatio: Double?, contentMode: ContentMode) = super.aspectRatio(aspectRatio, contentMode)
    override fun background(alignment: Alignment, content: () -> View) = super.background(alignment, content)
    override fun badge(value: String?) = super.badge(value)
    override fun badgeProminence(prominence: BadgeProminence) = super.badgeProminence(prominence)
    override fun blendMode(blendMode: BlendMode) = super.blendMode(blendMode)
    override fun buttonStyle(style: ButtonStyle) = super.buttonStyle(style)
    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean) = super.clipShape(shape, eoFill, antialiased)
    override fun colorScheme(colorScheme: ColorScheme) = super.colorScheme(colorScheme)
    /**
     * stateType and modify are forwarded together; modify maps an S value and a Compose Modifier
     * to a new Modifier, and it runs only if the supertype calls it.
     */
    override fun <S> composeModifier(stateType: KClass<*>, modify: (S, Modifier) -> Modifier) = super.composeModifier(stateType, modify)
    override fun <T> confirmationDialog(titleKey: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, data: T, actions: (T) -> View, message: (T) -> View) = super.confirmationDialog(titleKey, isPresented, titleVisibility, data, actions, message)
    @Deprecated("") override fun containerBackground(style: ShapeStyle, alignment: ContainerBackgroundPlacement) = super.containerBackground(style, alignment)
    @Deprecated("") override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment) = super.containerRelativeFrame(axes, alignment)
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int) = super.contentMargins(edges, top, leading, bottom, trailing, placement)
    @Deprecated("") override fun contentShape(shape: Shape, eoFill: Boolean) = super.contentShape(shape, eoFill)
    override fun contextMenu(menuItems: () -> View, preview: (() -> View)?) = super.contextMenu(menuItems, preview)
    override fun datePickerStyle(style: DatePickerStyle) = super.datePickerStyle(style)
    @Deprecated("") override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>) = super.dialogSuppressionToggle(isSuppressed)
    @Deprecated("") override fun dragContainer(dragDataType: KClass<*>, selection: (Any?) -> Any?, containerItemID: Namespace.ID?, viewForItem: (Any?) -> Collection<*>) = super.dragContainer(dragDataType, selection, containerItemID, viewForItem)
    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode) = super.drawingGroup(opaque, colorMode)
    @Deprecated("") override fun dynamicTypeSize(dynamicTypeSize: DynamicTypeSize) = super.dynamicTypeSize(dynamicTypeSize)
    override fun <V> environment(setValue: (V) -> Unit, value: V) = super.environment(setValue, value)
    override fun environmentObject(type: KClass<*>, object_: Any?) = super.environmentObject(type, object_)
    /**
     * onCompletion receives a Result of URL or skip.lib.Error, and onCancellation may be null;
     * both go on uncalled, and a null onCancellation reaches super as null.
     */
    @Deprecated("") override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, skip.lib.Error>) -> Unit, onCancellation: (() -> Unit)?) = super.fileMover(isPresented, file, onCompletion, onCancellation)
    override fun fixedSize(horizontal: Boolean, vertical: Boolean) = super.fixedSize(horizontal, vertical)
    /**
     * binding holds a nullable Value and equals may be null; both pass through unchanged.
     */
    override fun <Value> focused(binding: Binding<Value?>, equals: Value?) = super.focused(binding, equals)
    override fun fontDesign(design: Font.Design?) = super.fontDesign(design)
    override fun fontWeight(weight: Font.Weight?) = super.fontWeight(weight)
    @Deprecated("") override fun foregroundStyle(style: ShapeStyle?, style2: ShapeStyle?) = super.foregroundStyle(style, style2)
    /**
     * The six size bounds are nullable and forwarded positionally with alignment, so frame(null,
     * null, 200.0, null, null, null, alignment) reaches super with only maxWidth set to 200.0 and
     * the rest as null.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment) = super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View) = super.fullScreenCover(isPresented, onDismiss, content)
    override fun <V> gesture(gesture: Gesture<V>, isEnabled: Boolean) = super.gesture(gesture, isEnabled)
    @Deprecated("") override fun help(text: LocalizedStringResource) = super.help(text)
    @Deprecated("") override fun <V> highPriorityGesture(gesture: Gesture<V>, isEnabled: Boolean) = super.highPriorityGesture(gesture, isEnabled)
    override fun hueRotation(hueRotation: Angle) = super.hueRotation(hueRotation)
    /**
     * regions and the Edge.Set are forwarded as given; which parts of the safe area are ignored is
     * decided by the supertype.
     */
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set) = super.ignoresSafeArea(regions, edges)
    @Deprecated("") override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?) = super.inspectorColumnWidth(min, ideal, max)
    @Deprecated("") override fun keyboardShortcut(key: KeyEquivalent?, modifiers: EventModifiers, localization: KeyboardShortcut.Localization) = super.keyboardShortcut(key, modifiers, localization)
    override fun keyboardType(type: UIKeyboardType) = super.keyboardType(type)
    override fun labelStyle(style: LabelStyle) = super.labelStyle(style)
    /**
     * A null limit goes on as null; this override adds no default and no bound.
     */
    override fun lineLimit(limit: Int?) = super.lineLimit(limit)
    @Deprecated("") override fun listItemTint(tint: ListItemTint) = super.listItemTint(tint)
    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set) = super.listRowSeparator(visibility, edges)
    @Deprecated("") override fun listSectionSpacing(spacing: ListSectionSpacing) = super.listSectionSpacing(spacing)
    override fun listStyle(style: ListStyle) = super.listStyle(style)
    override fun mask(alignment: Alignment, content: () -> View) = super.mask(alignment, content)
    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior) = super.menuActionDismissBehavior(behavior)
    override fun menuOrder(order: MenuOrder) = super.menuOrder(order)
    override fun menuStyle(style: MenuStyle) = super.menuStyle(style)
    override fun multilineTextAlignment(alignment: Text.AlignmentStrategy) = super.multilineTextAlignment(alignment)
    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode?) = super.navigationBarTitleDisplayMode(displayMode)
    /**
     * The getter, setter and destination builder are three separate closures passed in that order;
     * none is invoked here, so reading or changing the destination key happens only inside the
     * supertype.
     */
    override fun navigationDestination(destinationKey: () -> Any?, setDestinationKey: (Any?) -> Unit, destination: (Any?) -> View) = super.navigationDestination(destinationKey, setDestinationKey, destination)
    /**
     * title and titleDisplayMode are both nullable and go on unchanged beside destinationKey.
     */
    override fun navigationDestinationLayoutHints(destinationKey: String, title: Text?, titleDisplayMode: ToolbarTitleDisplayMode?) = super.navigationDestinationLayoutHints(destinationKey, title, titleDisplayMode)
    @Deprecated("") override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?) = super.navigationSplitViewColumnWidth(min, ideal, max)
    /**
     * Same hints as navigationDestinationLayoutHints without a destination key; nulls are
     * forwarded as nulls.
     */
    override fun navigationStackLayoutHints(title: Text?, titleDisplayMode: ToolbarTitleDisplayMode?) = super.navigationStackLayoutHints(title, titleDisplayMode)
    @Deprecated("") override fun navigationSubtitle(subtitle: LocalizedStringResource) = super.navigationSubtitle(subtitle)
    /**
     * As with every member above, the return value is whatever the super call returns, and its
     * type is inferred from that call.
     */
    override fun navigationTitle(title: LocalizedStringResource) = super.navigationTitle(title)
}
