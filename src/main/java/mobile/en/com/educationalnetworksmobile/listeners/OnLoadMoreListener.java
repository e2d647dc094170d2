/*
 * Takes no arguments, so the listener must track which page comes next.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Called by a paging list adapter when the user scrolls to the end of the loaded items.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
