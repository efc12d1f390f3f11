/*
 * Binds news items from a JSONArray into cards with a thumbnail, title, formatted publish date and
 * share button. The array is the one the list fragment fills and passes in. The adapter reads it
 * on every bind, so new items show once the owner calls notifyDataSetChanged. Tapping a card opens
 * NewsDetailFragment over the list through the FragmentManager from setFragmentManager, which must
 * be set before a card is tapped. clear and updateDataSet swap the array the adapter reads, and
 * clear also reports the removal.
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
import es.valrotro.fragments.NewsDetailFragment;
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

/**
 * Lists news from a JSONArray. Each item needs image, title, publishDate and detailURL strings,
 * or getString throws.
 */
public class RecyclerViewNewsAdapter extends RecyclerView.Adapter<RecyclerViewNewsAdapter.NewsViewHolder> {
    /**
     * Read on every bind and count. Replaced by clear and updateDataSet.
     */
    JSONArray news;
    FragmentManager fm;

    /**
     * Holds the card's views, looked up once when the holder is made, so binding only sets their
     * content.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        CardView news_card;
        ImageView news_thumbnail;
        TextView news_title;
        TextView news_subtitle;
        ImageView news_share_button;

        NewsViewHolder(View itemView) {
            super(itemView);
            news_card = itemView.findViewById(R.id.news_card);
            news_thumbnail = itemView.findViewById(R.id.news_thumbnail);
            news_title = itemView.findViewById(R.id.news_title);
            news_subtitle = itemView.findViewById(R.id.news_subtitle);
            news_share_button = itemView.findViewById(R.id.news_share_button);
        }
    }

    public RecyclerViewNewsAdapter(JSONArray news){
        this.news = news;
    }

    /**
     * Empties the list. The caller's array itself stays as it is.
     */
    public void clear() {
        int count = this.news.length();
        this.news = new JSONArray();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return news.length();
    }

    @Override
    public RecyclerViewNewsAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_news_item, parent, false);
        RecyclerViewNewsAdapter.NewsViewHolder pvh = new RecyclerViewNewsAdapter.NewsViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewNewsAdapter.NewsViewHolder newsViewHolder, int position) {
        try {
            // An empty image string shows the bundled default. Otherwise the name goes into the
            // thumbnail URL template, not the full-size one the detail uses.
            if (!news.getJSONObject(position).getString("image").isEmpty()) {
                Picasso.get().load(String.format(params.URL_NEWS_IMAGE, news.getJSONObject(position).getString("image"))).fit().centerInside().into(newsViewHolder.news_thumbnail);
            } else
                newsViewHolder.news_thumbnail.setImageResource(R.drawable.default_image);

            newsViewHolder.news_title.setText(news.getJSONObject(position).getString("title"));

            // The date string is reformatted. One that does not parse shows as an empty subtitle.
            newsViewHolder.news_subtitle.setText(getPublishDateFormated(news.getJSONObject(position).getString("publishDate")));

            // ":8080/" is removed from detailURL before templating, so "host:8080/page" becomes
            // "host/page".
            final String share_url = String.format(params.URL_NEWS_SHARED, news.getJSONObject(position).getString("detailURL").replace(":8080/", "/"));
            final String detail_url = String.format(params.URL_NEWS_DETAIL, news.getJSONObject(position).getString("detailURL").replace(":8080/", "/"));
            final String detail_title = news.getJSONObject(position).getString("title");
            // Captured so the tap hands this same object to the detail.
            final JSONObject news_item = news.getJSONObject(position);

            newsViewHolder.news_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
                    newsDetailFragment.setNews(news_item);
                    // Added over the list inside news_layout and put on the back stack, so back
                    // removes the detail and the list shows again.
                    fragmentTransaction.add(R.id.news_layout, newsDetailFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            });
            if (share_url != null && !share_url.isEmpty()) {
                newsViewHolder.news_share_button.setVisibility(View.VISIBLE);
                // The description names the item's title for accessibility services.
                newsViewHolder.news_share_button.setContentDescription("Compartir " + news.getJSONObject(position).getString("title"));
            }
            else
                newsViewHolder.news_share_button.setVisibility(View.GONE);
            newsViewHolder.news_share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_SUBJECT, newsViewHolder.news_title.getText());
                    // The share text is the template filled with the URL, switched to https when
                    // the setting asks for it.
                    share_intent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));
                    ContextCompat.startActivity(newsViewHolder.itemView.getContext(), Intent.createChooser(share_intent, newsViewHolder.itemView.getContext().getString(R.string.share_news_title)), share_intent.getExtras());
                }
            });
        } catch (JSONException e) {
            // A missing key stops binding at that point. Fields not yet reached keep what the
            // holder showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private String getPublishDateFormated(String publishDate) {
        // publishDate is read in the configured source time zone. It is written with the output
        // pattern in the device's default zone, since the output formatter is given no zone.
        DateFormat inputFormatter = new SimpleDateFormat(params.JOURNAL_ARTICLE_DATE_FORMAT_FROM, params.LOCALE);
        inputFormatter.setTimeZone(TimeZone.getTimeZone(params.JOURNAL_ARTICLE_DATE_FORMAT_FROM_TIMEZONE));
        DateFormat outputFormatter = new SimpleDateFormat(params.JOURNAL_ARTICLE_DATE_FORMAT_TO, params.LOCALE);

        Date date;
        String output = "";

        try{
            date = inputFormatter.parse(publishDate);
            output = outputFormatter.format(date);
        }catch (ParseException e){
            e.printStackTrace();
        }

        // Empty when parsing failed.
        return output;
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    /**
     * No notify here: the caller does it, as the list does when each page arrives.
     */
    public void updateDataSet(JSONArray newsNewDataSet) {
        this.news = newsNewDataSet;
    }
}
