package org.webrtc;

import java.util.Locale;

/**
 * Stand-in for WebRTC, which is not rebuilt: a session description as the signaling sends it.
 */
public final class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER;

        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
