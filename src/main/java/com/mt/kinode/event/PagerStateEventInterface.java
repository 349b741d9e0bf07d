/*
 * A single callback taking a boolean, which implementers use to switch their pager state on or
 * off.
 */
package com.mt.kinode.event;

public interface PagerStateEventInterface {

    public void setPagerStateEnabled(boolean enabled);

}
