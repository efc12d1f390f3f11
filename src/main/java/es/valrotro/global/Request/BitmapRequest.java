/*
 * Image request that, while Volley parses the response, copies every response header into the
 * JSONObject given to the constructor and then decodes the bitmap as ImageRequest does. An
 * exception in either step becomes a ParseError, which goes to the error listener.
 */
package es.valrotro.global.Request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import org.json.JSONObject;

public class BitmapRequest extends ImageRequest {

    public JSONObject HTTP_Response_Headers;

    public BitmapRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener, JSONObject HTTP_Response_Headers) {
        super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
        this.HTTP_Response_Headers = HTTP_Response_Headers;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        try {
            for (Header header : response.allHeaders) {
                // accumulate keeps a repeated header name as a JSON array of its values instead of
                // overwriting it. A null holder object throws here and also ends as a ParseError.
                this.HTTP_Response_Headers.accumulate(header.getName(), header.getValue());
            }
            return super.parseNetworkResponse(response);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

}
