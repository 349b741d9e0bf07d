/*
 * Holds typed references to the views of the search_fragment layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required child in a fixed order, fails with a NullPointerException naming the
 * first absent ID, and otherwise passes every view to the private constructor. All fields are
 * final, so one instance stays tied to one view tree.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SearchFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as searchContainer, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchBack;

  /**
   * Not a child lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView icClose,
      @NonNull RelativeLayout loadingContainer, @NonNull TextView loadingTxt,
      @NonNull TextView noResults, @NonNull ProgressBar progressBar, @NonNull ImageView searchBack,
      @NonNull RelativeLayout searchContainer, @NonNull EditText searchField,
      @NonNull RecyclerView searchRecyclerView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.icClose = icClose;
    this.loadingContainer = loadingContainer;
    this.loadingTxt = loadingTxt;
    this.noResults = noResults;
    this.progressBar = progressBar;
    this.searchBack = searchBack;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout params are built for it. Attaching is done by addView below,
    // which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; each step assigns it before searching.
    int id;
    // Every failed lookup breaks out of this block to the error path, so the return inside it runs
    // only when all required views were found.
    missingId: {
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up; a root that is not
      // a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout searchContainer = (RelativeLayout) rootView;

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarActionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      return new SearchFragmentBinding((RelativeLayout) rootView, emptyContainer, icClose,
          loadingContainer, loadingTxt, noResults, progressBar, searchBack, searchContainer,
          searchField, searchRecyclerView, toolbarActionbar);
    }
    // Example: if search_field is absent, id still holds R.id.search_field, getResourceName yields
    // a name of the form package:id/search_field, and the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
