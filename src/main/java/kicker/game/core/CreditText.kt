package kicker.game.core

/// Texts of the credit dialogs.
class CreditText {

    companion object {
        /// The refusal message for a credit request; a `limit` of zero or less means no credit at all.
        fun refusal(limit: Int, money: String): String {
            // At zero or below, `money` is ignored and the outright refusal is returned.
            if (limit <= 0) {
                return "Die Bank lehnt Dein Gesuch nach einem Kredit ab, da Dein Verein als kreditunwürdig gilt."
            }
            return "Die Bank gewährt höchstens $money (Kreditwürdigkeit)."
        }
    }
}
