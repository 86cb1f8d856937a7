/*
 * Binds a popup_erro tree to two buttons, a title text and the root layout. inflate builds the
 * tree, and bind checks the three children by id in order, throwing on the first one absent. The
 * root layout is taken by cast and exposed both through getRoot() and as mLayoutPasswordInput.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PopupErroBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final Button mButtonCancel;

    @NonNull
    public final Button mButtonConfirm;

    @NonNull
    public final TextView mDialogTitle;

    /**
     * Same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final AutoLinearLayout mLayoutPasswordInput;

    private PopupErroBinding(@NonNull AutoLinearLayout rootView, @NonNull Button mButtonCancel,
            @NonNull Button mButtonConfirm, @NonNull TextView mDialogTitle,
            @NonNull AutoLinearLayout mLayoutPasswordInput) {
        this.rootView = rootView;
        this.mButtonCancel = mButtonCancel;
        this.mButtonConfirm = mButtonConfirm;
        this.mDialogTitle = mDialogTitle;
        this.mLayoutPasswordInput = mLayoutPasswordInput;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupErroBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is unattached and its root has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToParent true with a null parent fails in addView, because parent is used
        // directly there.
        View root = inflater.inflate(R.layout.popup_erro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupErroBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only the three child lookups can break out. If both buttons are absent, the message
        // names mButtonCancel because it is checked first.
        missingId: {
            id = R.id.mButtonCancel;
            Button mButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (mButtonCancel == null) {
                break missingId;
            }

            id = R.id.mButtonConfirm;
            Button mButtonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mButtonConfirm == null) {
                break missingId;
            }

            id = R.id.mDialogTitle;
            TextView mDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (mDialogTitle == null) {
                break missingId;
            }

            AutoLinearLayout mLayoutPasswordInput = (AutoLinearLayout) rootView;

            return new PopupErroBinding((AutoLinearLayout) rootView, mButtonCancel, mButtonConfirm, mDialogTitle,
                    mLayoutPasswordInput);
        }
        // id still holds the value set by the step that broke out, for example R.id.mDialogTitle
        // when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
