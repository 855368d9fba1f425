// Stand-in for Twilio Video's LocalAudioTrack (com.twilio:video-android), an outside video service that
// can't be reached here. The microphone track: made only with the RECORD_AUDIO
// permission, as the real one (null without it).
package com.twilio.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class LocalAudioTrack {

    private boolean enabled;
    private boolean released;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return new LocalAudioTrack(enabled);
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
    }
}
