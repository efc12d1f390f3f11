/*
 * Shows a JSONArray of calendar event objects as cards, each with a thumbnail, title, location,
 * duration text and share button. Binding reads fields by key from the item at the given position.
 * Tapping a card adds an EventsDetailFragment holding that item to R.id.events_layout through the
 * FragmentManager given to setFragmentManager, which must be set before the first tap. Both clear
 * and updateDataSet replace the array, but only clear notifies the RecyclerView. JSON errors
 * during binding are logged under params.LOG_TAG.
 */
package es.valrotro.rv_adapters;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import es.valrotro.R;
import es.valrotro.fragments.EventsDetailFragment;
import es.valrotro.global.Helpers;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewEventsAdapter extends RecyclerView.Adapter<RecyclerViewEventsAdapter.EventsViewHolder> {
    /**
     * The adapter only swaps this reference and never modifies the array itself.
     */
    JSONArray events;
    FragmentManager fm;

    public static class EventsViewHolder extends RecyclerView.ViewHolder {
        CardView events_card;
        ImageView events_thumbnail;
        TextView events_title;
        TextView events_location;
        TextView events_duration;
        ImageView events_share_button;

        EventsViewHolder(View itemView) {
            super(itemView);
            events_card = itemView.findViewById(R.id.events_card);
            events_thumbnail = itemView.findViewById(R.id.events_thumbnail);
            events_title = itemView.findViewById(R.id.events_title);
            events_location = itemView.findViewById(R.id.events_location);
            events_duration = itemView.findViewById(R.id.events_duration);
            events_share_button = itemView.findViewById(R.id.events_share_button);
        }
    }

    public RecyclerViewEventsAdapter(JSONArray events){
        this.events = events;
    }

    /**
     * Empties the list. The caller's array itself stays as it is.
     */
    public void clear() {
        // The old size is read first, so notifyItemRangeRemoved covers every row shown before the
        // swap.
        int count = this.events.length();
        this.events = new JSONArray();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return events.length();
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_events_item, parent, false);
        EventsViewHolder pvh = new EventsViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final EventsViewHolder eventsViewHolder, int position) {
        try {
            // Only the presence of imagePath is checked, not whether its text is empty. The path
            // gets the host and thumbnail flag from URL_EVENTS_IMAGE.
            if (events.getJSONObject(position).has("imagePath")) {
                Picasso.get().load(String.format(params.URL_EVENTS_IMAGE, events.getJSONObject(position).getString("imagePath"))).fit().centerInside().into(eventsViewHolder.events_thumbnail);
            } else
                eventsViewHolder.events_thumbnail.setImageResource(R.drawable.default_image);

            eventsViewHolder.events_title.setText(events.getJSONObject(position).getString("title"));

            // The location falls back through addressName, addressDescription, location and
            // address, taking the first key that exists with non-empty text, and otherwise shows
            // "Sin ubicación". For example, an item with an empty addressName, no
            // addressDescription and location "Plaza" shows Plaza.
            eventsViewHolder.events_location.setText((events.getJSONObject(position).has("addressName") && events.getJSONObject(position).getString("addressName").length() > 0) ? events.getJSONObject(position).getString("addressName") : (events.getJSONObject(position).has("addressDescription") && events.getJSONObject(position).getString("addressDescription").length() > 0) ? events.getJSONObject(position).getString("addressDescription") : (events.getJSONObject(position).has("location") && events.getJSONObject(position).getString("location").length() > 0) ? events.getJSONObject(position).getString("location") : (events.getJSONObject(position).has("address") && events.getJSONObject(position).getString("address").length() > 0) ? events.getJSONObject(position).getString("address") : "Sin ubicación");
            if (eventsViewHolder.events_location.getText().length() > 0) {
                eventsViewHolder.events_location.setVisibility(View.VISIBLE);
            } else {
                eventsViewHolder.events_location.setVisibility(View.GONE);
            }

            // Helpers.getDurationForEventItem builds the duration text from the whole event
            // object.
            eventsViewHolder.events_duration.setText(Helpers.getDurationForEventItem(events.getJSONObject(position)));

            // Unlike bandos, sharing uses shareURL while the detail view uses detailURL. Both drop
            // ':8080/' the same way. If shareURL is missing, JSONException is thrown before any
            // click listener is set.
            final String share_url = String.format(params.URL_EVENTS_SHARED, events.getJSONObject(position).getString("shareURL").replace(":8080/", "/"));
            final String detail_url = String.format(params.URL_EVENTS_DETAIL, events.getJSONObject(position).getString("detailURL").replace(":8080/", "/"));
            final String detail_title = events.getJSONObject(position).getString("title");
            // The listener captures the item bound now, so the detail fragment gets this row's
            // object even if the array is replaced later.
            final JSONObject events_item = events.getJSONObject(position);

            eventsViewHolder.events_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // add keeps the list fragment underneath, and addToBackStack lets Back pop the
                    // detail fragment off again.
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    EventsDetailFragment eventsDetailFragment = new EventsDetailFragment();
                    eventsDetailFragment.setEvent(events_item);
                    fragmentTransaction.add(R.id.events_layout, eventsDetailFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            });
            // Both branches set visibility, because a recycled holder may still carry the previous
            // row's state.
            if (share_url != null && !share_url.isEmpty()) {
                eventsViewHolder.events_share_button.setVisibility(View.VISIBLE);
                eventsViewHolder.events_share_button.setContentDescription("Compartir " + events.getJSONObject(position).getString("title"));
            }
            else
                eventsViewHolder.events_share_button.setVisibility(View.GONE);
            eventsViewHolder.events_share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_SUBJECT, eventsViewHolder.events_title.getText());
                    // The subject is the title currently shown in the holder. The text is
                    // SHARED_TEXT_TEMPLATE filled with the URL returned by Helpers.adjustShareUrl.
                    share_intent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));
                    // The chooser lets the user pick the target app. The third argument passes the
                    // intent's extras as the start options bundle.
                    ContextCompat.startActivity(eventsViewHolder.itemView.getContext(), Intent.createChooser(share_intent, eventsViewHolder.itemView.getContext().getString(R.string.share_event_title)), share_intent.getExtras());
                }
            });
        } catch (JSONException e) {
            // Binding stops at the first failing key, and the error is only logged.
            Log.e(params.LOG_TAG, e.toString());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    /**
     * The array is swapped without any notify call, so the caller must notify the RecyclerView
     * afterwards for the list to redraw.
     */
    public void updateDataSet(JSONArray eventsNewDataSet) {
        this.events = eventsNewDataSet;
    }
}
