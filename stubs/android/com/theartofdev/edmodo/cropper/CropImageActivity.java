// Stand-in for Android Image Cropper 2.8.x's CropImageActivity, not served. With no one to drag a
// crop frame, it keeps the whole picture: it copies the source image into the app's cache (as the
// cropper writes its output there) and returns that file, or ends with
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when the source can't be read.
// Declare com.theartofdev.edmodo.cropper.CropImageActivity in the manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        try {
            if (source == null) throw new IOException("No image to crop");
            String name = source.getLastPathSegment();
            String extension = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            File output = File.createTempFile("cropped", extension, getCacheDir());
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(output)) {
                if (in == null) throw new IOException("Can't open " + source);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(output)));
        } catch (IOException | SecurityException e) {
            Log.e("CropImageActivity", "Failed to crop image", e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
