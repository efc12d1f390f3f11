/* Stand-in for the form library's FormHeader (see helper.FormBuildHelper): a section's title. */
package it.starksoftware.ssform.model;

public class FormHeader extends FormObject {
    public static FormHeader createInstance() {
        return new FormHeader();
    }

    public FormHeader setTitle(String title) {
        this.title = title;
        return this;
    }

    public FormHeader setTag(int tag) {
        this.tag = tag;
        return this;
    }
}
