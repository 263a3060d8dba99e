// Stand-in for Play services' exception for a remote creator that cannot be loaded.
package unnamed;

public final class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message) {
        super(message);
    }
}
