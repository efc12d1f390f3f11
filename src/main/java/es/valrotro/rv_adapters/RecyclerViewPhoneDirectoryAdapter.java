/*
 * Binds a JSONArray of phone directory entries to a RecyclerView, one inflated card per entry.
 * Each card shows only the entry's title, read through the holder's cached TextView when the row
 * is bound.
 */
package es.valrotro.rv_adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.valrotro.R;

import org.json.JSONArray;

/**
 * One row per directory entry, showing its title. Taps are reported by the fragment's
 * Listeners.RecyclerTouchListener.
 */
public class RecyclerViewPhoneDirectoryAdapter extends RecyclerView.Adapter<RecyclerViewPhoneDirectoryAdapter.PhoneDirectoryViewHolder> {
    JSONArray phone_directory;

    public static class PhoneDirectoryViewHolder extends RecyclerView.ViewHolder {
        TextView card_text_view;

        PhoneDirectoryViewHolder(View itemView) {
            super(itemView);
            card_text_view = itemView.findViewById(R.id.card_text_view);
        }
    }

    public RecyclerViewPhoneDirectoryAdapter(JSONArray phone_directory) {
        this.phone_directory = phone_directory;
    }

    @Override
    public int getItemCount() {
        // The count is read from the array on each call, so it follows the array's length at the
        // moment RecyclerView asks.
        return phone_directory.length();
    }

    @Override
    public PhoneDirectoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_text_chevron_view, parent, false);
        return new PhoneDirectoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PhoneDirectoryViewHolder holder, int position) {
        // optString returns an empty string when the entry has no title, so such a row shows a
        // blank card instead of throwing.
        holder.card_text_view.setText(phone_directory.optJSONObject(position).optString("title"));
    }
}
