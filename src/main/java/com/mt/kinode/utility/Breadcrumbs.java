package com.mt.kinode.utility;

import java.util.LinkedList;
import java.util.List;

/**
 * Singleton class which sole role is to
 *  -hold a list of last visited places
 * and
 *  -gather data about the actions the user 
 *      did before app crash
 */
public enum Breadcrumbs {
    /**
     * Enum singleton; the single list is shared by all callers.
     */
    INSTANCE;
    private final List<Breadcrumb> crumbs = new LinkedList<>();
    /**
     * Add the Breadcrumb to the list
     * @param breadcrumb
     */
    public void drop(Breadcrumb breadcrumb){
        // The list grows without bound; only pickUp trims its output.
        crumbs.add(breadcrumb);
    }

    /**
     * @return last 3 crumbs as String.
     */
    public String pickUp(){
        // With three or fewer crumbs, all are returned; an empty list gives "[]".
        if(crumbs.size() > 3){
            return crumbs.subList(crumbs.size() - 3, crumbs.size()).toString();
        }else {
            return crumbs.toString();
        }
    }

    /**
     * Removes all crumbs.
     */
    public void clear(){
        crumbs.clear();
    }
}
