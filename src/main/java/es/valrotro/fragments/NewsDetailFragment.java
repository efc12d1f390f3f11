/*
 * Shows one news item from its JSON: image, title, HTML body with tappable links, a list of
 * document links, and buttons for the gallery, going back and sharing. onCreateView reads the item
 * from the news field, or from the arguments setNews filled when the field is null, and builds
 * every view from it in one pass. That pass sits in one try block, so a missing key or a bad
 * document entry stops it where it happens. The views after that point keep their layout state,
 * and the root view is still returned. Document and gallery taps leave this screen, and the back
 * image pops the back stack.
 */
package es.valrotro.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;

import es.valrotro.R;
import es.valrotro.global.Helpers;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one news item. setNews must be called before the fragment is added. It also
 * puts the item in the arguments, where a fragment the system recreates finds it.
 */
public class NewsDetailFragment extends Fragment {

    /**
     * The view fields are looked up once in onCreateView and used by the listeners set there.
     * news_title is also read again when sharing, as the subject.
     */
    ImageView news_image;
    ImageView go_back_image;
    ImageView share_button_image;
    ImageView gallery_button_image;
    TextView news_title;
    TextView news_text_content;
    LinearLayout documents_container;
    ConstraintLayout documents_wrapper;
    /**
     * The item shown. setNews sets it, or onCreateView rebuilds it from the arguments when the
     * system recreated the fragment and the field starts null.
     */
    JSONObject news;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The item
     * then comes from the arguments.
     */
    public NewsDetailFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_detail, container, false);
        news_image = rootView.findViewById(R.id.news_image);
        go_back_image = rootView.findViewById(R.id.go_back_image);
        share_button_image = rootView.findViewById(R.id.share_button_image);
        gallery_button_image = rootView.findViewById(R.id.gallery_button_image);
        news_title = rootView.findViewById(R.id.news_title);
        news_text_content = rootView.findViewById(R.id.news_text_content);
        documents_container = rootView.findViewById(R.id.documents_container);
        documents_wrapper = rootView.findViewById(R.id.documents_wrapper);
        try {
            // A fragment the system recreated gets the news item back from its arguments.
            if (news == null) {
                news = new JSONObject(getArguments().getString("news"));
            }
            // An absent or empty image key gets the bundled default image and no request is made.
            // Otherwise the image name goes into the full-size URL template, and Picasso scales
            // the picture to fit inside the view.
            if (news.has("image") && !news.getString("image").isEmpty()) {
                Picasso.get().load(String.format(params.URL_NEWS_IMAGE_FULL, news.getString("image"))).fit().centerInside().into(news_image);
            } else {
                news_image.setImageResource(R.drawable.default_image);
            }
            // fields must be an object. getJSONObject throws if it is missing, which jumps to the
            // catch before the title is set.
            JSONObject news_fields = news.getJSONObject("fields");
            news_title.setText(news.getString("title"));

            // Only the first element of "Descripcion" is shown, rendered as HTML.
            if (news_fields.has("Descripcion") && news_fields.getJSONArray("Descripcion").length() > 0) {
                news_text_content.setText(Html.fromHtml(news_fields.getJSONArray("Descripcion").getString(0)));
            } else {
                // There are times when Descripcion array is empty. In this times we take description content
                news_text_content.setText(Html.fromHtml(news.getString("description")));
            }

            // Without this movement method the links in the HTML body would show but not react to
            // taps.
            news_text_content.setMovementMethod(LinkMovementMethod.getInstance());
            news_text_content.setLinkTextColor(getResources().getColor(R.color.link));

            // Example: Documento absent or [] hides the whole wrapper. With two entries the
            // wrapper shows and two rows are inflated into the container.
            if (!news_fields.has("Documento") || news_fields.getJSONArray("Documento").length() <= 0) {
                documents_wrapper.setVisibility(View.GONE);
            } else {
                documents_wrapper.setVisibility(View.VISIBLE);
                // Each Documento entry is itself JSON text. An entry that does not parse throws
                // here and ends the setup.
                JSONArray documents_jsa = Helpers.getDocumentsDataFromJSON(news);
                for (int i = 0; i < documents_jsa.length(); i++) {
                    JSONObject document = documents_jsa.getJSONObject(i);
                    View document_item_view = LayoutInflater.from(getContext()).inflate(R.layout.document_item, documents_container, false);
                    TextView document_title_TV = document_item_view.findViewById(R.id.document_title);
                    // name wins over title when both are present. An entry with neither throws.
                    document_title_TV.setText(document.has("name") ? document.getString("name") : document.getString("title"));

                    // Built per row, so each listener opens its own document in whatever app
                    // handles the URL.
                    String document_url = String.format(params.URL_NEWS_DOCUMENT, document.getString("path"));
                    document_item_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("DPH.Alcoleacinca", "Document News Detail Click");
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(document_url));
                            startActivity(browserIntent);
                        }
                    });
                    documents_container.addView(document_item_view);
                }
            }

            // Each entry of "Imagen" is an image path. The button shows only when there is one.
            final JSONArray news_gallery = new JSONArray();
            // Example: Imagen [a, b] gives two gallery URLs in that order, and GalleryFragment
            // receives them.
            if (news_fields.has("Imagen")) {
                for (int i = 0; i < news_fields.getJSONArray("Imagen").length(); i++) {
                    news_gallery.put(String.format(params.URL_NEWS_GALLERY, news_fields.getJSONArray("Imagen").getString(i)));
                }
            }
            gallery_button_image.setVisibility(news_gallery.length() > 0 ? View.VISIBLE : View.GONE);
            gallery_button_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca", "Gallery News Detail Click");
                    // A new GalleryFragment is made on each tap and given the URL list built
                    // above. The back stack entry lets back close the gallery and return here.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    GalleryFragment galleryFragment = new GalleryFragment();
                    galleryFragment.setGallery(news_gallery);
                    // The gallery goes over this detail, in the container the detail lies in.
                    fragmentTransaction.add(getId(), galleryFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            });

            go_back_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca", "Go back News Detail Click");
                    // Removes this screen by popping the back stack. The list adds the detail with
                    // addToBackStack, so the list shows again.
                    getFragmentManager().popBackStack();
                }
            });

            // detailURL goes into the share template as it is. A missing key throws and leaves the
            // share button as the layout set it.
            final String share_url = String.format(params.URL_NEWS_SHARED, news.getString("detailURL"));

            if (share_url == null || share_url.isEmpty()) {
                share_button_image.setVisibility(View.GONE);
            } else {
                share_button_image.setVisibility(View.VISIBLE);
            }

            share_button_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca", "Share News Detail Click");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, news_title.getText());
                    // The item's title is the subject. The text is the template filled with the
                    // URL, switched to https when the setting asks for it.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));
                    startActivity(Intent.createChooser(shareIntent, getContext().getString(R.string.share_news_title)), shareIntent.getExtras());
                }
            });
        } catch (JSONException e) {
            // The error is logged and the partly filled view is still returned. The screen shows
            // whatever was set before the failure.
            Log.e("DPH.Alcoleacinca", e.toString(), e);
            e.printStackTrace();
        }
        return rootView;
    }

    public void setNews(JSONObject news) {
        // The object itself serves this instance. The arguments get its JSON text, a copy taken
        // now, so later changes to the object do not reach a recreated fragment.
        this.news = news;
        Bundle arguments = new Bundle();
        arguments.putString("news", news.toString());
        setArguments(arguments);
    }
}
