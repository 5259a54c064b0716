package hello.skip.module;

public final class R {
    private R() {}
}
