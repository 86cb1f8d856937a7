/*
 * Binds item_regiao_globoplay, an AutoLinearLayout root with one required text view, txtRegiao.
 * inflate builds the tree and passes it to bind. With a single lookup, bind checks it inline
 * rather than through a labeled block, and throws a NullPointerException naming txtRegiao if it is
 * absent.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRegiaoGloboplayBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView txtRegiao;

    private ItemRegiaoGloboplayBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView txtRegiao) {
        this.rootView = rootView;
        this.txtRegiao = txtRegiao;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegiaoGloboplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, giving a detached
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegiaoGloboplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here. The addView below attaches it when asked,
        // and that step fails if parent is null.
        View root = inflater.inflate(R.layout.item_regiao_globoplay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegiaoGloboplayBinding bind(@NonNull View rootView) {
        // There is one required child, so the failing ID is always txtRegiao and no tracking
        // variable is needed.
        int id = R.id.txtRegiao;
        TextView txtRegiao = ViewBindings.findChildViewById(rootView, id);
        if (txtRegiao == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the layout root is an AutoLinearLayout.
        return new ItemRegiaoGloboplayBinding((AutoLinearLayout) rootView, txtRegiao);
    }
}
