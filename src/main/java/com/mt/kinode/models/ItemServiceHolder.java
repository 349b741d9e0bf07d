/*
 * Groups the offers for one item into rent, buy and flat-rate lists, filled by Gson from the rent,
 * buy and flat keys and passed between components as a Parcel. The getters never return null: a
 * null list is replaced by a new ArrayList, which is then kept. areServicesEmpty checks all three
 * lists through those getters.
 */
package com.mt.kinode.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemServiceHolder implements Parcelable {

  @SerializedName("rent")
  private List<ItemService> rentServiceList;

  @SerializedName("buy")
  private List<ItemService> buyServiceList;

  @SerializedName("flat")
  private List<ItemService> flatServiceList;

  /**
   * Swaps a null list for a stored empty ArrayList on first access. A null can come from a JSON
   * null or from a null list read back out of a Parcel.
   */
  public List<ItemService> getFlatServiceList() {
    if (flatServiceList == null) {
      flatServiceList = new ArrayList<>();
    }
    return flatServiceList;
  }

  public List<ItemService> getRentServiceList() {
    if (rentServiceList == null) {
      rentServiceList = new ArrayList<>();
    }
    return rentServiceList;
  }

  public List<ItemService> getBuyServiceList() {
    if (buyServiceList == null) {
      buyServiceList = new ArrayList<>();
    }
    return buyServiceList;
  }

  public void setBuyServiceList(List<ItemService> buyServiceList) {
    this.buyServiceList = buyServiceList;
  }

  /**
   * True only when all three lists are empty; because it goes through the getters, a null list
   * counts as empty rather than throwing.
   */
  public boolean areServicesEmpty() {
    return getFlatServiceList().isEmpty() &&
        getRentServiceList().isEmpty() &&
        getBuyServiceList().isEmpty();
  }

  /**
   * Starts each list as Collections.emptyList(), which is immutable. Until Gson or the setter
   * replaces a list, calling add on what a getter returns throws UnsupportedOperationException.
   */
  public ItemServiceHolder() {
    rentServiceList = Collections.emptyList();
    buyServiceList = Collections.emptyList();
    flatServiceList = Collections.emptyList();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes rent, buy and flat in that order; the Parcel constructor must read them in the same
   * order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.rentServiceList);
    dest.writeTypedList(this.buyServiceList);
    dest.writeTypedList(this.flatServiceList);
  }

  private ItemServiceHolder(Parcel in) {
    this.rentServiceList = in.createTypedArrayList(ItemService.CREATOR);
    this.buyServiceList = in.createTypedArrayList(ItemService.CREATOR);
    this.flatServiceList = in.createTypedArrayList(ItemService.CREATOR);
  }

  public static final Parcelable.Creator<ItemServiceHolder> CREATOR =
      new Parcelable.Creator<ItemServiceHolder>() {
        @Override
        public ItemServiceHolder createFromParcel(Parcel source) {
          return new ItemServiceHolder(source);
        }

        @Override
        public ItemServiceHolder[] newArray(int size) {
          return new ItemServiceHolder[size];
        }
      };
}
