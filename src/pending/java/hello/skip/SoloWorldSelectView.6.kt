/*
 * Renders a two-column grid of world cards, one per WORLDS entry, on a gray background that
 * differs between light and dark mode. Each card is a white rounded button whose tap calls
 * spawnWorld twice through action, feeding the first call's result into the second. Inside, a
 * padded vertical stack draws two fixed rows, Puk and Other, each with a title, a key and a
 * computed spacing number, plus a gray caption chosen from the card's world when one applies.
 * Compose hosts body in a ComposeView so the caller's modifier is merged in.
 */
package hello.skip

import skip.lib.*
import skip.ui.*

internal class SoloWorldSelectView: View, MutableStruct {

    override val body: View
        get() = ComposeContainer(eraseToAnyView = false, modifier = modifier, fixedWidth = false, fixedHeight = false) { modifier ->
            LazyGrid(dimensions = 2, modifier = modifier, config = ComposeBuilder { c ->
                var tmp0 = Color(light = "#f2f2f2", dark = "#2b2b2b")
                // The adaptive color is chained in front of the modifier the grid already had, so
                // it acts as the grid's background.
                c.modifier = c.modifier.then(tmp0.then(c.modifier))
            }) { modifier ->
                ForEach(SoloWorldSelectView.WORLDS) { world: Pair<String, String> ->
                    ComposeContainer(eraseToAnyView = false, modifier = modifier, fixedWidth = false, fixedHeight = false) { modifier ->
                        Button(role = ButtonRole.cancel, action = {
                            val tmpshouldSucceed0: Boolean = action(kotlin.run l@{
                                // This runs on each tap of the card, with shouldSucceed = null.
                                // The result is force-unwrapped, so spawnWorld must return
                                // non-null for a null argument or the tap throws.
                                spawnWorld(name = world.second, shouldSucceed = null)
                            })!!
                            action(kotlin.run l@{
                                // A tap passes the value computed for that same tap.
                                spawnWorld(name = world.second, shouldSucceed = tmpshouldSucceed0)
                            })
                        }, modifier = modifier, config = ComposeBuilder { c ->
                            var tmp0 = RoundedRectangle(cornerRadiusVal = 16.0, cornerRadius = RoundedCornerRadius(16.0)).fill(Color.white).frame(alignment = Alignment.center, maxWidth = Double.infinity, minHeight = 120.0)
                            // The card shape stretches to the full column width and is at least
                            // 120 points tall, so cards in a row line up however short their text
                            // is.
                            c.modifier = c.modifier.then(tmp0.modifier)
                        }) { modifier ->
                            VStack(alignment = HorizontalAlignment.center, spacing = 6.0, modifier = modifier, config = ComposeBuilder { c ->
                                var tmp0 = EdgeInsets(top = 12.0, leading = 12.0, bottom = 12.0, trailing = 12.0)
                                // Twelve points of padding on every edge keep the rows off the
                                // rounded corners.
                                c.modifier = c.modifier.then(tmp0.padding.modifier)
                            }) {
                                // Each triple holds the key shown at the trailing edge, the title
                                // and an optional caption. The first caption is a font constant
                                // for the three known world keys and falls back to the world's
                                // name. The second caption is non-null only on the "other" card.
                                ForEach(((skip.lib.Array<Triple<String, String, Any?>>(
                                    Triple(first = "puk", second = "Puk", third = if ((world.first == "puk")) MinecraftFont.PUK_WORLD else if ((world.first == "dirtvilleage")) MinecraftFont.DIRTVILLE_AGE else if ((world.first == "nethergoofs")) MinecraftFont.NETHER_GOOFS else world.second),
                                    Triple(first = "other", second = "Other", third = if ((world.first == "other")) "Time to kick real dirt!" else null)
                                )) { (proportion, title, display) ->
                                    var spacing = if (display != null) (1.36 - proportion.length.toDouble()) else (2.0 - proportion.length.toDouble())
                                    // Both keys are longer than either base value, so the clamp
                                    // always applies. For example, "puk" with a caption gives 1.36
                                    // - 3 = -1.64, which becomes 0.0, and "other" without a
                                    // caption gives 2.0 - 5 = -3.0, which also becomes 0.0.
                                    if ((spacing < 0.0)) spacing = 0.0
                                    // The grid has one flexible row, so its two children are laid
                                    // out side by side horizontally.
                                    LazyHGrid(rows = Try { listOf(GridItem.flexible(spacing = null)) }.sref()) {
                                        HStack(alignment = VerticalAlignment.center, spacing = 0.0) {
                                            Text(title)
                                                .font(Font.minecraft(size = 20.0))
                                                .foregroundStyle(Color.black)
                                            // The spacer pushes the key to the trailing edge, away
                                            // from the title.
                                            Spacer()
                                            Text(proportion)
                                                .font(Font.minecraft(size = 20.0))
                                                .foregroundStyle(Color.black)
                                        }.backport.layoutPriority(1.0)
                                        ((if ((display != null)) run {
                                            // With a caption present, the spacing number is
                                            // overlaid on the caption's trailing edge instead of
                                            // taking its own space.
                                            Text(verbatim = display)
                                                .font(Font.minecraft(size = 12.0))
                                                .foregroundStyle(Color.gray)
                                                .overlay(alignment = Alignment.trailing) {
                                                    Text(spacing.description)
                                                        .font(Font.minecraft(size = 20.0))
                                                        .foregroundStyle(Color.black)
                                                }
                                        } else run {
                                            // Without a caption, only the spacing number is drawn,
                                            // at priority 2 against the title stack's 1.
                                            Text(spacing.description)
                                                .font(Font.minecraft(size = 20.0))
                                                .foregroundStyle(Color.black)
                                        }))
                                            .backport.layoutPriority(2.0)
                                    }.backport.layoutPriority(1.0)
                                }))!!
                                    .forEach(action = { tmp0 ->
                                        tmp0.compose(modifier)
                                    })
                            }
                        }.accessibilityElement(children = AccessibilityChildBehavior.ignore)
                    }
                }
            }
        }

    // Adds the caller's modifier to the one supplied by ComposeView before composing body.
    override fun Compose(composectx: skip.lib.ComposeContext) {
        ComposeView { modifier ->
            body.Compose(ComposeContext(modifier = modifier + composectx.modifier)).Compose(composectx)
        }.Compose(composectx)
    }

    companion object: ViewCompanion {
        /**
         * The first value of each pair is the key matched for captions. The second value is passed
         * to spawnWorld as the name and is the first caption's fallback.
         */
        val WORLDS: skip.lib.Array<Pair<String, String>> = skip.lib.Array(Pair(first = "puk", second = "puk"), Pair(first = "dirtvilleage", second = "840872415367555030"), Pair(first = "nethergoofs", second = "1865313035908521970"), Pair(first = "other", second = "other"))
    }
}
