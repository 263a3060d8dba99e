// Stand-in for the ads SDK's exception for a URI that is neither a click nor a signal URI.
package unnamed;

public final class SignalUriException extends Exception {
}
