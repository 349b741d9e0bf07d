/*
 * Base for navigation fragments that retains its instance across activity recreation and logs
 * create and resume. View creation falls through to Fragment's default, which returns no view
 * unless a subclass overrides it.
 */
package com.mt.kinode.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mt.kinode.interfaces.FragmentVisibility;

import timber.log.Timber;

public abstract class BaseNavigationFragment extends BaseFragment implements FragmentVisibility{

    private boolean isFinishing = false;

    @Override
    public void onDestroyView() {
        isFinishing = true;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called on every view creation, so the fragment object survives recreation while its view
        // is rebuilt.
        setRetainInstance(true);
        Timber.e("On Create Navigation Fragment");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        Timber.e("On Resume Navigation Fragment");
        super.onResume();
    }
}
