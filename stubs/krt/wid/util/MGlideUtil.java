// Stand-in for krt.wid's MGlideUtil: loads an image resource into a view through Glide.
package krt.wid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MGlideUtil {
    public static void load(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }
}
