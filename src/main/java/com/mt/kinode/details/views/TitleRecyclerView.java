/*
 * Displays a titled, horizontally scrolling list by inflating title_recycler_view into this
 * vertical LinearLayout and binding its title and RecyclerView. Through TitleAdapterContract,
 * callers supply the adapter and title and can hide or show both parts together.
 */
package com.mt.kinode.details.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;

public class TitleRecyclerView extends LinearLayout implements TitleAdapterContract {

  @BindView(R.id.title) TextView title;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  public TitleRecyclerView(Context context) {
    super(context);
    initializeViews(context);
  }

  public TitleRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.title_recycler_view, this);
    ButterKnife.bind(this);
    this.setOrientation(LinearLayout.VERTICAL);
  }

  @Override public void setAdapter(RecyclerView.Adapter adapter) {
    // A new horizontal, non-reversed LinearLayoutManager is installed with each adapter, so items
    // scroll sideways from the start.
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
  }

  @Override public void setTitle(String titleText) {
    title.setText(titleText);
    // postInvalidate asks for a redraw and may be called from any thread.
    title.postInvalidate();
  }

  /**
   * Hides the title and the list together, so the whole section takes no layout space.
   */
  @Override public void hide() {
    title.setVisibility(GONE);
    recyclerView.setVisibility(GONE);
  }

  @Override public void show() {
    title.setVisibility(VISIBLE);
    recyclerView.setVisibility(VISIBLE);
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
  }
}
