/* Stand-in for the form library's BaseRatingBar (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.ratings;

import android.content.Context;
import android.util.AttributeSet;

public class BaseRatingBar extends android.widget.LinearLayout {
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
