package com.mt.kinode.interfaces;

/**
 * Callbacks to draw the seats, which returns a boolean, and to refresh the screen and ticket
 * views.
 */
public interface ScreenDrawingInterface {

  boolean drawScreenSeats();

  void refreshScreenAndTicketViews();
}
