package hello.skip

/// How SoloView begins: a new game, the load list, or the autosave.
enum class SoloStart {
    new_,
    load,
    resume;
}
