/*
 * Holds the title, genre and PG rating shown for a detail item. The rating is converted once
 * through LocalFileRepository at construction and has no setter, while the title and genre can be
 * replaced later.
 */
package com.mt.kinode.details;

import com.mt.kinode.models.LocalFileRepository;

public class ItemInfoViewModel {
  private String pgRating;
  private String title, genre;

  ItemInfoViewModel(String pgRating, String title, String genre) {
    this.title = title;
    this.genre = genre;
    this.pgRating = LocalFileRepository.INSTANCE.getLocalPgRating(pgRating);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setGenre(String genre) {
    this.genre = genre;
  }

  public String getPgRating() {
    return pgRating;
  }

  public String getTitle() {
    return title;
  }

  public String getGenre() {
    return genre;
  }
}
