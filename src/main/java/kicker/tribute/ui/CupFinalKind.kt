package kicker.tribute.ui

/// Which cup final (if any) a played entry was.
enum class CupFinalKind {
    none,
    dfb,
    uefa;

    companion object {
    }
}
