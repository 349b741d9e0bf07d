/*
 * Shows one RSS news item: onCreate reads the item and its origin from the launching intent, fills
 * the header views, loads the thumbnail, builds a disclaimer with an inline basket icon and loads
 * the article into a WebView. prepareHtml wraps the item content in a full HTML page whose CSS
 * carries the current theme colors as hex and dimension resources converted to dp-based pixel
 * sizes, and it can splice in a quiz container with a loader script. A VideoEnabledWebChromeClient
 * switches the window in and out of fullscreen for embedded video, and back handling asks it
 * first, then the WebView history, then the push-start logic. CustomWebViewClient stops the
 * WebView from following links and asks before handing a link to another app.
 */
package com.mt.kinode.activities

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.mt.kinode.R
import com.mt.kinode.analytics.AnalyticsImpl
import com.mt.kinode.databinding.ActivityNewsDetailsBinding
import com.mt.kinode.dialogs.AlertDialog
import com.mt.kinode.models.RssChannel
import com.mt.kinode.utility.ProjectUtility
import com.mt.kinode.utility.WindowSize
import com.mt.kinode.views.videowebview.VideoEnabledWebChromeClient
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Needs both EXTRA_NEWS_ITEM and ORIGIN in the intent extras, because item and origin are lateinit
 * and are read later in onCreate without a check.
 */
class NewsDetailsActivity : BaseActivity() {


    companion object {

        /**
         * Extra key for a string describing where the screen was opened from; it is passed on to
         * analytics.
         */
        const val ORIGIN = "origin"
        /**
         * Extra key for the parcelable RssChannel.Item that this screen renders.
         */
        const val EXTRA_NEWS_ITEM = "extra-news-item"
    }

    private lateinit var item: RssChannel.Item
    private lateinit var origin: String
    private lateinit var binding: ActivityNewsDetailsBinding
    /**
     * Formats as day.month.year, a bullet, then 24-hour time, using the device locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy \u2022 HH:mm", Locale.getDefault())
    /**
     * Created in onCreate; onBackPressed also depends on it, so it must be set before any back
     * press can arrive.
     */
    private lateinit var webChromeClient: VideoEnabledWebChromeClient

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cross-fades the two titles over the first 500 px of scroll: at scrollY 250 both have
        // alpha 0.5, and at 0 only the large title shows.
        binding.scrollingContainer.viewTreeObserver.addOnScrollChangedListener {
            val alpha = binding.scrollingContainer.scrollY / 500f
            binding.toolbarTitle.alpha = alpha
            binding.newsTitle.alpha = 1 - alpha
        }
        // Leaves the screen the same way onBackPressed does at its last step, but skips the
        // fullscreen and WebView history checks.
        binding.backButton.setOnClickListener {
            if (startedFromPush()) {
                handleOnBackAfterPush()
            } else {
                finish()
            }
        }
        // If the extra is absent, item stays uninitialized and the first read below throws.
        intent.extras?.getParcelable<RssChannel.Item>(EXTRA_NEWS_ITEM)?.let {
            item = it
        }
        intent.extras?.getString(ORIGIN)?.let {
            origin = it
        }
        // Gives "author • formatted date", with the date taken from item.parsedDate.
        binding.newsAuthorAndDate.text =
            String.format(Locale.getDefault(), "%s \u2022 %s", item.author, dateFormat.format(item.parsedDate))
        binding.newsTitle.text = item.formattedTitle
        binding.toolbarTitle.text = item.formattedTitle
        // Shows a gray placeholder while loading, then cross-fades into the center-cropped
        // thumbnail.
        Glide.with(binding.newsImage)
            .load(item.thumbnailUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(R.color.gray_BBBBBB)
            .into(binding.newsImage)
        //region disclaimer
        val disclaimerText = SpannableString.valueOf("F\u00fcr Links auf dieser Seite erh\u00e4lt FILM ggf. eine Provision vom H\u00e4ndler, z.B. f\u00fcr solche mit   Symbol.")
        // ImageSpan draws the drawable within its bounds, so the icon is tinted to the primary
        // color and given its intrinsic size first.
        val basket = resources.getDrawable(R.drawable.ic_disclaimer_basket, null)
        basket.setTintList(ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.primaryColor)))
        basket.setBounds(0, 0, basket.intrinsicWidth, basket.intrinsicHeight)
        // Replaces the single character at index 92, which must land on the blank placeholder
        // before "Symbol"; any change to the text means moving these indices.
        disclaimerText.setSpan(ImageSpan(basket, ImageSpan.ALIGN_BASELINE), 92, 93, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.disclaimerTxt.text = disclaimerText
        binding.disclaimerTxt.movementMethod = LinkMovementMethod.getInstance()
        // A tap anywhere on the disclaimer opens the explanation page in WebViewActivity.
        binding.disclaimerTxt.setOnClickListener {
            val intent = WebViewActivity.createIntent("https://www.cinema-news.example/erloesmodelle/", false, applicationContext)
            startActivity(intent)
        }
        //endregion disclaimer
        //region set-up
        webChromeClient = VideoEnabledWebChromeClient(binding.detailsContainer, binding.videoContainer, null, binding.webView)
        // Entering fullscreen adds the fullscreen and keep-screen-on window flags, hides the
        // status and navigation bars in sticky immersive mode and, on tablets, locks rotation;
        // leaving reverses each of these steps.
        webChromeClient.setOnToggledFullscreen { fullscreen ->
            if (fullscreen) {
                val attrs = window.attributes
                // OR-ing adds the bit while keeping every other window flag already set.
                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                // The attributes object is a copy to edit; assigning it back is what applies the
                // new flags to the window.
                window.attributes = attrs
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
                if (ProjectUtility.isTablet) ProjectUtility.lockActivityRotation(this)
            } else {
                val attrs = window.attributes
                // AND with the inverted mask clears only this bit.
                attrs.flags = attrs.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
                attrs.flags = attrs.flags and (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv())
                window.attributes = attrs
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                if (ProjectUtility.isTablet) ProjectUtility.unlockActivityRotation(this)

            }
        }
        binding.webView.setWebChromeClient(webChromeClient)
        binding.webView.setWebViewClient(CustomWebViewClient())
        binding.webView.loadDataWithBaseURL("file:///android_asset/", prepareHtml(), "text/html; charset=utf-8", "UTF-8", null)
        //endregion set-up
        AnalyticsImpl.getInstance().didOpenNews(origin, item.id.toString())
    }

    /**
     * Continues only when webChromeClient.onBackPressed() returns true; after that, WebView
     * history is walked back before the screen itself is left.
     */
    override fun onBackPressed() {
        if (webChromeClient.onBackPressed()) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (startedFromPush()) {
                    handleOnBackAfterPush()
                } else super.onBackPressed()
            }
        }
    }
    //endregion lifecycle


    private fun prepareHtml(): String {
        // Masking with 0xFFFFFF drops the alpha byte so CSS gets a six-digit hex: 0xFF1E88E5
        // becomes "#1E88E5". The four theme colors below are converted the same way.
        val primaryColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this, R.color.primaryColor))
        val primaryColorPrimary = String.format("#%06X", 0xFFFFFF and ProjectUtility.getThemeColor(this, R.attr.textColorPrimary))
        val primaryColorSecond = String.format("#%06X", 0xFFFFFF and ProjectUtility.getThemeColor(this, R.attr.textColorSecondary))
        val primaryColorTertiary = String.format("#%06X", 0xFFFFFF and ProjectUtility.getThemeColor(this, R.attr.textColorTertiary))
        val backgroundColorPrimary = String.format("#%06X", 0xFFFFFF and ProjectUtility.getThemeColor(this, R.attr.backgroundColorPrimary))
        //make protocol-relative sources use https
        var formattedContent = item.content
        if (formattedContent.contains("src=\"//")) {
            formattedContent = formattedContent.replace("src=\"//", "src=\"https://")
        }
        //region Search and insert quiz
        //open a new paragraph after the quiz block and put the quiz container with its loader script there
        if (formattedContent.contains("data-kwiss-id")) {
            // The token is the value after the first data-kwiss-id=": for data-kwiss-id="abc" the
            // first quote found is the opening one, so start points at a, the next quote ends it
            // and the token is "abc".
            val startTag = "data-kwiss-id=\""
            val startPosition = formattedContent.indexOf(startTag, 0)
            val startIndexQuiz = formattedContent.indexOf("\"", startPosition) + 1
            val endIndexQuiz = formattedContent.indexOf("\"", startIndexQuiz)
            val quizToken = formattedContent.substring(startIndexQuiz, endIndexQuiz)
            // Searches from the start of the content, so it finds the token's first occurrence,
            // whatever attribute or text it is in.
            val positionParagraphIndex = formattedContent.indexOf(quizToken, 0)
            val paragraphLastTagPosition = formattedContent.indexOf("</div>", positionParagraphIndex)
            // Searching from paragraphLastTagPosition finds that same "</div>", so both values are
            // equal.
            val positionParagraph = formattedContent.indexOf("</div>", paragraphLastTagPosition)
            // The insertion point sits just after that closing div.
            val positionOfPTag = positionParagraph + "</div>".length
            if (positionOfPTag != -1) {
                formattedContent = StringBuilder(formattedContent).insert(positionOfPTag, "<p>").toString()
                val paragraphTagLast = "</p>"
                var stringToInsert = "<div id=\"testQuizId\" data-kwiss-id=\"" + quizToken + "\"></div>"
                // The next "</p>" after the new "<p>" closes the paragraph, so inserting the
                // container before it places the container inside that paragraph.
                var positionParagraphLast = formattedContent.indexOf(paragraphTagLast, positionOfPTag)
                if (positionParagraphLast == -1) {
                    // With no "</p>" after it, the container goes right after the inserted "<p>"
                    // and closes the paragraph itself: for a closing div at 100 that is 100 + 6 +
                    // 3 = 109.
                    positionParagraphLast = positionParagraph + "</div>".length + "<p>".length
                    stringToInsert += paragraphTagLast
                }
                if (positionParagraphLast != -1) {
                    formattedContent = StringBuilder(formattedContent).insert(positionParagraphLast, stringToInsert).toString()
                    // On document ready (jQuery from the assets), the script finds the inserted
                    // testQuizId div, builds a script element for the quiz client carrying the
                    // same data-kwiss-id, and appends it to that div.
                    formattedContent += "<script language=\"JavaScript\">\n" +
                            "     $('document').ready(function() {\n" +
                            "                                var desireDiv = document.getElementById(\"testQuizId\");\n" +
                            "\n" +
                            "                                if (desireDiv) {\n" +
                            "                                var quizId = desireDiv.getAttribute(\"data-kwiss-id\");\n" +
                            "                                var script = document.createElement('script');\n" +
                            "                                script.type = 'text/javascript';\n" +
                            "                                script.src = \"https://quiz.mediaquiz.example/static/client/kwissca.js\";\n" +
                            "                                var quizAttribute = document.createAttribute(\"data-kwiss-id\");\n" +
                            "                                quizAttribute.value = quizId;\n" +
                            "                                script.setAttributeNode(quizAttribute);\n" +
                            "                                script.addEventListener('load', onLoadCallback());\n" +
                            "                                desireDiv.appendChild(script);\n" +
                            "                                };\n" +
                            "                                });\n" +
                            "</script>"
                }
            }
        }
        //endregion
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html>" +
                "<head>" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"rss_style.css\"/>" +
                "<base target=\"_blank\"/>" +
                "<style type=\"text/css\">" +
                "body{" +
                "color: $primaryColorSecond; " +
                "background-color: $backgroundColorPrimary; " +
                "font-size: " + generateCssPxSizeString(R.dimen.phone_size_16_sp) + ";" +
                "}" +
                "p{" +
                "color: $primaryColorSecond !important; " +
                "margin-top: " + generateCssPxSizeString(R.dimen.basic_padding) + ";" +
                "}" +
                "h2,h3{" +
                "color: $primaryColorPrimary !important; " +
                "font-size: " + generateCssPxSizeString(R.dimen.phone_size_20_sp) + "; " +
                "font-weight: bold;" +
                "}" +
                "h2>span{" +
                "color: $primaryColorPrimary !important;" +
                "}" +
                ".pic-gallery-btn, .figcaption, .gallery-btn_middle, .gallery-btn_middle_text, .img-count, .gallery-btn_right, .icon-chevron-right, .teaser-title, .icon-camera{" +
                "color: $primaryColorTertiary; " +
                "font-size: " + generateCssPxSizeString(R.dimen.phone_size_10_sp) + "; " +
                "margin-top: " + generateCssPxSizeString(R.dimen.basic_padding) + ";" +
                "}" +
                "a{" +
                "color: " + primaryColor + ";" +
                "}" +
                ".p402_hide>iframe { " +
                "margin-top: " + generateCssPxSizeString(R.dimen.basic_padding) + "; " +
                "height: " + generateVideoHeightPxSizeString() + ";" +
                "}" +
                ".picture-show-teaser > .img-wraper > img{ " +
                "margin-top: " + generateCssPxSizeString(R.dimen.basic_padding) + ";" +
                "}" +
                ".size-full, .size-large, .wp-caption{ " +
                "margin-top: " + generateCssPxSizeString(R.dimen.basic_padding) + ";" +
                "}" +
                "</style>" +
                "<script type=\"text/javascript\" src=\"file:///android_asset/jquery.js\"></script>" +
                "<script type=\"text/javascript\" src=\"file:///android_asset/quiz.js\"></script>" +
                "<script async defer src=\"https://platform.instagram.com/en_US/embeds.js\">" +
                "</script>" +
                "</head>" +
                "<body>" +
                formattedContent +
                "</body>" +
                "</html>"
    }

    /**
     * getDimension returns physical pixels; dividing by density gives dp, which the page uses as
     * CSS px. At density 2, a 32 px dimension becomes "16px".
     */
    private fun generateCssPxSizeString(dimenId: Int): String {
        return String.format(Locale.getDefault(), "%dpx", (resources.getDimension(dimenId) / resources.displayMetrics.density).roundToInt())
    }

    /**
     * Gives a 16:9 height for the available width minus a margin on each side.
     */
    private fun generateVideoHeightPxSizeString(): String {
        val margin = resources.getDimension(R.dimen.basic_padding)
        // Treats windowWidth as physical pixels: width 1080, margin 32, density 2 gives (1080 −
        // 64) × 9 / 16 = 571.5, then 285.75, rounded to "286px".
        val videoHeight = (((WindowSize.windowWidth - 2 * margin) / (16f / 9f)) / resources.displayMetrics.density).roundToInt()
        return String.format(Locale.getDefault(), "%dpx", videoHeight)
    }

    /**
     * Every link the WebView tries to follow is handed to this client instead of being loaded in
     * the page.
     */
    private class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // as? yields null when the WebView context is not an Activity; then, as for a
            // finishing activity, no dialog is shown and the link is dropped.
            val activity: Activity? = view.getContext() as? Activity
            if (activity != null && !activity.isFinishing) {
                AlertDialog.Builder(view.context)
                    .setMessage(R.string.open_link_in_browser)
                    .setPositiveButton(R.string.button_open) { dialog, which ->
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    }
                    .setNegativeButton(R.string.button_cancel, null)
                    .show()
            }
            // Returning true in every case means the WebView never loads the URL itself; only the
            // dialog's positive button opens it, through ACTION_VIEW.
            return true
        }
    }
}
