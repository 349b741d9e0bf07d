/*
 * Describes one spotlight card from the spotlight feed: Gson fills its fields from the JSON keys
 * in the SerializedName annotations, it can be passed between Android components as a Parcelable,
 * and its SpotlightType picks the fragment that shows it. Each enum constant implements
 * returnFragment, so a caller turns a card into a screen with
 * spotlight.spotlightType.returnFragment(spotlight). The Parcel constructor must read fields in
 * the same order that writeToParcel writes them, including the enum stored as its ordinal.
 * RATE_APP is a built-in card that carries only its type, with -1 for the numeric fields and null
 * elsewhere.
 */
package com.mt.kinode.spotlight.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.spotlight.fragments.AdSpotlightFragment;
import com.mt.kinode.spotlight.fragments.ItemTrailerSpotlightFragment;
import com.mt.kinode.spotlight.fragments.MovieRollSpotlightFragment;
import com.mt.kinode.spotlight.fragments.NowPlayingSpotlightFragment;
import com.mt.kinode.spotlight.fragments.PersonSpotlightFragment;
import com.mt.kinode.spotlight.fragments.RateApplicationSpotlightFragment;
import com.mt.kinode.spotlight.fragments.StreamingSpotlightFragment;
import com.mt.kinode.spotlight.fragments.TvShowSpotlightFragment;

import java.io.Serializable;

public class Spotlight implements Serializable, Parcelable{


    /**
     * Only the type matters on this card: its fragment is created without reading the spotlight,
     * so the null and -1 values are never consumed by RATE_APP.returnFragment.
     */
    public static Spotlight RATE_APP = new Spotlight(SpotlightType.RATE_APP,
            -1, null,-1, null,
            null, null, null, null,
            null, null, null, null);

    @SerializedName("spotlight_type")
    public final Spotlight.SpotlightType spotlightType;

    /**
     * Identifier of the item the card points to; the RATE_APP card uses -1.
     */
    @SerializedName("target_id")
    public final long target;

    @SerializedName("target_link")
    public final String targetUrl;

    @SerializedName("position")
    public final int position;

    @SerializedName("title")
    public final String title;

    @SerializedName("subtitle")
    public final String subtitle;

    @SerializedName("background_56_portrait")
    public final String background56PortraitLink;

    @SerializedName("background_75_portrait")
    public final String background75PortraitLink;

    @SerializedName("background_75_landscape")
    public final String background75LandscapeLink;

    @SerializedName("photo_url")
    public final String photoUrl;

    /**
     * Filled from the video_56_portrait key; isVideo treats any non-empty value as a video card.
     */
    @SerializedName("video_56_portrait")
    public final String videoLink;

    @SerializedName("movies")
    public final Movie movies;

    @SerializedName("tv_shows")
    public final TvShow tvShow;


    /**
     * Calls isEmpty on videoLink directly, so callers need a non-null link; any non-empty string,
     * whatever its content, counts as a video.
     */
    public boolean isVideo() {
        return !videoLink.isEmpty();
    }


    public Spotlight(SpotlightType spotlightType, long target, String targetUrl, int position, String title, String subtitle
            , String background56PortraitLink, String background75PortraitLink,
                     String background75LandscapeLink, String photoUrl, String videoLink, Movie movies, TvShow tvShow) {
        this.spotlightType = spotlightType;
        this.target = target;
        this.targetUrl = targetUrl;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.background56PortraitLink =background56PortraitLink;
        this.background75PortraitLink =background75PortraitLink;
        this.background75LandscapeLink =background75LandscapeLink;
        this.photoUrl = photoUrl;
        this.videoLink = videoLink;
        this.movies = movies;
        this.tvShow = tvShow;

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored as its ordinal, with -1 standing for null, so reading back depends on
        // the SpotlightType constants being declared in the same order at both ends.
        dest.writeInt(this.spotlightType == null ? -1 : this.spotlightType.ordinal());
        dest.writeLong(this.target);
        dest.writeString(this.targetUrl);
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.background56PortraitLink);
        dest.writeString(this.background75PortraitLink);
        dest.writeString(this.background75LandscapeLink);
        dest.writeString(this.photoUrl);
        dest.writeString(this.videoLink);
        // Movie and TvShow go through writeParcelable, which records the class name so that
        // readParcelable can rebuild the right type.
        dest.writeParcelable(this.movies, flags);
        dest.writeParcelable(this.tvShow, flags);
    }

    protected Spotlight(Parcel in) {
        int tmpSpotlightType = in.readInt();
        // A -1 ordinal restores null; any other value indexes values(), so a number outside the
        // enum's range would throw ArrayIndexOutOfBoundsException.
        this.spotlightType = tmpSpotlightType == -1 ? null : SpotlightType.values()[tmpSpotlightType];
        this.target = in.readLong();
        this.targetUrl = in.readString();
        this.position = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.background56PortraitLink = in.readString();
        this.background75PortraitLink = in.readString();
        this.background75LandscapeLink = in.readString();
        this.photoUrl = in.readString();
        this.videoLink = in.readString();
        // The class loader passed here is used to find the Parcelable class named in the stream.
        this.movies = in.readParcelable(Details.class.getClassLoader());
        this.tvShow = in.readParcelable(Details.class.getClassLoader());
    }

    public static final Parcelable.Creator<Spotlight> CREATOR = new Parcelable.Creator<Spotlight>() {
        @Override
        public Spotlight createFromParcel(Parcel source) {
            return new Spotlight(source);
        }

        @Override
        public Spotlight[] newArray(int size) {
            return new Spotlight[size];
        }
    };



    /**
     * Each constant maps a wire value from the spotlight_type key to the fragment that renders
     * that kind of card; several constants share a fragment class.
     */
    public enum SpotlightType implements SpotlightFragmentFactory{

        /**
         * COMING_SOON and IN_CINEMAS both open NowPlayingSpotlightFragment with the spotlight.
         */
        @SerializedName("coming_soon")
        COMING_SOON {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return NowPlayingSpotlightFragment.newInstance(spotlight);
            }
        },

        @SerializedName("in_cinemas")
        IN_CINEMAS {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return NowPlayingSpotlightFragment.newInstance(spotlight);
            }
        },


        @SerializedName("on_demand")
        ON_DEMAND {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return StreamingSpotlightFragment.newInstance(spotlight);
            }
        },


        @SerializedName("list")
        LIST {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return MovieRollSpotlightFragment.newInstance(spotlight);
            }
        },

        @SerializedName("person")
        PERSON {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return PersonSpotlightFragment.newInstance(spotlight);
            }
        },


        @SerializedName("ad")
        AD {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return AdSpotlightFragment.newInstance(spotlight);
            }
        },

        /**
         * The two trailer types share ItemTrailerSpotlightFragment; the boolean is false here and
         * true for MOVIE_TRAILER.
         */
        @SerializedName("tv_show_trailer")
        TV_SHOW_TRAILER {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return ItemTrailerSpotlightFragment.newInstance(spotlight, false);
            }
        },

        @SerializedName("movie_trailer")
        MOVIE_TRAILER {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return ItemTrailerSpotlightFragment.newInstance(spotlight, true);
            }
        },

        @SerializedName("tv_shows")
        TV_SHOW {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return TvShowSpotlightFragment.newInstance(spotlight);
            }
        },


        /**
         * Has no SerializedName, so Gson matches it only by its constant name; it is the type of
         * the static RATE_APP card and builds its fragment without using the spotlight argument.
         */
        RATE_APP {
            @Override
            public BaseNavigationFragment returnFragment(Spotlight spotlight) {
                return new RateApplicationSpotlightFragment();
            }
        }
    }
}
