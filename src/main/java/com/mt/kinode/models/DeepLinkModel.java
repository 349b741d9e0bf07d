/*
 * Parses a deep-link string into an item id, an optional trailer id, an item type and an origin
 * label, then carries those values across Android components as a Parcelable. Parsing happens once
 * in the public constructor, and the getters only read the result. isValid and isTrailer test the
 * fields against their -1 defaults.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DeepLinkModel implements Parcelable {

    private long itemId = -1;
    private long trailerId = -1;
    private ItemType itemType = ItemType.UNKNOWN;
    private String origin = "";
    private String deepLink;

    public DeepLinkModel(String deepLink) {
        this.deepLink = deepLink;
        // Null or empty input keeps every default, so isValid reports false.
        if (deepLink == null || TextUtils.isEmpty(deepLink)) {
            return;
        }
        // mid is tested before tvid. For "x?mid=123&tid=45", getStringBetween gives "id=123", and
        // stripping non-digits leaves 123. If no digits are left there, parseLong throws
        // NumberFormatException.
        if (deepLink.contains("mid")) {
            itemId = Long.parseLong(getStringBetween(deepLink,"mid").replaceAll("\\D+","").trim());
            itemType = ItemType.MOVIE;
            origin = "movie";
        } else if (deepLink.contains("tvid")) {
            itemId = Long.parseLong(getStringBetween(deepLink,"tvid").replaceAll("\\D+","").trim());
            itemType = ItemType.TV_SHOW;
            origin = "tv_show";
        }
        // Keeps every digit from tid= to the end of the link. The origin becomes a trailer label
        // only when a movie or TV show id was found first.
        if (deepLink.contains("tid=")) {
            trailerId = Long.parseLong(deepLink.substring(deepLink.indexOf("tid=")).replaceAll("\\D+","").trim());
            if (itemType == ItemType.MOVIE) {
                origin = "movie_trailer";
            } else if (itemType == ItemType.TV_SHOW) {
                origin = "tv_show_trailer";
            }
        }

    }

    /**
     * Skips only the first character of start, then cuts at the first ampersand, so the result
     * still holds the rest of the key; the callers then strip the non-digits.
     */
    private String getStringBetween(String input, String start){
        String result = input.substring(input.indexOf(start) + 1);
        if (result.contains("&")) {
            result = result.substring(0, result.indexOf("&"));
        }
        return result;
    }

    public long getItemId() {
        return itemId;
    }

    public long getTrailerId() {
        return trailerId;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public boolean isTrailer() {
        return trailerId != -1;
    }

    public boolean isValid() {
        return itemId != -1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the reads in the private Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.itemId);
        dest.writeLong(this.trailerId);
        dest.writeInt(this.itemType == null ? -1 : this.itemType.ordinal());
        dest.writeString(this.origin);
        dest.writeString(this.deepLink);
    }

    private DeepLinkModel(Parcel in) {
        this.itemId = in.readLong();
        this.trailerId = in.readLong();
        int tmpItemType = in.readInt();
        // A value of -1 restores a null type. Any other value indexes ItemType.values(), so the
        // enum order must be the same when writing and reading.
        this.itemType = tmpItemType == -1 ? null : ItemType.values()[tmpItemType];
        this.origin = in.readString();
        this.deepLink = in.readString();
    }

    public static final Creator<DeepLinkModel> CREATOR = new Creator<DeepLinkModel>() {
        @Override
        public DeepLinkModel createFromParcel(Parcel source) {
            return new DeepLinkModel(source);
        }

        @Override
        public DeepLinkModel[] newArray(int size) {
            return new DeepLinkModel[size];
        }
    };
}
