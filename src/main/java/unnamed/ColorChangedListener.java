/*
 * Callback that passes a selected position, as an int, to its implementer.
 */
package unnamed;

public interface ColorChangedListener {
    void onPositionSelected(int position);
}
