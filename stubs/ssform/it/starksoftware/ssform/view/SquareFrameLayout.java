/* Stand-in for the form library's SquareFrameLayout (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.view;

import android.content.Context;
import android.util.AttributeSet;

public class SquareFrameLayout extends android.widget.FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
