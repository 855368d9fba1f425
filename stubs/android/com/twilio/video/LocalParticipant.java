// Stand-in for Twilio Video's LocalParticipant (com.twilio:video-android), an outside video service that
// can't be reached here. This device in a connected room.
package com.twilio.video;

public class LocalParticipant {

    LocalParticipant() {
    }
}
