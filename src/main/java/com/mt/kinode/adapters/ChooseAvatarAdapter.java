/*
 * Shows a list of 18 fixed avatar drawables with one selected at a time: a tap marks its cell with
 * the selector overlay and half alpha and unmarks the previously marked cell, while binding
 * redraws the mark on whichever position equals the stored selection. The selected position and
 * the last marked view are static, so every instance of the adapter shares them and they outlive
 * any one instance.
 */
package com.mt.kinode.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mt.kinode.R;

public class ChooseAvatarAdapter extends RecyclerView.Adapter<ChooseAvatarAdapter.ViewHolder> {
    /**
     * Last cell view shown as selected, used to unmark it when a different cell is tapped.
     */
    private static View prevView;
    public static final int[] avatarPicRes = new int[]{
            R.drawable.avatar01, R.drawable.avatar02, R.drawable.avatar03, R.drawable.avatar04,
            R.drawable.avatar05, R.drawable.avatar06, R.drawable.avatar07, R.drawable.avatar08,
            R.drawable.avatar09, R.drawable.avatar10, R.drawable.avatar11, R.drawable.avatar12,
            R.drawable.avatar13, R.drawable.avatar14, R.drawable.avatar15, R.drawable.avatar16,
            R.drawable.avatar17, R.drawable.avatar18 };
    /**
     * -1 matches no position, so no cell is marked until the first tap.
     */
    private static int currPos = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_avatar_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.avatarImg.setImageResource(avatarPicRes[position]);
        // A cell bound at the selected position becomes prevView so a later tap elsewhere can
        // clear it; other positions are reset because a recycled holder may still carry a mark
        // from its previous bind.
        if (position == currPos) {
            prevView = holder.itemView;
            holder.avatarSelector.setVisibility(View.VISIBLE);
            holder.avatarImg.setAlpha(0.5f);
        }
        else {
            holder.avatarSelector.setVisibility(View.INVISIBLE);
            holder.avatarImg.setAlpha(1.0f);
        }
    }

    @Override
    public int getItemCount() {
        return avatarPicRes.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout avatarBox;
        public ImageView avatarImg;
        public ImageView avatarSelector;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarBox = itemView.findViewById(R.id.avatar_box);
            avatarImg = itemView.findViewById(R.id.avatar_img);
            avatarSelector = itemView.findViewById(R.id.avatar_selection);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            v.findViewById(R.id.avatar_selection).setVisibility(View.VISIBLE);
            v.findViewById(R.id.avatar_img).setAlpha(0.5f);
            // Example: tap position 3, then position 5: currPos becomes 5, the cell at 5 is marked
            // and the cell saved as prevView by the first tap returns to full alpha and a hidden
            // selector.
            currPos = getAdapterPosition();
            if (prevView != null && prevView != v) {
                prevView.findViewById(R.id.avatar_selection).setVisibility(View.INVISIBLE);
                prevView.findViewById(R.id.avatar_img).setAlpha(1.0f);
            }
            prevView = v;
        }
    }
}
