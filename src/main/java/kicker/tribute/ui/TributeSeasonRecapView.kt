/*
 * Plays a season recap one card at a time. State-backed fields hold the card index, a drag start
 * and end position, the playing and completed status, and expand and highlight flags. Evaluate
 * swaps each State for a remembered saveable one, so the values outlive recomposition. All
 * navigation runs through goToCard, which clamps the index, resets the drag baseline and the
 * per-card flags, and plays the card's sound. advance and goBack add a blip and move by one card;
 * advance on the last card stops playback and calls onFinished instead.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SeasonRecap
import kicker.game.core.SeasonRecapCard
import kicker.game.core.SeasonRecapCardKind
import kicker.game.core.SeasonRecapSounds
import skip.lib.*
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

internal class TributeSeasonRecapView : View {
    internal constructor(recap: SeasonRecap, onShowChange: ((Boolean) -> Unit), playSound: ((String) -> Unit), onPlayingChanged: ((Boolean) -> Unit), onAction: ((Int) -> Unit)?, onFinished: (() -> Unit)) {
        this.recapCopy = recap.sref()
        this.onShowChange = onShowChange
        this.playSound = playSound
        this.onPlayingChanged = onPlayingChanged
        this.onAction = onAction
        this.onFinished = onFinished
        // These starting values matter only on the first composition; after that, Evaluate
        // replaces each State with its remembered one.
        this._cardIndex = State(initialValue = 0)
        this._startX = State(initialValue = 0)
        this._endX = State(initialValue = 0)
        this._isPlaying = State(initialValue = false)
        this._completedCount = State(initialValue = 0)
        this._isExpanded = State(initialValue = false)
        this._isHighlighted = State(initialValue = false)
    }

    internal val recapCopy: SeasonRecap
    internal val onShowChange: ((Boolean) -> Unit)
    internal val playSound: ((String) -> Unit)
    internal val onPlayingChanged: ((Boolean) -> Unit)
    internal val onAction: ((Int) -> Unit)?
    internal val onFinished: () -> Unit
    internal var _cardIndex: State<Int>
    internal var cardIndex: Int
        get() = _cardIndex.wrappedValue
        set(newValue) {
            _cardIndex.wrappedValue = newValue
        }
    internal var _startX: State<Int>
    internal var startX: Int
        get() = _startX.wrappedValue
        set(newValue) {
            _startX.wrappedValue = newValue
        }
    internal var _endX: State<Int>
    internal var endX: Int
        get() = _endX.wrappedValue
        set(newValue) {
            _endX.wrappedValue = newValue
        }
    internal var _isPlaying: State<Boolean>
    internal var isPlaying: Boolean
        get() = _isPlaying.wrappedValue
        set(newValue) {
            _isPlaying.wrappedValue = newValue
        }
    internal var _completedCount: State<Int>
    internal var completedCount: Int
        get() = _completedCount.wrappedValue
        set(newValue) {
            _completedCount.wrappedValue = newValue
        }
    internal var _isExpanded: State<Boolean>
    internal var isExpanded: Boolean
        get() = _isExpanded.wrappedValue
        set(newValue) {
            _isExpanded.wrappedValue = newValue
        }
    internal var _isHighlighted: State<Boolean>
    internal var isHighlighted: Boolean
        get() = _isHighlighted.wrappedValue
        set(newValue) {
            _isHighlighted.wrappedValue = newValue
        }

    val currentCard: SeasonRecapCard
        get() {
            // Keeps out-of-range indexes usable: with 5 cards and cardIndex 7, min(7, 4) = 4
            // selects the last card.
            val clamped = max(0, min(cardIndex, recapCopy.cards.count - 1))
            return recapCopy.cards[clamped]
        }

    val isLastCard: Boolean
        get() = cardIndex >= recapCopy.cards.count - 1

    internal val dragOffset: Double
        get() = Double(endX - startX) * TributeSeasonRecapView.stepFraction

    // Progress in 0...1 of a phase that begins at geoWidth and lasts loadTime
    fun progressFraction(geoWidth: Double, loadTime: Double): Double {
        // Example: dragOffset 3.0, geoWidth 1.0 and loadTime 4.0 give (3 − 1) / 4 = 0.5. Any
        // offset at or below geoWidth yields 0.
        val diff = (dragOffset - geoWidth) / loadTime
        if (diff <= 0.0) {
            return 0.0
        }
        if (diff >= 1.0) {
            return 1.0
        }
        return diff
    }

    /**
     * Mode 1 of RecapViewContent builds the screen from this view's state and methods.
     */
    override fun body(): View = ComposeBuilder(RecapViewContent(this, 1))

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first use, each remembered value starts from the constructor's State. The assignments
        // have to happen before super.Evaluate so that body reads the remembered States.
        val rememberedcardIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_cardIndex) }
        _cardIndex = rememberedcardIndex
        val rememberedendX by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_endX) }
        _endX = rememberedendX
        val rememberedstartX by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_startX) }
        _startX = rememberedstartX
        val rememberedisPlaying by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPlaying) }
        _isPlaying = rememberedisPlaying
        val rememberedcompletedCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_completedCount) }
        _completedCount = rememberedcompletedCount
        val rememberedisExpanded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isExpanded) }
        _isExpanded = rememberedisExpanded
        val rememberedisHighlighted by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isHighlighted) }
        _isHighlighted = rememberedisHighlighted

        return super.Evaluate(context, options)
    }

    fun goToCard(index: Int) {
        cardIndex = max(0, min(index, recapCopy.cards.count - 1))
        // Moving the baseline to the current end makes dragOffset 0 again, so progressFraction
        // restarts at 0 for the new card.
        startX = endX
        isExpanded = false
        isHighlighted = false
        // Reads the clamped index, so the sound always belongs to the card actually shown.
        val card = recapCopy.cards[cardIndex].sref()
        // Intro cards and cards with an empty sound name play nothing here.
        if (card.kind != SeasonRecapCardKind.intro) {
            if (!card.sound.isEmpty) {
                playSound(card.sound)
            }
        }
    }

    fun advance() {
        if (isLastCard) {
            // The host is told that playback stopped before the local state changes and before
            // onFinished runs. completedCount rises by one on each finish.
            onPlayingChanged(false)
            isPlaying = false
            completedCount += 1
            onFinished()
            return
        }
        // The blip is requested before goToCard, so the new card's own sound is requested after
        // it.
        playSound(SeasonRecapSounds.soundBlip)
        goToCard(cardIndex + 1)
    }

    fun goBack() {
        // On the first card this does nothing, not even the blip.
        if (cardIndex > 0) {
            playSound(SeasonRecapSounds.soundBlip)
            goToCard(cardIndex - 1)
        }
    }

    fun cardView(height: Double): View {
        val card = currentCard.sref()
        // Spacing grows with height: a height of 2.0 gives 16 points between rows.
        return VStack(HorizontalAlignment.leading, 8.0 * height, RecapCardContent(card, height, this))
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    companion object {
        /**
         * 40,000,000 nanoseconds is 40 ms.
         */
        const val durationNanos: Long = 40_000_000L

        /**
         * Scale that turns the raw endX − startX difference into dragOffset.
         */
        const val stepFraction: Double = 0.04

        /**
         * Example: "bg" with landscape true becomes "bg_quer", and with landscape false becomes
         * "bg_hoch".
         */
        fun orientationSuffixed(name: String, landscape: Boolean): String = name + (if (landscape) "_quer" else "_hoch")

        // Remainder of value / divisor with the quotient truncated toward zero; 0 for a non-positive divisor
        fun truncatingRemainder(value: Double, divisor: Double): Double {
            if (divisor <= 0.0) {
                return 0.0
            }
            // Int() truncates toward zero, so the result takes the sign of value: 7.5 and 2 give
            // 7.5 − 3 × 2 = 1.5, while −7.5 and 2 give −7.5 + 6 = −1.5.
            return value - Double(Int(value / divisor)) * divisor
        }
    }
}
