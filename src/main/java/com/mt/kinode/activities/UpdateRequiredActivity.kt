/*
 * Shows the update layout through view binding and wires its one button to the store listing. The
 * back key closes every activity of this app's task instead of returning to an earlier screen.
 */
package com.mt.kinode.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mt.kinode.databinding.ActivityUpdateRequiredBinding

/**
 * Forced-update screen: its layout tells the user this version is no longer supported, and its
 * button opens the app's page in the store. There is no way on into the app from here, so it
 * needs no user data (a BaseActivity would restart the app for it, again and again).
 */
class UpdateRequiredActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpdateRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView so that its root becomes the content and
        // btnUpdate refers to a view that is on screen.
        binding = ActivityUpdateRequiredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tries the store app's market scheme first. If no activity handles it, the web store
        // page is opened instead.
        binding.btnUpdate.setOnClickListener {
            val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.kino.app"))
            // NO_HISTORY keeps the store activity out of the history once the user leaves it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // The web fallback is a plain ACTION_VIEW of the store page, without the flags set
                // above.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=de.kino.app")))
            }
        }
    }

    /**
     * Leaves the app instead of going back to the splash screen, which stays behind this one.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}
