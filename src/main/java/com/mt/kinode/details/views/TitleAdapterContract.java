/*
 * Operations for a titled list section: attach an adapter, set the title, and hide or show the
 * section.
 */
package com.mt.kinode.details.views;

import androidx.recyclerview.widget.RecyclerView;

interface TitleAdapterContract {
  void setAdapter(RecyclerView.Adapter adapter);

  void setTitle(String title);

  void hide();

  void show();
}
