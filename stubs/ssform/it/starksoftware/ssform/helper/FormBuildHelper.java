/*
 * Stand-in for the form library it.starksoftware.ssform, which no registry serves. It renders a
 * form in a RecyclerView: a header row per FormHeader, and a row with the title and a switch per
 * FormElementSwitch. Flipping a switch sets the element's value and calls its callback.
 */
package it.starksoftware.ssform.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.starksoftware.ssform.model.FormElementSwitch;
import it.starksoftware.ssform.model.FormHeader;
import it.starksoftware.ssform.model.FormObject;

import java.util.ArrayList;
import java.util.List;

public class FormBuildHelper {
    private final List<FormObject> form = new ArrayList<>();
    private final FormAdapter adapter = new FormAdapter();

    public FormBuildHelper(Context context, Activity activity, RecyclerView recyclerView, FragmentManager fragmentManager) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /** The given elements are shown after those added before. */
    public void addFormElements(List<FormObject> form) {
        this.form.addAll(form);
    }

    public void refreshView() {
        adapter.notifyDataSetChanged();
    }

    private class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return form.get(position) instanceof FormHeader ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return form.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(32, 24, 32, 24);
            TextView title = new TextView(context);
            title.setTextColor(Color.BLACK);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (viewType == 0) {
                row.setBackgroundColor(Color.rgb(224, 224, 224));
                title.setTypeface(null, Typeface.BOLD);
            } else {
                row.addView(new Switch(context));
            }
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            FormObject element = form.get(position);
            ((TextView) row.getChildAt(0)).setText(element.getTitle());
            if (element instanceof FormElementSwitch) {
                final FormElementSwitch element_switch = (FormElementSwitch) element;
                Switch value = (Switch) row.getChildAt(1);
                value.setOnCheckedChangeListener(null);
                value.setChecked(element_switch.getValue());
                value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        element_switch.setValue(checked);
                        if (element_switch.getCallBack() != null) {
                            element_switch.getCallBack().callbackSwitchReturn(element_switch, checked, checked);
                        }
                    }
                });
            }
        }
    }
}
