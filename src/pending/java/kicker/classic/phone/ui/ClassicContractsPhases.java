package kicker.classic.phone.ui;

/**
 * Holds a shared phase singleton. The class is abstract and never instantiated itself.
 */
public abstract class ClassicContractsPhases {
    public static final ClassicContractsView$Phase$Companion Companion = new ClassicContractsView$Phase$Companion(null);
    public static final PhoneScreenPlaceholder ContractPhase = new PhoneScreenPlaceholder();
}
