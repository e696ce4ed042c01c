package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The compiled ads.js and analytics.js over ads and ad events kept in CMLocalStore. */
public class AdScriptsTest {

    /** A stored ad, unexpired, shown on the given page types. */
    private static String ad(String id, String onPages) {
        // Every value is a string, as the stored JSON has them. The expires value keeps the ad
        // unexpired.
        return "{\"id\":\"" + id + "\",\"expires\":\"4102444800\",\"frequencyCap\":\"0\",\"weight\":\"5\","
            + "\"placement\":{\"onPages\":[" + onPages + "]}}";
    }

    /**
     * loadAds(true), as the news pages call it, reads the stored ads again; an ad placed only on articles
     * is then not valid on the cover (isValidAd answers true for an ad to leave out).
     */
    @Test
    public void loadAdsReloadsAndChecksWhereAnAdMayBePlaced() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        ScriptPages.store(rt, "ads", "[" + ad("1", "\"cover\",\"subcover\",\"article\"") + "]");
        ScriptPages.call(rt, "loadAds", new Object[] {Boolean.TRUE});
        // adIdList holds the valid ad ids joined by commas.
        assertEquals("1", ScriptPages.call(rt, "getGlobal", new Object[] {"adIdList"}).toString());

        // Writing "ads" again shows that loadAds(true) rereads the store rather than keeping the
        // ads it loaded before.
        ScriptPages.store(rt, "ads", "[" + ad("1", "\"cover\",\"subcover\",\"article\"") + "," + ad("2", "\"article\"") + "]");
        ScriptPages.call(rt, "loadAds", new Object[] {Boolean.TRUE});
        assertEquals("1,2", ScriptPages.call(rt, "getGlobal", new Object[] {"adIdList"}).toString());

        // Item 1 of adMap is the second ad stored, the one placed only on articles.
        ScriptValue articleOnly = ScriptPages.call(rt, "getGlobal", new Object[] {"adMap"}).toObject().getItemAt(1);
        // The arguments are the ad, the page type "cover", two undefined and a null.
        ScriptValue left = rt.getGlobal("isValidAd").call(new ElementList(rt, 5).append(articleOnly)
            .append(new ScriptValue(rt, "cover")).append(rt.UNDEFINED).append(rt.UNDEFINED).append(rt.NULL));
        assertTrue(left.getBoolean());
    }

    /** getAdAnalytics reports an ad's events of every stored hour. */
    @Test
    public void adEventsOfEachHourAreReported() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        // One ad with two hours of events yields one adevent per hour, each with its own timestamp
        // and counts.
        ScriptPages.store(rt, "an_adact_5", "{\"id\":\"5\",\"hours\":[{\"ts\":\"400000\",\"actions\":{\"click_count\":1}},"
            + "{\"ts\":\"400001\",\"actions\":{\"wap_count\":2}}]}");
        assertEquals("<adevent ad=\"5\" timestamp=\"400000\" click_count=\"1\" /><adevent ad=\"5\" timestamp=\"400001\" wap_count=\"2\" />",
            ScriptPages.call(rt, "getAdAnalytics", new Object[0]).toString());
    }
}
