/*
 * Holds the app's configuration: locale, log tag, preference file names, notification channel
 * data, date patterns, duration templates, and the URL templates, structure keys and page scripts
 * for each content section. Many values are format strings filled with String.format, so each %d
 * or %s placeholder needs an argument of matching type, in order. The fields that are not final
 * can be reassigned at run time. URLs built by concatenation capture their structure key once,
 * when the class initializes. A few getters parse string settings into typed values.
 */
package es.valrotro.global;

import java.util.Locale;

public class params {
    public static final Locale LOCALE = new Locale("es", "ES");
    public static final String LOG_TAG = "TownApp.Portal";
    public static final String PREFS_NAME = "DPH.Alcoleacinca";
    /**
     * Each of these four names appends a suffix to PREFS_NAME, so changing PREFS_NAME changes all
     * of them at once.
     */
    public static final String PREFS_PARAMS_NAME = PREFS_NAME + "_Params";
    public static final String PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME = PREFS_NAME + "_Notification_News_Categories";
    public static final String PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME = PREFS_NAME + "_Notification_Bandos_Categories";
    public static final String PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME = PREFS_NAME + "_Notification_Events_Categories";
    public static final String NOTIFICATIONS_CHANNEL_ID = "ALCOLEACINCA_ANDROID_FBM";
    public static final String NOTIFICATIONS_CHANNEL_NAME = "TOWNAPP_ANDROID_FBM::Foreground notification channel";
    public static final String NOTIFICATIONS_CHANNEL_DESCRIPTION = "TOWNAPP_ANDROID_FBM::Notification channel for notifications recived when the APP is in use, in foreground.";

    public static String URL_PARAMS = "https://www.province-portal.example/o/asac-web-services/ws/config?groupId=1856038";

    /**
     * Parses 14 digits from year down to seconds, with no separators, read in the zone given by
     * the next field.
     */
    public static String JOURNAL_ARTICLE_DATE_FORMAT_FROM = "yyyyMMddHHmmss";
    public static String JOURNAL_ARTICLE_DATE_FORMAT_FROM_TIMEZONE = "GMT+0";
    /**
     * Text inside single quotes is printed literally, so the output is day/month/year, then ' a
     * las ', then 24-hour hours:minutes:seconds.
     */
    public static String JOURNAL_ARTICLE_DATE_FORMAT_TO = "dd/MM/yyyy' a las 'HH:mm:ss";

    public static String CALENDAR_BOOKING_DATE_FORMAT_FULL = "dd/MM/yyyy HH:mm";
    public static String CALENDAR_BOOKING_DATE_FORMAT_DATE = "dd/MM/yyyy";
    public static String CALENDAR_BOOKING_DATE_FORMAT_TIME = "HH:mm";
    /**
     * The four templates take these arguments. Same day takes date, start time and end time (3).
     * Same day all day takes the date (1). Between dates takes start date, start time, end date
     * and end time (4). Between dates all day takes the two dates (2).
     */
    public static String CALENDAR_BOOKING_DURATION_TEMPLATE_SAMEDAY = "El %s, desde las %s hasta las %s";
    public static String CALENDAR_BOOKING_DURATION_TEMPLATE_SAMEDAY_ALLDAY = "El %s, Todo el día";
    public static String CALENDAR_BOOKING_DURATION_TEMPLATE_BETWEEN_DATES = "Desde el %s a las %s hasta el %s a las %s";
    public static String CALENDAR_BOOKING_DURATION_TEMPLATE_BETWEEN_DATES_ALLDAY = "Desde el %s hasta el %s";

    public static String URL_DETAIL_FORCE_HTTPS = "true";
    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case. Any other text,
     * including null, gives false.
     */
    public static Boolean getUrlDetailForceHttps() {
        return Boolean.parseBoolean(URL_DETAIL_FORCE_HTTPS);
    }

    public static String BANDOS_STRUCTURE_KEY = "1019720";
    /**
     * Because this is concatenated at class initialization, reassigning BANDOS_STRUCTURE_KEY later
     * does not change this URL. The placeholders left are cur (%d), delta (%d) and the category
     * ids (%s). For example, String.format(URL_BANDOS_PAGED, 1, 20, ids) sets cur=1 and delta=20.
     */
    public static String URL_BANDOS_PAGED = "https://www.province-portal.example/o/asac-web-services/ws/journalArticles?groupIds=1856038&ddmStructureKeys="+BANDOS_STRUCTURE_KEY+"&cur=%d&delta=%d&order=publishDate_sortable&orderReverse=true&fields=Texto,Documento&assetCategoryIds=%s&andCategoryIds=false";
    /**
     * The %s receives an item's whole detail URL, and the pop_up state parameter is appended to
     * it.
     */
    public static String URL_BANDOS_DETAIL = "%s?p_p_state=pop_up";
    public static String URL_BANDOS_SHARED = "%s";
    /**
     * The %s receives a site-relative path that gets the host prefixed. This variant adds
     * imageThumbnail=1, while the _FULL variant asks for the path as it is.
     */
    public static String URL_BANDOS_IMAGE = "https://www.province-portal.example%s?imageThumbnail=1";
    public static String URL_BANDOS_IMAGE_FULL = "https://www.province-portal.example%s";
    public static String URL_BANDOS_DOCUMENT = "https://www.province-portal.example%s";
    public static String URL_BANDOS_CATEGORIES = "https://www.province-portal.example/o/asac-web-services/ws/assetVocabulary?vocabularyId=2661353";
    /**
     * The %d must be given an integer or long article id. A String argument makes String.format
     * throw IllegalFormatConversionException.
     */
    public static String URL_BANDOS_DETAIL_WS = "https://www.province-portal.example/o/asac-web-services/ws/journalArticle?groupId=1856038&articleId=%d&fields=Texto,Documento";

    public static String MFACILITIES_STRUCTURE_KEYS = "1089922";
    public static String BASE_LAT = "41.71816955364548";
    public static String BASE_LNG = "0.11826385338882806";
    /**
     * Only cur is a placeholder here. delta is fixed at 100 per request.
     */
    public static String URL_MUNICIPAL_FACILITIES = "https://www.province-portal.example/o/asac-web-services/ws/journalArticles?groupIds=1856038&ddmStructureKeys="+MFACILITIES_STRUCTURE_KEYS+"&fields=LatLng,Direccion,Web&cur=%d&delta=100&assetCategoryIds=&order=localized_title_es_ES_sortable";
    /**
     * Double.parseDouble on the stored text. Non-numeric text throws NumberFormatException; the
     * same holds for getBaseLng.
     */
    public static Double getBaseLat() {
        return Double.parseDouble(BASE_LAT);
    }
    public static Double getBaseLng() {
        return Double.parseDouble(BASE_LNG);
    }

    public static String PHONED_STRUCTURE_KEYS = "1089894";
    /**
     * Built the same way as the facilities URL: one %d for cur, 100 per request, ordered by
     * localized title.
     */
    public static String URL_PHONE_DIRECTORY = "https://www.province-portal.example/o/asac-web-services/ws/journalArticles?groupIds=1856038&ddmStructureKeys="+PHONED_STRUCTURE_KEYS+"&cur=%d&delta=100&fields=Telefono,Fax,Email,Web,LatLng,Direccion&assetCategoryIds=&order=localized_title_es_ES_sortable";

    public static String URL_NEWS_CATEGORIES = "https://www.province-portal.example/o/asac-web-services/ws/assetVocabulary?groupId=1856038&vocabularyId=2661354";

    public static String URL_EVENTS_CATEGORIES = "https://www.province-portal.example/o/asac-web-services/ws/assetVocabulary?groupId=1856038&vocabularyId=2661355";

    public static String GLOBAL_JAVASCRIPT = "";
    public static String SHARED_TEXT_TEMPLATE = "%s";

    public static String NEWS_STRUCTURE_KEY = "3413235";
    public static String URL_NEWS_PAGED = "https://www.province-portal.example/o/asac-web-services/ws/journalArticles?groupIds=1856038&ddmStructureKeys="+NEWS_STRUCTURE_KEY+"&cur=%d&delta=%d&order=publishDate_sortable&orderReverse=true&fields=Descripcion,Documento,Imagen&assetCategoryIds=%s&andCategoryIds=false";
    public static String URL_NEWS_DETAIL = "%s?p_p_state=pop_up";
    public static String URL_NEWS_SHARED = "%s";
    public static String URL_NEWS_IMAGE = "https://www.province-portal.example%s?imageThumbnail=1";
    public static String URL_NEWS_IMAGE_FULL = "https://www.province-portal.example%s";
    public static String TITLE_NEWS_DETAIL = "Noticia: %s";
    public static String URL_NEWS_DOCUMENT = "https://www.province-portal.example%s";
    public static String URL_NEWS_GALLERY = "https://www.province-portal.example%s";
    /**
     * Once AUI's aui-base module is ready, the script adds a viewport meta tag, zeroes body
     * padding and removes each listed element only when aui.one finds it. It then caps images at
     * full width and scrolls to the top at 0, 100, 200 and 300 ms. The repeated br line removes up
     * to two such elements, one per call. Each \\\" in Java becomes \" inside the single-quoted JS
     * string.
     */
    public static String JS_NEWS_DETAIL = "AUI().ready('aui-base',function(aui){"+
            "if(aui.one('head')){aui.one('head').append('<meta name=\\\"viewport\\\" content=\\\"width=device-width, initial-scale=1\\\">');};"+
            "if(aui.one('body')){aui.one('body').setStyles({'padding':'0','background-color':'#fff'});};"+
            "if(aui.one('.nav-tabs-wrapper')){aui.one('.nav-tabs-wrapper').remove();};"+
            "if(aui.one('#dialog-search')){aui.one('#dialog-search').remove();};"+
            "if(aui.one('.container-fluid')){aui.one('.container-fluid').remove();};"+
            "if(aui.one('#banner')){aui.one('#banner').remove();};"+
            "if(aui.one('#breadcrumbs')){aui.one('#breadcrumbs').remove();};"+
            "if(aui.one('.page-title-outer')){aui.one('.page-title-outer').remove();};"+
            "if(aui.one('#content .container-fluid > br')){aui.one('#content .container-fluid > br').remove();};"+
            "if(aui.one('#content .container-fluid > br')){aui.one('#content .container-fluid > br').remove();};"+
            "if(aui.one('#content .container-fluid .container')){aui.one('#content .container-fluid .container').remove();};"+
            "if(aui.one('.links-wrapper')){aui.one('.links-wrapper').remove();};"+
            "if(aui.one('#footer')){aui.one('#footer').remove();};"+
            "if(aui.one('.header-back-to')){aui.one('.header-back-to').remove();};"+
            "if(aui.one('img')){aui.all(\"img\").setStyle(\"max-width\",\"100%\");};"+
            "setTimeout(function(){window.scroll(0,0);},0);"+
            "setTimeout(function(){window.scroll(0,0);},100);"+
            "setTimeout(function(){window.scroll(0,0);},200);"+
            "setTimeout(function(){window.scroll(0,0);},300);"+
    "});";
    public static String URL_NEWS_DETAIL_WS = "https://www.province-portal.example/o/asac-web-services/ws/journalArticle?groupId=1856038&articleId=%d&fields=Descripcion,Documento,Imagen";

    /**
     * The %s receives the category ids. Unlike the news and bandos lists, this URL has no paging
     * placeholders.
     */
    public static String URL_EVENTS = "https://www.province-portal.example/o/asac-web-services/ws/calendarBookings?groupIds=1856038&calendarIds=1862078&categoryIds=%s";
    public static String URL_EVENTS_DETAIL = "%s";
    public static String URL_EVENTS_SHARED = "%s";
    public static String URL_EVENTS_IMAGE = "https://www.province-portal.example%s?imageThumbnail=1";
    public static String URL_EVENTS_IMAGE_FULL = "https://www.province-portal.example%s";
    public static String URL_EVENTS_DOCUMENT = "https://www.province-portal.example%s";
    public static String TITLE_EVENTS_DETAIL = "Evento: %s";

    /**
     * Compared with the news script, this one keeps 20px body padding and removes only the nav
     * tabs wrapper. It keeps the same image cap and repeated scroll to the top.
     */
    public static String JS_EVENTS_DETAIL = "AUI().ready('aui-base',function(aui){"+
            "if(aui.one('head')){aui.one('head').append('<meta name=\\\"viewport\\\" content=\\\"width=device-width, initial-scale=1\\\">');};"+
            "if(aui.one('body')){aui.one('body').setStyles({'padding':'20px','background-color':'#fff'});};"+
            "if(aui.one('.nav-tabs-wrapper')){aui.one('.nav-tabs-wrapper').remove();};"+
            "if(aui.one('img')){aui.all(\"img\").setStyle(\"max-width\",\"100%\");};"+
            "setTimeout(function(){window.scroll(0,0);},0);"+
            "setTimeout(function(){window.scroll(0,0);},100);"+
            "setTimeout(function(){window.scroll(0,0);},200);"+
            "setTimeout(function(){window.scroll(0,0);},300);"+
            "});";

    public static String URL_EVENTS_DETAIL_WS = "https://www.province-portal.example/o/asac-web-services/ws/calendarBooking?groupId=1856038&calendarBookingId=%d";

    public static String URL_PORTAL_MUNICIPAL = "https://www.town-portal.example";
    /**
     * Sets html and body height to auto once aui-base is ready. Unlike the detail scripts, it
     * removes nothing.
     */
    public static String JS_PORTAL_MUNICIPAL = "AUI().ready('aui-base',function(aui){"+
            "aui.one('html,body').setStyle('height','auto');"+
    "});";

}
