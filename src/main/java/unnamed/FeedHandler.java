/*
 * Runs the bodies of a feed reader's script functions, each picked by a numeric id and run against
 * a Scope holding that function's variables and the page globals. dispatch handles ids 1271 to
 * 1298 and passes any other id to dispatchPage, which handles 1299 to 1304 and hands the rest to
 * context.feedTasks. Each case first binds its arguments with scope.bindArguments, then works
 * through scope.lookup, declare and assign and reaches the page through the document, window and
 * CMLocalStore objects. Buttons and images built here get FeedTaskHandler objects that carry later
 * ids from the same switches and capture the current scope.
 */
package unnamed;

import java.util.Vector;

final class FeedHandler {

	/**
	 * Shared interpreter context. It supplies the UNDEFINED, NULL, TRUE and FALSE values, the
	 * compare, add, operate and increment helpers that every case calls, and the feedTasks
	 * dispatcher for ids that neither switch handles.
	 */
	private final ScriptContext context;

	FeedHandler(ScriptContext context) { this.context = context; }

	/**
	 * Runs the case for id, with scope as the function's own variable scope and args as its actual
	 * arguments. name, parent and element are only passed on to dispatchPage. A caller gets a real
	 * value back only from the cases that return directly; a case that ends with break falls
	 * through to the final return of result.
	 */
	public final ScriptValue dispatch(String name, int id,
			final Scope scope, Scope parent, ScriptElement element, Vector args) {
		// Stays UNDEFINED for every case that exits with break; only the default branch overwrites
		// it, with the result of dispatchPage.
		ScriptValue result = context.UNDEFINED;
		ScriptValue condition;
		ScriptValue condition2;
		// Loop condition reused by every while loop below. Each loop computes it once before
		// entering and recomputes it as the last step of the body, so a body that skipped that
		// recompute would keep testing a stale value and never stop.
		ScriptValue test;
		switch (id) {
			// Click handler that hands the clicked element's id (e.target.id) to the script
			// function readArticle. Case 1273 does the same, and case 1272 sends the same id to
			// getScoreData instead.
			case 1271:
			{
				// Binds args to the parameter names in PARAMS_E, so that the lookup of e on the
				// next line finds the event object that was passed in.
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1272:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("getScoreData").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1273:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			// Clears cached game data for the three list types previous, current and next. For
			// each type it gets the ids from getGameIds. For every id gid it drops the globals
			// "game"+gid and "status"+gid and removes four CMLocalStore entries, and at the end it
			// drops "gameIds_"+type. With type "current" and gid 17 the keys are game17, status17,
			// gdGame_17, gdLive_17, gdrecap_17, gdpreview_17 and gameIds_current.
			case 1274:
			{
				scope.bindArguments(null, args);
				scope.declare("types", context.newArray(new ElementList(context, 3).add(new ScriptValue(context, "previous")).add(new ScriptValue(context, "current")).add(new ScriptValue(context, "next"))));
				scope.declare("t", 0L);

				// Walks the three types by index t, and re-reads types.length each time the test
				// is rebuilt.
				test = context.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("gameIds", scope.lookup("getGameIds").call(new ElementList(context, 1).add(scope.lookup("types").toObject().getItemAt(scope.lookup("t")))));

					// The id list is walked only when gameIds passes both its UNDEFINED check and
					// its NULL check. Otherwise this type is skipped, and its gameIds_ global is
					// left untouched as well, because that putGlobal sits inside the same if.
					condition = new ScriptValue(context, context.compare(scope.lookup("gameIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("gameIds"), context.NULL, 46).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("i", 0L);

						test = context.compare(scope.lookup("i"), scope.lookup("gameIds").toObject().getObject("length"), 14 /* < */);
						while (test.getBoolean()) {
							scope.declare("gid", scope.lookup("gameIds").toObject().getItemAt(scope.lookup("i")));
							// context.add on a string literal and gid builds each key by
							// concatenation. The putGlobal calls store UNDEFINED under the key,
							// and the CMLocalStore.remove calls take the prefixed key alone.
							scope.lookup("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "game"), scope.lookup("gid"))).add(context.UNDEFINED));
							scope.lookup("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "status"), scope.lookup("gid"))).add(context.UNDEFINED));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdGame_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdLive_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdrecap_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdpreview_"), scope.lookup("gid"))));
							// Steps i with context.increment; the loop test is then rebuilt
							// against the current length of gameIds.
							context.increment(scope.lookup("i"),2);
							test = context.compare(scope.lookup("i"), scope.lookup("gameIds").toObject().getObject("length"), 14 /* < */);
						}
						scope.lookup("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "gameIds_"), scope.lookup("types").toObject().getItemAt(scope.lookup("t")))).add(context.UNDEFINED));
					}
					// Steps the outer index t only after the inner loop for this type has
					// finished.
					context.increment(scope.lookup("t"),2);
					test = context.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14 /* < */);
				}
			}
			break;
			// Writes a formatted update time into the page. formatGameDate turns upTimeSecs into
			// text. When gameid passes its NULL check, the text goes into the element
			// "time_"+gameid with the prefix "Updated: ", so gameid 12 targets time_12. Otherwise
			// the element refreshTime gets "Data Updated : " followed by the text.
			case 1275:
			{
				scope.bindArguments(ScriptContext.TIME_SCOPE, args);
				try {
					scope.declare("updateString", scope.lookup("formatGameDate").call(new ElementList(context, 1).add(scope.lookup("upTimeSecs"))));

					condition = context.compare(scope.lookup("gameid"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("timediv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "time_"), scope.lookup("gameid")))));

						// The textContent write happens only when the element looked up for
						// timediv passes its NULL check, so an id with no matching element is
						// ignored quietly.
						condition = context.compare(scope.lookup("timediv"), context.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("timediv").toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Updated: "), scope.lookup("updateString")));
						}
						// This break leaves the whole switch, not just the if. It skips the
						// refreshTime update below, so only one of the two elements is ever
						// written.
						break;
					}
					scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "refreshTime"))).toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Data Updated : "), scope.lookup("updateString")));
				}
				catch (ScriptException3 ex) {
					// Any ScriptException3 raised by the calls above is caught here and bound to e
					// in a child scope. Nothing else is done with it, so the case still ends
					// normally and returns UNDEFINED.
					Scope catchScope = new Scope(context, scope);
					catchScope.declare("e", ex.value);
				}
			}
			break;
			// Formats a feed timestamp in seconds as month, day, hour, minutes and am or pm, and
			// returns it. The result is kept in the timeCache object under feedtime, so each
			// distinct feedtime is formatted only once.
			case 1276:
			{
				scope.bindArguments(ScriptContext.DATE_SCOPE, args);
				scope.declare("ret", scope.lookup("timeCache").toObject().getItemAt(scope.lookup("feedtime")));

				// When the entry read from timeCache passes the UNDEFINED check, it is returned at
				// once. The value written to timeCache at the end of this case is what this read
				// finds on the next call with the same feedtime.
				condition = context.compare(scope.lookup("ret"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.lookup("ret");
				}
				// parseInt of feedtime, which is in seconds, times 1000 gives milliseconds for
				// Date.setTime; a feedtime of "90" becomes 90000.
				scope.declare("gametime", context.operate(scope.lookup("parseInt").call(new ElementList(context, 1).add(scope.lookup("feedtime"))), new ScriptValue(context, 1000L), 23 /* * */));
				// gdate is built with no arguments and then moved to the feed time with setTime.
				// The getDate, getHours and getMinutes calls below therefore read the feed's
				// moment, not the current time.
				scope.declare("gdate", scope.lookup("Date").constructValue(null));
				scope.lookup("gdate").toObject().getObject("setTime").call(new ElementList(context, 1).add(scope.lookup("gametime")));
				// ret starts empty and is built up piece by piece: month, space and day, space and
				// hour, colon and minutes, then the suffix.
				scope.assign("ret", "");

				// The month index comes from context.currentMonth(scope). Indexes 0 through 11
				// append "Jan" through "Dec"; any other value appends nothing, and ret then begins
				// with the space before the day.
				switch (context.currentMonth(scope)) {
					case 0:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Jan")));
						break;
					case 1:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Feb")));
						break;
					case 2:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Mar")));
						break;
					case 3:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Apr")));
						break;
					case 4:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "May")));
						break;
					case 5:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Jun")));
						break;
					case 6:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Jul")));
						break;
					case 7:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Aug")));
						break;
					case 8:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Sep")));
						break;
					case 9:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Oct")));
						break;
					case 10:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Nov")));
						break;
					case 11:
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "Dec")));
						break;
					default:
						break;
				}
				// Appends a space and gdate.getDate(), so "Mar" becomes "Mar 5".
				scope.assign("ret", context.add(context.add(scope.lookup("ret"), new ScriptValue(context, " ")), scope.lookup("gdate").toObject().getObject("getDate").call(null)));
				scope.declare("hours", scope.lookup("gdate").toObject().getObject("getHours").call(null));
				// ampm defaults to "pm". Only the branch that tests hours against 0 and the final
				// else branch set it to "am". The branch that tests against 12 and the branch for
				// hours above 12 keep "pm".
				scope.declare("ampm", "pm");

				// The first two branches both append a literal " 12" in place of the hour number.
				condition = context.compare(scope.lookup("hours"), new ScriptValue(context, 0L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, " 12")));
					scope.assign("ampm", "am");
				} else {
					condition = context.compare(scope.lookup("hours"), new ScriptValue(context, 12L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, " 12")));
					} else {
						// For hours above 12 the shown hour is hours - 12 and ampm stays "pm", so
						// hours 15 appends " 3".
						condition = context.compare(scope.lookup("hours"), new ScriptValue(context, 12L), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("ret", context.add(context.add(scope.lookup("ret"), new ScriptValue(context, " ")), context.operate(scope.lookup("hours"), new ScriptValue(context, 12L), 22 /* - */)));
						} else {
							scope.assign("ret", context.add(context.add(scope.lookup("ret"), new ScriptValue(context, " ")), scope.lookup("hours")));
							scope.assign("ampm", "am");
						}
					}
				}
				scope.declare("minutes", scope.lookup("gdate").toObject().getObject("getMinutes").call(null));

				// Minutes below 10 get a leading zero, so 7 gives ":07" while 42 gives ":42". The
				// am or pm suffix follows with no space, so a full result reads like "Mar 5
				// 3:07pm".
				condition = context.compare(scope.lookup("minutes"), new ScriptValue(context, 10L), 14 /* < */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("ret", context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, ":0")), scope.lookup("minutes")), scope.lookup("ampm")));
				} else {
					scope.assign("ret", context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, ":")), scope.lookup("minutes")), scope.lookup("ampm")));
				}
				// Stores the finished string in timeCache under feedtime before returning it; this
				// is the entry the early return at the top of the case reads.
				scope.lookup("timeCache").toObject().slot(scope.lookup("feedtime")).assign(scope.lookup("ret"));

				return scope.lookup("ret");
			}
			// Opens the detail popup for an ad. It resolves the ad, records a click, rebuilds the
			// option buttons from the ad's details, focuses one of them and shows the adpopup
			// element. It returns NULL when no ad can be resolved.
			case 1277:
			{
				scope.bindArguments(ScriptContext.PARAMS_ID, args);
				// resetSoftKeys runs first, so the soft keys are reset even when no ad is found
				// and the case returns early.
				scope.lookup("resetSoftKeys").call(null);

				// When id passes its NULL check, the ad id comes from the curadid global. In the
				// other branch id is an element id, and substring(3) drops its first three
				// characters, so "ad_42" gives "42". Either way fetchAd turns the id into the ad
				// object held in curad.
				condition = context.compare(scope.lookup("id"), context.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("curadid", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "curadid"))));
					scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(context, 1).add(scope.lookup("curadid"))));
				} else {
					scope.declare("adid", scope.lookup("id").toObject().getObject("substring").call(new ElementList(context, 1).add(new ScriptValue(context, 3L))));
					scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(context, 1).add(scope.lookup("adid"))));
				}
				// When curad passes its NULL check, the case returns NULL before it touches the
				// curadid global, the click counter or the popup.
				condition = context.compare(scope.lookup("curad"), context.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				// Remembers this ad's id in the curadid global, which the other branch above and
				// case 1293 read back. It then records a click_count action for the ad through
				// an_adAction.
				scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(scope.lookup("curad").toObject().getObject("id")));
				scope.lookup("an_adAction").call(new ElementList(context, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(context, "click_count")));
				// firstAdOption and curAdOption hold the id of the button to focus. They are reset
				// to NULL here so that the NULL checks after each optional button start fresh for
				// every popup.
				scope.assign("firstAdOption", context.NULL);
				scope.assign("curAdOption", context.NULL);
				scope.declare("details", scope.lookup("curad").toObject().getObject("details"));
				scope.declare("addetails", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "addetails"))));
				scope.lookup("addetails").toObject().getValueOf("textContent").assign(scope.lookup("details").toObject().getObject("description"));
				scope.declare("adOptions", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adoptions"))));

				// Empties the adoptions container one firstChild at a time until hasChildNodes
				// reports none, so buttons left from an earlier popup never pile up.
				condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.lookup("adOptions").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.lookup("adOptions").toObject().getObject("firstChild")));
					condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call(null);
				}

				// A website button is added only when details.website passes the UNDEFINED check
				// and has a length above 0. Its label is websiteVisitText, except in the branch
				// where that field passes its UNDEFINED check, where the fixed label "Take me to
				// the website" is used.
				condition = new ScriptValue(context, context.compare(scope.lookup("details").toObject().getObject("website"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("details").toObject().getObject("website").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					// The ids adwebbtn, ademailbtn, adphonebtn and adcancelbtn are what
					// firstAdOption and curAdOption store. getElementById looks them up later to
					// move the focus.
					scope.lookup("btn").toObject().getValueOf("id").setString("adwebbtn");

					condition = context.compare(scope.lookup("details").toObject().getObject("websiteVisitText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").setString("Take me to the website");
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("websiteVisitText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					// The focus and click handlers carry ids 1278 and 1279. Those cases call
					// adFocus with the target's id and gotoAd with "web". Both handlers capture
					// this scope.
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1278", 1278,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1279", 1279,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));
					// The website button is built first and sets both focus variables with no
					// check, so whenever it exists it is the initial focus target.
					scope.assign("firstAdOption", "adwebbtn");
					scope.assign("curAdOption", "adwebbtn");
				}

				// Same pattern for details.email, with emailButtonText as the label and handlers
				// 1280 and 1281. This button claims firstAdOption and curAdOption only when
				// firstAdOption passes its NULL check.
				condition = new ScriptValue(context, context.compare(scope.lookup("details").toObject().getObject("email"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("details").toObject().getObject("email").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					scope.lookup("btn").toObject().getValueOf("id").setString("ademailbtn");

					condition = context.compare(scope.lookup("details").toObject().getObject("emailButtonText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").setString("Email me the details");
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("emailButtonText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1280", 1280,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1281", 1281,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));

					condition = context.compare(scope.lookup("firstAdOption"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("firstAdOption", "ademailbtn");
						scope.assign("curAdOption", "ademailbtn");
					}
				}

				// Same pattern for details.phone, with handlers 1282 and 1283. In the branch where
				// callButtonText passes its UNDEFINED check, the label is "Dial: " plus the
				// number, for example "Dial: 123".
				condition = new ScriptValue(context, context.compare(scope.lookup("details").toObject().getObject("phone"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("details").toObject().getObject("phone").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					scope.lookup("btn").toObject().getValueOf("id").setString("adphonebtn");

					condition = context.compare(scope.lookup("details").toObject().getObject("callButtonText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").assign(context.add(new ScriptValue(context, "Dial: "), scope.lookup("details").toObject().getObject("phone")));
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("callButtonText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1282", 1282,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1283", 1283,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));

					condition = context.compare(scope.lookup("firstAdOption"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("firstAdOption", "adphonebtn");
						scope.assign("curAdOption", "adphonebtn");
					}
				}
				// The Cancel button is appended for every ad, with handlers 1284 (adFocus) and
				// 1285 (abortAd). It takes the focus variables only when firstAdOption still
				// passes its NULL check.
				scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
				scope.lookup("btn").toObject().getValueOf("id").setString("adcancelbtn");
				scope.lookup("btn").toObject().getValueOf("value").setString("Cancel");
				scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
				scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1284", 1284,scope)));
				scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1285", 1285,scope)));
				scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));

				condition = context.compare(scope.lookup("firstAdOption"), context.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("firstAdOption", "adcancelbtn");
					scope.assign("curAdOption", "adcancelbtn");
				}
				// Focuses the button whose id is in curAdOption, then shows adpopup by setting its
				// display to block. Finally the right soft key becomes a Cancel key, created
				// through context.create with abortAd as its action.
				scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(scope.lookup("curAdOption"))).toObject().getObject("focus").call(null);
				scope.declare("adDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adpopup"))));
				scope.lookup("adDiv").toObject().getObject("style").toObject().getValueOf("display").setString("block");
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ElementList(context, 2).add(new ScriptValue(context, "Cancel")).add(scope.lookup("abortAd"))));
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
			}
			break;
			// Handlers for the popup buttons. Cases 1278, 1280, 1282 and 1284 pass the focused
			// button's id to adFocus. Cases 1279, 1281 and 1283 call gotoAd with "web", "email"
			// and "phone", and case 1285 calls abortAd.
			case 1278:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1279:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "web")));
			}
			break;
			case 1280:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1281:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "email")));
			}
			break;
			case 1282:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1283:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "phone")));
			}
			break;
			case 1284:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1285:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("abortAd").call(null);
			}
			break;
			// Closes the ad popup and undoes what case 1277 set up. It clears the left soft key,
			// sets the right soft key back to a Menu key bound to toggleMenu, empties adoptions,
			// hides adpopup and drops the curadid global.
			case 1286:
			{
				scope.bindArguments(null, args);
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ElementList(context, 2).add(new ScriptValue(context, "Menu")).add(scope.lookup("toggleMenu"))));
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
				scope.declare("adOptions", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adoptions"))));

				condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.lookup("adOptions").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.lookup("adOptions").toObject().getObject("firstChild")));
					condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call(null);
				}
				scope.declare("adDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adpopup"))));
				scope.lookup("adDiv").toObject().getObject("style").toObject().getValueOf("display").setString("none");
				scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(context.UNDEFINED));

				// Focus goes back to the element whose id is in lastelid, but only when lastelid
				// and the element found for it both pass their NULL checks.
				condition = context.compare(scope.lookup("lastelid"), context.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("item", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(scope.lookup("lastelid"))));

					condition = context.compare(scope.lookup("item"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("item").toObject().getObject("focus").call(null);
					}
				}
			}
			break;
			// Builds the list of ads that can be shown. It parses the JSON stored under "ads",
			// keeps the ads that have not expired, normalises their number fields and publishes
			// them as the adMap global. Their ids are also published as the comma-separated
			// adIdList global.
			case 1287:
			{
				scope.bindArguments(ScriptContext.AD_LIST_SCOPE, args);

				// When forcereload passes its TRUE check, the adMap global is dropped first, so
				// the cache test below fails and the list is rebuilt.
				condition = context.compare(scope.lookup("forcereload"), context.TRUE, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adMap")).add(context.UNDEFINED));
				}
				scope.declare("adMap", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "adMap"))));

				// When the adMap global passes the UNDEFINED check, the case returns NULL and
				// leaves the existing list in place.
				condition = context.compare(scope.lookup("adMap"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				// adIds is declared before the try, so it still exists for the length test and
				// join after a caught failure.
				scope.declare("adIds", scope.lookup("Array").constructValue(null));
				try {
					scope.declare("loadedAds", scope.lookup("Array").constructValue(null));
					scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "ads"))));

					// The stored string is parsed only when it passes its UNDEFINED check.
					// Otherwise loadedAds stays an empty Array and the filter loop does not run.
					condition = context.compare(scope.lookup("javailAds"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("loadedAds", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("javailAds"))));
					}
					scope.declare("adMap", scope.lookup("Array").constructValue(null));
					scope.declare("curdate", scope.lookup("Date").constructValue(null));
					// exprirecheck is the current time in seconds, because curdate.valueOf() is in
					// milliseconds; 600000 ms gives 600. ad.expires is compared against it as it
					// stands.
					scope.declare("exprirecheck", context.operate(scope.lookup("curdate").toObject().getObject("valueOf").call(null), new ScriptValue(context, 1000L), 24 /* / */));
					scope.assign("adidx", 0L);

					test = context.compare(scope.lookup("adidx"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.declare("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("adidx")));

						// only ads that have not expired yet
						condition = context.compare(scope.lookup("ad").toObject().getObject("expires"), scope.lookup("exprirecheck"), 14 /* < */);
						// With exprirecheck 600, an ad whose expires is 500 gives 500 < 600 and is
						// dropped. An expires of 600 or more keeps the ad.
						if (!condition.toBooleanValue().getBoolean()) {
							// frequencyCap and weight are rewritten in place with parseInt, so "3"
							// becomes 3 before the frequency test and the weight sums use them.
							// checkPlacement records, once per load, the result of testing
							// onPages.length against 3.
							scope.lookup("ad").toObject().getValueOf("frequencyCap").assign(scope.lookup("parseInt").call(new ElementList(context, 1).add(scope.lookup("ad").toObject().getObject("frequencyCap"))));
							scope.lookup("ad").toObject().getValueOf("weight").assign(scope.lookup("parseInt").call(new ElementList(context, 1).add(scope.lookup("ad").toObject().getObject("weight"))));
							scope.lookup("ad").toObject().getValueOf("checkPlacement").assign((context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"), new ScriptValue(context, 3L), 13).toBooleanValue().getBoolean() ? context.TRUE : context.FALSE));
							// A kept ad goes into the new adMap and its id into adIds, in the same
							// order as the stored list.
							scope.lookup("adMap").toObject().getObject("push").call(new ElementList(context, 1).add(scope.lookup("ad")));
							scope.lookup("adIds").toObject().getObject("push").call(new ElementList(context, 1).add(scope.lookup("ad").toObject().getObject("id")));
						}
						context.increment(scope.lookup("adidx"),2);
						test = context.compare(scope.lookup("adidx"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				} catch (ScriptException3 ex) {
					// A failure while reading, parsing or filtering the stored ads is caught here.
					// The error is bound to e, and adMap is assigned NULL through a child scope.
					Scope catchScope = new Scope(context, scope);
					catchScope.declare("e", ex.value);
					catchScope.assign("adMap", context.NULL);
				}

				// adIdList is the kept ids joined with commas, so ids 4 and 9 give "4,9". It is
				// written only when at least one ad was kept, so an empty result leaves any
				// earlier list in place.
				condition = context.compare(scope.lookup("adIds").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adIdList")).add(scope.lookup("adIds").toObject().getObject("join").call(new ElementList(context, 1).add(new ScriptValue(context, ",")))));
				}

				// The adMap global is likewise set only when the new list is not empty.
				condition2 = context.compare(scope.lookup("adMap").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
				if (condition2.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adMap")).add(scope.lookup("adMap")));
				}
			}
			break;
			// Works out one ad's isValid flag for the current page, stores it on the ad and
			// returns it. The checks run in a fixed order, and the first one that settles the
			// result returns: day of week, hour, page placement, section ids, article ids, then
			// the frequency cap. In the picking case, ads whose flag tests TRUE add 0 to the
			// running weight.
			case 1288:
			{
				scope.bindArguments(ScriptContext.AD_VALIDITY_SCOPE, args);

				// When ad.isValid already passes the UNDEFINED check, it is returned unchanged, so
				// each ad is judged at most once until its flag is cleared.
				condition = context.compare(scope.lookup("ad").toObject().getObject("isValid"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.lookup("ad").toObject().getObject("isValid");
				}
				scope.declare("dow", scope.lookup("ad").toObject().getObject("dayOfWeek"));

				// dow is used only when it passes its UNDEFINED check, its length passes the test
				// against 7 and that length is above 0. day is the text of getDay()+1, so a
				// getDay() of 2 gives "3".
				condition = new ScriptValue(context, context.compare(scope.lookup("dow"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(scope.lookup("dow").toObject().getObject("length"), new ScriptValue(context, 7L), 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("dow").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("validDay", context.TRUE);
					scope.declare("day", context.add(new ScriptValue(context, ""), context.add(scope.lookup("curdate").toObject().getObject("getDay").call(null), new ScriptValue(context, 1L))));
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("dow").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						// The first dow entry whose comparison with day holds sets validDay to
						// FALSE and stops the scan. If validDay keeps its TRUE value, the ad is
						// flagged TRUE and the case returns.
						condition = context.compare(scope.lookup("dow").toObject().getItemAt(scope.lookup("i")), scope.lookup("day"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("validDay", context.FALSE);
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("dow").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.lookup("validDay"), context.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}
				scope.declare("tod", scope.lookup("ad").toObject().getObject("timeBucket"));

				// The same pattern for timeBucket, whose length is tested against 24. hour is the
				// text of curdate.getHours(), so hour 9 gives "9", and an entry whose comparison
				// with hour holds sets validTime to FALSE.
				condition = new ScriptValue(context, context.compare(scope.lookup("tod"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(scope.lookup("tod").toObject().getObject("length"), new ScriptValue(context, 24L), 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("tod").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("validTime", context.TRUE);
					scope.declare("hour", context.add(new ScriptValue(context, ""), scope.lookup("curdate").toObject().getObject("getHours").call(null)));
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("tod").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.lookup("tod").toObject().getItemAt(scope.lookup("i")), scope.lookup("hour"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("validTime", context.FALSE);
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("tod").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.lookup("validTime"), context.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				// The placement test runs only when checkPlacement was set while loading. The scan
				// stops at the first onPages entry whose comparison with pageType holds, and the
				// combined test of i against pllen and of that entry against pageType decides
				// whether the ad is flagged TRUE.
				condition = scope.lookup("ad").toObject().getObject("checkPlacement");
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("pllen", scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.lookup("i")), scope.lookup("pageType"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.lookup("i")), scope.lookup("pageType"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				// The section-id test runs only when inSectionIds passes its UNDEFINED check and
				// pageType compares to "subcover". It reuses pllen and i from the placement test,
				// and follows the same scan-then-decide pattern against sectionID.
				condition = new ScriptValue(context, context.compare(scope.lookup("ad").toObject().getObject("inSectionIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("pageType"), new ScriptValue(context, "subcover"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("pllen", scope.lookup("ad").toObject().getObject("inSectionIds").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("sectionID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("sectionID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				// The article-id test does the same for inArticleIds, against articleID, when
				// pageType compares to "article".
				condition = new ScriptValue(context, context.compare(scope.lookup("ad").toObject().getObject("inArticleIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("pageType"), new ScriptValue(context, "article"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("pllen", scope.lookup("ad").toObject().getObject("inArticleIds").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("articleID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("articleID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				// When frequencyCap compares to 0 under this test, the ad is flagged FALSE at
				// once, without reading or bumping any counter.
				condition = context.compare(scope.lookup("ad").toObject().getObject("frequencyCap"), new ScriptValue(context, 0L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("ad").toObject().getValueOf("isValid").assign(context.FALSE);
					return context.FALSE;
				}
				// freq is the count kept in the global "adf_"+id. In the branch where it passes
				// its UNDEFINED check, it falls back to 0. If JSON is stored under the same key in
				// CMLocalStore, its freq is used instead, but only when its date field compares to
				// today's getDay().
				scope.declare("freq", scope.lookup("getGlobal").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adf_"), scope.lookup("ad").toObject().getObject("id")))));

				condition = context.compare(scope.lookup("freq"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("freq", 0L);
					scope.assign("jcur24", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adf_"), scope.lookup("ad").toObject().getObject("id")))));

					condition = context.compare(scope.lookup("jcur24"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("cur24", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jcur24"))));

						condition = context.compare(scope.lookup("cur24").toObject().getObject("date"), scope.lookup("Date").constructValue(null).toObject().getObject("getDay").call(null), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("freq", scope.lookup("cur24").toObject().getObject("freq"));
						}
					}
				}

				// With frequencyCap 3 and freq 3, the test 3 >= 3 flags the ad TRUE and returns
				// without counting. Below the cap, freq 2 becomes 3, is saved in the adf_ global
				// and the ad is flagged FALSE.
				condition = context.compare(scope.lookup("freq"), scope.lookup("ad").toObject().getObject("frequencyCap"), 17 /* >= */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("ad").toObject().getValueOf("isValid").assign(context.TRUE);
					return context.TRUE;
				}
				scope.assign("freq", context.add(scope.lookup("freq"), new ScriptValue(context, 1L)));
				scope.lookup("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "adf_"), scope.lookup("ad").toObject().getObject("id"))).add(scope.lookup("freq")));
				scope.lookup("ad").toObject().getValueOf("isValid").assign(context.FALSE);
				return context.FALSE;
			}
			// Picks one ad by weight for a page and appends it to container. Each round sums the
			// weights of ads whose isValid passes the UNDEFINED test or the FALSE test, draws ttl
			// from Math.rand(w) and walks the list keeping a running weight. The rounds go on
			// until an ad is chosen or the summed weight compares to 0. Every path returns 0.
			case 1289:
			{
				scope.bindArguments(ScriptContext.AD_PICK_SCOPE, args);
				scope.declare("curdate", scope.lookup("Date").constructValue(null));
				scope.declare("loadedAds", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "adMap"))));

				// When the adMap global passes its UNDEFINED check, the case returns 0 before
				// anything is rendered.
				condition = context.compare(scope.lookup("loadedAds"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(context,0L);
				}
				scope.declare("ad", context.NULL);

				// weighted random pick among the ads not yet marked as invalid
				while (context.compare(scope.lookup("ad"), context.NULL, 12).getBoolean()) {
					// w and i are reset at the top of every round, so flags stored during the
					// previous round change the new weight total.
					scope.declare("w", 0L);
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = new ScriptValue(context, context.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), context.FALSE, 12).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("w", context.add(scope.lookup("w"), scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("weight")));
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}

					// When the summed weight compares to 0, the outer loop ends with ad still
					// NULL. The flags are then cleared and the case returns 0.
					condition = context.compare(scope.lookup("w"), new ScriptValue(context, 0L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						break;
					}
					// With weights 2, 3 and 5 and nothing flagged, w is 10. If ttl is 4, cw runs 2
					// and then 5, and 5 > 4 stops the walk at the second ad. Ads whose isValid
					// tests TRUE add 0 to cw.
					scope.declare("ttl", scope.lookup("Math").toObject().getObject("rand").call(new ElementList(context, 1).add(scope.lookup("w"))));
					scope.declare("cw", 0L);
					scope.assign("i", 0L);

					test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.assign("cw", context.add(scope.lookup("cw"), context.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), context.TRUE, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, 0L) : scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("weight")));

						condition = context.compare(scope.lookup("cw"), scope.lookup("ttl"), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							// isValidAd gets the candidate with pageType, sectionID, articleID and
							// curdate. The ad becomes the pick only when the result compares to
							// FALSE. Either way the inner walk breaks, and the outer loop then
							// tests ad against NULL again.
							condition = context.compare(scope.lookup("isValidAd").call(new ElementList(context, 5).add(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i"))).add(scope.lookup("pageType")).add(scope.lookup("sectionID")).add(scope.lookup("articleID")).add(scope.lookup("curdate"))), context.FALSE, 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")));
							}
							break;
						}
						context.increment(scope.lookup("i"),2);
						test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				}
				// Clears isValid on every loaded ad after the pick, so flags stored during this
				// call do not carry over into the next one.
				scope.assign("i", 0L);

				test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("isValid").assign(context.UNDEFINED);
					context.increment(scope.lookup("i"),2);
					test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				}

				condition = context.compare(scope.lookup("ad"), context.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(context,0L);
				}
				// Renders the pick as a div of class advert holding an img whose id is "ad_"+id,
				// for example ad_42. Click id 1290 passes that element id to showAd, and focus id
				// 1291 runs checkImgFocus.
				scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
				scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
				scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "img"))));
				scope.declare("imgsrc", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adimg_"), scope.lookup("ad").toObject().getObject("id")))));

				condition = context.compare(scope.lookup("imgsrc"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					// src is set only when an image string is stored under "adimg_"+id. It is the
					// fixed prefix, the ad id, a comma and the stored string, joined together.
					scope.lookup("img").toObject().getValueOf("src").assign(context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ad"), scope.lookup("ad").toObject().getObject("id")), new ScriptValue(context, ",")), scope.lookup("imgsrc")));
				}
				scope.lookup("img").toObject().getValueOf("noCache").assign(context.TRUE);
				scope.lookup("img").toObject().getValueOf("alt").assign(scope.lookup("ad").toObject().getObject("details").toObject().getObject("description"));
				scope.lookup("img").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "ad_"), scope.lookup("ad").toObject().getObject("id")));
				scope.lookup("img").toObject().getValueOf("className").setString("adimg");
				scope.lookup("img").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1290", 1290,scope)));
				scope.lookup("img").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1291", 1291,scope)));
				scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("img")));
				scope.lookup("container").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("imgdiv")));
				// Schedules the impression report as a script string to run after 500. For ad 42,
				// sectionID 7 and pageType cover the string is "an_adImpression(42,7,cover);".
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(context.add(context.add(context.add(context.add(context.add(context.add(new ScriptValue(context, "an_adImpression("), scope.lookup("ad").toObject().getObject("id")), new ScriptValue(context, ",")), scope.lookup("sectionID")), new ScriptValue(context, ",")), scope.lookup("pageType")), new ScriptValue(context, ");"))).add(new ScriptValue(context, 500L)));
				return new ScriptValue(context,0L);
			}
			// Handlers on the ad image. Case 1290 passes the image's id to showAd, and case 1291
			// returns the result of checkImgFocus to whoever dispatched the focus event.
			case 1290:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("showAd").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1291:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				return scope.lookup("checkImgFocus").call(null);
			}
			// Finds one ad by id in the ads JSON from CMLocalStore, parsing it fresh on each call.
			// It returns the first ad whose id compares to the id argument, and NULL when none
			// does or when nothing is stored.
			case 1292:
			{
				scope.bindArguments(ScriptContext.PARAMS_ID, args);
				scope.declare("loadedAds", scope.lookup("Array").constructValue(null));
				scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "ads"))));

				condition = context.compare(scope.lookup("javailAds"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("loadedAds", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("javailAds"))));
				}
				scope.assign("i", 0L);

				test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")));

					condition = context.compare(scope.lookup("ad").toObject().getObject("id"), scope.lookup("id"), 12);
					if (condition.toBooleanValue().getBoolean()) {
						return scope.lookup("ad");
					}
					context.increment(scope.lookup("i"),2);
					test = context.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				}
				return context.NULL;
			}
			// Carries out the action picked in the popup for the current ad. The ad id comes from
			// the curadid global, with curad passed as a second getGlobal argument. The case
			// returns NULL when that id or the ad fetched for it passes its UNDEFINED check.
			case 1293:
			{
				scope.bindArguments(ScriptContext.AD_ACTION_SCOPE, args);
				scope.declare("curadid", scope.lookup("getGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(scope.lookup("curad"))));

				condition = context.compare(scope.lookup("curadid"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(context, 1).add(scope.lookup("curadid"))));

				condition = context.compare(scope.lookup("curad"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.declare("details", scope.lookup("curad").toObject().getObject("details"));
				// abortAd runs before the action starts. details and curad were captured first, so
				// they stay available to the branches below.
				scope.lookup("abortAd").call(null);

				// type picks one action. "web" counts wap_count and opens details.website through
				// CMBrowseUrl, "email" counts email_count and calls postEmailNotice with the ad
				// id, and "phone" counts call_count and dials details.phone through CMDial. Each
				// branch's break leaves the switch, and any other type shows the apology text.
				condition = context.compare(scope.lookup("type"), new ScriptValue(context, "web"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(context, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(context, "wap_count")));
					scope.declare("browser", scope.lookup("CMBrowseUrl").constructValue(null));
					scope.lookup("browser").toObject().getObject("browse").call(new ElementList(context, 1).add(scope.lookup("details").toObject().getObject("website")));
					break;
				}

				condition = context.compare(scope.lookup("type"), new ScriptValue(context, "email"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(context, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(context, "email_count")));
					scope.lookup("postEmailNotice").call(new ElementList(context, 1).add(scope.lookup("curad").toObject().getObject("id")));
					break;
				}

				condition = context.compare(scope.lookup("type"), new ScriptValue(context, "phone"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(context, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(context, "call_count")));
					scope.declare("dialer", scope.lookup("CMDial").constructValue(null));
					scope.lookup("dialer").toObject().getObject("dial").call(new ElementList(context, 1).add(scope.lookup("details").toObject().getObject("phone")));
					break;
				}
				scope.lookup("showResponse").call(new ElementList(context, 1).add(new ScriptValue(context, "We're sorry but we are unable to provide more information, please try again later.")));
				break;
			}
			// Requests the ad-details email. A single xmlhttp object is reused across calls: it is
			// created when xmlhttp passes its NULL check, and otherwise the pending request is
			// aborted before the new one goes out.
			case 1294:
			{
				scope.bindArguments(ScriptContext.EMAIL_SCOPE, args);
				try {
					scope.lookup("showResponse").call(new ElementList(context, 1).add(new ScriptValue(context, "Sending email request, please wait...")));

					condition = context.compare(scope.lookup("xmlhttp"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
					} else {
						scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
					}
					// onreadystatechange is set to emailHandler before open and send, so every
					// state change of this request reaches that handler.
					scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("emailHandler"));
					scope.declare("subhash", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "subscriberhash"))));
					scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
					// The request path is serviceurl, then "ad_details/", then publname, adid,
					// subhash and ts joined by slashes. With publname p, adid 9, subhash h and ts
					// 1000 it ends in "ad_details/p/9/h/1000". ts is the current getTime(), so
					// each request path differs.
					scope.declare("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("serviceurl"), new ScriptValue(context, "ad_details/")), scope.lookup("publname")), new ScriptValue(context, "/")), scope.lookup("adid")), new ScriptValue(context, "/")), scope.lookup("subhash")), new ScriptValue(context, "/")), scope.lookup("ts")));
					scope.lookup("xmlhttp").toObject().getObject("open").call(new ElementList(context, 2).add(new ScriptValue(context, "GET")).add(scope.lookup("url")));
					scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call(new ElementList(context, 2).add(new ScriptValue(context, "Accept-Encoding")).add(new ScriptValue(context, "plain")));
					scope.lookup("xmlhttp").toObject().getObject("send").call(new ElementList(context, 1).add(context.NULL));
				}
				catch (ScriptException3 ex) {
					// On failure the left soft key is cleared, and the error value itself is shown
					// through showResponse.
					Scope catchScope = new Scope(context, scope);
					catchScope.declare("e", ex.value);
					catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
					catchScope.lookup("showResponse").call(new ElementList(context, 1).add(catchScope.lookup("e")));
				}
				break;
			}
			// Ready-state handler for the email request. It acts only when readyState tests
			// against 4, which is the finished state in XMLHttpRequest. Status 200 shows a
			// confirmation naming the email global, and any other status is thrown and caught just
			// below.
			case 1295:
			{
				scope.bindArguments(null, args);

				condition = context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					try {
						scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));

						condition = context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("showResponse").call(new ElementList(context, 1).add(context.add(context.add(new ScriptValue(context, "Thank you an email will be sent to you at "), scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "email")))), new ScriptValue(context, " soon."))));
							// This break leaves the switch from inside the try, so nothing is
							// thrown after a 200.
							break;
						}

						condition = context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12);
						if (condition.toBooleanValue().getBoolean()) {
							throw new ScriptException3(context, new ScriptValue(context, "Ad request has been cancelled"));
						}
						// Other statuses build a message from statusText and status, for example
						// "Failed to make network request: Not Found(404)". The catch below shows
						// it with its own prefix; a 204 goes the same way with the cancelled
						// message.
						throw new ScriptException3(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(context, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(context, ")")));
					}
					catch (ScriptException3 ex) {
						Scope catchScope = new Scope(context, scope);
						catchScope.declare("e", ex.value);
						catchScope.lookup("showResponse").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "An error occured sending the email request: "), catchScope.lookup("e"))));
					}
				}
			}
			break;
			// Start-up routing. After setupKeys, the two scrolling flags set to FALSE and
			// loadSettings, it goes to settings.html when the subscriberhash global passes its
			// UNDEFINED check. It goes to games.html?type=current when the stored lastPage passes
			// that check, and to lastPage itself when that page compares to "index.html" under
			// code 13. Only when no redirect fires does it call getInitialXML.
			case 1296:
			{
				scope.bindArguments(null, args);
				scope.lookup("setupKeys").call(null);
				scope.lookup("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
				scope.lookup("window").toObject().getValueOf("scrolling").assign(context.FALSE);
				scope.lookup("loadSettings").call(null);

				condition = context.compare(scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "subscriberhash"))), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "settings.html")));
					break;
				}
				scope.declare("lastP", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "lastPage"))));

				condition = context.compare(scope.lookup("lastP"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "games.html?type=current")));
					break;
				}

				condition = context.compare(scope.lookup("lastP"), new ScriptValue(context, "index.html"), 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(scope.lookup("lastP")));
					break;
				}
				scope.lookup("getInitialXML").call(null);
			}
			break;
			// Saves the section to show in the sectionid global, which case 1298 reads back, then
			// loads morefeeds.html.
			case 1297:
			{
				scope.bindArguments(ScriptContext.MORE_FEEDS_SCOPE, args);
				scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "sectionid")).add(scope.lookup("sectionid")));
				scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "morefeeds.html")));
			}
			break;
			// Builds the sub-cover list of articles for the section named by the sectionid global.
			// It goes to index.html when that global passes its UNDEFINED check, or when the
			// sections string passes its UNDEFINED check or has a length that compares to 0.
			// Otherwise it installs the key and mouse handlers, calls loadAds with TRUE and
			// empties the content element before rendering.
			case 1298:
			{
				scope.bindArguments(null, args);
				scope.declare("firsthl", context.NULL);
				scope.declare("secid", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "sectionid"))));

				condition = context.compare(scope.lookup("secid"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "index.html")));
					break;
				}
				scope.declare("jsections", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "sections"))));

				condition = new ScriptValue(context, context.compare(scope.lookup("jsections"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("jsections").toObject().getObject("length"), new ScriptValue(context, 0L), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "index.html")));
					break;
				}
				scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jsections"))));
				scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.lookup("keyDivert"));
				scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.lookup("mouseDown"));
				scope.lookup("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
				scope.lookup("window").toObject().getValueOf("scrolling").assign(context.FALSE);
				scope.lookup("loadAds").call(new ElementList(context, 1).add(context.TRUE));
				scope.declare("tsads", 0L);
				scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "content"))));

				condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.lookup("feedDiv").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
					condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null);
				}
				scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jsections"))));
				scope.declare("secidx", 0L);

				test = context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));

					// A section is rendered only when its type compares to "section" and its id
					// compares to secid.
					condition = new ScriptValue(context, context.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean() && context.compare(scope.lookup("section").toObject().getObject("id"), scope.lookup("secid"), 12).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("headerdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
						scope.lookup("headerdiv").toObject().getValueOf("className").setString("sectionheader");
						scope.declare("headspan", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "span"))));
						scope.lookup("headspan").toObject().getValueOf("textContent").assign(scope.lookup("section").toObject().getObject("name"));
						scope.lookup("headerdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("headspan")));
						scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("headerdiv")));
						// numentries starts as parseInt(articlesOnSubCover). A value below 1 is
						// replaced by the stored article count, and a value above that count is
						// cut down to it. With 8 articles, "0" gives 8, "12" gives 8 and "5" stays
						// 5.
						scope.declare("numentries", scope.lookup("parseInt").call(new ElementList(context, 1).add(scope.lookup("section").toObject().getObject("articlesOnSubCover"))));
						scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
						// Article summaries come from the JSON under "artids_"+section id. When
						// none is stored, sectionArticles stays an empty Array and the length test
						// skips the list.
						scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "artids_"), scope.lookup("section").toObject().getObject("id")))));

						condition = context.compare(scope.lookup("jsectionArticles"), context.UNDEFINED, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jsectionArticles"))));
						}

						condition = context.compare(scope.lookup("numentries"), new ScriptValue(context, 1L), 14 /* < */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
						}

						condition = new ScriptValue(context, context.compare(scope.lookup("numentries"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean() && context.compare(scope.lookup("sectionArticles").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {

							condition = context.compare(scope.lookup("sectionArticles").toObject().getObject("length"), scope.lookup("numentries"), 14 /* < */);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
							}

							// Ads are inserted around the list. One goes before it when adOnTop is
							// truthy, one after each item where curarticle's comparison with
							// itemsBetweenAds holds (curarticle then restarts at 0), and one after
							// the list when adOnBottom is truthy. Every addAd result is added into
							// tsads.
							condition = scope.lookup("section").toObject().getObject("adOnTop");
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("tsads", context.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(context.NULL).add(scope.lookup("feedDiv")))));
							}
							scope.declare("curarticle", 0L);
							scope.declare("itemsbeforeAd", scope.lookup("section").toObject().getObject("itemsBetweenAds"));
							scope.assign("i", 0L);

							test = context.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
							while (test.getBoolean()) {
								scope.assign("articleid", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
								scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
								scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
								scope.declare("txt", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("summary"));
								scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("txt"));
								scope.lookup("btn").toObject().getValueOf("className").setString("header");
								// Each headline button carries handler ids 1299 for focus
								// (setfocus) and 1300 for click (readArticle), both handled in
								// dispatchPage.
								scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1299", 1299,scope)));
								scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1300", 1300,scope)));
								scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));

								// firsthl takes a button only while its NULL check passes,
								// starting from the NULL it was given at the top of the case.
								condition = context.compare(scope.lookup("firsthl"), context.NULL, 45);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("firsthl", scope.lookup("btn"));
								}
								context.increment(scope.lookup("curarticle"),2);

								condition = context.compare(scope.lookup("curarticle"), scope.lookup("itemsbeforeAd"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("tsads", context.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(context.NULL).add(scope.lookup("feedDiv")))));
									scope.assign("curarticle", 0L);
								}
								context.increment(scope.lookup("i"),2);
								test = context.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
							}

							condition = scope.lookup("section").toObject().getObject("adOnBottom");
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("tsads", context.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(context.NULL).add(scope.lookup("feedDiv")))));
							}
						}
						// This break exits the section loop, so at most one section is rendered
						// even when later sections share the id.
						break;
					}
					context.increment(scope.lookup("secidx"),2);
					test = context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
				}

				// The button in firsthl gets the focus and its id is saved as the firsthl global.
				// timedAdUpdate is then scheduled as a script string to run after 500.
				condition = context.compare(scope.lookup("firsthl"), context.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("firsthl").toObject().getObject("focus").call(null);
					scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "firsthl")).add(scope.lookup("firsthl").toObject().getObject("id")));
				}
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(new ScriptValue(context, "timedAdUpdate();")).add(new ScriptValue(context, 500L)));
			}
			break;
			default: {
				// Forwards ids not matched above. dispatchPage takes parent before scope, so the
				// two swap places in this call.
				result = dispatchPage(name, id, parent, scope, element, args);
			}
		}
		return result;
	}

	/**
	 * Second half of the id switch, with the same rules as dispatch: result stays UNDEFINED unless
	 * a case returns, and unmatched ids are forwarded.
	 */
	private ScriptValue dispatchPage(String name, int id, Scope parent, final Scope scope, ScriptElement element, Vector args) {
		ScriptValue result = context.UNDEFINED;
		ScriptValue condition;
		ScriptValue test;
		switch (id) {
			// Headline handlers. Cases 1299, 1302 and 1304 call setfocus with the focused
			// element's id, and cases 1300 and 1303 call readArticle with the clicked element's
			// id.
			case 1299:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1300:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			// Builds the cover page. It saves the current href as lastPage, runs garbageCollect,
			// calls loadAds with TRUE and empties the content element. It then shows a cover image
			// and lists each section's top articles, with ad spots for sections of type
			// coverAdSpot. Any ScriptException3 inside the try is shown through showResponse.
			case 1301:
			{
				scope.bindArguments(null, args);
				scope.declare("firsthl", context.NULL);
				try {
					scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ElementList(context, 2).add(new ScriptValue(context, "lastPage")).add(scope.lookup("window").toObject().getObject("location").toObject().getObject("href")));
					scope.lookup("CMApplication").toObject().getObject("garbageCollect").call(null);
					scope.lookup("loadAds").call(new ElementList(context, 1).add(context.TRUE));
					scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "content"))));

					condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null);
					while (condition.getBoolean()) {
						scope.lookup("feedDiv").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
						condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null);
					}
					scope.declare("exCover", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "exc_cover"))));

					// exc_cover names a specific cover to show. In the branch where the stored
					// value passes its UNDEFINED check, it is replaced with an empty string.
					condition = context.compare(scope.lookup("exCover"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("exCover", "");
					}
					scope.declare("covers", scope.lookup("Array").constructValue(null));
					scope.declare("jcovers", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "covers"))));

					condition = context.compare(scope.lookup("jcovers"), context.UNDEFINED, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("covers", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jcovers"))));
					}

					condition = context.compare(scope.lookup("covers").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("cover", context.NULL);

						// The id search runs only when exCover > 0, and the first cover whose id
						// compares to it is used. When cover still passes its NULL check after
						// that, Math.rand(covers.length) is used as the index into covers.
						condition = context.compare(scope.lookup("exCover"), new ScriptValue(context, 0L), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("i", 0L);

							test = context.compare(scope.lookup("i"), scope.lookup("covers").toObject().getObject("length"), 14 /* < */);
							while (test.getBoolean()) {
								condition = context.compare(scope.lookup("covers").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("exCover"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("cover", scope.lookup("covers").toObject().getItemAt(scope.lookup("i")));
									break;
								}
								context.increment(scope.lookup("i"),2);
								test = context.compare(scope.lookup("i"), scope.lookup("covers").toObject().getObject("length"), 14 /* < */);
							}
						}

						condition = context.compare(scope.lookup("cover"), context.NULL, 45);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("cover", scope.lookup("covers").toObject().getItemAt(scope.lookup("Math").toObject().getObject("rand").call(new ElementList(context, 1).add(scope.lookup("covers").toObject().getObject("length")))));
						}

						// The image is built only when the chosen cover passes its NULL check.
						condition = context.compare(scope.lookup("cover"), context.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
							scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
							scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "img"))));
							scope.lookup("img").toObject().getValueOf("className").setString("cover");
							scope.declare("imgsrc", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "covimg_"), scope.lookup("cover").toObject().getObject("id")))));

							condition = context.compare(scope.lookup("imgsrc"), context.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								// The src uses the same scheme as the ad images, with the cover id
								// and the string stored under "covimg_"+id. noCache is FALSE here,
								// while the ad image sets it to TRUE.
								scope.lookup("img").toObject().getValueOf("src").assign(context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ad"), scope.lookup("cover").toObject().getObject("id")), new ScriptValue(context, ",")), scope.lookup("imgsrc")));
							}
							scope.lookup("img").toObject().getValueOf("noCache").assign(context.FALSE);
							scope.lookup("img").toObject().getValueOf("alt").setString("Daily Sports Digest");
							scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("img")));
							scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("imgdiv")));
						}
					}
					scope.declare("jsections", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "sections"))));

					// A sections string that passes its UNDEFINED check and a sections array whose
					// length compares to 0 both throw the same message. The catch at the end shows
					// it after the prefix "Error displaying contents page: ".
					condition = context.compare(scope.lookup("jsections"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(context, new ScriptValue(context, "There are no articles to display"));
					}
					scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jsections"))));

					condition = context.compare(scope.lookup("sections").toObject().getObject("length"), new ScriptValue(context, 0L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(context, new ScriptValue(context, "There are no articles to display"));
					}
					scope.declare("secidx", 0L);

					test = context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));

						// A section of type "coverAdSpot" becomes an ad slot through
						// addAd("cover", NULL, NULL, feedDiv) instead of getting a header. Its
						// return value is not added into any total.
						condition = context.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(context, "coverAdSpot"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "cover")).add(context.NULL).add(context.NULL).add(scope.lookup("feedDiv")));
						} else {
							scope.declare("headerdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
							scope.lookup("headerdiv").toObject().getValueOf("className").setString("sectionheader");
							scope.declare("headspan", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "span"))));
							scope.lookup("headspan").toObject().getValueOf("textContent").assign(scope.lookup("section").toObject().getObject("name"));
							scope.lookup("headerdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("headspan")));
							scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("headerdiv")));
							// numentries comes from articlesOnCover. A value of 0 shows no
							// headlines for the section, and a value above the stored article
							// count is cut down to that count.
							scope.declare("numentries", scope.lookup("parseInt").call(new ElementList(context, 1).add(scope.lookup("section").toObject().getObject("articlesOnCover"))));
							scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
							scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "artids_"), scope.lookup("section").toObject().getObject("id")))));

							condition = context.compare(scope.lookup("jsectionArticles"), context.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.lookup("jsectionArticles"))));
							}

							condition = new ScriptValue(context, context.compare(scope.lookup("numentries"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean() && context.compare(scope.lookup("sectionArticles").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
							if (condition.toBooleanValue().getBoolean()) {

								condition = context.compare(scope.lookup("sectionArticles").toObject().getObject("length"), scope.lookup("numentries"), 14 /* < */);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
								}
								scope.declare("itemsbeforeAd", scope.lookup("section").toObject().getObject("itemsBetweenAds"));
								scope.assign("i", 0L);

								test = context.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
								while (test.getBoolean()) {
									scope.assign("articleid", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
									scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
									scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
									scope.declare("txt", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("summary"));
									scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("txt"));
									scope.lookup("btn").toObject().getValueOf("className").setString("header");
									// Cover headlines carry handler ids 1302 for focus and 1303
									// for click.
									scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1302", 1302,scope)));
									scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1303", 1303,scope)));
									scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));

									condition = context.compare(scope.lookup("firsthl"), context.NULL, 45);
									if (condition.toBooleanValue().getBoolean()) {
										scope.assign("firsthl", scope.lookup("btn"));
									}
									context.increment(scope.lookup("i"),2);
									test = context.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
								}
							}

							// When showSubCover compares to "yes", a "* More "+name+"..." button
							// is appended with the section id as its id, for example "* More
							// Hockey...". Its click id 1305 falls to the default branch of
							// dispatchPage.
							condition = context.compare(scope.lookup("section").toObject().getObject("showSubCover"), new ScriptValue(context, "yes"), 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
								scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("section").toObject().getObject("id"));
								scope.lookup("btn").toObject().getValueOf("value").assign(context.add(context.add(new ScriptValue(context, "* More "), scope.lookup("section").toObject().getObject("name")), new ScriptValue(context, "...")));
								scope.lookup("btn").toObject().getValueOf("className").setString("header");
								scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1304", 1304,scope)));
								scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1305", 1305,scope)));
								scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.lookup("btn")));
							}
						}
						context.increment(scope.lookup("secidx"),2);
						test = context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
					}

					// Focus goes to the button held in firsthl, and that button's id is kept in
					// the firsthl global.
					condition = context.compare(scope.lookup("firsthl"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("firsthl").toObject().getObject("focus").call(null);
						scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "firsthl")).add(scope.lookup("firsthl").toObject().getObject("id")));
					}
					scope.lookup("CMApplication").toObject().getObject("garbageCollect").call(null);
					scope.declare("noticePopup", scope.lookup("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "noticePopup"))));

					// A pending noticePopup global is shown through showResponse and then set to
					// UNDEFINED, so each notice is shown once.
					condition = context.compare(scope.lookup("noticePopup"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("showResponse").call(new ElementList(context, 1).add(scope.lookup("noticePopup")));
						scope.lookup("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "noticePopup")).add(context.UNDEFINED));
					}
				} catch (ScriptException3 ex) {
					Scope catchScope = new Scope(context, scope);
					catchScope.declare("e", ex.value);
					catchScope.lookup("showResponse").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "Error displaying contents page: "), catchScope.lookup("e"))));
				}
				// This call sits outside the try, so the ad refresh is scheduled even after an
				// error has been shown.
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(new ScriptValue(context, "timedAdUpdate();")).add(new ScriptValue(context, 500L)));
			}
			break;
			case 1302:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1303:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1304:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(context, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			default: {
				// Ids outside both switches go to context.feedTasks.dispatch, which receives scope
				// and parent in the same order dispatch was given them.
				result = context.feedTasks.dispatch(name, id, scope, parent, element, args);
			}
		}
		return result;
	}
}
