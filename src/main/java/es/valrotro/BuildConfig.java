package es.valrotro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "es.valrotro.alcoleacinca";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "alcoleacinca";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.0";
  public static final String ORGANIZACION_BANDOS_VOCABULARY_ID = "2661353";
  public static final String ORGANIZACION_BASE_LAT = "41.71816955364548";
  public static final String ORGANIZACION_BASE_LNG = "0.11826385338882806";
  public static final String ORGANIZACION_EVENTS_CALENDAR_IDS = "1862078";
  public static final String ORGANIZACION_EVENTS_VOCABULARY_ID = "2661355";
  public static final String ORGANIZACION_GROUP_ID = "1856038";
  public static final String ORGANIZACION_LOG_TAG = "DPH.Alcoleacinca";
  public static final String ORGANIZACION_NEWS_VOCABULARY_ID = "2661354";
  public static final String ORGANIZACION_NOTIFICATIONS_CHANNEL_DESCRIPTION = "ALCOLEACINCA.ORG_ANDROID_FBM::Notification channel for notifications recived when the APP is in use, in foreground.";
  public static final String ORGANIZACION_NOTIFICATIONS_CHANNEL_ID = "ALCOLEACINCA_ANDROID_FBM";
  public static final String ORGANIZACION_NOTIFICATIONS_CHANNEL_NAME = "ALCOLEACINCA.ORG_ANDROID_FBM::Foreground notification channel";
  public static final String ORGANIZACION_PREFS_NAME = "DPH.Alcoleacinca";
  public static final String ORGANIZACION_PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME = "DPH.Alcoleacinca_Notification_Bandos_Categories";
  public static final String ORGANIZACION_PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME = "DPH.Alcoleacinca_Notification_Events_Categories";
  public static final String ORGANIZACION_PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME = "DPH.Alcoleacinca_Notification_News_Categories";
  public static final String ORGANIZACION_PREFS_PARAMS_NAME = "DPH.Alcoleacinca_Params";
  public static final String ORGANIZACION_URL_PORTAL_MUNICIPAL = "https://www.municipal-portal.example";
}
