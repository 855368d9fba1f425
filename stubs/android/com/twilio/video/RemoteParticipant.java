// Stand-in for Twilio Video's RemoteParticipant (com.twilio:video-android), an outside video service that
// can't be reached here. Another participant of the room; the stand-in room has none.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {

    private final String identity;
    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    private Listener listener;

    RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return videoTracks;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onVideoTrackSubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication,
                                    RemoteVideoTrack track);

        void onVideoTrackUnsubscribed(RemoteParticipant participant, RemoteVideoTrackPublication publication,
                                      RemoteVideoTrack track);
    }
}
