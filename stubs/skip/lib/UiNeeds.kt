// Stand-in for skip.lib members that skip.ui needs before the lib part lands (CGSize, CGPoint).
package skip.lib

class CGSize(var width: Double = 0.0, var height: Double = 0.0)

class CGPoint(var x: Double = 0.0, var y: Double = 0.0)
