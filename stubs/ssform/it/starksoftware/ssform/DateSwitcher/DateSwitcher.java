/* Stand-in for the form library's DateSwitcher (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.DateSwitcher;

import android.content.Context;
import android.util.AttributeSet;

public class DateSwitcher extends android.widget.LinearLayout {
    public DateSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
