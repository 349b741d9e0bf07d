/*
 * Lists the item kinds unknown, TV show and movie, each paired with the string that value()
 * returns.
 */
package com.mt.kinode.models;

import java.io.Serializable;

public enum ItemType implements Serializable {

  UNKNOWN("Unknown"),

  TV_SHOW("TVShow"),

  MOVIE("Movie");

  String value;

  ItemType(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }
}
