/*
 * Binds the item_tournament layout, an AutoLinearLayout root holding a logo image and a name text,
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up both
 * children in order and either builds the holder or throws with the name of the first id it could
 * not find.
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

public final class ItemTournamentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Non-null once an instance exists: the constructor is private, and bind calls it only after
   * both lookups succeed.
   */
  @NonNull
  public final ImageView tournamentLogo;

  @NonNull
  public final TextView tournamentName;

  private ItemTournamentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView tournamentLogo, @NonNull TextView tournamentName) {
    this.rootView = rootView;
    this.tournamentLogo = tournamentLogo;
    this.tournamentName = tournamentName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the root's layout_ attributes get no params to land in until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done manually below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If tournamentLogo is missing, the check stops here and tournamentName is never looked up.
      id = R.id.tournamentLogo;
      ImageView tournamentLogo = ViewBindings.findChildViewById(rootView, id);
      if (tournamentLogo == null) {
        break missingId;
      }

      id = R.id.tournamentName;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      // Casting the root fixes getRoot's type; a root of another class throws ClassCastException.
      return new ItemTournamentBinding((AutoLinearLayout) rootView, tournamentLogo, tournamentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
