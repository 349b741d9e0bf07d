/*
 * Shows a "show all" row whose whole root layout forwards taps to the listener given at
 * construction. Epoxy inflates show_all_item, ButterKnife fills the holder, and bind attaches the
 * listener.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class ShowAllModel extends EpoxyModelWithHolder<ShowAllModel.ShowAllHolder> {
  private View.OnClickListener clickListener;

  public ShowAllModel(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  protected ShowAllHolder createNewHolder() {
    return new ShowAllHolder();
  }

  @Override
  public void bind(ShowAllHolder holder) {
    // The listener is set again on every bind, so a recycled view always carries this model's
    // listener and not the one from a previous model.
    super.bind(holder);
    holder.rootView.setOnClickListener(clickListener);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.show_all_item;
  }

  static class ShowAllHolder extends EpoxyHolder {
    @BindView(R.id.show_all_root_view) LinearLayout rootView;

    @Override
    protected void bindView(View itemView) {
      ButterKnife.bind(this, itemView);
    }
  }
}
