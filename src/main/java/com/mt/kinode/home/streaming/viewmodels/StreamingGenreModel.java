/*
 * Epoxy model for one quick-pick genre chip. bind shows the genre text, colours the card from the
 * stored colour string, and reports this model's id to filteredListener on click. The holder's
 * views are filled by Butter Knife in bindView before bind runs.
 */
package com.mt.kinode.home.streaming.viewmodels;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;

public class StreamingGenreModel extends EpoxyModelWithHolder<StreamingGenreModel.GenreViewHolder> {
    private final String genreString;
    private final String color;
    private final int id;

    OnItemSelectedListener<Integer> filteredListener;

    public StreamingGenreModel(String genreString, String color, int id, OnItemSelectedListener<Integer> filteredListener) {
        this.genreString = genreString;
        this.color = color;
        this.id = id;
        this.filteredListener = filteredListener;
    }

    @Override
    protected GenreViewHolder createNewHolder() {
        return new GenreViewHolder();
    }

    @Override
    public void bind(GenreViewHolder holder) {
        holder.genre.setText(genreString);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse, so color must be in such a form.
        holder.container.setCardBackgroundColor(Color.parseColor(color));

        holder.container.setOnClickListener(v -> {
            // The listener receives the genre id and a fixed second argument of 0.
            filteredListener.onItemSelected(id, 0);
        });

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_quick_pick_genre;
    }

    static class GenreViewHolder extends EpoxyHolder {
        @BindView(R.id.genre)
        TextView genre;
        @BindView(R.id.container)
        CardView container;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
