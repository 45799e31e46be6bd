/*
 * Holds what every list adapter shares: the context, an inflater and an image loader made from it,
 * and the row data, whose size is the row count.
 */
package base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

import image.ImageLoader;

/**
 * Base of the list adapters: keeps the context, the rows' data, an inflater and an image loader
 * for the subclasses and their holders.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> data;
    public LayoutInflater inflater;
    public ImageLoader imageLoader;

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = new ImageLoader(context);
    }

    public BaseAdapter(Context context, List<T> data) {
        this(context);
        this.data = data;
    }

    /**
     * The list is kept by reference, not copied, and every row is redrawn.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so an adapter made without data shows nothing until
        // setData.
        return data == null ? 0 : data.size();
    }
}
