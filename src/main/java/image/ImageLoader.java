/*
 * Each adapter owns one, made from its context. display hands the URL to Picasso's shared
 * instance, which loads the picture off the main thread and sets the view when it is done.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.veltero.zzb.R;

/**
 * Loads pictures through Picasso.
 */
public class ImageLoader {
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }

    /**
     * Shows the placeholder while loading and on failure.
     */
    public void display(String url, ImageView imageView) {
        with(context).load(url)
                .placeholder(R.drawable.img_holder_rect)
                .error(R.drawable.img_holder_rect)
                .into(imageView);
    }
}
