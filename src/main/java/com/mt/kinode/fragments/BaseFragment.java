/*
 * Base fragment that adds a liveness check and an error dialog, and skips the dialog when the
 * fragment can no longer show one.
 */
package com.mt.kinode.fragments;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.mt.kinode.R;
import com.mt.kinode.dialogs.AlertDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Returns true if any check holds, so it is also true before the fragment has a view.
     */
    public boolean isFinishing(){
        return getActivity() == null ||
                !isAdded() ||
                isDetached() ||
                getView() == null ||
                isRemoving();
    }

    /**
     * Uses the generic try-again message.
     */
    public void  showError(){
        showError(R.string.error_please_try_again);
    }

    public void showError(@StringRes int errorMsg) {
        if (!isFinishing() && getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(errorMsg))
                    .setPositiveButton(getString(R.string.button_ok), (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
