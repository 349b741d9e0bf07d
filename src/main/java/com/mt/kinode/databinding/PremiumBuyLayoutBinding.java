/*
 * Binds the premium_buy_layout, whose root is kept as a plain View with no cast. It holds required
 * references to the bottom container, buy and restore buttons, a nav bar placeholder and a preview
 * image and label, plus two optional containers. The inflate overloads create the tree and hand
 * its root to bind. bind requires six children and throws for the first one missing, while the two
 * optional lookups may leave their fields null.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class PremiumBuyLayoutBinding implements ViewBinding {
  /**
   * Kept as View, so bind accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buyBottomContainer;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final View buyNavBarPlaceholder;

  /**
   * May be null: bind stores whatever the lookup returns without a check, so callers must test it
   * before use.
   */
  @Nullable
  public final LinearLayout buyTopContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewLabel;

  @NonNull
  public final TextView restoreButton;

  /**
   * May be null for the same reason as buyTopContainer; read it only after a null check.
   */
  @Nullable
  public final LinearLayout topContainer;

  /**
   * The only constructor, called from bind with the six required views already null-checked and
   * the two optional ones possibly null.
   */
  private PremiumBuyLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout buyBottomContainer, @NonNull TextView buyButton,
      @NonNull View buyNavBarPlaceholder, @Nullable LinearLayout buyTopContainer,
      @NonNull ImageView previewImage, @NonNull TextView previewLabel,
      @NonNull TextView restoreButton, @Nullable LinearLayout topContainer) {
    this.rootView = rootView;
    this.buyBottomContainer = buyBottomContainer;
    this.buyButton = buyButton;
    this.buyNavBarPlaceholder = buyNavBarPlaceholder;
    this.buyTopContainer = buyTopContainer;
    this.previewImage = previewImage;
    this.previewLabel = previewLabel;
    this.restoreButton = restoreButton;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. addView attaches it when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.premium_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBuyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Required lookups run in field order, so the exception names the first missing id, starting
      // with buy_bottom_container.
      LinearLayout buyBottomContainer = ViewBindings.findChildViewById(rootView, R.id.buy_bottom_container);
      if (buyBottomContainer == null) {
        id = R.id.buy_bottom_container;
        break missingId;
      }

      TextView buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        id = R.id.buy_button;
        break missingId;
      }

      View buyNavBarPlaceholder = ViewBindings.findChildViewById(rootView, R.id.buy_nav_bar_placeholder);
      if (buyNavBarPlaceholder == null) {
        id = R.id.buy_nav_bar_placeholder;
        break missingId;
      }

      // Present only in some layout variants
      LinearLayout buyTopContainer = ViewBindings.findChildViewById(rootView, R.id.buy_top_container);

      // The failure path is the same as above. A null buyTopContainer from the line before never
      // reaches it, since that field has no check.
      ImageView previewImage = ViewBindings.findChildViewById(rootView, R.id.preview_image);
      if (previewImage == null) {
        id = R.id.preview_image;
        break missingId;
      }

      TextView previewLabel = ViewBindings.findChildViewById(rootView, R.id.preview_label);
      if (previewLabel == null) {
        id = R.id.preview_label;
        break missingId;
      }

      TextView restoreButton = ViewBindings.findChildViewById(rootView, R.id.restore_button);
      if (restoreButton == null) {
        id = R.id.restore_button;
        break missingId;
      }

      // Present only in some layout variants
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, R.id.top_container);

      // rootView is passed without a cast, so no ClassCastException can come from the root here.
      return new PremiumBuyLayoutBinding(rootView, buyBottomContainer, buyButton, buyNavBarPlaceholder,
          buyTopContainer, previewImage, previewLabel, restoreButton, topContainer);
    }
    // Reached only when a required view is absent; id is that view's resource, converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
