package socket;

import io.socket.client.IO;

import java.net.URI;

public final class SocketConnector {
    public static SocketClient create(URI uri, SocketOptions options) {
        IO.Options ioOptions = new IO.Options();
        ioOptions.forceNew = options.newConnection;
        ioOptions.query = options.query;
        ioOptions.transports = options.transports;
        return new SocketClient(IO.socket(uri, ioOptions));
    }
}
