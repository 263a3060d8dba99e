/*
 * Checked exception that AdShieldWrapper throws when the client returns no URL.
 */
package unnamed;

@AdShieldAnnotation
public final class AdShieldException extends Exception {
}
