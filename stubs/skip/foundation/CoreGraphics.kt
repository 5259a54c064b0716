// Stand-in for skip.foundation's CoreGraphics names: the same geometry types as skip.lib's.
package skip.foundation

typealias CGPoint = skip.lib.CGPoint
typealias CGSize = skip.lib.CGSize
