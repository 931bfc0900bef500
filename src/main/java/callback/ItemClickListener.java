/*
 * Single-method callback that receives the int position of a clicked item.
 */
package callback;

public interface ItemClickListener {
    void onItemClick(int position);
}
