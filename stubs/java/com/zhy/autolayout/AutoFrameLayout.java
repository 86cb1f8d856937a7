// Stand-in for com.zhy.autolayout.AutoFrameLayout (the AutoLayout library is not served by
// Maven Central): a plain FrameLayout; no screen scaling.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Children get plain FrameLayout.LayoutParams here; the library's class hands out its own
 * LayoutParams subclass.
 */
public class AutoFrameLayout extends FrameLayout {
    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
