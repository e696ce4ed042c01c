package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import com.rennedor.util.AppContext;
import com.rennedor.util.ArgumentUtil;

/**
 * Simple persistent local storage mapping string names to string values.
 * Values are spread over several record stores; a separate map store records
 * in which store and record each name is kept.
 */
public final class LocalStore implements PropertyHost {
    /**
     * All state is static, so every LocalStore instance shares one index, one set of stores and
     * the context of the latest initialize.
     */
    private static String mapStoreName = null;
    private static String contentId = null;
    private static int storeIndex = -1;
    private static Hashtable keyIndex = new Hashtable(); // hashtable from keys to id's
    /**
     * Stays false until the whole map store has been read without error. Until then, lookupEntry
     * reads the map store again on each call.
     */
    private static boolean indexLoaded = false;
    private static ScriptContext context; // script engine interpreter context

    public final void initialize(ScriptContext ctx, Vector args) {
        context = ctx;
        try {
            contentId = AppContext.getMidlet().getAppProperty("CM-Application-Content-ID");
        } catch (Exception e) {
            contentId = null;
        }
    }

    /**
     * Opens the value store that keyIds[0] names. When keyIds[0] is negative, it takes the next of
     * stores 0 to 4 in turn and writes the chosen index back into keyIds[0]. A minAvail below 0
     * accepts any store; otherwise a store needs more than minAvail bytes free, and after five
     * stores without room the call gives up. Missing stores are created.
     */
    private static synchronized RecordStore openStore(int[] keyIds, int minAvail) throws Exception {
        String storeName = null;
        int attempt = 0;

        while (true) {
            if (keyIds[0] < 0) {
                storeIndex++;
                if (storeIndex > 4) {
                    storeIndex = 0; // wrap around
                }
                keyIds[0] = storeIndex;
            }

            // Example: "cm.store.3." takes 11 characters, so at most 20 characters of the content
            // id survive the cut to 31.
            storeName = "cm.store." + keyIds[0];
            if (contentId != null) {
                storeName = storeName + "." + contentId;
            }
            if (storeName.length() > 31) {
                storeName = storeName.substring(0, 31);
            }

            try {
                RecordStore rs = RecordStore.openRecordStore(storeName, true);
                
                /*
                * If we need to verify space and if there is none, forget this
                * store and try the next one.
                */
                if (minAvail < 0 || rs.getSizeAvailable() > minAvail) {
                    return rs;
                } else {
                    // Forgets the chosen store, so the next pass takes the next store in turn.
                    keyIds[0] = -1;
                    attempt++;
                    if (attempt > 4) {
                        throw new IllegalArgumentException("Failed to save data to store, not enough space remains " +
                                "(trying to save " + minAvail + ")");
                    }
                }
            } catch (RecordStoreException e) {
                // Record store errors surface as a plain Exception, which callMethod turns into a
                // script "Error".
                throw new Exception("An unexpected error has occured trying to " +
                        "access the local storage system: " + e.getMessage());
            }
        }
    }

    /**
     * Name of the map store: "cm.map", plus the content id when there is one, cut to 31 characters
     * and cached after the first call.
     */
    private static synchronized String getMapName() {
        if (mapStoreName != null) {
            return mapStoreName; // load this value only once
        } else {
            mapStoreName = "cm.map"; // default name
        }

        try {
            String contentId = AppContext.getMidlet().getAppProperty("CM-Application-Content-ID");
            if (contentId != null) {
                mapStoreName = mapStoreName + "." + contentId;
            }
            if (mapStoreName.length() > 31) {
                mapStoreName = mapStoreName.substring(0, 31);
            }
        } catch (Exception e) {
            mapStoreName = "cm.map"; // revert, exception occured
        }

        return mapStoreName;
    }

    public final Vector getPropertyNames() {
        return null;
    }

    public final ScriptValue getChild(String name) {
        try {
            if (name.equals("setString") || name.equals("getString") ||
                    name.equals("remove") || name.equals("exists")) {

                return new ScriptValue(context, new ScopedFunction(context, this, name));

            } else if (name.equals("names")) {
                return names();

            } else if (name.equals("availableSize")) {
                return new ScriptValue(context, availableSize());
            } else if (name.equals("storeSize")) {
                return new ScriptValue(context, storeSize());
            } else {
                return null; // all other properties missing or invalid
            }
        } catch (IllegalArgumentException e) {
            context.throwError("Error", "Bad argument getting property CMLocalStore." + name + ". " + e.getMessage());
            return null;
        } catch (Exception e) {
            context.throwError("Error", "Error getting property CMLocalStore." + name + ". " + e.getMessage());
            return null;
        }
    }

    public final void setProperty(String name, ScriptValue value) {
    }

    /**
     * Bad names and arguments raise a TypeError, out-of-range indexes a RangeError and anything
     * else an Error. The call then returns null.
     */
    public final ScriptValue callMethod(String name, Vector args) {
        try {
            if (name.equals("setString")) {
                return setString(args);
            } else if (name.equals("getString")) {
                String key = ArgumentUtil.argString(args, 0, true);
                checkName(key); // throws exception
                int[] keyIds = lookupEntry(key);
                if (keyIds[1] > -1) {
                    return getString(keyIds);
                } else {
                    return context.missingValue; // missing key: nothing stored (=== null and === undefined, see ScriptContext)
                }
            } else if (name.equals("remove")) {
                return remove(args);
            } else if (name.equals("exists")) {
                String key = ArgumentUtil.argString(args, 0, true);
                checkName(key); // throws exception
                int[] keyIds = lookupEntry(key);
                return new ScriptValue(context, keyIds[1] > -1);
            } else {
                return null; // all other functions missing or invalid
            }
        } catch (IllegalArgumentException e) {
            context.throwError("TypeError", e.getMessage());
            return null;
        } catch (IndexOutOfBoundsException e) {
            context.throwError("RangeError", e.getMessage());
            return null;
        } catch (Exception e) {
            context.throwError("Error", e.getMessage());
            return null;
        }
    }

    /**
     * Remove (delete) a record from local storage.
     */
    private static final ScriptValue remove(Vector args) throws Exception {
        ScriptValue result = context.NULL; // null as deleted

        String key = ArgumentUtil.argString(args, 0, true);
        checkName(key); // throws exception

        int[] keyIds = lookupEntry(key);
        if (keyIds[1] > -1) {
            // The index entry goes first. The value record is then deleted from the store the
            // entry named: keyIds[0] is set, so openStore opens that store directly, and -1 skips
            // the space check.
            deleteEntry(key);

            RecordStore rs = null;
            if ((rs = openStore(keyIds, -1)) != null) {
                try {
                    rs.deleteRecord(keyIds[1]);
                } finally {
                    rs.closeRecordStore();
                }
            }
        }

        return result;
    }

    /**
     * Set a string value in local storage.
     */
    private static final ScriptValue setString(Vector args) throws Exception {
        ScriptValue result = context.NULL;

        String key = ArgumentUtil.argString(args, 0, true);
        checkName(key); // throws exception

        String value = ArgumentUtil.argString(args, 1, true);
        if (value == null) {
            value = ""; // store an empty string
        }

        int recid = -1;
        int[] keyIds = lookupEntry(key);

        byte[] valueBytes = null;
        try {
            valueBytes = value.getBytes("UTF-8"); // may throw
        } catch (UnsupportedEncodingException e) {
            valueBytes = value.getBytes(); // platform default encoding
        }
        if (valueBytes == null) {
            throw new IllegalArgumentException("Failed to convert string to bytes");
        }

        RecordStore rs = null;
        // Kept so the write below can tell whether the value still lives in the same store.
        int store = keyIds[0];
        if ((rs = openStore(keyIds, valueBytes.length)) != null) {
            // openStore moves to another store when the key's own store lacks the space
            if (keyIds[1] > -1 && keyIds[0] == store) {
                // In the same store, the record is overwritten in place; recid stays -1 and the
                // index is left as it is.
                rs.setRecord(keyIds[1], valueBytes, 0, valueBytes.length);
            } else {
                recid = rs.addRecord(valueBytes, 0, valueBytes.length);
            }
            rs.closeRecordStore();
            // A new record was added, either for a new key or because the value moved store.
            // remove looks the key up again, so it deletes the old record and index entry, not the
            // new location held in keyIds.
            if (recid > -1) {
                if (keyIds[1] > -1) {
                    remove(args); // the old value and its index entry, in the key's old store
                }
                keyIds[1] = recid;
                saveEntry(keyIds, key);
            }
        } else {
            throw new Exception("Failed to open record store");
        }

        return result;
    }

    /**
     * Return an Array of all keys in the CMLocalStore.
     */
    private static final ScriptValue names() {
        ScriptValue result = context.createObject("Array", (Vector) null);
        try {
            if (!indexLoaded) {
                // checkName refuses the empty name, so this call only loads the index.
                lookupEntry(""); // loads the index once
            }

            // Hashtable order is unspecified, so the names come back in no set order.
            Enumeration e = keyIndex.keys(); // enumeration of stored names
            ArrayObject array = (ArrayObject) ((HostObject) result.toObject()).getHost();
            int i = 0;
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                ScriptValue val = new ScriptValue(context, key);
                array.setElement(i++, val);
            }
        } catch (Exception e) {
            result = context.createObject("Array", (Vector) null); // fall back to an empty array
            context.throwError("TypeError", "Error in LocalStore" + e.getMessage());
        }

        return result;
    }

    /**
     * Return number of bytes available to local storage in bytes. A return value
     * of -1 indicates an error occured.
     */
    private static synchronized int availableSize() {
        int max = 0;
        try {
            for (int i = 0; i < 5; i++) {
                // A set store index with record id -1 makes openStore open store i directly,
                // without advancing the turn order or checking space. Opening creates the store
                // when it is missing.
                int[] next = new int[]{i, -1};
                RecordStore rs = null;
                if ((rs = openStore(next, -1)) != null) {
                    max += rs.getSizeAvailable();
                }
                rs.closeRecordStore();

                // The sum stops at Integer.MAX_VALUE - 100. Example: five stores with 1,000,000
                // bytes free each report 5,000,000.
                if (max >= Integer.MAX_VALUE - 100) {
                    max = Integer.MAX_VALUE - 100; // don't display 2.1G bytes
                    break; // and we are done
                }
            }

            // A negative total is reported as 0.
            if (max < 0) {
                max = 0;
            }
        } catch (Exception e) {
            max = -1;
            context.throwError("TypeError", "Error retrieving record size limits: " + e.getMessage());
        }

        return max;
    }

    /**
     * Return number of bytes currently used to store content in local storage.
     * A return value of -1 indicates an error occured.
     */
    private static synchronized int storeSize() {
        int total = -1;

        // The total covers the map store plus all five value stores, each created if missing.
        try {
            RecordStore rs = null;
            if ((rs = RecordStore.openRecordStore(getMapName(), true)) != null) {
                total = rs.getSize();
            }
            rs.closeRecordStore();

            for (int i = 0; i < 5; i++) {
                int[] next = new int[]{i, -1};
                if ((rs = openStore(next, -1)) != null) {
                    total += rs.getSize();
                }
                rs.closeRecordStore();
            }
        } catch (Exception e) {
            total = -1;
            context.throwError("TypeError", "Error retrieving current store size: " + e.getMessage());
        }

        return total;
    }

    /**
     * Ensure the name is okay. It can't be null, at least one character and no
     * more than 30 characters in length.
     */
    private static final void checkName(String name) {
        if (name == null || name.length() < 1 || name.length() > 30) {
            throw new IllegalArgumentException("Name argument supplied " +
                    "invalid, must be at least one character and no more " +
                    "than 30");
        }
    }

    /**
     * Look up where a key is stored: element 0 is the store index, element 1
     * the record id, each -1 when unknown. Loads the index from the map store
     * on first use. Returns null when an exception occurs.
     */
    private static final int[] lookupEntry(String key) {
        // Element 0 comes from minHeight and element 1 from maxHeight of the stored Metrics.
        int[] values = new int[]{-1, -1};

        if (indexLoaded) {
            Metrics dbi = (Metrics) keyIndex.get(key);
            if (dbi != null) {
                values[0] = dbi.minHeight;
                values[1] = dbi.maxHeight;
            }
        } else {
            RecordStore rs = null;
            try {
                if ((rs = RecordStore.openRecordStore(getMapName(), true)) != null) {
                    RecordEnumeration e = rs.enumerateRecords(null, null, false);
                    if (e != null) {
                        while (e.hasNextElement()) {
                            // As used here, pageHeight is the map record id, maxHeight the value's
                            // record id and minHeight its store index. An unparsable field becomes
                            // -1.
                            Metrics dbi = new Metrics();
                            dbi.pageHeight = e.nextRecordId(); // 4 digit record id, 1 digit store index, then the key
                            byte[] bytes = rs.getRecord(dbi.pageHeight);
                            String entry = new String(bytes);

                            // Example: the entry "00123cart" gives record id 12, store 3 and key
                            // "cart".
                            String part = entry.substring(0, 4); // first 4 chars

                            try {
                                dbi.maxHeight = Integer.parseInt(part);
                            } catch (Exception ex) {
                                dbi.maxHeight = -1;
                            }

                            part = entry.substring(4, 5); // 5th char
                            
                            try {
                                dbi.minHeight = Integer.parseInt(part);
                            } catch (Exception ex) {
                                dbi.minHeight = -1;
                            }

                            part = entry.substring(5);
                            // A later entry for the same key replaces an earlier one.
                            keyIndex.put(part, dbi);
                        }
                    }
                    rs.closeRecordStore();
                }

                Metrics dbi = (Metrics) keyIndex.get(key);
                if (dbi != null) {
                    values[0] = dbi.minHeight;
                    values[1] = dbi.maxHeight;
                }

                // Set only after the whole map store was read. Any exception, such as an entry
                // shorter than five characters, leaves it false and the result null, so the next
                // call reads the map store again.
                indexLoaded = true;

            } catch (Exception e) {
                values = null;
                context.throwError("TypeError", "Error in LocalStore" + e.getMessage());
            }
        }

        return values;
    }

    /**
     * Save an index entry for the key in the map store and in the in-memory
     * index. Always returns -1.
     */
    private static final int saveEntry(int[] keyIds, String key) {
        try {
            RecordStore rs = null;
            int idxId = -1;
            if ((rs = RecordStore.openRecordStore(getMapName(), true)) != null) {
                // Example: record id 7 and store 2 give "72", padded to "00072". lookupEntry reads
                // exactly four digits and one store digit, so this format holds record ids up to
                // 9999 and stores 0 to 9.
                String head = ("" + keyIds[1]) + keyIds[0]; // record id followed by store index
                if (keyIds[1] < 1000) {
                    if (keyIds[1] < 100) {
                        if (keyIds[1] < 10) {
                            head = "000" + head;
                        } else {
                            head = "00" + head;
                        }
                    } else {
                        head = "0" + head; // pad the record id to 4 digits
                    }
                } else {
                    head = "" + head;
                }
                // Key bytes use the platform default encoding, matching the plain new
                // String(bytes) in lookupEntry.
                byte[] bytes = (head + key).getBytes();
                idxId = rs.addRecord(bytes, 0, bytes.length);
                rs.closeRecordStore();
            }

            Metrics dbi = new Metrics();
            dbi.minHeight = keyIds[0];
            dbi.maxHeight = keyIds[1];
            // idxId stays -1 when the map store gave no record, and deleteEntry then skips the map
            // delete.
            dbi.pageHeight = idxId;

            keyIndex.put(key, dbi);
        } catch (Exception e) {
            context.throwError("TypeError", "Error in LocalStore.AddRecordID: " + e.getMessage());
        }

        return -1;
    }

    /**
     * Delete a key from the list of keys and its entry from the map store.
     */
    private static final int deleteEntry(String key) {
        RecordStore rs = null;
        try {
            // The index is loaded first so the key's map record id is known.
            if (!indexLoaded) {
                lookupEntry("");
            }
            Metrics dbi = (Metrics) keyIndex.get(key);
            // The in-memory entry goes even if deleting the map record fails below.
            keyIndex.remove(key);
            if (dbi != null && dbi.pageHeight != -1) {
                if ((rs = RecordStore.openRecordStore(getMapName(), true)) != null) {
                    rs.deleteRecord(dbi.pageHeight);
                    rs.closeRecordStore();
                }
            }
        } catch (Exception e) {
            context.throwError("TypeError", "Error in LocalStore" + e.getMessage());
        }

        return -1;
    }

    private static final ScriptValue getString(int[] keyIds) {
        String result = null;

        try {
            RecordStore rs = null;
            if ((rs = openStore(keyIds, -1)) != null) {

                byte[] bytes = rs.getRecord(keyIds[1]);
                if (bytes != null) {
                    try {
                        // Decoded as UTF-8 to match the encoding setString uses.
                        result = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        result = new String(bytes); // platform default
                    }
                }
                rs.closeRecordStore();
            }
        } catch (Exception e) {
            result = null;
            context.throwError("TypeError", "Error in LocalStore" + e.getMessage());
        }

        if (result == null) {
            return context.NULL; // missing or unreadable record
        } else {
            return new ScriptValue(context, result);
        }
    }
}
