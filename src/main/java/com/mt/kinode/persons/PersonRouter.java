/*
 * Static helper that opens the person screen, passing the id, profile photo and trailer photo
 * under PersonActivity's extra keys.
 */
package com.mt.kinode.persons;

import android.app.Activity;
import android.content.Intent;

import com.mt.kinode.R;

public class PersonRouter {

    private PersonRouter() {}

    public static void startPersonActivity(Activity caller, int personId, String personalPicture, String trailerPhoto) {
        Intent personActivity = new Intent(caller, PersonActivity.class);
        personActivity.putExtra(PersonActivity.PERSON_FLAG, personId);
        personActivity.putExtra(PersonActivity.TRAILER_PHOTO_FLAG, trailerPhoto);
        personActivity.putExtra(PersonActivity.PERSON_PHOTO_FLAG, personalPicture);
        // Request code 1000 lets the caller recognise the result, and the slide animation must
        // follow the start call directly to take effect.
        caller.startActivityForResult(personActivity, 1000);
        caller.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
