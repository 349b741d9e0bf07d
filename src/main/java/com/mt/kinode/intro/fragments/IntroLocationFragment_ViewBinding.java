/*
 * Wires IntroLocationFragment to its inflated layout. The constructor looks up the title and
 * description TextViews and stores them in the fragment's fields. It also finds the two clickable
 * views and attaches listeners that call requestPermission and enterLocation. Those two views are
 * kept in the view fields so unbind can detach their listeners later. unbind may run only once.
 */
package com.mt.kinode.intro.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class IntroLocationFragment_ViewBinding implements Unbinder {
  private IntroLocationFragment target;

  private View view2131361956;

  private View view2131362386;

  @UiThread
  public IntroLocationFragment_ViewBinding(final IntroLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_location, "method 'requestPermission'");
    view2131361956 = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run,
    // so a rapid double tap calls requestPermission once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.requestPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_location, "method 'enterLocation'");
    view2131362386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enterLocation();
      }
    });
  }

  @Override
  public void unbind() {
    IntroLocationFragment target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362386.setOnClickListener(null);
    view2131362386 = null;
  }
}
