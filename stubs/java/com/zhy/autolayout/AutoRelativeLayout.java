// Stand-in for com.zhy.autolayout.AutoRelativeLayout (the AutoLayout library is not served by
// Maven Central): a plain RelativeLayout; no screen scaling.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Children get plain RelativeLayout.LayoutParams here; the library's class hands out its own
 * LayoutParams subclass.
 */
public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
