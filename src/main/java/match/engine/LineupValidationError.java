/*
 * Checked exception carrying a lineup message; toString returns it, while getMessage stays null.
 */
package match.engine;

public final class LineupValidationError extends Exception implements skip.lib.Error {

    public final String message;


    @Override public String toString() {
        return message;
    }

    public LineupValidationError(String message) {
        super();
        this.message = message;
    }
}
