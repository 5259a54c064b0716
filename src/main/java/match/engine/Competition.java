package match.engine;

// MARK: - Competition Identifiers

/** Identifies a competition. */
public enum Competition {
    liga,
    dfb,
    uefa,
    friendly;
}
