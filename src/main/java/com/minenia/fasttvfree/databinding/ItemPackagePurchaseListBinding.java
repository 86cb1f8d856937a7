/*
 * Binds a package purchase row, item_package_purchase_list, to its hot badge, coupon panel and six
 * text fields. The root is an AutoRelativeLayout and is exposed twice, as getRoot and as
 * mRlPackage. bind resolves the children in a fixed order and throws on the first one that is
 * absent, naming its resource ID. inflate always funnels into bind, so every instance has all nine
 * references non-null.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ItemPackagePurchaseListBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView mIvHot;

    @NonNull
    public final AutoLinearLayout mLlCouponBg;

    /**
     * Refers to the same object as rootView, not to a child found by lookup.
     */
    @NonNull
    public final AutoRelativeLayout mRlPackage;

    @NonNull
    public final TextView mTvCouponDiscount;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvOriginalPrice;

    @NonNull
    public final TextView mTvPerDayPrice;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvPriceType;

    /**
     * Stores references only; checks for presence happen in bind before this runs.
     */
    private ItemPackagePurchaseListBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView mIvHot,
            @NonNull AutoLinearLayout mLlCouponBg, @NonNull AutoRelativeLayout mRlPackage,
            @NonNull TextView mTvCouponDiscount, @NonNull TextView mTvName, @NonNull TextView mTvOriginalPrice,
            @NonNull TextView mTvPerDayPrice, @NonNull TextView mTvPrice, @NonNull TextView mTvPriceType) {
        this.rootView = rootView;
        this.mIvHot = mIvHot;
        this.mLlCouponBg = mLlCouponBg;
        this.mRlPackage = mRlPackage;
        this.mTvCouponDiscount = mTvCouponDiscount;
        this.mTvName = mTvName;
        this.mTvOriginalPrice = mTvOriginalPrice;
        this.mTvPerDayPrice = mTvPerDayPrice;
        this.mTvPrice = mTvPrice;
        this.mTvPriceType = mTvPriceType;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackagePurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent layout params. For list rows, prefer the overload
        // that takes the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackagePurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attachment is
        // deferred to the manual addView, which fails if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.item_package_purchase_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackagePurchaseListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it on the first failed ID. For
        // example, if mIvHot and mLlCouponBg exist but mTvCouponDiscount does not, the message
        // names mTvCouponDiscount and the later text views are never searched.
        missingId: {
            id = R.id.mIvHot;
            ImageView mIvHot = ViewBindings.findChildViewById(rootView, id);
            if (mIvHot == null) {
                break missingId;
            }

            id = R.id.mLlCouponBg;
            AutoLinearLayout mLlCouponBg = ViewBindings.findChildViewById(rootView, id);
            if (mLlCouponBg == null) {
                break missingId;
            }

            // The root itself fills this field, so there is no lookup and no failure path for it.
            // The cast throws ClassCastException if the root is not an AutoRelativeLayout.
            AutoRelativeLayout mRlPackage = (AutoRelativeLayout) rootView;

            id = R.id.mTvCouponDiscount;
            TextView mTvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (mTvCouponDiscount == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvOriginalPrice;
            TextView mTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.mTvPerDayPrice;
            TextView mTvPerDayPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvPerDayPrice == null) {
                break missingId;
            }

            id = R.id.mTvPrice;
            TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrice == null) {
                break missingId;
            }

            id = R.id.mTvPriceType;
            TextView mTvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (mTvPriceType == null) {
                break missingId;
            }

            // rootView and mRlPackage are passed as the same object, so changes made through one
            // are seen through the other.
            return new ItemPackagePurchaseListBinding((AutoRelativeLayout) rootView, mIvHot, mLlCouponBg, mRlPackage,
                    mTvCouponDiscount, mTvName, mTvOriginalPrice, mTvPerDayPrice, mTvPrice, mTvPriceType);
        }
        // Reached only by a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
