/*
 * Holds a settings record that Gson fills from JSON, with each @SerializedName key mapping a
 * snake_case JSON name onto a private field. It can also be built directly through the
 * constructor. It is read only through getters, since no setter is declared.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

  /**
   * When Gson reads a payload that lacks one of these keys, the field keeps its Java default:
   * false for booleans and 0 for ints.
   */
  @SerializedName("active")
  private boolean isActive;
  @SerializedName("video_ad_first_play")
  private int videoAdFirstPlay;
  @SerializedName("video_ad_play_frequency")
  private int videoAdPlayFrequency;
  @SerializedName("use_browser_for_news")
  private boolean useBrowserForNews;
  @SerializedName("video_ad_play_starting_chance")
  private int videoAdPlayStartingChance;
  @SerializedName("video_ad_play_reset_chance")
  private int videoAdPlayResetChance;
  @SerializedName("video_ad_play_increase_chance")
  private int videoAdPlayIncreaseChance;

  /**
   * Arguments follow field declaration order, and none of the int values is range-checked.
   */
  public UserSettings(boolean isActive, int videoAdFirstPlay, int videoAdPlayFrequency,
      boolean useBrowserForNews, int videoAdPlayStartingChance, int videoAdPlayResetChance,
      int videoAdPlayIncreaseChance) {
    this.isActive = isActive;
    this.videoAdFirstPlay = videoAdFirstPlay;
    this.videoAdPlayFrequency = videoAdPlayFrequency;
    this.useBrowserForNews = useBrowserForNews;
    this.videoAdPlayStartingChance = videoAdPlayStartingChance;
    this.videoAdPlayResetChance = videoAdPlayResetChance;
    this.videoAdPlayIncreaseChance = videoAdPlayIncreaseChance;
  }

  public boolean isActive() {
    return isActive;
  }

  public int getVideoAdFirstPlay() {
    return videoAdFirstPlay;
  }

  public int getVideoAdPlayFrequency() {
    return videoAdPlayFrequency;
  }

  public boolean isUseBrowserForNews() {
    return useBrowserForNews;
  }

  public int getVideoAdPlayStartingChance() {
    return videoAdPlayStartingChance;
  }

  public int getVideoAdPlayResetChance() {
    return videoAdPlayResetChance;
  }

  public int getVideoAdPlayIncreaseChance() {
    return videoAdPlayIncreaseChance;
  }
}
