package es.valrotro.global;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers shared by the lists and details.
 */
public class Helpers {

    /**
     * Each entry of fields.Documento is a JSON text naming one document, with title (or name) and
     * path. Returns them parsed, in their order.
     */
    public static JSONArray getDocumentsDataFromJSON(JSONObject article) throws JSONException {
        JSONArray documents = new JSONArray();
        JSONArray entries = article.getJSONObject("fields").getJSONArray("Documento");
        for (int i = 0; i < entries.length(); i++) {
            documents.put(new JSONObject(entries.getString(i)));
        }
        return documents;
    }

    /**
     * With URL_DETAIL_FORCE_HTTPS on, an http:// URL is shared as https://. Any other URL is
     * returned as it is.
     */
    public static String adjustShareUrl(String url) {
        if (params.getUrlDetailForceHttps() && url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        }
        return url;
    }

    /**
     * Fills one of the four duration templates from startTime and endTime (epoch milliseconds):
     * same day or between dates, with times or, for an allDay event, without them.
     */
    public static String getDurationForEventItem(JSONObject event) throws JSONException {
        SimpleDateFormat date_format = new SimpleDateFormat(params.CALENDAR_BOOKING_DATE_FORMAT_DATE, params.LOCALE);
        SimpleDateFormat time_format = new SimpleDateFormat(params.CALENDAR_BOOKING_DATE_FORMAT_TIME, params.LOCALE);
        Date start = new Date(event.getLong("startTime"));
        Date end = new Date(event.getLong("endTime"));
        boolean all_day = event.getBoolean("allDay");
        String start_date = date_format.format(start);
        String end_date = date_format.format(end);

        if (start_date.equals(end_date)) {
            return all_day
                    ? String.format(params.LOCALE, params.CALENDAR_BOOKING_DURATION_TEMPLATE_SAMEDAY_ALLDAY, start_date)
                    : String.format(params.LOCALE, params.CALENDAR_BOOKING_DURATION_TEMPLATE_SAMEDAY, start_date, time_format.format(start), time_format.format(end));
        }
        return all_day
                ? String.format(params.LOCALE, params.CALENDAR_BOOKING_DURATION_TEMPLATE_BETWEEN_DATES_ALLDAY, start_date, end_date)
                : String.format(params.LOCALE, params.CALENDAR_BOOKING_DURATION_TEMPLATE_BETWEEN_DATES, start_date, time_format.format(start), end_date, time_format.format(end));
    }
}
