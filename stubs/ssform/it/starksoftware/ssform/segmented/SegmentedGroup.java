/* Stand-in for the form library's SegmentedGroup (see helper.FormBuildHelper): a plain view, named by the app's bindings. */
package it.starksoftware.ssform.segmented;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentedGroup extends android.widget.RadioGroup {
    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
