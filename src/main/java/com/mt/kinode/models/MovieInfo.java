/*
 * Declares an empty model type with no fields or methods.
 */
package com.mt.kinode.models;

public class MovieInfo {
}
