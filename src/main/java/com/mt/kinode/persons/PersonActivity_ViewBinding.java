/*
 * Binds PersonActivity's annotated view fields to views found by id, either under the window's
 * decor view or under a given root, and routes back-icon clicks to goBack. Every lookup is
 * required, so a layout missing any id fails at bind time with the quoted field name in the
 * message. unbind undoes all of this once: it nulls each field, detaches the click listener and
 * clears the target, and a second call throws IllegalStateException.
 */
package com.mt.kinode.persons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.details.views.TitleRecyclerView;
import com.mt.kinode.views.details.DetailsElementAd;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  private View icBackView;

  /**
   * Searching from the decor view needs the content view to be set already, which is why onCreate
   * calls setContentView before binding.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.personProfilePicture = Utils.findRequiredViewAsType(source, R.id.person_profile, "field 'personProfilePicture'", ImageView.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.date_of_birth, "field 'dateOfBirth'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.biographyWrapper = Utils.findRequiredViewAsType(source, R.id.biography_wrapper, "field 'biographyWrapper'", LinearLayout.class);
    target.biographyText = Utils.findRequiredViewAsType(source, R.id.biography_text, "field 'biographyText'", TextView.class);
    target.readMoreButton = Utils.findRequiredViewAsType(source, R.id.read_more_button, "field 'readMoreButton'", TextView.class);
    target.photosList = Utils.findRequiredViewAsType(source, R.id.photos_list, "field 'photosList'", RecyclerView.class);
    target.rolesList = Utils.findRequiredViewAsType(source, R.id.roles_list, "field 'rolesList'", RecyclerView.class);
    target.knownForView = Utils.findRequiredViewAsType(source, R.id.known_for_view, "field 'knownForView'", TitleRecyclerView.class);
    target.actorAd = Utils.findRequiredViewAsType(source, R.id.actor_ad, "field 'actorAd'", DetailsElementAd.class);
    // The view is kept in icBackView so unbind can detach the same listener later.
    View view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'goBack'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.personProfilePicture = null;
    target.dateOfBirth = null;
    target.location = null;
    target.personName = null;
    target.progressBar = null;
    target.biographyWrapper = null;
    target.biographyText = null;
    target.readMoreButton = null;
    target.photosList = null;
    target.rolesList = null;
    target.knownForView = null;
    target.actorAd = null;
    target.icBack = null;

    // Removing the listener lets the view drop its reference to this binding.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
