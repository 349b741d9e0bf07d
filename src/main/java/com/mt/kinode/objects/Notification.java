/*
 * Shows a single promotional pop-up dialog over the most recently registered activity and acts on
 * taps on it. One process-wide instance from getInstance holds the pop-up's data, which callers
 * fill through the setters (bitmap, notify id, action type, link) before calling showNotification.
 * The activity is held only through a weak reference, and showNotification and the image handler
 * both check that it still exists and is not finishing. The close button and the image each
 * dismiss the dialog, clear the showing flag and send "close" or "open" with the notify id through
 * SendNotificationLogTask, while a cancel only clears the flag.
 */
package com.mt.kinode.objects;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.mt.kinode.R;
import com.mt.kinode.activities.BookingWebViewActivity;
import com.mt.kinode.tasks.SendNotificationLogTask;
import com.mt.kinode.utility.WindowSize;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

public class Notification {

    /**
     * Created lazily by getInstance and cleared by empty, after which the next getInstance starts
     * over with blank fields.
     */
    private static Notification instance;

    private Dialog notificationDialog;

    /**
     * Set only after the dialog is shown and cleared by the close button, the image tap or a
     * cancel; while it is true, showNotification refuses to open a second dialog.
     */
    private boolean notificationShowing;

    /**
     * Null until setCurrentActivity is called, which must happen before showNotification because
     * that method calls get() on this field directly.
     */
    private WeakReference<Activity>       activity;
    /**
     * Sent as a string with each "open" or "close" log entry.
     */
    private int                           notifyId;
    /**
     * Target of the link_in and link_out actions; for link_out an empty value switches to the
     * store page instead.
     */
    private String                        link;
    private String                        photoUrl;
    private String                        ad56Portrait;
    private String                        ad75Portrait;
    private String                        ad75Landscape;
    /**
     * The bitmap placed in the pop-up's image view; setBitmap should run before showNotification,
     * or the view receives null.
     */
    private Bitmap                        downloadedImage;
    /**
     * The open handler compares it with "link_in", "link_out" and "email_in"; any other value only
     * logs the open. It must be non-null by the time the image is tapped, since contentEquals is
     * called on it.
     */
    private String                        actionType;

    /**
     * OnCLick Listener for cancel/close button
     */
    private View.OnClickListener          cancel_button_click_listener  = new View.OnClickListener() {
	                                                                        @Override
	                                                                        public void onClick(View v) {
		                                                                        // The dialog is dismissed and the flag cleared
		                                                                        // before logging, so the pop-up closes even if the
		                                                                        // log task does nothing.
		                                                                        notificationDialog.dismiss();
		                                                                        notificationShowing = false;
		                                                                        new SendNotificationLogTask().execute(String.valueOf(notifyId), "close");
	                                                                        }
                                                                        };

    /**
     * OnClick Listener for the notification pop-up image
     */
    private View.OnClickListener          open_notification_listener    = new View.OnClickListener() {
	                                                                        @Override public void onClick(View view) {
		                                                                        notificationDialog.dismiss();
		                                                                        notificationShowing = false;
		                                                                        // When the activity is gone or finishing, the tap
		                                                                        // closes the dialog but sends no log and starts
		                                                                        // nothing.
		                                                                        if(activity.get() == null || activity.get().isFinishing()) return;
		
		                                                                        new SendNotificationLogTask().execute(String.valueOf(notifyId), "open");
		
		                                                                        if(actionType.contentEquals("link_in")) {
			                                                                        // link_in keeps the user inside the app by loading
			                                                                        // the link in BookingWebViewActivity under the "url"
			                                                                        // extra.
			                                                                        Intent i = new Intent(activity.get(), BookingWebViewActivity.class);
			                                                                        i.putExtra("url", link);
			                                                                        activity.get().startActivity(i);
		                                                                        } else if(actionType.contentEquals("link_out")) {
			                                                                        if(!TextUtils.isEmpty(link)) {
				                                                                        try {
					                                                                        // A link with no handling app only prints the stack
					                                                                        // trace, and the user stays where they were.
					                                                                        activity.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
				                                                                        } catch(ActivityNotFoundException e) {
					                                                                        e.printStackTrace();
				                                                                        }
			                                                                        } else {
				                                                                        try {
					                                                                        // With an empty link, the store app's market scheme
					                                                                        // is tried first, and the web store page is opened
					                                                                        // only when no activity handles that scheme.
					                                                                        activity.get().startActivity(new Intent(
							                                                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
				                                                                        } catch(ActivityNotFoundException ignored) {
					                                                                        activity.get().startActivity(new Intent(
							                                                                        Intent.ACTION_VIEW,
							                                                                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
				                                                                        }
			                                                                        }
		                                                                        } else if(actionType.contentEquals("email_in")) {
			                                                                        String domain;
			                                                                        if(view.getContext() != null){
				                                                                        // The mail domain comes from a string resource; the
				                                                                        // constant below is used only when the view has no
				                                                                        // context.
				                                                                        domain = view.getContext().getString(R.string.support_mail_domain);
			                                                                        }
			                                                                        else {
				                                                                        domain = "support.example";
			                                                                        }
			                                                                        // The address is "appsupport+" plus the support
			                                                                        // extras, then "@" plus the domain, so extras "x"
			                                                                        // and domain "d" give appsupport+x@d.
			                                                                        Intent intent = new Intent(
					                                                                        Intent.ACTION_SENDTO,
					                                                                        Uri.fromParts("mailto",
							                                                                        "appsupport+" + VersionData.getSupportMailExtras() + "@" + domain, null));
			                                                                        // If no installed app handles mailto, the list is
			                                                                        // empty and nothing is started.
			                                                                        List<ResolveInfo> activities = activity.get().getPackageManager().queryIntentActivities(
					                                                                        intent, 0);
			
			                                                                        if(!activities.isEmpty()) {
				                                                                        // Prefer Gmail, otherwise fall back to any mail app
				                                                                        for(ResolveInfo info : activities) {
					                                                                        // The first pass picks the first resolver whose
					                                                                        // package or class name contains "gmail" in any
					                                                                        // letter case.
					                                                                        if(info.activityInfo.packageName.toLowerCase().contains("gmail") ||
					                                                                           info.activityInfo.name.toLowerCase().contains("gmail")) {
						                                                                        intent.setPackage(info.activityInfo.packageName);
						                                                                        break;
					                                                                        }
				                                                                        }
				                                                                        // The second pass runs only when no Gmail resolver
				                                                                        // was found. If neither pass matches, the package
				                                                                        // stays unset and the chooser offers every mail
				                                                                        // handler.
				                                                                        if(intent.getPackage() == null) {
					                                                                        for(ResolveInfo info : activities) {
						                                                                        if(info.activityInfo.packageName.toLowerCase().contains("mail") ||
						                                                                           info.activityInfo.name.toLowerCase().contains("mail")) {
							                                                                        intent.setPackage(info.activityInfo.packageName);
							                                                                        break;
						                                                                        }
					                                                                        }
				                                                                        }
				                                                                        // When a package was set, the chooser offers only
				                                                                        // that app's handlers for the mailto intent.
				                                                                        activity.get().startActivity(Intent.createChooser(intent, "Send email..."));
			
			                                                                        }
		                                                                        }
	                                                                        }
                                                                        };

    /**
     * Set the current top activity for actions handling from the notification clicks (i.e. link out/in)
     * @param activity the current activity
     */
    public void setCurrentActivity(Activity activity) {
        // Each call wraps the activity in a new weak reference, replacing the previous one, so the
        // singleton does not keep a destroyed screen in memory.
        this.activity = new WeakReference<Activity>(activity);
    }

    /**
     * Get reference to the current top activity (can be null or finished)
     * @return weak java reference to the current top Activity
     */
    public WeakReference<Activity> getActivity() {
        return this.activity;
    }

    /**
     * Set the loaded from notification bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        this.downloadedImage = bitmap;
    }

    /**
     * Empties the notification instance
     */
    public static void empty() {
        // Dropping the instance does not dismiss a dialog that is still on screen; it only makes
        // the next getInstance build a fresh object.
        instance = null;
    }

    /**
     * Initialize the static singleton
     */
    private static void initInstance() {
        if (instance == null) {
            instance = new Notification();
        }
    }

    /**
     * Singleton return
     * @return the notification global instance
     */
    public static Notification getInstance() {
        initInstance();
        return instance;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photo_url) {
        this.photoUrl = photo_url;
    }

    public String getAd56Portrait() {
        return ad56Portrait;
    }

    public void setAd56Portrait(String ad56Portrait) {
        this.ad56Portrait = ad56Portrait;
    }

    public String getAd75Portrait() {
        return ad75Portrait;
    }

    public void setAd75Portrait(String ad75Portrait) {
        this.ad75Portrait = ad75Portrait;
    }

    public String getAd75Landscape() {
        return ad75Landscape;
    }

    public void setAd75Landscape(String ad75Landscape) {
        this.ad75Landscape = ad75Landscape;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    /**
     * Show the notification top popup on the specified current activity
     * @return true if the notification shows; false if error or some other notification is already showing
     */
    public boolean showNotification() {
        // Returns false without side effects when the registered activity has been collected or is
        // finishing, or when a pop-up is already up.
        if (activity.get() == null || activity.get().isFinishing() || this.notificationShowing) return false;

        Timber.i("Show notification");
		
        //initialize view and setup the actions
        View notificationView = activity.get().getLayoutInflater().inflate(R.layout.notification_pop_up, null);
        // A new dialog is built on every call and replaces the stored one, so the listeners always
        // dismiss the most recently shown dialog.
        this.notificationDialog = new Dialog(activity.get());
        this.notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.notificationDialog.setContentView(notificationView);
        // Taps outside do not dismiss the popup. The close button, the image click and a cancel
        // (such as the back button) are what clear the showing flag.
        this.notificationDialog.setCanceledOnTouchOutside(false);
        this.notificationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                notificationShowing = false;
            }
        });
        // getWindow can return null; when it is present, a transparent background leaves only the
        // inflated layout visible.
        Window window = notificationDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        ImageView notification_image_view = (ImageView) notificationView
                .findViewById(R.id.movieListNotificationPopUpImage);
        notification_image_view.setOnClickListener(this.open_notification_listener);

        ViewGroup.LayoutParams layoutParams = notification_image_view.getLayoutParams();
        // The image takes the poster size held in WindowSize at the time of the call.
        layoutParams.width = WindowSize.posterImgWidth;
        layoutParams.height = WindowSize.posterImgHeight;

        notification_image_view.setLayoutParams(layoutParams);

        notification_image_view.setImageBitmap(downloadedImage);

        ImageButton notification_cancel_button = (ImageButton) notificationView
                .findViewById(R.id.movieListNotificationClosePopUp);
        notification_cancel_button.setOnClickListener(this.cancel_button_click_listener);

        //show the dialog
        this.notificationDialog.show();
        // The flag is raised only after show() returns, so a failure while building the dialog
        // leaves it false.
        this.notificationShowing = true;

        return true;
    }

    /**
     * Check if a notification is already showing
     * @return true if notification is showing; false otherwise
     */
    public boolean isNotificationShowing() {
        return notificationShowing;
    }

}
