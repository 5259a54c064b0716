/*
 * Declares a view type that overrides a long run of View modifier methods. Each override passes
 * its arguments, unchanged and in the same order, to the inherited implementation and returns that
 * result as is. The class holds no fields, so calls share no state and can be made in any order or
 * chained. Many methods come as overload pairs that differ only in parameter types or count.
 * Kotlin chooses between them at compile time from the static types of the caller's arguments.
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

/**
 * Implements View and MutableStruct and declares no properties. Every member below is an override
 * whose body is a single super call, so calling any of these methods on this type gives exactly
 * what the inherited version gives.
 */
class SoloContractsView : View, MutableStruct {
    /**
     * Pairs with the overlay(style, edges) overload further down. A call with an Alignment and a
     * trailing lambda resolves here, while a ShapeStyle with an Int resolves to the other.
     */
    override fun overlay(alignment: Alignment, content: () -> View): View {
        return super.overlay(alignment, content)
    }

    /**
     * A single nullable Double picks this overload over padding(edges, length). A null length is
     * forwarded as null and never replaced here.
     */
    override fun padding(length: Double?): View {
        return super.padding(length)
    }

    override fun pickerStyle(style: PickerStyle): View {
        return super.pickerStyle(style)
    }

    /**
     * Item is inferred from the Binding's type argument, and the same type flows into the content
     * lambda. The lambda is handed on without being called here.
     */
    override fun <Item> popover_3(item: Binding<Item>, attachmentAnchor: Any?, arrowEdge: Edge?, content: (Item) -> View): View {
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
     * Without a selection binding this form is chosen. Adding a Binding<PresentationDetent> as a
     * second argument switches to the two-parameter overload.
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

    override fun redacted(reasons: RedactionReasons): View {
        return super.redacted(reasons)
    }

    override fun renameAction(action: () -> Unit): View {
        return super.renameAction(action)
    }

    /**
     * Overloads on the tuple's element type. An axis of three Ints with a perspective resolves
     * here. The Double-tuple overload also needs anchor and anchorZ, so the two never collide.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, perspective)
    }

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
     * Three arguments (x, y, anchor) select this form. Two arguments (one scale factor and an
     * anchor) select scaleEffect(s, anchor).
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, y, anchor)
    }

    override fun scenePadding(padding: ScenePadding?, edges: Edge.Set): View {
        return super.scenePadding(padding, edges)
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

    override fun scrollIndicatorsFlash(trigger: Boolean): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The binding is typed Binding<Any?>, so any identifier type can be bound, with no
     * compile-time check between it and the scrolled content.
     */
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint): View {
        return super.scrollPosition(id, anchor)
    }

    /**
     * The prompt is a nullable String here. A bare null prompt can only match this overload,
     * because the LocalizedStringResource overload takes a non-null prompt.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String?): View {
        return super.searchable(text, placement, prompt)
    }

    override fun sectionIndexLabel(label: Text): View {
        return super.sectionIndexLabel(label)
    }

    /**
     * The value comes first and the feedback is computed by a function of two T values. In the
     * other overload a fixed SensoryFeedback comes first and the trigger second, so argument order
     * tells them apart.
     */
    override fun <T> sensoryFeedback(value: T, feedback: (T, T) -> SensoryFeedback): View {
        return super.sensoryFeedback(value, feedback)
    }

    /**
     * A Boolean binding picks this form. A Binding<Item> goes to the item-driven sheet overload,
     * whose content lambda receives the item.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(isPresented, onDismiss, content)
    }

    override fun <V> simultaneousGesture(gesture: Gesture<V>, isEnabled: Boolean): View {
        return super.simultaneousGesture(gesture, isEnabled)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    /**
     * The content lambda is forwarded uncalled, and allowsFullSwipe is passed through exactly as
     * given.
     */
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    /**
     * Both effect and options are typed Any, so the compiler accepts any object here. Only the
     * inherited implementation decides what it does with them.
     */
    override fun symbolEffect(effect: Any, options: Any?, isActive: Boolean): View {
        return super.symbolEffect(effect, options, isActive)
    }

    override fun symbolVariant(variants: SymbolVariants): View {
        return super.symbolVariant(variants)
    }

    override fun tabItem(label: View): View {
        return super.tabItem(label)
    }

    override fun tabViewStyle(style: TabViewStyle): View {
        return super.tabViewStyle(style)
    }

    /**
     * This method never invokes the suspend action itself. It only forwards it along with the id
     * and priority. The overload without an id takes just priority and action.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(id, priority, action)
    }

    override fun textContentType(type: UITextContentType?): View {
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

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View {
        return super.textInputAutocapitalization(autocapitalization)
    }

    override fun tint(tint: ShapeStyle?): View {
        return super.tint(tint)
    }

    /**
     * Takes an already built View plus an optional id. toolbar(content) instead takes a lambda
     * that builds the view.
     */
    override fun toolbar(id: String?, content: View): View {
        return super.toolbar(id, content)
    }

    /**
     * An Array<Int> of placements selects this overload. Passing ToolbarPlacement values, or none,
     * selects the vararg form.
     */
    override fun toolbarBackground(style: ShapeStyle?, placements: Array<Int>): View {
        return super.toolbarBackground(style, placements)
    }

    override fun toolbarBackgroundVisibility(visibility: Visibility): View {
        return super.toolbarBackgroundVisibility(visibility)
    }

    override fun toolbarColorScheme(colorScheme: ColorScheme?): View {
        return super.toolbarColorScheme(colorScheme)
    }

    override fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View {
        return super.toolbarTitleDisplayMode(mode)
    }

    override fun toolbarTitleMenu(content: View): View {
        return super.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Visibility): View {
        return super.toolbarVisibility(visibility)
    }

    /**
     * A LocalizedStringResource argument lands here. A LocalizedStringKey lands on the other
     * typeSelectEquivalent overload.
     */
    override fun typeSelectEquivalent(text: LocalizedStringResource): View {
        return super.typeSelectEquivalent(text)
    }

    /**
     * The update callback is passed on uncalled, together with the nullable activity type and the
     * isActive flag.
     */
    override fun userActivity(activityType: String?, isActive: Boolean, update: (Any) -> Unit): View {
        return super.userActivity(activityType, isActive, update)
    }

    override fun accessibilityAction(named: LocalizedStringResource, action: () -> Unit): View {
        return super.accessibilityAction(named, action)
    }

    /**
     * The key is a LocalizedStringResource and the value a Text. The sibling overload takes an
     * AccessibilityCustomContentKey and a plain String value.
     */
    override fun accessibilityCustomContent(key: LocalizedStringResource, value: Text, importance: Any?): View {
        return super.accessibilityCustomContent(key, value, importance)
    }

    override fun accessibilityHint(hint: LocalizedStringKey): View {
        return super.accessibilityHint(hint)
    }

    /**
     * The label here is a LocalizedStringKey. The Text-based overload keeps the same isEnabled
     * parameter.
     */
    override fun accessibilityLabel(label: LocalizedStringKey, isEnabled: Boolean): View {
        return super.accessibilityLabel(label, isEnabled)
    }

    /**
     * Has one type parameter, inferred from the entries array. The four-parameter overload adds an
     * entryID and a second type parameter.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, entryLabel: Any?): View {
        return super.accessibilityRotor(label, entries, entryLabel)
    }

    override fun accessibilityValue(value: LocalizedStringKey): View {
        return super.accessibilityValue(value)
    }

    /**
     * Without a message lambda this form is used. Supplying a second lambda for the message picks
     * the four-parameter alert.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super.alert(title, isPresented, actions)
    }

    override fun aspectRatio(aspectRatio: CGSize?, contentMode: ContentMode): View {
        return super.aspectRatio(aspectRatio, contentMode)
    }

    /**
     * A single Edge.Set argument selects this form. The shape-and-fill-style background is a
     * separate overload with different parameter types.
     */
    override fun background(ignoresSafeAreaEdges: Edge.Set): View {
        return super.background(ignoresSafeAreaEdges)
    }

    /**
     * Both badge overloads take a nullable argument. A bare null is ambiguous between them and
     * needs a typed null, such as one cast to LocalizedStringKey?, to compile.
     */
    override fun badge(label: LocalizedStringResource?): View {
        return super.badge(label)
    }

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(title, isPresented, titleVisibility, actions)
    }

    /**
     * The length function, from a Double and an Axis to a Double, is forwarded without being
     * called. Any computation on it happens only in the inherited code.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    /**
     * A nullable Double length picks this form. An EdgeInsets value picks the insets overload.
     */
    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, length, placement)
    }

    override fun <I> contextMenu(forSelectionType: KClass<*>, menu: (Set<I>) -> View, primaryAction: (Set<I>) -> Unit): View {
        return super.contextMenu(forSelectionType, menu, primaryAction)
    }

    override fun dialogSuppressionToggle(titleKey: LocalizedStringKey, isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(titleKey, isSuppressed)
    }

    /**
     * Five parameters with selection as Array<Any> and an items function. The other dragContainer
     * takes four, with selection as Any? and no items function.
     */
    override fun dragContainer(type: KClass<*>, item: (Any) -> Any?, namespace: Namespace.ID, selection: Array<Any>, items: (Array<Any>) -> Collection<*>): View {
        return super.dragContainer(type, item, namespace, selection, items)
    }

    /**
     * The keyPath function, the value and the retainKey flag are forwarded together, with V shared
     * between keyPath and value.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V, retainKey: Boolean): View {
        return super.environment(keyPath, value, retainKey)
    }

    /**
     * With no cancellation callback this overload is used. Adding an onCancellation lambda selects
     * the four-parameter fileMover.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion)
    }

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle?, tertiary: ShapeStyle?): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * Takes two optional labels after the size. The frame overload with an Alignment third
     * argument is chosen when an Alignment is passed instead.
     */
    override fun frame(width: Double?, height: Double?, label: String?, secondaryLabel: String?): View {
        return super.frame(width, height, label, secondaryLabel)
    }

    override fun <Item> fullScreenCover(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.fullScreenCover(item, onDismiss, content)
    }

    override fun help(key: LocalizedStringKey): View {
        return super.help(key)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    /**
     * The IntRange is forwarded unchanged. For example, a range of 1..3 reaches super as 1..3.
     */
    override fun lineLimit(limit: IntRange): View {
        return super.lineLimit(limit)
    }

    override fun mask(mask: View, alignment: Alignment): View {
        return super.mask(mask, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    /**
     * Presentation state arrives as a getter and a setter lambda, not a Binding. Both are
     * forwarded without being called.
     */
    override fun navigationDestination(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(isPresented, setIsPresented, destination)
    }

    override fun navigationDestinationLayoutHints(type: KClass<*>, title: Text, displayMode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(type, title, displayMode)
    }

    override fun navigationSubtitle(subtitle: LocalizedStringKey): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: Binding<String>): View {
        return super.navigationTitle(title)
    }

    /**
     * The action takes two V values and is forwarded uncalled along with value.
     */
    override fun <V> onChange(value: V, action: (V, V) -> Unit): View {
        return super.onChange(value, action)
    }

    override fun overlay(style: ShapeStyle, edges: Int): View {
        return super.overlay(style, edges)
    }

    override fun padding(edges: Edge.Set, length: Double?): View {
        return super.padding(edges, length)
    }

    /**
     * Adds a selection binding to the detent set. Without it, calls go to the one-parameter
     * presentationDetents.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent>): View {
        return super.presentationDetents(detents, selection)
    }

    /**
     * The Double-tuple form, which also takes anchor and anchorZ. All five arguments are forwarded
     * in declaration order.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super.safeAreaPadding(insets)
    }

    override fun scaleEffect(s: Double, anchor: UnitPoint): View {
        return super.scaleEffect(s, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View {
        return super.searchable(text, placement, prompt)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    /**
     * The content lambda receives the bound Item. The isPresented form gives its content no
     * argument.
     */
    override fun <Item> sheet(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(item, onDismiss, content)
    }

    /**
     * Has no id parameter. Calls that pass only a priority and an action resolve here.
     */
    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator is needed because passing placements without it would hand super one
     * Array instead of separate ToolbarPlacement arguments, which the vararg parameter would not
     * accept. If no placements are given, an empty array is spread and super receives zero
     * placements.
     */
    override fun toolbarBackground(style: ShapeStyle?, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackground(style, *placements)
    }

    /**
     * Uses the same vararg spread as toolbarBackground, so the placements reach super exactly as
     * the caller listed them.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *placements)
    }

    /**
     * The colorScheme may be null, and it is forwarded as null alongside the spread placements.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg placements: ToolbarPlacement): View {
        return super.toolbarColorScheme(colorScheme, *placements)
    }

    /**
     * Another vararg spread. With no placements, only visibility carries any data.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super.toolbarVisibility(visibility, *placements)
    }

    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super.typeSelectEquivalent(key)
    }

    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View {
        return super.accessibilityAction(kind, action)
    }

    /**
     * The value is a plain String here, and importance is typed Any?, so any object or null passes
     * through.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, importance: Any?): View {
        return super.accessibilityCustomContent(key, value, importance)
    }

    override fun accessibilityHint(hint: Text): View {
        return super.accessibilityHint(hint)
    }

    override fun accessibilityLabel(label: Text, isEnabled: Boolean): View {
        return super.accessibilityLabel(label, isEnabled)
    }

    /**
     * The type arguments are written explicitly because ID appears in no parameter type, so Kotlin
     * cannot infer it. Without the explicit type arguments the super call does not compile.
     */
    override fun <EntryModel, ID> accessibilityRotor(label: String, entries: Array<EntryModel>, entryID: Any?, entryLabel: Any?): View {
        return super.accessibilityRotor<EntryModel, ID>(label, entries, entryID, entryLabel)
    }

    /**
     * The Text form carries an isEnabled flag that the LocalizedStringKey overload lacks.
     */
    override fun accessibilityValue(value: Text, isEnabled: Boolean): View {
        return super.accessibilityValue(value, isEnabled)
    }

    /**
     * The message lambda follows the actions lambda. Both are forwarded uncalled.
     */
    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View {
        return super.alert(title, isPresented, actions, message)
    }

    override fun background(shape: Shape, fillStyle: FillStyle): View {
        return super.background(shape, fillStyle)
    }

    override fun badge(key: LocalizedStringKey?): View {
        return super.badge(key)
    }

    /**
     * Same as the shorter confirmationDialog, plus a trailing message lambda passed through as is.
     */
    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View, message: () -> View): View {
        return super.confirmationDialog(title, isPresented, titleVisibility, actions, message)
    }

    /**
     * An EdgeInsets value selects this form over the nullable Double length overload. The edges
     * and placement are forwarded unchanged.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, insets, placement)
    }

    override fun contextMenu(menuItems: View): View {
        return super.contextMenu(menuItems)
    }

    /**
     * A Text label picks this overload. A LocalizedStringKey picks the titleKey form.
     */
    override fun dialogSuppressionToggle(label: Text, isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(label, isSuppressed)
    }

    /**
     * The four-parameter dragContainer. Its nullable selection and item function are forwarded in
     * declaration order.
     */
    override fun dragContainer(type: KClass<*>, namespace: Namespace.ID, selection: Any?, item: (Any) -> Any?): View {
        return super.dragContainer(type, namespace, selection, item)
    }

    /**
     * The onCancellation lambda is passed after onCompletion and is never invoked here.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit, onCancellation: () -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion, onCancellation)
    }

    /**
     * An Alignment third argument resolves here rather than to the label-based frame overload.
     */
    override fun frame(width: Double?, height: Double?, alignment: Alignment): View {
        return super.frame(width, height, alignment)
    }

    /**
     * A Text argument selects this help overload. A LocalizedStringKey selects the other.
     */
    override fun help(text: Text): View {
        return super.help(text)
    }

    /**
     * D is not tied to the KClass<*> argument, so it is inferred from the destination lambda's
     * parameter type or supplied explicitly by the caller.
     */
    override fun <D> navigationDestination(type: KClass<*>, destination: (D) -> View): View {
        return super.navigationDestination(type, destination)
    }
}
