package com.mt.kinode.interfaces;

/**
 * Two actions for choosing a picture: take one with the camera or open the gallery.
 */
public interface PictureSelectionInterface {

  void takePicture();

  void openGallery();
}
