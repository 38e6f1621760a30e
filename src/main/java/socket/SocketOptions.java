package socket;

/**
 * newConnection opens a connection of its own rather than sharing one to the same server.
 */
public final class SocketOptions {
    public boolean newConnection;
    public String query;
    public String[] transports;
}
