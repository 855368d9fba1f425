// Stand-in for Twilio Video's TwilioException (com.twilio:video-android), an outside video service that
// can't be reached here. An error with Twilio's code and message.
package com.twilio.video;

public class TwilioException extends Exception {

    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
