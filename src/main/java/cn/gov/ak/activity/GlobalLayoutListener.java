/*
 * Layout callback for SoftInputWorkaround. On its first call it records the content view's height
 * as the restore height, and on every call it asks the owner to resize.
 */
package cn.gov.ak.activity;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftInputWorkaround owner;

    GlobalLayoutListener(SoftInputWorkaround owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.isFirstLayout) {
            owner.contentHeight = owner.contentView.getHeight();
            owner.isFirstLayout = false;
        }
        owner.possiblyResizeContent();
    }

}
