/*
 * Constant-free enum holding only the static OnlineMirrorBuilder companion instance.
 */
package kicker.online.core;

public enum OnlineMirrorBuilderHolder {
	;

	public static final OnlineMirrorBuilder$Companion companion = new OnlineMirrorBuilder$Companion(null);
}
