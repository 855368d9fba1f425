// Stand-in for Twilio Video's VideoSink (com.twilio:video-android), an outside video service that
// can't be reached here. What a video track renders to.
package com.twilio.video;

public interface VideoSink {
}
