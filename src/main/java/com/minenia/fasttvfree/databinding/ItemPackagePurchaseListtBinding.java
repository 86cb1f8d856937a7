/*
 * Wraps the item_package_purchase_listt layout with the same nine references and the same lookup
 * order as the item_package_purchase_list binding: hot badge, coupon panel, root as mRlPackage,
 * then five text views. inflate creates the tree and hands it to bind. bind throws a
 * NullPointerException naming the first absent child, so a returned instance has every field set.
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
 * The private constructor means the static methods are the only way to obtain an instance.
 */
public final class ItemPackagePurchaseListtBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView mIvHot;

    @NonNull
    public final AutoLinearLayout mLlCouponBg;

    /**
     * Aliases rootView; it is filled from the root cast in bind rather than by searching children.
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
     * Only assigns fields. Presence and type of each view are established in bind before this
     * call.
     */
    private ItemPackagePurchaseListtBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView mIvHot,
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
    public static ItemPackagePurchaseListtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackagePurchaseListtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates item_package_purchase_listt, so this class must stay in step with that layout's
        // IDs and root type. Attachment is done below only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_package_purchase_listt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackagePurchaseListtBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups fixes which ID is reported when several views are missing. For
        // instance, a layout lacking both mTvName and mTvPrice reports mTvName, because it is
        // checked first.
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

            // No lookup is done for this field. If the root is not an AutoRelativeLayout, the cast
            // throws ClassCastException before the remaining text views are searched.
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

            // The same root object is passed both as rootView and as mRlPackage.
            return new ItemPackagePurchaseListtBinding((AutoRelativeLayout) rootView, mIvHot, mLlCouponBg, mRlPackage,
                    mTvCouponDiscount, mTvName, mTvOriginalPrice, mTvPerDayPrice, mTvPrice, mTvPriceType);
        }
        // getResourceName converts the failed integer ID into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
