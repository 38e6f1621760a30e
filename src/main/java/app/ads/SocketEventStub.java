/*
 * Listener that connectSocket registers for the disconnect (kind 0) and connect (kind 1) events.
 * call has no statements for any kind, so these events have no effect here.
 */
package app.ads;

import io.socket.emitter.Emitter;

public final class SocketEventStub implements Emitter.Listener {
    public final int kind;

    public SocketEventStub(int kind) {
        this.kind = kind;
    }

    private final void onDisconnectEvent(Object... args) {
    }

    private final void onConnectEvent(Object... args) {
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
        }
    }
}
