// Stand-in for the Pix image picker's Options (com.fxn769:pix 1.5.x), not served: what the picker
// is asked for.
package com.fxn.pix;

import android.content.pm.ActivityInfo;
import java.io.Serializable;

public class Options implements Serializable {

    public static final int SCREEN_ORIENTATION_PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Pix's Mode also has All and Video, for picking videos or both; this stub offers Picture
     * only.
     */
    public enum Mode { Picture }

    int requestCode;
    int count = 1;
    Mode mode = Mode.Picture;
    boolean frontfacing;
    int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    String path;

    private Options() {
    }

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Options setCount(int count) {
        this.count = count;
        return this;
    }

    public Options setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public Options setFrontfacing(boolean frontfacing) {
        this.frontfacing = frontfacing;
        return this;
    }

    public Options setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        return this;
    }

    public Options setPath(String path) {
        this.path = path;
        return this;
    }
}
