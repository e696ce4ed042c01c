package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;
import org.microemu.util.RecordStoreImpl;

/** CMLocalStore as the scripts call it, over record stores of a phone whose stores can fill up. */
public class LocalStoreTest {

    /**
     * A null value makes a one-argument call, as getString takes.
     */
    private static ScriptValue call(ScriptContext rt, String method, String key, String value) {
        ElementList args = new ElementList(rt, 2).append(new ScriptValue(rt, key));
        if (value != null) {
            args.append(new ScriptValue(rt, value));
        }
        return rt.getGlobal("CMLocalStore").toObject().getObject(method).call(args);
    }

    /** A key whose store has no room for its new value goes to another store, where another key's record stays. */
    @Test
    public void anUpdateMovedToAnotherStoreLeavesThatStoresKeysAlone() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        Set<String> full = new HashSet<>();
        ((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(new MemoryRecordStoreManager() {
            public int getSizeAvailable(RecordStoreImpl store) {
                try {
                    // Stores named in full report no free space and all others 100000; getName's
                    // checked exception becomes an AssertionError.
                    return full.contains(store.getName()) ? 0 : 100000;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        for (int i = 0; i < 5; i++) {
            call(rt, "setString", "k" + i, "v" + i); // the stores take new keys in turn: k0 in cm.store.0 ... k4 in cm.store.4
        }
        // Only the store that holds k4 is filled, so the new value for k4 cannot stay there.
        full.add("cm.store.4");
        call(rt, "setString", "k4", "new"); // goes on to cm.store.0
        assertEquals("new", call(rt, "getString", "k4", null).toString());
        // k0's record in cm.store.0 must survive that store taking k4.
        assertEquals("v0", call(rt, "getString", "k0", null).toString());
    }
}
