/* Stand-in for the form library's SwitchCallBack (see helper.FormBuildHelper). */
package it.starksoftware.ssform.interfaces;

import it.starksoftware.ssform.model.FormElementSwitch;

public interface SwitchCallBack {
    void callbackSwitchReturn(FormElementSwitch element, Object value, boolean checked);
}
