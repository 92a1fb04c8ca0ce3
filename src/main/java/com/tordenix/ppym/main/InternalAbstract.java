/*
 * Thin abstract base over the refresh library's SimpleComponent that only re-exposes its three
 * constructors (wrapped view, wrapped view plus RefreshInternal, or XML attributes) to subclasses
 * such as PicsHeader.
 */
package com.tordenix.ppym.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class InternalAbstract extends SimpleComponent {
    protected InternalAbstract(View wrappedView) {
        super(wrappedView);
    }

    protected InternalAbstract(View wrappedView, RefreshInternal wrappedInternal) {
        super(wrappedView, wrappedInternal);
    }

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
