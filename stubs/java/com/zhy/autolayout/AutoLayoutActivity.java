// Stand-in for com.zhy.autolayout.AutoLayoutActivity (the AutoLayout library is not served by
// Maven Central): a plain androidx AppCompatActivity; no screen scaling.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Layouts naming FrameLayout, LinearLayout or RelativeLayout stay plain here; the library's
 * onCreateView swaps in its Auto classes.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
