/* Stand-in for the form library's SnackBarView (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.view;

import android.content.Context;
import android.util.AttributeSet;

public class SnackBarView extends android.widget.RelativeLayout {
    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
