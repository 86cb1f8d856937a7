/*
 * Binds the views of the testee layout to twenty-four typed fields, but it has no root of its own.
 * The layout is inflated straight into a parent supplied by the caller, and that parent becomes
 * the root. bind then searches the root for each id in a fixed order, recording the current id so
 * the first missing view can be named in the exception. The root is typed as View and never cast,
 * so bind accepts any view group whose descendants hold all twenty-four ids.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class TesteeBinding implements ViewBinding {
    /**
     * Typed View rather than a layout class, because it is whatever parent was passed to inflate
     * or whatever view was passed to bind. getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * findChildViewById infers its return type from this field. If a view with this id is not an
     * AutoRelativeLayout, bind throws ClassCastException instead of the missing-view exception.
     * The same holds for every field.
     */
    @NonNull
    public final AutoRelativeLayout channelBarLayout;

    @NonNull
    public final ImageView left;

    @NonNull
    public final Button mBtnFeedBack;

    @NonNull
    public final Button mBtnRatio;

    @NonNull
    public final TextView mChannelName;

    @NonNull
    public final TextView mEndTimeText;

    @NonNull
    public final ImageView mImageLoadStatue;

    @NonNull
    public final ImageView mImageUHD;

    @NonNull
    public final ImageView mLiveLogo;

    @NonNull
    public final AutoLinearLayout mLlNetStatus;

    @NonNull
    public final ImageView mMenuBtn;

    @NonNull
    public final TextView mQualityText;

    @NonNull
    public final TextView mScaleText;

    @NonNull
    public final AutoLinearLayout mScreenLayout;

    @NonNull
    public final TextView mStartTimeText;

    @NonNull
    public final TextView mTextFeedBack;

    @NonNull
    public final TextView mTextScreen;

    @NonNull
    public final TextView mTvDownSpeed;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final AutoLinearLayout mUserFeedbackLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView right;

    /**
     * Bound from the id text_info. The field name differs from the id, so search layout files for
     * text_info, not textInfo.
     */
    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView timeSplit;

    /**
     * Takes the root plus each child in the order bind finds them. Only bind calls it, after every
     * lookup has returned a view.
     */
    private TesteeBinding(@NonNull View rootView, @NonNull AutoRelativeLayout channelBarLayout,
            @NonNull ImageView left, @NonNull Button mBtnFeedBack, @NonNull Button mBtnRatio,
            @NonNull TextView mChannelName, @NonNull TextView mEndTimeText, @NonNull ImageView mImageLoadStatue,
            @NonNull ImageView mImageUHD, @NonNull ImageView mLiveLogo, @NonNull AutoLinearLayout mLlNetStatus,
            @NonNull ImageView mMenuBtn, @NonNull TextView mQualityText, @NonNull TextView mScaleText,
            @NonNull AutoLinearLayout mScreenLayout, @NonNull TextView mStartTimeText,
            @NonNull TextView mTextFeedBack, @NonNull TextView mTextScreen, @NonNull TextView mTvDownSpeed,
            @NonNull TextView mTvTime, @NonNull AutoLinearLayout mUserFeedbackLayout,
            @NonNull ProgressBar progressBar, @NonNull ImageView right, @NonNull TextView textInfo,
            @NonNull TextView timeSplit) {
        this.rootView = rootView;
        this.channelBarLayout = channelBarLayout;
        this.left = left;
        this.mBtnFeedBack = mBtnFeedBack;
        this.mBtnRatio = mBtnRatio;
        this.mChannelName = mChannelName;
        this.mEndTimeText = mEndTimeText;
        this.mImageLoadStatue = mImageLoadStatue;
        this.mImageUHD = mImageUHD;
        this.mLiveLogo = mLiveLogo;
        this.mLlNetStatus = mLlNetStatus;
        this.mMenuBtn = mMenuBtn;
        this.mQualityText = mQualityText;
        this.mScaleText = mScaleText;
        this.mScreenLayout = mScreenLayout;
        this.mStartTimeText = mStartTimeText;
        this.mTextFeedBack = mTextFeedBack;
        this.mTextScreen = mTextScreen;
        this.mTvDownSpeed = mTvDownSpeed;
        this.mTvTime = mTvTime;
        this.mUserFeedbackLayout = mUserFeedbackLayout;
        this.progressBar = progressBar;
        this.right = right;
        this.textInfo = textInfo;
        this.timeSplit = timeSplit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate form, and its parent is required because the binding's root is that parent.
     * Calling it twice on the same parent adds a second copy of the layout. The new binding's
     * lookups then return the first copy's views, because children are searched in order.
     */
    @NonNull
    public static TesteeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit check in spite of @NonNull, which is not enforced at run time. The exception
        // message is just parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent. Its return value is ignored, and bind runs on parent instead.
        inflater.inflate(R.layout.testee, parent);
        // The search covers every child of parent, not only the views just inflated. Any earlier
        // child of parent holding one of these ids is matched first.
        return bind(parent);
    }

    @NonNull
    public static TesteeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Twenty-four lookups in field order. The id current when a lookup returns null ends the
        // block and names the missing view.
        missingId: {
            id = R.id.channelBarLayout;
            AutoRelativeLayout channelBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelBarLayout == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.mBtnFeedBack;
            Button mBtnFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (mBtnFeedBack == null) {
                break missingId;
            }

            id = R.id.mBtnRatio;
            Button mBtnRatio = ViewBindings.findChildViewById(rootView, id);
            if (mBtnRatio == null) {
                break missingId;
            }

            id = R.id.mChannelName;
            TextView mChannelName = ViewBindings.findChildViewById(rootView, id);
            if (mChannelName == null) {
                break missingId;
            }

            id = R.id.mEndTimeText;
            TextView mEndTimeText = ViewBindings.findChildViewById(rootView, id);
            if (mEndTimeText == null) {
                break missingId;
            }

            id = R.id.mImageLoadStatue;
            ImageView mImageLoadStatue = ViewBindings.findChildViewById(rootView, id);
            if (mImageLoadStatue == null) {
                break missingId;
            }

            id = R.id.mImageUHD;
            ImageView mImageUHD = ViewBindings.findChildViewById(rootView, id);
            if (mImageUHD == null) {
                break missingId;
            }

            id = R.id.mLiveLogo;
            ImageView mLiveLogo = ViewBindings.findChildViewById(rootView, id);
            if (mLiveLogo == null) {
                break missingId;
            }

            id = R.id.mLlNetStatus;
            AutoLinearLayout mLlNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (mLlNetStatus == null) {
                break missingId;
            }

            id = R.id.mMenuBtn;
            ImageView mMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (mMenuBtn == null) {
                break missingId;
            }

            id = R.id.mQualityText;
            TextView mQualityText = ViewBindings.findChildViewById(rootView, id);
            if (mQualityText == null) {
                break missingId;
            }

            id = R.id.mScaleText;
            TextView mScaleText = ViewBindings.findChildViewById(rootView, id);
            if (mScaleText == null) {
                break missingId;
            }

            id = R.id.mScreenLayout;
            AutoLinearLayout mScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (mScreenLayout == null) {
                break missingId;
            }

            id = R.id.mStartTimeText;
            TextView mStartTimeText = ViewBindings.findChildViewById(rootView, id);
            if (mStartTimeText == null) {
                break missingId;
            }

            id = R.id.mTextFeedBack;
            TextView mTextFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (mTextFeedBack == null) {
                break missingId;
            }

            id = R.id.mTextScreen;
            TextView mTextScreen = ViewBindings.findChildViewById(rootView, id);
            if (mTextScreen == null) {
                break missingId;
            }

            id = R.id.mTvDownSpeed;
            TextView mTvDownSpeed = ViewBindings.findChildViewById(rootView, id);
            if (mTvDownSpeed == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mUserFeedbackLayout;
            AutoLinearLayout mUserFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (mUserFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.timeSplit;
            TextView timeSplit = ViewBindings.findChildViewById(rootView, id);
            if (timeSplit == null) {
                break missingId;
            }

            // Passes rootView uncast, so this works for any view group that passed every lookup,
            // unlike bindings whose root must be a particular layout class.
            return new TesteeBinding(rootView, channelBarLayout, left, mBtnFeedBack, mBtnRatio, mChannelName,
                    mEndTimeText, mImageLoadStatue, mImageUHD, mLiveLogo, mLlNetStatus, mMenuBtn, mQualityText,
                    mScaleText, mScreenLayout, mStartTimeText, mTextFeedBack, mTextScreen, mTvDownSpeed, mTvTime,
                    mUserFeedbackLayout, progressBar, right, textInfo, timeSplit);
        }
        // Example: if only mTvTime is absent, id equals R.id.mTvTime here, and the thrown message
        // ends with :id/mTvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
