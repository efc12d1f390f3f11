/*
 * Binds the phone directory detail screen. Its views include one entry's title, label and value
 * text pairs for address, phone, fax, mail and web, five dividers, a back image and four further
 * image views. bind checks twenty-one children of the fragment_phone_directory_detail root one by
 * one and builds the instance only when all of them exist. The first absent one ends binding with
 * a NullPointerException naming its resource. getRoot returns the root FrameLayout, which no other
 * field aliases.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FragmentPhoneDirectoryDetailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id without a type cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView goBackImage;

  /**
   * Label and value TextViews come in pairs for address, phone, fax, mail and web; each half is
   * looked up separately, so either can be the one reported missing.
   */
  @NonNull
  public final TextView phoneDirectoryDetailAddressLabel;

  @NonNull
  public final TextView phoneDirectoryDetailAddressValue;

  @NonNull
  public final ImageView phoneDirectoryDetailCall;

  @NonNull
  public final TextView phoneDirectoryDetailFaxLabel;

  @NonNull
  public final TextView phoneDirectoryDetailFaxValue;

  @NonNull
  public final ImageView phoneDirectoryDetailGoMaps;

  @NonNull
  public final ImageView phoneDirectoryDetailGoWeb;

  @NonNull
  public final TextView phoneDirectoryDetailMailLabel;

  @NonNull
  public final TextView phoneDirectoryDetailMailValue;

  @NonNull
  public final TextView phoneDirectoryDetailPhoneLabel;

  @NonNull
  public final TextView phoneDirectoryDetailPhoneValue;

  @NonNull
  public final ImageView phoneDirectoryDetailSendMail;

  @NonNull
  public final TextView phoneDirectoryDetailTitle;

  @NonNull
  public final TextView phoneDirectoryDetailWebLabel;

  @NonNull
  public final TextView phoneDirectoryDetailWebValue;

  /**
   * Private and reached only from bind, whose argument order must match this parameter list
   * exactly; since many parameters share the type TextView or ImageView, a swapped pair would
   * still compile and bind the wrong views.
   */
  private FragmentPhoneDirectoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull ImageView goBackImage,
      @NonNull TextView phoneDirectoryDetailAddressLabel,
      @NonNull TextView phoneDirectoryDetailAddressValue,
      @NonNull ImageView phoneDirectoryDetailCall,
      @NonNull TextView phoneDirectoryDetailFaxLabel,
      @NonNull TextView phoneDirectoryDetailFaxValue,
      @NonNull ImageView phoneDirectoryDetailGoMaps, @NonNull ImageView phoneDirectoryDetailGoWeb,
      @NonNull TextView phoneDirectoryDetailMailLabel,
      @NonNull TextView phoneDirectoryDetailMailValue,
      @NonNull TextView phoneDirectoryDetailPhoneLabel,
      @NonNull TextView phoneDirectoryDetailPhoneValue,
      @NonNull ImageView phoneDirectoryDetailSendMail,
      @NonNull TextView phoneDirectoryDetailTitle,
      @NonNull TextView phoneDirectoryDetailWebLabel,
      @NonNull TextView phoneDirectoryDetailWebValue) {
    // Every field is final and set once here, so the binding's references cannot change after bind
    // returns.
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.goBackImage = goBackImage;
    this.phoneDirectoryDetailAddressLabel = phoneDirectoryDetailAddressLabel;
    this.phoneDirectoryDetailAddressValue = phoneDirectoryDetailAddressValue;
    this.phoneDirectoryDetailCall = phoneDirectoryDetailCall;
    this.phoneDirectoryDetailFaxLabel = phoneDirectoryDetailFaxLabel;
    this.phoneDirectoryDetailFaxValue = phoneDirectoryDetailFaxValue;
    this.phoneDirectoryDetailGoMaps = phoneDirectoryDetailGoMaps;
    this.phoneDirectoryDetailGoWeb = phoneDirectoryDetailGoWeb;
    this.phoneDirectoryDetailMailLabel = phoneDirectoryDetailMailLabel;
    this.phoneDirectoryDetailMailValue = phoneDirectoryDetailMailValue;
    this.phoneDirectoryDetailPhoneLabel = phoneDirectoryDetailPhoneLabel;
    this.phoneDirectoryDetailPhoneValue = phoneDirectoryDetailPhoneValue;
    this.phoneDirectoryDetailSendMail = phoneDirectoryDetailSendMail;
    this.phoneDirectoryDetailTitle = phoneDirectoryDetailTitle;
    this.phoneDirectoryDetailWebLabel = phoneDirectoryDetailWebLabel;
    this.phoneDirectoryDetailWebValue = phoneDirectoryDetailWebValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only informs layout params, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_phone_directory_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneDirectoryDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the exception can name exactly that view.
    int id;
    // Twenty-one lookups run in the order below, and the first null one breaks out, skipping the
    // return. For instance, if phoneDirectory_detail_fax_value and phoneDirectory_detail_web_value
    // were both absent, only the fax value is reported.
    missingId: {
      // The divider lookups assign to View, so only their presence is checked, never their widget
      // type.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      // go_back_image is also used by the news detail binding; each bind searches only under its
      // own root, so the shared id does not mix the two screens.
      id = R.id.go_back_image;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      // Here the assignment casts to TextView; if the view carrying this id is of another type,
      // ClassCastException is thrown instead of the missing-id exception.
      id = R.id.phoneDirectory_detail_address_label;
      TextView phoneDirectoryDetailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailAddressLabel == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_address_value;
      TextView phoneDirectoryDetailAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailAddressValue == null) {
        break missingId;
      }

      // ImageView lookups like this one likewise fail with ClassCastException if the id belongs to
      // a view of a different type.
      id = R.id.phoneDirectory_detail_call;
      ImageView phoneDirectoryDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailCall == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_fax_label;
      TextView phoneDirectoryDetailFaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailFaxLabel == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_fax_value;
      TextView phoneDirectoryDetailFaxValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailFaxValue == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_goMaps;
      ImageView phoneDirectoryDetailGoMaps = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailGoMaps == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_goWeb;
      ImageView phoneDirectoryDetailGoWeb = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailGoWeb == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_mail_label;
      TextView phoneDirectoryDetailMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailMailLabel == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_mail_value;
      TextView phoneDirectoryDetailMailValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailMailValue == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_phone_label;
      TextView phoneDirectoryDetailPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailPhoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_phone_value;
      TextView phoneDirectoryDetailPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailPhoneValue == null) {
        break missingId;
      }

      // Renaming one of these ids in the layout requires updating its R.id reference here;
      // otherwise the R field no longer exists and this class does not compile.
      id = R.id.phoneDirectory_detail_sendMail;
      ImageView phoneDirectoryDetailSendMail = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailSendMail == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_title;
      TextView phoneDirectoryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailTitle == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_web_label;
      TextView phoneDirectoryDetailWebLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailWebLabel == null) {
        break missingId;
      }

      id = R.id.phoneDirectory_detail_web_value;
      TextView phoneDirectoryDetailWebValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneDirectoryDetailWebValue == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout is checked only at this point, after all lookups pass;
      // a root of another type fails here with ClassCastException.
      return new FragmentPhoneDirectoryDetailBinding((FrameLayout) rootView, divider2, divider3,
          divider4, divider5, divider6, goBackImage, phoneDirectoryDetailAddressLabel,
          phoneDirectoryDetailAddressValue, phoneDirectoryDetailCall, phoneDirectoryDetailFaxLabel,
          phoneDirectoryDetailFaxValue, phoneDirectoryDetailGoMaps, phoneDirectoryDetailGoWeb,
          phoneDirectoryDetailMailLabel, phoneDirectoryDetailMailValue,
          phoneDirectoryDetailPhoneLabel, phoneDirectoryDetailPhoneValue,
          phoneDirectoryDetailSendMail, phoneDirectoryDetailTitle, phoneDirectoryDetailWebLabel,
          phoneDirectoryDetailWebValue);
    }
    // getResourceName gives the package:type/name form of the failing id, which is the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
