/*
 * Lists an item's directors, writers and creators as comma-separated, underlined, clickable names.
 * Each show method builds its text through getStyledSpannableText. That method writes the names as
 * HTML links carrying the person's id, the item's photo URL and the person's photo URL, parses
 * them, and lays a span over each link that paints it in the view's own text color. The show
 * methods then reveal their rows and the whole element. The divider between directors and writers
 * appears only once both sections are visible, whichever is shown second. A null or empty list
 * leaves everything unchanged.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.models.BasicItem;

import java.util.List;
import java.util.Locale;

public class DetailsElementCrew extends BasicDetailsElement {
  @BindView(R.id.directors_writers_wrapper) LinearLayout directorsWritersWrapper;
  @BindView(R.id.directors_label) TextView directorsLabel;
  @BindView(R.id.directors_text) TextView directorsText;
  @BindView(R.id.directors_writers_divider) View directorsWritersDivider;
  @BindView(R.id.writers_label) TextView writersLabel;
  @BindView(R.id.writers_text) TextView writersText;
  @BindView(R.id.creators_wrapper) LinearLayout creatorsWrapper;
  @BindView(R.id.creators_text) TextView creatorsText;

  public DetailsElementCrew(Context context) {
    super(context, R.layout.details_element_crew);
  }

  public DetailsElementCrew(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.details_element_crew);
  }

  public DetailsElementCrew(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, R.layout.details_element_crew);
  }

  public void showDirectors(List<Person> people, BasicItem currentItem) {
    if (people == null || people.isEmpty()) return;
    directorsText.setText(getStyledSpannableText(people, currentItem, directorsText.getCurrentTextColor()));
    // LinkMovementMethod makes the URL spans produced from the parsed HTML respond to taps.
    directorsText.setMovementMethod(LinkMovementMethod.getInstance());
    directorsText.postInvalidate();
    directorsLabel.setVisibility(View.VISIBLE);
    directorsText.setVisibility(View.VISIBLE);
    // The divider needs both sections. If writers are shown later, showWriters turns it on
    // instead.
    if (writersLabel.getVisibility() == View.VISIBLE) {
      directorsWritersDivider.setVisibility(View.VISIBLE);
    }
    directorsWritersWrapper.setVisibility(View.VISIBLE);
    show();
  }

  public void showWriters(List<Person> people, BasicItem currentItem) {
    if (people == null || people.isEmpty()) return;
    writersText.setText(getStyledSpannableText(people, currentItem, writersText.getCurrentTextColor()));
    writersText.setMovementMethod(LinkMovementMethod.getInstance());
    writersText.postInvalidate();
    writersLabel.setVisibility(View.VISIBLE);
    writersText.setVisibility(View.VISIBLE);
    // Mirrors the check in showDirectors, so the order in which the two are called does not matter
    // for the divider.
    if (directorsLabel.getVisibility() == View.VISIBLE) {
      directorsWritersDivider.setVisibility(View.VISIBLE);
    }
    directorsWritersWrapper.setVisibility(View.VISIBLE);
    show();
  }

  public void showCreators(List<Person> people, BasicItem currentItem) {
    if (people == null || people.isEmpty()) return;
    creatorsText.setText(getStyledSpannableText(people, currentItem, creatorsText.getCurrentTextColor()));
    creatorsText.setMovementMethod(LinkMovementMethod.getInstance());
    creatorsText.postInvalidate();
    creatorsWrapper.setVisibility(View.VISIBLE);
    show();
  }

  /**
   * For two people this builds markup such as "<u><a ...>A</a></u>, <u><a ...>B</a></u>", with the
   * separator added only before the second and later names.
   */
  private Spannable getStyledSpannableText(List<Person> people, BasicItem currentItem, int color) {
    String peopleText = "";
    for (int x = 0; x < people.size(); x++) {
      Person currentPerson = people.get(x);
      if (x != 0) {
        peopleText += ", ";
      }
      // The default locale affects only how %d formats the person id. The photo URLs and the name
      // are inserted exactly as given.
      peopleText += String.format(Locale.getDefault(), "<u><a href=startActivityFromLink://" +
              "PERSON_FLAG=%d&TRAILER_PHOTO_FLAG=%s&PERSON_PHOTO_FLAG=%s>%s</a></u>",
          currentPerson.getId(), currentItem.getPhotoUrl(), currentPerson.getPhotoUrl(), currentPerson.getName());
    }

    // Html.fromHtml turns each anchor into a URLSpan that keeps its link target, and the cast
    // relies on the parsed result being a Spannable.
    Spannable spannable = (Spannable) Html.fromHtml(peopleText);
    URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
    for (URLSpan span : urls) {
      // The colored span is added over each link's range without removing the URLSpan, so the link
      // still handles clicks while this span underlines it and sets the passed color.
      ColoredClickableSpan click = new ColoredClickableSpan(color);
      spannable.setSpan(click, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
    }
    return spannable;
  }

  /**
   * Underline span that also sets a fixed text color when drawn.
   */
  class ColoredClickableSpan extends UnderlineSpan {
    private int color;

    ColoredClickableSpan(int color) {
      this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setUnderlineText(true);
      ds.setColor(color);
    }
  }
}
