/*
 * Callback reporting a clicked list view together with an integer id.
 */
package com.mt.kinode.listeners;

import android.view.View;

public interface OnListItemClickListener {
    void onListItemClicked(View v, int id);
}
