/*
 * Lets a fragment get a user photo from the camera or the gallery, crop it, and turn it into a
 * multipart upload part. Every step goes through the single tempFile. The camera writes into it,
 * photoResult copies a picked image into it, the crop screen is given its path, and
 * setUserPhotoFile uploads it. Results come back to the owning fragment through
 * startActivityForResult, so its onActivityResult must tell the steps apart by the request codes
 * and call photoResult, startCropImage and setUserPhotoFile in that order.
 */
package com.mt.kinode.utility;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.dialogs.ChoosePictureDialog;
import com.mt.kinode.interfaces.PictureSelectionInterface;
import com.simplecropimage.cinematic.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakePhotoUtility implements PictureSelectionInterface {

    /**
     * Request codes passed to startActivityForResult; the fragment matches them in
     * onActivityResult to know which step has just finished.
     */
    final static public int REQUEST_CODE_GALLERY = 1;
    final static public int REQUEST_CODE_TAKE_PICTURE = 2;
    final static public int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Request code for the storage permission prompt; the owner's permission result handler has to
     * check for 6.
     */
    int GET_PERMISSION_WRITE = 6;
    String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Shared working file for every step; it is created once in the constructor and overwritten on
     * each new photo.
     */
    public File tempFile;
    Fragment fragment;
    /**
     * Stays null until setUserPhotoFile runs.
     */
    public MultipartBody.Part userPhotoFile;

    public TakePhotoUtility(Fragment fragment) {
        this.fragment = fragment;
        // With external storage mounted, the file goes in the external storage root; otherwise it
        // goes in the activity's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            tempFile = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        else
            tempFile = new File(fragment.getActivity().getFilesDir(), TEMP_PHOTO_FILE_NAME);
    }

    /**
     * Without write permission, no dialog is shown; the permission is only requested, so the
     * caller must call this again once it is granted. The dialog gets this object as its
     * PictureSelectionInterface and calls back into takePicture or openGallery.
     */
    public void startChoosePictureDialog() {
        if (ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            new ChoosePictureDialog(fragment.getContext(), this).show();
        else
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    GET_PERMISSION_WRITE);
    }

    @Override
    public void takePicture() {
        Uri photoUri;

        // Repeats the constructor's storage check, so the camera is handed a content URI for the
        // same place tempFile points at. The FileProvider authority is the package name plus
        // ".mt.kinode.provider" and must match a provider declared for the app.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            photoUri = FileProvider.getUriForFile(fragment.getActivity(), KinoDeApplication.getInstance().getPackageName() + ".mt.kinode.provider", tempFile);
       else
            photoUri = InternalStorageContentProvider.CONTENT_URI;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.putExtra("return-data", false);
        fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Both the source and the result use tempFile's path, so this must run after tempFile has been
     * filled.
     */
    public void startCropImage() {
        Intent intent = new Intent(fragment.getActivity(), CropImage.class);
        intent.putExtra("image-path", tempFile.getPath());
        intent.putExtra("scale", true);

        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        // Equal aspect values plus 400×400 output give a square crop.
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);

        fragment.startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * data.getData() must hold a content URI, as returned by the gallery pick. The stream is
     * copied over tempFile before the crop starts. Any failure, including a null intent, is only
     * printed, and the crop is then not started.
     */
    public void photoResult(Intent data) {
        try {
            InputStream inputStream = fragment.getActivity().getContentResolver().openInputStream(data.getData());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            ProjectUtility.copyStream(inputStream, fileOutputStream);
            inputStream.close();
            fileOutputStream.close();
            startCropImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public void setUserPhotoFile(){
        // The upload field name is "photo" and the file name is tempFile's name; the body is read
        // from tempFile, so the crop must have finished first.
        userPhotoFile = MultipartBody.Part.createFormData("photo", tempFile.getName(), RequestBody.create(MediaType.parse("image/jpg"), tempFile));
    }
}
