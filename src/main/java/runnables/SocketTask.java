/*
 * Pairs a socket.io socket with a kind code so that a socket call can run as a Runnable, for
 * example on another thread.
 */
package runnables;

import io.socket.client.Socket;

/**
 * A socket operation chosen by kind. Kind 16 connects.
 */
public final class SocketTask implements Runnable {
    public final Socket socket;
    public final int kind;

    public SocketTask(Socket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                this.socket.connect();
                break;
            }
            // Any other kind does nothing.
            default:
        }
    }
}
