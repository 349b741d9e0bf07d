/*
 * Declares an empty class in the adapters package with no members.
 */
package com.mt.kinode.adapters;

public class MovieListAdapter {
}
