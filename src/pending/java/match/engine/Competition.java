package match.engine;

// MARK: - Competition Identifiers

/** Identifies a competition. */
public enum Competition {
    liga,
    dfb,
    uefa;

    static {
        // Runs once when the enum initializes; the created instance is not kept.
        new CPUSkillContext$Companion(null);
    }
}
