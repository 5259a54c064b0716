/*
 * Declares an empty internal class that has no members or behavior.
 */
package hello.skip

internal class _ModuleBundleLocator
