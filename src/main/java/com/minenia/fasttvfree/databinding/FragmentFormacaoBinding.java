/*
 * Binds the views of the fragment_formacao layout to typed fields so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind resolves every child by
 * ID and builds one immutable binding. The root must be an AutoLinearLayout, because bind casts
 * it. Each listed child must exist under the root, or bind throws before any binding is created.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentFormacaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as scrollView.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView defendersAwayList;

  @NonNull
  public final RecyclerView defendersList;

  @NonNull
  public final AutoLinearLayout formationAwayGrid;

  @NonNull
  public final AutoLinearLayout formationGrid;

  @NonNull
  public final RecyclerView forwardsAwayList;

  @NonNull
  public final RecyclerView forwardsList;

  @NonNull
  public final RecyclerView gkAwayList;

  @NonNull
  public final RecyclerView gkList;

  @NonNull
  public final RecyclerView midfieldersAwayList;

  @NonNull
  public final RecyclerView midfieldersAwayList2;

  @NonNull
  public final RecyclerView midfieldersList;

  @NonNull
  public final RecyclerView midfieldersList2;

  @NonNull
  public final AutoLinearLayout playerLayout;

  /**
   * This is not a separate child: bind assigns the root itself here, so scrollView and getRoot()
   * return the same view.
   */
  @NonNull
  public final AutoLinearLayout scrollView;

  /**
   * Private so every instance comes from bind, which has already checked that no view is null.
   */
  private FragmentFormacaoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView defendersAwayList, @NonNull RecyclerView defendersList,
      @NonNull AutoLinearLayout formationAwayGrid, @NonNull AutoLinearLayout formationGrid,
      @NonNull RecyclerView forwardsAwayList, @NonNull RecyclerView forwardsList,
      @NonNull RecyclerView gkAwayList, @NonNull RecyclerView gkList,
      @NonNull RecyclerView midfieldersAwayList, @NonNull RecyclerView midfieldersAwayList2,
      @NonNull RecyclerView midfieldersList, @NonNull RecyclerView midfieldersList2,
      @NonNull AutoLinearLayout playerLayout, @NonNull AutoLinearLayout scrollView) {
    this.rootView = rootView;
    this.defendersAwayList = defendersAwayList;
    this.defendersList = defendersList;
    this.formationAwayGrid = formationAwayGrid;
    this.formationGrid = formationGrid;
    this.forwardsAwayList = forwardsAwayList;
    this.forwardsList = forwardsList;
    this.gkAwayList = gkAwayList;
    this.gkList = gkList;
    this.midfieldersAwayList = midfieldersAwayList;
    this.midfieldersAwayList2 = midfieldersAwayList2;
    this.midfieldersList = midfieldersList;
    this.midfieldersList2 = midfieldersList2;
    this.playerLayout = playerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it while attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_formacao, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves the children of the fresh root. A layout lacking any required ID throws here.
    return bind(root);
  }

  @NonNull
  public static FragmentFormacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on a miss the break leaves id naming
    // the view that was not found. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.defendersAwayList;
      RecyclerView defendersAwayList = ViewBindings.findChildViewById(rootView, id);
      if (defendersAwayList == null) {
        break missingId;
      }

      id = R.id.defendersList;
      RecyclerView defendersList = ViewBindings.findChildViewById(rootView, id);
      if (defendersList == null) {
        break missingId;
      }

      id = R.id.formationAwayGrid;
      AutoLinearLayout formationAwayGrid = ViewBindings.findChildViewById(rootView, id);
      if (formationAwayGrid == null) {
        break missingId;
      }

      id = R.id.formationGrid;
      AutoLinearLayout formationGrid = ViewBindings.findChildViewById(rootView, id);
      if (formationGrid == null) {
        break missingId;
      }

      id = R.id.forwardsAwayList;
      RecyclerView forwardsAwayList = ViewBindings.findChildViewById(rootView, id);
      if (forwardsAwayList == null) {
        break missingId;
      }

      id = R.id.forwardsList;
      RecyclerView forwardsList = ViewBindings.findChildViewById(rootView, id);
      if (forwardsList == null) {
        break missingId;
      }

      id = R.id.gkAwayList;
      RecyclerView gkAwayList = ViewBindings.findChildViewById(rootView, id);
      if (gkAwayList == null) {
        break missingId;
      }

      id = R.id.gkList;
      RecyclerView gkList = ViewBindings.findChildViewById(rootView, id);
      if (gkList == null) {
        break missingId;
      }

      id = R.id.midfieldersAwayList;
      RecyclerView midfieldersAwayList = ViewBindings.findChildViewById(rootView, id);
      if (midfieldersAwayList == null) {
        break missingId;
      }

      id = R.id.midfieldersAwayList2;
      RecyclerView midfieldersAwayList2 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldersAwayList2 == null) {
        break missingId;
      }

      id = R.id.midfieldersList;
      RecyclerView midfieldersList = ViewBindings.findChildViewById(rootView, id);
      if (midfieldersList == null) {
        break missingId;
      }

      id = R.id.midfieldersList2;
      RecyclerView midfieldersList2 = ViewBindings.findChildViewById(rootView, id);
      if (midfieldersList2 == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      AutoLinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not an AutoLinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      AutoLinearLayout scrollView = (AutoLinearLayout) rootView;

      return new FragmentFormacaoBinding((AutoLinearLayout) rootView, defendersAwayList,
          defendersList, formationAwayGrid, formationGrid, forwardsAwayList, forwardsList,
          gkAwayList, gkList, midfieldersAwayList, midfieldersAwayList2, midfieldersList,
          midfieldersList2, playerLayout, scrollView);
    }
    // Reached only through a break. For example, if gkList is absent, id still holds R.id.gkList,
    // and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
