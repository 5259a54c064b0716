// Stand-in for skip.lib's CoreGraphics geometry (CGPoint, CGSize, CGRect; CGFloat is Double).
package skip.lib

/**
 * A negative width or height that comes out of insetBy is returned as it is here, while Swift's
 * CGRect.insetBy returns CGRect.null in that case.
 */
class CGPoint(var x: Double = 0.0, var y: Double = 0.0) {
    override fun equals(other: Any?): Boolean = other is CGPoint && other.x == x && other.y == y

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    companion object {
        val zero: CGPoint get() = CGPoint()
    }
}

class CGSize(var width: Double = 0.0, var height: Double = 0.0) {
    override fun equals(other: Any?): Boolean = other is CGSize && other.width == width && other.height == height

    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()

    companion object {
        val zero: CGSize get() = CGSize()
    }
}

class CGRect(var origin: CGPoint = CGPoint(), var size: CGSize = CGSize()) {
    constructor(x: Double, y: Double, width: Double, height: Double) : this(CGPoint(x, y), CGSize(width, height))

    val width: Double get() = size.width
    val height: Double get() = size.height
    val minX: Double get() = origin.x
    val midX: Double get() = origin.x + width / 2.0
    val maxX: Double get() = origin.x + width
    val minY: Double get() = origin.y
    val midY: Double get() = origin.y + height / 2.0
    val maxY: Double get() = origin.y + height

    fun insetBy(dx: Double, dy: Double): CGRect = CGRect(minX + dx, minY + dy, width - 2.0 * dx, height - 2.0 * dy)

    fun contains(point: CGPoint): Boolean = point.x >= minX && point.x < maxX && point.y >= minY && point.y < maxY

    override fun equals(other: Any?): Boolean = other is CGRect && other.origin == origin && other.size == size

    override fun hashCode(): Int = origin.hashCode() * 31 + size.hashCode()

    companion object {
        val zero: CGRect get() = CGRect()
    }
}
