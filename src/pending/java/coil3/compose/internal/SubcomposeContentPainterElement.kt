/*
 * Carries a painter and its drawing settings into a node of type e. create copies the five values
 * into a new node, and update overwrites them on an existing node. equals and hashCode cover the
 * same five values, so two elements built from equal inputs compare equal.
 */
package coil3.compose.internal

import androidx.compose.ui.node.l
import androidx.compose.ui.node.x0
import androidx.compose.ui.platform.x1
import androidx.work.z

class SubcomposeContentPainterElement(
    val painter: androidx.compose.ui.graphics.painter.c,
    val alignment: androidx.compose.ui.e,
    val contentScale: androidx.compose.ui.layout.i,
    val alpha: Float,
    val clipToBounds: Boolean,
) : x0<e>() {

    override fun create(): e {
        val node = e()
        node.a_2 = alignment
        node.b_2 = contentScale
        node.c = alpha
        node.d = clipToBounds
        node.n = painter
        return node
    }

    override fun update(node: e) {
        // Both intrinsics are read before node.n is reassigned. Reading them after the assignment
        // would compare the new painter with itself and never detect a change.
        val previousIntrinsics = node.n.h()
        val newIntrinsics = painter.h()
        val hasNewIntrinsics = !androidx.compose.ui.geometry.e.a(previousIntrinsics, newIntrinsics)
        node.n = painter
        node.a_2 = alignment
        node.b_2 = contentScale
        node.c = alpha
        node.d = clipToBounds
        // The extra l.v(node).D() call happens only when the intrinsics differ, while l.m(node)
        // runs on every update.
        if (hasNewIntrinsics) {
            l.v(node).D()
        }
        l.m(node)
    }

    override fun equals(other: Any?) = this === other || (
        other is SubcomposeContentPainterElement &&
            painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            clipToBounds == other.clipToBounds
        )

    override fun hashCode(): Int {
        val painterHash = painter.hashCode() * 31
        val alignmentHash = (alignment.hashCode() + painterHash) * 31
        val contentScaleHash = (contentScale.hashCode() + alignmentHash) * 31
        // The hash folds in the fields in the same order equals checks them, starting from
        // painterHash and passing through z.a and z.e.
        return z.e(z.a(alpha, contentScaleHash, 961), 31, clipToBounds)
    }

    override fun inspectableProperties(x: x1) {
        x.a = "content"
        val properties = x.c
        properties.b(painter, "painter")
        properties.b(alignment, "alignment")
        properties.b(contentScale, "contentScale")
        properties.b(alpha, "alpha")
        // colorFilter and contentDescription are always reported as null, matching the fixed nulls
        // printed by toString.
        properties.b(null, "colorFilter")
        properties.b(clipToBounds, "clipToBounds")
        properties.b(null, "contentDescription")
    }

    override fun toString() = "SubcomposeContentPainterElement(" +
        "painter=$painter, " +
        "alignment=$alignment, " +
        "contentScale=$contentScale, " +
        "alpha=$alpha, " +
        "colorFilter=null, " +
        "clipToBounds=$clipToBounds, " +
        "contentDescription=null" +
        ")"
}
