/*
 * A dialog offering two options, camera or gallery. A click forwards the chosen option to the
 * PictureSelectionInterface given at construction, then closes the dialog.
 */
package com.mt.kinode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.kinode.R;
import com.mt.kinode.interfaces.PictureSelectionInterface;

public class ChoosePictureDialog extends Dialog {

    @BindView(R.id.take_picture)
    TextView takePicture;

    @BindView(R.id.open_gallery)
    TextView openGallery;

    PictureSelectionInterface pictureSelectionInterface;

    /**
     * Applies the CustomDialog style and keeps the callback for the two click handlers below.
     */
    public ChoosePictureDialog(Context context, PictureSelectionInterface pictureSelectionInterface) {
        super(context, R.style.CustomDialog);

        this.pictureSelectionInterface = pictureSelectionInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature has to be requested
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choose_photo_dialog);
        // Binding after setContentView lets the take_picture and open_gallery views be found and
        // their clicks routed to openCamera and openGallery.
        ButterKnife.bind(this);
        setCancelable(true);
    }

    @OnClick(R.id.take_picture)
    public void openCamera(){
        // The callback runs first and only then is the dialog dismissed.
        pictureSelectionInterface.takePicture();
        dismiss();
    }

    @OnClick(R.id.open_gallery)
    public void openGallery(){
        pictureSelectionInterface.openGallery();
        dismiss();
    }
}
