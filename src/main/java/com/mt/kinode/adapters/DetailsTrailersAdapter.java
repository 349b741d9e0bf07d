/*
 * Lists one item's trailer media as thumbnails with titles: each bound cell loads its photo
 * through Glide, sizes itself from the window width and, on tap, passes the media list and item to
 * BasicItemManager before opening the trailer screen at the tapped index. The list given to the
 * constructor is read directly on every bind and count.
 */
package com.mt.kinode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.LabelView;

import java.util.List;

public class DetailsTrailersAdapter extends RecyclerView.Adapter<DetailsTrailersAdapter.ViewHolder> {
	private List<ItemMedia> mediaList;
	BasicItem basicItem;
	Context context;

	public DetailsTrailersAdapter(Context context, List<ItemMedia> mediaList, BasicItem basicItem) {
		this.mediaList = mediaList;
		this.basicItem = basicItem;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_detail_trailers_cell, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final ItemMedia media = mediaList.get(position);
		holder.imageBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only media with a reels URL longer than 10 characters open the trailer screen;
				// null or shorter URLs ignore the tap. Any exception from the copy or navigation
				// is printed and swallowed, so a failed tap leaves the screen unchanged.
				try {
					String reels_url = media.getReelsUrl();
					if (reels_url != null && reels_url.length() > 10) {
						// The manager's media list and trailer item are set before navigation, and
						// the tapped position is passed as the index the trailer screen starts
						// from.
						ProjectUtility.copyListToList(mediaList, BasicItemManager.INSTANCE.getMovieMedias());
						BasicItemManager.INSTANCE.setTrailerItem(basicItem);
						TrailersRouter.startTrailersWithMedia(context, basicItem.getId(), position, false, "DetailsScreen");
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Cells are sized in code: width is 38% of the window width and height keeps 16:9; e.g. a
		// 1080-pixel window gives width round(410.4) = 410 and height round(230.625) = 231.
		ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
		layoutParams.width = (int)Math.round(WindowSize.windowWidth * 0.38f);
		layoutParams.height = (int)Math.round(layoutParams.width * 9.0f / 16.0f);
		holder.image.setLayoutParams(layoutParams);

		// The title gets the same width so it lines up under the thumbnail.
		layoutParams = holder.title.getLayoutParams();
		layoutParams.width = (int)Math.round(WindowSize.windowWidth * 0.38f);
		holder.title.setLayoutParams(layoutParams);

		holder.title.setText(media.getName());
		// Loads through the application context, so the request follows the application's
		// lifecycle rather than the activity's; the black_alpha_100 color shows until the photo
		// cross-fades in.
		Glide.with(KinoDeApplication.getInstance())
				.load(media.getPhoto())
				.apply(new RequestOptions()
				.placeholder(R.color.black_alpha_100))
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(holder.image);
		if (media.getNewTrailer()) {
			holder.label.setNewTrailer();
		}
	}

	@Override
	public int getItemCount() {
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
