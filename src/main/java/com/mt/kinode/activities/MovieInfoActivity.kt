/*
 * Shows a data-source attribution text where one phrase links to the source's website in a web
 * view. The German or English text is chosen from the device's default language. ButterKnife binds
 * the views in onCreate and unbinds them in onDestroy. The toolbar gets extra top padding when a
 * stored display cutout size is large enough.
 */
package com.mt.kinode.activities

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.mt.kinode.R
import com.mt.kinode.utility.PrefsUtils
import com.mt.kinode.utility.WindowSize

import java.util.Locale

class MovieInfoActivity : BaseActivity() {

    private var unbinder: Unbinder? = null

    @BindView(R.id.movieDB_text1)
    lateinit var movieDBtext1: TextView

    @BindView(R.id.toolbarFrame)
    lateinit var toolbarFrame: FrameLayout

    /**
     * These texts are fixed, and onCreate places the link span on them at hard-coded character
     * offsets. Any change to either string means those offsets must be recomputed.
     */
    private var ss = SpannableString("Einige Informationen zu Filmen und Serien wie Schauspieler, Regisseure, Verleiher, Filmbeschreibung, Land und Sprachen, Budget und Einnahmen, Laufzeit, Genres, Starttermine, Videos und Covers in der kino.de-App werden von The Movie Database (TMDb) zur Verf" +
            "\u00fcgung gestellt.")
    private var ssEnglish = SpannableString("Some of the movie and tv show-related metadata used in the kino.de app, including actor, director and studio names, synopses, country and languages, budget and revenue, duration, genres, release dates, trailers and poster art is supplied by The Movie Database (TMDb).")

    /**
     * The single span shared by both language variants. Tapping it opens the source's site in
     * WebViewActivity. It is drawn in a custom color and font, with no underline.
     */
    private val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val intent = WebViewActivity.createIntent(
                    "https://www.themoviedb.org/", false, this@MovieInfoActivity)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.spannable_text_color)
            ds.typeface = resources.getFont(R.font.roboto_medium)
            ds.isUnderlineText = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_info)

        unbinder = ButterKnife.bind(this)

        // Any default language other than "de" gets the English text.
        if (Locale.getDefault().getLanguage().equals("de")) {
            // The span covers characters 221 up to, but not including, 240 of the German text, so
            // it is 19 characters long. The English branch uses 240 to 259.
            ss.setSpan(clickableSpan, 221, 240, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            movieDBtext1.text = ss
        } else {
            ssEnglish.setSpan(clickableSpan, 240, 259, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            movieDBtext1.text = ssEnglish
        }

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would not respond.
        movieDBtext1.movementMethod = LinkMovementMethod.getInstance()

        // Padding is added only for a stored cutout size above 30. The dp value is converted to
        // pixels first.
        if (PrefsUtils.getPrefsCutoutSize() > 30.0f) {
            toolbarFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ButterKnife bindings and clears the reference so a second call is harmless.
        unbinder?.unbind()
        unbinder = null
    }

    @OnClick(R.id.ic_back)
    fun backPressed() {
        onBackPressed()
    }
}
