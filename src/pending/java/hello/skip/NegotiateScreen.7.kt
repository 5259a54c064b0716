/*
 * Declares NegotiateScreen, an internal type in hello.skip that conforms to View and MutableStruct
 * and whose whole body re-declares View modifier methods. Each override hands its arguments on in
 * the order it received them and returns the View that the inherited version produces, so a
 * modifier called on a NegotiateScreen gives the same result as the View default. The class
 * declares no fields and keeps no state, so calls may come in any order. Overloads fall into
 * families such as accessibility, alerts, dialogs, backgrounds, overlays, navigation and toolbar,
 * and no override calls another, so a change to one family means editing each of its overloads.
 */
package hello.skip

import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Result
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
import skip.ui.AccessibilityRotorContent
import skip.ui.AccessibilitySystemRotor
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.ContentMarginPlacement
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.FillStyle
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
import skip.ui.SearchFieldPlacement
import skip.ui.SensoryFeedback
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.Visibility
import kotlin.reflect.KClass

// View overrides, each of which delegates to the default View implementation.
internal class NegotiateScreen: View, MutableStruct {
    /**
     * EdgeInsets carries the amounts for all edges in one value, so they reach the supertype
     * together rather than as an edge set plus a length.
     */
    override fun padding(insets: EdgeInsets): View = super.padding(insets)

    /**
     * The compiler chooses the overload from the argument's static type: a LocalizedStringKey
     * selects this one and a Text selects the next.
     */
    override fun typeSelectEquivalent(key: LocalizedStringKey): View = super.typeSelectEquivalent(key)
    override fun typeSelectEquivalent(text: Text): View = super.typeSelectEquivalent(text)
    /**
     * The action closure is only passed along and is never invoked here, so any side effects
     * happen only when the supertype or the framework calls it.
     */
    override fun accessibilityAction(key: LocalizedStringKey, action: () -> Unit): View = super.accessibilityAction(key, action)
    override fun accessibilityAction(text: Text, action: () -> Unit): View = super.accessibilityAction(text, action)
    override fun accessibilityAction(kind: AccessibilityActionKind, action: () -> Unit): View = super.accessibilityAction(kind, action)
    /**
     * In every accessibilityCustomContent overload the first two arguments keep their positions
     * when passed on, and content is nullable and goes through without a null check.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, resource: LocalizedStringResource, content: Any?): View = super.accessibilityCustomContent(key, resource, content)
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, key1: LocalizedStringKey, content: Any?): View = super.accessibilityCustomContent(key, key1, content)
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, text: Text, content: Any?): View = super.accessibilityCustomContent(key, text, content)
    /**
     * A plain String stays a String here; it is not turned into a LocalizedStringKey or a Text
     * before it is passed on.
     */
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, content: Any?): View = super.accessibilityCustomContent(key, value, content)
    override fun accessibilityCustomContent(key: LocalizedStringKey, key1: LocalizedStringKey, content: Any?): View = super.accessibilityCustomContent(key, key1, content)
    override fun accessibilityCustomContent(key: LocalizedStringKey, text: Text, content: Any?): View = super.accessibilityCustomContent(key, text, content)
    override fun accessibilityCustomContent(key: LocalizedStringKey, value: String, content: Any?): View = super.accessibilityCustomContent(key, value, content)
    override fun accessibilityCustomContent(text: Text, text1: Text, content: Any?): View = super.accessibilityCustomContent(text, text1, content)
    override fun accessibilityHint(text: Text): View = super.accessibilityHint(text)
    /**
     * The Boolean goes through unchanged next to the Text, and its meaning is decided entirely by
     * the supertype.
     */
    override fun accessibilityLabel(text: Text, flag: Boolean): View = super.accessibilityLabel(text, flag)
    /**
     * EntryModel has no bound in this overload or the next, so entries of any type are accepted,
     * while the Text overload below accepts only Identifiable entries.
     */
    override fun <EntryModel> accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<EntryModel>, value: Any?): View = super.accessibilityRotor(resource, array, value)
    override fun <EntryModel> accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<EntryModel>, value: Any?): View = super.accessibilityRotor(key, array, value)
    /**
     * The Identifiable<*> bound has to match the overridden declaration exactly, because Kotlin
     * rejects an override whose type-parameter bounds differ.
     */
    override fun <EntryModel : skip.lib.Identifiable<*>> accessibilityRotor(text: Text, array: skip.lib.Array<EntryModel>, value: Any?): View = super.accessibilityRotor(text, array, value)
    /**
     * ID appears in no parameter, so Kotlin cannot infer it from the arguments, and a caller must
     * supply both type arguments explicitly, for example accessibilityRotor<Item, Long>(...).
     * value and value1 are both nullable and go through in order.
     */
    override fun <EntryModel, ID> accessibilityRotor(name: String, array: skip.lib.Array<EntryModel>, value: Any?, value1: Any?): View = super.accessibilityRotor(name, array, value, value1)
    override fun <EntryModel, ID> accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<EntryModel>, value: Any?, value1: Any?): View = super.accessibilityRotor(resource, array, value, value1)
    override fun <EntryModel, ID> accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<EntryModel>, value: Any?, value1: Any?): View = super.accessibilityRotor(key, array, value, value1)
    override fun <EntryModel, ID> accessibilityRotor(text: Text, array: skip.lib.Array<EntryModel>, value: Any?, value1: Any?): View = super.accessibilityRotor(text, array, value, value1)
    override fun <EntryModel, ID> accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<EntryModel>, value: Any?, value1: Any?): View = super.accessibilityRotor(rotor, array, value, value1)
    /**
     * The builder that returns AccessibilityRotorContent is passed on as a function and is not
     * evaluated here, so it runs only when the supertype calls it.
     */
    override fun accessibilityRotor(resource: LocalizedStringResource, content: () -> AccessibilityRotorContent): View = super.accessibilityRotor(resource, content)
    override fun accessibilityRotor(key: LocalizedStringKey, content: () -> AccessibilityRotorContent): View = super.accessibilityRotor(key, content)
    override fun accessibilityRotor(text: Text, content: () -> AccessibilityRotorContent): View = super.accessibilityRotor(text, content)
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, content: () -> AccessibilityRotorContent): View = super.accessibilityRotor(rotor, content)
    /**
     * These four overloads take only a label and an array, with no extra value argument, and pass
     * both on unchanged.
     */
    override fun accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<kotlin.ranges.i>): View = super.accessibilityRotor(resource, array)
    override fun accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<kotlin.ranges.i>): View = super.accessibilityRotor(key, array)
    override fun accessibilityRotor(text: Text, array: skip.lib.Array<kotlin.ranges.i>): View = super.accessibilityRotor(text, array)
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<kotlin.ranges.i>): View = super.accessibilityRotor(rotor, array)
    /**
     * This three-argument system-rotor overload has the same Identifiable bound as the Text
     * variant, so a call with non-identifiable entries cannot resolve to it.
     */
    override fun <EntryModel : skip.lib.Identifiable<*>> accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<EntryModel>, value: Any?): View = super.accessibilityRotor(rotor, array, value)
    override fun accessibilityValue(value: Text, flag: Boolean): View = super.accessibilityValue(value, flag)
    /**
     * value of type T goes to the supertype together with the closures, and the closures receive a
     * T only when the supertype invokes them. Nothing here inspects value.
     */
    override fun <T> alert(resource: LocalizedStringResource, binding: Binding<Boolean>, value: T, action: (T) -> View): View = super.alert(resource, binding, value, action)
    override fun <T> alert(resource: LocalizedStringResource, binding: Binding<Boolean>, value: T, action: (T) -> View, cancel: (T) -> View): View = super.alert(resource, binding, value, action, cancel)
    override fun alert(resource: LocalizedStringResource, binding: Binding<Boolean>, action: () -> View): View = super.alert(resource, binding, action)
    /**
     * In the two-closure forms the action closure comes before the cancel closure, and that order
     * is kept when they are passed on.
     */
    override fun alert(resource: LocalizedStringResource, binding: Binding<Boolean>, action: () -> View, cancel: () -> View): View = super.alert(resource, binding, action, cancel)
    override fun <T> alert(key: LocalizedStringKey, binding: Binding<Boolean>, value: T, action: (T) -> View): View = super.alert(key, binding, value, action)
    override fun <T> alert(key: LocalizedStringKey, binding: Binding<Boolean>, value: T, action: (T) -> View, cancel: (T) -> View): View = super.alert(key, binding, value, action, cancel)
    override fun alert(key: LocalizedStringKey, binding: Binding<Boolean>, action: () -> View): View = super.alert(key, binding, action)
    override fun alert(key: LocalizedStringKey, binding: Binding<Boolean>, action: () -> View, cancel: () -> View): View = super.alert(key, binding, action, cancel)
    override fun <T> alert(text: Text, binding: Binding<Boolean>, value: T, action: (T) -> View): View = super.alert(text, binding, value, action)
    override fun <T> alert(text: Text, binding: Binding<Boolean>, value: T, action: (T) -> View, cancel: (T) -> View): View = super.alert(text, binding, value, action, cancel)
    override fun alert(text: Text, binding: Binding<Boolean>, action: () -> View): View = super.alert(text, binding, action)
    override fun alert(text: Text, binding: Binding<Boolean>, action: () -> View, cancel: () -> View): View = super.alert(text, binding, action, cancel)
    /**
     * Among the String-titled alerts, only this form with both an action closure and a cancel
     * closure is overridden here.
     */
    override fun alert(title: String, binding: Binding<Boolean>, action: () -> View, cancel: () -> View): View = super.alert(title, binding, action, cancel)
    /**
     * These alerts take presentation as a getter closure plus an onChange callback instead of a
     * Binding, and take finished views instead of builders. All of them are passed on without
     * being called.
     */
    override fun alert(text: Text, isPresented: () -> Boolean, onChange: (Boolean) -> Unit, content: View): View = super.alert(text, isPresented, onChange, content)
    override fun alert(text: Text, isPresented: () -> Boolean, onChange: (Boolean) -> Unit, first: View, second: View): View = super.alert(text, isPresented, onChange, first, second)
    override fun background(content: View, alignment: Alignment): View = super.background(content, alignment)
    override fun background(style: ShapeStyle, shape: Shape, fill: FillStyle): View = super.background(style, shape, fill)
    /**
     * flag and other are both Boolean, so swapping them would still compile yet change what the
     * supertype receives, and their order must stay as written.
     */
    override fun background(style: ShapeStyle, shape: Shape, flag: Boolean, other: Boolean): View = super.background(style, shape, flag, other)
    override fun background(style: ShapeStyle, edges: Edge.Set): View = super.background(style, edges)
    override fun background(shape: Shape, fill: FillStyle): View = super.background(shape, fill)
    /**
     * The Int index goes through untouched, so any range checking is left to the supertype.
     */
    override fun background(style: ShapeStyle, index: Int): View = super.background(style, index)
    override fun badge(text: Text): View = super.badge(text)
    override fun badge(key: LocalizedStringKey): View = super.badge(key)
    /**
     * Every confirmationDialog takes a Visibility right after the binding and passes it on in that
     * same position.
     */
    override fun confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, action: () -> View, cancel: () -> View): View = super.confirmationDialog(title, binding, visibility, action, cancel)
    override fun <T> confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View): View = super.confirmationDialog(resource, binding, visibility, value, action)
    override fun confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, action: () -> View): View = super.confirmationDialog(resource, binding, visibility, action)
    override fun <T> confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View): View = super.confirmationDialog(key, binding, visibility, value, action)
    override fun confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, action: () -> View): View = super.confirmationDialog(key, binding, visibility, action)
    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View): View = super.confirmationDialog(text, binding, visibility, value, action)
    /**
     * value is shared by the action and cancel closures, and both receive it when the supertype
     * calls them.
     */
    override fun <T> confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View, cancel: (T) -> View): View = super.confirmationDialog(resource, binding, visibility, value, action, cancel)
    override fun confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, action: () -> View, cancel: () -> View): View = super.confirmationDialog(resource, binding, visibility, action, cancel)
    override fun <T> confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View, cancel: (T) -> View): View = super.confirmationDialog(key, binding, visibility, value, action, cancel)
    override fun confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, action: () -> View, cancel: () -> View): View = super.confirmationDialog(key, binding, visibility, action, cancel)
    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, value: T, action: (T) -> View, cancel: (T) -> View): View = super.confirmationDialog(text, binding, visibility, value, action, cancel)
    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, action: () -> View): View = super.confirmationDialog(text, binding, visibility, action)
    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, action: () -> View, cancel: () -> View): View = super.confirmationDialog(text, binding, visibility, action, cancel)
    /**
     * Like the getter-based alerts, these two take index before the content views, and the views
     * are passed on as built.
     */
    override fun confirmationDialog(text: Text, isPresented: () -> Boolean, onChange: (Boolean) -> Unit, index: Int, content: View): View = super.confirmationDialog(text, isPresented, onChange, index, content)
    override fun confirmationDialog(text: Text, isPresented: () -> Boolean, onChange: (Boolean) -> Unit, index: Int, first: View, second: View): View = super.confirmationDialog(text, isPresented, onChange, index, first, second)
    /**
     * edges, insets and placement go through together, so which edges the insets apply to is
     * decided by the supertype.
     */
    override fun contentMargins(edges: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View = super.contentMargins(edges, insets, placement)
    override fun contextMenu(content: View): View = super.contextMenu(content)
    /**
     * The second view is the menu and the first is the content, and they keep that order when
     * passed on.
     */
    override fun contextMenu(content: View, menu: View): View = super.contextMenu(content, menu)
    override fun dialogSuppressionToggle(text: Text, binding: Binding<Boolean>): View = super.dialogSuppressionToggle(text, binding)
    /**
     * The transform returns Any here and a Collection in the next two overloads. It is passed on
     * and never applied in this class.
     */
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, value: Any?, transform: (Any) -> Any): View = super.dragContainer(type, id, value, transform)
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, transform: (Any) -> Collection<*>): View = super.dragContainer(type, id, transform)
    /**
     * Array here resolves to the imported skip.lib.Array, because explicit imports take precedence
     * over Kotlin's default kotlin.Array.
     */
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, array: Array<Any>, transform: (Array<Any>) -> Collection<*>): View = super.dragContainer(type, id, array, transform)
    /**
     * The action receives a Result holding either an array of URLs or a skip.lib.Error, while
     * cancel takes no arguments. Both are passed on without being called.
     */
    override fun fileMover(binding: Binding<Boolean>, urls: Collection<URL>, action: (Result<Array<URL>, skip.lib.Error>) -> Unit, cancel: () -> Unit): View = super.fileMover(binding, urls, action, cancel)
    /**
     * width and height are nullable, and null goes through unchanged instead of being replaced by
     * a default size.
     */
    override fun frame(width: Double?, height: Double?, alignment: Alignment): View = super.frame(width, height, alignment)
    override fun help(text: Text): View = super.help(text)
    /**
     * The signature does not tie the KClass argument to D, so nothing here checks that the
     * destination's parameter type matches type.
     */
    override fun <D> navigationDestination(type: KClass<*>, destination: (D) -> View): View = super.navigationDestination(type, destination)
    /**
     * The binding holds an optional D, and the destination closure receives a non-null D whenever
     * the supertype calls it.
     */
    override fun <D> navigationDestination(binding: Binding<D?>, destination: (D) -> View): View = super.navigationDestination(binding, destination)
    override fun navigationDestination(binding: Binding<Boolean>, destination: () -> View): View = super.navigationDestination(binding, destination)
    override fun navigationSubtitle(text: Text): View = super.navigationSubtitle(text)
    override fun navigationTitle(text: Text): View = super.navigationTitle(text)
    override fun navigationTitle(key: LocalizedStringKey): View = super.navigationTitle(key)
    /**
     * The two onChange overloads differ only in the action's shape, either taking two V values or
     * none. flag and value go through unchanged.
     */
    override fun <V> onChange(value: V, flag: Boolean, action: (V, V) -> Unit): View = super.onChange(value, flag, action)
    override fun <V> onChange(value: V, flag: Boolean, action: () -> Unit): View = super.onChange(value, flag, action)
    /**
     * The overlay overloads mirror the background ones, with a ShapeStyle plus either a FillStyle,
     * an Edge.Set or two Booleans.
     */
    override fun overlay(style: ShapeStyle, shape: Shape, fill: FillStyle): View = super.overlay(style, shape, fill)
    override fun overlay(style: ShapeStyle, edges: Edge.Set): View = super.overlay(style, edges)
    override fun overlay(content: View, alignment: Alignment): View = super.overlay(content, alignment)
    override fun overlay(style: ShapeStyle, shape: Shape, flag: Boolean, other: Boolean): View = super.overlay(style, shape, flag, other)
    /**
     * The CGSize and UnitPoint go through unchanged, so any validation of the scale factors is
     * left to the supertype.
     */
    override fun scaleEffect(size: CGSize, point: UnitPoint): View = super.scaleEffect(size, point)
    /**
     * The prompt arrives as either a LocalizedStringKey or a Text, and the binding and placement
     * keep their positions.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, key: LocalizedStringKey): View = super.searchable(binding, placement, key)
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, text: Text): View = super.searchable(binding, placement, text)
    /**
     * The compare closure is passed on and is not called here, so equality between successive
     * values is judged only by the supertype.
     */
    override fun <T> sensoryFeedback(feedback: SensoryFeedback, value: T, compare: (T, T) -> Boolean): View = super.sensoryFeedback(feedback, value, compare)
    override fun toolbar(visibility: Visibility): View = super.toolbar(visibility)
    /**
     * The spread operator passes each ToolbarPlacement as its own vararg element. Without it the
     * array would be one argument, which does not type-check against a vararg of ToolbarPlacement.
     */
    override fun toolbar(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbar(visibility, *placements)
    override fun toolbarBackground(visibility: Visibility): View = super.toolbarBackground(visibility)
    /**
     * This uses the same spread as the toolbar overload, so an empty placements list reaches the
     * supertype as an empty vararg.
     */
    override fun toolbarBackground(visibility: Visibility, vararg placements: ToolbarPlacement): View = super.toolbarBackground(visibility, *placements)
}
