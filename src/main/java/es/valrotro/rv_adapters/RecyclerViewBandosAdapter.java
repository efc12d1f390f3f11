/*
 * Shows a JSONArray of bando objects as cards, each with a thumbnail, title, formatted publish
 * date and share button, reading fields by key from the item at each position. Tapping a card adds
 * a BandoDetailFragment holding that item to R.id.bandos_layout. It does this through the
 * FragmentManager given to setFragmentManager, which must be set before the first tap. Both clear
 * and updateDataSet replace the array, but only clear notifies the RecyclerView.
 */
package es.valrotro.rv_adapters;

import android.content.Intent;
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
import es.valrotro.fragments.BandoDetailFragment;
import es.valrotro.global.Helpers;
import es.valrotro.global.params;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewBandosAdapter extends RecyclerView.Adapter<RecyclerViewBandosAdapter.BandosViewHolder> {
    /**
     * The adapter only swaps this reference and never modifies the array itself.
     */
    JSONArray bandos;
    FragmentManager fm;

    public static class BandosViewHolder extends RecyclerView.ViewHolder {
        CardView news_card;
        ImageView news_thumbnail;
        TextView news_title;
        TextView news_subtitle;
        ImageView news_share_button;

        BandosViewHolder(View itemView) {
            super(itemView);
            news_card = itemView.findViewById(R.id.news_card);
            news_thumbnail = itemView.findViewById(R.id.news_thumbnail);
            news_title = itemView.findViewById(R.id.news_title);
            news_subtitle = itemView.findViewById(R.id.news_subtitle);
            news_share_button = itemView.findViewById(R.id.news_share_button);
        }
    }

    public RecyclerViewBandosAdapter(JSONArray bandos){
        this.bandos = bandos;
    }

    /**
     * Empties the list. The caller's array itself stays as it is.
     */
    public void clear() {
        // The old size is read before the array is replaced, so the removal range covers every row
        // shown before.
        int count = this.bandos.length();
        this.bandos = new JSONArray();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return bandos.length();
    }

    @Override
    public RecyclerViewBandosAdapter.BandosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_bandos_item, parent, false);
        RecyclerViewBandosAdapter.BandosViewHolder pvh = new RecyclerViewBandosAdapter.BandosViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewBandosAdapter.BandosViewHolder bandosViewHolder, int position) {
        try {
            // An empty image path shows the bundled default image. A missing key throws
            // JSONException, which stops binding this row; the exception is only printed.
            if (!bandos.getJSONObject(position).getString("image").isEmpty()) {
                Picasso.get().load(String.format(params.URL_BANDOS_IMAGE, bandos.getJSONObject(position).getString("image"))).fit().centerInside().into(bandosViewHolder.news_thumbnail);
            } else
                bandosViewHolder.news_thumbnail.setImageResource(R.drawable.default_image);

            bandosViewHolder.news_title.setText(bandos.getJSONObject(position).getString("title"));

            bandosViewHolder.news_subtitle.setText(getPublishDateFormated(bandos.getJSONObject(position).getString("publishDate")));

            // Replacing ':8080/' drops that port, so host:8080/a becomes host/a. The share URL and
            // the detail URL both start from detailURL.
            final String share_url = String.format(params.URL_BANDOS_SHARED, bandos.getJSONObject(position).getString("detailURL").replace(":8080/", "/"));
            final String detail_url = String.format(params.URL_BANDOS_DETAIL, bandos.getJSONObject(position).getString("detailURL").replace(":8080/", "/"));
            final String detail_title = bandos.getJSONObject(position).getString("title");
            // The listener captures the item bound now, so the detail fragment gets this row's
            // object even if the array is replaced later.
            final JSONObject bando = bandos.getJSONObject(position);

            bandosViewHolder.news_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // add keeps the list fragment underneath, and addToBackStack lets Back pop the
                    // detail fragment off again.
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    BandoDetailFragment bandoDetailFragment = new BandoDetailFragment();
                    bandoDetailFragment.setBando(bando);
                    fragmentTransaction.add(R.id.bandos_layout, bandoDetailFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            });
            // Both branches set visibility, because a recycled holder may still carry the previous
            // row's state.
            if (share_url != null && !share_url.isEmpty()) {
                bandosViewHolder.news_share_button.setVisibility(View.VISIBLE);
                bandosViewHolder.news_share_button.setContentDescription("Compartir " + bandos.getJSONObject(position).getString("title"));
            }
            else
                bandosViewHolder.news_share_button.setVisibility(View.GONE);
            bandosViewHolder.news_share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_SUBJECT, bandosViewHolder.news_title.getText());
                    // The subject is the title currently shown in the holder. The text is
                    // SHARED_TEXT_TEMPLATE filled with the URL returned by Helpers.adjustShareUrl.
                    share_intent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));
                    // The chooser lets the user pick the target app. The third argument passes the
                    // intent's extras as the start options bundle.
                    ContextCompat.startActivity(bandosViewHolder.itemView.getContext(), Intent.createChooser(share_intent, bandosViewHolder.itemView.getContext().getString(R.string.share_bando_title)), share_intent.getExtras());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private String getPublishDateFormated(String publishDate) {
        // Input is read in the zone from params. The output formatter has no zone set, so it
        // prints in the device's default zone.
        DateFormat inputFormatter = new SimpleDateFormat(params.JOURNAL_ARTICLE_DATE_FORMAT_FROM, params.LOCALE);
        inputFormatter.setTimeZone(TimeZone.getTimeZone(params.JOURNAL_ARTICLE_DATE_FORMAT_FROM_TIMEZONE));
        DateFormat outputFormatter = new SimpleDateFormat(params.JOURNAL_ARTICLE_DATE_FORMAT_TO, params.LOCALE);

        Date date;
        String output = "";

        // If parsing fails, the trace is printed and the subtitle is left as an empty string.
        try{
            date = inputFormatter.parse(publishDate);
            output = outputFormatter.format(date);
        }catch (ParseException e){
            e.printStackTrace();
        }

        return output;
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    /**
     * The array is swapped without any notify call, so the caller must notify the RecyclerView
     * afterwards for the list to redraw.
     */
    public void updateDataSet(JSONArray bandosNewDataSet) {
        this.bandos = bandosNewDataSet;
    }
}
