// Stand-in for skip.lib's CoreGraphics geometry (CGPoint, CGSize, CGRect; CGFloat is Double).
package skip.lib

data class CGPoint(var x: Double = 0.0, var y: Double = 0.0)

data class CGSize(var width: Double = 0.0, var height: Double = 0.0)

data class CGRect(var x: Double = 0.0, var y: Double = 0.0, var width: Double = 0.0, var height: Double = 0.0) {
    constructor(origin: CGPoint, size: CGSize) : this(origin.x, origin.y, size.width, size.height)

    val origin: CGPoint
        get() = CGPoint(x, y)

    val size: CGSize
        get() = CGSize(width, height)

    val minX: Double
        get() = minOf(x, x + width)

    val maxX: Double
        get() = maxOf(x, x + width)

    val midX: Double
        get() = x + width / 2.0

    val minY: Double
        get() = minOf(y, y + height)

    val maxY: Double
        get() = maxOf(y, y + height)

    val midY: Double
        get() = y + height / 2.0
}
