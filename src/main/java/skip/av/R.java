package skip.av;

public final class R {
    private R() {
    }
}
