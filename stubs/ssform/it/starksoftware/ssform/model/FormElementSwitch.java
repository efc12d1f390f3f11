/* Stand-in for the form library's FormElementSwitch (see helper.FormBuildHelper): a titled switch. */
package it.starksoftware.ssform.model;

import it.starksoftware.ssform.interfaces.SwitchCallBack;

public class FormElementSwitch extends FormObject {
    private boolean value;
    private SwitchCallBack call_back;

    public static FormElementSwitch createInstance() {
        return new FormElementSwitch();
    }

    public FormElementSwitch setTitle(String title) {
        this.title = title;
        return this;
    }

    public FormElementSwitch setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public FormElementSwitch setValue(boolean value) {
        this.value = value;
        return this;
    }

    public FormElementSwitch setCallBack(SwitchCallBack call_back) {
        this.call_back = call_back;
        return this;
    }

    public boolean getValue() {
        return value;
    }

    public SwitchCallBack getCallBack() {
        return call_back;
    }
}
