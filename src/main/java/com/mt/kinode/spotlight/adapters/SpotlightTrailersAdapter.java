/*
 * Shows trailer tiles for one title, each with a preview image loaded through Glide and a label
 * that marks new trailers. Tapping a tile whose reels URL is longer than ten characters passes
 * this adapter's media list and the shared BasicItemManager movie media to
 * ProjectUtility.copyListToList. It then stores the title in the manager and opens the trailer
 * screen at the tapped index, with "Home" as the origin. Any exception during that launch is
 * printed and swallowed, so a failed tap leaves the screen unchanged.
 */
package com.mt.kinode.spotlight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.trailers.TrailersRouter;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.views.LabelView;

import java.util.List;

public class SpotlightTrailersAdapter extends RecyclerView.Adapter<SpotlightTrailersAdapter.ViewHolder> {

    private List<ItemMedia> mediaList;
    BasicItem basicItem;
    Context context;


    public SpotlightTrailersAdapter(Context context, List<ItemMedia> mediaList, BasicItem basicItem){
        this.mediaList = mediaList;
        this.basicItem = basicItem;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spotlight_trailers_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemMedia media = mediaList.get(position);
        holder.imageBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String url = media.getReelsUrl();
                    // The URL must be non-null and longer than 10 characters; a URL of exactly 10
                    // characters is ignored, and the tap does nothing.
                    if (url != null && url.length() > 10) {
                        ProjectUtility.copyListToList(mediaList,
                                BasicItemManager.INSTANCE.getMovieMedias());
                        BasicItemManager.INSTANCE.setTrailerItem(basicItem);
                        // The tapped position is passed so that the trailer screen opens at the
                        // tile the user chose.
                        TrailersRouter.startTrailersWithMedia(context, basicItem.getId(), position, false, "Home");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Loading through the application context ties the request to the application rather than
        // to one screen; the black placeholder shows until the image arrives.
        Glide.with(KinoDeApplication.getInstance()).load(media.getPhoto()).transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .placeholder(R.color.black_alpha_100)).into(holder.image);
        // Only new trailers show the label; a reused row hides it otherwise.
        if (media.getNewTrailer())
            holder.label.setNewTrailer();
        else
            holder.label.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // mediaList must not be null, because its size is read directly.
        return mediaList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detail_trailers_cell_image)
        ImageView image;

        @BindView(R.id.detail_trailers_cell_title)
        TextView title;

        @BindView(R.id.detail_trailers_cell_box)
        RelativeLayout imageBox;

        @BindView(R.id.label)
        LabelView label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
