/*
 * Keeps a static map from string keys to CacheEntry objects and forwards named lifecycle events to
 * them. register creates an entry, derives its numeric id from the key, and stores it. getEntry
 * returns the stored entry, or null when there is none. Each trigger method looks the key up and
 * calls the matching callback only when an entry exists, so events for keys not yet registered are
 * dropped without error. Every method times its own work with System.currentTimeMillis and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class EntryRegistry {



    /**
     * Shared by all the static methods; it holds at most one entry per key, the one from the most
     * recent registration.
     */
    private static Map<String, CacheEntry> entries = new HashMap<>();

    /**
     * A key that was never registered makes this a no-op apart from the timing check.
     */
    public static void triggerStart(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onStart();
        }
        // elapsed covers both the map lookup and the callback, so a slow onStart counts toward the
        // comparison below.
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerStop(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onStop();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns null when key has not been registered, so callers must check the result before using
     * it.
     */
    public static CacheEntry getEntry(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
        return entry;
    }


    /**
     * Builds a fresh entry on each call, so registering an existing key again discards the old
     * entry and any state it held.
     */
    public static void register(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = new CacheEntry();
        // Splits the key on the characters returned by StringDecoder.decode; because the last
        // argument is false, the delimiters are not returned as tokens.
        StringTokenizer tokenizer = new StringTokenizer(key, com.xmiles.game.commongamenew.StringDecoder.decode("eEg="), false);
        // Stays 0 when no token starts with the prefix.
        long id = 0;
        // the id comes from the first token carrying the prefix; a malformed one leaves it at 0
        while (tokenizer.hasMoreTokens()) {
            String part = tokenizer.nextToken();
            if (part != null && part.startsWith(com.xmiles.game.commongamenew.StringDecoder.decode("NQpa"))) {
                try {
                    // replace strips every occurrence of the prefix, not just the leading one,
                    // before parsing. For example, the prefix followed by 42 gives 42, while the
                    // prefix followed by 4x throws.
                    id = Long.parseLong(part.replace(com.xmiles.game.commongamenew.StringDecoder.decode("NQpa"), ""));
                    break;
                } catch (Exception e) {
                    // A parse failure also ends the scan, so a well-formed prefixed token that
                    // comes after a malformed one is ignored and the id stays 0.
                    break;
                }
            }
        }

        // The id is set before the entry is put in the map, so a lookup after register returns the
        // entry with its id already set.
        entry.setId(id);
        entries.put(key, entry);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Like every trigger, this does not create an entry for an unknown key.
     */
    public static void triggerPause(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onPause();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerResume(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onResume();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * register does not invoke this, so a creation event must be sent separately after
     * registering.
     */
    public static void triggerCreate(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onCreate();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Destroying does not remove the key from the map; the entry stays reachable through getEntry
     * until another register with the same key replaces it.
     */
    public static void triggerDestroy(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onDestroy();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerShow(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onShow();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerHide(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onHide();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Each click forwards one onClick call, and repeated clicks are not merged or counted here.
     */
    public static void triggerClick(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onClick();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerClose(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onClose();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerLoad(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onLoad();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * This class records nothing about which event came last, so it does not stop, for example,
     * triggerSuccess from following triggerError for the same key.
     */
    public static void triggerError(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onError();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerSuccess(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onSuccess();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The failure, error, cancel and timeout triggers share the same pattern and differ only in
     * which callback they reach.
     */
    public static void triggerFailure(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onFailure();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void triggerCancel(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onCancel();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * A timeout here is just another forwarded event; nothing in this class measures time against
     * the entry beyond the elapsed check.
     */
    public static void triggerTimeout(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onTimeout();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Like the other triggers, this returns nothing, so a caller cannot tell whether the key was
     * registered without calling getEntry first.
     */
    public static void triggerComplete(String key) {
        long time = System.currentTimeMillis();
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.onComplete();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1691391854298L) {
            System.out.println(elapsed + "ms)");
        }
    }


}
