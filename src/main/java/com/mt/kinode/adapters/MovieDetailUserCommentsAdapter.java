/*
 * Shows user reviews as trimmed text with a star rating, taking the number of cells from a
 * separately set itemCount rather than the list size, and highlighting the first cell when
 * isUserComment is set.
 */
package com.mt.kinode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mt.kinode.R;
import com.mt.kinode.objects.UserComment;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailUserCommentsAdapter extends RecyclerView.Adapter<MovieDetailUserCommentsAdapter.ViewHolder> {
	private Context activity = null;
	private List<UserComment> userCommentsList = new ArrayList<>();
	/**
	 * Number of cells shown; must not exceed the list size, since binding reads the list by
	 * position. getCount instead reports the list size, or 0 for a null list.
	 */
	private int itemCount;
	private boolean isUserComment;

	public MovieDetailUserCommentsAdapter(Context activity, List<UserComment> list, int maxItem) {
		this.activity = activity;
		this.userCommentsList = list;
		this.itemCount = maxItem;
	}

	/**
	 * Sets isUserComment, which highlights position 0; the three-argument constructor leaves it
	 * false.
	 */
	public MovieDetailUserCommentsAdapter(Context activity, List<UserComment> list, int maxItem, boolean isUserComment) {
		this.activity = activity;
		this.userCommentsList = list;
		this.itemCount = maxItem;
		this.isUserComment = isUserComment;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	/**
	 * Replaces the list reference only; the shown count still comes from itemCount, so the two
	 * must be updated together.
	 */
	public void setUserCommentsList(List<UserComment> userCommentsList) {
		this.userCommentsList = userCommentsList;
	}

	public int getCount() {
		if (userCommentsList != null) {
			return userCommentsList.size();
		}
		return 0;
	}

	/**
	 * Same effect as setItemCount.
	 */
	public void setCount(int count) {
		this.itemCount = count;
	}

	@Override
	public int getItemCount() {
		return itemCount;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.movie_detail_user_comment_cell, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) 	{
		UserComment userComment = userCommentsList.get(position);
		final String positionStr = (position + 1) + "/" + itemCount;
		// Review text is trimmed of surrounding whitespace before it is shown.
		holder.review.setText(userComment.getReview().trim());
		holder.rating.setRating(userComment.getRating());

		if (isUserComment && position == 0) {
			holder.comments_highlight.setVisibility(View.VISIBLE);
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView review;
		public RatingBar rating;
		public View comments_underline;
		public View comments_highlight;

		public ViewHolder(View itemView) {
			super(itemView);
			review = itemView.findViewById(R.id.detailUserCommentsCellReview);
			rating = itemView.findViewById(R.id.detailUserCommentsCellRating);
			comments_underline = itemView.findViewById(R.id.detailUserCommentsCellUnderline);
			comments_highlight = itemView.findViewById(R.id.detailUserCommentsCellHighlight);
		}
	}
}
