// skip.ui members the online league's screens call: Text.monospaced, a font design the
// stand-in's font keeps.
package skip.ui

fun Text.monospaced(): Text = this
