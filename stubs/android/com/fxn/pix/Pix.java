// Stand-in for the Pix image picker (com.fxn769:pix 1.5.x), not served. There is no camera or
// gallery here: the picker activity returns the image a test has chosen with pickNext(path)
// (an existing file; each choice serves one pick), and otherwise ends cancelled.
// Declare com.fxn.pix.Pix in the manifest.
package com.fxn.pix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.util.ArrayList;

public class Pix extends Activity {

    public static final String IMAGE_RESULTS = "image_results";
    private static final String OPTIONS = "options";

    private static String nextPick;

    /** The test's own choice: the path the next picker returns (null: the next one cancels). */
    public static synchronized void pickNext(String path) {
        nextPick = path;
    }

    private static synchronized String takePick() {
        String path = nextPick;
        nextPick = null;
        return path;
    }

    public static void start(FragmentActivity context, Options options) {
        context.startActivityForResult(intent(context, options), options.requestCode);
    }

    public static void start(Fragment context, Options options) {
        context.startActivityForResult(intent(context.requireContext(), options), options.requestCode);
    }

    private static Intent intent(android.content.Context context, Options options) {
        return new Intent(context, Pix.class).putExtra(OPTIONS, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Options options = (Options) getIntent().getSerializableExtra(OPTIONS);
        if (options != null) setRequestedOrientation(options.screenOrientation);
        String path = takePick();
        if (path != null && new File(path).isFile()) {
            ArrayList<String> results = new ArrayList<>();
            results.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, results));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
