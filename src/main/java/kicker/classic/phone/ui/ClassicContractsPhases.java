package kicker.classic.phone.ui;

/**
 * Holds a shared phase singleton. The class is abstract and never instantiated itself.
 */
public abstract class ClassicContractsPhases {
    public static final Companion Companion = new Companion();
    public static final PhoneScreenPlaceholder ContractPhase = new PhoneScreenPlaceholder();
    /** The contract list, the phase a fresh screen starts at: the ContractPhase singleton. */
    public static final ClassicContractsPhases list = ContractPhase;

    /** The phases' factory (missing; written from its callers): hands out the list phase. */
    public static final class Companion {
        public final ClassicContractsPhases getList() {
            return ContractPhase;
        }
    }
}
