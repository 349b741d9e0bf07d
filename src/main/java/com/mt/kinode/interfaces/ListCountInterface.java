package com.mt.kinode.interfaces;

/**
 * Reports an item count for a list as an int.
 */
public interface ListCountInterface {

  int getListCount();
}
