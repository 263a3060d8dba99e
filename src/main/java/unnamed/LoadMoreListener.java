/*
 * Callback that ChibiListAdapter calls when scrolling comes near the end of the list.
 */
package unnamed;

public interface LoadMoreListener {
    void onLoadMore();
}
