// Stand-in for Twilio Video's Room (com.twilio:video-android), an outside video service that
// can't be reached here. A room joined on this device alone: it connects (on the main looper) when
// the access token is not empty, else fails with Twilio's invalid-token error; it never has remote
// participants; disconnect() ends it with onDisconnected(room, null).
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;

public class Room {

    static final int INVALID_ACCESS_TOKEN = 20101;

    public enum State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    private final String name;
    private final Listener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private State state = State.CONNECTING;
    private LocalParticipant localParticipant;

    Room(ConnectOptions options, Listener listener) {
        this.name = options.roomName;
        this.listener = listener;
        final boolean hasToken = options.accessToken != null && !options.accessToken.isEmpty();
        main.post(() -> {
            synchronized (this) {
                if (state != State.CONNECTING) return;
                state = hasToken ? State.CONNECTED : State.DISCONNECTED;
                if (hasToken) localParticipant = new LocalParticipant();
            }
            if (hasToken) {
                listener.onConnected(this);
            } else {
                listener.onConnectFailure(this, new TwilioException(INVALID_ACCESS_TOKEN, "Invalid Access Token"));
            }
        });
    }

    public String getName() {
        return name;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return Collections.emptyList();
    }

    public synchronized void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        localParticipant = null;
        main.post(() -> listener.onDisconnected(this, null));
    }

    public interface Listener {

        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }
}
