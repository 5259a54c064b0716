/*
 * Turns a stored payload and an integer tag into a value when invoked, so one small class can
 * stand in for many different zero-argument lambdas. invoke switches on invokeTag, casts payload1
 * to the type that tag expects and builds the result. Tags 0 to 19 wrap a view's content in a
 * ComposeBuilder, later tags return collections, iterators, serialization descriptors or Unit
 * after side effects, and every other tag scans class-path resources. Nothing is cached: each call
 * rebuilds its value from payload1.
 */
package kicker.match.replay.ui

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kicker.game.core.Manager
import kicker.tribute.ui.BuilderBlock
import kicker.tribute.ui.LabelContent
import kicker.tribute.ui.LabelView
import kicker.tribute.ui.ManagerContent
import kicker.tribute.ui.MatchBoxContent
import kicker.tribute.ui.MatchBoxView
import kicker.tribute.ui.NotationTextContent
import kicker.tribute.ui.ParadeTileContent
import kicker.tribute.ui.ParadeTileView
import kicker.tribute.ui.PlayerNameGroupContent
import kicker.tribute.ui.PlayerNameGroupView
import kicker.tribute.ui.ResultHeaderContent
import kicker.tribute.ui.ResultHeaderView
import kicker.tribute.ui.TributeBodyContent
import kicker.tribute.ui.TributeBodyView
import kicker.tribute.ui.TributeDetailView
import kicker.tribute.ui.TributeFooterContent
import kicker.tribute.ui.TributeFooterView
import kicker.tribute.ui.TributeListContent
import kicker.tribute.ui.TributeListView
import kicker.tribute.ui.TributePanelContent
import kicker.tribute.ui.TributePanelView
import kicker.tribute.ui.TributeStatsContent
import kicker.tribute.ui.TributeStatsView
import kicker.tribute.ui.TributeSummaryContent
import kicker.tribute.ui.TributeSummaryView
import kotlinx.serialization.descriptors.SerialDescriptor
import match.engine.PathFilter
import skip.lib.Tuple3
import skip.ui.ComposeBuilder

/// Values built on demand; `invokeTag` selects what is built from `payload1`.
class ReplayLazyResolver(val payload1: Any?, val invokeTag: Int): () -> Any? {

    /**
     * Each branch casts payload1 unchecked, so a payload of the wrong type for its tag throws
     * ClassCastException when invoked, not when the resolver is built. The second integer given to
     * each content class differs by tag and must stay paired with it; PlayerSpriteView.body builds
     * the same PlayerSpriteContent with 0, while tag 0 here passes 1.
     */
    override operator fun invoke(): Any? {
        return when (invokeTag) {
            0 -> ComposeBuilder(PlayerSpriteContent(payload1 as PlayerSpriteView, 1))
            1 -> ComposeBuilder(androidx.compose.foundation.text.input.internal.h(payload1 as TopBarView, 14))
            2 -> ComposeBuilder(ScoreBoardContent(payload1 as ScoreBoardView, 1))
            3 -> ComposeBuilder(HighlightBoardContent(payload1 as HighlightBoardView, 1))
            4 -> ComposeBuilder(TimeBlockContent(payload1 as TimeBlockView, 1))
            5 -> ComposeBuilder(OrientationToggleContent(payload1 as OrientationToggleView, 1))
            6 -> ComposeBuilder(TributeBodyContent(payload1 as TributeBodyView, 1))
            7 -> ComposeBuilder(MatchBoxContent(payload1 as MatchBoxView, 1))
            8 -> ComposeBuilder(NotationTextContent(payload1 as Tuple3<*, *, *>, 0))
            9 -> ComposeBuilder(TributePanelContent(payload1 as TributePanelView))
            10 -> ComposeBuilder(TributeListContent(payload1 as TributeListView, 1))
            11 -> ComposeBuilder(ManagerContent(payload1 as Manager))
            12 -> ComposeBuilder(androidx.compose.foundation.text.input.internal.h(payload1 as TributeDetailView, 29))
            13 -> ComposeBuilder(TributeSummaryContent(payload1 as TributeSummaryView, 1))
            14 -> ComposeBuilder(TributeStatsContent(payload1 as TributeStatsView, 1))
            15 -> ComposeBuilder(LabelContent(payload1 as LabelView, 8))
            16 -> ComposeBuilder(ParadeTileContent(payload1 as ParadeTileView, 1))
            17 -> ComposeBuilder(ResultHeaderContent(payload1 as ResultHeaderView, 1))
            18 -> ComposeBuilder(PlayerNameGroupContent(payload1 as PlayerNameGroupView, 1))
            19 -> ComposeBuilder(TributeFooterContent(payload1 as TributeFooterView, 1))
            20 -> androidx.core.view.x0(payload1 as Array<Any?>)
            // A fresh iterator is returned on every call, so repeated invocations restart from the
            // first element.
            21 -> (payload1 as Iterable<*>).iterator()
            // Tag 22 hands the payload back unchanged.
            22 -> payload1
            23 -> {
                val serializer = payload1 as kotlinx.serialization.c
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no element
                // descriptors, passing the serializer along through a BuilderBlock with tag 26,
                // then combines the result with the serializer's a_2.
                val descriptor = androidx.compose.ui.text.input.n.i("kotlinx.serialization.Polymorphic",
                    kotlinx.serialization.descriptors.c.c, arrayOf<SerialDescriptor>(),
                    BuilderBlock(serializer, 26))
                kotlinx.serialization.descriptors.b(descriptor, serializer.a_2)
            }
            24 -> {
                val descriptor = payload1 as kotlinx.serialization.descriptors.e
                kotlinx.serialization.internal.m0.d(descriptor, descriptor.j)
            }
            25 -> {
                val connection = payload1 as okhttp3.internal.http2.n
                // An IOException here is not rethrown; it is passed to connection.a with
                // PROTOCOL_ERROR as both codes, and the branch still returns Unit.
                try {
                    connection.F.n(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = okhttp3.internal.http2.b.PROTOCOL_ERROR
                    connection.a(errorCode, errorCode, e)
                }
                Unit
            }
            26 -> {
                okhttp3.internal.d.b(payload1 as okhttp3.internal.ws.h)
                Unit
            }
            27 -> {
                val call = (payload1 as okhttp3.internal.ws.e).i
                // The !! throws NullPointerException when i is null.
                call!!.d()
                Unit
            }
            else -> {
                // Any tag outside 0 to 27 lands here. Roots from the class loader are gathered in
                // two groups, directories first and jars second, and the two lists are handed to
                // W0 in that order.
                val resourceFileSystem = payload1 as okio.internal.g
                val classLoader = resourceFileSystem.c_2
                val systemFileSystem = resourceFileSystem.d
                // Directory roots of the class path.
                val directoryRoots = ArrayList<Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    var root: Pair<*, *>? = null
                    // Only file URLs become directory roots; resources under any other protocol
                    // are skipped.
                    if (url.protocol == "file") {
                        root = Pair(systemFileSystem, okhttp3.internal.platform.android.e.d(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Jar roots, found through their manifests.
                val jarRoots = ArrayList<Pair<*, *>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val path: String = url.toString()
                    var root: Pair<*, *>? = null
                    // A manifest whose URL does not start with jar:file: adds no root.
                    if (path.startsWith("jar:file:")) {
                        val index = kotlin.text.l.Q0(path, "!", 0, 6)
                        if (index != -1) {
                            // substring(4, index) drops the four-character jar: prefix and keeps
                            // the text from file: up to index; a -1 index skips the entry before
                            // substring is reached.
                            val zip = okio.internal.b.e(okhttp3.internal.platform.android.e.d(File(URI.create(path.substring(4, index)))),
                                systemFileSystem, PathFilter(2))
                            root = Pair(zip, okio.internal.g.o_2)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                kotlin.collections.o.W0(directoryRoots, jarRoots)
            }
        }
    }
}
