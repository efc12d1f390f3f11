/* Stand-in for the form library's ProgressWheel (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.view;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressWheel extends android.view.View {
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
