package es.valrotro.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import es.valrotro.databinding.FragmentPhoneDirectoryDetailBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of one directory entry, as PhoneDirectoryFragment builds it: title, phone, fax, mail,
 * web, address and latlng, each a string, "" when the portal has none. setItem must be called
 * before the fragment is added.
 */
public class PhoneDirectoryDetailFragment extends Fragment {
    JSONObject item;

    public PhoneDirectoryDetailFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPhoneDirectoryDetailBinding binding = FragmentPhoneDirectoryDetailBinding.inflate(inflater, container, false);

        // A fragment the system recreated gets the entry back from its arguments.
        if (item == null) {
            try {
                item = new JSONObject(getArguments().getString("item"));
            } catch (JSONException e) {
                Log.e("DPH.Alcoleacinca", e.toString(), e);
            }
        }

        binding.phoneDirectoryDetailTitle.setText(item.optString("title"));
        binding.phoneDirectoryDetailPhoneValue.setText(item.optString("phone"));
        binding.phoneDirectoryDetailFaxValue.setText(item.optString("fax"));
        binding.phoneDirectoryDetailMailValue.setText(item.optString("mail"));
        binding.phoneDirectoryDetailWebValue.setText(item.optString("web"));
        binding.phoneDirectoryDetailAddressValue.setText(item.optString("address"));

        // Each image starts the usual intent for its value, and is hidden when there is no value.
        setIntent(binding.phoneDirectoryDetailCall, item.optString("phone"), new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.optString("phone"))));
        setIntent(binding.phoneDirectoryDetailSendMail, item.optString("mail"), new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.optString("mail"))));
        setIntent(binding.phoneDirectoryDetailGoWeb, item.optString("web"), new Intent(Intent.ACTION_VIEW, Uri.parse(item.optString("web"))));
        // The coordinates place the pin when there are any, else the address is searched for.
        String place = item.optString("latlng").isEmpty() ? item.optString("address") : item.optString("latlng");
        setIntent(binding.phoneDirectoryDetailGoMaps, place, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))));

        binding.goBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return binding.getRoot();
    }

    private void setIntent(ImageView image, String value, final Intent intent) {
        image.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }

    public void setItem(JSONObject item) {
        this.item = item;
        Bundle arguments = new Bundle();
        arguments.putString("item", item.toString());
        setArguments(arguments);
    }
}
