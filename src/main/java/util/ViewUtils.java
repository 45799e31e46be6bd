/*
 * Layout helper. measureWidth measures with UNSPECIFIED in both directions, so the result is the
 * view's natural width, ignoring any parent limit.
 */
package util;

import android.view.View;

public class ViewUtils {

    /**
     * The view's width when measured without constraint, so it is known before layout.
     */
    public static int measureWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
