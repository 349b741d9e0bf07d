/*
 * Wraps the Intent given at construction, and getData returns that same reference.
 */
package com.mt.kinode.event;

import android.content.Intent;

public class RatingSentEvent {

    Intent data;

    public RatingSentEvent(Intent data){
        this.data = data;
    }

    public Intent getData() {
        return data;
    }
}
