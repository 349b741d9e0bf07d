/*
 * Two callbacks telling a fragment it has become visible or has moved away.
 */
package com.mt.kinode.interfaces;

public interface FragmentVisibility {

  void fragmentVisible();

  void fragmentAway();
}
