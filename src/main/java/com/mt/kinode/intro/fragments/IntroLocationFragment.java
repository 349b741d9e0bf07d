/*
 * Shows the intro page that asks how the user's location should be found. onCreateView inflates
 * the layout, binds its views through ButterKnife and fills in the fixed title and description
 * texts, and onDestroyView releases those bindings. The location button either asks the host
 * IntroActivity to request permission or, if permission is already held, tells it to start with
 * automatic location. The manual control opens LocationFinderActivity so a place can be picked by
 * hand. requestPermission casts the host activity to IntroActivity, so the fragment can only live
 * inside one.
 */
package com.mt.kinode.intro.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.activities.IntroActivity;
import com.mt.kinode.activities.LocationFinderActivity;

public class IntroLocationFragment extends Fragment {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;


    private Unbinder unbinder;

    View mainView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.fragment_intro_location, container, false);
        // The Unbinder kept here is released in onDestroyView. Binding has to happen before the
        // setText calls below, because they read the fields it fills.
        unbinder = ButterKnife.bind(this, mainView);

        title.setText(R.string.location_title);
        description.setText(R.string.intro_location_description);

        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners so the fragment no longer holds the
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    @OnClick(R.id.button_location)
    public void requestPermission() {

        // Permission is requested only when neither fine nor coarse location is granted. Holding
        // either one is enough to go straight to automatic location.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            ((IntroActivity) getActivity()).askForPermission();


        } else {

            ((IntroActivity) getActivity()).startAppWithAutomaticLocation();

        }

    }

    @OnClick(R.id.manual_location)
    void enterLocation() {
        Intent intent = new Intent(getActivity(), LocationFinderActivity.class);

        // The activity for result is started from the host activity rather than the fragment, so
        // the result with request code 0 goes to the activity's onActivityResult.
        getActivity().startActivityForResult(intent, 0);
    }


}
