package socket;

import emitter.EventListener;

import io.socket.client.Socket;

import json.JsonData;
import json.JsonDataException;

import jsontree.TreeElement;

/**
 * A socket.io connection. connected follows the connect and disconnect events.
 */
public final class SocketClient {
    public final Socket socket;
    public volatile boolean connected;

    public SocketClient(Socket socket) {
        this.socket = socket;
        socket.on(Socket.EVENT_CONNECT, args -> connected = true);
        socket.on(Socket.EVENT_DISCONNECT, args -> connected = false);
    }

    public void connect() {
        socket.connect();
    }

    /**
     * Each argument that is a JSON object, as text or as an object, reaches the listener as a
     * JsonData; any other is handed on as it came.
     */
    public void subscribe(String event, EventListener listener) {
        socket.on(event, args -> {
            for (int i = 0; i < args.length; i++) {
                try {
                    args[i] = new JsonData(String.valueOf(args[i]));
                } catch (JsonDataException e) {
                    // not a JSON object
                }
            }
            listener.onEvent(args);
        });
    }

    /**
     * A TreeElement argument is sent as its JSON.
     */
    public void send(String event, Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof TreeElement) {
                args[i] = ((TreeElement) args[i]).toJson();
            }
        }
        socket.emit(event, args);
    }
}
