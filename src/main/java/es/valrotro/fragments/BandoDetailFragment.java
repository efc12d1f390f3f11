/*
 * Shows the detail of one bando and wires its buttons. onCreateView takes the bando set by
 * setBando, or parses it from the arguments after a recreation. It then fills in the image, title,
 * HTML text and a row per document, and sets up back and share clicks. Every step runs inside one
 * try block, so a JSONException stops the setup at the failing key, is logged, and the partly
 * filled view is still returned.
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

import com.squareup.picasso.Picasso;

import es.valrotro.R;
import es.valrotro.global.Helpers;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one bando. setBando must be called before the fragment is added. It also puts
 * the bando in the arguments, where a fragment the system recreates finds it.
 */
public class BandoDetailFragment extends Fragment {

    ImageView bando_image;
    ImageView go_back_image;
    ImageView share_button_image;
    TextView bando_title;
    TextView bando_text_content;
    LinearLayout documents_container;
    ConstraintLayout documents_wrapper;
    /**
     * Null in a fragment the system recreated until onCreateView parses it back from the "bando"
     * argument.
     */
    JSONObject bando;

    public BandoDetailFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bando_detail, container, false);
        bando_image = rootView.findViewById(R.id.bando_image);
        go_back_image = rootView.findViewById(R.id.go_back_image);
        share_button_image = rootView.findViewById(R.id.share_button_image);
        bando_title = rootView.findViewById(R.id.bando_title);
        bando_text_content = rootView.findViewById(R.id.bando_text_content);
        documents_container = rootView.findViewById(R.id.documents_container);
        documents_wrapper = rootView.findViewById(R.id.documents_wrapper);
        try {
            // A fragment the system recreated gets the bando back from its arguments.
            if (bando == null) {
                bando = new JSONObject(getArguments().getString("bando"));
            }
            if (bando.has("image") && !bando.getString("image").isEmpty()) {
                // The image name fills the URL_BANDOS_IMAGE_FULL template. fit() scales to the
                // ImageView's measured size and centerInside keeps the whole picture visible.
                Picasso.get().load(String.format(params.URL_BANDOS_IMAGE_FULL, bando.getString("image"))).fit().centerInside().into(bando_image);
            } else {
                bando_image.setImageResource(R.drawable.default_image);
            }
            JSONObject bando_fields = bando.getJSONObject("fields");
            bando_title.setText(bando.getString("title"));

            // Only the first Texto entry is shown, and any others are ignored; the text is parsed
            // as HTML so its links can be tapped.
            if (bando_fields.has("Texto") && bando_fields.getJSONArray("Texto").length() > 0) {
                bando_text_content.setText(Html.fromHtml(bando_fields.getJSONArray("Texto").getString(0)));
            } else {
                // There are times when Texto array is empty. In this times we take description content
                bando_text_content.setText(Html.fromHtml(bando.getString("description")));
            }

            bando_text_content.setMovementMethod(LinkMovementMethod.getInstance());
            // Link taps only work because of the LinkMovementMethod set above; this line only
            // colours the links.
            bando_text_content.setLinkTextColor(getResources().getColor(R.color.link));

            // The Documento key only decides whether the section shows. The rows come from
            // Helpers.getDocumentsDataFromJSON, which is given the whole bando, and each row needs
            // a "path" and either a "name" or a "title".
            if (!bando_fields.has("Documento") || bando_fields.getJSONArray("Documento").length() <= 0) {
                documents_wrapper.setVisibility(View.GONE);
            } else {
                documents_wrapper.setVisibility(View.VISIBLE);
                JSONArray documents_jsa = Helpers.getDocumentsDataFromJSON(bando);
                for (int i = 0; i < documents_jsa.length(); i++) {
                    JSONObject document = documents_jsa.getJSONObject(i);
                    // Inflated with attachToRoot false so the container's layout params apply;
                    // addView below attaches it.
                    View document_item_view = LayoutInflater.from(getContext()).inflate(R.layout.document_item, documents_container, false);
                    TextView document_title_TV = document_item_view.findViewById(R.id.document_title);
                    document_title_TV.setText(document.has("name") ? document.getString("name") : document.getString("title"));

                    // Each row captures its own URL in the listener, built from the document path
                    // and the URL_BANDOS_DOCUMENT template.
                    String document_url = String.format(params.URL_BANDOS_DOCUMENT, document.getString("path"));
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

            go_back_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca", "Go back Bando Detail Click");
                    // Pops the top back stack entry, returning to the screen that added this
                    // fragment.
                    getFragmentManager().popBackStack();
                }
            });

            // A bando without detailURL throws here, so neither share visibility nor its listener
            // is set.
            final String share_url = String.format(params.URL_BANDOS_SHARED, bando.getString("detailURL"));

            if (share_url == null || share_url.isEmpty()) {
                share_button_image.setVisibility(View.GONE);
            } else {
                share_button_image.setVisibility(View.VISIBLE);
            }

            share_button_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca", "Share Bando Detail Click");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, bando_title.getText());
                    // The share link is passed through Helpers.adjustShareUrl only when tapped,
                    // then placed in SHARED_TEXT_TEMPLATE; the subject is the title shown on
                    // screen.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));
                    startActivity(Intent.createChooser(shareIntent, getContext().getString(R.string.share_bando_title)), shareIntent.getExtras());
                }
            });
        } catch (JSONException e) {
            // For example, a bando lacking "fields" keeps its image and title but gets no text,
            // documents, or click listeners.
            Log.e("DPH.Alcoleacinca", e.toString(), e);
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Both the object and its JSON string are kept: the field serves this instance directly, and
     * the string in the arguments serves a recreated fragment.
     */
    public void setBando(JSONObject bando) {
        this.bando = bando;
        Bundle arguments = new Bundle();
        arguments.putString("bando", bando.toString());
        setArguments(arguments);
    }
}
