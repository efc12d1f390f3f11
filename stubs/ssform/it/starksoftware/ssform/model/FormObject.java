/* Stand-in for the form library's FormObject (see helper.FormBuildHelper): what every form row is. */
package it.starksoftware.ssform.model;

public abstract class FormObject {
    String title;
    int tag;

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
