// Stand-in for Twilio Video's Video (com.twilio:video-android), an outside video service that
// can't be reached here. connect() joins a stand-in Room.
package com.twilio.video;

import android.content.Context;

public abstract class Video {

    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        return new Room(connectOptions, roomListener);
    }
}
