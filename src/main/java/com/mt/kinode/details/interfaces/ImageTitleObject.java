/*
 * Read access to a title, subtitle and image URL for display.
 */
package com.mt.kinode.details.interfaces;

public interface ImageTitleObject {
    String getTitle();
    String getImageUrl();
    String getSubtitle();
}
