// skip.ui additions the finance screens call (fin's part; ui may fold them in): View.position(CGPoint).
package skip.ui

import skip.lib.CGPoint

fun View.position(position: CGPoint): View = position(x = position.x, y = position.y)
