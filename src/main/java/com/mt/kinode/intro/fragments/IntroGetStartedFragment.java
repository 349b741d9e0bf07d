/*
 * First intro page. It inflates the splash layout, binds the next button and the background image,
 * and on a tap on next asks the host activity to advance with the argument false. The host
 * activity must implement IntroActivityView, since onCreateView casts it to that type and the
 * click listener calls through it.
 */
package com.mt.kinode.intro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.fragments.BaseFragment;
import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.views.IntroActivityView;

import javax.inject.Inject;

public class IntroGetStartedFragment extends BaseFragment {

  @BindView(R.id.next) TextView next;
  @BindView(R.id.background) ImageView backgroundImg;

  IntroActivityView parentActivityInterface;

  @Inject IntroListPresenter presenter;

  private Unbinder unbinder;

  /**
   * Reads parentActivityInterface only when clicked, by which time onCreateView has set it.
   */
  View.OnClickListener nextListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      parentActivityInterface.nextFragment(false);
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.splash_next_fragment,
        container, false);

    // The cast throws ClassCastException unless the host activity implements IntroActivityView.
    parentActivityInterface = (IntroActivityView) getActivity();
    unbinder = ButterKnife.bind(this, rootView);

    // The listener is attached after binding, because next is null until ButterKnife.bind runs.
    next.setOnClickListener(nextListener);

    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound view references once the view is destroyed; unbinder exists only if
    // onCreateView ran.
    unbinder.unbind();
  }
}
