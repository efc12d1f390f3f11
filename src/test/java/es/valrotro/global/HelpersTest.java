/*
 * Tests three Helpers functions: event duration text, rewriting a share URL to https, and reading
 * document data from JSON. The default time zone is set to UTC before each test and put back
 * after, so the formatted dates and times do not depend on the machine's zone.
 */
package es.valrotro.global;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class HelpersTest {
    /**
     * Holds the default zone from before each test so restoreZone can put it back.
     */
    private TimeZone zone;

    @Before
    public void inUtc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Builds the fields the helper reads: startTime and endTime in epoch milliseconds, and the
     * allDay flag.
     */
    private static String duration(long start, long end, boolean all_day) throws Exception {
        return Helpers.getDurationForEventItem(new JSONObject().put("startTime", start).put("endTime", end).put("allDay", all_day));
    }

    @Test
    public void durationFillsTheTemplateForTheDaysAndTimes() throws Exception {
        long day = 1797638400000L; // 19/12/2026 00:00 UTC
        long hour = 3600000L;
        assertEquals("El 19/12/2026, desde las 10:00 hasta las 12:30", duration(day + 10 * hour, day + 12 * hour + hour / 2, false));
        assertEquals("El 19/12/2026, Todo el día", duration(day, day + 23 * hour, true));
        assertEquals("Desde el 19/12/2026 a las 22:00 hasta el 20/12/2026 a las 01:00", duration(day + 22 * hour, day + 25 * hour, false));
        assertEquals("Desde el 19/12/2026 hasta el 21/12/2026", duration(day, day + 71 * hour, true));
    }

    @Test
    public void shareUrlIsForcedToHttpsOnlyWhenTheSettingSaysSo() {
        // params fields are static, so the setting is saved here and restored in finally.
        String force = params.URL_DETAIL_FORCE_HTTPS;
        try {
            params.URL_DETAIL_FORCE_HTTPS = "true";
            // With the setting "true", http becomes https and an https URL is left as is; with
            // "false", nothing changes.
            assertEquals("https://town.example/a", Helpers.adjustShareUrl("http://town.example/a"));
            assertEquals("https://town.example/a", Helpers.adjustShareUrl("https://town.example/a"));
            params.URL_DETAIL_FORCE_HTTPS = "false";
            assertEquals("http://town.example/a", Helpers.adjustShareUrl("http://town.example/a"));
        } finally {
            params.URL_DETAIL_FORCE_HTTPS = force;
        }
    }

    @Test
    public void documentsAreReadFromTheirJsonTextsWithNameOrTitle() throws Exception {
        // Each Documento entry is a JSON text rather than an object. The first has a name and the
        // second only a title, and both keep their path.
        JSONObject article = new JSONObject().put("fields", new JSONObject().put("Documento", new JSONArray()
                .put("{\"name\":\"Acta.pdf\",\"title\":\"Acta\",\"path\":\"/documents/1/acta.pdf\"}")
                .put("{\"title\":\"Plano\",\"path\":\"/documents/1/plano.pdf\"}")));
        JSONArray documents = Helpers.getDocumentsDataFromJSON(article);
        assertEquals(2, documents.length());
        assertEquals("Acta.pdf", documents.getJSONObject(0).getString("name"));
        assertEquals("/documents/1/acta.pdf", documents.getJSONObject(0).getString("path"));
        assertEquals("Plano", documents.getJSONObject(1).getString("title"));
        assertEquals("/documents/1/plano.pdf", documents.getJSONObject(1).getString("path"));
    }
}
