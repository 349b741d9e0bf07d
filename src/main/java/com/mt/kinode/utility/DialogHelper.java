/*
 * Dismisses a dialog fragment found by its tag, which is the decimal string of the given resource
 * id. Dialogs with one specific id may be dismissed after state is saved, and any exception, such
 * as a context that is not a FragmentActivity, is swallowed.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mt.kinode.R;

public class DialogHelper {

    private static final String TAG = "DialogHelper";

    public static void dismissDialog(Context context, int dialogId) {
        Log.i(TAG, "showDialog " + dialogId);
        try {
            DialogFragment dialogFragment = (DialogFragment) (((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(dialogId + ""));
            if (dialogFragment != null) {
                // Only the booking progress dialog may be dismissed after state is saved; for
                // other dialogs, dismiss is used.
                if (dialogId == R.string.dialog_booking_progress_wheel)
                    dialogFragment.dismissAllowingStateLoss();
                else
                    dialogFragment.dismiss();
            }
        } catch (Exception e) {
            // doing nothing
        }
    }
}
