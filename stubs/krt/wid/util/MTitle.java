// Stand-in for krt.wid's MTitle: the screen's title bar, here a text view that shows the title.
package krt.wid.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MTitle extends TextView {
    public MTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
