/*
 * Constant-free enum whose only member re-exposes MatchEngine.Companion.
 */
package match.engine;

public enum MatchEngineHost {
    ;

    public static final MatchEngine.Companion Companion = MatchEngine.Companion;
}
