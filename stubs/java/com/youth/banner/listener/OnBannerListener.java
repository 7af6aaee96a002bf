/*
 * Stand-in for com.youth.banner's OnBannerListener: the banner 1.4 line the app calls is not
 * served by any Maven repository (the 2.x line has another API).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * Called with the index of the tapped slide in the images given to the banner.
     */
    void OnBannerClick(int position);
}
