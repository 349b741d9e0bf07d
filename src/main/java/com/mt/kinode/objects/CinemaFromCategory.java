package com.mt.kinode.objects;

/**
 * Entry of CinemaListSource's category list. Nothing fills or reads it any more.
 */
public class CinemaFromCategory {
}
