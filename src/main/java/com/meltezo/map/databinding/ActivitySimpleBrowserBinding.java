/*
 * Stores the five views of a web page screen, among them a QMUI web view container, a QMUI loading
 * view and a progress bar, for callers to drive directly.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    public final QMUILoadingView mustLoadingView;
    public final ProgressBar mustProgressBar;
    public final TextView mustTitleTv;
    public final QMUIWebViewContainer mustWebViewContainer;

    public ActivitySimpleBrowserBinding(Object bindingComponent, View root, ImageView mustBackAny, QMUILoadingView mustLoadingView, ProgressBar mustProgressBar, TextView mustTitleTv, QMUIWebViewContainer mustWebViewContainer) {
        // Registers no observable fields (count 0). Loading and progress state must be set by
        // whatever code holds these references.
        super(bindingComponent, root, 0);
        this.mustBackAny = mustBackAny;
        this.mustLoadingView = mustLoadingView;
        this.mustProgressBar = mustProgressBar;
        this.mustTitleTv = mustTitleTv;
        this.mustWebViewContainer = mustWebViewContainer;
    }
}
