/*
 * Builds a page's script runtime through ScriptPages.runtime and drives its compiled functions,
 * operators and built-ins directly, checking the values they return. Each test names a page and
 * the scripts that page loads, so which globals exist depends on that list. CMLocalStore is the
 * state the tests share: runtime() restarts the emulator but stored values survive into the next
 * runtime, which is why some tests first store or remove the keys they read. ScriptPages.call
 * turns Java strings, longs, booleans and null into script values before a global function is
 * called by name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The script runtime as a page builds it: compiled functions reached by name, operators, built-ins, storage. */
public class ScriptRuntimeTest {

    /** getSectionInfo (scores.js, id 1250) over the sections stored through CMLocalStore: "id:oldest article:time,...". */
    @Test
    public void compiledFunctionByNameReadsStoredSections() throws Exception {
        // The runtime is created before any store call, because CMLocalStore is registered on it
        // by runtime().
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        // Only the two entries of type section are listed in the result; the coverAdSpot entry
        // between them is skipped.
        ScriptPages.store(rt, "sections", "[{\"type\":\"section\",\"id\":\"1\",\"time\":\"1230000000\"},{\"type\":\"coverAdSpot\"},"
            + "{\"type\":\"section\",\"id\":\"2\",\"time\":\"5\"}]");
        ScriptPages.store(rt, "artids_1", "[{\"id\":\"103\",\"summary\":\"New\"},{\"id\":\"101\",\"summary\":\"Old\"}]");
        // Stored values outlive a runtime, so artids_2 is removed here to make sure section 2 has
        // no article list left from an earlier run.
        rt.getGlobal("CMLocalStore").toObject().getObject("remove").call(new ElementList(rt, 1).append(new ScriptValue(rt, "artids_2")));
        // Section 1 lists articles 103 then 101, and its oldest article is taken as 101, giving
        // "1:101:1230000000". Section 2 has no article list, so its article part is 0, giving
        // "2:0:5".
        assertEquals("1:101:1230000000,2:0:5", ScriptPages.call(rt, "getSectionInfo", new Object[0]).toString());
    }

    /** A script error (CMJSON.fromString of bad text) caught by the compiled catch of getSectionInfo, which returns "". */
    @Test
    public void thrownScriptErrorIsCaughtByCompiledCatch() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        // The stored text breaks off after "type":, so CMJSON.fromString throws inside
        // getSectionInfo, and the result is the empty string from its catch.
        ScriptPages.store(rt, "sections", "[{\"type\":");
        assertEquals("", ScriptPages.call(rt, "getSectionInfo", new Object[0]).toString());
    }

    /** formatGameDate (id 1276): parseInt, Date.setTime and the Date getters, in UTC. */
    @Test
    public void formatGameDateOnAKnownTime() throws Exception {
        ScriptContext rt = ScriptPages.runtime("games.html", ScriptPages.INDEX_SCRIPTS);
        // The string is parsed and read as seconds since the epoch, so "0" gives midnight on 1
        // January. The expected texts hold only because startEmulator sets the default time zone
        // to UTC.
        assertEquals("Dec 23 2:40am", ScriptPages.call(rt, "formatGameDate", new Object[] {"1230000000"}).toString());
        assertEquals("Jan 1 12:00am", ScriptPages.call(rt, "formatGameDate", new Object[] {"0"}).toString());
        // Leading spaces are skipped and parsing stops at the first non-digit, so " 42abc" yields
        // the number 42 rather than NaN.
        assertEquals(ScriptValue.NUMBER, ScriptPages.call(rt, "parseInt", new Object[] {" 42abc"}).getType());
        assertEquals(42L, ScriptPages.call(rt, "parseInt", new Object[] {" 42abc"}).getNumber());
        assertTrue(ScriptPages.call(rt, "parseInt", new Object[] {"x"}).isNaN());
    }

    /** The handlers are declared per page: key1_onclick is 1338 on index.html (toggleMenu) and 1347 on about.html. */
    @Test
    public void handlersAndFunctionsAreDeclaredPerPage() throws Exception {
        // This runtime loads settings but not index, so only functions from these five scripts are
        // declared.
        ScriptContext rt = ScriptPages.runtime("settings.html", new String[] {"CJsScript", "globals", "analytics", "settings", "utils"});
        ScriptPages.call(rt, "menuFocus", new Object[] {Boolean.FALSE, Boolean.TRUE}); // the last menu item's onfocus
        assertTrue(rt.getGlobal("onfirstMenu").getBoolean());
        assertFalse(rt.getGlobal("onlastMenu").getBoolean());
        // saveSettings comes from the settings script; key1_onclick is declared here as well, in
        // this page's own version.
        assertEquals(ScriptValue.FUNCTION, rt.getGlobal("saveSettings").getType());
        assertEquals(ScriptValue.FUNCTION, rt.getGlobal("key1_onclick").getType());
        assertEquals(1, rt.getGlobal("showAllHeaders").getType()); // index.js is not a settings.html script
    }

    /** Math.rand(n), as the ad and cover picks call it, gives 0 up to n-1; for 0 (nothing to pick from) it gives 0. */
    @Test
    public void mathRandOfZeroGivesZero() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        ScriptValue rand = rt.getGlobal("Math").toObject().getObject("rand");
        // For n = 1 the range 0 to n-1 holds only 0, so the result is fixed and the test stays
        // deterministic.
        assertEquals(0L, rand.call(new ElementList(rt, 1).append(new ScriptValue(rt, 1L))).getNumber());
        assertEquals(0L, rand.call(new ElementList(rt, 1).append(new ScriptValue(rt, 0L))).getNumber());
    }

    /** badCharsRegex.exec in a loop over one text: the failed match at its end starts the next exec over from the beginning. */
    @Test
    public void globalRegExpMatchesAgainAfterAFailedExec() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        ScriptElement regex = rt.getGlobal("badCharsRegex").toObject();
        ElementList text = new ElementList(rt, 1).append(new ScriptValue(rt, "caf\u00e9"));
        assertEquals("\u00e9", regex.getObject("exec").call(text).toObject().getItemAt(0).toString());
        // The second exec starts from the lastIndex left after the first match, finds nothing
        // more, and returns the null value.
        assertEquals(2, regex.getObject("exec").call(text).getType()); // null: no more matches
        // The failed exec resets lastIndex to 0, which lets the third exec below find the same
        // character again.
        assertEquals(0L, regex.getObject("lastIndex").getNumber());
        assertEquals("\u00e9", regex.getObject("exec").call(text).toObject().getItemAt(0).toString());
    }

    /** == and === on numbers, strings, null and undefined; + on strings and numbers. */
    @Test
    public void comparisonAndArithmeticRules() throws Exception {
        ScriptContext rt = ScriptPages.runtime("help.html", new String[] {"CJsScript", "utils", "help"});
        ScriptValue n200 = new ScriptValue(rt, 200L), s200 = new ScriptValue(rt, "200");
        assertTrue(rt.compare(s200, n200, 12).getBoolean());
        assertFalse(rt.compare(s200, n200, 45).getBoolean());
        assertTrue(rt.compare(new ScriptValue(rt, "ab"), new ScriptValue(rt, "a" + "b"), 45).getBoolean());
        assertTrue(rt.compare(rt.NULL, rt.UNDEFINED, 12).getBoolean());
        assertFalse(rt.compare(rt.NULL, rt.UNDEFINED, 45).getBoolean());
        assertFalse(rt.compare(rt.NULL, rt.UNDEFINED, 13).getBoolean());
        assertFalse(rt.compare(new ScriptValue(rt, 0L), rt.NULL, 12).getBoolean());
        assertTrue(rt.compare(new ScriptValue(rt, "10"), new ScriptValue(rt, 9L), 16).getBoolean());
        assertTrue(rt.compare(new ScriptValue(rt, "10"), new ScriptValue(rt, "9"), 14).getBoolean());
        // A string operand makes + concatenate, so "200" plus 1 is "2001", while two numbers add
        // to 201.
        assertEquals("2001", rt.add(new ScriptValue(rt, "200"), new ScriptValue(rt, 1L)).toString());
        assertEquals(201L, rt.add(n200, new ScriptValue(rt, 1L)).getNumber());
        assertEquals("x:undefined", rt.add(new ScriptValue(rt, "x:"), rt.UNDEFINED).toString());
        // 1230000999 and 1000 give the whole number 1230000; the 999 left over is dropped.
        assertEquals(1230000L, rt.operate(new ScriptValue(rt, 1230000999L), new ScriptValue(rt, 1000L), 24).getNumber());
        assertTrue(rt.operate(new ScriptValue(rt, "a"), n200, 22).isNaN());
        // declare returns the variable's value holder, so i can be read back after increment
        // changes it.
        ScriptValue i = rt.GLOBAL_SCOPE.declare("i", 5L);
        // With mode 2 the call returns the old value 5, while the variable itself becomes 6.
        assertEquals(5L, rt.increment(rt.GLOBAL_SCOPE.lookup("i"), 2).getNumber());
        assertEquals(6L, i.getNumber());
    }

    /** Nothing there: the subscription gate's === undefined and the scores code's === null both hold; literals stay apart. */
    @Test
    public void nothingStoredIsBothNullAndUndefined() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        // subscriberhash has not been stored in this run, so getGlobal finds nothing.
        ScriptValue hash = ScriptPages.call(rt, "getGlobal", new Object[] {"subscriberhash"});
        ScriptValue page = rt.getGlobal("CMLocalStore").toObject().getObject("getString").call(new ElementList(rt, 1)
            .append(new ScriptValue(rt, "nothing_here")));
        assertTrue(rt.compare(hash, rt.UNDEFINED, 45).getBoolean());
        assertTrue(rt.compare(hash, rt.NULL, 45).getBoolean());
        assertTrue(rt.compare(page, rt.UNDEFINED, 45).getBoolean());
        assertTrue(rt.compare(page, rt.NULL, 45).getBoolean());
        // A stored string makes the strict comparison with undefined fail.
        ScriptPages.call(rt, "putGlobal", new Object[] {"subscriberhash", "abc"});
        assertFalse(rt.compare(ScriptPages.call(rt, "getGlobal", new Object[] {"subscriberhash"}), rt.UNDEFINED, 45).getBoolean());
        // Java null goes in as the runtime's NULL, and storing it puts the key back into the state
        // where it counts as absent.
        ScriptPages.call(rt, "putGlobal", new Object[] {"subscriberhash", null});
        assertTrue(rt.compare(ScriptPages.call(rt, "getGlobal", new Object[] {"subscriberhash"}), rt.UNDEFINED, 45).getBoolean());
        // getGameIds: no gdGameIds stored gives a literal null (download); a day without games gives undefined
        assertEquals(2, ScriptPages.call(rt, "getGameIds", new Object[] {"current"}).getType());
        rt.registerClass("CMXMLPullParser", XmlPullAdapter.class, XmlPullAdapter.class);
        ScriptPages.plainDom(rt);
        ScriptValue xpp = rt.getGlobal("CMXMLPullParser");
        xpp.toObject().getObject("setInput").call(new ElementList(rt, 1).append(new ScriptValue(rt, "<scores><team id=\"1\" city=\"Boston\""
            + " alias=\"Bears\"/><game id=\"7\" type=\"previous\" teamHomeId=\"1\" teamAwayId=\"2\" time=\"1230000000\"/></scores>")));
        rt.getGlobal("parseGameTeamXML").call(new ElementList(rt, 1).append(xpp)); // stores gdGameIds {"previous":["7"]}
        // The stored map has only a "previous" entry, so asking for "current" gives undefined,
        // which unlike the missing key above is not strictly equal to null.
        ScriptValue none = ScriptPages.call(rt, "getGameIds", new Object[] {"current"});
        assertTrue(rt.compare(none, rt.UNDEFINED, 45).getBoolean());
        assertFalse(rt.compare(none, rt.NULL, 45).getBoolean());
        assertEquals("7", ScriptPages.call(rt, "getGameIds", new Object[] {"previous"}).toObject().getItemAt(0).toString());
    }

    /** An article stored the way parseFeedReader stores it, through CMJSON and back. */
    @Test
    public void articleRoundTripThroughCmJson() throws Exception {
        ScriptContext rt = ScriptPages.runtime("viewstory.html", new String[] {"CJsScript", "globals", "analytics", "viewstory", "ads", "utils"});
        ScriptValue json = rt.getGlobal("CMJSON");
        // In the Java literal, \\\" becomes \" in the JSON text, so the title holds real quote
        // characters; \\n becomes \n in the JSON text, which CMJSON turns into a newline.
        String text = "{\"id\":\"101\",\"title\":\"Puck \\\"drops\\\"\",\"numPages\":2,\"body\":[{\"type\":\"text\",\"contents\":\"Page one.\"},"
            + "{\"type\":\"text\",\"newpage\":\"yes\",\"contents\":\"Line\\nbreak\"}]}";
        ScriptValue article = json.toObject().getObject("fromString").call(new ElementList(rt, 1).append(new ScriptValue(rt, text)));
        ScriptElement body = article.toObject().getObject("body").toObject();
        assertEquals(2L, body.getObject("length").getNumber());
        assertEquals("Line\nbreak", body.getItemAt(1).toObject().getObject("contents").toString());
        // numPages is the JSON number 2 and reads back as the text "2".
        assertEquals("2", article.toObject().getObject("numPages").toString());
        // Assigning to the slot at index length appends a third entry to body, an object whose
        // type is "adSpot".
        body.slot(body.getObject("length")).assign(rt.create(ScriptContext.TEXT_ENTRY, new ElementList(rt, 1).append(new ScriptValue(rt, "adSpot"))));
        // The article is serialised to text and parsed again, so the checks below test that the
        // escaped quotes and the appended entry survive the round trip.
        String again = json.toObject().getObject("toString").call(new ElementList(rt, 1).append(article)).toString();
        ScriptValue back = json.toObject().getObject("fromString").call(new ElementList(rt, 1).append(new ScriptValue(rt, again)));
        assertEquals("Puck \"drops\"", back.toObject().getObject("title").toString());
        assertEquals(3L, back.toObject().getObject("body").toObject().getObject("length").getNumber());
        assertEquals("adSpot", back.toObject().getObject("body").toObject().getItemAt(2).toObject().getObject("type").toString());
    }

    /** CMLocalStore keeps a value for the next page's runtime, and names lists it. */
    @Test
    public void localStoreKeepsAValueAcrossPages() throws Exception {
        // runtime() restarts the emulator for each page, and the stored email must outlive that
        // restart.
        ScriptContext first = ScriptPages.runtime("settings.html", new String[] {"CJsScript", "globals", "analytics", "settings", "utils"});
        ScriptPages.store(first, "email", "fan@example.com");
        ScriptContext next = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        ScriptElement cmls = next.getGlobal("CMLocalStore").toObject();
        assertEquals("fan@example.com", cmls.getObject("getString").call(new ElementList(next, 1).append(new ScriptValue(next, "email"))).toString());
        String names = cmls.getObject("names").toObject().getObject("join").call(new ElementList(next, 1).append(new ScriptValue(next, ","))).toString();
        // Wrapping the joined names in commas makes the search match only the whole name email,
        // not a longer key that contains it.
        assertTrue(names, ("," + names + ",").indexOf(",email,") >= 0);
    }
}
