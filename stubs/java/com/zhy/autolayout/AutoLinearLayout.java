// Stand-in for com.zhy.autolayout.AutoLinearLayout (the AutoLayout library is not served by
// Maven Central): a plain LinearLayout; no screen scaling.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Children get plain LinearLayout.LayoutParams here; the library's class hands out its own
 * LayoutParams subclass.
 */
public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
