// Stand-in for Twilio Video's LocalVideoTrack (com.twilio:video-android), an outside video service that
// can't be reached here. The camera track: made only with the CAMERA permission,
// as the real one (null without it).
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class LocalVideoTrack extends VideoTrack {

    private boolean enabled;
    private boolean released;

    private LocalVideoTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return new LocalVideoTrack(enabled);
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void enable(boolean enabled) {
        if (!released) this.enabled = enabled;
    }

    public synchronized void release() {
        released = true;
        enabled = false;
        sinks.clear();
    }
}
