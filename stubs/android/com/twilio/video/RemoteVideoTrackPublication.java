// Stand-in for Twilio Video's RemoteVideoTrackPublication (com.twilio:video-android), an outside video service that
// can't be reached here. A remote video published in the room.
package com.twilio.video;

public class RemoteVideoTrackPublication {

    private final RemoteVideoTrack track;

    RemoteVideoTrackPublication(RemoteVideoTrack track) {
        this.track = track;
    }

    /** The track, or null while not subscribed. */
    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
