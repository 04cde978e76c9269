package common;

/** Told the adapter position of a tapped row. */
public interface ItemClickListener {
    void onItemClick(int position);
}
