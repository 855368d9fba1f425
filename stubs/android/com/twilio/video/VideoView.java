// Stand-in for Twilio Video's VideoView (com.twilio:video-android), an outside video service that
// can't be reached here. A view a video track renders to (nothing is drawn).
// Layout attribute read (declare it in the app's attrs): app:tviMirror="true".
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View implements VideoSink {

    private boolean mirror;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("tviMirror".equals(attrs.getAttributeName(i))) {
                    mirror = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }
}
