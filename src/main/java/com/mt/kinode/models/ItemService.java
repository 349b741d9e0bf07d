/*
 * Holds one offer from a service for an item, filled by Gson from JSON keys such as service_id and
 * price, or rebuilt from a Parcel when passed between Android components. Buy and rent prices are
 * kept apart as doubles and can be changed after construction, while every other field is final.
 * The two price-string getters turn a positive price into its text and anything else into a
 * placeholder. The static getImage maps a numeric service id to a drawable resource for display.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.R;

public class ItemService implements Parcelable {

  /**
   * Placeholder offer with id 0, empty strings and zero prices; both price-string getters return
   * "--" for it, and getImage(0) gives the empty drawable.
   */
  public static final ItemService EMPTY =
      new ItemService(0, "", 0, "", 0, 0, 0, "", "", 0);

  /**
   * Required by Parcelable; createFromParcel delegates to the Parcel constructor, which reads the
   * fields in the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<ItemService> CREATOR =
      new Parcelable.Creator<ItemService>() {
        @Override
        public ItemService createFromParcel(Parcel source) {
          return new ItemService(source);
        }

        @Override
        public ItemService[] newArray(int size) {
          return new ItemService[size];
        }
      };

  @SerializedName("service_id")
  private final int serviceId;
  @SerializedName("service_name")
  private final String serviceName;
  @SerializedName("available_from")
  private final long availableFrom;

  @SerializedName("value")
  private final String value;
  /**
   * Gson fills the buy price from the JSON key price; the field is not final, so setBuyPrice can
   * replace it after parsing.
   */
  @SerializedName("price")
  private double buyPrice;
  /**
   * Unlike the other fields it has no SerializedName key; it can be set through setRentPrice and
   * travels as the last value in the Parcel.
   */
  private double rentPrice;
  @SerializedName("discount_price")
  private final double discountPrice;
  @SerializedName("discount_percentage")
  private final double discountPercentage;
  @SerializedName("currency")
  private final String currency;
  @SerializedName("link")
  private final String link;

  public double getRentPrice() {
    return rentPrice;
  }

  /**
   * Builds the text by string concatenation, so 3.99 gives "3.99" and 4.0 gives "4.0"; a rent
   * price of zero or below gives "--".
   */
  public String getRentPriceString() {
    if (getRentPrice() > 0) {
      return "" + getRentPrice();
    } else {
      return "--";
    }
  }

  public void setRentPrice(double rentPrice) {
    this.rentPrice = rentPrice;
  }

  public void setBuyPrice(double buyPrice) {
    this.buyPrice = buyPrice;
  }

  public int getServiceId() {
    return serviceId;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getValue() {
    return value;
  }

  public double getPrice() {
    return buyPrice;
  }

  /**
   * Applies the same rule to the buy price: 9.99 becomes "9.99", while 0 (as in EMPTY) or below
   * becomes "--".
   */
  public String getPriceString() {
    if (getPrice() > 0) {
      return "" + getPrice();
    } else {
      return "--";
    }
  }

  public double getDiscountPrice() {
    return discountPrice;
  }

  public double getDiscountPercentage() {
    return discountPercentage;
  }

  public String getCurrency() {
    return currency;
  }

  public String getLink() {
    return link;
  }

  public long getAvailableFrom() {
    return availableFrom;
  }

  /**
   * Parameter order differs from field order: rentPrice comes last, after link, matching the
   * Parcel layout.
   */
  public ItemService(int serviceId, String serviceName, long availableFrom, String value,
      double buyPrice, double discountPrice, double discountPercentage, String currency,
      String link, double rentPrice) {
    this.serviceId = serviceId;
    this.serviceName = serviceName;
    this.availableFrom = availableFrom;
    this.value = value;
    this.buyPrice = buyPrice;
    this.discountPrice = discountPrice;
    this.discountPercentage = discountPercentage;
    this.currency = currency;
    this.link = link;
    this.rentPrice = rentPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the ten fields in a fixed order that the Parcel constructor reads back. Adding,
   * removing or reordering a field here needs the same change there, or values land in the wrong
   * fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.serviceId);
    dest.writeString(this.serviceName);
    dest.writeLong(this.availableFrom);
    dest.writeString(this.value);
    dest.writeDouble(this.buyPrice);
    dest.writeDouble(this.discountPrice);
    dest.writeDouble(this.discountPercentage);
    dest.writeString(this.currency);
    dest.writeString(this.link);
    dest.writeDouble(this.rentPrice);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them, ending with rentPrice.
   */
  protected ItemService(Parcel in) {
    this.serviceId = in.readInt();
    this.serviceName = in.readString();
    this.availableFrom = in.readLong();
    this.value = in.readString();
    this.buyPrice = in.readDouble();
    this.discountPrice = in.readDouble();
    this.discountPercentage = in.readDouble();
    this.currency = in.readString();
    this.link = in.readString();
    this.rentPrice = in.readDouble();
  }

  /**
   * Maps a service id to its logo drawable. Ids 1 to 35 and 37 to 51 each have their own resource,
   * while 36, 0, negative ids and any id above 51 fall through to the empty drawable. A new
   * service id needs a new case here and a matching drawable.
   */
  public static int getImage(int id) {
    switch (id) {
      case 1:
        return R.drawable.netflix;
      case 2:
        return R.drawable.prime_instant;
      case 3:
        return R.drawable.sky_go;
      case 4:
        return R.drawable.wow;
      case 5:
        return R.drawable.maxdome;
      case 6:
        return R.drawable.skysnap;
      case 7:
        return R.drawable.watchever;
      case 8:
        return R.drawable.itunes;
      case 9:
        return R.drawable.maxdomestore;
      case 10:
        return R.drawable.googleplay;
      case 11:
        return R.drawable.realeyz;
      case 12:
        return R.drawable.playstation;
      case 13:
        return R.drawable.microsoft;
      case 14:
        return R.drawable.alles_kino;
      case 15:
        return R.drawable.netzkino;
      case 16:
        return R.drawable.mubi;
      case 17:
        return R.drawable.chili;
      case 18:
        return R.drawable.amazon_instant;
      case 19:
        return R.drawable.realeyzplus;
      case 20:
        return R.drawable.alleskinofilmclub;
      case 21:
        return R.drawable.videobuster;
      case 22:
        return R.drawable.rakutentv;
      case 23:
        return R.drawable.videoload;
      case 24:
        return R.drawable.videociety;
      case 25:
        return R.drawable.myvideo;
      case 26:
        return R.drawable.kividoo;
      case 27:
        return R.drawable.voyo;
      case 28:
        return R.drawable.hbogo;
      case 29:
        return R.drawable.nowtv;
      case 30:
        return R.drawable.itv;
      case 31:
        return R.drawable.blinkbox;
      case 32:
        return R.drawable.bbciplayer;
      case 33:
        return R.drawable.juke;
      case 34:
        return R.drawable.sky_store;
      case 35:
        return R.drawable.disneyplus;
      case 37:
        return R.drawable.joyn;
      case 38:
        return R.drawable.joynplus;
      case 39:
        return R.drawable.rtl_plus;
      case 40:
        return R.drawable.apple_tv;
      case 41:
        return R.drawable.ard;
      case 42:
        return R.drawable.arte;
      case 43:
        return R.drawable.zdf;
      case 44:
        return R.drawable.magenta_tv;
      case 45:
        return R.drawable.crunchyroll;
      case 46:
        return R.drawable.paramount;
      case 47:
        return R.drawable.sky_de;
      case 48:
        return R.drawable.sky_q;
      case 49:
        return R.drawable.amazon_channels;
      case 50:
        return R.drawable.freeve;
      case 51:
        return R.drawable.youtube_tv;
      default:
        return R.drawable.empty;
    }
  }
}
