/*
 * Wraps an inflated password_dialog layout and holds typed references to its ten views, so callers
 * avoid repeated findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and constructs the object only once
 * every lookup succeeds. The references are final and set once, so a binding stays tied to the
 * tree it was bound to. To reach another tree, call bind again.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PasswordDialogBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is the same object as mLayoutPasswordSet,
     * because bind assigns the root to both.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final Button mButtonCancel;

    @NonNull
    public final Button mButtonTwoConfirm;

    @NonNull
    public final TextView mDialogTitle;

    @NonNull
    public final EditText mEditFirst;

    @NonNull
    public final EditText mEditFourth;

    @NonNull
    public final EditText mEditSecond;

    @NonNull
    public final EditText mEditThird;

    @NonNull
    public final AutoLinearLayout mLayoutEdit;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is identical to
     * getRoot().
     */
    @NonNull
    public final AutoLinearLayout mLayoutPasswordSet;

    @NonNull
    public final TextView mTextPassword;

    private PasswordDialogBinding(@NonNull AutoLinearLayout rootView, @NonNull Button mButtonCancel,
            @NonNull Button mButtonTwoConfirm, @NonNull TextView mDialogTitle, @NonNull EditText mEditFirst,
            @NonNull EditText mEditFourth, @NonNull EditText mEditSecond, @NonNull EditText mEditThird,
            @NonNull AutoLinearLayout mLayoutEdit, @NonNull AutoLinearLayout mLayoutPasswordSet,
            @NonNull TextView mTextPassword) {
        this.rootView = rootView;
        this.mButtonCancel = mButtonCancel;
        this.mButtonTwoConfirm = mButtonTwoConfirm;
        this.mDialogTitle = mDialogTitle;
        this.mEditFirst = mEditFirst;
        this.mEditFourth = mEditFourth;
        this.mEditSecond = mEditSecond;
        this.mEditThird = mEditThird;
        this.mLayoutEdit = mLayoutEdit;
        this.mLayoutPasswordSet = mLayoutPasswordSet;
        this.mTextPassword = mTextPassword;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and attaching below lets parent supply layout params while inflate still
        // returns the layout's own root for bind. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first view
        // not found. Lookups run top to bottom, and the first null ends the search.
        missingId: {
            id = R.id.mButtonCancel;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and returns null when nothing matches.
            Button mButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (mButtonCancel == null) {
                break missingId;
            }

            id = R.id.mButtonTwoConfirm;
            Button mButtonTwoConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mButtonTwoConfirm == null) {
                break missingId;
            }

            id = R.id.mDialogTitle;
            TextView mDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (mDialogTitle == null) {
                break missingId;
            }

            id = R.id.mEditFirst;
            EditText mEditFirst = ViewBindings.findChildViewById(rootView, id);
            if (mEditFirst == null) {
                break missingId;
            }

            id = R.id.mEditFourth;
            EditText mEditFourth = ViewBindings.findChildViewById(rootView, id);
            if (mEditFourth == null) {
                break missingId;
            }

            id = R.id.mEditSecond;
            EditText mEditSecond = ViewBindings.findChildViewById(rootView, id);
            if (mEditSecond == null) {
                break missingId;
            }

            id = R.id.mEditThird;
            EditText mEditThird = ViewBindings.findChildViewById(rootView, id);
            if (mEditThird == null) {
                break missingId;
            }

            id = R.id.mLayoutEdit;
            AutoLinearLayout mLayoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (mLayoutEdit == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child lookup skips the root.
            // A root that is not an AutoLinearLayout throws ClassCastException here instead of the
            // missing-view exception.
            AutoLinearLayout mLayoutPasswordSet = (AutoLinearLayout) rootView;

            id = R.id.mTextPassword;
            TextView mTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (mTextPassword == null) {
                break missingId;
            }

            return new PasswordDialogBinding((AutoLinearLayout) rootView, mButtonCancel, mButtonTwoConfirm,
                    mDialogTitle, mEditFirst, mEditFourth, mEditSecond, mEditThird, mLayoutEdit, mLayoutPasswordSet,
                    mTextPassword);
        }
        // Reached only through a break. getResourceName turns the int id into its full name, so a
        // missing mEditSecond gives the message Missing required view with ID:
        // <package>:id/mEditSecond.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
