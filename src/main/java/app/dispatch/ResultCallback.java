package app.dispatch;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * A picked item (the season spinner): the spinner's selection arrives as onResult(position, item).
 */
public interface ResultCallback extends MaterialSpinner.OnItemSelectedListener {
    void onResult(int requestCode, Object result);

    @Override
    default void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        onResult(position, item);
    }
}
