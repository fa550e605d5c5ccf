package app.callback;

/** A picked label: its position in the list and its id. */
public interface SelectListener {
    void onSelect(int position, int labelId);
}
