// skip.ui additions the finance screens call: View.position(CGPoint).
package skip.ui

import skip.lib.CGPoint

fun View.position(position: CGPoint): View = position(x = position.x, y = position.y)
