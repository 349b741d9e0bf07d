/*
 * Finds the search EditText in the item view and stores it in the holder's search field. The
 * holder's bindView reaches this through ButterKnife.bind. unbind clears the field and throws if
 * bindings were already cleared.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SearchCinemasModel$SearchCinemaModel_ViewBinding implements Unbinder {
  private SearchCinemasModel.SearchCinemaModel target;

  @UiThread
  public SearchCinemasModel$SearchCinemaModel_ViewBinding(SearchCinemasModel.SearchCinemaModel target,
      View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchCinemasModel.SearchCinemaModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
  }
}
