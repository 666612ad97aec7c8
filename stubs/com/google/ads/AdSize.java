// Stand-in for the ad SDK's banner size (the SDK itself is not available here): only the BANNER
// constant that FirstActivity passes to AdView.
package com.google.ads;

public final class AdSize {
	/**
	 * Holds no width or height, unlike the SDK's 320x50 banner size.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
