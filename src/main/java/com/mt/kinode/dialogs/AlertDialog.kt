/*
 * Wraps the AppCompat alert dialog behind a chainable Builder that only records choices. The
 * AlertDialog constructor turns those choices into a real dialog using the CustomDialog style.
 * Options left null are skipped, so the platform default stays, while cancelability is always
 * applied. After construction, the wrapper forwards show, isShowing, dismiss and the dismiss
 * listener to the inner dialog.
 */
package com.mt.kinode.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.mt.kinode.R

/**
 * The Builder is read once, here, so changing the Builder afterwards does not affect this dialog.
 */
class AlertDialog(context: Context, builder: Builder) {
    private val aDialog : androidx.appcompat.app.AlertDialog

    init {
        val aBuilder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomDialog)
        builder.iconId?.let {
            aBuilder.setIcon(it)
        }

        builder.titleText?.let {
            aBuilder.setTitle(it)
        }

        builder.messageText?.let {
            aBuilder.setMessage(it)
        }

        // The button is added whenever its text is set, even when the paired listener is null.
        builder.positiveText?.let {
            aBuilder.setPositiveButton(it, builder.positiveListener)
        }

        builder.negativeText?.let {
            aBuilder.setNegativeButton(it, builder.negativeListener)
        }

        builder.view?.let {
            aBuilder.setView(it)
        }

        // This is applied unconditionally; it is true unless setCancelable(false) was called.
        aBuilder.setCancelable(builder.cancelableFlag)
        aDialog = aBuilder.create()

        // The dialog creates its buttons only once it is shown, so the negative button margin is
        // set in the show listener. getButton may return null, hence the safe calls. The margin is
        // changed only when the params are LinearLayout.LayoutParams and otherwise left untouched.
        aDialog.setOnShowListener {
            val aButton = aDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val layoutParams = aButton?.layoutParams
            when(layoutParams) {
                is LinearLayout.LayoutParams -> {
                    layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.double_unit)
                    aButton?.layoutParams = layoutParams
                }
            }
        }
    }

    fun show() {
        this.aDialog.show()
    }

    fun isShowing(): Boolean = this.aDialog.isShowing

    fun dismiss() {
        aDialog.dismiss()
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        aDialog.setOnDismissListener(listener)
    }

    /**
     * The fields are internal so the AlertDialog constructor can read them. Each setter overwrites
     * the earlier value, so calling setTitle twice keeps the last title.
     */
    class Builder(private val context: Context) {
        internal var iconId: Int? = null
        internal var titleText: String? = null
        internal var messageText: String? = null
        internal var positiveText: String? = null
        internal var positiveListener : DialogInterface.OnClickListener? = null
        internal var negativeText: String? = null
        internal var negativeListener : DialogInterface.OnClickListener? = null
        internal var cancelableFlag: Boolean = true
        internal var view: View? = null

        /**
         * The resource-id overloads resolve the string at once through the context, then delegate
         * to the String overload.
         */
        fun setTitle(@StringRes titleTextId: Int): Builder {
            val title = context.getString(titleTextId)
            return this.setTitle(title)
        }

        fun setTitle(titleText: String): Builder {
            this.titleText = titleText
            return this
        }

        fun setMessage(@StringRes messageTextId: Int): Builder {
            val message = context.getString(messageTextId)
            return this.setMessage(message)
        }

        fun setMessage(messageText: String): Builder {
            this.messageText = messageText
            return this
        }

        fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            val buttonText = context.getString(textId)
            return this.setPositiveButton(buttonText, listener)
        }

        /**
         * The text and listener are replaced together, so a later call also replaces an earlier
         * listener, even with null.
         */
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            this.positiveText = text
            this.positiveListener = listener
            return this
        }

        fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            val buttonText = context.getString(textId)
            return this.setNegativeButton(buttonText, listener)
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?): Builder {
            this.negativeText = text
            this.negativeListener = listener
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.cancelableFlag = isCancelable
            return this
        }

        fun setIcon(iconId: Int): Builder {
            this.iconId = iconId
            return this
        }

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        /**
         * Each call builds a new, separate dialog from the current Builder state.
         */
        fun create(): AlertDialog {
            return AlertDialog(context, this)
        }

        /**
         * Builds and shows a new dialog without returning it, so the caller cannot later dismiss
         * or query that dialog.
         */
        fun show() {
            AlertDialog(context, this)
                .show()
        }
    }
}
