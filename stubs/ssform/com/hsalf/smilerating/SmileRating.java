/* Stand-in for SmileRating (com.hsalf.smilerating), which no registry serves: a plain view, named by the form library's bindings. */
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmileRating extends View {
    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
