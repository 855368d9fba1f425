// Stand-in for Twilio Video's RemoteVideoTrack (com.twilio:video-android), an outside video service that
// can't be reached here. A remote participant's video; the stand-in room has none.
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {

    RemoteVideoTrack() {
    }
}
