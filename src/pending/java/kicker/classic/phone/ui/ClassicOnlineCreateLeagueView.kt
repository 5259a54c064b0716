/*
 * A league-creation form view that keeps each editable value in its own State, seeded from a
 * default CreateLeagueForm in the constructor. If that form has no start date, the constructor
 * fills one in from the start time. Evaluate swaps every State for one held by rememberSaveable
 * before super.Evaluate runs, so edits survive recomposition and saved-state restore. The body
 * composes a name card and a start card whose date field, −/+ buttons (through shiftDate) and time
 * field write those States. Each small button helper writes one State and shows the currently
 * chosen value in amber.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.*
import skip.lib.*
import skip.lib.Set
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

class ClassicOnlineCreateLeagueView: View {
    /**
     * Starts false. Unlike the other States, it is not taken from CreateLeagueForm.
     */
    var _isSubmitting: State<Boolean> = State(false)
    val enabled: Boolean
    val onChange: (CreateLeagueForm) -> Unit

    /// Valeurs du formulaire, reprises de `CreateLeagueForm` à la construction.
    var _name: State<String>
    var _mode: State<String>
    var _isPrivate: State<Boolean>
    /**
     * Holds a Set and is read and written through the phases property below.
     */
    var _phases: State<Set<ClassicPhaseEnumeration>>
    var _startTime: State<String>
    var _startDate: State<String>
    var _description: State<String>
    var _limit: State<Int>
    var _rounds: State<Int>
    var _choice: State<String>
    var _numberChoice: State<Int>
    var _selectedPeriod: State<Int>
    var _filter: State<String>
    var _confirmed: State<Boolean>
    var _firstOption: State<Boolean>
    var _secondOption: State<Boolean>
    var _thirdOption: State<Boolean>
    var _count: State<Int>
    var _selectedDays: State<Int>

    /**
     * Later edits change only the States, never this local form, which is dropped once the copies
     * are made.
     */
    constructor(onChange: (CreateLeagueForm) -> Unit, enabled: Boolean) {
        this.enabled = enabled
        this.onChange = onChange
        // willmutate and didmutate bracket the change to form, and the finally block makes
        // didmutate run even if the date code throws.
        val form = CreateLeagueForm().sref()
        form.willmutate()
        try {
            // Sans date de début : prochaine occurrence de l'heure de début (aujourd'hui ou demain).
            if (linvoke { form.startDate.isEmpty() }) {
                val calendar = Calendar.current.sref()
                var date = Date()
                // The time is split on ':' and each part is trimmed, so " 18 : 30 " still gives
                // two usable parts.
                val parts = form.startTime.split(separator = ":").map { it -> it.trim() }
                // Only exactly two parts are used, and a part that is not an integer falls back:
                // "18:30" gives 18 and 30, while "18" or "abc" gives 20 and 0.
                val hour = (if (parts.count == 2) Int(parts[0]) else null) ?: 20
                val minute = (if (parts.count == 2) Int(parts[1]) else null) ?: 0
                // If the calendar cannot set that hour and minute on today's date, candidate is
                // null.
                val candidate = calendar.date(bySettingHour = hour, minute = minute, second = 0, of = date)
                // A time at or before now moves the day to tomorrow. With a start time of 20:00,
                // at 21:00 the date becomes tomorrow, and at 19:00 it stays today. A null
                // candidate falls back to now, compares equal, and so also moves to tomorrow.
                if ((candidate ?: date).sref() <= date) {
                    val nextDay = calendar.date(byAdding = Calendar.Component.day, value = 1, to = date)
                    // If the calendar cannot add a day, the date stays today.
                    if (nextDay != null) {
                        date = nextDay
                    }
                }
                val day = date.sref()
                val formatter = DateFormatter()
                // Only the day is stored, in the same dd.MM.yyyy pattern that shiftDate parses, so
                // the filled-in date can be shifted later. The time stays in startTime.
                formatter.dateFormat = "dd.MM.yyyy"
                form.startDate = formatter.string(from = day)
            }
        } finally {
            form.didmutate()
        }
        // These States are the first values only: Evaluate replaces each one with its remembered
        // counterpart.
        this._name = State(form.name)
        _mode = State(form.mode)
        _isPrivate = State(form.isPrivate)
        _phases = State(form.phases)
        _startTime = State(form.startTime)
        _startDate = State(form.startDate)
        _description = State(form.description)
        this._limit = State(form.limit)
        _rounds = State(form.rounds)
        _choice = State(form.choice)
        _numberChoice = State(form.numberChoice)
        _selectedPeriod = State(form.selectedPeriod)
        this._filter = State(form.filter)
        _confirmed = State(form.confirmed)
        _firstOption = State(form.firstOption)
        _secondOption = State(form.secondOption)
        _thirdOption = State(form.thirdOption)
        _count = State(form.count)
        _selectedDays = State(form.selectedDays)
    }

    /**
     * Used for the title of each section card, at 70% white opacity.
     */
    private fun captionText(text: String): Text {
        return Text(text)
            .font(RetroFontHolder.body(ClassicPhoneStyles.label))
            .foregroundColor(ClassicPhoneColors.WHITE.opacity(0.7))
    }

    /**
     * Tapping flips the bound Boolean, and the title is amber while it is true.
     */
    private fun checkboxRow(title: String, isOn: Binding<Boolean>): View {
        return Button(action = { isOn.wrappedValue = !isOn.wrappedValue }) { ->
            Text(title)
                .foregroundColor(if (isOn.wrappedValue) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    /// Champ texte à placeholder, encadré d'un filet.
    private fun outlinedTextField(text: Binding<String>, placeholder: String, width: Double = 0.0, hasWidth: Boolean = false): View {
        // The field's label is empty, so only the dimmed prompt shows while the bound text is
        // empty.
        val field = TextField(
            LocalizedStringKey(""),
            text = text,
            prompt = Text(placeholder).foregroundColor(ClassicPhoneColors.WHITE.opacity(0.35))
        )
        .font(RetroFontHolder.bold(ClassicPhoneStyles.body))
        .foregroundColor(ClassicPhoneColors.AMBER)
        .autocorrectionDisabled(true)
        // The fixed width is applied only when hasWidth is true. Otherwise the field keeps its
        // natural width and the default 0.0 is ignored.
        return Group { ->
            if (hasWidth) field.frame(width = width) else field
        }
        .padding(Edge.Set.horizontal, 8.0)
        .padding(Edge.Set.vertical, 6.0)
        .background(ClassicPhoneColors.TRANSPARENT)
        .overlay(Rectangle().stroke(ClassicPhoneColors.TEAL, lineWidth = 1.0))
    }

    /**
     * Fills the available width, aligned left, with the caption above the content on a dark
     * background inside a half-opaque teal border.
     */
    private fun sectionCard(title: String, content: () -> View): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                captionText(title).Compose(composectx)
                // The content closure is called each time the card is composed, so it reads the
                // current State values.
                content().Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .padding(14.0)
        .background(Color(red = 0.09, green = 0.13, blue = 0.12))
        .overlay(Rectangle().stroke(ClassicPhoneColors.TEAL.opacity(0.5), lineWidth = 1.5))
    }

    /**
     * A plain amber button that runs the given action as is.
     */
    private fun stepButton(title: String, action: () -> Unit): View {
        return Button(action = action) { ->
            Text(title).foregroundColor(ClassicPhoneColors.AMBER)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun choiceButton(title: String, value: String): View {
        // selected is computed when the button is built. Tapping sets _choice, and the State
        // change makes the next build show the new highlight.
        val selected = _choice.wrappedValue == value
        return Button(action = { _choice.wrappedValue = value }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    /**
     * The getter passes sref a callback that assigns back through the setter, so a change made to
     * the returned set is written into _phases.
     */
    private var phases: Set<ClassicPhaseEnumeration>
        get() = _phases.wrappedValue.sref({ this.phases = it })
        set(newValue) {
            _phases.wrappedValue = newValue.sref()
        }

    /**
     * Read-only shortcut used by dayButton.
     */
    private val selectedDays: Int
        get() = _selectedDays.wrappedValue

    /**
     * Read-only shortcut over _selectedPeriod.
     */
    private val selectedPeriod: Int
        get() = _selectedPeriod.wrappedValue

    /**
     * Every State must be swapped before super.Evaluate is called so that body reads the
     * remembered values. On the first run, rememberSaveable keeps the State created in the
     * constructor, and on later runs it returns that same State, which keeps user edits.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The cast expects the context's stateSaver to handle State values. The same cast is
        // repeated for each field type below.
        val rememberedname by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_name) }
        _name = rememberedname
        val rememberedmode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_mode) }
        _mode = rememberedmode
        val rememberedisPrivate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPrivate) }
        _isPrivate = rememberedisPrivate
        val rememberedphases by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<ClassicPhaseEnumeration>>, Any>) { mutableStateOf(_phases) }
        _phases = rememberedphases
        val rememberedstartTime by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_startTime) }
        _startTime = rememberedstartTime
        val rememberedstartDate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_startDate) }
        _startDate = rememberedstartDate
        val remembereddescription by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_description) }
        _description = remembereddescription
        val rememberedlimit by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_limit) }
        _limit = rememberedlimit
        val rememberedrounds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_rounds) }
        _rounds = rememberedrounds
        val rememberedchoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_choice) }
        _choice = rememberedchoice
        val rememberednumberChoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_numberChoice) }
        _numberChoice = rememberednumberChoice
        val rememberedselectedPeriod by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedPeriod) }
        _selectedPeriod = rememberedselectedPeriod
        val rememberedfilter by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_filter) }
        _filter = rememberedfilter
        val rememberedconfirmed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmed) }
        _confirmed = rememberedconfirmed
        val rememberedfirstOption by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_firstOption) }
        _firstOption = rememberedfirstOption
        val rememberedsecondOption by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_secondOption) }
        _secondOption = rememberedsecondOption
        val rememberedthirdOption by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_thirdOption) }
        _thirdOption = rememberedthirdOption
        val rememberedcount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_count) }
        _count = rememberedcount
        val rememberedselectedDays by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedDays) }
        _selectedDays = rememberedselectedDays
        // Remembered the same way even though it has no value in the form.
        val rememberedisSubmitting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSubmitting) }
        _isSubmitting = rememberedisSubmitting
        return super.Evaluate(context, options)
    }

    private fun modeButton(title: String, value: String): View {
        // Same pattern as choiceButton, for _mode.
        val selected = _mode.wrappedValue == value
        return Button(action = { _mode.wrappedValue = value }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun confirmationButton(title: String, value: Boolean): View {
        // Same pattern as choiceButton, but compares and stores a Boolean in _confirmed.
        val selected = _confirmed.wrappedValue == value
        return Button(action = { _confirmed.wrappedValue = value }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun countButton(number: Int): View {
        // Shows the number itself as its title and selects it in _count.
        val selected = _count.wrappedValue == number
        return Button(action = { _count.wrappedValue = number }) { ->
            Text("${number}").foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun dayButton(days: Int, title: String): View {
        // Compares through selectedDays but writes _selectedDays directly.
        val selected = selectedDays == days
        return Button(action = { _selectedDays.wrappedValue = days }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun numberButton(number: Int): View {
        // Shows the number as its title and stores it in _numberChoice.
        val selected = _numberChoice.wrappedValue == number
        return Button(action = { _numberChoice.wrappedValue = number }) { ->
            Text("${number}").foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    /// Décale la date de début du nombre de jours donné (aujourd'hui si la date n'est pas lisible).
    private fun shiftDate(days: Int) {
        // Uses the same dd.MM.yyyy pattern as the constructor, so dates it wrote parse here.
        val formatter = DateFormatter()
        formatter.dateFormat = "dd.MM.yyyy"
        // Spaces around the typed date are trimmed before parsing. Any text that does not match
        // the pattern gives null.
        val date = formatter.date(from = _startDate.wrappedValue.trimmingCharacters(in_ = CharacterSet.whitespaces))
        // The shift is a whole number of calendar days. For example, -1 gives the day before. A
        // month or year end rolls over through the calendar, so the last day of a month plus 1
        // gives the first of the next.
        val base = (date ?: Date()).sref()
        // If the calendar cannot add the days, it falls back to adding days × 86400 seconds to
        // base, so +1 still moves by 24 hours.
        val shifted = Calendar.current.date(byAdding = Calendar.Component.day, value = days, to = base) ?: base.addingTimeInterval(Double(days) * 86400.0)
        // The formatted result replaces whatever was typed, while the start time field is left
        // unchanged.
        val text = formatter.string(from = shifted)
        _startDate.wrappedValue = text
    }

    private fun filterOption(title: String, value: String): View {
        // Same pattern as choiceButton, for _filter.
        val selected = _filter.wrappedValue == value
        return Button(action = { _filter.wrappedValue = value }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    private fun shiftButton(title: String, days: Int): View {
        // The action calls shiftDate with a fixed offset, so each tap moves the start date once by
        // that many days.
        return Button(action = { shiftDate(days) }) { ->
            Text(title).foregroundColor(ClassicPhoneColors.AMBER)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    override fun body(): View {
        // Only the name and start cards are composed. The start card's content is laid out in the
        // card's vertical stack.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    sectionCard("Nom") { ->
                        outlinedTextField(Binding({ _name.wrappedValue }, { it -> _name.wrappedValue = it }), "Nom")
                    }.Compose(composectx)
                    sectionCard("Début") { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            outlinedTextField(Binding({ _startDate.wrappedValue }, { it -> _startDate.wrappedValue = it }), "jj.mm.aaaa", width = 110.0, hasWidth = true).Compose(composectx)
                            // The − and + buttons move the start date one day back or forward
                            // through shiftDate.
                            shiftButton("−", -1).Compose(composectx)
                            shiftButton("+", 1).Compose(composectx)
                            // The time field is fixed at 70 points wide. Its text is only read by
                            // the constructor when it picks a start date.
                            outlinedTextField(Binding({ _startTime.wrappedValue }, { it -> _startTime.wrappedValue = it }), "hh:mm", width = 70.0, hasWidth = true).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    private fun privacyButton(title: String, value: Boolean): View {
        // Same pattern as choiceButton, storing a Boolean in _isPrivate.
        val selected = _isPrivate.wrappedValue == value
        return Button(action = { _isPrivate.wrappedValue = value }) { ->
            Text(title).foregroundColor(if (selected) ClassicPhoneColors.AMBER else ClassicPhoneColors.WHITE)
        }
        .buttonStyle(ButtonStyle.plain)
    }

    companion object {
    }
}
