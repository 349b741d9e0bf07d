/*
 * Callbacks for an intro screen: place a movie image at an index and move to the next page.
 */
package com.mt.kinode.mvp.views;

public interface IntroActivityView {

    void addMovieImage(String url, int index);
    void nextFragment(boolean isLastItem);

}
