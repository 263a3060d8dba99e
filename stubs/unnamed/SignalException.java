// Stand-in for the ads SDK's exception for a signal value that cannot be decoded.
package unnamed;

public final class SignalException extends Exception {
}
