/*
 * Flattens a Project's contact list into one display string at construction time.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Project;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProjectContactItem extends BaseItem {

    public String data;

    public ProjectContactItem(Project data) {
        // Each contact becomes "actor: name  tel  agent", with two spaces between fields, and
        // lines are joined by newlines with none after the last. Two contacts give two lines; an
        // empty list gives an empty string. A null corporateAgent prints as empty, but
        // data.contacts itself must not be null.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.contacts.size(); i++) {
            builder.append(String.format("%s: %s  %s  %s", data.contacts.get(i).actor,
                    data.contacts.get(i).name,
                    data.contacts.get(i).tel,
                    data.contacts.get(i).corporateAgent == null ? "" : data.contacts.get(i).corporateAgent));
            if (i < data.contacts.size() - 1) {
                builder.append("\n");
            }
        }
        this.data = builder.toString();
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_contact;
    }
}
