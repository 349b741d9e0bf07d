/*
 * Holds one film as Gson reads it from JSON and as Android passes it between components as a
 * Parcelable, on top of the shared item fields in BasicItem. The no-argument constructor gives
 * most strings, lists and nested objects empty values, so a film whose JSON lacks a key still
 * returns non-null data from those getters. The Parcel constructor and writeToParcel must keep the
 * same field order. The numeric id decides equality and hashing, while compareTo orders films by
 * premiere date.
 */
package com.mt.kinode.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.details.interfaces.ImageTitleObject;
import com.mt.kinode.details.models.MovieChart;
import com.mt.kinode.details.models.MovieStats;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemServiceHolder;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.Rating;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Movie extends BasicItem implements Comparable<Movie>, ImageTitleObject {

	@SerializedName("stats")
	private MovieStats movieStats;

	@SerializedName("chart")
	private MovieChart movieChart;

	@SerializedName(value = "similar_movies")
	private List<Movie> relatedMovies;

	@SerializedName("services")
	public ItemServiceHolder holder;

	@SerializedName("cinemas")
	private List<Cinema> cinemas;

	@SerializedName("showtimes")
	private List<ShowDate> showDateList;

	@SerializedName("tracking_id")
	private String googleAnalyticsId;

	/**
	 * Has no SerializedName, so it is filled only through setCategoryTitle or a parcel; the getter
	 * turns null into "".
	 */
	private String categoryTitle;

	/**
	 * This class has no setter for it; here only the Parcel constructor assigns it, so a film
	 * built any other way in this class reads false.
	 */
	private boolean isNewThisWeek;

	/**
	 * Starts from ItemType.MOVIE and replaces null-prone fields with empty values;
	 * googleAnalyticsId and categoryTitle stay null.
	 */
	public Movie() {
		super(ItemType.MOVIE);
		this.movieStats = new MovieStats();
		this.movieChart = new MovieChart();
		this.pgRating = "";
		this.genre = Collections.emptyList();
		this.posterUrl = "";
		this.photoUrl = "";
		this.trailerUrl = "";
		this.userRating = Rating.EMPTY;
		this.relatedMovies = Collections.emptyList();
		this.holder = new ItemServiceHolder();
		this.cinemas = Collections.emptyList();
		this.showDateList = Collections.emptyList();
	}

	public String getCategoryTitle() {
		return categoryTitle == null ? "" : categoryTitle;
	}

	public String getGoogleAnalyticsId() {
		return googleAnalyticsId;
	}

	public void setCategoryTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public MovieStats getMovieStats() {
		// A missing stats object yields a fresh empty MovieStats that is not stored, so compareTo
		// can read a premiere date from either side without a null check.
		return movieStats == null ? new MovieStats() : movieStats;
	}

	public MovieChart getMovieChart() {
		return this.movieChart;
	}

	@Override
	public int compareTo(Movie other) {
		// Sorts ascending by premiere date: a film premiering at 100 compared with one at 200
		// returns -1, so the earlier film comes first.
		if (getMovieStats().getPremiereDate() == other.getMovieStats().getPremiereDate())
			return 0;

		if (getMovieStats().getPremiereDate() < other.getMovieStats().getPremiereDate())
			return -1;
		else
			return 1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		Movie other = (Movie) obj;
		return this.id == other.id;
	}

	public long getMovieId() {
		return this.id;
	}

	@Override
	public int hashCode() {
		// Casting the long id keeps its low 32 bits, so equal ids always hash equally, matching
		// equals, while ids such as 1 and 4294967297 share a hash.
		return (int) this.id;
	}

	@Override
	public String toString() {
		return "Movie{" + "itemId=" + id + ", originalTitle='" + originalTitle + '\'' + ", title='" + title + '\''
				+ ", directors=" + directors + ", persons=" + actors + ", pgRating='" + pgRating + '\'' + ", genre="
				+ genre + ", posterUrl='" + posterUrl + '\'' + ", photoUrl='" + photoUrl + '\'' + ", trailerUrl='"
				+ trailerUrl + '\'' + '}';
	}

	@Override
	public String getOriginalTitle() {
		return originalTitle;
	}

	@Override
	public String getImageUrl() {
		return this.posterUrl != null ? posterUrl : "";
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getSubtitle() {
		return "";
	}

	@Override
	public String getPgRating() {
		return pgRating;
	}

	@Override
	public String getPosterUrl() {
		// A null poster URL becomes "", otherwise the BasicItem value is returned.
		return posterUrl != null ? super.getPosterUrl() : "";
	}

	@Override
	public String getPhotoUrl() {
		return super.getPhotoUrl();
	}

	@Override
	public String getTrailerUrl() {
		return super.getTrailerUrl();
	}

	public List<Movie> getRelatedMovies() {
		return relatedMovies;
	}

	public ItemServiceHolder getHolder() {
		return holder;
	}

	public List<Cinema> getCinemas() {
		return cinemas;
	}

	public List<ShowDate> getShowDateList() {
		return showDateList;
	}

	public boolean isNewThisWeek() {
		return isNewThisWeek;
	}

	/**
	 * Reads BasicItem's fields first, then this class's fields in exactly the order writeToParcel
	 * wrote them; a change to one order needs the same change to the other. Cinemas and showtimes
	 * land in new ArrayLists.
	 */
	protected Movie(Parcel in) {
		super(in);
		movieStats = in.readParcelable(MovieStats.class.getClassLoader());
		movieChart = in.readParcelable(MovieChart.class.getClassLoader());
		relatedMovies = in.createTypedArrayList(Movie.CREATOR);
		holder = in.readParcelable(ItemServiceHolder.class.getClassLoader());
		cinemas = new ArrayList<>();
		in.readList(cinemas, Cinema.class.getClassLoader());
		showDateList = new ArrayList<>();
		in.readList(showDateList, ShowDate.class.getClassLoader());
		googleAnalyticsId = in.readString();
		categoryTitle = in.readString();
		isNewThisWeek = in.readByte() != 0x00;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(movieStats, flags);
		dest.writeParcelable(movieChart, flags);
		dest.writeTypedList(relatedMovies);
		dest.writeParcelable(holder, flags);
		dest.writeList(cinemas);
		dest.writeList(showDateList);
		dest.writeString(googleAnalyticsId);
		dest.writeString(categoryTitle);
		// One byte stands for the flag, 1 for true and 0 for false, and the Parcel constructor
		// treats any nonzero byte as true.
		dest.writeByte((byte) (isNewThisWeek ? 0x01 : 0x00));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Movie> CREATOR = new Parcelable.Creator<Movie>() {
		@Override
		public Movie createFromParcel(Parcel in) {
			return new Movie(in);
		}

		@Override
		public Movie[] newArray(int size) {
			return new Movie[size];
		}
	};
}
